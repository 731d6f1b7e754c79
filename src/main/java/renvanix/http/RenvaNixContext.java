/*
 * Keeps one RenvaNixContext per thread through a ThreadLocal, holding the current request,
 * response, servlet config and servlet context for code without direct access to them. getContext
 * creates an empty context the first time a thread asks. doDispatch fills it with setWebInfo and
 * clears it with remove once the request ends. A static table keyed by a document's contextID
 * attribute lets setContext(Document) bind a stored context to the current thread.
 */
package renvanix.http;

import jakarta.servlet.ServletConfig;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.util.Hashtable;

import org.w3c.dom.Document;

import renvanix.logging.Logger;
import renvanix.util.XMLUtil;

/**
 * Holds the request, response and servlet objects of the current thread.
 */
public class RenvaNixContext{
	private static ThreadLocal info = new RenvaNixContextThreadLocal();
	/**
	 * Maps contextID strings to saved contexts; Hashtable synchronizes each call, so threads can
	 * share it.
	 */
	private static Hashtable contextMap=new Hashtable();

	private static class RenvaNixContextThreadLocal extends ThreadLocal {
		@Override
		public Object initialValue() {
			// Gives each thread its own empty context on its first getContext call, and again
			// after remove.
			return new RenvaNixContext();
		}
	}

	public static RenvaNixContext getContext() {
		return (RenvaNixContext)info.get();
	}
	

	public static void setContext(RenvaNixContext fc) {
		Logger.info("[RenvaNixContext.setContext] RenvaNixContext\ub97c \uc124\uc815\ud55c\ub2e4.");
		info.set(fc);
	}
	
	public static void setContext(Document doc) {		
		String key=XMLUtil.getAttribute(doc, "contextID");
		
		// remove takes the entry out, so a stored context is bound at most once; an unknown key
		// leaves the thread's current context unchanged.
		RenvaNixContext fc=(RenvaNixContext)contextMap.remove(key);
		if(fc!=null) {
			Logger.info("[RenvaNixContext.setContext] contextID["+key+"]\ub85c \uc800\uc7a5\ub41c HTTPContext\ub97c \uc124\uc815\ud55c\ub2e4.");
			info.set(fc);
		}
		else {
			Logger.info("[RenvaNixContext.setContext] XML\uc5d0 contextID["+key+"]\uac00 \uc815\uc0c1\uc801\uc73c\ub85c \uc124\uc815\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
		}
		
	}

	public static void remove() {
		if(info!=null)
			info.remove();
	}

	private RenvaNixContext(){
		
	}

	private HttpServletRequest request = null;

	private HttpServletResponse response = null;

	private ServletConfig servletConfig = null;
	
	private ServletContext servletContext = null;

	/**
	 * request stays null until setWebInfo runs, so a fresh context cannot reach the session.
	 */
	public HttpSession getSession(boolean create) {
		return request.getSession(create);
	}
	
    public HttpServletResponse getResponse(){
        return response;
    }
    
    public HttpServletRequest getRequest(){
        return request;
    }
    
    public ServletContext getServletContext(){
        return servletContext;
    }
    
    public ServletConfig getServletConfig() {
    	return servletConfig;
    	
    }
    
    public void setWebInfo(HttpServletRequest request,HttpServletResponse response,ServletConfig servletConfig,ServletContext servletContext){
        this.request = request;
        this.response = response;
        this.servletConfig = servletConfig;
        this.servletContext = servletContext;
    }

}
