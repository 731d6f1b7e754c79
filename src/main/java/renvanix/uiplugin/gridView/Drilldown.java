/*
 * Loads ten UTF-8 text resources under a version folder when built and returns them by index. Each
 * slot in the constructor goes through getSource, which picks a disk path under the configured
 * base folder or a classpath resource. It stores the text as element 0 of a fresh array, and the
 * getJavaScript methods only return those stored arrays.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Drilldown implements UipluginInterface {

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
	 * All ten files are read eagerly here. A read that throws does not stop construction; that
	 * slot just keeps an empty string.
	 */
	public Drilldown(String version) {

		source1 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "Drilldown" + "_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "Drilldown" + "_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "Drilldown" + "_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "Drilldown" + "_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "Drilldown" + "_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "Drilldown" + "_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "Drilldown" + "_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "Drilldown" + "_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "Drilldown" + "_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "Drilldown" + "_9_0.wqs");
	}

	/**
	 * Uses "b4645" as the first path segment of every file.
	 */
	public Drilldown() {

		this("b4645");
	}

	private String[] getSource(String path) {

		String[] source = { "" };
		InputStream is = null;

		try {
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
			// The stream is closed whether or not reading succeeded. Errors from close are ignored
			// so they cannot disturb the returned array.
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

	/**
	 * Values 1 to 10 pick source1 to source10, which hold files _0_0 to _9_0. Anything else,
	 * including 0 and negatives, returns source1, the same as getJavaScript().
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
		}

		return source1;
	}

	public long getBuildDate() {

		return buildDate;
	}
}
