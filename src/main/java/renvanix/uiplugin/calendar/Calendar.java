/*
 * Loads the ten Calendar parts into fields when the object is constructed and returns them by
 * engine index. Loading goes through getSource, which chooses between a classpath resource and a
 * file under the configured base folder. It yields a one-element array whose text is empty if
 * reading failed. Both getJavaScript overloads and getBuildDate only read fields set beforehand.
 */
package renvanix.uiplugin.calendar;

import java.io.InputStream;

public class Calendar implements renvanix.util.UipluginInterface {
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

	/**
	 * getBuildDate reports this value as is; it does not come from the loaded parts.
	 */
	long buildDate = 1653027025658L;

	public Calendar(String version) {
		source1   = getSource("/"+version+"/renvanix/uiplugin/calendar/Calendar_0_0.wqs");
		source2   = getSource("/"+version+"/renvanix/uiplugin/calendar/Calendar_1_0.wqs");
		source3   = getSource("/"+version+"/renvanix/uiplugin/calendar/Calendar_2_0.wqs");
		source4   = getSource("/"+version+"/renvanix/uiplugin/calendar/Calendar_3_0.wqs");
		source5   = getSource("/"+version+"/renvanix/uiplugin/calendar/Calendar_4_0.wqs");
		source6   = getSource("/"+version+"/renvanix/uiplugin/calendar/Calendar_5_0.wqs");
		source7   = getSource("/"+version+"/renvanix/uiplugin/calendar/Calendar_6_0.wqs");
		source8   = getSource("/"+version+"/renvanix/uiplugin/calendar/Calendar_7_0.wqs");
		source9   = getSource("/"+version+"/renvanix/uiplugin/calendar/Calendar_8_0.wqs");
		source10   = getSource("/"+version+"/renvanix/uiplugin/calendar/Calendar_9_0.wqs");
		
	}

	public Calendar() {
		this("b4645");
	}

	private String[] getSource(String path) {
		InputStream is = null;
		String[] source = new String[]{""};
		try {
			// The config is read on each of the ten calls; null and "" both select the classpath,
			// and anything else is used as a path prefix.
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
			// is is still null when opening threw, so only a stream that was opened is closed, and
			// an error while closing is ignored.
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
