/*
 * Builds ten script texts for this control at construction time and returns them later by engine
 * index. Every numbered .wqs path under the version folder goes through getSource, which picks the
 * configured base folder or the classpath, decodes UTF-8 and wraps the text in a one-element
 * array. Read errors are printed and produce "", so construction does not fail because of a bad
 * script file.
 */
package renvanix.uiplugin.control;

import renvanix.util.UipluginInterface;

public class ISerialize implements UipluginInterface {

	/**
	 * The field number is one more than the file number, e.g. source3 holds ISerialize_2_0.wqs.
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

	public ISerialize(String version) {
		source1 = getSource("/" + version + "/renvanix/uiplugin/control/ISerialize_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/control/ISerialize_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/control/ISerialize_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/control/ISerialize_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/control/ISerialize_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/control/ISerialize_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/control/ISerialize_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/control/ISerialize_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/control/ISerialize_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/control/ISerialize_9_0.wqs");
	}

	// DEFAULT BUILD VERSION
	public ISerialize() {
		// The no-argument form reads from the "b4645" folder, e.g.
		// "/b4645/renvanix/uiplugin/control/ISerialize_9_0.wqs" for source10.
		this("b4645");
	}

	// Reads the script from the configured base folder if set, otherwise from the classpath
	private String[] getSource(String _path) {
		String[] source = new String[] {
			""
		};
		java.io.InputStream is = null;
		try {
			// The setting is read on each of the ten calls. A value "/data" leads to a file path
			// "/data/b4645/renvanix/...".
			String baseFolder = renvanix.RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new java.io.BufferedInputStream(new java.io.FileInputStream(baseFolder + _path));
			} else {
				is = this.getClass().getResourceAsStream(_path);
			}
			source[0] = renvanix.util.StreamUtil.getString(is, "UTF-8");
		} catch(Exception e) {
			// The exception is printed and swallowed. The array is still returned, with element 0
			// left as "" if the read did not finish.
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
		// Index 2 returns source2, from ISerialize_1_0.wqs. Out-of-range values return source1.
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
