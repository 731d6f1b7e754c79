/*
 * Reads ten text resources during construction and returns them by a one-based index through
 * getJavaScript. The version constructor is the only place the fields are filled; it calls
 * getSource once per file, in order from _0_0 to _9_0. Where those files are read from depends on
 * the engineType baseFolder config setting, which getSource checks.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class SubtotalDataController implements UipluginInterface {
    /**
     * Each field gets a one-element array from getSource; the constructor leaves none of them
     * null, and a failed read leaves that field's entry as the empty string.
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
    /**
     * Set by the field initializer, so the version argument does not change it.
     */
    long buildDate = 1653027025658L;
    public SubtotalDataController(){
        this("b4645");
    }
    /**
     * The version string becomes the leading folder of each path. For example, "b4645" gives
     * /b4645/renvanix/uiplugin/gridView/SubtotalDataController_3_0.wqs for source4.
     */
    public SubtotalDataController(String version){
        source1 = getSource("/"+version+"/renvanix/uiplugin/gridView/SubtotalDataController_0_0.wqs");
        source2 = getSource("/"+version+"/renvanix/uiplugin/gridView/SubtotalDataController_1_0.wqs");
        source3 = getSource("/"+version+"/renvanix/uiplugin/gridView/SubtotalDataController_2_0.wqs");
        source4 = getSource("/"+version+"/renvanix/uiplugin/gridView/SubtotalDataController_3_0.wqs");
        source5 = getSource("/"+version+"/renvanix/uiplugin/gridView/SubtotalDataController_4_0.wqs");
        source6 = getSource("/"+version+"/renvanix/uiplugin/gridView/SubtotalDataController_5_0.wqs");
        source7 = getSource("/"+version+"/renvanix/uiplugin/gridView/SubtotalDataController_6_0.wqs");
        source8 = getSource("/"+version+"/renvanix/uiplugin/gridView/SubtotalDataController_7_0.wqs");
        source9 = getSource("/"+version+"/renvanix/uiplugin/gridView/SubtotalDataController_8_0.wqs");
        source10 = getSource("/"+version+"/renvanix/uiplugin/gridView/SubtotalDataController_9_0.wqs");
    }
    private String[] getSource(String path){
        String[] source = new String[]{""};
        InputStream is = null;
        try{
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            // A non-empty base folder is joined directly to the path, so folder /srv/ui and
            // version b4645 open
            // /srv/ui/b4645/renvanix/uiplugin/gridView/SubtotalDataController_0_0.wqs for source1;
            // otherwise the same path is looked up from the classpath root.
            if(baseFolder != null && !baseFolder.equals(""))
                is = new BufferedInputStream(new FileInputStream(baseFolder + path));
            else
                is = this.getClass().getResourceAsStream(path);
            source[0] = StreamUtil.getString(is,"UTF-8");
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            // The stream is closed whether or not the read succeeded, and a failure while closing
            // does not discard text already read.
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
        // Each case returns the field itself; index n serves the file numbered n-1, and
        // out-of-range values return source1 like the no-argument method.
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
