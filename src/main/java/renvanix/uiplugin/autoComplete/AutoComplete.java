/*
 * Loads the autocomplete plugin's ten script files into memory when an instance is created and
 * returns them by engine index. Each path is built from a version folder and a numbered file name,
 * and getSource opens it under a configured base folder on disk or, when none is set, from the
 * classpath. Both getJavaScript overloads only return already loaded arrays, and getBuildDate
 * returns a fixed field.
 */
package renvanix.uiplugin.autoComplete;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/**
 *	<b>AutoComplete($p) UIPlugIn</b>
 */
public class AutoComplete implements UipluginInterface {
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


	public AutoComplete(){
		// The no-argument form always reads from the b4645 version folder.
		this("b4645");
	}
	
	public AutoComplete(String defaultVersion){
		source1 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoComplete/AutoComplete_0_0.wqs");
		source2 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoComplete/AutoComplete_1_0.wqs");
		source3 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoComplete/AutoComplete_2_0.wqs");
		source4 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoComplete/AutoComplete_3_0.wqs");
		source5 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoComplete/AutoComplete_4_0.wqs");
		source6 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoComplete/AutoComplete_5_0.wqs");
		source7 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoComplete/AutoComplete_6_0.wqs");
		source8 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoComplete/AutoComplete_7_0.wqs");
		source9 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoComplete/AutoComplete_8_0.wqs");
		source10 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoComplete/AutoComplete_9_0.wqs");
	}
	
  	private String[] getSource(String filePath){
 		String[] source = {""};
 		InputStream is = null;
 		try{
 			// The base folder is looked up again for each of the ten files, so each file follows
 			// the configuration value current at its own read.
 			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");
 			if(baseFolder != null && !baseFolder.equals("")){
 				is = new BufferedInputStream(new FileInputStream(baseFolder+filePath));
 			}else{
 				is = getClass().getResourceAsStream(filePath);
 			}
 			source[0] = StreamUtil.getString(is,"UTF-8");
 		}catch (Exception e) {e.printStackTrace();
 		}finally{try{is.close();}catch(Exception e){}}
 		// A read that throws is only printed, so construction goes on with the next file and this
 		// entry keeps its initial "".
 		return source;
 	}
  	
  	public String[] getJavaScript(){
  		return source1;
  	}
  	
	/**
	 * The cases map 1 to 10 onto source1 to source10, and the default also gives source1, so
	 * getJavaScript(1), getJavaScript(0) and getJavaScript() return the same array.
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
		return buildDate;
	}
}
