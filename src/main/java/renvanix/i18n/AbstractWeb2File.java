package renvanix.i18n;

import jakarta.servlet.http.HttpServletRequest;

public abstract class AbstractWeb2File {

	/**
	 * 요청을 처리한 결과값을 web2UI 형태의 xml데이터 형태로 리턴한다.
	 * 
	 * @param request 요청 객체
	 * @return web2ui 형식의 xml데이터
	 */
	public abstract String getXML(HttpServletRequest request) throws Exception;
	
	/**
	 * 요청을 처리한 결과값을 리턴한다.
	 * 기본 구현은 getXML의 결과를 그대로 리턴한다.
	 * 
	 * @param request 요청 객체
	 * @return getXML의 결과값
	 */
	public String getJS(HttpServletRequest request) throws Exception{
		// Subclasses that produce script output override this method; otherwise the XML is
		// returned unchanged.
		return this.getXML(request);
	}

	/**
	 * 필요한 경우, cache 값을 clear한다.
	 */
	public abstract void cacheClear() throws Exception;
}
