/*
 * Reads ten UTF-8 text files once, at construction, and serves them by an engine index. The
 * constructor builds each path from a build-number folder and a file index, getSource opens it
 * from the classpath or under a configured base folder, and each result lands in a source field.
 * getJavaScript only returns those stored arrays, so no I/O happens after construction;
 * getBuildDate returns a fixed constant.
 */
package renvanix.uiplugin.trigger;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Trigger implements UipluginInterface {
    /**
     * Field sourceN holds a one-element array with the text of file index N-1; getSource returns
     * no null, so these stay non-null after construction unless reassigned, since they are public.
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

    public Trigger() {
        this("b4645");
    }

    public Trigger(String buildNumber) {
        // Each path is the build number folder plus the package path, for example
        // "/b4645/renvanix/uiplugin/trigger/Trigger_0_0.wqs".
        source1 = getSource("/" + buildNumber + "/renvanix/uiplugin/trigger/Trigger_0_0.wqs");
        source2 = getSource("/" + buildNumber + "/renvanix/uiplugin/trigger/Trigger_1_0.wqs");
        source3 = getSource("/" + buildNumber + "/renvanix/uiplugin/trigger/Trigger_2_0.wqs");
        source4 = getSource("/" + buildNumber + "/renvanix/uiplugin/trigger/Trigger_3_0.wqs");
        source5 = getSource("/" + buildNumber + "/renvanix/uiplugin/trigger/Trigger_4_0.wqs");
        source6 = getSource("/" + buildNumber + "/renvanix/uiplugin/trigger/Trigger_5_0.wqs");
        source7 = getSource("/" + buildNumber + "/renvanix/uiplugin/trigger/Trigger_6_0.wqs");
        source8 = getSource("/" + buildNumber + "/renvanix/uiplugin/trigger/Trigger_7_0.wqs");
        source9 = getSource("/" + buildNumber + "/renvanix/uiplugin/trigger/Trigger_8_0.wqs");
        source10 = getSource("/" + buildNumber + "/renvanix/uiplugin/trigger/Trigger_9_0.wqs");
    }

    private String[] getSource(String fullPathName) {
        String[] result = new String[]{""};
        InputStream is = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            // A null or empty base folder reads from the classpath, where the leading "/" makes
            // the path absolute; otherwise the folder is joined directly, so "/srv/web" gives
            // "/srv/web/b4645/renvanix/uiplugin/trigger/Trigger_0_0.wqs".
            if (baseFolder == null || baseFolder.equals("")) {
                is = getClass().getResourceAsStream(fullPathName);
            } else {
                is = new BufferedInputStream(new FileInputStream(baseFolder + fullPathName));
            }
            result[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            // Any exception here is only printed, and result[0] keeps its initial empty string.
            e.printStackTrace();
        } finally {
            if (is != null) {
                try { is.close(); } catch (Exception ignore) {}
            }
        }
        return result;
    }

    public String[] getJavaScript() {
        return source1;
    }

    /**
     * engineIdx 1 to 10 maps to source1 to source10, loaded from files _0_0 to _9_0, so engineIdx
     * 3 returns the text of Trigger_2_0.wqs.
     */
    public String[] getJavaScript(int engineIdx) {
        switch (engineIdx) {
            case 1: { return source1; }
            case 2: { return source2; }
            case 3: { return source3; }
            case 4: { return source4; }
            case 5: { return source5; }
            case 6: { return source6; }
            case 7: { return source7; }
            case 8: { return source8; }
            case 9: { return source9; }
            case 10: { return source10; }
            default: break;
        }
        return source1;
    }

    public long getBuildDate() {
        return buildDate;
    }

}
