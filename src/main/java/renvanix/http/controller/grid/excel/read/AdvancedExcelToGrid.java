/*
 * Handles a multipart Excel upload and answers with an HTML script that hands grid data or an
 * error to the parent window. doHandle checks the request type and calls uploadAfter, which checks
 * the size limit, reads the multi and gridStyle parameters, builds the request info and grid
 * layout through initRequest, then calls readDocument once per sheet. readDocument picks a SAX,
 * event or POI reader that appends rows to a shared StringBuffer. writeContent, writeException and
 * writeError each wrap their payload in a script that calls either parent.postMessage or a named
 * parent callback, then copy the buffered bytes to the response stream. Per-upload state lives in
 * instance fields set during the call, so initRequest must run before readDocument and the write
 * methods.
 */
package renvanix.http.controller.grid.excel.read;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.w3c.dom.Document;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.MultiPartHttpServletRequest;
import renvanix.http.controller.AbstractUploadController;
import renvanix.http.controller.IDisposable;
import renvanix.logging.Logger;
import renvanix.logging.util.LogUtil;
import renvanix.upload.MultiPartResolver;
import renvanix.util.XMLUtil;
import renvanix.xml.util.XmlUtil;

/**
 * Controller for Excel uploads; IDisposable lets the caller drop the per-upload references through
 * dispose once the response is written.
 */
public class AdvancedExcelToGrid extends AbstractUploadController implements IDisposable{
   
    /**
     * Parameters of the current upload; in the multi-sheet loop it is replaced for each sheet, and
     * the write methods read its MSA name and domain.
     */
    private SimpleGridRequestInfo reqInfo;
    /**
     * Grid layout parsed from the gridStyle XML by initRequest; it and body are passed to every
     * reader.
     */
    private GridInfos gInfos;
    private GridPartInfo body;
    /**
     * Name of the parent-window function the response script calls; filtered in initRequest and
     * defaulted to "returnData" by each write method.
     */
    private String callbackMethod;
    private IExcelDocument excelDocument = null;
    private FormulaEvaluator evaluator;
    private HttpServletRequest req = null;
    /**
     * Set true when the request carries multi=true, which makes readDocument force the POI reader.
     */
    private boolean multiSheet = false;
    /**
     * Value of the request's Origin header, used as the target origin of postMessage in the MSA
     * branch of each write method.
     */
    private String origin = "";
    /**
     * True when the last readDocument went through the POI reader, including after a SAX failure;
     * uploadAfter uses it to decide whether to wrap and write the buffer itself.
     */
    private boolean poiRead = false;
    
    /**
     * Only a MultiPartHttpServletRequest is accepted; anything else throws. Each write method
     * copies the ByteArrayOutputStream to the response stream itself, so this method only prepares
     * headers and handles failures. Any exception from uploadAfter is logged and replaced by a
     * PostControllerException with a generic message.
     */
    public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
        req = request;
        if (request instanceof MultiPartHttpServletRequest) {
            MultiPartHttpServletRequest multiPartRequest = (MultiPartHttpServletRequest) request;

            //response Header    
            writeHttpHeader(request, response);

            //response Contents
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                uploadAfter(multiPartRequest, baos);
                
                //모든 response추가 작업이 끝나고 마지막에 baos(ByteArrayOutputStream)를 
                // response의 output stream에 추가한다.
                uploadAfter(multiPartRequest, baos, response.getOutputStream());

            } catch (Exception e) {
                LogUtil.exception("[AbstractUploadController.doHandle] ", e);
                throw new PostControllerException(this.getClass().getName(), "Exception during uploadAfter..");
            } finally {
                if(baos != null) {
                    try {
                        baos.close();
                    } catch(IOException e) {}
                }
            }
        }else {
            throw new PostControllerException(this.getClass().getName(), "reuqest is not MultiPartHttpServletRequest.");
        }
    }

    /**
     * Only the first file field is used; when the request has none this returns null, and
     * uploadAfter then answers through writeError.
     */
    private FileItem getFileItem(MultiPartHttpServletRequest multiPartRequest) throws IOException {
        Iterator fileNames = multiPartRequest.getFileNames();
        String fileName = null;
        if (fileNames.hasNext())
            fileName = (String) fileNames.next();
        if (fileName == null) return null;
        return multiPartRequest.getFile(fileName);
    }

    /**
     * A failure to parse gridStyle is printed and swallowed, so gInfos and body keep their earlier
     * values, or stay null on the first call.
     */
    protected void initRequest(Map params) throws PostControllerException {
        String xml;
        try {
            xml = reqInfo.getGridStyle();
            Document doc = XMLUtil.getDocument(xml);
            gInfos = new GridInfos(doc);
            body = gInfos.getBodyInfo();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // String[] from the multipart request, String from a multi-sheet gridStyle map
        Object callback = params.get("callbackMethod");
        // The multipart parameters hold String arrays, while a sheet map built from gridStyle
        // holds plain Strings, so both shapes are handled.
        callbackMethod = callback instanceof String[] ? ((String[]) callback)[0] : (String) callback;
        // Only dotted identifiers such as "grid.onLoad" or "$app.cb" pass; a value like "a(b)"
        // becomes null, which the write methods later replace with "returnData".
        if (callbackMethod != null && !callbackMethod.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
            callbackMethod = null;
        }
    }
    
    public void uploadAfter(MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream os) throws Exception {}
    
    public void uploadAfter(MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream os, OutputStream ots) throws Exception {
        // A missing or non-numeric setting fails Long.parseLong and falls back to 52428800 bytes,
        // which is 50 × 1024 × 1024.
        String maxUploadSize = RenvaNixConfig.getInstance().getExcelMaxUploadSize();
        long mus = 0;
        
        try {
            mus = Long.parseLong(maxUploadSize);
        } catch(Exception e) {
            mus = 52428800;//50mb
        }
        
        StringBuffer strDeniedFiles = new StringBuffer();
        StringBuffer strDeniedCodes = new StringBuffer();
        FileItem fileItem = getFileItem(multiPartRequest);
        String fileName = "";
        String extension = "";
        if (fileItem != null) {
            fileName = fileItem.getName();
        }
        // Oversize is only flagged here, so the request parameters are still parsed and the error
        // script can use the right callback, domain and MSA mode.
        boolean limitUpload = false;
        long fileSize = 0;
        try {
            this.origin = multiPartRequest.getHeader("origin");
            
            if (fileName != null && !(fileName.equals(""))) {
                 fileSize = fileItem.getSize();
                if(mus < fileSize) {
                    strDeniedFiles.append(fileName);
                    strDeniedCodes.append(MultiPartResolver.DENIED_CODE_102);
                    limitUpload = true;
                    LogUtil.severe("[AdvancedExcelToGrid.uploadAfter] [" + fileName + "(" + fileSize + "byte)]"+"This file has been rejected by the server. Please check the settings renvanix.xml[/renvanix/excel/upload/maxUploadSize]");
                }
               
                //extension
                if (fileName.indexOf(".") > -1) {
                    // Takes the text after the last dot, lowercased; for example
                    // "report.final.XLSX" gives "xlsx", and a name without a dot leaves the
                    // extension empty.
                    extension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
                }
            }
            
            Object object;
            Map reqMap = multiPartRequest.getMultipartParameters();
            //multi
            object = reqMap.get("multi");
            String multi = "";
            if(object instanceof String[])
                multi = ((String[]) object)[0];
            else
                multi = (String) object;
            
            if(fileItem != null) {     
                StringBuffer buffer = new StringBuffer();
                
                // Multi-sheet path: gridStyle holds one entry per sheet, and each entry's "style"
                // Document is serialized back under "gridStyle" so SimpleGridRequestInfo sees the
                // same keys as a single-sheet upload.
                if(multi != null && multi.equals("true")) {
                    multiSheet = true;
                    object = reqMap.get("gridStyle");
                    String gridStyle = "";
                    if(object instanceof String[])
                        gridStyle = ((String[]) object)[0];
                    else
                        gridStyle = (String) object;
                    
                    Document excelDoc = XMLUtil.getDocument(gridStyle);
                    Vector excelVt = XMLUtil.toVector(excelDoc);
                    
                    buffer.append("<data>");
                    for(int i=0; i<excelVt.size(); i++) {
                        // Each element of the vector is cast to Hashtable, so XMLUtil.toVector
                        // must return Hashtables here.
                        Map hash = (Hashtable) excelVt.get(i);
                        Document doc = (Document) hash.get("style");
                        hash.put("gridStyle", XMLUtil.serialize(doc));
                        
                        reqInfo = new SimpleGridRequestInfo(hash);
                        // When the file is too large, initRequest runs once on the first sheet
                        // only to set the callback, then the uploaded file is deleted and the loop
                        // stops.
                        if(limitUpload) {
                            initRequest(hash);
                            //삭제작업
                            fileItem.delete();
                            fileItem = null;
                            break;
                        }
                        
                        initRequest(hash);
                        // Each sheet gets its own array in CDATA, so two sheets yield
                        // "<data><array>…</array><array>…</array></data>".
                        buffer.append("<array><![CDATA[[");
                        readDocument(buffer, fileItem, os, ots);
                        buffer.append("]]]></array>");
                    }
                    
                    if(limitUpload) {
                        strDeniedCodes.append(MultiPartResolver.DENIED_CODE_102);
                        writeException(os, ots, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus+"", "", "maxupload", "");                       
                    } else {
                        buffer.append("</data>");
                        writeContent(os, ots, buffer);
                    }
                } else {
                    // Single-sheet path: the multipart parameters themselves become the request
                    // info.
                    reqInfo =  new SimpleGridRequestInfo(multiPartRequest.getMultipartParameters());
                    
                    if(limitUpload) {
                        initRequest(multiPartRequest.getMultipartParameters());
                        fileItem.delete();
                        fileItem = null;
                        writeException(os, ots, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus+"", "", "maxupload", "");                       
                    } else {
                        initRequest(multiPartRequest.getMultipartParameters());
                                                
                        // The opening wrapper is added before reading only when the client asked
                        // for POI or the file is xls. This compare is case-sensitive, unlike the
                        // mode resolution in readDocument.
                        if(reqInfo.getLoadingMode().equals("POI") || extension.equals("xls")) {
                            buffer.append("<array><![CDATA[[");
                        }
                        
                        readDocument(buffer, fileItem, os, ots);
                        
                        // When POI ran without the wrapper having been added first (server setting
                        // or SAX fallback), the opening tag is inserted at the front afterwards.
                        // When neither poiRead nor xls holds, the xlsx SAX reader ran and was
                        // given os and ots, and nothing more is written here.
                        if(poiRead || extension.equals("xls")) {
                            if(!(reqInfo.getLoadingMode().equals("POI") || extension.equals("xls"))) {
                                buffer.insert(0, "<array><![CDATA[[");
                            }
                            buffer.append("]]]></array>");
                            writeContent(os, ots, buffer);
                        }
                    }
                }
                // Empties the shared buffer once the response has been written.
                buffer.delete(0, buffer.length());
            } else {
                // No file item means the request had no file; writeError reports the denied files
                // the request collected.
                reqInfo = new SimpleGridRequestInfo(reqMap);
                writeError(os, ots, multiPartRequest.getDeniedFiles());
            }
        } catch(PostControllerException e) {
            String errorCode = e.getErrorCode();
            if(errorCode.equals(MultiPartResolver.DENIED_CODE_200)) {//decrypt
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_200);
                writeException(os, ots, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus+"", "", "decrypt", "");
            } else if(errorCode.equals(MultiPartResolver.DENIED_CODE_201)) {//limit
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_201);
                writeException(os, ots, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus+"", "", "limit", "");
            } else if(errorCode.equals(MultiPartResolver.DENIED_CODE_202)) {//password
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_202);
                writeException(os, ots, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus+"", "", "password", "");
            } else if(errorCode.equals(MultiPartResolver.DENIED_CODE_205)) {//cellLimit
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_205);
                writeException(os, ots, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus+"", "", "cellLimit", "");
            } else if(errorCode.equals(MultiPartResolver.DENIED_CODE_206)) {//drmerror
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_206);
                writeException(os, ots, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus+"", "", "drm", "");
            } else if(errorCode.equals(MultiPartResolver.DENIED_CODE_207)) {//notSupportExcel
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_207);
                writeException(os, ots, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus+"", "", "notSupportExcel", "");
            } else if(errorCode.equals(MultiPartResolver.DENIED_CODE_208)) {//sheet not found
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_208);
                writeException(os, ots, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus+"", "", MultiPartResolver.DENIED_CODE_208, "");
            }else if(!errorCode.equals("")) {//external
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(errorCode);
                writeException(os, ots, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus+"", "", "exteral", e.getMsg());
            }
        } catch(Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
    
    /**
     * Resolves the loading mode: the client value overrides the server value, anything other than
     * POI or SAX becomes POI, and multi-sheet always uses POI. For example, server "sax" with
     * client "" gives SAX, server "sax" with client "poi" gives POI, and client "xml" gives POI.
     */
    protected void readDocument(StringBuffer buffer, FileItem file, ByteArrayOutputStream os, OutputStream ots) throws PostControllerException, Exception {
        try {    
            poiRead = false;
            String loadingModeServer = RenvaNixConfig.getInstance().getExcelUploadLoadingMode().toUpperCase();
            String loadingModeClient =  reqInfo.getLoadingMode().toUpperCase();
            String loadingMode = ""; 
            
            if(loadingModeServer.length() > 0){
                loadingMode = loadingModeServer;
            }
            if(loadingModeClient.length() > 0){
                loadingMode = loadingModeClient;
            }
            if(!(loadingMode.equals("POI") || loadingMode.equals("SAX"))) {
                loadingMode = "POI";
            } 
            //멀티 시트인 경우는 POI적용.
            if(multiSheet) {
                loadingMode = "POI";  
            } 
            
            // The extension is worked out again from the file item, because this method runs
            // without uploadAfter's local variable.
            String extension = "";
            String fileName = file.getName();
            if (fileName.indexOf(".") > -1) {
                extension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
            }
            
            Logger.info("[loadingMode] server[" + loadingModeServer + "] client[" + loadingModeClient + "] apply [" + loadingMode + "]");
            
            // In SAX mode xlsx goes to the SAX reader and xls to the event reader. Any other
            // extension reads nothing and leaves poiRead false.
            if ("SAX".equals(loadingMode)) {
                try {
                    if(extension.equals("xlsx")) {
                        AdvancedExcelToGridSAX saxReadDoc =  new AdvancedExcelToGridSAX();
                        saxReadDoc.readDocument(buffer, file, reqInfo, gInfos, body, os, ots, req);
                    }else
                    if(extension.equals("xls")) {
                        AdvancedExcelToGridEVENT eventReadDoc =  new AdvancedExcelToGridEVENT();
                        eventReadDoc.readDocument(buffer, file, reqInfo, gInfos, body, req);
                    }
                } catch(Exception e){
                    //SAX 처리 실패 시 POI로 재처리
                    Logger.info("[SAX] loading error occurred. loadingMode : [POI]");
                    poiRead = true;
                    // Any exception from the SAX or event reader is retried with POI, and poiRead
                    // is set so uploadAfter wraps and writes the buffer.
                    AdvancedExcelToGridPOI poiReadDoc =  new AdvancedExcelToGridPOI();
                    poiReadDoc.readDocument(buffer, file, reqInfo, gInfos, body, req);
                }
            } 
            else
            {
                poiRead = true;
                AdvancedExcelToGridPOI poiReadDoc =  new AdvancedExcelToGridPOI();
                poiReadDoc.readDocument(buffer, file, reqInfo, gInfos, body, req);
            }
        } catch(PostControllerException e) {
            throw e;
        } catch(Exception e) {
            throw e;
        }
    }
    
    /**
     * The type chooses a fixed message, and an unknown type uses msg as given. Each value is
     * XML-encoded into one Exception element that is embedded in a double-quoted script string.
     */
    protected  void writeException(ByteArrayOutputStream os, OutputStream ots, String deniedFiles, String deniedCodes, String filesSize, String mus, String domain, String type, String msg) throws IOException, UnsupportedEncodingException {  
        
        if (callbackMethod == null || callbackMethod.equals("")) {
            callbackMethod = "returnData";
        }
        
        StringBuffer content = new StringBuffer();
                
        String message = "";
        if(type.equals("extendsion")) {
            message = "허용된 파일 확장자자가 아닙니다.("+deniedFiles.toString()+")";
        } else if(type.equals("maxupload")) {
            message = "파일 사이즈가 제한 용량을 초과 하였습니다.";
        } else if(type.equals("decrypt")) {
            message = "엑셀 업로드 복호화 연계시 오류가 발생하였습니다.";
        } else if(type.equals("limit")) {
            message = "업로드 건수가 제한 설정을 초과 하였습니다.";
        } else if(type.equals("cellLimit")) {
            message = "업로드 cell 건수가 제한 설정을 초과 하였습니다.";
        } else if(type.equals("password")) {
            message = "비밀번호가 일치하지 않습니다.";
        } else if(type.equals("drm")) {
            message = "잘못된 형식의 엑셀파일입니다.";
        } else if(type.equals("notSupportExcel")) {
            message = "Excel 5.0/7.0 형식의 excel은 지원하지 않습니다.";
        } else if(type.equals(MultiPartResolver.DENIED_CODE_208)) {
            message = "지정한 Sheet가 존재하지 않습니다.";            
        }else {
            message = msg;
        }
        
        // Backslashes are doubled so Windows paths survive inside the script string literal; for
        // example "C:\a.xlsx" becomes "C:\\a.xlsx".
        if(deniedFiles.indexOf("\\") > -1) {
            deniedFiles = deniedFiles.replaceAll("\\\\", "\\\\\\\\");
        }
        
        String retString = "<Exception>"
                         + "<fileSizeList>" +  XmlUtil.XMLEncoder(filesSize)  + "</fileSizeList>"
                         + "<maxUploadSize>" + XmlUtil.XMLEncoder(mus)  + "</maxUploadSize>"
                         + "<deniedList>" + XmlUtil.XMLEncoder(deniedFiles) + "</deniedList>"
                         + "<deniedCodeList>" + XmlUtil.XMLEncoder(deniedCodes) + "</deniedCodeList>"
                         + "<message>" + XmlUtil.XMLEncoder(message) + "</message>"
                         + "</Exception>"; 
        
        // With an MSA name the result goes through postMessage to the stored origin. Otherwise the
        // named parent callback is called, after setting document.domain when a domain was sent.
        if(reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals("")) {
            content.append("<script>");
            content.append("window.onload = doInit;");
            content.append("function doInit() {");
            content.append("parent.postMessage(\""+retString+"\", \"" + this.origin + "\")");
            content.append("}");
            content.append("</script>");
        } else {
            content.append("<script>");
            if(reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
                content.append("document.domain = '" + reqInfo.getDomain() + "'; "); 
            }
            content.append("window.onload = doInit;");
            content.append("function doInit() {");
            content.append("parent." + callbackMethod + "(\""+retString+"\")");
            content.append("}");
            content.append("</script>");
        }
        // writeTo copies everything written to os so far onto the response stream.
        os.write(content.toString().getBytes("UTF-8"));
        os.writeTo(ots);
    }
    
    /**
     * Answers a request that carried no usable file: the denied list is turned into text such as
     * "[a.exe]", XML-encoded and escaped, then sent in the same two script forms as
     * writeException.
     */
    protected void writeError(ByteArrayOutputStream os, OutputStream ots, List deniedList) throws IOException, UnsupportedEncodingException {
        if (callbackMethod == null || callbackMethod.equals("")) {
            callbackMethod = "returnData";
        }
        
        List content = new ArrayList();
        // writeException과 같이 파일명을 XML 인코딩하고 역슬래시를 이스케이프한다.
        String deniedFiles = XmlUtil.XMLEncoder(deniedList.toString()).replace("\\", "\\\\");
        if(reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals("")) {
            content.add("<script>");
            content.add("window.onload = doInit;");
            content.add("function doInit() {");
            content.add("parent.postMessage('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:" + deniedFiles + "</message></Exception>', '" + this.origin + "')");
            content.add("}");
            content.add("</script>"); 
        } else {
            content.add("<script>");
            if(reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
                content.add("document.domain = '" + reqInfo.getDomain() + "'; "); 
            }
            content.add("window.onload = doInit;");
            content.add("function doInit() {");
            content.add("parent." + callbackMethod + "('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:" + deniedFiles + "</message></Exception>')");
            content.add("}");
            content.add("</script>"); 
        }
        for(int i=0; i<content.size(); i++)
            os.write(((String)content.get(i)).getBytes("UTF-8"));
        os.writeTo(ots);
    }
    
    /**
     * Sends the reader output as a single-quoted script string, either by postMessage to the
     * stored origin or to the named parent callback.
     */
    protected void writeContent(ByteArrayOutputStream os, OutputStream ots, StringBuffer buffer) throws IOException, UnsupportedEncodingException {
        if (callbackMethod == null || callbackMethod.equals("")) {
            callbackMethod = "returnData";
        }
        
        List content = new ArrayList();
        if(reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals("")) {
            content.add("<script>");
            content.add("window.onload = doInit;");
            content.add("function doInit() {");
            content.add("parent.postMessage('" + buffer.toString() + "', '" + this.origin + "'); ");
            content.add("}");
            content.add("</script>");
        } else {
            content.add("<script>");
            if(reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
                content.add("document.domain = '" + reqInfo.getDomain() + "'; "); 
            }
            content.add("window.onload = doInit;");
            content.add("function doInit() {");
            // The buffer content goes into the literal unchanged, so the readers' output must
            // already be fit for a single-quoted string.
            content.add("parent." + callbackMethod + "('" + buffer.toString() + "'); ");
            content.add("}");
            content.add("</script>");
        }
        
        for(int i=0; i<content.size(); i++)
            os.write(((String)content.get(i)).getBytes("UTF-8"));
        os.writeTo(ots);
    }
    
    /**
     * Gives callers the request info of the last sheet or single upload handled.
     */
    public SimpleGridRequestInfo getReqInfo() {
    	return reqInfo;
    }

    
    /**
     * Clears the parsed layout, request info and callback so they can be collected; multiSheet,
     * origin and poiRead keep their values.
     */
    public void dispose(){
    	callbackMethod = null;
    	reqInfo = null;
    	gInfos = null;
    	body = null;
    	excelDocument = null;
    	evaluator = null;
    }
    

    
}
