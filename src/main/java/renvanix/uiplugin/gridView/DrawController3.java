/*
 * Reads ten text variants in the constructor and provides them through the UipluginInterface
 * getters. getSource fetches each one from a configured disk folder, or from the classpath if none
 * is set, and the result is kept in a sourceN field, so no I/O happens after construction.
 */
package renvanix.uiplugin.gridView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class DrawController3 implements UipluginInterface{
	/**
	 * One-element arrays assigned once by the constructor; the getters return these instances
	 * directly, so edits to element 0 carry over to later calls.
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

	/**
	 * Loads every variant up front. For version "v1" the first path is
	 * "/v1/renvanix/uiplugin/gridView/DrawController3_0_0.wqs", and the suffixes run 0 through 9.
	 */
	public DrawController3(String version) {
		
		source1 = getSource("/"+version+"/renvanix/uiplugin/gridView/DrawController3_0_0.wqs");
		source2 = getSource("/"+version+"/renvanix/uiplugin/gridView/DrawController3_1_0.wqs");
		source3 = getSource("/"+version+"/renvanix/uiplugin/gridView/DrawController3_2_0.wqs");
		source4 = getSource("/"+version+"/renvanix/uiplugin/gridView/DrawController3_3_0.wqs");
		source5 = getSource("/"+version+"/renvanix/uiplugin/gridView/DrawController3_4_0.wqs");
		source6 = getSource("/"+version+"/renvanix/uiplugin/gridView/DrawController3_5_0.wqs");
		source7 = getSource("/"+version+"/renvanix/uiplugin/gridView/DrawController3_6_0.wqs");
		source8 = getSource("/"+version+"/renvanix/uiplugin/gridView/DrawController3_7_0.wqs");
		source9 = getSource("/"+version+"/renvanix/uiplugin/gridView/DrawController3_8_0.wqs");
		source10 = getSource("/"+version+"/renvanix/uiplugin/gridView/DrawController3_9_0.wqs");
		
	}
	
	
	/**
	 * Uses b4645 as the default version folder, so every path begins with /b4645/.
	 */
	public DrawController3() {
		this("b4645");
	}
	
	/**
	 * The returned array is never null: if opening or reading throws, element 0 stays the empty
	 * string and the stack trace is printed.
	 */
	private String[] getSource(String path){
		InputStream is = null;
		String[] source = {""};
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			// The configuration is consulted on every call. A non-empty folder reads
			// baseFolder+path from disk; otherwise the path is looked up as an absolute classpath
			// resource.
			if(baseFolder != null && !baseFolder.equals("")){
				is = new BufferedInputStream(new FileInputStream(baseFolder+path));
			}else{
				is = getClass().getResourceAsStream(path);
			}
			source[0] = StreamUtil.getString(is,"UTF-8");
		} catch (Exception e) {
		    e.printStackTrace();
		} finally{
			if(is != null){
				try {
					is.close();
				} catch (Exception e) {
				}
			}
		}
	    return source;
	}

	@Override
	public String[] getJavaScript() {
		return source1;
	}

	@Override
	public long getBuildDate() {
		return buildDate;
	}



	@Override
	public String[] getJavaScript(int engineIdx) {
		// Indices 0 and 1 both return source1, and n in 2..10 returns sourceN (for example, 6
		// gives source6 from the _5_0 file); any other index falls back to source1.
		switch (engineIdx) {
			case 0:
				return source1;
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
		}
		return source1;

	}

}
