/*
 * Reads ten text resources for this plugin in the constructor and serves the stored arrays by
 * index through the UipluginInterface getters. getSource is the single loading path: it selects
 * the classpath or a configured base folder and returns the text inside a one-element array.
 */
package renvanix.uiplugin.control;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class CssManager implements UipluginInterface{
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
	long buildDate	=	1653027025658L;
	
	/**
	 * Field numbers run one ahead of file numbers: CssManager_8_0.wqs is stored in source9.
	 */
	public CssManager(String version) {
		source1 = getSource("/"+ version + "/renvanix/uiplugin/control/CssManager_0_0.wqs");
		source2 = getSource("/"+ version + "/renvanix/uiplugin/control/CssManager_1_0.wqs");
		source3 = getSource("/"+ version + "/renvanix/uiplugin/control/CssManager_2_0.wqs");
		source4 = getSource("/"+ version + "/renvanix/uiplugin/control/CssManager_3_0.wqs");
		source5 = getSource("/"+ version + "/renvanix/uiplugin/control/CssManager_4_0.wqs");
		source6 = getSource("/"+ version + "/renvanix/uiplugin/control/CssManager_5_0.wqs");
		source7 = getSource("/"+ version + "/renvanix/uiplugin/control/CssManager_6_0.wqs");
		source8 = getSource("/"+ version + "/renvanix/uiplugin/control/CssManager_7_0.wqs");
		source9 = getSource("/"+ version + "/renvanix/uiplugin/control/CssManager_8_0.wqs");
		source10 = getSource("/"+ version + "/renvanix/uiplugin/control/CssManager_9_0.wqs");
	}
	
	/**
	 * Supplies "b4645" as the version directory of every path.
	 */
	public CssManager() {
		this("b4645");
	}
	
	private String[] getSource(String path) {
		
		String source[] = new String[1];
		source[0] = "";
		InputStream is	= null;

		try {    
			// A non-empty setting switches to the file system, reading baseFolder + path;
			// otherwise getResourceAsStream resolves the absolute path against the classpath.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");			
			if(baseFolder==null||baseFolder.equals("")){
				is = getClass().getResourceAsStream(path);
		    }else{
		    	is = new BufferedInputStream(new FileInputStream(baseFolder + path));
		    }
			// UTF-8 decoding is fixed here, independent of the platform default.
			source[0] = StreamUtil.getString(is, "UTF-8");

		}catch(Exception e) {
			e.printStackTrace();
			
		} finally {
			// The stream is closed in finally so it is released whether the read succeeded or
			// threw.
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
	 * The switch covers only 1 to 10; for example 6 gives source6 and 0 gives source1 through
	 * default.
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
