/*
 * Builds and serves one JavaScript bundle that joins the scripts of every plugin listed for a
 * build, either led by the bootloader script or as a plain bundle that can also be fetched in
 * numbered chunks. Each plugin's script text is made once by getScriptString and kept in
 * plainPluginHash, which getCacheBytes reads back. The finished bundles are cached per build
 * string in three hash tables, as arrays indexed first by compression (0 plain, 1 gzip) and then
 * by engineType minus one. The request handler writes cached bytes or an error payload through
 * ServletUtil, while the no-argument doHandle runs the same build steps from configuration to fill
 * the caches. Chunk sizes are derived from the full plain bundle, so that bundle is always built
 * before chunking.
 */
package renvanix.http.controller;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;

import renvanix.RenvaNixConfig;
import renvanix.dependency.RenvaNixDependency;
import renvanix.exception.PostControllerException;
import renvanix.http.util.ServletUtil;
import renvanix.logging.util.LogUtil;
import renvanix.system.license.manager.SimpleSymmetricRenvaNixLicense;
import renvanix.util.SystemUtil;
import renvanix.util.UipluginInterface;
import renvanix.util.RenvaNixHTMLTemplate;

/**
 * Request controller whose instance fields hold every cache, so cached bundles are shared by all
 * calls made on the same instance.
 */
public class JavascriptAllPluginResourceController implements IPostController {

	/**
	 * JavaScript body returned through getClientMessage when the license check throws, in the
	 * bootloader branch.
	 */
	private final static String INVALID_LICENSE_MESSAGE = "alert(\"Invalid license. register on www.engine-vendor.example\");";
	/**
	 * JavaScript body returned when building a bundle throws after the license check has passed.
	 */
	private final static String INVALID_ENGINE_MESSAGE = "alert(\"An error occurred while initializing renvanix.\");";

	private static Hashtable ALL_PLUGIN_LIST_HASH = new Hashtable();

	/**
	 * Request parameter naming the build; its normalized form is the key of all three bundle
	 * caches.
	 */
	private static final String BUILD = "build";

	/**
	 * Upper bound for chunkNum and idx; chunk slot arrays get MAX_CHUNK_NUM + 1 entries so
	 * chunkNum 0 to 20 index them directly.
	 */
	private static final int MAX_CHUNK_NUM = 20;

	/**
	 * Maps "engineType_pluginClass", for example "2_SomeClass", to that plugin's finished script
	 * text; the key omits the build, so builds resolving to the same class name share one entry.
	 */
	private Hashtable plainPluginHash = new Hashtable();
	/**
	 * Build string to byte[2][maxEngineType][] holding the full plugin bundle, plain and gzipped.
	 */
	private Hashtable pluginCacheHash = new Hashtable();
	/**
	 * Build string to byte[2][maxEngineType][MAX_CHUNK_NUM + 1][chunkNum][]: for each requested
	 * chunk count, its list of partitions.
	 */
	private Hashtable chunkedCacheHash = new Hashtable();
	/**
	 * Build string to byte[2][maxEngineType][] holding the bootloader-led bundle.
	 */
	private Hashtable bootloaderCacheHash = new Hashtable();
	/**
	 * Only creation of chunk slots and partitions runs under this lock; the full and bootloader
	 * bundles are filled outside it.
	 */
	private final Object chunkingLocks = new Object();


	/**
	 * Supplies the comma-separated plugin list for a build and the optional priority reordering.
	 */
	private final RenvaNixDependency dependencies = RenvaNixDependency.getInstance();

	/**
	 * Chooses the branch from parameter q: "/bootloader" returns the bootloader bundle, anything
	 * else the full bundle or, when idx is given, one chunk of it.
	 */
	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		String path = null;
		// Selects index 1 (gzip) or 0 (plain) in every cache array; builds always fill both
		// indexes at once.
		boolean compressed = ServletUtil.isCompressed(request);
		// engineType is 1-based: engine type 1 uses slot 0, so a value below 1 or above
		// getMaxEngineType has no slot.
		int engineType = ServletUtil.getEngineType(request);
		String includeBootLoader = request.getParameter("q");
		String build = request.getParameter(BUILD);
		byte[] errorBytes = null;
		StringBuffer sb = new StringBuffer();


		int compressedIdx = compressed ? 1 : 0;
		// The normalized build is the cache key; for "default" the raw build is then set to null
		// so getPluginClass resolves default classes.
		String buildStr = ServletUtil.getBuild(build);
		path = dependencies.getAllPluginPath(buildStr);


		if (buildStr.equals("default")) {
		    build = null;
		}

		// Splits the plugin list in order, so "a,b,c" gives three plugins appended in that order
		// unless applyPriors reorders them.
		String[] engines = path.split(",");
		if (dependencies.usePriors) {
			engines = dependencies.applyPriors(engines);
		}

		// The three tables are filled together below, so testing pluginCacheBytes alone shows
		// whether this build has slots in all of them.
		byte[][][] pluginCacheBytes = (byte[][][]) pluginCacheHash.get(buildStr);
		byte[][][] bootloaderCacheBytes = (byte[][][]) bootloaderCacheHash.get(buildStr);
		byte[][][][][] chunkedCacheBytes = (byte[][][][][]) chunkedCacheHash.get(buildStr);
		if (pluginCacheBytes == null) {
			// First dimension 2 for plain and gzip, second one entry per engine type; inner arrays
			// stay null until a bundle is built.
			pluginCacheBytes = new byte[2][RenvaNixConfig.getInstance().getMaxEngineType()][];
			chunkedCacheBytes = new byte[2][RenvaNixConfig.getInstance().getMaxEngineType()][][][];
			bootloaderCacheBytes = new byte[2][RenvaNixConfig.getInstance().getMaxEngineType()][];
			pluginCacheHash.put(buildStr, pluginCacheBytes);
			bootloaderCacheHash.put(buildStr, bootloaderCacheBytes);
			chunkedCacheHash.put(buildStr, chunkedCacheBytes);
		}

		if (includeBootLoader != null && includeBootLoader.equals("/bootloader")) {
		    try {

  			// Throws when the license is invalid; the outer catch then answers with the license
  			// page instead of script.
  			ServletUtil.checkLicense();
  			try {
  			    // Builds only when the slot for the requested compression is empty, but stores
  			    // both plain and gzip, so the other mode is served from cache later.
  			    if (bootloaderCacheBytes[compressedIdx][engineType - 1] == null) {

  					//bootloader
  					try {
  					    String pluginClass = ServletUtil.getPluginClass("/bootloader", build);
  					    // Reuses memoized script text; getScriptString runs only on a miss, and
  					    // the size log line marks a fresh load.
  					    String str = getCacheBytes(pluginClass, engineType);
  					    if (str == null) {
  						// Passes a null plugin name so the bootloader text gets no importCache
  						// marker.
  						str = getScriptString(pluginClass, null, compressed, engineType);
  						LogUtil.severe("LoadingModule [bootlaoder][" + pluginClass + "][" + str.length() + "][" + engineType + "]");
  					    }
  					    // Sets a global flag ahead of the bootloader script, which only this
  					    // bundle carries.
  					    sb.append("var RenvaNixAllInOne = true;");
  					    sb.append(str);
  					} catch (Exception e) {
  					    LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] bootloader loading error.", e);
  					}

  					//plugins
  					for (int i = 0; i < engines.length; i++) {
  					    String plugin = engines[i];
  					    try {
  						    String pluginClass = ServletUtil.getPluginClass(plugin, build);
  						    String str = getCacheBytes(pluginClass, engineType);
  						    if (str == null) {
  							str = getScriptString(pluginClass, plugin, compressed, engineType);
  							LogUtil.severe("LoadingModule [" + plugin + "][" + pluginClass + "][" + str.length() + "][" + engineType + "]");
  						    }
  						    sb.append(str);
  					    } catch (Exception e) {
  						LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] " + plugin + " loading error.", e);
  					    }
  					}

  					// Stores plain bytes and their gzip so later requests in either mode hit the
  					// cache.
  					byte[] bytes = sb.toString().getBytes("UTF-8");
  					bootloaderCacheBytes[0][engineType - 1] = bytes;
  					bootloaderCacheBytes[1][engineType - 1] = ServletUtil.gzipBytes(bytes);
  			    }
  			} catch (Exception e) {
  			    LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] ", e);
  			    // Error page embedding the stack trace, with the engine alert script as its body.
  			    errorBytes = RenvaNixHTMLTemplate.getClientMessage(request, RenvaNixHTMLTemplate.generateSystemInfo("엔진 로딩 중 오류가 발생하였습니다. (" + SystemUtil.getStackTrace(e) + ")"), INVALID_ENGINE_MESSAGE, "UTF-8");
  			}
		    } catch (Exception e) {
			LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] ", e);
			errorBytes = RenvaNixHTMLTemplate.getClientMessage(request, SimpleSymmetricRenvaNixLicense.getLicenseInfoHTML(), INVALID_LICENSE_MESSAGE, "UTF-8");
		    }


		    // processCache may answer the request itself; in that case nothing more is written.
		    // An error page has no cached bytes to compare, so it is written as is.
		    if (errorBytes == null && ServletUtil.processCache(request, response, bootloaderCacheBytes[compressedIdx][engineType - 1]))
				return;
		    // Passes both the cached bytes, which stay null after a build failure, and the error
		    // payload.
		    ServletUtil.writeContents(request, response, bootloaderCacheBytes[compressedIdx][engineType - 1], errorBytes, path, compressed);


		} else {
			// Without chunkNum one chunk is assumed; a non-numeric value makes Integer.parseInt
			// throw NumberFormatException before any catch in this method.
			String strIdx = request.getParameter("idx");
			String strChunkNum = request.getParameter("chunkNum");
			int chunkNum = (strChunkNum != null) ? Integer.parseInt(strChunkNum) : 1;
				
		    	// Accepts chunkNum from 0 to MAX_CHUNK_NUM; any other value ends the request with
		    	// PostControllerException.
		    	if (chunkNum < 0 || chunkNum > MAX_CHUNK_NUM) {
		    		LogUtil.severe("Invalid chunkNum [" + chunkNum + "]");
		    		throw new PostControllerException("javascriptPluginAll", "Invalid chunkNum.");
		    	} else if (chunkNum > MAX_CHUNK_NUM) {
		    	    chunkNum = MAX_CHUNK_NUM;
		    	}
	
		    	// A license failure here yields a body of a single ';', an empty JavaScript
		    	// statement, rather than a license page.
		    	try {
			    //라이센스 만료 되어도 오류 발생하면 안됨. 라이센스 시점에는 오류가 아니다.
			    ServletUtil.checkLicense();

			    try {
					// The full bundle is built first because the chunk size below is derived from
					// its plain length.
					if (pluginCacheBytes[compressedIdx][engineType - 1] == null) {
		
					    //plugins
					    for (int i = 0; i < engines.length; i++) {
							String plugin = engines[i];
							try {
							    String pluginClass = ServletUtil.getPluginClass(plugin, build);
			
							    String str = getCacheBytes(pluginClass, engineType);
							    if (str == null) {
								str = getScriptString(pluginClass, plugin, compressed, engineType);
								LogUtil.severe("LoadingModule [" + plugin + "][" + pluginClass + "][" + str.length() + "][" + engineType + "]");
							    }
			
							    sb.append(str);
							} catch (Exception e) {
							    LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] " + plugin + " loading error.", e);
							}
					    }
		
					    
					    // The load-complete footer always goes into the cached full bundle, whichever
					    // request first fills the cache. Later requests reuse what was stored.
						sb.append("if( document.title == \"RenvaNix\" || document.title == \"NEW RENDERING\" ) {");
						sb.append("document.title = \"RenvaNix\";}");
						// Records a timestamp and logs the time elapsed since
						// performanceCheck.start, which must already exist on the page.
						sb.append("RenvaNix.BootLoader.performanceCheck.mid1 = new Date();");
						sb.append("RenvaNix.BootLoader.printLog(\"[STEP2] Runtime Engine Load complete. Time:\" + (RenvaNix.BootLoader.performanceCheck.mid1.getTime() - RenvaNix.BootLoader.performanceCheck.start.getTime()) + \"ms\" );");
					    byte[] bytes = sb.toString().getBytes("UTF-8");
					    pluginCacheBytes[0][engineType - 1] = bytes;
					    pluginCacheBytes[1][engineType - 1] = ServletUtil.gzipBytes(bytes);
					}
		
					synchronized (chunkingLocks) {
					    // Allocates both compression slots together, each with MAX_CHUNK_NUM + 1
					    // entries indexed by chunkNum.
					    if (chunkedCacheBytes[compressedIdx][engineType - 1] == null) {
						chunkedCacheBytes[0][engineType - 1] = new byte[MAX_CHUNK_NUM + 1][][];
						chunkedCacheBytes[1][engineType - 1] = new byte[MAX_CHUNK_NUM + 1][][];
					    }
					    
					    if (chunkedCacheBytes[compressedIdx][engineType - 1][chunkNum] == null) { // idx 쿼리가 없는 경우와, idx=0인 경우를 포함
							//파일이 없는 게 아니라면 최소한 하나는 만들어지긴 하므로, null이면 정말로 안만들어진 것.
							int chunkSize = (chunkNum > 0) ? (int) Math.ceil(((double) pluginCacheBytes[0][engineType - 1].length) / (double) chunkNum) : (300 * 1024);// fallback size when chunkNum is not positive
			
							ArrayList partition = new ArrayList();
							int accSize = 0;
							StringBuffer accCode = new StringBuffer();
							// Greedy cut: whole plugin scripts accumulate until reaching
							// chunkSize, so no script is split and a chunk may exceed chunkSize.
							// With sizes 200, 200, 200, 400 and chunkSize 334, the cuts give 400
							// then 600 bytes, leaving the third of three entries empty. Chunks
							// carry only plugin scripts, not the footer of the full bundle.
							for (int i = 0; i < engines.length; i++) {
							    String plugin = engines[i];
							    try {
								String pluginClass = ServletUtil.getPluginClass(plugin, build);
				
								// Only memoized text is read; a plugin with no entry throws on the
								// next line and is logged and left out through the catch.
								String str = getCacheBytes(pluginClass, engineType);
								
								accSize += str.getBytes("UTF-8").length;
								accCode.append(str);
				
								// The last plugin always closes the current partition, so leftover
								// text is not lost.
								if (accSize >= chunkSize || i == engines.length - 1) {
								    partition.add(accCode.toString());
								    accSize = 0;
								    accCode.setLength(0);
								}
			
			
							    } catch (Exception e) {
							    	LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] " + plugin + " loading error.", e);
							    }
							}
			
							// The slot holds exactly chunkNum entries, each preset to an empty
							// array. Entries past the last partition therefore answer an empty body
							// rather than null. chunkNum 0 yields an empty array.
							chunkedCacheBytes[0][engineType - 1][chunkNum] = new byte[chunkNum][0];
							chunkedCacheBytes[1][engineType - 1][chunkNum] = new byte[chunkNum][0];
							for (int j = 0; j < partition.size(); j++) {
								chunkedCacheBytes[0][engineType - 1][chunkNum][j] = ((String) partition.get(j)).getBytes("UTF-8");
								// Each partition is gzipped on its own, so a chunk can be sent
								// compressed on its own.
								chunkedCacheBytes[1][engineType - 1][chunkNum][j] = ServletUtil.gzipBytes(chunkedCacheBytes[0][engineType - 1][chunkNum][j]);
							}
					    }
					}
				    
			    } catch (Exception e) {
			    	LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] ", e);
				errorBytes = RenvaNixHTMLTemplate.getClientMessage(request, RenvaNixHTMLTemplate.generateSystemInfo("엔진 로딩 중 오류가 발생하였습니다. (" + SystemUtil.getStackTrace(e) + ")"), INVALID_ENGINE_MESSAGE, "UTF-8");
			    }
			} catch (Exception e) {
			    LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] ", e);
			    errorBytes = new byte[1];
			    errorBytes[0] = ';';
			}
	
	
		    	// A blank or whitespace idx is handled as no idx and returns the full bundle.
		    	if (strIdx != null && strIdx.trim().length() != 0) {
					try {
					    	// idx 쿼리가 있는 상황. 파일이 아예 없어도 여기 걸릴 수 있음.
					    	int idx = Integer.parseInt(strIdx);
					    	
					    	// idx above MAX_CHUNK_NUM throws into the catch below, which returns
					    	// the full bundle. Other out-of-range values go to the last entry:
					    	// with 3 entries, idx 5 or -1 becomes 2. With chunkNum 0 the array is
					    	// empty, so idx becomes -1 and that access throws into the same
					    	// fallback.
					    	if (idx > MAX_CHUNK_NUM) {
					    		LogUtil.severe("Invalid idx [" + idx + "]");
					    		throw new PostControllerException("javascriptPluginAll", "Invalid idx.");
					    	} else if (idx < 0 || idx >= chunkedCacheBytes[compressedIdx][engineType - 1][chunkNum].length){ 
					    		idx = chunkedCacheBytes[compressedIdx][engineType - 1][chunkNum].length - 1;
					    	}
					    	ServletUtil.writeContents(request, response, chunkedCacheBytes[compressedIdx][engineType - 1][chunkNum][idx], errorBytes, path, compressed);
					} catch (Exception e) {
					    // Any failure here, including a bad number, an out-of-range index or an
					    // unbuilt slot, falls back to the whole bundle.
					    ServletUtil.writeContents(request, response, pluginCacheBytes[compressedIdx][engineType - 1], errorBytes, path, compressed);
					}
		    	} else {
					// The full-bundle path uses the same conditional-cache check as the bootloader
					// branch.
					if (errorBytes == null && ServletUtil.processCache(request, response, pluginCacheBytes[compressedIdx][engineType - 1]))
					    return;
					ServletUtil.writeContents(request, response, pluginCacheBytes[compressedIdx][engineType - 1], errorBytes, path, compressed);
		    	}			    
		}
	}
	
	/**
	 * Runs the full-bundle build without a request, taking compression and engine type from
	 * configuration and using the default build, so later requests for that build find filled
	 * caches. Nothing is written, and the error payload set in a catch is not sent anywhere.
	 */
	public void doHandle() throws PostControllerException {
	    String path = null;
	    boolean compressed = RenvaNixConfig.getInstance().getCompression();
	    int engineType = RenvaNixConfig.getInstance().getEngineType();
	    // An empty string never equals "/bootloader", so only the plugin branch below runs here.
	    String includeBootLoader = "";
	    String build = "default";
	    byte[] errorBytes = null;
	    StringBuffer sb = new StringBuffer();


	    int compressedIdx = compressed ? 1 : 0;
	    String buildStr = ServletUtil.getBuild(build);
	    path = dependencies.getAllPluginPath(buildStr);


	    if (buildStr.equals("default")) {
	    	build = null;
	    }

	    String[] engines = path.split(",");
	    if (dependencies.usePriors) {
	    	engines = dependencies.applyPriors(engines);
	    }

	    byte[][][] pluginCacheBytes = (byte[][][]) pluginCacheHash.get(buildStr);
	    byte[][][] bootloaderCacheBytes = (byte[][][]) bootloaderCacheHash.get(buildStr);
	    byte[][][][][] chunkedCacheBytes = (byte[][][][][]) chunkedCacheHash.get(buildStr);
	    if (pluginCacheBytes == null) {
	    	pluginCacheBytes = new byte[2][RenvaNixConfig.getInstance().getMaxEngineType()][];
	    	chunkedCacheBytes = new byte[2][RenvaNixConfig.getInstance().getMaxEngineType()][][][];
	    	bootloaderCacheBytes = new byte[2][RenvaNixConfig.getInstance().getMaxEngineType()][];
	    	pluginCacheHash.put(buildStr, pluginCacheBytes);
	    	bootloaderCacheHash.put(buildStr, bootloaderCacheBytes);
	    	chunkedCacheHash.put(buildStr, chunkedCacheBytes);
	    }

	    if (includeBootLoader != null && includeBootLoader.equals("/bootloader")) {
		try {

		ServletUtil.checkLicense();
		try {
		    if (bootloaderCacheBytes[compressedIdx][engineType - 1] == null) {

	  			//bootloader
	  			try {
	  			    String pluginClass = ServletUtil.getPluginClass("/bootloader", build);
	  			    String str = getCacheBytes(pluginClass, engineType);
	  			    if (str == null) {
	  				str = getScriptString(pluginClass, null, compressed, engineType);
	  				LogUtil.severe("LoadingModule [bootlaoder][" + pluginClass + "][" + str.length() + "][" + engineType + "]");
	  			    }
	  			    sb.append("var RenvaNixAllInOne = true;");
	  			    sb.append(str);
	  			} catch (Exception e) {
	  			    LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] bootloader loading error.", e);
	  			}

	  			//plugins
	  			for (int i = 0; i < engines.length; i++) {
	  			    String plugin = engines[i];
	  			    try {
	  				    String pluginClass = ServletUtil.getPluginClass(plugin, build);
	  				    String str = getCacheBytes(pluginClass, engineType);
	  				    if (str == null) {
	  					str = getScriptString(pluginClass, plugin, compressed, engineType);
	  					LogUtil.severe("LoadingModule [" + plugin + "][" + pluginClass + "][" + str.length() + "][" + engineType + "]");
	  				    }
	  				    sb.append(str);
	  			    } catch (Exception e) {
	  				LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] " + plugin + " loading error.", e);
	  			    }
	  			}

	  			byte[] bytes = sb.toString().getBytes("UTF-8");
	  			bootloaderCacheBytes[0][engineType - 1] = bytes;
	  			bootloaderCacheBytes[1][engineType - 1] = ServletUtil.gzipBytes(bytes);
		    }
		} catch (Exception e) {
		    LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] ", e);
		}
		} catch (Exception e) {
		LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] ", e);
		}


	
	    } else {
	    	String strIdx = null;
	    	String strChunkNum = null;
	    	// With no chunkNum this gives 1, so one partition holding every plugin script is
	    	// cached.
	    	int chunkNum = (strChunkNum != null) ? Integer.parseInt(strChunkNum) : 1;
	    	
	    	try {
	    		//라이센스 만료 되어도 오류 발생하면 안됨. 라이센스 시점에는 오류가 아니다.
	    		ServletUtil.checkLicense();

	    		try {
	    			if (pluginCacheBytes[compressedIdx][engineType - 1] == null) {
	    				
	    				//plugins
	    				for (int i = 0; i < engines.length; i++) {
	    					String plugin = engines[i];
	    					try {
	    						String pluginClass = ServletUtil.getPluginClass(plugin, build);
	    						String str = getCacheBytes(pluginClass, engineType);
	    						if (str == null) {
	    							str = getScriptString(pluginClass, plugin, compressed, engineType);
	    							LogUtil.severe("LoadingModule [" + plugin + "][" + pluginClass + "][" + str.length() + "][" + engineType + "]");
	    						}
	    						sb.append(str);
	    					} catch (Exception e) {
	    						LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] " + plugin + " loading error.", e);
	    					}
	    				}
	    				
	    				
	    				// strIdx is always null here, so the footer is always appended, as in the
	    				// request handler.
	    				if (strIdx == null || strIdx.trim().length() == 0) {// download.
	    					sb.append("if( document.title == \"RenvaNix\" || document.title == \"NEW RENDERING\" ) {");
	    					sb.append("document.title = \"RenvaNix\";}");
	    					sb.append("RenvaNix.BootLoader.performanceCheck.mid1 = new Date();");
	    					sb.append("RenvaNix.BootLoader.printLog(\"[STEP2] Runtime Engine Load complete. Time:\" + (RenvaNix.BootLoader.performanceCheck.mid1.getTime() - RenvaNix.BootLoader.performanceCheck.start.getTime()) + \"ms\" );");
	    				}
	    				byte[] bytes = sb.toString().getBytes("UTF-8");
	    				pluginCacheBytes[0][engineType - 1] = bytes;
	    				pluginCacheBytes[1][engineType - 1] = ServletUtil.gzipBytes(bytes);
	    			}
	    			
	    			synchronized (chunkingLocks) {
	    				if (chunkedCacheBytes[compressedIdx][engineType - 1] == null) {
	    					chunkedCacheBytes[0][engineType - 1] = new byte[MAX_CHUNK_NUM + 1][][];
	    					chunkedCacheBytes[1][engineType - 1] = new byte[MAX_CHUNK_NUM + 1][][];
	    				}
	    				
	    				if (chunkedCacheBytes[compressedIdx][engineType - 1][chunkNum] == null) { // idx 쿼리가 없는 경우와, idx=0인 경우를 포함
	    					//파일이 없는 게 아니라면 최소한 하나는 만들어지긴 하므로, null이면 정말로 안만들어진 것.
	    					int chunkSize = (chunkNum > 0) ? (int) Math.ceil(((double) pluginCacheBytes[0][engineType - 1].length) / (double) chunkNum) : (300 * 1024);// fallback size when chunkNum is not positive
	    					
	    					ArrayList partition = new ArrayList();
	    					int accSize = 0;
	    					StringBuffer accCode = new StringBuffer();
	    					for (int i = 0; i < engines.length; i++) {
	    						String plugin = engines[i];
	    						try {
	    							String pluginClass = ServletUtil.getPluginClass(plugin, build);
	    							
	    							String str = getCacheBytes(pluginClass, engineType);
	    							
	    							accSize += str.getBytes("UTF-8").length;
	    							accCode.append(str);
	    							
	    							if (accSize >= chunkSize || i == engines.length - 1) {
	    								partition.add(accCode.toString());
	    								accSize = 0;
	    								accCode.setLength(0);
	    							}
	    							
	    							
	    						} catch (Exception e) {
	    							LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] " + plugin + " loading error.", e);
	    						}
	    					}
	    					
	    					chunkedCacheBytes[0][engineType - 1][chunkNum] = new byte[chunkNum][0];
	    					chunkedCacheBytes[1][engineType - 1][chunkNum] = new byte[chunkNum][0];
	    					for (int j = 0; j < partition.size(); j++) {
	    						chunkedCacheBytes[0][engineType - 1][chunkNum][j] = ((String) partition.get(j)).getBytes("UTF-8");
	    						chunkedCacheBytes[1][engineType - 1][chunkNum][j] = ServletUtil.gzipBytes(chunkedCacheBytes[0][engineType - 1][chunkNum][j]);
	    					}
	    				}
	    			}
	    			
	    		} catch (Exception e) {
	    			LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] ", e);
	    		}
	    	} catch (Exception e) {
	    		LogUtil.exception("[JavascriptAllPluginResourceController.doHandle] ", e);
	    		errorBytes = new byte[1];
	    		errorBytes[0] = ';';
	    	}
	    	
	    }
	}
		

		/**
		 * Loads the plugin class, joins its script pieces for the engine type, and adds coverage
		 * info. For a named plugin it appends an importCache marker such as importCache["grid.js"]
		 * = true so the client records the plugin as loaded. The result is stored in
		 * plainPluginHash for getCacheBytes.
		 */
		private String getScriptString(String pluginClass, String plugin, boolean compressed, int engineType) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedEncodingException, IOException {
		    String str = null;
	
		    UipluginInterface pluginInterface = ServletUtil.loadUipluginInterface(pluginClass);
		    String[] javaScriptArray = pluginInterface.getJavaScript(engineType);
			StringBuffer script = new StringBuffer();	
			for (int i = 0; i < javaScriptArray.length; i++) {
				script.append(javaScriptArray[i]);
			}
			str = script.toString();
		    str = ServletUtil.addCoverageInfo(str);
	
		    if (plugin != null) {
		    	str += "RenvaNix.BootLoader.importCache[\"" + plugin + ".js\"] = true;";
		    }
	
		    plainPluginHash.put(engineType + "_" + pluginClass, str);
	
		    return str;
		}
	
	
		/**
		 * Returns memoized script text, not bytes; a null class name or an unbuilt entry gives
		 * null, which callers take as a cue to call getScriptString.
		 */
		private String getCacheBytes(String pluginClass, int engineType) {
			if (pluginClass == null) return null;
		    return (String)plainPluginHash.get(engineType + "_" + pluginClass);
		}
	
}
