/*
 * Serves the script of one plugin named by q, with extra variables placed in front when the class
 * is a Bootloader. doHandle resolves the class, reads plainPluginHash or gzipPluginHash to match
 * the client's compression, and calls getScriptBytes on a miss. It then lets
 * ServletUtil.processCache answer before writing. getScriptBytes stores both encodings, so clients
 * of either kind hit the cache afterwards. The no-argument doHandle warms this cache for the
 * bootloader from RenvaNixConfig. While dependencies.usePriors is on, getCacheBytes returns null
 * and each call rebuilds the script.
 */
package renvanix.http.controller;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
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

public class JavascriptResourceController implements IPostController {
	

	private static final String INVALID_LICENSE_MESSAGE = "alert(\"Invalid license. register on www.renvanix.co.kr\");";
	private static final String INVALID_ENGINE_MESSAGE = "alert(\"An error occurred while initializing renvanix bootloader.\");";
	
	private static final String PATH = "q";
	private static final String BUILD = "build";

	private final RenvaNixDependency dependencies = RenvaNixDependency.getInstance();
	
	/**
	 * Both tables use the key "engineType_pluginClass"; this one holds UTF-8 bytes and
	 * gzipPluginHash the gzip of the same bytes.
	 */
	private Hashtable plainPluginHash = new Hashtable();
	private Hashtable gzipPluginHash = new Hashtable();

	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		
		String plugin = request.getParameter(PATH);
		String build = request.getParameter(BUILD);
		String pluginClass = "";

		// A missing or empty q ends the request after the log line, with no body written here.
		if (plugin == null || plugin.equals("")) {
			LogUtil.info("[JavascriptResourceController.doHandle] Illegal argument. [" + request.getQueryString() + "]");
			return;
		}
		
		boolean compressed = ServletUtil.isCompressed(request); //압축 여부 판단
		int engineType = ServletUtil.getEngineType(request);
		
		byte[] errorBytes = null; 
		byte[] bytes = null;
		
		String buildStr = ServletUtil.getBuild(build);
		if(buildStr.equals("default")) build = null;
		

		try {

			//라이센스 체크
			ServletUtil.checkLicense();
			try {
				// 플러그인 class객체 변환 및 js cache확인 후 
				pluginClass = ServletUtil.getPluginClass(plugin, build);
				// usePriors is passed as noCache, so while it is on the tables are written but
				// never read.
				bytes = getCacheBytes(pluginClass, compressed, engineType, dependencies.usePriors);
				if (bytes == null) {
					bytes = getScriptBytes(pluginClass, compressed, engineType, buildStr);
					LogUtil.severe("LoadingModule [" +plugin + "][" + pluginClass+"][" +bytes.length + "]["+engineType +"]");
				}
				// When processCache reports the response handled, writeContents is skipped.
				if (ServletUtil.processCache(request, response, bytes)) {
					return;
				}
			} catch (Exception e) {
				LogUtil.exception("doHandle", e);

				// A Bootloader failure gets the HTML message with the stack trace; any other
				// plugin gets a script comment naming its class, so other scripts on the page
				// still run.
				if(pluginClass != null && pluginClass.indexOf(".Bootloader") >= 0){
					errorBytes = RenvaNixHTMLTemplate.getClientMessage(request,
							RenvaNixHTMLTemplate.generateSystemInfo(
									"엔진 로딩 중 오류가 발생하였습니다. (" + SystemUtil.getStackTrace(e) + ")"),
							INVALID_ENGINE_MESSAGE, "UTF-8");
				}else{
					errorBytes = ("\n\n; // "+pluginClass+" Loading Error \n\n").getBytes("UTF-8");
				}
			}
		} catch (Exception e) {
			LogUtil.exception("[JavascriptResourceController.doHandle] ", e);
			
			// checkLicense runs before pluginClass is resolved, so a failed license check finds
			// pluginClass still empty here and takes the one-byte body.
			if(pluginClass != null && pluginClass.indexOf(".Bootloader") >= 0){
				errorBytes = RenvaNixHTMLTemplate.getClientMessage(request,
						SimpleSymmetricRenvaNixLicense.getLicenseInfoHTML(),
						INVALID_LICENSE_MESSAGE, "UTF-8");
			}else{
				errorBytes = new byte[1];
				errorBytes[0] = 0x3b;
			}
		}
		
		ServletUtil.writeContents(request, response, bytes, errorBytes, plugin, compressed);
	}

	/**
	 * Warm-up for "/bootloader" with build "default" and the configured compression and engine
	 * type; it fills the tables and writes no response.
	 */
	public void doHandle() throws PostControllerException {
		
		String plugin = "/bootloader";
		String build = "default";
		String pluginClass = "";

		if (plugin == null || plugin.equals("")) {
			LogUtil.info("[JavascriptResourceController.doHandle] Illegal argument.");
			return;
		}
		
		// 설정파일에서 초기화
		boolean compressed = RenvaNixConfig.getInstance().getCompression(); 
		
		int engineType = RenvaNixConfig.getInstance().getEngineType();
		
		byte[] errorBytes = null; 
		byte[] bytes = null;
		
		String buildStr = ServletUtil.getBuild(build);
		if(buildStr.equals("default")) build = null;

		try {

			//라이센스 체크
			ServletUtil.checkLicense();
			try {
				// 플러그인 class객체 변환 및 js cache확인 후 
				pluginClass = ServletUtil.getPluginClass(plugin, build);
				bytes = getCacheBytes(pluginClass, compressed, engineType, dependencies.usePriors);
				if (bytes == null) {
					bytes = getScriptBytes(pluginClass, compressed, engineType, buildStr);
					LogUtil.severe("LoadingModule [" +plugin + "][" + pluginClass+"][" +bytes.length + "]["+engineType +"]");
				}
			} catch (Exception e) {
				LogUtil.exception("doHandle", e);
			}
		} catch (Exception e) {
			LogUtil.exception("[JavascriptResourceController.doHandle] ", e);
			if(pluginClass == null || pluginClass.indexOf(".Bootloader") < 0){
				errorBytes = new byte[1];
				errorBytes[0] = 0x3b;
			}
		}
	}

	private byte[] getScriptBytes(String pluginClass, boolean compressed, int engineType, String buildStr)
			throws ClassNotFoundException, InstantiationException, IllegalAccessException,
			UnsupportedEncodingException, IOException {
		byte[] bytes = null;

		// 플러그인 class객체 로딩 후 engine type 별 js 추출
		UipluginInterface pluginInterface = ServletUtil.loadUipluginInterface(pluginClass);
		String[] javaScriptArray = pluginInterface.getJavaScript(engineType);

		StringBuffer script = new StringBuffer();
		
		// Only a Bootloader gets this prefix, e.g. engine type 2 adds var
		// RenvaNixDefaultEngineType='2'; before the plugin scripts, after the order hash when
		// priors are on.
		if(pluginClass != null && pluginClass.indexOf(".Bootloader") >= 0){

			if(dependencies.usePriors){
				// The hash is taken for the requested build, and because usePriors also bypasses
				// the cache it is recomputed on every call.
				String pluginOrderHash = dependencies.getPluginOrderHash(buildStr);
				script.append("var RenvaNixPluginOrderHash = \"" +pluginOrderHash.toString() + "\";");
			}
			script.append("var RenvaNixDefaultEngineType='"+engineType+"';");
		}

		for (int i = 0; i < javaScriptArray.length; i++) {
			script.append(javaScriptArray[i]);
		}
		

		String scriptText = script.toString();
		scriptText = ServletUtil.addCoverageInfo(scriptText);
		
		bytes = scriptText.getBytes("UTF-8");
		// Both encodings are built and stored on every load, whatever this request asked for.
		byte[] compressedJsSource = ServletUtil.gzipBytes(bytes);
		// 가져온 js cache에 저장
		plainPluginHash.put(engineType + "_" + pluginClass, bytes);
		gzipPluginHash.put(engineType + "_" + pluginClass, compressedJsSource);
		// Returns the gzip bytes for a compressed client and the plain bytes otherwise.
		if (compressed) {
			bytes = compressedJsSource;
		}
		return bytes;
	}

	private byte[] getCacheBytes(String pluginClass, boolean isCompressed, int engineType, boolean noCache) {
		byte[] result = null;
		if (pluginClass == null)
			return null;
		
		// noCache short-circuits before any table is read.
		if(noCache) return null;
		
		if (isCompressed) {
			result = (byte[]) gzipPluginHash.get(engineType + "_" + pluginClass);
		} else {
			result = (byte[]) plainPluginHash.get(engineType + "_" + pluginClass);
		}

		return result;
	}
	
	

}
