/*
 * Reads ten UTF-8 text files, NavigatorContextMenu_0_0.wqs through _9_0.wqs, for a given version
 * folder and stores each as a one-element string array. The constructor passes each path to
 * getSource, which resolves it against a configured base folder or the classpath. The
 * getJavaScript overloads return one stored array, chosen by a 1-based index that defaults to the
 * first. Nothing is reloaded after construction.
 */
package renvanix.uiplugin.IContextMenu;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class NavigatorContextMenu implements UipluginInterface {

	/**
	 * Public, non-final holders. Field source(N+1) carries the text of file _N_0, or "" if that
	 * file could not be read.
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
	 * For version "b4645", file _9_0 is read from
	 * "/b4645/renvanix/uiplugin/IContextMenu/NavigatorContextMenu_9_0.wqs" into source10.
	 */
	public NavigatorContextMenu(String version) {
		source1 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/NavigatorContextMenu_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/NavigatorContextMenu_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/NavigatorContextMenu_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/NavigatorContextMenu_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/NavigatorContextMenu_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/NavigatorContextMenu_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/NavigatorContextMenu_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/NavigatorContextMenu_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/NavigatorContextMenu_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/NavigatorContextMenu_9_0.wqs");
	}
	
	/**
	 * Uses the version folder "b4645".
	 */
	public NavigatorContextMenu() 
	{
		this("b4645");
	}
	 
	/**
	 * Never returns null: the one-element array keeps "" if opening or reading throws.
	 */
	private String[] getSource(String path) {
		String[] source = { "" };
		InputStream is = null;
		
		try  {
			// The base folder is read from configuration, with "" as the default, on each of the
			// ten calls.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue ("//engineType/@baseFolder", "");
			// A base folder of "/srv/app" yields the file "/srv/app/b4645/...", since path already
			// begins with a slash. An empty or null value reads the same path from the classpath
			// root instead.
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
			// Errors are printed and swallowed, so the constructor still fills the remaining
			// fields.
			e.printStackTrace();
		} 
		finally 
		{
			if (is != null) 
			{
				// A failure while closing is ignored and does not change the returned text.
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
	 * Index N from 1 to 10 returns source N, which holds file _(N-1)_0. For example, 2 returns
	 * source2 from _1_0. The field's own array is returned, not a copy.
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
			// Any other value, such as 0 or 11, returns source1.
			default: return source1;
		}
	} 
	
	/**
	 * Returns the constant assigned to buildDate.
	 */
	public long getBuildDate()
	{
		return buildDate;
	}
}
