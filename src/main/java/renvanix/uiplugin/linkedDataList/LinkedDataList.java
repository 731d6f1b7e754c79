/*
 * Reads ten UTF-8 text parts of a UI plugin once, at construction, and serves them by a 1-based
 * index. The constructor calls getSource for parts 0 to 9 under a version folder and stores each
 * result, a one-element array, in source1 to source10. getJavaScript(int) picks among those
 * fields, and getBuildDate returns a fixed constant.
 */
package renvanix.uiplugin.linkedDataList;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class LinkedDataList implements UipluginInterface {
	// 소스가 나뉘어져 있는 개수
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
	 * Field numbers run one ahead of file part numbers, so source2 holds LinkedDataList_1_0.wqs. A
	 * part that fails to load leaves an empty string in its field rather than failing the
	 * constructor.
	 */
	public LinkedDataList(String version) {

		// 소스가 나뉘어져 있는 개수
		source1 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataList_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataList_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataList_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataList_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataList_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataList_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataList_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataList_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataList_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataList_9_0.wqs");
	}

	public LinkedDataList() {
		this("b4645");
	}

	/**
	 * On any exception the trace is printed and the initial {""} is returned, so callers get an
	 * empty string instead of an exception.
	 */
	private String[] getSource(String path) {

		String[] source = { "" };
		InputStream is = null;
		try {
			// With no baseFolder set, or an empty one, the file is read from the classpath.
			// Otherwise it is read from disk as baseFolder + path, e.g. a baseFolder of "/opt/ws"
			// gives "/opt/ws/b4645/renvanix/...".
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder == null || baseFolder.equals("")) {
				is = getClass().getResourceAsStream(path);
			} else {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}
			source[0] = StreamUtil.getString(is, "UTF-8");
			return source;
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
				}
			}
		}
		return source;
	}

	@Override
	public String[] getJavaScript() {
		return source1;
	}

	/**
	 * Indexes 1 to 10 select source1 to source10, and any other value, such as 0 or 11, falls back
	 * to source1. For example, engineIdx 3 returns source3.
	 */
	public String[] getJavaScript(int engineIdx) {
		switch (engineIdx) {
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

	@Override
	public long getBuildDate() {
		return buildDate;
	}
}
