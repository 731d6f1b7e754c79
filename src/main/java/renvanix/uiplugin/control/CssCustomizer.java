/*
 * Loads ten text resources tied to this plugin as soon as it is built and returns them by index
 * through UipluginInterface, doing no reads afterwards. getSource decides per call between the
 * classpath and a base folder from RenvaNixConfig and wraps the text in a single-element array.
 */
package renvanix.uiplugin.control;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class CssCustomizer implements UipluginInterface{
	public String[]	source1			=	null;
	public String[]	source2			=	null;
	public String[]	source3			=	null;
	public String[]	source4			=	null;
	public String[]	source5			=	null;
	public String[]	source6			=	null;
	public String[]	source7			=	null;
	public String[]	source8			=	null;
	public String[]	source9			=	null;
	public String[]	source10			=	null;
	/**
	 * Returned as-is by getBuildDate.
	 */
	long buildDate	=	1653027025658L;
	
	/**
	 * Each slot is one getSource call; CssCustomizer_0_0.wqs through CssCustomizer_9_0.wqs fill
	 * source1 through source10.
	 */
	public CssCustomizer(String version) {
		source1 = getSource("/"+ version + "/renvanix/uiplugin/control/CssCustomizer_0_0.wqs");
		source2 = getSource("/"+ version + "/renvanix/uiplugin/control/CssCustomizer_1_0.wqs");
		source3 = getSource("/"+ version + "/renvanix/uiplugin/control/CssCustomizer_2_0.wqs");
		source4 = getSource("/"+ version + "/renvanix/uiplugin/control/CssCustomizer_3_0.wqs");
		source5 = getSource("/"+ version + "/renvanix/uiplugin/control/CssCustomizer_4_0.wqs");
		source6 = getSource("/"+ version + "/renvanix/uiplugin/control/CssCustomizer_5_0.wqs");
		source7 = getSource("/"+ version + "/renvanix/uiplugin/control/CssCustomizer_6_0.wqs");
		source8 = getSource("/"+ version + "/renvanix/uiplugin/control/CssCustomizer_7_0.wqs");
		source9 = getSource("/"+ version + "/renvanix/uiplugin/control/CssCustomizer_8_0.wqs");
		source10 = getSource("/"+ version + "/renvanix/uiplugin/control/CssCustomizer_9_0.wqs");
	}
	
	/**
	 * Delegates to the version constructor with "b4645".
	 */
	public CssCustomizer() {
		this("b4645");
	}
	
	private String[] getSource(String path) {
		
		String source[] = new String[1];
		source[0] = "";
		InputStream is	= null;

		try {    
			// Passing "" as default, then testing both null and empty, keeps the classpath branch
			// as the fallback.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");			
			if(baseFolder==null||baseFolder.equals("")){
				is = getClass().getResourceAsStream(path);
		    }else{
		    	is = new BufferedInputStream(new FileInputStream(baseFolder + path));
		    }
			// Text is decoded as UTF-8.
			source[0] = StreamUtil.getString(is, "UTF-8");

		}catch(Exception e) {
			// Only the stack trace is printed; the caller receives the prefilled empty string.
			e.printStackTrace();
			
		} finally {
			if(is!=null) {
				try { is.close(); } catch (Exception ignore) {} 
			}
		}
		return source;
	}
	
	public String[] getJavaScript() {
		return source1;
	}
	
	/**
	 * For engineIdx 2 this returns source2 (CssCustomizer_1_0.wqs); anything outside 1 to 10, such
	 * as -1, returns source1.
	 */
	public String[] getJavaScript(int engineIdx) {
	    switch (engineIdx) {
			case 1:  return  source1;	
			case 2:  return  source2;	
			case 3:  return  source3;	
			case 4:  return  source4;	
			case 5:  return  source5;	
			case 6:  return  source6;	
			case 7:  return  source7;	
			case 8:  return  source8;	
			case 9:  return  source9;	
			case 10:  return  source10;	
		    default: return source1;
	    }
		
	}
	
	public long getBuildDate() {
		return buildDate;
	}	
}
