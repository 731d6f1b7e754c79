/*
 * Reads DataListApiController_0_0 to DataListApiController_9_0 (".wqs") once, when constructed,
 * and keeps the text of each resource as the single entry of source1 to source10. getSource
 * chooses the source per call: it reads from the file system when RenvaNixConfig gives a base
 * folder, and from the classpath otherwise. Read errors are printed but never propagate, so
 * construction always completes. The getters return the stored arrays without copying them, so a
 * change made through a returned array is seen by later callers.
 */
package renvanix.uiplugin.dataList;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class DataListApiController implements UipluginInterface {
	/**
	 * These public fields are set only by the constructor within this class; each holds a
	 * one-element array.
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
	 * With version "v1", source4 is read from
	 * "/v1/renvanix/uiplugin/dataList/DataListApiController_3_0.wqs".
	 */
	public DataListApiController(String version) {
                
		source1 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListApiController_0_0" + ".wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListApiController_1_0" + ".wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListApiController_2_0" + ".wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListApiController_3_0" + ".wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListApiController_4_0" + ".wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListApiController_5_0" + ".wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListApiController_6_0" + ".wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListApiController_7_0" + ".wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListApiController_8_0" + ".wqs");
		source10= getSource("/" + version + "/renvanix/uiplugin/dataList/DataListApiController_9_0" + ".wqs");
	}
      
	public DataListApiController() {
		this("b4645");
	}
	private String [] getSource(String path)
	{
		// Holds the result; if reading fails it remains the one-element array with the empty
		// string.
		String [] source = {""};
        InputStream is =null;
        
        try{
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            // An empty or null base folder selects the classpath, where the leading "/" means the
            // classpath root. A non-empty base folder is prefixed to the same path on disk.
            if(baseFolder == null || baseFolder.equals("")){
                is = getClass().getResourceAsStream(path);
            }else{
                is = new BufferedInputStream(new FileInputStream(baseFolder+path));
            }
            source[0] = StreamUtil.getString(is, "UTF-8");
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            // Closing only a non-null stream covers both a missing classpath resource and a failed
            // open; any error raised on close is dropped.
            if(is !=null)
                try{is.close();}catch(Exception x){}
        }
		return source;
	}
	public String[] getJavaScript() {
		return source1;
	}
	/**
	 * For example, engineIdx 2 returns source2, which was loaded from the "_1_0" resource.
	 */
	public String[] getJavaScript(int engineIdx) {
		switch(engineIdx)
		{
			case 1 :
			return source1;
			case 2 :
			return source2;
			case 3 :
			return source3;
			case 4 :
			return source4;
			case 5 :
			return source5;
			case 6 :
			return source6;
			case 7 :
			return source7;
			case 8 :
			return source8;
			case 9 :
			return source9;
			case 10 :
			return source10;
			// Anything outside 1 to 10, including 0, maps to source1.
			default :
			return source1;
		}
	}
	public long getBuildDate() {
		return buildDate;
	}
}
