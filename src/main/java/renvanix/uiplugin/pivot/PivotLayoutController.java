/*
 * Holds ten resource texts loaded at construction and hands one back per requested number. The
 * constructor derives each path from the version prefix and a slot index and stores what getSource
 * returns; getSource reads from a base folder on disk when one is configured and from the
 * classpath otherwise. A failed read leaves that slot's text as "", so the getters always have an
 * array to return.
 */
package renvanix.uiplugin.pivot;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class PivotLayoutController implements UipluginInterface{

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
    
    public PivotLayoutController(String version){

        // For version "b4645" this reads
        // "/b4645/renvanix/uiplugin/pivot/PivotLayoutController_0_0.wqs"; each following line
        // raises the first suffix digit by one.
        source1 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotLayoutController_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotLayoutController_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotLayoutController_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotLayoutController_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotLayoutController_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotLayoutController_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotLayoutController_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotLayoutController_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotLayoutController_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotLayoutController_9_0.wqs");

    }
    
    public PivotLayoutController(){
    	this("b4645");
    }

    private String[] getSource(String request) {
        String[] source = new String[] { "" };
        InputStream fi = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            // Only a non-empty configured folder switches to disk reading, with the path appended
            // directly after the folder value.
            if (baseFolder != null && !baseFolder.equals("")) {
                fi = new BufferedInputStream(new FileInputStream(baseFolder + request));
            } else {
                fi = this.getClass().getResourceAsStream(request);
            }
            // The whole stream is read as UTF-8 text into the single element that callers receive.
            source[0] = StreamUtil.getString(fi, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (fi != null)
                try {
                    fi.close();
                } catch (Exception e) {
                }
        }
        return source;
    }

    /**
     * Returns the same array as getJavaScript(1) and as any unmatched number in the switch below.
     */
    public String[] getJavaScript() {
        return source1;
    }

    public String[] getJavaScript(int engineType){
        switch (engineType) {
    case 1 :
        return source1;
case 2 :
        return source2;
case 3 :
        return source3;
case 4 :
        return source4;
case 5 :
        return source5;
case 6 :
        return source6;
case 7 :
        return source7;
case 8 :
        return source8;
case 9 :
        return source9;
case 10 :
        return source10;
    default:
        return source1;
    }
    }
    
    public long getBuildDate(){
        return buildDate;
    }
}
