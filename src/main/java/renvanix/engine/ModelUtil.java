/*
 * Reads a version's ten UTF-8 files into one-element string arrays at construction and returns
 * them by a 1-based index later on. Each read opens a file under the configured base folder, or on
 * the classpath when that setting is empty. It prints and swallows any error, leaving "" as that
 * file's text. The getters only return what construction stored and never touch the files.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class ModelUtil implements UipluginInterface {

	/**
	 * Each slot is null until the constructor fills it, and after that it holds an array of
	 * exactly one string.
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
	long buildDate = 1653027025658l;

	/**
	 * Every bundle is read here from "/" + version + "/renvanix/engine/ModelUtil_K_0.wqs" for K
	 * from 0 to 9; later calls only return these arrays and never reread the files.
	 */
	public ModelUtil(String version) {
		source1 = getSource("/" + version + "/renvanix/engine/ModelUtil_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/engine/ModelUtil_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/engine/ModelUtil_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/engine/ModelUtil_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/engine/ModelUtil_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/engine/ModelUtil_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/engine/ModelUtil_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/engine/ModelUtil_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/engine/ModelUtil_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/engine/ModelUtil_9_0.wqs");
	}

	public ModelUtil() {
		this("b4645");
	}

	private String[] getSource(String path) {
		String[] source = new String[] { "" };
		InputStream is = null;
		try {
			// With the folder "data", the file opened is "data" + path, for example
			// "data/b4645/renvanix/engine/ModelUtil_3_0.wqs"; path already starts with "/", so no
			// separator is added.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && !baseFolder.equals("")) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} else {
				is = getClass().getResourceAsStream(path);
			}
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// The finally block runs whether or not the read succeeded, and any exception from
			// close is ignored so it cannot replace the stored text.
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
	 * Cases 1 to 10 map in order to source1 through source10, which hold files ModelUtil_0_0
	 * through ModelUtil_9_0; every other value returns source1.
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
