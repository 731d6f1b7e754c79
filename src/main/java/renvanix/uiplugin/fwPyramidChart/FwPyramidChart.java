/*
 * Fetches ten JavaScript sources once, while constructing, and returns them by engine index
 * afterward. The constructor concatenates a version segment with a fixed directory and file
 * suffixes _0_0 through _9_0, then passes each path to getSource. getSource reads from a
 * configured base folder on disk when one is given and from the classpath otherwise, storing the
 * UTF-8 text in a one-element array. getJavaScript and its indexed form hand back those stored
 * arrays.
 */
package renvanix.uiplugin.fwPyramidChart;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/**
 * UI plugin that loads its JavaScript sources from .wqs files, one per engine index.
 */
public class FwPyramidChart implements UipluginInterface{

	/**
	 * Each field keeps one one-element array; the field number is the file suffix plus one, so
	 * source10 holds _9_0.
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
	
	public FwPyramidChart(){
		// Passes a fixed default version segment to the other constructor, so all sources load
		// immediately.
		this("b4645");
	}

	/**
	 * The version is used as the leading path segment; "b4645" gives
	 * "/b4645/renvanix/uiplugin/fwPyramidChart/FwPyramidChart_0_0.wqs" for the first file.
	 */
	public FwPyramidChart(String version){	
		source1 = getSource("/" + version + "/renvanix/uiplugin/fwPyramidChart/FwPyramidChart_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/fwPyramidChart/FwPyramidChart_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/fwPyramidChart/FwPyramidChart_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/fwPyramidChart/FwPyramidChart_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/fwPyramidChart/FwPyramidChart_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/fwPyramidChart/FwPyramidChart_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/fwPyramidChart/FwPyramidChart_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/fwPyramidChart/FwPyramidChart_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/fwPyramidChart/FwPyramidChart_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/fwPyramidChart/FwPyramidChart_9_0.wqs");
	}	

	/**
	 * Produces a one-element array that holds the text, or "" if anything in the try block throws;
	 * the exception is printed, not rethrown.
	 */
	private String[] getSource(String path){
		String[] source = { "" };
		InputStream is = null;
		try {
			// Re-read per file; if set, for example to "/app", the file "/app/b4645/..." is opened
			// from disk instead of a classpath resource.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && ! baseFolder.equals(""))
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			else
				is = getClass().getResourceAsStream(path);
		
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block frees the stream after success or failure; exceptions raised by
			// close are dropped.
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
 		// Indexes start at 1: engine 2 returns source2, read from file _1_0.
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
		// Every index the switch does not match, such as 0 or 12, returns source1.
		return source1;
	}

	@Override
	public long getBuildDate() {
		return this.buildDate;
	}

}
