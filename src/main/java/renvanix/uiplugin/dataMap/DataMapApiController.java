/*
 * Reads ten numbered text resources for this controller at construction time and stores each as
 * the single string of a one-element array. Each path is built from the version argument, the
 * package folder and a suffix from 0_0 to 9_0. The text comes from a file under the configured
 * base folder if that setting is non-empty, otherwise from the classpath. getJavaScript returns
 * the array for a requested index from 1 to 10. Failed reads are printed and leave empty text, so
 * construction always completes.
 */
package renvanix.uiplugin.dataMap;

import java.io.BufferedInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class DataMapApiController implements UipluginInterface
{
	/**
	 * Slot N holds the text of DataMapApiController_(N-1)_0.wqs, filled once by the constructor.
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

	public DataMapApiController(String version) {
		// All ten reads happen here in sequence, and each one consults the base-folder setting
		// again.
		source1 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMapApiController_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMapApiController_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMapApiController_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMapApiController_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMapApiController_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMapApiController_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMapApiController_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMapApiController_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMapApiController_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/dataMap/DataMapApiController_9_0.wqs");
	}

	public DataMapApiController() {
		// Fixes the version folder to b4645, giving paths such as
		// /b4645/renvanix/uiplugin/dataMap/DataMapApiController_0_0.wqs.
		this("b4645");
	}

	private String[] getSource(String path) {
		String result[] = { "" };
		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// For example, a base folder of data yields data/b4645/renvanix/... because the path's
			// leading slash supplies the separator.
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new java.io.FileInputStream(baseFolder + path));
			} else {
				is = this.getClass().getResourceAsStream(path);
			}
			result[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			// Every exception lands here, so a missing or unreadable file gives an empty string
			// rather than an error to the constructor.
			e.printStackTrace();
		} finally {
			try {
				// The stream is null when opening threw, so it is closed only if it was opened.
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
            // Covers 0, negative numbers and anything above 10 by returning the first slot.
            default : return source1;
        }
    }

	/**
	 * Returns the buildDate field as set at its declaration, and nothing in this class changes it.
	 */
	public long getBuildDate() {
		return buildDate;
	}
}
