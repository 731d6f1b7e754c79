/*
 * Pre-loads ten text resources, Pivot_0_0.wqs through Pivot_9_0.wqs, for one version folder and
 * returns them by index. The constructor does every read through getSource, which chooses between
 * a configured base folder on disk and the classpath. The accessors never touch storage again.
 */
package renvanix.uiplugin.pivot;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Pivot implements UipluginInterface {
/**
 * Public and mutable. The constructor assigns all ten before any accessor can run.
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
public Pivot(String version) {
  // source1 comes from file index 0, so the field number is always one more than the file index.
  source1 = getSource("/"+version+"/renvanix/uiplugin/pivot/Pivot_0_0.wqs");
  source2 = getSource("/"+version+"/renvanix/uiplugin/pivot/Pivot_1_0.wqs");
  source3 = getSource("/"+version+"/renvanix/uiplugin/pivot/Pivot_2_0.wqs");
  source4 = getSource("/"+version+"/renvanix/uiplugin/pivot/Pivot_3_0.wqs");
  source5 = getSource("/"+version+"/renvanix/uiplugin/pivot/Pivot_4_0.wqs");
  source6 = getSource("/"+version+"/renvanix/uiplugin/pivot/Pivot_5_0.wqs");
  source7 = getSource("/"+version+"/renvanix/uiplugin/pivot/Pivot_6_0.wqs");
  source8 = getSource("/"+version+"/renvanix/uiplugin/pivot/Pivot_7_0.wqs");
  source9 = getSource("/"+version+"/renvanix/uiplugin/pivot/Pivot_8_0.wqs");
  source10 = getSource("/"+version+"/renvanix/uiplugin/pivot/Pivot_9_0.wqs");
	}
public Pivot() {
    this("b4645");
	}
 /**
  * Wraps the text in a one-element array. On any exception the element keeps its empty-string
  * start value.
  */
 private String[] getSource(String path) {
	    String[] source = {""};
	    InputStream is = null;
	    try {
	      // An unset setting falls through to the classpath branch because the lookup default is
	      // the empty string.
	      String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
	      if (baseFolder != null && !baseFolder.equals("")) {
	        is = new BufferedInputStream(new FileInputStream(baseFolder + path));
	      } else {
	        is = this.getClass().getResourceAsStream(path);
	      }

	      source[0] = StreamUtil.getString(is, "UTF-8");
	    } catch (Exception e) {
	      e.printStackTrace();
	    } finally {
	      if (is != null) {
	        try {
	          // A failure here is swallowed, so getSource still returns the text it already read.
	          is.close();
	        } catch (Exception closeException) {
	          ;
	        }
	      }

	    }
	    return source;
	  }

 public String[] getJavaScript() {
	 return source1;
	 }
  /**
   * Selects by 1-based index, so 3 returns source3, the text of Pivot_2_0.wqs.
   */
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
  // Anything outside 1 to 10 returns source1 instead of failing.
  default :  resultCode = source1;
  }
  return resultCode;
  }

   public long getBuildDate() {
   return buildDate;
  }
}
