package renvanix.i18n;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import renvanix.document.util.MimeUtil;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.IPostController;
import renvanix.util.XMLUtil;

/**
 * i18n.wq : 요청한 locale의 label 메시지를 리턴한다.
 * 
 * 요청 parameter "key"(여러 개 가능)의 메시지를 I18NUtil.getLocale()로 구한 locale에서 읽어
 * {@code <map locale="ko"><data hashkey="key" value="message"/></map>} 형태로 리턴한다.
 * 정의되지 않은 key는 결과에서 빠진다.
 */
public class I18N extends AbstractWeb2File implements IPostController {

	private final static String REQUEST = "key";

	/**
	 * Created once by the dispatcher when its class loads; the messages are loaded on the first
	 * request.
	 */
	public I18N() {
	}

	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException, Exception {
		// I18NUtil reads the request of this thread from HTTPContext.
		HTTPContext context = HTTPContext.getContext();
		context.setWebInfo(request, response, null, null);
		try {
			String xml = getXML(request);
			response.setContentType(MimeUtil.getMimeTypeFromExt("xml") + "; charset=UTF-8");
			ServletOutputStream os = response.getOutputStream();
			os.write(xml.getBytes("UTF-8"));
		} finally {
			context.setWebInfo(null, null, null, null);
		}
	}

	public String getXML(HttpServletRequest request) throws Exception {
		String locale = I18NUtil.getLocale();
		LabelMessageLoader loader = LabelMessageLoader.getInstance();
		StringBuffer sb = new StringBuffer("<map locale=\"").append(XMLUtil.XMLEncoder(locale)).append("\">");
		String[] keys = request.getParameterValues(REQUEST);
		for (int i = 0; keys != null && i < keys.length; i++) {
			String message = loader.getMessage(request, keys[i], locale);
			if (message != null) {
				sb.append("<data hashkey=\"").append(XMLUtil.XMLEncoder(keys[i]))
					.append("\" value=\"").append(XMLUtil.XMLEncoder(message)).append("\"/>");
			}
		}
		sb.append("</map>");
		return sb.toString();
	}

	/**
	 * 메시지 파일을 다시 읽는다.
	 */
	public void cacheClear() throws Exception {
		LabelMessageLoader.getInstance().reload();
	}
}
