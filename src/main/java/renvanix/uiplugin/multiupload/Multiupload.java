/*
 * Loads the multiupload plugin's ten text resources up front and makes them available through the
 * UipluginInterface accessors. The constructor runs getSource for each suffixed file, and
 * getSource locates it under a configured base folder or on the classpath, reads it as UTF-8 and
 * wraps the text in a single-element array. The arrays are kept in the public source fields, and
 * getJavaScript only picks one, so all loading and all load errors happen during construction.
 */
package renvanix.uiplugin.multiupload;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Multiupload implements UipluginInterface {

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
     * Hard-coded constant that getBuildDate returns without change.
     */
    long buildDate = 1653027025658L;

    /**
     * Suffix N from 0 to 9 fills field N+1; with version "b4645" the first path is
     * "/b4645/renvanix/uiplugin/multiupload/Multiupload_0_0.wqs".
     */
    public Multiupload(String version) {

        source1 = getSource("/" + version + "/renvanix/uiplugin/multiupload/Multiupload_0_0.wqs");
        source2 = getSource("/" + version + "/renvanix/uiplugin/multiupload/Multiupload_1_0.wqs");
        source3 = getSource("/" + version + "/renvanix/uiplugin/multiupload/Multiupload_2_0.wqs");
        source4 = getSource("/" + version + "/renvanix/uiplugin/multiupload/Multiupload_3_0.wqs");
        source5 = getSource("/" + version + "/renvanix/uiplugin/multiupload/Multiupload_4_0.wqs");
        source6 = getSource("/" + version + "/renvanix/uiplugin/multiupload/Multiupload_5_0.wqs");
        source7 = getSource("/" + version + "/renvanix/uiplugin/multiupload/Multiupload_6_0.wqs");
        source8 = getSource("/" + version + "/renvanix/uiplugin/multiupload/Multiupload_7_0.wqs");
        source9 = getSource("/" + version + "/renvanix/uiplugin/multiupload/Multiupload_8_0.wqs");
        source10 = getSource("/" + version + "/renvanix/uiplugin/multiupload/Multiupload_9_0.wqs");
    }
	
	public Multiupload() {

		// Passes the fixed segment "b4645", which yields the same paths shown for the version
		// constructor.
		this("b4645");
	}

	/**
	 * Returns {text} on success or {""} after printing the trace when anything throws, so
	 * construction still completes even if some files are missing.
	 */
	private String[] getSource(String path) {

		String[] source = {""};
		InputStream is = null;

		try {
			// read from the configured base folder when set, otherwise from the classpath
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// An empty or null setting selects the classpath branch. With "/opt/res" set, the path
			// becomes "/opt/res/b4645/renvanix/uiplugin/multiupload/Multiupload_0_0.wqs".
			if(baseFolder != null && !baseFolder.equals("")){
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}else{
				is = getClass().getResourceAsStream(path);
			}

			source[0] = StreamUtil.getString(is, "UTF-8");
			
		} catch (Exception e) {
			e.printStackTrace();			
		} finally {
			// Skipped when no stream was opened. Errors from close are dropped, so the array built
			// above is still returned.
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
     * Always returns the first loaded array, the same one returned by index 1.
     */
    public String[] getJavaScript() {
        return source1;
    }
    
    /**
     * Each returned value is the field's own array, not a copy, so a caller that changes element 0
     * changes what later calls see.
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
    	// Reached for any index outside 1 to 10, for example 0 or 42, which then get source1.
    	return source1;
    }
    
    public long getBuildDate(){
    	return buildDate;
    }
    
}
