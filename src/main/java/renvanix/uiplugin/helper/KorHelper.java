/*
 * Loads ten UTF-8 text files into fields and returns them by index through UipluginInterface. Each
 * path joins a version segment with this package's path and a numbered file name. getSource reads
 * the file from a configured folder or from the classpath. All ten reads finish in the
 * constructor, before any getter can run, and a failed read leaves only its own slot empty.
 */
package renvanix.uiplugin.helper;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class KorHelper implements UipluginInterface{
	/**
	 * One-element arrays carrying file text; returned by reference, not copied.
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
	/**
	 * Constant that getBuildDate returns as is.
	 */
	long buildDate = 1653027025658L;
	
	public KorHelper()
	{
		// With no argument, the version segment is "b4645".
		this("b4645");
	}
	
	/**
	 * The version string becomes the first path segment, so "b4645" reads
	 * "/b4645/renvanix/uiplugin/helper/KorHelper_0_0.wqs"; files _0_0 to _9_0 fill source1 to
	 * source10 in order.
	 */
	public KorHelper(String version)
	{
		source1 = getSource("/"+ version + "/renvanix/uiplugin/helper/KorHelper_0_0.wqs");
source2 = getSource("/"+ version + "/renvanix/uiplugin/helper/KorHelper_1_0.wqs");
source3 = getSource("/"+ version + "/renvanix/uiplugin/helper/KorHelper_2_0.wqs");
source4 = getSource("/"+ version + "/renvanix/uiplugin/helper/KorHelper_3_0.wqs");
source5 = getSource("/"+ version + "/renvanix/uiplugin/helper/KorHelper_4_0.wqs");
source6 = getSource("/"+ version + "/renvanix/uiplugin/helper/KorHelper_5_0.wqs");
source7 = getSource("/"+ version + "/renvanix/uiplugin/helper/KorHelper_6_0.wqs");
source8 = getSource("/"+ version + "/renvanix/uiplugin/helper/KorHelper_7_0.wqs");
source9 = getSource("/"+ version + "/renvanix/uiplugin/helper/KorHelper_8_0.wqs");
source10 = getSource("/"+ version + "/renvanix/uiplugin/helper/KorHelper_9_0.wqs");
	}	
	
	private String[] getSource(String path)
	{
		// The empty default is what a caller sees when reading throws.
		String[] source = {""};
		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");
			// An empty or missing baseFolder setting selects the classpath branch; otherwise the
			// path is appended to the folder, e.g. "/srv" plus "/b4645/..." gives
			// "/srv/b4645/...".
			if(baseFolder != null && !baseFolder.equals(""))
			{
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}
			else
			{
				is = getClass().getResourceAsStream(path);
			}
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			// Logged, not rethrown, so the remaining slots still load.
			e.printStackTrace();
		} finally{
			try{
				if(is != null)is.close();
			}catch(Exception e1){}
		}
		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	public String[] getJavaScript(int engineIdx) {
		switch(engineIdx)
		{
case 1 : return source1;
case 2 : return source2;
case 3 : return source3;
case 4 : return source4;
case 5 : return source5;
case 6 : return source6;
case 7 : return source7;
case 8 : return source8;
case 9 : return source9;
case 10 : return source10;
			// Any index other than 1 to 10, negatives included, returns source1.
			default : return source1;
		}
	}
	
	public long getBuildDate() {
		return buildDate;
	}
}
