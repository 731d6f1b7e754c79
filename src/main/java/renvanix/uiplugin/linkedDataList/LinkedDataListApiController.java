/*
 * Loads ten text parts of a UI plugin and returns them by index. At construction, getSource reads
 * parts 0 to 9 from the given version folder, decoding each as UTF-8 into a one-element array held
 * in source1 to source10. The no-argument getJavaScript returns only the first part, and
 * getBuildDate returns a fixed constant.
 */
package renvanix.uiplugin.linkedDataList;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class LinkedDataListApiController implements UipluginInterface {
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
	 * Each sourceN is read from the part numbered N-1, so a version of "x" puts source1 at
	 * /x/renvanix/uiplugin/linkedDataList/LinkedDataListApiController_0_0.wqs.
	 */
	public LinkedDataListApiController(String version) {

		// 소스가 나뉘어져 있는 개수
		source1 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataListApiController_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataListApiController_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataListApiController_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataListApiController_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataListApiController_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataListApiController_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataListApiController_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataListApiController_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataListApiController_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/linkedDataList/LinkedDataListApiController_9_0.wqs");
	}

	public LinkedDataListApiController() {
		this("b4645");
	}

	private String[] getSource(String path) {

		String[] source = { "" };
		InputStream is = null;
		try {
			// The base folder is read from configuration on every call, so each of the
			// constructor's ten reads looks it up again. An empty value, which is also the default
			// passed here, means a classpath lookup; otherwise baseFolder is prefixed to path on
			// disk. Because path starts with "/", getResourceAsStream resolves it from the
			// classpath root, not this class's package.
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
	 * Out-of-range indexes are not errors: anything outside 1 to 10 returns source1, the same
	 * array that getJavaScript() gives.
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
