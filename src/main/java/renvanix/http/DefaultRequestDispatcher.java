/*
 * Servlet front end that forwards its lifecycle and dispatch calls to the shared
 * DefaultRequestDispatcherImpl instance. init stores the RENVANIX_HOME init parameter in a static
 * field before initializing the implementation. service delegates the request, then closes the
 * response output stream in a finally block, even when the implementation throws. The remaining
 * methods expose the implementation's controller map, handler and key lookup, cleanup check and
 * path matcher setup.
 */
package renvanix.http;

import jakarta.servlet.ServletConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Map;

import renvanix.http.controller.IPostController;
import renvanix.http.util.IPathMatcher;

public class DefaultRequestDispatcher extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so all instances of this servlet share it, and the last init to run sets it. It
	 * stays empty until then.
	 */
	private static String renvanix_home = "";
	
	public static String getRenvanixHome() {
		return renvanix_home;
	}

	public DefaultRequestDispatcher() {
	}

	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		
		// Null when the RENVANIX_HOME init parameter is not set.
		renvanix_home = config.getInitParameter("RENVANIX_HOME");
		
		// Runs after renvanix_home is assigned, so the value is already visible through
		// getRenvanixHome during implementation init.
		DefaultRequestDispatcherImpl.getInstance().init(config);
	}

	/**
	 * Overriding service bypasses HttpServlet's per-method dispatch (doGet, doPost). final keeps
	 * subclasses from skipping the delegation or the stream close.
	 */
	protected final void service(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		
		 try {
			 DefaultRequestDispatcherImpl.getInstance().service(request, response);
		 } finally { // always close the response output stream
			 ServletOutputStream os = response.getOutputStream();
			 if (os != null) {
				 try {
					 // An IOException on close is ignored, so it cannot replace an exception
					 // thrown by the delegated service call.
					 os.close();
				 } catch (IOException ignore) { }
			 }
		 }
	}

	public final void doDispatch(HttpServletRequest request, HttpServletResponse response) throws Exception {
		DefaultRequestDispatcherImpl.getInstance().doDispatch(request, response);
	}

	/**
	 * Controller Map 을 반환한다.
	 */
	public Map getDispatcherMap() {
		return DefaultRequestDispatcherImpl.getInstance().getDispatcherMap();
	}

	/**
	 * 즉시 개별 리소스를 제거해야 할 경우 DiskFileItem delete() 호출한다.
	 */
	protected boolean isCleanup(MultiPartHttpServletRequest internalRequest) {
		return DefaultRequestDispatcherImpl.getInstance().isCleanup(internalRequest);
	}

	protected IPostController lookupPostHandler(HttpServletRequest request) {
		return DefaultRequestDispatcherImpl.getInstance().lookupPostHandler(request);
	}

	/**
	 * web.xml (dispatcherAttributeKey) map key mapping
	 * dispatcherAttributeKey parameter key(data) 일 경우.
	 */
	protected String findKey(HttpServletRequest request) {
		return DefaultRequestDispatcherImpl.getInstance().findKey(request);
	}

	public void addDispatcherMap(Map dispatcherMap) {
		DefaultRequestDispatcherImpl.getInstance().addDispatcherMap(dispatcherMap);
	}

	public void addDispatcherMap(String key, IPostController controller) {
		DefaultRequestDispatcherImpl.getInstance().addDispatcherMap(key, controller);
	}

	public void setPatchMatcher(IPathMatcher pathMatcher) {
		DefaultRequestDispatcherImpl.getInstance().setPatchMatcher(pathMatcher);
	}


}
