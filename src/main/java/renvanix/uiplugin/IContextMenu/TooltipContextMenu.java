/*
 * Holds the UTF-8 text of ten files, TooltipContextMenu_0_0.wqs to _9_0.wqs, read from one version
 * folder during construction. getSource resolves each path either under a configured base folder
 * or on the classpath and wraps the text in a one-element array. The two getJavaScript methods
 * then hand out these arrays by a 1-based index, falling back to the first.
 */
package renvanix.uiplugin.IContextMenu;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class TooltipContextMenu implements UipluginInterface {

	/**
	 * Field source(N+1) contains file _N_0. The fields are public and can be reassigned by other
	 * code.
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
	 * Ten paths are built from the same template with file numbers 0 to 9. For example, version
	 * "v1" and number 5 give "/v1/renvanix/uiplugin/IContextMenu/TooltipContextMenu_5_0.wqs",
	 * stored in source6.
	 */
	public TooltipContextMenu(String version) {
		source1 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/TooltipContextMenu_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/TooltipContextMenu_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/TooltipContextMenu_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/TooltipContextMenu_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/TooltipContextMenu_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/TooltipContextMenu_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/TooltipContextMenu_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/TooltipContextMenu_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/TooltipContextMenu_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/IContextMenu/TooltipContextMenu_9_0.wqs");
	}
	
	/**
	 * Defaults the version folder to "b4645".
	 */
	public TooltipContextMenu() 
	{
		this("b4645");
	}
	 
	/**
	 * Builds a fresh { "" } array and overwrites its only element with the read text. On any
	 * exception the element stays "", so the result is never null.
	 */
	private String[] getSource(String path) {
		String[] source = { "" };
		InputStream is = null;
		
		try  {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue ("//engineType/@baseFolder", "");
			// With an empty or null setting the path is looked up from the classpath root.
			// Otherwise the setting is concatenated in front of it: "/x" + "/b4645/..." gives
			// "/x/b4645/...".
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
			// Only printed, so one failed file does not prevent the others from loading.
			e.printStackTrace();
		} 
		finally 
		{
			if (is != null) 
			{
				// Closing happens on both the success and failure paths, and close errors are
				// dropped.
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
	 * engineIdx 10 returns source10 (file _9_0), and engineIdx 1 returns source1 (file _0_0).
	 * Callers receive the stored array itself.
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
			// Indexes below 1 or above 10 fall back to source1, as getJavaScript() does.
			default: return source1;
		}
	} 
	
	/**
	 * Returns the number fixed in buildDate at field initialisation.
	 */
	public long getBuildDate()
	{
		return buildDate;
	}
}
