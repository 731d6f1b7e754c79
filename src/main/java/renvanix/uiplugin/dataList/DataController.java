/*
 * Loads ten ".wqs" text resources named DataController_0_0 to DataController_9_0 from a version
 * folder into the public array fields source1 to source10, one resource per field. Construction is
 * the only point where resources are read; getSource does the reading. getSource consults
 * RenvaNixConfig on every call to choose between a base folder on disk and the classpath, and it
 * returns {""} when reading fails. getJavaScript maps an engine index to one of the loaded arrays,
 * with source1 as the fallback.
 */
package renvanix.uiplugin.dataList;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class DataController implements UipluginInterface {
	/**
	 * Each field is a one-element array holding one resource's full text, or the empty string if
	 * its read failed.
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
	 * For version "v1", source1 is read from
	 * "/v1/renvanix/uiplugin/dataList/DataController_0_0.wqs" and source10 from the matching
	 * "_9_0" path.
	 */
	public DataController(String version) {
                
		source1 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataController_0_0" + ".wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataController_1_0" + ".wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataController_2_0" + ".wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataController_3_0" + ".wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataController_4_0" + ".wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataController_5_0" + ".wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataController_6_0" + ".wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataController_7_0" + ".wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataController_8_0" + ".wqs");
		source10= getSource("/" + version + "/renvanix/uiplugin/dataList/DataController_9_0" + ".wqs");
	}
      
	/**
	 * The no-argument form uses the fixed folder "b4645". For example, source1 then comes from
	 * "/b4645/renvanix/uiplugin/dataList/DataController_0_0.wqs".
	 */
	public DataController() {
		this("b4645");
	}
	private String [] getSource(String path)
	{
		String [] source = {""};
        InputStream is =null;
        
        try{
            // The setting is read again on every call, so one construction performs ten lookups of
            // "//engineType/@baseFolder", each with "" as the default.
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if(baseFolder == null || baseFolder.equals("")){
                is = getClass().getResourceAsStream(path);
            }else{
                is = new BufferedInputStream(new FileInputStream(baseFolder+path));
            }
            source[0] = StreamUtil.getString(is, "UTF-8");
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            // is stays null if the resource was not found or the file could not be opened, and
            // there is then nothing to close.
            if(is !=null)
                try{is.close();}catch(Exception x){}
        }
		return source;
	}
	public String[] getJavaScript() {
		return source1;
	}
	/**
	 * The mapping is off by one against the file suffix: index 5 returns source5, which came from
	 * DataController_4_0.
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
			// Values outside 1 to 10 are not rejected; they return source1.
			default :
			return source1;
		}
	}
	public long getBuildDate() {
		return buildDate;
	}
}
