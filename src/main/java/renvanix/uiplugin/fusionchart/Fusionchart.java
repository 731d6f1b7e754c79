/*
 * Builds ten one-element string arrays at construction, one per file Fusionchart_0_0.wqs to
 * Fusionchart_9_0.wqs, read as UTF-8 from a version-specific path. Each read checks the configured
 * base folder: if that folder is non-empty the file is read from disk, and otherwise the path is
 * taken from the classpath root. Lookups afterwards are plain field reads: getJavaScript(int)
 * switches on an index from 1 to 10 and defaults to the first array. The fields are public and
 * stay as the constructor set them unless other code reassigns them.
 */
package renvanix.uiplugin.fusionchart;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Fusionchart  implements UipluginInterface {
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
     * Ten separate reads happen in order, and a failure in one leaves only that field holding {""}
     * while the rest still load.
     */
    public Fusionchart(String version) {
        this.source1 = getSource("/" + version + "/renvanix/uiplugin/fusionchart/Fusionchart_0_0.wqs");
        this.source2 = getSource("/" + version + "/renvanix/uiplugin/fusionchart/Fusionchart_1_0.wqs");
        this.source3 = getSource("/" + version + "/renvanix/uiplugin/fusionchart/Fusionchart_2_0.wqs");
        this.source4 = getSource("/" + version + "/renvanix/uiplugin/fusionchart/Fusionchart_3_0.wqs");
        this.source5 = getSource("/" + version + "/renvanix/uiplugin/fusionchart/Fusionchart_4_0.wqs");
        this.source6 = getSource("/" + version + "/renvanix/uiplugin/fusionchart/Fusionchart_5_0.wqs");
        this.source7 = getSource("/" + version + "/renvanix/uiplugin/fusionchart/Fusionchart_6_0.wqs");
        this.source8 = getSource("/" + version + "/renvanix/uiplugin/fusionchart/Fusionchart_7_0.wqs");
        this.source9 = getSource("/" + version + "/renvanix/uiplugin/fusionchart/Fusionchart_8_0.wqs");
        this.source10 = getSource("/" + version + "/renvanix/uiplugin/fusionchart/Fusionchart_9_0.wqs");
    }
    
    public Fusionchart() {
        this("b4645");
    }
    
    /**
     * Returns a new array on each call, so no two fields share an array.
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
            
            // The text read from the stream replaces the default "" only if no exception was
            // thrown first.
            source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            // The exception stops at this point, so the constructor completes even when a resource
            // is absent.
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
     * Returns the same array as getJavaScript(1), the content of Fusionchart_0_0.wqs.
     */
    public String[] getJavaScript() {
        return source1;
    }
    
    /**
     * Traced through the cases, engineIdx 7 returns source7, which the constructor filled from
     * Fusionchart_6_0.wqs. Unknown values such as 11 or -1 return source1 instead of failing.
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
