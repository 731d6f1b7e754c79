/*
 * Holds the text of ten UTF-8 files, read once in the constructor, and returns one of them for a
 * given engine index. Paths combine a build-number folder with indexes 0 to 9; getSource resolves
 * each against the classpath or, when configured, a base folder on disk. A failed read leaves an
 * empty string in its slot rather than stopping construction.
 */
package renvanix.uiplugin.video;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Video implements UipluginInterface {
    /**
     * Each field is a one-element array: source1 holds file _0_0, source10 file _9_0.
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

    public Video() {
        this("b4645");
    }

    public Video(String buildNumber) {
        // Example path: "/b4645/renvanix/uiplugin/video/Video_0_0.wqs".
        source1 = getSource("/" + buildNumber + "/renvanix/uiplugin/video/Video_0_0.wqs");
        source2 = getSource("/" + buildNumber + "/renvanix/uiplugin/video/Video_1_0.wqs");
        source3 = getSource("/" + buildNumber + "/renvanix/uiplugin/video/Video_2_0.wqs");
        source4 = getSource("/" + buildNumber + "/renvanix/uiplugin/video/Video_3_0.wqs");
        source5 = getSource("/" + buildNumber + "/renvanix/uiplugin/video/Video_4_0.wqs");
        source6 = getSource("/" + buildNumber + "/renvanix/uiplugin/video/Video_5_0.wqs");
        source7 = getSource("/" + buildNumber + "/renvanix/uiplugin/video/Video_6_0.wqs");
        source8 = getSource("/" + buildNumber + "/renvanix/uiplugin/video/Video_7_0.wqs");
        source9 = getSource("/" + buildNumber + "/renvanix/uiplugin/video/Video_8_0.wqs");
        source10 = getSource("/" + buildNumber + "/renvanix/uiplugin/video/Video_9_0.wqs");
    }

    private String[] getSource(String fullPathName) {
        String[] result = new String[]{""};
        InputStream is = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            // The configured folder is prefixed without a separator, so a folder ending in "/"
            // yields a doubled slash; for example "/srv/web" gives
            // "/srv/web/b4645/renvanix/uiplugin/video/Video_0_0.wqs".
            if (baseFolder == null || baseFolder.equals("")) {
                is = getClass().getResourceAsStream(fullPathName);
            } else {
                is = new BufferedInputStream(new FileInputStream(baseFolder + fullPathName));
            }
            // The whole stream is decoded as UTF-8 into the single slot.
            result[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // is remains null if the open step threw, so only an opened stream is closed.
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
     * engineIdx 7 returns source7, the text of Video_6_0.wqs; indexes outside 1 to 10 fall back to
     * source1.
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
