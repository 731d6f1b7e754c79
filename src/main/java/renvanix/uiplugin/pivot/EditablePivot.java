/*
 * Reads ten text files, EditablePivot_0_0.wqs to EditablePivot_9_0.wqs, from a folder named by the
 * constructor's version argument, and keeps each as a one-element String array. Construction does
 * all the I/O. Afterwards getJavaScript only returns one of the stored arrays by index, and
 * getBuildDate returns a fixed number.
 */
package renvanix.uiplugin.pivot;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class EditablePivot implements UipluginInterface {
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
 * Loads happen in order and independently, so a failure in one file leaves only that field holding
 * the empty-string array.
 */
public EditablePivot(String version) {
  source1 = getSource("/"+version+"/renvanix/uiplugin/pivot/EditablePivot_0_0.wqs");
  source2 = getSource("/"+version+"/renvanix/uiplugin/pivot/EditablePivot_1_0.wqs");
  source3 = getSource("/"+version+"/renvanix/uiplugin/pivot/EditablePivot_2_0.wqs");
  source4 = getSource("/"+version+"/renvanix/uiplugin/pivot/EditablePivot_3_0.wqs");
  source5 = getSource("/"+version+"/renvanix/uiplugin/pivot/EditablePivot_4_0.wqs");
  source6 = getSource("/"+version+"/renvanix/uiplugin/pivot/EditablePivot_5_0.wqs");
  source7 = getSource("/"+version+"/renvanix/uiplugin/pivot/EditablePivot_6_0.wqs");
  source8 = getSource("/"+version+"/renvanix/uiplugin/pivot/EditablePivot_7_0.wqs");
  source9 = getSource("/"+version+"/renvanix/uiplugin/pivot/EditablePivot_8_0.wqs");
  source10 = getSource("/"+version+"/renvanix/uiplugin/pivot/EditablePivot_9_0.wqs");
	}
/**
 * Delegates with the fixed folder segment b4645, so every path starts with /b4645/.
 */
public EditablePivot() {
    this("b4645");
	}
 private String[] getSource(String path) {
	    String[] source = {""};
	    InputStream is = null;
	    try {
	      // Read from the configuration on every call, ten times per construction.
	      String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
	      if (baseFolder != null && !baseFolder.equals("")) {
	        is = new BufferedInputStream(new FileInputStream(baseFolder + path));
	      } else {
	        is = this.getClass().getResourceAsStream(path);
	      }

	      // Skipped when opening the stream throws. If opening or reading throws, the element
	      // keeps its empty start value.
	      source[0] = StreamUtil.getString(is, "UTF-8");
	    } catch (Exception e) {
	      e.printStackTrace();
	    } finally {
	      // Closed in finally so the stream is released even when reading fails. Errors from close
	      // are ignored.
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

 public String[] getJavaScript() {
	 return source1;
	 }
  /**
   * Returns the stored array itself, not a copy, so writing to its element alters what later
   * callers get.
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
  // Out-of-range values, for example 0, -1 or 11, get source1, the same array the no-argument
  // getJavaScript returns.
  default :  resultCode = source1;
  }
  return resultCode;
  }

   public long getBuildDate() {
   return buildDate;
  }
}
