/*
 * Provides ten XHTML script texts, all read at construction from versioned .wqs files and kept for
 * later lookups. getSource opens each path from the classpath, or from a file under the configured
 * base folder. It decodes the stream as UTF-8 and stores the text as the only element of a new
 * array. getJavaScript returns one of the ten arrays chosen by engine index, and getBuildDate
 * returns a fixed constant.
 */
package renvanix.uiplugin.xhtml;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Xhtml implements UipluginInterface{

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
 * Slots are filled in order from source1 to source10, and a failure in one read does not stop the
 * later ones.
 */
public Xhtml(String version){
// A version of "b4645" resolves to "/b4645/renvanix/uiplugin/xhtml/Xhtml_0_0.wqs" for this first
// slot.
source1		=getSource("/"+version+"/renvanix/uiplugin/xhtml/Xhtml_0_0.wqs");
source2		=getSource("/"+version+"/renvanix/uiplugin/xhtml/Xhtml_1_0.wqs");
source3		=getSource("/"+version+"/renvanix/uiplugin/xhtml/Xhtml_2_0.wqs");
source4		=getSource("/"+version+"/renvanix/uiplugin/xhtml/Xhtml_3_0.wqs");
source5		=getSource("/"+version+"/renvanix/uiplugin/xhtml/Xhtml_4_0.wqs");
source6		=getSource("/"+version+"/renvanix/uiplugin/xhtml/Xhtml_5_0.wqs");
source7		=getSource("/"+version+"/renvanix/uiplugin/xhtml/Xhtml_6_0.wqs");
source8		=getSource("/"+version+"/renvanix/uiplugin/xhtml/Xhtml_7_0.wqs");
source9		=getSource("/"+version+"/renvanix/uiplugin/xhtml/Xhtml_8_0.wqs");
source10		=getSource("/"+version+"/renvanix/uiplugin/xhtml/Xhtml_9_0.wqs");
}

/**
 * Uses b4645 as the version folder name for all ten paths.
 */
public Xhtml(){
this("b4645");
}

/**
 * The configuration value is fetched on each call rather than once per object.
 */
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
        source[0] = StreamUtil.getString(is, "UTF-8");
    } catch (Exception e) {
        // The exception is only printed and source[0] stays empty.
        e.printStackTrace();
    } finally {
		// is is null if the file could not be opened, so close is skipped then; exceptions from
		// close are dropped.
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
 * Index n from 1 to 10 returns sourcen, read from the file with suffix n-1; any other index
 * returns source1.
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
