/*
 * Loads ten script texts for the tree plugin when built and returns them by version number. The
 * constructor builds one path per slot under the given version folder and hands each to getSource,
 * which reads it from a configured base folder or, when none is set, from the classpath. Later
 * getJavaScript calls only return the stored arrays and never read files again.
 */
package renvanix.uiplugin.treeview;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Tree implements UipluginInterface{

	/**
	 * Slot N holds file Tree_(N-1)_0, so source1 comes from Tree_0_0 and source10 from Tree_9_0.
	 */
	public String source1[] = null;
	public String source2[] = null;
	public String source3[] = null;
	public String source4[] = null;
	public String source5[] = null;
	public String source6[] = null;
	public String source7[] = null;
	public String source8[] = null;
	public String source9[] = null;
	public String source10[] = null;
	long buildDate = 1653027025658L;	
	
	public Tree(){
		this("b4645");	// 기본 RenvaNixUI 버전 설정
	}
	
	public Tree(String wsVersion){
		source1 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Tree_0_0.wqs");
		source2 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Tree_1_0.wqs");
		source3 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Tree_2_0.wqs");
		source4 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Tree_3_0.wqs");
		source5 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Tree_4_0.wqs");
		source6 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Tree_5_0.wqs");
		source7 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Tree_6_0.wqs");
		source8 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Tree_7_0.wqs");
		source9 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Tree_8_0.wqs");
		source10 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Tree_9_0.wqs");
	}
	
	/**
	 * Yields a one-element array holding the whole file decoded as UTF-8; if any step throws, the
	 * element stays the empty string set here, never null.
	 */
	private String[] getSource(String farName) {
		String[] source = {""};

		InputStream is = null;
		try{
	           String path = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
	           
	           // Base folder and farName are joined with nothing between them, so farName's
	           // leading slash is the separator.
	           if(path == null || path.equals("")){
	        	   is = this.getClass().getResourceAsStream(farName);
	           }else{
	        	   is = new BufferedInputStream(new FileInputStream(path + farName));
	           }
			source[0] = StreamUtil.getString(is, "UTF-8");
		}catch(Exception e){
			// The failure is only printed, so a caller sees the same empty text for a missing file
			// as for an empty one.
			e.printStackTrace();
		}finally{
			if(is!=null){
				try {
					is.close();
				} catch (Exception e) { }
			}
		}		
		return source;
	}
	
	public String[] getJavaScript() {
		return source1;
	}

	public String[] getJavaScript(int version) {
		// Version 3 returns source3, read from Tree_2_0; 0, 11 or a negative value falls through
		// to source1.
		switch(version) {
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

	public long getBuildDate() {
		return buildDate;
	}
}
