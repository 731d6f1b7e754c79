/*
 * Turns an HTTP request into nested maps and writes a map back as an XML response. read takes the
 * payload from the xmlValue parameter when it is present and otherwise from the request body. It
 * picks a reader by the WQ_DataType header and caches that reader on the request, so later calls
 * in the same request reuse its result. The mapToXml overloads render the map with MapPrinter and
 * hand the text to a log listener or the config log. They then stream it as UTF-8, gzip-compressed
 * when the client's Accept-Encoding allows it and the caller's flag or the configuration turns
 * compression on.
 */
package renvanix.dataset;

import jakarta.servlet.ServletInputStream;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import renvanix.RenvaNixConfig;
import renvanix.dataset.reader.IRequestReader;
import renvanix.dataset.reader.ReaderFactory;
import renvanix.logging.util.LogUtil;
import renvanix.util.StreamUtil;

/**
 * Provides operation methods of RenvaNix data
 *
 */
public class DataSetUtil {
	
	/**
	 * input data form
	 */
	private static final String XML_VALUE = "xmlValue";
    /**
     * paser value node name
     */
    private static final String VALUE_NODE = "WQ_valueNode";
    /**
     * RenvaNix data type
     */ 
    private static final String DATA_TYPE = "WQ_DataType";
    /**
     * request parser
     */
    public static final String REQUEST_DATA = "WQ_RequestData";
    
	
    /**
     * read data from request stream 
     *  
     * @param request
     * @return Map(Map(String, Field> of RenvaNix data type) 
     * @throws Exception
     * this method parse xmlvalue & POST method& json method 
     * 
     */
    public static Map read(HttpServletRequest request)throws Exception{
        // Same as the two-argument form with no listener, so the default XML reader logs the
        // parsed document through LogUtil.
        return read(request, null);
    }
    
    public static Map read(HttpServletRequest request, DataSetLogListener listener) throws Exception{
        String xmlValue = request.getParameter(XML_VALUE);
        BufferedInputStream bufferedInput = null;
        // get InputStream & encoding conversion
        try{
        	if(xmlValue!=null){
            	// Turns the characters back into bytes with the configured POST encoding and
            	// decodes those bytes as UTF-8, so a value the container decoded with that
            	// encoding is read as UTF-8 text; if this throws, xmlValue keeps the container's
            	// string.
            	xmlValue = new String(xmlValue.getBytes(RenvaNixConfig.getInstance().getPostMethodEncoding()), "UTF-8");
            }
        }catch(Exception e){
        	LogUtil.exception(DataSetUtil.class.getName(), e);
        }
        
        // An absent or empty xmlValue means the payload is the raw request body.
        if (xmlValue == null || xmlValue.equals("")) {
            //default, post method
            ServletInputStream is = request.getInputStream();
            bufferedInput = new BufferedInputStream(is);
        }else{
            //parameter, xmlValue
            byte[] bytes = xmlValue.getBytes("UTF-8");
            // The parameter text is encoded as UTF-8 so both sources reach the readers as a byte
            // stream.
            bufferedInput = new BufferedInputStream(new ByteArrayInputStream(bytes));
        }
        
        // if request is already parsed
        if(request.getAttribute(REQUEST_DATA)!=null){
            // A reader stored by an earlier call on this request answers directly, because the
            // body stream it consumed cannot be read a second time; the stream opened above is
            // then left unread.
            return ((IRequestReader)request.getAttribute(REQUEST_DATA)).getResult();
        }
        
        String renvaNixDataType = request.getHeader(DATA_TYPE);
        // Only the default XML reader uses this header; it names the attribute holding a leaf's
        // value, and null or empty keeps "value".
        String valueNode = request.getHeader(VALUE_NODE);
        
        IRequestReader reader = null;
        
        // Without a data type header the payload is treated as XML (reader 1); only this branch
        // attaches the listener and passes valueNode.
        if(renvaNixDataType == null){
            // no data type header: default XML reader
            reader = ReaderFactory.getReader(1);
            if(listener!=null){
            	reader.addLogListener(listener);
            }
            reader.read(bufferedInput, valueNode);
        }else{
            // The header must be a decimal integer, otherwise parseInt throws
            // NumberFormatException out of read; the whole body is then read into one UTF-8 string
            // before parsing.
            reader = ReaderFactory.getReader(Integer.parseInt(renvaNixDataType));
            String data = StreamUtil.getString(bufferedInput, "UTF-8");
            reader.read(data, null);
        }
        
        // Stored only after read returns normally, so a failed parse leaves nothing cached on the
        // request.
        request.setAttribute(REQUEST_DATA, reader);
        return reader.getResult();
    }
    
    /**
     * transform Map object to DataSet XML format.
     * 
     * @param request
     * @param response
     * @param map
     * @param gzip use gzip compression
     * @param alreadyEncoded already encoded data
     * @throws Exception
     */
    public static void mapToXml(HttpServletRequest request, HttpServletResponse response, Map map, boolean gzip, boolean alreadyEncoded, DataSetLogListener listener)throws Exception{
        // Renders the whole map into one buffer first, starting at depth 0 with no id, so the log
        // and the response carry the same text.
        MapPrinter mapPrinter = new MapPrinter(alreadyEncoded);
        mapPrinter.traverse(map, 0, null);
        StringBuffer result = mapPrinter.getResult();
        
        if(listener!=null){
        	listener.log(result.toString());
        }else{
        	LogUtil.config(result.toString());
        }
        
        ServletOutputStream os=null;
        BufferedOutputStream bos=null;
        ByteArrayInputStream bais=null;
        try{
            os= response.getOutputStream();
            
            String ae = request.getHeader("Accept-Encoding");
            // Compression needs both the gzip argument and an Accept-Encoding header containing
            // "gzip" anywhere, e.g. "gzip, deflate"; Content-Encoding is set before any byte is
            // written.
            if(gzip && ((ae != null) && (ae.indexOf("gzip")!=-1))){
            		response.setHeader("Content-Encoding", "gzip");
            		response.setContentType("application/xml");
            		GZIPOutputStream zipOut = new GZIPOutputStream(os);
                  	bos = new BufferedOutputStream(zipOut);
            }else{
            	bos = new BufferedOutputStream(os);
            }
            
            // The text is encoded as UTF-8 and copied in chunks of up to 1024 bytes; a 2500-byte
            // body goes out as 1024, 1024 and 452.
            bais = new ByteArrayInputStream(result.toString().getBytes("UTF-8"));
            byte[] buf = new byte[1024];
            int read = -1;
            while((read = bais.read(buf))!=-1){
                bos.write(buf, 0, read);
            }
        }catch(UnsupportedEncodingException e){
        	// Encoding and stream errors are logged, not rethrown, so the caller returns normally;
        	// exceptions from MapPrinter, raised before this try, still propagate.
        	LogUtil.exception("[DataSetUtil.mapToXml] ", e);
        }catch(IOException e){
        	LogUtil.exception("[DataSetUtil.mapToXml] Can not acquire stream", e);
        }finally{
            // Closing the buffered stream also closes the GZIPOutputStream beneath it, which
            // writes the gzip trailer; without this the compressed body would be incomplete.
            try{if(bos!=null) bos.flush();}catch(IOException e){};
            try{if(bos!=null) bos.close();}catch(IOException e){};
            try{if(bais!=null) bais.close();}catch(IOException e){};
        }
    }
    
    public static void mapToXml(HttpServletRequest request, HttpServletResponse response, Map map, boolean gzip, boolean alreadyEncoded)throws Exception{
        // Delegates with no listener, so the rendered XML goes to LogUtil.config.
        mapToXml(request, response, map, gzip, alreadyEncoded, null);
    }
    /**
     * Same as the gzip variant except that compression is decided by
     * RenvaNixConfig.isResponseCompress() instead of an argument.
     */
    public static void mapToXml(HttpServletRequest request, HttpServletResponse response, Map map, boolean alreadyEncoded, DataSetLogListener listener)throws Exception{
        MapPrinter mapPrinter = new MapPrinter(alreadyEncoded);
        mapPrinter.traverse(map, 0, null);
        StringBuffer result = mapPrinter.getResult();
        
        if(listener!=null){
        	listener.log(result.toString());
        }else{
        	LogUtil.config(result.toString());
        }
        
        ServletOutputStream os=null;
        BufferedOutputStream bos=null;
        ByteArrayInputStream bais=null;
        try{
            os= response.getOutputStream();
            
            String ae = request.getHeader("Accept-Encoding");
            if(RenvaNixConfig.getInstance().isResponseCompress() && ((ae != null) && (ae.indexOf("gzip")!=-1))){
            		response.setHeader("Content-Encoding", "gzip");
            		response.setContentType("application/xml");
            		GZIPOutputStream zipOut = new GZIPOutputStream(os);
                  	bos = new BufferedOutputStream(zipOut);
            }else{
            	bos = new BufferedOutputStream(os);
            }
            
            bais = new ByteArrayInputStream(result.toString().getBytes("UTF-8"));
            byte[] buf = new byte[1024];
            int read = -1;
            while((read = bais.read(buf))!=-1){
                bos.write(buf, 0, read);
            }
        }catch(UnsupportedEncodingException e){
        	LogUtil.exception("[DataSetUtil.mapToXml] ", e);
        }catch(IOException e){
        	LogUtil.exception("[DataSetUtil.mapToXml] Can not acquire stream", e);
        }finally{
            try{if(bos!=null) bos.flush();}catch(IOException e){};
            try{if(bos!=null) bos.close();}catch(IOException e){};
            try{if(bais!=null) bais.close();}catch(IOException e){};
        }
    }
    
    public static void mapToXml(HttpServletRequest request, HttpServletResponse response, Map map, boolean alreadyEncoded)throws Exception{
        // Uses the configured compression setting and logs through LogUtil.config.
        mapToXml(request, response, map, alreadyEncoded, null);
    }
    
    public static void main(String[] args) {
		
	}
	
}
