/*
 * Builds ten classpath-style paths from a version segment and loads each file's JavaScript text
 * during construction. getSource chooses between a file-system base folder taken from
 * configuration and a classpath resource, then decodes the stream as UTF-8. The results sit in the
 * public source fields, and getJavaScript picks one of them by a one-based engine index. Nothing
 * is reloaded after the constructor finishes.
 */
package renvanix.uiplugin.fwGanttChart;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/**
 * UI plugin that loads its JavaScript sources from .wqs files, one per engine index.
 */
public class FwGanttChart implements UipluginInterface{

	/**
	 * One-element arrays; the suffix number in each file name is one less than the field number,
	 * so source4 holds _3_0.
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
	
	/**
	 * Chains to the version constructor with a built-in default, which triggers all ten reads.
	 */
	public FwGanttChart(){
		this("b4645");
	}

	/**
	 * The version string forms the leading path segment; with "b4645" the first file is
	 * "/b4645/renvanix/uiplugin/fwGanttChart/FwGanttChart_0_0.wqs".
	 */
	public FwGanttChart(String version){	
		source1 = getSource("/" + version + "/renvanix/uiplugin/fwGanttChart/FwGanttChart_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/fwGanttChart/FwGanttChart_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/fwGanttChart/FwGanttChart_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/fwGanttChart/FwGanttChart_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/fwGanttChart/FwGanttChart_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/fwGanttChart/FwGanttChart_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/fwGanttChart/FwGanttChart_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/fwGanttChart/FwGanttChart_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/fwGanttChart/FwGanttChart_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/fwGanttChart/FwGanttChart_9_0.wqs");
	}	

	/**
	 * On any exception the stack trace is printed and the array keeps its initial "" element, so
	 * callers get empty text rather than an exception.
	 */
	private String[] getSource(String path){
		String[] source = { "" };
		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// An empty or null setting selects the classpath branch; otherwise the path is
			// appended to the folder, e.g. "/data" plus "/b4645/..." gives "/data/b4645/...".
			if (baseFolder != null && ! baseFolder.equals(""))
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			else
				is = getClass().getResourceAsStream(path);
		
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs for both branches and on failure; errors from close are discarded.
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
 		// Maps 1 through 10 to source1 through source10 in order.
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
		// Reached for every unmapped index, such as 0 or 11, which then returns source1.
		return source1;
	}

	@Override
	public long getBuildDate() {
		return this.buildDate;
	}

}
