/*
 * Loads ten UTF-8 text files into memory when constructed and returns one of them by index on
 * request. Each constructor call fixes a build-number folder, and getSource reads every file in
 * turn, choosing between the classpath and a configured base folder on each read. The source
 * fields are the only state shared between the constructor and getJavaScript; getBuildDate just
 * returns a fixed constant.
 */
package renvanix.uiplugin.upload;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Upload implements UipluginInterface {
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
     * Fixed value handed back unchanged by getBuildDate; nothing in this class writes it after
     * initialisation.
     */
    long buildDate = 1653027025658L;

    public Upload() {
        this("b4645");
    }

    public Upload(String buildNumber) {
        // For build "b4645" this reads "/b4645/renvanix/uiplugin/upload/Upload_0_0.wqs".
        source1 = getSource("/" + buildNumber + "/renvanix/uiplugin/upload/Upload_0_0.wqs");
        source2 = getSource("/" + buildNumber + "/renvanix/uiplugin/upload/Upload_1_0.wqs");
        source3 = getSource("/" + buildNumber + "/renvanix/uiplugin/upload/Upload_2_0.wqs");
        source4 = getSource("/" + buildNumber + "/renvanix/uiplugin/upload/Upload_3_0.wqs");
        source5 = getSource("/" + buildNumber + "/renvanix/uiplugin/upload/Upload_4_0.wqs");
        source6 = getSource("/" + buildNumber + "/renvanix/uiplugin/upload/Upload_5_0.wqs");
        source7 = getSource("/" + buildNumber + "/renvanix/uiplugin/upload/Upload_6_0.wqs");
        source8 = getSource("/" + buildNumber + "/renvanix/uiplugin/upload/Upload_7_0.wqs");
        source9 = getSource("/" + buildNumber + "/renvanix/uiplugin/upload/Upload_8_0.wqs");
        source10 = getSource("/" + buildNumber + "/renvanix/uiplugin/upload/Upload_9_0.wqs");
    }

    private String[] getSource(String fullPathName) {
        // Starts as {""} so that every path out of the method, including a failed read, returns a
        // one-element array.
        String[] result = new String[]{""};
        InputStream is = null;
        try {
            // Configuration is consulted on every call, so one construction queries it ten times.
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if (baseFolder == null || baseFolder.equals("")) {
                is = getClass().getResourceAsStream(fullPathName);
            } else {
                is = new BufferedInputStream(new FileInputStream(baseFolder + fullPathName));
            }
            result[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                // A close failure is swallowed, so it cannot replace the text already read.
                try { is.close(); } catch (Exception ignore) {}
            }
        }
        return result;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes what later calls see.
     */
    public String[] getJavaScript() {
        return source1;
    }

    /**
     * Any index outside 1 to 10, such as 0 or -1, falls through to source1, the same array the
     * no-argument getJavaScript gives.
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
