/*
 * Reads ten UTF-8 files for a given version as the object is built and keeps each one's text in a
 * one-element array. The index getters return those arrays afterwards. A private reader opens each
 * file from a configured disk folder or, when none is set, from the classpath. It catches its own
 * errors and leaves "" for any file it could not read, so a bad file never aborts construction.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Model implements UipluginInterface {

	/**
	 * source1 also serves as the answer for getJavaScript() and for any index outside 1 to 10.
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
	/**
	 * Returned unchanged by getBuildDate; nothing else in the class reads or changes it.
	 */
	long buildDate = 1653027025658l;

	/**
	 * Paths take the form "/" + version + "/renvanix/engine/Model_K_0.wqs" with K from 0 to 9;
	 * unreadable files leave "" in their slot and construction still succeeds.
	 */
	public Model(String version) {
		source1 = getSource("/" + version + "/renvanix/engine/Model_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/engine/Model_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/engine/Model_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/engine/Model_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/engine/Model_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/engine/Model_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/engine/Model_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/engine/Model_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/engine/Model_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/engine/Model_9_0.wqs");
	}

	public Model() {
		this("b4645");
	}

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
			// The stream is decoded as UTF-8, so files must be stored in that encoding for their
			// text to come back intact.
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (Exception ex) {
				}
		}
		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	/**
	 * getJavaScript(10) returns source10, read from Model_9_0.wqs, while getJavaScript(0) falls to
	 * the default and returns source1.
	 */
	public String[] getJavaScript(int engineIdx) {
		switch(engineIdx) {
			case 1:
				return source1;				
			case 2:
				return source2;				
			case 3:
				return source3;				
			case 4:
				return source4;				
			case 5:
				return source5;				
			case 6:
				return source6;				
			case 7:
				return source7;				
			case 8:
				return source8;				
			case 9:
				return source9;				
			case 10:
				return source10;				
			default:
				return source1;
		}
	}

	public long getBuildDate() {
		return this.buildDate;
	}
}
