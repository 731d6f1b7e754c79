/*
 * Reads ten text resources once, at construction, and hands them out by index through the
 * UipluginInterface getters. Each slot goes through getSource, which picks the classpath or a
 * configured folder and returns a one-element array, so the getters do no I/O.
 */
package renvanix.uiplugin.control;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Control implements UipluginInterface{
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
	 * Slot N is loaded from file N-1, so source1 comes from Control_0_0.wqs and source10 from
	 * Control_9_0.wqs.
	 */
	public Control(String version) {
		source1 = getSource("/"+ version + "/renvanix/uiplugin/control/Control_0_0.wqs");
		source2 = getSource("/"+ version + "/renvanix/uiplugin/control/Control_1_0.wqs");
		source3 = getSource("/"+ version + "/renvanix/uiplugin/control/Control_2_0.wqs");
		source4 = getSource("/"+ version + "/renvanix/uiplugin/control/Control_3_0.wqs");
		source5 = getSource("/"+ version + "/renvanix/uiplugin/control/Control_4_0.wqs");
		source6 = getSource("/"+ version + "/renvanix/uiplugin/control/Control_5_0.wqs");
		source7 = getSource("/"+ version + "/renvanix/uiplugin/control/Control_6_0.wqs");
		source8 = getSource("/"+ version + "/renvanix/uiplugin/control/Control_7_0.wqs");
		source9 = getSource("/"+ version + "/renvanix/uiplugin/control/Control_8_0.wqs");
		source10 = getSource("/"+ version + "/renvanix/uiplugin/control/Control_9_0.wqs");
	}
	
	public Control() {
		this("b4645");
	}
	
	/**
	 * Always returns a one-element array; its element stays empty when the read fails.
	 */
	private String[] getSource(String path) {
		
		String source[] = new String[1];
		source[0] = "";
		InputStream is	= null;

		try {    
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");			
			// An empty or missing baseFolder setting means the classpath; otherwise the path is
			// appended to the folder, so "web" gives
			// web/<version>/renvanix/uiplugin/control/Control_0_0.wqs for the first slot.
			if(baseFolder==null||baseFolder.equals("")){
				is = getClass().getResourceAsStream(path);
		    }else{
		    	is = new BufferedInputStream(new FileInputStream(baseFolder + path));
		    }
			source[0] = StreamUtil.getString(is, "UTF-8");

		}catch(Exception e) {
			// Failures are only printed, so construction still completes with an empty slot.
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
	 * Index 3 returns source3, read from Control_2_0.wqs; 0, negatives and values above 10 fall to
	 * source1.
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
