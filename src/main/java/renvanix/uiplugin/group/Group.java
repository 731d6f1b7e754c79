/*
 * Holds the text of ten Group_N_0.wqs files, read once when the object is built, and returns one
 * of them by index. Reading goes through getSource, which prefers a configured base folder on disk
 * and otherwise uses the classpath.
 */
package renvanix.uiplugin.group;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Group implements UipluginInterface {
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
    public Group(){
        this("b4645");
    }
    /**
     * Each getSource call stands alone, so a failure on one file leaves only that field holding ""
     * while the rest still load.
     */
    public Group(String version){
        source1 = getSource("/"+version+"/renvanix/uiplugin/group/Group_0_0.wqs");
        source2 = getSource("/"+version+"/renvanix/uiplugin/group/Group_1_0.wqs");
        source3 = getSource("/"+version+"/renvanix/uiplugin/group/Group_2_0.wqs");
        source4 = getSource("/"+version+"/renvanix/uiplugin/group/Group_3_0.wqs");
        source5 = getSource("/"+version+"/renvanix/uiplugin/group/Group_4_0.wqs");
        source6 = getSource("/"+version+"/renvanix/uiplugin/group/Group_5_0.wqs");
        source7 = getSource("/"+version+"/renvanix/uiplugin/group/Group_6_0.wqs");
        source8 = getSource("/"+version+"/renvanix/uiplugin/group/Group_7_0.wqs");
        source9 = getSource("/"+version+"/renvanix/uiplugin/group/Group_8_0.wqs");
        source10 = getSource("/"+version+"/renvanix/uiplugin/group/Group_9_0.wqs");
    }
    /**
     * Text is decoded as UTF-8 into slot 0 of a fresh array; if opening or reading throws, the
     * trace is printed and slot 0 keeps its initial "", so this method never returns a null array.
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

    public String[] getJavaScript()
    {
        return source1;
    }

    public String[] getJavaScript(int engineIdx)
    {
        // Index 2 returns source2, loaded from Group_1_0.wqs; zero, negative values and values
        // above 10 all return source1.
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

    /**
     * Returns the same value whatever version was passed to the constructor.
     */
    public long getBuildDate()
    {
        return buildDate;
    }
}
