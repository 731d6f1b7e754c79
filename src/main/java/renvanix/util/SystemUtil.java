package renvanix.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SystemUtil {

	/**
	 * The stack trace as text, escaped for the HTML page it is shown in.
	 */
	public static String getStackTrace(Throwable t) {
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return XMLUtil.XMLEncoder(sw.toString());
	}
}
