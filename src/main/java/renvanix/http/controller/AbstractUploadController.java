/*
 * Handles multipart uploads: doHandle rejects any other request type, sets HTML response headers,
 * lets the subclass write its reply into a memory buffer through uploadAfter, then copies that
 * buffer to the response. Failures in uploadAfter or the copy are logged and rethrown as
 * PostControllerException, after the headers were already set.
 */
package renvanix.http.controller;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import renvanix.document.util.MimeUtil;
import renvanix.exception.PostControllerException;
import renvanix.http.MultiPartHttpServletRequest;
import renvanix.logging.util.LogUtil;

public abstract class AbstractUploadController implements IPostController {

	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		if (request instanceof MultiPartHttpServletRequest) {
			MultiPartHttpServletRequest multiPartRequest = (MultiPartHttpServletRequest) request;
			writeHttpHeader(request, response);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try {
				uploadAfter(multiPartRequest, baos);
				// Copying only after uploadAfter returns keeps the output of a failing upload
				// handler out of the response.
				baos.writeTo(response.getOutputStream());
			} catch (Exception e) {
				LogUtil.exception("[AbstractUploadController.doHandle] ", e);
				throw new PostControllerException(getClass().getName(), "Exception during uploadAfter..");
			} finally {
				if (baos != null) {
					try {
						baos.close();
					} catch (IOException e) {
					}
				}
			}
		} else {
			throw new PostControllerException(getClass().getName(), "reuqest is not MultiPartHttpServletRequest.");
		}
	}

	public abstract void uploadAfter(MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream baos) throws Exception;

	protected void writeHttpHeader(HttpServletRequest request,
			HttpServletResponse response) {

		if (request.getProtocol().equals("HTTP/1.1"))
			response.setHeader("Cache-Control", "private");
		else
			response.setHeader("Pragma", "no-cache");

		String userAgent = request.getHeader("User-Agent");
		// Chrome user agents get X-XSS-Protection 0, which turns off the browser's XSS filter for
		// this HTML reply.
		if (userAgent != null && userAgent.indexOf("Chrome") > -1) {
			response.setHeader("X-XSS-Protection", "0");
		}

		String mimeType = MimeUtil.getMimeTypeFromExt("html");
		response.setContentType(mimeType + "; charset=" + "UTF-8");
	}
}
