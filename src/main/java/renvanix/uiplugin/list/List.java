/*
 * Reads ten UTF-8 text parts from a version folder under renvanix/uiplugin/list when constructed,
 * keeping each as a one-element array in source1 to source10. Lookups by 1-based index go through
 * getJavaScript(int). getJavaScript() returns the first part, and getBuildDate returns a fixed
 * constant.
 */
package renvanix.uiplugin.list;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class List implements UipluginInterface {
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
	 * The version string becomes the first path segment. With "b4645" from the no-argument
	 * constructor, source4 is read from /b4645/renvanix/uiplugin/list/List_3_0.wqs.
	 */
	public List(String version) {

		// 소스가 나뉘어져 있는 개수
		source1 = getSource("/" + version + "/renvanix/uiplugin/list/List_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/list/List_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/list/List_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/list/List_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/list/List_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/list/List_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/list/List_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/list/List_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/list/List_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/list/List_9_0.wqs");
	}

	public List() {
		this("b4645");
	}

	private String[] getSource(String path) {

		String[] source = { "" };
		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// An empty base folder, which is also the default passed to getStringValue, selects
			// the classpath. The leading slash in path makes that lookup start at the classpath
			// root rather than this class's package.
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
	 * Any engineIdx outside 1 to 10 falls through to default and returns source1, so index 1 and
	 * index 0 give the same array.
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
