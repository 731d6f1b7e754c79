/*
 * Loads ten UTF-8 resources named FooterController_0_0.wqs through _9_0.wqs under a version folder
 * and returns them by number. Each path passes through getSource, which reads from the filesystem
 * when a base folder is configured and from the classpath otherwise. getSource catches exceptions
 * so construction finishes, and getJavaScript(int) then chooses one stored array.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class FooterController implements UipluginInterface {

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
	 * Reads are sequential and eager, and each slot ends up with its own one-element array.
	 */
	public FooterController(String version) {

		source1 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FooterController" + "_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FooterController" + "_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FooterController" + "_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FooterController" + "_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FooterController" + "_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FooterController" + "_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FooterController" + "_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FooterController" + "_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FooterController" + "_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FooterController" + "_9_0.wqs");
	}

	public FooterController() {

		this("b4645");
	}

	private String[] getSource(String path) {

		// The array is pre-filled with the empty string, so a failed read returns {""} and never
		// null.
		String[] source = { "" };
		InputStream is = null;

		try {
			// Looked up afresh for each of the ten files rather than once per object.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// The filesystem path is baseFolder followed by the leading-slash resource path. With
			// baseFolder "/opt/ws", this gives "/opt/ws/b4645/renvanix/...".
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = this.getClass().getResourceAsStream(path);
			}

			source[0] = StreamUtil.getString(is, "UTF-8");

		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on success and failure alike. A close error is dropped so it cannot mask the
			// text already read.
			if (is != null) {
				try {
					is.close();
				} catch(Exception ig) {
				}
			}

		}

		return source;
	}

	/**
	 * Gives the same result as getJavaScript(1).
	 */
	public String[] getJavaScript() {

		return source1;
	}

	public String[] getJavaScript(int engineIdx) {

		// Example: 5 gives source5, read from _4_0.wqs. A value of 0, 11 or any negative number
		// reaches the fallback and gets source1.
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
