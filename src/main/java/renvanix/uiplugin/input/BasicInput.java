/*
 * Reads ten numbered UTF-8 text files and exposes each as a one-element String array selected by a
 * one-based index. The constructor taking v fills all ten fields through getSource, which chooses
 * between a classpath resource and a file under the configured base folder. Later calls only
 * return what was loaded, so changes to the files after construction are not seen.
 */
package renvanix.uiplugin.input;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class BasicInput implements UipluginInterface {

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

	public BasicInput() {
		this("b4645");
	}

	/**
	 * Each name is "/" plus v plus a fixed package path plus the file number, with file k stored
	 * in source(k+1), for example BasicInput_9_0.wqs in source10.
	 */
	public BasicInput(String v) {
		source1 = getSource("/"+ v + "/renvanix/uiplugin/input/BasicInput_0_0.wqs");
		source2 = getSource("/"+ v + "/renvanix/uiplugin/input/BasicInput_1_0.wqs");
		source3 = getSource("/"+ v + "/renvanix/uiplugin/input/BasicInput_2_0.wqs");
		source4 = getSource("/"+ v + "/renvanix/uiplugin/input/BasicInput_3_0.wqs");
		source5 = getSource("/"+ v + "/renvanix/uiplugin/input/BasicInput_4_0.wqs");
		source6 = getSource("/"+ v + "/renvanix/uiplugin/input/BasicInput_5_0.wqs");
		source7 = getSource("/"+ v + "/renvanix/uiplugin/input/BasicInput_6_0.wqs");
		source8 = getSource("/"+ v + "/renvanix/uiplugin/input/BasicInput_7_0.wqs");
		source9 = getSource("/"+ v + "/renvanix/uiplugin/input/BasicInput_8_0.wqs");
		source10 = getSource("/"+ v + "/renvanix/uiplugin/input/BasicInput_9_0.wqs");
	}
	
	/**
	 * Returns an array whose only element is the decoded text, or "" if anything threw. The
	 * exception is printed to standard error and not rethrown, so construction always finishes.
	 */
	private String[] getSource(String fName)
	{			
		InputStream in = null;
		String[] source = {""};
		try 
		{			
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// An empty or missing base folder setting means classpath lookup. A non-empty one is
			// used as a filesystem prefix, with the name appended unchanged.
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
		// Index 7 gives source7, loaded from BasicInput_6_0.wqs. Out-of-range values such as -1 or
		// 12 do not throw but return source1.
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
	
	/**
	 * Returns the fixed field value. Nothing in this class changes it.
	 */
	@Override
	public long getBuildDate() {
		return buildDate;
	}	
	
}
