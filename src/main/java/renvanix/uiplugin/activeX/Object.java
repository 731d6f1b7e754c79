/*
 * Holds the ten script texts of the activeX Object plugin, read at construction and returned by
 * engine index. Inside this file the name Object means this class, not java.lang.Object. getSource
 * picks the classpath or a configured base folder for each of the ten paths, and getJavaScript
 * hands back the stored one-element arrays.
 */
package renvanix.uiplugin.activeX;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Object implements UipluginInterface {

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
	 * Files Object_0_0.wqs to Object_9_0.wqs go into source1 to source10 in order; all ten are
	 * read before the constructor returns.
	 */
	public Object(String version) {

		source1 = getSource("/" + version + "/renvanix/uiplugin/activeX/Object_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/activeX/Object_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/activeX/Object_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/activeX/Object_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/activeX/Object_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/activeX/Object_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/activeX/Object_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/activeX/Object_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/activeX/Object_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/activeX/Object_9_0.wqs");
	}
		
	/**
	 * Uses "b4645" as the version folder, so every path starts with "/b4645/".
	 */
	public Object() {
		this("b4645");
	}
		
	private String[] getSource(String path){

		String[] source = new String[1];
		source[0] = "";
		InputStream is = null;
		try { 
			String localname, baseFolder;
			RenvaNixConfig config = RenvaNixConfig.getInstance();
			localname = "//engineType/@baseFolder";
			baseFolder = config.getStringValue(localname, "");

			// With baseFolder "/data", source1 is read from the file
			// "/data/b4645/renvanix/uiplugin/activeX/Object_0_0.wqs" under the default version.
			if(baseFolder == null || baseFolder.equals("")){
				is = getClass().getResourceAsStream(path);
			} else {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} 
			source[0] = StreamUtil.getString(is, "UTF-8");  
		} catch (Exception e) {
			// Errors are printed, not thrown, so a file missing under baseFolder yields "" for
			// that slot while the others still load.
			e.printStackTrace(); 
		} finally {
			if(is !=null) try {is.close(); } catch (Exception e2) {}
		}

		return source;
	}

	public String[] getJavaScript() { 
		return this.source1;
	}

	/**
	 * Values 1 to 10 select the matching field; anything else, including 0 or 11, returns source1.
	 */
	public String[] getJavaScript(int engineIdx) {
		switch(engineIdx){
			case 1:
				return this.source1;

			case 2:
				return this.source2;

			case 3:
				return this.source3;

			case 4:
				return this.source4;

			case 5:
				return this.source5;

			case 6:
				return this.source6;

			case 7:
				return this.source7;

			case 8:
				return this.source8;

			case 9:
				return this.source9;

			case 10:
				return this.source10;

		}
		return this.source1;
	}

	public long getBuildDate() { return buildDate; }
}
