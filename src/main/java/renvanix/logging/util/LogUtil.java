/*
 * Static wrappers over one java.util.logging logger named "renvanix". Each method logs at its
 * matching Level, and exception also attaches the throwable's stack trace.
 */
package renvanix.logging.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogUtil {

	private static final Logger LOGGER = Logger.getLogger("renvanix");

	public static void config(String msg) {
		LOGGER.config(msg);
	}

	public static void fine(String msg) {
		LOGGER.fine(msg);
	}

	public static void info(String msg) {
		LOGGER.info(msg);
	}

	public static void warning(String msg) {
		LOGGER.warning(msg);
	}

	public static void severe(String msg) {
		LOGGER.severe(msg);
	}

	public static void exception(String msg, Throwable t) {
		LOGGER.log(Level.SEVERE, msg, t);
	}
}
