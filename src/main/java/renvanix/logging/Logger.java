/*
 * A static shortcut that forwards info messages to LogUtil.
 */
package renvanix.logging;

import renvanix.logging.util.LogUtil;

public class Logger {

	public static void info(String msg) {
		LogUtil.info(msg);
	}
}
