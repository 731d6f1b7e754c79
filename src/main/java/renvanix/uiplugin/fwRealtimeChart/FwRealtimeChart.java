/*
 * Reads ten UTF-8 text bodies for a UI plugin when constructed and serves them by engine index
 * through UipluginInterface. The constructor builds one path per slot from a version segment and
 * passes each path to getSource. getSource reads from a configured base folder on disk, or from
 * the classpath when no folder is set. The slots are never reloaded afterwards.
 */
package renvanix.uiplugin.fwRealtimeChart;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class FwRealtimeChart implements UipluginInterface {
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
	
	public FwRealtimeChart (String version){
		// Slot numbers run one above file numbers: source1 reads _0_0.wqs and source10 reads
		// _9_0.wqs.
		source1 = getSource("/"+version+"/renvanix/uiplugin/fwRealtimeChart/FwRealtimeChart_0_0.wqs");
		source2 = getSource("/"+version+"/renvanix/uiplugin/fwRealtimeChart/FwRealtimeChart_1_0.wqs");
		source3 = getSource("/"+version+"/renvanix/uiplugin/fwRealtimeChart/FwRealtimeChart_2_0.wqs");
		source4 = getSource("/"+version+"/renvanix/uiplugin/fwRealtimeChart/FwRealtimeChart_3_0.wqs");
		source5 = getSource("/"+version+"/renvanix/uiplugin/fwRealtimeChart/FwRealtimeChart_4_0.wqs");
		source6 = getSource("/"+version+"/renvanix/uiplugin/fwRealtimeChart/FwRealtimeChart_5_0.wqs");
		source7 = getSource("/"+version+"/renvanix/uiplugin/fwRealtimeChart/FwRealtimeChart_6_0.wqs");
		source8 = getSource("/"+version+"/renvanix/uiplugin/fwRealtimeChart/FwRealtimeChart_7_0.wqs");
		source9 = getSource("/"+version+"/renvanix/uiplugin/fwRealtimeChart/FwRealtimeChart_8_0.wqs");
		source10 = getSource("/"+version+"/renvanix/uiplugin/fwRealtimeChart/FwRealtimeChart_9_0.wqs");
	}
	
	public FwRealtimeChart (){
		this("b4645");
	}
	
	private String[] getSource(String path) {
		InputStream is = null;
		// Pre-filled with an empty string, so a failed read yields {""} instead of null.
		String[] source = {""};
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
		    // A non-empty folder is prefixed to the path, e.g. "/srv/app" gives
		    // "/srv/app/b4645/renvanix/..."; otherwise the path is resolved as a classpath
		    // resource.
		    if (baseFolder != null && (!baseFolder.equals(""))) {
		    	is = new BufferedInputStream(new FileInputStream(baseFolder + path));
		    } else {
		    	is = getClass().getResourceAsStream(path);
		    }
		    source[0] = StreamUtil.getString(is, "UTF-8");
		} catch(Exception e) {
			// Errors are only logged, so construction carries on with an empty slot.
			e.printStackTrace();
		} finally {
		    if (is != null) try { is.close(); } catch (Exception e) {}
		}
		return source;
	}
	
	public String[] getJavaScript(){
		return source1;
	}
	
	@Override
	public String[] getJavaScript(int engineIdx){
		// Indexes 1 to 10 pick source1 to source10; any other value, including 0, falls back to
		// source1.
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
