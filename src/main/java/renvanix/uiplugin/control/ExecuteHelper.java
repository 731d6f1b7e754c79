/*
 * Loads ten script texts for one control when constructed and serves them by engine index. The
 * constructor hands ten .wqs paths under a version folder to getSource, which reads each one as
 * UTF-8 from a configured base folder or from the classpath into a one-element array. The
 * getJavaScript methods return those stored arrays themselves, not copies, so all callers share
 * them.
 */
package renvanix.uiplugin.control;

import renvanix.util.UipluginInterface;

public class ExecuteHelper implements UipluginInterface {

	/**
	 * Each sourceN holds the text of the file numbered N-1, so source1 comes from
	 * ExecuteHelper_0_0.wqs and source10 from ExecuteHelper_9_0.wqs.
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

	public ExecuteHelper(String version) {
		source1 = getSource("/" + version + "/renvanix/uiplugin/control/ExecuteHelper_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/control/ExecuteHelper_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/control/ExecuteHelper_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/control/ExecuteHelper_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/control/ExecuteHelper_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/control/ExecuteHelper_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/control/ExecuteHelper_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/control/ExecuteHelper_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/control/ExecuteHelper_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/control/ExecuteHelper_9_0.wqs");
	}

	// DEFAULT BUILD VERSION
	public ExecuteHelper() {
		// Every script path is built under this folder name, e.g.
		// "/b4645/renvanix/uiplugin/control/...".
		this("b4645");
	}

	// Reads the script from the configured base folder if set, otherwise from the classpath
	private String[] getSource(String _path) {
		String[] source = new String[] {
			""
		};
		java.io.InputStream is = null;
		try {
			// The setting is looked up again on every call. With base folder "/opt/app", the file
			// opened is "/opt/app/b4645/renvanix/uiplugin/control/ExecuteHelper_0_0.wqs", because
			// the path already begins with a slash.
			String baseFolder = renvanix.RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new java.io.BufferedInputStream(new java.io.FileInputStream(baseFolder + _path));
			} else {
				is = this.getClass().getResourceAsStream(_path);
			}
			source[0] = renvanix.util.StreamUtil.getString(is, "UTF-8");
		} catch(Exception e) {
			// A failure such as a missing file is only printed. The method still returns its
			// array, and the element stays "" if the read did not finish.
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) { }
			}
		}
		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	public String[] getJavaScript(int engineIdx) {
		// Values 1 to 10 pick source1 to source10. Anything else, such as 0 or 11, returns
		// source1.
		switch (engineIdx) {
			case 1 : return source1;
			case 2 : return source2;
			case 3 : return source3;
			case 4 : return source4;
			case 5 : return source5;
			case 6 : return source6;
			case 7 : return source7;
			case 8 : return source8;
			case 9 : return source9;
			case 10 : return source10;
			default : return source1;
		}
	}

	public long getBuildDate() {
		return buildDate;
	}
}
