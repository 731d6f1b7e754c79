/*
 * Holds ten text resources for this plugin, all read during construction and then served by a
 * 1-based index through UipluginInterface. Each read is done by getSource against the classpath or
 * a configured base folder, and its text ends up in a one-element array.
 */
package renvanix.uiplugin.control;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class ControlManager implements UipluginInterface{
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
	 * Fixed value that getBuildDate returns unchanged; nothing in this class alters it.
	 */
	long buildDate	=	1653027025658L;
	
	/**
	 * Paths are "/" + version + a fixed name; version "x" makes source2 come from
	 * /x/renvanix/uiplugin/control/ControlManager_1_0.wqs.
	 */
	public ControlManager(String version) {
		source1 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlManager_0_0.wqs");
		source2 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlManager_1_0.wqs");
		source3 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlManager_2_0.wqs");
		source4 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlManager_3_0.wqs");
		source5 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlManager_4_0.wqs");
		source6 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlManager_5_0.wqs");
		source7 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlManager_6_0.wqs");
		source8 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlManager_7_0.wqs");
		source9 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlManager_8_0.wqs");
		source10 = getSource("/"+ version + "/renvanix/uiplugin/control/ControlManager_9_0.wqs");
	}
	
	public ControlManager() {
		this("b4645");
	}
	
	private String[] getSource(String path) {
		
		String source[] = new String[1];
		source[0] = "";
		InputStream is	= null;

		try {    
			// Looked up on every call rather than cached in this class.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");			
			if(baseFolder==null||baseFolder.equals("")){
				is = getClass().getResourceAsStream(path);
		    }else{
		    	is = new BufferedInputStream(new FileInputStream(baseFolder + path));
		    }
			// If opening or reading throws, this assignment is skipped and source[0] keeps its
			// empty value.
			source[0] = StreamUtil.getString(is, "UTF-8");

		}catch(Exception e) {
			e.printStackTrace();
			
		} finally {
			if(is!=null) {
				// Closing is attempted only for a stream that was actually obtained.
				try { is.close(); } catch (Exception ignore) {} 
			}
		}
		return source;
	}
	
	public String[] getJavaScript() {
		return source1;
	}
	
	/**
	 * Returns a field directly, so callers share the same array; e.g. 10 yields source10 from
	 * ControlManager_9_0.wqs, and out-of-range input yields source1.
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
