package renvanix;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * What the client scripts of this build are: their build date and the list of their plugins.
 * ServletUtil (for Last-Modified) and RenvaNixDependency (for javascriptPluginAll) load it by name;
 * a build package "renvanix.b&lt;build&gt;" holds its own.
 */
public class RenvaNixObject {

	/**
	 * Each folder ends in "/" so the prefix test in addClasses and the paths built in addFiles
	 * match jar entry names exactly.
	 */
	private static final String ENGINE = "renvanix/engine/";
	private static final String UIPLUGIN = "renvanix/uiplugin/";

	/**
	 * The build date as "yyyyMMdd.HHmmss" (KST): the last two parts of the engine version, e.g.
	 * "20240229.085845" for "5.0_5.5158B.20240229.085845".
	 */
	public static String getBuildDate() {
		String version = RenvaNixEngine.VERSION;
		// Cuts after the second-to-last dot. For "5.0_5.5158B.20240229.085845" the last dot comes
		// before "085845" and the one before it comes before "20240229". With fewer than two dots
		// the inner search gives -1, so the whole version is returned.
		return version.substring(version.lastIndexOf('.', version.lastIndexOf('.') - 1) + 1);
	}

	/**
	 * The plugin classes found under renvanix/engine and renvanix/uiplugin, comma-separated, in the
	 * "q" form ServletUtil.getPluginClass maps back to the class: the engine modules first
	 * ("engine/core", ...) with "engine/initializer" last of them, then the UI plugins
	 * ("uiplugin/grid/dataController", ...). A UI plugin named as its package is written
	 * "uiplugin/&lt;package&gt;/&lt;package&gt;", as RenvaNixDependency names the prior plugins.
	 */
	public static String getAllPluginList() throws IOException {
		TreeSet engines = new TreeSet();
		TreeSet uiplugins = new TreeSet();
		addClasses(ENGINE, engines);
		addClasses(UIPLUGIN, uiplugins);

		ArrayList list = new ArrayList();
		// The TreeSet keeps names in alphabetical order, so "engine/initializer" is taken out here
		// and appended after the other engine modules to make it last.
		boolean initializer = engines.remove("engine/initializer");
		list.addAll(engines);
		if (initializer) {
			list.add("engine/initializer");
		}
		list.addAll(uiplugins);

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append(list.get(i));
		}
		return sb.toString();
	}

	/**
	 * Adds the "q" name of every top-level class below the resource folder, from class folders
	 * and jars alike.
	 */
	private static void addClasses(String folder, TreeSet names) throws IOException {
		// Every classpath root holding the folder is returned, so classes spread over several jars
		// or folders are all collected; the TreeSet drops duplicates.
		Enumeration urls = RenvaNixObject.class.getClassLoader().getResources(folder);
		while (urls.hasMoreElements()) {
			URL url = (URL) urls.nextElement();
			if (url.getProtocol().equals("jar")) {
				JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
				Enumeration entries = jar.entries();
				while (entries.hasMoreElements()) {
					String name = ((JarEntry) entries.nextElement()).getName();
					// A jar lists all of its entries, so only those under the folder are kept.
					if (name.startsWith(folder)) {
						addClass(name, names);
					}
				}
			} else if (url.getProtocol().equals("file")) {
				// The URL path is percent-encoded (a space is "%20"), so it is decoded before use
				// as a file path.
				addFiles(new File(URLDecoder.decode(url.getPath(), "UTF-8")), folder, names);
			}
		}
	}

	private static void addFiles(File dir, String path, TreeSet names) {
		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].isDirectory()) {
				// The relative path is carried along with a trailing slash so addClass gets the
				// same "renvanix/..." form as a jar entry name.
				addFiles(files[i], path + files[i].getName() + "/", names);
			} else {
				addClass(path + files[i].getName(), names);
			}
		}
	}

	/**
	 * "renvanix/uiplugin/grid/DataController.class" becomes "uiplugin/grid/dataController",
	 * "renvanix/uiplugin/grid/Grid.class" becomes "uiplugin/grid/grid".
	 */
	private static void addClass(String resource, TreeSet names) {
		// Skips non-class files, and nested or anonymous classes, whose names contain '$'.
		if (!resource.endsWith(".class") || resource.indexOf('$') > -1) {
			return;
		}
		String path = resource.substring("renvanix/".length(), resource.length() - ".class".length());
		int slash = path.lastIndexOf('/');
		// The folder is the path segment just before the class name. "engine/Core" gives folder
		// "engine" because the inner search returns -1.
		String folder = path.substring(path.lastIndexOf('/', slash - 1) + 1, slash);
		String name = path.substring(slash + 1);
		// A case-insensitive match keeps the folder's spelling, so "grid/Grid" becomes
		// "grid/grid".
		if (name.equalsIgnoreCase(folder)) {
			name = folder;
		} else {
			name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
		}
		names.add(path.substring(0, slash + 1) + name);
	}
}
