/*
 * Reads ten UTF-8 text files whose names differ only by a numeric suffix, each into a one-element
 * String array, all during construction, then returns them by engine index through getJavaScript.
 * Each read looks up the configured base folder again, loading from disk under it when non-empty
 * and from the classpath otherwise. A failed read leaves an empty string in that slot instead of
 * aborting construction.
 */
package renvanix.uiplugin.popup;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Popup implements UipluginInterface {

	/**
	 * Slot for engine index 1 and the fallback for unmatched indexes; filled from the _0_0 file,
	 * so sourceN always comes from file N-1.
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

	public Popup(String version) {
		source1 = getSource("/" + version + "/renvanix/uiplugin/popup/Popup_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/popup/Popup_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/popup/Popup_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/popup/Popup_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/popup/Popup_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/popup/Popup_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/popup/Popup_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/popup/Popup_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/popup/Popup_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/popup/Popup_9_0.wqs");
	}

	public Popup() {
		// Uses a fixed version segment, so paths resolve under "/b4645/renvanix/uiplugin/popup/".
		this("b4645");
	}

	private String[] getSource(String path) {
		// Prefilled so a caught exception still yields a one-element array holding "" rather than
		// null.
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
			if(is != null) try { is.close(); } catch(Exception e) {}
		}
		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	/**
	 * Index 3 returns source3, read from Popup_2_0.wqs; 0, negatives and anything above 10 return
	 * source1.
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
