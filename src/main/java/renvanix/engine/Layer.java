/*
 * Loads ten UTF-8 files for a version into one-element string arrays during construction and
 * returns them later by index. Each read chooses a disk folder from configuration or falls back to
 * the classpath, and catches its own errors. A file that cannot be read leaves that slot as ""
 * while the rest still load. After construction no file is read again; the getters return the
 * stored arrays.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Layer implements UipluginInterface {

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
	long buildDate = 1653027025658l;

	/**
	 * Each field is filled from "/" + version + "/renvanix/engine/Layer_K_0.wqs" for K from 0 to
	 * 9, so construction performs ten reads, and any file that cannot be read leaves its slot as
	 * "".
	 */
	public Layer(String version) {
		source1 = getSource("/" + version + "/renvanix/engine/Layer_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/engine/Layer_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/engine/Layer_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/engine/Layer_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/engine/Layer_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/engine/Layer_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/engine/Layer_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/engine/Layer_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/engine/Layer_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/engine/Layer_9_0.wqs");
	}

	public Layer() {
		this("b4645");
	}

	private String[] getSource(String path) {
		String[] source = new String[] { "" };
		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// A null setting and an empty one both take the classpath branch, so an unset base
			// folder and an empty one behave the same.
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = getClass().getResourceAsStream(path);
			}
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// is stays null when opening fails before assignment, so the close is skipped; an
			// error thrown by close is dropped and does not undo the text already stored.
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
			// Any index outside 1 to 10, such as 0, -1 or 11, falls back to source1 rather than
			// failing.
			default:
				return source1;
		}
	}

	public long getBuildDate() {
		return this.buildDate;
	}
}
