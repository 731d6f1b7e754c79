/*
 * Reads ten script texts for this control into one-element arrays in the constructor, then returns
 * them by engine index. getSource decides per path whether to read a file under the configured
 * base folder or a classpath resource, and catches every exception so that a failed read yields
 * "". The returned arrays are the stored fields themselves, so they are shared by all callers.
 */
package renvanix.uiplugin.control;

import renvanix.util.UipluginInterface;

public class ItemsetControl implements UipluginInterface {

	/**
	 * Each sourceN is filled from ItemsetControl_(N-1)_0.wqs, e.g. source1 from
	 * ItemsetControl_0_0.wqs.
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

	public ItemsetControl(String version) {
		source1 = getSource("/" + version + "/renvanix/uiplugin/control/ItemsetControl_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/control/ItemsetControl_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/control/ItemsetControl_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/control/ItemsetControl_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/control/ItemsetControl_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/control/ItemsetControl_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/control/ItemsetControl_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/control/ItemsetControl_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/control/ItemsetControl_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/control/ItemsetControl_9_0.wqs");
	}

	// DEFAULT BUILD VERSION
	public ItemsetControl() {
		// Every path then begins "/b4645/renvanix/uiplugin/control/ItemsetControl_".
		this("b4645");
	}

	// Reads the script from the configured base folder if set, otherwise from the classpath
	private String[] getSource(String _path) {
		String[] source = new String[] {
			""
		};
		java.io.InputStream is = null;
		try {
			String baseFolder = renvanix.RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// With base folder "/srv/ui", source1 is read from
			// "/srv/ui/b4645/renvanix/uiplugin/control/ItemsetControl_0_0.wqs".
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new java.io.BufferedInputStream(new java.io.FileInputStream(baseFolder + _path));
			} else {
				is = this.getClass().getResourceAsStream(_path);
			}
			source[0] = renvanix.util.StreamUtil.getString(is, "UTF-8");
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					// Close errors are dropped, so they never override the text already read.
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
		// Only 1 to 10 select distinct fields. Any other value falls back to source1, the same
		// result getJavaScript() gives.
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
		// Returns the fixed field value without any computation.
		return buildDate;
	}
}
