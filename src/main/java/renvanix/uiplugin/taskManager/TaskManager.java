/*
 * Reads ten UTF-8 text files, TaskManager_0_0.wqs to TaskManager_9_0.wqs under a version folder,
 * once at construction and returns them by 1-based index through the UipluginInterface methods.
 * Each read goes to a configured base folder on disk or, when none is set, to the classpath.
 */
package renvanix.uiplugin.taskManager;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class TaskManager implements UipluginInterface {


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


	public TaskManager(String version) {

		super();

		// Version b4645 yields /b4645/renvanix/uiplugin/taskManager/TaskManager_0_0.wqs here; in
		// each of the ten calls the file number is one less than the field number.
		source1 = getSource("/" +version+"/renvanix/uiplugin/taskManager/TaskManager_0_0.wqs");

		source2 = getSource("/" +version+"/renvanix/uiplugin/taskManager/TaskManager_1_0.wqs");

		source3 = getSource("/" +version+"/renvanix/uiplugin/taskManager/TaskManager_2_0.wqs");

		source4 = getSource("/" +version+"/renvanix/uiplugin/taskManager/TaskManager_3_0.wqs");

		source5 = getSource("/" +version+"/renvanix/uiplugin/taskManager/TaskManager_4_0.wqs");

		source6 = getSource("/" +version+"/renvanix/uiplugin/taskManager/TaskManager_5_0.wqs");

		source7 = getSource("/" +version+"/renvanix/uiplugin/taskManager/TaskManager_6_0.wqs");

		source8 = getSource("/" +version+"/renvanix/uiplugin/taskManager/TaskManager_7_0.wqs");

		source9 = getSource("/" +version+"/renvanix/uiplugin/taskManager/TaskManager_8_0.wqs");

		source10 = getSource("/" +version+"/renvanix/uiplugin/taskManager/TaskManager_9_0.wqs");

	}


	public TaskManager(){

		this("b4645");

	}


	private String[] getSource(String path) {

		// Starts as one empty string, so a failed read still returns a one-element array rather
		// than null.
		String[] source = { "" };

		InputStream is = null;

		try {

			// Looked up on every call with an empty default; a non-empty value is prefixed to the
			// path, so web and /b4645/... become web/b4645/..., and the file is read from disk.
			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");

			if( baseFolder != null && !baseFolder.equals("") ){

				is = new BufferedInputStream(new FileInputStream(baseFolder + path));

			} else {

				is = this.getClass().getResourceAsStream(path);

			}

			source[0] = StreamUtil.getString(is, "UTF-8");

		} catch (Exception e) {

			// The exception is only printed, so the constructor goes on to load the remaining
			// files.
			e.printStackTrace();

		} finally {

			if( is != null ) try { is.close(); } catch( Exception e){};

		}

		return source;

	}


	public String[] getJavaScript() {

		return source1;

	}


	public String[] getJavaScript(int engineIdx){

		// 1 returns the _0_0 file and 10 returns the _9_0 file; 0, negatives and values above 10
		// return source1.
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


	public long getBuildDate(){

		return buildDate;

	}

}
