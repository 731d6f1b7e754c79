/*
 * Holds the autoFinder plugin's scripts: ten files named AutoFinder_0_0.wqs to AutoFinder_9_0.wqs
 * under one version folder are read when an instance is created. Each read goes through getSource,
 * which takes a configured base folder on disk if one is set and otherwise reads from the
 * classpath. The file text ends up in one-element arrays that getJavaScript hands out by engine
 * index.
 */
package renvanix.uiplugin.autoFinder;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/**
 *	<b>AutoFinder($p) UIPlugIn</b>
 */
public class AutoFinder implements UipluginInterface {
	/**
	 * Each sourceN field refers to file N-1. All ten fields are filled in the constructor and are
	 * not reassigned afterwards.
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


	public AutoFinder(){
		this("b4645");
	}
	
	public AutoFinder(String defaultVersion){
		source1 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoFinder/AutoFinder_0_0.wqs");
		source2 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoFinder/AutoFinder_1_0.wqs");
		// The files are read one at a time in index order. A read that throws is reported only as
		// a printed stack trace and does not stop the reads that follow.
		source3 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoFinder/AutoFinder_2_0.wqs");
		source4 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoFinder/AutoFinder_3_0.wqs");
		source5 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoFinder/AutoFinder_4_0.wqs");
		source6 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoFinder/AutoFinder_5_0.wqs");
		source7 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoFinder/AutoFinder_6_0.wqs");
		source8 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoFinder/AutoFinder_7_0.wqs");
		source9 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoFinder/AutoFinder_8_0.wqs");
		source10 = getSource("/"+defaultVersion+"/renvanix/uiplugin/autoFinder/AutoFinder_9_0.wqs");
	}
	
  	private String[] getSource(String filePath){
 		String[] source = {""};
 		InputStream is = null;
 		try{
 			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");
 			// Disk reading is chosen only when baseFolder is neither null nor "", for example
 			// /opt/app plus /b4645/... gives
 			// /opt/app/b4645/renvanix/uiplugin/autoFinder/AutoFinder_0_0.wqs.
 			if(baseFolder != null && !baseFolder.equals("")){
 				is = new BufferedInputStream(new FileInputStream(baseFolder+filePath));
 			}else{
 				is = getClass().getResourceAsStream(filePath);
 			}
 			// The text is decoded as UTF-8. It is placed in element 0 only if this call completes,
 			// and the stream is closed in the finally block in either case.
 			source[0] = StreamUtil.getString(is,"UTF-8");
 		}catch (Exception e) {e.printStackTrace();
 		}finally{try{is.close();}catch(Exception e){}}
 		return source;
 	}
  	
  	public String[] getJavaScript(){
  		return source1;
  	}
  	
	/**
	 * The engine index counts from 1 while the file names count from 0. For example, 10 returns
	 * source10, read from AutoFinder_9_0.wqs, and any unmatched index falls back to source1.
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
