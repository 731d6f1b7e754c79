/*
 * Base64 through java.util.Base64. The decoder accepts line breaks, and spaces are turned back
 * into '+', because form decoding turns '+' into a space.
 */
package renvanix.util;

import java.util.Base64;

public class BASE64 {

	public static byte[] decode(String text) {
		return Base64.getMimeDecoder().decode(text.replace(' ', '+'));
	}

	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}
}
