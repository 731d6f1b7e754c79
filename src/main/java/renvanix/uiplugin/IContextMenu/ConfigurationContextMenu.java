/*
 * Reads ten UTF-8 text files for one version folder at construction and keeps each text in its own
 * one-element string array. The constructor builds each path, getSource chooses between a
 * configured base folder and the classpath and reads the text, and the getJavaScript methods
 * return the stored arrays by a 1-based index. Files are read only during construction, so later
 * changes to the base-folder setting do not affect an existing instance.
 */
package renvanix.uiplugin.IContextMenu;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class ConfigurationContextMenu implements UipluginInterface {

	/**
	 * Field sourceN holds the text of file ConfigurationContextMenu_(N-1)_0.wqs. The fields are
	 * public and not final, so callers can replace them.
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
	 * Each path is "/" + version + the package folder + the file name. For example, version
	 * "b4645" and file number 3 give
	 * "/b4645/renvanix/uiplugin/IContextMenu/ConfigurationContextMenu_3_0.wqs", stored in source4.
	 */
	public ConfigurationContextMenu(String version) {
		source1 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/ConfigurationContextMenu_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/ConfigurationContextMenu_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/ConfigurationContextMenu_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/ConfigurationContextMenu_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/ConfigurationContextMenu_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/ConfigurationContextMenu_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/ConfigurationContextMenu_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/ConfigurationContextMenu_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/ConfigurationContextMenu_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/ConfigurationContextMenu_9_0.wqs");
	}
	
	public ConfigurationContextMenu() 
	{
		this("b4645");
	}
	 
	/**
	 * Returns a one-element array holding the file text, or the initial "" if opening or reading
	 * throws. It never returns null.
	 */
	private String[] getSource(String path) {
		String[] source = { "" };
		InputStream is = null;
		
		try  {
			// The setting is looked up on every call, so one construction reads it ten times.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue ("//engineType/@baseFolder", "");
			// A non-empty base folder is joined with no separator added: "/data" plus "/b4645/..."
			// gives "/data/b4645/...". Otherwise the leading slash makes the path absolute on the
			// classpath.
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
			// An open or read failure is only printed, so construction still completes and that
			// entry stays "".
			e.printStackTrace();
		} 
		finally 
		{
			if (is != null) 
			{
				// Close errors are swallowed so that they cannot discard text that has already
				// been read.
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
	 * Indexes 1 to 10 select source1 to source10, which hold files _0_0 to _9_0. For example, 4
	 * returns source4, read from _3_0. The same array instance is returned on every call, so edits
	 * made by a caller persist.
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
			// Any other index, including 0 and negative values, falls back to source1, the same
			// array the no-argument overload returns.
			default: return source1;
		}
	} 
	
	/**
	 * Returns the constant stored in the field; nothing is computed here.
	 */
	public long getBuildDate()
	{
		return buildDate;
	}
}
