/*
 * Preloads ten submit resource texts when constructed and returns one per engine index on demand.
 * The constructor derives each path from the version argument. getSource turns each path into a
 * one-element array of UTF-8 text read from a configured folder or the classpath, and
 * getJavaScript chooses among the stored arrays.
 */
package renvanix.uiplugin.submit;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Submit implements UipluginInterface {

	/**
	 * Field sourceK is filled from Submit_(K-1)_0.wqs; an entry that failed to load holds ""
	 * rather than null.
	 */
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

	public Submit(String version) {
		// Ten separate reads happen here, and each one checks the base folder setting again, so a
		// missing file empties only its own entry.
		source1	= getSource("/" + version + "/renvanix/uiplugin/submit/Submit_0_0.wqs");
		source2	= getSource("/" + version + "/renvanix/uiplugin/submit/Submit_1_0.wqs");
		source3	= getSource("/" + version + "/renvanix/uiplugin/submit/Submit_2_0.wqs");
		source4	= getSource("/" + version + "/renvanix/uiplugin/submit/Submit_3_0.wqs");
		source5	= getSource("/" + version + "/renvanix/uiplugin/submit/Submit_4_0.wqs");
		source6	= getSource("/" + version + "/renvanix/uiplugin/submit/Submit_5_0.wqs");
		source7	= getSource("/" + version + "/renvanix/uiplugin/submit/Submit_6_0.wqs");
		source8	= getSource("/" + version + "/renvanix/uiplugin/submit/Submit_7_0.wqs");
		source9	= getSource("/" + version + "/renvanix/uiplugin/submit/Submit_8_0.wqs");
		source10	= getSource("/" + version + "/renvanix/uiplugin/submit/Submit_9_0.wqs");
	}

	public Submit() {
		this("b4645");
	}

	// Reads from the configured base folder if set, otherwise from the classpath.
	private String[] getSource(String path) {
		String[] source = new String[] { "" };
		InputStream is = null;

		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = getClass().getResourceAsStream(path);
			}

			source[0] = StreamUtil.getString(is, "UTF-8");

		} catch (Exception e) {
			// The stack trace goes to standard error, and the method carries on to return the
			// default "" entry.
			e.printStackTrace();
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (Exception e) {
				}
		}

		// Each call returns a new array, so the ten fields never share one.
		return source;
	}

	/**
	 * Same as getJavaScript(1), and also what any out-of-range index yields.
	 */
	public String[] getJavaScript() {
		return source1;
	}

	public String[] getJavaScript(int engineIdx) {
		
		switch(engineIdx) {			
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
