/*
 * Loads ten text files from the classpath or from a configured folder when constructed, and keeps
 * each one's content in a one-element String array field. Callers pick one with a one-based index
 * through the plugin interface, or take the first by default. Every file is read eagerly in the
 * constructor, so the getters are plain field reads.
 */
package renvanix.uiplugin.image;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Image implements UipluginInterface {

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

	public Image() {
		this("b4645");
	}

	/**
	 * Files are numbered from 0 while fields are numbered from 1, so source5 holds Image_4_0.wqs.
	 * The no-argument constructor passes a fixed segment for v.
	 */
	public Image(String v) {

		source1 = getSource("/"+ v + "/renvanix/uiplugin/image/Image_0_0.wqs");
		source2 = getSource("/"+ v + "/renvanix/uiplugin/image/Image_1_0.wqs");
		source3 = getSource("/"+ v + "/renvanix/uiplugin/image/Image_2_0.wqs");
		source4 = getSource("/"+ v + "/renvanix/uiplugin/image/Image_3_0.wqs");
		source5 = getSource("/"+ v + "/renvanix/uiplugin/image/Image_4_0.wqs");
		source6 = getSource("/"+ v + "/renvanix/uiplugin/image/Image_5_0.wqs");
		source7 = getSource("/"+ v + "/renvanix/uiplugin/image/Image_6_0.wqs");
		source8 = getSource("/"+ v + "/renvanix/uiplugin/image/Image_7_0.wqs");
		source9 = getSource("/"+ v + "/renvanix/uiplugin/image/Image_8_0.wqs");
		source10 = getSource("/"+ v + "/renvanix/uiplugin/image/Image_9_0.wqs");
	}
	
	/**
	 * The base folder is looked up in the configuration again for each of the ten files. A missing
	 * resource, an unreadable file or a decoding error is printed and leaves the returned element
	 * as "".
	 */
	private String[] getSource(String fName)
	{			
		InputStream in = null;
		String[] source = {""};
		try 
		{			
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// The null check comes first so equals is never called on null. An empty value means
			// the name is used as a classpath resource path.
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
			// Runs whether reading succeeded or not, releasing the stream. An error from close is
			// swallowed so it cannot replace the result.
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
		// Maps 1 to 10 directly onto source1 to source10. Any other number, for example 0 or 11,
		// returns source1.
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
