/*
 * Reads ten spinPicker text resources when an instance is built, stores each as a one-element
 * string array, and returns one of them by engine index. The reading is done by getSource, which
 * uses a folder named in RenvaNixConfig when one is set and otherwise the classpath. The index
 * lookup and the fixed buildDate are plain returns.
 */
package renvanix.uiplugin.spinPicker;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class SpinPicker implements UipluginInterface {

	/**
	 * source1 to source10 hold resources _0_0 to _9_0 in order; they are public, and only the
	 * constructor here fills them.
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

	public SpinPicker(String version) {
		source1	= getSource("/" + version + "/renvanix/uiplugin/spinPicker/SpinPicker_0_0.wqs");
		source2	= getSource("/" + version + "/renvanix/uiplugin/spinPicker/SpinPicker_1_0.wqs");
		source3	= getSource("/" + version + "/renvanix/uiplugin/spinPicker/SpinPicker_2_0.wqs");
		source4	= getSource("/" + version + "/renvanix/uiplugin/spinPicker/SpinPicker_3_0.wqs");
		source5	= getSource("/" + version + "/renvanix/uiplugin/spinPicker/SpinPicker_4_0.wqs");
		source6	= getSource("/" + version + "/renvanix/uiplugin/spinPicker/SpinPicker_5_0.wqs");
		source7	= getSource("/" + version + "/renvanix/uiplugin/spinPicker/SpinPicker_6_0.wqs");
		source8	= getSource("/" + version + "/renvanix/uiplugin/spinPicker/SpinPicker_7_0.wqs");
		source9	= getSource("/" + version + "/renvanix/uiplugin/spinPicker/SpinPicker_8_0.wqs");
		source10	= getSource("/" + version + "/renvanix/uiplugin/spinPicker/SpinPicker_9_0.wqs");
	}

	public SpinPicker() {
		this("b4645");
	}

	// Reads from the configured base folder if set, otherwise from the classpath.
	private String[] getSource(String path) {
		String[] source = new String[] { "" };
		InputStream is = null;

		try {
			// The base folder is simply put in front of the path, so a folder "/opt/x" gives
			// "/opt/x/b4645/renvanix/uiplugin/spinPicker/SpinPicker_0_0.wqs" for the first
			// resource.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = getClass().getResourceAsStream(path);
			}

			// Decodes the whole stream as UTF-8 into the single slot; if anything above throws,
			// this slot keeps its initial "".
			source[0] = StreamUtil.getString(is, "UTF-8");

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Only a stream that was actually opened is closed, and errors from close are ignored
			// so they cannot replace the result.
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
