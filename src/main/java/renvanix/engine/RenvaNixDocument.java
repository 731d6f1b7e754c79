/*
 * Loads ten UTF-8 text files, RenvaNixDocument_0_0.wqs through RenvaNixDocument_9_0.wqs, once in
 * the constructor and serves each as a one-element string array. Each file is read either from a
 * configured base folder on disk or from the classpath, depending on configuration. getJavaScript
 * then picks one of the loaded arrays by a 1-based index. The arrays sit in public fields, so any
 * caller can read or reassign them.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class RenvaNixDocument implements UipluginInterface { 
        
    /**
     * Each field holds the array getSource returned. sourceN carries the file numbered N-1, so
     * source1 comes from _0_0 and source10 from _9_0.
     */
    public   String[] source1 = null;
    public   String[] source2 = null;
    public   String[] source3 = null;
    public   String[] source4 = null;
    public   String[] source5 = null;
    public   String[] source6 = null;
    public   String[] source7 = null;
    public   String[] source8 = null;
    public   String[] source9 = null;
    public   String[] source10 = null;
    
    /**
     * Fixed value returned by getBuildDate; nothing else in the class reads it.
     */
    long buildDate = (long) 1653027025658L;
    
    /**
     * version becomes the first path segment. With "b4645" the first path is
     * "/b4645/renvanix/engine/RenvaNixDocument_0_0.wqs".
     */
    public RenvaNixDocument(String version) {
        
        source1 = getSource("/" + version + "/renvanix/engine/RenvaNixDocument_0_0.wqs");
        source2 = getSource("/" + version + "/renvanix/engine/RenvaNixDocument_1_0.wqs");
        source3 = getSource("/" + version + "/renvanix/engine/RenvaNixDocument_2_0.wqs");
        source4 = getSource("/" + version + "/renvanix/engine/RenvaNixDocument_3_0.wqs");
        source5 = getSource("/" + version + "/renvanix/engine/RenvaNixDocument_4_0.wqs");
        source6 = getSource("/" + version + "/renvanix/engine/RenvaNixDocument_5_0.wqs");
        source7 = getSource("/" + version + "/renvanix/engine/RenvaNixDocument_6_0.wqs");
        source8 = getSource("/" + version + "/renvanix/engine/RenvaNixDocument_7_0.wqs");
        source9 = getSource("/" + version + "/renvanix/engine/RenvaNixDocument_8_0.wqs");
        source10 = getSource("/" + version + "/renvanix/engine/RenvaNixDocument_9_0.wqs");
    }
    
    public RenvaNixDocument() {
        this("b4645");
    }
    
    private String[] getSource(String path) {
        // The text goes into the single element. If any exception occurs, the element keeps its
        // initial empty text and the error is only printed.
        String[] source = {""};
        InputStream is = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
                        
            // A non-empty base folder is prefixed to the path as a file location, so folder
            // "assets" gives "assets/b4645/renvanix/engine/...". Otherwise the path is looked up
            // as a classpath resource relative to the root, because it starts with "/".
            if (baseFolder != null && !baseFolder.equals("")) {
                // load from local folder
                is = new BufferedInputStream(new FileInputStream(baseFolder + path));
            } else {
                // load from resource
                is = getClass().getResourceAsStream(path);
            }
            source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes whichever stream was opened and ignores close errors, so the text already
            // read is still returned.
            try{if(is != null) is.close();} catch(Exception ng) {}
        }
        return source;
    }
    
    public  String[] getJavaScript() {
        return this.source1;
    }
    
    /**
     * engineIdx 1 to 10 returns source1 to source10. Any other value, such as 0, 11 or a negative
     * number, falls through to source1, the same array the no-argument overload gives.
     */
    public  String[] getJavaScript(int engineIdx) {
        switch (engineIdx) { 
            case 1 : return this.source1;
            case 2 : return this.source2;
            case 3 : return this.source3;
            case 4 : return this.source4;
            case 5 : return this.source5;
            case 6 : return this.source6;
            case 7 : return this.source7;
            case 8 : return this.source8;
            case 9 : return this.source9;
            case 10 : return this.source10;
        }
        return this.source1;
    }
    
    public long getBuildDate() {
        return this.buildDate;
    }
}
