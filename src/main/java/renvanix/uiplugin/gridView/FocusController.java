/*
 * Reads ten numbered UTF-8 resources for a version folder in its constructor and keeps each as a
 * one-element string array. Paths take the form
 * /version/renvanix/uiplugin/gridView/FocusController_k_0.wqs for k from 0 to 9. getSource opens
 * each one from disk under a configured base folder or from the classpath, and the getJavaScript
 * methods pick among the results.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class FocusController implements UipluginInterface {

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
	 * Example: version "x1" makes source4 come from
	 * /x1/renvanix/uiplugin/gridView/FocusController_3_0.wqs.
	 */
	public FocusController(String version) {

		source1 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FocusController" + "_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FocusController" + "_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FocusController" + "_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FocusController" + "_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FocusController" + "_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FocusController" + "_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FocusController" + "_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FocusController" + "_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FocusController" + "_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "FocusController" + "_9_0.wqs");
	}

	/**
	 * Delegates to the versioned constructor with "b4645", so all ten reads happen here too.
	 */
	public FocusController() {

		this("b4645");
	}

	private String[] getSource(String path) {

		String[] source = { "" };
		InputStream is = null;

		try {
			// An empty or null base folder, including the default when the setting is absent,
			// selects the classpath branch below.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = this.getClass().getResourceAsStream(path);
			}

			// Element 0 is overwritten only if this call returns. When anything earlier throws, it
			// keeps the initial empty string.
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

		// Numbers 1 to 10 map to the slots one to one, and every other int falls back to source1.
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
