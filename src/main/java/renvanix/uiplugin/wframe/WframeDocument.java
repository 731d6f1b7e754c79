/*
 * Caches the text of ten UTF-8 files, loaded during construction, and returns one by engine index.
 * The build number chosen at construction fixes the folder for every file, and getSource decides
 * per file whether to read from the classpath or from a base folder named in configuration. The
 * source fields carry the results to getJavaScript, which only reads them; getBuildDate returns a
 * fixed constant.
 */
package renvanix.uiplugin.wframe;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class WframeDocument implements UipluginInterface {
    /**
     * Set once by the constructor to what getSource returned, which is never null, but public and
     * so open to reassignment.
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

    /**
     * The no-argument form uses build folder "b4645".
     */
    public WframeDocument() {
        this("b4645");
    }

    public WframeDocument(String buildNumber) {
        // For example, "/b4645/renvanix/uiplugin/wframe/WframeDocument_0_0.wqs" under the default
        // build.
        source1 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeDocument_0_0.wqs");
        source2 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeDocument_1_0.wqs");
        source3 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeDocument_2_0.wqs");
        source4 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeDocument_3_0.wqs");
        source5 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeDocument_4_0.wqs");
        source6 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeDocument_5_0.wqs");
        source7 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeDocument_6_0.wqs");
        source8 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeDocument_7_0.wqs");
        source9 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeDocument_8_0.wqs");
        source10 = getSource("/" + buildNumber + "/renvanix/uiplugin/wframe/WframeDocument_9_0.wqs");
    }

    private String[] getSource(String fullPathName) {
        String[] result = new String[]{""};
        InputStream is = null;
        try {
            // Read again on each of the ten calls, so all files come from the same place only if
            // configuration stays unchanged during construction.
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if (baseFolder == null || baseFolder.equals("")) {
                is = getClass().getResourceAsStream(fullPathName);
            } else {
                is = new BufferedInputStream(new FileInputStream(baseFolder + fullPathName));
            }
            // If this throws, result[0] stays "" and the file's slot holds empty text.
            result[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                // Errors from close are ignored so they cannot discard text already read.
                try { is.close(); } catch (Exception ignore) {}
            }
        }
        return result;
    }

    public String[] getJavaScript() {
        return source1;
    }

    /**
     * Indexes 1 to 10 pick source1 to source10, so engineIdx 1 returns WframeDocument_0_0.wqs; 0,
     * negatives and values above 10 also return source1.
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
