/*
 * Builds this plugin's ten resource slots by reading one text file per slot from a version-named
 * folder. The file is read from disk under the configured base folder, or from the classpath root
 * when that setting is empty. getJavaScript then selects a slot by number from 1 to 10, with slot
 * 1 also serving as the default. Each slot holds the whole file as one UTF-8 string, or an empty
 * string after a failed read.
 */
package renvanix.uiplugin.dataMap;

import java.io.BufferedInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class DataMap implements UipluginInterface
{
	/**
	 * Public and reassignable, so outside code can replace a slot after construction.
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

	public DataMap(String version) {
		// The first slot reads the file suffixed 0_0, so each later slot's suffix lags its number
		// by one.
		source1 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMap_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMap_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMap_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMap_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMap_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMap_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMap_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMap_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMap_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMap_9_0.wqs");
	}

	public DataMap() {
		this("b4645");
	}

	private String[] getSource(String path) {
		// This array is what the caller stores, and its single element starts empty as the failure
		// value.
		String result[] = { "" };
		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// Only a non-empty setting switches to the file system, and an empty default from the
			// lookup means the classpath.
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new java.io.FileInputStream(baseFolder + path));
			} else {
				is = this.getClass().getResourceAsStream(path);
			}
			// StreamUtil turns the whole stream into the one string that the caller's slot
			// receives.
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
            // Indexes below 1 or above 10 return source1 instead of failing.
            default : return source1;
        }
    }

	public long getBuildDate() {
		return buildDate;
	}
}
