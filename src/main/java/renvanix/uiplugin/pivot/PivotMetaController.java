/*
 * Loads ten numbered resource texts once and lets callers fetch them by slot number. Each
 * constructor call runs getSource ten times, in slot order, building paths from the version
 * prefix; getSource chooses disk or classpath from the configured base folder and returns a fresh
 * one-element array. getJavaScript afterwards only selects a stored array, and getBuildDate
 * reports a fixed value.
 */
package renvanix.uiplugin.pivot;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class PivotMetaController implements UipluginInterface{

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
     * Fixed at field initialization and returned unchanged by getBuildDate; neither constructor
     * changes it.
     */
    long buildDate = 1653027025658L;
    
    public PivotMetaController(String version){

        // With the default version this resolves to
        // "/b4645/renvanix/uiplugin/pivot/PivotMetaController_0_0.wqs".
        source1 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotMetaController_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotMetaController_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotMetaController_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotMetaController_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotMetaController_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotMetaController_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotMetaController_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotMetaController_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotMetaController_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/pivot/PivotMetaController_9_0.wqs");

    }
    
    public PivotMetaController(){
    	this("b4645");
    }

    /**
     * Returns a fresh one-element array per path; the element starts as "" and is replaced only if
     * the read completes without an exception.
     */
    private String[] getSource(String request) {
        String[] source = new String[] { "" };
        InputStream fi = null;
        try {
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            // With a base folder set, the file is read from disk relative to it; otherwise the
            // path is resolved from the classpath root because of its leading "/".
            if (baseFolder != null && !baseFolder.equals("")) {
                fi = new BufferedInputStream(new FileInputStream(baseFolder + request));
            } else {
                fi = this.getClass().getResourceAsStream(request);
            }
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
    // Numbers 1 to 10 map straight to source1 to source10; anything else, such as 0, also yields
    // source1.
    default:
        return source1;
    }
    }
    
    public long getBuildDate(){
        return buildDate;
    }
}
