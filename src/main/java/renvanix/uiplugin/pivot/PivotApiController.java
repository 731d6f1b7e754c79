/*
 * Holds the text of PivotApiController_0_0.wqs through PivotApiController_9_0.wqs, loaded once
 * when an instance is built and handed out by a number from 1 to 10. Each file goes through
 * getSource, which reads from a configured base folder when one is set and from the classpath
 * otherwise. getJavaScript then just maps the number to a field.
 */
package renvanix.uiplugin.pivot;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class PivotApiController implements UipluginInterface {
/**
 * Slots 1 to 10 line up with getJavaScript(1) to getJavaScript(10).
 */
public String [ ]  source1 = null; 
public String [ ]  source2 = null; 
public String [ ]  source3 = null; 
public String [ ]  source4 = null; 
public String [ ]  source5 = null; 
public String [ ]  source6 = null; 
public String [ ]  source7 = null; 
public String [ ]  source8 = null; 
public String [ ]  source9 = null; 
public String [ ]  source10 = null; 
 long buildDate = 1653027025658L;
/**
 * Makes ten separate reads. The version string is inserted verbatim between slashes, so a version
 * v gives paths starting /v/renvanix/uiplugin/pivot/.
 */
public PivotApiController(String version) {
  source1 = getSource("/"+version+"/renvanix/uiplugin/pivot/PivotApiController_0_0.wqs");
  source2 = getSource("/"+version+"/renvanix/uiplugin/pivot/PivotApiController_1_0.wqs");
  source3 = getSource("/"+version+"/renvanix/uiplugin/pivot/PivotApiController_2_0.wqs");
  source4 = getSource("/"+version+"/renvanix/uiplugin/pivot/PivotApiController_3_0.wqs");
  source5 = getSource("/"+version+"/renvanix/uiplugin/pivot/PivotApiController_4_0.wqs");
  source6 = getSource("/"+version+"/renvanix/uiplugin/pivot/PivotApiController_5_0.wqs");
  source7 = getSource("/"+version+"/renvanix/uiplugin/pivot/PivotApiController_6_0.wqs");
  source8 = getSource("/"+version+"/renvanix/uiplugin/pivot/PivotApiController_7_0.wqs");
  source9 = getSource("/"+version+"/renvanix/uiplugin/pivot/PivotApiController_8_0.wqs");
  source10 = getSource("/"+version+"/renvanix/uiplugin/pivot/PivotApiController_9_0.wqs");
	}
/**
 * Uses b4645 as the version folder.
 */
public PivotApiController() {
    this("b4645");
	}
 private String[] getSource(String path) {
	    // Preset to hold an empty string, so a failed load returns an array with that value rather
	    // than null.
	    String[] source = {""};
	    InputStream is = null;
	    try {
	      String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
	      if (baseFolder != null && !baseFolder.equals("")) {
	        is = new BufferedInputStream(new FileInputStream(baseFolder + path));
	      } else {
	        is = this.getClass().getResourceAsStream(path);
	      }

	      source[0] = StreamUtil.getString(is, "UTF-8");
	    } catch (Exception e) {
	      // The trace goes to standard error, and the method carries on to return the array.
	      e.printStackTrace();
	    } finally {
	      if (is != null) {
	        try {
	          is.close();
	        } catch (Exception closeException) {
	          ;
	        }
	      }

	    }
	    return source;
	  }

 /**
  * Same result as getJavaScript(1).
  */
 public String[] getJavaScript() {
	 return source1;
	 }
  public String[] getJavaScript(int engineIdx){
  String[] resultCode;
  switch(engineIdx){
  case 1:
    resultCode = source1;
    break;
  case 2:
    resultCode = source2;
    break;
  case 3:
    resultCode = source3;
    break;
  case 4:
    resultCode = source4;
    break;
  case 5:
    resultCode = source5;
    break;
  case 6:
    resultCode = source6;
    break;
  case 7:
    resultCode = source7;
    break;
  case 8:
    resultCode = source8;
    break;
  case 9:
    resultCode = source9;
    break;
  case 10:
    resultCode = source10;
    break;
  // The default case covers every int outside 1 to 10, such as 0 or 42, by returning source1.
  default :  resultCode = source1;
  }
  return resultCode;
  }

   /**
    * Returns the field set at construction. Nothing in the class updates it.
    */
   public long getBuildDate() {
   return buildDate;
  }
}
