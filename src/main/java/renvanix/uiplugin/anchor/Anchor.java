/*
 * Loads ten UTF-8 text sources for the anchor plugin at construction and hands them out by engine
 * index through UipluginInterface. Each source is read from the file system under the configured
 * //engineType/@baseFolder, or from the classpath when that setting is empty. The setting is
 * looked up again inside every load, so its value during construction decides all ten fields.
 */
package renvanix.uiplugin.anchor;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Anchor implements UipluginInterface {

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
	 * File slot n (Anchor_n_0.wqs) lands in field source(n+1); with version v3, source1 comes from
	 * /v3/renvanix/uiplugin/anchor/Anchor_0_0.wqs.
	 */
	public Anchor(String version) {
		source1 = getSource( "/" + version + "/renvanix/uiplugin/anchor/Anchor_0_0.wqs" );
		source2 = getSource( "/" + version + "/renvanix/uiplugin/anchor/Anchor_1_0.wqs" );
		source3 = getSource( "/" + version + "/renvanix/uiplugin/anchor/Anchor_2_0.wqs" );
		source4 = getSource( "/" + version + "/renvanix/uiplugin/anchor/Anchor_3_0.wqs" );
		source5 = getSource( "/" + version + "/renvanix/uiplugin/anchor/Anchor_4_0.wqs" );
		source6 = getSource( "/" + version + "/renvanix/uiplugin/anchor/Anchor_5_0.wqs" );
		source7 = getSource( "/" + version + "/renvanix/uiplugin/anchor/Anchor_6_0.wqs" );
		source8 = getSource( "/" + version + "/renvanix/uiplugin/anchor/Anchor_7_0.wqs" );
		source9 = getSource( "/" + version + "/renvanix/uiplugin/anchor/Anchor_8_0.wqs" );
		source10 = getSource( "/" + version + "/renvanix/uiplugin/anchor/Anchor_9_0.wqs" );
	}

	public Anchor() {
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
