/*
 * Holds ten script texts for one version, each wrapped in a one-element array and loaded when the
 * object is built. The constructor calls getSource once per file. getSource decides from
 * RenvaNixConfig whether to read from a configured folder or from the classpath, then decodes the
 * bytes as UTF-8. Callers pick a text by a number from 1 to 10 or take the first one.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Skin implements UipluginInterface {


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
     * Files are numbered from 0 while fields are numbered from 1, so Skin_9_0.wqs ends up in
     * source10.
     */
    public Skin (String version) {

        this.source1 = getSource ("/" + version + "/renvanix/engine/Skin_0_0.wqs");
        this.source2 = getSource ("/" + version + "/renvanix/engine/Skin_1_0.wqs");
        this.source3 = getSource ("/" + version + "/renvanix/engine/Skin_2_0.wqs");
        this.source4 = getSource ("/" + version + "/renvanix/engine/Skin_3_0.wqs");
        this.source5 = getSource ("/" + version + "/renvanix/engine/Skin_4_0.wqs");
        this.source6 = getSource ("/" + version + "/renvanix/engine/Skin_5_0.wqs");
        this.source7 = getSource ("/" + version + "/renvanix/engine/Skin_6_0.wqs");
        this.source8 = getSource ("/" + version + "/renvanix/engine/Skin_7_0.wqs");
        this.source9 = getSource ("/" + version + "/renvanix/engine/Skin_8_0.wqs");
        this.source10 = getSource ("/" + version + "/renvanix/engine/Skin_9_0.wqs");

    }
    
    public Skin () {
        this("b4645");
    }
        
    private String[] getSource (String path) {

        String[] source = { "" };

        // This is declared outside the try so the finally block can close whichever stream was
        // opened.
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
                // Closing is skipped when no stream was opened, such as when FileInputStream threw
                // for a file that does not exist.
                try { is.close (); } catch (Exception e) { }
            }
        }

        return source;
    }

    public String[] getJavaScript () {
        return this.source1;

    }


    /**
     * A switch on the 1-based index. For example, 7 returns source7, loaded from Skin_6_0.wqs,
     * while 11 or 0 return source1.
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

    /**
     * Reports the number stored in buildDate; nothing in this class changes it after construction.
     */
    public long getBuildDate () {
        return this.buildDate;
    }

}
