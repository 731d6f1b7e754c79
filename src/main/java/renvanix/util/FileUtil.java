package renvanix.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtil {

	/**
	 * Turns '/' and '\' into the platform separator; null stays null.
	 */
	public static String toPlatform(String path) {
		if (path == null) {
			return null;
		}
		return path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
	}

	public static boolean makeFile(String baseDir, String relDir, String name, byte[] data) {
		try {
			File dir = new File(baseDir, relDir);
			dir.mkdirs();
			Files.write(new File(dir, name).toPath(), data);
			return true;
		} catch (IOException e) {
			renvanix.logging.util.LogUtil.exception("[FileUtil.makeFile] " + name, e);
			return false;
		}
	}

	/**
	 * Deletes a file, or a folder with all it holds.
	 */
	public static boolean delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		return file.delete();
	}
}
