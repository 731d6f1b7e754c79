/*
 * Reads ten text parts from .wqs files while the object is built and serves them by a 1-based
 * index. The constructor runs getSource once per part. getSource opens the part from the classpath
 * or, when a base folder is configured, from disk, and wraps its text in a one-element array. The
 * getters only return the stored arrays, so nothing is read again.
 */
package renvanix.uiplugin.body;

import java.io.InputStream;

public class Body implements renvanix.util.UipluginInterface {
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

	public Body(String version) {
		source1   = getSource("/"+version+"/renvanix/uiplugin/body/Body_0_0.wqs");
		source2   = getSource("/"+version+"/renvanix/uiplugin/body/Body_1_0.wqs");
		source3   = getSource("/"+version+"/renvanix/uiplugin/body/Body_2_0.wqs");
		source4   = getSource("/"+version+"/renvanix/uiplugin/body/Body_3_0.wqs");
		source5   = getSource("/"+version+"/renvanix/uiplugin/body/Body_4_0.wqs");
		source6   = getSource("/"+version+"/renvanix/uiplugin/body/Body_5_0.wqs");
		source7   = getSource("/"+version+"/renvanix/uiplugin/body/Body_6_0.wqs");
		source8   = getSource("/"+version+"/renvanix/uiplugin/body/Body_7_0.wqs");
		source9   = getSource("/"+version+"/renvanix/uiplugin/body/Body_8_0.wqs");
		source10   = getSource("/"+version+"/renvanix/uiplugin/body/Body_9_0.wqs");
	}

	public Body() {
		this("b4645");
	}

	private String[] getSource(String path) {
		InputStream is = null;
		// Starting with {""} means a failed read still leaves a one-element array holding an empty
		// string.
		String[] source = new String[]{""};
		try {
			String baseFolder = renvanix.RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// A non-empty baseFolder switches to the file system. The path keeps its leading
			// slash, e.g. "/srv/ws" + "/v/renvanix/..." becomes "/srv/ws/v/renvanix/...".
			if( baseFolder == null || baseFolder.equals("") ) {
				is  = getClass().getResourceAsStream(path);
			} else {
				is  = new java.io.BufferedInputStream(new  java.io.FileInputStream(baseFolder+path));
			}
			source[0] = renvanix.util.StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			// Any exception, such as a missing file under the base folder, is printed and
			// swallowed, and the constructor moves on to the next part.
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
	 * Index n returns the part read from file n-1, e.g. 3 gives source3 from Body_2_0.wqs; 0,
	 * negatives and values above 10 fall back to source1.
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
