/*
 * Reads ten script texts for the treeview plugin up front and serves them by version. Each
 * constructor call resolves ten paths under one version folder, loads each through getSource and
 * stores the text in source1 through source10; getJavaScript only picks one of those fields.
 */
package renvanix.uiplugin.treeview;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Treeview implements UipluginInterface{

	/**
	 * These fields are public and returned as they are, so a write to an element changes what
	 * later getJavaScript calls return.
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
	/**
	 * Same fixed value for every instance; getBuildDate returns it unchanged.
	 */
	long buildDate = 1653027025658L;	
	
	public Treeview(){
		this("b4645");	// 기본 RenvaNixUI 버전 설정
	}
	
	public Treeview(String wsVersion){
		// With the default version this reads /b4645/renvanix/uiplugin/treeview/Treeview_0_0.wqs.
		source1 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Treeview_0_0.wqs");
		source2 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Treeview_1_0.wqs");
		source3 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Treeview_2_0.wqs");
		source4 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Treeview_3_0.wqs");
		source5 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Treeview_4_0.wqs");
		source6 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Treeview_5_0.wqs");
		source7 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Treeview_6_0.wqs");
		source8 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Treeview_7_0.wqs");
		source9 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Treeview_8_0.wqs");
		source10 = getSource("/" + wsVersion + "/renvanix/uiplugin/treeview/Treeview_9_0.wqs");
	}
	
	private String[] getSource(String farName) {
		String[] source = {""};

		InputStream is = null;
		try{
	           // The base folder is looked up on every call, so each construction queries the
	           // configuration ten times.
	           String path = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
	           
	           // A null or empty base folder means the classpath, where the leading slash in
	           // farName starts the lookup at the root.
	           if(path == null || path.equals("")){
	        	   is = this.getClass().getResourceAsStream(farName);
	           }else{
	        	   is = new BufferedInputStream(new FileInputStream(path + farName));
	           }
			source[0] = StreamUtil.getString(is, "UTF-8");
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(is!=null){
				try {
					// Close errors are ignored so they cannot discard text already read.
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
