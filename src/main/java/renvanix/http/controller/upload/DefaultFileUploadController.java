/*
 * Stores the files of a parsed multipart upload and answers with an HTML script fragment written
 * into the caller's byte buffer. uploadAfter reads upload settings from RenvaNixConfig, chooses a
 * base directory, size limit and key, checks each file item, writes accepted files under base/key,
 * and collects semicolon-separated lists of stored names, local names, sizes, denied files and
 * denied codes. It then passes those lists to writeCallback, or to writeException when a
 * PostControllerException is thrown or left in the request attribute fileUploadException. The
 * origin and msaName fields are set in uploadAfter and read by both writers, which choose between
 * a postMessage call and a named parent callback. An optional decrypt definer first writes each
 * file to a temp directory.
 */
package renvanix.http.controller.upload;

import jakarta.servlet.http.HttpServletRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.io.FileUtils;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.MultiPartHttpServletRequest;
import renvanix.http.controller.AbstractUploadController;
import renvanix.logging.util.LogUtil;
import renvanix.upload.KeyGenerator;
import renvanix.upload.MultiPartResolver;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.DateUtil;
import renvanix.xml.util.XmlUtil;

/**
 * upload 기능 사용 시, renvanix.xml 설정을 적용하여 업로드 파일을 저장하는 기능입니다.
 */
public class DefaultFileUploadController extends AbstractUploadController{

	
	/**
	 * Used both as the parameter name to look up and as the fallback callback name when the
	 * request gives none.
	 */
	private static final String CALLBACK_FUNCTION = "callbackFunction";
	/**
	 * Escaped Origin header of the current request, set in uploadAfter and used as the postMessage
	 * target origin by both writers.
	 */
	private String origin = "";
	/**
	 * Assigned only when the request carries a non-empty msaName; while non-empty, both writers
	 * emit postMessage instead of calling a named callback.
	 */
	private String msaName = "";
	
	@Override
	public void uploadAfter(MultiPartHttpServletRequest multiPartRequest,
			ByteArrayOutputStream response) throws Exception {
		
		// Only the exact value "false" disables uploads, and the exception is thrown before
		// anything is written to the response.
		String use = RenvaNixConfig.getInstance().getUploadUse();
		if(use.equals("false")){
			throw new PostControllerException(getClass().getName(), "Upload is unused..");
		}
		
		String uplodBaseDir = RenvaNixConfig.getInstance().getUpladBaseDir(); // base key path
		String uploadMode = RenvaNixConfig.getInstance().getUploadMode();
		// When "true", even a file with no name clash gets the unique date postfix.
		String firstFilePostFix = RenvaNixConfig.getInstance().getStringValue("//upload/firstFilePostFix/@value", "false");
		
		String maxUploadSize = RenvaNixConfig.getInstance().getMaxUploadSize();
		// limitSize may be replaced by a subSize mapping below, while maxUploadSize keeps the
		// global value that is reported back to the client.
		String limitSize = maxUploadSize;

		String key = null; // upload key
		String subDir = null; // subDir parameter
		
		File userFile = null;
		File uploadFile = null;
		String uploadFileDecryptDefinerName = "";
		String tempDir = "";
		
		// 요청으로 넘어온 파라미터  확인.
		Map parmeterMap = 
				multiPartRequest.getMultipartParameters();
		
		// 별도의 subDir 파라미터가 존재할 경우 처리
		String[] subDirObject = (String[])parmeterMap.get("subDir");

		if( subDirObject != null ){

			// Only the first value of a repeated parameter is used.
			subDir = subDirObject[0];
			
			// deploy 경로에서 하위 디렉토리정보로 등록.. .상대경로로 사용. 
			subDir = subDir.matches("[A-Za-z_][0-9A-Za-z_\\-]*") ? RenvaNixConfig.getInstance().getUploadSubDir(subDir) : "";
			
			// 존재할 경우 기본 업로드 기준 파일경로를 변경한다.
			if(subDir != null && !"".equals(subDir) ){
				// The base directory changes only when the name matches the identifier pattern and
				// the config maps it to a non-empty path; "photos" maps through config, "../x"
				// fails the pattern, becomes "" and the default stays.
				uplodBaseDir = subDir;
			}
		}
		
		String subSize = null; // subSize parameter
		
		// 별도의 subSize 파라미터가 존재할 경우 처리
		String[] subSizeObject = (String[])parmeterMap.get("subSize");

		if( subSizeObject != null ){

			subSize = subSizeObject[0];
			
			// subSize is a config key that is looked up, not a raw byte count.
			subSize = RenvaNixConfig.getInstance().getSubMaxUploadSize(subSize);
			if(subSize != null && !"".equals(subSize) ){
				limitSize = subSize;
			}
		}

		// max upload size
		long mus = 0l;	
		// 파라미터 별도의 subSize 정보로 인해 반영된 subSize 가 존재할경우, 리미트 사이즈 차체를 변경

		try{
			// A limit of "5242880" gives 5 MB; a null or non-numeric limit throws, and the catch
			// falls back to 1048576 bytes.
			mus = Long.parseLong(limitSize);
		}catch(Exception e){
			mus = 1048576L; // default 값 1M byte 로 반영.
		}
		
		// String.valueOf turns a missing header into the text "null" before escaping.
		origin = escapeScriptString(String.valueOf(multiPartRequest.getHeader("origin")));
		// multiPartMessagePort 의 msa
		String msaName = null;
		String[] msaNameObject = (String[])parmeterMap.get("msaName");
		if(msaNameObject != null){
			msaName = msaNameObject[0];
			if(msaName != null && !"".equals(msaName) ){
				this.msaName = msaName;
			}
		}
		
		
		// In session mode the key comes from the request; otherwise a fresh key is made. Either
		// way it becomes the last directory segment, as base/key.
		if(uploadMode.equals("session")){
			key =	KeyGenerator.getKey(multiPartRequest);				
		}else{
			key = KeyGenerator.getKey();
		}

		LogUtil.config("[DefaultFileUploadController.uploadAfter] upload key " + key);
		
		// 기본 디렉토리 와 키를 이용해서 디렉토리 설정
		String dir = getDirectory(uplodBaseDir, key);		
		// The configured file definer may rewrite the directory path.
		dir = UploadFileManager.getInstance().getUploadFileDefiner().getFilePath(dir);
		
		Iterator fileNames = multiPartRequest.getFileNames();

		// These five buffers are parallel ';'-joined lists: stored, local and size entries use
		// isFirst for separators, while the denied lists check their own buffer length.
		StringBuffer strStoredNames = new StringBuffer();
		StringBuffer strLocalFileNames = new StringBuffer();
		StringBuffer strDeniedFiles = new StringBuffer();
		StringBuffer strDeniedCodes = new StringBuffer();
		StringBuffer strFilesSize = new StringBuffer();

		// Cleared only after a file is written and its size appended, so skipped files add no
		// leading separator.
		boolean isFirst = true;

		String callbackFunction = null;
		String domain = null;

		// 콜백 정보가 저장되지 않은 케이스 처리
		Map params = multiPartRequest.getMultipartParameters();
		// The parsed parameter may be a String[] or a single String, so both shapes are handled.
		Object callback = params.get(CALLBACK_FUNCTION);	
		if(callback != null){
			if(callback.getClass().isArray()){
				callbackFunction = ((String[])callback)[0];
			}else{
				callbackFunction = (String)callback;
			}
		}
		domain = multiPartRequest.getParameter("domain");			
		// Fallback order: multipart parameter, then plain request parameter, then the literal
		// "callbackFunction".
		if (callbackFunction == null || callbackFunction.equals("")){
			callbackFunction = multiPartRequest.getParameter(CALLBACK_FUNCTION);
			if (callbackFunction == null || callbackFunction.equals("")){
				callbackFunction = CALLBACK_FUNCTION;
			}
		}

		try {

			while ( fileNames.hasNext() ) {
				
				// subDir 정보로 비정상적인 path 접근 요청 확인. .. 포함여부
				if( subDirObject != null ){
					
					// The raw subDir value is checked for ".." on each pass; a match records code
					// 103 with an empty file entry and ends the loop.
					subDir = subDirObject[0];
					if(subDir != null && subDir.indexOf("..") > -1){
						strDeniedFiles.append("");
						strDeniedCodes.append(MultiPartResolver.DENIED_CODE_103);		
						LogUtil.severe("[DefaultFileUploadController.uploadAfter] Invalid path request. Please check subDir.");
						break;
					}

				}
				
				String fileName = (String) fileNames.next();

				// Empty part names are skipped without any list entry.
				if ( fileName == null || fileName.equals("") ) {
					continue;
				}


				FileItem file = multiPartRequest.getFile(fileName);
				long fsize = file.getSize();

				String name = getName(fileName);
				
				// getName strips any client path, and the definer may then rename the file.
				name = UploadFileManager.getInstance().getUploadFileDefiner().getFileName(getName(fileName), name);
				
				// check exist file
				File f = getWritableFile(dir + File.separator + name);

				// ext check
				String deniedExtension = RenvaNixConfig.getInstance().getDeniedUploadExtension();
				
				// 확장자 제한 체크
				if( deniedExtension.length() > 0 && name.indexOf(".") > -1 ){
					// The extension is taken after the last dot, so "a.tar.gz" gives "gz",
					// compared case-insensitively with each trimmed entry of a list such as "jsp,
					// exe".
					int lastindex = name.lastIndexOf(".");
					String ext = name.substring(lastindex + 1, name.length());

					String[] deniedExtensionArr = deniedExtension.split(",");
					
		 			boolean extFlag = false;
					for (int i=0; i < deniedExtensionArr.length; i++){
						
						if(ext.equalsIgnoreCase(deniedExtensionArr[i].trim())){
							extFlag = true;
							break;
						}
						
					}
					
					if(extFlag){
						// A file already at the target path is deleted, then code 101 is recorded
						// and the break ends processing of all remaining files.
						if(f.exists()){
							f.delete();	
						}		
						boolean deniedBefore = strDeniedCodes.length() > 0;
						strDeniedFiles.append((deniedBefore ? ";" : "") + fileName);
						strDeniedCodes.append((deniedBefore ? ";" : "") + MultiPartResolver.DENIED_CODE_101);
						break;
					}
				}

				// file size check
				if ( mus < fsize  ) {

					// maxUploadSize
					boolean deniedBefore = strDeniedCodes.length() > 0;
					// Only a size strictly greater than the limit is rejected with code 102; the
					// loop then moves to the next file.
					strDeniedFiles.append((deniedBefore ? ";" : "") + fileName);
					strDeniedCodes.append((deniedBefore ? ";" : "") + MultiPartResolver.DENIED_CODE_102);
					LogUtil.severe(
					"[DefaultFileUploadController.uploadAfter] "
					+ "["+fileName+"("+fsize+"byte)]"
					+ "This file has been rejected by the server. Please check the settings renvanix.xml[/renvanix/upload/maxUploadSize]");
					
					continue;
				}

				// dir exists
				if (dir != null) {
					File dirFile = new File(dir);
					if ( !dirFile.exists() ) {
						// The target directory is created on demand, before the first write.
						dirFile.mkdirs();
					}
				}

				
				// getWritableFile here always returns a new File; this guard matters for overrides
				// that return null.
				if (f == null) {
					continue;
				}
				
				// The local list keeps the client's file name even when the stored name differs.
				strLocalFileNames.append((isFirst?"":";") + getName(fileName));

				LogUtil.info("[DefaultFileUploadController.uploadAfter] :"+ name);

				// 같은 파일명이 있을 경우 postfix 설정이 활성화 되어 있으면 postfix 를 파일명 뒤에 붙인다.
				name = f.getName();

				// The original name is kept only if nothing exists at that path and
				// firstFilePostFix is not "true"; otherwise "report.pdf" becomes
				// "report_<datekey>.pdf", and the definer may rename it again.
				if (!f.exists() && !firstFilePostFix.equals("true") ){
					// file 생성이 가능한 시점.
					strStoredNames.append((isFirst?"":";") + name);
				} else {


					String sUniKey = "_"+ KeyGenerator.getDateKey();					
					String newName = getUniFileName(name, sUniKey);
					
					// 설정에 따른 파일명 재정의 반영.
					newName = UploadFileManager.getInstance().getUploadFileDefiner().getFileName(getName(fileName), newName);	

					strStoredNames.append((isFirst?"":";") + newName);

					// f is retargeted so the write and the size lookup below use the new name.
					f = new File(dir + File.separator + newName);						
				}

				try {
					
					// 업로드 파일에 대한 decrypt definer name 가져오기.
					uploadFileDecryptDefinerName = RenvaNixConfig.getInstance().getFileDecryptDefiner();
					// The decrypt path is taken only when both the definer name and the temp dir
					// are non-empty.
					tempDir = RenvaNixConfig.getInstance().getFileDecryptTempDir();
					
					// filename 을 통해 extension 확인.
					// 실제로 저장될 파일명은 fileName 에서 객이 확인
					String realFileName =  getName(file.getName());
					String[] fileNameArr = new String[2];
					// The item's own name is stripped of directories again, separately from the
					// part name used above.
					if(realFileName.indexOf(File.separator) > -1) {
						realFileName = realFileName.substring(realFileName.lastIndexOf(File.separator) + 1);
					}
					// "photo.JPG" splits into {"photo", ".JPG"}; because the test is > 0, a
					// leading-dot name such as ".env" counts as having no extension.
					if(realFileName.indexOf(".") > 0) {
						int dotidx = realFileName.lastIndexOf(".");
						fileNameArr[0] = realFileName.substring(0, dotidx);
						fileNameArr[1] = realFileName.substring(dotidx);
					}else {
						fileNameArr[0] = realFileName;
						fileNameArr[1] = "";
					}

					// 업로드파일에 대한 decryt definer 에 대한 처리를 한다.
					// definer 설정이 없거나, tempdir 에 대한 설정이 없는경우,  기존 echo. 상태를 반환하기 위해 decryp 과정처리를 생략한다.
					if( uploadFileDecryptDefinerName.length() < 1 || tempDir.length() < 1 ){
						
						// image header 를 확인하기 위해 설정 확인.
						// renvanix.xml 에 해당 설정이 존재하면진행.
						if( RenvaNixConfig.getInstance().getUploadImageVerifyHeader().equals("true") ){
							// Lowercased so ".JPG" matches ".jpg".
							String imgExtension = fileNameArr[1].toLowerCase();
							if( !imgExtension.equals("")
									&&
									(
										imgExtension.equals(".gif")
										|| imgExtension.equals(".jpg")
										|| imgExtension.equals(".jpeg")
										|| imgExtension.equals(".jpe")
										|| imgExtension.equals(".ico")
										|| imgExtension.equals(".png")
									)
							){
								// gif, jpg, jpeg, jpe, ico, png 확장자로 파일 요청시, 해당 파일의 헤더 데이터를 확인한다.
								// 이미지로 읽을 수 없는 경우 파일 쓰기 처리를 하지 않고 예외를 발생시킨다.
								InputStream imgInput = null;
								try {

									imgInput = file.getInputStream();
									// ImageIO.read returns null when no reader recognizes the
									// data; calling toString on it then throws, and the catch
									// turns that into code 101 before anything is written.
									ImageIO.read( imgInput ).toString();

								} catch (Exception e) {

									e.printStackTrace();
									throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_101, "Not allow extendsion.");
								}
								finally{
									// The stream is closed whether or not the header check passed.
									if(imgInput != null)
										imgInput.close();
								}
							}
						}

						// 설정값에 파일 생성과 관련하여 [name 반영] 또는 [_uniquekey 덧붙임처리] 와 같이 처럼 처리되는 경우에 대한 확인이 완료됨.
						
						Path uploadFilePath =  Paths.get(f.getAbsolutePath());
						// f 에 output 설정.
						file.write( uploadFilePath );
						
					}else{
						// decrypt definer 설정이 존재하기 때문에 처리한다.
						try {							
							// 임시경로에 저장.
							// fileNameArr 존재
							// 0 index 에 시간값 설정후, 재할당.
							String userFileName = "";
							// Appending the current time keeps temp names from colliding with
							// earlier uploads.
							fileNameArr[0] = fileNameArr[0]+DateUtil.getCurrentTime();
							
							File tempFolder = new File(tempDir);
							if ( !tempFolder.exists() ) {
								tempFolder.mkdirs();
							}
							
							userFileName = RenvaNixConfig.getInstance().getFileDecryptTempDir()+File.separator+fileNameArr[0]+fileNameArr[1];

							// 업로드 파일 객체 임시로 생성.
							uploadFile = new File( userFileName );

							// UploadFile 객체에 대하여 path 추출.
							Path uploadFilePath =  Paths.get(uploadFile.getAbsolutePath());
							// uploadFile 에 output 설정.
							file.write( uploadFilePath );
							
							// 업로드파일에 대한 decryp definer 처리를 위한 데이터 매핑.
							HashMap map = new HashMap();
							
							// 업로드파일의 실대상 경로 설정.
							map.put("targetPath", f.getAbsolutePath());							
							HttpServletRequest request = (HttpServletRequest) multiPartRequest;
							// The definer receives the temp file, the final target path in the
							// map, and the request, and returns a file that may be null.
							userFile = UploadFileManager.getInstance().getUploadFileDecryptDefiner().decrypt( uploadFile , map , request );
							
							
							// The decrypted file is copied to f and then deleted only when the
							// move setting is "true" and a file came back; otherwise the definer's
							// own handling of targetPath decides what lands at f.
							if( RenvaNixConfig.getInstance().getFileDecryptTempFileMove().equals("true") && userFile != null ){
								FileUtils.copyFile( userFile , f );	
								// 임시파일 삭제
								userFile.delete();
							}
						
						}
						catch( PostControllerException pe){
							// Rethrown unwrapped so its own error code survives; any other failure
							// becomes code 200.
							throw pe;
						}
						catch(Exception e) {
							// 예외처리 ..FileNotFoundException
							e.printStackTrace();
							throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_200, "decrypt fail..");
						}
					}

				} catch ( PostControllerException pe ) {

					// The code is recorded, then the exception goes to the outer catch, which
					// writes an exception response with the lists built so far.
					boolean deniedBefore = strDeniedCodes.length() > 0;
					strDeniedFiles.append((deniedBefore ? ";" : "") + fileName);
					strDeniedCodes.append((deniedBefore ? ";" : "") + pe.getErrorCode());

					throw pe;
				} catch ( FileNotFoundException | NoSuchFileException fe ) {

					// delete with capacity as its end clears all stored names, because
					// StringBuffer clamps the end to the current length; code 999 is then recorded
					// and the loop ends.
					strStoredNames.delete(0, strStoredNames.capacity());
					
					boolean deniedBefore = strDeniedCodes.length() > 0;
					strDeniedFiles.append((deniedBefore ? ";" : "") + fileName);

					strDeniedCodes.append((deniedBefore ? ";" : "") + MultiPartResolver.DENIED_CODE_999);
					break;					
				}

				// The size is read from disk after the write; when nothing exists at f,
				// File.length returns 0.
				long filesize = f.length();

				strFilesSize.append((isFirst?"":";") + filesize + "");

				isFirst = false;
			}

			//denied file (after one the loop above denied, the list goes on with ';')
			boolean deniedInLoop = strDeniedCodes.length() > 0;
			// Files already rejected by the multipart resolver before this method ran.
			List deniedFiles = multiPartRequest.getDeniedFiles();
			for(int i=0;i<deniedFiles.size();i++){
				String fileName = (String) deniedFiles.get(i);
				if(i > 0 || deniedInLoop){
					strDeniedFiles.append( ";");
				}
				strDeniedFiles.append(fileName);
			}

			//denied code
			List  deniedCodes = multiPartRequest.getDeniedCodes();

			// Resolver codes are appended in list order after any codes added in the loop.
			for(int i=0;i<deniedCodes.size();i++){
				String code = (String) deniedCodes.get(i);
				if(i > 0 || deniedInLoop){
					strDeniedCodes.append( ";");
				}
				strDeniedCodes.append(code);
			}


			// check Exception.
			PostControllerException exception = (PostControllerException)multiPartRequest.getAttribute("fileUploadException");

			// An exception stored during parsing takes precedence over the success callback,
			// though the denied lists are still passed on.
			if ( exception == null ) {
				// The global maxUploadSize is reported; subSize is the mapped value, or null when
				// no subSize parameter was sent.
				writeCallback(dir, 
						strStoredNames.toString(), 
						strLocalFileNames.toString(), 
						strDeniedFiles.toString(), 
						strDeniedCodes.toString(),
						response,
						callbackFunction,
						strFilesSize.toString(),
						maxUploadSize+"",
						domain,
						subSize);
			} else {
				
				writeException(exception, 
						response, 
						callbackFunction, 
						domain, 
						strDeniedFiles.toString(), 
						strDeniedCodes.toString());
			}
			
		} catch ( PostControllerException pe ) {
			writeException(pe , response, callbackFunction, domain, 
					strDeniedFiles.toString(), strDeniedCodes.toString());
		} catch ( Exception e ) {
			
			LogUtil.exception("[DefaultFileUploadController.uploadAfter] ", e);
			
			// Any other failure is reported as code 199 after logging.
			writeException(new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_199), response, callbackFunction, domain, 					
					strDeniedFiles.toString(), strDeniedCodes.toString());
		}
	}

	/**
	 * 고유의 파일명 생성
	 * @param filename
	 * @param unikey
	 * @return
	 */
	protected String getUniFileName(String filename, String unikey ){

		// Inserts unikey before the last dot: ("a.b.txt", "_k") gives "a.b_k.txt", and a name with
		// no dot gets unikey appended. If anything throws, it is logged and "" is returned.
		int idx = 0;
		String sPreName = "";
		String sPostName = "";
		String sFileName = "";
		try{
			idx = filename.lastIndexOf(".");
			// exist extension . 
			if( idx> -1 ){
				sPreName = filename.substring(0, idx);
				sPostName = filename.substring(idx);					
				sFileName = sPreName + unikey + sPostName;
			}else{
				// not extension
				sFileName = filename + unikey; 
			}
		}catch(Exception e){
			LogUtil.exception("[DefaultFileUploadController.getUniFileName] ", e);
		}

		return sFileName;
	}

	// file 저장 경로.
	protected String getDirectory( String uplodBaseDir, String key ){
		// Joins base and key with the platform separator.
		return uplodBaseDir + File.separator + key;
	}

	/**
	 * Protected hook so subclasses can change the target file.
	 */
	protected File getWritableFile( String filePath )
	throws Exception 
	{
		return new File( filePath );
	}

	// 적용할 파일의 실명 값 설정
	private String getName(String fullPath) {	
		// The platform separator is tried first, then a backslash, so "C:\dir\a.txt" gives "a.txt"
		// on any OS; with neither present, index -1 returns the whole string.
		int index = fullPath.lastIndexOf(File.separator);	
		if (index < 0) {		
			index = fullPath.lastIndexOf("\\");	
		}
		
		return fullPath.substring(index + 1);
	}	

	/**
	 * 문자열 배열을 세미콜론으로 구분자로 문자열 반환
	 * @param strArr
	 * @return
	 */
	private String getArrJoin(String[] strArr){		
		// Every element gets a trailing ';', so {"a","b"} gives "a;b;".
		String retStr = "";
		for(int i=0; i<strArr.length; i++){
			retStr += strArr[i]+";" ;
		}
		return retStr;
	}

	// 스크립트의 따옴표 문자열 안에 넣을 값을 이스케이프한다.
	private static String escapeScriptString(String value) {
		// Backslashes are doubled first so the escapes added afterwards are not doubled again; "<"
		// becomes \x3C so a value cannot close the script block.
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"").replace("<", "\\x3C");
	}
	
	protected void writeCallback(String dir, String strStoredNames, String localFilenames, String deniedFiles, String deniedCodes,
			ByteArrayOutputStream baos, String callbackFunction, String filesSize, String mus, String domain, String subSize) {

		
		StringBuffer content = new StringBuffer();

		// Backslashes become slashes so paths read the same on every platform.
		localFilenames = localFilenames.replace('\\', '/');
		deniedFiles = deniedFiles.replace('\\', '/');
		dir = dir.replace('\\', '/');

		// key 저장 기본 경로
		String keyPath = XmlUtil.XMLEncoder(dir);


		// 기존의 파일명이 존재할경우 새로운 파일명을 생성하여 저장 후, 기존의 로컬명 오버라이딩
		// 해당 설정에 업로드 파일중 해당 패턴이 포함여부에 따라 실제 파일명에 대한 재할당.		
		String isDuplicatedFileNotOverride = RenvaNixConfig.getInstance().getStringValue("//upload/duplicatedFilePostFix/@override", "false");

		String delimeter = RenvaNixConfig.getInstance().getStringValue("//upload/duplicatedFilePostFix/@overrideDelimeter", "");

		// Local names are rewritten only when override is "true" and a delimiter is configured.
		if (isDuplicatedFileNotOverride.equals("true") && ! "".equals(delimeter)) {

			String[] arrlocalFilename = localFilenames.split(";");
			for(int i=0; i<arrlocalFilename.length; i++){

				// With delimiter "_dup", "report_dup1.pdf" becomes "report.pdf": text before the
				// delimiter plus text from the last dot.
				int index =	arrlocalFilename[i].indexOf(delimeter);

				if(index >= 0){

					String str_filename = arrlocalFilename[i].substring(0, index);
					int lastindex = arrlocalFilename[i].lastIndexOf(".");
					String str_extension = arrlocalFilename[i].substring(lastindex, arrlocalFilename[i].length());
					arrlocalFilename[i] = str_filename + str_extension;
				}
			}

			localFilenames = getArrJoin(arrlocalFilename);
		}

		//uploadRemoveKeyPath 설정시 keypath 값을 ""처리한다.
		String removeKeyPath = RenvaNixConfig.getInstance().getUploadRemoveKeyPath();

		// When "true", the key path is left out of the response.
		if(removeKeyPath.equals("true")){
			keyPath = "";
		}

		// Each value is passed through XmlUtil.XMLEncoder, and the result is embedded in a
		// double-quoted script string below.
		String retString = 
				"<ret>"
				+ "<key>" + keyPath + "</key>"
				+ "<storedFileList>" + XmlUtil.XMLEncoder(strStoredNames) + "</storedFileList>"
				+ "<localfileList>" +  XmlUtil.XMLEncoder(localFilenames) + "</localfileList>"
				+ "<fileSizeList>" + XmlUtil.XMLEncoder(filesSize) + "</fileSizeList>"
				+ "<maxUploadSize>"+ XmlUtil.XMLEncoder(mus) +"</maxUploadSize>"
				+ "<subSize>"+ XmlUtil.XMLEncoder(subSize) +"</subSize>"
				+ "<deniedList>"+ XmlUtil.XMLEncoder(deniedFiles) +"</deniedList>"
				+ "<deniedCodeList>"+ XmlUtil.XMLEncoder(deniedCodes) +"</deniedCodeList>"
				+ "</ret>";
		
		// A non-empty msaName selects postMessage, with the escaped Origin header as the target.
		if(msaName != null && !msaName.equals("")){
			
			content.append("<script>");
			content.append("window.onload = doInit;");
			content.append("function doInit() {");			
			content.append("parent.postMessage(\"" + retString + "\", \"" + origin + "\")");
			content.append("}");
			content.append("</script>");
			
		}else{
			
			content.append("<script>");

			if (domain != null && domain.trim().length() > 0) {
				// The domain is escaped because it sits inside a single-quoted script string.
				content.append("document.domain = '" + escapeScriptString(domain) + "'; ");
			}

			content.append("window.onload = doInit;");
			content.append("function doInit() {");
			String reg = "[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*";
			// The callback must be a dotted identifier path: "app.upload.done" passes, while
			// "alert(1)" fails and only a console message is written.
			if (!callbackFunction.matches(reg)) {
				content.append("console.log(\"Invalid data format.\");");
			} else {
				content.append("parent." + callbackFunction + "(\"" + retString + "\");");
			}
			content.append("}");
			content.append("</script>");
			
		}
		LogUtil.info("[DefaultFileUploadController.writeCallback] " + retString);
		try {
			// UTF-8 bytes go into the caller's buffer; an UnsupportedEncodingException cannot
			// occur for UTF-8, and I/O errors are only logged.
			baos.write(content.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
			LogUtil.exception("[DefaultFileUploadController.writeCallback] ", e);
		}
	}

	protected void writeException(PostControllerException exception,
			ByteArrayOutputStream baos, String callbackFunction, String domain) {
		// Overload for callers that have no denied lists; it passes empty strings.
		writeException(exception, baos, callbackFunction, domain,"","");
	}
	
	protected void writeException(PostControllerException exception,
			ByteArrayOutputStream baos, String callbackFunction, String domain, String deniedFiles, String deniedCodes) {
		StringBuffer content = new StringBuffer();
		String retString = "";
		// When sync is "true", the reply has the same XML shape as a success with only the denied
		// lists filled; otherwise it is the exception message with backslashes turned into
		// slashes.
		if(RenvaNixConfig.getInstance().getUploadMessageSync().equals("true")) {
			retString = 
					"<ret>"
					+ "<key></key>"
					+ "<storedFileList></storedFileList>"
					+ "<localfileList></localfileList>"
					+ "<fileSizeList></fileSizeList>"
					+ "<maxUploadSize></maxUploadSize>"
					+ "<subSize></subSize>"
					+ "<deniedList>"+ XmlUtil.XMLEncoder(deniedFiles) +"</deniedList>"
					+ "<deniedCodeList>"+ XmlUtil.XMLEncoder(deniedCodes) +"</deniedCodeList></ret>";
		}else {
			retString = exception.getMessage();
			retString = retString.replace('\\', '/');
		}
		
		if(msaName != null && !msaName.equals("")) {
			content.append("<script>");
			content.append("window.onload = doInit;");
			content.append("function doInit() {");			
			content.append("parent.postMessage(\"" + retString + "\", \"" + origin + "\")");
			content.append("}");
			content.append("</script>");
		}else {
			content.append("<script>");

			if (domain != null && domain.trim().length() > 0) {
				content.append("document.domain = '" + escapeScriptString(domain) + "'; ");
			}

			content.append("window.onload = doInit;");
			content.append("function doInit() {");
			String reg = "[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*";
			if (!callbackFunction.matches(reg)) {
				content.append("console.log(\"Invalid data format.\");");
			} else {
				// Here the payload sits in single quotes, unlike the double quotes used in
				// writeCallback.
				content.append("parent." + callbackFunction + "('" + retString + "');");
			}
			content.append("}");
			content.append("</script>");
		}

		// Logged as a warning with the concrete class name, so subclasses appear under their own
		// name.
		LogUtil.warning("[" + this.getClass().getName() + "] " + retString);
		try {
			baos.write(content.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
			LogUtil.exception("[DefaultFileUploadController.writeException] ", e);
		}
	}

}
