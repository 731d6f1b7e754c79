/*
 * Reads the flip toggle's ten UTF-8 text files when constructed, keyed by a version path segment,
 * and serves them by a 1-based index. Each file goes through getSource, which chooses a
 * file-system base folder from configuration or falls back to the classpath, then stores the text
 * in a one-element array. After construction nothing reloads the files. A change on disk is seen
 * only by a new instance.
 */
package renvanix.uiplugin.fliptoggle;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Fliptoggle implements UipluginInterface{

	/**
	 * These fields are public and not final. Reassigning one changes what getJavaScript returns
	 * for its index.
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
	
	public Fliptoggle(String version){
		source1 = getSource("/"+version+"/renvanix/uiplugin/fliptoggle/Fliptoggle_0_0.wqs");
		source2 = getSource("/"+version+"/renvanix/uiplugin/fliptoggle/Fliptoggle_1_0.wqs");
		source3 = getSource("/"+version+"/renvanix/uiplugin/fliptoggle/Fliptoggle_2_0.wqs");
		source4 = getSource("/"+version+"/renvanix/uiplugin/fliptoggle/Fliptoggle_3_0.wqs");
		source5 = getSource("/"+version+"/renvanix/uiplugin/fliptoggle/Fliptoggle_4_0.wqs");
		source6 = getSource("/"+version+"/renvanix/uiplugin/fliptoggle/Fliptoggle_5_0.wqs");
		source7 = getSource("/"+version+"/renvanix/uiplugin/fliptoggle/Fliptoggle_6_0.wqs");
		source8 = getSource("/"+version+"/renvanix/uiplugin/fliptoggle/Fliptoggle_7_0.wqs");
		source9 = getSource("/"+version+"/renvanix/uiplugin/fliptoggle/Fliptoggle_8_0.wqs");
		source10 = getSource("/"+version+"/renvanix/uiplugin/fliptoggle/Fliptoggle_9_0.wqs");
	}
	
	/**
	 * The default version b4645 forms the first path segment of all ten files.
	 */
	public Fliptoggle() {
		this("b4645");
	}
	
	/**
	 * The base folder is taken as-is and the path is appended with no separator added. Because
	 * path always begins with a slash here, a folder such as web yields web/b4645/...
	 */
	private String[] getSource(String path) {
		String[] source = new String[] {""};
		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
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
					is.close();
				} catch (Exception e) {
				}
			}
		}
		return source;
	}
	
	/**
	 * Same result as getJavaScript(1) and as that overload's default branch.
	 */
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
