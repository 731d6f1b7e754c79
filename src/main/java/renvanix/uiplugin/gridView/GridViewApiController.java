/*
 * Gathers the text of ten versioned UTF-8 resources at construction and returns them by number.
 * Every constructor line calls getSource with a path built from the version, the package folder
 * and a file number from 0 to 9. getSource reads from disk below a configured base folder or from
 * the classpath and returns the text in a one-element array, which getJavaScript hands back
 * unchanged.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class GridViewApiController implements UipluginInterface {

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
	 * Example: version "b4645" and file number 1 give
	 * /b4645/renvanix/uiplugin/gridView/GridViewApiController_1_0.wqs, which is stored in source2.
	 */
	public GridViewApiController(String version) {

		source1 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "GridViewApiController" + "_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "GridViewApiController" + "_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "GridViewApiController" + "_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "GridViewApiController" + "_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "GridViewApiController" + "_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "GridViewApiController" + "_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "GridViewApiController" + "_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "GridViewApiController" + "_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "GridViewApiController" + "_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/gridView/" + "GridViewApiController" + "_9_0.wqs");
	}

	public GridViewApiController() {

		this("b4645");
	}

	private String[] getSource(String path) {

		// Returned as {""} when any step throws, so the array itself is never null.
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
			// Closing is attempted in every case, and a failure to close is ignored.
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

		// Example: 7 returns source7, the file _6_0.wqs. Values below 1 or above 10 return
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
	 * Returns the buildDate field as stored; nothing in this class changes it.
	 */
	public long getBuildDate() {

		return buildDate;
	}
}
