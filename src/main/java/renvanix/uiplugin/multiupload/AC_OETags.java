/*
 * Holds ten text resources under the AC_OETags name in the multiupload package, loaded once in the
 * constructor and served through UipluginInterface. For each file, getSource builds a path from
 * the version segment, reads it from a base folder or the classpath as UTF-8, and returns the text
 * in a one-element array. These arrays fill the public fields source1 to source10, and the getters
 * then choose among them without reloading.
 */
package renvanix.uiplugin.multiupload;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class AC_OETags implements UipluginInterface {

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
     * Constant given back by getBuildDate; nothing else reads or changes it.
     */
    long buildDate = 1653027025658L;

    /**
     * Suffix N from 0 to 9 goes to field N+1, so version "b4645" gives
     * "/b4645/renvanix/uiplugin/multiupload/AC_OETags_0_0.wqs" for source1.
     */
    public AC_OETags(String version) {

        source1 = getSource("/" + version + "/renvanix/uiplugin/multiupload/AC_OETags_0_0.wqs");
        source2 = getSource("/" + version + "/renvanix/uiplugin/multiupload/AC_OETags_1_0.wqs");
        source3 = getSource("/" + version + "/renvanix/uiplugin/multiupload/AC_OETags_2_0.wqs");
        source4 = getSource("/" + version + "/renvanix/uiplugin/multiupload/AC_OETags_3_0.wqs");
        source5 = getSource("/" + version + "/renvanix/uiplugin/multiupload/AC_OETags_4_0.wqs");
        source6 = getSource("/" + version + "/renvanix/uiplugin/multiupload/AC_OETags_5_0.wqs");
        source7 = getSource("/" + version + "/renvanix/uiplugin/multiupload/AC_OETags_6_0.wqs");
        source8 = getSource("/" + version + "/renvanix/uiplugin/multiupload/AC_OETags_7_0.wqs");
        source9 = getSource("/" + version + "/renvanix/uiplugin/multiupload/AC_OETags_8_0.wqs");
        source10 = getSource("/" + version + "/renvanix/uiplugin/multiupload/AC_OETags_9_0.wqs");
    }
	
	public AC_OETags() {

		// Defaults the version segment to "b4645".
		this("b4645");
	}

	private String[] getSource(String path) {

		// Each call gets its own array, so the ten fields do not share storage. On any exception,
		// element 0 remains "".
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

			// Reached only if opening succeeded. If this read throws, the catch prints the trace
			// and the empty string stays in place.
			source[0] = StreamUtil.getString(is, "UTF-8");
			
		} catch (Exception e) {
			e.printStackTrace();			
		} finally {
			// Closing happens on every path, and close errors are ignored so they cannot replace
			// the returned value.
			if (is != null) {
				try {
					is.close();
				} catch (Exception ie) {
				}
			}
		}
		return source;
	}
    
    /**
     * Equivalent to getJavaScript(1) and to any out-of-range index.
     */
    public String[] getJavaScript() {
        return source1;
    }
    
    public String[] getJavaScript(int engineIdx) {
        // Values 1 to 10 return source1 to source10. A value such as 0 or 11 matches no case and
        // returns source1.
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
