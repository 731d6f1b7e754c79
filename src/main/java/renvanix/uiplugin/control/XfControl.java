/*
 * Builds a set of ten preloaded text blocks for the resources XfControl_0_0 to XfControl_9_0 with
 * the ".wqs" suffix. All reading happens in the constructor through getSource, which picks the
 * file system or the classpath from a RenvaNixConfig setting and never throws. After that, the
 * getters only return the stored arrays, so reads cost nothing after construction.
 */
package renvanix.uiplugin.control;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class XfControl implements UipluginInterface {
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
	 * The ten reads run one after another. Each failure is caught inside getSource, so a missing
	 * resource only leaves its own field as {""} and does not stop the later reads.
	 */
	public XfControl(String version) {
                
		source1 = getSource("/" + version + "/renvanix/uiplugin/control/XfControl_0_0" + ".wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/control/XfControl_1_0" + ".wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/control/XfControl_2_0" + ".wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/control/XfControl_3_0" + ".wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/control/XfControl_4_0" + ".wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/control/XfControl_5_0" + ".wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/control/XfControl_6_0" + ".wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/control/XfControl_7_0" + ".wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/control/XfControl_8_0" + ".wqs");
		source10= getSource("/" + version + "/renvanix/uiplugin/control/XfControl_9_0" + ".wqs");
	}
      
	/**
	 * Delegates with the fixed folder name "b4645".
	 */
	public XfControl() {
		this("b4645");
	}
	private String [] getSource(String path)
	{
		String [] source = {""};
        InputStream is =null;
        
        try{
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            if(baseFolder == null || baseFolder.equals("")){
                is = getClass().getResourceAsStream(path);
            }else{
                is = new BufferedInputStream(new FileInputStream(baseFolder+path));
            }
            // Reads the whole stream as UTF-8 text into the array's single slot.
            source[0] = StreamUtil.getString(is, "UTF-8");
        }catch(Exception e){
            // Any exception, whether from the config lookup, a missing file or the read, is
            // printed and swallowed, so the slot keeps its empty string.
            e.printStackTrace();
        }finally{
            if(is !=null)
                try{is.close();}catch(Exception x){}
        }
		return source;
	}
	/**
	 * Returns the same array as getJavaScript(1).
	 */
	public String[] getJavaScript() {
		return source1;
	}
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
			// Covers every index outside 1 to 10.
			default :
			return source1;
		}
	}
	public long getBuildDate() {
		return buildDate;
	}
}
