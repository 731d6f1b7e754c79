/*
 * Builds a set of ten Geometry text resources for a version folder at construction time and serves
 * them to callers of the UipluginInterface methods. Each resource passes through getSource, which
 * chooses between a file under the configured base folder and a classpath resource, reads it as
 * UTF-8 and keeps it as the single element of an array. getJavaScript(int) maps indexes 1 to 10
 * onto those arrays.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Geometry implements UipluginInterface {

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
     * A read that throws an exception still yields an array holding "", so the field is not left
     * null.
     */
    public Geometry(String version) {
        source1 = getSource("/" + version + "/renvanix/engine/Geometry_0_0.wqs");
        source2 = getSource("/" + version + "/renvanix/engine/Geometry_1_0.wqs");
        source3 = getSource("/" + version + "/renvanix/engine/Geometry_2_0.wqs");
        source4 = getSource("/" + version + "/renvanix/engine/Geometry_3_0.wqs");
        source5 = getSource("/" + version + "/renvanix/engine/Geometry_4_0.wqs");
        source6 = getSource("/" + version + "/renvanix/engine/Geometry_5_0.wqs");
        source7 = getSource("/" + version + "/renvanix/engine/Geometry_6_0.wqs");
        source8 = getSource("/" + version + "/renvanix/engine/Geometry_7_0.wqs");
        source9 = getSource("/" + version + "/renvanix/engine/Geometry_8_0.wqs");
        source10 = getSource("/" + version + "/renvanix/engine/Geometry_9_0.wqs");
    }

    public Geometry() {
        this("b4645");
    }

    /**
     * Returns a new one-element array per call; element 0 is "" unless reading succeeded.
     */
    private String[] getSource(String path) {
        String[] source = {""};
        InputStream is = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            // Only a non-empty setting switches to disk, where the folder string is simply
            // prepended to the path.
            if (baseFolder != null && !baseFolder.equals("")) {
                is = new BufferedInputStream(new FileInputStream(baseFolder + path));
            } else {
                is = this.getClass().getResourceAsStream(path);
            }
            source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (java.lang.Exception ignored) {
            }
        }
        return source;
    }

    public String[] getJavaScript() {
        return source1;
    }

    public String[] getJavaScript(int engineIdx) {
        switch (engineIdx) {
        case 1: return source1;
        case 2: return source2;
        case 3: return source3;
        case 4: return source4;
        case 5: return source5;
        case 6: return source6;
        case 7: return source7;
        case 8: return source8;
        case 9: return source9;
        case 10: return source10;
        // An out-of-range index such as 0 or 42 quietly returns source1 rather than failing.
        default: return source1;
        }
    }

    public long getBuildDate() {
        return buildDate;
    }
}
