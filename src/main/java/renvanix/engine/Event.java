/*
 * Reads ten numbered UTF-8 text files into public one-element arrays at construction and returns
 * them by id. Each path is the folder name plus a numbered file name. getSource opens it from the
 * classpath unless a base folder is configured, in which case it opens the file on disk. Read
 * errors are printed and turn into empty text, so the object is always fully built.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/**
 * This Class provide RenvaNix Event Javascript module
 */
public class Event implements UipluginInterface {

    /**
     * Filled in order by the constructor, from Event_0_0.wqs into source1 up to Event_9_0.wqs into
     * source10.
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

    /**
     * Returned unchanged by getBuildDate.
     */
    long buildDate = 1653027025658L;

    public Event(String engineType) {
        source1 = getSource("/" + engineType + "/renvanix/engine/Event_0_0.wqs");
        source2 = getSource("/" + engineType + "/renvanix/engine/Event_1_0.wqs");
        source3 = getSource("/" + engineType + "/renvanix/engine/Event_2_0.wqs");
        source4 = getSource("/" + engineType + "/renvanix/engine/Event_3_0.wqs");
        source5 = getSource("/" + engineType + "/renvanix/engine/Event_4_0.wqs");
        source6 = getSource("/" + engineType + "/renvanix/engine/Event_5_0.wqs");
        source7 = getSource("/" + engineType + "/renvanix/engine/Event_6_0.wqs");
        source8 = getSource("/" + engineType + "/renvanix/engine/Event_7_0.wqs");
        source9 = getSource("/" + engineType + "/renvanix/engine/Event_8_0.wqs");
        source10 = getSource("/" + engineType + "/renvanix/engine/Event_9_0.wqs");
    }

    public Event() {
        // Delegates with the fixed folder name "b4645", so paths start with
        // "/b4645/renvanix/engine/".
        this("b4645");
    }

    private String[] getSource(String path) {
        // Starts as "" so that an exception still leaves a usable one-element result.
        String[] source = new String[] { "" };
        InputStream input = null;
        try {
            // Checked for each file; a base of "web" maps "/b4645/renvanix/engine/Event_1_0.wqs"
            // to "web/b4645/renvanix/engine/Event_1_0.wqs".
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if (baseFolder == null || baseFolder.equals("")) {
                // A leading slash in path makes this an absolute classpath name, not one relative
                // to this package.
                input = getClass().getResourceAsStream(path);
            } else {
                input = new BufferedInputStream(new FileInputStream(baseFolder + path));
            }
            source[0] = StreamUtil.getString(input, "UTF-8");
        } catch (java.lang.Exception e) {
            // All exceptions stop here; the method returns the "" set above.
            e.printStackTrace();
        } finally {
            // Always closes the stream; close errors are swallowed so the text already read is
            // kept.
            if (input != null) {
                try {
                    input.close();
                } catch (java.lang.Exception e) {
                }
            }
        }
        return source;
    }

    public String[] getJavaScript() {
        return source1;
    }

    /**
     * Ids are 1-based while file indexes are 0-based: id 2 returns Event_1_0.wqs.
     */
    public String[] getJavaScript(int id) {
        switch (id) {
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
        // Ids like 0, -3 or 11 return source1 instead of an error.
        default:
            return source1;
        }
    }

    public long getBuildDate() {
        return buildDate;
    }

}
