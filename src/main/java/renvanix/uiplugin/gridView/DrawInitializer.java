/*
 * Reads ten UTF-8 text resources for one version folder at construction and serves them by index.
 * The constructor calls getSource once per slot. getSource reads from a configured base folder on
 * disk, or from the classpath when that setting is empty, and wraps the text in a one-element
 * array that getJavaScript later returns.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class DrawInitializer implements UipluginInterface {

	/**
	 * Slot n holds the file ending _(n-1)_0.wqs, so source1 holds _0_0 and source10 holds _9_0.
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

	long buildDate = 1653027025658L;

	public DrawInitializer(String version) {

		// Example: a version of "b4645" gives
		// "/b4645/renvanix/uiplugin/gridView/DrawInitializer_0_0.wqs".
		source1 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "DrawInitializer" + "_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "DrawInitializer" + "_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "DrawInitializer" + "_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "DrawInitializer" + "_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "DrawInitializer" + "_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "DrawInitializer" + "_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "DrawInitializer" + "_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "DrawInitializer" + "_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "DrawInitializer" + "_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "DrawInitializer" + "_9_0.wqs");
	}

	public DrawInitializer() {

		this("b4645");
	}

	private String[] getSource(String path) {

		// Starting as {""} means this method never returns null. If opening or reading throws, the
		// stack trace is printed and the empty string stays in place.
		String[] source = { "" };
		InputStream is = null;

		try {
			// The setting is read on every call, so one constructor queries the configuration ten
			// times. The default "" sends a missing setting to the classpath branch.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = this.getClass().getResourceAsStream(path);
			}

			source[0] = StreamUtil.getString(is, "UTF-8");

		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch(Exception ig) {
				}
			}

		}

		return source;
	}

	public String[] getJavaScript() {

		return source1;
	}

	public String[] getJavaScript(int engineIdx) {

		// Example: 3 returns source3, which was loaded from _2_0.wqs. Any value outside 1 to 10,
		// such as 0 or 11, falls through to source1.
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
		}

		return source1;
	}

	public long getBuildDate() {

		return buildDate;
	}
}
