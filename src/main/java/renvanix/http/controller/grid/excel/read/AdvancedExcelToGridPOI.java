/*
 * Reads an uploaded Excel workbook and appends its cell values to a StringBuffer as quoted fields
 * joined by a delimiter, for loading into a grid. readDocument may first decrypt the upload into a
 * temp directory, then picks a workbook implementation from the extension or the magic header and
 * calls readExcel. readExcel picks a converter and a sheet, checks the configured row and cell
 * limits, and walks rows and columns. Along the way it handles header and footer offsets and
 * removed, hidden, expression and inserted columns. getValue renders each POI cell as text using
 * the date and decimal patterns held in instance fields, and dataRefine escapes single quotes.
 * readDocument must run first, since it sets excelDocument and dummyCell.
 */
package renvanix.http.controller.grid.excel.read;

import jakarta.servlet.http.HttpServletRequest;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.regex.Matcher;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.grid.excel.write.ICellDataProvider;
import renvanix.http.controller.pivot.excel.read.PivotXLSXImpl;
import renvanix.logging.util.LogUtil;
import renvanix.upload.MultiPartResolver;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.BASE64;
import renvanix.util.ClassUtil;
import renvanix.util.DateUtil;
import renvanix.util.FileUtil;
import renvanix.util.StringUtil;

/**
 * Keeps per-request state in instance fields that readDocument, readExcel and getValue share, so
 * one instance should serve one read at a time.
 */
public class AdvancedExcelToGridPOI {
	
	/**
	 * Set by readDocument to a PivotXLSXImpl or ExcelDocumentXSLImpl and read by readExcel for
	 * sheet lookup; it stays unset if neither header flag is set.
	 */
	private IExcelDocument excelDocument = null;
	private ICellDataProvider cellDataProvider = null;
	/**
	 * Used only when cellValueConvertor is empty and either the request's userCellDataConvertor or
	 * the configured cellConvertor names a class.
	 */
	private AbstractCellDataProvider cellProvider = null;
	/**
	 * CellInfo passed by the one-argument getValue (used by isEmptyRow); created at the start of
	 * readDocument.
	 */
	CellInfo dummyCell = null;
	/**
	 * One '#' per requested decimal digit, built in readExcel and appended to on each call; for
	 * example, decimal 3 gives "###".
	 */
	private String decimalFormat = "";
	/**
	 * DecimalFormat pattern for plain numeric cells, built in readExcel from applyDecimal and
	 * decimalFormat.
	 */
	private String decimalFormatGeneral = "";
	private String applyDecimal = "false"; // decimal 자리수 적용 여부
	/**
	 * Request date pattern used for date-formatted NUMERIC cells when the column's CellInfo gives
	 * no excelDate format.
	 */
	private String dateFormat = "";
	/**
	 * Selects how dataRefine escapes single quotes; only a configured value of exactly "false"
	 * turns it off.
	 */
	private boolean dataRefine = true;
	
	/**
	 * Produces the grid text by locating or decrypting the workbook, opening it with the matching
	 * reader and delegating to readExcel. PostControllerException passes through unchanged,
	 * IllegalStateException becomes DENIED_CODE_204, and any other failure becomes
	 * DENIED_CODE_203.
	 */
	protected void readDocument(StringBuffer buffer, FileItem file, SimpleGridRequestInfo reqInfo, GridInfos gInfos, GridPartInfo body, HttpServletRequest request) throws PostControllerException, Exception {
		
		// Created before anything else so getValue(Cell), used by isEmptyRow, has a CellInfo to
		// pass.
		dummyCell = new CellInfo(1, 1, 0, "");
		
		File userFile = null ;
		File uploadFile = null ;

		String uploadDecryptDefinerName = "" ;
		String tempDir = "" ;
		String pwd = ""; 
		
		try{
			dateFormat = reqInfo.getDateFormat();
			
			// Only the exact string "false" disables quote replacement; any other value keeps the
			// default of true.
			if(RenvaNixConfig.getInstance().getDataRefine().equals("false")) {
				dataRefine = false;
			}
			uploadDecryptDefinerName = RenvaNixConfig.getInstance().getDecryptDefiner();
			tempDir = RenvaNixConfig.getInstance().getDecryptTempDir();
			
			// 업로드 파일의 복호화 처리
			if ( uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0 )
			{
				try
				{
					String userFileName = "";
					
					String realFileName = file.getName();
					
					// A null client file name is replaced by the current time so the temp name can
					// still be derived.
					if (realFileName == null){
						realFileName = DateUtil.getCurrentTime() + "";
					}
					
					realFileName = FileUtil.toPlatform(realFileName);
					
					// Keeps only the last path segment, so "C:\\a\\b.xlsx" becomes "b.xlsx"; a
					// separator at index 0 is not stripped because the test is > 0.
					if (realFileName.lastIndexOf(File.separator) > 0)
					{
						int lastIndex = realFileName.lastIndexOf(File.separator);
						realFileName = realFileName.substring(lastIndex+1);
					}
					String fileName = "";
					String extension = "";
					// The extension keeps its dot (".xlsx"); a name whose only dot is at index 0,
					// such as ".xlsx", gets no extension.
					if (realFileName.indexOf(".") > 0)
					{
						int idx = realFileName.lastIndexOf(".");
						fileName = realFileName.substring(0, idx);
						extension = realFileName.substring(idx);
					}
					else
					{
						fileName = realFileName;
					}
					// Appending the time and a random number before hashing makes repeated uploads
					// of one name map to different temp files; the MD5 digest is printed as
					// unsigned hex, which drops leading zeros, and the original extension is added
					// back at 124.
					realFileName = fileName + DateUtil.getCurrentTime() + (int)(Math.random() * 1000000);
					
					byte[] bytes = realFileName.getBytes("UTF-8");
					
					MessageDigest md = MessageDigest.getInstance("MD5");
					byte[] messageDigest = md.digest(bytes);
					BigInteger number = new BigInteger(1, messageDigest);

					realFileName = number.toString(16);
					
					File tempFolder = new File(tempDir);
 					
					// Creates the temp directory tree on first use.
					if (!tempFolder.exists())
					{
						tempFolder.mkdirs();
					}
					
					userFileName = RenvaNixConfig.getInstance().getDecryptTempDir() + File.separator + realFileName + extension;
					uploadFile = new File(userFileName);
					Path uploadFilePath = Paths.get(uploadFile.getAbsolutePath());
					// Writes the uploaded bytes to the temp file that the decrypter reads.
					file.write(uploadFilePath);

					// 전송된 options 파라미터를 파라미터 맵으로 생성
					HashMap params = new HashMap();
					// Passes the request's option parameter to the decrypter under the key
					// "optionParam".
					params.put("optionParam", reqInfo.getOptionParam());

					// 유저 파일 복호화
					userFile = UploadFileManager.getInstance().getUploadDecryptDefiner().decrypt(uploadFile, params, request);
					
				} catch ( PostControllerException e )
				{
					// Rethrown as is so the decrypter's own denial code reaches the caller; any
					// other exception becomes DENIED_CODE_200.
					throw e;
				} catch (Exception e)
				{
					e.printStackTrace();
					throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_200, "decrypt fail..");
				}
			}
			
			//엑셀파일 확장자 체크 후 에러 처리
			String sFileName =  file.getName();
			String sFileExtension = "";
			
			// Uses the client file name, not the temp name, and lowercases it with the dot kept,
			// so "Data.XLSX" gives ".xlsx"; a name with no dot after index 0 gives "".
			if ( sFileName.lastIndexOf(".") > 0 ) sFileExtension = sFileName.substring(sFileName.lastIndexOf(".")).toLowerCase();

			boolean hasOOXMLHeader = false;
            boolean hasPOIFSHeader = false;
            
            // For extensions containing "cell", the format is sniffed from the header bytes
            // instead of the name, reading the decrypted file when decryption is on;
            // BufferedInputStream supplies the mark/reset that FileMagic needs to peek. A header
            // that is neither OOXML nor OLE2 leaves both flags false.
            if(sFileExtension.indexOf("cell") > -1) {
            	if ( uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0 )
    			{
            		try (BufferedInputStream magicIn = new BufferedInputStream(new FileInputStream(userFile))) {
            			FileMagic magic = FileMagic.valueOf(magicIn);
            			if(magic == FileMagic.OOXML) {
            				hasOOXMLHeader = true;
            			}
            			if(magic == FileMagic.OLE2) {
            				hasPOIFSHeader = true;
            			}
            		}
    			} else {
    				try (BufferedInputStream magicIn = new BufferedInputStream(file.getInputStream())) {
    					FileMagic magic = FileMagic.valueOf(magicIn);
    					if(magic == FileMagic.OOXML) {
    						hasOOXMLHeader = true;
    					}
    					if(magic == FileMagic.OLE2) {
    						hasPOIFSHeader = true;
    					}
    				}
    			}
            } else if ( sFileExtension.indexOf("xlsx") > -1 ) {
            	hasOOXMLHeader = true;
            } else {
            	hasPOIFSHeader = true;
            }
			// The password arrives Base64-encoded and is decoded as UTF-16 bytes; without it pwd
			// stays "".
			if(reqInfo.getPwd() != null) {
			    pwd = new String(BASE64.decode(reqInfo.getPwd()), "UTF-16");
			}

		    // OOXML goes to PivotXLSXImpl and OLE2 to ExcelDocumentXSLImpl, each reading the
		    // decrypted file when decryption is configured and the upload item otherwise.
		    if ( hasOOXMLHeader ) {
		        if ( uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0 )
                {
		            excelDocument = new PivotXLSXImpl(userFile, pwd);
                } else {
                    excelDocument = new PivotXLSXImpl(file, pwd);
                }
		    } else if ( hasPOIFSHeader ) {
		        if ( uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0 )
                {
		            excelDocument = new ExcelDocumentXSLImpl(userFile, pwd);
                } else {
                    excelDocument = new ExcelDocumentXSLImpl(file, pwd);
                }
		    }
		    
		    readExcel(buffer,reqInfo,gInfos,body,request);
			
		} catch(PostControllerException pe) {
			throw pe;
		} catch (IllegalStateException ie) {
			ie.printStackTrace();
			throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_204, "Excel cell type is incorrect.");
		} catch(Exception e) {
			e.printStackTrace();
			throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_203, "Excel type is incorrect.");
		} finally {
			// Both temp files are deleted whether reading succeeded or failed.
			if ( uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0 )
			{
				if ( userFile != null && userFile.exists() )
				{
					userFile.delete();
				}
		
				if ( uploadFile != null && uploadFile.exists() )
				{
					uploadFile.delete();
				}
			}
		}
	}
	
	/**
	 * Walks the chosen sheet row by row and column by column, appending one quoted field per grid
	 * column to buffer. The field is empty, converted, or a cell rendered by getValue and escaped;
	 * rows and cells past the configured limits raise PostControllerException.
	 */
	protected void readExcel(StringBuffer buffer,SimpleGridRequestInfo reqInfo, GridInfos gInfos, GridPartInfo body, HttpServletRequest request) throws PostControllerException, Exception 
	{
		try{
			String cellValueConvertor="";
			String cellConvertor = "";
			String userCellDataConvertor = "";
			
			cellValueConvertor = RenvaNixConfig.getInstance().getCellValueConvertor();
			cellConvertor= RenvaNixConfig.getInstance().getCellConvertor();
			userCellDataConvertor = reqInfo.getUserCellDataConvertor();

			// Only one provider is created, in this order: configured cellValueConvertor, then the
			// request's userCellDataConvertor, then configured cellConvertor. A missing class is
			// only logged, so the provider stays null and the default path runs.
			if (!cellValueConvertor.equals("")){		//셀 값 변환 provider가 지정된 경우

				try {
					Class dataProviderObj = ClassUtil.get(cellValueConvertor);	//오타가 있는 경우 런타임 에러남. 이때 내부에서 exception을 발생시킴.
					cellDataProvider = (ICellDataProvider)dataProviderObj.newInstance();
				} catch (java.lang.ClassNotFoundException ce) {
					LogUtil.exception("Does not exist cellDataProvider..", ce);
				}
			}else if(!userCellDataConvertor.equals("")){	//RenvaNixProperties.xml 에서 cellConvertor를 사용하도록 설정 되지 않아도 userCellDataConverter 가 있으면 사용하도록 한다.
				try {
					Class dataObj = ClassUtil.get(userCellDataConvertor);	//오타가 있는 경우 런타임 에러남. 이때 내부에서 exception을 발생시킴.
					cellProvider =((AbstractCellDataProvider)dataObj.newInstance());
				} catch (java.lang.ClassNotFoundException ce) {
					LogUtil.exception("Does not exist userCellConvertor..", ce);
				}
				
			}else if(!cellConvertor.equals("")){
				try {
					Class dataObj = ClassUtil.get(cellConvertor);	//오타가 있는 경우 런타임 에러남. 이때 내부에서 exception을 발생시킴.
					cellProvider =((AbstractCellDataProvider)dataObj.newInstance());
				} catch (java.lang.ClassNotFoundException ce) {
					LogUtil.exception("Does not exist cellConvertor..", ce);
				}
				
			}
			
			Sheet sheet = null;
			try{
				// A non-empty sheet name wins over the sheet number; any lookup failure becomes
				// DENIED_CODE_203.
				if(reqInfo.getGridSheetName().length() > 0){
					sheet = excelDocument.getSheet(reqInfo.getGridSheetName());
				}else{
					sheet = excelDocument.getSheet(reqInfo.getGridSheetNo());
				}
			}catch(Exception e){
				e.printStackTrace();
				throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_203, "Excel type is incorrect.");
			}
			int start = 0;
			int startCol=0;
			int footersize=0;
			String delim = reqInfo.getDelim();
			
			//each row start
			if (reqInfo.getHeader()){  // 헤더 처리 여부가 있고 (excel 파일에 있는지 여부)
				start=reqInfo.getHeaderRows(); // 헤더 처리 여부 true면 headerRows가 값이 들어있게 된다.
			}
			int startRow=reqInfo.getGridStartRow(); //시작행이 있다면 그 값을 row 변수에 넣어줌.
			if (startRow <= 0){
				startRow=0;
			}
			
			start=start + startRow;
			startCol=reqInfo.getGridStartCol();
			// footersize counts footer rows in the grid's footer table, and that many trailing
			// sheet rows are left out of the row loop.
			if (reqInfo.getFooter()){
				if(gInfos.getFooterInfo()!=null){
					footersize=gInfos.getFooterInfo().getInfoTable().length;
				}else if (gInfos.getFooterInfo() == null){
					footersize=0;
				}
			}
			// The default of 1000 still governs the per-row countSkipRow check when maxRowCount is
			// not configured.
			long maxCnt = 1000;
			long lastRowCnt = 0;
			// getLastRowNum is zero-based, so adding 1 gives the row count; for example, last
			// index 1099 gives 1100.
			lastRowCnt = (sheet.getLastRowNum() + 1);
			
			if(sheet!=null) {
				String sMaxCnt = RenvaNixConfig.getInstance().getMaxRowCount(); // maxRowCount 설정이 되어 있다면
				if (!sMaxCnt.equals("")) {
					try {
						maxCnt = Long.parseLong(sMaxCnt);
					} catch (Exception e) {
						maxCnt = 1000;
					}
					
					// readrow에 따른 조건 추가
					if ( start > 0 ) {
						lastRowCnt = lastRowCnt - start;
					}
					// 최대 읽기 수 보다 클경우 에러
					// skipEmptyRow 설정이 true되어 있으면서 설정되어 있는 maxrowcount 보다 등록된 레코드같은 경우 설정된 값보다 작을때 예외를 타지 않게하기위함
					if ( !reqInfo.getCountSkipRow().equals("true") && maxCnt < lastRowCnt ) {
						throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_201, "exceeding the limit. ["+lastRowCnt+"]");
					}
				}
				
				// The cell limit compares the zero-based last row index times the column count;
				// for example, lastRowNum 499 and 20 columns give 9980. The count comes from
				// gridEndCol, or else from the start row's last cell number.
				String sMaxCellCnt = RenvaNixConfig.getInstance().getMaxCellCount(); // maxCellCount 설정이 되어 있다면
				if (!sMaxCellCnt.equals("")) {
					long maxCellCnt;
					try {
						maxCellCnt = Long.parseLong(sMaxCellCnt);
					} catch (Exception e) {
						maxCellCnt = 1000;
					}
					
					long lastRowNum = sheet.getLastRowNum(); // 마지막 로우 갯수 추출
					int lastCol = reqInfo.getGridEndCol(); // grid인지 여부 확인하여 마지막 셀 찾도록 설정
					
					Row row = sheet.getRow(start);
					// A missing start row is created in the in-memory sheet so getLastCellNum can
					// be called on it.
					if ( row == null ) row = sheet.createRow(start);
					
					if ( lastCol <= 0 ) {
						lastCol =  row.getLastCellNum();// 셀 갯수 추출
					}
					
					// 최대 읽기 수 보다 클경우 에러
					if ( maxCellCnt < (lastRowNum * lastCol) ) {
						throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_205, "exceeding the limit. ["+(lastRowNum * lastCol)+"]");
					}
				}
			}
			
			boolean isFirst = true;
			boolean[] expColumns = reqInfo.getExpressionColumns(); // 제외 컬럼 리스트를 가져옴 (remove 컬럼 제외)
			boolean[] hiddenColumns = reqInfo.getHiddenColumns();
			String[] removeColumns = null;
			
			// Removed columns are compared as strings with the sheet column offset j - startCol,
			// so "0,3" removes the first and fourth columns read.
			if (!reqInfo.getRemoveColumns().equals("")) {
				removeColumns = reqInfo.getRemoveColumns().split(",");
			} else {
				removeColumns = new String[0];
			}
			boolean existHidden = reqInfo.getHidden(); //hidden 컬럼 체크 유무
			boolean fillHidden = reqInfo.getFillHidden(); //hidden 컬럼이 "" 로 들어가는 값들에 대해 추가적으로 체크하는 부분 
			int gridEndCol = reqInfo.getGridEndCol();
			Hashtable inserthash = reqInfo.getInsertColumns();
			CellInfo[][] cellTable = body.getInfoTable(); // 각 셀에 대한 처리를 담은 Cellinfo 테이블을 가져옴
			// The column count of the body's first CellInfo row sets how many fields each output
			// row is padded to.
			int cellTablecolLength = cellTable[0].length;
			int decimal = reqInfo.getDecimal();
			
			for(int i=0; i<decimal; i++) {
				decimalFormat += "#";
			}
			
			applyDecimal = reqInfo.getApplyDecimal();
			
			// For example, decimal 2 with applyDecimal "true" gives "#############.##", so 3.14159
			// renders as "3.14"; with decimal 0 no dot is added. Otherwise up to 13 fraction
			// digits are kept.
			if(applyDecimal.equals("true")) { // decimal 자리수만큼 소숫점 표시
				decimalFormatGeneral = "#############" + (decimal > 0 ? "." : "") + decimalFormat;
			} else {
				decimalFormatGeneral = "#.#############";
			}
			
			// Counts empty rows skipped so far, so the per-row limit below counts only rows
			// actually emitted.
			int skipRowCount = 0;
			// isFirst is set once before this loop, so every field after the very first, across
			// all rows, is preceded by delim; nothing extra marks the end of a row.
			for(int i=start; i<=sheet.getLastRowNum()-footersize; i++){ // footer 처리 여부 확인
				int skipNum=0; // skipCheckRow 처리를 위함
				Row row = sheet.getRow(i); 
				// Missing rows are created empty so later getCell calls return null instead of
				// failing on a null row.
				if ( row == null ) row = sheet.createRow(i); // 엑셀에 row 정보가 없을경우 생성하여 표현
				
				// 설정된 maxRowCount 만큼 초과되었을때 예외처리
				if(reqInfo.getCountSkipRow().equals("true")){
					// For example, start 3, row 1010 and 6 skipped rows give 1001, which exceeds a
					// limit of 1000 and throws DENIED_CODE_201.
					if ( ( i - start - skipRowCount) > maxCnt ) {
						throw new PostControllerException(getClass().getName(), MultiPartResolver.DENIED_CODE_201, "exceeding the limit. ["+lastRowCnt+"]");
					}
				}
				
				// 빈 row 무시 설정 시 빈 row는 건너뜀
				if (reqInfo.getSkipEmpty()&&isEmptyRow(sheet,row,reqInfo)){
					skipRowCount ++;
					continue;
				}
				// When no end column is configured, the first non-skipped row's last cell number
				// is used; the variable lives outside the row loop, so every later row reuses it.
				if(gridEndCol <= 0){
					gridEndCol = row.getLastCellNum(); // 그리드인 경우 gridEndCol 최대 갯수의 스팩을 지정
				}
				// gridColumnIndex is the output field position; cellIdx and j both track the sheet
				// column, and cellIdx - startCol is the offset passed to body.skip.
				int gridColumnIndex=0; 
				int cellIdx = startCol;
				String dummy = "";
				for(int j=startCol; j<gridEndCol; j++){ // 엑셀에서 처리하는 컬럼의 시작시점과 끝나는 시점을 기반으로 정의함
					//그리드일 경우 제외 컬럼 처리( 뒤에있는 컬럼에 대한 정보도 확인하여 처리해야 함 )
					if((gridColumnIndex+1)<=expColumns.length){ // partlength 위치 처리여부 확인 
						boolean skip = false;
						boolean isRemoveCol = false;
						// A removed column consumes its sheet column and writes nothing; body.skip
						// is still consulted so skipNum, used for padding, stays consistent.
						if(removeColumns.length>0){ // 제외 컬럼이 존재하는 경우 처리
							for (int k=0; k < removeColumns.length; k++) {
								if (removeColumns[k].equals((j-startCol) + "")) {
									isRemoveCol = true; // 컬럼 체크 항목이 true일 경우만 처리
									break;
								}
							}
							if(isRemoveCol){ // 컬럼 체크 부분만 처리
								skip = body.skip(i-start,cellIdx-startCol);
								if(skip) skipNum++; // skip 된 셀 수 증가
								skip = false;
								cellIdx++;  // 다음 셀 위치로 이동
								continue;
							}
						}
						
						int dummyCnt = 0;
						//insert 처리 로직
						if(inserthash!=null&&inserthash.size()>0){
							int preIdx = 0;
							boolean isPut = false;
							int rowsize = cellTable.length;
							int realrow = (i-start) % rowsize;
							
							for(int d= gridColumnIndex; (d < gridEndCol+inserthash.size()); d++){
								if(isPut){
									dummy =(String)inserthash.get("SKIP"+(preIdx+1));
									preIdx++;
								}else{
									dummy =(String)inserthash.get("SKIP"+(d+dummyCnt));
									preIdx = d + dummyCnt;
								}
								if(dummy!=null&&realrow==0){
									dummy="\""+dataRefine(dummy)+"\"";
									buffer.append((isFirst?"":delim) + dummy);
									isFirst = false;
									gridColumnIndex++;
									dummyCnt++;
									isPut = true;
								}else{
									isPut = false;
									break;
								}
							}
						}
						String value="";
						//hidden 컬럼 처리
						if(hiddenColumns[gridColumnIndex]){
							if(existHidden){
								if(!fillHidden){ //빈 값인 경우 처리하도록 
									value="\"\"";
								}
							}else{
								while(gridColumnIndex < hiddenColumns.length){
									if(hiddenColumns[gridColumnIndex]){
										String tmpValue="";
										tmpValue="\""+dataRefine(tmpValue)+"\"";
										buffer.append((isFirst?"":delim) + tmpValue);
										isFirst = false;
										gridColumnIndex++;
									}else{
										break;
									}
								}
							}
						}else{
							//skip
							if(inserthash!=null&&inserthash.size()>0){
								skip = body.skip(i-start,cellIdx-startCol+inserthash.size());
							}else{
								skip = body.skip(i-start,cellIdx-startCol);
							}
							if(skip) {
								cellIdx++;  // 다음 셀 위치로 이동
								skipNum++;//skip cell index 환산용
								continue;
							}
						}
						// 엑셀에서 셀에 대한 정보를 cellTable 기반으로  CELLINFO 기반으로 확인하여 정보를 추출한다.
						Cell cell = row.getCell((short)j); // row 기반에서 index 정보 추출
						// A null cell, or a hidden column kept empty, yields an empty quoted
						// field.
						if (cell != null && !(hiddenColumns[gridColumnIndex] && existHidden && !fillHidden)) { // a hidden column kept empty (fillHidden=false) is not read
							CellInfo cellinfo = null;
							try {
								// The column's CellInfo comes from the first body row; an index
								// beyond that row leaves cellinfo null, and getValue then falls
								// back to dateFormat.
								cellinfo = cellTable[0][gridColumnIndex];
							}catch (Exception e) {
							}
							value = getValue(cell,cellinfo); // celldataValue가 들어오면 값을 넣어주고 아니면 일반적인 흐름에서 가져와서 처리한다.
							if (reqInfo.getTrim()){
 								value=value.trim();
 							}
							
							// Converter paths refine quotes before conversion and quote the result
							// after; the byte limit, ignore characters and backslash doubling of
							// the default path are not applied to them.
							if (!cellValueConvertor.equals("") && cellDataProvider != null){ //사용자 문서를 각 셀별로 replace를 가능하게 한다.
								value = dataRefine(value);
								value = "\"" + cellDataProvider.convertValue(value) + "\"";
							
							}
							else if((!cellConvertor.equals("") || !userCellDataConvertor.equals(""))&& cellProvider != null){
								value = dataRefine(value);
								value ="\"" + cellProvider.convertValue(i,j,value,request)+"\"";
							}
							else{ //입력 값 제한 처리 부분
								// For calendar inputs with removeDateFormat, every non-digit is
								// dropped, so "1.2/3" becomes "123".
								if(reqInfo.getRemoveDateFormat() && cellinfo.getInputType().equals("calendar")){ // data Format 제거여부에 true false에 따라서 처리 <remove format 값이 true일 경우>
									value = "\"" + dataRefine(value).replaceAll("[^0-9]","")  + "\""; //캘린더일 때 숫자만 남김
								} else {
									// 입력 값을 제한 하는 부분 //  cellInfo 셀 정보에서 useMaxByteLength 설정이 true일 경우 설정된 정보만 가져와서 하는데 이때 추가적으로 set 된 inputtype 이 text일 경우만 처리  
									if (reqInfo.getUseMaxByteLength().equals("true") && cellinfo.getInputType().equals("text")) {
										if(cellinfo.getIgnoreChar().length() > 0){ //무시할 문자 제거
											String ignoreChart = cellinfo.getIgnoreChar();
											if (ignoreChart.indexOf("\\") > -1) {
												ignoreChart = ignoreChart.replaceAll("\\\\","\\\\\\\\");
											}
											value = value.replaceAll("[" + ignoreChart + "]", "");
										}
										if(cellinfo.getMaxByteLength()!=-1){
											value = StringUtil.getMaxByteString(value, cellinfo.getMaxByteLength(), reqInfo.getByteCheckEncoding());
										}
									}
									
									// Backslashes are doubled before quoting, so a\b becomes a\\b
									// in the output.
									if(value.indexOf("\\")>-1)
										value = value.replaceAll("\\\\","\\\\\\\\");
									value = "\""+ dataRefine(value) +"\"";
								}
							}
							
							// The check runs on a lowercased copy with spaces removed, so "</
							// SCRIPT>" also matches; then every angle bracket in the value is
							// escaped, not just the tag.
							String tempValue = value.replaceAll(" ", "").toLowerCase();
							
							if(tempValue.indexOf("</script>")>-1){
								value = value.replaceAll("<","&lt;").replaceAll(">","&gt;");	// SCRIPT 처리를 위해 추가
							}
						} else {
							value = "\"\"";
						}
						cellIdx++;
						if(gridColumnIndex<expColumns.length){
							// Expression columns keep their position but always get an empty
							// value, whatever the cell held.
							if(expColumns[gridColumnIndex]) value = "\"\""; // expression 컬럼은 빈 값으로 처리
							buffer.append((isFirst?"":delim) + value);
							isFirst = false;
							gridColumnIndex++;
						}
						//insert 처리 로직(끝에 남은 처리)
						if(inserthash!=null&&inserthash.size()>0){
							// After the last sheet column, inserts at positions from
							// gridColumnIndex+1 are appended until the first missing key.
							if(j == gridEndCol-1){
								for(int d= gridColumnIndex+1; (d < gridEndCol+inserthash.size()); d++){
									dummy =(String)inserthash.get("SKIP"+d);
									if(dummy!=null){
										dummy="\""+dataRefine(dummy)+"\"";
										buffer.append((isFirst?"":delim) + dummy);
										isFirst = false;
										gridColumnIndex++;
									}else{
										break;
									}
								}
							}
						}
					}
				}// each cell <column> end
				
				// 남은 컬럼을 빈 값으로 채움
				int insertHashSize = 0;
				if(inserthash!=null){
					insertHashSize = inserthash.size(); 
				}
				// Pads the row with empty fields up to the table width, less skipped cells and,
				// once anything was skipped, less the insert count. For example, width 10, 2
				// skipped and 1 insert pad up to index 7; expression positions are left out of the
				// padding.
				int colLen = cellTablecolLength-skipNum;
				if(skipNum>0){
					colLen = cellTablecolLength-skipNum-insertHashSize;
				}
				for(;gridColumnIndex < colLen ; gridColumnIndex++){
					String value="";
					if(gridColumnIndex<expColumns.length){
						if(expColumns[gridColumnIndex]) continue;
						value ="\""+dataRefine(value)+"\"" ;
						buffer.append((isFirst?"":delim) + value);
						isFirst = false;
					}
				}
				
			} // each row end
			
		}catch(PostControllerException e){
			throw e;
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * A row counts as empty when every cell in columns 0 to columnNum-1, rendered by getValue and
	 * trimmed, is blank; this ignores gridStartCol, and a null row is empty.
	 */
	private boolean isEmptyRow(Sheet sheet ,Row row,SimpleGridRequestInfo reqInfo){
		if ( row == null ) return true;
		for(int i =0; i < reqInfo.getColumnNum(); i++){
			Cell cell = row.getCell((short)i);
			if (cell != null) {
				String cellValue = getValue(cell).trim();
				if(!cellValue.equals("")){
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Uses the dummyCell created in readDocument, so date cells fall back to the request
	 * dateFormat.
	 */
	public String getValue(Cell cell) {
		return getValue(cell, dummyCell);
	}
	/**
	 * returns the string value of this cell as a string 
	 * 해당 엑셀 셀의 정보를 읽어서 처리해주는 부분
	 * @param cell 
	 * @param cellinfo 
	 * @return String of the value stored in this Cell
	 */
	public String getValue(Cell cell, CellInfo cellinfo) 
	{
		CellType cellType = cell.getCellType();
		String cellValue = "";
		// If POI cannot test the cell for a date format, date handling is turned off for this cell
		// instead of failing.
		boolean ignoreDateFormat = false;
		try
		{
			org.apache.poi.ss.usermodel.DateUtil.isCellDateFormatted(cell);
		} catch (Exception e)
		{
			ignoreDateFormat = true;
		}
		if (cellType == CellType.NUMERIC) 
		{
			if(!ignoreDateFormat&&org.apache.poi.ss.usermodel.DateUtil.isCellDateFormatted(cell)){
				String format="";
				
				// The column's excelDate format wins, then the request dateFormat; the FORMULA
				// branch below falls back to yyyy-MM-dd instead.
				if(cellinfo!=null){
					format = cellinfo.getExcelDateFormat();
					if(format==null||format.equals("") ){
						format = dateFormat;
					}
				}else{
					format = dateFormat;
				}
				SimpleDateFormat formatter = new SimpleDateFormat(format);
				return formatter.format(org.apache.poi.ss.usermodel.DateUtil.getJavaDate(cell.getNumericCellValue()));
			}else{
				// When applyExcelFormat is not "true", whole numbers print without ".0", for
				// example 1234.0 as "1234". The int cast saturates, so 3.0E9 casts to 2147483647,
				// fails the equality and is formatted by decimalFormatGeneral.
				if (!RenvaNixConfig.getInstance().getApplyExcelFormat().equals("true") && (int) cell.getNumericCellValue() == cell.getNumericCellValue()) {
					cellValue = (int) cell.getNumericCellValue() + "";	//1234.0으로 표현되는 현상 처리
					return cellValue;
				} else {
					try {
					    CellStyle cs = cell.getCellStyle();
					    String cellFormat = cs.getDataFormatString();
					    
					    // With applyExcelFormat "true" and a style format present, the cell's own
					    // format applies through getFormatCellValue; any exception falls back to
					    // decimalFormatGeneral.
					    if(RenvaNixConfig.getInstance().getApplyExcelFormat().equals("true") && cellFormat.length() > 0) {
                            cellValue = getFormatCellValue(cell, cellFormat, "NUMERIC");
                        } else {
                            DecimalFormat excelPlace = new DecimalFormat(decimalFormatGeneral);
                            cellValue = excelPlace.format(cell.getNumericCellValue());
                        }
                    } catch(Exception e) {
                        DecimalFormat excelPlace = new DecimalFormat(decimalFormatGeneral);
                        cellValue = excelPlace.format(cell.getNumericCellValue());
                    }

					return cellValue;
				}				
			}
		} else if (cellType == CellType.BOOLEAN) {
			return cell.getBooleanCellValue() + "";
		} else if (cellType == CellType.ERROR) {
			return "";
		} else if (cellType == CellType.STRING) {
			// Each CRLF, CR or LF becomes the two characters backslash and n; quoteReplacement
			// keeps the backslash literal in the replacement.
			return cell.getRichStringCellValue().toString().replaceAll("(\\r\\n)|(\\r)|(\\n)", Matcher.quoteReplacement("\\n"));
		} else if (cellType == CellType.FORMULA) {
			// The cached result type decides the rendering; formula text is never evaluated here.
			if (cell.toString().length() > 0) {
				if(cell.getCachedFormulaResultType() == CellType.NUMERIC){
					if(!ignoreDateFormat&&org.apache.poi.ss.usermodel.DateUtil.isCellDateFormatted(cell)){
						String format="";
						if(cellinfo!=null){
							format = cellinfo.getExcelDateFormat();
							if(format==null||format.equals("") ){
								format ="yyyy-MM-dd";
							}
						}else{
							format="yyyy-MM-dd";
						}
						SimpleDateFormat formatter = new SimpleDateFormat(format);
						cellValue = formatter.format(org.apache.poi.ss.usermodel.DateUtil.getJavaDate(cell.getNumericCellValue()));
					} else{
						CellStyle cs = cell.getCellStyle();
						String cellFormat = cs.getDataFormatString();
                        
						if(RenvaNixConfig.getInstance().getApplyExcelFormat().equals("true") && cellFormat.length() > 0) {
							cellValue = getFormatCellValue(cell, cellFormat, "FORMULA");
						} else {
							Double celldbvalue = cell.getNumericCellValue(); 
							// With decimal 0 the pattern ends in "." and, since the separator is
							// not always shown, 2.0 prints as "2"; with decimal 2, 2.5 prints as
							// "2.5".
							DecimalFormat formatter  = new DecimalFormat("#############."+ decimalFormat);
							formatter.setDecimalSeparatorAlwaysShown(false);
							cellValue =  formatter.format(celldbvalue);
						}
					}
				}else if (cell.getCachedFormulaResultType() == CellType.STRING){
					// Unlike plain STRING cells, cached formula strings keep their line breaks
					// unconverted.
					cellValue = cell.getStringCellValue() ;
				}else if(cell.getCachedFormulaResultType() == CellType.BOOLEAN){
					boolean bool = cell.getBooleanCellValue();
					cellValue  = String.valueOf(bool);
				}else{
					cellValue = "";
				}
			}
			return cellValue;
		} else if(cellType== CellType.BLANK ){
			return "";
		}
		return "";
	}
	
	/**
	 * Renders a numeric cell under Excel-format mode. With applyExcelFormatCellType "all", styled
	 * non-formula cells use DataFormatter; General, text and formula cells are expanded from E
	 * notation and trimmed to about ten significant digits. In other modes, General, text and
	 * formula cells use decimalFormatGeneral. An exception is printed and returns whatever
	 * cellValue held.
	 */
	private String getFormatCellValue(Cell cell, String cellFormat,  String type) {
	    
	    String cellValue = "";
	    
	    try {
            DataFormatter formatter = new DataFormatter();
            
            if(RenvaNixConfig.getInstance().getApplyExcelFormatCellType().equals("all")) {
                //셀서식이 숫자(우반정렬)일 경우 또는 이전프로그램에서 입력한 셀(셀서식 숫자, 왼쪽정렬)의 경우
                //General(기본), @(텍스트), Formula가 아닌 경우는 DataFormatter에서 적용
                String valueStr = cell.getNumericCellValue() + "";
                
                // DataFormatter renders the value as Excel shows it and commas are removed, so
                // 12345 under "#,##0" becomes "12345".
                if(!cellFormat.equals("General") && !cellFormat.equals("@") && !type.equals("FORMULA")) {
                    cellValue = formatter.formatCellValue(cell);
                    cellValue = cellValue.replaceAll(",", "");
                } else {
                    int ePos = valueStr.indexOf("E");
                    // Double.toString uses E notation from 1e7 upward, so "1.2345678E7" is
                    // expanded to "12345678".
                    if(ePos > -1) { //지수 표기(E)로 들어오는 것 정리
                        BigDecimal bd = new BigDecimal(valueStr);
                        cellValue = bd.toPlainString();
                    } else {
                        cellValue = valueStr;
                    }
                    
                    int dtIdx = cellValue.indexOf(".");
                    String postNum = "";
                    String preNum = "";
                    if(dtIdx > -1) { // 소수점이 있을 경우
                        preNum = cellValue.substring(0, dtIdx);
                        postNum = cellValue.substring(dtIdx + 1);
                    } else { // 오직 정수만 있을 경우
                        preNum = cellValue;
                    }
                    
                    int zeroCnt = 0; // 소수점 자리수
                    String zero = "";
                    int minus = 0;// (-)마이너스 숫자일 경우 1자리 더 붙음
                    int mark1 = 0;
                    int mark2 = 0;
                    
                    // preNum is never empty because it comes from a number's text, so charAt(0)
                    // detects a leading minus, which widens each threshold by one.
                    if(preNum.charAt(0) == '-') {
                    	minus = 1;
                    }
                    
                    mark1 = 10+minus;
                    mark2 = 11+minus;
                    
                    // For example, 17111801914.5 has an 11-digit integer part and is rounded to
                    // "17111801915".
                    if(preNum.length() == mark1 || preNum.length() == mark2) {// (-)를 포함한 10자리 => (-)마이너스 숫자일 경우 1자리 더 붙음
                        // 10자리 및 11자리 일 경우 round처리한다 17111801914 -> 1.7111801914+19 처리에 대한 부분을 방지하기 위함
                        cellValue = Math.round(Double.parseDouble(valueStr)) + "";
                    } else {
                        // Whole numbers whose integer part is not 10 or 11 digits keep the
                        // expanded text unchanged.
                        if(postNum.length() > 0) { // 오직 정수가 아닌 소수점까지 있을 경우
                            // Integer parts longer than 11 digits keep every fraction digit.
                            if(preNum.length() > mark1) {
                                // 정수자리에서만 10 자리가 넘어가면 소수점 처리를 무조건 한다
                                zeroCnt = postNum.length();
                            } else if(preNum.length() <= mark1) {
                                // 정수 + 소수점이 10자리를 넘어가면 10자리까지만 소수점을 남긴다
                                if(preNum.length() + postNum.length() < mark1) {
                                    zeroCnt = postNum.length();
                                } else {
                                    zeroCnt = (10 - preNum.length())+minus;
                                }
                            }
                            
                            // A fraction of just "0", as in "123.0", is dropped entirely, giving
                            // "123".
                            if(postNum.equals("0")) {
                            	cellValue = preNum;
                            } else {
                                for(int i=0;i<zeroCnt;i++){
                                    zero+= "0";
                                }
                                DecimalFormat df = new DecimalFormat("0."+zero);
                                cellValue = df.format(cell.getNumericCellValue());
                            }
                        }
                    }
                }
            } else {
                if(!cellFormat.equals("General") && !cellFormat.equals("@") && !type.equals("FORMULA")) {
                    cellValue = formatter.formatCellValue(cell);
                    cellValue = cellValue.replaceAll(",", "");
                } else {
                    DecimalFormat df = new DecimalFormat(decimalFormatGeneral);
                    cellValue =  df.format(cell.getNumericCellValue());
                }
            }
            
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        return cellValue;
	}
	
	/**
	 * Escapes single quotes in a field, for example it's becomes it`s when dataRefine is true and
	 * it\'s when false.
	 */
	private String dataRefine(String data) {
		String returnValue = "";
		
		if(dataRefine) {
			returnValue = data.replace('\'', '`');
		} else {
			returnValue = data.replace("'", "\\'");
		}
		
		return returnValue;
	}
	
}
