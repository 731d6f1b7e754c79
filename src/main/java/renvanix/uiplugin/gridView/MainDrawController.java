/*
 * Loads ten script files once, at construction, and returns them by a 1-based index. Each path is
 * "/" + ver plus a fixed package path and a numbered .wqs name. getSource reads it from disk or
 * from the classpath depending on configuration, and it stores "" when reading fails.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class MainDrawController implements UipluginInterface{

	/**
	 * One-element arrays. They are null only until the constructor finishes.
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

	public MainDrawController (String ver){
		// Each slot reads the file one number lower. With ver "x", source5 reads
		// /x/renvanix/uiplugin/gridView/MainDrawController_4_0.wqs.
		source1 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/MainDrawController_0_0.wqs");
	 	source2 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/MainDrawController_1_0.wqs");
	 	source3 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/MainDrawController_2_0.wqs");
	 	source4 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/MainDrawController_3_0.wqs");
	 	source5 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/MainDrawController_4_0.wqs");
	 	source6 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/MainDrawController_5_0.wqs");
	 	source7 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/MainDrawController_6_0.wqs");
	 	source8 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/MainDrawController_7_0.wqs");
	 	source9 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/MainDrawController_8_0.wqs");
	 	source10 = getSource("/"+ ver + "/renvanix/uiplugin/gridView/MainDrawController_9_0.wqs");
	}

	public MainDrawController (){
		this("b4645");
	}

	private String[] getSource(String path) {
		
		String[] source = new String[]{""};
		
		InputStream is = null;
		
		try {
			// The base folder comes from configuration on each call, with "" as the default when
			// it is not set.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			
			if (baseFolder != null && !baseFolder.equals("")){
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}else{
				is = this.getClass().getResourceAsStream(path);
			}
			
			source[0] = StreamUtil.getString(is, "UTF-8");
			
		} catch (Exception e) {
			// Failures are printed, not rethrown. The constructor therefore always finishes, and a
			// missing file leaves that slot as {""}.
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
		
		// For example, 7 returns source7, while 12 or -1 fall to the default and return source1.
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
