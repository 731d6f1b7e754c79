/*
 * Holds ten Pivot_ko_N_0.wqs resources, each read once by the constructor into its own public
 * field and later handed out by getJavaScript. getSource performs every read and catches any
 * exception, so construction succeeds even when files are absent, leaving those slots as empty
 * strings. The fields are public and assignable, so any code can replace what getJavaScript
 * returns.
 */
package renvanix.uiplugin.pivotTable;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Pivot_ko implements UipluginInterface {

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

	public Pivot_ko(String serverVersion) {
		
		// Field numbers run one ahead of file numbers: source1 reads Pivot_ko_0_0.wqs and source10
		// reads Pivot_ko_9_0.wqs.
		source1= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_ko_0_0.wqs");
		source2= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_ko_1_0.wqs");
		source3= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_ko_2_0.wqs");
		source4= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_ko_3_0.wqs");
		source5= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_ko_4_0.wqs");
		source6= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_ko_5_0.wqs");
		source7= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_ko_6_0.wqs");
		source8= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_ko_7_0.wqs");
		source9= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_ko_8_0.wqs");
		source10= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/Pivot_ko_9_0.wqs");
	}
	public Pivot_ko() {
		this("b4645");
	}
	private String[] getSource(String path) {
		// The one-element array is the return value on every path; only its single entry is filled
		// by a successful read.
		String[] source = new String[]{""};
		InputStream inputStream = null;
		try {
			// Read from the configured base folder if set, otherwise from the classpath
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");
			if(baseFolder == null || baseFolder.equals("")){
				// Paths beginning with "/" are resolved from the classpath root rather than from
				// this class's package.
				inputStream = getClass().getResourceAsStream(path);
			}else {
				inputStream = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}
			source[0] = StreamUtil.getString(inputStream, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Null when the classpath resource is absent; a failed close is ignored.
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
		// Type 3 returns source3, read from Pivot_ko_2_0.wqs; any type outside 1 to 10 returns
		// source1.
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
