package renvanix.http.controller;

import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;
import jakarta.servlet.ServletRegistration;

import java.util.Map;

import renvanix.http.DefaultRequestDispatcher;
import renvanix.http.DefaultRequestDispatcherImpl;

/**
 * Builds the engine script cache at startup, so the first request does not pay the loading cost.
 */
public class JavascriptInitializer implements ServletContextListener{

	public void contextDestroyed(ServletContextEvent sce) {
	}
	
	public void contextInitialized(ServletContextEvent sce) {
		try {
			// Listeners run before the dispatcher's init() stores its RENVANIX_HOME init-param, but
			// the warm-up loads the configuration now: without -DRENVANIX_HOME it takes that
			// init-param, so the configuration is the one the dispatcher would load.
			if (System.getProperty("RENVANIX_HOME") == null) {
				for (ServletRegistration servlet : sce.getServletContext().getServletRegistrations().values()) {
					String home = servlet.getInitParameter("RENVANIX_HOME");
					if (DefaultRequestDispatcher.class.getName().equals(servlet.getClassName()) && home != null) {
						System.setProperty("RENVANIX_HOME", home);
					}
				}
			}
			DefaultRequestDispatcherImpl drdImpl = DefaultRequestDispatcherImpl.getInstance();
			Map map = drdImpl.getDispatcherMap();
			// Looks up the loader registered as "javascriptLoader.wq". If none is registered,
			// startup skips the warm-up.
			JavascriptLoader pluginObj = (JavascriptLoader)map.get("javascriptLoader.wq");
			if(pluginObj != null)
				pluginObj.doHandle();
		}catch (Exception e){ e.printStackTrace(); }
	}

}
