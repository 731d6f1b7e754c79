/*
 * Loads ten UTF-8 text resources once, in the constructor, and hands them out through
 * getJavaScript by a 1-based index. Each resource lives under a folder named by the version
 * string. It is read from a configured base folder on disk when one is set, and from the classpath
 * otherwise, so the configuration must be readable before an instance is built. A read that throws
 * leaves an empty string in that resource's slot.
 */
package renvanix.uiplugin.dataList;

import java.io.BufferedInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class FilterController implements UipluginInterface
{
	/**
	 * Each slot is a one-element array filled by getSource, and slot N comes from the file with
	 * suffix (N-1)_0.
	 */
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

	public FilterController(String version) {
		// With version b4645 this reads
		// /b4645/renvanix/uiplugin/dataList/FilterController_0_0.wqs.
		source1 = getSource("/" + version + "/renvanix/uiplugin/dataList/FilterController_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/dataList/FilterController_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/dataList/FilterController_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/dataList/FilterController_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/dataList/FilterController_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/dataList/FilterController_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/dataList/FilterController_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/dataList/FilterController_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/dataList/FilterController_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/dataList/FilterController_9_0.wqs");
	}

	public FilterController() {
		this("b4645");
	}

	private String[] getSource(String path) {
		// Starting with an empty string means a failed read still returns a one-element array
		// rather than null.
		String result[] = { "" };
		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// A null or empty setting selects the classpath. The path already begins with a slash,
			// so the folder is joined to it unchanged.
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new java.io.FileInputStream(baseFolder + path));
			} else {
				is = this.getClass().getResourceAsStream(path);
			}
			result[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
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
            // Any index outside 1 to 10, such as 0 or 11, falls back to the first resource.
            default : return source1;
        }
    }

	public long getBuildDate() {
		return buildDate;
	}
}
