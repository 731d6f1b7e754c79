package renvanix.http.controller;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import renvanix.document.util.MimeUtil;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.upload.DefaultFileDeleteController;
import renvanix.logging.util.LogUtil;
import renvanix.util.HttpUtil;

/**
 * preview.wq: answers a file stored by upload.wq, named by the key and file name of the upload
 * answer (parameters key and fileName), inline with the content type of its extension. A file that
 * is missing or lies outside the upload base directory answers 404.
 */
public class PreviewController implements IPostController {

	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		String key = HttpUtil.getParameter(request, "key", "");
		String fileName = HttpUtil.getParameter(request, "fileName", "");
		File file = null;
		try {
			// An empty key or file name leaves file null and answers 404 without any lookup.
			if (!key.equals("") && !fileName.equals("")) {
				file = DefaultFileDeleteController.getUploadedFile(key, fileName);
			}
		} catch (Exception e) {
			// the path checks refused the key or the file name
			LogUtil.exception("[PreviewController.doHandle] ", e);
		}

		ServletOutputStream os = null;
		try {
			// Covers a refused path, missing parameters, a missing file and a directory alike.
			if (file == null || !file.isFile()) {
				LogUtil.info("[PreviewController.doHandle] file not found " + key + ":" + fileName);
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}

			// The extension comes from the posted name after its last dot. A name without a dot
			// gives "", which maps to application/octet-stream.
			String ext = fileName.indexOf(".") > -1 ? fileName.substring(fileName.lastIndexOf(".") + 1) : "";
			response.setContentType(MimeUtil.getMimeTypeFromExt(ext));
			// The length is set before streaming so the client knows the size.
			response.setContentLengthLong(file.length());
			os = response.getOutputStream();
			Files.copy(file.toPath(), os);
		} catch (IOException e) {
			LogUtil.exception("[PreviewController.doHandle] ", e);
		} finally {
			try {
				if (os != null) {
					// Errors on close are ignored because the response is already sent.
					os.flush();
					os.close();
				}
			} catch (IOException e) {}
		}
	}
}
