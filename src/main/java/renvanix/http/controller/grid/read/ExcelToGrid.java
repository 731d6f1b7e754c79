/*
 * Turns the first sheet of an uploaded HSSF workbook into one flat, comma-separated list of quoted
 * cell strings, and writes an HTML script that passes that list to a callback in the parent
 * window. uploadAfter drives the flow: initRequest fills reqInfo and callbackMethod from the
 * multipart parameters, getFileItem picks the uploaded file, readDocument fills a StringBuffer,
 * and then writeContent or writeError writes the script into the output stream. If the
 * configuration names a decrypt definer and a temp directory, the file is first written to disk
 * and decrypted. reqInfo and callbackMethod are instance state shared by these steps, so
 * initRequest must run first; dispose clears both.
 */
package renvanix.http.controller.grid.read;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.io.FilenameUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.ss.usermodel.CellType;

import renvanix.RenvaNixConfig;
import renvanix.document.ExcelDocument;
import renvanix.exception.PostControllerException;
import renvanix.http.MultiPartHttpServletRequest;
import renvanix.http.controller.AbstractUploadController;
import renvanix.http.controller.IDisposable;
import renvanix.upload.MultiPartResolver;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.DateUtil;
import renvanix.xml.util.XmlUtil;

/**
 * 업로드된 엑셀파일의 첫 번째 시트를 읽어 Grid에 전달할 데이터로 변환하는 컨트롤러
 * 
 * <p>
 * 결과는 부모 창의 callback 함수를 호출하는 script로 출력됩니다.
 * 
 * <b>주의 :</b> multipart/form-data 통신 사용
 */

public class ExcelToGrid extends AbstractUploadController implements IDisposable {

	/**
	 * Set by initRequest and read by isEmptyRow, readDocument and both writers, so it is null
	 * before initRequest and after dispose.
	 */
	private GridRequestInfo reqInfo;
	/**
	 * First value of the "callbackMethod" parameter, or null; the writers replace it with
	 * "returnData" when it is null or not an identifier path.
	 */
	private String callbackMethod;

	/***
	 * MultiPartRequest형태로부터 FileItem을 얻음
	 * 
	 * @param multiPartRequest
	 *                multiPartRequest
	 * @return 첫 번째 업로드 파일, 없으면 null
	 * @throws IOException
	 */
	private FileItem getFileItem(MultiPartHttpServletRequest multiPartRequest) throws IOException {

		Iterator fileNames = multiPartRequest.getFileNames();
		String fileName = null;

		// Only the first name the iterator yields is used, so any further uploaded files are
		// ignored.
		if (fileNames.hasNext()) {
			fileName = (String) fileNames.next();
		}

		if (fileName == null) {
			return null;
		}

		return multiPartRequest.getFile(fileName);
	}

	/***
	 * Excel에서 셀값을 읽어들임
	 * 
	 * @param cell
	 *                셀
	 * @return 셀값
	 */
	public String getValue(HSSFCell cell) {

		CellType cellType = cell.getCellType();
		if (cellType == CellType.FORMULA) {
			// 수식 셀은 계산된 결과값을 사용
			cellType = cell.getCachedFormulaResultType();
		}
		if (cellType == CellType.NUMERIC) {

			// Date-formatted numbers are rendered as yyyy-MM-dd, and any time of day is dropped.
			if (org.apache.poi.ss.usermodel.DateUtil.isCellDateFormatted(cell)) {
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				return formatter.format(org.apache.poi.ss.usermodel.DateUtil.getJavaDate(cell.getNumericCellValue()));
			}

			// Whole numbers print without a fraction, so 3.0 gives "3". Others use up to 13
			// fraction digits, so 2.5 gives "2.5". A value beyond int range, such as 3e10, casts
			// to Integer.MAX_VALUE, fails the comparison and prints as "30000000000".
			if ((int) cell.getNumericCellValue() == cell.getNumericCellValue()) {
				return (int) cell.getNumericCellValue() + "";
			} else {
				DecimalFormat excelPlace = new DecimalFormat("#.#############");
				return excelPlace.format(cell.getNumericCellValue());
			}

		} else if (cellType == CellType.BOOLEAN) {
			return cell.getBooleanCellValue() + "";

		} else if (cellType == CellType.ERROR) {
			// Error cells, blanks and any other type all yield the empty string.
			return "";

		} else if (cellType == CellType.STRING) {
			// CRLF line breaks inside the text become a single LF.
			return cell.getRichStringCellValue().toString().replaceAll("(\\r\\n)|(\\n)", "\n");

		} else if (cellType == CellType.BLANK) {

			return "";
		}
		return "";
	}

	/***
	 * Request Param으로부터 파라미터값을 얻어옴
	 * 
	 * @param params
	 *                multipart 파라미터
	 * @throws PostControllerException
	 */
	protected void initRequest(Map params) throws PostControllerException {

		reqInfo = new GridRequestInfo(params);
		String[] callback = (String[]) params.get("callbackMethod");
		// Only the first value of a repeated parameter is kept.
		callbackMethod = callback == null ? null : callback[0];
	}

	/***
	 * 엑셀Row가 빈값인지 아닌지 검사함
	 * 
	 * @param sheet
	 *                시트
	 * @param row
	 *                검사할 Row
	 * @return 빈 Row 여부
	 */
	private boolean isEmptyRow(HSSFSheet sheet, HSSFRow row) {

		if (row == null)
			return true;

		// Only the first getColumnNum() cells are examined, so a row with data only beyond them
		// counts as empty.
		for (int i = 0; i < reqInfo.getColumnNum(); i++) {

			HSSFCell cell = row.getCell((short) i);
			if (cell != null && !getValue(cell).equals("")) {
				return false;
			}
		}
		return true;
	}

	/***
	 * 업로드 요청 이후에 실행되는 메소드
	 * 
	 * @param multiPartRequest
	 *                multiPartRequest
	 * @param os
	 *                결과 script를 출력할 스트림
	 */
	@Override
	public void uploadAfter(MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream os) throws Exception {

		initRequest(multiPartRequest.getMultipartParameters());
		StringBuffer buffer = new StringBuffer();
		
		FileItem fileItem = getFileItem(multiPartRequest);
		
		// Without an uploaded file, an error script listing the denied files is written instead of
		// grid data.
		if(fileItem != null){
			// excel을 읽음
			readDocument(buffer, fileItem);
			// grid에 보내줄 content 작성
			writeContent(os, buffer);
		}else{
			writeError(os, multiPartRequest.getDeniedFiles());
		}
	}

	/***
	 * 업로드파일을 읽어서 JSON 배열 항목 형태로 변환
	 * 
	 * @param buffer
	 *                output data buffer
	 * @param file
	 *                업로드 파일
	 */
	protected void readDocument(StringBuffer buffer, FileItem file) throws IOException {


		File userFile = null;
		File uploadFile = null;
		
		String uploadExcelDecryptDefinerName = "";
		String tempDir = "";
		
		try{	
			uploadExcelDecryptDefinerName = RenvaNixConfig.getInstance().getDecryptDefiner();
			tempDir = RenvaNixConfig.getInstance().getDecryptTempDir();
			
			// The decrypt path runs only when both configuration values are non-empty; the same
			// test picks the document source and gates the cleanup in finally.
			if(uploadExcelDecryptDefinerName.length() > 0 && tempDir.length() > 0 ){
				try{
					
					String userFileName = "";
		
		            String realFileName = file.getName();
					String[] fileNameParts = new String[2];
					String baseName = FilenameUtils.getBaseName(realFileName);
		            String extension = FilenameUtils.getExtension(realFileName);
					// A name whose only dot is at index 0, such as ".xls", takes the else branch
					// with an empty base and extension, so the temp name is just the time string.
					if (realFileName.indexOf(".") > 0){
						fileNameParts[0] = baseName;
						fileNameParts[1] = "." + extension;
					}else{
						fileNameParts[0] = baseName;
						fileNameParts[1] = "";
					}
										
					// Appending the current time gives the temp copy a distinct name, e.g.
					// "data.xls" becomes "data" + time + ".xls".
					fileNameParts[0] = fileNameParts[0] + DateUtil.getCurrentTime();
					
					final File tempFolder = new File(tempDir);
					if(!tempFolder.exists()){
						tempFolder.mkdirs();
					}
					
					userFileName = RenvaNixConfig.getInstance().getDecryptTempDir() + File.separator +fileNameParts[0] + fileNameParts[1];
					
					uploadFile = new File(userFileName);
					Path uploadFilePath = Paths.get(uploadFile.getAbsolutePath());
					
					file.write(uploadFilePath);
					userFile = UploadFileManager.getInstance().getUploadDecryptDefiner().decrypt(uploadFile);
				}catch( Exception e ){
					// The outer catch below wraps this PostControllerException again, so callers
					// receive an IOException.
					e.printStackTrace();
					// 200 코드로 예외 발생
					throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_200, "decrypt fail..");
				}
			}
			
			ExcelDocument excelDocument = null;
			
			if(uploadExcelDecryptDefinerName.length() > 0 && tempDir.length() > 0 ){
				excelDocument= new ExcelDocument(userFile);
			}else{
				excelDocument= new ExcelDocument(file);
			}
			
			// Only sheet 0 is read.
			HSSFSheet sheet = excelDocument.getSheet(0);
	
			// Zero-based first data row, e.g. a header of 2 rows and gridStartRow 3 gives start =
			// 2 + 3 - 1 = 4; a gridStartRow of 0 or less counts as 1.
			int start = reqInfo.getHeader() ? reqInfo.getHeaderRows() : 0;

			int startRow = reqInfo.getGridStartRow();
			if (startRow <= 0) {
				startRow = 1;
			}

			start += startRow - 1;
			boolean isFirst = true;

			boolean[] expColumns = reqInfo.getExpressionColumns();
			boolean[] hiddenColumns = reqInfo.getHiddenColumns();

			boolean existHidden = reqInfo.getHidden();
			boolean fillHidden = reqInfo.getFillHidden();


			// Values of all rows go into one flat list with no row separator; the grid has to
			// split it by column count.
			for (int i = start; i <= sheet.getLastRowNum(); i++) {

				HSSFRow row = sheet.getRow(i);

				// Empty rows are dropped only with skipEmpty; otherwise a missing row is created
				// in the in-memory sheet so it yields empty values.
				if (reqInfo.getSkipEmpty() && isEmptyRow(sheet, row)) {
					continue;
				}

				if (row == null) {
					row = sheet.createRow(i);
				}

				// Grid column index, kept apart from the sheet column j because hidden grid
				// columns absent from the sheet are inserted without consuming a cell.
				int gridColumnIndex = 0;
				for (int j = 0; j < row.getLastCellNum(); j++) {
					
					// Cells past the grid's column count are skipped and emit nothing.
					if (j >= expColumns.length || gridColumnIndex >= hiddenColumns.length) {
						continue;
					}
					
					String value = "";
					HSSFCell cell = null;
					if(hiddenColumns[gridColumnIndex]){
						if (existHidden) {
							if (!fillHidden) {
								// hidden 컬럼은 빈 값으로 채움
								value = "";
							}else{
								cell = row.getCell((short) j);
								if( cell != null){
									value = getValue(cell);								
								}									
							}
						} else {
							// 엑셀에 없는 hidden 컬럼은 빈 값으로 채우고 다음 컬럼으로 넘어감
							for (; gridColumnIndex < hiddenColumns.length; gridColumnIndex++) {
								// Emits "" for each consecutive hidden grid column and stops at
								// the first visible one, which then takes the current cell; with
								// hidden [true,true,false] and j=0, two "" are written and cell 0
								// fills grid column 2.
								if(hiddenColumns[gridColumnIndex]){
									String tmpValue = "";
									tmpValue = "\"" + tmpValue.replace('\'', '`') + "\""; 							
									buffer.append((isFirst ? "" : ",") + tmpValue);
									isFirst = false;
								}else{
									break;
								}
							}
							cell = row.getCell((short) j);
							if( cell != null){
								value = getValue(cell);								
							}								
						}
					}else{
						cell = row.getCell((short) j);
						if( cell != null){
							value = getValue(cell);								
						}
					}

					// Expression columns always emit "" whatever the cell holds. Single quotes
					// become backticks because the list is embedded in a single-quoted JavaScript
					// string.
					if(gridColumnIndex < expColumns.length){
						if (!expColumns[gridColumnIndex]) {
							value = "\"" + escapeValue(value.replace('\'', '`')) + "\"";
						} else {
							value = "\"\"";
						}
						buffer.append((isFirst ? "" : ",") + value);
						isFirst = false;
					}
					gridColumnIndex++;
				}
				
				// Pads the row's remaining grid columns with ""; trailing expression columns add
				// nothing here.
				for (int j = gridColumnIndex; j < expColumns.length; j++) {
					String value = "";
					if (j < expColumns.length && !expColumns[j]) {
						value = "\"" + value.replace('\'', '`') + "\"";
						buffer.append((isFirst ? "" : ",") + value);
						isFirst = false;
					}
				}
				
			}
					
		}catch(Exception e){
			e.printStackTrace();
			throw new IOException(e.getMessage(), e);
		}finally{
			// Both temp files exist only on the decrypt path and are removed whether or not
			// reading succeeded.
			if(uploadExcelDecryptDefinerName.length() > 0 && tempDir.length() > 0 ){
				if(userFile != null && userFile.exists()){
					userFile.delete();
				}
				
				if(uploadFile != null && uploadFile.exists()){
					uploadFile.delete();
				}
			}
		}


	}

	private String escapeValue(String value) {
		StringBuilder sb = new StringBuilder();
		for (char c : value.toCharArray()) {
			if (c == '\\' || c == '"' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == '\u2028' || c == '\u2029') {
				sb.append(String.format("\\\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	protected void writeError(ByteArrayOutputStream os, List deniedList) throws IOException, UnsupportedEncodingException {
		
		// callback 이름이 없거나 식별자 형식이 아니면 기본값 사용
		if (callbackMethod == null || !callbackMethod.matches("[A-Za-z_$][A-Za-z0-9_$.]*")) {
			callbackMethod = "returnData";
		}

		reqInfo.getDomain();
		
		// write result.
		List content = new ArrayList();
		content.add("<script>");
		
		// document.domain is set only for a non-blank domain parameter.
		if (reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
			content.add("document.domain = '" + reqInfo.getDomain() + "'; ");
		}
		
		
		content.add("window.onload = doInit;");
		content.add("function doInit() {");
		// The denied list is XML-encoded with backslashes doubled, so it survives the
		// single-quoted JavaScript literal.
		content.add("parent." + callbackMethod + "('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:" + XmlUtil.XMLEncoder(deniedList.toString()).replace("\\", "\\\\") +  "</message></Exception>')");
		content.add("}");
		content.add("</script>");
		
		
		for (int i = 0; i < content.size(); i++) {
			// The pieces are written as UTF-8 back to back with no separators.
			os.write(((String) content.get(i)).getBytes("UTF-8"));
		}		
	}

	protected void writeContent(ByteArrayOutputStream os, StringBuffer buffer) throws IOException, UnsupportedEncodingException {
		// callback 이름이 없거나 식별자 형식이 아니면 기본값 사용
		if (callbackMethod == null || !callbackMethod.matches("[A-Za-z_$][A-Za-z0-9_$.]*")) {
			callbackMethod = "returnData";
		}

		// write result.
		List content = new ArrayList();

		content.add("<script>");

		
		if (reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
			content.add("document.domain = '" + reqInfo.getDomain() + "'; ");
		}
		

		content.add("window.onload = doInit;");
		content.add("function doInit() {");
		// The buffer is wrapped in brackets inside CDATA, e.g. cells a and b give
		// '<array><![CDATA[["a","b"]]]></array>'.
		content.add("parent." + callbackMethod + "('<array><![CDATA[[" + buffer.toString() + "]]]></array>'); ");
		content.add("}");
		content.add("</script>");

		for (int i = 0; i < content.size(); i++) {
			os.write(((String) content.get(i)).getBytes("UTF-8"));
		}
	}

	public GridRequestInfo getReqInfo() {
		return reqInfo;
	}

	@Override
	public void dispose() {
		this.callbackMethod = null;
		this.reqInfo = null;
	}
}
