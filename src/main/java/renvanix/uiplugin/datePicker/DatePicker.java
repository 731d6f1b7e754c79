/*
 * Reads ten UTF-8 text files for the date picker once, at construction, and hands them back by a
 * 1-based index. The constructor builds each path from the version string and a suffix _0_0
 * through _9_0, and getSource fetches it from a configured base folder or, when none is set, from
 * the classpath. Each text sits in a one-element array in a public field. getJavaScript returns
 * that stored array itself, not a copy.
 */
package renvanix.uiplugin.datePicker;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class DatePicker implements UipluginInterface{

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
	
	
	/**
	 * Returned unchanged by getBuildDate; no code in this class alters it.
	 */
	long buildDate = 1653027025658l;
	
	public DatePicker(String version){
		// All ten reads happen here, eagerly and in order. Field sourceN gets suffix N-1, so
		// source1 comes from DatePicker_0_0.wqs and source10 from DatePicker_9_0.wqs.
		source1 = getSource("/"+version+"/renvanix/uiplugin/datePicker/DatePicker_0_0.wqs");
		source2 = getSource("/"+version+"/renvanix/uiplugin/datePicker/DatePicker_1_0.wqs");
		source3 = getSource("/"+version+"/renvanix/uiplugin/datePicker/DatePicker_2_0.wqs");
		source4 = getSource("/"+version+"/renvanix/uiplugin/datePicker/DatePicker_3_0.wqs");
		source5 = getSource("/"+version+"/renvanix/uiplugin/datePicker/DatePicker_4_0.wqs");
		source6 = getSource("/"+version+"/renvanix/uiplugin/datePicker/DatePicker_5_0.wqs");
		source7 = getSource("/"+version+"/renvanix/uiplugin/datePicker/DatePicker_6_0.wqs");
		source8 = getSource("/"+version+"/renvanix/uiplugin/datePicker/DatePicker_7_0.wqs");
		source9 = getSource("/"+version+"/renvanix/uiplugin/datePicker/DatePicker_8_0.wqs");
		source10 = getSource("/"+version+"/renvanix/uiplugin/datePicker/DatePicker_9_0.wqs");
		
	}
	
	public DatePicker() {
		this("b4645");
	}
	
	private String[] getSource(String path) {
		String[] source = new String[] {""};
		InputStream is = null;
		try {
			// The base folder is looked up again on every call, so it is read ten times per
			// construction.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			if (baseFolder == null || baseFolder.equals("")) {
				is = getClass().getResourceAsStream(path);
			} else {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}
			
			source[0] = StreamUtil.getString(is,"UTF-8");
			
		} catch (Exception e) {
			
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
				}
			}
		}
		return source;
	}

	public String[] getJavaScript(){
		return source1;
	}
	
	public String[] getJavaScript(int engineIdx){
		// Index 1 maps to source1 and 10 to source10. The values 0, negatives and anything above
		// 10 fall to the default and get source1.
		switch(engineIdx){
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
			default:
				return source1;
		}
		
	}
	
	public long getBuildDate(){
		return buildDate;
	}
	
}
