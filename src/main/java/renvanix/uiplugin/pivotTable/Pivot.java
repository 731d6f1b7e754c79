/*
 * Reads ten text resources once, at construction, and hands them out by number through
 * getJavaScript. Each path joins the server version prefix with a numbered file name, and
 * getSource reads it from a configured base folder or else from the classpath. The results live in
 * the public source fields, and the class itself never reloads them.
 */
package renvanix.uiplugin.pivotTable;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Pivot implements UipluginInterface {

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

	long buildDate=1653027025658l;

	public Pivot(String serverVersion) {
		
		// sourceN comes from file index N-1; with serverVersion "b4645" this path is
		// "/b4645/renvanix/uiplugin/pivotTable/Pivot_0_0.wqs".
		source1= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_0_0.wqs");
		source2= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_1_0.wqs");
		source3= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_2_0.wqs");
		source4= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_3_0.wqs");
		source5= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_4_0.wqs");
		source6= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_5_0.wqs");
		source7= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_6_0.wqs");
		source8= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_7_0.wqs");
		source9= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_8_0.wqs");
		source10= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_9_0.wqs");
	}
	public Pivot() {
		this("b4645");
	}
	private String[] getSource(String path) {
		// Starts as [""] so a failed read still returns a non-null one-element array holding an
		// empty string.
		String[] source = new String[]{""};
		InputStream inputStream = null;
		try {
			// Read from the configured base folder if set, otherwise from the classpath
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");
			if(baseFolder == null || baseFolder.equals("")){
				inputStream = getClass().getResourceAsStream(path);
			}else {
				inputStream = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}
			source[0] = StreamUtil.getString(inputStream, "UTF-8");
		} catch (Exception e) {
			// Any failure, such as a missing file, is only printed; no exception reaches the
			// constructor.
			e.printStackTrace();
		} finally {
			// getResourceAsStream returns null for an absent resource, so close is guarded; close
			// errors are ignored.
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
		// Types 1 to 10 select the matching field; 0, negatives and values above 10 fall back to
		// source1. The stored array itself is returned, not a copy.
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
