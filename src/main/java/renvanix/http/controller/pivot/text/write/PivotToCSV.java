/*
 * Turns a posted pivot payload into a CSV download. doHandle reads the raw request body and
 * URL-decodes it for some browsers. For user agents that match a configured pattern, it stores or
 * recalls the body under a key, so a later empty-bodied request can reuse it. It then takes the
 * text after the xmlValue marker and calls doDocument, which builds the CSVGenerator into the cg
 * field and writes it to a buffer. Finally it sets headers and cookies and sends the buffer either
 * plainly or through the configured encrypter. getFileName and writeTo read cg, so they are only
 * usable after doDocument has run.
 */
package renvanix.http.controller.pivot.text.write;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import renvanix.RenvaNixConfig;
import renvanix.download.handl.DownloadFileManager;
import renvanix.download.handl.MobileExcelManager;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.AbstractHttpDocument;
import renvanix.http.controller.IPostController;
import renvanix.logging.util.LogUtil;
import renvanix.util.StreamUtil;

/**
 * Pivot Grid로 부터 결과를 전달받아 CSV 파일을 생성하여 다운로드 제공하는 클래스.
 */
public class PivotToCSV extends AbstractHttpDocument implements IPostController {

	private static final String XML_VALUE = "xmlValue";

	/**
	 * CSV 생성의 핵심 클래스 
	 */
	private CSVGenerator cg = null;

	/**
	 * Static, so every request overwrites it with the same two extensions before getFileExtensions
	 * reads it.
	 */
	private static String[] fileExtentions = null;

	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		String requestString = "";
		int xmlValuePostion = 9;

		try {
			// The body is read by hand rather than through getParameter, so for form posts it
			// still holds the raw key=value text.
			requestString = StreamUtil.getString(request.getInputStream(), "UTF-8");

			String userAgent = Objects.toString(request.getHeader("User-Agent"), "");

			/* 모바일 및 일부 브라우저는 body 데이터가 URL 인코딩되어 전달됨 (UTF-8) */
			if (userAgent.indexOf("iPad") > -1 || userAgent.indexOf("iPhone") > -1 || userAgent.indexOf("Android") > -1 || (userAgent.indexOf("Windows") > -1 && userAgent.indexOf("Safari") > -1 && userAgent.indexOf("Chrome") == -1)) {
				requestString = URLDecoder.decode(requestString, "UTF-8");
			}
			// An empty pattern turns the stored-payload flow off.
			String pattern = RenvaNixConfig.getInstance().getAndroidUserAgent();
			if (!pattern.equals("")) {
				boolean doubleRequest = userAgent.matches(pattern);
				if (doubleRequest) {
					String randomKey = request.getParameter("randomKey");
					
					// Key example: with the default key and prefix "P_" the key becomes "P_"; in
					// random mode with randomKey "abc" it becomes "P_abc".
					String keyMode = RenvaNixConfig.getInstance().getAndroidKeyMode();
					String preFix = RenvaNixConfig.getInstance().getAndroidPreFix();
					String sendKey = "RENVANIX_EXCEL_INFO";
					if(keyMode.equals("random"))
						sendKey = randomKey;
					if(!preFix.equals(""))
						sendKey = preFix + sendKey.replaceAll("RENVANIX_EXCEL_INFO","");
					
					// An empty body is the follow-up request: the payload saved earlier is
					// fetched, and in the session case it is blanked so it is used once.
					if (requestString.length() == 0) {
						if (MobileExcelManager.getInstance().getDownloadDefiner() == null) {
							HttpSession session = request.getSession();
							requestString = (String) session.getAttribute(sendKey);
							session.setAttribute(sendKey, "");
						} else {
							requestString = MobileExcelManager.getInstance().getDownloadDefiner().getXMLInfo(sendKey);
						}
					} else {
						// A non-empty body is kept under the key so that a later empty-bodied
						// request can retrieve it.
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
			LogUtil.exception(getClass().getName(), e);
		} catch (Exception ex) {
			throw new PostControllerException(getClass().getName(), "MobileDownloadManager occur exception.");
		}
		
		// Skips the eight letters of xmlValue plus one more character, so "xmlValue=<data>" yields
		// "<data>".
		int beginIndex = requestString.indexOf(XML_VALUE) + 9;
		String xmlValue = requestString.substring(beginIndex);
		if (xmlValue == null) {
			LogUtil.severe("[PivotToCSV.doHandle] request.getParameter(\"xmlValue\") is null");
		} else {
			String allowExtension = "csv,txt";
			String[] allow = allowExtension.split(",");
			fileExtentions = new String[allow.length];
			for (int i = 0; i < allow.length; i++)
				fileExtentions[i] = allow[i].toLowerCase().trim();

			/* CSV 파일 생성부분 start */
			HashMap params = new HashMap();
			params.put(XML_VALUE, xmlValue);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			BufferedInputStream bis = null;
			try {

				// Must come first: it creates cg, which the SameSite, MSA and file name lookups
				// below depend on.
				this.doDocument(baos, params);

				if (!RenvaNixConfig.getInstance().getEncryptWriteHeader().equals("false"))
					writeHttpHeader(request, response, baos);
				
				Cookie downloadStatus = null;
				// A value other than none, lax or strict (any case) is dropped, and the plain
				// cookie path below is used instead.
				String sameSite = cg.getPivotInfo().getPivotCSVOptionsInfo().getSameSite();
				if(sameSite != null && !sameSite.equals("") && !isSameSiteValue(sameSite)) {
					sameSite = "";
				}
				if(sameSite != null && !sameSite.equals("")) {
					if(sameSite.equals("none")) {
						response.setHeader("Set-Cookie", "WS5_downloadComplete=true; Path=/; Secure; SameSite=None;");		
					} else {
						response.setHeader("Set-Cookie", "WS5_downloadComplete=true; Path=/; sameSite=" + sameSite + ";");
					}
				} else {
					downloadStatus = new Cookie("WS5_downloadComplete", "true");
					downloadStatus.setPath("/");
					response.addCookie(downloadStatus);			
				}
				
				// CORS headers are added only when an MSA name is set and the request origin
				// passes the configured allow check.
				if(!cg.getPivotInfo().getPivotCSVOptionsInfo().getMSAName().equals("") && RenvaNixConfig.getInstance().isAllowedCorsOrigin(request.getHeader("origin"))) {
					
					//****** CORS 를 위한 HEADER 설정 시작 ******//
					// Access-Control-Allow-Origin 헤더 설정
					response.setHeader("Access-Control-Allow-Credentials", "true");
					response.setHeader("Access-Control-Allow-Origin", request.getHeader("origin"));
					
					// Access-Control-Expose-Headers 헤더 설정
					response.addHeader("Access-Control-Expose-Headers", "Content-Disposition");
					//****** CORS 를 위한 HEADER 설정 끝 ******//
				}
				
				// Without an encrypter the buffered CSV is copied straight to the response.
				// Otherwise its bytes are re-wrapped as a stream and the encrypter writes the
				// response.
				if(DownloadFileManager.getInstance().getDownloadEncrypter() == null) {
					baos.writeTo(response.getOutputStream());
				}else {
					bis = new BufferedInputStream(new ByteArrayInputStream(baos.toByteArray()));
					DownloadFileManager.getInstance().getDownloadEncrypter().encrypt(bis, request, response);
				}
			} catch (Exception e) {
				LogUtil.exception("[PivotToCSV.doHandle] ", e);
				// Clears any headers, cookies or buffered output already set, so the client does
				// not get a partly written download.
				response.reset();
				throw new PostControllerException(getClass().getName(), "Document convert fail..");
			} finally {
				if(baos != null) {
					try {
						baos.close();
					} catch (IOException e) {
					}
				}
				if(bis != null) {
					try {
						bis.close();
					} catch (IOException e) {
					}
				}
				try {
					// Runs even on failure; if doDocument threw before assigning cg, the resulting
					// exception is swallowed here.
					cg.dispose();
				} catch (Exception e) {

				}
			}
		}
	}

	private static boolean isSameSiteValue(String sameSite) {
		return sameSite.equalsIgnoreCase("none") || sameSite.equalsIgnoreCase("lax") || sameSite.equalsIgnoreCase("strict");
	}

	@Override
	public String[] getFileExtensions() {
		return fileExtentions;
	}

	@Override
	public String getFileName() {
		return cg.getPivotInfo().getPivotCSVOptionsInfo().getFileName();
	}

	@Override
	public void writeTo(OutputStream os) throws Exception {
		cg.writeTo(os);
	}

	@Override
	public void doDocument(OutputStream os, Map params) throws Exception {
		String xmlValue = (String) params.get(XML_VALUE);
		// Rejects a missing or empty payload before any generator is built.
		if (xmlValue == null || xmlValue.length() == 0) {
			throw new PostControllerException(getClass().getName(), "input xml is null");
		}
		cg = new CSVGenerator(xmlValue);
		writeTo(os);
	}

	@Override
	public String[] getParameterNames() {
		return new String[]{XML_VALUE};
	}

}
