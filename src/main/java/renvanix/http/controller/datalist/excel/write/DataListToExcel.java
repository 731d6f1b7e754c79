/*
 * Turns a posted grid XML into an Excel file and streams it back as a download. doHandle reads the
 * raw request body and, for a configured user-agent pattern, saves the body on one request and
 * retrieves it on a later request with an empty body. It then cuts out the text after "xmlValue="
 * and calls doDocument, which builds the DataListGenerator and writes the workbook into a memory
 * buffer. If a password is set, an xlsx result is encrypted through a temporary file. Headers, a
 * completion cookie and optional CORS headers are then set before the bytes go to the response or
 * to a configured encrypter.
 */
package renvanix.http.controller.datalist.excel.write;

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
import renvanix.logging.util.LogUtil;
import renvanix.util.BASE64;
import renvanix.util.DateUtil;
import renvanix.util.StreamUtil;

/**
 * grid의 데이터를 이용하여서 엑셀을 만들게 된다.
 */
public class DataListToExcel extends AbstractHttpDocument implements IPostController, IDisposable {
	/**
	 * Serves both as the key in the params map and as the marker searched for in the body; its
	 * length plus one skips the following "=".
	 */
	private static final String XML_VALUE = "xmlValue";

	/**
	 * Set by doDocument; getFileName, writeTo and the rest of doHandle read it, so doDocument must
	 * run first, and it is null before then.
	 */
	private DataListGenerator dg = null;

	private static final String XLS = "xls";
	private static final String XLSX = "xlsx";

	/**
	 * Static, so each doHandle call rebuilds it for all instances; getFileExtensions returns
	 * whatever the latest call built, or null before any call.
	 */
	private static String[] fileExtentions = null;

	private String origin = "";

	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		// "xmlValue=" 다음 위치
		int xmlValuePostion = XML_VALUE.length() + 1;
		String requestString = "";
		String ret = "";
		try {
			// The whole body is read as one UTF-8 string; it is form text such as "xmlValue=...",
			// not parsed parameters.
			requestString = StreamUtil.getString(request.getInputStream(), "UTF-8");
			String userAgent = Objects.toString(request.getHeader("User-Agent"), "");
			// 모바일 및 Windows Safari 브라우저일 때만 urldecoding.
			if ((userAgent.indexOf("iPad") > -1) || (userAgent.indexOf("iPhone") > -1)
					|| (userAgent.indexOf("Android") > -1)
					|| (userAgent.indexOf("Windows") > -1 && userAgent.indexOf("Safari") > -1
							&& (userAgent.indexOf("Chrome") == -1))) {
				// For example, an agent containing "iPhone" is decoded, while a Windows Chrome
				// agent, which also contains "Safari", is not, because "Chrome" excludes it.
				requestString = URLDecoder.decode(requestString, "UTF-8");
			}

			// An empty pattern turns off the save-then-retrieve handling below.
			String pattern = RenvaNixConfig.getInstance().getAndroidUserAgent();
			if (!pattern.equals("")) {
				boolean doubleRequest = userAgent.matches(pattern);

				if (doubleRequest) {
					String randomKey = request.getParameter("randomKey");

					String keyMode = RenvaNixConfig.getInstance().getAndroidKeyMode();
					String preFix = RenvaNixConfig.getInstance().getAndroidPreFix();

					// In "random" mode the randomKey parameter replaces this default. A prefix
					// "P_" then gives "P_" for the default key, since the default text is removed,
					// or "P_abc" for random key "abc".
					String sendKey = "RENVANIX_EXCEL_INFO";

					if (keyMode.equals("random")) {
						sendKey = randomKey;
					}

					if (!preFix.equals("")) {
						sendKey = preFix + sendKey.replaceAll("RENVANIX_EXCEL_INFO", "");
					}

					// An empty body means a later request: the saved body is fetched, and the
					// session copy is reset to "" so it is used only once.
					if (requestString.length() == 0) {
						if (MobileExcelManager.getInstance().getDownloadDefiner() == null) {
							HttpSession session = request.getSession();
							requestString = (String) session.getAttribute(sendKey);

							session.setAttribute(sendKey, "");
						} else {
							requestString = MobileExcelManager.getInstance().getDownloadDefiner().getXMLInfo(sendKey);
						}
					} else {
						// A non-empty body is stored under the key for a later empty-body request;
						// a download definer, when present, keeps it instead of the session.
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
		} catch (IOException e1) {
			// An IOException is only logged, so requestString keeps whatever it held when the
			// failure happened.
			LogUtil.exception(getClass().getName(), e1);
		} catch (Exception e1) {
			throw new PostControllerException(getClass().getName(), "MobileDownloadManager occur exception.");
		}

		// For "xmlValue=<a/>" indexOf gives 0 and beginIndex is 0 + 9 = 9, so the substring is
		// "<a/>".
		int beginIndex = requestString.indexOf("xmlValue") + xmlValuePostion;

		String xmlValue = requestString.substring(beginIndex);

		if (xmlValue == null) {
			LogUtil.severe("[GridToExcel2.doHandle] request.getParameter(\"xmlValue\") is null");
		} else {
			// A setting of " XLSX, csv" becomes ["xlsx", "csv"]; an empty setting falls back to
			// xls and xlsx.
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

			HashMap params = new HashMap();
			params.put(XML_VALUE, xmlValue);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			BufferedInputStream bis = null;
			try {
				// Builds the generator and writes the complete workbook into baos.
				this.doDocument(baos, params);

				// An empty password skips encryption and keeps the plain bytes.
				String pwd = dg.getDataListXmlInfo().getPwd();

				if (!pwd.equals("")) {

					// The password arrives as Base64 of its UTF-16 bytes.
					String passwd = new String(BASE64.decode(pwd), "UTF-16");

					String extension = dg.getExtension();

					String tempDir = RenvaNixConfig.getInstance().getEncryptTempDir();

					String readFileName = dg.getDataListXmlInfo().getFileName();

					readFileName = readFileName.replaceAll(".xlsx", "").replaceAll(".xls", "");

					// 임시 파일이 tempDir 밖에 생기지 않도록 경로 부분은 제외한다.
					String tempFileName = new File(readFileName).getName() + "_" + DateUtil.getCurrentTime();

					File fl = new File(tempDir);

					if (!fl.exists()) {
						fl.mkdirs();
					}

					// Only xlsx output is encrypted; with any other extension the plain bytes are
					// sent unchanged.
					if (extension.equals("xlsx")) {

						String targetPath = "";
						FileOutputStream fileOut = null;
						FileInputStream fis = null;
						try {
							targetPath = tempDir + File.separator + tempFileName + "." + XLSX;
							fileOut = new FileOutputStream(targetPath);
							// The workbook is written to disk because OPCPackage.open below reads
							// it from this file.
							baos.writeTo(fileOut);
							fileOut.close();

							try (POIFSFileSystem fs = new POIFSFileSystem()) {
								// Agile encryption writes the package through the encryptor's data
								// stream into the in-memory POIFS container; that container then
								// overwrites the same temporary file.
								EncryptionInfo info = new EncryptionInfo(EncryptionMode.agile);
								Encryptor enc = info.getEncryptor();
								enc.confirmPassword(passwd);
								try (OPCPackage opc = OPCPackage.open(new File(targetPath),
										PackageAccess.READ_WRITE); OutputStream os = enc.getDataStream(fs)) {
									opc.save(os);
									if (opc != null) {
										opc.flush();
									}
								} catch (Exception e) {
									throw e;
								}

								try (FileOutputStream fos = new FileOutputStream(targetPath)) {
									fs.writeFilesystem(fos);
									if (fos != null) {
										fos.flush();
										fos.close();
									}
								} catch (Exception e) {
									throw e;
								}

							} catch (Exception e) {
								throw e;
							}

							// The buffer is replaced and refilled from the encrypted file in
							// 512-byte chunks, so later steps send the encrypted bytes.
							baos = null;
							baos = new ByteArrayOutputStream();

							fis = new FileInputStream(targetPath);

							int readcount = 0;

							byte[] buffer = new byte[512];

							while ((readcount = fis.read(buffer)) != -1) {
								baos.write(buffer, 0, readcount);
							}

						} catch (Exception ex) {
							ex.printStackTrace();
							throw new PostControllerException(getClass().getName(), "Encrypt occur exception.");
						} finally {
							if (fis != null) {
								fis.close();
							}
							// The temporary file is deleted whether encryption succeeded or
							// failed.
							File dfl = new File(targetPath);
							if (dfl.exists()) {
								dfl.delete();
							}
						}

					}
				}

				// Headers are written unless the setting is exactly "false".
				if (!RenvaNixConfig.getInstance().getEncryptWriteHeader().equals("false")) {
					writeHttpHeader(request, response, baos, dg.getDataListXmlInfo().getUseXHR());
				}

				Cookie downloadStatus = null;

				String sameSite = dg.getDataListXmlInfo().getSameSite();

				// "none" adds Secure along with SameSite=None; any other value is written as
				// given; null or empty uses a plain cookie with path "/".
				if (sameSite != null && !sameSite.equals("")) {
					if (sameSite.equals("none")) {
						response.setHeader("Set-Cookie",
								"WS5_downloadComplete=true; Path=/; Secure; SameSite=None;");
					} else {
						response.setHeader("Set-Cookie",
								"WS5_downloadComplete=true; Path=/; sameSite=" + sameSite + ";");
					}
				} else {
					downloadStatus = new Cookie("WS5_downloadComplete", "true");
					downloadStatus.setPath("/");
					response.addCookie(downloadStatus);
				}

				origin = request.getHeader("origin");
				// CORS headers are added only when an MSA name is set and the request origin is
				// allowed; Content-Disposition is exposed so the client can read the file name.
				if (!dg.getDataListXmlInfo().getMSAName().equals("") && RenvaNixConfig.getInstance().isAllowedCorsOrigin(origin)) { // MSA 호출 시 허용된 origin 에만 CORS 헤더 설정
					response.setHeader("Access-Control-Allow-Credentials", "true");
					response.setHeader("Access-Control-Allow-Origin", origin);
					response.addHeader("Access-Control-Expose-Headers", "Content-Disposition");
				}

				// Without an encrypter the bytes go straight to the response; otherwise the
				// encrypter gets them as a stream, along with the user data as a request attribute
				// and the option parameter.
				if (DownloadFileManager.getInstance().getDownloadEncrypter() == null) {
					baos.writeTo(response.getOutputStream());
				} else {
					Document userDataXml = dg.getDataListXmlInfo().getUserData();
					if (userDataXml != null) {
						request.setAttribute("userDataXml", userDataXml);
					}

					HashMap optionParams = new HashMap();
					optionParams.put("optionParam", dg.getDataListXmlInfo().getOptionParam());
					bis = new BufferedInputStream(new ByteArrayInputStream(baos.toByteArray()));
					DownloadFileManager.getInstance().getDownloadEncrypter().encrypt(bis, request, response,
							optionParams);
				}
			} catch (Exception ex) {
				LogUtil.exception("[GridToExcel2.doHandle] ", ex);
				// Reset clears any headers and buffered output before the failure is reported.
				response.reset();
				throw new PostControllerException(getClass().getName(), "Document convert fail..");
			} finally {
				if (baos != null) {
					try {
						baos.close();
					} catch (IOException ignored) {
					}
				}
				if (bis != null) {
					try {
						bis.close();
					} catch (IOException ignored) {
					}
				}
				try {
					// The generator is disposed after every attempt, and errors from disposing are
					// ignored.
					dg.dispose();
				} catch (Exception ignoredDispose) {
				}
			}
		}

	}

	public void doDocument(OutputStream os, Map params) throws Exception {
		String xmlValue = (String) params.get(XML_VALUE);

		// A missing or empty value fails here, before any generator is created.
		if (xmlValue == null || xmlValue.length() == 0) {
			throw new PostControllerException(getClass().getName(), "input xml is null");
		}

		dg = new DataListGenerator(xmlValue);
		this.writeTo(os);
	}

	public String[] getParameterNames() {
		return new String[] { XML_VALUE };
	}

	/**
	 * Nothing to release here; the generator is disposed at the end of doHandle.
	 */
	public void dispose() {

	}

	public String[] getFileExtensions() {
		return fileExtentions;
	}

	public String getFileName() {
		return dg.getDataListXmlInfo().getFileName();
	}

	public void writeTo(OutputStream os) throws Exception {
		dg.writeTo(os);
	}

}
