/*
 * Fills ten script slots from .wqs files under a version folder when built, then serves them by
 * 1-based engine index. getSource chooses between a disk base folder from configuration and the
 * classpath, and it turns any read failure into an empty string. Both getJavaScript overloads only
 * return arrays that already exist.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class LayoutController implements UipluginInterface{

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
	

	
	/**
	 * Returned unchanged by getBuildDate; nothing in this class alters it.
	 */
	long buildDate =  1653027025658L;

	/**
	 * The ten reads run in order, slot k taking file index k-1. So source2 reads
	 * LayoutController_1_0.wqs.
	 */
	public LayoutController (String ver){
		source1 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LayoutController_0_0.wqs");
	 	source2 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LayoutController_1_0.wqs");
	 	source3 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LayoutController_2_0.wqs");
	 	source4 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LayoutController_3_0.wqs");
	 	source5 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LayoutController_4_0.wqs");
	 	source6 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LayoutController_5_0.wqs");
	 	source7 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LayoutController_6_0.wqs");
	 	source8 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LayoutController_7_0.wqs");
	 	source9 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LayoutController_8_0.wqs");
	 	source10 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/LayoutController_9_0.wqs");
	}

	public LayoutController (){
		this("b4645");
	}

	private String[] getSource(String path) {
		
		// The result starts as {""}, so an error anywhere below still returns a usable array
		// rather than null.
		String[] source = new String[]{""};
		
		InputStream is = null;
		
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			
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
				// An error while closing is ignored, so the text already read is still returned.
				try{is.close();}catch(Exception e){}
			}
		}
		
		return source;
	}

	public String[] getJavaScript(){
		return source1;
	}

	public String[] getJavaScript(int engineIdx){
		
		// Out-of-range indexes, including 0 and negatives, default to source1.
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
