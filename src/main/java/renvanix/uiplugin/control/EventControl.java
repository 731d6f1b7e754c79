/*
 * Loads ten text resources for this plugin once, in the constructor, and returns them later by a
 * 1-based index through UipluginInterface. Each load uses getSource, which reads from the
 * classpath unless RenvaNixConfig names a base folder, and always produces a one-element array.
 */
package renvanix.uiplugin.control;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class EventControl implements UipluginInterface{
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
	 * Files EventControl_0_0.wqs to EventControl_9_0.wqs go, in order, to source1 to source10.
	 */
	public EventControl(String version) {
		source1 = getSource("/"+ version + "/renvanix/uiplugin/control/EventControl_0_0.wqs");
		source2 = getSource("/"+ version + "/renvanix/uiplugin/control/EventControl_1_0.wqs");
		source3 = getSource("/"+ version + "/renvanix/uiplugin/control/EventControl_2_0.wqs");
		source4 = getSource("/"+ version + "/renvanix/uiplugin/control/EventControl_3_0.wqs");
		source5 = getSource("/"+ version + "/renvanix/uiplugin/control/EventControl_4_0.wqs");
		source6 = getSource("/"+ version + "/renvanix/uiplugin/control/EventControl_5_0.wqs");
		source7 = getSource("/"+ version + "/renvanix/uiplugin/control/EventControl_6_0.wqs");
		source8 = getSource("/"+ version + "/renvanix/uiplugin/control/EventControl_7_0.wqs");
		source9 = getSource("/"+ version + "/renvanix/uiplugin/control/EventControl_8_0.wqs");
		source10 = getSource("/"+ version + "/renvanix/uiplugin/control/EventControl_9_0.wqs");
	}
	
	public EventControl() {
		this("b4645");
	}
	
	private String[] getSource(String path) {
		
		// The array is created with an empty string first, so a failure leaves "" rather than
		// null.
		String source[] = new String[1];
		source[0] = "";
		InputStream is	= null;

		try {    
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");			
			// With baseFolder "web", source1 is read from
			// web/<version>/renvanix/uiplugin/control/EventControl_0_0.wqs; an empty setting uses
			// the classpath instead.
			if(baseFolder==null||baseFolder.equals("")){
				is = getClass().getResourceAsStream(path);
		    }else{
		    	is = new BufferedInputStream(new FileInputStream(baseFolder + path));
		    }
			source[0] = StreamUtil.getString(is, "UTF-8");

		}catch(Exception e) {
			// Exceptions from the config lookup, opening or reading are printed and not rethrown,
			// so a missing file under the base folder does not stop construction.
			e.printStackTrace();
			
		} finally {
			if(is!=null) {
				try { is.close(); } catch (Exception ignore) {} 
			}
		}
		return source;
	}
	
	/**
	 * Same array as getJavaScript(1).
	 */
	public String[] getJavaScript() {
		return source1;
	}
	
	/**
	 * Example: 4 returns source4, loaded from EventControl_3_0.wqs; 11 or 0 returns source1.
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
