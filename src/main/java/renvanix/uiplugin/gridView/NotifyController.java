/*
 * Reads ten text scripts at construction time and hands them out by 1-based engine index. The
 * constructor composes each versioned path, and getSource loads it as UTF-8 from a configured disk
 * folder or from the classpath. Any failure is caught there and stored as an empty string.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class NotifyController implements UipluginInterface{

	/**
	 * Ten slots, each a one-element array. The array object returned to callers is the same one
	 * held here.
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

	public NotifyController (String ver){
		// Slot k receives file k-1: source1 gets NotifyController_0_0.wqs and source10 gets
		// NotifyController_9_0.wqs.
		source1 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/NotifyController_0_0.wqs");
	 	source2 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/NotifyController_1_0.wqs");
	 	source3 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/NotifyController_2_0.wqs");
	 	source4 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/NotifyController_3_0.wqs");
	 	source5 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/NotifyController_4_0.wqs");
	 	source6 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/NotifyController_5_0.wqs");
	 	source7 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/NotifyController_6_0.wqs");
	 	source8 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/NotifyController_7_0.wqs");
	 	source9 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/NotifyController_8_0.wqs");
	 	source10 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/NotifyController_9_0.wqs");
	}

	public NotifyController (){
		this("b4645");
	}

	private String[] getSource(String path) {
		
		// Starting with {""} means a failed read still returns a one-element array.
		String[] source = new String[]{""};
		
		InputStream is = null;
		
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			
			if (baseFolder != null && !baseFolder.equals("")){
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}else{
				is = this.getClass().getResourceAsStream(path);
			}
			
			// Decodes the whole stream as UTF-8 into the single element.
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
		
		// Only 1 to 10 pick their own slot; for example, 10 returns source10, while 0, negatives
		// and 11 return source1.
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
