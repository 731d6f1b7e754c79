/*
 * Holds ten script texts for the virtual tree view plugin, read once when an instance is built.
 * The version folder given to the constructor prefixes ten paths that getSource resolves against
 * the configured base folder, or against the classpath when that folder is blank. getJavaScript
 * maps a version from 1 to 10 onto the loaded fields without any further reading.
 */
package renvanix.uiplugin.treeview;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class VirtualTreeView implements UipluginInterface{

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
	/**
	 * Fixed build value, identical across instances and exposed by getBuildDate.
	 */
	long buildDate = 1653027025658L;	
	
	public VirtualTreeView(){
		this("b4645");	// 기본 RenvaNixUI 버전 설정
	}
	
	public VirtualTreeView(String wsVersion){
		// Passing another version folder changes all ten of these paths at once.
		source1 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTreeView_0_0.wqs");
		source2 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTreeView_1_0.wqs");
		source3 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTreeView_2_0.wqs");
		source4 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTreeView_3_0.wqs");
		source5 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTreeView_4_0.wqs");
		source6 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTreeView_5_0.wqs");
		source7 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTreeView_6_0.wqs");
		source8 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTreeView_7_0.wqs");
		source9 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTreeView_8_0.wqs");
		source10 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/VirtualTreeView_9_0.wqs");
	}
	
	private String[] getSource(String farName) {
		String[] source = {""};

		InputStream is = null;
		try{
	           // Checked again on each call; if null or blank the file comes from the classpath,
	           // otherwise from disk at base folder plus farName, so a base folder /data with
	           // /b4645/renvanix/uiplugin/treeview/VirtualTreeView_0_0.wqs reads
	           // /data/b4645/renvanix/uiplugin/treeview/VirtualTreeView_0_0.wqs.
	           String path = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
	           
	           if(path == null || path.equals("")){
	        	   is = this.getClass().getResourceAsStream(farName);
	           }else{
	        	   is = new BufferedInputStream(new FileInputStream(path + farName));
	           }
			source[0] = StreamUtil.getString(is, "UTF-8");
		}catch(Exception e){
			// Any exception leaves source[0] as the empty string, so this method returns normally
			// even when the file cannot be read.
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
		// Version 10 returns source10, which was read from VirtualTreeView_9_0; values outside 1
		// to 10 return source1.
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
