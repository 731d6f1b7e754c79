/*
 * Loads the ten UTF-8 script parts Style_0_0.wqs to Style_9_0.wqs for one version into public
 * fields and returns them on request. getSource decides from RenvaNixConfig where each read comes
 * from, a configured folder or the classpath. A failed read yields an empty string instead of an
 * exception reaching the constructor.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Style implements UipluginInterface {


    /**
     * These fields are public and writable, so code outside the class can replace an array after
     * construction; getJavaScript returns whatever the field then holds.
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
     * Ten loads run in order from source1 to source10. Nothing is loaded lazily, so building the
     * object reads every file.
     */
    public Style (String version) {

        this.source1 = getSource ("/" + version + "/renvanix/engine/Style_0_0.wqs");
        this.source2 = getSource ("/" + version + "/renvanix/engine/Style_1_0.wqs");
        this.source3 = getSource ("/" + version + "/renvanix/engine/Style_2_0.wqs");
        this.source4 = getSource ("/" + version + "/renvanix/engine/Style_3_0.wqs");
        this.source5 = getSource ("/" + version + "/renvanix/engine/Style_4_0.wqs");
        this.source6 = getSource ("/" + version + "/renvanix/engine/Style_5_0.wqs");
        this.source7 = getSource ("/" + version + "/renvanix/engine/Style_6_0.wqs");
        this.source8 = getSource ("/" + version + "/renvanix/engine/Style_7_0.wqs");
        this.source9 = getSource ("/" + version + "/renvanix/engine/Style_8_0.wqs");
        this.source10 = getSource ("/" + version + "/renvanix/engine/Style_9_0.wqs");

    }
    
    public Style () {
        this("b4645");
    }
        
    private String[] getSource (String path) {

        String[] source = { "" };

        InputStream is = null;
        try {

        	// The setting is looked up once per file rather than once per object.
        	String baseFolder = RenvaNixConfig.getInstance ().getStringValue ("//engineType/@baseFolder", "");

        	if (baseFolder != null && ! baseFolder.equals ("")) {
                is = new BufferedInputStream (new FileInputStream (baseFolder + path));
        		
        	} else {
                is = getClass ().getResourceAsStream (path);
        	}
            
            source[0] = StreamUtil.getString (is, "UTF-8");

        } catch (Exception e) {
            // The stack trace goes to standard error, and the method then returns the array as it
            // stands.
            e.printStackTrace ();

        } finally {

            if (is != null) {
                try { is.close (); } catch (Exception e) { }
            }
        }

        return source;
    }

    /**
     * Gives the same result as getJavaScript(1) and as any index outside 1 to 10.
     */
    public String[] getJavaScript () {
        return this.source1;

    }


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

            // Catches every index not listed, such as 0 or -3, and maps it to the first part.
            default:
                return source1;
        }

    }

    public long getBuildDate () {
        return this.buildDate;
    }

}
