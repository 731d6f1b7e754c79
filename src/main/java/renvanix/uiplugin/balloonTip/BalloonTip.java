/*
 * Supplies the balloon tip plugin's script text: the constructor reads ten numbered files from one
 * version folder into memory, and getJavaScript returns one of them by engine index. Each file is
 * opened by getSource, from a configured base folder on disk or otherwise from the classpath, and
 * its UTF-8 text is stored as the single element of an array.
 */
package renvanix.uiplugin.balloonTip;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/**
 *	<b>BalloonTip($p) UIPlugin</b>
 */
public class BalloonTip implements UipluginInterface {
	
	
	/**
	 * This field gets BalloonTip_0_0.wqs. It is what getJavaScript() returns, and it is also
	 * returned for index 1 and for every index outside 1 to 10.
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


	public BalloonTip(){
		this("b4645");
	}
	
	public BalloonTip(String defaultVersion){
		source1 = getSource("/"+defaultVersion+"/renvanix/uiplugin/balloonTip/BalloonTip_0_0.wqs");
		source2 = getSource("/"+defaultVersion+"/renvanix/uiplugin/balloonTip/BalloonTip_1_0.wqs");
		source3 = getSource("/"+defaultVersion+"/renvanix/uiplugin/balloonTip/BalloonTip_2_0.wqs");
		source4 = getSource("/"+defaultVersion+"/renvanix/uiplugin/balloonTip/BalloonTip_3_0.wqs");
		source5 = getSource("/"+defaultVersion+"/renvanix/uiplugin/balloonTip/BalloonTip_4_0.wqs");
		source6 = getSource("/"+defaultVersion+"/renvanix/uiplugin/balloonTip/BalloonTip_5_0.wqs");
		source7 = getSource("/"+defaultVersion+"/renvanix/uiplugin/balloonTip/BalloonTip_6_0.wqs");
		source8 = getSource("/"+defaultVersion+"/renvanix/uiplugin/balloonTip/BalloonTip_7_0.wqs");
		source9 = getSource("/"+defaultVersion+"/renvanix/uiplugin/balloonTip/BalloonTip_8_0.wqs");
		source10 = getSource("/"+defaultVersion+"/renvanix/uiplugin/balloonTip/BalloonTip_9_0.wqs");
	}
	
  	/**
  	 * The given path starts with "/" and is either appended to the base folder or used as an
  	 * absolute classpath resource name.
  	 */
  	private String[] getSource(String filePath){
 		String[] source = {""};
 		InputStream is = null;
 		try{
 			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");
 			if(baseFolder != null && !baseFolder.equals("")){
 				is = new BufferedInputStream(new FileInputStream(baseFolder+filePath));
 			}else{
 				is = getClass().getResourceAsStream(filePath);
 			}
 			source[0] = StreamUtil.getString(is,"UTF-8");
 		}catch (Exception e) {e.printStackTrace();
 		}finally{try{is.close();}catch(Exception e){}}
 		return source;
 	}
  	
  	/**
  	 * This overload returns the same array as getJavaScript(1).
  	 */
  	public String[] getJavaScript(){
  		return source1;
  	}
  	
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
			// An index of 0, a negative index or an index above 10 all reach this branch and
			// return source1.
			return source1;
		}
	}

	@Override
	public long getBuildDate() {
		return buildDate;
	}
}
