/*
 * Loads ten UTF-8 text files for one version folder when constructed, then hands them out by a
 * 1-based index. The constructor calls getSource once per slot, and getSource reads each file
 * either from a configured base folder on disk or from the classpath. getJavaScript only returns
 * the stored arrays, so every read happens up front, and a failed read leaves that slot with its
 * initial empty element.
 */
package renvanix.uiplugin.graphicUtil;

import renvanix.RenvaNixConfig;

public class GraphicUtil implements renvanix.util.UipluginInterface{

/**
 * Slots 1 to 10 hold the files numbered 0 to 9, each as a one-element array; they are public, so
 * other code can replace them after construction.
 */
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
long buildDate = 1653027025658l;

public GraphicUtil(String version){
 	// The version is put after a leading slash, so "b4645" gives
 	// "/b4645/renvanix/uiplugin/graphicUtil/GraphicUtil_0_0.wqs".
 	source1 = getSource("/" + version + "/renvanix/uiplugin/graphicUtil/GraphicUtil_0_0.wqs");
 	source2 = getSource("/" + version + "/renvanix/uiplugin/graphicUtil/GraphicUtil_1_0.wqs");
 	source3 = getSource("/" + version + "/renvanix/uiplugin/graphicUtil/GraphicUtil_2_0.wqs");
 	source4 = getSource("/" + version + "/renvanix/uiplugin/graphicUtil/GraphicUtil_3_0.wqs");
 	source5 = getSource("/" + version + "/renvanix/uiplugin/graphicUtil/GraphicUtil_4_0.wqs");
 	source6 = getSource("/" + version + "/renvanix/uiplugin/graphicUtil/GraphicUtil_5_0.wqs");
 	source7 = getSource("/" + version + "/renvanix/uiplugin/graphicUtil/GraphicUtil_6_0.wqs");
 	source8 = getSource("/" + version + "/renvanix/uiplugin/graphicUtil/GraphicUtil_7_0.wqs");
 	source9 = getSource("/" + version + "/renvanix/uiplugin/graphicUtil/GraphicUtil_8_0.wqs");
 	source10 = getSource("/" + version + "/renvanix/uiplugin/graphicUtil/GraphicUtil_9_0.wqs");
}
public GraphicUtil(){
	this ("b4645");
}
private String[] getSource(String path){
	String[] source = {""};
	java.io.InputStream is = null;
	try{
		String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
		// A non-empty base folder switches reading to the file system; the path already starts
		// with a slash, so a base folder "web" opens "web/b4645/renvanix/...".
		if(baseFolder != null && !baseFolder.equals("")){
			is = new java.io.BufferedInputStream(new java.io.FileInputStream(baseFolder + path));
		}else{
			is = getClass().getResourceAsStream(path);
		}
		// Decodes the whole stream as UTF-8 into the single element; if opening or reading throws,
		// the trace is printed and the element keeps its initial value.
		source[0] = renvanix.util.StreamUtil.getString(is, "UTF-8");
	}catch(Exception e){
		e.printStackTrace();
	}finally{
		// A failure while closing is swallowed, so it cannot discard text already read.
		try{if(is != null)is.close();}catch(Exception e2){}
	}
	return source;
}
public String[] getJavaScript(){
	return source1;
}
public String[] getJavaScript(int engineIdx){
	// Index n returns slot n, which holds file n-1: 3 gives source3, read from
	// GraphicUtil_2_0.wqs, while 0, negatives and anything above 10 fall back to source1.
	switch(engineIdx){
		case 1:
			return source1;
		case 2:
			return source2;
		case 3:
			return source3;
		case 4:
			return source4;
		case 5:
			return source5;
		case 6:
			return source6;
		case 7:
			return source7;
		case 8:
			return source8;
		case 9:
			return source9;
		case 10:
			return source10;
		default:
			return source1;
	}
}
public long getBuildDate(){
	return buildDate;
}

}
