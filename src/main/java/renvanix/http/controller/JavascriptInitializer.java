/*
 * On web application start, prebuilds the engine script by calling the no-argument doHandle of the
 * JavascriptLoader registered as "javascriptLoader.wq" in the dispatcher map.
 */
package renvanix.http.controller;

import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;

import java.util.Map;

import renvanix.http.DefaultRequestDispatcherImpl;

public class JavascriptInitializer implements ServletContextListener{

	public void contextDestroyed(ServletContextEvent sce) {
	}
	
	public void contextInitialized(ServletContextEvent sce) {
		try {
			DefaultRequestDispatcherImpl drdImpl = DefaultRequestDispatcherImpl.getInstance();
			Map map = drdImpl.getDispatcherMap();
			// A missing entry skips the warm-up; any exception, a failed cast included, is printed
			// so startup goes on.
			JavascriptLoader pluginObj = (JavascriptLoader)map.get("javascriptLoader.wq");
			if(pluginObj != null)
				pluginObj.doHandle();
		}catch (Exception e){ e.printStackTrace(); }
	}

}
