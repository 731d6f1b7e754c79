/*
 * Reads ten UTF-8 script texts for a given version at construction and serves them by a 1-based
 * index. Every read goes through getSource, which asks RenvaNixConfig for a base folder on each
 * call and chooses between the file system and the classpath. The texts live in public fields, and
 * no getter reads a file again; the getters only return what the constructor stored.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Session implements UipluginInterface {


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

    public Session (String version) {

        this.source1 = getSource ("/" + version + "/renvanix/engine/Session_0_0.wqs");
        this.source2 = getSource ("/" + version + "/renvanix/engine/Session_1_0.wqs");
        this.source3 = getSource ("/" + version + "/renvanix/engine/Session_2_0.wqs");
        this.source4 = getSource ("/" + version + "/renvanix/engine/Session_3_0.wqs");
        this.source5 = getSource ("/" + version + "/renvanix/engine/Session_4_0.wqs");
        this.source6 = getSource ("/" + version + "/renvanix/engine/Session_5_0.wqs");
        this.source7 = getSource ("/" + version + "/renvanix/engine/Session_6_0.wqs");
        this.source8 = getSource ("/" + version + "/renvanix/engine/Session_7_0.wqs");
        this.source9 = getSource ("/" + version + "/renvanix/engine/Session_8_0.wqs");
        this.source10 = getSource ("/" + version + "/renvanix/engine/Session_9_0.wqs");

    }
    
    /**
     * Delegates to the version constructor with the fixed version b4645, so all ten paths start
     * with /b4645/.
     */
    public Session () {
        this("b4645");
    }
        
    private String[] getSource (String path) {

        String[] source = { "" };

        InputStream is = null;
        try {

        	// This is read again on each of the ten calls from the constructor, so every file of
        	// one object uses whatever the setting holds at that moment.
        	String baseFolder = RenvaNixConfig.getInstance ().getStringValue ("//engineType/@baseFolder", "");

        	// A null or empty setting selects the classpath branch. Any other value is prefixed as
        	// it is, so a folder /data gives /data/b4645/renvanix/engine/Session_0_0.wqs.
        	if (baseFolder != null && ! baseFolder.equals ("")) {
                is = new BufferedInputStream (new FileInputStream (baseFolder + path));
        		
        	} else {
                is = getClass ().getResourceAsStream (path);
        	}
            
            source[0] = StreamUtil.getString (is, "UTF-8");

        } catch (Exception e) {
            // Any exception from opening or reading is printed and swallowed, so the constructor
            // carries on with the next file.
            e.printStackTrace ();

        } finally {

            // The stream is closed whether or not reading succeeded. A failure while closing is
            // ignored, so it cannot replace the result.
            if (is != null) {
                try { is.close (); } catch (Exception e) { }
            }
        }

        return source;
    }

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

            default:
                return source1;
        }

    }

    public long getBuildDate () {
        return this.buildDate;
    }

}
