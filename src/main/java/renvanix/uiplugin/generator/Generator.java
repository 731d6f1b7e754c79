/*
 * Loads ten plugin text resources into public fields at construction and returns them by engine
 * index. Each path combines a version segment with a numbered file name. getSource resolves each
 * path under a configured base folder when one is set, or on the classpath otherwise. The
 * configuration is read during construction, once per path.
 */
package renvanix.uiplugin.generator;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Generator implements UipluginInterface {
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
	long buildDate = 1653027025658L;
	
	/**
	 * Each call below is independent; a failed read affects only its own slot.
	 */
	public Generator (String version){
		source1 = getSource("/"+version+"/renvanix/uiplugin/generator/Generator_0_0.wqs");
		source2 = getSource("/"+version+"/renvanix/uiplugin/generator/Generator_1_0.wqs");
		source3 = getSource("/"+version+"/renvanix/uiplugin/generator/Generator_2_0.wqs");
		source4 = getSource("/"+version+"/renvanix/uiplugin/generator/Generator_3_0.wqs");
		source5 = getSource("/"+version+"/renvanix/uiplugin/generator/Generator_4_0.wqs");
		source6 = getSource("/"+version+"/renvanix/uiplugin/generator/Generator_5_0.wqs");
		source7 = getSource("/"+version+"/renvanix/uiplugin/generator/Generator_6_0.wqs");
		source8 = getSource("/"+version+"/renvanix/uiplugin/generator/Generator_7_0.wqs");
		source9 = getSource("/"+version+"/renvanix/uiplugin/generator/Generator_8_0.wqs");
		source10 = getSource("/"+version+"/renvanix/uiplugin/generator/Generator_9_0.wqs");
	}
	
	public Generator (){
		// Delegates with the default version segment, so paths start with "/b4645/".
		this("b4645");
	}
	
	private String[] getSource(String path) {
		InputStream is = null;
		String[] source = {""};
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
		    // Both null and empty folder values use the classpath branch.
		    if (baseFolder != null && (!baseFolder.equals(""))) {
		    	is = new BufferedInputStream(new FileInputStream(baseFolder + path));
		    } else {
		    	is = getClass().getResourceAsStream(path);
		    }
		    // The result replaces the empty placeholder only when the read completes.
		    source[0] = StreamUtil.getString(is, "UTF-8");
		} catch(Exception e) {
			// The exception is printed and swallowed, so the caller still gets {""}.
			e.printStackTrace();
		} finally {
		    if (is != null) try { is.close(); } catch (Exception e) {}
		}
		return source;
	}
	
	public String[] getJavaScript(){
		return source1;
	}
	
	@Override
	public String[] getJavaScript(int engineIdx){
		// Example: engineIdx 10 returns source10, read from Generator_9_0.wqs; engineIdx -1
		// returns source1.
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
			default: return source1;
		}
		
	}
	/**
	 * Reports the fixed buildDate field value.
	 */
	@Override
	public long getBuildDate() {
		return buildDate;
	}
}
