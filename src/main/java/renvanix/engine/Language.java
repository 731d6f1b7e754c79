/*
 * Reads ten UTF-8 text files for one version when constructed, then hands their contents out by a
 * 1-based index. A private reader opens each file from a configured base folder on disk, or from
 * the classpath when no folder is set. It stores the text as the single element of a new array. A
 * failed read is printed and leaves "" in that slot instead of stopping construction, and the
 * getters only return arrays already stored.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Language implements UipluginInterface {

	/**
	 * Each field holds a one-element array whose string is one file's text; source1 comes from the
	 * _0_0 file and source10 from the _9_0 file.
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

	/**
	 * Builds paths as "/" + version + "/renvanix/engine/..."; a version of "x" yields
	 * "/x/renvanix/engine/Language_0_0.wqs". All ten files are read here, so every load failure
	 * happens during construction.
	 */
	public Language(String version) {
		source1 = getSource("/" + version + "/renvanix/engine/Language_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/engine/Language_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/engine/Language_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/engine/Language_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/engine/Language_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/engine/Language_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/engine/Language_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/engine/Language_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/engine/Language_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/engine/Language_9_0.wqs");
	}

	public Language() {
		this("b4645");
	}

	private String[] getSource(String path) {
		String[] source = new String[] { "" };
		InputStream is = null;
		try {
			// The setting is looked up again for every file, so one construction makes ten
			// lookups; with a base folder "data", the path
			// "/b4645/renvanix/engine/Language_0_0.wqs" becomes
			// "data/b4645/renvanix/engine/Language_0_0.wqs".
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = getClass().getResourceAsStream(path);
			}
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (Exception ex) {
				}
		}
		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	/**
	 * The index is 1-based while file numbers start at 0, so engineIdx 3 returns source3, which
	 * was read from Language_2_0.wqs.
	 */
	public String[] getJavaScript(int engineIdx) {
		switch(engineIdx) {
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

	public long getBuildDate() {
		return this.buildDate;
	}
}
