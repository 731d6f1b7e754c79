/*
 * Builds ten one-element String arrays when constructed, each holding the UTF-8 text of one
 * numbered file, and returns them by engine index from getJavaScript. getSource decides per file
 * between a disk path prefixed by the configured base folder and a classpath resource. A read
 * error is printed and leaves that array holding an empty string, so construction always completes
 * with ten non-null arrays.
 */
package renvanix.uiplugin.rectangle;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Rectangle implements UipluginInterface {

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

	/**
	 * Fixed at initialisation and only read by getBuildDate.
	 */
	long buildDate = 1653027025658L;

	public Rectangle(String version) {
		source1 = getSource("/" + version + "/renvanix/uiplugin/rectangle/Rectangle_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/rectangle/Rectangle_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/rectangle/Rectangle_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/rectangle/Rectangle_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/rectangle/Rectangle_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/rectangle/Rectangle_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/rectangle/Rectangle_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/rectangle/Rectangle_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/rectangle/Rectangle_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/rectangle/Rectangle_9_0.wqs");
	}

	public Rectangle() {
		this("b4645");
	}

	/**
	 * Returns a fresh array per call; the constructor stores each one in its own field, so slots
	 * share no array.
	 */
	private String[] getSource(String path) {
		String[] source = {""};

		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && ! baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = this.getClass().getResourceAsStream(path);
			}
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs whether or not the read succeeded; exceptions from close are discarded.
			if(is != null) try { is.close(); } catch(Exception e) {}
		}
		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	/**
	 * Case N returns sourceN, loaded from the file with suffix N-1, e.g. 1 gives
	 * Rectangle_0_0.wqs; the default case also returns source1.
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

	/**
	 * Returns the field unchanged, the same value for every instance.
	 */
	public long getBuildDate() {
		return buildDate; 
	}
}
