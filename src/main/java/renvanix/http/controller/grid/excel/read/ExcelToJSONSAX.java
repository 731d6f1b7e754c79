/*
 * Streams each worksheet of an uploaded .xlsx file through a SAX parser. The rows are written into
 * a byte buffer, wrapped in an HTML script that calls a parent-window callback, and the buffer is
 * copied to the response stream only after every sheet has been parsed. readDocument can first
 * write and decrypt the upload in a temp directory, then opens the package and creates an
 * ExcelToJSONSheetHandler for each sheet, which writes that sheet's rows into os. A SAXException
 * during parsing discards the buffered data and sends an error script instead. The finally block
 * closes both streams, reverts the package and deletes temp files.
 */
package renvanix.http.controller.grid.excel.read;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xssf.eventusermodel.XSSFReader;
import org.apache.poi.util.XMLHelper;
import org.apache.poi.xssf.model.SharedStrings;
import org.apache.poi.xssf.model.StylesTable;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.XMLReader;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.logging.util.LogUtil;
import renvanix.upload.MultiPartResolver;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.DateUtil;
import renvanix.xml.util.XmlUtil;

/**
 * <pre>
 * excelToJSONSAX Class
 * - Desc : 
 *   MS Excel을 읽어서 JSON 형태의, 그리드를 위한 데이터 구조로 변환하여 Callback함수로 리팬되록 만든다
 * 
 * SAX 방식이므로 메모리 효율이 좋습니다.
 * </pre>
 */
 
public class ExcelToJSONSAX {

	// data refine사용여부.
	private boolean dataRefine = true;
	
	/**
	 * Writes into os and closes both os and ots before returning, so the caller must not use
	 * either stream afterwards; reqInfo and maxRowCount are handed unchanged to each sheet
	 * handler.
	 */
	protected void readDocument(StringBuffer buffer, FileItem file, SimpleGridRequestInfo reqInfo, String callbackMethod, long maxRowCount, ByteArrayOutputStream os, OutputStream ots	) throws PostControllerException, IOException, Exception {
		
		File userFile = null;
		File uploadFile = null;
		OPCPackage pkg = null;
		
		String uploadDecryptDefinerName = "";
		String tempDir = "";
		
		String delim = "";
		
	    String realFileName = "";
		
		try {
			// 설정에 refine설정.
			if( RenvaNixConfig.getInstance().getDataRefine().equals("false")  ) {
				// Once set to false, the field stays false for later calls on the same instance,
				// because nothing here sets it back.
				dataRefine = false;
			}
			
			// Upload decrypt 
			uploadDecryptDefinerName = RenvaNixConfig.getInstance().getDecryptDefiner();
			tempDir = RenvaNixConfig.getInstance().getDecryptTempDir();
			realFileName = file.getName();
			
			// When both settings are present, the upload is written to the temp dir under a
			// time-stamped name and decrypted; the same test later selects userFile and controls
			// temp-file cleanup.
			if(uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
				
				try { // try-catch block upper level viewpoint..
					
					String userFileName = "";
					
					String[] fileNameParts = new String[2];
					
					if(realFileName.indexOf(".") > 0) {
						fileNameParts = realFileName.split("[.]");
						
						int i = fileNameParts[0].lastIndexOf(File.separator);
						
						if(i > 0) {
							fileNameParts[0] = fileNameParts[0].substring(i+1);
						}
						
						fileNameParts[1] = "." + fileNameParts[1];
					}else {
						fileNameParts[0] = new File(realFileName).getName();
						fileNameParts[1] = "";
					}
					
					fileNameParts[0] = fileNameParts[0] + DateUtil.getCurrentTime();
					
					File tempFolder = new File(tempDir);
					
					if(!tempFolder.exists()) {
						tempFolder.mkdirs();
					}
					
					userFileName =  RenvaNixConfig.getInstance().getDecryptTempDir() +  File.separator +  fileNameParts[0] + fileNameParts[1];
					
					uploadFile = new File(userFileName);
					
					Path uploadFilePath = Paths.get(uploadFile.getAbsolutePath());
					
					file.write(uploadFilePath);
					
					userFile = UploadFileManager.getInstance().getUploadDecryptDefiner().decrypt(uploadFile);
					
				}catch(Exception e) {
					e.printStackTrace();
					throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_200, "decrypt fail..");
				}
			}
			
			// The package open is instantaneous, as it should be.
			if(uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
				// Opening from a File reads the decrypted copy; otherwise the upload's input
				// stream is read.
				pkg =  OPCPackage.open(userFile);
			}else {
				pkg = OPCPackage.open( file.getInputStream() );
			}
			
			XSSFReader reader = new XSSFReader(pkg);
			StylesTable styletable = reader.getStylesTable();
			// Shared strings and styles are loaded once per workbook and given to every sheet
			// handler.
			SharedStrings sst = reader.getSharedStringsTable();
			
			// XXE 방지를 위해 DOCTYPE 선언을 허용하지 않음
			XMLReader parser = XMLHelper.newXMLReader();
			try {
				// Rejects DOCTYPE declarations in sheet XML; if the parser does not support this
				// feature, the exception is only logged and parsing continues.
				parser.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (SAXNotRecognizedException snre) {
				LogUtil.exception("[ExcelToJSONSheetHandler.readDocument] SAXNotRecognizedException was thrown.", snre);
			} catch (Exception e) {
				LogUtil.exception("[ExcelToJSONSheetHandler.readDocument] Exception(XXE) was thrown", e);
			}
			
			// To get / process the data, need an iterator
			// and a handler for the contents 
			Iterator<InputStream> sheets = reader.getSheetsData();
			// The cast gives access to getSheetName for the current sheet, which a plain Iterator
			// lacks.
			XSSFReader.SheetIterator sheetiterator = (XSSFReader.SheetIterator)sheets;
			
			String sheetComma = "";
			String sheetName = "";
			String sheetArr = "";
			
			String script = "<script>";
			
			if( ! reqInfo.getDomain().equals("")  ) {
				script += "document.domain = \"" +  reqInfo.getDomain() + "\";";
			}
			
			// The JSON goes inside a single-quoted JavaScript string passed to
			// parent.callbackMethod; the domain, when given, is set before that.
			script += "window.onload = doInit;function doInit() {parent." + callbackMethod + "('";
			
			os.write(script.getBytes("UTF-8"));
			// The closing "}]]]>" written below ends the object, the outer array and the CDATA
			// section opened here.
			os.write("<array><![CDATA[[{\"data\":[".getBytes("UTF-8"));
			
			// 읽은 총 row건수.
			long totalReadCnt = 0;
			
			while (sheetiterator.hasNext()) {
				
				InputStream sheet = sheetiterator.next();
				
				InputSource sheetSource = new InputSource(sheet);
				
				sheetName += sheetComma + "\"" + sheetiterator.getSheetName() +"\"";
				// From the second sheet on, a comma precedes the sheet's opening bracket.
				sheetArr = sheetComma + "[";
				
				// 시트 배열 시작 (두 번째 시트부터 콤마로 구분)
				os.write(sheetArr.getBytes("UTF-8"));
				
				// totalReadCnt carries the rows counted in earlier sheets; it is increased after
				// parsing from the handler's getRowCount.
				ContentHandler handler = new ExcelToJSONSheetHandler(sst, styletable,reqInfo,maxRowCount,totalReadCnt,os, ots);
				parser.setContentHandler(handler);
				parser.parse(sheetSource);
				
				os.write("]".getBytes("UTF-8"));
				sheetComma = ",";
				
				long nRowCount = ((ExcelToJSONSheetHandler)  handler).getRowCount();
				long nColCount = ((ExcelToJSONSheetHandler)  handler).getColCount();
				
				// 전체 읽은 건수 추가.
				totalReadCnt += nRowCount;
				
				sheet.close();
			}
			
			// The name comes straight from file.getName(), so any client path is kept here, only
			// escaped.
			os.write(("],\"fileName\":\"" + escapeForJsonInScript(realFileName) + "\",").getBytes("UTF-8"));
			os.write("\"encoding\":\"UTF-8\",".getBytes("UTF-8"));
			os.write("\"errorCode\":\"S000\",".getBytes("UTF-8"));
			os.write(("\"sheet\":[" + sheetName + "],").getBytes("UTF-8"));
			os.write("\"type\":\"excel\"}]]]></array>".getBytes("UTF-8"));
			os.write("');}</script>".getBytes("UTF-8"));
			
			// Nothing reaches ots before this point, so a failure in any sheet leaves the response
			// untouched and the SAX error path can still reset os.
			os.writeTo(ots);


		} catch (SAXException e) {
			/**
			 * SAX handler에서 Max Row count 제한 메시지를 SAXException으로 전달하고 있다.
			 */
			String errorMsg = e.getMessage();
			String message = "";
			
			try {
				// 201은 maxRowCount 제약, 205는 maxValidCount 제약
				if ( errorMsg.equals(MultiPartResolver.DENIED_CODE_201) || errorMsg.equals(MultiPartResolver.DENIED_CODE_205)  ) {
					message = "\uc5c5\ub85c\ub4dc \uac74\uc218\uac00 \uc81c\ud55c \uc124\uc815\uc744 \ucd08\uacfc \ud558\uc600\uc2b5\ub2c8\ub2e4.";
				}
				
				// File 또는 Controller에서 리턴하기엔 데이터가 클 경우 필요
				String retString = "<Exception>"
						+ "<fileSizeList>" + XmlUtil.XMLEncoder(realFileName) + "</fileSizeList>"
						+ "<maxUploadSize>"
						+ "</maxUploadSize>"
						+ "<deniedList>"
						+ "</deniedList>"
						+ "<deniedCodeList>"
						+ "</deniedCodeList>"
						+ "<message>" 
						+ XmlUtil.XMLEncoder(message)
						+ "</message>"
						+ "</Exception>";

				// Resetting drops the partial sheet data already in os, so only the error script
				// is sent.
				os.reset();

				os.write("<script>".getBytes("UTF-8"));
				if( ! reqInfo.getDomain().equals("")  ) {
					os.write(("document.domain = \"" +  reqInfo.getDomain() + "\";").getBytes("UTF-8"));
				}
				
				os.write("window.onload = doInit;".getBytes("UTF-8"));
				os.write("function doInit() {".getBytes("UTF-8"));
				// The callback gets the XML inside a double-quoted string, unlike the
				// single-quoted success payload.
				os.write(("parent." + callbackMethod + "(\"" + retString +"\")").getBytes("UTF-8"));
				os.write("}".getBytes("UTF-8"));
				os.write("</script>".getBytes("UTF-8"));
				
				os.writeTo(ots);
				
			} catch(Exception e2) {
				throw e2;
			}
			
		} catch (PostControllerException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			
			if(pkg != null) {
				// revert closes the package without saving, leaving its source unchanged.
				pkg.revert();
			}
			
			if(os != null){
				os.flush();
				os.close();
			}
			
			if(ots != null){
				ots.flush();
				ots.close();
			}
			
			if(uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
				
				if(userFile != null && userFile.exists()) {
					userFile.delete();
				}
				if(uploadFile != null && uploadFile.exists()) {
					uploadFile.delete();
				}
			}
		}
	}
	
	private static String escapeForJsonInScript(String value) {
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '_' || c == '-' || c == ' ') {
				sb.append(c);
			} else {
				sb.append(String.format("\\\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}
}
