/*
 * Reads ten script texts for the audio plugin once, at construction, and serves them by engine
 * index through UipluginInterface. The constructor builds each path from a version folder and a
 * fixed file name and passes it to getSource, which reads from disk or the classpath. The results
 * stay in ten public one-element arrays, and getJavaScript only picks one of them without reading
 * anything again.
 */
package renvanix.uiplugin.audio;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/**
 *	<b>Audio($p) UIPlugin</b>
 */
public class Audio implements UipluginInterface {

	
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
	 * With no argument the version folder is b4645, giving paths like
	 * /b4645/renvanix/uiplugin/audio/Audio_0_0.wqs.
	 */
	public Audio(){
		this("b4645");
	}
	
	public Audio(String defaultVersion){
		source1 = getSource("/"+defaultVersion+"/renvanix/uiplugin/audio/Audio_0_0.wqs");
		source2 = getSource("/"+defaultVersion+"/renvanix/uiplugin/audio/Audio_1_0.wqs");
		source3 = getSource("/"+defaultVersion+"/renvanix/uiplugin/audio/Audio_2_0.wqs");
		source4 = getSource("/"+defaultVersion+"/renvanix/uiplugin/audio/Audio_3_0.wqs");
		source5 = getSource("/"+defaultVersion+"/renvanix/uiplugin/audio/Audio_4_0.wqs");
		source6 = getSource("/"+defaultVersion+"/renvanix/uiplugin/audio/Audio_5_0.wqs");
		source7 = getSource("/"+defaultVersion+"/renvanix/uiplugin/audio/Audio_6_0.wqs");
		source8 = getSource("/"+defaultVersion+"/renvanix/uiplugin/audio/Audio_7_0.wqs");
		source9 = getSource("/"+defaultVersion+"/renvanix/uiplugin/audio/Audio_8_0.wqs");
		source10 = getSource("/"+defaultVersion+"/renvanix/uiplugin/audio/Audio_9_0.wqs");
	}
	
  	private String[] getSource(String filePath){
 		// The array starts as {""} and is returned as it is when any step in the try block throws,
 		// so the caller still gets one element.
 		String[] source = {""};
 		InputStream is = null;
 		try{
 			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");
 			if(baseFolder != null && !baseFolder.equals("")){
 				is = new BufferedInputStream(new FileInputStream(baseFolder+filePath));
 			}else{
 				is = getClass().getResourceAsStream(filePath);
 			}
 			// The stream is decoded as UTF-8 into the single element, so callers share this array
 			// object and see any change made to its element.
 			source[0] = StreamUtil.getString(is,"UTF-8");
 		}catch (Exception e) {e.printStackTrace();
 		}finally{try{is.close();}catch(Exception e){}}
 		return source;
 	}
  	
  	public String[] getJavaScript(){
  		return source1;
  	}
  	
	/**
	 * An index n from 1 to 10 returns sourcen, which holds file n-1; for example, 3 gives source3,
	 * loaded from Audio_2_0.wqs. The index 0, negative values and values above 10 all return
	 * source1.
	 */
	public String[] getJavaScript(int engineIdx){
		switch (engineIdx){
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
		default :
			return source1;
		}
	}

	@Override
	public long getBuildDate() {
		// The value is the constant from the field initializer and is never changed.
		return buildDate;
	}
}
