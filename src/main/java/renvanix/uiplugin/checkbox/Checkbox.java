/*
 * Loads the checkbox plugin's ten UTF-8 text files once, in the constructor, and serves them
 * through the plugin interface by engine index. Each load reads the base-folder setting again and
 * chooses between a file on disk and a classpath resource. A failed load is logged and leaves that
 * slot with its initial value instead of stopping construction. The no-argument constructor
 * delegates with a fixed version segment.
 */
package renvanix.uiplugin.checkbox;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Checkbox implements UipluginInterface {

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

	public Checkbox(String version) {

		// Paths take the form /<version>/renvanix/uiplugin/checkbox/Checkbox_N_0.wqs, with N from
		// 0 to 9 filling source1 to source10.
		source1 = getSource("/" + version + "/renvanix/uiplugin/checkbox/Checkbox_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/checkbox/Checkbox_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/checkbox/Checkbox_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/checkbox/Checkbox_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/checkbox/Checkbox_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/checkbox/Checkbox_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/checkbox/Checkbox_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/checkbox/Checkbox_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/checkbox/Checkbox_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/checkbox/Checkbox_9_0.wqs");
	}

	public Checkbox() {
		this("b4645");
	}

	private String[] getSource(String path) {

		String[] source = { "" };
		InputStream is = null;

		try {

			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");

			// When a base folder is set, it is prefixed to the absolute path, so the files must
			// sit under baseFolder/<version>/renvanix/....
			if (baseFolder != null && !baseFolder.equals("")) {

				is = new BufferedInputStream(new FileInputStream(baseFolder + path));

			} else {

				is = this.getClass().getResourceAsStream(path);

			}

			source[0] = StreamUtil.getString(is, "UTF-8");

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing in finally releases the stream whether or not reading failed; errors from
			// close are ignored.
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

		// Engine indices are 1-based; 0, negatives and anything above 10 get source1, the same as
		// the no-argument overload.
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
