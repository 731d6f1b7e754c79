/*
 * Loads the column layout plugin's ten UTF-8 text files when constructed and returns them by
 * engine index. The constructor calls getSource for suffixes 0 through 9 in order. getSource reads
 * the base-folder setting for each file, so a change to the setting between calls could mix
 * sources. The getters do no I/O; they select one of the preloaded arrays, with source1 as the
 * fallback.
 */
package renvanix.uiplugin.columnLayout;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class ColumnLayout implements UipluginInterface {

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

	public ColumnLayout(String version) {

		// The version argument is inserted unchanged as the first path segment, e.g. "b4645" gives
		// /b4645/renvanix/uiplugin/columnLayout/ColumnLayout_0_0.wqs.
		source1 = getSource("/" + version + "/renvanix/uiplugin/columnLayout/ColumnLayout_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/columnLayout/ColumnLayout_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/columnLayout/ColumnLayout_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/columnLayout/ColumnLayout_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/columnLayout/ColumnLayout_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/columnLayout/ColumnLayout_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/columnLayout/ColumnLayout_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/columnLayout/ColumnLayout_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/columnLayout/ColumnLayout_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/columnLayout/ColumnLayout_9_0.wqs");
	}
		
	public ColumnLayout() {
		this("b4645");
	}

	/**
	 * Wraps the loaded text in a new one-element array for each call. On any exception it prints
	 * the trace and returns the array with its initial element.
	 */
	private String[] getSource(String path) {

		String[] source = { "" };
		InputStream is = null;

		try {

			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");

			// Non-empty base folder: read from the file system with buffering. Otherwise: read
			// from the classpath relative to this class's loader.
			if (baseFolder != null && !baseFolder.equals("")) {

				is = new BufferedInputStream(new FileInputStream(baseFolder + path));

			} else {

				is = this.getClass().getResourceAsStream(path);

			}

			source[0] = StreamUtil.getString(is, "UTF-8");

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception ee) {
				}
			}

		}

		return source;
	}

	/**
	 * Equivalent to getJavaScript(1) or any index outside 1 to 10.
	 */
	public String[] getJavaScript() {

		return source1;

	}

	public String[] getJavaScript(int engineIdx) {

		// Index 1 maps to source1 (file _0_0) and index 10 to source10 (file _9_0); every other
		// int, including 0, returns source1.
		switch (engineIdx) {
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

	/**
	 * Returns the constant from the field initializer, unaffected by the version or by which files
	 * loaded.
	 */
	public long getBuildDate() {

		return this.buildDate;

	}

}
