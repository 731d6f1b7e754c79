/*
 * Fills ten public fields with the text of the numbered "CssStyleSheet" files of one version
 * folder when the object is created. The constructor derives each path and calls getSource.
 * getSource reads from the classpath, or from a disk folder when configured, as UTF-8, and returns
 * a new one-element array. getJavaScript hands out one of these arrays by index, and getBuildDate
 * returns a fixed field.
 */
package renvanix.engine;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.Exception;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class CssStyleSheet implements UipluginInterface {
		
	/**
	 * sourceN holds CssStyleSheet_(N-1)_0.wqs, so source4 holds file 3.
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

	
	public CssStyleSheet() {	
		// Defaults the version folder to "b4645", so the first source path becomes
		// "/b4645/renvanix/engine/CssStyleSheet_0_0.wqs".
		this("b4645");
	}
	
	/**
	 * The version is inserted unchanged into every path, so version "v2" gives
	 * "/v2/renvanix/engine/CssStyleSheet_5_0.wqs" for source6.
	 */
	public CssStyleSheet(String version) {
		source1 = getSource("/" + version + "/renvanix/engine/CssStyleSheet_0_0.wqs");



		source2 = getSource("/" + version + "/renvanix/engine/CssStyleSheet_1_0.wqs");



		source3 = getSource("/" + version + "/renvanix/engine/CssStyleSheet_2_0.wqs");



		source4 = getSource("/" + version + "/renvanix/engine/CssStyleSheet_3_0.wqs");



		source5 = getSource("/" + version + "/renvanix/engine/CssStyleSheet_4_0.wqs");



		source6 = getSource("/" + version + "/renvanix/engine/CssStyleSheet_5_0.wqs");



		source7 = getSource("/" + version + "/renvanix/engine/CssStyleSheet_6_0.wqs");



		source8 = getSource("/" + version + "/renvanix/engine/CssStyleSheet_7_0.wqs");



		source9 = getSource("/" + version + "/renvanix/engine/CssStyleSheet_8_0.wqs");



		source10 = getSource("/" + version + "/renvanix/engine/CssStyleSheet_9_0.wqs");


	}
	
	private String[] getSource(String path) {
		String[] source = {""};
		InputStream is = null;
		
		try {
			
			// An empty or null result selects the classpath branch below, and a non-empty folder
			// is prefixed to the path as is.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			
			if(baseFolder==null || baseFolder.equals("")){
				is = getClass().getResourceAsStream(path);
			} else {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}
			// An exception here or earlier is caught and printed, leaving the array with its
			// initial value.
			source[0] = StreamUtil.getString(is, "UTF-8");

		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// Whichever stream was opened is closed here, and any close failure is ignored.
				if (is != null) is.close();
			} catch (Exception e) {
			}
		}
				
		return source;
	}
			
	
	public String[] getJavaScript() {
		return source1;
	}
	
	/**
	 * Indexes 1 to 10 pick the matching field, and every other value, such as 0 or -3, returns
	 * source1.
	 */
	public String[] getJavaScript(int engineIdx) {
		switch(engineIdx) {
				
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
	
	/**
	 * Returns the fixed buildDate field.
	 */
	public long getBuildDate() {
		return buildDate;
	}
	

}
