/*
 * Gathers ten script texts for one version into public fields when constructed, then serves them
 * through two getJavaScript overloads and a fixed build number. Loading happens in getSource,
 * which turns a path under /version/renvanix/engine/ into a one-element array holding the file's
 * UTF-8 text.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Shape implements UipluginInterface {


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
     * This field is package-private and never changed inside the class; getBuildDate returns it
     * unchanged.
     */
    long buildDate = 1653027025658L;

    public Shape (String version) {

        this.source1 = getSource ("/" + version + "/renvanix/engine/Shape_0_0.wqs");
        this.source2 = getSource ("/" + version + "/renvanix/engine/Shape_1_0.wqs");
        this.source3 = getSource ("/" + version + "/renvanix/engine/Shape_2_0.wqs");
        this.source4 = getSource ("/" + version + "/renvanix/engine/Shape_3_0.wqs");
        this.source5 = getSource ("/" + version + "/renvanix/engine/Shape_4_0.wqs");
        this.source6 = getSource ("/" + version + "/renvanix/engine/Shape_5_0.wqs");
        this.source7 = getSource ("/" + version + "/renvanix/engine/Shape_6_0.wqs");
        this.source8 = getSource ("/" + version + "/renvanix/engine/Shape_7_0.wqs");
        this.source9 = getSource ("/" + version + "/renvanix/engine/Shape_8_0.wqs");
        this.source10 = getSource ("/" + version + "/renvanix/engine/Shape_9_0.wqs");

    }
    
    public Shape () {
        this("b4645");
    }
        
    /**
     * Takes a path that starts with a slash and returns a new one-element array. It never returns
     * null and never throws an Exception, since every Exception is caught below.
     */
    private String[] getSource (String path) {

        String[] source = { "" };

        InputStream is = null;
        try {

        	String baseFolder = RenvaNixConfig.getInstance ().getStringValue ("//engineType/@baseFolder", "");

        	// Only a non-empty folder switches to the file system. Otherwise the leading slash
        	// makes getResourceAsStream resolve the path from the classpath root rather than from
        	// this class's package.
        	if (baseFolder != null && ! baseFolder.equals ("")) {
                is = new BufferedInputStream (new FileInputStream (baseFolder + path));
        		
        	} else {
                is = getClass ().getResourceAsStream (path);
        	}
            
            // The element is overwritten only when StreamUtil.getString returns; if it throws, the
            // element keeps its initial empty string.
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

    /**
     * Always returns source1, the text loaded from Shape_0_0.wqs.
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

            default:
                return source1;
        }

    }

    public long getBuildDate () {
        return this.buildDate;
    }

}
