/*
 * Eagerly loads ten plugin text resources, one per engine slot, and exposes them through
 * UipluginInterface. The constructor calls getSource for each numbered path and stores the
 * one-element array it returns. getJavaScript then only selects a stored array, so nothing is read
 * after construction.
 */
package renvanix.uiplugin.gauge;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Gauge implements UipluginInterface {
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
	
	public Gauge (String version){
		// Engine slot n reads Gauge_(n-1)_0.wqs, so slot 1 takes file 0.
		source1 = getSource("/"+version+"/renvanix/uiplugin/gauge/Gauge_0_0.wqs");
		source2 = getSource("/"+version+"/renvanix/uiplugin/gauge/Gauge_1_0.wqs");
		source3 = getSource("/"+version+"/renvanix/uiplugin/gauge/Gauge_2_0.wqs");
		source4 = getSource("/"+version+"/renvanix/uiplugin/gauge/Gauge_3_0.wqs");
		source5 = getSource("/"+version+"/renvanix/uiplugin/gauge/Gauge_4_0.wqs");
		source6 = getSource("/"+version+"/renvanix/uiplugin/gauge/Gauge_5_0.wqs");
		source7 = getSource("/"+version+"/renvanix/uiplugin/gauge/Gauge_6_0.wqs");
		source8 = getSource("/"+version+"/renvanix/uiplugin/gauge/Gauge_7_0.wqs");
		source9 = getSource("/"+version+"/renvanix/uiplugin/gauge/Gauge_8_0.wqs");
		source10 = getSource("/"+version+"/renvanix/uiplugin/gauge/Gauge_9_0.wqs");
	}
	
	public Gauge (){
		this("b4645");
	}
	
	private String[] getSource(String path) {
		InputStream is = null;
		// Any failure before the read finishes leaves this single element as the empty string.
		String[] source = {""};
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
		    // With baseFolder set to "/data" and the default version, the first path becomes
		    // "/data/b4645/renvanix/uiplugin/gauge/Gauge_0_0.wqs" on disk.
		    if (baseFolder != null && (!baseFolder.equals(""))) {
		    	is = new BufferedInputStream(new FileInputStream(baseFolder + path));
		    } else {
		    	is = getClass().getResourceAsStream(path);
		    }
		    // The whole stream becomes one string, decoded as UTF-8.
		    source[0] = StreamUtil.getString(is, "UTF-8");
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
		    // Closes whichever stream was opened and discards close errors.
		    if (is != null) try { is.close(); } catch (Exception e) {}
		}
		return source;
	}
	
	public String[] getJavaScript(){
		return source1;
	}
	
	@Override
	public String[] getJavaScript(int engineIdx){
		// Out-of-range indexes such as 0 or 11 do not fail; they return source1.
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
	
	/**
	 * Returns the constant set in buildDate; nothing in this class updates it.
	 */
	@Override
	public long getBuildDate() {
		return buildDate;
	}
}
