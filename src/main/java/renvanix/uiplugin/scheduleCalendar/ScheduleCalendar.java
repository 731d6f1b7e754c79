/*
 * Loads ten plugin scripts from files and exposes them as public one-element String arrays, chosen
 * by index. Construction builds every path from the version folder and reads it through getSource,
 * which consults the configuration for a base folder on each call and falls back to the classpath
 * when none is set. Read errors are printed and leave {""} in the affected field, so every field
 * is non-null after construction. getJavaScript and getJavaScript(int) only select among the
 * loaded arrays.
 */
package renvanix.uiplugin.scheduleCalendar;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class ScheduleCalendar implements UipluginInterface {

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

    public ScheduleCalendar(String version) {
        // Field sourceN is read from the file with suffix (N-1)_0; for example source3 comes from
        // ScheduleCalendar_2_0.wqs.
        source1 = getSource("/" + version + "/renvanix/uiplugin/scheduleCalendar/ScheduleCalendar_0_0.wqs");
        source2 = getSource("/" + version + "/renvanix/uiplugin/scheduleCalendar/ScheduleCalendar_1_0.wqs");
        source3 = getSource("/" + version + "/renvanix/uiplugin/scheduleCalendar/ScheduleCalendar_2_0.wqs");
        source4 = getSource("/" + version + "/renvanix/uiplugin/scheduleCalendar/ScheduleCalendar_3_0.wqs");
        source5 = getSource("/" + version + "/renvanix/uiplugin/scheduleCalendar/ScheduleCalendar_4_0.wqs");
        source6 = getSource("/" + version + "/renvanix/uiplugin/scheduleCalendar/ScheduleCalendar_5_0.wqs");
        source7 = getSource("/" + version + "/renvanix/uiplugin/scheduleCalendar/ScheduleCalendar_6_0.wqs");
        source8 = getSource("/" + version + "/renvanix/uiplugin/scheduleCalendar/ScheduleCalendar_7_0.wqs");
        source9 = getSource("/" + version + "/renvanix/uiplugin/scheduleCalendar/ScheduleCalendar_8_0.wqs");
        source10 = getSource("/" + version + "/renvanix/uiplugin/scheduleCalendar/ScheduleCalendar_9_0.wqs");
    }

    public ScheduleCalendar() {
        // Uses the default version folder, so this call loads the same ten paths as the version
        // constructor given that folder.
        this("b4645");
    }

    private String[] getSource(String path) {
        String[] source = new String[] { "" };
        InputStream is = null;
        try {
            // Returns "" when the configuration has no base folder, which leads to the classpath
            // branch.
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if (baseFolder != null && !baseFolder.equals("")) {
                is = new BufferedInputStream(new FileInputStream(baseFolder + path));
            } else {
                is = this.getClass().getResourceAsStream(path);
            }
            // Receives the text of the whole file as UTF-8.
            source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            // The exception is printed rather than rethrown, so construction continues and this
            // field ends up as {""}.
            e.printStackTrace();
        } finally {
            try {
                // Reached even after an exception; a failure to close is ignored.
                if (is != null)
                    is.close();
            } catch (Exception ex) {
            }
        }
        return source;
    }

    public String[] getJavaScript() {
        // Same result as getJavaScript(1).
        return source1;
    }

    public String[] getJavaScript(int engineIdx) {
        // For example engineIdx 5 returns source5, read from ScheduleCalendar_4_0.wqs.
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
                // Catches 0, negative values and anything above 10.
                return source1;
        }
    }

    /**
     * Returns the fixed value stored in buildDate.
     */
    public long getBuildDate() {
        return buildDate;
    }
}
