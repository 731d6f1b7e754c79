/*
 * Holds the ten ChartControllers parts, each read once from a .wqs file by the constructor and
 * stored as a one-element array. Where each file comes from depends on the baseFolder setting from
 * RenvaNixConfig: null or empty means the classpath, otherwise the file system. A part that fails
 * to load holds "", so callers still get an array. getJavaScript then selects by a 1-based index,
 * with source1 as the fallback.
 */
package renvanix.uiplugin.chart;

import java.io.InputStream;

public class ChartControllers implements renvanix.util.UipluginInterface {
	public String[] source1 = null,
			source2 = null,
			source3 = null,
			source4 = null,
			source5 = null,
			source6 = null,
			source7 = null,
			source8 = null,
			source9 = null,
			source10 = null;

	long buildDate = 1653027025658L;

	public ChartControllers(String version) {
		source1   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartControllers_0_0.wqs");
		source2   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartControllers_1_0.wqs");
		source3   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartControllers_2_0.wqs");
		source4   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartControllers_3_0.wqs");
		source5   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartControllers_4_0.wqs");
		source6   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartControllers_5_0.wqs");
		source7   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartControllers_6_0.wqs");
		source8   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartControllers_7_0.wqs");
		source9   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartControllers_8_0.wqs");
		source10   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartControllers_9_0.wqs");
	}

	public ChartControllers() {
		this("b4645");
	}

	/**
	 * Builds a fresh array per call, so each field owns its own instance.
	 */
	private String[] getSource(String path) {
		InputStream is = null;
		String[] source = new String[]{""};
		try {
			// Disk mode joins baseFolder and path with no separator added, since the path already
			// starts with "/".
			String baseFolder = renvanix.RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if( baseFolder == null || baseFolder.equals("") ) {
				is  = getClass().getResourceAsStream(path);
			} else {
				is  = new java.io.BufferedInputStream(new  java.io.FileInputStream(baseFolder+path));
			}
			source[0] = renvanix.util.StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (Exception e) {
				}
		}
		return source;
	}

	/**
	 * Equivalent to getJavaScript(1).
	 */
	public String[] getJavaScript() {
		return source1;
	}

	public String[] getJavaScript( int engineIdx ) {
		switch( engineIdx ) {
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

	/**
	 * Returns the value set at field initialization; nothing in this class assigns it again.
	 */
	public long getBuildDate() {
		return buildDate;
	}

}
