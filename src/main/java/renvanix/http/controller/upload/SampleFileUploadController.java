/*
 * Stores the files of a multipart upload under a per-upload directory and answers with an HTML
 * script that, on page load, calls a function in the parent window. uploadAfter picks the key and
 * directory, resolves the callback name, writes each file and collects ';'-joined lists of stored,
 * client and denied names. Those lists go to writeCallback; a recorded upload error or a thrown
 * exception goes to writeException instead. Both writers append UTF-8 bytes to the given buffer
 * and apply the same character check to the callback name.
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

public class SampleFileUploadController extends DefaultFileUploadController {

	private static final String CALLBACK_FUNCTION = "callbackFunction";

	@Override
	public void uploadAfter(MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream response) throws Exception {
		String uplodBaseDir = RenvaNixConfig.getInstance().getUpladBaseDir();
		String uploadMode = RenvaNixConfig.getInstance().getUploadMode();
		// Only the exact string "true" adds the suffix to every file; with the default "false" a
		// suffix is added only when the name already exists.
		String firstFilePostFix = RenvaNixConfig.getInstance().getStringValue("//upload/firstFilePostFix/@value", "false");
		String key = null;

		// In "session" mode the key is obtained through KeyGenerator from the request; any other
		// mode asks KeyGenerator without it. The key names the subdirectory and is echoed in the
		// response.
		if (uploadMode.equals("session")) {
			key = KeyGenerator.getKey(multiPartRequest);
		} else {
			key = KeyGenerator.getKey();
		}

		LogUtil.config("[SampleFileUploadController.uploadAfter] upload key " + key);

		String dir = getDirectory(uplodBaseDir, key);
		if (dir != null) {
			File dirFile = new File(dir);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
		}
		Iterator fileNames = multiPartRequest.getFileNames();

		StringBuffer strStoredNames = new StringBuffer();
		StringBuffer strLocalFileNames = new StringBuffer();
		StringBuffer strDeniedFiles = new StringBuffer();

		String fileName;
		boolean isFirst = true;

		String callbackFunction = null;

		// 콜백함수 명 가져오기 1. form data에서 먼저 추출
		Map params = multiPartRequest.getMultipartParameters();
		Object callback = params.get(CALLBACK_FUNCTION);
		if (callback != null) {
			if (callback.getClass().isArray()) {
				callbackFunction  = ((String[])callback)[0];
			} else {
				callbackFunction = (String) callback;
			}
		}
		// 콜백함수 명 가져오기 2. 없는 경우 request parameter로 추출
		if(callbackFunction == null || callbackFunction.equals("")) {
			// Falls back to the ordinary request parameter and then to the literal
			// "callbackFunction", so the name is never null or empty past this point.
			callbackFunction = multiPartRequest.getParameter(CALLBACK_FUNCTION);

			// 콜백함수 명 가져오기 3. parameter에도 없는 경우 기본값
			if(callbackFunction == null ||callbackFunction.equals("")) {
				callbackFunction = CALLBACK_FUNCTION;
			}
		}

		try {
			while (fileNames.hasNext()) {

				fileName = (String) fileNames.next();
				if (fileName == null || fileName.equals(""))
					continue;
				FileItem file = multiPartRequest.getFile(fileName);

				// Keeps only the part after the last separator, so on a server using '/' a client
				// path such as C:\docs\a.txt becomes a.txt.
				String name = getName(fileName);
				File f = getWritableFile(dir + File.separator + name);

				if (f == null)
					continue;

				// The local list records the client's name even when the stored name later gets a
				// suffix; both lists grow together, keeping them index-aligned.
				strLocalFileNames.append((isFirst ? "" : ";") + name);

				LogUtil.info("[SampleFileUploadController.uploadAfter] " + name);

				// check duplicate file name
				name = f.getName();
				// On a name clash, or when suffixes are forced, "_" plus KeyGenerator's date key
				// is inserted before the extension, e.g. a.txt becomes a_<dateKey>.txt, and the
				// renamed file is the one written.
				if (f.exists() || firstFilePostFix.equals("true")) {
					String sUniKey = "_" + KeyGenerator.getDateKey();
					String newName = getUniFileName(name, sUniKey);
					strStoredNames.append((isFirst ? "" : ";") + newName);
					f = new File(dir + File.separator + newName);
				} else {
					strStoredNames.append((isFirst ? "" : ";") + name);
				}

				Path uploadFilePath = Paths.get(f.getAbsolutePath());
				file.write(uploadFilePath);

				isFirst = false;
			}

			List deniedFiles = multiPartRequest.getDeniedFiles();

			isFirst = true;
			for (int i = 0; i < deniedFiles.size(); i++) {
				fileName = (String) deniedFiles.get(i);
				if (!isFirst) {
					strDeniedFiles.append(";");
				}
				isFirst = false;
				strDeniedFiles.append(fileName);
			}

			// An upload error recorded on the request takes priority over the collected lists:
			// only its message is reported, although files may already have been written above.
			PostControllerException exception = (PostControllerException) multiPartRequest.getAttribute("fileUploadException");
			if (exception == null) {
				writeCallback(key, strStoredNames.toString(), strLocalFileNames.toString(), strDeniedFiles.toString(), response, callbackFunction);
			} else {
				writeException(exception, response, callbackFunction);
			}
		} catch (Exception e) {
			LogUtil.exception("[SampleFileUploadController.uploadAfter] ", e);

			// Any failure in the loop is wrapped with this class name and the exception message,
			// then reported through the same callback name.
			writeException(new PostControllerException(getClass().getName(), e.getMessage()), response, callbackFunction);
		}

	}

	// remake filename - for preventing from overwritten
	@Override
	protected String getUniFileName(String filename, String unikey) {
		int idx = 0;
		String sPreName = "";
		String sPostName = "";
		String sFileName = "";

		try {
			// Splits at the last dot, so only the final extension stays after the key: a.tar.gz
			// with _K gives a.tar_K.gz, and README gives README_K. A null filename is caught and
			// logged, and an empty string is returned.
			idx = filename.lastIndexOf(".");

			if (idx > -1) {
				sPreName = filename.substring(0, idx);
				sPostName = filename.substring(idx);
				sFileName = sPreName + unikey + sPostName;
			} else
				sFileName = filename + unikey;
		} catch (Exception e) {
			LogUtil.exception("[SampleFileUploadController.getUniFileName] ", e);
		}

		return sFileName;
	}

	@Override
	protected String getDirectory(String uplodBaseDir, String key) {
		return uplodBaseDir + File.separator + key;
	}

	@Override
	protected File getWritableFile(String filePath) throws Exception {
		return new File(filePath);
	}

	private String getName(String fullPath) {
		int index = fullPath.lastIndexOf(File.separator);
		if (index < 0)
			index = fullPath.lastIndexOf("\\"); // For windows;
		return fullPath.substring(index + 1);
	}

	protected void writeCallback(String key, String strStoredNames, String localFileNames, String deniedFiles,
			ByteArrayOutputStream baos, String callbackFunction) {
		StringBuffer content = new StringBuffer();

		localFileNames = localFileNames.replace('\\', '/');
		deniedFiles = deniedFiles.replace('\\', '/');
		// The key reported to the page is the full base directory path plus the key, with
		// backslashes turned into forward slashes like the name lists.
		key = RenvaNixConfig.getInstance().getUpladBaseDir() + File.separator + key;
		key = key.replace('\\', '/');

		// Each list is XML-encoded and wrapped in ret, key, storedFileList, localfileList and
		// deniedList elements; the result becomes a double-quoted string argument to the callback.
		String retString = "<ret><key>" + XmlUtil.XMLEncoder(key) + "</key><storedFileList>"
				+ XmlUtil.XMLEncoder(strStoredNames) + "</storedFileList><localfileList>"
				+ XmlUtil.XMLEncoder(localFileNames) + "</localfileList><deniedList>"
				+ XmlUtil.XMLEncoder(deniedFiles) + "</deniedList></ret>";

		content.append("<script>");
		content.append("window.onload = doInit;");
		content.append("function doInit() {");
		// A callback name containing parentheses, semicolons, braces, quotes, backticks, slashes,
		// "<" or "=" is not called; a console message is written instead. (?s) lets "." match
		// newlines, so a line break cannot hide such a character.
		String reg = "(?s).*[\\(\\)\\;\\{\\}\\\"\\'\\`//<=].*";

		if(callbackFunction.matches(reg)) {
			content.append("console.log(\"Invalid data format.\");");
		}
		else {
			content.append("parent."+callbackFunction+"(\"" + retString + "\");");
		}
		content.append("}");
		content.append("</script>");

		LogUtil.info("[SampleFileUploadController.writeCallback]" + retString);

		try {
			baos.write(content.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {

		} catch (IOException e) {
			LogUtil.exception("[SampleFileUploadController.writeCallback]", e);

		}

	}

	protected void writeException(PostControllerException exception, ByteArrayOutputStream baos, String callbackFunction) {
		StringBuffer content = new StringBuffer();

		String retString = exception.getMessage();
		retString = retString.replace('\\', '/');
		// escape for a single-quoted JavaScript string inside a script block
		String jsString = retString.replace("'", "\\'").replace("<", "\\x3C");
		content.append("<script>");
		content.append("window.onload = doInit;");
		content.append("function doInit() {");
		String reg = "(?s).*[\\(\\)\\;\\{\\}\\\"\\'\\`//<=].*";

		if(callbackFunction.matches(reg)) {
			content.append("console.log(\"Invalid data format.\");");
		}
		else {
			// Unlike writeCallback, the argument here is single-quoted, which is why the message
			// is escaped for quotes and '<' above.
			content.append("parent." + callbackFunction + "('" + jsString + "');");
		}
		content.append("}");
		content.append("</script>");

		LogUtil.warning("[" + this.getClass().getName() + "] " + retString);

		try {
			baos.write(content.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {

		} catch (IOException e) {
			LogUtil.exception("[SampleFileUploadController.writeException] ", e);

		}
	}

}
