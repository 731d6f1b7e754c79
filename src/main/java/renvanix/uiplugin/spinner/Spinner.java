/*
 * Gathers the text of ten spinner resource files at construction and serves it through
 * getJavaScript. Each path is the version prefix plus a fixed resource name. getSource opens that
 * path from a configured base folder, or from the classpath when none is set, and returns the
 * UTF-8 text. Every later call returns these same arrays.
 */
package renvanix.uiplugin.spinner;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Spinner implements UipluginInterface {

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
	
	/**
	 * A fixed value shared by every instance and returned unchanged by getBuildDate.
	 */
	long buildDate = 1653027025658L;

	public Spinner(String version) {
		source1	= getSource("/" + version + "/renvanix/uiplugin/spinner/Spinner_0_0.wqs");
		source2	= getSource("/" + version + "/renvanix/uiplugin/spinner/Spinner_1_0.wqs");
		source3	= getSource("/" + version + "/renvanix/uiplugin/spinner/Spinner_2_0.wqs");
		source4	= getSource("/" + version + "/renvanix/uiplugin/spinner/Spinner_3_0.wqs");
		source5	= getSource("/" + version + "/renvanix/uiplugin/spinner/Spinner_4_0.wqs");
		source6	= getSource("/" + version + "/renvanix/uiplugin/spinner/Spinner_5_0.wqs");
		source7	= getSource("/" + version + "/renvanix/uiplugin/spinner/Spinner_6_0.wqs");
		source8	= getSource("/" + version + "/renvanix/uiplugin/spinner/Spinner_7_0.wqs");
		source9	= getSource("/" + version + "/renvanix/uiplugin/spinner/Spinner_8_0.wqs");
		source10	= getSource("/" + version + "/renvanix/uiplugin/spinner/Spinner_9_0.wqs");
	}

	public Spinner() {
		// Delegates to the version constructor, so a default instance reads from the "/b4645/..."
		// paths.
		this("b4645");
	}

	// Reads from the configured base folder if set, otherwise from the classpath.
	private String[] getSource(String path) {
		String[] source = new String[] { "" };
		InputStream is = null;

		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// Both null and the empty default count as no base folder, and either one selects the
			// classpath branch.
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = getClass().getResourceAsStream(path);
			}

			source[0] = StreamUtil.getString(is, "UTF-8");

		} catch (Exception e) {
			// Failures are only printed; the caller gets an array whose element is "", so an
			// unreadable file shows up as empty text rather than as an exception.
			e.printStackTrace();
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (Exception e) {
				}
		}

		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	/**
	 * engineIdx 3 returns source3, which came from Spinner_2_0.wqs; any value outside 1 to 10
	 * returns source1.
	 */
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
