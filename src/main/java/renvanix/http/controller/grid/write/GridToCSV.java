/*
 * Turns a grid request into delimited text for a CSV or TXT download, reusing the Excel exporter's
 * header, body and footer walk. The header and body walk calls drawCell for every layout cell.
 * drawCell cleans each value, fills gaps left by row spans and repeats column-spanned values, then
 * writeCell appends them either to a text buffer or, in OpenCSV mode, to per-row string arrays.
 * writeTo then optionally pads the text into fixed-width columns and writes it, with an optional
 * UTF-8 BOM. writeHttpHeader sets the content type, length and attachment file name, and
 * initRequestInfo must run before any writing.
 */
package renvanix.http.controller.grid.write;

import au.com.bytecode.opencsv.CSVWriter;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;

import renvanix.RenvaNixConfig;
import renvanix.document.util.MimeUtil;
import renvanix.download.handl.AbstractDownload;
import renvanix.download.handl.MobileExcelManager;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;
import renvanix.xml.XMLDocument;

/**
 * Cells flow strictly left to right, top to bottom, so the fields below act as a cursor and must
 * not be shared between concurrent writes.
 */
public class GridToCSV extends GridToExcel {

	/**
	 * Remembers a row-spanned cell's value and how many more rows it still covers.
	 */
	class RowSpanInfo {
		int col;
		int rowSpan;
		String value;
	}

	/**
	 * Keyed by column index; each column holds at most one pending span, and a later put for the
	 * same column replaces it.
	 */
	class RowSpanManager {
		Map rowSpans;

		RowSpanManager() {
			rowSpans = new HashMap();
		}

		void put(int col, int rowSpan, String value) {
			RowSpanInfo rowSpanInfo = new RowSpanInfo();
			rowSpanInfo.col = col;
			rowSpanInfo.rowSpan = rowSpan;
			rowSpanInfo.value = value;
			rowSpans.put(new Integer(col), rowSpanInfo);
		}

		/**
		 * Counts one covered row off the span and drops the entry once nothing is left, so
		 * containsKey turns false for that column.
		 */
		void decrease(int col) {
			Integer key = new Integer(col);
			RowSpanInfo info = (RowSpanInfo) rowSpans.get(key);
			if (info != null) {
				info.rowSpan--;
				if (info.rowSpan <= 0) {
					rowSpans.remove(key);
				}
			}
		}

		boolean containsKey(int col) {
			return rowSpans.containsKey(new Integer(col));
		}

		String getValue(int col) {
			RowSpanInfo info = (RowSpanInfo) rowSpans.get(new Integer(col));
			if (info != null) {
				return info.value;
			} else {
				return null;
			}
		}
	}

	private static final String[] extensions = { "csv", "txt" };

	/**
	 * Column just past the last drawn cell: col plus colSpan, or plain col when spans are ignored.
	 * drawCell compares it with the next cell's X to find gaps.
	 */
	private int prevCol = 0;

	/**
	 * Output row of the previous drawCell call; a change starts a new line.
	 */
	private int preRow = 0;

	private Pattern newLinePattern = Pattern.compile("[\\r\\n]");

	private Pattern quotationPattern = Pattern.compile("[\"']");

	private RowSpanManager rowSpanManager = new RowSpanManager();

	private StringBuffer buffer = new StringBuffer();
	
	/**
	 * Finished rows as String arrays, used only in OpenCSV mode; dataList holds the row being
	 * built.
	 */
	private ArrayList bufferList = new ArrayList();
	
	private Vector dataList;

	/**
	 * Lets the first cell of a row emit span values for columns left of it. It is set back to true
	 * only when a row-number cell opens a row.
	 */
	private boolean rowStart = true;

	private boolean[] checkButtonArr;

	/**
	 * Suppresses the delimiter before the first cell of each row.
	 */
	private boolean isFirst = true;

	private boolean[] removeColumns;

	private boolean textTable = false;

	/**
	 * Widest value per column in EUC-KR bytes, used for text-table padding; writeHead allocates
	 * it.
	 */
	private int[] textTableArr;
	
	private String cellValueConvertor = "";
	private ICellDataProvider cellDataProvider = null;

	private boolean isOpenCSV = false;
	
	/**
	 * dataList has to exist before super.initRequestInfo runs, and gridRequestInfo is then
	 * replaced with the CSV-specific request info that every later cast expects.
	 */
	protected void initRequestInfo(XMLDocument xmlDocument) {
		dataList = new Vector();
		super.initRequestInfo(xmlDocument);
		gridRequestInfo = new GridCSVRequestInfo(xmlDocument);

		try {
			String[] temp = ((GridCSVRequestInfo) gridRequestInfo).getCheckButtonArr();
			// Both arrays are sized to the hidden-column info. checkButtonArr indexes that are
			// negative or past the end are skipped.
			checkButtonArr = new boolean[gridRequestInfo.getHiddenArrayInfo().length];
			// Entries are column indexes as strings; an empty entry is skipped. A non-numeric
			// entry throws, leaves the remaining flags unset and ends up in the generic catch.
			for (int i = 0; i < temp.length; i++) {
				if (!temp[i].equals("")) {
					int parseInt = Integer.parseInt(temp[i]);
					if (parseInt >= 0 && parseInt < checkButtonArr.length) {
						checkButtonArr[parseInt] = true;
					}
				}
			}
			String[] removeArr = ((GridCSVRequestInfo) gridRequestInfo).getRemoveColumns();
			removeColumns = new boolean[gridRequestInfo.getHiddenArrayInfo().length];
			for (int i = 0; i < removeArr.length; i++) {
				if (!removeArr[i].equals("") && removeColumns.length > Integer.parseInt(removeArr[i]) && Integer.parseInt(removeArr[i]) >= 0) {
					int parseInt = Integer.parseInt(removeArr[i]);
					removeColumns[parseInt] = true;
				}
			}
			
			// global variable isOpenCSV
			if(RenvaNixConfig.getInstance().getOpenCSV().equals("true")){
				isOpenCSV = true;
			} 
			
			// Cell Value Convert
			cellValueConvertor =  RenvaNixConfig.getInstance().getCSVDownCellValueConvertor();
			// An empty class name means no conversion; a missing class is only logged, leaving
			// cellDataProvider null so drawCell skips conversion.
			if(!cellValueConvertor.equals("")){
				Class dataProviderObj = ClassUtil.get(cellValueConvertor);
				cellDataProvider = (ICellDataProvider) dataProviderObj.newInstance();
			}
		}catch(ClassNotFoundException ce){
			LogUtil.exception("Does not exist csv cellDataProvider.. ClassNotFoundException",ce); 
		} catch (Exception e) {
			LogUtil.exception("[GridToCSV.initRequestInfo] initRequestInfo 초기화 실패", e);
			// Gives drawCell a zero-length array so its bounds checks still work when parsing
			// failed early.
			if (removeColumns == null) {
				removeColumns = new boolean[0];
			}
		}
	}

	public String[] getFileExtensions() {
		return extensions;
	}

	public String getFileName() {
		return gridRequestInfo.getFileName();
	}

	public void writeTo(OutputStream os) throws Exception {

		// The non-OpenCSV text is taken and the buffer emptied, so the same instance can build
		// again.
		prepareWrite();
		GridCSVRequestInfo gridCSVRequestInfo = (GridCSVRequestInfo) gridRequestInfo;

		String retVal =  buffer.toString();
		buffer.delete(0, buffer.length());

		if (textTable) {
			try {
				StringBuffer sb = new StringBuffer();
				// The delimiter is used as a regex for split, so a pipe or backslash is escaped
				// first.
				String splitPattern = gridCSVRequestInfo.getDelimeter();
				if(splitPattern.indexOf("|") > -1){
					splitPattern = splitPattern.replaceAll("\\|", "\\\\|");
				}
				else if(splitPattern.indexOf("\\") > -1){
					splitPattern = splitPattern.replaceAll("\\\\", "\\\\\\\\");
				}
				String line = null;
				BufferedReader bufReader = new BufferedReader(new StringReader(retVal));
				// First pass: widen each column to its largest EUC-KR byte length. The split limit
				// keeps a line from yielding more parts than there are widths.
				while ((line = bufReader.readLine()) != null) {
					String[] cell = line.split(splitPattern, textTableArr.length);
					for (int j = 0; j < cell.length; j++) {
						if (textTable && textTableArr[j] <= cell[j].getBytes("EUC-KR").length) {
							textTableArr[j] = cell[j].getBytes("EUC-KR").length;
						}
					}
				}

				int iCode = 0;// charAt 알파벳 구분용
				int han = 0;// 한글갯수 파악
				boolean firstCheck = true;

				bufReader = new BufferedReader(new StringReader(retVal));
				while ((line = bufReader.readLine()) != null) {
					han = 0;
					firstCheck = true;

					String[] cell = line.split(splitPattern, textTableArr.length);
					for (int j = 0; j < cell.length; j++) {
						if(!cell[j].equals("")){
							for (int k = 0; k < cell[j].length(); k++) {
								iCode = cell[j].charAt(k);
								// Characters at or above 128 are counted as wide. Each takes two
								// EUC-KR bytes, so padding is reduced by one per such character.
								// Example, width 6 with "가나": left-aligned gives "가나" plus two
								// spaces; right-aligned gives two spaces plus "가나".
								if (iCode >= 128) {
									han++;
								}
							}
							String value = "";
							String result = "";
							if (gridCSVRequestInfo.getTextTableAlign().equals("left")) {
								value = cell[j] + getSpace(textTableArr[j]);
								// 자바에서 한글은 총자수만 파악되고 길이파악이 안됨.따라서 각 배열열요소에서 한글자 수를 리턴해 substring시 한글갯수 만큼 빼줌.
								result = value.substring(0, (textTableArr[j] - han));
							} else {
								value = getSpace(textTableArr[j] - han - cell[j].length()) + cell[j];
								result = value;
							}
							if (gridCSVRequestInfo.getDisplayDelim()) {
								sb.append((firstCheck ? "" : gridCSVRequestInfo.getDelimeter()) + result);
							} else {
								sb.append(result);
							}
							han = 0;
							firstCheck = false;
						}else{
							// An empty cell becomes a run of spaces as wide as its column.
							String value = getSpace(textTableArr[j]);
							if (gridCSVRequestInfo.getDisplayDelim()) {
								sb.append((firstCheck ? "" : gridCSVRequestInfo.getDelimeter()) + value);
							} else {
								sb.append(value);
							}
							firstCheck = false;
						}
					}
					sb.append("\r\n");
				}
				retVal = sb.toString();
				if (bufReader != null) {
					bufReader.close();
				}
			} catch (Exception e) {
				// On failure retVal is not reassigned, so the unpadded text is written instead.
				LogUtil.info("[GridToCSV.writeTo] TextTable 생성 실패");
			}

		}
		String csvEncoding = RenvaNixConfig.getInstance().getCSVEncoding();
		
		// The encoding name is compared case-insensitively; EF BB BF is the UTF-8 byte order mark.
		if(RenvaNixConfig.getInstance().getCSVBOM().equals("true") && csvEncoding.toLowerCase().equals("utf-8")){
			byte[] utf8Bom = new byte[]{(byte)0xEF, (byte)0xBB, (byte)0xBF};
			os.write(utf8Bom); 
		}

		if(isOpenCSV) {
		    CSVWriter cw = null;
		    
		    // Only the first character of the configured delimiter is used, and values are quoted
		    // with double quotes.
		    cw = new CSVWriter(new OutputStreamWriter(os, csvEncoding), gridCSVRequestInfo.getDelimeter().charAt(0), '"');
		    try {
		        // Rows are flushed to bufferList only when the row index changes, so the last row
		        // is still in dataList here.
		        if(dataList.size() > 0) {
		            String[] csvArr = (String[]) dataList.toArray(new String[0]);
		            bufferList.add(csvArr);
		        }
		        cw.writeAll(bufferList);
		    } catch (Exception e) {
		    	e.printStackTrace();
		    } finally {
		        if(cw != null) {
		            cw.flush();
		            // Closing the writer also closes the wrapped stream.
		            cw.close();
		        }
		        bufferList = null;
		    }
		    
		} else {
			// The padded or plain text is written in one piece; retVal is not used on the OpenCSV
			// path.
			os.write(retVal.getBytes(csvEncoding));
		}
		
	}

	/**
	 * Returns an empty string for zero or negative counts, which right alignment can produce.
	 */
	protected String getSpace(int cnt) {
		String space = "";
		for (int i = 0; i < cnt; i++) {
			space += " ";
		}
		return space;
	}

	/**
	 * col must be a valid index into checkButtonArr, which is sized to the hidden-column info.
	 */
	protected boolean canDraw(GridCSVRequestInfo reqInfo, int col) {

		if (reqInfo.isIgnoreCheckButton() && checkButtonArr[col]) {
			return false;
		}
		return true;
	}

	protected void drawCell(CellInfo cellInfo, int row, int col, String cellValue) throws Exception {

		try {
			// A failing conversion is logged and the unconverted value is kept.
			if(!cellValueConvertor.equals("") && cellDataProvider != null){
				cellValue = cellDataProvider.convertValue(cellValue); 
			}
		}catch(Exception e) {
			//convertValue 처리 중 오류 발생시 원본을 사용한다.
			LogUtil.exception("cellValueConvert fail..",e);
		}
		
		// Removed columns are dropped here only for single cells at positions above 0. Spanned
		// cells are filtered per column in the final loop instead.
		if (col > 0 && col < removeColumns.length && removeColumns[col] && cellInfo.getColSpan() < 2) {
			return;
		}
		if (!cellInfo.getExcelLabel().equals("")) {
			cellValue = cellInfo.getExcelLabel();
		}

		GridCSVRequestInfo gridCSVRequestInfo = (GridCSVRequestInfo) gridRequestInfo;
		if (gridCSVRequestInfo.isRemoveNewLine()) {
			cellValue = newLinePattern.matcher(cellValue).replaceAll("");
		}
		if (gridCSVRequestInfo.isRemoveQuotation()) {
			cellValue = quotationPattern.matcher(cellValue).replaceAll("");
		}
		if (gridCSVRequestInfo.isTrim()) {
			cellValue = cellValue.trim();
		}

		// A number of 12 or more characters, or one with a leading zero, gets an apostrophe, e.g.
		// "0123" becomes "'0123". Text gets the same treatment only if the long value is all
		// digits.
		if (gridCSVRequestInfo.getAposPrefixOnNum() && "number".equals(cellInfo.getDataType())) {
			if (cellValue.length() >= 12) {
				cellValue = "'" + cellValue;
			} else if (cellValue.length() > 0) {
				String prefixStr = cellValue.substring(0, 1);
				if (prefixStr.equals("0")) {
					cellValue = "'" + cellValue;
				}
			}
		}

		if (gridCSVRequestInfo.getAposPrefixOnText() && "text".equals(cellInfo.getDataType())) {
			if (cellValue.length() >= 12 && cellValue.matches("[0-9]*")) {
				cellValue = "'" + cellValue;
			} else if (cellValue.length() > 0) {
				String prefixStr = cellValue.substring(0, 1);
				if (prefixStr.equals("0")) {
					cellValue = "'" + cellValue;
				}
			}
		}

		// On the cell's top row, as given by getY() plus rowCount, the value is stored for the
		// rows below it. Only the first span seen per column is kept.
		if (col > 0 && cellInfo.getY() + rowCount == row && cellInfo.getRowSpan() > 1 && !rowSpanManager.containsKey(col)) {
			rowSpanManager.put(col, cellInfo.getRowSpan() - 1, cellValue);
		}
		// A new output row closes the previous one: in OpenCSV mode by moving the cells into
		// bufferList, otherwise by writing CRLF.
		if (row != 0 &&  preRow != row) {
			if(isOpenCSV) {
				String[] csvArr = (String[]) dataList.toArray(new String[0]);
				bufferList.add(csvArr);
				dataList = new Vector();
			} else {
				buffer.append("\r\n");
			}
			isFirst = true;
		}
		// The row-number pseudo column (-1) resets the column cursor and writes the number as the
		// first cell of the row.
		if (col == -1 && gridRequestInfo.isRowNumVisible()) { // 로우넘 처리를 위해...
			prevCol = 0;
			isFirst = true;
			if (col == -1) {
				writeCell(cellValue);
				isFirst = false;
			}
			rowStart = true;
		}
		
		// Columns skipped between the previous cell and this one are filled from pending row
		// spans. Example: with prevCol 1 and X 4, columns 1 to 3 are checked.
		if (!gridCSVRequestInfo.getIgnoreSpan() && cellInfo.getX() - prevCol > 1) {
			for (int i = prevCol; i < cellInfo.getX(); i++) {				
				if (rowSpanManager.containsKey(i)) {
					rowStart = false;
					if (canDraw(gridCSVRequestInfo, i)) {
						writeCell(rowSpanManager.getValue(i));
						isFirst = false;
					}
				}
			}
		}
		if (rowStart) {
			for (int i = 0; i < col; i++) {
				if (rowSpanManager.containsKey(i)) {
					rowStart = false;
					if (canDraw(gridCSVRequestInfo, i)) {
						writeCell(rowSpanManager.getValue(i));
						isFirst = false;
					}
				}
			}
		}

		// A column-spanned value is repeated once per covered column, so colSpan 3 with "A" writes
		// "A,A,A". col -1 writes nothing here because the row number was already written.
		for (int i = col; i < col + cellInfo.getColSpan() && col != -1; i++) {
			rowStart = false;
			if (i < removeColumns.length && removeColumns[i]) {
				continue;
			}
			if (canDraw(gridCSVRequestInfo, i)) {
				writeCell(cellValue);
				isFirst = false;
			}
		}
		preRow = row;
		if (!gridCSVRequestInfo.getIgnoreSpan()) {
			prevCol = col + cellInfo.getColSpan();
		} else {
			prevCol = col;
		}

	}

	/**
	 * In text mode the delimiter is written before every value except the first of a row; callers
	 * clear isFirst after each write.
	 */
	protected void writeCell(String cellValue) {

		GridCSVRequestInfo gridCSVRequestInfo = (GridCSVRequestInfo) gridRequestInfo;
		
		if(isOpenCSV) {
			dataList.add(cellValue);
		} else {
			buffer.append((isFirst ? "" : gridCSVRequestInfo.getDelimeter()) + cellValue);
		}
	}

	/**
	 * Footer rows are written only when useFooter is exactly the string "true".
	 */
	protected void writeFooter(GridPartInfo footerInfo, String[] footerData, int dataFooterRowSize, int row) throws Exception {
		if (((GridCSVRequestInfo) gridRequestInfo).getUseFooter().equals("true")) {
			super.writeFooter(footerInfo, footerData, dataFooterRowSize, row);
		}
	}

	/**
	 * textTable and textTableArr are set here and read by writeTo, so the head must be written
	 * first. The extra array slot gives one more width than there are data columns.
	 */
	protected int writeHead(GridPartInfo headerInfo) throws Exception {
		boolean columnMove = ((GridCSVRequestInfo) gridRequestInfo).getColumnMove();
		textTable = ((GridCSVRequestInfo) gridRequestInfo).getTextTable();
		if (columnMove) {
			initColumnOrder();
		}
		if (textTable) {
			textTableArr = new int[headerInfo.getDataColumnSize() + 1];
		}
		// Returning 0 head rows makes the body start at output row 0.
		if(((GridCSVRequestInfo) gridRequestInfo).isIgnoreHeader()){
			return 0;
		}
		return super.writeHead(headerInfo);
	}

	protected int writeBody(GridPartInfo bodyInfo, String[] bodyData, int dataRowSize, List widthArray, int headRow) throws Exception {
		
		boolean columnMove = ((GridCSVRequestInfo) gridRequestInfo).getColumnMove();
		CellInfo[][] infoTable = bodyInfo.getInfoTable();
		int row = 0;
		int dataIdx = 0;
		int rowSize = infoTable.length;
		boolean isSkip = false;

		// Each data row spans all layout rows of infoTable, so its output row is headRow + row *
		// rowSize + i. Example: headRow 1, rowSize 2, row 3, i 1 gives 8.
		for (; row < dataRowSize; row++) {
			for (int i = 0; i < infoTable.length; i++) {
				int drawIndex = 0;
				for (int j = 0; j < infoTable[i].length; j++) {
					CellInfo cellInfo = infoTable[i][j];
					// check if this col should be skipped.
					isSkip = gridRequestInfo.isIgnoreHidden() && super.getHiddenArrayInfo()[j].equals("true");

					if (j == 0 && gridRequestInfo.isRowNumVisible()) {
						if (row == 0) {
							widthArray.add(new Integer(70));
						}
						drawCell(cellInfo, headRow + row * rowSize + i, -1, row + 1 + "");
					}

					if (!isSkip) {

						if (row == 0 && i == 0) {
							widthArray.add(new Integer(cellInfo.getWidth()));
						}
						if (cellInfo.getX() == j && cellInfo.getY() == i) {
							// calculate colSpan
							if (gridRequestInfo.isIgnoreHidden() && row == 0) {
								int colSpan = cellInfo.getColSpan();
								for (int span = 1; span < cellInfo.getColSpan(); span++) {
									if (super.getHiddenArrayInfo()[j + span].equals("true")) {
										colSpan--;
									}
								}
								cellInfo.setColSpan(colSpan);
							}
							addMergeInfo(headRow + rowSize * row + i, drawIndex + (gridRequestInfo.isRowNumVisible() ? 1 : 0), cellInfo);
						} else if (cellInfo.getX() == j && cellInfo.getY() != i && cellInfo.getRowSpan() > 1 && !((GridCSVRequestInfo) gridRequestInfo).getIgnoreSpan()) {
							drawIndex += cellInfo.getColSpan();
							j += cellInfo.getRealColSpan() - 1;
							continue;
						}

						if (!columnMove) {
							drawCell(cellInfo, headRow + row * rowSize + i, drawIndex, bodyData[row * bodyInfo.getDataColumnSize() + cellInfo.getColIndex()]);
						} else {
							drawCell(cellInfo, headRow + row * rowSize + i, drawIndex, bodyData[row * bodyInfo.getDataColumnSize() + cellInfo.getColIndex()]);
						}
						drawIndex += cellInfo.getColSpan();
					} else if (cellInfo.getColSpan() > 1 && super.getHiddenArrayInfo()[j + 1].equals("false")) {
						dataIdx--;
						cellInfo.setColSpan(cellInfo.getColSpan() - 1);
						cellInfo.setRealColSpan(cellInfo.getColSpan());
						cellInfo.setX(cellInfo.getX() + 1);
						j -= cellInfo.getRealColSpan() - 1;
					}

					j += cellInfo.getRealColSpan() - 1;
					dataIdx++;
				}
			}
		}
		// Next free output row after the body.
		return headRow + row * rowSize;
	}

	/**
	 * Exceptions from parsing the column order are swallowed, leaving the default order.
	 */
	protected void initColumnOrder() {
		try {
			String columnOrder = ((GridCSVRequestInfo) gridRequestInfo).getColumnOrder();
			boolean columnMove = ((GridCSVRequestInfo) gridRequestInfo).getColumnMove();

			if (columnMove) {
				super.initColumnOrderInfo(columnOrder);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Resets the writing cursor and buffers. gridRequestInfo becomes null, so initRequestInfo must
	 * run again before reuse.
	 */
	public void dispose() {

		super.dispose();
		buffer = new StringBuffer();
		checkButtonArr = null;
		gridRequestInfo = null;
		isFirst = false;
		prevCol = 0;
		rowCount = 0;
		rowStart = true;
	}
	
	@Override
	public void writeHttpHeader(HttpServletRequest request, HttpServletResponse response, ByteArrayOutputStream baos) {
        
		// cache control
        if (request.getProtocol().equals("HTTP/1.1"))
            response.setHeader("Cache-Control", "private");
        else
            response.setHeader("Pragma", "no-cache");
       
        // file name encoding
        try {
        	request.setCharacterEncoding("UTF-8");
        } catch (UnsupportedEncodingException e) {
        	LogUtil.exception("[AbstractHttpDocument.writeHttpHeader] ", e);
        }
       
        String fileExtension = "";
        
        String[] fileExtensions = getFileExtensions();
        String fileName = this.getFileName();        
        
        
        // The extension is matched case-insensitively against csv and txt; when neither matches,
        // the first entry, csv, is used for the MIME type.
        String ext = this.getExt(fileName);
        
        if(fileExtensions != null && fileExtensions.length != 0) {
        	
        	int len = fileExtensions.length;
        	
        	for(int i= 0; i< len; i++) {
        		if(fileExtensions[i].toLowerCase().equals(ext.toLowerCase())) {
        			fileExtension = ext;
        			break;
        		}
        	}
        	
        	if(fileExtension.equals(""))
        		fileExtension = fileExtensions[0];
        } else {
        	LogUtil.info("[AbstractHttpDocument.writeHttpHeader] file extension is null");
        	fileExtension =".temp";
        }
        
        String mimeType = MimeUtil.getMimeTypeFromExt(fileExtension);
        
        response.setContentType(mimeType);
        
        // append the default extension when the file name's extension is not accepted
        boolean isAccept = false;
        for(int i = 0; fileExtensions != null && i < fileExtensions.length; i++) {
        	if(ext.toLowerCase().equals(fileExtensions[i].toLowerCase())) isAccept = true;
        }
        // A name without an accepted extension gets ".csv" appended. For example, "report" and
        // "report." both become "report.csv", and "report.xls" becomes "report.xls.csv".
        if(!isAccept && fileName != null) {
        	if (!fileName.endsWith(".")) {
        		fileName = fileName + ".";
        	}
        	fileName = fileName + fileExtensions[0];
        }
        
        // file name        
        String _fileName = fileName;

        // content size
        try {
			int baosSize = baos.size();		
			// severe 레벨로 로깅을 남기기 위해 오버라이딩...
			LogUtil.severe("# Download File : " + _fileName + "# File Size : [" + baosSize + "] byte");
			// The length comes from the already built output held in baos.
			response.setHeader("Content-Length", Integer.toString(baosSize));
		} catch (Exception e) {
			e.printStackTrace();
		}
            

        // check user agent
        try {
            String userAgent = request.getHeader("User-Agent");
            
            // A configured file-name definer takes over naming entirely; otherwise the name is
            // encoded by browser.
            AbstractDownload ad = MobileExcelManager.getInstance().getExcelFileNameDefiner();
			if (ad == null) {
				// Internet Explorer and Edge get a URL-encoded, unquoted name with "+" turned into
				// "%20" so spaces survive.
				if (userAgent != null && ((userAgent.indexOf("MSIE") > -1) || (userAgent.indexOf("Edge") > -1) //IE11이상
						|| (userAgent.indexOf("Windows") > -1 && userAgent.indexOf("Trident/7.0") > -1))) {
					_fileName = URLEncoder.encode(_fileName, "UTF-8");
					_fileName = _fileName.replaceAll("[+]", "%20");
					response.setHeader("Content-Disposition", "attachment;filename=" + _fileName + ";");
				} else if (_fileName != null) {
					// XHR downloads get a quoted, URL-encoded name where spaces stay as "+". Other
					// clients get the UTF-8 bytes re-read in the configured post-method encoding.
					String useXHR = ((GridCSVRequestInfo) gridRequestInfo).getUseXHR();
					if (useXHR != null && useXHR.equals("true")) {
						_fileName = URLEncoder.encode(_fileName, "UTF-8");
						response.setHeader("Content-Disposition", "attachment;filename=\"" + _fileName + "\";");
					} else {
						response.setHeader("Content-Disposition", "attachment;filename=\"" + new String(_fileName.getBytes("UTF-8"), RenvaNixConfig.getInstance().getPostMethodEncoding()) + "\";");
					}
				}
			} else {
            	_fileName = ad.getFileName(_fileName, userAgent);
            	response.setHeader("Content-Disposition","attachment;filename=\"" + _fileName + "\";");
            }
        } catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch(Exception e) {
        	e.printStackTrace();
        }
	}

    /**
     * Returns the text after the last dot, so "a.b.csv" gives "csv". A null name or one without a
     * dot gives "".
     */
    private String getExt(String fileName) {
        if (fileName != null && fileName.lastIndexOf('.')>-1) {
            return fileName.substring(fileName.lastIndexOf('.') + 1);
        } else {
            return "";
        }
    }
	
	
}
