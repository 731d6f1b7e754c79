/*
 * Loads ten text resources once, when the object is built, and returns them on request. The
 * constructor builds each path from a version prefix and hands it to getSource, which reads from a
 * configured folder or from the classpath. Both getJavaScript forms only return the stored arrays,
 * so nothing is read again later.
 */
package renvanix.uiplugin.span;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Span implements UipluginInterface {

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

	public Span(String version) {
		// With version "b4645" this path is "/b4645/renvanix/uiplugin/span/Span_0_0.wqs"; file
		// numbers run 0 to 9 while field numbers run 1 to 10.
		source1	= getSource("/" + version + "/renvanix/uiplugin/span/Span_0_0.wqs");
		source2	= getSource("/" + version + "/renvanix/uiplugin/span/Span_1_0.wqs");
		source3	= getSource("/" + version + "/renvanix/uiplugin/span/Span_2_0.wqs");
		source4	= getSource("/" + version + "/renvanix/uiplugin/span/Span_3_0.wqs");
		source5	= getSource("/" + version + "/renvanix/uiplugin/span/Span_4_0.wqs");
		source6	= getSource("/" + version + "/renvanix/uiplugin/span/Span_5_0.wqs");
		source7	= getSource("/" + version + "/renvanix/uiplugin/span/Span_6_0.wqs");
		source8	= getSource("/" + version + "/renvanix/uiplugin/span/Span_7_0.wqs");
		source9	= getSource("/" + version + "/renvanix/uiplugin/span/Span_8_0.wqs");
		source10	= getSource("/" + version + "/renvanix/uiplugin/span/Span_9_0.wqs");
	}

	public Span() {
		this("b4645");
	}

	// Reads from the configured base folder if set, otherwise from the classpath.
	private String[] getSource(String path) {
		// Starting with "" means any failure below, including the config lookup, still returns a
		// one-element array holding an empty string rather than null.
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
			// Errors are printed, not thrown, so construction still completes with "" for that
			// entry.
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

	public String[] getJavaScript(int engineIdx) {
		
		// Indexes 1 to 10 pick the matching field; anything else, such as 0, 11 or a negative,
		// falls back to source1.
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
