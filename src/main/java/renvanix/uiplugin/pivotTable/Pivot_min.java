/*
 * Loads ten Pivot_min_N_0.wqs resources when constructed and serves them by a 1-based number. The
 * constructor calls getSource once per file, which reads the text from a configured base folder if
 * one is set or from the classpath otherwise; both getJavaScript methods only return the cached
 * arrays.
 */
package renvanix.uiplugin.pivotTable;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Pivot_min implements UipluginInterface {

	public String source1[] =  null;
	public String source2[] =  null;
	public String source3[] =  null;
	public String source4[] =  null;
	public String source5[] =  null;
	public String source6[] =  null;
	public String source7[] =  null;
	public String source8[] =  null;
	public String source9[] =  null;
	public String source10[] =  null;

	/**
	 * Returned unchanged by getBuildDate and not set anywhere else in this class.
	 */
	long buildDate=1653027025658l;

	public Pivot_min(String serverVersion) {
		
		source1= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_min_0_0.wqs");
		source2= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_min_1_0.wqs");
		source3= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_min_2_0.wqs");
		source4= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_min_3_0.wqs");
		source5= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_min_4_0.wqs");
		source6= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_min_5_0.wqs");
		source7= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_min_6_0.wqs");
		source8= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_min_7_0.wqs");
		source9= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_min_8_0.wqs");
		source10= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_min_9_0.wqs");
	}
	public Pivot_min() {
		this("b4645");
	}
	private String[] getSource(String path) {
		// Callers always receive a one-element array; on failure its entry stays the empty string.
		String[] source = new String[]{""};
		InputStream inputStream = null;
		try {
			// Read from the configured base folder if set, otherwise from the classpath
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");
			if(baseFolder == null || baseFolder.equals("")){
				inputStream = getClass().getResourceAsStream(path);
			}else {
				// A non-empty base folder replaces the classpath entirely; for example "web" plus
				// the path gives "web/b4645/renvanix/uiplugin/pivotTable/Pivot_min_0_0.wqs".
				inputStream = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}
			source[0] = StreamUtil.getString(inputStream, "UTF-8");
		} catch (Exception e) {
			// Failures are written to standard error only, so a missing file shows up as an empty
			// entry rather than an exception.
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {

				}
			}
		}
		return source;
	}
	public String[] getJavaScript() {
		return source1;
	}

	public String[] getJavaScript(int type){
		// 1 to 10 pick source1 to source10; every other value, including 0, returns source1, the
		// same array the no-argument getJavaScript returns.
		switch(type ){
		case 1: return source1;
		case 2: return source2;
		case 3: return source3;
		case 4: return source4;
		case 5: return source5;
		case 6: return source6;
		case 7: return source7;
		case 8: return source8;
		case 9: return source9;
		case 10: return source10;
		default: return source1;
		}
	}

	public long getBuildDate() {
		return buildDate;
	}
}
