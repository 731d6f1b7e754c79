/*
 * Reads ten UTF-8 files named Layer_0_0.wqs to Layer_9_0.wqs into sourceN fields, all during
 * construction. Each read goes through getSource, which opens the file under a configured base
 * folder when one is set and otherwise as a classpath resource from the root. The getters only
 * select among the already loaded arrays, so construction must finish before they are useful.
 */
package renvanix.uiplugin.layer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Layer implements UipluginInterface {

	/**
	 * Filled by the constructor; sourceN corresponds to file Layer_(N-1)_0.wqs, so source1 holds
	 * Layer_0_0.wqs.
	 */
	public  String[] source1 = null;
	public  String[] source2 = null;
	public  String[] source3 = null;
	public  String[] source4 = null;
	public  String[] source5 = null;
	public  String[] source6 = null;
	public  String[] source7 = null;
	public  String[] source8 = null;
	public  String[] source9 = null;
	public  String[] source10 = null;



	/**
	 * Only read, by getBuildDate.
	 */
	long buildDate = 1653027025658l;

	public Layer(String version) {
		this.source1 = getSource(("/"+ version +"/renvanix/uiplugin/layer/Layer_0_0.wqs"));
		this.source2 = getSource(("/"+ version +"/renvanix/uiplugin/layer/Layer_1_0.wqs"));
		this.source3 = getSource(("/"+ version +"/renvanix/uiplugin/layer/Layer_2_0.wqs"));
		this.source4 = getSource(("/"+ version +"/renvanix/uiplugin/layer/Layer_3_0.wqs"));
		this.source5 = getSource(("/"+ version +"/renvanix/uiplugin/layer/Layer_4_0.wqs"));
		this.source6 = getSource(("/"+ version +"/renvanix/uiplugin/layer/Layer_5_0.wqs"));
		this.source7 = getSource(("/"+ version +"/renvanix/uiplugin/layer/Layer_6_0.wqs"));
		this.source8 = getSource(("/"+ version +"/renvanix/uiplugin/layer/Layer_7_0.wqs"));
		this.source9 = getSource(("/"+ version +"/renvanix/uiplugin/layer/Layer_8_0.wqs"));
		this.source10 = getSource(("/"+ version +"/renvanix/uiplugin/layer/Layer_9_0.wqs"));
	}

	/**
	 * Supplies the fixed segment "b4645" as the first path component of all ten files.
	 */
	public Layer() {
		this("b4645");
	}

	/**
	 * Never throws and never returns null. A missing file or a config error is printed as a stack
	 * trace and yields { "" }.
	 */
	private String[] getSource(String path) {
		String source[] = new String[] { "" };
        InputStream is = null;
        
        try {
        	// The config is consulted on every call. With the "" default and no setting, the
        	// resource is loaded from the classpath root, because path starts with "/".
        	String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder" , "");
            
	        // Read from the configured base folder if set, otherwise from the classpath
	        if (baseFolder != null && !baseFolder.equals(""))
	        	is = new BufferedInputStream(new FileInputStream(baseFolder + path));
	        else
		        is = getClass().getResourceAsStream(path);
		
	        source[0] = StreamUtil.getString(is, "UTF-8");
        } catch (Exception e) {
        	e.printStackTrace();
		} finally {
        	// is stays null if opening failed, so the null check avoids closing a stream that was
        	// never opened. Errors during close are ignored.
        	if(is != null) {
        		try {
					is.close();
				} catch (Exception e) {}
        	}
        }
		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	/**
	 * Maps 1 to 10 onto source1 to source10. 0, negative values and anything above 10 fall to
	 * default and return source1.
	 */
	public String[] getJavaScript(int engineIdx) {
		switch (engineIdx) {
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

	/**
	 * Returns the field as initialised.
	 */
	public long getBuildDate() {
		return buildDate;
	}


}
