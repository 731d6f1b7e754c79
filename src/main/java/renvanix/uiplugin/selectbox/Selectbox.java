/*
 * Loads ten text resources for the select-box plugin's Selectbox files from a version folder, one
 * per engine slot, and serves them by index. Construction fixes source1 through source10 in order
 * through getSource. getSource chooses between a configured base folder on disk and the classpath
 * each time it runs. getJavaScript(int) picks a slot, falling back to the first.
 */
package renvanix.uiplugin.selectbox;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/** 
* wrapper class of JavaScript
*/
public class Selectbox implements UipluginInterface {

	/**
	 * sourceN is loaded from Selectbox_(N-1)_0.wqs, for example source4 from Selectbox_3_0.wqs;
	 * each array has one element holding the whole file text.
	 */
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
	
	/** 빌드한 시각 **/
	long buildDate = 1653027025658L;
	
	/**
	 * uiplugin version을 입력받아 해당 버전에 맞는 source 를 참조한다.
	 * @param version
	 */
	public Selectbox(String version) {
		// Every path joins "/", the version and a fixed package path, so a missing file for one
		// slot leaves only that slot with an empty string while the others still load.
		source1 = getSource("/"+version+"/renvanix/uiplugin/selectbox/Selectbox_0_0.wqs");source2 = getSource("/"+version+"/renvanix/uiplugin/selectbox/Selectbox_1_0.wqs");source3 = getSource("/"+version+"/renvanix/uiplugin/selectbox/Selectbox_2_0.wqs");source4 = getSource("/"+version+"/renvanix/uiplugin/selectbox/Selectbox_3_0.wqs");source5 = getSource("/"+version+"/renvanix/uiplugin/selectbox/Selectbox_4_0.wqs");source6 = getSource("/"+version+"/renvanix/uiplugin/selectbox/Selectbox_5_0.wqs");source7 = getSource("/"+version+"/renvanix/uiplugin/selectbox/Selectbox_6_0.wqs");source8 = getSource("/"+version+"/renvanix/uiplugin/selectbox/Selectbox_7_0.wqs");source9 = getSource("/"+version+"/renvanix/uiplugin/selectbox/Selectbox_8_0.wqs");source10 = getSource("/"+version+"/renvanix/uiplugin/selectbox/Selectbox_9_0.wqs");	}
	
	/**
	 * uiplugin version을 입력받지 않으면 default version으로 source 를 참조한다.
	 */
	public Selectbox() {
		// Uses a built-in version folder name, so all ten paths start under that folder.
		this("b4645");
	}
	
	/**
	 * @param resource resource path
	 * @return resource 의 String[]
	 */
	private String[] getSource(String resource) {
// The base folder setting is read on every call, with "" as its fallback. On any Exception while
// opening or reading, the trace is printed and tmp[0] stays "", so a caller sees an empty string
// instead of a thrown Exception.
String tmp[] = {""};InputStream is = null;try {String baseFolder = "";baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");if (baseFolder != null && !baseFolder.equals("")) {is = new BufferedInputStream(new FileInputStream(baseFolder+resource));}else {is = getClass().getResourceAsStream(resource);}tmp[0] = StreamUtil.getString(is, "UTF-8");} catch (Exception e) {e.printStackTrace();} finally {if (is != null) {try {is.close();} catch (Exception ignore) {}}}return tmp;}

	/** 
	 * @return 기본(첫 번째) source
	 */
	public String[] getJavaScript() {
		return source1;
	}
	
	/** 
	 * @param engineIdx engine index (1~10)
	 * @return engine index 에 해당하는 JavaScript source
	 */
	public String[] getJavaScript(int engineIdx) {
	
		// Only 1 to 10 select their own slot; out-of-range values such as 0 or 42 return source1.
		switch(engineIdx){
case 1:return source1;case 2:return source2;case 3:return source3;case 4:return source4;case 5:return source5;case 6:return source6;case 7:return source7;case 8:return source8;case 9:return source9;case 10:return source10;default:return source1;}
		
	}
	
	/**
	 * 배포판의 빌드 시각 
	 * * **/
	@Override
	public long getBuildDate() {
		// A constant set at field initialization, independent of the loaded sources.
		return buildDate;
	}

}
