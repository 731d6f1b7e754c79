/*
 * Fetches ten UTF-8 text files for this plugin during construction and stores each as a
 * one-element string array. Each path joins a version prefix with a numbered file name. getSource
 * prefers a configured base folder on disk and falls back to the classpath when that setting is
 * empty. getJavaScript hands back the stored arrays by engine index.
 */
package renvanix.uiplugin.secret;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class Secret implements UipluginInterface {
	/**
	 * source1 through source10 correspond to Secret_0_0.wqs through Secret_9_0.wqs.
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
	 * Constant handed out unchanged by getBuildDate.
	 */
	long buildDate = 1653027025658L;

	/**
	 * Each path starts with "/" + version, so with "b4645" the first file is
	 * /b4645/renvanix/uiplugin/secret/Secret_0_0.wqs.
	 */
	public Secret(String version) {
		this.source1 = getSource("/" + version + "/renvanix/uiplugin/secret/Secret_0_0.wqs");
		this.source2 = getSource("/" + version + "/renvanix/uiplugin/secret/Secret_1_0.wqs");
		this.source3 = getSource("/" + version + "/renvanix/uiplugin/secret/Secret_2_0.wqs");
		this.source4 = getSource("/" + version + "/renvanix/uiplugin/secret/Secret_3_0.wqs");
		this.source5 = getSource("/" + version + "/renvanix/uiplugin/secret/Secret_4_0.wqs");
		this.source6 = getSource("/" + version + "/renvanix/uiplugin/secret/Secret_5_0.wqs");
		this.source7 = getSource("/" + version + "/renvanix/uiplugin/secret/Secret_6_0.wqs");
		this.source8 = getSource("/" + version + "/renvanix/uiplugin/secret/Secret_7_0.wqs");
		this.source9 = getSource("/" + version + "/renvanix/uiplugin/secret/Secret_8_0.wqs");
		this.source10 = getSource("/" + version + "/renvanix/uiplugin/secret/Secret_9_0.wqs");
	}

	/**
	 * Loads the "b4645" file set.
	 */
	public Secret() {
		this("b4645");
	}

	private String[] getSource(String path) {
		// Default content: an empty string in a one-element array, kept if loading throws.
		String[] source = { "" };
		InputStream is = null;
		try {
			// The base folder is joined straight onto the leading-slash path, so a folder of /data
			// opens /data/b4645/renvanix/uiplugin/secret/Secret_0_0.wqs.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
			//engineType 의 baseFolder 설정을 최우선으로 처리한다.
			if (!(baseFolder == null || baseFolder.equals(""))) {
				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
			}else{
				is = getClass().getResourceAsStream(path);
			}
			source[0] = StreamUtil.getString(is, "UTF-8");
		} catch (Exception e) {
			// Only a stack trace is printed; the constructor still completes.
			e.printStackTrace();
		} finally {
			// is stays null when opening failed, so there is nothing to close.
			if (is != null) {
				try {
					is.close();
				} catch (Exception ignored) {
				}
			}
		}
		return source;
	}

	public String[] getJavaScript() {
		return source1;
	}

	public String[] getJavaScript(int engineIdx) {
		// Index N from 1 to 10 returns sourceN, for example 10 yields Secret_9_0.wqs. Any other
		// value returns source1.
		switch (engineIdx) {
		case 1:
			return source1;
		case 2:
			return source2;
		case 3:
			return source3;
		case 4:
			return source4;
		case 5:
			return source5;
		case 6:
			return source6;
		case 7:
			return source7;
		case 8:
			return source8;
		case 9:
			return source9;
		case 10:
			return source10;
		default:
			return source1;
		}
	}

	public long getBuildDate() {
		return buildDate;
	}
}
