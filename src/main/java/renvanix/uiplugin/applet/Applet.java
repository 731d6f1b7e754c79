/*
 * Reads ten UTF-8 text sources for the applet plugin once, in the constructor, and returns them by
 * engine index through UipluginInterface. Each is taken from baseFolder plus the versioned path
 * when //engineType/@baseFolder is set, otherwise from the classpath at that same absolute path.
 * Later calls only return the stored arrays and read nothing again.
 */
package renvanix.uiplugin.applet;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Applet implements UipluginInterface {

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
	 * Ten loads, in order: file Applet_k_0.wqs fills source(k+1). For example, Applet_9_0.wqs
	 * fills source10.
	 */
	public Applet(String version) {
		source1 = getSource( "/" + version + "/renvanix/uiplugin/applet/Applet_0_0.wqs" );
		source2 = getSource( "/" + version + "/renvanix/uiplugin/applet/Applet_1_0.wqs" );
		source3 = getSource( "/" + version + "/renvanix/uiplugin/applet/Applet_2_0.wqs" );
		source4 = getSource( "/" + version + "/renvanix/uiplugin/applet/Applet_3_0.wqs" );
		source5 = getSource( "/" + version + "/renvanix/uiplugin/applet/Applet_4_0.wqs" );
		source6 = getSource( "/" + version + "/renvanix/uiplugin/applet/Applet_5_0.wqs" );
		source7 = getSource( "/" + version + "/renvanix/uiplugin/applet/Applet_6_0.wqs" );
		source8 = getSource( "/" + version + "/renvanix/uiplugin/applet/Applet_7_0.wqs" );
		source9 = getSource( "/" + version + "/renvanix/uiplugin/applet/Applet_8_0.wqs" );
		source10 = getSource( "/" + version + "/renvanix/uiplugin/applet/Applet_9_0.wqs" );
	}

	public Applet() {
		this("b4645");
	}

	@SuppressWarnings("resource")
	private String[] getSource( String fullname ) {
		String[] source = new String[] { "" };
		InputStream is = null;
		try {
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "" );
			
			if( baseFolder != null && !baseFolder.equals("")) {
				is =  new BufferedInputStream(new FileInputStream(baseFolder + fullname));
			} else {
				is =  getClass().getResourceAsStream( fullname );
			}
			
			source[0] = StreamUtil.getString( is, "UTF-8" );
		} catch( Exception e ) {
			e.printStackTrace();
		} finally {
			if( is != null ) {
				try {
					is.close();
				} catch (Exception e) {}
			}
		}

		return source;
	}


	@Override
	public String[] getJavaScript() {
		return source1;
	}



	@Override
	public String[] getJavaScript(int engineIdx) {
		switch( engineIdx ) {
			case 1: return source1;
			case 2: return source2;
			case 3: return source3;
			case 4: return source4;
			case 5: return source5;
			case 6: return source6;
			case 7: return source7;
			case 8: return source8;
			case 9: return source9;
			case 10: return source10;
			default: return source1;
		}
	}

	@Override
	public long getBuildDate() {
		return buildDate;
	}
}
