/*
 * Loads ten Header_N_0.wqs text files at construction and serves them through getJavaScript,
 * chosen by an index from 1 to 10. The default constructor uses the b4645 folder; the other
 * accepts any version string, which becomes the first path segment. Where the files are read from
 * depends on the engineType baseFolder setting that getSource reads.
 */
package renvanix.uiplugin.header;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Header implements UipluginInterface {
    /**
     * These fields are public and mutable; getJavaScript returns whatever array they hold at call
     * time.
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
    public Header(){
        this("b4645");
    }
    public Header(String version){
        source1 = getSource("/"+version+"/renvanix/uiplugin/header/Header_0_0.wqs");
        source2 = getSource("/"+version+"/renvanix/uiplugin/header/Header_1_0.wqs");
        source3 = getSource("/"+version+"/renvanix/uiplugin/header/Header_2_0.wqs");
        source4 = getSource("/"+version+"/renvanix/uiplugin/header/Header_3_0.wqs");
        source5 = getSource("/"+version+"/renvanix/uiplugin/header/Header_4_0.wqs");
        source6 = getSource("/"+version+"/renvanix/uiplugin/header/Header_5_0.wqs");
        source7 = getSource("/"+version+"/renvanix/uiplugin/header/Header_6_0.wqs");
        source8 = getSource("/"+version+"/renvanix/uiplugin/header/Header_7_0.wqs");
        source9 = getSource("/"+version+"/renvanix/uiplugin/header/Header_8_0.wqs");
        source10 = getSource("/"+version+"/renvanix/uiplugin/header/Header_9_0.wqs");
    }
    /**
     * Reads one file into a one-element array, leaving "" if an exception occurs. When the base
     * folder setting is null or empty, the path is resolved on the classpath from its root,
     * because it starts with a slash.
     */
    private String[] getSource(String path){
        String[] source = new String[]{""};
        InputStream is = null;
        try{
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if(baseFolder != null && !baseFolder.equals(""))
                is = new BufferedInputStream(new FileInputStream(baseFolder + path));
            else
                is = this.getClass().getResourceAsStream(path);
            source[0] = StreamUtil.getString(is,"UTF-8");
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            if(is!=null)try{is.close();}catch(Exception e){}
        }
        return source;
    }

    /**
     * Gives the same result as getJavaScript(1).
     */
    public String[] getJavaScript()
    {
        return source1;
    }

    public String[] getJavaScript(int engineIdx)
    {
        // Numbers are offset by one from the file names: 10 returns source10, read from
        // Header_9_0.wqs; unmatched values fall through to source1.
        switch (engineIdx) {
            case 1 : return source1 ;
            case 2 : return source2 ;
            case 3 : return source3 ;
            case 4 : return source4 ;
            case 5 : return source5 ;
            case 6 : return source6 ;
            case 7 : return source7 ;
            case 8 : return source8 ;
            case 9 : return source9 ;
            case 10 : return source10 ;
            default : return source1 ;
        }
    }

    public long getBuildDate()
    {
        return buildDate;
    }
}
