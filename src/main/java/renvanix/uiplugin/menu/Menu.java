/*
 * Reads the menu plugin's ten text resources once, when an instance is built, and serves them
 * through the UipluginInterface methods. Each resource goes through getSource, which chooses a
 * base folder file or a classpath resource, decodes it as UTF-8 and wraps the text in a
 * one-element array. The public fields source1 to source10 hold these arrays, and the getters only
 * return them, so later reads never touch the file system again.
 */
package renvanix.uiplugin.menu;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Menu implements UipluginInterface {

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
     * Constant reported by getBuildDate; it is not derived from the loaded resources.
     */
    long buildDate = 1653027025658L;

    /**
     * Field source(N+1) receives file Menu_N_0.wqs for N from 0 to 9. With version "b4645",
     * source4 comes from "/b4645/renvanix/uiplugin/menu/Menu_3_0.wqs".
     */
    public Menu(String version) {

        source1 = getSource("/" + version + "/renvanix/uiplugin/menu/Menu_0_0.wqs");
        source2 = getSource("/" + version + "/renvanix/uiplugin/menu/Menu_1_0.wqs");
        source3 = getSource("/" + version + "/renvanix/uiplugin/menu/Menu_2_0.wqs");
        source4 = getSource("/" + version + "/renvanix/uiplugin/menu/Menu_3_0.wqs");
        source5 = getSource("/" + version + "/renvanix/uiplugin/menu/Menu_4_0.wqs");
        source6 = getSource("/" + version + "/renvanix/uiplugin/menu/Menu_5_0.wqs");
        source7 = getSource("/" + version + "/renvanix/uiplugin/menu/Menu_6_0.wqs");
        source8 = getSource("/" + version + "/renvanix/uiplugin/menu/Menu_7_0.wqs");
        source9 = getSource("/" + version + "/renvanix/uiplugin/menu/Menu_8_0.wqs");
        source10 = getSource("/" + version + "/renvanix/uiplugin/menu/Menu_9_0.wqs");
    }
	
	public Menu() {

		this("b4645");
	}

	/**
	 * Never throws. Any failure is printed and produces {""}, so callers cannot tell a missing
	 * file from an empty one.
	 */
	private String[] getSource(String path) {

		String[] source = {""};
		InputStream is = null;

		try {
			// read from the configured base folder when set, otherwise from the classpath
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if(baseFolder != null && !baseFolder.equals("")){
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}else{
				is = getClass().getResourceAsStream(path);
			}

			// Element 0 is overwritten only when this read returns normally, which leaves the
			// initial empty string as the fallback.
			source[0] = StreamUtil.getString(is, "UTF-8");
			
		} catch (Exception e) {
			e.printStackTrace();			
		} finally {
			// Runs on both success and failure. It closes only a stream that was actually opened
			// and ignores errors from close.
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
    
    public String[] getJavaScript(int engineIdx) {
        // Maps 1 to source1 through 10 to source10. Every other int, including 0 and negatives,
        // drops out of the switch and returns source1.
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
