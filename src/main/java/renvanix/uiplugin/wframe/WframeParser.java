/*
 * Preloads ten UTF-8 text files when an instance is created and later returns one of them by
 * index. The constructor passes each build-folder path to getSource, which reads it from the
 * classpath when no base folder is configured and from disk otherwise, catching any failure.
 * getJavaScript and getBuildDate only return stored values, so all I/O happens during
 * construction.
 */
package renvanix.uiplugin.wframe;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class WframeParser implements UipluginInterface {
    /**
     * source1 to source10 hold files _0_0 to _9_0, each as a one-element array whose only entry is
     * that file's text.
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

    public WframeParser() {
        this("b4645");
    }

    public WframeParser(String buildNumber) {
        // Under the default build this resolves to
        // "/b4645/renvanix/uiplugin/wframe/WframeParser_0_0.wqs".
        source1 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeParser_0_0.wqs");
        source2 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeParser_1_0.wqs");
        source3 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeParser_2_0.wqs");
        source4 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeParser_3_0.wqs");
        source5 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeParser_4_0.wqs");
        source6 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeParser_5_0.wqs");
        source7 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeParser_6_0.wqs");
        source8 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeParser_7_0.wqs");
        source9 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeParser_8_0.wqs");
        source10 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeParser_9_0.wqs");
    }

    private String[] getSource(String fullPathName) {
        String[] result = new String[]{""};
        InputStream is = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            // With baseFolder "/srv/web", the first file is read from
            // "/srv/web/b4645/renvanix/uiplugin/wframe/WframeParser_0_0.wqs" on disk; with none,
            // the same path is looked up on the classpath.
            if (baseFolder == null || baseFolder.equals("")) {
                is = getClass().getResourceAsStream(fullPathName);
            } else {
                is = new BufferedInputStream(new FileInputStream(baseFolder + fullPathName));
            }
            // The stream is read to the end as UTF-8 into the array's single slot.
            result[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            // Printing is the only reaction to a failure; the slot keeps "" and the next file is
            // still read.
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
     * engineIdx 5 returns source5, read from WframeParser_4_0.wqs; anything outside 1 to 10
     * returns source1.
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
