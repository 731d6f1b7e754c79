/*
 * Takes a multipart upload of a spreadsheet and returns its rows to the browser as a script block
 * that calls a function on the parent window. doHandle checks the request type and writes headers,
 * then the three-argument uploadAfter checks the file size against the configured limit, reads
 * request parameters into reqInfo and fields, and hands the file to a SAX or POI reader that fills
 * a buffer. writeContent, writeException or writeError build the script in a ByteArrayOutputStream
 * and copy it to the response stream. The fields set by initRequest are read later by readDocument
 * and the writers, so initRequest must run before them; dispose clears four of the fields.
 */
package renvanix.http.controller.grid.excel.read;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.ss.usermodel.FormulaEvaluator;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.MultiPartHttpServletRequest;
import renvanix.http.controller.AbstractUploadController;
import renvanix.http.controller.IDisposable;
import renvanix.logging.Logger;
import renvanix.logging.util.LogUtil;
import renvanix.upload.MultiPartResolver;
import renvanix.xml.util.XmlUtil;

@SuppressWarnings("rawtypes")
public class ExcelToJSON extends AbstractUploadController implements  IDisposable {
    /**
     * Created once per upload in uploadAfter from the multipart parameters; it is null until then,
     * and initRequest calls its setters, so it must exist before initRequest runs.
     */
    private SimpleGridRequestInfo reqInfo;
    private IExcelDocument excelDocument = null;
    private FormulaEvaluator evaluator;
    private String  callbackMethod;
    private String delim = "";
    private String skipSpace = "false";
    private String skip_space = "false";
    /**
     * Stays 0 when the parameter is absent; readDocument passes it only to the SAX reader.
     */
    private long    maxRowCount = 0;
    private String domain = "";
    /**
     * Selects the reader in readDocument; only "SAX" and "POI" lead to any reading.
     */
    private String loadingMode = "POI";
    /**
     * Kept so that readDocument can pass the original request on to the POI reader.
     */
    private HttpServletRequest req = null;

    public ExcelToJSON()
    {
    }
    
    @Override
    public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException 
    {
        // Stored before the type check so it is set for readDocument.
        req = request;
        if (request instanceof MultiPartHttpServletRequest) {
            MultiPartHttpServletRequest multiPartRequest = (MultiPartHttpServletRequest) request;
            writeHttpHeader(request, response);

            // The response body is assembled here first, so the writers can reset it and drop
            // partial output before copying it to the real stream.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                // The two-argument overload has an empty body in this class; the three-argument
                // call below does the reading and writing.
                uploadAfter(multiPartRequest, baos);
                
                uploadAfter(multiPartRequest, baos, response.getOutputStream());
            } catch (Exception e) {
                LogUtil.exception("[AbstractUploadController.doHandle] ", e);
                // The cause is only logged; the thrown exception carries a generic message.
                throw new PostControllerException(getClass().getName(), "Exception during uploadAfter..");
            }finally {
                if( baos != null )
                {
                    try { baos.close(); } catch (IOException e) {};
                }
            }
        } else {
            throw new PostControllerException(getClass().getName(), "reuqest is not MultiPartHttpServletRequest.");
        }
    }
    
    /**
     * Only the first name from the iterator is used, so later files in the same request are
     * ignored; returns null when the request has no files.
     */
    private FileItem getFileItem(MultiPartHttpServletRequest multiPartRequest) throws IOException
    {
        Iterator fileNames = multiPartRequest.getFileNames();
        String fileName = null;
        
        if(fileNames.hasNext())
            fileName = (String)fileNames.next();
        
        if(fileName == null) return null;
        
        return multiPartRequest.getFile(fileName);
    }
    
    /**
     * Multipart values may arrive as String[] or as String; for an array only the first element is
     * returned, and a missing key gives null.
     */
    private String getSingleParam(Map params, String key) {
        Object object = params.get(key);
        if (object instanceof String[]) {
            return  ((String[])object)[0];
        } else {
            return (String) object;
        }
    }

    /**
     * Accepts plain or dotted identifiers such as "grid.returnData"; anything with brackets,
     * spaces or parentheses, such as "returnData()", fails.
     */
    private static boolean isCallbackName(String name) {
        return name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '-' || c == '_') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
    
    /**
     * Any exception is caught and printed, so a failure stops the remaining assignments: with
     * maxRowCount "abc", parseInt throws and domain and loadingMode keep their earlier values.
     */
    protected void initRequest(Map params) throws PostControllerException 
    {
        try {
            callbackMethod = getSingleParam(params, "callbackMethod");
            // A missing, empty or non-identifier name falls back to "returnData".
            if(callbackMethod == null || callbackMethod.equals("") || !isCallbackName(callbackMethod)) {
                callbackMethod = "returnData";
            }
            

            this.delim = getSingleParam(params, "delim");
            if(delim == null || delim.equals("")) {
                delim = ",";
            }
            reqInfo.setDelim(delim);            
            
            this.skipSpace = getSingleParam(params, "skipSpace");
            if(skipSpace == null || skipSpace.equals("")) {
                skipSpace = "false";
            }

            
            this.skip_space = getSingleParam(params, "skip_space");
            if(skip_space == null || skip_space.equals("")) {
                skip_space = "false";
            }

            // skipSpace 또는 skip_space 중 하나라도 true면 빈 값 건너뜀
            if(skipSpace.equals("true") || skip_space.equals("true")) {
                reqInfo.setSkipEmpty(true);
            }
            else {
                reqInfo.setSkipEmpty(false);
            }
            
            String sMaxRowCount = getSingleParam(params, "maxRowCount");
            if(sMaxRowCount == null || sMaxRowCount.equals("")) {
                sMaxRowCount = "0";
            }
            
            // Values outside int range throw here even though the field is a long.
            maxRowCount = Integer.parseInt(sMaxRowCount);
            
            domain  = getSingleParam(params, "domain");
            if(domain == null) {
                domain = "";
            }
            // reqInfo receives the escaped domain, while the field keeps the raw value; the
            // writers escape it again when they emit it.
            reqInfo.setDomain(escapeJsString(domain));
            
            loadingMode = getSingleParam(params, "loadingMode");
            if(loadingMode == null || loadingMode.equals("")) {
                loadingMode = "POI";
            }
            
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    public void uploadAfter( MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream os) throws Exception {
	}    
	 
	public void uploadAfter( MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream os, OutputStream ots) throws Exception {
		
        // The limit comes from configuration as text; if it cannot be parsed, the fallback
        // 0x3200000 is 52,428,800 bytes.
        String maxUploadSize = RenvaNixConfig.getInstance().getExcelMaxUploadSize(); 
        long mus = 0;
        
        try {
        	mus = Long.parseLong( maxUploadSize) ;
		} catch (Exception e) { 
			mus = 0x3200000l ;
		}
        
        StringBuffer strDeniedFiles	= new StringBuffer( ) ;
        StringBuffer strDeniedCodes = new StringBuffer( ) ; 
        
        FileItem fileItem = getFileItem( multiPartRequest ) ;
        
        // fileName stays "" when no file was uploaded, and getName may give null, which is why the
        // check below tests both.
        String fileName="", extension="";
        if (fileItem != null) {
            fileName = fileItem.getName();
        }
        boolean isMaxUploadSize = false;
        long fileSize = 0;
        
        try {
        	
        	
        	// 엑셀 업로드 파일 제한 용량 확인
        	if( fileName != null && ! fileName.equals("") ) {
            	fileSize = fileItem.getSize();
        		// The comparison is strict, so a file of exactly mus bytes is accepted.
        		if ( mus < fileSize ) {
        			strDeniedFiles.append( fileName ) ;
    				strDeniedCodes.append( MultiPartResolver.DENIED_CODE_102 ) ; /* maxUploadSize check */
    				// The stored item is deleted and fileItem nulled so that control falls to the
    				// isMaxUploadSize branch below.
    				fileItem.delete() ;
    				fileItem = null ;
    				isMaxUploadSize = true;
    				LogUtil.severe("[AdvancedExcelToGrid.uploadAfter] ["+fileName + "("+fileSize+"byte)]This file has been rejected by the server. Please check the settings renvanix.xml[/renvanix/upload/maxUploadSize]");
        		}
        		
            	// Takes the text after the last dot in lowercase, so "data.v2.XLSX" gives "xlsx".
            	if(fileName.indexOf(".") > -1){
                	extension = fileName.substring(fileName.lastIndexOf(".")+1).toLowerCase();
                }
        	}
            
        	
            LogUtil.severe("[ExcelToJSON] File Size : [" + fileSize + "]");
        	// Grid Request Info
            
            if(fileItem != null) {
            	// reqInfo must be built before initRequest, which calls its setters.
            	reqInfo      = new SimpleGridRequestInfo(multiPartRequest.getMultipartParameters());
                initRequest(multiPartRequest.getMultipartParameters());
            	StringBuffer buffer = new StringBuffer();
            	
                // excel document Handle
                readDocument(buffer, fileItem, os, ots);

                // if POI or xls, then write response
                if( loadingMode.equals("POI") || extension.equals("xls"))
                {
                    writeContent(os, ots, buffer);
                }
                buffer.delete(0, buffer.length());
            } else if(isMaxUploadSize == true) {
            	writeException(os, ots, strDeniedFiles.toString() , strDeniedCodes.toString() , fileSize+"", mus+"", "","maxupload");
            } else {
    			// No file item and no size rejection: the denied list collected by the multipart
    			// resolver is reported instead.
    			writeError(os, ots, multiPartRequest.getDeniedFiles()) ;  
    		}
        } catch( PostControllerException e) {
        	
        	// Only four denied codes produce a response; for any other code nothing is written and
        	// the exception does not propagate.
        	String errorCode = e.getErrorCode();
        	if(errorCode.equals(MultiPartResolver.DENIED_CODE_200)) {
        		strDeniedFiles.append( fileName ) ;
        		strDeniedCodes.append( MultiPartResolver.DENIED_CODE_200 ) ;
        		writeException(os, ots, strDeniedFiles.toString() , strDeniedCodes.toString() , fileSize+"", mus+"", "","decrypt");
        	} else if(errorCode.equals(MultiPartResolver.DENIED_CODE_201)) {
        		strDeniedFiles.append( fileName ) ;
        		strDeniedCodes.append( MultiPartResolver.DENIED_CODE_201 ) ;
        		writeException(os, ots, strDeniedFiles.toString() , strDeniedCodes.toString() , fileSize+"", mus+"", "","limit");
        	} else if(errorCode.equals(MultiPartResolver.DENIED_CODE_203)) {
        		strDeniedFiles.append( fileName ) ;
        		strDeniedCodes.append( MultiPartResolver.DENIED_CODE_203 ) ;
        		writeException(os, ots, strDeniedFiles.toString() , strDeniedCodes.toString() , fileSize+"", mus+"", "","excelType");
        	} else if(errorCode.equals(MultiPartResolver.DENIED_CODE_204)) {
        		strDeniedFiles.append( fileName ) ;
        		strDeniedCodes.append( MultiPartResolver.DENIED_CODE_204 ) ;
        		writeException(os, ots, strDeniedFiles.toString() , strDeniedCodes.toString() , fileSize+"", mus+"", "","excelCellType");
        	}
        } catch( Exception e) 
        {	
            // Logged and rethrown; doHandle wraps it in a PostControllerException.
            LogUtil.exception("[ExcelToJSON.uploadAfter] ", e);
            throw e;
        }
	}
    
    /**
     * In SAX mode, xlsx goes to the SAX reader with the callback, row limit and both streams, xls
     * goes to the POI reader, and other extensions are not read; in POI mode every file goes to
     * the POI reader.
     */
    protected void readDocument(StringBuffer buffer, FileItem file, ByteArrayOutputStream os, OutputStream ots) throws PostControllerException, Exception
    {
        try {
            String extension="";
            String fileName = file.getName();

            if(fileName.indexOf(".") > -1) {
                extension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
            }

            Logger.info("[loadingMode] [" + loadingMode + "] apply ["+loadingMode+"]");
            if ("SAX".equals(loadingMode))
            {
                try {
                    if (extension.equals("xlsx"))
                    {
                        ExcelToJSONSAX saxReadDoc = new ExcelToJSONSAX();
                        saxReadDoc.readDocument(buffer, file, reqInfo, callbackMethod, maxRowCount, os, ots);
                    }
                    else if (extension.equals("xls"))
                    {
                        ExcelToJSONPOI poiReadDoc = new ExcelToJSONPOI();
                        poiReadDoc.readDocument(buffer, file, reqInfo, req);
                    }
                }
                // SAX 에러 발생시 로그를 남기고 예외를 전달
                catch (Exception e)
                {
                    // Only logged here; the caller's catch of uploadAfter maps
                    // PostControllerException codes to responses.
                    Logger.info("[SAX] loading error occurred. loadingMode : [" + loadingMode + "]");
                    throw e;
                }
            }
            else if ("POI".equals(loadingMode))
            {
                ExcelToJSONPOI poiReadDoc = new ExcelToJSONPOI();
                poiReadDoc.readDocument(buffer, file, reqInfo, req);
            }
        }
        catch(PostControllerException e) {
        	throw e;
        } catch(Exception e) {
        	throw e;
        }
    }

    protected void writeException(ByteArrayOutputStream os, OutputStream ots
    		, String deniedFiles, String deniedCodes, String filesSize, String mus, String domain, String type
    ) throws IOException, UnsupportedEncodingException
    {
        // Discards anything already buffered, such as partial reader output, so the response holds
        // only the error script.
        os.reset();

        if(callbackMethod == null || callbackMethod.equals("")) {
            callbackMethod = "returnData";
        }

        StringBuffer content = new StringBuffer();
        
        String message="";
        // The type strings must match the callers exactly; an unmatched type leaves the message
        // empty.
        if(type.equals("extendsion")){
        	message = "허용된 파일 확장자자가 아닙니다.("+deniedFiles.toString()+")";
        }else if(type.equals("maxupload")){
        	message = "파일 사이즈가 제한 용량을 초과 하였습니다.";
        }else if(type.equals("decrypt")){
        	message = "엑셀 업로드 복호화 연계시 오류가 발생하였습니다.";
        }else if(type.equals("limit")){
        	message = "업로드 건수가 제한 설정을 초과 하였습니다.";
        }else if(type.equals("excelType")){
        	message = "엑셀 형식이 유효하지 않습니다.";
        }else if(type.equals("excelCellType")){
        	message = "엑셀 셀 서식이 유효하지 않습니다.";
        }

        // Every value is XML-encoded before it is placed in the element string passed to the
        // callback.
        String retString = "<Exception><fileSizeList>"+XmlUtil.XMLEncoder(filesSize)+"</fileSizeList>"
        				 + "<maxUploadSize>"+XmlUtil.XMLEncoder(mus)+"</maxUploadSize>"
        				 + "<deniedList>"+XmlUtil.XMLEncoder(deniedFiles)+"</deniedList>"
        				 + "<deniedCodeList>"+XmlUtil.XMLEncoder(deniedCodes)+"</deniedCodeList>"
        				 + "<message>" + XmlUtil.XMLEncoder(message)+ "</message></Exception>";  	
        
        content.append("<script>");
        // document.domain is set only for a non-blank domain, and its value is escaped with
        // escapeJsString.
        if(this.domain != null && this.domain.trim().length() > 0) {
            content.append("document.domain = "+ "'" +escapeJsString(this.domain) + "'" + "; ");
        }
        content.append("window.onload = doInit;");
        content.append("function doInit() {");
        content.append("parent." + callbackMethod + "(\"" + retString + "\")");
        
        content.append("}");
        content.append("</script>");
        // Encoded as UTF-8, then the whole buffer is copied to the response stream.
        os.write(content.toString().getBytes("UTF-8"));
        os.writeTo(ots);
    }
    


	/**
	 * Builds the same script frame as writeException, but the message is single-quoted and carries
	 * the denied list's toString, escaped with escapeJsString.
	 */
	protected void writeError(ByteArrayOutputStream os, OutputStream ots, List deniedList ) throws IOException, UnsupportedEncodingException {
		os.reset() ;
		if( callbackMethod == null || callbackMethod.equals("") ) {
			callbackMethod = "returnData" ;
		}

		List   content = new ArrayList( );
		
		content.add( "<script>" ) ;
		if( domain != null && domain.trim().length() > 0 ) {
			content.add("document.domain = " + "'" + escapeJsString(domain) + "'" + "; ");
		} 
		content.add("window.onload = doInit;") ;
		content.add("function doInit() {") ;
		content.add("parent." + callbackMethod + "('<Exception>" 
				  + "<message>See \"//upload/allowedExtension\" --> upload denied:" + escapeJsString(deniedList.toString()) + "</message></Exception>')") ;
		
		content.add("}") ;
		content.add("</script>") ;

		for( int i = 0 ; i < content.size() ; i++ ) {
			os.write(((String)content.get(i)).getBytes("UTF-8"));
		}

		os.writeTo( ots ) ;
	}    

	/**
	 * Unlike the two error writers it does not reset os, so any bytes already there are kept ahead
	 * of the script.
	 */
	protected void writeContent(ByteArrayOutputStream os, OutputStream ots, StringBuffer buffer
	) throws IOException, UnsupportedEncodingException
	{
        if(callbackMethod == null || callbackMethod.equals("")) {
            callbackMethod = "returnData";
        }

        List content = new ArrayList();
        content.add("<script>");
        if(domain != null && domain.trim().length() > 0) {
            content.add("document.domain = " + "'" + escapeJsString(domain) + "'" + "; ");
        }
        content.add("window.onload = doInit;");
        content.add("function doInit() {");
        // The buffer is wrapped as a JSON array inside CDATA: a buffer of {"a":1},{"a":2} yields
        // <array><![CDATA[[{"a":1},{"a":2}]]]></array>, where the first ']' closes the array and
        // "]]>" closes the CDATA.
        content.add("parent." + callbackMethod + "('<array><![CDATA[[" + buffer.toString() + "]]]></array>'); ");

        content.add("}");
        content.add("</script>");
        
        for(int i = 0; i < content.size(); i++) {
        	os.write(((String)content.get(i)).getBytes("UTF-8"));
        }
        os.writeTo(ots);
	}

    /**
     * @return the reqInfo
     */
    public SimpleGridRequestInfo getReqInfo() {
        return reqInfo;
    }

    /**
     * Only these four fields are cleared; domain, loadingMode, maxRowCount and req keep their
     * values.
     */
    @Override
    public void dispose() {
        callbackMethod = null;
        reqInfo = null;
        excelDocument = null;
        evaluator = null;
    }
}
