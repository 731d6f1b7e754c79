/*
 * Supplies the ten ChartStructure parts, loaded once by the constructor from .wqs files and served
 * afterward through getJavaScript. getSource reads from the classpath, or from the file system
 * under a configured base folder, and stores the text in a one-element array. Read errors are
 * printed and leave that part as an empty string, so the later parts still load. The getters and
 * getBuildDate only read fields.
 */
package renvanix.uiplugin.chart;

import java.io.InputStream;

public class ChartStructure implements renvanix.util.UipluginInterface {
	/**
	 * These are public fields, so callers can read or replace a part directly; the number in each
	 * field name is one above the number of the file it came from.
	 */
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
	 * The constructor loads every part up front and in order. The version argument forms the top
	 * directory of each path, e.g. "/b4645/renvanix/uiplugin/chart/ChartStructure_9_0.wqs".
	 */
	public ChartStructure(String version) {
		source1   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartStructure_0_0.wqs");
		source2   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartStructure_1_0.wqs");
		source3   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartStructure_2_0.wqs");
		source4   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartStructure_3_0.wqs");
		source5   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartStructure_4_0.wqs");
		source6   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartStructure_5_0.wqs");
		source7   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartStructure_6_0.wqs");
		source8   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartStructure_7_0.wqs");
		source9   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartStructure_8_0.wqs");
		source10   = getSource("/"+version+"/renvanix/uiplugin/chart/ChartStructure_9_0.wqs");
	}

	public ChartStructure() {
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
			// StreamUtil is given the charset name UTF-8; if it throws, element 0 keeps "".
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

	public String[] getJavaScript() {
		return source1;
	}

	/**
	 * Only 1 to 10 select their own part; any other index, e.g. 0 or 42, returns source1, the same
	 * as the no-argument getter.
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
