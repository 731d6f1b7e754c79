/*
 * Collects ten UTF-8 text files for a version while constructing, each wrapped in its own
 * one-element array, and serves them by a 1-based index afterwards. The file location comes from a
 * configured base folder on disk, or from the classpath when none is configured. Errors during a
 * read are printed and swallowed, so every slot ends up holding either the file text or "".
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class LocalStorage implements UipluginInterface {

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
	 * Reads LocalStorage_0_0.wqs through LocalStorage_9_0.wqs under "/" + version in order; a file
	 * that cannot be read leaves "" in its field and the later reads still run.
	 */
	public LocalStorage(String version) {
		source1 = getSource("/" + version + "/renvanix/engine/LocalStorage_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/engine/LocalStorage_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/engine/LocalStorage_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/engine/LocalStorage_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/engine/LocalStorage_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/engine/LocalStorage_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/engine/LocalStorage_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/engine/LocalStorage_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/engine/LocalStorage_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/engine/LocalStorage_9_0.wqs");
	}

	public LocalStorage() {
		this("b4645");
	}

	private String[] getSource(String path) {
		String[] source = new String[] { "" };
		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = getClass().getResourceAsStream(path);
			}
			// The text is stored only when the read finishes; an exception from the open or the
			// read skips this assignment and keeps "".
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

	/**
	 * Returns the same array as getJavaScript(1), and it is the field itself, so changing its
	 * element changes what later calls return.
	 */
	public String[] getJavaScript() {
		return source1;
	}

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
