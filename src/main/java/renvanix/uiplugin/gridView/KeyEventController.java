/*
 * Reads ten UTF-8 scripts into memory at construction and returns one of them for a given engine
 * index. Paths are built from a version folder, and getSource reads each one from a configured
 * disk folder or from the classpath. After that the arrays are only handed out, never reloaded.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class KeyEventController implements UipluginInterface{

	/**
	 * These are one-element String arrays filled by the constructor. Callers receive the array
	 * itself, not a copy.
	 */
	public String source1[] = null;
	public String source2[] = null;
	public String source3[] = null;
	public String source4[] = null;
	public String source5[] = null;
	public String source6[] = null;
	public String source7[] = null;
	public String source8[] = null;
	public String source9[] = null;
	public String source10[] = null;
	

	
	long buildDate =  1653027025658L;

	public KeyEventController (String ver){
		// Slot n reads the file numbered n-1. For example, source1 gets KeyEventController_0_0.wqs
		// and source10 gets KeyEventController_9_0.wqs.
		source1 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/KeyEventController_0_0.wqs");
	 	source2 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/KeyEventController_1_0.wqs");
	 	source3 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/KeyEventController_2_0.wqs");
	 	source4 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/KeyEventController_3_0.wqs");
	 	source5 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/KeyEventController_4_0.wqs");
	 	source6 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/KeyEventController_5_0.wqs");
	 	source7 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/KeyEventController_6_0.wqs");
	 	source8 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/KeyEventController_7_0.wqs");
	 	source9 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/KeyEventController_8_0.wqs");
	 	source10 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/KeyEventController_9_0.wqs");
	}

	public KeyEventController (){
		this("b4645");
	}

	private String[] getSource(String path) {
		
		String[] source = new String[]{""};
		
		InputStream is = null;
		
		try {
			// The base folder is looked up again on every call, ten times per construction. An
			// empty default means the classpath is used.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			
			// A non-empty folder is put in front of the path and opened from disk. Otherwise the
			// same absolute path is resolved from the classpath root.
			if (baseFolder != null && !baseFolder.equals("")){
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}else{
				is = this.getClass().getResourceAsStream(path);
			}
			
			source[0] = StreamUtil.getString(is, "UTF-8");
			
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if (is != null){
				try{is.close();}catch(Exception e){}
			}
		}
		
		return source;
	}

	public String[] getJavaScript(){
		return source1;
	}

	public String[] getJavaScript(int engineIdx){
		
		// Only 1 to 10 select a matching slot. For example, 4 returns source4, while 0 or 11
		// return source1.
		switch(engineIdx){
			case 1 : return source1;
			case 2 : return source2;
			case 3 : return source3;
			case 4 : return source4;
			case 5 : return source5;
			case 6 : return source6;
			case 7 : return source7;
			case 8 : return source8;
			case 9 : return source9;
			case 10 : return source10;
			default : return source1;
		}	
	}
	
	public long getBuildDate(){
		return buildDate;
	}
}
