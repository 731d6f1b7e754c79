/*
 * Builds the aside plugin's ten UTF-8 text sources when constructed and returns them by engine
 * index through UipluginInterface. For each path, getSource reads either baseFolder plus path from
 * disk or the classpath resource, depending on whether //engineType/@baseFolder is empty. A failed
 * load leaves "" in that slot and construction goes on.
 */
package renvanix.uiplugin.aside;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Aside implements UipluginInterface {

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
	 * The version string becomes the first path segment. The no-argument constructor passes b4645,
	 * so source1 comes from /b4645/renvanix/uiplugin/aside/Aside_0_0.wqs.
	 */
	public Aside(String version) {
		source1 = getSource( "/" + version + "/renvanix/uiplugin/aside/Aside_0_0.wqs" );
		source2 = getSource( "/" + version + "/renvanix/uiplugin/aside/Aside_1_0.wqs" );
		source3 = getSource( "/" + version + "/renvanix/uiplugin/aside/Aside_2_0.wqs" );
		source4 = getSource( "/" + version + "/renvanix/uiplugin/aside/Aside_3_0.wqs" );
		source5 = getSource( "/" + version + "/renvanix/uiplugin/aside/Aside_4_0.wqs" );
		source6 = getSource( "/" + version + "/renvanix/uiplugin/aside/Aside_5_0.wqs" );
		source7 = getSource( "/" + version + "/renvanix/uiplugin/aside/Aside_6_0.wqs" );
		source8 = getSource( "/" + version + "/renvanix/uiplugin/aside/Aside_7_0.wqs" );
		source9 = getSource( "/" + version + "/renvanix/uiplugin/aside/Aside_8_0.wqs" );
		source10 = getSource( "/" + version + "/renvanix/uiplugin/aside/Aside_9_0.wqs" );
	}

	public Aside() {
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
