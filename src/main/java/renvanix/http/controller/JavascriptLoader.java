/*
 * Keeps encoded engine bytes per build in pluginCacheHash and script text per engine type in
 * plainPluginHash. The request doHandle chooses an engine type, fills the plain and gzip slots for
 * it on first use, and writes the slot that matches the client's compression, or an error body.
 * The no-argument doHandle runs the same fill from RenvaNixConfig and writes nothing. Both methods
 * share the two tables, so bytes stored at startup are served to later requests that reach the
 * same build key and slot.
 */
package renvanix.http.controller;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.util.ServletUtil;
import renvanix.logging.util.LogUtil;
import renvanix.system.license.manager.SimpleSymmetricRenvaNixLicense;
import renvanix.util.SystemUtil;
import renvanix.util.UipluginInterface;
import renvanix.util.RenvaNixHTMLTemplate;

/**
 * Serves the single renvanix.RenvaNixEngine script, picking the variant from the web pack type
 * and the client.
 */
public class JavascriptLoader implements IPostController {
	private static final String INVALID_LICENSE_MESSAGE = "alert(\"Invalid license. register on www.renvanix.co.kr\");";
	private static final String INVALID_ENGINE_MESSAGE = "alert(\"An error occurred while initializing renvanix.\");";
	
	private static final String BUILD = "build";
	
	/**
	 * Keyed "engineType_pluginClass" with no build in the key, so a new build's empty slot is
	 * filled from text already loaded for that engine type.
	 */
	private Hashtable plainPluginHash = new Hashtable();
	/**
	 * Per build key, a byte[2][maxEngineType][] array: first index 0 for plain bytes and 1 for
	 * gzip, second index engineType-1.
	 */
	private Hashtable pluginCacheHash = new Hashtable();
	
	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		
		
		String path = ""; //초기 경로 설정
		
		boolean compressed = ServletUtil.isCompressed(request); //압축 여부 판단
		String webPackType = ServletUtil.getWebPackType(request);
		// Stays 1 when the web pack type matches none of the three names below.
		int engineType = 1;
		
		String build = request.getParameter(BUILD); // 빌드 archival타입 검색
		String wp = request.getParameter("wp");
		
		byte[] errorBytes = null;

		StringBuffer sb = new StringBuffer();
		
		// Selects the row served to this client; both rows are filled at the same time.
		int compressedIdx = (compressed) ? 1 : 0;
		
		String buildStr = ServletUtil.getBuild(build);
		if(buildStr.equals("default")) build = null;
		
		byte[][][] pluginCacheBytes = (byte[][][])pluginCacheHash.get(buildStr);
		if(pluginCacheBytes == null){
			pluginCacheBytes = new byte[2][RenvaNixConfig.getInstance().getMaxEngineType()][];
			pluginCacheHash.put(buildStr, pluginCacheBytes);
		}	

		try {

			//라이센스 체크
			ServletUtil.checkLicense();
			try {
				// 플러그인 class객체 변환 및 js cache확인 후 
				if(webPackType.equals("default")){
					engineType = 1;
				}else if(webPackType.equals("all")){
					engineType = 3;
				}else if(webPackType.equals("minimum")){
					engineType = 5;
				}
				
				// Trident(IE) 또는 babel 요청은 다음 engine type 사용
				String userAgent = request.getHeader("User-Agent");
				// Adds 1 for Trident or wp=babel, so default becomes 2, all 4 and minimum 6; the
				// slot index then reaches 5, and each row needs at least 6 slots.
				if((userAgent != null && userAgent.indexOf("Trident") > -1) || (wp != null && wp.equals("babel"))) {
					engineType += 1;
				}
				
				// Only the first request per build, engine type and compression fills the slot. If
				// loading throws, nothing is cached and the engine error message is returned.
				if(pluginCacheBytes[compressedIdx][engineType-1] == null){
					String pluginClass = "renvanix.RenvaNixEngine";
					try {
						String pluginScript = getCacheBytes(pluginClass, engineType);
						if (pluginScript == null) {
							pluginScript = getScriptString(pluginClass, compressed, engineType);
							LogUtil.severe("LoadingModule [" +pluginClass + "][" + pluginScript.length() + "][" + engineType + "]");
						}
						sb.append(pluginScript);
					} catch (Exception e) {
						LogUtil.exception("[JavascriptLoader.doHandle] loading error.", e);
						// Rethrowing skips filling the slots, so the next request tries to load
						// again.
						throw e;
					}
					
					byte[] bytes = sb.toString().getBytes("UTF-8");
					pluginCacheBytes[0][engineType-1] = bytes;
					// Both encodings are stored whatever this client asked for, so a later client
					// with the other setting finds its slot ready.
					pluginCacheBytes[1][engineType-1] = ServletUtil.gzipBytes(bytes);
				}
			} catch (Exception e) {
				LogUtil.exception("[JavascriptLoader.doHandle] ", e);

				errorBytes = RenvaNixHTMLTemplate.getClientMessage(request,
						RenvaNixHTMLTemplate.generateSystemInfo(
								"엔진 로딩 중 오류가 발생하였습니다. (" + SystemUtil.getStackTrace(e) + ")"),
						INVALID_ENGINE_MESSAGE, "UTF-8");
			}
		} catch (Exception e) {
			LogUtil.exception("[JavascriptLoader.doHandle] ", e);
			// Reached when the license check fails; the body then carries license information
			// instead of engine output.
			errorBytes = RenvaNixHTMLTemplate.getClientMessage(request,
					SimpleSymmetricRenvaNixLicense.getLicenseInfoHTML(),
					SimpleSymmetricRenvaNixLicense.getLicenseUserInfoHTML(), "UTF-8");

		}
		
		// The cached bytes go to processCache only when no error occurred; if it reports the
		// response handled, nothing more is written.
		if (errorBytes == null && ServletUtil.processCache(request, response, pluginCacheBytes[compressedIdx][engineType-1])) {
			return;
		}

		ServletUtil.writeContents(request, response, pluginCacheBytes[compressedIdx][engineType-1], errorBytes, path, compressed);
	}
	
	/**
	 * Startup warm-up that uses configured compression and web pack type with build "default"; it
	 * fills the tables the request path reads, sends nothing and leaves errors in the log.
	 */
	public void doHandle() throws PostControllerException {
		
		
		String path = ""; //초기 경로 설정
		
		// 설정파일에서 초기화
		boolean compressed = RenvaNixConfig.getInstance().getCompression(); 
		String webPackType = RenvaNixConfig.getInstance().getWebPackType();
		// Below, default maps to 1, all to 2 and minimum to 3; any other value leaves 0.
		int engineType = 0;
		String build = "default";
		
		byte[] errorBytes = null;

		StringBuffer sb = new StringBuffer();
		
		int compressedIdx = (compressed) ? 1 : 0;
		
		String buildStr = ServletUtil.getBuild(build);
		if(buildStr.equals("default")) build = null;
		
		byte[][][] pluginCacheBytes = (byte[][][])pluginCacheHash.get(buildStr);
		if(pluginCacheBytes == null){
			pluginCacheBytes = new byte[2][RenvaNixConfig.getInstance().getMaxEngineType()][];
			pluginCacheHash.put(buildStr, pluginCacheBytes);
		}	

		try {
			
			//라이센스 체크
			ServletUtil.checkLicense();
			try {
				// 플러그인 class객체 변환 및 js cache확인 후 
				if(webPackType.equals("default")){
					engineType = 1;
				}else if(webPackType.equals("all")){
					engineType = 2;
				}else if(webPackType.equals("minimum")){
					engineType = 3;
				}
				
				if(pluginCacheBytes[compressedIdx][engineType-1] == null){
					String pluginClass = "renvanix.RenvaNixEngine";
					try {
						String pluginScript = getCacheBytes(pluginClass, engineType);
						if (pluginScript == null) {
							pluginScript = getScriptString(pluginClass, compressed, engineType);
							LogUtil.severe("LoadingModule [" +pluginClass + "][" + pluginScript.length() + "][" + engineType + "]");
						}
						sb.append(pluginScript);
					} catch (Exception e) {
						LogUtil.exception("[JavascriptLoader.doHandle] loading error.", e);
						throw e;
					}
					
					byte[] bytes = sb.toString().getBytes("UTF-8");
					pluginCacheBytes[0][engineType-1] = bytes;
					pluginCacheBytes[1][engineType-1] = ServletUtil.gzipBytes(bytes);
				}
			} catch (Exception e) {
				LogUtil.exception("[JavascriptLoader.doHandle] ", e);
			}
		} catch (Exception e) {
			LogUtil.exception("[JavascriptLoader.doHandle] ", e);
			errorBytes = new byte[1];
			errorBytes[0] = 0x3b;
		}
	}
	
	/**
	 * Loads the class, joins its getJavaScript(engineType) strings in order, adds coverage info,
	 * and stores the text in plainPluginHash before returning it.
	 */
	private String getScriptString(String pluginClass, boolean compressed, int engineType)
			throws ClassNotFoundException, InstantiationException, IllegalAccessException,
			UnsupportedEncodingException, IOException {
		String scriptText = null;

		// 플러그인 class객체 로딩 후 engine type 별 js 추출
		UipluginInterface pluginInterface = ServletUtil.loadUipluginInterface(pluginClass);
		String[] javaScriptArray = pluginInterface.getJavaScript(engineType);

		StringBuffer script = new StringBuffer();

		for (int i = 0; i < javaScriptArray.length; i++) {
			script.append(javaScriptArray[i]);
		}

		scriptText = script.toString();
		scriptText = ServletUtil.addCoverageInfo(scriptText);
		
		// 가져온 js cache에 저장
		plainPluginHash.put(engineType + "_" + pluginClass, scriptText);
		return scriptText;
	}

	/**
	 * A null class or a key not stored yet gives null, which makes the caller load the script.
	 */
	private String getCacheBytes(String pluginClass, int engineType) {
		String result = null;
		if (pluginClass == null)
			return null;

		result = (String) plainPluginHash.get(engineType + "_" + pluginClass);
		

		return result;
	}


	
}
