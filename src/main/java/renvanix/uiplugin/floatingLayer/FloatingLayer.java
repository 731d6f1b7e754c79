/*
 * Reads ten UTF-8 text resources, FloatingLayer_0_0.wqs through FloatingLayer_9_0.wqs, from one
 * version folder once in the constructor and keeps each in its own one-element array field. Every
 * read goes through getSource, which asks RenvaNixConfig for a base folder and then opens the
 * resource from either the file system or the classpath. After construction the fields are only
 * read: getJavaScript(int) maps an index from 1 to 10 onto them, and the no-argument form returns
 * the first. A failed read leaves an empty string in its slot and does not stop construction.
 */
package renvanix.uiplugin.floatingLayer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class FloatingLayer  implements UipluginInterface {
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
     * Resource n (0 to 9) lands in source(n+1), so with version "b4645" the fourth call reads
     * "/b4645/renvanix/uiplugin/floatingLayer/FloatingLayer_3_0.wqs". The configuration is looked
     * up again for each of the ten reads.
     */
    public FloatingLayer(String version) {
        this.source1 = getSource("/" + version + "/renvanix/uiplugin/floatingLayer/FloatingLayer_0_0.wqs");
        this.source2 = getSource("/" + version + "/renvanix/uiplugin/floatingLayer/FloatingLayer_1_0.wqs");
        this.source3 = getSource("/" + version + "/renvanix/uiplugin/floatingLayer/FloatingLayer_2_0.wqs");
        this.source4 = getSource("/" + version + "/renvanix/uiplugin/floatingLayer/FloatingLayer_3_0.wqs");
        this.source5 = getSource("/" + version + "/renvanix/uiplugin/floatingLayer/FloatingLayer_4_0.wqs");
        this.source6 = getSource("/" + version + "/renvanix/uiplugin/floatingLayer/FloatingLayer_5_0.wqs");
        this.source7 = getSource("/" + version + "/renvanix/uiplugin/floatingLayer/FloatingLayer_6_0.wqs");
        this.source8 = getSource("/" + version + "/renvanix/uiplugin/floatingLayer/FloatingLayer_7_0.wqs");
        this.source9 = getSource("/" + version + "/renvanix/uiplugin/floatingLayer/FloatingLayer_8_0.wqs");
        this.source10 = getSource("/" + version + "/renvanix/uiplugin/floatingLayer/FloatingLayer_9_0.wqs");
    }
    
    public FloatingLayer() {
        this("b4645");
    }
    
    private String[] getSource(String path) {
        // Starts as {""}, so an exception while opening or reading still returns a one-element
        // array holding an empty string rather than null.
        String[] source = {""};
        InputStream is = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            
            // A non-empty configured baseFolder switches loading to the file system, e.g.
            // "/srv/ws" + "/b4645/renvanix/..."; otherwise the path is resolved from the
            // classpath root.
            if(baseFolder!= null && !baseFolder.equals("")){
                is = new BufferedInputStream(new FileInputStream(baseFolder + path));
            }else{
                is = this.getClass().getResourceAsStream(path);
            }
            
            source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            // The failure is only printed, so a caller cannot tell a missing resource from an
            // empty one.
            e.printStackTrace();
        } finally {
            // The stream is closed here whichever branch opened it, and any exception from close
            // is swallowed so that it cannot replace the result.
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
     * Indexes 1 to 10 select source1 to source10, so engineIdx 3 returns the text of
     * FloatingLayer_2_0.wqs. The value 0, negative numbers and anything above 10 fall through to
     * source1. The field's own array is returned, so a caller's write into it is seen by later
     * calls.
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
