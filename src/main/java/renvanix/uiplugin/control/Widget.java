/*
 * Reads ten ".wqs" text resources, Widget_0_0 to Widget_9_0, under a version folder when
 * constructed and keeps each one as the single entry of an array in source1 to source10. The
 * resources come from a base folder on disk when RenvaNixConfig sets one, and from the classpath
 * otherwise. getJavaScript then selects one of the stored arrays by an index from 1 to 10, and
 * getBuildDate returns a fixed constant.
 */
package renvanix.uiplugin.control;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Widget implements UipluginInterface {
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
	 * A fixed constant set at declaration and the same for every instance; getBuildDate returns it
	 * unchanged.
	 */
	long buildDate = 1653027025658L;
      
	public Widget(String version) {
                
		source1 = getSource("/" + version + "/renvanix/uiplugin/control/Widget_0_0" + ".wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/control/Widget_1_0" + ".wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/control/Widget_2_0" + ".wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/control/Widget_3_0" + ".wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/control/Widget_4_0" + ".wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/control/Widget_5_0" + ".wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/control/Widget_6_0" + ".wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/control/Widget_7_0" + ".wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/control/Widget_8_0" + ".wqs");
		source10= getSource("/" + version + "/renvanix/uiplugin/control/Widget_9_0" + ".wqs");
	}
      
	public Widget() {
		this("b4645");
	}
	private String [] getSource(String path)
	{
		// Starting with the empty string means any failure below leaves the caller with {""}.
		String [] source = {""};
        InputStream is =null;
        
        try{
            String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
            // A null or empty setting selects the classpath. Because the path begins with "/", the
            // resource is resolved from the classpath root and not from this class's package.
            if(baseFolder == null || baseFolder.equals("")){
                is = getClass().getResourceAsStream(path);
            }else{
                is = new BufferedInputStream(new FileInputStream(baseFolder+path));
            }
            source[0] = StreamUtil.getString(is, "UTF-8");
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            // The null check is needed because getResourceAsStream returns null for a missing
            // resource, and the FileInputStream constructor can throw before is is assigned.
            // Errors on close are ignored, so text already read is kept.
            if(is !=null)
                try{is.close();}catch(Exception x){}
        }
		return source;
	}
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
			default :
			return source1;
		}
	}
	public long getBuildDate() {
		return buildDate;
	}
}
