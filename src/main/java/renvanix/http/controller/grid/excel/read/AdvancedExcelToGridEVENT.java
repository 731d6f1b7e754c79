/*
 * Converts one worksheet of an uploaded binary .xls workbook into a flat run of quoted, delimited
 * grid values. readDocument may first write the upload to a temp directory and decrypt it. It then
 * opens the file with POI and calls process, which streams every record into processRecord. That
 * callback writes the selected sheet into the field buffer as comma-joined quoted cells, one line
 * per sheet row, and tracks the last row and the widest column. readDocument then enforces the
 * configured row and cell limits, re-reads the field buffer as CSV and appends the mapped values
 * to the caller's buffer; the sheet choice and fs must be set before process runs.
 */
package renvanix.http.controller.grid.excel.read;

import au.com.bytecode.opencsv.CSVParser;
import au.com.bytecode.opencsv.CSVReader;

import jakarta.servlet.http.HttpServletRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.hssf.eventusermodel.EventWorkbookBuilder;
import org.apache.poi.hssf.eventusermodel.FormatTrackingHSSFListener;
import org.apache.poi.hssf.eventusermodel.HSSFEventFactory;
import org.apache.poi.hssf.eventusermodel.HSSFListener;
import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.poi.hssf.eventusermodel.MissingRecordAwareHSSFListener;
import org.apache.poi.hssf.eventusermodel.dummyrecord.LastCellOfRowDummyRecord;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingCellDummyRecord;
import org.apache.poi.hssf.model.HSSFFormulaParser;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.BlankRecord;
import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.NoteRecord;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.hssf.record.RKRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.StringRecord;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.upload.MultiPartResolver;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.DateUtil;

/**
 * POI calls processRecord once per workbook record while process runs; the fields below carry
 * state between those calls and back to readDocument.
 */
public class AdvancedExcelToGridEVENT implements HSSFListener {

	private int minColumns = 0;
	/**
	 * Set by readDocument, either to the decrypted temp file or to the raw upload, before process
	 * reads it.
	 */
	private POIFSFileSystem fs;
	/**
	 * Row of the most recently written cell; readDocument adds one to get the row count checked
	 * against the configured limit.
	 */
	private long lastRowNumber;
	/**
	 * Largest column index seen in the selected sheet; plus one, it gives the column count used
	 * for the cell limit.
	 */
	private long lastColumnNumber;
	/**
	 * When false, process collects sheet records so that formulas are written as their text
	 * through a stub workbook instead of their cached values.
	 */
	private boolean outputFormulaValues = true;
	private EventWorkbookBuilder.SheetRecordCollectingListener workbookBuildingListener;
	private HSSFWorkbook stubWorkbook;
	// Records we pick up as we process
	private SSTRecord sstRecord;
	/**
	 * Kept so that formula cells can be rendered with their cell format through
	 * formatNumberDateCell.
	 */
	private FormatTrackingHSSFListener formatListener;
	// Used to hold the sheet we're currently processing.
	//   -1 before starting, otherwise the index to the current sheet
	private int sheetIndex = -1;
	/**
	 * Sheet records reordered by where each sheet's BOF lies in the file, so the n-th worksheet
	 * BOF maps to entry n.
	 */
	private BoundSheetRecord[] orderedBSRs;
	// 읽을 시트 (gridSheetName이 있으면 이름, 없으면 gridSheetNo), 현재 시트가 그 시트인지 여부
	private int gridSheetNo = 0;
	private String gridSheetName = "";
	private boolean isReadSheet = false;
	@SuppressWarnings("rawtypes")
	private ArrayList boundSheetRecords = new ArrayList();
	/**
	 * Position of a formula whose string result arrives in the following StringRecord; meaningful
	 * only while outputNextStringRecord is set.
	 */
	private long nextRow;
	private int nextColumn;
	private boolean outputNextStringRecord;
	/**
	 * Fraction part of the number pattern: 13 optional digits, so at most 13 decimals are written
	 * and trailing zeros are dropped.
	 */
	private String decimalFormat = "#############";
	/**
	 * Separator written between values in the caller's buffer, taken from the request; the
	 * intermediate sheet text always uses commas.
	 */
	private String delim = "";
	/**
	 * Chooses how dataRefine treats single quotes in inserted values; it is cleared when the
	 * config value is "false".
	 */
	private boolean dataRefine = true;
	

	/**
	 * Intermediate CSV text of the selected sheet; readDocument's parameter of the same name hides
	 * it, so inside readDocument plain buffer is the caller's output and this.buffer is this text.
	 */
	StringBuffer buffer =  new StringBuffer();

	/**
	 * Reads the requested sheet of the uploaded xls file and appends its cells
	 * to the given buffer as delimited grid rows
	 */
	protected void readDocument(StringBuffer buffer, FileItem file, SimpleGridRequestInfo reqInfo, GridInfos gInfos, GridPartInfo body, HttpServletRequest request) throws PostControllerException, IOException, Exception {

		File userFile = null;
		File uploadFile =null;
		String uploadDecryptDefinerName= "";
		String tempDir = "";
		CSVReader reader = null;
		try {

			if(RenvaNixConfig.getInstance().getDataRefine().equals("false")) {
				dataRefine = false;
			}
			
			uploadDecryptDefinerName = RenvaNixConfig.getInstance().getDecryptDefiner();
			tempDir = RenvaNixConfig.getInstance().getDecryptTempDir();
			delim = reqInfo.getDelim();

			/************ 임시 디렉토리 복호화 추가 *********** */
			if(uploadDecryptDefinerName.length()>0 && tempDir.length()>0) {
				// Decryption runs only when both a decrypt definer and a temp directory are
				// configured; the same test later picks the input stream and drives the cleanup.
				try {
					String userFileName = "";
					String realFileName = file.getName();
					// Strips any client-side path at the last slash or backslash, so
					// "C:\docs\a.xls" becomes "a.xls".
					realFileName = realFileName.substring(Math.max(realFileName.lastIndexOf('/'), realFileName.lastIndexOf('\\')) + 1);
					String[] str = new String[2];
					
					// "report.xls" splits into "report" and ".xls", while "a.b.xls" keeps ".b" as
					// the extension; a name whose only dot comes first, such as ".xls", is kept
					// whole with no extension, and a name ending in a dot splits into one part, so
					// str[1] throws and the outer handler reports decrypt fail.
					if(realFileName.indexOf(".")>0) {
						str = realFileName.split("[.]");
						
						int i = str[0].lastIndexOf(File.separator);
						if(i>0) {
							str[0] = str[0].substring(i+1);
						}
						str[1] = "."+str[1];					
					}else{
						str[0] = realFileName;
						str[1] = "";
					}

					// Appending the current time makes the temp name differ from the upload's, so
					// uploads with the same name at different times get different temp files.
					str[0] = str[0] + DateUtil.getCurrentTime();
					File tempFolder = new File(tempDir);
					if(!tempFolder.exists()) {
						tempFolder.mkdirs();
					}

					userFileName = RenvaNixConfig.getInstance().getDecryptTempDir() + File.separator + str[0]+str[1];
					uploadFile = new File(userFileName);
					// Compares canonical paths and rejects any name whose resolved temp file would
					// not lie inside the temp directory.
					if(!uploadFile.getCanonicalFile().toPath().startsWith(tempFolder.getCanonicalFile().toPath())) {
						throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_200, "decrypt fail..");
					}

					Path uploadFilePath = Paths.get(uploadFile.getAbsolutePath());
					file.write(uploadFilePath);

					HashMap params = new HashMap();
					params.put("optionParam", reqInfo.getOptionParam());
					// The decrypter receives the written temp file and the request's optionParam,
					// and returns the plaintext file read below; both files are removed in
					// finally.
					userFile = UploadFileManager.getInstance().getUploadDecryptDefiner().decrypt(uploadFile,params,request);
				}catch(PostControllerException e) {
					throw e;
				} catch (Exception e) {
					e.printStackTrace();
					throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_200, "decrypt fail..");
				}
			}
			/************ 임시 디렉토리 복호화 추가 *********** */
			
			//실제 grid row 시작 위치
			int start =0;
	
			//grid header 체크시 헤더 row 포함
			if(reqInfo.getHeader()){
				// Leading lines to drop before grid data are the header rows when header is on,
				// plus the grid start row; one header row and start row 2 give start 3, so the CSV
				// reader skips the first three lines of sheet text.
				start = reqInfo.getHeaderRows();
			}
			
			//grid 시작 row
			int startRow = reqInfo.getGridStartRow();
			// Non-positive start rows are treated as 0.
			if(startRow > 0){
			}else{
				startRow = 0;
			}
			start += startRow;
			
			//grid 시작 column
			int startCol = reqInfo.getGridStartCol();
	
			//sFileName_
			String sFileName = "";
			sFileName = file.getName();
			if(sFileName.lastIndexOf(".")>0){
				sFileName = sFileName.substring(sFileName.lastIndexOf("."));
			}
	
			//footer 개수
			int footersize = 0;
		  	if(reqInfo.getFooter()){
		  		if(gInfos.getFooterInfo() != null){
		  		  	footersize = gInfos.getFooterInfo().getInfoTable().length;
		  	  	}else if(gInfos.getFooterInfo() == null){
		  		  	footersize = 0;
		  	  	}
		  	}
	
		  	boolean isFirst = true;
	
			// 수식컬럼 예외처리
			boolean[] expColumns = reqInfo.getExpressionColumns();
			// hiddenColumns 예외처리
			boolean[] hiddenColumns = reqInfo.getHiddenColumns();
			// removeColumns 예외처리
			String[] removeColumns = null;
			// Removed columns are a comma list of offsets from startCol, compared as strings;
			// "0,3" with startCol 2 drops sheet columns 2 and 5.
			if(!reqInfo.getRemoveColumns().equals("")){
				removeColumns = (reqInfo.getRemoveColumns()).split(",");
			}else{
				removeColumns = new String[0];
			}
			
			boolean existHidden = reqInfo.getHidden();
			boolean fillHidden = reqInfo.getFillHidden();
			int gridEndCol = reqInfo.getGridEndCol();
			Hashtable inserthash = reqInfo.getInsertColumns();
	
			CellInfo[][] cellTable = body.getInfoTable();
			// Grid width, taken from the first row of the body cell table; it sets how far each
			// row is padded.
			int cellTablecolLength = cellTable[0].length;
			
			// Reads the decrypted file when decryption ran, otherwise the upload stream directly.
			if((uploadDecryptDefinerName.length()>0 && tempDir.length()>0)) {
				fs = new POIFSFileSystem(new FileInputStream(userFile));
			}
			else {
				fs = new POIFSFileSystem(file.getInputStream());
			}	
			
			// These must be set before process, because processRecord compares each worksheet
			// against them when its BOF arrives.
			gridSheetNo = reqInfo.getGridSheetNo();
			gridSheetName = reqInfo.getGridSheetName();
			process();
			
			long nRowCount = lastRowNumber+1;
			long nColCount = lastColumnNumber+1;
	
			// Limits come from config as strings; an empty value disables the check, and an
			// unparsable one falls back to 1000.
			String sMaxCnt = RenvaNixConfig.getInstance().getMaxRowCount();
			long maxCnt = 1000;
			if(!sMaxCnt.equals("")){
				try{
					maxCnt = Long.parseLong(sMaxCnt);
				}catch(Exception e){
					maxCnt = 1000;
				}
				
				if(maxCnt<nRowCount){
					// 대량업로드시 지정된 제한카운터 (renvanix.property) 이상일경우 중지
					throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_201, "exceeding the limit. ["+nRowCount+"]");
				}
			}
	
			// The cell limit compares rows times widest column against maxCellCount with the same
			// fallback; 200 rows and 30 columns count as 6000 cells.
			String sMaxCellCnt = RenvaNixConfig.getInstance().getMaxCellCount();
			if(!sMaxCellCnt.equals("")){
				try{
					maxCnt = Long.parseLong(sMaxCellCnt);
				}catch(Exception e){
					maxCnt = 1000;
				}
				
				if(maxCnt<(nRowCount*nColCount)){
					throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_205, "exceeding the limit. ["+(nRowCount*nColCount)+"]");
				}
			}
	
			// The sheet is first flattened into this.buffer by the event listener, then re-parsed
			// as CSV, with no escape character so the \' written for the script string stays; the
			// CSV reader splits on ',', which processRecord also uses to join cells.
			BufferedReader br = new BufferedReader(new StringReader(this.buffer.toString()));
	
			if(start>0){
				reader = new CSVReader(br, ',', '"', CSVParser.NULL_CHARACTER, start);
			}else{
				reader = new CSVReader(br, ',', '"', CSVParser.NULL_CHARACTER);
			}
	
			// rowIndex counts lines after the skipped start lines, including rows later skipped as
			// empty; it is passed to body.skip together with the cell offset.
			int rowIndex = -1;
			String[] line;
			while ((line = reader.readNext()) != null) {
	
				rowIndex++;
				int skipNum = 0;
	
				// skipEmpty 체크시 skip    
		        if (reqInfo.getSkipEmpty() == true) {
		            if (isEmptyRow(line, reqInfo)) {
		                continue;
		            }
		        }
	
		        //gridEndCol이 0이면 전체
				if(gridEndCol <= 0){
					// Taken from the first row that reaches here; the local then stays positive,
					// so later rows use the same end column even when they are longer or shorter.
					gridEndCol = line.length;
				}
				int j, gridColumnIndex;
				int cellIdx = startCol;
	
				String dummy = "";
			    boolean skip = false;
			    
				// gridEndCol 전 컬럼까지 읽기
				for (j = startCol, gridColumnIndex = 0; j < gridEndCol; j++) {
					// 1.removeColumns의 경우 제외
					boolean isRemoveCol = false;
					if(removeColumns.length > 0){
						for(int k = 0; k < removeColumns.length; k++){
							if(removeColumns[k].equals(j-startCol+"")){
								isRemoveCol = true;
								break;
							}
						}
						
						// A removed column writes nothing; if body.skip also marks it, skipNum
						// grows so the final padding writes one blank fewer.
						if(isRemoveCol){
							skip = body.skip(rowIndex -start, cellIdx-startCol);
							if(skip == true){
								skipNum++;
							}
							skip = false;
							cellIdx++;
							continue;
						}
					}
	
					// Sheet columns beyond the expression flag array are read but never written.
					if(gridColumnIndex+1 > expColumns.length){
						continue;
					}
	
					int dummyCnt = 0;
					// Insert columns are keyed "SKIP<n>" by grid column, and each consecutive key
					// from gridColumnIndex is written before the sheet value; with SKIP0 "a" and
					// SKIP1 "b" at index 0, both are written, SKIP2 is absent, and the sheet value
					// lands in grid column 2.
					if (inserthash != null && inserthash.size() > 0) {
	                    int preIdx = 0;
	                    boolean isPut = false;
	                    for(int d = gridColumnIndex; d < gridEndCol+inserthash.size();d++){
	                    	if(isPut){
	                    		dummy = (String) inserthash.get("SKIP"+(preIdx+1));
	                    		preIdx++;
	                    	}else{
	                    		// 좀 더 정확한 로직 필요
	                    		dummy = (String) inserthash.get("SKIP"+(d+dummyCnt));
	                    		preIdx = d+dummyCnt;
	                    	}
	                    	
	                        if (dummy == null) {
	                        	isPut = false;
	                            break;
	                        } else {
	                        	dummy = "\"" +dataRefine(dummy) + "\"";
	                            buffer.append((!isFirst?delim:"")+dummy);
	    					    isFirst = false;
	    					    gridColumnIndex++;
	    					    dummyCnt++;
	    					    isPut = true;
	                        }
	                    }
	                }
	
					String value = "";
					// A row shorter than j, such as one whose trailing cells were never written,
					// gives an empty value.
					if(line.length-1 >= j){
						value = line[j];
					}else{
						value = "";
					}
	
					//value일경우는 "" 처리해줌
					if(value.equals("")){
						value = "\"\"";
					}else{
						value = "\""+value+"\"";
					}
	
					// Looked up before cellIdx advances, so it refers to the current sheet column
					// relative to startCol.
					skip = body.skip(rowIndex -start, cellIdx-startCol);
	
					cellIdx++;
	
					// With hidden columns present in the sheet, a hidden column keeps its sheet
					// value only when fillHidden is set and is blanked otherwise. Without them,
					// each run of consecutive hidden grid columns is written as blanks and the
					// sheet value moves on; flags false,true,true,false at index 1 write two
					// blanks and put the value in column 3.
					if (hiddenColumns[gridColumnIndex]) {
						if(existHidden){
							if (!fillHidden) {
								value = "\"\"";
							}
						}else{
							if(hiddenColumns[gridColumnIndex]){
								// 연속된 hidden 컬럼은 빈 값으로 채움
								for(;gridColumnIndex < hiddenColumns.length; gridColumnIndex++){
									if(!hiddenColumns[gridColumnIndex]){
										break;
									}
									
									String tmpValue = "";
									tmpValue = "\""+tmpValue+"\"";
									buffer.append((!isFirst?delim:"")+tmpValue);
	    					    	isFirst = false;
								}
							}
						}
					}else if (skip) {
						// A skipped cell writes nothing and does not advance gridColumnIndex, so
						// the next value takes its place; skip is not applied to hidden columns.
						skipNum++;
						continue;
					}
	
					// Expression columns keep their position but are written empty. isFirst is
					// never reset, so every value after the first one written is preceded by delim
					// and rows follow each other with no separator in the caller's buffer.
					if (gridColumnIndex < expColumns.length) {
						if (expColumns[gridColumnIndex]) {
							value = "\"\"";
						}
						buffer.append((!isFirst?delim:"")+value);
					    isFirst = false;
					    gridColumnIndex++;
					}
	
					if (inserthash != null && inserthash.size() > 0) {
						// After the last sheet column, trailing insert keys are written from SKIP
						// of gridColumnIndex+1 onward until a key is absent.
						if(j == gridEndCol-1){
							for(int d = gridColumnIndex+1; d < gridEndCol+inserthash.size();d++){
								dummy = (String) inserthash.get("SKIP"+(d));
								if (dummy == null) {
	                                break;
	                            } else {
	                            	dummy = "\"" +dummy + "\"";
	                                buffer.append((!isFirst?delim:"")+dummy);
	        					    isFirst = false;
	        					    gridColumnIndex++;
	                            }
							}
						}
					}
				}
	
				// 남은 grid 컬럼을 빈 값으로 채움 (skip된 컬럼 수만큼 제외)
				for(;gridColumnIndex < (cellTablecolLength-skipNum); gridColumnIndex++){
					// Pads up to the grid width minus skipped cells, with expression columns left
					// out; with width 5, three values written and one skip, only index 3 gets a
					// blank.
					String value = "";
					if(gridColumnIndex < expColumns.length){
						if(!expColumns[gridColumnIndex]){
							value = "\""+value+"\"";
							buffer.append((!isFirst?delim:"")+value);
						}
					}else{
						continue;
					}
				}
			}// end loop..
	        
		}  catch (PostControllerException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// Clears the sheet text on success and on failure alike, so it is not kept after the
			// call.
			this.buffer.delete(0, this.buffer.length());

			//************************* 임시파일 삭제 - start  *************************/
			if((uploadDecryptDefinerName.length()>0 && tempDir.length()>0)){
				// Removes both the decrypted file and the written upload copy whether or not
				// reading succeeded.
				if(userFile != null){
					if(userFile.exists()){
						userFile.delete();
					}
				}

				if(uploadFile != null){
					if(uploadFile.exists()){
						uploadFile.delete();
					}
				}

				if(reader!=null){
					reader.close();
				}
			}
			//************************* 임시파일 삭제 - end  *************************/
		}
	}

	/**
	 * Determins the empty row when 'skipEmpty' option is included in file upload.
	 * @param excelArray
	 * @return true if row is empty
	 */
	private boolean isEmptyRow(String[] excelArray, SimpleGridRequestInfo reqInfo) {
        // Checks only the first getColumnNum() values, counted from column 0 regardless of
        // startCol. A shorter row throws inside the loop and the exception is swallowed, so with
        // columnNum 5 the row ["", ""] counts as empty.
        boolean chkStatus = true;

        //전달된 columnNum으로 empty 체크
        try {
	        for (int i = 0; i < reqInfo.getColumnNum(); i++) {
	            if(excelArray[i]!=null){
	                if(!excelArray[i].equals("")){
	                    chkStatus = false;
	                    break;
	                }
	            }

	        }
        } catch (Exception e) {
        }

        return chkStatus;
    }

	/**
	 * Create a HSSFReader for PUSH Mechanism
	 */
	public void process() throws IOException {
		// The wrapper adds dummy records for missing cells and row ends, and the format tracker
		// sits in front of it so that processRecord can ask for formatted numbers.
		MissingRecordAwareHSSFListener listener = new MissingRecordAwareHSSFListener(this);
		formatListener = new FormatTrackingHSSFListener(listener);

		HSSFEventFactory factory = new HSSFEventFactory();
		HSSFRequest request = new HSSFRequest();

		if (outputFormulaValues) {
			request.addListenerForAllRecords(formatListener);
		} else {
			workbookBuildingListener = new EventWorkbookBuilder.SheetRecordCollectingListener(formatListener);
			request.addListenerForAllRecords(workbookBuildingListener);
		}

		// Pushes every record of the file through the listeners and returns after the last one, so
		// all processRecord calls finish here.
		factory.processWorkbookEvents(request, fs);
        // The sheet record lists are needed only while events run.
        orderedBSRs = null;
        boundSheetRecords = null;

        // Each configured digit adds one '#' to the fraction pattern; a setting of 2 turns 13
        // marks into 15.
        String saxDecimal = RenvaNixConfig.getInstance().getExcelUploadSAXDecimal();
        if(!saxDecimal.equals("")){
        		int decimalCnt = Integer.parseInt(saxDecimal);
	        for(int i = 0; i < decimalCnt; i++){
	        		decimalFormat = decimalFormat+"#";
	        }
        }
	}

	@SuppressWarnings("unchecked")
	public void processRecord(Record record) {
		// Only the requested worksheet is converted; records of other sheets are ignored, except
		// their BOF records, which keep sheetIndex counting.
		if (sheetIndex != -1 && !isReadSheet && record.getSid() != BOFRecord.sid) {
			return;
		}

	    long thisRow = -1;
	    int thisColumn = -1;
	    String thisStr = null;

		switch (record.getSid()) {
		case BoundSheetRecord.sid:
			// Bound sheet records arrive in the workbook globals before any worksheet BOF, so the
			// list is complete when the first worksheet BOF orders it.
			boundSheetRecords.add(record);
			break;
		case BOFRecord.sid:
			BOFRecord br = (BOFRecord)record;
			// Other BOF types, such as the workbook globals, do not move sheetIndex.
			if (br.getType() == BOFRecord.TYPE_WORKSHEET) {

				// Create sub workbook if required
				if (workbookBuildingListener != null && stubWorkbook == null)
					stubWorkbook = workbookBuildingListener.getStubHSSFWorkbook();

				// Order the BSRs by the location of their BOFRecords,
				//  since BOFRecords are processed in byte offset order
				sheetIndex++;
				// If the second tab's data is stored first in the file, its BOF arrives first and
				// becomes orderedBSRs[0], and its indexOf in tab order is 1, so gridSheetNo 1
				// selects it.
				if (sheetIndex == 0 && orderedBSRs == null) {
					orderedBSRs = BoundSheetRecord.orderByBofPosition(boundSheetRecords);
				}
				// 요청한 시트인지: 이름이 있으면 이름, 없으면 번호(0부터, 통합문서 순서) (POI 방식과 같음)
				isReadSheet = gridSheetName.length() > 0 ? orderedBSRs[sheetIndex].getSheetname().equalsIgnoreCase(gridSheetName) : boundSheetRecords.indexOf(orderedBSRs[sheetIndex]) == gridSheetNo;
			}
			break;

		case SSTRecord.sid:
			// Shared strings arrive in the globals before any sheet; LabelSST cells look up their
			// text here by index.
			sstRecord = (SSTRecord) record;
			break;

		case BlankRecord.sid:
			BlankRecord brec = (BlankRecord) record;

			thisRow = brec.getRow();
			thisColumn = brec.getColumn();
			// Blank, boolean and error cells become empty fields so that later cells keep their
			// column position.
			thisStr = "\"\"";
			break;
		case BoolErrRecord.sid: // Error
			BoolErrRecord berec = (BoolErrRecord) record;

			thisRow = berec.getRow();
			thisColumn = berec.getColumn();
			thisStr = "\"\"";
			break;

		case FormulaRecord.sid: // Holds the actual value
			FormulaRecord frec = (FormulaRecord) record;

			thisRow = frec.getRow();
			thisColumn = frec.getColumn();

			if (outputFormulaValues) {
				// A string result's text comes in the following StringRecord; nextRow and
				// nextColumn carry the cell position across to it.
				if (frec.hasCachedResultString()) {
					// Formula result is a string
					// This is stored in the next record
					outputNextStringRecord = true;
					nextRow = frec.getRow();
					nextColumn = frec.getColumn();
				} else {
					if(decimalFormat.length()>0){
						// A cell shown as "1,234.50" loses its comma, parses to 1234.5 and is
						// written as "1234.5", while 3.0 becomes "3".
						java.text.DecimalFormat excelPlace = new java.text.DecimalFormat("#."+decimalFormat);
						try{
							Double dbl = Double.parseDouble(formatListener.formatNumberDateCell(frec).trim().replaceAll(",", "").replaceAll("\n", ""));
							thisStr = "\"" + excelPlace.format(dbl) + "\"";
						}catch(Exception e){
							// A displayed value that is not a plain number (a percent, a date)
							// gives the cell's value rather than stopping the upload.
							thisStr = "\"" + excelPlace.format(frec.getValue()) + "\"";
						}
					}else{
						thisStr = "\"" + formatListener.formatNumberDateCell(frec).trim().replaceAll(",", "").replaceAll("\n", "") + "\"";
					}
				}
			} else {
			    // Writes the formula's text, rebuilt against the stub workbook, instead of its
			    // result.
			    thisStr = "\"" + HSSFFormulaParser.toFormulaString(stubWorkbook, frec.getParsedExpression()).trim().replaceAll("\n", "") + "\"";
			}
			break;
         case StringRecord.sid:
			if (outputNextStringRecord) {
				// String for formula
				StringRecord srec = (StringRecord) record;
			    // Backslashes are escaped and double quotes doubled for CSV, single quotes get a
			    // backslash, and newlines are removed so that one sheet row stays one buffer line.
			    thisStr = '"' + srec.getString().trim().replace("\\", "\\\\").replaceAll("\"", "\\\"\\\"").replaceAll("\\'", "\\\\'").replaceAll("\n", "") + '"';
				thisRow = nextRow;
				thisColumn = nextColumn;
				// Cleared so that a later StringRecord not tied to a formula is ignored.
				outputNextStringRecord = false;
			}
			break;

		case LabelRecord.sid:
			LabelRecord lrec = (LabelRecord) record;

			thisRow = lrec.getRow();
			thisColumn = lrec.getColumn();
		    // Plain labels get the same escaping as formula strings.
		    thisStr = "\"" + lrec.getValue().trim().replace("\\", "\\\\").replaceAll("\"", "\\\"\\\"").replaceAll("\\'", "\\\\'").replaceAll("\n", "") + "\"";
			break;
		case LabelSSTRecord.sid:
			LabelSSTRecord lsrec = (LabelSSTRecord) record;

			thisRow = lsrec.getRow();
			thisColumn = lsrec.getColumn();
			// Without a shared string table the cell is written empty.
			if (sstRecord == null) {
				thisStr = "\"\"";
			} else {
				thisStr = "\"" +sstRecord.getString(lsrec.getSSTIndex()).toString().trim().replace("\\", "\\\\").replaceAll("\"", "\\\"\\\"").replaceAll("\\'", "\\\\'").replaceAll("\n", "") + "\"";
			}
			break;
		case NoteRecord.sid:
			NoteRecord nrec = (NoteRecord) record;

			thisRow = nrec.getRow();
			thisColumn = nrec.getColumn();

			// TODO: Find object to match nrec.getShapeId()
			thisStr = "\"\"";
			break;
		case NumberRecord.sid:
			NumberRecord numrec = (NumberRecord) record;

			thisRow = numrec.getRow();
			thisColumn = numrec.getColumn();

			//format
			Double dblValue = numrec.getValue();

			if(decimalFormat.length()>0){
				java.text.DecimalFormat excelPlace;
				try{
					excelPlace = new java.text.DecimalFormat("#."+decimalFormat);
					// Numbers use the same pattern with no grouping, so 1234.0 becomes "1234" and
					// 2.75 keeps both decimals.
					thisStr = "\"" + excelPlace.format(dblValue) + "\"";
				}catch(Exception e){
					// If the pattern cannot be built, the cell is written as "0".
					thisStr = "\"" + "0" + "\"";
				}
			}else{
				thisStr = "\"" + dblValue+"" + "\"";
			}
			break;
		case RKRecord.sid:
			RKRecord rkrec = (RKRecord) record;
			thisRow = rkrec.getRow();
			thisColumn = rkrec.getColumn();
			// RK-encoded numbers are written empty.
			thisStr = "\"\"";
			break;
		default:
			break;
		}

		// Gap cells supplied by the wrapping listener become empty fields, which keeps each line's
		// fields aligned with sheet columns up to its last cell.
		if(record instanceof MissingCellDummyRecord) {
			MissingCellDummyRecord mc = (MissingCellDummyRecord)record;
			thisRow = mc.getRow();
			thisColumn = mc.getColumn();
			thisStr = "\"\"";
		}

		// Handle missing column
		if(thisStr != null) {
			// Every cell past column 0 is preceded by a comma, the separator the CSV reader splits
			// on; cells at columns 0 and 2 with a gap between give "a","","c".
			if(thisColumn > 0){
				buffer.append(',');
			}
			buffer.append(thisStr);
		}

	    // Update column and row count
		if(thisRow > -1)
            lastRowNumber = thisRow;
        // The row count uses the latest row seen, while the column count keeps the largest index.
        if(thisColumn > -1)
            if(lastColumnNumber < thisColumn)
            	lastColumnNumber = thisColumn;

        if (record instanceof LastCellOfRowDummyRecord) {
        	// Ends the line, so each sheet row becomes one CSV line.
        	buffer.append("\n");
            // End the row
		}
	}
	
	/**
	 * Used for leading inserted values. With refining on, single quotes become backticks, so
	 * "it's" becomes "it`s"; with it off, they get a backslash, giving "it\'s".
	 */
	private String dataRefine(String data) {
		String returnValue = "";
		if(dataRefine) {
			returnValue = data.replace('\'', '`');
		}
		else {
			returnValue = data.replace("\'", "\\'");
		}
		return returnValue;
	}
}
