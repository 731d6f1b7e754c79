/*
 * Handles the step after a multipart image upload. It picks a target directory from configuration
 * and the request, writes each uploaded item there, and answers with an HTML script that calls a
 * function on the parent window with an XML summary. uploadAfter drives the flow, using getName,
 * getWritableFile and getUniFileName to name each stored file, and ends by calling writeCallback,
 * or writeException when the request carries fileUploadException or processing throws. Files over
 * the image size limit and requests whose subDir contains ".." are reported as denied. Image files
 * that fail to decode turn the whole response into an error. Per-file results travel as parallel
 * ';'-joined lists inside the XML.
 */
package renvanix.http.controller.upload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.fileupload2.core.FileItem;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.MultiPartHttpServletRequest;
import renvanix.http.controller.AbstractUploadController;
import renvanix.logging.util.LogUtil;
import renvanix.upload.KeyGenerator;
import renvanix.upload.MultiPartResolver;
import renvanix.upload.handl.UploadFileManager;
import renvanix.xml.util.XmlUtil;

/**
 * Image 파일 업로드 관련 Controller
 */
public class DefaultImageFileUploadController extends AbstractUploadController {	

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
		String funcNum = multiPartRequest.getParameter("CKEditorFuncNum");
		// An empty imgUpload baseDir setting falls back to the general upload base directory, and
		// the fallback is logged as a configuration problem.
		String uplodBaseDir = RenvaNixConfig.getInstance().getStringValue("//upload/imgUpload/baseDir/@value", "");
		if(uplodBaseDir == null || "".equals(uplodBaseDir)) {
			LogUtil.severe("[DefaultImageFileUploadController.uploadAfter] Please check the settings renvanix.xml[/renvanix/upload/imgUpload/baseDir]");
			uplodBaseDir = RenvaNixConfig.getInstance().getUpladBaseDir();
		}
		
		// A non-empty subDir selects a named imgUpload config entry; without it, one of the two
		// subfolder settings read next is appended instead.
		String subDir = multiPartRequest.getParameter("subDir");
		
		// When both settings are set, uplodsubDirold wins in the else branch below, and only one
		// of the two is ever appended.
		String uplodsubDirold = RenvaNixConfig.getInstance().getStringValue("//upload/imgUpload/subDir/@value", "");
		String uplodsubDir = RenvaNixConfig.getInstance().getStringValue("//upload/imgUpload/baseDir/subDir/@value", "");
		
		if(subDir != null && !subDir.equals("")) {
			// subDir becomes part of a config path only if it starts with a letter or '_' and then
			// holds only letters, digits, '_' or '-'; otherwise userDir is "" and the base dir
			// stays. For example, "news" reads //upload/imgUpload/news/@value, and a non-empty
			// value replaces the base dir outright rather than being appended to it.
			String userDir = subDir.matches("[A-Za-z_][0-9A-Za-z_\\-]*")
					? RenvaNixConfig.getInstance().getStringValue("//upload/imgUpload/" + subDir + "/@value", "") : "";
			if(userDir != null && !userDir.equals("")) {
				uplodBaseDir = userDir;
			}
		} else {
			if(uplodsubDirold != null && !uplodsubDirold.equals("")) {
				uplodBaseDir= uplodBaseDir + File.separator + uplodsubDirold;
			} else if(uplodsubDir != null && !uplodsubDir.equals("")) {
				uplodBaseDir= uplodBaseDir + File.separator + uplodsubDir;
			}
		}
		
		// When set to "true", every stored name gets a date-key suffix even if no file of that
		// name exists yet.
		String firstFilePostFix = RenvaNixConfig.getInstance()
				.getStringValue("//upload/firstFilePostFix/@value", "false");
		String maxUploadSize = RenvaNixConfig.getInstance().getImgMaxUploadSize();
		// mus 0 means no size limit; a null, empty or non-numeric setting also leaves it at 0,
		// because the catch swallows the failure.
		long mus = 0;
		try {
			if(maxUploadSize.length() > 0) {
				mus = Long.parseLong(maxUploadSize);
			}
		} catch (Exception e) {
			// 값이 올바르지 않으면 크기 제한을 두지 않는다.
		}
		
		String dir = uplodBaseDir;	
		// The image definer may rewrite the directory; a null result skips directory creation
		// below.
		dir = UploadFileManager.getInstance().getUploadImageDefiner().getFilePath(dir);
		
		if(dir != null) {
			File dirFile = new File(dir);
			if(dirFile.exists() == false) {
				dirFile.mkdirs();
			}
		}
		
		Iterator fileNames = multiPartRequest.getFileNames();
		// These buffers become the ';'-joined XML lists; isFirst controls the separators of the
		// stored, local and size lists, while the denied lists track their own separators.
		StringBuffer strStoredNames = new StringBuffer();
		StringBuffer strLocalFileNames = new StringBuffer();
		StringBuffer strDeniedFiles = new StringBuffer();
		StringBuffer strDeniedCodes = new StringBuffer();
		StringBuffer strFilesSize = new StringBuffer();
		boolean isFirst = true;
		
		String callbackFunction = null;
		String domain = null;
		Map params = multiPartRequest.getMultipartParameters();
		// The callback name is looked up first in the multipart parameters (first element if an
		// array), then in the request parameters, and finally defaults to the literal
		// "callbackFunction".
		Object callback = params.get(CALLBACK_FUNCTION);
		if (callback != null) {
			if (callback.getClass().isArray()) {
				callbackFunction = ( (String[]) callback)[0];
			} else {
				callbackFunction = (String) callback;
			}
		} 
		
		domain = multiPartRequest.getParameter("domain");

		if(callbackFunction == null || callbackFunction.equals("")) {
			callbackFunction = multiPartRequest.getParameter(CALLBACK_FUNCTION);
			if(callbackFunction == null || callbackFunction.equals("")) {
				callbackFunction = CALLBACK_FUNCTION;
			}
		}
		
		// Re-decodes the name's ISO-8859-1 bytes as UTF-8, which recovers UTF-8 text that was read
		// as ISO-8859-1.
		callbackFunction = new String(callbackFunction.getBytes("8859_1"), "UTF-8");
		
		String imgExtension = "";
		
		try {
			while (fileNames.hasNext()) {
				// 상위 경로 접근 요청은 거부한다.
				if(subDir != null && subDir.indexOf("..") > -1) {
					strDeniedFiles.append("");
					// Because this check sits inside the loop, it only fires when there is at
					// least one file name; it adds DENIED_CODE_103 and stops the loop, so nothing
					// is written, but a callback is still sent.
					strDeniedCodes.append(MultiPartResolver.DENIED_CODE_103);
					LogUtil.severe("[DefaultFileUploadController.uploadAfter] Invalid path request. Please check subDir.");
					break;
				}
				
		    	String fileName = (String) fileNames.next();
		        if(null != fileName && !fileName.equals("")) {
		        	FileItem file = multiPartRequest.getFile(fileName);
		        	long fsize = file.getSize();
		        	// The name starts as the last path segment of the field name; the definer may
		        	// replace it, given that original segment.
		        	String name = getName(fileName);
		        	
		        	name = UploadFileManager.getInstance().getUploadImageDefiner().getFileName(getName(fileName), name);
		        	
					File f = getWritableFile(dir + File.separator + name);
					
					// This class's getWritableFile never returns null, but an override that does
					// will skip the item.
					if(f == null) continue;
					
			        if(mus != 0 ) { 
			        	// Oversized items are denied without being written and stay out of the
			        	// stored, local and size lists; for example, mus 1048576 with fsize
			        	// 2000000 records DENIED_CODE_102, and deniedBefore adds ';' only if a
			        	// code is already present.
			        	if(mus < fsize) {
			        		boolean deniedBefore = strDeniedCodes.length() > 0;
			        		strDeniedFiles.append((deniedBefore ? ";" : "") + fileName);
			        		strDeniedCodes.append((deniedBefore ? ";" : "") + MultiPartResolver.DENIED_CODE_102);
			        		LogUtil.severe("[DefaultFileUploadController.uploadAfter] [" + fileName + "(" + fsize + "byte)]This file has been rejected by the server. Please check the settings renvanix.xml[/renvanix/upload/imgUpload/maxUploadSize]");
			        		continue;
			        	}
			        }
					
					// The local list keeps the client-side segment from before any renaming.
					strLocalFileNames.append((isFirst ? "" : ";") + getName(fileName));
					
			        LogUtil.info("[DefaultImageFileUploadController.uploadAfter] " + name);
			        
			        // Re-reading the name from f keeps it in step with whatever getWritableFile
			        // resolved.
			        name=f.getName();
			        
			        // Inserts "_" plus a date key before the last dot, e.g. "a.png" becomes
			        // "a_<key>.png", then runs the result through the definer again and points f
			        // at it.
			        if(f.exists() || firstFilePostFix.equals("true")) {
						String sUniKey = "_" + KeyGenerator.getDateKey();
						String newName = getUniFileName(name, sUniKey);
						newName = UploadFileManager.getInstance().getUploadImageDefiner().getFileName(getName(fileName), newName);
						strStoredNames.append((isFirst ? "" : ";") + newName);
						f = new File(dir + File.separator + newName);
			        } else {				        	
			        	strStoredNames.append((isFirst ? "" : ";") + name);
					}
			        
			        //local file name 추출
			        String realFileName = file.getName();
			        
			        String[] fileNameArr = new String[2];
			        
			        // Only the server's File.separator is stripped here.
			        if(realFileName.indexOf(File.separator) > -1) {
			        	realFileName = realFileName.substring(realFileName.lastIndexOf(File.separator) + 1);
			        }
			        
			        // The test is indexOf > 0, so a leading dot such as ".png" counts as having no
			        // extension.
			        if(realFileName.indexOf(".") > 0) {
			        	int dotidx = realFileName.lastIndexOf(".");
			        	
			        	fileNameArr[0] = realFileName.substring(0, dotidx);
			        	fileNameArr[1] = realFileName.substring(dotidx + 1);
			        } else {
			        	fileNameArr[0] = realFileName;
			        	fileNameArr[1] = "";
			        }
			        
					//---- 확장자 ----
					if ( RenvaNixConfig.getInstance().getUploadImageVerifyHeader().equals("true") ) {
						// The extension is lowercased, so "PNG" and "png" are both header-checked;
						// files with other or no extensions are written without decoding.
						imgExtension = fileNameArr[1].toLowerCase();
						
						if ( !imgExtension.equals("") ) {
							
							//이미지 헤더 검사 대상 ext : gif, jpg, jpeg, jpe, ico, png
							if ( imgExtension.equals("gif") 
								|| imgExtension.equals("jpg")
								|| imgExtension.equals("jpeg") 
								|| imgExtension.equals("jpe") 
								|| imgExtension.equals("ico") 
								|| imgExtension.equals("png") ){
								
								InputStream imgInput = null;
								try {
									// ImageIO.read returns null when no reader recognises the
									// data, so the toString call throws and the catch below
									// handles it.
									imgInput = file.getInputStream();
									
									// 이미지로 읽히지 않으면 예외가 발생한다.
									ImageIO.read(imgInput).toString();
									
								} catch ( Exception e ) {
									e.printStackTrace();
									// This exception leaves the loop and reaches the outer catch,
									// so the request ends in writeException; files already written
									// stay on disk.
									throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_101, "Not allow extendsion.");
								} finally {
									// The stream is closed whether or not decoding succeeds.
									if (imgInput != null) imgInput.close();
								}
								
							}
						}
					}

					Path uploadFilePath = Paths.get(f.getAbsolutePath());
					file.write(uploadFilePath);
					
					// The reported size is read from disk after the write, not taken from
					// FileItem.getSize.
					long filesize = f.length();
					strFilesSize.append((isFirst ? "" : ";") + filesize + "");
					
					isFirst = false;
					
				}
			}
			
			// after one the loop above denied, the list goes on with ';'
			boolean deniedInLoop = strDeniedCodes.length() > 0;
			List deniedFiles = multiPartRequest.getDeniedFiles();
			
			for (int i = 0; i < deniedFiles.size(); i++) {
				final String fileName = (String) deniedFiles.get(i);
				// Example: the loop denied "a.png" and the request lists "b.png" and "c.png",
				// giving "a.png;b.png;c.png".
				if(i > 0 || deniedInLoop) {
					strDeniedFiles.append(";");
				}
				strDeniedFiles.append(fileName);
			}
			
			List deniedCodes = multiPartRequest.getDeniedCodes();
			
			for (int i = 0; i < deniedCodes.size(); i++) {
				final String code = (String) deniedCodes.get(i);
				if(i > 0 || deniedInLoop) {
					strDeniedCodes.append(";");
				}
				strDeniedCodes.append(code);
			}
			
			// An exception stored on the request during earlier processing replaces the whole
			// success callback.
			PostControllerException exception = (PostControllerException)multiPartRequest.getAttribute("fileUploadException");
			
			if(exception == null) {
				writeCallback(dir, strStoredNames.toString(), strLocalFileNames.toString(), strDeniedFiles.toString(), strDeniedCodes.toString(), response, callbackFunction, strFilesSize.toString(), mus + "", funcNum, domain);
			} else {
				writeException(exception, response, callbackFunction, domain);	
			}
		} catch (Exception e) {
			LogUtil.exception("[DefaultImageFileUploadController.uploadAfter] ", e);
			// Any failure, including a failed image header check, is rewrapped as a generic
			// PostControllerException that keeps only the message.
			writeException(new PostControllerException(getClass().getName(), e.getMessage()),response, callbackFunction, domain);
		}	
	}
		
	protected String getUniFileName(String filename, String unikey) {
		int idx = 0;
		String sPreName = "";
		String sPostName = "";
		String sFileName = "";
		
		try {
			// Example: "photo.jpg" with "_K" gives "photo_K.jpg", and "README" gives "README_K"; a
			// null filename is logged and "" is returned.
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
			LogUtil.exception("[DefaultImageFileUploadController.getUniFileName] ", e);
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
	protected String getDirectory(String uplodBaseDir, String key) {
		// Joins with the platform separator, e.g. "/up" and "k" give "/up/k".
		return uplodBaseDir + File.separator + key;
	}
	
	/**
	 * 사용가능한 파일명을 반환한다.
	 */
	protected File getWritableFile(String filePath) throws Exception {			
		// Returns the path as a File with no checks; overrides can substitute another file or
		// return null to skip the item.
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
		// Tries the platform separator, then a backslash; with neither, index is -1 and the whole
		// string is returned. For example, "C:\img\a.png" gives "a.png" even on a '/' system.
		int index = fullPath.lastIndexOf(File.separator);
		if(index < 0) {
			index = fullPath.lastIndexOf("\\");
		}		
		
		return fullPath.substring(index + 1);		
	}
	
	/**
	 * 업로드가 완료된 후 callback 스크립트를 생성한다.
	 */
	protected void writeCallback(String dir, String strStoredNames, String localFilenames, 
			String deniedFiles, String deniedCodes, ByteArrayOutputStream baos, String callbackFunction, 
			String filesSize, String mus, String funcNum, String domain) {
		
		StringBuffer content = new StringBuffer();
		
		localFilenames = localFilenames.replace('\\', '/');
		deniedFiles = deniedFiles.replace('\\', '/');
		dir = dir.replace('\\', '/');
		
		final String removeKeyPath = RenvaNixConfig.getInstance().getUploadImgRemoveKeyPath();
		
		// When enabled, the storage directory is hidden from the client by sending an empty key.
		if(removeKeyPath.equals("true"))
		{
			dir = "";						
		}		
		
		// Fields are XML-encoded here and script-escaped again below, because the XML is passed as
		// a JavaScript string literal.
		String retString = "<ret><key>" + XmlUtil.XMLEncoder(dir)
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
				+ "</deniedList><deniedCodeList>"
				+ XmlUtil.XMLEncoder(deniedCodes)
				+ "</deniedCodeList><funcNum>" + XmlUtil.XMLEncoder(funcNum) + "</funcNum></ret>";
		
		// The upload manager may transform the XML before it is embedded.
		retString = UploadFileManager.getInstance().returnValue(retString);
		
		content.append("<script>");
		
		//부모 윈도우에 접근할 수 있도록 document.domain을 맞춘다.
		if(domain != null && domain.trim().length() > 0 && domain.matches("[0-9A-Za-z.\\-]+")) {
			content.append("document.domain = '" + domain + "'; ");
		}
		
		content.append("window.onload = doInit;");
		content.append("function doInit() {");
		
		//허용되지 않은 특수 문자가 포함된 콜백함수명은 호출하지 않는다.
		String reg = "(?s).*[\\(\\)\\;\\{\\}\\\"\\`//'<>=,].*";
		
		// A name containing any of ( ) ; { } " ` / ' < > = or a comma is never called; the page
		// logs a console message instead.
		if (callbackFunction.matches(reg)) {
			content.append("console.log(\"Invalid data format.\");");
		} else {
			content.append("parent." + callbackFunction + "(" + "\"" + escapeScriptString(retString) + "\");");
		}
		
		content.append("}");
		
		content.append("</script>");
		
		LogUtil.info("[DefaultImageFileUploadController.writeCallback] " + retString);
		
		try {
			// UTF-8 is a charset every Java platform must support, so the first catch cannot
			// trigger.
			baos.write(content.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
			LogUtil.exception("[DefaultImageFileUploadController.writeCallback] ", e);
		}
	}
	
	/**
	 * 예외 메시지를 클라이언트로 전달한다.
	 *  
	 * @param exception 예외객체
	 * @param baos 예외 메시지들이 쓰여질 OutputStream
	 */
	protected void writeException(PostControllerException exception, ByteArrayOutputStream baos, String callbackFunction, String domain) {
		
		StringBuffer content = new StringBuffer();
		
		// The message is sent with backslashes turned into '/', matching the path normalisation
		// done in writeCallback.
		String retString = exception.getMessage();
		retString = retString.replace('\\', '/');
		
		content.append("<script>");
		
		//부모 윈도우에 접근할 수 있도록 document.domain을 맞춘다.
		if(domain != null && domain.trim().length() > 0 && domain.matches("[0-9A-Za-z.\\-]+")) {
			content.append("document.domain = '" + domain + "'; ");
		}
		
		content.append("window.onload = doInit;");
		content.append("function doInit() {");
		
		//허용되지 않은 특수 문자가 포함된 콜백함수명은 호출하지 않는다.
		String reg = "(?s).*[\\(\\)\\;\\{\\}\\\"\\`//'<>=,].*";
		
		if (callbackFunction.matches(reg)) {
			content.append("console.log(\"Invalid data format.\");");
		} else {
			// The message is wrapped in single quotes; escapeScriptString also escapes ' so the
			// literal stays closed.
			content.append("parent." + callbackFunction + "(" + "\'" + escapeScriptString(retString) + "\'" + ");");
		}
		
		content.append("}");
		
		content.append("</script>");

		LogUtil.warning("[" + getClass().getName() + "] " + retString);		
		
		try {
			baos.write(content.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
			LogUtil.exception("[DefaultImageFileUploadController.writeException] ", e);
		}
	}
}
