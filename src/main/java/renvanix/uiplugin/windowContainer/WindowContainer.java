/*
 * Keeps the window container's ten script texts, which are loaded when the object is constructed.
 * The constructor passes one versioned path per slot to getSource. getSource picks the source of
 * each path from the base-folder configuration value: the classpath when the value is empty, the
 * file system otherwise. Results land in the public fields source1 to source10. getJavaScript(int)
 * maps an engine index onto one of those fields. The fields are public and non-final, so outside
 * code can replace a loaded text after construction.
 */
package renvanix.uiplugin.windowContainer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class WindowContainer implements UipluginInterface{

public String[] source1   	 	= null;
public String[] source2   	 	= null;
public String[] source3   	 	= null;
public String[] source4   	 	= null;
public String[] source5   	 	= null;
public String[] source6   	 	= null;
public String[] source7   	 	= null;
public String[] source8   	 	= null;
public String[] source9   	 	= null;
public String[] source10   	 	= null;
long buildDate = 1653027025658L;

/**
 * The version string is inserted between the leading slash and the package path, so a version of
 * b4645 gives /b4645/renvanix/uiplugin/windowContainer/WindowContainer_0_0.wqs for source1.
 */
public WindowContainer(String version){
source1		=getSource("/"+version+"/renvanix/uiplugin/windowContainer/WindowContainer_0_0.wqs");
source2		=getSource("/"+version+"/renvanix/uiplugin/windowContainer/WindowContainer_1_0.wqs");
source3		=getSource("/"+version+"/renvanix/uiplugin/windowContainer/WindowContainer_2_0.wqs");
source4		=getSource("/"+version+"/renvanix/uiplugin/windowContainer/WindowContainer_3_0.wqs");
source5		=getSource("/"+version+"/renvanix/uiplugin/windowContainer/WindowContainer_4_0.wqs");
source6		=getSource("/"+version+"/renvanix/uiplugin/windowContainer/WindowContainer_5_0.wqs");
source7		=getSource("/"+version+"/renvanix/uiplugin/windowContainer/WindowContainer_6_0.wqs");
source8		=getSource("/"+version+"/renvanix/uiplugin/windowContainer/WindowContainer_7_0.wqs");
source9		=getSource("/"+version+"/renvanix/uiplugin/windowContainer/WindowContainer_8_0.wqs");
source10		=getSource("/"+version+"/renvanix/uiplugin/windowContainer/WindowContainer_9_0.wqs");
}

/**
 * Delegates with b4645, so every slot is read during construction.
 */
public WindowContainer(){
this("b4645");
}

/**
 * The result always has one element, and that element is empty when anything in the try block
 * throws.
 */
private String[] getSource(String path) {
    String[] source = {""};
    InputStream is= null;
    try {
    	// Read from the configured base folder if one is set, otherwise from the classpath
    	String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
    	// Both null and an empty string select classpath loading; the lookup default is empty, so
    	// an unset key also lands here.
    	if(baseFolder==null || baseFolder.equals("")){
    		is = getClass().getResourceAsStream(path);
    	}else{
    		is = new BufferedInputStream(new FileInputStream(baseFolder+path));
    	}
        source[0] = StreamUtil.getString(is, "UTF-8");
    } catch (Exception e) {
        // The failure is only printed, so a missing file goes unnoticed by callers, which just see
        // empty text for that slot.
        e.printStackTrace();
    } finally {
		// The null check covers the case where no stream was ever opened; errors while closing are
		// ignored so they cannot replace the result.
		if (is != null) {
			try {
				is.close();
			} catch (Exception e1) {
			}
		}
    }
    return source;
}

public String[] getJavaScript(){
	return source1;
}

/**
 * Case numbers start at 1, one above the file suffixes. Index 10 returns source10, read from
 * _9_0.wqs; 0 and other unlisted values return source1.
 */
public String[] getJavaScript(int engineIdx){
	switch(engineIdx){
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

public long getBuildDate() {
return buildDate;
}
}
