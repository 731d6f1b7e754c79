/*
 * Prepares the multiselect plugin's ten text resources during construction and exposes them
 * through UipluginInterface. The version constructor resolves each path with getSource, which
 * checks the configured base folder on every call, reads either that file or a classpath resource
 * as UTF-8, and wraps the text in a one-element array. The arrays sit in public fields, and
 * getJavaScript only returns one of them, choosing by index. Errors while loading are printed and
 * leave an empty string instead of propagating.
 */
package renvanix.uiplugin.multiselect;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Multiselect implements UipluginInterface {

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
     * Fixed constant returned as is by getBuildDate.
     */
    long buildDate = 1653027025658L;

    /**
     * Loads files Multiselect_0_0.wqs to Multiselect_9_0.wqs into source1 to source10 in order.
     * For example, version "b4645" makes source10 read
     * "/b4645/renvanix/uiplugin/multiselect/Multiselect_9_0.wqs".
     */
    public Multiselect(String version) {

        source1 = getSource("/" + version + "/renvanix/uiplugin/multiselect/Multiselect_0_0.wqs");
        source2 = getSource("/" + version + "/renvanix/uiplugin/multiselect/Multiselect_1_0.wqs");
        source3 = getSource("/" + version + "/renvanix/uiplugin/multiselect/Multiselect_2_0.wqs");
        source4 = getSource("/" + version + "/renvanix/uiplugin/multiselect/Multiselect_3_0.wqs");
        source5 = getSource("/" + version + "/renvanix/uiplugin/multiselect/Multiselect_4_0.wqs");
        source6 = getSource("/" + version + "/renvanix/uiplugin/multiselect/Multiselect_5_0.wqs");
        source7 = getSource("/" + version + "/renvanix/uiplugin/multiselect/Multiselect_6_0.wqs");
        source8 = getSource("/" + version + "/renvanix/uiplugin/multiselect/Multiselect_7_0.wqs");
        source9 = getSource("/" + version + "/renvanix/uiplugin/multiselect/Multiselect_8_0.wqs");
        source10 = getSource("/" + version + "/renvanix/uiplugin/multiselect/Multiselect_9_0.wqs");
    }
	
	public Multiselect() {

		// Uses the fixed version segment "b4645" for all ten paths.
		this("b4645");
	}

	private String[] getSource(String path) {

		// The result starts as {""} and stays that way if any step below throws.
		String[] source = {""};
		InputStream is = null;

		try {
			// read from the configured base folder when set, otherwise from the classpath
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// The base folder is looked up again for each of the ten calls, so a config change
			// between calls could split the files across sources. With a folder of "/data", the
			// first file is "/data/b4645/renvanix/uiplugin/multiselect/Multiselect_0_0.wqs".
			if(baseFolder != null && !baseFolder.equals("")){
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}else{
				is = getClass().getResourceAsStream(path);
			}

			source[0] = StreamUtil.getString(is, "UTF-8");
			
		} catch (Exception e) {
			e.printStackTrace();			
		} finally {
			// Closes the stream whether or not the read succeeded, and discards any error from
			// close.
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
        // Only 1 to 10 are matched. Out-of-range values return source1, the same array that
        // getJavaScript() returns.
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
