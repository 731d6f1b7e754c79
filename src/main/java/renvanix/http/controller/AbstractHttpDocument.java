/*
 * Supplies the HTTP side of downloadable documents: subclasses render content through doDocument,
 * handle requests in doHandle, and report a file name and accepted extensions, which
 * writeHttpHeader turns into response headers. It sets caching by protocol, picks a MIME type from
 * the chosen extension, makes the download name carry an accepted extension, sets Content-Length
 * from the buffer, and builds Content-Disposition per browser or through a registered name
 * definer. The document must be fully written to the buffer before writeHttpHeader is called.
 */
package renvanix.http.controller;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import renvanix.RenvaNixConfig;
import renvanix.document.IRenvaNixDocument;
import renvanix.document.util.MimeUtil;
import renvanix.download.handl.AbstractDownload;
import renvanix.download.handl.MobileExcelManager;
import renvanix.exception.PostControllerException;
import renvanix.logging.util.LogUtil;

public abstract class AbstractHttpDocument implements IRenvaNixDocument, IPostController {

	/**
	 * Returns the text after the last dot, or an empty string for null or a name without a dot;
	 * "report.xlsx" gives "xlsx", "a.b." gives "".
	 */
	private String getExt(String fileName) {
		if (fileName != null && fileName.lastIndexOf('.') > -1) {
			return fileName.substring(fileName.lastIndexOf('.') + 1);
		}
		return "";
	}

	public abstract void doDocument(OutputStream os, Map<String, String> params) throws Exception;

	public abstract void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException;

	public abstract String[] getParameterNames();
	
	public String getDefaultEncoding() {
		return "UTF-8";
	}

	public void writeHttpHeader(HttpServletRequest request, HttpServletResponse response, ByteArrayOutputStream baos) {
		writeHttpHeader(request, response, baos, null);
	}

	public void writeHttpHeader(HttpServletRequest request, HttpServletResponse response, ByteArrayOutputStream baos, String useXHR) {

		if (request.getProtocol().equals("HTTP/1.1")) {
			response.setHeader("Cache-Control", "private");
		} else {
			response.setHeader("Pragma", "no-cache");
		}
		try {
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			LogUtil.exception("[AbstractHttpDocument.writeHttpHeader] ", e);
		}

		String[] fileExtensions = this.getFileExtensions();
		String fileExtension = "";

		String fileName = this.getFileName();
		String ext = this.getExt(fileName);

		// With no accepted extensions the MIME type is looked up for ".temp"; otherwise the name's
		// own extension is kept if it matches one case-insensitively, else the first accepted one
		// is used, so with {"xlsx","csv"} the name "data.CSV" yields "CSV" and "data.txt" yields
		// "xlsx".
		if (fileExtensions == null || fileExtensions.length == 0) {

			LogUtil.info("[AbstractHttpDocument.writeHttpHeader] file extension is null");
			fileExtension = ".temp";

		} else {
			int len = fileExtensions.length;
			for (int i = 0; i < len; i++) {
				if (fileExtensions[i].toLowerCase().equals(ext.toLowerCase())) {
					fileExtension = ext;
					break;
				}
			}

			if (fileExtension.equals("")) {
				fileExtension = fileExtensions[0];
			}

		}

		String mimeType = MimeUtil.getMimeTypeFromExt(fileExtension);
		response.setContentType(mimeType);

		boolean isAccept = false;
		for (int i = 0; fileExtensions != null && i < fileExtensions.length; i++) {
			if (ext.toLowerCase().equals(fileExtensions[i].toLowerCase())) {
				isAccept = true;
			}
		}
		// A name whose extension is not accepted gets the first one appended, with a dot added if
		// missing: "data.txt" becomes "data.txt.xlsx", "data." becomes "data.xlsx".
		if (!isAccept && fileName != null && fileExtensions != null && fileExtensions.length > 0) {
			if (!fileName.endsWith(".")) {
				fileName += ".";
			}
			fileName += fileExtensions[0];
		}

		String _fileName = fileName;

		try {
			int baosSize = baos.size();
			LogUtil.severe("# Download File : " + _fileName + "# File Size : [" + baosSize + "] byte");
			// The length is the buffer's current size, so the whole document must already be in
			// it.
			response.setHeader("Content-Length", Integer.toString(baosSize));
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			String userAgent = request.getHeader("User-Agent");

			AbstractDownload ad = MobileExcelManager.getInstance().getExcelFileNameDefiner();

			if (ad == null) {
				// IE and Edge get a percent-encoded, unquoted file name
				if (userAgent != null && (userAgent.indexOf("MSIE") > -1 || userAgent.indexOf("Edge") > -1 || (userAgent.indexOf("Windows") > -1 && userAgent.indexOf("Trident/7.0") > -1))) {
					_fileName = URLEncoder.encode(_fileName, "UTF-8");
					// URLEncoder turns spaces into plus signs, which browsers would show
					// literally, so they are rewritten as %20.
					_fileName = _fileName.replaceAll("[+]", "%20");

					response.setHeader("Content-Disposition", "attachment;" + "filename=" + _fileName + ";");
				} else if (_fileName != null) {
					// For other browsers, useXHR "true" sends the percent-encoded name; any other
					// value, like null below, sends the UTF-8 bytes reread in the configured POST
					// encoding. A null name sets no Content-Disposition.
					if (useXHR != null) {
						if (useXHR.equals("true")) {
							_fileName = URLEncoder.encode(_fileName, "UTF-8");
						} else {
							_fileName = new String(_fileName.getBytes("UTF-8"), RenvaNixConfig.getInstance().getPostMethodEncoding() );
						}
						response.setHeader("Content-Disposition", "attachment;" + "filename=\"" + _fileName + "\";");

					} else {
						response.setHeader("Content-Disposition", "attachment;" + "filename=\"" + new String(_fileName.getBytes("UTF-8"), RenvaNixConfig.getInstance().getPostMethodEncoding()) + "\";");
					}
				}
			} else {
				_fileName = ad.getFileName(_fileName, userAgent);
				response.setHeader("Content-Disposition", "attachment;" + "filename=\"" + _fileName + "\";");
			}

		} catch (java.io.UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
}
