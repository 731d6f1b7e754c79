package renvanix.http.controller.grid.excel.read;

import au.com.bytecode.opencsv.CSVParser;
import au.com.bytecode.opencsv.CSVReader;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.util.Hashtable;

import org.apache.poi.ss.usermodel.BuiltinFormats;
import org.apache.poi.xssf.model.SharedStrings;
import org.apache.poi.xssf.model.StylesTable;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFRichTextString;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import renvanix.RenvaNixConfig;

/**
 * <p>
 * Excel 파일의 cell 정보에 대한 handler
 * 
 * EXCEL 파일을 upload 할 경우 실제 데이터가 저장되어있는 sheet#.xml과 공유 문자열 정보를 가지고 있는
 * sharedStrings.xml 파일을 분리해 놨다.  SheetHandler는 실제 데이터가 저장되어 있는 file을 parsing 하는 class이다.
 * </p>
 */
public class AdvancedExcelToGridSheetHandler extends DefaultHandler {
	private final int BOOL = 1;
	private final int ERROR = 2;
	private final int INLINESTR = 3;
	private final int SSTINDEX = 4;
	private final int FORMULA = 5;
	private final int NUMBER = 6;
	private final int EMPTY = 7;
	
	// 셀 데이터의 종류를 구분하기 위한 용도 
	private int dataType = NUMBER;
	// shared string table (공유 스트링 파일)
	private SharedStrings sst;
	// styles table (서식 정보 파일)
	private StylesTable stylesTable;
	
	private SimpleGridRequestInfo reqInfo;
	
	private ByteArrayOutputStream os;
	
	private GridPartInfo body;
	
	/*  현재 탐색중인 Row Index */
	private int rowIndex = 0;
	
	/* column의 총 갯수 */
	private int colCount = 0;
	
	/* 마지막으로 읽은 Cell 데이터 */
	private String lastContents;
	
	/* Excel 파일에서 기록된 실제 열의 dimension정보 */
	private String dimension = "";
	
	/* Excel 업로드 파일일 경우 하나의 셀정보를 담아 놓는 버퍼 */
	private StringBuffer excelbuffer = null;
	
	/* value 태그를 열었는지 여부 */
	private boolean vOpen = false;
	/* 포멧 스트링을 저장하기 위한 value */
	private String formatString = "";
	/* Excel에 설정되어 있는 포맷정보를 가져오기 위한 포멧인덱스 */
	private short formatIndex;
	/* Excel파일에서 포맷팅된 데이터를 가져오기 위한 포멧 */
	private String decimalFormat = "#############";
	/* Excel에 설정되어 있는 데이터를 얻어오기 위한 포멧팅을 지정  */
	private DecimalFormat excelPlace = null;
	/* 엑셀 cell prefix 얻기 위한 해쉬 */
	private Hashtable colIdxHash = null;
	
	/* 현재 row 정보를 담아 놓기 위한 해쉬 */
	private Hashtable oneRowHash = null;
	
	/* 시작 column 시작번호 */
	private int startCol = -1;
	
	private int gridLength = 0;
	
	/* 현재 확인중인 셀정보의 인덱스를 담기 위한 변수 */
	private int currentIdx = -1;
	
	/* 데이터를 추출해야할 Chunk단위로 */
	private int chunkNum = 0;
	
	/* 그리드의 시작 Row 인덱스 */
	private int startRowIndex = 0;
	
	/* 그리드의 종료 Row 인덱스 */
	private int endRowIndex = 0;
	
	private int start = 0;
	
	private boolean dataRefine = true;
	
	private boolean firstRow = true;
	
	private boolean saxDummy = true;
	
	private String r = "1";
	
	private OutputStream ops = null;
	
	private String ignoreStartRowIndex = "false";
	
	private String ignoreStartColumnIndex = "false";
	
	/** trim 설정여부 */
	private boolean isTrim = false;
	
	public AdvancedExcelToGridSheetHandler(SharedStrings sst, StylesTable stylestable, int startCol, int gridLength, SimpleGridRequestInfo req, GridPartInfo gpi, ByteArrayOutputStream baos, OutputStream ots){
		this.sst = sst;
		this.stylesTable = stylestable;
		String saxDecimal = RenvaNixConfig.getInstance().getExcelUploadSAXDecimal();
		if(!saxDecimal.equals("")){
			 int decimalCnt = Integer.parseInt(saxDecimal);
			 for(int i=0; i<decimalCnt; i++){
				 decimalFormat += "#";
			 }
		 }
		this.colIdxHash = new Hashtable();
		this.oneRowHash = new Hashtable();
		// The pattern has 13 optional fraction digits plus one per saxDecimal, so saxDecimal "2"
		// gives 15. A non-numeric setting makes Integer.parseInt throw in the constructor.
		this.excelPlace = new DecimalFormat("#."+decimalFormat);
		this.gridLength = gridLength;
		chunkNum = req.getChunkNum();
		
		ignoreStartRowIndex = req.getIgnoreStartRowIndexInSAX();
		ignoreStartColumnIndex = req.getIgnoreStartColumnIndexInSAX();
		isTrim = req.getTrim();
		// When the start row index is ignored, startRowIndex stays 0 and startCol stays -1.
		// startCol is then taken from the cells seen in startElement.
		if(ignoreStartRowIndex.equals("false")) {
			startRowIndex = req.getGridStartRow();
			this.startCol = startCol;
		}
		int headerRow = 0;
		if(req.getHeader()) {
			headerRow = req.getHeaderRows();
			start = headerRow;
		}
		// start is the first written row: the grid start row plus the header rows. Example: start
		// row 2 and 1 header row give start 3. With chunkNum 100, endRowIndex is 103 and row 102
		// closes the first chunk.
		start = startRowIndex+start;
		this.reqInfo = req;
		this.os = baos;
		this.body = gpi;
		this.ops = ots;
		if(RenvaNixConfig.getInstance().getDataRefine().equals("false")) {
			dataRefine = false;
		}
		endRowIndex = start+chunkNum;
	}
	
	/*
	 * XML attribute 속성을 읽으면서 CELL의 현재 상태를 확인
	 */
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		// Exceptions while reading attributes are printed, and parsing goes on with the cell state
		// left from before.
		try {
			// value 태그 
			if ("inlineStr".equals(name) || "v".equals(name) || "t".equals(name)) {
				vOpen = true;
			} else if ("c".equals(name)) { // cell 태그 
				// current Index 성정 ex) A1 A3 B2 
				String r = attributes.getValue("r");
				currentIdx = getColumnIdx(r);
				// With the start column ignored, startCol tracks the smallest column index seen so
				// far.
				if (ignoreStartColumnIndex.equals("true") && (startCol == -1 || startCol > currentIdx)
			            ) {
					startCol = currentIdx;
				}

		        // 셀의 데이터 속성을  설정 ex) t="s"
				String cellType = attributes.getValue("t");
				String cellStyleStr = attributes.getValue("s");
				// 데이터 속성이 없는 경우(numeric or formula) 
				if (cellType == null && cellStyleStr == null) {
					dataType = NUMBER;
				} else if ("b".equals(cellType)) { // 데이터 속성이 b 인경우(Boolean)
					dataType = BOOL;
				} else if ("e".equals(cellType)) { // 데이터 속성이 e 인경우 (Error)
					dataType = ERROR;
				} else if ("inlineStr".equals(cellType)) { // 
					dataType = INLINESTR;
				} else if ("s".equals(cellType)) { // 데이터 속성이 s 인경우 (String - Shared String Table 에 저장되어 있음)
					dataType = SSTINDEX;
				} else if ("str".equals(cellType)) { // 데이터 속성이 str 인경우 (formula -> string result)
					dataType = FORMULA;
				} else if (cellStyleStr != null) { // 사용자가 설정한 포맷을 가져와서 데이터 타입 지정.
					int styleIndex = Integer.parseInt(cellStyleStr);
					XSSFCellStyle style = stylesTable.getStyleAt(styleIndex);
					formatIndex = style.getDataFormat();
					formatString = style.getDataFormatString();
					if (formatString == null)
						formatString = BuiltinFormats.getBuiltinFormat(formatIndex);
		            dataType = NUMBER;
				} else { // 그 밖의 명시적 데이터 속성 (n, d 등)
					// For any other explicit type, "n" is a number and everything else is kept as
					// text, like a formula result.
					dataType = "n".equals(cellType) ? NUMBER : FORMULA;
				} 
			} else if (name.equals("dimension")) {
				dimension = attributes.getValue("ref");
			} else if (name.equals("row")) {
				// Kept for the row end tag, which uses it to place the first stored row.
				this.r = attributes.getValue("r");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// This is reset on every start tag, including c. At the end of c, an empty lastContents
		// therefore means the cell had no value tag.
		lastContents = "";
	}

	public void endElement(String uri, String localName, String name)
			throws SAXException {
		// v or t 태그를 초함하는 경우 데이터 추출
		String cellValue = null;
		if ("v".equals(name) || "t".equals(name)) {
			switch (dataType) {
			    case BOOL:
			        // Boolean인 경우 0을 FALSE
			        char first = lastContents.charAt(0);
			        
			        // Only a first character of "0" maps to FALSE; any other first character maps
			        // to TRUE.
			        cellValue = first == '0' ? "FALSE" : "TRUE";
			        break;
			        
			    case ERROR:
			    	cellValue = "";
			        break;
			        
			    // 인라인 문자열인 경우
			    case INLINESTR:
			        XSSFRichTextString rtsi = new XSSFRichTextString(lastContents);
			        // Backslashes are doubled first so that the backslashes added next are not
			        // doubled again. A double quote becomes two double quotes, so the CSVReader in
			        // writeRow reads the cell back as one field. A single quote becomes \' so it
			        // cannot end the single-quoted returnData string.
			        cellValue = rtsi.toString().replace("\\", "\\\\").replaceAll("\"", "\\\"\\\"").replaceAll("\\'", "\\\\'");
			        break;
			        
			    // Shared String Table 에서 실제 데이터 얻어오는 경우
			    case SSTINDEX:
			       try{
				       int idx = Integer.parseInt(lastContents);
				        cellValue = sst.getItemAt(idx).getString().replace("\\", "\\\\").replaceAll("\"", "\\\"\\\"").replaceAll("\\'", "\\\\'");
			        }catch(NumberFormatException ex){
			        	// A non-numeric shared string index yields an empty cell.
			        	cellValue = "";
			        }
			        break;
			        
			    case FORMULA:
			    	cellValue = lastContents.replace("\\", "\\\\").replaceAll("\"", "\\\"\\\"").replaceAll("\\'", "\\\\'");
			        break;
			        
			    case NUMBER:
			        // 숫자 형태일 경우 지정된 소수점 자리까지 포맷하여 추출
			        if(decimalFormat.length() > 0){
			        Double dbl = Double.parseDouble(lastContents);
			         cellValue = excelPlace.format(dbl);
			        }else{
			        	cellValue = lastContents;
			        }
			        formatIndex = -1;
			        formatString = null;
			        break;
				default:
					cellValue ="\"\"";
			        break;
			}
			// column이 증가하는 순간 column count 1 증가 (첫번째 줄에서만)
			if (rowIndex == 1)
				colCount++;
			
			// Line breaks are removed so the row stays on one line for the CSV parse and for the
			// script string.
			if(cellValue.indexOf("\n") >= 0){
				cellValue = cellValue.replaceAll("\n", "");
			}
			
			if(isTrim) {
				cellValue = cellValue.trim();
			}
			
			// Cells are keyed by zero-based column index. A column with no c element gets no key.
			oneRowHash.put(currentIdx, cellValue);
			
		} else if ("c".equals(name)){
			if (lastContents.equals("")) {
				oneRowHash.put(currentIdx, "");
			}
		} else if ("row".equals(name)) {
			
			String comma = "";
			String cellData = "";
			String retData = "";
			String script = "";
			int gridLen = gridLength;
			// With the start column ignored, the range is widened by startCol so that gridLength+1
			// columns are read from startCol.
			if(ignoreStartColumnIndex.equals("true")) {
				gridLen = gridLength + startCol;
			}
			try{
				// The row attribute r is one-based; saxRowIndex is zero-based.
				int saxRowIndex = Integer.parseInt(r)-1;
				
				// This runs only for the first stored row. The sheet xml leaves out empty rows, so
				// the rows between start and the first stored row are written as empty rows.
				// Example: start 1 and a first row r="5" give saxRowIndex 4 and 3 padding rows.
				if(saxDummy && ignoreStartRowIndex.equals("false")) {
					// 시작번호가 1이면 의미가 없고 양수여야만 시작을함.
					int dummyCnt = saxRowIndex-start;
					comma = "";
					String dummyData = "";
					if(dummyCnt > 0) {
						for(int i=0; i<dummyCnt; i++) {
							for(int j=startCol; j < gridLen+1; j++) {
								dummyData += comma + "\"\"";
								comma = ",";
							}
							if(i == 0) {
								script += "<script>";
								if (reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
									script += "document.domain = '" + toScriptLiteral(reqInfo.getDomain()) + "'; ";
								}
								script += "parent.returnData('<array><![CDATA[[";
								os.write(script.getBytes("UTF-8"));
								writeRow(dummyData);
								rowIndex++;
							} else {
								os.write(",".getBytes("UTF-8"));
								writeRow(dummyData);
								rowIndex++;
							}
						}
						script = "]]]></array>')";
						script += "</script>\n";
						os.write(script.getBytes("UTF-8"));
						// After padding, start and endRowIndex both move by saxRowIndex-1. With
						// saxRowIndex 4, both grow by 3.
						start = start+saxRowIndex-1;
						endRowIndex = endRowIndex+saxRowIndex-1;
					}
					// From here rowIndex follows the sheet row position, so the start and
					// endRowIndex checks below count sheet rows, not stored rows.
					rowIndex += saxRowIndex;
					saxDummy = false;
				}
				comma = "";
				for(int i= startCol; i< gridLen+1; i++){
					cellData = (String)oneRowHash.get(i);
					if(cellData != null) {
						retData += comma + "\"" + cellData + "\""; 
						comma = ",";
					} else {
						// a cell missing from the sheet xml keeps its place when a later cell follows
						comma += "\"\",";
					}
				}
				script = "";
				// Rows before start (header rows and rows above the grid start) are read but not
				// written. The row equal to start opens a returnData script block, and the row at
				// endRowIndex-1 closes it.
				if(start <= rowIndex) {
					if(start == rowIndex) {
						script += "<script>";
						if (reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
							script += "document.domain = '" + toScriptLiteral(reqInfo.getDomain()) + "'; ";
						}
						script += "parent.returnData('<array><![CDATA[[";
						os.write(script.getBytes("UTF-8"));
						writeRow(retData);
						firstRow = false;
					} else if(endRowIndex-1 == rowIndex) {
						if(!firstRow) {
							os.write(",".getBytes("UTF-8"));
						}
						writeRow(retData);
						script = "]]]></array>')";
						script += "</script>\n";
						os.write(script.getBytes("UTF-8"));
						// Both bounds advance together, so every chunk spans chunkNum rows.
						start+=chunkNum;
						endRowIndex+=chunkNum;
						
						// Each closed chunk is copied to ops and os is reset, so os holds at most
						// one chunk. Rows after the last closed chunk stay in os, where
						// getWriteStream can reach them.
						os.writeTo(ops);
						os.flush();
						os.reset();
						firstRow = true;
					} else {
						if(!firstRow) {
							os.write(",".getBytes("UTF-8"));
						}
						writeRow(retData);
						firstRow = false;
					}
				}
			
			} catch(Exception e) {
				e.printStackTrace();
			}
			// The row buffer is cleared and rowIndex advanced even when writing the row failed.
			oneRowHash.clear();
			rowIndex++;
		}
		vOpen = false;
	}
	
	/**
	 * Parses the CSV row built in endElement and writes its fields to os, joined by delim, in grid
	 * column order. Insert columns are added, removed and merged cells are dropped, hidden and
	 * expression columns are emptied, and the row is padded to the grid width.
	 */
	public void writeRow(String retData) {
		CSVReader reader = null;
		BufferedReader br = null;
		
		try {
			boolean isFirst = true;
			// 해당 그리드에서 사용되는 컬럼수 
			boolean[] hiddenColumns = reqInfo.getHiddenColumns();
			String[] removeColumns = null;
			if(!reqInfo.getRemoveColumns().equals("")){
				removeColumns = reqInfo.getRemoveColumns().split(",");
			}else {
				removeColumns = new String[0];
			}
			boolean existHidden = reqInfo.getHidden();
			boolean fillHidden = reqInfo.getFillHidden();
			// 존재한다면 그 컬럼수를 사용하고 아니면 엑셀파일의 컬럼수를 사용.
			int gridEndCol = reqInfo.getGridEndCol();
			boolean[] expColumns = reqInfo.getExpressionColumns();
			
			String delim = reqInfo.getDelim();
			
			Hashtable inserthash = reqInfo.getInsertColumns();
			
			// GRID 한 화면에 보여지는 컬럼수 
			CellInfo[][] cellTable = body.getInfoTable();
			int cellTablecolLength = cellTable[0].length;
			
			String[] excelArray = null;
			
			br = new BufferedReader(new StringReader(retData));
			// no escape character: the \' written for the script string must stay
			reader = new CSVReader(br,
					',', '"', CSVParser.NULL_CHARACTER);
			
			while((excelArray = reader.readNext()) != null){
				// skip cell 계산용
				int skipNum = 0;
				/* skip cell 계산법 
				 * excel dummy data가 없더라도 해당 사용자가 설정한 row,column수 만큼 갖고와서 무조건 출력함. 
				 * skip 하는 만큼 해당 dummy data를 omit 해야 정확한 바인딩 지점을 알 수 있음.
				 * ex)
				 * Header : 1줄 
				 * Column수 : 3
				 * GridEndCol 지점 : -1
				 * Expression Cell Index : 1,2 지점이 expresion 적용할 것.
				 * 
				 * ExcelArray
				 * [ {key1:aaa, key2:bbb, key3:ccc, key4:ddd, key5:eee }, {key1:asdasd, key2:zzzz, key2:wqweqw } 
				 *  
				 */
				
				if(reqInfo.getSkipEmpty() && isEmptyRow(excelArray, reqInfo)) {
					continue;
				}
				// A gridEndCol of 0 or less is replaced by the number of parsed fields.
				if(gridEndCol <= 0) {
					gridEndCol = excelArray.length;
				}
				int gridColumnIndex = 0;
				int cellIdx = startCol;
				String dummy = "";
				boolean skip = false;
				//j=excel row index, gridColumnIndex = grid columnIndex
				// loop 지점을 excel row 지점 max 설정지점까지
				for (int j=0; j<gridEndCol; j++) {
					// removeColumn 하나씩 비교하면서 있을 경우 cell이동만 시킴.
					boolean isRemoveCol = false;
					if(removeColumns.length > 0) {
						for(int k=0; k <removeColumns.length; k++) {
							// Removed columns are matched as text against the field index, so "1"
							// matches but " 1" does not.
							if(removeColumns[k].equals(j+"")) {
								isRemoveCol = true;
								break;
							}
						}
					}
					if(isRemoveCol) {
						// skip 여부 하나씩 확인
						skip = body.skip(rowIndex - start, cellIdx - startCol);
						// omit 해야할 엘리먼트 이면.
						if (skip)
							skipNum++;
						skip = false;
						// 현재 셀 지점에서 +1 시키고 다시 loop
						cellIdx++;
						continue;
					}
					// 최대 컬럼index가 expColumns index보다 큰 경우 dummyloop 
					if(gridColumnIndex+1 <= expColumns.length) {
						// 삽입할 컬럼이 있을 경우 삽입
						int dummyCnt = 0;
						if(inserthash != null && inserthash.size() > 0) {
							int preIdx = 0;
							boolean isPut = false;
							// Insert values are stored under "SKIP" plus the grid column index.
							// Consecutive keys from the current column are written before the
							// field, stopping at the first missing key.
							for(int d=gridColumnIndex; d < gridEndCol+inserthash.size(); d++) {
								if(isPut) {
									dummy = (String)inserthash.get("SKIP"+(preIdx+1));
									preIdx++;
								}else {
									dummy = (String)inserthash.get("SKIP"+(d+dummyCnt));
									preIdx = (d+dummyCnt);
								}
								if(dummy == null) {
									isPut = false;
									break;
								}
						    	// "</" becomes "<\/" so a value cannot close the surrounding
						    	// script element.
						    	dummy = "\""+ dataRefine(dummy).replace("</", "<\\/")+"\"";
								String cellValue = (isFirst ? "" : delim) + dummy;
								os.write(cellValue.getBytes("UTF-8"));
								isFirst = false;
								gridColumnIndex++;
								dummyCnt++;
								isPut = true;
							}
						}
						// 출력될 value
						String value = "";
						if(excelArray.length-1 >= j) {
							value = excelArray[j].replace("</", "<\\/");
						}
						else {
							value = "";
						}
						// Empty Blank Data
						if(!value.equals("")){
							value = "\""+value+"\"";
						}else {
							value = "\"\"";
						}
						// 현재 cellIdx 체컹후 cellIndex +1 은 out scope 되므로.
						skip = body.skip(rowIndex - start, cellIdx - startCol);
						// 셀 지점 +1
						cellIdx++;
						// When hidden columns are kept, the field is written empty unless
						// fillHidden is set. Otherwise a run of hidden grid columns is written
						// empty and the field goes to the next visible column.
						if (hiddenColumns[gridColumnIndex]) {
							if (existHidden) {
								if (!fillHidden)
									value = "\"\"";
							} else {
								for(;gridColumnIndex<hiddenColumns.length && hiddenColumns[gridColumnIndex]; gridColumnIndex++) {
									String tmpValue = "";
									tmpValue = "\"" + tmpValue + "\"";
									String cellValue = (isFirst ? "" : delim) + tmpValue;
									os.write(cellValue.getBytes("UTF-8"));
									isFirst = false;
								}
							}
						} else if (skip) { // 병합셀 처리용
							// A merged cell is dropped without taking a grid column.
							skipNum++;
							continue;
						}
						
						if (gridColumnIndex < expColumns.length) {
							// Expression columns are always sent empty.
							if (expColumns[gridColumnIndex]) {
								value = "\"\"";
							}
							String cellValue = (isFirst ? "" : delim) + value;
							os.write(cellValue.getBytes("UTF-8"));
							isFirst = false;
							gridColumnIndex++;
						}
						/** 최대 설정 loop에 도달할때 인서트 컬럼 data 삽입 **/
						if(inserthash != null && inserthash.size() > 0) {
							// After the last field, the insert columns that follow the current
							// grid column are appended.
							if(j == gridEndCol-1) {
								for(int d=gridColumnIndex+1; d < gridEndCol+inserthash.size(); d++) {
									dummy = (String)inserthash.get("SKIP"+d);
									if(dummy == null) {
										break;
									}
									dummy = "\""+ dataRefine(dummy).replace("</", "<\\/")+"\"";
									String cellValue = (isFirst ? "" : delim) + dummy;
									os.write(cellValue.getBytes("UTF-8"));
									isFirst = false;
									gridColumnIndex++;
								}
							}
						}
					}
				}
				// 그리드의 컬럼 만큼 빈 스트링을 부은다.
				for (; gridColumnIndex < cellTablecolLength; gridColumnIndex++) {
					// Padding writes nothing for expression columns or for indexes beyond
					// expColumns.
					String value = "";
					if (gridColumnIndex < expColumns.length && !expColumns[gridColumnIndex]) {
						value = "\"" + value + "\"";
						String cellValue = (isFirst ? "" : delim) + value;
						os.write(cellValue.getBytes("UTF-8"));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (br != null) {
					br.reset();
					br.close();
				}
				if(reader != null) {
					reader.close();
				}
			} catch (Exception e) {
			}

		}
	}
	
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (vOpen) {
			lastContents += new String(ch, start, length);
		}
	}
	
	/** 현재 Cell의 prefix를 가져오기 위한 메소드. 해쉬에 담은 후 반환. **/
	public int getColumnIdx(String r) {
		// Letters are read as base 26 with A=1 and then made zero-based. Example: "AB12" gives
		// (1*26+2)-1 = 27. Digits are removed first, so the row part has no effect.
		int nCurrentPos = 0;	
		String idxStr = (String) colIdxHash.get(r);
		// 해쉬에 해당 cell prefix 저장 유무 확인
		if (idxStr == null) {
			String pos = r.replaceAll("[0-9]", "");
			
			for (int i = 0; i < pos.length(); i++) {
				nCurrentPos += (pos.charAt(i) - 64)
						* (int) Math.pow(26, (pos.length() - i - 1));
			}
			
			// column은 0 부터 시작하는 인덱스 처럼 사용하기 위하여 -1
			nCurrentPos -= 1;
			colIdxHash.put(r, nCurrentPos);
		} else {
			nCurrentPos = Integer.parseInt(idxStr);
		}
		
		return nCurrentPos;

	}
	
	/**
	 * Only the first getColumnNum fields are checked. If the record is shorter, the error ends the
	 * check and the row counts as empty unless an earlier field had a value.
	 */
	private boolean isEmptyRow(String [] excelArray, SimpleGridRequestInfo reqInfo) {
		boolean chkStatus = true;
		try {
			for(int i=0; i<reqInfo.getColumnNum(); i++) {
				if(excelArray[i] != null && !excelArray[i].equals("")) {
					chkStatus = false;
					break;
				}
			}
		}catch(Exception e) {}
		return chkStatus;
	}
	
	private static String toScriptLiteral(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			if (Character.isLetterOrDigit(c) || c == '.' || c == '-' || c == '_') {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}
	
	/**
	 * With dataRefine on, single quotes become backticks; with it off, they are escaped as \' for
	 * the script string.
	 */
	private String dataRefine(String data) {
		String returnValue = "";
		if (dataRefine) {
			returnValue = data.replace('\'', '`');
		} else {
			returnValue = data.replace("'", "\\'");
		}
		return returnValue;
	}
	
	public  ByteArrayOutputStream getWriteStream() {
		return os;
	}
	
	public void writeStream(String str) {
		try {
			os.write(str.getBytes("UTF-8"));
		} catch (Exception e) {
		}
	}
	
	public void writeToStream(String str) {
		try {
			os.writeTo(ops);
		} catch (Exception e) {
		}
	}
	
	public OutputStream getWriteOutStream() {
		return ops;
	}
	public StringBuffer getUploadData() {
		return excelbuffer;
	}
	
	public int getRowCount() {
		return rowIndex + 1;
	}

	public int getColCount() {
		return colCount;
	}

	public String getDimension() {
		return dimension;
	}
	
	/**
	 * Closes both the buffer and ops, so the handler cannot write afterwards.
	 */
	public void dispose() {
		formatIndex = -1;
		lastContents = "";
		formatString = "";
		sst = null;
		stylesTable = null;
		oneRowHash = null;
		colIdxHash.clear();
		colIdxHash = null;
		try {
			os.reset();
			os.flush();
			os.close();
			ops.flush();
			ops.close();
		} catch (Exception e) {
		}
	}
}
