/*
 * Loads ten text resources, ModelControl_0_0 to ModelControl_9_0 with a ".wqs" suffix, from a
 * version folder and hands them out by engine index. The constructor calls getSource once per
 * resource, in order, and stores each result in source1 to source10. getSource asks RenvaNixConfig
 * for a base folder and reads from the file system if one is set, otherwise from the classpath.
 * Nothing in the class reassigns the fields after construction, so getJavaScript only returns what
 * the constructor loaded.
 */
package renvanix.uiplugin.control;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class ModelControl implements UipluginInterface {
	/**
	 * Each field holds a one-element array whose only entry is the full text of one resource; the
	 * fields are public, so other code can replace them or edit their contents.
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
	 * Each path is "/" + version + the package folder + the resource name, so version "v1" gives
	 * "/v1/renvanix/uiplugin/control/ModelControl_0_0.wqs" for source1.
	 */
	public ModelControl(String version) {
                
		source1 = getSource("/" + version + "/renvanix/uiplugin/control/ModelControl_0_0" + ".wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/control/ModelControl_1_0" + ".wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/control/ModelControl_2_0" + ".wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/control/ModelControl_3_0" + ".wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/control/ModelControl_4_0" + ".wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/control/ModelControl_5_0" + ".wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/control/ModelControl_6_0" + ".wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/control/ModelControl_7_0" + ".wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/control/ModelControl_8_0" + ".wqs");
		source10= getSource("/" + version + "/renvanix/uiplugin/control/ModelControl_9_0" + ".wqs");
	}
      
	public ModelControl() {
		this("b4645");
	}
	private String [] getSource(String path)
	{
		// The array starts as the empty string and is never reassigned, so a failed read still
		// returns a one-element array rather than null.
		String [] source = {""};
        InputStream is =null;
        
        try{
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
            if(is !=null)
                try{is.close();}catch(Exception x){}
        }
		return source;
	}
	public String[] getJavaScript() {
		return source1;
	}
	/**
	 * Index n from 1 to 10 returns source n, which was read from suffix n-1; for example, 3
	 * returns source3, read from ModelControl_2_0. Any other value, such as 0, a negative number
	 * or 11, falls to source1.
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
