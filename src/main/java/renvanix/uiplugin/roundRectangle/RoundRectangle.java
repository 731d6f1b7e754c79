/*
 * Holds the script text for one plugin, read from ten files into ten public fields when the object
 * is built. Each file path is the version folder plus a fixed plugin path and suffix, resolved
 * either under a base folder named in the configuration or on the classpath. A failed read leaves
 * that field as a one-element array holding "" and does not stop the other nine. Callers fetch a
 * field through getJavaScript, by a 1-based index or with no argument for the first one.
 */
package renvanix.uiplugin.roundRectangle;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class RoundRectangle implements UipluginInterface {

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

    public RoundRectangle(String version) {
        // With version "v1" this path is
        // "/v1/renvanix/uiplugin/roundRectangle/RoundRectangle_0_0.wqs"; getSource may put a base
        // folder in front of it.
        source1 = getSource("/" + version + "/renvanix/uiplugin/roundRectangle/RoundRectangle_0_0.wqs");
        source2 = getSource("/" + version + "/renvanix/uiplugin/roundRectangle/RoundRectangle_1_0.wqs");
        source3 = getSource("/" + version + "/renvanix/uiplugin/roundRectangle/RoundRectangle_2_0.wqs");
        source4 = getSource("/" + version + "/renvanix/uiplugin/roundRectangle/RoundRectangle_3_0.wqs");
        source5 = getSource("/" + version + "/renvanix/uiplugin/roundRectangle/RoundRectangle_4_0.wqs");
        source6 = getSource("/" + version + "/renvanix/uiplugin/roundRectangle/RoundRectangle_5_0.wqs");
        source7 = getSource("/" + version + "/renvanix/uiplugin/roundRectangle/RoundRectangle_6_0.wqs");
        source8 = getSource("/" + version + "/renvanix/uiplugin/roundRectangle/RoundRectangle_7_0.wqs");
        source9 = getSource("/" + version + "/renvanix/uiplugin/roundRectangle/RoundRectangle_8_0.wqs");
        source10 = getSource("/" + version + "/renvanix/uiplugin/roundRectangle/RoundRectangle_9_0.wqs");
    }

    public RoundRectangle() {
        // With no argument, every path starts with "/b4645", for example
        // "/b4645/renvanix/uiplugin/roundRectangle/RoundRectangle_0_0.wqs".
        this("b4645");
    }

    private String[] getSource(String path) {
        // Initialised to {""} so that a failed read still returns a non-null one-element array.
        String[] source = new String[] { "" };
        InputStream is = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            // A base folder of "/data" turns the path into the file "/data/v1/..."; the path's
            // leading slash supplies the separator, so the folder needs no trailing slash.
            if (baseFolder != null && !baseFolder.equals("")) {
                is = new BufferedInputStream(new FileInputStream(baseFolder + path));
            } else {
                is = this.getClass().getResourceAsStream(path);
            }
            source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed here whichever way the try block ended.
                if (is != null)
                    is.close();
            } catch (Exception ex) {
            }
        }
        return source;
    }

    public String[] getJavaScript() {
        return source1;
    }

    public String[] getJavaScript(int engineIdx) {
        // For example engineIdx 10 returns source10, loaded from RoundRectangle_9_0.wqs; an
        // out-of-range index does not throw but returns source1.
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
     * Returns the buildDate field, which this class sets to a fixed value and never changes.
     */
    public long getBuildDate() {
        return buildDate;
    }
}
