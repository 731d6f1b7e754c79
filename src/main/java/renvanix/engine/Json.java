/*
 * Loads ten text resources for one version folder when constructed and hands them out as
 * one-element string arrays, chosen by a 1-based index. Each is read from a configured base folder
 * on disk if one is set, otherwise from the classpath, and is then held in a public field.
 */
package renvanix.engine;

import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Json implements UipluginInterface {
	public java.lang.String[] source1 = null;
	public java.lang.String[] source2 = null;
	public java.lang.String[] source3 = null;
	public java.lang.String[] source4 = null;
	public java.lang.String[] source5 = null;
	public java.lang.String[] source6 = null;
	public java.lang.String[] source7 = null;
	public java.lang.String[] source8 = null;
	public java.lang.String[] source9 = null;
	public java.lang.String[] source10 = null;
	long buildDate = 1653027025658L;
	/**
	 * The version becomes the first path folder, so for version "x" source4 reads
	 * "/x/renvanix/engine/Json_3_0.wqs".
	 */
	public Json(java.lang.String version){
		this.source1 = getSource("/"+ version +"/renvanix/engine/Json_0_0.wqs");
		this.source2 = getSource("/"+ version +"/renvanix/engine/Json_1_0.wqs");
		this.source3 = getSource("/"+ version +"/renvanix/engine/Json_2_0.wqs");
		this.source4 = getSource("/"+ version +"/renvanix/engine/Json_3_0.wqs");
		this.source5 = getSource("/"+ version +"/renvanix/engine/Json_4_0.wqs");
		this.source6 = getSource("/"+ version +"/renvanix/engine/Json_5_0.wqs");
		this.source7 = getSource("/"+ version +"/renvanix/engine/Json_6_0.wqs");
		this.source8 = getSource("/"+ version +"/renvanix/engine/Json_7_0.wqs");
		this.source9 = getSource("/"+ version +"/renvanix/engine/Json_8_0.wqs");
		this.source10 = getSource("/"+ version +"/renvanix/engine/Json_9_0.wqs");
	}
	public Json(){
		this("b4645");
	}
	/**
	 * The entry starts as "" and keeps that value if reading throws; the stack trace is printed
	 * and nothing is rethrown, so the constructor still finishes.
	 */
	private String[] getSource(String path){
		java.lang.String[] source = {""};                   
		InputStream is = null;                          
		try {  
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder",""); 
			// A null or empty base folder falls back to classpath lookup with the same path.
			if(baseFolder!=null && !baseFolder.equals("")) { 
				is = new java.io.BufferedInputStream(new java.io.FileInputStream(baseFolder +path)); 
			} else {
				is = this.getClass().getResourceAsStream(path);                                
			}
			source[0] = StreamUtil.getString(is,"UTF-8");          
		} catch (java.lang.Exception e) {    
			e.printStackTrace(); 
		} finally {                                       
			// A failure on close is ignored, so it cannot replace text already read.
			if (is != null) try { is.close(); } catch (java.lang.Exception e) {}       
		}
		return source;                                
	}
	public java.lang.String[] getJavaScript(){
		return this.source1;
	}
	/**
	 * Indexes 1 to 10 map to source1 through source10; any other value, such as 0 or 11, returns
	 * source1 as the no-argument form does.
	 */
	public java.lang.String[] getJavaScript(int engineIdx){
		switch(engineIdx){
		case 1 : return this.source1;
		case 2 : return this.source2;
		case 3 : return this.source3;
		case 4 : return this.source4;
		case 5 : return this.source5;
		case 6 : return this.source6;
		case 7 : return this.source7;
		case 8 : return this.source8;
		case 9 : return this.source9;
		case 10 : return this.source10;
		default : return this.source1;
		}                 
	}   
	public long getBuildDate() {
		return this.buildDate;
	}

}
