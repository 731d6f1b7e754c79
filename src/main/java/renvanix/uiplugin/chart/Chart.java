/*
 * Gathers ten Chart parts from .wqs files when the object is constructed and serves them by engine
 * index. getSource resolves each path against the classpath, or against the base folder from
 * RenvaNixConfig when that is set. It reads the part with StreamUtil into a one-element array. A
 * part that cannot be read is printed as an error and left as an empty string, so getJavaScript
 * still returns an array for it.
 */
package renvanix.uiplugin.chart;

import java.io.InputStream;

public class Chart implements renvanix.util.UipluginInterface {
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
	 * All parts are read during construction, and the version string becomes the first path
	 * segment. With the default constructor that gives
	 * "/b4645/renvanix/uiplugin/chart/Chart_0_0.wqs".
	 */
	public Chart(String version) {
		source1   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart_0_0.wqs");
		source2   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart_1_0.wqs");
		source3   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart_2_0.wqs");
		source4   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart_3_0.wqs");
		source5   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart_4_0.wqs");
		source6   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart_5_0.wqs");
		source7   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart_6_0.wqs");
		source8   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart_7_0.wqs");
		source9   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart_8_0.wqs");
		source10   = getSource("/"+version+"/renvanix/uiplugin/chart/Chart_9_0.wqs");
		
	}

	public Chart() {
		this("b4645");
	}

	private String[] getSource(String path) {
		InputStream is = null;
		// The array is made before the try so the return below has a value however the read ends.
		String[] source = new String[]{""};
		try {
			String baseFolder = renvanix.RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if( baseFolder == null || baseFolder.equals("") ) {
				is  = getClass().getResourceAsStream(path);
			} else {
				is  = new java.io.BufferedInputStream(new  java.io.FileInputStream(baseFolder+path));
			}
			// The text lands in element 0 only if opening and reading both succeed.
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
	 * Values 1 to 10 map straight to source1 to source10; the default branch catches every other
	 * int, so 11 and -1 both return source1.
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
