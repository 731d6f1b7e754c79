/*
 * Holds the texts of FwBulletChart_0_0.wqs to FwBulletChart_9_0.wqs, each read as UTF-8 into a
 * one-element array during construction. The version string passed in, or "b4645" from the
 * no-argument constructor, forms the first path segment. getSource reads the base folder from
 * RenvaNixConfig on every call, so a configured folder sends all ten reads to the file system.
 * getJavaScript(int) returns one of the ten arrays by a 1-based index, and getBuildDate returns a
 * fixed constant.
 */
package renvanix.uiplugin.fwBulletChart;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class FwBulletChart  implements UipluginInterface {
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
     * Package-private and set only by its initializer, so the value is the same for every instance
     * and version.
     */
    long buildDate = 1653027025658L;
    
    /**
     * source1 receives FwBulletChart_0_0.wqs and each later field receives the next suffix, up to
     * source10 with FwBulletChart_9_0.wqs. All of these reads finish before the constructor
     * returns.
     */
    public FwBulletChart(String version) {
        this.source1 = getSource("/" + version + "/renvanix/uiplugin/fwBulletChart/FwBulletChart_0_0.wqs");
        this.source2 = getSource("/" + version + "/renvanix/uiplugin/fwBulletChart/FwBulletChart_1_0.wqs");
        this.source3 = getSource("/" + version + "/renvanix/uiplugin/fwBulletChart/FwBulletChart_2_0.wqs");
        this.source4 = getSource("/" + version + "/renvanix/uiplugin/fwBulletChart/FwBulletChart_3_0.wqs");
        this.source5 = getSource("/" + version + "/renvanix/uiplugin/fwBulletChart/FwBulletChart_4_0.wqs");
        this.source6 = getSource("/" + version + "/renvanix/uiplugin/fwBulletChart/FwBulletChart_5_0.wqs");
        this.source7 = getSource("/" + version + "/renvanix/uiplugin/fwBulletChart/FwBulletChart_6_0.wqs");
        this.source8 = getSource("/" + version + "/renvanix/uiplugin/fwBulletChart/FwBulletChart_7_0.wqs");
        this.source9 = getSource("/" + version + "/renvanix/uiplugin/fwBulletChart/FwBulletChart_8_0.wqs");
        this.source10 = getSource("/" + version + "/renvanix/uiplugin/fwBulletChart/FwBulletChart_9_0.wqs");
    }
    
    public FwBulletChart() {
        this("b4645");
    }
    
    /**
     * Produces {text} on success and {""} when opening or reading throws. The exception is printed
     * and not rethrown, and the stream is closed in both cases.
     */
    private String[] getSource(String path) {
        String[] source = {""};
        InputStream is = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            
            if(baseFolder!= null && !baseFolder.equals("")){
                is = new BufferedInputStream(new FileInputStream(baseFolder + path));
            }else{
                is = this.getClass().getResourceAsStream(path);
            }
            
            // The string is decoded with the UTF-8 charset whether the stream came from a file or
            // from the classpath.
            source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return source;
    }
    
    /**
     * Gives the same array as getJavaScript(1) and as any out-of-range index.
     */
    public String[] getJavaScript() {
        return source1;
    }
    
    /**
     * The mapping is 1 to source1 through 10 to source10, so engineIdx 5 returns the text of
     * FwBulletChart_4_0.wqs. Index 0 does not mean the first file by its suffix; it takes the
     * default branch, which also returns source1.
     */
    public String[] getJavaScript(int engineIdx) {
        switch(engineIdx){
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
