/*
 * Loads ten text resources for the Switch plugin when constructed and returns them by a 1-based
 * engine index. Each one is read by getSource from the classpath, or from a folder set in
 * RenvaNixConfig, into a one-element String array kept in source1 to source10. getJavaScript only
 * hands back these arrays, so a config change after construction does not affect an existing
 * instance.
 */
package renvanix.uiplugin.Switch;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Switch implements UipluginInterface {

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
	 * For example, version "b4645" makes source3 come from
	 * "/b4645/renvanix/uiplugin/Switch/Switch_2_0.wqs"; sourceN always holds file N-1.
	 */
	public Switch(String version) {

		source1 = getSource("/" + version + "/renvanix/uiplugin/Switch/Switch_0_0.wqs");
		source2 = getSource("/" + version + "/renvanix/uiplugin/Switch/Switch_1_0.wqs");
		source3 = getSource("/" + version + "/renvanix/uiplugin/Switch/Switch_2_0.wqs");
		source4 = getSource("/" + version + "/renvanix/uiplugin/Switch/Switch_3_0.wqs");
		source5 = getSource("/" + version + "/renvanix/uiplugin/Switch/Switch_4_0.wqs");
		source6 = getSource("/" + version + "/renvanix/uiplugin/Switch/Switch_5_0.wqs");
		source7 = getSource("/" + version + "/renvanix/uiplugin/Switch/Switch_6_0.wqs");
		source8 = getSource("/" + version + "/renvanix/uiplugin/Switch/Switch_7_0.wqs");
		source9 = getSource("/" + version + "/renvanix/uiplugin/Switch/Switch_8_0.wqs");
		source10 = getSource("/" + version + "/renvanix/uiplugin/Switch/Switch_9_0.wqs");
	}
		
	public Switch() {
		this("b4645");
	}
		
	private String[] getSource(String path){

		String[] source = new String[1];
		source[0] = "";
		InputStream is = null;
		try { 
			String localname, baseFolder;
			RenvaNixConfig config = RenvaNixConfig.getInstance();
			localname = "//engineType/@baseFolder";
			baseFolder = config.getStringValue(localname, "");

			// An empty or null baseFolder selects the packaged resource; otherwise the path is
			// appended, so "/opt/app" reads "/opt/app/b4645/...".
			if(baseFolder == null || baseFolder.equals("")){
				is = getClass().getResourceAsStream(path);
			} else {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			} 
			source[0] = StreamUtil.getString(is, "UTF-8");  
		} catch (Exception e) {
			// A failed read is only logged, leaving "" in the array so the other files still load.
			e.printStackTrace(); 
		} finally {
			if(is !=null) try {is.close(); } catch (Exception e2) {}
		}

		return source;
	}

	public String[] getJavaScript() { 
		return this.source1;
	}

	public String[] getJavaScript(int engineIdx) {
		switch(engineIdx){
			case 1:
				return this.source1;

			case 2:
				return this.source2;

			case 3:
				return this.source3;

			case 4:
				return this.source4;

			case 5:
				return this.source5;

			case 6:
				return this.source6;

			case 7:
				return this.source7;

			case 8:
				return this.source8;

			case 9:
				return this.source9;

			case 10:
				return this.source10;

		}
		// Indexes outside 1 to 10, such as 0, fall back to source1, just as the no-argument
		// getJavaScript does.
		return this.source1;
	}

	public long getBuildDate() { return buildDate; }
}
