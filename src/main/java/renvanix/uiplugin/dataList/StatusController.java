/*
 * Reads ten text resources for this controller when it is constructed and keeps each one as the
 * single element of its own array. It then returns one of them on request by index. Reading goes
 * to a file under the configured base folder when one is set, and to the classpath otherwise,
 * decoding as UTF-8 in both cases. A read that throws leaves an empty string in its slot and does
 * not stop construction.
 */
package renvanix.uiplugin.dataList;

import java.io.BufferedInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class StatusController implements UipluginInterface
{
	public String source1[] = null;
	public String source2[] = null;
	public String source3[] = null;
	public String source4[] = null;
	public String source5[] = null;
	public String source6[] = null;
	public String source7[] = null;
	public String source8[] = null;
	public String source9[] = null;
	public String source10[] = null;
	long buildDate = 1653027025658L;

	public StatusController(String version) {
		// Slot numbers are one above the file suffix, so source1 reads StatusController_0_0.wqs
		// and source10 reads StatusController_9_0.wqs.
		source1 = getSource("/" + version + "/renvanix/uiplugin/dataList/StatusController_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/dataList/StatusController_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/dataList/StatusController_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/dataList/StatusController_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/dataList/StatusController_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/dataList/StatusController_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/dataList/StatusController_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/dataList/StatusController_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/dataList/StatusController_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/dataList/StatusController_9_0.wqs");
	}

	public StatusController() {
		// Delegates with the fixed version folder b4645, so resources come from
		// /b4645/renvanix/uiplugin/dataList/.
		this("b4645");
	}

	private String[] getSource(String path) {
		String result[] = { "" };
		InputStream is = null;
		try {
			// The setting is looked up on every call, which is ten times per construction.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new java.io.FileInputStream(baseFolder + path));
			} else {
				is = this.getClass().getResourceAsStream(path);
			}
			result[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			// Any exception, including a missing file on disk, is printed here and goes no
			// further, so the empty string stays in place.
			e.printStackTrace();
		} finally {
			// Closing runs whether or not the read succeeded, and a failure to close is ignored.
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception ex) {
			}
		}
		return result;
	}

	public String[] getJavaScript() {
		// Gives the same array as getJavaScript(1).
		return source1;
	}

    public String[] getJavaScript(int engineIdx){
        switch (engineIdx) {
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
