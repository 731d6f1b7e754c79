package renvanix.i18n;

import jakarta.servlet.ServletConfig;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.util.Hashtable;

import org.w3c.dom.Document;

import renvanix.util.XMLUtil;

/**
 * Holds the servlet objects of the current request in a per-thread slot, so static helpers such as
 * I18NUtil can reach the request without it being passed in.
 */
public class HTTPContext {
	/**
	 * Each thread starts with an empty context whose request is null until setWebInfo is called,
	 * so getSession fails with a NullPointerException until then.
	 */
	private static ThreadLocal info = new HTTPThreadLocal();
	/**
	 * Contexts parked under a contextID so that another thread can pick one up by XML document
	 * through setContext(Document).
	 */
	private static Hashtable contextMap = new Hashtable();
	
	private HttpServletRequest request = null;
	private HttpServletResponse response = null;
	private ServletConfig servletConfig = null;
	private ServletContext servletContext = null;

	private static class HTTPThreadLocal extends ThreadLocal{
		public Object initialValue(){
			return new HTTPContext();
		}
	}
	
	/**
	 * 저장된 HTTPContext Object를 리턴한다.
	 * @return HTTPContext
	 */
	public static HTTPContext getContext(){
		return (HTTPContext)info.get();
	}	
	
	/**
	 * HTTPContext Object를 setting한다.
	 * @return void
	 */
	public static void setContext(HTTPContext fc ){
		System.out.println("[HTTPContext.setContext] HTTPContext를 설정한다.");
		info.set(fc);
	}
	
	/**
	 * 문서의 contextID 속성값으로 저장된 HTTPContext를 찾아서 설정한다.
	 * @return void
	 */
	public static void setContext(Document doc){
		String key = XMLUtil.getAttribute(doc, "contextID");
		// Remove makes each stored context usable only once; a second document with the same
		// contextID finds nothing.
		HTTPContext fc = (HTTPContext)contextMap.remove(key);
		if( fc != null ){
			System.out.println("[HTTPContext.setContext] contextID["+key+"]로 저장된 HTTPContext를 설정한다.");
			// When no context is found, the thread keeps its current context, and only a message
			// is printed.
			info.set(fc);
		}else{
			System.out.println("[HTTPContext.setContext] XML에 contextID["+key+"]가 정상적으로 설정되어 있지 않습니다.");
		}
	}
	
	/**
	 * Instances are created only by the thread-local initial value inside this class.
	 */
	private HTTPContext(){
	}
	
	/**
	 * HttpSession Object를 리턴한다. create가 true이면 없을 때 생성한다.
	 * @param create
	 * @return HttpSession
	 */
	public HttpSession getSession(boolean create){
    	return request.getSession(create);
    }
	
	/**
	 * HttpServletResponse Object를 리턴한다.
	 * @return HttpServletResponse
	 */
	public HttpServletResponse getResponse(){
    	return response;
    }
	
	/**
	 * HttpServletRequest Object를 리턴한다.
	 * @return HttpServletRequest
	 */
	public HttpServletRequest getRequest(){
    	return request;
    }
	
	/**
	 * WebSquare의 ServletContext Object를 리턴한다.
	 * @return ServletContext
	 */	
    public ServletContext getServletContext(){
    	return servletContext;
    }

    /**
	 * WebSquare의 ServletConfig Object를 리턴한다.
	 * @return ServletConfig
	 */
    public ServletConfig getServletConfig(){
    	return servletConfig;
    }
    
    /**
     * 웹 실행 정보(request, response, servletConfig, servletContext)를 설정한다.
     * @param request
     * @param response
     * @param servletConfig
     * @param servletContext
     */
    public void setWebInfo( HttpServletRequest request, HttpServletResponse response, ServletConfig servletConfig, ServletContext servletContext){
	    // Values are stored as given; null arguments are not checked here.
	    this.request = request;
	    this.response = response;
	    this.servletConfig = servletConfig;
	    this.servletContext = servletContext;
    }
}
