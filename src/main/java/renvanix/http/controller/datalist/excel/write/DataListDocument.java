/*
 * Builds an Apache POI spreadsheet from a DataListXmlInfo description: an xls workbook, or an xlsx
 * one that uses the streaming SXSSFWorkbook when that class can be loaded. The caller constructs
 * it with an extension, then calls initExcelInfo, makeExcel and write, and finally dispose when
 * the streaming workbook is in use. makeExcel places free-standing "etc" cells by row index, then
 * an optional header, then body rows cut from a flat String array, with an optional row-number
 * column in front. The fields hold shared state: stRowIndex is the absolute write cursor that
 * header and body rows advance, and getRow moves rows beyond maxExcelRowSize onto overflow sheets.
 * Styles are shared per part, and the etc cell styles are cached under keys built by joining their
 * attribute strings.
 */
package renvanix.http.controller.datalist.excel.write;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import java.util.regex.Pattern;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xssf.usermodel.extensions.XSSFCellBorder;

import renvanix.RenvaNixConfig;
import renvanix.http.controller.grid.excel.write.MergeCellInfo;
import renvanix.http.controller.util.StyleUtil;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;
import renvanix.util.XMLUtil;

public class DataListDocument{
	private Workbook workbook;
	private CreationHelper createHelper;
    /**
     * Created only by the extension constructor, and only when a convertor class name is
     * configured; header and body values pass through convertValue while it is non-null.
     */
    private ICellDataProvider cellDataProvider = null;
    /**
     * Created by reflection in initExcelInfo; when present, makeExcel pulls data batches from it
     * instead of writing the body once.
     */
    private IExternalSplitProvider splitProvider = null;
    /**
     * getWorkingSheet reassigns this on every getRow call, so it points at whichever sheet the
     * last row came from; autofilter, column widths, merges, gridlines, freeze panes and print
     * setup all act on it.
     */
    private Sheet workingSheet = null;
	private CellStyle cellStyle = null;
	
	private String sheetName = "01";
	/**
	 * Absolute zero-based row cursor across all sheets; makeHeader and makeBodyRow advance it by
	 * the part's maxRow, and getRow maps it to a sheet-local index.
	 */
	private int stRowIndex = 0;
	private int stColIndex = 0;

	private CellStyle cellHeadStyle;
	private CellStyle cellBodyStyle;
	private CellStyle cellEtcStyle;
	private CellStyle rowNumCellHeadStyle;
	private CellStyle rowNumCellBodyStyle;
	
	/**
	 * Flat record array: record i occupies indexes i*oneRowLength up to (i+1)*oneRowLength-1, and
	 * each body cell picks its field by its own colIndex.
	 */
	private String[] data = null;
	/**
	 * Keys are "COL"+index for columns whose width has already been set; getSheet resets it when
	 * it creates a sheet, so each new sheet gets its widths once.
	 */
	private Hashtable usedCol = null;
	private DataListXmlInfo dataListXmlInfo;

	/**
	 * The xlsx limit used here; the xls constructor replaces it with
	 * SpreadsheetVersion.EXCEL97.getMaxRows(), which is 65536.
	 */
	private int maxExcelRowSize = 1000000;
	private int lastSheetIndex = 0;
	
	private Hashtable noneUserCellStyle = null; //동일 CellStyle 재사용을 위한 ...

	/**
	 * Cache of etc cell styles keyed by styleId; initCellStyle creates it, so applyEtcInfo needs
	 * initCellStyle to have run first, which makeExcel ensures.
	 */
	private Hashtable etcCellHash = null;
	
	//RowNumber 
	private int rowNum = 0;
	/**
	 * Either 0 or 1; it is added to every header and body column index, so data columns move one
	 * place right when the row-number column is shown.
	 */
	private int rowNumIdx = 0;

	private String cellValueConvertor = "";
	private String splitPackage = "";
	/**
	 * 1 for "xlsx" or "cell", 0 for xls; StyleUtil receives it, and it selects the XSSF-specific
	 * colour and width paths.
	 */
	private int xlsxFlag = 0;
	private boolean isSXSSWorkbook = false;
	/**
	 * -1 means unset; Row.setHeight takes 1/20-point units, and the value is multiplied by 15
	 * first, so 20 becomes 300, which is 15 points.
	 */
	private int rowHeight = -1;
	private int headerRowHeight = -1;
	
	/**
	 * Offset added to each etc entry's rowIndex when matching and placing it; makeExcel sets it to
	 * the header rows plus the body rows only at its end, so it is 0 during placement unless
	 * setTotalRowCount changed it.
	 */
	private int totalRowCount = 0;
	
	DataFormat dtFormat = null;
	
	int[][] preStRowIndex = null;
	
	/**
	 * Working copy of the etc entries; spliceRowEtcInfo removes entries as their rows are written,
	 * so whatever is left afterwards is applied after the body.
	 */
	private Vector remainingEtcVector;

	/**
	 * Stays null when the streaming workbook class cannot be loaded, because the Throwable is
	 * swallowed; the constructor then builds a plain XSSFWorkbook.
	 */
	private static Class clazz = null;
	static{		
		try {
			clazz = ClassUtil.get("org.apache.poi.xssf.streaming.SXSSFWorkbook");
		} catch (Throwable e) {
		}
	}

	/**
	 * "xlsx" and "cell" both produce an xlsx workbook; any other value, null included, produces
	 * xls.
	 */
	public DataListDocument(String extend) {
    	if("xlsx".equals(extend) || "cell".equals(extend)) {
    		xlsxFlag = 1;
    		try {
    			if(clazz == null) {
    				workbook = new XSSFWorkbook();			    				
    			} else {
    				// SXSSFWorkbook keeps only this many recent rows in memory and flushes older
    				// ones to temporary files, so rows far behind the cursor cannot be revisited.
    				int rowAccessWindowSize = RenvaNixConfig.getInstance().getRowAccessWindowSize();
    				Constructor con = clazz.getConstructor(new Class[]{int.class});
    				workbook = (Workbook) con.newInstance(new Object[]{rowAccessWindowSize});
    				LogUtil.fine("create SXSSWorkbook for supporting large XSLX file.");
    				isSXSSWorkbook = true;
    			}
    		} catch (Exception e) {
    			// If the reflective construction fails, a plain in-memory XSSFWorkbook is used and
    			// isSXSSWorkbook stays false, so dispose does nothing.
    			workbook = new XSSFWorkbook();
    			e.printStackTrace();
    		}
    	} else {
    		workbook = new HSSFWorkbook();
    		this.maxExcelRowSize = SpreadsheetVersion.EXCEL97.getMaxRows();
    	}
    	
    	this.createHelper = workbook.getCreationHelper();

		try{

			// An empty setting skips conversion; when the class cannot be found or instantiated
			// through its no-arg constructor, the failure is logged and cellDataProvider stays
			// null.
			this.cellValueConvertor = RenvaNixConfig.getInstance().getExcelDownDataListValueConvertor();
		
			if(!this.cellValueConvertor.equals("")){
		    	Class dataProviderObj = ClassUtil.get(this.cellValueConvertor);
		    	this.cellDataProvider = (ICellDataProvider)dataProviderObj.newInstance();
			}
		} catch(ClassNotFoundException ce) {
		    LogUtil.exception("Does not exist cellDataProvider.. ClassNotFoundException", ce);
		} catch(Exception e){
		    LogUtil.exception("Does not exist cellDataProvider..", e);
		}

	}
    
    /**
     * Opens an existing xls file; only workbook is set here, so createHelper, the convertor and
     * dataListXmlInfo stay unset and xlsxFlag stays 0.
     */
    public DataListDocument(File file) throws FileNotFoundException, IOException {
    	workbook = new HSSFWorkbook(new FileInputStream(file));
    }

    /**
     * Same as the File constructor, but reads the workbook from an uploaded item's stream.
     */
    public DataListDocument(FileItem file) throws IOException {
    	workbook = new HSSFWorkbook(file.getInputStream());
    }
    
	/**
	 * Called through reflection because the streaming class is only known by name;
	 * SXSSFWorkbook.dispose deletes its temporary files, so it belongs after write.
	 */
	public void dispose(){
		try{
			if(isSXSSWorkbook) {
				Method m = workbook.getClass().getMethod("dispose");
				m.invoke(workbook);
				LogUtil.fine("SXSSWorkbook.dispose()");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Creating a sheet here resets usedCol, which is how an overflow sheet gets its column widths
	 * set again.
	 */
	public Sheet getSheet(String sheetName){
		Sheet sheet = this.workbook.getSheet(sheetName);
		if(sheet == null){
			sheet = this.workbook.createSheet(sheetName);
			this.usedCol = new Hashtable();
		}
		return sheet;
	}
	  
    /**
     * Must run before makeExcel: it loads the layout settings and starts the cursor at the
     * configured start row. The row-number styles exist only when rowNumVisible is "true";
     * otherwise they stay null and rowNumIdx stays 0.
     */
    public void initExcelInfo(DataListXmlInfo dataListInfo) {
    	this.usedCol = new Hashtable();
    	this.dataListXmlInfo = dataListInfo;
		this.sheetName = dataListInfo.getSheetName();
		this.stRowIndex = dataListInfo.getStartRowIndex();
		this.stColIndex = dataListInfo.getStartColIndex();
		this.rowHeight = dataListInfo.getRowHeight(); 
		this.headerRowHeight = dataListInfo.getHeaderRowHeight();
		
		if ( this.dataListXmlInfo.getRowNumVisible().equals("true") ) {
			this.rowNumCellHeadStyle = this.workbook.createCellStyle();
			this.rowNumCellBodyStyle = this.workbook.createCellStyle();
			//행번호 컬럼을 함께 출력한다.
			this.rowNumIdx = 1;
			this.rowNum = 0;
		}

		try{
			this.splitPackage = dataListXmlInfo.getSplitProvider();
			
			// An empty provider name leaves splitPackage empty, which makeExcel reads as "write
			// the body once from data".
			if(this.splitPackage == null || this.splitPackage.equals("")){				
				return;
			}
					
			Class splitProviderObj = ClassUtil.get(this.splitPackage);
			this.splitProvider = (IExternalSplitProvider)splitProviderObj.newInstance();
		} catch(ClassNotFoundException ce) {
		    LogUtil.exception("Does not exist splitProvider.. ClassNotFoundException", ce);
		} catch(Exception e){
		    LogUtil.exception("Does not exist splitProvider..", e);
		}
    }
    
    /**
     * 엑셀 문서를 최종적으로 구성하는 메소드이다.
     */
	public void makeExcel() {
    	// Copied, so that removing applied entries does not change the vector held by
    	// dataListXmlInfo.
    	remainingEtcVector = new Vector(dataListXmlInfo.getEtcVector());
        initCellStyle();
        
        // Rows above the header get their etc entries first; with stRowIndex 3, entries for rows
        // 0, 1 and 2 are applied, shifted by totalRowCount.
        if(stRowIndex > 0){
        	for(int i=0; i<stRowIndex; i++){
        		Vector etcVector = spliceRowEtcInfo(i);
        		applyEtcInfo(etcVector);
        	}
        }
        
        // makeHeader advances stRowIndex past the header rows, so the body starts right below
        // them.
        if (dataListXmlInfo.getUseHeader().equals("true")) {
            makeHeader();
        }    
        
        if(this.splitPackage.equals("")){
        	makeBody();
        }else{
        	try{
        		int maxRowCount = RenvaNixConfig.getInstance().getExcelMaxRowCount();
        		
        		// Each batch replaces data, and makeBody appends its records at the cursor, with
        		// row numbers continuing across batches. The loop ends when the provider reports
        		// completion or when the cursor reaches the configured maximum row count, and a
        		// fetch failure ends it early with a log entry.
        		while(!this.splitProvider.sendCompleted() && ( maxRowCount > stRowIndex )){
            		this.data = this.splitProvider.getData(this.dataListXmlInfo.getProviderDocument());
            		this.dataListXmlInfo.setData(this.data);
            		
                	makeBody();
            	}
        	}catch(Exception e){
        		LogUtil.exception("splitProvider data fetch fail..", e);
        	}
        }
        
        // Entries whose rows were never reached, such as a footer below the body, are placed here.
        applyEtcInfo(this.remainingEtcVector);

        //display grid line
        if (dataListXmlInfo.getDisplayGridlines().equals("false")) {
        	workingSheet.setDisplayGridlines(false);
        }
        
        try {
        	int headerCnt = 0;
        	int bodyCnt = 0;
        	//Header의 row 갯수를 구한다. 
        	if(dataListXmlInfo.getUseHeader().equals("true")) {                
	            // Header and body both read getPartInfo, so both counts come from the same part's
	            // maxRow.
	            DataListPartInfo headerInfo = dataListXmlInfo.getPartInfo();	            
	            headerCnt =headerInfo.getMaxRow();
	        }

        	//Body의 row 갯수를 구한다.
        	DataListPartInfo bodyInfo = dataListXmlInfo.getPartInfo();
        	int oneRowLength = dataListXmlInfo.getOneRowLength();
        	// Counts only the data currently held, which after the split loop is the last batch;
        	// 30 values with oneRowLength 10 and maxRow 2 give 3 records and 6 rows.
        	bodyCnt = (dataListXmlInfo.getData().length / oneRowLength) * bodyInfo.getMaxRow();
                       	
            // Set only after all cells are placed, so it shifts the etc rows of later applyEtcInfo
            // calls, not those already written. Any exception, such as oneRowLength being 0,
            // leaves it unchanged.
            this.totalRowCount = headerCnt + bodyCnt;
                        
        	LogUtil.severe("[DataListDocument] Header rows : [" + headerCnt + "], Body rows : [" + bodyCnt + "]");
        } catch (Exception e) {
        	//Ignore
        }            
    }
    
    /**
     * 헤더, 바디, 행번호 셀에 사용할 CellStyle을 생성하는 메소드이다.
     */
    public void initCellStyle() {
        // One style object per part is shared by every cell of that part, so changing one of them
        // restyles all of its cells; the row-number styles must already exist from initExcelInfo.
        this.cellHeadStyle = this.workbook.createCellStyle();
        this.cellBodyStyle = this.workbook.createCellStyle();
        this.cellEtcStyle = this.workbook.createCellStyle();
        this.etcCellHash = new Hashtable();

		String color = this.dataListXmlInfo.getHeaderColor();
		String fontName = this.dataListXmlInfo.getHeaderFontName();
		String fontSize = this.dataListXmlInfo.getHeaderFontSize();
		String fontColor = this.dataListXmlInfo.getHeaderFontColor();
    	StyleUtil.createCellStyle(this.workbook, this.cellHeadStyle, xlsxFlag, color, fontName, fontSize, fontColor);

		color = this.dataListXmlInfo.getBodyColor();
		fontName = this.dataListXmlInfo.getBodyFontName();
		fontSize = this.dataListXmlInfo.getBodyFontSize();
		fontColor = this.dataListXmlInfo.getBodyFontColor();
    	StyleUtil.createCellStyle(this.workbook, this.cellBodyStyle, xlsxFlag, color, fontName, fontSize, fontColor);
		
		if ( this.dataListXmlInfo.getRowNumVisible().equals("true") ) {
			color = this.dataListXmlInfo.getRowNumHeaderColor();
			fontName = this.dataListXmlInfo.getRowNumHeaderFontName();
			fontSize = this.dataListXmlInfo.getRowNumHeaderFontSize();
			fontColor = this.dataListXmlInfo.getRowNumHeaderFontColor();
	    	StyleUtil.createCellStyle(this.workbook, this.rowNumCellHeadStyle, xlsxFlag, color, fontName, fontSize, fontColor);
			
			color = this.dataListXmlInfo.getRowNumBodyColor();
			fontName = this.dataListXmlInfo.getRowNumBodyFontName();
			fontSize = this.dataListXmlInfo.getRowNumBodyFontSize();
			fontColor = this.dataListXmlInfo.getRowNumBodyFontColor();
	    	StyleUtil.createCellStyle(this.workbook, this.rowNumCellBodyStyle, xlsxFlag, color, fontName, fontSize, fontColor);
		} 
    }

	/**
	 * Changes the alignment on the style object itself, so every cell sharing that style takes the
	 * new alignment too.
	 */
	private void setCellStyle(CellStyle cellstyle, Cell cell, HorizontalAlignment halign, VerticalAlignment valign) {
		cellstyle.setAlignment(halign);
		cellstyle.setVerticalAlignment(valign);
		cell.setCellStyle(cellstyle);
	}
    
	/**
	 * 실제 헤더를 구성하는 메소드이다.
	 */
	private void makeHeader(){
		try{
			//헤더의 partInfo를 가져온다.
			DataListPartInfo partInfo = this.dataListXmlInfo.getPartInfo();
			int makeCnt = 0;
			int skipCnt = 0;
			
			//Row가 있는 만큼 다돈다.
            for (int i = 0; i < partInfo.getMaxRow(); i++) {
    			// stRowIndex stays fixed inside this loop, and makeCnt supplies each header row's
    			// offset; the etc entries for that row are applied before the row's own cells are
    			// written.
    			Vector etcVector = spliceRowEtcInfo(makeCnt + stRowIndex);
    			applyEtcInfo(etcVector);
        
    			//addRow
    			Row row = getRow(makeCnt + stRowIndex);
    			
    			//header row height가 우선한다. 없는 경우 row height
    			if(this.headerRowHeight != -1) {
    				// The header row height wins over the general row height; both use the same
    				// ×15 scaling.
    				row.setHeight((short)(this.headerRowHeight * 15));
    			} else if(this.rowHeight != -1) {
    				row.setHeight((short)(this.rowHeight * 15));
    			}

    			if ( this.rowNumIdx > 0 ) {
    				String headerStr = XMLUtil.XMLDecoder(this.dataListXmlInfo.getRowNumHeaderValue());
    				// Turns br tags into newlines, in either case, with optional spaces and a
    				// closing slash; "No<br/>" becomes "No" followed by a newline.
    				headerStr = headerStr.replaceAll("<(br|BR)(\\s)*(/)?>", "\n"); //line break 처리 

    				Cell cell = null;
    				cell = getCell(row, 0 + stColIndex, this.dataListXmlInfo.getRowNumWidth());
    				cell.setCellValue(headerStr);
    				cell.setCellStyle(this.rowNumCellHeadStyle);
    			}
    			
                //addCell 
                for(int j = 0; j < partInfo.getMaxColumn(); j++){
                	DataListCellInfo cellInfo = partInfo.getCellInfo(i, j);
    				//getCell
                	Cell cell = null;
            		if(this.xlsxFlag == 1) {
            			cell = getCell(row, j + stColIndex + this.rowNumIdx, cellInfo.getWidth());	
            		} else {
	                	// The xls width gets 12.5% added, rounded up: 2000 becomes 2250 and 100
	                	// becomes 113. Only the first width given to a column on a sheet takes
	                	// effect, and the header is written before the body, so it sets the width.
	                	int cellWidth = cellInfo.getWidth() + (int) Math.ceil(cellInfo.getWidth() * 0.125);
	    				cell = getCell(row, j + stColIndex + this.rowNumIdx, cellWidth);
            		}

                	String cellValue = "";
                	// A non-empty excelLabel replaces the cell's value as the header text.
                	if(cellInfo.getExcelLabel().equals("")){
	               		 //setCellValue
	                    cellValue = XMLUtil.XMLDecoder(cellInfo.getValue());
                	}else{
                		cellValue = XMLUtil.XMLDecoder(cellInfo.getExcelLabel());
                	}
                	
                	try{
                    	if(!this.cellValueConvertor.equals("") && this.cellDataProvider != null){
                			cellValue = this.cellDataProvider.convertValue(cellValue);
                		}
                	}catch(Exception e){
                		LogUtil.exception("cellValueConvert fail..", e);
                	}
                	cell.setCellValue(cellValue);
                    //setCellStyle
        			cell.setCellStyle(this.cellHeadStyle);
                }

                makeCnt++;
            }
    		
    		// skipCnt stays 0, so the cursor moves down by exactly the header's maxRow.
    		stRowIndex += partInfo.getMaxRow() - skipCnt;

    		if (this.dataListXmlInfo.getHeaderAutoFilter().equals("true")) {
    			int startY = 0; 
    			int endY = 0;
    			int startX = 0; 
    			int endX = 0; 

    			// With a filter row index, the range is that single row, counted from the
    			// configured start row. Otherwise it runs from the start row to start+maxRow
    			// inclusive: start 2 with maxRow 1 covers rows 2 to 3.
    			if (this.dataListXmlInfo.getFilterRowIndex() != -1) {
    				startY = this.dataListXmlInfo.getStartRowIndex() + this.dataListXmlInfo.getFilterRowIndex();
    				endY = startY;
    			} else {
    				startY = this.dataListXmlInfo.getStartRowIndex();
    				endY = startY + partInfo.getMaxRow();
    			}

    			// With stColIndex 1, rowNumIdx 1 and maxColumn 4, the filter spans columns 2 to 5.
    			startX = this.stColIndex + this.rowNumIdx;
    			// The filter range covers the header columns, after the row number column.
    			endX = this.stColIndex + this.rowNumIdx + partInfo.getMaxColumn() - 1;

    			//AutoFilter
    			this.workingSheet.setAutoFilter(new CellRangeAddress(startY,endY,startX,endX));
    		}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void makeBody(){
		try{
			DataListPartInfo bodyInfo = dataListXmlInfo.getPartInfo();

	    	this.data = dataListXmlInfo.getData() ;
	    	// The record count is the array length divided by oneRowLength, rounded down: 25
	    	// values with oneRowLength 10 give 2 records, and the last 5 values are not written.
	    	int oneRowLength = dataListXmlInfo.getOneRowLength();
	    	
	    	//1.bodyInfo의 partInfo를 가져온다.
			for (int i = 0; i < (this.data.length / oneRowLength); i++) {
			   //2.MaxRow만큼 rowCell을 만들어야 한다.       
			   makeBodyRow(bodyInfo, i, oneRowLength, 1);
			}
			
			//auto size column
			if(dataListXmlInfo.getAutoSizeColumn().equals("true")) {
				// Columns 0 to maxCol-1 are sized, counting the row-number column when it is
				// shown; the loop starts at 0 whatever stColIndex is.
				int maxCol = dataListXmlInfo.getPartInfo().getMaxColumn();
				
				if ( this.dataListXmlInfo.getRowNumVisible().equals("true") ) {
					maxCol++;
				}
				
	        	for(int i = 0; i < maxCol; i++) {
	        		// The true argument makes POI take merged cells into account when measuring.
	        		workingSheet.autoSizeColumn(i, true);
	        		
	        		int width = workingSheet.getColumnWidth(i) ;
	        		// 512 is two characters in POI's 1/256-character units; the padding is skipped
	        		// when the result would reach 65280, which is POI's 255-character width limit.
	        		if (width + 512 < 65280) {
	        			workingSheet.setColumnWidth(i, width + 512);
	        		}
	        	}
	        }

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	/**
     * 데이터 한 건에 해당하는 바디 row들을 구성한다.
     * @param partInfo
     * @param rowIndex
     * @param oneRowLength
     */
	private void makeBodyRow(DataListPartInfo partInfo, int rowIndex, int oneRowLength, int gform) {
		
		if(preStRowIndex == null)
			preStRowIndex = new int[partInfo.getMaxRow()][partInfo.getMaxColumn()];
		
        // Each record fills the part's maxRow sheet rows: etc entries first, then height, row
        // number and data cells.
        for (int i = 0; i < partInfo.getMaxRow(); i++) {
        	
			Vector etcVector = spliceRowEtcInfo(i + stRowIndex);
			applyEtcInfo(etcVector);
        	
			Row row = getRow(i + stRowIndex);
			//rowHeight
			if(this.rowHeight != -1) {
				row.setHeight((short)(this.rowHeight * 15));
			}

            if ( this.rowNumIdx > 0 ) {
            	Cell cell = null;
            	cell = getCell(row, 0 + stColIndex, this.dataListXmlInfo.getRowNumWidth());
        		
            	//한 건이 여러 row로 구성되면 첫 row에서만 번호를 증가시킨다.
            	if(i == 0) {
            		// Only a record's first row increments the counter, so a two-row record shows
            		// 1 on both rows and the next record shows 2.
            		cell.setCellValue(++this.rowNum);
            	} else {
            		cell.setCellValue(this.rowNum);
            	}
            	cell.setCellStyle(this.rowNumCellBodyStyle);
            }
        
            for (int j = 0; j < partInfo.getMaxColumn(); j++) {
            	DataListCellInfo cellInfo = partInfo.getCellInfo(i, j);
                //getCell
                Cell cell = null;

                boolean isSkip = false;
                // Body widths are passed without the xls 12.5% increase, but they only apply to
                // columns the header has not already sized.
                cell = getCell(row, j + stColIndex + this.rowNumIdx, cellInfo.getWidth());

                // rowIndex 3, oneRowLength 5 and colIndex 2 give index 17; using cellInfo's
                // colIndex rather than j lets a layout cell take any field of the record.
                int dataIndex = rowIndex * oneRowLength + cellInfo.getColIndex();
				String cellData = data[dataIndex];
				// Tab characters in the data are replaced by spaces.
				if(cellData.indexOf("\t") > -1) {
					cellData = cellData.replaceAll("\t", " ");
				}
				
            	try{
                	if(!this.cellValueConvertor.equals("") && this.cellDataProvider != null){
                		cellData = this.cellDataProvider.convertValue(cellData);
                	}
            	}catch(Exception e){
            		LogUtil.exception("cellValueConvert fail..", e);
            	}
				
				short shortDataFormat = -1;
				if("number".equals(cellInfo.getDataType())){
					String displayFormat = "";
					String excelFormat = cellInfo.getExcelFormat();
					if(!excelFormat.equals("")){
						displayFormat = excelFormat;
					}
			       	if(!"".equals(displayFormat)){
				       	// Bracketed words are stripped from the format before it is registered, so
				       	// "[Red]#,##0" becomes "#,##0".
				       	if (displayFormat.indexOf("[") > -1 ){
				       		displayFormat = displayFormat.replaceAll("[\\[a-zA-z\\]]","").trim();
				       	}
						shortDataFormat = this.createHelper.createDataFormat().getFormat(displayFormat);
			       	}	

			       	try{
			       		// With no default value, an empty cell stays blank and anything else is
			       		// parsed as a number. With a default, an empty cell gets the default,
			       		// numberToText "true" keeps the data as text, and anything else is parsed.
			       		// Any parse failure writes the raw string instead.
			       		String bodyNumberDefaultValue = this.dataListXmlInfo.getBodyNumberDefaultValue();
			       		if(bodyNumberDefaultValue.equals("")){
			       			if(!cellData.equals("")){
		           				cell.setCellValue(getCellNumberValue(cellData,displayFormat));
			       			}
			       		}else{
			       			if(cellData.equals("")){
			       				cell.setCellValue(Double.parseDouble(bodyNumberDefaultValue));
			       			}else if(this.dataListXmlInfo.getNumberToText().equals("true")){
			       				cell.setCellValue(createHelper
			       						.createRichTextString(cellData));
			       			}else
			       				cell.setCellValue(getCellNumberValue(cellData,displayFormat));
			       		} 
		        	}catch(Exception e){
		        		try {
		        			cell.setCellValue(cellData);
		        		} catch(Exception e1) {
		        			//Keep Silence
		        		}
		        	}
	           	} else if("bigDecimal".equals(cellInfo.getDataType())) {
					try {
						String displayFormat = "";
						String excelFormat = cellInfo.getExcelFormat();
						
						if(!excelFormat.equals("")) {
							displayFormat = excelFormat;
						}
						
						// Keeps only digits, dots and minus signs, so "$1,234.50" becomes
						// "1234.50"; the value is written as a number only when useDataFormat is
						// "true" and something is left.
						cellData = cellData.replaceAll("[^\\d.-]*","");
						cellData = String.valueOf(cellData);
						
						if (this.dataListXmlInfo.getUseDataFormat().equals("true")) {
			            	if (cellData.length() > 0) {
			            		cell.setCellValue(Double.parseDouble(cellData));
			            	} else {
			            		cell.setCellValue(cellData);
			            	}
			            } else {
			            	cell.setCellValue(cellData);
			            }
					} catch (Exception e) {
						cell.setCellValue(cellData);
					}
	           	} else if (this.dataListXmlInfo.getBodyWordwrap().equals("true") && "textarea".equals(cellInfo.getInputType())) {
					if (cellData.indexOf("<") > -1 
						&& cellData.matches("(?i).*<br.*")) {
						cellData = cellData.replaceAll("<(br|BR)(\\s)*(/)?>","\n");
					} 
					if(!cellData.equals("")) {
						cell.setCellValue(createHelper
				                  .createRichTextString(cellData));
					}
	           	} else {
					if(this.dataListXmlInfo.getUseDataFormat().equals("true") && "date".equals(cellInfo.getDataType())){
						// An 8-character date value has its non-digits removed and is written as
						// yyyy/MM/dd text. If fewer than 8 digits remain, as with "12-34-56", the
						// substring throws and the raw value is written instead.
						if(cellData.length() == 8){
							//yyyyMMdd
							String date = cellData.replaceAll("[^0-9]","");
		                	try{
		                	String sYear = date.substring(0, 4);
		              	  	String sMonth = date.substring(4, 6);
		              	  	String sDay = date.substring(6, 8);
		              	  	cell.setCellValue(sYear + "/" + sMonth + "/" + sDay);
		                	}catch(Exception e){
		               		 cell.setCellValue(createHelper
		                               .createRichTextString(cellData));
		                	}
						}else{
							if(!cellData.equals(""))
								cell.setCellValue(createHelper
									.createRichTextString(cellData));
						}
					}else{
						if(!cellData.equals(""))
						cell.setCellValue(createHelper
								.createRichTextString(cellData));
					}
				}
			    
				// setCellStyle
				cell.setCellStyle(this.cellBodyStyle);
            }
        }
        
        // The cursor advances by the part's row count after each record.
        stRowIndex += partInfo.getMaxRow();
	}
    /**
     * 숫자타입 value값설정시 로케일에 따라서 .(쩜)이 아닌 ,(콤마)가 들어오는 경우의 데이터를 처리하기 위한 함수임.
     * useEuroLocale값을 통해서 이쪽 루틴을 타게 할지 안타게 할지 결정한다.
     * 
     * @param cellData
     * @param displayFormat
     */
    private double getCellNumberValue(String cellData, String displayFormat){
    	double retValue = 0;
      	if(this.dataListXmlInfo.getUseEuroLocale().equals("true")){
      		 NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);
             Number num;
			try {
				num = format.parse(cellData);
	        	retValue = num.doubleValue();
			} catch (Exception e) {
            	LogUtil.info("[DataListDocument.getCellNumberValue] locale Number parse Error."+e.getMessage());
			}
       	}else{
      		 cellData = cellData.replaceAll("[^\\d.-]*",""); 					 
           	if(displayFormat.indexOf("%") > -1) {
           		retValue = Double.parseDouble(cellData) / 100;
           	}else{
           		retValue = Double.parseDouble(cellData);
           	}   		
       	}
    	
    	return retValue;
    }
    
    
    /**
     * Returns one cached style per combination of background, body font settings and data type.
     * The first request for a key clones the body style and, when useDataFormat is "true", adds a
     * format by type: "m/d/yy" for date, "0_ " for number and bigDecimal, "@" for text. Later
     * requests reuse the cached object.
     */
    private void setCellBodyStyle(Cell cell, DataListCellInfo cellInfo, short valign, int i, int j, short shortDataFormat, int rowIndex, int colIndex){

    	CellStyle cs = null;
    	String styleKey = "";
    	String cellBackgroundColor = "WHITE";
    		styleKey = "ID"
    	    		+cellBackgroundColor
    	    		+dataListXmlInfo.getBodyFontName()
    	    		+dataListXmlInfo.getBodyFontSize()
    	    		+dataListXmlInfo.getBodyFontColor()
    	    		+cellInfo.getDataType();
    	
    	CellStyle tmpcs = (CellStyle)this.noneUserCellStyle.get(styleKey);
    	if(tmpcs == null){
    	    cs = this.workbook.createCellStyle();
    	    cs.cloneStyleFrom(this.cellBodyStyle);
    	    
    	    if(dataListXmlInfo.getUseDataFormat().equals("true")){
    	          String dataType = cellInfo.getDataType();
    	          if("date".equals(dataType) ){
    	         	  DataFormat format = this.workbook.createDataFormat();
    	         	  cs.setDataFormat(format.getFormat("m/d/yy"));
    	          }else
    	        	  if("number".equals(dataType)
    	            		||"bigDecimal".equals(dataType) ){
    	         	  String formatStr = "0_ ";
    	         	  DataFormat format = this.workbook.createDataFormat();
    	         	  cs.setDataFormat(format.getFormat(formatStr));
    	          }else 
    	        	  if("text".equals(dataType)){
    	         	  DataFormat format = this.workbook.createDataFormat();
    	         	  cs.setDataFormat(format.getFormat("@"));
    	          }
    	      }
    	    
    	    if(!cellBackgroundColor.equals("WHITE")){		
    			StyleUtil.setCellBackground(this.workbook, xlsxFlag, cs, cellBackgroundColor);
    	    }
    	    this.noneUserCellStyle.put(styleKey, cs);
    	}else{
    		cs = tmpcs;
    	}

    	cell.setCellStyle(cs);		
    }

    /**
     * On xlsx, a value starting with "#" becomes an XSSFColor and any other value is looked up
     * through StyleUtil. On xls the lookup always goes through StyleUtil. The style object is
     * changed in place, and applyEtcInfo has already set it to a solid fill.
     */
    private void setCellColor(Cell cell, String color, CellStyle cellStyle){
		if(this.xlsxFlag == 1) {
			if(color.indexOf("#") == 0) {
				((XSSFCellStyle)cellStyle).setFillForegroundColor(StyleUtil.getXSSFColor(color.toUpperCase()));  	 
			} else {
				((XSSFCellStyle)cellStyle).setFillForegroundColor
						(StyleUtil.getColor(this.workbook, xlsxFlag, color.toUpperCase(), 8));	
			}
		}else{
		    short index = (short)15;
		    cellStyle.setFillForegroundColor(StyleUtil.getColor(this.workbook, xlsxFlag, color, index));
		}
		
		cell.setCellStyle(cellStyle);
    }

    private Row getRow(int index){
    	Sheet sheet = getWorkingSheet();
    	// Division picks the sheet: with a 65536-row limit, index 70000 gives sheetIndex 1 and
    	// local row 4464 on the first overflow sheet. Indexes below the limit stay on the base
    	// sheet, which getWorkingSheet() selects first.
    	int sheetIndex = Math.abs(index / this.maxExcelRowSize);
    	if(sheetIndex > 0){
    		// The overflow sheet is named from sheetName, an underscore and lastSheetIndex, which
    		// counts the overflow sheets from 0.
    		sheet = getWorkingSheet(sheetIndex);
    		index -= (this.maxExcelRowSize*sheetIndex);
    	}
    	Row row = sheet.getRow(index);
    	if(row == null){
    		row = sheet.createRow(index);
    	}
    	
    	return row;
    }

    /**
     * The width goes to workingSheet, which the getRow call that produced this row has just set,
     * and only the first width per column on that sheet takes effect.
     */
    private Cell getCell(Row row, int index, int width){
    	Cell cell = getCell(row, index);
    	
    	if(this.usedCol.get("COL"+index) == null){
    		this.workingSheet.setColumnWidth(index, width);
    		this.usedCol.put("COL"+index, "");
    	}
    	
    	return cell;
    }

    private Cell getCell(Row row, int index){
    	Cell cell = row.getCell(index);
    	
    	if(cell == null){
    		cell = row.createCell(index);
    	}
    	
    	return cell;
    }
    
	private Sheet getWorkingSheet(){
		this.workingSheet = getSheet(this.sheetName);
		return this.workingSheet;
	}
	
	private Sheet getWorkingSheet(int sheetIndex){
		this.lastSheetIndex = sheetIndex - 1;
		this.workingSheet = getSheet(this.sheetName+"_"+this.lastSheetIndex);
		return this.workingSheet;
	}
	
	/**
	 * A freeze setting of "col,row" freezes that many columns and rows, so "1,2" keeps one column
	 * and two rows fixed. Four values also set the leftmost visible column and the top visible
	 * row, and any other count is ignored. Parse errors are logged and writing continues.
	 */
	public void write(OutputStream os) {
    	try {
    		String freezePane = dataListXmlInfo.getFreezePane();
    		String[] freezeArr = freezePane.split(",");
    		if(freezeArr.length == 2) {
    			int x = Integer.parseInt(freezeArr[0].trim());
    			int y = Integer.parseInt(freezeArr[1].trim());
    			this.workingSheet.createFreezePane(x, y);
    		} else if( freezeArr.length == 4) {
    			int x = Integer.parseInt(freezeArr[0].trim());
    			int y = Integer.parseInt(freezeArr[1].trim());
    			int xOffset = Integer.parseInt(freezeArr[2].trim());
    			int yOffset = Integer.parseInt(freezeArr[3].trim());
    			this.workingSheet.createFreezePane(x, y, xOffset, yOffset);
    		}
    	} catch(Exception e) {
        	LogUtil.exception("[DataListDocument.write] FreezePane Number parse Error.", e);
    	}
    	
        try {
            PrintSetup printSetup = this.workingSheet.getPrintSetup();

        	// Fit-to-page uses setFitToPage on xlsx and setAutobreaks on xls, then sets the fit
        	// width and height in pages; when fit-to-page is off, only a scale other than "100" is
        	// applied.
        	if (dataListXmlInfo.getFitToPage().equals("true")) {
            	if(this.xlsxFlag == 1) {
            		this.workingSheet.setFitToPage(true);
            	} else {
            		this.workingSheet.setAutobreaks(true);
            	}
                
                int fitWidth = Integer.parseInt(dataListXmlInfo.getFitWidth());
                int fitHeight = Integer.parseInt(dataListXmlInfo.getFitHeight());
                
                printSetup.setFitWidth((short)fitWidth);
                printSetup.setFitHeight((short)fitHeight);
            } else if(!dataListXmlInfo.getExcelScale().equals("100")){
            	
            	int scale = Integer.parseInt(dataListXmlInfo.getExcelScale());
            	printSetup.setScale((short)scale);
            }
        	
        	//pagesize
        	String sPageSize = dataListXmlInfo.getPageSize();
        	// POI's PrintSetup paper codes: 9 is A4, 8 is A3, 11 is A5 and 12 is B4; any other
        	// name falls back to A4.
        	int nPageSize = 9;
        	if(sPageSize.equals("A4")){
        		nPageSize = 9; 
        	}else if(sPageSize.equals("A3")){
        		nPageSize = 8;
        	}else if(sPageSize.equals("A5")){
        		nPageSize = 11;
        	}else if(sPageSize.equals("B4")){
        		nPageSize = 12;
        	}
        	printSetup.setPaperSize((short)nPageSize);
        	if(dataListXmlInfo.getlandScape().equals("true")){
            	printSetup.setLandscape(true);
        	}
            
        	// The print and freeze settings affect only workingSheet, the sheet last touched, and
        	// must be set before the workbook is serialized here.
        	this.workbook.write(os);
        	
        } catch(IOException e) {
            e.printStackTrace();
        }
	}
	
	public void hideColumns(int[] foldColumns) {
		for(int i = 0; i < foldColumns.length; i++) {
			hideColumn(foldColumns[i]);
		}
	}

	/**
	 * The index is relative to stColIndex, but the row-number column is not added; negative
	 * indexes are ignored, and the base sheet is reselected as workingSheet.
	 */
	public void hideColumn(int i) {
		if (i < 0) {
			return;
		}

		Sheet sheet = getWorkingSheet();
		sheet.setColumnHidden(i + this.stColIndex, true);
	}

	/**
	 * Returns the entries whose rowIndex plus totalRowCount equals index and removes them from the
	 * remaining list, so each entry is placed once even when later rows are scanned.
	 */
	private Vector spliceRowEtcInfo(int index){
		Vector result = new Vector();
		
		for(int i=0; i<this.remainingEtcVector.size(); i++) {
			Hashtable etcHash = (Hashtable) this.remainingEtcVector.elementAt(i);
			int rowIndex = Integer.parseInt((String)etcHash.get("rowIndex")) + this.totalRowCount;
			if(rowIndex == index) {
				result.add(etcHash);
			}
		}		
		
		this.remainingEtcVector.removeAll(result);
		return result;
	}
	
	public void applyEtcInfo(Vector etcVector) {
		//etcCell이 먼저 적용된후에 mergeCell을 설정한다.
		Vector mergeVt = new Vector();
		
		for(int i=0; i<etcVector.size(); i++) {
			Hashtable etcHash = (Hashtable) etcVector.elementAt(i);
			// Each entry's "rowIndex", "colIndex", "rowSpan" and "colSpan" must be numeric
			// strings; a missing or non-numeric one throws out of this method.
			int rowIndex = Integer.parseInt((String)etcHash.get("rowIndex")) + this.totalRowCount;
			int colIndex = Integer.parseInt((String)etcHash.get("colIndex"));
			int rowSpan = Integer.parseInt((String)etcHash.get("rowSpan"));
			int colSpan = Integer.parseInt((String)etcHash.get("colSpan"));
			int height = 0;
			String textAlign = (String)etcHash.get("textAlign");
			String text = (String)etcHash.get("text");
			text = XMLUtil.XMLDecoderExt(text);
			String bgColor = (String)etcHash.get("bgColor");
			String fontSize = (String)etcHash.get("fontSize");
			String fontName = (String)etcHash.get("fontName");
			String color = (String)etcHash.get("color");
			String fontWeight = (String)etcHash.get("fontWeight");
			String drawBorder = (String)etcHash.get("drawBorder");
			String wordWrap = (String)etcHash.get("wordWrap");
			String heightStr = (String)etcHash.get("height");
			String borderWidth = (String)etcHash.get("borderWidth");
			String borderColor = (String)etcHash.get("borderColor");
			
			if(textAlign == null) textAlign = "";
			if(bgColor == null) bgColor = "";
			if(borderWidth == null) borderWidth = "";
			if(borderColor == null) borderColor = "";
			

			// A span of 0 counts as 1, and a missing drawBorder defaults to "true", so borders are
			// drawn unless the entry turns them off.
			if(rowSpan == 0)
				rowSpan = 1;
			if(colSpan == 0)
				colSpan = 1;
			if(fontSize == null)
				fontSize = "";
			if(fontName == null)
				fontName = "";
			if(color == null)
				color = "";
			if(fontWeight == null)
				fontWeight = "";
			if(drawBorder == null)
				drawBorder = "true";
			if(wordWrap == null) {				
				wordWrap = "";
			}
			if(heightStr != null) 
				height  = Integer.parseInt(heightStr);
			
			//key값
			String styleId = "ID"+textAlign+bgColor+fontSize+fontName+color+fontWeight+drawBorder+wordWrap+height+borderWidth+borderColor;
			
			// A cached style is fetched and set again to the same values, so cells sharing a key
			// share one style object.
			if(etcCellHash.get(styleId) == null){ //style값이 없다면
				cellEtcStyle = workbook.createCellStyle();
			} else {
				cellEtcStyle = (CellStyle)etcCellHash.get(styleId);
			}
			
			if(drawBorder.equals("true")) { //border keep로직
				cellEtcStyle.setBorderBottom(BorderStyle.THIN);
				cellEtcStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
				cellEtcStyle.setBorderLeft(BorderStyle.THIN);
				cellEtcStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
				cellEtcStyle.setBorderRight(BorderStyle.THIN);
				cellEtcStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
				cellEtcStyle.setBorderTop(BorderStyle.THIN);
				cellEtcStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
				
				if(!"".equals(borderColor)) {
					if(this.xlsxFlag == 1 && borderColor.indexOf("#") == 0) {
						XSSFColor c = StyleUtil.getXSSFColor(borderColor.toUpperCase());
						((XSSFCellStyle)cellEtcStyle).setBorderColor(XSSFCellBorder.BorderSide.TOP, c);
						((XSSFCellStyle)cellEtcStyle).setBorderColor(XSSFCellBorder.BorderSide.RIGHT, c);
						((XSSFCellStyle)cellEtcStyle).setBorderColor(XSSFCellBorder.BorderSide.BOTTOM, c);
						((XSSFCellStyle)cellEtcStyle).setBorderColor(XSSFCellBorder.BorderSide.LEFT, c);
					} else {
						cellEtcStyle.setTopBorderColor(
								StyleUtil.getColor(this.workbook, xlsxFlag, borderColor.toUpperCase(), 8));	
						cellEtcStyle.setRightBorderColor(
								StyleUtil.getColor(this.workbook, xlsxFlag, borderColor.toUpperCase(), 8));
						cellEtcStyle.setBottomBorderColor(
								StyleUtil.getColor(this.workbook, xlsxFlag, borderColor.toUpperCase(), 8));
						cellEtcStyle.setLeftBorderColor(
								StyleUtil.getColor(this.workbook, xlsxFlag, borderColor.toUpperCase(), 8));	
					}
				}
				if(!"".equals(borderWidth)) {
					// An unknown borderWidth word leaves the border thin.
					BorderStyle borderType = BorderStyle.THIN;
					if("thin".equals(borderWidth)) {
						borderType = BorderStyle.THIN;
					} else if ("medium".equals(borderWidth)) {
						borderType = BorderStyle.MEDIUM;
					} else if ("thick".equals(borderWidth)) {
						borderType = BorderStyle.THICK;
					}
					cellEtcStyle.setBorderTop(borderType);
					cellEtcStyle.setBorderRight(borderType);
					cellEtcStyle.setBorderBottom(borderType);
					cellEtcStyle.setBorderLeft(borderType);
				}
			}
			
			//배경색 default값
			cellEtcStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
			cellEtcStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		
			if(wordWrap.equals("true")) {
				cellEtcStyle.setWrapText(true);
			}

            HorizontalAlignment textAlignValue = HorizontalAlignment.CENTER;
			
			if("right".equals(textAlign.toLowerCase()))
				textAlignValue = HorizontalAlignment.RIGHT;
			if("left".equals(textAlign.toLowerCase()))
				textAlignValue = HorizontalAlignment.LEFT;
			
			// Selects the base sheet first; getRow then switches to an overflow sheet when the row
			// lies past the limit.
			this.getWorkingSheet();
			Row row = getRow(rowIndex);
			
			// The entry's height goes to setHeight without the ×15 scaling that rowHeight gets, so
			// it is already in 1/20-point units.
			if(height > 0){
				row.setHeight((short)height);
			}
		
			Cell cell = getCell(row, colIndex);
			cell.setCellValue(text);
			
			if(!color.equals("") || !fontSize.equals("") || !fontName.equals("") || !fontWeight.equals("") ){
				
				Font font = null;
				XSSFFont xfont = null;
				if(this.xlsxFlag == 1) {
					xfont = (XSSFFont)workbook.createFont();
					font = xfont;
				} else {
					font = this.workbook.createFont();
				}
				
				if(!color.equals("")){	
					if(this.xlsxFlag == 1) {
						if(color.indexOf("#") == 0 && xfont != null) {
							xfont.setColor(StyleUtil.getXSSFColor(color.toUpperCase()));
						} else {
							font.setColor(StyleUtil.getColor(this.workbook, xlsxFlag, color.toUpperCase(), 8));	
						}						
					} else {
						font.setColor(StyleUtil.getColor(this.workbook, xlsxFlag, color.toUpperCase(), 8));	
					}
				}
				if(!fontSize.equals("")){
					// A size like "12px" becomes 12 points; a non-numeric remainder throws
					// NumberFormatException.
					String size = fontSize.replaceAll("px", "");
					
					int fontsize = Integer.parseInt(size.replaceAll("px", ""), 10);
					font.setFontHeightInPoints((short)fontsize);
				}
	            if(!fontName.equals("")){
	            	font.setFontName(fontName);
	            }
				if(!fontWeight.equals("") && fontWeight.toLowerCase().equals("bold")) {
					font.setBold(true);
				}
								
				cellEtcStyle.setFont(font);
			}
				
			cellEtcStyle.setAlignment(textAlignValue);
			cellEtcStyle.setVerticalAlignment(VerticalAlignment.CENTER);
			cell.setCellStyle(cellEtcStyle);
			// Stored after being fully set, so the next entry with the same styleId reuses this
			// object.
			etcCellHash.put(styleId, cellEtcStyle);
			
			if(!"".equals(bgColor)) {				
				setCellColor(cell, bgColor.toUpperCase(), cellEtcStyle);				
			} 
			
			// The anchor cell already has its style; initMergeRegion styles the other covered
			// cells, and the merge ranges are added after all entries so that every cell value is
			// set first.
			if(rowSpan > 1 || colSpan > 1){
				MergeCellInfo mergeInfo = new MergeCellInfo(colIndex, rowIndex, colSpan, rowSpan);
				//동적머지를 셋팅함
				initMergeRegion(mergeInfo.getY(), mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), textAlignValue);
				mergeVt.addElement(mergeInfo);
			}
		}
		
		//머지셀처리	
		for(int i=0; i<mergeVt.size(); i++){
			MergeCellInfo mergeInfo = (MergeCellInfo)mergeVt.elementAt(i);
			mergeRegion(mergeInfo.getY(), mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
		}
	}
	
	/**
	 * The styled flag skips the first, top-left cell, so a 2×2 span styles three cells.
	 * setCellStyle changes the alignment on cellEtcStyle itself, which is the cached object for
	 * the current entry.
	 */
	private void initMergeRegion(int rowIndex, int colIndex, int rowSpan, int colSpan, HorizontalAlignment textAlignValue){
		if(rowSpan == 0)
			rowSpan = 1;
		if(colSpan == 0)
			colSpan = 1;
		boolean styled = false;
		for(int i=0; i<rowSpan; i++){
			Row mergeRow = getRow(rowIndex+i);
			for(int j=0; j<colSpan; j++){
				Cell mergeCell = getCell(mergeRow, colIndex+j);
				if(styled) {
					setCellStyle(this.cellEtcStyle, mergeCell, textAlignValue, VerticalAlignment.CENTER);
				}
				styled = true;
			}
		}
	}
	
	/**
	 * Adds the merged range to workingSheet, the sheet getRow last selected. Past the row limit
	 * the start row is made sheet-local: with 65536, row 70000 becomes 4464.
	 */
	private void mergeRegion(int rowIndex, int colIndex, int rowSpan, int colSpan, HorizontalAlignment textAlignValue){

		if(rowSpan == 0) rowSpan = 1;
		if(colSpan == 0) colSpan = 1;
		Sheet sheet = this.workingSheet;
		if(rowIndex > this.maxExcelRowSize || (rowIndex+rowSpan-1) > this.maxExcelRowSize){
			int sheetIndex = Math.abs(rowIndex / this.maxExcelRowSize);
			rowIndex -= (sheetIndex*this.maxExcelRowSize);
		}
		
		sheet.addMergedRegion(new CellRangeAddress(rowIndex, rowIndex+rowSpan-1, colIndex, colIndex+colSpan-1));				
	}


	/**
	 * Unicode => charSet 변환
	 * @param unicode
	 * @return str  
	*/
    private String unicodeTochar(String unicode){
    	String str = "";
        try{
        	char ch = 0;
        	int i = unicode.indexOf("\\u");
        	while(i > -1){
        		ch = (char)Integer.parseInt(unicode.substring(i+2, i+6), 16);
        		str = str+unicode.substring(0, i);
        		str = str+String.valueOf(ch);
        		unicode = unicode.substring(i+6);
        		i = unicode.indexOf("\\u");
        	}
        	str = str+unicode;
        }catch(Exception e) {
        	str = unicode;
        }

        return str;
    }


    public void setSheetName(String sheetNM){
    	this.sheetName = sheetNM;
    }
    
    /**
     * Overrides the cursor that initExcelInfo set, so calling it after initExcelInfo changes where
     * the header and body begin.
     */
    public void setStartRowIndex(int idx){
    	this.stRowIndex = idx;
    }
    
    public int getTotalRowCount() {
    	return this.totalRowCount;
    }
    
    /**
     * Shifts every etc entry's target row by this amount in later splice and apply calls.
     */
    public void setTotalRowCount(int cnt) {
    	this.totalRowCount = cnt;
    }

	Hashtable expressionHash = new Hashtable();
	/**
	 * Matches a single-quoted run of optional "#" characters followed by word characters, such as
	 * "'#abc'".
	 */
	static Pattern expressionPattern = Pattern.compile("'\\#*\\w*'");
}
