/*
 * Turns a posted grid XML payload into an Excel workbook and streams it back as a download.
 * doHandle reads the payload either from the raw body or from a form parameter, depending on the
 * User-Agent and configuration, and for configured Android agents it parks or restores the payload
 * between two requests. doDocument then builds a GridGenerator into the shared gg field and writes
 * the workbook into an in-memory buffer. Later steps read gg for the password, file name, cookie
 * and CORS options, so doDocument must run before them. An xlsx workbook with a password is
 * encrypted through a temporary file before the headers, cookie and body are sent.
 */
package renvanix.http.controller.grid.excel.write;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.EncryptionMode;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.w3c.dom.Document;

import renvanix.RenvaNixConfig;
import renvanix.download.handl.DownloadFileManager;
import renvanix.download.handl.MobileExcelManager;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.AbstractHttpDocument;
import renvanix.http.controller.IDisposable;
import renvanix.http.controller.IPostController;
import renvanix.http.controller.grid.write.IGridDocumentListener;
import renvanix.logging.util.LogUtil;
import renvanix.util.BASE64;
import renvanix.util.ClassUtil;
import renvanix.util.DateUtil;
import renvanix.util.StreamUtil;
import renvanix.util.XMLUtil;

public class GridToExcel2 extends AbstractHttpDocument implements IPostController, IGridDocumentListener, IDisposable {

	private static final String XML_VALUE = "xmlValue";

	private GridGenerator gg = null;

	private static final String XLS = "xls";

	private static final String XLSX = "xlsx";

	private static String[] fileExtentions = null;

	private IDataXMLProvider dataXMLProvider = null;

	private String origin = "";

	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		// Offset added to the index of "xmlValue" to reach the payload: 9 skips the eight letters
		// plus "=". In form mode the parameter value usually lacks the name, so indexOf gives -1
		// and -1 + 1 = 0 keeps the whole value.
		int xmlValuePostion = 9;

		String requestString = "";
		try {
			String userAgent = Objects.toString(request.getHeader("User-Agent"), "");
			// Only iPad, iPhone, Android, or Windows Safari without Chrome take this branch; every
			// other agent reads the raw body below without URL-decoding.
			if (userAgent.indexOf("iPad") > -1 || userAgent.indexOf("iPhone") > -1 || userAgent.indexOf("Android") > -1 || (userAgent.indexOf("Windows") > -1 && userAgent.indexOf("Safari") > -1 && userAgent.indexOf("Chrome") == -1)) {
				String dataMethod = RenvaNixConfig.getInstance().getDataMethod();
				if (dataMethod.equals("form")) {
					xmlValuePostion = 1;
					requestString = request.getParameter(XML_VALUE);
					String sourceEncode = RenvaNixConfig.getInstance().getDataMethodSourceEncode();
					String targetEncode = RenvaNixConfig.getInstance().getDataMethodTargetEncode();
					// Re-reads the parameter's bytes in the configured source charset as text in
					// the target charset.
					requestString = new String(requestString.getBytes(sourceEncode), targetEncode);
				} else {
					requestString = StreamUtil.getString(request.getInputStream(), "UTF-8");
					requestString = URLDecoder.decode(requestString, "UTF-8");
				}
			} else {
				requestString = StreamUtil.getString(request.getInputStream(), "UTF-8");
			}
			// Double request support for matching Android user agents
			String pattern = RenvaNixConfig.getInstance().getAndroidUserAgent();
			// An empty pattern turns the double-request handling off.
			if (!pattern.equals("")) {
				boolean doubleRequest = userAgent.matches(pattern);
				if (doubleRequest) {
					String randomKey = request.getParameter("randomKey");
					String keyMode = RenvaNixConfig.getInstance().getAndroidKeyMode();
					String preFix = RenvaNixConfig.getInstance().getAndroidPreFix();
					String sendKey = "RENVANIX_EXCEL_INFO";
	
					// Worked key: with prefix "P_" the fixed key becomes "P_"; in random mode with
					// randomKey "abc" it becomes "P_abc".
					if (keyMode.equals("random")) {
						sendKey = randomKey;
					}
					if (!preFix.equals("")) {
						sendKey = preFix + sendKey.replaceAll("RENVANIX_EXCEL_INFO", "");
					}
	
					// An empty body marks the second request, which takes the payload stored by
					// the first; the session copy is blanked after it is read.
					if (requestString.length() == 0) {
						if (MobileExcelManager.getInstance().getDownloadDefiner() == null) {
							HttpSession session = request.getSession();
							requestString = (String) session.getAttribute(sendKey);
							session.setAttribute(sendKey, "");
						} else {
							requestString = MobileExcelManager.getInstance().getDownloadDefiner().getXMLInfo(sendKey);
						}
					} else {
						// The first request stores its payload in the session, or in the download
						// definer when one is registered.
						if (MobileExcelManager.getInstance().getDownloadDefiner() == null) {
							if (requestString.length() > 0) {
								HttpSession session = request.getSession();
								session.setAttribute(sendKey, requestString);
							}
						} else {
							MobileExcelManager.getInstance().getDownloadDefiner().setXMLInfo(sendKey, requestString);
						}
					}
				}
			}
		} catch (IOException e) {
			LogUtil.exception(this.getClass().getName(), e);
		} catch (Exception ex) {
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D206, "MobileDownloadManager occur exception.");
		}  
		int beginIndex = requestString.indexOf(XML_VALUE) + xmlValuePostion;
		 
		String xmlValue = requestString.substring(beginIndex);
		if (RenvaNixConfig.getInstance().getExcelXmlEncode().equals("true")) {
			xmlValue = XMLUtil.XMLDecoder(xmlValue);
		}
		// A null decoded payload ends the request with only a log entry and no response body.
		if (xmlValue == null) {
			LogUtil.severe("[GridToExcel2.doHandle] request.getParameter(\"xmlValue\") is null");
			return;
		}
		 
		// The allowed extensions are a comma-separated list, lowercased and trimmed; an empty
		// setting falls back to xls and xlsx. The array is static, so every request overwrites it
		// for all instances.
		String allowExtension = RenvaNixConfig.getInstance().getAllowedExceldownExtension();
		if (!allowExtension.equals("")) {
			String[] allow = allowExtension.split(",");
			fileExtentions = new String[allow.length];
			for (int i = 0; i < allow.length; i++) {
				fileExtentions[i] = allow[i].toLowerCase().trim();
			}
		} else {
			fileExtentions = new String[2];
			fileExtentions[0] = XLS;
			fileExtentions[1] = XLSX;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(XML_VALUE, xmlValue);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		BufferedInputStream bis = null;
		Cookie downloadStatus = null;
		try {
			// Fills baos with the workbook and assigns gg, which every later step reads.
			this.doDocument(baos, params);
			String pwd = gg.getGridXmlInfo().getPwd();
			if (!pwd.equals("")) {
				// The password arrives as Base64 of UTF-16 text.
				String passwd = new String(BASE64.decode(pwd),"UTF-16");
				String extension = gg.getExtension();
				String tempDir = RenvaNixConfig.getInstance().getEncryptTempDir();
				String readFileName = new File(gg.getGridXmlInfo().getFileName()).getName().replaceAll(".xlsx", "").replaceAll(".xls", "");
				// The temp name is the upload's base name plus the current time.
				String tempFileName =  readFileName + "_" + DateUtil.getCurrentTime(); 
				File fl = new File(tempDir);
				if(!fl.exists()){
					fl.mkdirs();
				}
			
				// Only xlsx output is encrypted; an xls workbook with a password is sent as
				// generated.
				if(extension.equals(XLSX)) {
					String targetPath = "";
					FileOutputStream fileOut = null;
					FileInputStream fis = null;
					try {
						// The workbook goes to disk first because OPCPackage.open is given a File
						// here.
						targetPath = (tempDir + File.separator + tempFileName + ".xlsx");
						fileOut = new FileOutputStream(targetPath);
						baos.writeTo(fileOut);
						fileOut.close();
						
						// Password-protect the written workbook by re-packing it into an encrypted container
						try ( POIFSFileSystem fs = new POIFSFileSystem() ) {
							EncryptionInfo info = new EncryptionInfo(EncryptionMode.agile);
							Encryptor enc = info.getEncryptor();
							enc.confirmPassword(passwd);
							
							try (OPCPackage opc = OPCPackage.open(new File(targetPath), PackageAccess.READ_WRITE);
									OutputStream os = enc.getDataStream(fs)) {
								opc.save(os);
								if(opc != null) { opc.flush(); }
							} catch(Exception e) {
								throw e;
							}
							
							try (FileOutputStream fos = new FileOutputStream(targetPath)) {
								fs.writeFilesystem(fos);
								if(fos != null) { fos.flush(); fos.close(); }
							} catch(Exception e) {
								throw e;
							}
						} catch(Exception e) {
							throw e;
						}
					
						// The buffer is replaced with the encrypted file's bytes, read in 512-byte
						// chunks.
						baos = null;
						baos = new ByteArrayOutputStream();
						
						fis = new FileInputStream(targetPath);
						int readcount = 0;
						byte[] buffer = new byte[512];
						while ( (readcount = fis.read(buffer)) != -1 ) {
							baos.write(buffer, 0, readcount);
						}
						
					} catch (Exception ex) {
						ex.printStackTrace();
						throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D702, "Encrypt occur exception.");
					} finally {
						if(fis != null) { fis.close(); }
						File dfl = new File(targetPath);
						if(dfl.exists()) {
							dfl.delete();
						}
					}
				}
			}
			// The download headers are written unless the setting is exactly "false".
			if (!RenvaNixConfig.getInstance().getEncryptWriteHeader().equals("false")) {
				this.writeHttpHeader(request, response, baos, gg.getGridXmlInfo().getUseXHR());
			}			

			String sameSite = gg.getGridXmlInfo().getSameSite().toLowerCase();
			if (sameSite != null && !sameSite.equals("")) {
				// SameSite=None is sent together with Secure; any other value is copied into a raw
				// Set-Cookie header, and an empty value falls back to a plain cookie.
				if (sameSite.equals("none")) {
					response.setHeader("Set-Cookie", "WS5_downloadComplete=true; Path=/; Secure; SameSite=None;");
				} else {
					response.setHeader("Set-Cookie", "WS5_downloadComplete=true; Path=/; sameSite=" + sameSite + ";");
				}
			} else {
				downloadStatus = new Cookie("WS5_downloadComplete", "true");
				downloadStatus.setPath("/");
				response.addCookie(downloadStatus);
			}
			origin = request.getHeader("origin");
			// CORS headers are added only when an MSA name is set and the origin is on the
			// configured allow list; Content-Disposition is exposed so the file name is visible to
			// the caller.
			if( !gg.getGridXmlInfo().getMSAName().equals("") && RenvaNixConfig.getInstance().isAllowedCorsOrigin(origin)) {
				response.setHeader("Access-Control-Allow-Credentials", "true");
				response.setHeader("Access-Control-Allow-Origin", origin);
				response.addHeader("Access-Control-Expose-Headers", "Content-Disposition");	
			}
			// Without a registered download encrypter the bytes go straight out; otherwise the
			// encrypter gets them as a stream, plus any userData document as a request attribute
			// and the optionParam value.
			if (DownloadFileManager.getInstance().getDownloadEncrypter() == null) {
				baos.writeTo(response.getOutputStream());
			} else {
				Document userDataXml = gg.getGridXmlInfo().getUserData();
				if (userDataXml != null) {
					request.setAttribute("userDataXml", userDataXml);
				}
				HashMap<String, String> optionParams = new HashMap<String, String>();
				optionParams.put("optionParam", gg.getGridXmlInfo().getOptionParam());
				bis = new BufferedInputStream(new ByteArrayInputStream(baos.toByteArray()));
				DownloadFileManager.getInstance().getDownloadEncrypter().encrypt(bis, request, response, optionParams);
			}
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) { 
			downloadStatus = new Cookie("WS5_downloadComplete", "false");
			downloadStatus.setPath("/");
			response.addCookie(downloadStatus);
			LogUtil.exception("[GridToExcel2.doHandle] ", e);
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D999, "unexpected error.");
		} finally {
			// Closes both streams and disposes gg whatever the outcome, ignoring any failure while
			// doing so.
			if(baos != null) {
				try {
					baos.close();
				} catch (IOException e) {
				}
			}
			
			if(bis !=null) {
				try {
					bis.close();
				} catch (IOException e) {
				}
			}
			try {
				gg.dispose();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Validates the payload (empty gives D207), then either runs a provider class loaded by name
	 * and created anew on each call, or strips matches of the decoded regex pattern. Any failure
	 * in that step becomes D208.
	 */
	@Override
	public void doDocument(OutputStream os, Map<String, String> params) throws Exception {
		String xmlValue = "";
		try {
			xmlValue = params.get(XML_VALUE);
			if (xmlValue == null || xmlValue.length() == 0) {
				throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D207, "input xml is null");
			}
			String xmlProvider = RenvaNixConfig.getInstance().getDataXMLProvider();
			String xmlProviderPattern = RenvaNixConfig.getInstance().getDataXMLProviderPattern();
			if (!xmlProvider.equals("")) {
				Class<?> xmlProviderObj = ClassUtil.get(xmlProvider);
				dataXMLProvider = (IDataXMLProvider) xmlProviderObj.newInstance();
				xmlValue = dataXMLProvider.convertXML(xmlValue);
			} else {
				if (!xmlProviderPattern.equals("")) {
					xmlProviderPattern = XMLUtil.XMLDecoder(xmlProviderPattern);
					xmlValue = xmlValue.replaceAll(xmlProviderPattern, "");
				}
			}
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D208, "DataXMLProvider occur Exception.");
		}
		try {
			// gg is assigned before writing so that getFileName and writeTo can use it.
			gg = new GridGenerator(xmlValue);
			this.writeTo(os);
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public String[] getParameterNames() {
		return new String[] { XML_VALUE };
	}

	/**
	 * Nothing is released here; doHandle disposes gg itself.
	 */
	@Override
	public void dispose() {
	}

	@Override
	public String[] getFileExtensions() {
		return fileExtentions;
	}

	@Override
	public String getFileName() {
		// Valid only after doDocument has assigned gg.
		return gg.getGridXmlInfo().getFileName();
	}

	@Override
	public void writeTo(OutputStream os) throws Exception {
		gg.writeTo(os);
	}

	/**
	 * The grid listener callbacks are empty; GridGenerator produces all output itself.
	 */
	@Override
	public void initAttributes(Map<String, String> attributes) {

	}

	@Override
	public void initBody(renvanix.http.controller.grid.write.GridPartInfo partInfo) throws Exception {

	}

	@Override
	public void initFooter(renvanix.http.controller.grid.write.GridPartInfo partInfo) throws Exception {

	}

	@Override
	public void initHead(renvanix.http.controller.grid.write.GridPartInfo partInfo) throws Exception {

	}	
}
