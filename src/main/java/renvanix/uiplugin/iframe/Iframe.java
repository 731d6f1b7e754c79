/*
 * Reads ten UTF-8 text resources once, at construction, and hands them out through the plugin
 * interface, each wrapped in a one-element String array. Both constructors end in the one taking a
 * path segment, which calls getSource for the files numbered 0 to 9. After that the getters only
 * return stored fields, so nothing is read after construction.
 */
package renvanix.uiplugin.iframe;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Iframe implements UipluginInterface {

	public String[] source1=null;
	public String[] source2=null;
	public String[] source3=null;
	public String[] source4=null;
	public String[] source5=null;
	public String[] source6=null;
	public String[] source7=null;
	public String[] source8=null;
	public String[] source9=null;
	public String[] source10=null;

	long buildDate = 1653027025658L;

	public Iframe() {
		this("b4645");
	}

	/**
	 * v becomes the first segment of every name: v "x" gives
	 * "/x/renvanix/uiplugin/iframe/Iframe_0_0.wqs" for source1, and so on up to Iframe_9_0.wqs for
	 * source10.
	 */
	public Iframe(String v) {
		source1 = getSource("/"+ v + "/renvanix/uiplugin/iframe/Iframe_0_0.wqs");
		source2 = getSource("/"+ v + "/renvanix/uiplugin/iframe/Iframe_1_0.wqs");
		source3 = getSource("/"+ v + "/renvanix/uiplugin/iframe/Iframe_2_0.wqs");
		source4 = getSource("/"+ v + "/renvanix/uiplugin/iframe/Iframe_3_0.wqs");
		source5 = getSource("/"+ v + "/renvanix/uiplugin/iframe/Iframe_4_0.wqs");
		source6 = getSource("/"+ v + "/renvanix/uiplugin/iframe/Iframe_5_0.wqs");
		source7 = getSource("/"+ v + "/renvanix/uiplugin/iframe/Iframe_6_0.wqs");
		source8 = getSource("/"+ v + "/renvanix/uiplugin/iframe/Iframe_7_0.wqs");
		source9 = getSource("/"+ v + "/renvanix/uiplugin/iframe/Iframe_8_0.wqs");
		source10 = getSource("/"+ v + "/renvanix/uiplugin/iframe/Iframe_9_0.wqs");
	}
	
	/**
	 * Builds a new array on each call. Any exception while opening or reading is printed, and the
	 * single element stays the empty string, so a failed file yields [""] rather than null.
	 */
	private String[] getSource(String fName)
	{			
		InputStream in = null;
		String[] source = {""};
		try 
		{			
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// A null or empty base folder selects the classpath. Otherwise the name is appended to
			// the folder and read as a file, so base "/srv" reads "/srv/x/renvanix/...".
			if(baseFolder == null || baseFolder.equals("")){
				in = getClass().getResourceAsStream(fName);	
			}else{
				in = new BufferedInputStream(new FileInputStream(baseFolder + fName));	
			}
			source[0] = StreamUtil.getString(in, "UTF-8");			
		} catch (Exception e)
		{
			e.printStackTrace();
		}finally{
			try{ 
				if(in != null) 
					in.close();
			}
			catch(Exception ignore){}
		}
		return source;
	}	
	
	@Override
	public String[] getJavaScript() {
		return source1;
	}
	
	@Override
	public String[] getJavaScript(int uiPluginIdx) {
		// Index 3 returns source3, which was read from Iframe_2_0.wqs. Zero, negatives and values
		// above 10 fall back to source1, the same array the no-argument overload returns.
		switch(uiPluginIdx){
			case 1:
				return source1;
			case 2:
				return source2;
			case 3:
				return source3;
			case 4:
				return source4;
			case 5:
				return source5;
			case 6:
				return source6;
			case 7:
				return source7;
			case 8:
				return source8;
			case 9:
				return source9;
			case 10:
				return source10;
			default:
				return source1;
		}	
	}
	
	@Override
	public long getBuildDate() {
		return buildDate;
	}	
	
}
