/*
 * Loads ten text files once, when constructed, and serves them by a one-based index. Both
 * constructors end in the version constructor, which builds each path under a version folder and
 * passes it to getSource. getSource reads from a configured base folder if one is set, else from
 * the classpath, and wraps the text in a one-element array. The getJavaScript methods return the
 * array held in a field, so callers share it with this object.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class StyleController implements UipluginInterface {
    /**
     * sourceN holds the text of file N-1, so source1 comes from _0_0 and source10 from _9_0; each
     * stays null only until the constructor assigns it.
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
    public StyleController(){
        this("b4645");
    }
    public StyleController(String version){
        source1 = getSource("/"+version+"/renvanix/uiplugin/gridView/StyleController_0_0.wqs");
        source2 = getSource("/"+version+"/renvanix/uiplugin/gridView/StyleController_1_0.wqs");
        source3 = getSource("/"+version+"/renvanix/uiplugin/gridView/StyleController_2_0.wqs");
        source4 = getSource("/"+version+"/renvanix/uiplugin/gridView/StyleController_3_0.wqs");
        source5 = getSource("/"+version+"/renvanix/uiplugin/gridView/StyleController_4_0.wqs");
        source6 = getSource("/"+version+"/renvanix/uiplugin/gridView/StyleController_5_0.wqs");
        source7 = getSource("/"+version+"/renvanix/uiplugin/gridView/StyleController_6_0.wqs");
        source8 = getSource("/"+version+"/renvanix/uiplugin/gridView/StyleController_7_0.wqs");
        source9 = getSource("/"+version+"/renvanix/uiplugin/gridView/StyleController_8_0.wqs");
        source10 = getSource("/"+version+"/renvanix/uiplugin/gridView/StyleController_9_0.wqs");
    }
    /**
     * Any exception is printed and swallowed, leaving the entry as "", so a missing file under the
     * base folder yields empty text instead of failing construction. The base folder is looked up
     * on every call, ten times per instance.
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
        // Values 1 to 10 pick source1 to source10, one above the file number: 4 returns source4,
        // read from StyleController_3_0.wqs. Anything else, such as 0, 11 or -1, falls back to
        // source1.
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
