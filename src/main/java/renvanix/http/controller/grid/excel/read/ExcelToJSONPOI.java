/*
 * Reads an uploaded Excel workbook and appends its cells to a StringBuffer as JSON-style text: a
 * data array per sheet, then the file name, the sheet names and fixed status fields. readDocument
 * can first write the upload to a temp directory and decrypt it. It then picks a workbook reader
 * by extension and file magic, checks a row limit summed over all sheets, and walks every row and
 * cell. Each cell becomes text through getValue and is then passed through escape. The maxRowCount
 * and delim fields are instance state set inside readDocument, so a maxRowCount loaded from
 * configuration stays on the instance for later calls.
 */
package renvanix.http.controller.grid.excel.read;

import jakarta.servlet.http.HttpServletRequest;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.pivot.excel.read.PivotXLSXImpl;
import renvanix.upload.MultiPartResolver;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.DateUtil;

/**
	 * <pre>
	 * excelToJson Class
	 * - Desc : 
	 *   MS Excel 을 읽어서 JSON 형태로 리턴함
	 * </pre>
	 */
public class ExcelToJSONPOI {

	/**
	 * Holds the workbook reader chosen in readDocument; every later sheet access goes through it.
	 */
	private IExcelDocument excelDocument = null;
	private FormulaEvaluator evaluator;
	private String callbackMethod;
	private String delim = "";
	private String skipSpace = "false";
	/**
	 * A value of 0 means not yet set; readDocument then loads it from configuration and keeps it
	 * for later calls on this instance.
	 */
	private long maxRowCount = 0;
	private String domain = "";
	
	/**
	 * Appends the result to buffer rather than returning it, so a failure can leave partial output
	 * in the buffer; the uploaded item and temp files are deleted in the finally block either way.
	 */
	protected void readDocument(StringBuffer buffer, FileItem file, SimpleGridRequestInfo reqInfo, HttpServletRequest req ) throws PostControllerException, Exception {
		
		File userFile = null;
		File uploadFile = null;
		
		String uploadDecryptDefinerName = "";
		String tempDir = "";
		
		try {
			
			// Upload decrypt
			uploadDecryptDefinerName = RenvaNixConfig.getInstance().getDecryptDefiner();
			tempDir = RenvaNixConfig.getInstance().getDecryptTempDir();
			
			// Decryption runs only when both a decrypt definer and a temp dir are configured; the
			// same two-part test later decides whether userFile or the raw upload is read and
			// which files are deleted.
			if(uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
				
				try { // try-catch block upper level viewpoint..
					
					String userFileName = "";
					String realFileName = file.getName();
					
					String[] fileNameParts = new String[2];
					
					// Builds a unique temp name from the base name plus the current time, keeping
					// the extension; for example "book.xlsx" becomes "book" + time + ".xlsx",
					// while a name without a dot gets no extension.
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
					
					// The upload must be on disk before decrypt runs; decrypt takes the written
					// file and returns a separate decrypted file, and both are removed in the
					// finally block.
					file.write(uploadFilePath);
					
					userFile = UploadFileManager.getInstance().getUploadDecryptDefiner().decrypt(uploadFile);
					
				}catch(Exception e) {
					e.printStackTrace();
					
					// Any failure while writing or decrypting is reported as DENIED_CODE_200,
					// without the original cause.
					throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_200, "decrypt fail..");
				}
			}
			
			// POI API 를 사용학하여 Excel 파일을 읽는다.
			delim = reqInfo.getDelim();
			
			/* 파일 확장자 체크 */
			String sFileName = "";
			sFileName = file.getName();
			// Keeps only the part from the last dot, e.g. ".xlsx"; without a dot the whole name
			// stays and is searched as is.
			if( sFileName.lastIndexOf(".") > 0 ){
				sFileName = sFileName.substring(sFileName.lastIndexOf("."));
			}
			
			try{
				// poifs : OLE file format extension : .xls, .doc, .ppt
				// ooxml : OOXML file format extension : .xlsx. .docx, .pptx
				boolean hasOOXMLHeader = false;
				boolean hasPOIFSHeader = false;
				// The index must be above 0, so the match at position 1 of ".xlsx" counts; any
				// extension containing "xlsx" or "cell" is treated as OOXML.
				if( sFileName.indexOf("xlsx") > 0 || sFileName.indexOf("cell") > 0 )
					hasOOXMLHeader = true;
				
				/* 업로드 가능한 파일확장자 확인(xlsx,xls)설정을 true 시 등록가능. */
				String validExtension = RenvaNixConfig.getInstance().getValidExtension();
				// When extension validation is on, the file's magic bytes are also read; they can
				// only set flags, so an OOXML guess made from the extension is never cleared by
				// them.
				if(validExtension.equals("true")){	
					/* 업로드 가능한 파일인지 여부 확인 */
					if(uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0){
						try (BufferedInputStream magicIn = new BufferedInputStream(new FileInputStream(userFile))) {
							FileMagic magic = FileMagic.valueOf(magicIn);
							if( magic == FileMagic.OOXML )
								hasOOXMLHeader = true;
							if( magic == FileMagic.OLE2 )
								hasPOIFSHeader = true;
						}
					}else{
						try (BufferedInputStream magicIn = new BufferedInputStream(file.getInputStream())) {
							FileMagic magic = FileMagic.valueOf(magicIn);
							if( magic == FileMagic.OOXML )
								hasOOXMLHeader = true;
							if( magic == FileMagic.OLE2 )
								hasPOIFSHeader = true;
						}
					}
				}
				
				// Anything not marked OOXML, including unknown formats, goes to the
				// ExcelDocumentXSLImpl branch, and errors from either constructor land in the
				// catches below.
				if(hasOOXMLHeader) {
					if(uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
						excelDocument	= new PivotXLSXImpl(userFile);
					}else {
						excelDocument	= new PivotXLSXImpl(file);
					}
					
				}else {
					if(uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
						excelDocument	= new ExcelDocumentXSLImpl( userFile);
					}else {
						excelDocument	= new ExcelDocumentXSLImpl( file);
					}
				}
			} catch(IllegalStateException ie) {
				ie.printStackTrace();
				// IllegalStateException maps to DENIED_CODE_204; every other error while opening
				// maps to DENIED_CODE_203.
				throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_204, "Excel cell type is incorrect.");
			}catch(Exception e) {
				e.printStackTrace();
				throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_203, "Excel type is incorrect.");
			}
			
			// Excel 파일에 여러개의 시트가 있을 경우 처리
			int  loop = 1;
			
			Sheet sheet = null ;

			loop = excelDocument.getSheetCount();

			String sMaxCnt =  RenvaNixConfig.getInstance().getMaxRowCount();

			/* MaxRowCount 체크 */
			if( (maxRowCount > 0) || (!sMaxCnt.equals("")) ) {

				long uploadRows = 0;

				// getMaxRowCount set value.
				if( maxRowCount == 0 ) {
					long maxCnt = 0;
					if( !sMaxCnt.equals("") ){
						maxCnt = Long.parseLong(sMaxCnt);
					
						maxRowCount = maxCnt;
					}
				}
				// total row count
				for(int sh=0; sh< loop; sh++) {
					sheet = excelDocument.getSheet(sh);
					
					if(sheet == null){
						continue;
					}
					
					// getLastRowNum is zero-based, so each sheet adds its row count minus one; two
					// sheets with rows 0 to 99 sum to 198, which passes a limit of 198 and fails a
					// limit of 197.
					long lastRowNum = sheet.getLastRowNum();
					
					uploadRows += lastRowNum;
				}
				// check MaxRowCount
				if( uploadRows > maxRowCount ) {
					throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_201, "exceeding the limit. ["+uploadRows+"]");
				}
			}

			String sheetName = "";
			String sheetNames = "";
			boolean isFirstSheet = true;
			long preLastRowNum = 0;

			// Output shape: {"data":[[row,row],[row]],"fileName":...,"sheet":[names],...}, with
			// one inner array per sheet and one array of quoted cell values per row.
			buffer.append("{\"data\":[");

			for(int sh=0; sh< loop; sh++) {
				
				sheet = excelDocument.getSheet(sh);
				
				// 엑셀 마지막 row
				long lastRowNum = sheet.getLastRowNum();
				
				// 시트 명
				sheetName = sheet.getSheetName();
				sheetNames += (isFirstSheet ? "" : ",") +"\""+ sheetName +"\""; 
				isFirstSheet = false;

				if( sh > 0 ){
					buffer.append(",[");
				}else{
					buffer.append("[");
				}
				
				boolean isFirst = true;

				for(int i=0; i<=lastRowNum; i++) {

					Row row = sheet.getRow(i);

					if(row==null) {
						// Missing rows are created empty in the in-memory sheet, so getLastCellNum
						// returns -1 and the row prints as an empty array.
						row = sheet.createRow(i);
					}

					int columnLen = row.getLastCellNum();

					// With skipEmpty, an empty row emits nothing; if it is the last row, the comma
					// left after the previous row is removed.
					if(reqInfo.getSkipEmpty() && columnLen == -1) {
						if(i == lastRowNum && buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == ',') {
							buffer.setLength(buffer.length() - 1);
						}
						continue;
					}

					buffer.append("[");

					if(columnLen != 0) {
						// getLastCellNum is one past the last cell index, so j covers every
						// column; missing cells in between print as empty strings, which keeps
						// column positions aligned.
						for(int j=0; j<columnLen; j++) {
							String value = "";
							Cell cell = row.getCell((short) j);

							if(cell != null) {
								// 숫자 타입일때 숫자로 표시되도록 개선
								value = getValue(cell);
								
								// json 라이브러리 사용하지 않고 문자열에 붙이로록 변경함.
								value = "\"" +escape(value.replace('\'', '`')) + "\""; 
							} else {
								value = "\"\"";
							}

							// Cells are separated by the request's delim rather than a fixed
							// comma; isFirst is reset after each row.
							buffer.append((isFirst ? "" : delim) + value);
							isFirst = false;
						}
					}

					isFirst = true;
					buffer.append("]");

					// A comma follows every row except the sheet's last, so the row array ends
					// without a trailing separator.
					if(i != sheet.getLastRowNum()) {
						buffer.append(",");
					}
				}//for

				buffer.append("]");

				preLastRowNum = lastRowNum;
			}

			// client upload file name defined.
			String returnFileName = file.getName();
      int idx = 0;

      // Strips any client-side path, trying a backslash first and then the platform separator.
      if (returnFileName.indexOf("\\") > -1) {
          idx = returnFileName.lastIndexOf("\\");
          returnFileName = returnFileName.substring(idx + 1);
      } else if (returnFileName.indexOf(File.separator) > -1) {
          idx = returnFileName.lastIndexOf(File.separator);
          returnFileName = returnFileName.substring(idx + 1);
      }

			// string append
			buffer.append("],");
			buffer.append("\"fileName\":\"" + escape(returnFileName.replace('\'', '`')) + "\",");
			buffer.append("\"encoding\":\"UTF-8\",");
			buffer.append("\"errorCode\":\"S000\",");
			buffer.append("\"sheet\":["+sheetNames+"]," );
			buffer.append("\"type\":\"excel\"");

			buffer.append("}");
			
		} catch (PostControllerException e) {
			
			throw e;
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
			throw e;
			
		} finally {
			
			if(file != null){
				// The uploaded item is deleted even on success, so it cannot be read again after
				// this call.
				file.delete();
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
	
	/**
	 * readDocument call시 전달된다. Data parsing후 특수문자(',", line change)에 대한 Escape. 개행문자는 \\n 으로 대체
	 * @param text
	 * @return
	 */
	public String escape( String text ) {
		
		// Escapes twice over: a backslash becomes four backslashes, and double and single quotes
		// each get two preceding backslashes, so a"b becomes a\\"b.
		String temp = text.replace("\\", "\\\\\\\\").replace("'", "\\\\'").replace("\"", "\\\\\"");
		
		// CRLF is replaced first so that it yields one escaped newline rather than two; a lone \r
		// is left as is.
		temp = temp.replace("\r\n", "\\\\n");
		temp = temp.replace("\n", "\\\\n");
		// Angle brackets become two backslashes followed by u003C or u003E.
		temp = temp.replace("<", "\\\\u003C").replace(">", "\\\\u003E");
		
		return temp;
	}

	/**
	 * cell객체에서 value리턴. 각 value의 데이터타입별로로 리턴할 경우 데이터 타입을 체크한다음 리턴함.
	 * 
	 * @param cell
	 * 
	 * @return String
	 */
	public String getValue(Cell cell) {
		// Turns a cell into display text according to its stored type; error, blank and any other
		// type all give "".
		CellType cellType = cell.getCellType();

        if (cellType == CellType.NUMERIC) {
			/** Excel date format 처리 */
			if (org.apache.poi.ss.usermodel.DateUtil.isCellDateFormatted(cell)) {
				// Date-formatted numbers print as yyyy-MM-dd, which drops any time part.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				return formatter.format(org.apache.poi.ss.usermodel.DateUtil.getJavaDate(cell.getNumericCellValue()));
			} else {
				// POI로 읽어올때 숫자는 모두 소수점으로 읽엉옴. 데이터 정합성을 위해 값이 double형과 동일할경우 값을 변경함.
				if ((int) cell.getNumericCellValue() == cell.getNumericCellValue()) {
					// Whole numbers within int range print without a decimal point, e.g. 3.0
					// becomes "3"; a value beyond int range fails the equality and goes to
					// DecimalFormat, so 3e10 prints "30000000000".
					return (int) cell.getNumericCellValue() + "";
				} else {
					// Allows up to 13 fraction digits and drops trailing zeros, e.g. 2.50 prints
					// "2.5".
					DecimalFormat excelPlace = new DecimalFormat("#.#############");
					return excelPlace.format(cell.getNumericCellValue());
				}
			}
		}

        else if (cellType == CellType.BOOLEAN) {
			return cell.getBooleanCellValue() + "";
		}

        else if (cellType == CellType.ERROR) {
			return "";
		}

		else if (cellType == CellType.STRING) {
			String cellValue = cell.getRichStringCellValue().toString();
			// Every line-break form becomes the two characters backslash and n, before escape is
			// applied to the result.
			cellValue = cellValue.replaceAll("(\\r\\n)|(\\r)|(\\n)", Matcher.quoteReplacement("\\n"));
			return cellValue;
		}

		// 수식 처리
	    else if (cellType == CellType.FORMULA) {
            String cellValue = "";
            if (cell != null) {
                // Formula cells use the cached result, not a fresh evaluation; numeric results
                // keep at most four decimals, e.g. 1.23456 prints "1.2346".
                if (cell.getCachedFormulaResultType() == CellType.NUMERIC) {
                    Double celldbvalue = cell.getNumericCellValue();
                    NumberFormat formatter = new DecimalFormat("#############.####");
                    cellValue = formatter.format(celldbvalue);
                } else if (cell.getCachedFormulaResultType() == CellType.STRING) {
                    cellValue = cell.getStringCellValue();
                } else if (cell.getCachedFormulaResultType() == CellType.BOOLEAN) {
					 boolean bool = cell.getBooleanCellValue();
					cellValue = String.valueOf(bool);
                } else {
                    cellValue = "";
                }
            }
			return cellValue;

		} else if (cellType == CellType.BLANK) {
			return "";
		}
		
		return "";
	}
}
