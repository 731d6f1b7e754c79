/*
 * Loads ten text resources for one version folder when constructed, and hands each one out as a
 * one-element string array chosen by index. Each text comes from a configured base folder on disk
 * if one is set, otherwise from the classpath. Indexes 1 to 10 select a source, and any other
 * index falls back to the first.
 */
package renvanix.engine;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Load implements UipluginInterface {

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

	 long buildDate = 1602730296419L;

	 /**
	  * Paths have the form "/"+version+"/renvanix/engine/Load_N_0.wqs" with N from 0 to 9, so
	  * sourceK holds file N=K-1.
	  */
	 public Load(String version) {
		 source1 = getSource("/" + version + "/renvanix/engine/Load_0_0.wqs");
		 source2 = getSource("/" + version + "/renvanix/engine/Load_1_0.wqs");
		 source3 = getSource("/" + version + "/renvanix/engine/Load_2_0.wqs");
		 source4 = getSource("/" + version + "/renvanix/engine/Load_3_0.wqs");
		 source5 = getSource("/" + version + "/renvanix/engine/Load_4_0.wqs");
		 source6 = getSource("/" + version + "/renvanix/engine/Load_5_0.wqs");
		 source7 = getSource("/" + version + "/renvanix/engine/Load_6_0.wqs");
		 source8 = getSource("/" + version + "/renvanix/engine/Load_7_0.wqs");
		 source9 = getSource("/" + version + "/renvanix/engine/Load_8_0.wqs");
		 source10 = getSource("/" + version + "/renvanix/engine/Load_9_0.wqs");
	 }
	 
	 public Load() {
		 this("b4215");
	 }
	 
	 /**
	  * Reads the whole file as UTF-8 into slot 0. On any failure the stack trace is printed and
	  * the slot keeps its initial empty value, so this method never returns null.
	  */
	 private String[] getSource(String path) {
		 
		String[] source = new String[]{""};
		java.io.InputStream is = null;
		String baseFolder = null;
		
		try {
			baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
		
			// If baseFolder is missing or empty, the path is looked up on the classpath. Otherwise
			// it is appended to the folder, so "/data" with the default version opens
			// "/data/b4215/renvanix/engine/Load_0_0.wqs".
			if ( baseFolder == null || baseFolder.equals("") ) {
				is = this.getClass().getResourceAsStream(path);
			} else {
				is = new java.io.BufferedInputStream(new java.io.FileInputStream(baseFolder+path));
			}
			source[0] = StreamUtil.getString(is,"UTF-8");
		} catch(java.lang.Exception e) {
			e.printStackTrace();
		} finally {
			// Errors while closing are ignored so they cannot replace the text already read.
			try{ if ( is != null ) { is.close(); } } catch(java.lang.Exception e) {}
		}
		return source;
	}
	
	public String[] getJavaScript() {
		 return source1;
	}
 
	/**
	 * For example, 0 or 11 returns source1, the same result as getJavaScript().
	 */
	public String[] getJavaScript(int engineIdx) {
		switch(engineIdx) {
			case 1: return source1;
			case 2: return source2;
			case 3: return source3;
			case 4: return source4;
			case 5: return source5;
			case 6: return source6;
			case 7: return source7;
			case 8: return source8;
			case 9: return source9;
			case 10: return source10;
			default: return source1;
		}
	}
	
	//engine loader 업데이트 날짜
	public long getBuildDate() {
		return buildDate;
	}
	
}
