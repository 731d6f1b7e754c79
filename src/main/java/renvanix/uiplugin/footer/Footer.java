/*
 * Loads Footer_0_0.wqs through Footer_9_0.wqs as UTF-8 text under a version folder when the object
 * is built and keeps each one in a one-element array field. getSource decides per read, from the
 * configured base folder, whether to open a file or a classpath resource, and it turns any failure
 * into an empty string. Callers then fetch the texts by a 1-based index through
 * getJavaScript(int), or fetch the first through getJavaScript().
 */
package renvanix.uiplugin.footer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Footer  implements UipluginInterface {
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
     * The zero-based file suffix is one less than the field number. For example, Footer_9_0.wqs
     * fills source10, which getJavaScript(10) returns.
     */
    public Footer(String version) {
        this.source1 = getSource("/" + version + "/renvanix/uiplugin/footer/Footer_0_0.wqs");
        this.source2 = getSource("/" + version + "/renvanix/uiplugin/footer/Footer_1_0.wqs");
        this.source3 = getSource("/" + version + "/renvanix/uiplugin/footer/Footer_2_0.wqs");
        this.source4 = getSource("/" + version + "/renvanix/uiplugin/footer/Footer_3_0.wqs");
        this.source5 = getSource("/" + version + "/renvanix/uiplugin/footer/Footer_4_0.wqs");
        this.source6 = getSource("/" + version + "/renvanix/uiplugin/footer/Footer_5_0.wqs");
        this.source7 = getSource("/" + version + "/renvanix/uiplugin/footer/Footer_6_0.wqs");
        this.source8 = getSource("/" + version + "/renvanix/uiplugin/footer/Footer_7_0.wqs");
        this.source9 = getSource("/" + version + "/renvanix/uiplugin/footer/Footer_8_0.wqs");
        this.source10 = getSource("/" + version + "/renvanix/uiplugin/footer/Footer_9_0.wqs");
    }
    
    public Footer() {
        this("b4645");
    }
    
    private String[] getSource(String path) {
        // The single slot defaults to "", and that value survives any exception thrown below.
        String[] source = {""};
        InputStream is = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            
            // The null check guards against getStringValue returning null despite the "" default.
            // The folder and path are joined with no separator added, so "/opt/web" yields
            // "/opt/web/b4645/renvanix/uiplugin/footer/Footer_0_0.wqs".
            if(baseFolder!= null && !baseFolder.equals("")){
                is = new BufferedInputStream(new FileInputStream(baseFolder + path));
            }else{
                is = this.getClass().getResourceAsStream(path);
            }
            
            source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // is stays null when opening threw, so close is only attempted on a stream that was
            // actually obtained.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return source;
    }
    
    public String[] getJavaScript() {
        return source1;
    }
    
    /**
     * Any value outside 1 to 10, including 0, gives source1, the same result as getJavaScript().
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
    
    /**
     * The value comes from the fixed buildDate field and is the same for every instance, whatever
     * version was loaded.
     */
    public long getBuildDate() {
        return buildDate;
    }
}
