/*
 * Collects ten resource texts at construction time and returns them by slot number on request. The
 * constructor builds a versioned path per slot and stores the one-element array from getSource,
 * which reads from a configured disk folder or, without one, from the classpath. Later
 * getJavaScript calls do no reading and only pick the stored array, defaulting to the first slot.
 */
package renvanix.uiplugin.pivot;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Pivot_ko implements UipluginInterface{

    /**
     * Public one-element arrays, set in order by the constructor; a missing or unreadable file
     * leaves its element as "".
     */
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

    long buildDate = 1653027025658L;
    
    public Pivot_ko(String version){

        // For version "b4645" the first path is
        // "/b4645/renvanix/uiplugin/pivot/Pivot_ko_0_0.wqs"; field number minus one gives the
        // suffix.
        source1 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_ko_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_ko_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_ko_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_ko_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_ko_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_ko_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_ko_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_ko_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_ko_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_ko_9_0.wqs");

    }
    
    /**
     * Uses "b4645" as the version, so this loads the same ten paths as passing that version
     * explicitly.
     */
    public Pivot_ko(){
    	this("b4645");
    }

    private String[] getSource(String request) {
        String[] source = new String[] { "" };
        InputStream fi = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if (baseFolder != null && !baseFolder.equals("")) {
                // A non-empty base folder is read as a prefix of the full file path; a null or
                // empty one falls back to the classpath.
                fi = new BufferedInputStream(new FileInputStream(baseFolder + request));
            } else {
                fi = this.getClass().getResourceAsStream(request);
            }
            source[0] = StreamUtil.getString(fi, "UTF-8");
        } catch (Exception e) {
            // The exception is only printed, so one bad file does not stop the other slots from
            // loading.
            e.printStackTrace();

        } finally {
            if (fi != null)
                try {
                    fi.close();
                } catch (Exception e) {
                }
        }
        return source;
    }

    public String[] getJavaScript() {
        return source1;
    }

    public String[] getJavaScript(int engineType){
        switch (engineType) {
    case 1 :
        return source1;
case 2 :
        return source2;
case 3 :
        return source3;
case 4 :
        return source4;
case 5 :
        return source5;
case 6 :
        return source6;
case 7 :
        return source7;
case 8 :
        return source8;
case 9 :
        return source9;
case 10 :
        return source10;
    // Values outside 1 to 10 return source1; for example getJavaScript(10) gives source10, loaded
    // from the _9_0 file.
    default:
        return source1;
    }
    }
    
    public long getBuildDate(){
        return buildDate;
    }
}
