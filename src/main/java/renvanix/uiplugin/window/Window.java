/*
 * Reads ten window script files into memory at construction and serves them by engine index. Each
 * slot's path is "/" plus the version plus the package path plus a file name Window_0_0.wqs to
 * Window_9_0.wqs. getSource chooses between classpath lookup and a file under the configured base
 * folder. It wraps the text in a one-element array. The two getJavaScript overloads only return
 * those stored arrays.
 */
package renvanix.uiplugin.window;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Window implements UipluginInterface{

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
 * All ten reads happen here in order, so building a Window costs ten configuration lookups and ten
 * reads.
 */
public Window(String version){
source1		=getSource("/"+version+"/renvanix/uiplugin/window/Window_0_0.wqs");
source2		=getSource("/"+version+"/renvanix/uiplugin/window/Window_1_0.wqs");
source3		=getSource("/"+version+"/renvanix/uiplugin/window/Window_2_0.wqs");
source4		=getSource("/"+version+"/renvanix/uiplugin/window/Window_3_0.wqs");
source5		=getSource("/"+version+"/renvanix/uiplugin/window/Window_4_0.wqs");
source6		=getSource("/"+version+"/renvanix/uiplugin/window/Window_5_0.wqs");
source7		=getSource("/"+version+"/renvanix/uiplugin/window/Window_6_0.wqs");
source8		=getSource("/"+version+"/renvanix/uiplugin/window/Window_7_0.wqs");
source9		=getSource("/"+version+"/renvanix/uiplugin/window/Window_8_0.wqs");
source10		=getSource("/"+version+"/renvanix/uiplugin/window/Window_9_0.wqs");
}

/**
 * Passes b4645 as the version segment, giving paths such as
 * /b4645/renvanix/uiplugin/window/Window_0_0.wqs.
 */
public Window(){
this("b4645");
}

private String[] getSource(String path) {
    String[] source = {""};
    InputStream is= null;
    try {
    	// Read from the configured base folder if one is set, otherwise from the classpath
    	String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
    	if(baseFolder==null || baseFolder.equals("")){
    		is = getClass().getResourceAsStream(path);
    	}else{
    		is = new BufferedInputStream(new FileInputStream(baseFolder+path));
    	}
        // Any exception while opening or decoding is printed, not thrown, so the caller gets a
        // one-element array holding an empty string.
        source[0] = StreamUtil.getString(is, "UTF-8");
    } catch (Exception e) {
        e.printStackTrace();
    } finally {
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
 * For example, engineIdx 3 returns source3, which was read from Window_2_0.wqs; any index outside
 * 1 to 10 returns source1.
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
