/*
 * Loads the ten resources DataList_0_0 to DataList_9_0 (".wqs") for one version folder and offers
 * them by engine index. Each constructor call runs getSource ten times. getSource opens the
 * resource from a configured base folder or from the classpath, reads it as UTF-8 text and wraps
 * it in a one-element array. The stored arrays are returned by reference, so callers share them
 * with this instance.
 */
package renvanix.uiplugin.dataList;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class DataList implements UipluginInterface {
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
	 * Never changed after declaration; getBuildDate simply returns it.
	 */
	long buildDate = 1653027025658L;
      
	/**
	 * Fills source1 to source10 from suffixes _0_0 to _9_0 in that order; the version string is
	 * inserted between the leading "/" and the package folder.
	 */
	public DataList(String version) {
                
		source1 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataList_0_0" + ".wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataList_1_0" + ".wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataList_2_0" + ".wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataList_3_0" + ".wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataList_4_0" + ".wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataList_5_0" + ".wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataList_6_0" + ".wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataList_7_0" + ".wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/dataList/DataList_8_0" + ".wqs");
		source10= getSource("/" + version + "/renvanix/uiplugin/dataList/DataList_9_0" + ".wqs");
	}
      
	public DataList() {
		this("b4645");
	}
	private String [] getSource(String path)
	{
		// The default empty entry is what the caller receives when any step below throws.
		String [] source = {""};
        InputStream is =null;
        
        try{
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if(baseFolder == null || baseFolder.equals("")){
                is = getClass().getResourceAsStream(path);
            }else{
                is = new BufferedInputStream(new FileInputStream(baseFolder+path));
            }
            // The resulting text replaces the empty default only if the read completes.
            source[0] = StreamUtil.getString(is, "UTF-8");
        }catch(Exception e){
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
	 * Index 1 to 10 returns the matching field; for example, 10 returns source10, read from
	 * DataList_9_0. Any other index returns source1, the same array that getJavaScript() returns.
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
			return source1;
		}
	}
	public long getBuildDate() {
		return buildDate;
	}
}
