package renvanix.util;

import jakarta.servlet.http.HttpServletRequest;

import renvanix.logging.util.LogUtil;

/**
 * HTTP 요청 파라미터 처리 유틸 클래스
 */
public class HttpUtil {

	/**
	 * HttpServletRequest에서 key에 해당하는 파라미터 값을 반환
	 * @param request HttpServletRequest 객체
	 * @param key 요청 파라미터 명
	 * @return String HttpServletRequest에서 key에 해당하는 파라미터 값
	 */
	public static String getParameter(HttpServletRequest request, String key) {
		return request.getParameter(key);
	}
	
	/**
	 * HttpServletRequest에서 key에 해당하는 파라미터 값을 반환(파라미터 값이 없는 경우 입력된 파라미터 기본값 반환)
	 * @param request HttpServletRequest 객체
	 * @param key 요청 파라미터 명
	 * @param defaultValue 요청 파라미터의 기본값
	 * @return String HttpServletRequest에서 key에 해당하는 파라미터 값(파라미터 값이 없는 경우 입력된 파라미터 기본값)
	 */
	public static String getParameter(HttpServletRequest request, String key, String defaultValue) {
		// Returns defaultValue only when the parameter is absent; an empty value is returned as
		// is.
		String ret = getParameter(request, key);
		if(ret == null) {
			return defaultValue;
		}
		return ret;
	}
	
	/**
	 * HttpServletRequest에서 key에 해당하는 BASE64변환된 파라미터 값을 반환(파라미터 값이 없는 경우 입력된 파라미터 기본값 반환)
	 * @param request HttpServletRequest 객체
	 * @param key 요청 파라미터 명
	 * @param defaultValue 요청 파라미터의 기본값
	 * @return String HttpServletRequest에서 key에 해당하는 BASE64변환된 파라미터 값(파라미터 값이 없는 경우 입력된 파라미터 기본값 반환)
	 */
	public static String getBase64Parameter(HttpServletRequest request, String key, String defaultValue) {
		// The default is also returned when decoding failed, because the one-argument form returns
		// null on any error.
		String ret = getBase64Parameter(request, key);
		if(ret == null) {
			return defaultValue;
		}
		return ret;
	}
	
	/**
	 * HttpServletRequest에서 key에 해당하는 BASE64변환된 파라미터 값을 반환
	 * @param request HttpServletRequest 객체
	 * @param key 요청 파라미터 명
	 * @return String HttpServletRequest에서 key에 해당하는 BASE64변환된 파라미터 값
	 */
	public static String getBase64Parameter(HttpServletRequest request, String key) {
		String decodedStr = null;
		try {
			String encodedStr = request.getParameter(key);
			if (encodedStr != null) {
				// The decoded bytes are read as UTF-16, so the client must Base64-encode UTF-16
				// bytes, not UTF-8.
				byte[] decodedKey = BASE64.decode(encodedStr);
				decodedStr = new String(decodedKey, "UTF-16");
			}
		} catch (Exception e) {
			LogUtil.exception("[HttpUtil.getBase64Parameter] Exception occured", e);
		}
		return decodedStr;
	}

}
