/*
 * Loads ten text blobs, PanelContainer_0_0.wqs through PanelContainer_9_0.wqs under a version
 * folder, once at construction and serves them by a 1-based index. The constructor runs getSource
 * for each file in turn. The getJavaScript overloads only pick one of the stored arrays and never
 * read storage again.
 */
package renvanix.uiplugin.panelContainer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class PanelContainer implements UipluginInterface {
/**
 * Each sourceN holds one element and is public, so reassigning it changes what getJavaScript
 * returns.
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
public PanelContainer(String version) {
  // File suffix N_0 lands in source(N+1). With the no-argument constructor this line reads
  // /b4645/renvanix/uiplugin/panelContainer/PanelContainer_0_0.wqs.
  source1 = getSource("/"+version+"/renvanix/uiplugin/panelContainer/PanelContainer_0_0.wqs");
  source2 = getSource("/"+version+"/renvanix/uiplugin/panelContainer/PanelContainer_1_0.wqs");
  source3 = getSource("/"+version+"/renvanix/uiplugin/panelContainer/PanelContainer_2_0.wqs");
  source4 = getSource("/"+version+"/renvanix/uiplugin/panelContainer/PanelContainer_3_0.wqs");
  source5 = getSource("/"+version+"/renvanix/uiplugin/panelContainer/PanelContainer_4_0.wqs");
  source6 = getSource("/"+version+"/renvanix/uiplugin/panelContainer/PanelContainer_5_0.wqs");
  source7 = getSource("/"+version+"/renvanix/uiplugin/panelContainer/PanelContainer_6_0.wqs");
  source8 = getSource("/"+version+"/renvanix/uiplugin/panelContainer/PanelContainer_7_0.wqs");
  source9 = getSource("/"+version+"/renvanix/uiplugin/panelContainer/PanelContainer_8_0.wqs");
  source10 = getSource("/"+version+"/renvanix/uiplugin/panelContainer/PanelContainer_9_0.wqs");
	}
public PanelContainer() {
    this("b4645");
	}
 private String[] getSource(String path) {
	    // Starts as a one-element array holding an empty string, so a failed load still yields an
	    // array rather than null.
	    String[] source = {""};
	    InputStream is = null;
	    try {
	      String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
	      // A non-empty base folder means a filesystem read of baseFolder + path. Otherwise the
	      // leading slash in path makes the classpath lookup start at the root.
	      if (baseFolder != null && !baseFolder.equals("")) {
	        is = new BufferedInputStream(new FileInputStream(baseFolder + path));
	      } else {
	        is = this.getClass().getResourceAsStream(path);
	      }

	      source[0] = StreamUtil.getString(is, "UTF-8");
	    } catch (Exception e) {
	      // Printed, not rethrown, so one unreadable file does not stop the constructor from
	      // loading the others.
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

 public String[] getJavaScript() {
	 return source1;
	 }
  /**
   * Values 1 to 10 pick source1 to source10. Any other value, such as 0 or 11, falls back to
   * source1.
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
  default :  resultCode = source1;
  }
  return resultCode;
  }

   public long getBuildDate() {
   return buildDate;
  }
}
