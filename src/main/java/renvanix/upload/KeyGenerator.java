package renvanix.upload;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Keys that name an upload folder (one path segment, letters and digits only).
 */
public class KeyGenerator {

	private static final String SESSION_KEY = "renvanix.upload.key";

	/**
	 * Session mode: the same key for every upload of one HTTP session, kept in the session.
	 */
	public static String getKey(HttpServletRequest request) {
		HttpSession session = request.getSession();
		String key = (String) session.getAttribute(SESSION_KEY);
		if (key == null) {
			key = getKey();
			session.setAttribute(SESSION_KEY, key);
		}
		return key;
	}

	/**
	 * A new unique key for every call.
	 */
	public static String getKey() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * The current time (yyyyMMddHHmmssSSS), appended to a file name that already exists.
	 */
	public static String getDateKey() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
	}
}
