/*
 * Handles the step after a group file upload. It builds a directory from the upload base dir, an
 * optional configured group subfolder and a generated key, writes each uploaded item there, and
 * answers with a script calling the parent window's callback with an XML summary. uploadAfter
 * collects ';'-joined lists and passes them to writeCallback, or to writeException when the
 * request carries fileUploadException or processing throws. The three-argument getDirectory
 * combines the key with the subfolder, and writeCallback rebuilds the same path from the key and
 * subDir to report it.
 */
package renvanix.http.controller.upload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload2.core.FileItem;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.MultiPartHttpServletRequest;
import renvanix.logging.util.LogUtil;
import renvanix.upload.KeyGenerator;
import renvanix.xml.util.XmlUtil;

/**
 * 파일 업로드 관련 Controller
 */
public class GroupFileUploadController extends DefaultFileUploadController {
	
	/**
	 * 서브디렉토리명(subDir)의 파라메터명
	 */
	private final static String SUBDIR = "subDir";
	/**
	 * 콜백함수명(callbackFunction)의 파라메터명
	 */
	private final static String CALLBACK_FUNCTION = "callbackFunction";
	
	/**
	 * 업로드 완료 후 처리를 담당한다.
	 *  
	 * @param multiPartRequest 파일업로드로 호출된 HTTP Request
	 * @param response 처리결과를 반환할 OutputStream
	 * @exception PostControllerException
	 */
	@Override
	public void uploadAfter(MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream response) throws Exception {

		//File upload 정보
		String uplodBaseDir = RenvaNixConfig.getInstance().getUpladBaseDir();
		// In "session" mode the key is derived from the request; any other mode uses
		// KeyGenerator.getKey() with no argument.
		String uploadMode = RenvaNixConfig.getInstance().getUploadMode();
		String firstFilePostFix = RenvaNixConfig.getInstance()
				.getStringValue("//upload/firstFilePostFix/@value", "false");
		String maxUploadSize = RenvaNixConfig.getInstance().getMaxUploadSize();
		long mus = 0;
		try {
			// A null or unparsable setting falls back to 1048576 bytes (1 MiB). Here mus is only
			// reported to the client and is never used to reject files.
			mus = Long.parseLong(maxUploadSize);
		} catch (Exception e) {
			mus = Long.parseLong("1048576");	//maxUpload 사이즈... 1M byte
		}
		
		String key = null;
		
		if (uploadMode.equals("session")) {
			key = KeyGenerator.getKey(multiPartRequest);
		} else {
			key = KeyGenerator.getKey();
		}
		
		String callbackFunction = null;
		Map params = multiPartRequest.getMultipartParameters();
		Object callback = params.get(CALLBACK_FUNCTION);		
		
		if (callback != null) {
			if (callback.getClass().isArray()) {
				callbackFunction = ( (String[]) callback)[0];
			}
			else {
				callbackFunction = (String) callback;
			}
		}
		
		// Unlike the image controller, there is no default name, so a missing callback stays null
		// and the writers log a console message instead of calling it.
		if(callbackFunction == null || callbackFunction.equals("")) {
			callbackFunction = multiPartRequest.getParameter(CALLBACK_FUNCTION);
		}		
		
		// The group name comes from the multipart subDir parameter (first element if an array),
		// then from the request parameter.
		Object groupNameArray = params.get(SUBDIR);
		String groupName = "";
		
		if(groupNameArray != null) {
			if(groupNameArray.getClass().isArray()) {
				groupName = ( (String[]) groupNameArray)[0];
			}
			else {
				groupName = (String) groupNameArray;
			}
		}		
		
		if(groupName == null || groupName.equals("")) {
			groupName = multiPartRequest.getParameter(SUBDIR);
		}
		
		// Config is consulted only for names that start with a letter or '_' and then hold only
		// letters, digits, '_' or '-'. Any other name yields "", and files go directly under the
		// base dir plus the key.
		String subDir = groupName != null && groupName.matches("[A-Za-z_][0-9A-Za-z_\\-]*")
				? RenvaNixConfig.getInstance().getUploadSubDir(groupName) : "";
		
		LogUtil.config("[GroupFileUploadController.uploadAfter] upload key " + key);
		
		// Example: base "/up", subDir "g" and key "K" give "/up/g/K".
		String dir = getDirectory(uplodBaseDir, subDir, key);		
		
		if(dir != null) {
			File dirFile = new File(dir);
			if(dirFile.exists() == false) {
				dirFile.mkdirs();
			}
		}
		
		Iterator fileNames = multiPartRequest.getFileNames();
		StringBuffer strStoredNames = new StringBuffer();
		StringBuffer strLocalFileNames = new StringBuffer();
		StringBuffer strDeniedFiles = new StringBuffer();
		StringBuffer strFilesSize = new StringBuffer();
		boolean isFirst = true;
		
		try {
			while (fileNames.hasNext()) {
		    	String fileName = (String) fileNames.next();
		        if(null != fileName && !fileName.equals("")) {
		        	FileItem file = multiPartRequest.getFile(fileName);
		        	
		        	String name = getName(fileName);
					File f = getWritableFile(dir + File.separator + name);
					
					if(f == null) continue;
					
					// There is no size check or name rewriting here; the local list records the
					// field's last segment.
					strLocalFileNames.append((isFirst ? "" : ";") + name);
					
			        LogUtil.info("[GroupFileUploadController.uploadAfter] " + name);
			        name=f.getName();
			        // An existing file, or firstFilePostFix "true", inserts "_" plus a date key
			        // before the last dot, e.g. "a.txt" becomes "a_<key>.txt".
			        if(f.exists() || firstFilePostFix.equals("true")) {
						String sUniKey = "_" + KeyGenerator.getDateKey();
						String newName = getUniFileName(name, sUniKey);
						strStoredNames.append((isFirst ? "" : ";") + newName);
						f = new File(dir + File.separator + newName);
			        } else {				        	
			        	strStoredNames.append((isFirst ? "" : ";") + name);
					}

					Path uploadFilePath = Paths.get(f.getAbsolutePath());
					file.write(uploadFilePath);
					
					// The reported size is read from disk after the write.
					long filesize = f.length();
					strFilesSize.append((isFirst ? "" : ";") + filesize + "");
					
					isFirst = false;
					
				}
			}
			
			List deniedFiles = multiPartRequest.getDeniedFiles();
			
			// isFirst is reused as the separator flag for the denied list, which here holds only
			// denials recorded on the request.
			isFirst = true;			
			
			for (int i = 0; i < deniedFiles.size(); i++) {
				final String fileName = (String) deniedFiles.get(i);
				if(!isFirst) {
					strDeniedFiles.append(";");
				}
				isFirst = false;
				strDeniedFiles.append(fileName);
			}
			
			PostControllerException exception = (PostControllerException)multiPartRequest.getAttribute("fileUploadException");
			
			if(exception == null) {
				// writeCallback receives the key and subDir rather than dir and rebuilds the full
				// path itself.
				writeCallback(key, strStoredNames.toString(), strLocalFileNames.toString(), strDeniedFiles.toString(), response, callbackFunction , subDir,  strFilesSize.toString(), mus + "");
			} else {
				writeException(exception, response, callbackFunction);	
			}
		} catch (Exception e) {
			LogUtil.exception("[GroupFileUploadController.uploadAfter]", e);
			writeException(new PostControllerException(getClass().getName(), e.getMessage()),response, callbackFunction);
		}	
	}
		
	@Override
	protected String getUniFileName(String filename, String unikey) {
		int idx = 0;
		String sPreName = "";
		String sPostName = "";
		String sFileName = "";
		
		try {
			idx = filename.lastIndexOf(".");
			if (idx > -1)
			{
				sPreName = filename.substring(0, idx);
				sPostName = filename.substring(idx);
				sFileName = sPreName + unikey + sPostName;
			}
			else
			{
				sFileName = filename + unikey;
			}
		} catch (Exception e) {
			LogUtil.exception("[GroupFileUploadController.getUniFileName]", e);
		}
		
		return sFileName;
	}
	
	/**
	 * 저장경로를 반환한다.
	 *  
	 * @param uplodBaseDir 업로드 파일의 저장될 기본경로
	 * @param key 명시적으로 지정해주는 키(Key가 존재할경우 해당 키를 업로드 파일의 저장될 경로로 활용한다.)
	 * @return 파일이 저장될 경로
	 */
	@Override
	protected String getDirectory(String uplodBaseDir, String key) {
		return uplodBaseDir + File.separator + key;
	}
	
	/**
	 * A non-empty subDir is placed between the base dir and the key; otherwise this delegates to
	 * the two-argument form.
	 */
	protected String getDirectory(String uplodBaseDir, String subDir, String key) {
		String dir;
		
		if(subDir != null && !"".equals(subDir)) {
			dir = uplodBaseDir + File.separator + subDir + File.separator + key;
		} else {
			dir = getDirectory(uplodBaseDir, key);		
		}
		
		return dir;
	}
	
	
	/**
	 * 사용가능한 파일명을 반환한다.
	 */
	@Override
	protected File getWritableFile(String filePath) throws Exception {			
		return new File(filePath);		
	}
	
	private static String escapeScriptString(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
					|| c == '\u2028' || c == '\u2029') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
	
	private String getName(String fullPath) {
		int index = fullPath.lastIndexOf(File.separator);
		if(index < 0) {
			index = fullPath.lastIndexOf("\\");
		}		
		
		return fullPath.substring(index + 1);		
	}
	
	/**
	 * 업로드가 완료된 후 callback 스크립트를 생성한다.
	 */
	protected void writeCallback(String key, String strStoredNames, String localFilenames, 
			String deniedFiles, ByteArrayOutputStream baos, String callbackFunction, String subDir, String filesSize, String mus) {
		
		StringBuffer content = new StringBuffer();
		
		localFilenames = localFilenames.replace('\\', '/');
		deniedFiles = deniedFiles.replace('\\', '/');
		
		if(subDir != null && !"".equals(subDir)) {
			// The reported key is the full storage path, read again from the configured base dir,
			// with backslashes turned into '/' below.
			key = RenvaNixConfig.getInstance().getUpladBaseDir() + File.separator + subDir + File.separator + key;
		} else {
			key = RenvaNixConfig.getInstance().getUpladBaseDir() + File.separator + key; 
		}
		
		key = key.replace('\\', '/');
		
		// Unlike the image variant, this XML has no deniedCodeList or funcNum element.
		String retString = "<ret><key>" + XmlUtil.XMLEncoder(key)
				+ "</key><storedFileList>"
				+ XmlUtil.XMLEncoder(strStoredNames)
				+ "</storedFileList><localfileList>"
				+ XmlUtil.XMLEncoder(localFilenames)
				+ "</localfileList><fileSizeList>"
				+ XmlUtil.XMLEncoder(filesSize)
				+ "</fileSizeList><maxUploadSize>"
				+ XmlUtil.XMLEncoder(mus)
				+ "</maxUploadSize><deniedList>"
				+ XmlUtil.XMLEncoder(deniedFiles)
				+ "</deniedList></ret>";
		
		content.append("<script>");		
		
		content.append("window.onload = doInit;");
		content.append("function doInit() {");
		
		//허용되지 않은 특수 문자가 포함된 콜백함수명은 호출하지 않는다.
		String reg = "(?s).*[\\(\\)\\;\\{\\}\\\"\\`//'<>=,].*";
		
		// A null name, or one containing any of ( ) ; { } " ` / ' < > = or a comma, is never
		// called; the page logs a console message instead.
		if (callbackFunction == null || callbackFunction.matches(reg)) {
			content.append("console.log(\"Invalid data format.\");");
		} else {
			content.append("parent." + callbackFunction + "(" + "\"" + escapeScriptString(retString) + "\"" + ");");
		}
		
		content.append("}");
		
		content.append("</script>");
		
		LogUtil.info("[GroupFileUploadController.writeCallback] " + retString);
		
		try {
			// UTF-8 is a charset every Java platform must support, so the first catch cannot
			// trigger.
			baos.write(content.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
			LogUtil.exception("[GroupFileUploadController.writeCallback] ", e);
		}
	}
	
	/**
	 * 예외 메시지를 클라이언트로 전달한다.
	 *  
	 * @param exception 예외객체
	 * @param baos 예외 메시지들이 쓰여질 OutputStream
	 */
	protected void writeException(PostControllerException exception, ByteArrayOutputStream baos, String callbackFunction) {
		
		StringBuffer content = new StringBuffer();
		
		String retString = exception.getMessage();
		retString = retString.replace('\\', '/');
		
		content.append("<script>");
		content.append("window.onload = doInit;");
		content.append("function doInit() {");
		
		//허용되지 않은 특수 문자가 포함된 콜백함수명은 호출하지 않는다.
		String reg = "(?s).*[\\(\\)\\;\\{\\}\\\"\\`//'<>=,].*";
		
		if (callbackFunction == null || callbackFunction.matches(reg)) {
			content.append("console.log(\"Invalid data format.\");");
		} else {
			// The message goes in single quotes; escapeScriptString escapes quotes, so the literal
			// stays intact.
			content.append("parent." + callbackFunction + "(" + "\'" + escapeScriptString(retString) + "\'" + ");");
		}
		
		content.append("}");
		
		content.append("</script>");

		LogUtil.warning("[" + getClass().getName() + "] " + retString);		
		
		try {
			baos.write(content.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
			LogUtil.exception("[GroupFileUploadController.writeException] ", e);
		}
	}
}
