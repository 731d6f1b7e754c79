/*
 * Serves files bundled on the classpath under /renvanix/, named by the request parameter q, unless
 * the config attribute //wq/resource/@use is "false". When ETag support is on and the client's
 * token equals the one stored for that name, it sends a not-modified header and no body. Otherwise
 * it checks the path, reads the resource into memory, sets cache headers, stores the returned
 * token for that name and writes the bytes. Both maps are instance fields shared by every request
 * this controller handles.
 */
package renvanix.http.controller;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

import renvanix.RenvaNixConfig;
import renvanix.document.util.MimeUtil;
import renvanix.exception.PostControllerException;
import renvanix.http.util.ServletUtil;
import renvanix.logging.util.LogUtil;
import renvanix.util.FileValidUtil;

/**
* ResourceController : runtime Resource요청을 처리한다.
**/
public class ResourceController implements IPostController {

	private final static String REQUEST = "q";
	/**
	 * Maps a resource name to the ETag token produced when that resource was last read from the
	 * classpath.
	 */
	private Hashtable eTagsHash = new Hashtable();
	private Hashtable byteCache = new Hashtable();

	/**
	 * Copies in 4096-byte chunks until read returns -1 and returns the total byte count. Neither
	 * stream is closed here, so the caller owns both.
	 */
	public static long copyLarge(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[4096];
		long count = 0;
		int n = 0;
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}
		return count;
	}

	/**
	 * All data is still copied when the total exceeds Integer.MAX_VALUE; only the return value
	 * becomes -1.
	 */
	public static int copy(InputStream input, OutputStream output)
			throws IOException {
		long count = copyLarge(input, output);
		if (count > Integer.MAX_VALUE) {
			return -1;
		}
		return (int) count;
	}

	@Override
	public void doHandle(HttpServletRequest request,
			HttpServletResponse response) throws PostControllerException {

		String use = RenvaNixConfig.getInstance().getStringValue(
				"//wq/resource/@use", "");
		if (use.equals("false"))
			throw new PostControllerException("[ResourceController]",
					"resource not available. Checkout config.");

		String resourceUrl = request.getParameter(REQUEST);

		boolean supportEtag = RenvaNixConfig.getInstance().supportEtag();

		String eTag = (String) eTagsHash.get(resourceUrl);
		String previousToken = ServletUtil.getEtag(request);

		// On the first request for a name no token is stored yet, so the body branch runs and
		// stores one.
		if (supportEtag && (previousToken != null)
				&& (eTag != null && eTag.equals(previousToken))) {
			// Not Modified 304
			LogUtil.config("[ResourceController.doHandle] ETag match: returning 304 Not Modified : " + resourceUrl);
			ServletUtil.setNotModifiedHeader(response, request);
		}

		else {
			// cache header caching
			LogUtil.config("[ResourceController.doHandle] Writing body content : " + resourceUrl);
			byte[] bytes = null;
			String path = "/renvanix/" + resourceUrl;

			try {
				// If the path check fails, bytes stays null and the check below throws. Any
				// exception inside this block, including one from the validator, is reported as
				// "Invalid file path".
				if (FileValidUtil.getInstance().isValidFullPath(path)) {
					if (byteCache.containsKey(path)){
						LogUtil.config("[ResourceController.doHandle] readCache body content : " + resourceUrl);
						bytes = (byte[]) byteCache.get(path);
					}
					else {
						InputStream is = getClass().getResourceAsStream(path);
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						try {
							copy(is, baos);
						} catch (IOException e) {
							LogUtil.exception("[ResourceController.doHandle] fail to copy : resource [" + resourceUrl + "]", e);
						}
						bytes = baos.toByteArray();
						// 캐쉬 정보를 세팅한다.
						String token = ServletUtil.setCacheHeader(response, bytes);
						eTagsHash.put(resourceUrl, token);
					}
				}
			} catch (Exception e) {
				throw new PostControllerException("[ResourceController]",
						"Invalid file path.");
			}

			// A resource that read as zero bytes is rejected the same way as a missing one.
			if (bytes == null || bytes.length == 0)
				throw new PostControllerException("[ResourceController]",
						"Resource byte is null");

			// 응답할 스트림을 작성한다.
			try { 
				response.setContentType(MimeUtil.getMimeTypeFromExt("gif"));
				ServletOutputStream sos = response.getOutputStream();
				sos.write(bytes);
			} catch (IOException e) {
				LogUtil.exception("[ResourceController.doHandle] fail to writ : resource [" + resourceUrl + "]", e);
			}

		}
	}
}
