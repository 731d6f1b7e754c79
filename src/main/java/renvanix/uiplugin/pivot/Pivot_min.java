/*
 * Reads ten resource texts during construction and serves them by number through getJavaScript.
 * Each slot path combines the version prefix with a zero-based index; getSource opens it from a
 * configured base folder on disk or from the classpath and returns the UTF-8 text in a one-element
 * array. Once built, the object only hands out those stored arrays, falling back to the first slot
 * for unknown numbers.
 */
package renvanix.uiplugin.pivot;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Pivot_min implements UipluginInterface{

    /**
     * Slot n is filled from the file whose first suffix digit is n minus one and is returned by
     * getJavaScript(n).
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
    
    public Pivot_min(String version){

        // For version "b4645" the first path is
        // "/b4645/renvanix/uiplugin/pivot/Pivot_min_0_0.wqs"; the suffix index is the field
        // number minus one.
        source1 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_min_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_min_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_min_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_min_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_min_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_min_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_min_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_min_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_min_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/pivot/Pivot_min_9_0.wqs");

    }
    
    /**
     * The no-argument form delegates with "b4645", giving the paths shown in the constructor
     * comment.
     */
    public Pivot_min(){
    	this("b4645");
    }

    private String[] getSource(String request) {
        String[] source = new String[] { "" };
        InputStream fi = null;
        try {
            // Read from the shared configuration on each call, with "" passed as the fallback, so
            // a config change between slots would affect later reads.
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
            // Closing is attempted only when a stream was opened; close errors are ignored so the
            // read text is still returned.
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
    // Unmatched numbers, such as 0 or 11, fall back to source1, the same array getJavaScript()
    // returns.
    default:
        return source1;
    }
    }
    
    public long getBuildDate(){
        return buildDate;
    }
}
