/*
 * Loads ten UTF-8 text resources at construction, one per numbered file suffix, and serves them by
 * engine index through getJavaScript. Every load goes through getSource, which picks a disk file
 * under the configured base folder or, when that setting is empty, a classpath resource with the
 * same path. Each result is wrapped in a one-element array; on any exception the element stays ""
 * and only a stack trace is printed.
 */
package renvanix.uiplugin.progressbar;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Progressbar implements UipluginInterface {

	/**
	 * Holds the text of Progressbar_0_0.wqs; returned for index 1, for the no-argument
	 * getJavaScript and for any index outside 1 to 10.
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

	public Progressbar(String version) {
		source1 = getSource("/" + version + "/renvanix/uiplugin/progressbar/Progressbar_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/progressbar/Progressbar_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/progressbar/Progressbar_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/progressbar/Progressbar_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/progressbar/Progressbar_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/progressbar/Progressbar_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/progressbar/Progressbar_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/progressbar/Progressbar_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/progressbar/Progressbar_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/progressbar/Progressbar_9_0.wqs");
	}

	public Progressbar() {
		this("b4645");
	}

	private String[] getSource(String path) {
		// Starts as {""} so a failed read still returns an array whose single element is an empty
		// string.
		String[] source = {""};

		InputStream is = null;
		try {
			// With baseFolder set, the path is appended to it, e.g. base "/opt/ws" gives
			// "/opt/ws/b4645/renvanix/...".
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && ! baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = this.getClass().getResourceAsStream(path);
			}
			// Both branches converge here; the stream is decoded as UTF-8 whichever source it came
			// from.
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The stream is closed even after an exception, and a failing close is ignored so the
			// returned array is unaffected.
			if(is != null) try { is.close(); } catch(Exception e) {}
		}
		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	/**
	 * Index N maps to sourceN, which holds file suffix N-1; for example index 10 gives
	 * Progressbar_9_0.wqs, and 11 falls back to source1.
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
		default:
			return source1;
		}
	}

	public long getBuildDate() {
		return buildDate; 
	}
}
