/*
 * Loads ten text resources for this plugin in its constructor and later returns them by index via
 * the UipluginInterface getters, without further reads. Every load goes through getSource, which
 * consults RenvaNixConfig for a base folder and yields a single-element array.
 */
package renvanix.uiplugin.control;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class ControlFactory implements UipluginInterface{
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
	 * The numbering shifts by one: source1 holds ControlFactory_0_0.wqs and source10 holds
	 * ControlFactory_9_0.wqs, each under the given version segment.
	 */
	public ControlFactory(String version) {
		source1 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlFactory_0_0.wqs");
		source2 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlFactory_1_0.wqs");
		source3 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlFactory_2_0.wqs");
		source4 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlFactory_3_0.wqs");
		source5 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlFactory_4_0.wqs");
		source6 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlFactory_5_0.wqs");
		source7 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlFactory_6_0.wqs");
		source8 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlFactory_7_0.wqs");
		source9 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlFactory_8_0.wqs");
		source10 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlFactory_9_0.wqs");
	}
	
	/**
	 * Uses "b4645" as the version segment of every path.
	 */
	public ControlFactory() {
		this("b4645");
	}
	
	/**
	 * The config lookup runs on each call, so one construction queries it ten times.
	 */
	private String[] getSource(String path) {
		
		String source[] = new String[1];
		source[0] = "";
		InputStream is	= null;

		try {    
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");			
			// With no base folder the path is a classpath resource; with one, the path is
			// concatenated directly after it, and since the path starts with "/" the folder needs
			// no trailing slash.
			if(baseFolder==null||baseFolder.equals("")){
				is = getClass().getResourceAsStream(path);
		    }else{
		    	is = new BufferedInputStream(new FileInputStream(baseFolder + path));
		    }
			source[0] = StreamUtil.getString(is, "UTF-8");

		}catch(Exception e) {
			// Any exception ends here, leaving source[0] as the empty string set before the try.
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
	 * engineIdx 1 to 10 selects source1 to source10; for example 7 gives source7 from
	 * ControlFactory_6_0.wqs, and any other value gives source1.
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
