/*
 * Builds one JavaScript response from a comma-separated list of engine modules named in the q
 * parameter. For each name, doHandle resolves a plugin class through ServletUtil, takes its script
 * text from plainPluginHash or loads it with getScriptBytes, and appends it in request order.
 * getScriptBytes also stores the text it loads in plainPluginHash. The joined text is UTF-8
 * encoded, gzipped when the client accepts compression, and handed with any error body to
 * ServletUtil.writeContents.
 */
package renvanix.http.controller;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import renvanix.exception.PostControllerException;
import renvanix.http.util.ServletUtil;
import renvanix.logging.util.LogUtil;
import renvanix.util.SystemUtil;
import renvanix.util.UipluginInterface;
import renvanix.util.RenvaNixHTMLTemplate;

public class JavascriptEngineResourceController implements IPostController {
	

	private static final String INVALID_ENGINE_MESSAGE = "alert(\"An error occurred while initializing renvanix engine.\");";
	
	private static final String PATH = "q";
	private static final String BUILD = "build";
	
	/**
	 * Maps "engineType_pluginClass" to finished script text, e.g. engine type 2 and class a.B give
	 * key "2_a.B"; entries live as long as this controller instance.
	 */
	private Hashtable plainPluginHash = new Hashtable();
	
	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		
		// 캐쉬 초기화
		byte[] pluginCacheBytes = null;
		
		String path = request.getParameter(PATH); // engine 객체 검색
		String build = request.getParameter(BUILD); // 빌드 archival타입 검색
		// The array order is the join order: q=grid,tree looks up engine/grid and then
		// engine/tree.
		String[] engines = path.split(","); //,를 기준으로 split하여 플러그인 배열 정의

		boolean compressed = ServletUtil.isCompressed(request); //압축 여부 판단
		int engineType = ServletUtil.getEngineType(request);
		
		byte[] errorBytes = null; 

		StringBuffer sb = new StringBuffer();
		
		String buildStr = ServletUtil.getBuild(build); 
		// A build that resolves to "default" is passed on as null, so getPluginClass gets no build
		// for it.
		if(buildStr.equals("default")) build = null;
		

		try {
			//라이센스 체크
			ServletUtil.checkLicense();
			try {
				// 플러그인 class객체 변환 및 js cache확인 후 
				for (int i = 0; i < engines.length; i++) {
					String plugin = "engine/" + engines[i];
					// A module that fails to resolve or load is only logged and left out while the
					// rest are still joined, so the body can lack modules without any error body.
					try {
						String pluginClass = ServletUtil.getPluginClass(plugin, build);
						String pluginScript = getCacheBytes(pluginClass, engineType);
						if (pluginScript == null) {
							pluginScript = getScriptBytes(pluginClass, compressed, engineType);
							LogUtil.severe("LoadingModule [" +plugin + "][" + pluginClass +"][" +pluginScript.length() + "]");
						}
						sb.append(pluginScript);
					} catch (Exception e) {
						LogUtil.exception("[JavascriptEngineResourceController.doHandle] " + plugin + " loading error.", e);
						
					}
				}
				byte[] bytes = sb.toString().getBytes("UTF-8");
				if (compressed) {
					try {
						pluginCacheBytes = ServletUtil.gzipBytes(bytes);
					} catch (IOException e) {
						// On a gzip failure the trace is printed and pluginCacheBytes stays null.
						e.printStackTrace();
					}
				} else {
					pluginCacheBytes = bytes;
				}

			} catch (Exception e) {
				LogUtil.exception("[JavascriptEngineResourceController.doHandle] ", e);

				errorBytes = RenvaNixHTMLTemplate.getClientMessage(request,
						RenvaNixHTMLTemplate.generateSystemInfo(
								"엔진 로딩 중 오류가 발생하였습니다. (" + SystemUtil.getStackTrace(e) + ")"),
						INVALID_ENGINE_MESSAGE, "UTF-8");
			}
		} catch (Exception e) {
			// Reached when ServletUtil.checkLicense throws; the body is then the single byte set
			// below instead of the HTML message.
			LogUtil.exception("[JavascriptEngineResourceController.doHandle] ", e);
			errorBytes = new byte[1];
			errorBytes[0] = 0x3b;
		}

		ServletUtil.writeContents(request, response, pluginCacheBytes, errorBytes, path, compressed);
	}

	
	

	/**
	 * Loads the plugin class, joins every string from getJavaScript(engineType) in array order,
	 * passes the result through ServletUtil.addCoverageInfo and stores it in plainPluginHash, so
	 * later requests for the same engine type and class skip loading.
	 */
	private String getScriptBytes(String pluginClass, boolean compressed, int engineType)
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
	 * A null class or a key not stored yet gives null, which tells doHandle to load the script.
	 */
	private String getCacheBytes(String pluginClass, int engineType) {
		String result = null;
		if (pluginClass == null)
			return null;

		result = (String) plainPluginHash.get(engineType + "_" + pluginClass);
		

		return result;
	}
	
	

}
