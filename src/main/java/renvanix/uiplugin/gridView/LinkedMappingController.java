/*
 * Reads ten script texts when constructed and keeps each in its own one-element array, selected
 * later by engine index. The constructor passes ten versioned paths to getSource. getSource reads
 * UTF-8 text either from disk, under a configured base folder, or from the classpath, and it
 * yields "" on any failure.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class LinkedMappingController implements UipluginInterface{

	/**
	 * All ten slots are public and mutable. Reassigning one changes what getJavaScript returns for
	 * that index.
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

	public LinkedMappingController (String ver){
		// Slot numbers run one above file numbers: source1 reads LinkedMappingController_0_0.wqs
		// and source10 reads LinkedMappingController_9_0.wqs.
		source1 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LinkedMappingController_0_0.wqs");
	 	source2 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LinkedMappingController_1_0.wqs");
	 	source3 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LinkedMappingController_2_0.wqs");
	 	source4 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LinkedMappingController_3_0.wqs");
	 	source5 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LinkedMappingController_4_0.wqs");
	 	source6 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LinkedMappingController_5_0.wqs");
	 	source7 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LinkedMappingController_6_0.wqs");
	 	source8 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LinkedMappingController_7_0.wqs");
	 	source9 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LinkedMappingController_8_0.wqs");
	 	source10 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LinkedMappingController_9_0.wqs");
	}

	public LinkedMappingController (){
		this("b4645");
	}

	/**
	 * Returns a new one-element array for each call. The element is the file text, or "" if
	 * opening or reading threw.
	 */
	private String[] getSource(String path) {
		
		String[] source = new String[]{""};
		
		InputStream is = null;
		
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			
			// If the base folder is "/srv", the file read is "/srv" followed by the full versioned
			// path. An empty value uses the classpath instead.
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

	/**
	 * Same result as getJavaScript(1).
	 */
	public String[] getJavaScript(){
		return source1;
	}

	public String[] getJavaScript(int engineIdx){
		
		// Indexes 1 to 10 map directly to slots; anything else returns source1.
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
