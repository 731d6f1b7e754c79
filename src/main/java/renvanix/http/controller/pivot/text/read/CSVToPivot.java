/*
 * Takes an uploaded CSV file from a multipart request, checks its size against the configured
 * limit, and answers with an HTML script fragment that passes either the parsed cells or an error
 * to the parent window. uploadAfter drives the flow. It loads the request options into reqInfo
 * through initRequest, then calls readDocument to build a comma-separated list of quoted cells. It
 * then emits the script into the output stream with writeContent, writeException or writeError.
 * Every writer reads reqInfo for the callback name, the MSA name and the domain, so initRequest
 * must run before any of them, and dispose clears it afterwards.
 */
package renvanix.http.controller.pivot.text.read;

import au.com.bytecode.opencsv.CSVReader;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.fileupload2.core.FileItem;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.MultiPartHttpServletRequest;
import renvanix.http.controller.AbstractUploadController;
import renvanix.http.controller.IDisposable;
import renvanix.http.controller.pivot.info.PivotUploadInfo;
import renvanix.logging.util.LogUtil;
import renvanix.upload.MultiPartResolver;
import renvanix.xml.util.XmlUtil;

public class CSVToPivot extends AbstractUploadController implements IDisposable {

	/**
	 * Per-request options parsed from the multipart parameters; set by initRequest and read by
	 * readDocument and every writer, so one instance holds state for one request at a time.
	 */
	private PivotUploadInfo reqInfo;
	
	/**
	 * Value of the request's origin header, captured in uploadAfter and used as the postMessage
	 * target origin; when the header is absent, escapeScript renders it as the text null.
	 */
	private String origin = "";

	// 업로드된 파일 아이템을 추출한다.
	private FileItem getFileItem(MultiPartHttpServletRequest multiPartRequest) throws IOException {

		String fileName = null;
		// Only the first file name is used, so any further files in the request are ignored, and
		// an empty iterator yields null.
		Iterator fileNames = multiPartRequest.getFileNames();

		if (fileNames.hasNext()) {
			fileName = (String) fileNames.next();
		}

		if (fileName == null) {
			return null;
		}

		return multiPartRequest.getFile(fileName);
	}

	// 요청 파라미터로부터 요청정보를 취득한다.
	protected void initRequest(MultiPartHttpServletRequest multiPartRequest) throws PostControllerException {
		// If the options cannot be parsed, the failure is only printed and reqInfo keeps its
		// earlier value, which is null on a fresh instance.
		try{
			reqInfo = new PivotUploadInfo(multiPartRequest.getMultipartParameters());
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void uploadAfter(MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream os) throws PostControllerException, Exception {

		String maxUploadSize = RenvaNixConfig.getInstance().getExcelMaxUploadSize();
		
		long mus = 0;
		try {
			// A missing or non-numeric setting falls back to 52428800 bytes, which is 50 × 1024 ×
			// 1024.
			mus = Long.parseLong(maxUploadSize);
		} catch (Exception e) {
			mus = 52428800L;
		}

		StringBuffer strDeniedFiles = new StringBuffer();
		StringBuffer strDeniedCodes = new StringBuffer();

		FileItem fileItem = getFileItem(multiPartRequest);
		String fileName = "";
		if (fileItem != null) {
			fileName = fileItem.getName();
		}
		boolean isMaxUploadSize = false;
		long fileSize = 0;

		try {
			origin = multiPartRequest.getHeader("origin");
			// The request info must be loaded first, because readDocument and the write methods
			// all read reqInfo.
			initRequest(multiPartRequest);
			if (fileName != null && !fileName.equals("")) {
				fileSize = fileItem.getSize();
				// The check is strict: with the default limit a 52428800-byte file passes, while a
				// 52428801-byte file is deleted and answered with the maxupload exception.
				if (mus < fileSize) {
					strDeniedFiles.append(fileName);
					strDeniedCodes.append(MultiPartResolver.DENIED_CODE_102);
					fileItem.delete();
					fileItem = null;
					isMaxUploadSize = true;
					LogUtil.severe("[AdvancedExcelToGrid.uploadAfter] [" + fileName + "(" + fileSize + "byte)]This file has been rejected by the server. Please check the settings renvanix.xml[/renvanix/upload/maxUploadSize]");
				}
			}

			// A surviving file item is parsed and returned, and an oversized file gets the size
			// exception. Without any file item, the resolver's own denied list is reported.
			if (fileItem != null) {
				StringBuffer buffer = new StringBuffer();
				readDocument(buffer, fileItem);
				writeContent(os, buffer);
				buffer.delete(0, buffer.length());
			} else if (isMaxUploadSize) {
				writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "maxupload");
			} else {
				writeError(os, multiPartRequest.getDeniedFiles());
			}

		} catch (PostControllerException e) {
			// Only the 200, 201 and 202 codes produce a response; a PostControllerException with
			// any other code leaves os empty.
			String errorCode = e.getErrorCode();
			if (errorCode.equals(MultiPartResolver.DENIED_CODE_200)) {
				strDeniedFiles.append(fileName);
				strDeniedCodes.append(MultiPartResolver.DENIED_CODE_200);
				writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "decrypt");
			} else if (errorCode.equals(MultiPartResolver.DENIED_CODE_201)) {
				strDeniedFiles.append(fileName);
				strDeniedCodes.append(MultiPartResolver.DENIED_CODE_201);
				writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "limit");
			} else if (errorCode.equals(MultiPartResolver.DENIED_CODE_202)) {
				strDeniedFiles.append(fileName);
				strDeniedCodes.append(MultiPartResolver.DENIED_CODE_202);
				writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "password");
			}
		} catch (Exception e) {
			throw e;
		}
	}

	//csv 파싱
	protected void readDocument(StringBuffer buffer, FileItem file) throws Exception {
		BufferedReader br = null;
		CSVReader reader = null;
		InputStream fis = null;

		try {
			int start = 0;
			int startRowIndex = reqInfo.getStartRow();
			String value = "";

			// A positive start row makes CSVReader skip that many leading lines; zero or a
			// negative value reads from the first line.
			if (startRowIndex > 0) {
				start = startRowIndex;
			}

			String extension = "";
			String fileName = file.getName();
			
			if (fileName.indexOf(".") > -1) {
				extension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
			}
			fis = file.getInputStream();
			
			br = new BufferedReader(new InputStreamReader(fis, "UTF-8"));

			if (start > 0) {
				// The file is decoded as UTF-8, the double quote is the quote character, and only
				// the first character of the delimiter option is used.
				reader = new CSVReader(br, reqInfo.getDelim().charAt(0), '\"', start);
			} else {
				reader = new CSVReader(br, reqInfo.getDelim().charAt(0), '\"');
			}

			boolean isFirst = true;
			int schemaColIndex = reqInfo.getStartRow();
			int startCol = reqInfo.getStartCol();
			int dataListColCnt = reqInfo.getColumnNum();
			int gridEndCol = reqInfo.getEndCol();
			String delim = reqInfo.getDelim();

			String[] line;
			// Each row contributes the cells from startCol up to gridEndCol, exclusive, as quoted
			// strings, all joined by commas into one flat list with no row separators. For
			// example, with startCol 0, end column 2 and columnNum 3, rows [a,b] and [c] yield
			// "a","b","","c","","".
			while ((line = reader.readNext()) != null) {

				int dataColumnIndex = 0;
				// Empty-row skipping is applied before the end column is fixed, so a skipped row
				// never sets gridEndCol.
				if (reqInfo.getSkipEmpty() && isEmptyRow(line, reqInfo)) {
					continue;
				}
				// 끝 컬럼이 지정되지 않으면 첫 행의 컬럼 수를 사용한다.
				if (gridEndCol == 0) {
					// gridEndCol is taken from the first kept row only; later rows that are longer
					// are cut at that width, and shorter ones get empty strings.
					gridEndCol = line.length;
				}

					for (int j = startCol; j < gridEndCol; j++) {
						if (j < line.length && line[j] != null) {
							value = line[j];
						} else {
							value = "";
						}	
						if(value != null && !value.equals("")){
							value = "\"" + escapeJsonValue(value) + "\"";
						}else{
							value = "\"\"";
						}
						buffer.append((isFirst ? "" : ",") + value);
						dataColumnIndex++;
						isFirst = false;
					}
					// 부족한 컬럼은 빈 값으로 채운다.
					for (; dataColumnIndex < dataListColCnt; dataColumnIndex++) {
						value = "";
						value = "\"" + value.replace('\'', '`') + "\"";
						buffer.append((isFirst ? "" : ",") + value);
						isFirst = false;
					}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// The streams and the reader are closed even when parsing throws; the exception is
			// printed and rethrown to uploadAfter.
			if (fis != null) {
				fis.close();
			}
			if (br != null) {
				br.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
	}


	/**
	 * Backslashes are doubled first, so the backslashes added for quotes and line breaks are not
	 * doubled again; for example the value a"b becomes a\"b.
	 */
	private static String escapeJsonValue(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
	}

	private static String escapeScript(String s) {
		String str = String.valueOf(s);
		StringBuilder sb = new StringBuilder(str.length() + 16);
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\'"); break;
			case '"': sb.append("\\\""); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '<': sb.append("\\u003C"); break;
			case '>': sb.append("\\u003E"); break;
			case '\u2028': sb.append("\\u2028"); break;
			case '\u2029': sb.append("\\u2029"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static boolean isCallbackName(String name) {
		// Accepts a dotted chain of identifiers such as app.grid_1.$onLoad; text with spaces,
		// brackets or parentheses, such as a();b, fails, and the writers then fall back to
		// returnData.
		return name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
	}

	private boolean isEmptyRow(String[] excelArray, PivotUploadInfo reqInfo) {
		boolean chkStatus = true;

		try {
			// Only the first columnNum cells are checked, and with columnNum 0 every row counts as
			// empty. A row shorter than columnNum throws an index exception, which is caught, so
			// the result then depends only on the cells present.
			for (int i = 0; i < reqInfo.getColumnNum(); i++) {
				if (excelArray[i] != null && !excelArray[i].equals("")) {
					chkStatus = false;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return chkStatus;
	}
	
	protected void writeException(ByteArrayOutputStream os, String deniedFiles, String deniedCodes, String filesSize, String mus, String domain, String type) throws IOException, UnsupportedEncodingException {

		String callbackMethod = "";
		if (reqInfo.getCallback() != null && !reqInfo.getCallback().equals("") && isCallbackName(reqInfo.getCallback())) {
			callbackMethod = reqInfo.getCallback();
		} else {
			callbackMethod = "returnData";
		}

		StringBuffer content = new StringBuffer();
		String message = "";

		// The type strings are matched exactly; any other type leaves the message empty while the
		// remaining elements are still sent.
		if (type.equals("extendsion")) {
			message = "허용된 파일 확장자자가 아닙니다.(" + deniedFiles.toString() + ")";
		} else if (type.equals("maxupload")) {
			message = "파일 사이즈가 제한 용량을 초과 하였습니다.";
		} else if (type.equals("decrypt")) {
			message = "엑셀 업로드 복호화 연계시 오류가 발생하였습니다.";
		} else if (type.equals("limit")) {
			message = "업로드 건수가 제한 설정을 초과 하였습니다.";
		} else if (type.equals("password")) {
			message = "비밀번호가 일치하지 않습니다.";
		}


		// Every value is XML-encoded before being placed in the Exception element, and the whole
		// element is then script-escaped where it is embedded below.
		String retString = "<Exception>" + "<fileSizeList>" + XmlUtil.XMLEncoder(filesSize) + "</fileSizeList>" + "<maxUploadSize>" + XmlUtil.XMLEncoder(mus) + "</maxUploadSize>"
				+ "<deniedList>" + XmlUtil.XMLEncoder(deniedFiles) + "</deniedList>" + "<deniedCodeList>" + XmlUtil.XMLEncoder(deniedCodes) + "</deniedCodeList>" + "<message>"
				+ XmlUtil.XMLEncoder(message) + "</message>" + "</Exception>";


		// With an MSA name set, the result goes to the parent through postMessage aimed at the
		// request origin; otherwise the parent's callback function is called directly, after
		// document.domain is set if a domain was given.
		if ((reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals(""))) {
			content.append("<script>");
			content.append("window.onload = doInit;");
			content.append("function doInit() {");
			content.append("parent.postMessage(\"" + escapeScript(retString) + "\", \"" + escapeScript(origin) + "\")");
			content.append("}");
			content.append("</script>");
		} else {

			content.append("<script>");
			if (reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
				content.append("document.domain = '" + escapeScript(reqInfo.getDomain()) + "'; ");
			}
			content.append("window.onload = doInit;");
			content.append("function doInit() {");
			content.append("parent." + callbackMethod + "(\"" + escapeScript(retString) + "\")");
			content.append("}");
			content.append("</script>");
		}
		os.write(content.toString().getBytes("UTF-8"));
	}

	protected void writeError(ByteArrayOutputStream os, List deniedList) throws IOException, UnsupportedEncodingException {

		String callbackMethod = "";
		if (reqInfo.getCallback() != null && !reqInfo.getCallback().equals("") && isCallbackName(reqInfo.getCallback())) {
			callbackMethod = reqInfo.getCallback();
		} else {
			callbackMethod = "returnData";
		}

		List content = new ArrayList();

		if ((reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals(""))) {
			content.add("<script>");
			content.add("window.onload = doInit;");
			content.add("function doInit() {");
			// The denied list is shown in its toString form, for example [a.exe] for a list
			// holding a.exe.
			content.add("parent.postMessage('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:" + escapeScript(String.valueOf(deniedList)) + "</message></Exception>', '" + escapeScript(origin) + "')");
			content.add("}");
			content.add("</script>");
		} else {
			content.add("<script>");
			if (reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
				content.add("document.domain = '" + escapeScript(reqInfo.getDomain()) + "'; ");
			}
			content.add("window.onload = doInit;");
			content.add("function doInit() {");
			content.add("parent." + callbackMethod + "('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:" + escapeScript(String.valueOf(deniedList)) + "</message></Exception>')");
			content.add("}");
			content.add("</script>");
		}

		for (int i = 0; i < content.size(); i++) {
			os.write(((String) content.get(i)).getBytes("UTF-8"));
		}
		
	}

	protected void writeContent(ByteArrayOutputStream os, StringBuffer buffer) throws IOException, UnsupportedEncodingException {

		String callbackMethod = "";
		if (reqInfo.getCallback() != null && !reqInfo.getCallback().equals("") && isCallbackName(reqInfo.getCallback())) {
			callbackMethod = reqInfo.getCallback();
		} else {
			callbackMethod = "returnData";
		}

		List content = new ArrayList();

		if ((reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals(""))) {
			content.add("<script>");
			content.add("window.onload = doInit;");
			content.add("function doInit() {");
			// The flat list is wrapped in brackets inside CDATA, so the parent receives text like
			// <array><![CDATA[["a","b"]]]></array>. The three closing brackets are the array end
			// followed by the CDATA end.
			content.add("parent.postMessage('<array><![CDATA[[" + escapeScript(buffer.toString()) + "]]]></array>', '" + escapeScript(origin) + "'); ");
			content.add("}");
			content.add("</script>");
		} else {
			content.add("<script>");
			if (reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
				content.add("document.domain = '" + escapeScript(reqInfo.getDomain()) + "'; ");
			}
			content.add("window.onload = doInit;");
			content.add("function doInit() {");
			content.add("parent." + callbackMethod + "('<array><![CDATA[[" + escapeScript(buffer.toString()) + "]]]></array>'); ");
			content.add("}");
			content.add("</script>");
		}

		for (int i = 0; i < content.size(); i++) {
			os.write(((String) content.get(i)).getBytes("UTF-8"));
		}

	}

	/**
	 * Returns null before initRequest has set it on a fresh instance and after dispose.
	 */
	public PivotUploadInfo getReqInfo() {
		return reqInfo;
	}

	@Override
	public void dispose() {
		// Releases the per-request options; the writers need initRequest to run again before they
		// can be used.
		reqInfo = null;
	}

}
