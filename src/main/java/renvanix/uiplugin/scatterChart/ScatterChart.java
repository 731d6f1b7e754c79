/*
 * Reads ten resource files for a single plugin into memory when constructed, then serves them by
 * index. Each path combines the given version folder with the plugin path and a suffix from _0_0
 * to _9_0. getSource takes a file from disk when the configuration names a non-empty base folder
 * and from the classpath otherwise, storing the UTF-8 text in a one-element array. Both
 * getJavaScript variants just return one of these stored arrays.
 */
package renvanix.uiplugin.scatterChart;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class ScatterChart implements UipluginInterface {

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
     * The ten loads run one after another; each is independent, so a missing file affects only its
     * own field.
     */
    public ScatterChart(String version) {
        source1 = getSource("/" + version + "/renvanix/uiplugin/scatterChart/ScatterChart_0_0.wqs");
        source2 = getSource("/" + version + "/renvanix/uiplugin/scatterChart/ScatterChart_1_0.wqs");
        source3 = getSource("/" + version + "/renvanix/uiplugin/scatterChart/ScatterChart_2_0.wqs");
        source4 = getSource("/" + version + "/renvanix/uiplugin/scatterChart/ScatterChart_3_0.wqs");
        source5 = getSource("/" + version + "/renvanix/uiplugin/scatterChart/ScatterChart_4_0.wqs");
        source6 = getSource("/" + version + "/renvanix/uiplugin/scatterChart/ScatterChart_5_0.wqs");
        source7 = getSource("/" + version + "/renvanix/uiplugin/scatterChart/ScatterChart_6_0.wqs");
        source8 = getSource("/" + version + "/renvanix/uiplugin/scatterChart/ScatterChart_7_0.wqs");
        source9 = getSource("/" + version + "/renvanix/uiplugin/scatterChart/ScatterChart_8_0.wqs");
        source10 = getSource("/" + version + "/renvanix/uiplugin/scatterChart/ScatterChart_9_0.wqs");
    }

    public ScatterChart() {
        // Delegates to the version constructor, so the ten loads happen here too.
        this("b4645");
    }

    private String[] getSource(String path) {
        String[] source = new String[] { "" };
        InputStream is = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            // Only a non-null, non-empty base folder selects the file system; FileInputStream
            // throws if the combined path does not exist, which the catch below handles.
            if (baseFolder != null && !baseFolder.equals("")) {
                is = new BufferedInputStream(new FileInputStream(baseFolder + path));
            } else {
                is = this.getClass().getResourceAsStream(path);
            }
            // StreamUtil reads the stream as UTF-8, and the resulting string becomes the array's
            // only element.
            source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The null check covers an open that failed before assignment or a classpath
                // resource that was not found.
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
        // Index n maps to field sourceN, loaded from suffix n-1; any index outside 1 to 10 returns
        // source1.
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
     * Returns the buildDate value set in its field initialiser.
     */
    public long getBuildDate() {
        return buildDate;
    }
}
