/*
 * Loads ten script texts for one version when constructed and hands them out by position. Each
 * text is read as UTF-8, either from a folder named in the RenvaNixConfig setting
 * //engineType/@baseFolder or, when that setting is empty, from the classpath. Each text is kept
 * in a one-element array. getJavaScript with an index picks one of the ten arrays, and
 * getBuildDate returns a fixed number.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Proworks implements UipluginInterface {


    /**
     * Each of the ten fields holds the array built by getSource. The constructor fills sourceN
     * from the file numbered N-1, so source1 holds Proworks_0_0.wqs.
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

    /**
     * The version becomes the first folder of each path, so version v2 reads
     * /v2/renvanix/engine/Proworks_3_0.wqs into source4.
     */
    public Proworks (String version) {

        this.source1 = getSource ("/" + version + "/renvanix/engine/Proworks_0_0.wqs");
        this.source2 = getSource ("/" + version + "/renvanix/engine/Proworks_1_0.wqs");
        this.source3 = getSource ("/" + version + "/renvanix/engine/Proworks_2_0.wqs");
        this.source4 = getSource ("/" + version + "/renvanix/engine/Proworks_3_0.wqs");
        this.source5 = getSource ("/" + version + "/renvanix/engine/Proworks_4_0.wqs");
        this.source6 = getSource ("/" + version + "/renvanix/engine/Proworks_5_0.wqs");
        this.source7 = getSource ("/" + version + "/renvanix/engine/Proworks_6_0.wqs");
        this.source8 = getSource ("/" + version + "/renvanix/engine/Proworks_7_0.wqs");
        this.source9 = getSource ("/" + version + "/renvanix/engine/Proworks_8_0.wqs");
        this.source10 = getSource ("/" + version + "/renvanix/engine/Proworks_9_0.wqs");

    }
    
    public Proworks () {
        this("b4645");
    }
        
    private String[] getSource (String path) {

        // Starting with the empty string means any failure below leaves the caller an array
        // holding "" rather than null.
        String[] source = { "" };

        InputStream is = null;
        try {

        	String baseFolder = RenvaNixConfig.getInstance ().getStringValue ("//engineType/@baseFolder", "");

        	if (baseFolder != null && ! baseFolder.equals ("")) {
                is = new BufferedInputStream (new FileInputStream (baseFolder + path));
        		
        	} else {
                is = getClass ().getResourceAsStream (path);
        	}
            
            source[0] = StreamUtil.getString (is, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace ();

        } finally {

            if (is != null) {
                try { is.close (); } catch (Exception e) { }
            }
        }

        return source;
    }

    public String[] getJavaScript () {
        return this.source1;

    }


    /**
     * Indices 1 to 10 pick source1 to source10. Zero, negatives and values above 10 fall to the
     * default and get source1, the same as the no-argument form. The returned array is the field
     * itself, not a copy.
     */
    public String[] getJavaScript (int engineIdx) {
        switch (engineIdx) {
            case 1:
                return source1;

            case 2:
                return source2;

            case 3:
                return source3;

            case 4:
                return source4;

            case 5:
                return source5;

            case 6:
                return source6;

            case 7:
                return source7;

            case 8:
                return source8;

            case 9:
                return source9;

            case 10:
                return source10;

            default:
                return source1;
        }

    }

    public long getBuildDate () {
        return this.buildDate;
    }

}
