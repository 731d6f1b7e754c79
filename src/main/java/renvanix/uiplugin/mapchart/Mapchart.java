/*
 * Loads ten text resources for the mapchart plugin at construction and hands them out through the
 * UipluginInterface accessors. The constructor calls getSource once per file, stores each result
 * as a one-element String array in a public field, and fills source1 to source10 before any getter
 * can run. getSource reads from either a base folder file or a classpath resource as UTF-8 and
 * does not throw. The getters then only choose among the stored arrays and do no further reading.
 */
package renvanix.uiplugin.mapchart;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Mapchart implements UipluginInterface {

    public String[] source1 = null;
    public String[] source2 = null;
    public String[] source3 = null;
    public String[] source4 = null;
    public String[] source5 = null;
    public String[] source6 = null;
    public String[] source7 = null;
    public String[] source8 = null;
    public String[] source9 = null;
    public String[] source10 = null;
    /**
     * Fixed value that getBuildDate returns unchanged; no code in the class computes or updates
     * it.
     */
    long buildDate = 1653027025658L;

    /**
     * Builds each path as "/" + version + package folder + file, so version "b4645" gives
     * "/b4645/renvanix/uiplugin/mapchart/Mapchart_0_0.wqs" for source1.
     */
    public Mapchart(String version) {

        source1 = getSource("/" + version + "/renvanix/uiplugin/mapchart/Mapchart_0_0.wqs");
        source2 = getSource("/" + version + "/renvanix/uiplugin/mapchart/Mapchart_1_0.wqs");
        source3 = getSource("/" + version + "/renvanix/uiplugin/mapchart/Mapchart_2_0.wqs");
        source4 = getSource("/" + version + "/renvanix/uiplugin/mapchart/Mapchart_3_0.wqs");
        source5 = getSource("/" + version + "/renvanix/uiplugin/mapchart/Mapchart_4_0.wqs");
        source6 = getSource("/" + version + "/renvanix/uiplugin/mapchart/Mapchart_5_0.wqs");
        source7 = getSource("/" + version + "/renvanix/uiplugin/mapchart/Mapchart_6_0.wqs");
        source8 = getSource("/" + version + "/renvanix/uiplugin/mapchart/Mapchart_7_0.wqs");
        source9 = getSource("/" + version + "/renvanix/uiplugin/mapchart/Mapchart_8_0.wqs");
        source10 = getSource("/" + version + "/renvanix/uiplugin/mapchart/Mapchart_9_0.wqs");
    }
	
	/**
	 * Delegates with the fixed segment "b4645", so a no-argument instance loads the same paths as
	 * new Mapchart("b4645").
	 */
	public Mapchart() {

		this("b4645");
	}

	/**
	 * Builds a new one-element array per call. If looking up the config, opening or reading
	 * throws, the stack trace is printed and element 0 keeps the empty string, so a failed load
	 * gives "" rather than an exception.
	 */
	private String[] getSource(String path) {

		String[] source = {""};
		InputStream is = null;

		try {
			// read from the configured base folder when set, otherwise from the classpath
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// The path already starts with a slash, so a base folder of "/srv/app" opens
			// "/srv/app/b4645/renvanix/uiplugin/mapchart/Mapchart_0_0.wqs".
			if(baseFolder != null && !baseFolder.equals("")){
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}else{
				is = getClass().getResourceAsStream(path);
			}

			source[0] = StreamUtil.getString(is, "UTF-8");
			
		} catch (Exception e) {
			e.printStackTrace();			
		} finally {
			// The stream is still null when opening failed, so close is skipped. An error from
			// close is swallowed, so text already read is still returned.
			if (is != null) {
				try {
					is.close();
				} catch (Exception ie) {
				}
			}
		}
		return source;
	}
    
    public String[] getJavaScript() {
        return source1;
    }
    
    /**
     * Indexes 1 to 10 select source1 to source10. Any other value, such as 0, -1 or 11, leaves the
     * switch and falls back to source1.
     */
    public String[] getJavaScript(int engineIdx) {
        switch(engineIdx){
        	case 1: return source1;
        	case 2: return source2;
	    	case 3: return source3;
	    	case 4: return source4;
	    	case 5: return source5;
	    	case 6: return source6;
	    	case 7: return source7;
	    	case 8: return source8;
	    	case 9: return source9;
	    	case 10: return source10;
    	}
    	return source1;
    }
    
    public long getBuildDate(){
    	return buildDate;
    }
    
}
