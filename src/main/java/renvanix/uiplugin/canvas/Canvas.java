/*
 * Builds the Canvas script parts by reading ten .wqs files in the constructor and keeps each as a
 * one-element String array. getSource does the reading, from the classpath by default or from a
 * configured base folder. It turns any failure into an empty string instead of an exception.
 * Callers then pick a part with getJavaScript, whose index is one above the file number.
 */
package renvanix.uiplugin.canvas;

import java.io.InputStream;

public class Canvas implements renvanix.util.UipluginInterface {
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
	 * With version "v1" the first read is "/v1/renvanix/uiplugin/canvas/Canvas_0_0.wqs", and the
	 * same prefix is used for all ten parts.
	 */
	public Canvas(String version) {
		source1   = getSource("/"+version+"/renvanix/uiplugin/canvas/Canvas_0_0.wqs");
		source2   = getSource("/"+version+"/renvanix/uiplugin/canvas/Canvas_1_0.wqs");
		source3   = getSource("/"+version+"/renvanix/uiplugin/canvas/Canvas_2_0.wqs");
		source4   = getSource("/"+version+"/renvanix/uiplugin/canvas/Canvas_3_0.wqs");
		source5   = getSource("/"+version+"/renvanix/uiplugin/canvas/Canvas_4_0.wqs");
		source6   = getSource("/"+version+"/renvanix/uiplugin/canvas/Canvas_5_0.wqs");
		source7   = getSource("/"+version+"/renvanix/uiplugin/canvas/Canvas_6_0.wqs");
		source8   = getSource("/"+version+"/renvanix/uiplugin/canvas/Canvas_7_0.wqs");
		source9   = getSource("/"+version+"/renvanix/uiplugin/canvas/Canvas_8_0.wqs");
		source10   = getSource("/"+version+"/renvanix/uiplugin/canvas/Canvas_9_0.wqs");
	}

	public Canvas() {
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
			if (is != null)
				try {
					is.close();
				} catch (Exception e) {
				}
		}
		return source;
	}

	/**
	 * Same result as getJavaScript(1).
	 */
	public String[] getJavaScript() {
		return source1;
	}
	
	/**
	 * The stored array itself is returned, not a copy, so writing element 0 changes what every
	 * later call sees.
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
