/*
 * Loads ten UTF-8 text resources in the constructor and keeps each one in a one-element array,
 * source1 to source10. The constructor hands each path to getSource. getSource reads a base folder
 * setting from RenvaNixConfig: if the setting is empty it loads from the classpath, otherwise from
 * that folder on disk. It catches every exception, so a failed resource becomes {""} and the
 * remaining reads still run. Afterwards getJavaScript returns one stored array for an index from 1
 * to 10, and source1 for any other index.
 */
package renvanix.uiplugin.dataList;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/**
 * Reads DataListCellController_0_0 to _9_0 ".wqs" files from
 * "/version/renvanix/uiplugin/dataList/" into source1 to source10.
 */
public class DataListCellController implements UipluginInterface {
	/**
	 * Each field is a one-element array with one resource's text; being public, the fields can be
	 * changed from outside.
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
	 * A fixed constant, identical across instances, returned as is by getBuildDate.
	 */
	long buildDate = 1653027025658L;
      
	/**
	 * Resources are read in suffix order _0_0 to _9_0; each read is independent, and a failure
	 * affects only its own field.
	 */
	public DataListCellController(String version) {
                
		source1 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListCellController_0_0" + ".wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListCellController_1_0" + ".wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListCellController_2_0" + ".wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListCellController_3_0" + ".wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListCellController_4_0" + ".wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListCellController_5_0" + ".wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListCellController_6_0" + ".wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListCellController_7_0" + ".wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataListCellController_8_0" + ".wqs");
		source10= getSource("/" + version + "/renvanix/uiplugin/dataList/DataListCellController_9_0" + ".wqs");
	}
      
	/**
	 * Uses the fixed folder "b4645" as the version.
	 */
	public DataListCellController() {
		this("b4645");
	}
	private String [] getSource(String path)
	{
		// Returned as it is on failure: one element, still the empty string.
		String [] source = {""};
        InputStream is =null;
        
        try{
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if(baseFolder == null || baseFolder.equals("")){
                is = getClass().getResourceAsStream(path);
            }else{
                is = new BufferedInputStream(new FileInputStream(baseFolder+path));
            }
            // Reads the whole stream as UTF-8 into the single slot.
            source[0] = StreamUtil.getString(is, "UTF-8");
        }catch(Exception e){
            // Exceptions from the config lookup, the open or the read end here; they are printed
            // and not rethrown.
            e.printStackTrace();
        }finally{
            if(is !=null)
                try{is.close();}catch(Exception x){}
        }
		return source;
	}
	public String[] getJavaScript() {
		return source1;
	}
	/**
	 * Index n from 1 to 10 returns source n, read from suffix n-1; for example, 7 gives source7,
	 * from DataListCellController_6_0.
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
			default :
			// Out-of-range indexes, such as 0 or 11, fall back to source1.
			return source1;
		}
	}
	/**
	 * Returns the constant buildDate unchanged.
	 */
	public long getBuildDate() {
		return buildDate;
	}
}
