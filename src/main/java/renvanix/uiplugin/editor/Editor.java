/*
 * Loads the editor's ten UTF-8 text files when an instance is created and serves them through
 * getJavaScript by index 1 to 10. Reading goes through getSource, which picks disk or classpath
 * from the engineType baseFolder setting. It wraps each text in a single-element array held in a
 * public field. The no-argument constructor delegates to the versioned one, so every instance is
 * fully loaded before use.
 */
package renvanix.uiplugin.editor;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Editor implements UipluginInterface{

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
	
	public Editor(String version){
		source1 = getSource("/"+version+"/renvanix/uiplugin/editor/Editor_0_0.wqs");
		source2 = getSource("/"+version+"/renvanix/uiplugin/editor/Editor_1_0.wqs");
		source3 = getSource("/"+version+"/renvanix/uiplugin/editor/Editor_2_0.wqs");
		source4 = getSource("/"+version+"/renvanix/uiplugin/editor/Editor_3_0.wqs");
		source5 = getSource("/"+version+"/renvanix/uiplugin/editor/Editor_4_0.wqs");
		source6 = getSource("/"+version+"/renvanix/uiplugin/editor/Editor_5_0.wqs");
		source7 = getSource("/"+version+"/renvanix/uiplugin/editor/Editor_6_0.wqs");
		source8 = getSource("/"+version+"/renvanix/uiplugin/editor/Editor_7_0.wqs");
		source9 = getSource("/"+version+"/renvanix/uiplugin/editor/Editor_8_0.wqs");
		source10 = getSource("/"+version+"/renvanix/uiplugin/editor/Editor_9_0.wqs");
	}
	
	public Editor() {
		this("b4645");
	}
	
	private String[] getSource(String path) {
		// The array starts with one empty-string element. A read that throws therefore leaves that
		// initial element in place, and the caller gets a one-element array rather than null.
		String[] source = new String[] {""};
		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// With a base folder of web, the first constructor call opens
			// web/b4645/renvanix/uiplugin/editor/Editor_0_0.wqs from disk. With no folder set, the
			// same path without the folder is looked up on the classpath.
			if (baseFolder == null || baseFolder.equals("")) {
				is = getClass().getResourceAsStream(path);
			} else {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}
			
			source[0] = StreamUtil.getString(is,"UTF-8");
			
		} catch (Exception e) {
			
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					// Close failures are ignored so they cannot replace text that was already read
					// into the array.
					is.close();
				} catch (Exception e) {
				}
			}
		}
		return source;
	}
	
	public String[] getJavaScript(){
		return source1;
	}
	
	public String[] getJavaScript(int engineIdx){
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
