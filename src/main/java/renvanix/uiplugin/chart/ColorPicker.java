/*
 * Reads ten UTF-8 text files for the color picker plugin at construction and hands them out by
 * engine index. The constructor builds each path from the version segment and calls getSource once
 * per file, so all disk or classpath reads and config lookups happen before the object is usable.
 * After that, the getters only return the stored arrays, without copying them.
 */
package renvanix.uiplugin.chart;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class ColorPicker implements UipluginInterface {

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

	public ColorPicker(String version) {

		// A file suffix of N_0 lands in field N+1: ColorPicker_2_0.wqs fills source3, which
		// getJavaScript(3) returns.
		source1 = getSource("/" + version + "/renvanix/uiplugin/chart/ColorPicker_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/chart/ColorPicker_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/chart/ColorPicker_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/chart/ColorPicker_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/chart/ColorPicker_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/chart/ColorPicker_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/chart/ColorPicker_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/chart/ColorPicker_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/chart/ColorPicker_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/chart/ColorPicker_9_0.wqs");
	}

	public ColorPicker() {
		this("b4645");
	}

	/**
	 * Returns a one-element array. Any exception while opening or reading is printed and
	 * swallowed, so the element keeps its initial value and construction continues.
	 */
	private String[] getSource(String path) {

		String[] source = { "" };
		InputStream is = null;

		try {

			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");

			// A null or empty base folder falls back to the classpath, where the leading slash
			// makes the resource lookup absolute.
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

	public String[] getJavaScript() {

		return source1;

	}

	public String[] getJavaScript(int engineIdx) {

		// Indices 1 to 10 pick the matching field. Any other value, such as 0, 11 or -1, falls
		// back to source1.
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

	public long getBuildDate() {

		return this.buildDate;

	}

}
