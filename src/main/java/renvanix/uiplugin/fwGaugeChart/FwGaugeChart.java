/*
 * Loads ten UTF-8 JavaScript files once, in the constructor, and exposes them by engine index
 * through the UipluginInterface methods. Each path is the version segment followed by a fixed
 * directory and a file suffix from _0_0 to _9_0. getSource reads from a base folder named in the
 * configuration when one is set, and from the classpath otherwise. The getters return the stored
 * arrays as they are.
 */
package renvanix.uiplugin.fwGaugeChart;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/**
 * UI plugin that loads its JavaScript sources from .wqs files, one per engine index.
 */
public class FwGaugeChart implements UipluginInterface{

	/**
	 * Set once by the constructor; file _k_0 lands in field source(k+1), so _0_0 fills source1.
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
	
	public FwGaugeChart(){
		// Uses a built-in version segment, so every file is read when the object is created.
		this("b4645");
	}

	/**
	 * The version is the first path segment; for "b4645" the first file read is
	 * "/b4645/renvanix/uiplugin/fwGaugeChart/FwGaugeChart_0_0.wqs".
	 */
	public FwGaugeChart(String version){	
		source1 = getSource("/" + version + "/renvanix/uiplugin/fwGaugeChart/FwGaugeChart_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/fwGaugeChart/FwGaugeChart_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/fwGaugeChart/FwGaugeChart_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/fwGaugeChart/FwGaugeChart_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/fwGaugeChart/FwGaugeChart_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/fwGaugeChart/FwGaugeChart_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/fwGaugeChart/FwGaugeChart_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/fwGaugeChart/FwGaugeChart_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/fwGaugeChart/FwGaugeChart_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/fwGaugeChart/FwGaugeChart_9_0.wqs");
	}	

	/**
	 * Always returns a non-null one-element array: it holds the decoded text on success and ""
	 * when an exception was thrown and printed.
	 */
	private String[] getSource(String path){
		String[] source = { "" };
		InputStream is = null;
		try {
			// Read from configuration on every call; when non-empty it prefixes the path, so
			// "/opt/x" yields "/opt/x/b4645/renvanix/...".
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && ! baseFolder.equals(""))
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			else
				is = getClass().getResourceAsStream(path);
		
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closes the stream on every path out of the try block, and ignores any exception from
			// close.
			if (is != null) try { is.close(); } catch (Exception e) {}
		}
		return source;
	}

	@Override
	public String[] getJavaScript() {
		return source1;
	}

	@Override
	public String[] getJavaScript(int engineIdx) {
 		// One-based lookup: engine index 5 returns source5, which was read from file _4_0.
 		switch(engineIdx){
			case(1):
				return source1;
			case(2):
				return source2;
			case(3):
				return source3;
			case(4):
				return source4;
			case(5):
				return source5;
			case(6):
				return source6;
			case(7):
				return source7;
			case(8):
				return source8;
			case(9):
				return source9;
			case(10):
				return source10;
		}
		// Default for indexes the switch does not cover, such as 0, negatives or values above 10,
		// which all get the first source.
		return source1;
	}

	@Override
	public long getBuildDate() {
		return this.buildDate;
	}

}
