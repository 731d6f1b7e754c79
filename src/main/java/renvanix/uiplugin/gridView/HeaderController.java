/*
 * Loads ten UTF-8 text scripts when constructed and hands them out by engine index. The
 * constructor builds one path per slot and reads each through getSource. getJavaScript only
 * returns a stored array, so each file is read once per instance.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class HeaderController implements UipluginInterface{

	/**
	 * Each slot holds a one-element array. After construction none of them is null, because a
	 * failed read leaves "" in the element.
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

	public HeaderController (String ver){
		// File numbers sit one below slot numbers: source1 reads _0_0.wqs and source10 reads
		// _9_0.wqs. With ver "x", source3 gets
		// /x/renvanix/uiplugin/gridView/HeaderController_2_0.wqs.
		source1 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/HeaderController_0_0.wqs");
	 	source2 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/HeaderController_1_0.wqs");
	 	source3 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/HeaderController_2_0.wqs");
	 	source4 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/HeaderController_3_0.wqs");
	 	source5 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/HeaderController_4_0.wqs");
	 	source6 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/HeaderController_5_0.wqs");
	 	source7 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/HeaderController_6_0.wqs");
	 	source8 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/HeaderController_7_0.wqs");
	 	source9 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/HeaderController_8_0.wqs");
	 	source10 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/HeaderController_9_0.wqs");
	}

	public HeaderController (){
		this("b4645");
	}

	private String[] getSource(String path) {
		
		String[] source = new String[]{""};
		
		InputStream is = null;
		
		// Any exception here, such as a missing file, is printed and swallowed, so the caller
		// still gets the array holding "".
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
				try{is.close();}catch(Exception e){}
			}
		}
		
		return source;
	}

	public String[] getJavaScript(){
		return source1;
	}

	public String[] getJavaScript(int engineIdx){
		
		// Values 1 to 10 return the matching slot; 0, negatives and anything above 10 fall back to
		// source1.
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
