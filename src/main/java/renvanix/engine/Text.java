/*
 * Serves ten script texts for one version, read at construction from files Text_0_0.wqs through
 * Text_9_0.wqs. Each read goes through getSource, which consults RenvaNixConfig on every call to
 * choose between a configured folder and the classpath. It stores the UTF-8 text in a new
 * one-element array. The getters return these stored arrays without reading again.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Text implements UipluginInterface {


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
     * The version string is inserted between the leading slash and /renvanix/engine/, so version x
     * gives /x/renvanix/engine/Text_0_0.wqs.
     */
    public Text (String version) {

        this.source1 = getSource ("/" + version + "/renvanix/engine/Text_0_0.wqs");
        this.source2 = getSource ("/" + version + "/renvanix/engine/Text_1_0.wqs");
        this.source3 = getSource ("/" + version + "/renvanix/engine/Text_2_0.wqs");
        this.source4 = getSource ("/" + version + "/renvanix/engine/Text_3_0.wqs");
        this.source5 = getSource ("/" + version + "/renvanix/engine/Text_4_0.wqs");
        this.source6 = getSource ("/" + version + "/renvanix/engine/Text_5_0.wqs");
        this.source7 = getSource ("/" + version + "/renvanix/engine/Text_6_0.wqs");
        this.source8 = getSource ("/" + version + "/renvanix/engine/Text_7_0.wqs");
        this.source9 = getSource ("/" + version + "/renvanix/engine/Text_8_0.wqs");
        this.source10 = getSource ("/" + version + "/renvanix/engine/Text_9_0.wqs");

    }
    
    /**
     * Uses the version b4645 for every path by delegating to the one-argument constructor.
     */
    public Text () {
        this("b4645");
    }
        
    private String[] getSource (String path) {

        String[] source = { "" };

        InputStream is = null;
        try {

        	String baseFolder = RenvaNixConfig.getInstance ().getStringValue ("//engineType/@baseFolder", "");

        	// With folder setting /srv and version b4645, this opens
        	// /srv/b4645/renvanix/engine/Text_2_0.wqs for source3. With an empty setting, the same
        	// path is looked up on the classpath.
        	if (baseFolder != null && ! baseFolder.equals ("")) {
                is = new BufferedInputStream (new FileInputStream (baseFolder + path));
        		
        	} else {
                is = getClass ().getResourceAsStream (path);
        	}
            
            source[0] = StreamUtil.getString (is, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace ();

        } finally {

            // Runs after both success and failure, so every opened stream is closed before
            // returning.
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
     * Returns one of the stored arrays, not a copy, so setting element 0 of the result changes
     * what later calls return.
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
