/*
 * Handles a spreadsheet upload for a pivot view. After the upload, it checks the first file
 * against the configured size limit and converts the file into array text. A SAX reader does this
 * for xlsx files when the config asks for SAX, and a POI reader handles every other case. The
 * result, or an error, goes into the output stream as an HTML script block that hands it to the
 * parent frame. initRequest builds reqInfo from the multipart parameters, and the readers and all
 * three writers read that shared state, so it must be set before any of them run. Known denied
 * codes carried by PostControllerException become an Exception XML message, other exceptions are
 * rethrown, and dispose clears reqInfo.
 */
package renvanix.http.controller.pivot.excel.read;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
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

public class ExcelToPivot extends AbstractUploadController implements IDisposable {

	/**
	 * Built per request in initRequest and passed to the readers. Every writer reads the callback
	 * name, domain and MSA name from it.
	 */
	private PivotUploadInfo reqInfo;
	/**
	 * Holds the request's origin header, stored in uploadAfter. In MSA mode it becomes the
	 * postMessage target origin.
	 */
	private String origin = "";

	/*
	 * uplload file item
	 */
	@SuppressWarnings("unchecked")
	private FileItem getFileItem(MultiPartHttpServletRequest multiPartRequest) throws IOException {
		// Only the first name the iterator yields is used, so any further files in the request are
		// ignored. The method returns null when the request carries no file.
		Iterator fileNames = multiPartRequest.getFileNames();
		String fileName = null;
		if(fileNames.hasNext()) {
			fileName = (String) fileNames.next();
		}
		if (fileName == null) return null;

		return multiPartRequest.getFile(fileName);
	}

	protected void initRequest(MultiPartHttpServletRequest multiPartRequest) throws PostControllerException {
		// OLAP Pivot Excel upload
		try {
			// If construction throws, the exception is only printed and reqInfo keeps its earlier
			// value, which is null on a fresh instance.
			this.reqInfo = new PivotUploadInfo(multiPartRequest.getMultipartParameters());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * after upload
	 */
	@Override
	public void uploadAfter(MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream os) throws Exception {
		// 제한된 용량 정보를 읽어온다.
		String maxUploadSize = RenvaNixConfig.getInstance().getExcelMaxUploadSize();
		// 제한용량을 숫자로 변환한다.
		long mus = 0;
		try {
			// The config value is parsed as a plain byte count. A null or non-numeric value throws
			// here and falls back to 1024 * 1024 * 50 = 52,428,800 bytes.
			mus = Long.parseLong(maxUploadSize);
		}catch(Exception e) {
			mus = 1024 * 1024 * 50L;	//디폴트 50MB
		}

		//필터링된 파일이름들을 담아놓을 StringBuffer
		StringBuffer strDeniedFiles = new StringBuffer();
		//필터링 코드들을 담아놓을 StringBuffer
		StringBuffer strDeniedCodes = new StringBuffer();

		FileItem fileItem = getFileItem(multiPartRequest);  // 전송된 파일
		String fileName = "";
		// When no file arrived, fileName stays empty and fileItem stays null, so control goes to
		// the error branch further down.
		if (fileItem != null) {
			fileName = fileItem.getName();
		}

		boolean isMaxUploadSize = false; //최대 업로드 사이즈를 초과했는지

		//생성된 파일명과 현재 사이즈를 담아놓는다.
		long fileSize = 0;
		try {
			// origin and reqInfo are set first because every writer, including the error writers,
			// reads them.
			origin = multiPartRequest.getHeader("origin");
			initRequest(multiPartRequest);
			
			if(fileName != null && !fileName.equals("")) {
				fileSize = fileItem.getSize();
				// The limit is inclusive of its own value. With the default, a file of exactly
				// 52,428,800 bytes passes and one of 52,428,801 bytes is rejected with code 102.
				if(mus < fileSize) {
					strDeniedFiles
					.append(fileName);
					strDeniedCodes
					.append(MultiPartResolver.DENIED_CODE_102);
					fileItem.delete();	//이미 생성된 파일이므로 삭제한다.
					// Setting fileItem to null is what routes control to the size error below
					// instead of to readDocument.
					fileItem = null;	//생성된 파일을 삭제하고 null로 초기화 해준다.
					isMaxUploadSize = true;
					LogUtil.severe("[AdvancedExcelToGrid.uploadAfter] ["+fileName+"("+fileSize+"byte)]This file has been rejected by the server. Please check the settings renvanix.xml[/renvanix/upload/maxUploadSize]");
				}
			}

			// fileItem is null either after a size rejection or when no file was sent.
			// isMaxUploadSize tells the two apart, and the second case reports the resolver's
			// denied files instead.
			if (fileItem != null) {
				StringBuffer buffer = new StringBuffer();
				readDocument(buffer, fileItem);
				writeContent(os, buffer);
				buffer.delete(0, buffer.length());
			} else {
				if(isMaxUploadSize) {
					writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "maxupload");
				} else {
					writeError(os, multiPartRequest.getDeniedFiles());
				}
			}
		} catch (PostControllerException e) {
			// Only codes 200, 201, 202 and 208 produce a response here; any other code writes
			// nothing in this branch. Each handled code appends the file name and code and passes
			// a type string that picks the user message in writeException.
			String errorCode = e.getErrorCode();
			if (errorCode.equals(MultiPartResolver.DENIED_CODE_200)) {
				strDeniedFiles.append(fileName);
				strDeniedCodes.append(MultiPartResolver.DENIED_CODE_200);
				writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "decrypt");
			}else if (errorCode.equals(MultiPartResolver.DENIED_CODE_201)) {
				strDeniedFiles.append(fileName);
				strDeniedCodes.append(MultiPartResolver.DENIED_CODE_201);
				writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "limit");
			}else if (errorCode.equals(MultiPartResolver.DENIED_CODE_202)) {
				strDeniedFiles.append(fileName);
				strDeniedCodes.append(MultiPartResolver.DENIED_CODE_202);
				writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "password");
			} else if(errorCode.equals(MultiPartResolver.DENIED_CODE_208)) { //sheet가 없습니다.
				strDeniedFiles.append(fileName);
				strDeniedCodes.append(MultiPartResolver.DENIED_CODE_208);
				writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", MultiPartResolver.DENIED_CODE_208);
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/*
	 * Excel to grid read
	 */
	protected void readDocument(StringBuffer buffer, FileItem file) throws PostControllerException, Exception {
		try {
			// generate excel to grid xml using POI or SAX.
			String uploadImpl = RenvaNixConfig.getInstance().getExcelUploadLoadingMode(); //readDocument
			String extension  = "";
			String fileName   = file.getName();
			// The extension is the text after the last dot, lower-cased, so "Book.Data.XLSX" gives
			// "xlsx". A name without a dot gives an empty extension and therefore the POI reader.
			if(fileName.indexOf(".") > -1) extension = fileName.substring(fileName.lastIndexOf(".")+1).toLowerCase();
			if("SAX".equals(uploadImpl.toUpperCase()) && extension.equals("xlsx") ) {
				//SAX
				PivotExcelToGridSAX saxReadDoc = new PivotExcelToGridSAX();
				saxReadDoc.readDocument(buffer, file, reqInfo);
			}else {
				//POI
				PivotExcelToGridPOI poiReadDoc = new PivotExcelToGridPOI();
				poiReadDoc.readDocument(buffer, file, reqInfo);
			}

		} catch (PostControllerException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}

	//Exception 처리
	protected void writeException(ByteArrayOutputStream os, String deniedFiles, String deniedCodes, String filesSize, String mus, String domain, String type) throws IOException, UnsupportedEncodingException {
		String callbackMethod = "";
		// The request's callback is used only when isCallbackName accepts it, otherwise
		// returnData. writeError and writeContent choose the callback by the same rule.
		if(reqInfo.getCallback() != null && isCallbackName(reqInfo.getCallback())) {
			callbackMethod = reqInfo.getCallback();
		}else {
			callbackMethod = "returnData";	//기본값 
		}

		StringBuffer content = new StringBuffer();

		//필터링에 대한 사용자 예외 처리 메시지
		String message = "";
		// The type picks one fixed message; a type that matches none of these leaves the message
		// empty.
		if(type.equals("extendsion")) {
			message = "허용된 파일 확장자자가 아닙니다.(" + deniedFiles.toString() + ")";
		} else if(type.equals("maxupload")) {
			message = "파일 사이즈가 제한 용량을 초과 하였습니다.";
		} else if(type.equals("decrypt")) {
			message = "엑셀 업로드 복호화 연계시 오류가 발생하였습니다.";
		} else if(type.equals("limit")) {
			message = "업로드 건수가 제한 설정을 초과 하였습니다.";
		} else if(type.equals("password")) {
			message = "비밀번호가 일치하지 않습니다.";
		} else if(type.equals(MultiPartResolver.DENIED_CODE_208)) {
			message = "지정한 Sheet가 존재하지 않습니다.";
		} 

		// Backslashes in the denied names are doubled before XML encoding, so a path such as
		// C:\a.xlsx becomes C:\\a.xlsx.
		if(deniedFiles.indexOf("\\") > -1) {
			//역슬래시를 이스케이프한다.
			deniedFiles = deniedFiles.replaceAll("\\\\", "\\\\\\\\");
		}

		// Every value is XML-encoded, and the whole string is embedded in a double-quoted script
		// string below.
		String retString = "<Exception><fileSizeList>" + XmlUtil.XMLEncoder(filesSize) + "</fileSizeList><maxUploadSize>" + XmlUtil.XMLEncoder(mus) + "</maxUploadSize><deniedList>" + XmlUtil.XMLEncoder(deniedFiles) + "</deniedList><deniedCodeList>" + XmlUtil.XMLEncoder(deniedCodes) + "</deniedCodeList><message>" + XmlUtil.XMLEncoder(message) + "</message></Exception>";

		/**
		 * if MSA CrossFrame Check
		 */
		if(reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals("")) {
			// Reached when an MSA name is set: the parent receives the XML through postMessage
			// aimed at the stored origin. Without an MSA name, the page may set document.domain
			// and then calls the callback function on the parent directly.
			content.append("<script>");
			content.append("window.onload = doInit;");
			content.append("function doInit() {");
			content.append("parent.postMessage(\"" + retString + "\", \""+ escapeScriptString(origin) +"\"); ");
			content.append("}");
			content.append("</script>");
		}else {
			content.append("<script>");
			if(reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0){
				content.append("document.domain = '" + escapeScriptString(reqInfo.getDomain()) + "'; ");
			}
			content.append("window.onload = doInit;");
			content.append("function doInit() {");
			content.append("parent." + callbackMethod + "(\"" + retString + "\")");
			content.append("}");
			content.append("</script>");
		}

		// Written as UTF-8 so the Korean messages keep their characters.
		os.write(content.toString().getBytes("UTF-8"));
	}

	//Error 처리
	protected void writeError(ByteArrayOutputStream os, List deniedList) throws IOException, UnsupportedEncodingException {
		String callbackMethod = "";
		if(reqInfo.getCallback() != null && isCallbackName(reqInfo.getCallback())) {
			callbackMethod = reqInfo.getCallback();
		}else {
			callbackMethod = "returnData";	//기본값 
		}
		List content = new ArrayList();
		/**
		 * if MSA CrossFrame Check
		 */
		if(reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals("")) {
			content.add("<script>");
			content.add("window.onload = doInit;");
			content.add("function doInit() {");
			// The list's toString text is escaped for the single-quoted script literal, and so is
			// the origin.
			content.add("parent.postMessage('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:" + escapeScriptString(deniedList.toString()) + "</message></Exception>', '"+ escapeScriptString(origin) +"'); ");
			content.add("}");
			content.add("</script>");
		}else {
			content.add("<script>");
			if(reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0){
				content.add("document.domain = '" + escapeScriptString(reqInfo.getDomain()) + "'; ");
			}
			content.add("window.onload = doInit;");
			content.add("function doInit() {");
			content.add("parent." + callbackMethod + "('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:" + escapeScriptString(deniedList.toString()) + "</message></Exception>')");
			content.add("}");
			content.add("</script>");
		}

		// The pieces are written in order with no separators, forming one script element.
		for (int i = 0; i < content.size(); i++) {
			os.write(((String)content.get(i)).getBytes("UTF-8"));
		}
	}

	//Excel --> Grid 처리
	protected void writeContent(ByteArrayOutputStream os, StringBuffer buffer) throws IOException, UnsupportedEncodingException {
		String callbackMethod = "";
		if(reqInfo.getCallback() != null && isCallbackName(reqInfo.getCallback())) {
			callbackMethod = reqInfo.getCallback();
		}else {
			callbackMethod = "returnData";	//기본값 
		}

		List content = new ArrayList();
		// The cells are escaped for the '...' literal; the array's own double quotes cannot end it
		// and stay as they are.
		String array = escapeScriptString(buffer.toString()).replace("\\\"", "\"");
		/**
		 * if MSA CrossFrame Check
		 */
		if(reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals("")) {
			content.add("<script>");
			content.add("window.onload = doInit;");
			content.add("function doInit() {");
			// The array text is wrapped as "[" + array + "]" and then closed by the CDATA end
			// "]]>", which gives the three brackets in a row.
			content.add("parent.postMessage('<array><![CDATA["+ "[" + array + "]]]></array>', '"+ escapeScriptString(origin) +"'); ");
			content.add("}");
			content.add("</script>");
		}else {
			content.add("<script>");
			if(reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0){
				content.add("document.domain = '" + escapeScriptString(reqInfo.getDomain()) + "'; ");
			}
			content.add("window.onload = doInit;");
			content.add("function doInit() {");
			content.add("parent." + callbackMethod + "('<array><![CDATA["+ "[" + array + "]]]></array>'); "); 
			content.add("}");
			content.add("</script>");
		}
		for (int i = 0; i < content.size(); i++) {
			os.write(((String)content.get(i)).getBytes("UTF-8"));
		}
	}

	/**
	 * Returns the per-request info, which is null before initRequest and after dispose.
	 */
	public PivotUploadInfo getReqInfo() {
		return reqInfo;
	}

	private static boolean isCallbackName(String name) {
		// Accepts only non-empty names made of letters, digits, underscore, dollar sign and dots.
		// For example, "app.onData" passes while "f()" fails.
		if (name.length() == 0) return false;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '.') {
				return false;
			}
		}
		return true;
	}

	private static String escapeScriptString(String value) {
		// A null input returns null rather than an empty string.
		if (value == null) return null;
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\\""); break;
				case '<': sb.append("\\u003C"); break;
				case '>': sb.append("\\u003E"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default:
					if (c < 0x20) {
						sb.append(String.format("\\u%04X", (int) c));
					} else {
						sb.append(c);
					}
			}
		}
		return sb.toString();
	}

	public void dispose() {
		// After this, any writer call throws NullPointerException until initRequest builds reqInfo
		// again.
		reqInfo = null;
	}
}
