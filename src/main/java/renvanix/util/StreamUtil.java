package renvanix.util;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtil {

	/**
	 * Reads the stream to its end and decodes it; the caller closes the stream.
	 */
	public static String getString(InputStream in, String charset) throws IOException {
		return new String(in.readAllBytes(), charset);
	}
}
