/*
 * Holds the text of ten versioned UTF-8 files, read once in the constructor and returned on
 * request by number. getSource resolves each path against the configured base folder if one is
 * set, and against the classpath otherwise, and returns a one-element array. getJavaScript(int)
 * maps the numbers 1 to 10 onto the stored slots, and getJavaScript() returns the first.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class EventController implements UipluginInterface {

	/**
	 * These fields are public and can be reassigned, so getJavaScript returns whatever array is
	 * stored here at call time, not a copy.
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

	public EventController(String version) {

		source1 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "EventController" + "_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "EventController" + "_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "EventController" + "_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "EventController" + "_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "EventController" + "_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "EventController" + "_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "EventController" + "_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "EventController" + "_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "EventController" + "_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "EventController" + "_9_0.wqs");
	}

	public EventController() {

		this("b4645");
	}

	private String[] getSource(String path) {

		// The array is returned even after a failure, so callers get {""} rather than null when a
		// read throws.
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
			// Errors are printed, not rethrown, so a read error does not make construction fail.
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

		// Example: 10 returns source10, read from _9_0.wqs, while 11 or 0 matches no case and gets
		// source1.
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

	/**
	 * Returns the buildDate field unchanged.
	 */
	public long getBuildDate() {

		return buildDate;
	}
}
