/*
 * Reads ten UTF-8 files for one version when constructed, storing each file's text as the only
 * element of its own array, and hands those arrays out by a 1-based index. Each file is opened
 * from a configured base folder on disk, or from the classpath when that folder is empty. Read
 * errors are printed and leave "" in that slot, so construction continues past them.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Parser implements UipluginInterface {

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
	/**
	 * A fixed value that getBuildDate returns as is; nothing in the class changes it.
	 */
	long buildDate = 1653027025658l;

	/**
	 * Ten file reads happen here from "/" + version + "/renvanix/engine/Parser_K_0.wqs"; a failed
	 * read leaves "" in that slot without stopping the others.
	 */
	public Parser(String version) {
		source1 = getSource("/" + version + "/renvanix/engine/Parser_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/engine/Parser_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/engine/Parser_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/engine/Parser_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/engine/Parser_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/engine/Parser_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/engine/Parser_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/engine/Parser_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/engine/Parser_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/engine/Parser_9_0.wqs");
	}

	/**
	 * The no-argument form always loads the "b4645" files; the String constructor is needed for
	 * any other folder.
	 */
	public Parser() {
		this("b4645");
	}

	private String[] getSource(String path) {
		// Starting with "" guarantees a one-element array comes back even when the open or read
		// below throws.
		String[] source = new String[] { "" };
		InputStream is = null;
		try {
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

	public String[] getJavaScript(int engineIdx) {
		// The switch returns the stored field itself, not a copy, so a caller that writes into
		// element 0 changes what every later call sees.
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
