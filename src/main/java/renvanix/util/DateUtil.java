package renvanix.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/**
	 * Milliseconds since the epoch, appended to file names to keep them apart.
	 */
	public static long getCurrentTime() {
		return System.currentTimeMillis();
	}

	public static String getCurrentDate(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
