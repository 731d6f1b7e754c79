/*
 * Preloads ten script texts for the virtual tree plugin and returns them by version number. The
 * constructor turns the version folder into ten paths, VirtualTree_0_0 to VirtualTree_9_0, and
 * getSource reads each from a configured base folder or from the classpath. A slot whose read
 * fails holds one empty string, so getJavaScript never returns null after construction.
 */
package renvanix.uiplugin.treeview;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class VirtualTree implements UipluginInterface{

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
	
	public VirtualTree(){
		this("b4645");	// 기본 RenvaNixUI 버전 설정
	}
	
	public VirtualTree(String wsVersion){
		// The file index is one less than the field number, so VirtualTree_4_0 lands in source5.
		source1 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTree_0_0.wqs");
		source2 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTree_1_0.wqs");
		source3 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTree_2_0.wqs");
		source4 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTree_3_0.wqs");
		source5 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTree_4_0.wqs");
		source6 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTree_5_0.wqs");
		source7 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTree_6_0.wqs");
		source8 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTree_7_0.wqs");
		source9 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTree_8_0.wqs");
		source10 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTree_9_0.wqs");
	}
	
	private String[] getSource(String farName) {
		// Starts as the fallback result; only a successful read replaces the empty string.
		String[] source = {""};

		InputStream is = null;
		try{
	           String path = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
	           
	           if(path == null || path.equals("")){
	        	   is = this.getClass().getResourceAsStream(farName);
	           }else{
	        	   is = new BufferedInputStream(new FileInputStream(path + farName));
	           }
			// Reads the whole stream as UTF-8 text into the single element.
			source[0] = StreamUtil.getString(is, "UTF-8");
		}catch(Exception e){
			// Errors stop at the stack trace; construction goes on with the remaining files.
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
		// Only 1 to 10 pick a distinct field; any other number returns source1, the same as the
		// no-argument getJavaScript.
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
