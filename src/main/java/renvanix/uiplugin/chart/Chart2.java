/*
 * Reads the ten Chart2 parts up front, one getSource call each, and returns them by number
 * afterward. getSource takes the file from the classpath unless the config names a base folder, in
 * which case it opens the base folder plus the path on disk. Reading problems are printed and give
 * an empty part rather than stopping construction.
 */
package renvanix.uiplugin.chart;

import java.io.InputStream;

public class Chart2 implements renvanix.util.UipluginInterface {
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

	/**
	 * source1 through source10 are filled from Chart2_0_0 through Chart2_9_0 in that order, with
	 * the version string as the first path segment.
	 */
	public Chart2(String version) {
		source1   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart2_0_0.wqs");
		source2   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart2_1_0.wqs");
		source3   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart2_2_0.wqs");
		source4   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart2_3_0.wqs");
		source5   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart2_4_0.wqs");
		source6   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart2_5_0.wqs");
		source7   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart2_6_0.wqs");
		source8   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart2_7_0.wqs");
		source9   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart2_8_0.wqs");
		source10   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart2_9_0.wqs");
	}

	public Chart2() {
		this("b4645");
	}

	private String[] getSource(String path) {
		InputStream is = null;
		String[] source = new String[]{""};
		try {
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
			// The finally block runs on every way out of the try; a failure to close is dropped
			// silently.
			if (is != null)
				try {
					is.close();
				} catch (Exception e) {
				}
		}
		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	/**
	 * For example, getJavaScript(10) returns source10, read from Chart2_9_0.wqs, while
	 * getJavaScript(0) falls to the default and returns source1.
	 */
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

	public long getBuildDate() {
		return buildDate;
	}

}
