/*
 * Keeps a single shared copy of the plugin dependency tree read from /dependencies.json on the
 * classpath, and uses it to reorder plugin path lists and to fingerprint them. getAllPluginPath
 * asks a build-specific RenvaNixObject class, found by reflection, for its comma-separated plugin
 * list and caches it per build string. getPluginOrderHash turns that list into an MD5 hex string,
 * also cached per build. applyPriors moves configured prior plugins, each preceded by its own
 * dependencies, to just after the engine initializer, using flattenDeps and pathify to match the
 * JSON tree against the path list.
 */
package renvanix.dependency;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedHashSet;

import org.json.simple.JSONArray;
import org.json.simple.JSONAware;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import renvanix.RenvaNixConfig;

public class RenvaNixDependency {
	/**
	 * Top-level array of single-key objects, each mapping a plugin path to an array of the objects
	 * it depends on; stays null if parsing or reading fails.
	 */
	private JSONArray dependencies;
	/**
	 * Build string to the MD5 hex of its plugin list, filled by getPluginOrderHash.
	 */
	private Hashtable pluginOrderHashes = new Hashtable();
	/**
	 * Build string to the plugin list returned by reflection; being static it is shared by every
	 * instance, and a failed lookup is not stored, so the next call tries again.
	 */
	private static Hashtable ALL_PLUGIN_LIST_HASH = new Hashtable(); 
	/**
	 * Set by the constructor: true when the prior-plugin setting is not blank; applyPriors returns
	 * null otherwise.
	 */
	public boolean usePriors = false;
	
	public JSONArray getDependencies() {
		return dependencies;
	}
	
	/**
	 * Builds the class name from buildStr ("default" uses the package root), loads it through the
	 * thread's context class loader with Class.forName as fallback, and calls its static
	 * no-argument getAllPluginList; any failure is printed and null is returned.
	 */
	public String getAllPluginPath(String buildStr) {
		String path = (String)ALL_PLUGIN_LIST_HASH.get(buildStr);
		if (path == null) {
			try {
				String clazz = "renvanix." + buildStr + ".RenvaNixObject";
				if(buildStr.equals("default")) clazz = "renvanix.RenvaNixObject";
				Class c = null;
				ClassLoader cl = Thread.currentThread().getContextClassLoader();
				
				if (cl == null) {
					  c = Class.forName(clazz);
					}
					else {
					  try {
					    c = cl.loadClass(clazz);
					  }
					  catch (ClassNotFoundException e2) {
					    c = Class.forName(clazz);
					  }
					}				
				path = (String)c.getMethod("getAllPluginList", new Class[0]).invoke(null, new Class[0]);
				ALL_PLUGIN_LIST_HASH.put(buildStr, path);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return path;
	}

	/**
	 * Hashes the UTF-8 bytes of the plugin list string; BigInteger's hex form drops leading zero
	 * digits, so a digest starting with byte 0x0A gives 31 characters. If the list is null, the
	 * exception is printed, null is returned and nothing is cached.
	 */
	public String getPluginOrderHash(String buildStr) {
		String hash = (String) pluginOrderHashes.get(buildStr);
		try {
			if (hash == null) {
				getAllPluginPath(buildStr);
				String path = (String)ALL_PLUGIN_LIST_HASH.get(buildStr);
				applyPriors(path.split(","));
				byte[] bytes =    path.getBytes("UTF-8");
				java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
				byte[] messageDigest = md.digest(bytes);			
				BigInteger number = new BigInteger(1,messageDigest);
				hash = number.toString(16);
				pluginOrderHashes.put(buildStr, hash);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hash;
	}

	/**
	 * A parse or I/O error is printed and leaves dependencies null; the finally block sets
	 * usePriors either way.
	 */
	private RenvaNixDependency() {
		try {
			JSONParser parser = new JSONParser();
			InputStream dependenciesInputStream = getClass().getResourceAsStream("/dependencies.json");
			BufferedReader dependenciesReader = new BufferedReader(new InputStreamReader(dependenciesInputStream));
			dependencies = (JSONArray) parser.parse(dependenciesReader);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			usePriors = RenvaNixConfig.getInstance().getPriorPlugins().trim().length() > 0;
		}
	}
	
	public static RenvaNixDependency getInstance() {
		return LazyHolder.INSTANCE;
	}
	
	/**
	 * The JVM runs the constructor when this class is first initialized, which happens on the
	 * first getInstance call and only once.
	 */
	private static class LazyHolder {
		private static final RenvaNixDependency INSTANCE = new RenvaNixDependency();
	}
	
	/**
	 * Searches only the top-level entries and returns the first whose key set contains plugin, or
	 * null.
	 */
	private static JSONObject findDepInfo(JSONArray arr, String plugin) {
		for (int i = 0; i < arr.size(); i++) {
			JSONObject dep = (JSONObject) arr.get(i);
			if (dep.keySet().contains(plugin)) {
				return dep;
			}
		}
		return null;
	}
	
	/**
	 * Post-order walk: each object's single key names a plugin and its value lists its
	 * dependencies, which are added before the plugin itself, e.g. [{"a":[{"b":[]}]}] gives [b,
	 * a]. A dependency shared by several branches is added once per occurrence, and anything else,
	 * null included, throws NotJSONType.
	 */
	private static void flattenDeps(JSONAware json, ArrayList flat) {
		if (json instanceof JSONArray) {
			JSONArray arr = (JSONArray) json;
			for (int i = 0; i < arr.size(); i++) {
				JSONObject dep = (JSONObject) arr.get(i);				
				flattenDeps(dep, flat);
			}
		} else if (json instanceof JSONObject) {
			JSONObject obj = (JSONObject) json;
			String plugin = obj.keySet().toArray()[0].toString();
			flattenDeps((JSONArray) obj.get(plugin), flat);
			flat.add(plugin);
		} else {
			throw new RuntimeException("NotJSONType");
		}
	}
	
	/**
	 * The directory keeps the original name while only the file part may be replaced, so html
	 * becomes uiplugin/html/tag.
	 */
	private static String pathify(String path) {
		String path2 = path;
		// Ex) scroll -> uiplugin/scroll/scroll
		// Exception: html -> tag, activeX -> object, flash -> embed
		if (path2.equals("html")) {
			path2 = "tag";
		} else if (path2.equals("activeX")) {
			path2 = "object";
		} else if (path2.equals("flash")) {
			path2 = "embed";
		}
		return "uiplugin/" + path + "/" + path2;  
	}
	
	private static void pathify(ArrayList arr) {
		for (int i = 0; i < arr.size(); i++) {
			String path = (String) arr.get(i);
			arr.set(i, pathify(path));
		}
	}
	
	/**
	 * The pivot sits just after the last entry containing engine/initializer, or at 0 if there is
	 * none. For each configured prior found in pathArr, in configuration order, its flattened
	 * dependencies that still lie after the pivot are moved, in dependency order, to the pivot,
	 * which then advances past them. E.g. [init, A, B, C] with prior C depending on A gives flat
	 * [A, C] and the result [init, A, C, B].
	 */
	public String[] applyPriors(String[] pathArr) {
		if (!usePriors) return null;
		
		ArrayList paths = new ArrayList(Arrays.asList(pathArr));
		ArrayList priors = new ArrayList(Arrays.asList(RenvaNixConfig.getInstance().getPriorPlugins().split(",")));
		pathify(priors);
		
		int pivot = 0;
		for (int i = 0; i < paths.size(); i++) {
			String plugin = (String) paths.get(i);
			if (plugin.contains("engine/initializer")) {
				pivot = i + 1;
			}
		}
		
		// Drops priors absent from the list while keeping configuration order.
		priors.retainAll(paths);
		for (int j = 0; j < priors.size(); j++) {
			// find prior plugin's dependent list
			String prior = (String) priors.get(j);			
			ArrayList flat = new ArrayList();
			flattenDeps(findDepInfo(dependencies, prior), flat);
			// LinkedHashSet removes repeats but keeps each first, dependency-first position.
			flat = new ArrayList(new LinkedHashSet(flat));
			
			// apply prior
			flat.retainAll(paths.subList(pivot, paths.size()));
			// Entries already placed before the pivot were filtered out of flat, so earlier priors
			// keep their places.
			paths.removeAll(flat);
			paths.addAll(pivot, flat);
			
			// update pivot
			pivot += flat.size();
			// Stops once every entry has been placed.
			if (pivot >= paths.size()) break;
		}
		
		return (String[]) paths.toArray(new String[0]);
	}	
}
