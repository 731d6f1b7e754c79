/*
 * Loads ten UTF-8 text files for one version at construction into one-element arrays, then returns
 * them by a 1-based index. Each file is opened from a configured base folder or, when none is set,
 * from the classpath. Read errors are printed and the slot keeps "", so construction carries on
 * past a bad file.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Logger implements UipluginInterface {

	/**
	 * The fields are public and not final, so code outside the class can read or replace any slot
	 * after construction.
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
	 * Ten reads are made in order from "/" + version + "/renvanix/engine/Logger_K_0.wqs"; a
	 * missing file leaves that slot holding "" while the other slots still load.
	 */
	public Logger(String version) {
		source1 = getSource("/" + version + "/renvanix/engine/Logger_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/engine/Logger_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/engine/Logger_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/engine/Logger_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/engine/Logger_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/engine/Logger_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/engine/Logger_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/engine/Logger_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/engine/Logger_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/engine/Logger_9_0.wqs");
	}

	/**
	 * Delegates with the fixed version "b4645", so the files are sought under
	 * "/b4645/renvanix/engine/".
	 */
	public Logger() {
		this("b4645");
	}

	/**
	 * Builds a new array on each call; with no base folder, the leading "/" in path makes
	 * getResourceAsStream treat it as an absolute classpath name instead of one relative to this
	 * class's package.
	 */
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
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception ex) {
			// Failures are only printed to standard error, so the caller finds "" in the slot and
			// cannot tell a failed read from an empty file.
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
