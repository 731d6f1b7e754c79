package renvanix.util;

import jakarta.servlet.http.HttpServletRequest;

/**
 * The script answered in place of a client script when the engine or the licence fails: it shows
 * the given HTML in the page and then runs the message.
 */
public class RenvaNixHTMLTemplate {

	public static String generateSystemInfo(String msg) {
		return "<div class=\"renvanix_system_info\"><h3>RenvaNix</h3><p>" + msg + "</p></div>";
	}

	/**
	 * @param msg a script statement such as an alert, or more HTML when it starts with '<'
	 */
	public static byte[] getClientMessage(HttpServletRequest request, String html, String msg, String enc) {
		if (msg != null && msg.trim().startsWith("<")) {
			html = html + msg;
			msg = "";
		}
		String script = "(function(){var d=document.createElement(\"div\");d.innerHTML=\""
				+ html.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n")
						.replace("</", "<\\/")
				+ "\";(document.body||document.documentElement).appendChild(d);})();\n" + (msg == null ? "" : msg);
		return script.getBytes(java.nio.charset.Charset.forName(enc));
	}
}
