/*
 * Supplies the check combo box plugin's ten UTF-8 text files, read once in the constructor into
 * source1 to source10 and returned later by engine index. getSource is the only reader: it looks
 * up the configured base folder, reads from that folder on disk when it is set, or otherwise from
 * the classpath, and wraps the text in a one-element array. Because the fields are public and the
 * getters return them directly, changes a caller makes to a returned array are seen by every later
 * caller.
 */
package renvanix.uiplugin.checkcombobox;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Checkcombobox implements UipluginInterface {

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

	public Checkcombobox(String version) {

		// Zero-based file suffixes map to one-based fields: Checkcombobox_0_0.wqs becomes source1,
		// and _9_0 becomes source10.
		source1 = getSource("/" + version + "/renvanix/uiplugin/checkcombobox/Checkcombobox_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/checkcombobox/Checkcombobox_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/checkcombobox/Checkcombobox_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/checkcombobox/Checkcombobox_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/checkcombobox/Checkcombobox_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/checkcombobox/Checkcombobox_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/checkcombobox/Checkcombobox_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/checkcombobox/Checkcombobox_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/checkcombobox/Checkcombobox_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/checkcombobox/Checkcombobox_9_0.wqs");
	}

	public Checkcombobox() {
		this("b4645");
	}

	private String[] getSource(String path) {

		String[] source = { "" };
		InputStream is = null;

		try {

			// The second argument is the default, so an absent setting makes the check below
			// choose the classpath.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");

			if (baseFolder != null && !baseFolder.equals("")) {

				is = new BufferedInputStream(new FileInputStream(baseFolder + path));

			} else {

				is = this.getClass().getResourceAsStream(path);

			}

			source[0] = StreamUtil.getString(is, "UTF-8");

		} catch (Exception e) {
			// The exception is only printed, so a missing file does not stop construction; its
			// slot keeps its initial value.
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

	public String[] getJavaScript() {

		return source1;

	}

	public String[] getJavaScript(int engineIdx) {

		// For example, engineIdx 4 returns source4 (file _3_0), while engineIdx 0 or 12 returns
		// source1.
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
	 * Returns the fixed value set in the field initializer; nothing in the class changes it.
	 */
	public long getBuildDate() {

		return this.buildDate;

	}

}
