/*
 * Reads ten page-control scripts once, in the constructor, and serves them by engine index. The
 * no-argument constructor passes a fixed version to the version constructor, which loads source1
 * to source10 in order through getSource. getSource picks a file under the configured base folder
 * or an absolute classpath resource and decodes it as UTF-8. Callers receive the stored arrays
 * themselves, which are also public fields.
 */
package renvanix.uiplugin.pageControl;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class PageControl implements UipluginInterface {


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
     * Fixed value handed out by getBuildDate.
     */
    long buildDate = 1653027025658l;


    public PageControl() {
        // Gives the same ten paths as calling the version constructor with "b4645".
        this("b4645");
    }

    /**
     * The version becomes the first path segment, so "b4645" reads
     * "/b4645/renvanix/uiplugin/pageControl/PageControl_0_0.wqs".
     */
    public PageControl(String version ){

        // The file number is one less than the slot: source1 reads PageControl_0_0.wqs and
        // source10 reads PageControl_9_0.wqs.
        this.source1 = this.getSource("/"+version+"/renvanix/uiplugin/pageControl/PageControl_0_0.wqs");
        this.source2 = this.getSource("/"+version+"/renvanix/uiplugin/pageControl/PageControl_1_0.wqs");
        this.source3 = this.getSource("/"+version+"/renvanix/uiplugin/pageControl/PageControl_2_0.wqs");
        this.source4 = this.getSource("/"+version+"/renvanix/uiplugin/pageControl/PageControl_3_0.wqs");
        this.source5 = this.getSource("/"+version+"/renvanix/uiplugin/pageControl/PageControl_4_0.wqs");
        this.source6 = this.getSource("/"+version+"/renvanix/uiplugin/pageControl/PageControl_5_0.wqs");
        this.source7 = this.getSource("/"+version+"/renvanix/uiplugin/pageControl/PageControl_6_0.wqs");
        this.source8 = this.getSource("/"+version+"/renvanix/uiplugin/pageControl/PageControl_7_0.wqs");
        this.source9 = this.getSource("/"+version+"/renvanix/uiplugin/pageControl/PageControl_8_0.wqs");
        this.source10 = this.getSource("/"+version+"/renvanix/uiplugin/pageControl/PageControl_9_0.wqs");
    }

    // Reads the script from the configured base folder, or from the classpath when none is set.
    private String[] getSource(String path){

        String[] source = {""};
        InputStream is = null;

        try {
           // Queried on every call; a missing setting yields the default empty string and thus the
           // classpath branch.
           String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
           // With a base folder of /srv/ui, source1 is opened as
           // /srv/ui/b4645/renvanix/uiplugin/pageControl/PageControl_0_0.wqs.
           if (baseFolder != null && !baseFolder.equals(""))
               is = new BufferedInputStream(new FileInputStream(baseFolder + path));
           else
               is = this.getClass().getResourceAsStream(path);
           source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception ex) {
           // The exception is swallowed after printing, leaving source[0] empty and letting the
           // remaining slots load.
           ex.printStackTrace();
        } finally {
           if (is != null)
               try {is.close(); } catch (Exception ex) {};
        }

        return source;

    }

    public String[] getJavaScript() {
        // Equivalent to getJavaScript(1).
        return source1;
    }

    public String[] getJavaScript(int engineIdx) {
        // Out-of-range indexes, including 0 and negatives, return source1 rather than failing.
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
