/*
 * Loads ten script texts for the widget container when it is built, then hands them out by engine
 * index. The constructor builds ten paths under a version folder, for the files
 * WidgetContainer_0_0.wqs through WidgetContainer_9_0.wqs. getSource reads each path from the
 * classpath, or from a configured base folder when one is set. Each text is stored as a
 * one-element string array in source1 to source10. getJavaScript returns those stored arrays
 * without reading again, and getBuildDate returns a fixed constant.
 */
package renvanix.uiplugin.widgetContainer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class WidgetContainer implements UipluginInterface{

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
 * Slot n holds the file with suffix n-1, so source1 comes from _0_0.wqs and source10 from
 * _9_0.wqs. A read that fails leaves that slot as an array holding an empty string, not null.
 */
public WidgetContainer(String version){
source1		=getSource("/"+version+"/renvanix/uiplugin/widgetContainer/WidgetContainer_0_0.wqs");
source2		=getSource("/"+version+"/renvanix/uiplugin/widgetContainer/WidgetContainer_1_0.wqs");
source3		=getSource("/"+version+"/renvanix/uiplugin/widgetContainer/WidgetContainer_2_0.wqs");
source4		=getSource("/"+version+"/renvanix/uiplugin/widgetContainer/WidgetContainer_3_0.wqs");
source5		=getSource("/"+version+"/renvanix/uiplugin/widgetContainer/WidgetContainer_4_0.wqs");
source6		=getSource("/"+version+"/renvanix/uiplugin/widgetContainer/WidgetContainer_5_0.wqs");
source7		=getSource("/"+version+"/renvanix/uiplugin/widgetContainer/WidgetContainer_6_0.wqs");
source8		=getSource("/"+version+"/renvanix/uiplugin/widgetContainer/WidgetContainer_7_0.wqs");
source9		=getSource("/"+version+"/renvanix/uiplugin/widgetContainer/WidgetContainer_8_0.wqs");
source10		=getSource("/"+version+"/renvanix/uiplugin/widgetContainer/WidgetContainer_9_0.wqs");
}

public WidgetContainer(){
this("b4645");
}

/**
 * The base-folder setting is looked up again on every call, so each construction reads the
 * configuration ten times. The method always returns a new one-element array.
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
        // If opening or reading throws, the exception is only printed and source[0] keeps its
        // initial empty string.
        source[0] = StreamUtil.getString(is, "UTF-8");
    } catch (Exception e) {
        e.printStackTrace();
    } finally {
		// is stays null when FileInputStream threw, so close is skipped then; an exception from
		// close is swallowed.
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
 * Indexes 1 to 10 pick source1 to source10; 0, negatives and values above 10 fall back to source1,
 * the same array the no-argument overload returns.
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
