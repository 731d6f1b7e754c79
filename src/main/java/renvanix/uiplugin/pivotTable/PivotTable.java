/*
 * Reads ten PivotTable_N_0.wqs resources once, at construction, into the public source fields, and
 * returns one of them by a 1-based number through getJavaScript. getSource does each read,
 * choosing a configured base folder or the classpath. Nothing is reloaded afterwards, so changing
 * the base folder later has no effect on an existing instance.
 */
package renvanix.uiplugin.pivotTable;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class PivotTable implements UipluginInterface {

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

	/**
	 * The no-argument constructor passes "b4645", making every path start with
	 * "/b4645/renvanix/uiplugin/pivotTable/".
	 */
	public PivotTable(String serverVersion) {
		
		source1= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/PivotTable_0_0.wqs");
		source2= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/PivotTable_1_0.wqs");
		source3= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/PivotTable_2_0.wqs");
		source4= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/PivotTable_3_0.wqs");
		source5= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/PivotTable_4_0.wqs");
		source6= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/PivotTable_5_0.wqs");
		source7= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/PivotTable_6_0.wqs");
		source8= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/PivotTable_7_0.wqs");
		source9= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/PivotTable_8_0.wqs");
		source10= getSource("/" + serverVersion + "/renvanix/uiplugin/pivotTable/PivotTable_9_0.wqs");
	}
	public PivotTable() {
		this("b4645");
	}
	private String[] getSource(String path) {
		String[] source = new String[]{""};
		InputStream inputStream = null;
		try {
			// Read from the configured base folder if set, otherwise from the classpath
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");
			if(baseFolder == null || baseFolder.equals("")){
				inputStream = getClass().getResourceAsStream(path);
			}else {
				// path keeps its leading slash, so a base folder "web" reads
				// "web/b4645/renvanix/uiplugin/pivotTable/PivotTable_0_0.wqs".
				inputStream = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}
			source[0] = StreamUtil.getString(inputStream, "UTF-8");
		} catch (Exception e) {
			// Errors are printed and swallowed, leaving the slot as the empty string set at the
			// start.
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
		// Out-of-range types, including 0, return source1 just like getJavaScript().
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
