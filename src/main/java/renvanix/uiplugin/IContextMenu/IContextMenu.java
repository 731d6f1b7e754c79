/*
 * Loads ten UTF-8 text files named IContextMenu_0_0.wqs through IContextMenu_9_0.wqs from one
 * version folder as soon as the object is built. Each text is wrapped in a one-element array and
 * stored in a public field. Callers then pick one by a 1-based engine index. The base folder is
 * taken from configuration when set; otherwise the classpath is used.
 */
package renvanix.uiplugin.IContextMenu;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class IContextMenu implements UipluginInterface {

	/**
	 * File number N is stored in field source(N+1), so source1 holds _0_0 and source10 holds _9_0.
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
	 * All ten reads happen here, eagerly and in order. A failing read does not stop the later
	 * ones.
	 */
	public IContextMenu(String version) {
		source1 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/IContextMenu_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/IContextMenu_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/IContextMenu_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/IContextMenu_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/IContextMenu_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/IContextMenu_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/IContextMenu_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/IContextMenu_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/IContextMenu_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/IContextMenu_9_0.wqs");
	}
	
	/**
	 * Without an argument, the version folder "b4645" is used.
	 */
	public IContextMenu() 
	{
		this("b4645");
	}
	 
	/**
	 * The result array starts as { "" } and keeps that value if any step throws, so callers always
	 * receive a non-null array of length one.
	 */
	private String[] getSource(String path) {
		String[] source = { "" };
		InputStream is = null;
		
		try  {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue ("//engineType/@baseFolder", "");
			// A null or empty setting selects the classpath, where the path's leading slash means
			// the root rather than this package. Any other value is prefixed to the path as a
			// file-system folder.
			if (baseFolder == null || baseFolder.equals("")) 
			{
				is = this.getClass().getResourceAsStream (path);
			}
			else 
			{
				is = new BufferedInputStream(new FileInputStream (baseFolder + path));
			}
			
			source[0] = StreamUtil.getString(is, "UTF-8");
		} 
		catch (Exception e) 
		{
			// The exception is printed rather than rethrown, which hides a failed load except for
			// the empty text.
			e.printStackTrace();
		} 
		finally 
		{
			if (is != null) 
			{
				// Close failures are ignored because the text, if any, has already been copied
				// into the array.
				try  { is.close( ); } catch(Exception ignore) { }
			}						
		}
		
		return source;
	}
	
	public String[] getJavaScript() 
	{
		return source1;
	}
 
	/**
	 * For example, engineIdx 7 returns source7, the text of file _6_0.
	 */
	public String[] getJavaScript(int engineIdx) 
	{
		switch(engineIdx) 
		{
			case 1:return source1;
			case 2:return source2;
			case 3:return source3;
			case 4:return source4;
			case 5:return source5;
			case 6:return source6;
			case 7:return source7;
			case 8:return source8;
			case 9:return source9;
			case 10:return source10;
			// Values outside 1 to 10 return source1, matching getJavaScript().
			default: return source1;
		}
	} 
	
	/**
	 * Returns the fixed number held in buildDate.
	 */
	public long getBuildDate()
	{
		return buildDate;
	}
}
