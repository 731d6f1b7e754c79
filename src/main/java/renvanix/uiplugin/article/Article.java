/*
 * Fetches ten UTF-8 text sources for the article plugin during construction and serves them by
 * engine index via UipluginInterface. Loading goes through getSource, which chooses between a file
 * under the configured //engineType/@baseFolder and a classpath resource. The public sourceN
 * fields hold the results, and both getJavaScript methods return those same arrays rather than
 * copies.
 */
package renvanix.uiplugin.article;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Article implements UipluginInterface {

	/**
	 * Each field holds a one-element array whose only entry is the loaded text, or "" if loading
	 * failed. Each is null only until the constructor has run.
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

	public Article(String version) {
		// The file number is one lower than the field number, so Article_3_0.wqs ends up in
		// source4.
		source1 = getSource( "/" + version + "/renvanix/uiplugin/article/Article_0_0.wqs" );
		source2 = getSource( "/" + version + "/renvanix/uiplugin/article/Article_1_0.wqs" );
		source3 = getSource( "/" + version + "/renvanix/uiplugin/article/Article_2_0.wqs" );
		source4 = getSource( "/" + version + "/renvanix/uiplugin/article/Article_3_0.wqs" );
		source5 = getSource( "/" + version + "/renvanix/uiplugin/article/Article_4_0.wqs" );
		source6 = getSource( "/" + version + "/renvanix/uiplugin/article/Article_5_0.wqs" );
		source7 = getSource( "/" + version + "/renvanix/uiplugin/article/Article_6_0.wqs" );
		source8 = getSource( "/" + version + "/renvanix/uiplugin/article/Article_7_0.wqs" );
		source9 = getSource( "/" + version + "/renvanix/uiplugin/article/Article_8_0.wqs" );
		source10 = getSource( "/" + version + "/renvanix/uiplugin/article/Article_9_0.wqs" );
	}

	public Article() {
		// Delegates with the fixed version folder b4645, giving paths such as
		// /b4645/renvanix/uiplugin/article/Article_0_0.wqs.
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

	/**
	 * Returns the fixed long literal set in the field, not a time computed at run time.
	 */
	@Override
	public long getBuildDate() {
		return buildDate;
	}
}
