/*
 * Turns a posted pivot description into an Excel workbook and sends it back as a download. The
 * request body is read as UTF-8 and URL-decoded for some user agents. For agents matching a
 * configured pattern, a non-empty body is stored under a key in the session or a download definer,
 * and a later empty-bodied request gets it back. The text after the "xmlValue" marker goes through
 * a params map to doDocument. doDocument builds the generator held in eg and writes the workbook
 * into a memory buffer, so the later header, cookie, file name and encryption steps all depend on
 * it having run.
 */
package renvanix.http.controller.pivot.excel.write;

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

public class PivotToExcel extends AbstractHttpDocument implements IPostController {

    /**
     * Serves as the marker searched for in the raw body, the params map key, and the only reported
     * parameter name.
     */
    private static final String XML_VALUE = "xmlValue";
    /**
     * Assigned only in doDocument; getFileName, writeTo and the option reads in doHandle
     * dereference it.
     */
    private ExcelGenerator eg = null;
    private static final String XLS = "xls";
    private static final String XLSX = "xlsx";
    /**
     * Static, and rebuilt on every doHandle call; getFileExtensions returns whatever the last call
     * built.
     */
    private static String[] fileExtentions = null;

    @Override
    public void doHandle (HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
        
        // Skips the eight characters of "xmlValue" plus the one separator character after it.
        int xmlValuePostion = 9;
        
        String requestString = "";
        try {
            requestString = StreamUtil.getString(request.getInputStream(), "UTF-8");
            
            String userAgent = Objects.toString(request.getHeader("User-Agent"), "");
            
            // Decoding applies only to iPad, iPhone or Android agents, or to Windows agents that
            // mention Safari but not Chrome.
            if (userAgent.indexOf("iPad") > -1 || userAgent.indexOf("iPhone") > -1 || userAgent.indexOf("Android") > -1 
                || ((userAgent.indexOf("Windows") > -1) && (userAgent.indexOf("Safari") > -1) && (userAgent.indexOf("Chrome") == -1))) {
                requestString = URLDecoder.decode(requestString, "UTF-8");
            }
            
            // An empty pattern turns off the whole store-and-retrieve exchange.
            String pattern = RenvaNixConfig.getInstance().getAndroidUserAgent();
            
            if(!pattern.equals("")){
                boolean doubleRequest = userAgent.matches(pattern);
                if (doubleRequest) {
                    String randomKey = request.getParameter("randomKey");
    
                    String keyMode = RenvaNixConfig.getInstance().getAndroidKeyMode();
                    String preFix = RenvaNixConfig.getInstance().getAndroidPreFix();
                    // In random mode the randomKey parameter replaces this default. A prefix then
                    // strips the default token, so the default key becomes just the prefix, while
                    // a random key "abc" becomes prefix plus "abc".
                    String sendKey = "RENVANIX_EXCEL_INFO";                
                    
                    if (keyMode.equals("random")) {
                        sendKey = randomKey;
                    }
                    
                    if (!preFix.equals("")) {
                        sendKey = preFix + sendKey.replaceAll("RENVANIX_EXCEL_INFO", "");
                    }
                    
                    if (requestString.length() == 0) {
                        // 저장해 둔 요청 내용을 꺼내 사용
                        if (MobileExcelManager.getInstance().getDownloadDefiner() == null) {
                            HttpSession session = request.getSession();
                            requestString = (String)session.getAttribute(sendKey);
                            // The session entry is overwritten with "" after being read, so a
                            // repeated empty request finds nothing usable.
                            session.setAttribute(sendKey, "");
                        } else {
                            requestString = MobileExcelManager.getInstance().getDownloadDefiner().getXMLInfo(sendKey);
                        }
                    } else {
                        // A non-empty body is stored so that the follow-up empty request from the
                        // same agent can retrieve it.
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
            // An IOException is only logged; requestString keeps the value it had when the read
            // failed.
            LogUtil.exception(this.getClass().getName(), e);
        } catch (Exception ex) {
            throw new PostControllerException(this.getClass().getName(), "MobileDownloadManager occur exception.");
        }
        
        // Example: body "xmlValue=<pivot/>" gives indexOf 0, beginIndex 9, and xmlValue
        // "<pivot/>".
        int beginIndex = requestString.indexOf(XML_VALUE) + xmlValuePostion;
        String xmlValue =  requestString.substring(beginIndex);
        if (xmlValue == null) {
            LogUtil.severe("[PivotToExcel.doHandle] " + "request.getParameter(\"xmlValue\") is null");
            return;
        }
        
        // Example: " XLSX, csv" splits, lowercases and trims to {"xlsx", "csv"}.
        String allowExtension = RenvaNixConfig.getInstance().getAllowedExceldownExtension();
        if(!allowExtension.equals("")){
            String[] allow = allowExtension.split(",");
            fileExtentions = new String[allow.length];
            for(int i=0; i < allow.length; i++){
                fileExtentions[i] = allow[i].toLowerCase().trim();
            }
        }else{
            // With no configured list, the defaults are xls and xlsx.
            fileExtentions = new String[2];
            fileExtentions[0] = XLS;
            fileExtentions[1] = XLSX;
        }
        
        HashMap params = new HashMap();
        params.put(XML_VALUE, xmlValue);
        
        
        // The whole workbook is buffered before any byte reaches the client, so headers and
        // cookies can still be set and response.reset() can clear them on failure.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedInputStream bis = null;
        
        try {
            doDocument(baos, params);
            // Header writing is skipped only when the setting is exactly "false".
            if(!RenvaNixConfig.getInstance().getEncryptWriteHeader().equals("false")){
                writeHttpHeader(request, response, baos);
            }
            
            Cookie c = null;
            String sameSite = eg.getPivotInfo().getPivotOptionsInfo().getSameSite();
            
            // Only purely alphabetic SameSite values go into a raw header; null, empty or other
            // values fall back to a plain cookie. Lowercase "none" alone gets Secure added.
            if (sameSite != null && sameSite.matches("[A-Za-z]+")) {
            	if(sameSite.equals("none")) {
            		// SameSite=None cookies are sent with the Secure attribute
            		response.setHeader("Set-Cookie", "WS5_downloadComplete=true; Path=/; Secure; SameSite=None;");
            	}
            	else {
            		response.setHeader("Set-Cookie", "WS5_downloadComplete=true; Path=/; sameSite="+sameSite+";");
            	}
            } else {
            	c = new Cookie("WS5_downloadComplete", "true");
            	c.setPath("/");
            	response.addCookie(c);
            }
            
            // CORS headers are sent only for a non-empty MSA name and an allowed origin. The
            // origin is echoed back, and Content-Disposition is exposed so scripts can read the
            // file name.
            if(!eg.getPivotInfo().getPivotOptionsInfo().getMSAName().equals("") && RenvaNixConfig.getInstance().isAllowedCorsOrigin(request.getHeader("origin"))){
                response.setHeader("Access-Control-Allow-Credentials", "true");
                response.setHeader("Access-Control-Allow-Origin", request.getHeader("origin"));
                response.addHeader("Access-Control-Expose-Headers","Content-Disposition"); 
            }            
            
            // Without an encrypter the buffer is copied as is. Otherwise the options param is
            // passed as a request attribute and the bytes are re-read as a stream for the
            // encrypter, which writes the response itself.
            if (DownloadFileManager.getInstance().getDownloadEncrypter() == null) {
                baos.writeTo(response.getOutputStream());
            } else {
                String optionParam = eg.getPivotInfo().getPivotOptionsInfo().getOptionsParam();
                request.setAttribute("optionParam", optionParam);
                bis = new BufferedInputStream(new ByteArrayInputStream(baos.toByteArray()));
                DownloadFileManager.getInstance().getDownloadEncrypter().encrypt(bis, request, response);
            }
            
        } catch (Exception e) {
            LogUtil.exception("[PivotToExcel.doHandle] " , e);           
            // reset() discards the headers and cookie set above before the failure is reported.
            response.reset();
            throw new PostControllerException(this.getClass().getName(), "Document convert fail..");
        } finally {
            if(baos != null)try{baos.close();}catch(IOException e){}
            if(bis != null)try{bis.close();}catch(IOException e){}            
            // eg is null if doDocument failed before construction; the catch absorbs that along
            // with any dispose error.
            try{eg.dispose();}catch(Exception e){}
        }
    }

    @Override
    public String[] getFileExtensions () {
        // Returns null until doHandle has run once.
        return fileExtentions;
    }

    @Override
    public String getFileName () {
        // Valid only after doDocument has created eg.
        return eg.getPivotInfo().getPivotOptionsInfo().getFileName();
    }

    @Override
    public void writeTo (OutputStream os) throws Exception {
        eg.writeTo(os);
    }

    @Override
    public void doDocument (OutputStream os, Map params) throws Exception {
        // A null or empty XML string is rejected before any generator is built.
        String xmlValue = (String)params.get(XML_VALUE);
        if (xmlValue == null || xmlValue.length() == 0)
            throw new PostControllerException(this.getClass().getName(), "input xml is null");
        eg = new ExcelGenerator(xmlValue);
        writeTo(os);
    }

    @Override
    public String[] getParameterNames() {
        // The only declared parameter, matching the key doDocument reads.
        return new String[]{XML_VALUE};
    }

}
