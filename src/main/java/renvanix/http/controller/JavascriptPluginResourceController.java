/*
 * Builds one JavaScript response from the comma-separated plugin names in the q parameter, each
 * used as given to resolve a plugin class. doHandle takes each script from plainPluginHash or
 * loads it with getScriptBytes, which also stores it there. It appends the scripts in request
 * order, UTF-8 encodes the result and gzips it when the client accepts compression. A failure
 * inside the build step yields a fixed alert script, and a failed license check yields a one-byte
 * body; both go through ServletUtil.writeContents.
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
import renvanix.util.UipluginInterface;

public class JavascriptPluginResourceController implements IPostController {
	

	private static final String INVALID_ENGINE_MESSAGE = "alert(\"An error occurred while initializing renvanix plugin.\");";
	
	private static final String PATH = "q";
	private static final String BUILD = "build";
	
	/**
	 * Maps "engineType_pluginClass" to script text, e.g. engine type 1 and class a.B give "1_a.B";
	 * kept for the life of this instance.
	 */
	private Hashtable plainPluginHash = new Hashtable();
	
	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		
		// 캐쉬 초기화
		byte[] pluginCacheBytes = null;
		
		String path = request.getParameter(PATH); // engine 객체 검색
		String build = request.getParameter(BUILD); // 빌드 archival타입 검색
		// Split order is join order: q=a,b emits the script of a before that of b.
		String[] engines = path.split(","); //,를 기준으로 split하여 플러그인 배열 정의

		boolean compressed = ServletUtil.isCompressed(request); //압축 여부 판단
		int engineType = ServletUtil.getEngineType(request);
		
		byte[] errorBytes = null; 

		StringBuffer sb = new StringBuffer();
		
		String buildStr = ServletUtil.getBuild(build); 
		// A build resolving to "default" is handed to getPluginClass as null.
		if(buildStr.equals("default")) build = null;
		

		try {
			//라이센스 체크
			ServletUtil.checkLicense();
			try {
				// 플러그인 class객체 변환 및 js cache확인 후 
				for (int i = 0; i < engines.length; i++) {
					String plugin = engines[i];
					// A plugin that fails is logged and skipped while the others are still joined,
					// so a partial body goes out with no error body.
					try {
						String pluginClass = ServletUtil.getPluginClass(plugin, build);
						String pluginScript = getCacheBytes(pluginClass, engineType);
						if (pluginScript == null) {
							pluginScript = getScriptBytes(pluginClass, compressed, engineType);
							LogUtil.severe("LoadingModule [" +plugin + "][" + pluginClass +"][" +pluginScript.length() + "]");
						}
						sb.append(pluginScript);
					} catch (Exception e) {
						LogUtil.exception("[JavascriptPluginResourceController.doHandle] " + plugin + " loading error.", e);
						
					}
				}
				byte[] bytes = sb.toString().getBytes("UTF-8");
				if (compressed) {
					try {
						pluginCacheBytes = ServletUtil.gzipBytes(bytes);
					} catch (IOException e) {
						// If gzip fails the trace is printed and pluginCacheBytes stays null.
						e.printStackTrace();
					}
				} else {
					pluginCacheBytes = bytes;
				}

			} catch (Exception e) {
				LogUtil.exception("[JavascriptPluginResourceController.doHandle] ", e);

				// Unlike the engine controller, an inner failure sends the alert script as plain
				// UTF-8 bytes, with no HTML template or stack trace.
				errorBytes = INVALID_ENGINE_MESSAGE.getBytes("UTF-8");
			}
		} catch (Exception e) {
			// Reached when checkLicense throws; the body is the single byte set below.
			LogUtil.exception("[JavascriptPluginResourceController.doHandle] ", e);
			errorBytes = new byte[1];
			errorBytes[0] = 0x3b;
		}

		ServletUtil.writeContents(request, response, pluginCacheBytes, errorBytes, path, compressed);
	}

	
	

	/**
	 * Loads the class, joins its getJavaScript(engineType) strings in array order, adds coverage
	 * info and stores the text in plainPluginHash.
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
	 * A null class or a key not stored yet gives null, so doHandle loads the script.
	 */
	private String getCacheBytes(String pluginClass, int engineType) {
		String result = null;
		if (pluginClass == null)
			return null;

		result = (String) plainPluginHash.get(engineType + "_" + pluginClass);
		

		return result;
	}
	
	

}
