/*
 * Reads ten resource texts up front, one per numbered slot, and serves them through the two
 * getJavaScript methods. Construction is the only phase that touches files: each of the ten paths
 * goes through getSource, which picks disk or classpath from the configured base folder and
 * returns a one-element array. The getters only choose among those stored arrays, and unknown
 * numbers fall back to the first slot.
 */
package renvanix.uiplugin.pivot;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class PivotKeyEventController implements UipluginInterface{

    /**
     * Ten public slots indexed 1 to 10 by getJavaScript(int); each file suffix is one lower, so
     * source1 comes from _0_0 and source10 from _9_0.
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
    
    public PivotKeyEventController(String version){

        // For version "b4645" this reads
        // "/b4645/renvanix/uiplugin/pivot/PivotKeyEventController_0_0.wqs"; later lines differ
        // only in the first index digit.
        source1 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotKeyEventController_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotKeyEventController_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotKeyEventController_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotKeyEventController_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotKeyEventController_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotKeyEventController_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotKeyEventController_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotKeyEventController_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotKeyEventController_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotKeyEventController_9_0.wqs");

    }
    
    /**
     * Delegates with "b4645", so the no-argument form loads the same ten paths as passing that
     * version explicitly.
     */
    public PivotKeyEventController(){
    	this("b4645");
    }

    private String[] getSource(String request) {
        String[] source = new String[] { "" };
        InputStream fi = null;
        try {
            // The base folder is looked up from the shared configuration on each call, so ten
            // times per construction, with "" given as the fallback value.
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if (baseFolder != null && !baseFolder.equals("")) {
                fi = new BufferedInputStream(new FileInputStream(baseFolder + request));
            } else {
                fi = this.getClass().getResourceAsStream(request);
            }
            source[0] = StreamUtil.getString(fi, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // The stream is closed whichever branch opened it; an error while closing is ignored
            // so the text already read is still returned.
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
    // Any value not in 1 to 10, including negatives, returns source1, the same array the
    // no-argument getJavaScript gives.
    default:
        return source1;
    }
    }
    
    public long getBuildDate(){
        return buildDate;
    }
}
