/*
 * Holds ten UI plugin text sources loaded eagerly in the constructor and returns one of them per
 * engine index. Each source comes from getSource as a one-element String array read in UTF-8. It
 * is read from disk under the configured base folder, or from the classpath when no folder is set.
 */
package renvanix.uiplugin.fwSparkChart;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class FwSparkChart implements UipluginInterface{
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
	
	public FwSparkChart(String version){
		// Field index is file index plus one, so engine 1 receives FwSparkChart_0_0.wqs.
		source1 = getSource("/"+version+"/renvanix/uiplugin/fwSparkChart/FwSparkChart_0_0.wqs");
		source2 = getSource("/"+version+"/renvanix/uiplugin/fwSparkChart/FwSparkChart_1_0.wqs");
		source3 = getSource("/"+version+"/renvanix/uiplugin/fwSparkChart/FwSparkChart_2_0.wqs");
		source4 = getSource("/"+version+"/renvanix/uiplugin/fwSparkChart/FwSparkChart_3_0.wqs");
		source5 = getSource("/"+version+"/renvanix/uiplugin/fwSparkChart/FwSparkChart_4_0.wqs");
		source6 = getSource("/"+version+"/renvanix/uiplugin/fwSparkChart/FwSparkChart_5_0.wqs");
		source7 = getSource("/"+version+"/renvanix/uiplugin/fwSparkChart/FwSparkChart_6_0.wqs");
		source8 = getSource("/"+version+"/renvanix/uiplugin/fwSparkChart/FwSparkChart_7_0.wqs");
		source9 = getSource("/"+version+"/renvanix/uiplugin/fwSparkChart/FwSparkChart_8_0.wqs");
		source10 = getSource("/"+version+"/renvanix/uiplugin/fwSparkChart/FwSparkChart_9_0.wqs");
	}
	
	public FwSparkChart (){
		// Fixed version segment placed first in every resource path.
		this("b4645");
	}
	
	private String[] getSource(String path) {
		InputStream is = null;
		String[] source = {""};
		try {
			// Looked up again for each of the ten paths; an empty value selects the classpath
			// branch.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
		    if (baseFolder != null && (!baseFolder.equals(""))) {
		    	is = new BufferedInputStream(new FileInputStream(baseFolder + path));
		    } else {
		    	is = getClass().getResourceAsStream(path);
		    }
		    source[0] = StreamUtil.getString(is, "UTF-8");
		} catch(Exception e) {
			// A missing or unreadable source is reported here and left as an empty string.
			e.printStackTrace();
		} finally {
		    // Exceptions from close are ignored, so the text already read is still returned.
		    if (is != null) try { is.close(); } catch (Exception e) {}
		}
		return source;
	}
	
	/**
	 * Same result as getJavaScript(1).
	 */
	public String[] getJavaScript(){
		return source1;
	}
	
	@Override
	public String[] getJavaScript(int engineIdx){
		// Returns the field's own array, not a copy, so writing element 0 changes what later calls
		// see.
		switch(engineIdx){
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
			default: return source1;
		}
	}

	@Override
	public long getBuildDate() {
		return buildDate;
	}
}
