/*
 * Maps a file extension to a MIME type using the JDK's name-based guess, and falls back to
 * application/octet-stream for null or unknown extensions.
 */
package renvanix.document.util;

import java.net.URLConnection;

public class MimeUtil {

	public static String getMimeTypeFromExt(String ext) {
		if (ext == null) {
			return "application/octet-stream";
		}
		if (ext.startsWith(".")) {
			ext = ext.substring(1);
		}
		// The base name "x" turns the extension into a file name for the lookup, and lowercasing
		// makes "PNG" and ".png" look up the same way.
		String mime = URLConnection.guessContentTypeFromName("x." + ext.toLowerCase());
		return mime == null ? "application/octet-stream" : mime;
	}
}
