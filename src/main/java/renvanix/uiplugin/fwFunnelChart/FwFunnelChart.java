/*
 * Reads ten JavaScript text files when the object is constructed and then serves them through the
 * UipluginInterface getters by engine index. The constructor builds each path from a version
 * segment plus a fixed suffix numbered 0 to 9. getSource reads each path either from a configured
 * base folder on disk or from the classpath. Every result is kept as a one-element String array,
 * and the getters return those arrays directly without reading again.
 */
package renvanix.uiplugin.fwFunnelChart;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/**
 * UI plugin that loads its JavaScript sources from .wqs files, one per engine index.
 */
public class FwFunnelChart implements UipluginInterface{

	/**
	 * Each field holds the one-element array made by getSource; source1 is read from file _0_0, so
	 * field n matches file index n-1.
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
	 * Returned unchanged by getBuildDate.
	 */
	long buildDate = 1653027025658L;
	
	public FwFunnelChart(){
		// Delegates with a fixed default version segment, so all ten files are read during
		// construction.
		this("b4645");
	}

	/**
	 * The version string becomes the first path segment; for example "b4645" reads
	 * "/b4645/renvanix/uiplugin/fwFunnelChart/FwFunnelChart_0_0.wqs".
	 */
	public FwFunnelChart(String version){	
		source1 = getSource("/" + version + "/renvanix/uiplugin/fwFunnelChart/FwFunnelChart_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/fwFunnelChart/FwFunnelChart_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/fwFunnelChart/FwFunnelChart_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/fwFunnelChart/FwFunnelChart_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/fwFunnelChart/FwFunnelChart_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/fwFunnelChart/FwFunnelChart_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/fwFunnelChart/FwFunnelChart_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/fwFunnelChart/FwFunnelChart_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/fwFunnelChart/FwFunnelChart_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/fwFunnelChart/FwFunnelChart_9_0.wqs");
	}	

	/**
	 * Returns an array whose single element is the file text, or "" if opening or reading throws,
	 * because the exception is only printed.
	 */
	private String[] getSource(String path){
		String[] source = { "" };
		InputStream is = null;
		try {
			// Looked up again for each of the ten reads; a non-empty value such as "/srv/app"
			// turns the path into "/srv/app/b4645/..." on disk.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder != null && ! baseFolder.equals(""))
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			else
				is = getClass().getResourceAsStream(path);
		
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing in finally releases the stream whether or not the read succeeded; a failure
			// while closing is ignored so the text is still returned.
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
 		// Engine indexes are one-based: 1 gives source1 (file _0_0) and 10 gives source10 (file
 		// _9_0).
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
		// Any index outside 1 to 10, including 0 or a negative value, falls back to the first
		// source.
		return source1;
	}

	@Override
	public long getBuildDate() {
		return this.buildDate;
	}

}
