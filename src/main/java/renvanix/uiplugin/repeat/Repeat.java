/*
 * Loads ten text resources for one plugin when constructed and hands them out by a 1-based index.
 * The constructor builds each path from the version folder and a file suffix _0_0 to _9_0, and
 * getSource reads it either from a configured base folder on disk or from the classpath. Each
 * public field holds a one-element String array whose single element is the whole file as UTF-8
 * text. The getJavaScript methods only return these stored arrays and never reread a file.
 */
package renvanix.uiplugin.repeat;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Repeat implements UipluginInterface {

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

    public Repeat(String version) {
        // Suffix numbers run one behind field numbers: source1 comes from _0_0 and source10 from
        // _9_0.
        source1 = getSource("/" + version + "/renvanix/uiplugin/repeat/Repeat_0_0.wqs");
        source2 = getSource("/" + version + "/renvanix/uiplugin/repeat/Repeat_1_0.wqs");
        source3 = getSource("/" + version + "/renvanix/uiplugin/repeat/Repeat_2_0.wqs");
        source4 = getSource("/" + version + "/renvanix/uiplugin/repeat/Repeat_3_0.wqs");
        source5 = getSource("/" + version + "/renvanix/uiplugin/repeat/Repeat_4_0.wqs");
        source6 = getSource("/" + version + "/renvanix/uiplugin/repeat/Repeat_5_0.wqs");
        source7 = getSource("/" + version + "/renvanix/uiplugin/repeat/Repeat_6_0.wqs");
        source8 = getSource("/" + version + "/renvanix/uiplugin/repeat/Repeat_7_0.wqs");
        source9 = getSource("/" + version + "/renvanix/uiplugin/repeat/Repeat_8_0.wqs");
        source10 = getSource("/" + version + "/renvanix/uiplugin/repeat/Repeat_9_0.wqs");
    }

    public Repeat() {
        // The default version folder is "b4645", so the first path is
        // "/b4645/renvanix/uiplugin/repeat/Repeat_0_0.wqs".
        this("b4645");
    }

    private String[] getSource(String path) {
        String[] source = new String[] { "" };
        InputStream is = null;
        try {
            // Read on every call, so one constructor consults the configuration ten times; the
            // default "" and a null value both select the classpath branch.
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if (baseFolder != null && !baseFolder.equals("")) {
                is = new BufferedInputStream(new FileInputStream(baseFolder + path));
            } else {
                is = this.getClass().getResourceAsStream(path);
            }
            // If anything before this assignment throws, the stack trace is printed and the array
            // keeps its initial "", so callers get {""} instead of an exception.
            source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Null when the file could not be opened or getResourceAsStream found no resource;
                // an error while closing is ignored.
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
        // 1 to 10 pick the matching field; 0, negative values and values above 10 all fall to
        // source1, so getJavaScript(0) returns the same array as getJavaScript().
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

    public long getBuildDate() {
        return buildDate;
    }
}
