/*
 * Loads the text of ten numbered resource files when constructed and returns them later by index
 * through the plugin interface, each as a one-element String array. Both constructors route
 * through the one taking a path segment, and each field is filled by getSource, which reads the
 * base folder setting to decide between the classpath and the filesystem.
 */
package renvanix.uiplugin.input;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Input implements UipluginInterface {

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

	/**
	 * Fixed value passed back unchanged by getBuildDate.
	 */
	long buildDate = 1653027025658L;

	public Input() {
		this("b4645");
	}

	/**
	 * The segment v is placed between the leading "/" and the package path, so v "x" makes source2
	 * come from "/x/renvanix/uiplugin/input/Input_1_0.wqs".
	 */
	public Input(String v) {
		source1 = getSource("/"+ v + "/renvanix/uiplugin/input/Input_0_0.wqs");
		source2 = getSource("/"+ v + "/renvanix/uiplugin/input/Input_1_0.wqs");
		source3 = getSource("/"+ v + "/renvanix/uiplugin/input/Input_2_0.wqs");
		source4 = getSource("/"+ v + "/renvanix/uiplugin/input/Input_3_0.wqs");
		source5 = getSource("/"+ v + "/renvanix/uiplugin/input/Input_4_0.wqs");
		source6 = getSource("/"+ v + "/renvanix/uiplugin/input/Input_5_0.wqs");
		source7 = getSource("/"+ v + "/renvanix/uiplugin/input/Input_6_0.wqs");
		source8 = getSource("/"+ v + "/renvanix/uiplugin/input/Input_7_0.wqs");
		source9 = getSource("/"+ v + "/renvanix/uiplugin/input/Input_8_0.wqs");
		source10 = getSource("/"+ v + "/renvanix/uiplugin/input/Input_9_0.wqs");
	}
	
	/**
	 * On success source[0] holds the whole content decoded as UTF-8. On any exception the trace is
	 * printed and source[0] keeps its initial "", so callers get an empty string instead of an
	 * error.
	 */
	private String[] getSource(String fName)
	{			
		InputStream in = null;
		String[] source = {""};
		try 
		{			
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// With no base folder configured, the name is resolved against the classpath.
			// Otherwise the folder string is prefixed directly, so the folder should not end in
			// "/" to avoid a doubled separator.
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
		// Valid indexes are 1 to 10, with index n returning the content of Input_(n-1)_0.wqs.
		// Every other value, including 0, takes the default branch and returns source1.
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
