/*
 * Fills ten one-element String arrays at construction by reading numbered text files, then hands
 * them out by engine index via getJavaScript. The version string forms the first path segment of
 * every file. For each file getSource rereads the base-folder setting, choosing a filesystem path
 * when it is set and a classpath resource when it is empty or null. Read errors are printed and
 * leave "" in the slot.
 */
package renvanix.uiplugin.radio;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Radio implements UipluginInterface {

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

	/**
	 * Reads run in order, source1 to source10, one getSource call each, so construction cost grows
	 * with the ten file reads.
	 */
	public Radio(String version) {
		source1 = getSource("/" + version + "/renvanix/uiplugin/radio/Radio_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/radio/Radio_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/radio/Radio_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/radio/Radio_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/radio/Radio_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/radio/Radio_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/radio/Radio_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/radio/Radio_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/radio/Radio_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/radio/Radio_9_0.wqs");
	}

	public Radio() {
		this("b4645");
	}

	private String[] getSource(String path) {
		String[] source = {""};

		InputStream is = null;
		try {
			// Read per call, so a configuration change between reads could make the ten files come
			// from different places.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && ! baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = this.getClass().getResourceAsStream(path);
			}
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			// Swallowed after printing, so the caller sees no failure and gets {""} back.
			e.printStackTrace();
		} finally {
			if(is != null) try { is.close(); } catch(Exception e) {}
		}
		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	/**
	 * Indexes 1 to 10 pick the matching slot; any other value, such as 0 or -1, returns source1.
	 */
	public String[] getJavaScript(int engineIdx) {
		switch(engineIdx) {
		case 1:
			return source1;
		case 2:
			return source2;
		case 3:
			return source3;
		case 4:
			return source4;
		case 5:
			return source5;
		case 6:
			return source6;
		case 7:
			return source7;
		case 8:
			return source8;
		case 9:
			return source9;
		case 10:
			return source10;
		default:
			return source1;
		}
	}

	public long getBuildDate() {
		return buildDate; 
	}
}
