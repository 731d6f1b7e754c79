/*
 * Loads the Embed plugin's ten UTF-8 text files during construction and returns them by a 1-based
 * index. Paths combine a version segment with the suffixes _0_0 through _9_0. getSource reads each
 * file from the configured base folder or from the classpath and wraps the result in a one-element
 * array. The getJavaScript overloads only select among the ten stored fields.
 */
package renvanix.uiplugin.flash;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Embed implements UipluginInterface{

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
	
	/**
	 * The version becomes the first path segment, so each version string selects a separate set of
	 * ten files. The no-argument constructor passes b4645.
	 */
	public Embed(String version){
		source1 = getSource("/"+version+"/renvanix/uiplugin/flash/Embed_0_0.wqs");
		source2 = getSource("/"+version+"/renvanix/uiplugin/flash/Embed_1_0.wqs");
		source3 = getSource("/"+version+"/renvanix/uiplugin/flash/Embed_2_0.wqs");
		source4 = getSource("/"+version+"/renvanix/uiplugin/flash/Embed_3_0.wqs");
		source5 = getSource("/"+version+"/renvanix/uiplugin/flash/Embed_4_0.wqs");
		source6 = getSource("/"+version+"/renvanix/uiplugin/flash/Embed_5_0.wqs");
		source7 = getSource("/"+version+"/renvanix/uiplugin/flash/Embed_6_0.wqs");
		source8 = getSource("/"+version+"/renvanix/uiplugin/flash/Embed_7_0.wqs");
		source9 = getSource("/"+version+"/renvanix/uiplugin/flash/Embed_8_0.wqs");
		source10 = getSource("/"+version+"/renvanix/uiplugin/flash/Embed_9_0.wqs");
	}
	
	public Embed() {
		this("b4645");
	}
	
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
			
			// Errors from the config lookup, from opening or from reading are printed and not
			// rethrown. Construction therefore finishes even when some files cannot be read.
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
	
	public String[] getJavaScript(){
		return source1;
	}
	
	/**
	 * For example, getJavaScript(4) returns source4, which was read from Embed_3_0.wqs. An index
	 * outside 1 to 10 returns source1.
	 */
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
