/*
 * Builds Apache POI workbooks (xls, in-memory xlsx or streaming xlsx) from a grid description held
 * in GridXmlInfo. The output can hold a header, body records sliced from a flat string array,
 * subtotal rows, a footer, free-placed extra cells, merges, images, formulas, a chart and print
 * settings. A caller constructs the document, calls initExcelInfo with the grid, then makeExcel or
 * makeGroupbyExcel, then write and dispose. Every part drawer starts at stRowIndex and advances it
 * by the rows it drew, so the parts stack in call order, and getRow moves rows past
 * maxExcelRowSize onto follow-on sheets. Cell styles are cloned from per-section base styles and
 * cached under keys built from their settings, and queued extra cells and merge blocks are
 * consumed as the row index passes them.
 */
package renvanix.http.controller.grid.excel.write;
import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.Drawing;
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
import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xssf.usermodel.extensions.XSSFCellBorder;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;
import renvanix.util.StringUtil;
import renvanix.util.XMLUtil;

public class ExcelDocument {
	/**
	 * The one workbook that owns every sheet, style, font and picture. It is an HSSFWorkbook, an
	 * XSSFWorkbook or the streaming class loaded into clazz. The XSSF casts in the style code rely
	 * on xlsxFlag matching the type chosen here.
	 */
	private Workbook workbook;
	private CreationHelper createHelper;
	/**
	 * Optional converter loaded by class name from configuration. When present, every header label
	 * and body value passes through convertValue before any type handling; a conversion failure is
	 * logged and the unconverted value is kept.
	 */
	private ICellDataProvider cellDataProvider = null;
	/**
	 * Supplies body data chunk by chunk to makeExcel when the grid names a split provider class.
	 * It stays null when no provider class is named.
	 */
	private IExternalSplitProvider splitProvider = null;
	/**
	 * Consulted for body cells whose data column index is listed in getCustomProviderIdex. The map
	 * its definer returns can replace that cell's data type and display format.
	 */
	private ICustomProvider customProvider = null;
	private IDescHandler descHandler = null;
	/**
	 * The sheet most recently selected by getRow or getWorkingSheet. Merges, the autofilter,
	 * freeze panes, gridline settings, column widths and pictures all go to this sheet.
	 */
	private Sheet workingSheet = null;
	/**
	 * Shared style that setCellStyle and setCellColor modify in place. It points at whichever
	 * style the last setter assigned: the footer, subtotal or row-number footer base, or the fresh
	 * style that setEtcCellStyle makes for each extra cell.
	 */
	private CellStyle cellStyle = null;
	/**
	 * Default sheet name, used until initExcelInfo takes the grid's name or setSheetName replaces
	 * it.
	 */
	private String sheetName = "01";
	/**
	 * Absolute sheet row where the next part starts drawing. Each part drawer adds the number of
	 * rows it drew, so a header of 2 rows starting at row 3 leaves 5 for the body.
	 */
	private int stRowIndex = 0;
	/**
	 * Row offset added to the y of JSON merge-cell blocks in setMergeCell; it changes only through
	 * setStartPreRowIndex.
	 */
	private int stPreRowIndex = 0;
	/**
	 * First sheet column of the grid. Data columns start at stColIndex + rowNumIdx, because the
	 * row-number column takes stColIndex when it is visible.
	 */
	private int stColIndex = 0;
	/**
	 * Base styles per section. Per-cell styles are cloned from these and cached, so a base has to
	 * be fully prepared by its setter before the first cell of that section is styled.
	 */
	private CellStyle cellHeadStyle;
	private CellStyle cellBodyStyle;
	private CellStyle cellSubtotalStyle;
	private CellStyle cellFooterStyle;
	private CellStyle cellEtcStyle;
	private CellStyle rowNumCellHeadStyle;
	private CellStyle rowNumCellBodyStyle;
	private CellStyle rowNumCellSubtotalStyle;
	private CellStyle rowNumCellFooterStyle;
	/**
	 * Holds a "COL<index>" key for each column whose width was already set on the current sheet.
	 * getSheet replaces it for each newly created sheet, so widths are applied again on follow-on
	 * sheets.
	 */
	private Hashtable<String, String> usedCol = null;
	/**
	 * Grid description for the current draw; initExcelInfo sets it and every drawer reads its
	 * settings from it.
	 */
	private GridXmlInfo gridXmlInfo;
	/**
	 * Cap on rows per sheet; one million stays under the xlsx row limit of 1,048,576. An xls
	 * workbook takes its own limit of 65,536.
	 */
	private int maxExcelRowSize = 1000000;
	/**
	 * Index of the most recent follow-on sheet, counted from 0; it forms the suffix of that
	 * sheet's name.
	 */
	private int lastSheetIndex = 0;
	/**
	 * Style cache for cells styled from CSS-like style text (useStyle "true"). Keys are built from
	 * the normalized style text plus format, type and font-size details.
	 */
	private Hashtable<String, CellStyle> userCellStyle = null;
	/**
	 * Style cache used when useStyle is not "true". Keys join section colours, fonts, alignment,
	 * data format and type, so each distinct combination creates one style and later cells reuse
	 * it.
	 */
	private Hashtable<String, CellStyle> noneUserCellStyle = null;
	/**
	 * Subtotal rows drawn right after the previous body record. makeBodyRow reads it so a vertical
	 * column-merge run never continues across a subtotal row.
	 */
	private int subTotalCnt = 0;
	/**
	 * Running count of subtotal rows drawn, added into totalRowCount at the end of makeExcel.
	 */
	private int subTotalDrawCount = 0;
	/**
	 * Built from getIndent spaces in makeExcel; makeBodyRow prefixes it depth − 1 times to
	 * drilldown cells.
	 */
	private String indentStr = "";
	/**
	 * Last number written in the row-number column; makeBodyRow increments it once per record.
	 */
	private int rowNum = 0;
	/**
	 * 1 when the row-number column is visible, otherwise 0. Adding it to every data column index
	 * shifts the grid right by one column.
	 */
	private int rowNumIdx = 0;
	/**
	 * Converter class name from configuration. The header and body only call the converter when
	 * this name is non-empty and the provider object was created.
	 */
	private String cellValueConvertor = "";
	/**
	 * Split provider class name from the grid; an empty value makes makeExcel draw the body in a
	 * single pass.
	 */
	private String splitPackage = "";
	/**
	 * 1 for xlsx output and 0 for xls; it selects XSSF colours and fonts versus HSSF indexed
	 * colours.
	 */
	private int xlsxFlag = 0;
	/**
	 * True only when the streaming workbook was created; dispose and write check it before using
	 * streaming-specific calls.
	 */
	private boolean isSXSSWorkbook = false;
	/**
	 * Row height from the grid, -1 meaning keep the sheet default. Drawers multiply it by 15
	 * before setHeight.
	 */
	private int rowHeight = -1;
	/**
	 * Header-only row height, -1 meaning fall back to rowHeight.
	 */
	private int headerRowHeight = -1;
	/**
	 * Added to the rowIndex of every extra cell. The make methods set it to the row count of the
	 * grid they drew, and setTotalRowCount lets a caller set it before the next grid.
	 */
	private int totalRowCount = 0;
	/**
	 * When true, body values are trimmed after conversion.
	 */
	private boolean isTrim = false;
	/**
	 * DataFormat created once on first use and reused for every date pattern in setCellType.
	 */
	DataFormat dtFormat = null;
	/**
	 * For each template cell, the stRowIndex of the previous record. A column-merge run that ends
	 * is closed at this row plus the cell's row span minus one.
	 */
	int[][] preStRowIndex = null;
	/**
	 * Template columns covered by a column-spanning cell during column-merge tracking. Columns
	 * marked "true" are left out of run tracking for the rest of the grid.
	 */
	Hashtable<String, String> skipColHash = null;
	/**
	 * Per sheet column, keyed "COL<n>", a list of alternating start and end points "x,y" of
	 * vertical merge runs. makeBody merges the pairs after all records are drawn.
	 */
	Hashtable<String, Vector<String>> colMergeHash = null;
	/**
	 * Cleared for each record. It marks data column indexes already written, so a data column used
	 * by several spanning template cells is written only once.
	 */
	Hashtable<String, String> dupHash = null;
	/**
	 * Extra cells still to draw. Drawers splice out the entries for the row they are on, and
	 * makeExcel draws whatever remains at the end.
	 */
	private Vector<Hashtable<String, String>> remainingEtcVector;
	/**
	 * JSON merge blocks waiting for the header rows; spliceRowMergCellInfo releases them once the
	 * row index passes their bottom.
	 */
	private Vector<Hashtable<String, String>> remainingMergeCellHeadVector;
	/**
	 * JSON merge blocks waiting for the body rows, released the same way after each record.
	 */
	private Vector<Hashtable<String, String>> remainingMergeCellBodyVector;
	/**
	 * Picture index per image path, so a file shown in many cells is added to the workbook only
	 * once.
	 */
	private Hashtable<String, Integer> imgHash = new Hashtable<String, Integer>();
	/**
	 * Per column id, running totals stored under the keys "sum(\"id\")", "max(\"id\")" and
	 * "min(\"id\")", built by footerCalc and read by footerCalcData.
	 */
	private Hashtable<String, Hashtable<String, BigDecimal>> footerResult = new Hashtable<String, Hashtable<String, BigDecimal>>();
	/**
	 * Number of body records passed to footerCalc; footerCalcData divides sums by it for footer
	 * averages.
	 */
	private int footerCalcRowCount = 0;
	// streaming workbook class; when null a plain XSSFWorkbook is used
	private static Class<?> clazz;
	/**
	 * Records of the current body chunk, each a copy of oneRowLength values. Subtotal ranges,
	 * column-merge look-backs and depth lookups index it by record number.
	 */
	ArrayList<String[]> rowDataList = null;
	/**
	 * Compiled once in the static block; getExcelFormula uses it to find quoted ids in Excel
	 * expressions.
	 */
	static Pattern expressionPattern;
	/**
	 * Caches the column letter resolved for a formula id, keyed by part type and id, plus the
	 * template row for plain ids.
	 */
	Hashtable<String, String> expressionHash = new Hashtable<String, String>();

	/**
	 * extend "xlsx" or "cell" selects xlsx output, and any other value selects xls. rowAccess,
	 * when it is numeric and non-zero, replaces the configured number of rows that the streaming
	 * workbook keeps in memory.
	 */
	public ExcelDocument(String extend,String rowAccess) {
		if ("xlsx".equals(extend) || "cell".equals(extend)) {
			xlsxFlag = 1;
			int rowAccessCnt = 0;
			try{
				// An empty or unparsable rowAccess leaves 0, and so does null, whose
				// NullPointerException the catch takes. A count of 0 means the configured window
				// is used.
				if(!rowAccess.equals("")){
					rowAccessCnt = Integer.parseInt(rowAccess);
				}
			}catch(Exception e){
				rowAccessCnt =0;
			}
			
			try {
				// clazz is null when the static block could not load the streaming class, and an
				// in-memory XSSFWorkbook is used then.
				if (clazz == null) {
					workbook = new XSSFWorkbook();
				} else {
					int rowAccessWindowSize = RenvaNixConfig.getInstance()
							.getRowAccessWindowSize();
					if(rowAccessCnt!=0){
						rowAccessWindowSize = rowAccessCnt;
					}
					// The streaming workbook is built through its int constructor, the argument
					// being the row window; for example, rowAccess "500" gives a 500-row window.
					Constructor<?> con = clazz
							.getConstructor(new Class<?>[] { int.class });
					workbook = (Workbook) con
							.newInstance(new Object[] { Integer.valueOf(rowAccessWindowSize) });
					LogUtil.fine("create SXSSWorkbook for supporting large XSLX file.");
					isSXSSWorkbook = true;
				}
			} catch (Exception e) {
				workbook = new XSSFWorkbook();
				e.printStackTrace();
			}
		} else {
			workbook = new HSSFWorkbook();
			// The xls row cap comes from the HSSF spreadsheet version, so getRow opens a follow-on
			// sheet when that count is reached.
			maxExcelRowSize = workbook.getSpreadsheetVersion().getMaxRows();
		}
		// Styles belong to a workbook, so the five base styles are created here against this one.
		// The row-number styles are added later by initExcelInfo, and only when that column is
		// visible.
		createHelper = workbook.getCreationHelper();
		cellHeadStyle = workbook.createCellStyle();
		cellBodyStyle = workbook.createCellStyle();
		cellSubtotalStyle = workbook.createCellStyle();
		cellFooterStyle = workbook.createCellStyle();
		cellEtcStyle = workbook.createCellStyle();
		// A converter that fails to load is only logged; cellDataProvider stays null and values
		// are written unconverted.
		try {
			cellValueConvertor = RenvaNixConfig.getInstance().getExcelDownCellValueConvertor();
			if (!cellValueConvertor.equals("")) {
				Class<?> dataProviderObj = ClassUtil.get(cellValueConvertor);
				cellDataProvider = (ICellDataProvider) dataProviderObj.newInstance();
			}
		} catch (ClassNotFoundException ce) {
			LogUtil.exception("Does not exist cellDataProvider.. ClassNotFoundException", ce);
		} catch (Exception e) {
			LogUtil.exception("Does not exist cellDataProvider..", e);
		}
	}

	/**
	 * Only the workbook is set. createHelper and the base styles stay null, and the drawing
	 * methods use them, so drawing needs the string constructor.
	 */
	public ExcelDocument(File file) throws FileNotFoundException, IOException {
		workbook = new HSSFWorkbook(new FileInputStream(file));
	}

	/**
	 * Same as the File constructor, but the xls workbook is read from the uploaded item's input
	 * stream.
	 */
	public ExcelDocument(FileItem file) throws IOException {
		workbook = new HSSFWorkbook(file.getInputStream());
	}

	/**
	 * Called after write. For the streaming workbook it invokes dispose by reflection, which in
	 * POI deletes the temporary files that hold flushed rows; for other workbook types the call
	 * does nothing.
	 */
	public void dispose() {
		try {
			if (isSXSSWorkbook) {
				Method m = workbook.getClass().getMethod("dispose");
				m.invoke(workbook);
				LogUtil.fine("SXSSWorkbook.dispose()");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the named sheet, creating it when missing. A new sheet also gets a fresh usedCol
	 * table, so getCell sets column widths again on it.
	 */
	public Sheet getSheet(String sheetName) {
		Sheet sheet = workbook.getSheet(sheetName);
		if (sheet == null) {
			sheet = workbook.createSheet(sheetName);
			usedCol = new Hashtable<String, String>();
		}
		return sheet;
	}

	/**
	 * Must run before makeExcel or makeGroupbyExcel. It recreates the per-grid tables, copies
	 * position and height settings from the grid, and loads provider classes by name. Load
	 * failures become PostControllerException: D204 or D205 for the split or custom provider, D705
	 * or D706 for the description handler.
	 */
	public void initExcelInfo(GridXmlInfo gridInfo) throws Exception {
		rowDataList = new ArrayList<String[]>();
		usedCol = new Hashtable<String, String>();
		userCellStyle = new Hashtable<String, CellStyle>();
		noneUserCellStyle = new Hashtable<String, CellStyle>();
		skipColHash = new Hashtable<String, String>();
		colMergeHash = new Hashtable<String, Vector<String>>();
		dupHash = new Hashtable<String, String>();

		// Start row, start column and heights come from the grid, so values set earlier through
		// setStartRowIndex are replaced here.
		gridXmlInfo = gridInfo;
		sheetName = gridInfo.getSheetName();
		stRowIndex = gridInfo.getStartRowIndex();
		stColIndex = gridInfo.getStartColIndex();
		rowHeight = gridInfo.getRowHeight();
		headerRowHeight = gridInfo.getHeaderRowHeight();
		// A visible row-number column creates the four row-number styles and sets rowNumIdx to 1.
		// Otherwise those styles stay null and rowNumIdx keeps its previous value.
		if (gridXmlInfo.getRowNumVisible().equals("true")) {
			rowNumCellHeadStyle = workbook.createCellStyle();
			rowNumCellBodyStyle = workbook.createCellStyle();
			rowNumCellSubtotalStyle = workbook.createCellStyle();
			rowNumCellFooterStyle = workbook.createCellStyle();
			rowNumIdx = 1;
			rowNum = 0;
		}
		if (gridXmlInfo.getTrim().equals("true")) {
			isTrim = true;
		}

		// A split provider is only created when a class name is given. The custom provider is
		// created from its own name, and an empty name leaves it null.
		try {
			splitPackage = gridXmlInfo.getSplitProvider();
			if (splitPackage != null && !splitPackage.equals("")) {
				Class<?> splitProviderObj = ClassUtil.get(splitPackage);
				splitProvider = (IExternalSplitProvider) splitProviderObj.newInstance();
			}
			String customProviderNM = gridXmlInfo.getCustomProvider();
			if (!customProviderNM.equals("")) {
				Class<?> customProviderObj = ClassUtil.get(customProviderNM);
				customProvider = (ICustomProvider) customProviderObj.newInstance();
			}
		} catch (ClassNotFoundException ce) {
			LogUtil.exception("Does not exist splitProvider.. ClassNotFoundException", ce);
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D204, "ClassNotFoundException splitProvider");
		} catch (Exception e) {
			LogUtil.exception("Does not exist splitProvider..", e);
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D205, "splitProvider Exception occurs");
		}

		// The description handler is optional configuration; when named, it receives the grid's
		// description text once per grid.
		try {
			String desc = RenvaNixConfig.getInstance().getExcelDownDescHandler();
			if (!desc.equals("")) {
				Class<?> logHandle = ClassUtil.get(desc);
				descHandler = (IDescHandler) logHandle.newInstance();
				descHandler.handle(gridInfo.getDesc());
			}
		} catch (ClassNotFoundException ce) {
			LogUtil.exception("Does not exist descHandler. ClassNotFoundException", ce);
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D705, "DescHandler Exception occurs");
		} catch (Exception e) {
			LogUtil.exception("Exception Occurred.", e);
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D706, "DescHandler interface Exception occurs");
		}
	}

	/**
	 * Draws a full grid in a fixed order: extra cells above the start row, the header, the footer
	 * when it sits on top, the body, the footer when it sits at the bottom, leftover extra cells,
	 * then sheet-wide options and row counting. The order matters because each part starts at the
	 * stRowIndex the previous one left.
	 */
	public void makeExcel() throws Exception {
		try {
			// A copy is consumed by spliceRowEtcInfo, so the grid's own extra-cell list stays
			// intact.
			remainingEtcVector = new Vector<Hashtable<String, String>>(gridXmlInfo.getEtcVector());
			// JSON merge blocks are queued before drawing so the header and body drawers can
			// release them as rows pass.
			if (gridXmlInfo.getMergeCell().equals("true")) {
				initMergeCell(gridXmlInfo.getMergeCellHeaderInfo(), "head");
				initMergeCell(gridXmlInfo.getMergeCellInfo(), "body");
			}

			// Extra cells placed above the grid's start row are drawn first, one row at a time,
			// because no part drawer reaches those rows.
			if (stRowIndex > 0) {
				for (int i = 0; i < stRowIndex; i++) {
					Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo(i);
					applyEtcInfo(etcVector);
				}
			}
			if (gridXmlInfo.getUseHeader().equals("true")) {
				makeHeader();
			}

			if (gridXmlInfo.getUseFooter().equals("true") && gridXmlInfo.getFooterTop().equals("true")) {
				makeFooter();
			}

			// getIndent 3 gives three spaces; makeBodyRow prefixes this string once per depth
			// level above the first.
			for (int i = 0; i < gridXmlInfo.getIndent(); i++) {
				indentStr += " ";
			}
			// The body base style must be ready before the first record, since every body cell
			// style is cloned from it.
			setBodyCellStyle();
			if (gridXmlInfo.getRowNumVisible().equals("true")) {
				setRowNumBodyCellStyle();
				if (gridXmlInfo.getUseSubTotal().equals("true")) {
					setRowNumSubtotalCellStyle();
				}
			}

			// An empty splitPackage means the whole data array is already in the grid, and
			// makeBody draws it in one pass.
			if (splitPackage.equals("")) {
				makeBody();
			} else {
				try {
					int maxRowCount = RenvaNixConfig.getInstance().getExcelMaxRowCount();
					// Chunks are pulled until the provider reports completion or stRowIndex
					// reaches the configured maximum row count. Each chunk becomes the grid's
					// data, and empty chunks draw nothing.
					while (!splitProvider.sendCompleted() && (maxRowCount > stRowIndex)) {
						String[] data = splitProvider.getData(gridXmlInfo.getProviderDocument());
						gridXmlInfo.setData(data);
						if (data.length > 0) {
							makeBody();
						}
						// rowDataList is replaced after each chunk, so the next chunk's records
						// are numbered from 0; subtotal ranges and column-merge look-backs then
						// work within one chunk.
						rowDataList = null;
						rowDataList = new ArrayList<String[]>();
					}
				} catch (Exception e) {
					throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D401, "SplitProvider occur exception.");
				}
			}

			if (gridXmlInfo.getUseFooter().equals("true") && !gridXmlInfo.getFooterTop().equals("true")) {
				makeFooter();
			}

			// Extra cells whose rows no part reached are drawn last, at their own row indexes.
			applyEtcInfo(remainingEtcVector);

			if (gridXmlInfo.getDisplayGridlines().equals("false")) {
				workingSheet.setDisplayGridlines(false);
			}

			try {
				// A non-empty chart name triggers ChartGenerator on the working sheet; any failure
				// there becomes D703.
				if (!gridXmlInfo.getChartName().equals("")) {
					ChartGenerator cgt = new ChartGenerator();
					cgt.makeChart(workingSheet, gridXmlInfo);
				}
			} catch (Exception e) {
				throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D703, "Chart ocurr Exception.");
			}

			try {
				// Two numbers give the column and row split; for example, "1,2" freezes one column
				// and two rows. Four numbers add the leftmost column and top row shown in the
				// scrolling pane. Any other count, including an empty setting, leaves no freeze
				// pane, and a non-numeric part becomes D704.
				String freezePane = gridXmlInfo.getFreezePane();
				String[] freezeArr = freezePane.split(",");
				if (freezeArr.length == 2) {
					int x = Integer.parseInt(freezeArr[0].trim());
					int y = Integer.parseInt(freezeArr[1].trim());
					workingSheet.createFreezePane(x, y);

				} else if (freezeArr.length == 4) {
					int x = Integer.parseInt(freezeArr[0].trim());
					int y = Integer.parseInt(freezeArr[1].trim());
					int xOffset = Integer.parseInt(freezeArr[2].trim());
					int yOffset = Integer.parseInt(freezeArr[3].trim());
					workingSheet.createFreezePane(x, y, xOffset, yOffset);
				}
			} catch (Exception e) {
				throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D704, "createFreezePane ocurr Exception.");
			}
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}

		// The result becomes totalRowCount, which shifts extra-cell rows in later calls on this
		// document. For example, a 2-row header, 10 one-row records, 3 subtotal rows and a 1-row
		// footer give 16.
		try {
			int headerCnt = 0;
			int bodyCnt = 0;
			int footerCnt = 0;
			if (gridXmlInfo.getUseHeader().equals("true")) {
				GridPartInfo headerInfo = gridXmlInfo.getHeaderInfo();
				headerCnt = headerInfo.getMaxRow();
			}
			GridPartInfo bodyInfo = gridXmlInfo.getBodyInfo();
			// Body rows are the records multiplied by the template's row count; for example, 10
			// records of a 2-row template give 20.
			bodyCnt = rowDataList.size() * bodyInfo.getMaxRow();
			if (gridXmlInfo.getUseFooter().equals("true")) {
				GridPartInfo footerInfo = gridXmlInfo.getFooterInfo();
				footerCnt = footerInfo.getMaxRow();
			}
			totalRowCount = headerCnt + bodyCnt + subTotalDrawCount + footerCnt;
			LogUtil.severe("[ExcelDocument] Header rows : [" + headerCnt + "], Body rows : [" + bodyCnt + "], SubTotal rows : [" + subTotalDrawCount + "], Footer rows : " + footerCnt);
			// Released once counted; a further make call on this document needs initExcelInfo to
			// recreate the list.
			rowDataList = null;
		} catch (Exception e) {
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D701, "print log Exception.");
		}

	}

	/**
	 * Variant for grouped output: a header without the row-number column, then the rows listed in
	 * the group-by status array, then the group-by footer and leftover extra cells. Row counting
	 * follows the same pattern as makeExcel.
	 */
	public void makeGroupbyExcel() throws Exception {
		try {
			remainingEtcVector = new Vector<Hashtable<String, String>>(gridXmlInfo.getEtcVector());
			if (gridXmlInfo.getUseHeader().equals("true")) {
				// The row-number column is switched off before the header, so the header, group
				// rows and footer line up without it.
				rowNumIdx = 0;
				makeHeader();
			}
			makeGroupByBody();
			if (gridXmlInfo.getUseFooter().equals("true")) {
				makeGroupByFooter();
			}

			applyEtcInfo(remainingEtcVector);

			if (gridXmlInfo.getDisplayGridlines().equals("false")) {
				workingSheet.setDisplayGridlines(false);
			}
			int headerCnt = 0;
			int bodyCnt = 0;
			int footerCnt = 0;
			if (gridXmlInfo.getUseHeader().equals("true")) {
				GridPartInfo headerInfo = gridXmlInfo.getHeaderInfo();
				headerCnt = headerInfo.getMaxRow();
			}
			String[] statusValue = gridXmlInfo.getGroupByStatusValue();
			// Each status entry drew one group header, one record or one group footer, and their
			// number is taken as the body row count.
			bodyCnt = statusValue.length;
			if (gridXmlInfo.getUseFooter().equals("true")) {
				GridPartInfo footerInfo = gridXmlInfo.getFooterInfo();
				footerCnt = footerInfo.getMaxRow();
			}
			totalRowCount = headerCnt + bodyCnt + footerCnt;
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Prepares the header base style and, when shown, the row-number header style, then draws the
	 * header part.
	 */
	public void makeHeader() throws Exception {
		try {
			GridPartInfo headerInfo = gridXmlInfo.getHeaderInfo();
			setHeaderCellStyle();
			if (gridXmlInfo.getRowNumVisible().equals("true")) {
				setRowNumHeaderCellStyle();
			}
			makeHeaderRow(headerInfo);
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}
	}




    /**
     * Draws the header template rows at stRowIndex, skipping rows listed in getRemoveHeaderRows.
     * It then applies template merges adjusted for the removed rows, releases JSON merge blocks
     * and sets the autofilter. Any failure is reported as PostControllerException D303.
     */
    private void makeHeaderRow(GridPartInfo partInfo) throws Exception {

        try {


            int[] removeHeaderRows = gridXmlInfo.getRemoveHeaderRows();

            // makeCnt counts drawn rows and skipCnt removed ones. Drawing at makeCnt + stRowIndex
            // closes the gaps: with three template rows and row 1 removed, template rows 0 and 2
            // land on consecutive sheet rows.
            int makeCnt = 0;
            int skipCnt = 0;

            for (int i = 0; i < partInfo.getMaxRow(); i++) {

                if (removeHeaderRows.length > 0) {
                    boolean isSkip = false;

                    for (int s = 0; s < removeHeaderRows.length; s++) {
                        if (removeHeaderRows[s] == i) {
                            isSkip = true;
                            break;
                        }
                    }

                    if (isSkip) {
                        isSkip = false;
                        skipCnt++;
                        continue;
                    }
                }

                Row row = this.getRow(makeCnt + stRowIndex);
                // A header-specific height wins over the general row height. Both are multiplied
                // by 15 because setHeight takes twentieths of a point, so 20 becomes 300, which is
                // 15 points.
                if (headerRowHeight != -1) {
                    row.setHeight((short) (headerRowHeight * 15));
                } else if (rowHeight != -1) {
                    row.setHeight((short) (rowHeight * 15));
                }
                if (this.rowNumIdx > 0) {

                    // The row-number header text is XML-decoded, and <br> tags in any case, with
                    // or without a slash, become line breaks before it goes in column stColIndex.
                    String headerStr = XMLUtil.XMLDecoder(this.gridXmlInfo.getRowNumHeaderValue());

                    headerStr = headerStr.replaceAll("<(br|BR)(\\s)*(/)?>", "\n");

                    Cell cell = null;

                    cell = this.getCell(row, 0 + stColIndex, gridXmlInfo.getRowNumWidth());

                    cell.setCellValue(headerStr);

                    this.rowNumCellHeadStyle.setAlignment(HorizontalAlignment.CENTER);
                    this.rowNumCellHeadStyle.setVerticalAlignment(VerticalAlignment.CENTER);

                    cell.setCellStyle(this.rowNumCellHeadStyle);

                }

                for (int j = 0; j < partInfo.getMaxColumn(); j++) {

                    CellInfo cellInfo = partInfo.getCellInfo(i, j);

                    Cell cell = null;

                    // Cells spanning columns set no width and leave the column to the cells it
                    // covers. For xls the width grows by an eighth rounded up, so 80 becomes 90;
                    // for xlsx it is used as given.
                    if (cellInfo.getColSpan() > 1) {
                        cell = this.getCell(row, j + stColIndex + rowNumIdx);
                    } else if (xlsxFlag == 1) {
                        cell = this.getCell(row, j + stColIndex + rowNumIdx, cellInfo.getWidth());
                    } else {
                        int cellWidth = cellInfo.getWidth() + (int) Math.ceil(cellInfo.getWidth() * 0.125);
                        cell = this.getCell(row, j + stColIndex + rowNumIdx, cellWidth);
                    }

                    String cellValue = "";

                    // The Excel-specific label, when present, replaces the header's display value;
                    // either one is XML-decoded.
                    if (cellInfo.getExcelLabel().equals("")) {
                        cellValue = XMLUtil.XMLDecoder(cellInfo.getValue());

                    } else {

                        cellValue = XMLUtil.XMLDecoder(cellInfo.getExcelLabel());
                    }

                    try {
                        if (!(this.cellValueConvertor.equals("")) && this.cellDataProvider != null) {
                            cellValue = this.cellDataProvider.convertValue(cellValue);
                        }
                    } catch (Exception e) {
                        LogUtil.exception("cellValueConvert fail..", e);
                    }

                    // Typed header values are written only when useHeaderDataFormat is "true";
                    // otherwise every header cell gets its text as a string.
                    if (gridXmlInfo.getUseHeaderDataFormat().equals("true")) {

                        short shortDataFormat = -1;

                        if ("number".equals(cellInfo.getDataType()) || "float".equals(cellInfo.getDataType())) {

                            String displayFormat = cellInfo.getDisplayFormat();
                            String excelFormat = cellInfo.getExcelFormat();

                            // excelFormat overrides displayFormat here and in each branch below
                            // that chooses a format.
                            if (!excelFormat.equals("")) {
                                displayFormat = excelFormat;
                            }

                            if (!"".equals(displayFormat)) {
                                shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
                            }

                            try {
                                if (cellValue.length() > 0) {

                                    // numberToText "true" keeps numeric headers as text; empty
                                    // values write nothing.
                                    if (gridXmlInfo.getNumberToText().equals("true")) {
                                        cell.setCellValue(createHelper.createRichTextString(cellValue));

                                    } else {

                                        // A decimal type with a scale above 1 rounds through
                                        // getScaleNumberValue; other numbers are parsed by
                                        // getCellNumberValue.
                                        if (cellInfo.getDecimalType().length() > 0 && cellInfo.getScale() > 1) {
                                            cell.setCellValue(getScaleNumberValue(cellInfo, cellValue, displayFormat));
                                        } else {
                                            cell.setCellValue(getCellNumberValue(cellValue, displayFormat));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Text that does not parse as a number is written unchanged, and a
                                // failure in that write is ignored as well.
                                try {
                                    cell.setCellValue(cellValue);
                                } catch (Exception e1) {
                                }
                            }
                        } else if ("bigDecimal".equals(cellInfo.getDataType())) {

                            try {
                                String displayFormat = cellInfo.getDisplayFormat();
                                String excelFormat = cellInfo.getExcelFormat();

                                if (!excelFormat.equals("")) {
                                    displayFormat = excelFormat;
                                } else {
                                    // With decimal "auto" the format is derived from the value's
                                    // own decimal places through createDisplayFormat.
                                    if (gridXmlInfo.getDecimal().equals("auto")) {
                                        displayFormat = createDisplayFormat(cellValue);
                                    }
                                }

                                // Everything except digits, dots and minus signs is removed, so
                                // "1,234.50" becomes "1234.50" and is written as the double
                                // 1234.5. Text with no digits left is written as the empty result.
                                cellValue = cellValue.replaceAll("[^\\d.-]*", "");

                                if (cellValue.length() > 0) {
                                    cell.setCellValue(Double.parseDouble(cellValue));
                                }else{
                                    cell.setCellValue(cellValue);
                                }

                            } catch (Exception e) {
                                cell.setCellValue(cellValue);
                            }
                        } else if ("textarea".equals(cellInfo.getInputType())) {

                            // text element에서 textarea element 처리시 (br, BR)태그는 new line문자 "\n"으로 변환한다.
                             if (cellValue.indexOf("<") > -1 && cellValue.matches("(?i).*<br.*")) {
                                // Header textarea text gets the same <br>-to-line-break rule as
                                // the body, and an empty result writes nothing.
                                cellValue = cellValue.replaceAll("<(br|BR)(\\s)*(/)?>", "\n");
                            }

                            if (!cellValue.equals("")) {
                                cell.setCellValue(createHelper.createRichTextString(cellValue));
                            }

                        }else if ("date".equals(cellInfo.getDataType())) {

                            // Only digits are kept. Eight digits, or calendar mode in
                            // configuration, enable date handling, and anything else is written as
                            // rich text when not empty.
                            String date = cellValue.replaceAll("[^0-9]", ""); // 문자제거

                            if (date.length() == 8 || RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")) {
                                
                                try {
                                    // The format's letters pick the digit order, so "dd.mm.yyyy"
                                    // gives "ddmmyyyy". The first non-letter character is the
                                    // delimiter, "/" when the format has none.
                                    String displayDateFormat = cellInfo.getDisplayFormat().toLowerCase().replaceAll("[^a-zA-Z]", ""); // 문자제거 - yyyy/mm/dd 특수문자 전부 제거
                                    String dateDelim = "/";

                                    String delimTmp = cellInfo.getDisplayFormat().replaceAll("[a-zA-Z]", "");
                                    if (delimTmp.length() > 0) {
                                        dateDelim = delimTmp.substring(0, 1);
                                    }

                                    int year = 0;
                                    int month = 0;
                                    int day = 0;

                                    // Unrecognized orders fall back to the year-month-day
                                    // positions 4, 2 and 2.
                                    if (displayDateFormat.equals("yyyymmdd")) {
                                        year = Integer.parseInt(date.substring(0, 4));
                                        month = Integer.parseInt(date.substring(4, 6));
                                        day = Integer.parseInt(date.substring(6, 8));

                                    } else if (displayDateFormat.equals("mmddyyyy")) {

                                        month = Integer.parseInt(date.substring(0, 2));
                                        day = Integer.parseInt(date.substring(2, 4));
                                        year = Integer.parseInt(date.substring(4, 8));
                                    } else if (displayDateFormat.equals("ddmmyyyy")) {
                                        day = Integer.parseInt(date.substring(0, 2));
                                        month = Integer.parseInt(date.substring(2, 4));
                                        year = Integer.parseInt(date.substring(4, 8));
                                    } else {
                                        year = Integer.parseInt(date.substring(0, 4));
                                        month = Integer.parseInt(date.substring(4, 6));
                                        day = Integer.parseInt(date.substring(6, 8));
                                    }

                                    // Calendar mode writes a Date value. Otherwise year-first
                                    // values are parsed into a Date using the delimiter, while
                                    // month-first and day-first orders are written as delimited
                                    // text in that order.
                                    if (RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")) {

                                        // 초단위 이하 절삭
                                        Calendar dt = Calendar.getInstance();
                                        dt.set(year, month - 1, day);                                        
                                        dt.set(Calendar.MILLISECOND, 0);

                                        cell.setCellValue(dt.getTime());
                                    } else {

                                        if (displayDateFormat.equals("yyyymmdd")) {
                                            SimpleDateFormat datetemp = new SimpleDateFormat("yyyy" + dateDelim + "MM" + dateDelim + "dd");
                                            Date dt = datetemp.parse(year + dateDelim + StringUtil.FillZero(month, 2) + dateDelim + StringUtil.FillZero(day, 2));
                                            cell.setCellValue(dt);
                                        } else if (displayDateFormat.equals("mmddyyyy")) {

                                            cell.setCellValue(StringUtil.FillZero(month, 2) + dateDelim + StringUtil.FillZero(day, 2) + dateDelim + year);

                                        } else if (displayDateFormat.equals("ddmmyyyy")) {

                                            cell.setCellValue(StringUtil.FillZero(day, 2) + dateDelim + StringUtil.FillZero(month, 2) + dateDelim + year);

                                        } else {
                                            cell.setCellValue(year + dateDelim + StringUtil.FillZero(month, 2) + dateDelim + StringUtil.FillZero(day, 2));

                                        }

                                    }
                                } catch (Exception e) {
                                    // Fewer digits than the positions need, or a failed parse, end
                                    // here, and the value is written as rich text.
                                    cell.setCellValue(createHelper.createRichTextString(cellValue));
                                }                                

                            } else {
                                if (!cellValue.equals("")) {
                                    cell.setCellValue(createHelper.createRichTextString(cellValue));
                                }
                            }

                        } else {
                            cell.setCellValue(cellValue);
                        }
                    } else {
                        cell.setCellValue(cellValue);
                    }

                    // The style is chosen after the value, because the "auto" decimal format
                    // depends on the final cell text.
                    setCellHeaderStyle(cell, cellInfo, cellInfo.getCellTextAlign(), VerticalAlignment.CENTER, makeCnt, j, cellValue);
                }

                // Extra cells on this sheet row are drawn after the row, so they can overwrite
                // header cells at the same position.
                Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo(makeCnt + stRowIndex);

                applyEtcInfo(etcVector);

                makeCnt++;
            }

            // The row-number header cell is merged down over all header template rows.
            if (this.rowNumIdx > 0 && partInfo.getMaxRow() > 1) {
                mergeRegion(this.stRowIndex, this.stColIndex, partInfo.getMaxRow(), 1, HorizontalAlignment.CENTER);
            }

            Vector<MergeCellInfo> mergeInfoVt = partInfo.getMergeInfo();

            // Each removal moves later merge entries up one row. The remaining removal indexes are
            // decremented too because they refer to the original rows, so removals [1, 2] are
            // handled as row 1 twice.
            if (removeHeaderRows.length > 0) {

                int loopcnt = removeHeaderRows.length;
                int removeIndex = 0;

                for (int i = 0; i < loopcnt; i++) {

                    removeIndex = removeHeaderRows[i];

                    for (int j = i; j < loopcnt; j++) {
                        removeHeaderRows[j] = removeHeaderRows[j] - 1;
                    }

                    for (int j = 0; j < mergeInfoVt.size(); j++) {

                        MergeCellInfo mergeInfo = mergeInfoVt.elementAt(j);

                        // An entry starting on the removed row loses one row of its span, or is
                        // dropped by setting y to -1 when it spans one row.
                        if (removeIndex == mergeInfo.getY()) {

                            if (mergeInfo.getRowSpan() > 1 && mergeInfo.getColSpan() > 1) {
                                mergeInfo.setRowSpan(mergeInfo.getRowSpan() - 1);
                            } else if (mergeInfo.getRowSpan() > 1) {
                                mergeInfo.setRowSpan(mergeInfo.getRowSpan() - 1);
                            } else if (mergeInfo.getColSpan() > 1) {
                                mergeInfo.setY(-1);
                            } else {
                                mergeInfo.setY(-1);
                            }

                        } else if (removeIndex < mergeInfo.getY()) {
                            // Entries below the removed row move up one; entries that only cover
                            // it lose one row of span.
                            mergeInfo.setY(mergeInfo.getY() - 1);
                        } else if (removeIndex > mergeInfo.getY() && removeIndex <= mergeInfo.getY() + mergeInfo.getRowSpan() - 1) {
                            mergeInfo.setRowSpan(mergeInfo.getRowSpan() - 1);
                        }

                    }

                }

                for (int j = 0; j < mergeInfoVt.size(); j++) {

                    MergeCellInfo mergeInfo = mergeInfoVt.elementAt(j);

                    // Entries dropped with y -1 are skipped; the rest are merged at their adjusted
                    // rows.
                    if (mergeInfo.getY() >= 0) {
                        this.mergeRegion(this.stRowIndex + mergeInfo.getY(), this.stColIndex + this.rowNumIdx + mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
                    }

                }

            } else {

                for (int i = 0; i < mergeInfoVt.size(); i++) {

                    MergeCellInfo mergeInfo = mergeInfoVt.elementAt(i);
                    mergeRegion(this.stRowIndex + mergeInfo.getY(), this.stColIndex + this.rowNumIdx + mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);

                }

            }

            // Only drawn rows advance the start row, so the body begins right under the last
            // visible header row.
            stRowIndex += partInfo.getMaxRow() - skipCnt;

            // JSON head merge blocks whose y + r is at most the new stRowIndex are released and
            // merged now.
            if (this.gridXmlInfo.getMergeCell().equals("true")) {

                Vector<Hashtable<String, Integer>> mergeVector = spliceRowMergCellInfo(this.stRowIndex, "head");

                setMergeCell(mergeVector, "header");

            }


            // With a filter row index, the filter sits on that single header row, moved up by the
            // removed rows. Otherwise it spans from the grid's start row to start plus header row
            // count. Its columns run from stColIndex across the header's column count.
            if ((gridXmlInfo.getHeaderAutoFilter()).equals("true")) {

                int startY = 0;
                int endY = 0;
                int startX = 0;
                int endX = 0;

                if (gridXmlInfo.getFilterRowIndex() != -1) {
                    startY = gridXmlInfo.getStartRowIndex() + gridXmlInfo.getFilterRowIndex() - skipCnt;
                    endY = startY;
                } else {
                    startY = gridXmlInfo.getStartRowIndex();
                    endY = startY + partInfo.getMaxRow();
                }

                startX = stColIndex;
                endX = stColIndex + partInfo.getMaxColumn() - 1;

                workingSheet.setAutoFilter(new CellRangeAddress(startY, endY, startX, endX));

            }

        } catch (Exception e) {
            throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D303, "Head occur exception.");
        }

    }

    /**
     * Slices the flat data array into records and draws each one with makeBodyRow. After each
     * record it draws any subtotal rows and adds the record to the footer totals. It then
     * optionally autosizes columns and merges the vertical column-merge runs collected in
     * colMergeHash. Errors other than PostControllerException become D402.
     */
    public void makeBody() throws Exception {

        try {

            GridPartInfo bodyInfo = gridXmlInfo.getBodyInfo();
            String[] data = gridXmlInfo.getData();
            int oneRowLength = gridXmlInfo.getOneRowLength();

            // Integer division drops a trailing partial record; 10 values with oneRowLength 4
            // yield 2 records.
            for (int i = 0; i < data.length / oneRowLength; i++) {
                String[] rowData = new String[oneRowLength];
                System.arraycopy(data, i * oneRowLength, rowData, 0, oneRowLength);
                rowDataList.add(rowData);
            }

            // The flat array is released once copied, so the records exist only in rowDataList.
            data = null;
            gridXmlInfo.setData(null);

            String depthColumn = "";
            // Index of the template column that holds the record's depth, used to indent drilldown
            // cells.
            int depthIdx = bodyInfo.getDrillDwonDepthIndex();

            // Client-supplied subtotal values are read from offset 0 again on each makeBody call.
            drawTotalCount = 0;
            // One slot per template cell, holding the previous record's start row for column-merge
            // run ends.
            preStRowIndex = new int[bodyInfo.getMaxRow()][bodyInfo.getMaxColumn()];

            for (int i = 0; i < rowDataList.size(); i++) {

                makeBodyRow(bodyInfo, i, oneRowLength, 1, depthIdx);

                // Cleared after the record is drawn, so the value the next record sees counts only
                // subtotals drawn right after this one.
                if (gridXmlInfo.getColMerge().equals("true")) {
                    subTotalCnt = 0;
                }

                if (gridXmlInfo.getUseSubTotal().equals("true")) {
                    try {

                        // Client-computed subtotals take their values from getSubtotalData; the
                        // default path computes them from the records.
                        if (gridXmlInfo.getUseSubTotalData().equals("true")) {   // 클라이언트에서 subtotal를 계산했을경우

                            // The last record passes null as the next record, so every open group
                            // gets its subtotal row.
                            if (i == rowDataList.size() - 1) {
                                subTotalCnt = isSubtotalDrawBySubTotalData(rowDataList.get(i), null, gridXmlInfo.getSubTotalInfolist());
                                this.subTotalDrawCount += subTotalCnt;
                            } else {
                                subTotalCnt = isSubtotalDrawBySubTotalData(rowDataList.get(i), rowDataList.get(i + 1), gridXmlInfo.getSubTotalInfolist());
                                this.subTotalDrawCount += subTotalCnt;
                            }
                        } else {  // 엑셀에서 subtotal를 계산(default)

                            if (i == rowDataList.size() - 1) {
                                subTotalCnt = isSubtotalDraw(rowDataList.get(i), null, gridXmlInfo.getSubTotalInfolist());
                                this.subTotalDrawCount += subTotalCnt;
                            } else {
                                subTotalCnt = isSubtotalDraw(rowDataList.get(i), rowDataList.get(i + 1), gridXmlInfo.getSubTotalInfolist());
                                this.subTotalDrawCount += subTotalCnt;
                            }
                        }

                    } catch (Exception e) {
                        throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D501, "Subtotal ocurr Exception.");
                    }
                }

                // Footer totals are accumulated per record only when the footer is shown and
                // computed.
                if (gridXmlInfo.getUseFooter().equals("true") && gridXmlInfo.getCalcFooter().equals("true")) {
                    footerCalc(rowDataList.get(i));
                }

            }

            // Autosizing runs after all records so widths reflect every value; the row-number
            // column adds one to the count.
            if (gridXmlInfo.getAutoSizeColumn().equals("true")) {

                int maxCol = gridXmlInfo.getBodyInfo().getMaxColumn();

                if (gridXmlInfo.getRowNumVisible().equals("true")) {
                    maxCol++;
                }

                if (xlsxFlag == 1) {
                    ((SXSSFSheet) workingSheet).trackAllColumnsForAutoSizing();
                }

                for (int i = 0; i < maxCol; i++) {

                    workingSheet.autoSizeColumn(i, true);

                    int width = this.workingSheet.getColumnWidth(i);

                    // autoSizeColumn(i, true) also measures merged cells. Adding 512 gives two
                    // more characters, since widths count 1/256 of a character, as long as the
                    // result stays under 65,280, the 255-character limit.
                    if (width + 512 < 65280) {
                        this.workingSheet.setColumnWidth(i, width + 512);
                    }

                }
            }

            // Column-merge runs are merged only when noMerge is "false".
            if (gridXmlInfo.getNoMerge().equals("false")) {

                Enumeration<String> enumerationKey = colMergeHash.keys();

                while (enumerationKey.hasMoreElements()) {

                    String colKey = enumerationKey.nextElement();

                    Vector<String> colMergeVt = colMergeHash.get(colKey);

                    String[] colArr = null;

                    int startX = 0;
                    int startY = 0;
                    int endX = 0;
                    int endY = 0;

                    // entries alternate between start and end positions, each as "x,y"
                    for (int i = 0; i < colMergeVt.size(); i++) {

                        colArr = colMergeVt.get(i).split(",");

                        if ((i % 2) == 0) {
                            startX = Integer.parseInt(colArr[0]);
                            startY = Integer.parseInt(colArr[1]);
                        } else {

                            endX = Integer.parseInt(colArr[0]);
                            endY = Integer.parseInt(colArr[1]);

                            // Single-cell runs are not merged. For example, "2,5" followed by
                            // "2,7" merges column 2 from row 5 to row 7.
                            if (startX != endX || startY != endY) {
                                workingSheet.addMergedRegion(new CellRangeAddress(startY, endY, startX, endX));
                            }

                        }
                    }

                }
            }

        } catch (PostControllerException pe) {
            throw pe;
        } catch (Exception e) {
            e.printStackTrace();
            throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D402, "Body occur exception.");
        }
    }

    static {
        // Loads the streaming workbook class once when the class loads. Any failure, including a
        // missing class, leaves clazz null, and constructors then use XSSFWorkbook.
        try {
            clazz = ClassUtil.get("org.apache.poi.xssf.streaming.SXSSFWorkbook");
        } catch (Throwable e) {
        }
        // Matches single-quoted ids in Excel expressions, such as 'qty' or '#qty'; getExcelFormula
        // replaces each match with a cell reference.
        expressionPattern = Pattern.compile("'\\#*\\w*'");
    }

    // 데이터를 클라이언트에서 받아오는 경우
    int drawTotalCount = 0;

    /**
     * For each subtotal level, draws a row from client-supplied values when the level's target
     * column changes between this record and the next, and always after the last record. All
     * levels share drawTotalCount, so the client array must list subtotal rows in draw order: with
     * dataColumnSize 4, the first row reads values 0 to 3 and the second 4 to 7. Returns the
     * number of rows drawn.
     */
    private int isSubtotalDrawBySubTotalData(String[] curRowData, String[] nextRowData, ArrayList<SubTotalInfo> subTotalInfoList) throws Exception {

        int drawCount = 0;

        for (SubTotalInfo sti : subTotalInfoList) {
            GridPartInfo subPartInfo = sti.getSubPartInfo();

            int dataColumnSize = subPartInfo.getDataColumnSize();
            int targetId = sti.getTargetCelIndex();

            if (nextRowData != null) {
                if (curRowData[targetId].equals(nextRowData[targetId]) == false) {
                    String[] subTotalData = this.gridXmlInfo.getSubtotalData();
                    String[] subDataArr = new String[dataColumnSize];

                    //subTotal Data 읽어오기
                    for (int i = 0; i < dataColumnSize; i++) {
                        subDataArr[i] = subTotalData[drawTotalCount + i];
                    }

                    makeSubTotalRowByUserData(subPartInfo, subDataArr);
                    // The level's length grows with each drawn row; this path does not use it for
                    // ranges.
                    sti.increaseLength();
                    drawCount++;

                    drawTotalCount += dataColumnSize;

                }
            } else {
                String[] subTotalData = this.gridXmlInfo.getSubtotalData();
                String[] subDataArr = new String[dataColumnSize];

                for (int i = 0; i < dataColumnSize; i++) {
                    subDataArr[i] = subTotalData[drawTotalCount + i];
                }

                makeSubTotalRowByUserData(subPartInfo, subDataArr);
                sti.increaseLength();
                drawCount++;

                drawTotalCount += dataColumnSize;
            }
        }

        return drawCount;
    }

	/**
	 * Computes subtotals from the body records. Each SubTotalInfo tracks its current group as an
	 * offset and length in rowDataList. While the target column keeps its value the group grows by
	 * one; when the value changes, or after the last record, each subtotal cell's postfix
	 * expression is evaluated over the group and the row is drawn. Returns the number of rows
	 * drawn.
	 */
	private int isSubtotalDraw(String[] curRowData, String[] nextRowData, ArrayList<SubTotalInfo> subTotalInfoList)
			throws Exception {
		try {
			int drawCount = 0;
			int cellCount = 0;
			for (SubTotalInfo sti : subTotalInfoList) {
				ArrayList<String> tmptotalData = sti.getTotalData();
				cellCount = tmptotalData.size();
				int targetId = sti.getTargetCelIndex();
				GridPartInfo subPartInfo = sti.getSubPartInfo();

				// A group ends at the last record or when the next record has a different value in
				// the target column.
				if (nextRowData == null || !curRowData[targetId].equals(nextRowData[targetId])) {
					ArrayList<String> totalData = new ArrayList<String>();
					int offSet = sti.getOffSet();
					int length = sti.getLength();
					ArrayList<ArrayList<String>> postfixList = sti.getPostfix();
					ArrayList<String> dataTypeList = sti.getSubTotalDataType();
					for (int i = 0; i < cellCount; i++) {
						ArrayList<String> postfix = postfixList.get(i);
						ArrayList<String> genpostfix = new ArrayList<String>();

						boolean isTargetColString = false;
						String postValuestr = "";
						String subtotalStr = "";

						// Cells without an expression keep their configured value, such as a
						// label.
						if (postfix == null || postfix.size() == 0) {
							totalData.add(sti.getTotalData().get(i));
							continue;
						} else {
							for (int k = 0; k < postfix.size(); k++) {
								String expStr = postfix.get(k).trim();
								String expressionTmp = expStr.toLowerCase();

								String dataType = dataTypeList.get(i).trim();

								// Aggregate tokens carry a quoted column id, such as
								// sum("amount"). The text between the first and last double quote
								// is mapped to a body index, and the aggregate over the group's
								// records becomes an operand.
								if (expressionTmp.indexOf("sum") > -1) {

									int preidx = expressionTmp.indexOf("\"");
									int postidx = expressionTmp.lastIndexOf("\"");

									String cellString = expStr.substring(preidx + 1, postidx);
									int targetCellIndex = gridXmlInfo.getBodyIndex(cellString);

									genpostfix.add(calcExpData(getRangeRawCellData(targetCellIndex, offSet, length, dataType, SubTotalInfo.SUBTOTAL_EXP_SUM), SubTotalInfo.SUBTOTAL_EXP_SUM));
								} else if (expressionTmp.indexOf("avg") > -1) {
									int preidx = expressionTmp.indexOf("\"");
									int postidx = expressionTmp.lastIndexOf("\"");

									String cellString = expStr.substring(preidx + 1, postidx);
									int targetCellIndex = gridXmlInfo.getBodyIndex(cellString);

									genpostfix.add(calcExpData(getRangeRawCellData(targetCellIndex, offSet, length, dataType, SubTotalInfo.SUBTOTAL_EXP_AVG), SubTotalInfo.SUBTOTAL_EXP_AVG));

								} else if (expressionTmp.indexOf("max") > -1) {
									int preidx = expressionTmp.indexOf("\"");
									int postidx = expressionTmp.lastIndexOf("\"");

									String cellString = expStr.substring(preidx + 1, postidx);
									int targetCellIndex = gridXmlInfo.getBodyIndex(cellString);

									genpostfix.add(calcExpData(getRangeRawCellData(targetCellIndex, offSet, length, dataType, SubTotalInfo.SUBTOTAL_EXP_MAX), SubTotalInfo.SUBTOTAL_EXP_MAX));

								} else if (expressionTmp.indexOf("min") > -1) {
									int preidx = expressionTmp.indexOf("\"");
									int postidx = expressionTmp.lastIndexOf("\"");

									String cellString = expStr.substring(preidx + 1, postidx);
									int targetCellIndex = gridXmlInfo.getBodyIndex(cellString);

									genpostfix.add(calcExpData(getRangeRawCellData(targetCellIndex, offSet, length, dataType, SubTotalInfo.SUBTOTAL_EXP_MIN), SubTotalInfo.SUBTOTAL_EXP_MIN));
								} else if (expressionTmp.indexOf("targetcolvalue") > -1) {
									// The target column's value in the group's last record is read
									// here.
									int targetCellIndex = gridXmlInfo.getBodyIndex(sti.getSubPartInfo().getTargetColumnID());
									postValuestr = getRawCellData(targetCellIndex, offSet, length);
									// A numeric group value becomes an operand. Any other value
									// turns the whole cell into a text label instead of an
									// arithmetic result.
									if(Pattern.matches("[0-9.]+", postValuestr)){
										genpostfix.add(postValuestr);
									}
									else{
										isTargetColString = true;
									}
									subtotalStr = subtotalStr + " " + postValuestr;

								} else {
									// Other tokens, such as operators and literals, pass to the
									// postfix list as they are.
									genpostfix.add(expStr);
									
									// Literals appear in the text label only when they come before
									// the target value.
									if(!isTargetColString){
										subtotalStr = subtotalStr + " " + expStr;
									}
								}

							}
							// The label starts with a space; tokens "Total" and targetcolvalue
							// over group value "East" give " Total East".
							if(isTargetColString){
								totalData.add(subtotalStr);	
							}
							else{
								// Otherwise operands and operators are evaluated as postfix, so
								// sum values 10 and 20 give "30".
								PostfixNotation pfn = new PostfixNotation();

								BigDecimal postValue = pfn.calculatePostfix(genpostfix);
								totalData.add(postValue.toString());	
							}
							
							subtotalStr = "";

						}
					}

					// The next group starts right after this one, and the record after the break
					// already belongs to it, so its length restarts at 1.
					sti.setOffSet(offSet + length);
					sti.setLength(1);
					sti.setTotalData(totalData);

					// leave out the removed columns
					ArrayList<String> resultData = new ArrayList<String>();

					int[] removeCol = gridXmlInfo.getRemoveColumns();
					int maxRow = subPartInfo.getMaxRow();

					// colSize assumes the values divide evenly across the subtotal template rows.
					int colSize = totalData.size() / maxRow;

					boolean isRemove = false;

					// Removed grid columns are dropped from each subtotal row. With 5 columns per
					// row and removals [1, 3], columns 0, 2 and 4 remain.
					if (removeCol.length > 0) {
						for (int i = 0; i < maxRow; i++) {
							for (int j = 0; j < colSize; j++) {
								for (int k = 0; k < removeCol.length; k++) {
									if ((i * colSize) + removeCol[k] == (i * colSize) + j) {
										isRemove = true;
										break;
									}
								}
								
								if (!isRemove) {
									resultData.add(totalData.get((i * colSize) +  j));
								}
								isRemove = false;
							}
						}
					} else {
						resultData = totalData;
					}

					makeSubTotalRow(subPartInfo, resultData);
					drawCount++;
				} else {
					sti.increaseLength();
				}
			}
			return drawCount;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Draws the footer template rows. Data comes from computed totals when calcFooter is "true",
	 * otherwise from the client footer array, with number formats or Excel formulas applied.
	 * Row-number and template merges follow, and errors other than PostControllerException become
	 * D601.
	 */
	private void makeFooterRow(GridPartInfo partInfo, int rowIndex, int oneRowLength) throws Exception {
		try {
			
			int makeCnt = 0;
			CellInfo cellInfo;
			String[] data = gridXmlInfo.getFooterData();
			
			for (int i = 0; i < partInfo.getMaxRow(); i++) {
				
				// Extra cells for this row are drawn before the footer row, unlike the header,
				// which draws them after.
				Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo(makeCnt + stRowIndex);
				applyEtcInfo(etcVector);
				
				Row row = getRow(makeCnt + stRowIndex);
				if(rowHeight != -1){
					row.setHeight((short)(rowHeight * 15));
				}
				
				if (rowNumIdx > 0) {
					// Number Cel
					Cell cell = null;
					cell = getCell(row, 0 + stColIndex, gridXmlInfo.getRowNumWidth());
					cell.setCellValue("");
					rowNumCellFooterStyle.setAlignment(HorizontalAlignment.CENTER);
					rowNumCellFooterStyle.setVerticalAlignment(VerticalAlignment.CENTER);
					cell.setCellStyle(rowNumCellFooterStyle);
				}
				
				for (int j = 0; j < partInfo.getMaxColumn(); j++) {

					cellInfo = partInfo.getCellInfo(i, j);
					Cell cell = null;
					
					cell = getCell(row, j + stColIndex + rowNumIdx);
					
					String cellData = "";
					// Computed totals are laid out by template row, so a cell reads i × maxColumn
					// + its x. Client data is read by record and data column index.
					if(gridXmlInfo.getCalcFooter().equals("true"))
						cellData = data[(i * partInfo.getMaxColumn()) + cellInfo.getX()];
					else
						cellData = data[(rowIndex * oneRowLength) + cellInfo.getColIndex()];

					short shortDataFormat = -1;
					// Numbers get format and formula handling only when useFooterData is "false";
					// otherwise they go through the text branch below.
					if ("number".equals(cellInfo.getDataType()) && gridXmlInfo.getUseFooterData().equals("false")) {
						String displayFormat = cellInfo.getDisplayFormat();
						String excelFormat = cellInfo.getExcelFormat();
						if(!excelFormat.equals(""))
							displayFormat = excelFormat;

						if (!"".equals(displayFormat))
							shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
						try {
							String excelExpression = cellInfo.getExcelExpression();
							if (!cellData.equals("")) {
								// Without an expression the value is parsed as a number; with one,
								// a formula is written using footer-type references.
								if (excelExpression.equals("")) {
									cell.setCellValue(getCellNumberValue(cellData, displayFormat));
								} else {
									String formulaStr = getExcelFormula("F", i, excelExpression, partInfo);
									cell.setCellFormula(formulaStr);
								}
								
							} else {
								// An empty value with an expression still gets the formula.
								if (excelExpression.length() != 0) {
									
									String formulaStr = getExcelFormula("F", i, excelExpression, partInfo);
									cell.setCellFormula(formulaStr);
								}
							}

						} catch (Exception e) {
							// A value that does not parse as a number is written as text, and a
							// failure in that write is ignored.
							try {
								cell.setCellValue(cellData);
							} catch (Exception e1) {
								// skip processing
							}
						}
					} else {
						// Text footers turn <br> tags into line breaks before writing.
						if (cellData.indexOf("<") > -1) {
							if (cellData.matches("(?i).*<br.*")) {
								cellData = cellData.replaceAll("<(br|BR)(\\s)*(/)?>", "\n");
							}
						}
						
						if(!cellData.equals("")){
							if ("bigDecimal".equals(cellInfo.getDataType())) {
								
								String displayFormat = cellInfo.getDisplayFormat();
								String excelFormat = cellInfo.getExcelFormat();
								if(!excelFormat.equals(""))
									displayFormat = excelFormat;
								else if(gridXmlInfo.getDecimal().equals("auto")){
									displayFormat = this.createDisplayFormat(cellData);
								}
								
								cellData = cellData.replaceAll("[^\\d.-]*", "");
								// With a format and useDataFormat "false", the value is formatted
								// into text by DecimalFormat, so "#,##0.00" turns 1234.5 into
								// "1,234.50"; otherwise it is written as a double.
								if (!"".equals(displayFormat) && !"".equals(cellData) && gridXmlInfo.getUseDataFormat().equals("false")) {
									shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
									DecimalFormat formatter = new DecimalFormat(displayFormat);
									cellData = formatter.format(new BigDecimal(cellData));
									cell.setCellValue(cellData);
								} else {
									if(gridXmlInfo.getUseDataFormat().equals("true")){
										
										if(cellData.length() > 0)
											cell.setCellValue(Double.parseDouble(cellData));
										else
											cell.setCellValue(cellData);
									}
									else{
										if (displayFormat.length() > 0) {
											if (displayFormat.indexOf("%") == -1) {
												if (displayFormat.charAt(displayFormat.length() - 1) == '0') {
													
													displayFormat = displayFormat + "_ ";
												}
	
												else {
													
													displayFormat = displayFormat + "0_ ";
												}
											}
											
	
										} else {
											displayFormat = "0_ ";
										}
										
										if(cellData.length() > 0)
											cell.setCellValue(Double.parseDouble(cellData));
										else
											cell.setCellValue(cellData);
									}
								}
							} else {
								// Non-decimal footer text is XML-decoded and written as rich text.
								cell.setCellValue(createHelper.createRichTextString(XMLUtil.XMLDecoder(cellData)));
							}
						}
					}

					// Footer styling receives the format index chosen above, so number cells keep
					// their display format.
					setCellFooterStyle(cell, cellInfo, cellInfo.getCellTextAlign(), VerticalAlignment.CENTER, makeCnt, j, shortDataFormat, cellData);
				}

				makeCnt++;
			}
			
			// The row-number cell is merged down over all footer template rows.
			if (rowNumIdx > 0) {
				if (partInfo.getMaxRow() > 1) {
					mergeRegion(stRowIndex, stColIndex, partInfo.getMaxRow(), 1, HorizontalAlignment.CENTER);
				}
			}
			Vector<MergeCellInfo> mergeInfoVt = partInfo.getMergeInfo();
			for (int i = 0; i < mergeInfoVt.size(); i++) {

				MergeCellInfo mergeInfo = mergeInfoVt.elementAt(i);
				
				mergeRegion(stRowIndex + mergeInfo.getY(), stColIndex + rowNumIdx + mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
			}
			
			// The whole footer template height is added, because this drawer skips no rows.
			stRowIndex += partInfo.getMaxRow();
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D601, "Footer occur exception.");
		}
	}

	// Collects the numeric values of one column over rows [offSet, offSet + length), keyed for sorting
	private HashMap<String, BigDecimal> getRangeRawCellData(int targetCellIndex, int offSet, int length, String dataType, int subTotalExp) throws Exception {
		// Keys are the cleaned value joined with the record index; the TreeMap in calcExpData
		// orders by these keys.
		HashMap<String, BigDecimal> cellDataHash = new HashMap<String, BigDecimal>();
		for (int j = 0; j < rowDataList.size(); j++) {
			if (j >= offSet) {
				// Records past the range end stop the scan, so the map holds exactly rows offSet
				// to offSet + length − 1.
				if (j > offSet + length - 1) {
					return cellDataHash;
				}
				String[] calcData = rowDataList.get(j);
				// Empty values count as 0. The replacement, like the cleaned value below, is
				// written back into the record, so later reads of this cell see the cleaned form.
				if (calcData[targetCellIndex].equals("")) {
					calcData[targetCellIndex] = "0";
				}
				String expression = "[^\\d.-]*";
				// For max and min over dates, dots and minus signs are removed too, so separated
				// dates become plain digit strings that compare as numbers.
				if (dataType.equals("date") && (subTotalExp == SubTotalInfo.SUBTOTAL_EXP_MAX || subTotalExp == SubTotalInfo.SUBTOTAL_EXP_MIN)) {
					expression = "[^\\d]*";
				}
				calcData[targetCellIndex] = calcData[targetCellIndex].replaceAll(expression, "");
				// Joining the record index keeps equal values from different records as separate
				// entries, so sums count each one.
				cellDataHash.put(StringUtil.FillZero(String.valueOf(calcData[targetCellIndex]) + "_" + j, 20), new BigDecimal(calcData[targetCellIndex]));
			}
		}
		return cellDataHash;
	}

	// Returns the value of the column in the last row of the range
	private String getRawCellData(int targetCellIndex, int offSet, int length) throws Exception {
		// Returns "" when the range starts past the last record.
		String cellData = "";
		for (int j = 0; j < rowDataList.size(); j++) {
			if (j >= offSet) {
				if (j > offSet + length - 1) {
					return cellData;
				}
				String[] calcData = rowDataList.get(j);
				cellData = calcData[targetCellIndex];
			}
		}
		return cellData;
	}

	/**
	 * Aggregates the map's values in one pass, keeping sum, maximum, minimum and count. Values 5,
	 * -2 and 7 give sum 10, max 7, min -2, and an average of 3.33 with subtotal scale 2 and
	 * HALF_UP.
	 */
	private String calcExpData(HashMap<String, BigDecimal> calcHash, int exp) throws Exception {
		String val = "";
		// Iteration follows key order; maximum and minimum are found by numeric comparison.
		TreeMap<String, BigDecimal> tm = new TreeMap<String, BigDecimal>(calcHash);
		Iterator<String> i = tm.keySet().iterator();
		BigDecimal value = new BigDecimal(0);
		BigDecimal sumValue = new BigDecimal(0);
		BigDecimal maxValue = null;
		BigDecimal minValue = null;
		int row = 0;
		int subTotalScale = gridXmlInfo.getSubTotalScale();
		RoundingMode subTotalRoundindMode = gridXmlInfo.getSubTotalRoundindMode();
		while (i.hasNext()) {
			Object key = i.next();
			value = calcHash.get(key);
			sumValue = sumValue.add(value);
			if (maxValue == null || value.compareTo(maxValue) > 0) {
				maxValue = value;
			}
			if (minValue == null || value.compareTo(minValue) < 0) {
				minValue = value;
			}
			row++;
		}
		// An empty map yields "" for min and "0" for max and sum.
		if (exp == SubTotalInfo.SUBTOTAL_EXP_MIN) {
			if (minValue != null) {
				val = String.valueOf(minValue);
			}
		} else if (exp == SubTotalInfo.SUBTOTAL_EXP_MAX) {
			val = String.valueOf(maxValue != null ? maxValue : value);
		} else if (exp == SubTotalInfo.SUBTOTAL_EXP_SUM) {
			val = String.valueOf(sumValue);
		} else if (exp == SubTotalInfo.SUBTOTAL_EXP_AVG) {
			// A configured subtotal scale and rounding mode fix the average's decimals.
			if (subTotalScale > -1 && subTotalRoundindMode != null) {
				val = String.valueOf(sumValue.divide(new BigDecimal(row), subTotalScale, subTotalRoundindMode));
			} else {
				// Without them the division is exact, and BigDecimal throws ArithmeticException
				// when the quotient does not terminate, as with 10 over 3 records; an empty map
				// divides by zero.
				val = String.valueOf(sumValue.divide(new BigDecimal(row)));
			}
		}
		return val;
	}

	/**
	 * Draws the group-by body from the status array. Each entry, such as "2H", is a one-digit
	 * depth followed by H for a group header, B for a record or F for a group footer, and draws
	 * the next unused entry of that kind. Records carry getGroupbyTypeCnt extra leading values.
	 * Exceptions are printed and swallowed, so a failure leaves the sheet partly drawn.
	 */
	@SuppressWarnings("unchecked")
	private void makeGroupByBody() {
		try {

			CellInfo cellInfo;
			GridPartInfo bodyInfo = gridXmlInfo.getBodyInfo();
			String[] data = gridXmlInfo.getData();

			int oneRowLength = gridXmlInfo.getOneRowLength();
			// Group-by records carry extra leading values, so a record is wider than the body's
			// oneRowLength.
			int addColumn = gridXmlInfo.getGroupbyTypeCnt();
			oneRowLength = oneRowLength + addColumn;
			
			for (int i = 0; i < data.length / oneRowLength; i++) {

				String[] rowData = new String[oneRowLength];
				System.arraycopy(data, i * oneRowLength, rowData, 0, oneRowLength);

				rowDataList.add(rowData);
			}
			// remove data : unused reference
			gridXmlInfo.setData(null);
			data = null;
			int bodyDrawCount = 0;
			int groupbyHeaderDrawCount = 0;
			int groupbyFooterDrawCount = 0;

			// The body base style is prepared here because makeGroupbyExcel does not call
			// setBodyCellStyle itself.
			setBodyCellStyle();

			String[] headerValue = gridXmlInfo.getGroupByHeaderValue();
			String[]  footerValue = gridXmlInfo.getGroupByFooterValue();
			String[] statusValue = gridXmlInfo.getGroupByStatusValue();
			

			String headerType = "";
			int headerDepth = 0;
			String depthColumn = "";
			int depthIdx = -1;
			
			// Finds the drilldown cell's depth column id and then that column's template index,
			// which makeBodyRow uses to indent records.
			for (int i = 0; i < bodyInfo.getMaxRow(); i++) {
				
				for (int j = 0; j < bodyInfo.getMaxColumn(); j++) {
					cellInfo = bodyInfo.getCellInfo(i, j);
					if(cellInfo.getInputType().equals("drilldown")){
						depthColumn = cellInfo.getDepthColumn();
						break;
					}
				}
				
				for (int j = 0; j < bodyInfo.getMaxColumn(); j++) {
					cellInfo = bodyInfo.getCellInfo(i, j);
					if(cellInfo.getId().equals(depthColumn)){
						depthIdx = j;
						break;
					}
				}
			}
			
			for (int i = 0; i < statusValue.length; i++) {
				// Only the first character is read as the depth, and the rest selects the row
				// kind.
				headerDepth = Integer.parseInt(statusValue[i].substring(0, 1));
				headerType = statusValue[i].substring(1);
				if(headerType.equals("H")){
					this.makeGBHeader(headerValue, groupbyHeaderDrawCount, headerDepth);
					groupbyHeaderDrawCount++;
				}
				else if(headerType.equals("B")){
					// Records never show the row-number column in group-by output.
					rowNumIdx = 0;
					this.makeBodyRow(bodyInfo, bodyDrawCount, oneRowLength, 1, depthIdx);
					bodyDrawCount++;
				}
				else if(headerType.equals("F")){
					this.makeGBFooter(footerValue, groupbyFooterDrawCount, headerDepth);
					groupbyFooterDrawCount++;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Draws one group header at stRowIndex. Its leading getGroupbyTypeCnt columns stay blank
	 * unless groupbyRowNone is "true". The other cells read headerValue at drawCount × row length
	 * + colIndex − addColumn.
	 */
	@SuppressWarnings("unchecked")
	private void makeGBHeader(String[] headerValue,int groupbyHeaderDrawCount, int headerDepth) throws Exception {
		try {

			CellInfo cellInfo;
			
			int oneRowLength = 0;
			
			GridPartInfo groupbyHeaderInfo = gridXmlInfo.getGroupByHeaderPartInfo();
			
			String indent = "";
			String cellValue = "";
			
			// Two spaces per depth level, so depth 2 gives four spaces.
			for(int i=0; i < headerDepth; i++){
				indent += "  ";
			}
			int addColumn = gridXmlInfo.getGroupbyTypeCnt();
			if(gridXmlInfo.getGroupbyRowNone().equals("true"))
				addColumn = 0;
			// Row length for indexing headerValue excludes the leading group-by columns.
			oneRowLength = groupbyHeaderInfo.getDataColumnSize() - addColumn;
			
			for (int i = 0; i < groupbyHeaderInfo.getMaxRow(); i++) {
				
				Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo(i + stRowIndex);
				applyEtcInfo(etcVector);
				
				Row row = getRow(i + stRowIndex);
				for (int j = 0; j < groupbyHeaderInfo.getMaxColumn(); j++) {

					cellInfo = groupbyHeaderInfo.getCellInfo(i, j);
					Cell cell = null;
					
					if (cellInfo.getColSpan() > 1) {
						cell = getCell(row, j + stColIndex);
					} else {
						cell = getCell(row, j + stColIndex, cellInfo.getWidth());
					}
					
					String cellData = "";
					HorizontalAlignment textalign = HorizontalAlignment.CENTER; 
					
					// addColumn : group check, openlevel
					if(addColumn > j){
						cellData = "";
					}
					else{
						cellData = headerValue[(groupbyHeaderDrawCount * oneRowLength) + cellInfo.getColIndex() - addColumn];
						// Values take the form "marker||text". A "-" or "+" marker becomes a
						// marker character plus a space, with left alignment. Any other first part
						// is kept as text, clears the indent and uses the cell's own alignment.
						String[] cellDT = cellData.split("\\|\\|");
						
						if(cellDT[0].equals("-")){
							cellDT[0] = "\u25BC ";
							textalign = HorizontalAlignment.LEFT;
							
						}
						else if(cellDT[0].equals("+")){
							cellDT[0] = "\u25B6 ";
							textalign = HorizontalAlignment.LEFT;
						}
						else{
							indent = "";
							textalign = cellInfo.getCellTextAlign();
						}
						
						if(cellDT.length > 1)
							cellValue = indent + cellDT[0] + cellDT[1];
						else
							cellValue = indent + cellDT[0];
					}

					// Each cell is written with the text built above, then styled for the header's
					// depth.
					cell.setCellValue(cellValue);
					setCellGroupByStyle(cell, cellInfo, textalign, VerticalAlignment.CENTER, headerDepth);
				}
			}

			Vector<MergeCellInfo> mergeInfoVt = groupbyHeaderInfo.getMergeInfo();
			for (int i = 0; i < mergeInfoVt.size(); i++) {

				MergeCellInfo mergeInfo = mergeInfoVt.elementAt(i);
				
				mergeRegion(stRowIndex + mergeInfo.getY(), stColIndex + mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
			}
			// The group header's full template height is added to the start row.
			stRowIndex += groupbyHeaderInfo.getMaxRow();
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}
	}

	// groupby footer 생성
	private void makeGBFooter(String[] footerValue,
			int groupbyFooterDrawCount, int footerDepth) throws Exception {
		// Draws one group footer like makeGBHeader, without markers or indentation. Values come
		// from footerValue at drawCount × row length + colIndex − addColumn, and the leading
		// group-by columns stay blank.
		try {
			GridPartInfo groupbyFooterInfo = gridXmlInfo
					.getGroupByFooterPartInfo();
			String cellData = "";

			int addColumn = gridXmlInfo.getGroupbyTypeCnt();
			if (gridXmlInfo.getGroupbyRowNone().equals("true"))
				addColumn = 0;

			int oneRowLength = groupbyFooterInfo.getDataColumnSize()
					- addColumn;
			for (int i = 0; i < groupbyFooterInfo.getMaxRow(); i++) {
				Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo((i + stRowIndex));
				this.applyEtcInfo(etcVector);

				Row row = getRow(i + stRowIndex);
				for (int j = 0; j < groupbyFooterInfo.getMaxColumn(); j++) {
					CellInfo cellInfo = groupbyFooterInfo
							.getCellInfo(i, j);
					Cell cell = null;
					if (cellInfo.getColSpan() > 1) {
						cell = getCell(row, j + stColIndex);
					} else {

						cell = getCell(row, j + stColIndex, cellInfo
								.getWidth());
					}

					if (addColumn > j)
						cellData = "";
					else
						cellData = footerValue[groupbyFooterDrawCount
							* oneRowLength + cellInfo.getColIndex() - addColumn];

					cell.setCellValue(cellData);

					setCellGroupByStyle(cell, cellInfo, cellInfo
							.getCellTextAlign(), VerticalAlignment.CENTER,
							footerDepth);

				}
			}

			Vector<MergeCellInfo> mergeInfoVt = groupbyFooterInfo
					.getMergeInfo();
			for (int i = 0; i < mergeInfoVt.size(); i++) {
				MergeCellInfo mergeInfo = mergeInfoVt
						.elementAt(i);

				mergeRegion(stRowIndex + mergeInfo.getY(), stColIndex
						+ mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo
						.getColSpan(), HorizontalAlignment.CENTER);

			}

			// The group footer's template height is added to the start row.
			this.stRowIndex += groupbyFooterInfo.getMaxRow();
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Draws the grid footer for group-by output from the client footer array. Footer template rows
	 * whose index appears in the header removal list are skipped, and merge spans shrink by the
	 * removed rows they cover.
	 */
	private void makeGroupByFooter() throws Exception {
		try {
			GridPartInfo footerInfo = gridXmlInfo.getFooterInfo();

			// A grid without a footer part draws nothing.
			if (!footerInfo.isExist())
				return;

			String[] data = gridXmlInfo.getFooterData();
			// With the row length equal to the array length, the outer loop runs once for
			// non-empty data.
			int oneRowLength = data.length;

			setFooterCellStyle();

			for (int l = 0; l < data.length / oneRowLength; l++) {

				int[] removeHeaderColumns = gridXmlInfo
						.getRemoveHeaderRows();
				int makeCnt = 0;
				int skipCnt = 0;
				boolean isSkip = false;

				for (int i = 0; i < footerInfo.getMaxRow(); i++) {
					if (removeHeaderColumns.length > 0) {
						isSkip = false;
						for (int s = 0; s < removeHeaderColumns.length; s++) {
							if (removeHeaderColumns[s] == i) {
								isSkip = true;
								break;
							}
						}

						if (isSkip) {
							isSkip = false;
							skipCnt++;
							continue;
						}
					}

					Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo((makeCnt + stRowIndex));
					this.applyEtcInfo(etcVector);

					Row row = getRow(makeCnt + stRowIndex);

					for (int j = 0; j < footerInfo.getMaxColumn(); j++) {
						CellInfo cellInfo = footerInfo.getCellInfo(i, j);
						Cell cell = null;
						if (cellInfo.getColSpan() > 1) {
							cell = getCell(row, j + stColIndex);
						} else {
							cell = getCell(row, j + stColIndex, cellInfo
									.getWidth());
						}

						String cellData = data[l * oneRowLength
								+ cellInfo.getColIndex()];
						short shortDataFormat = (short) -1;

						// Number cells use the chosen format, and text that does not parse as a
						// number is written unchanged.
						if ("number".equals(cellInfo.getDataType())) {
							String displayFormat = cellInfo
									.getDisplayFormat();
							String excelFormat = cellInfo.getExcelFormat();

							if (!excelFormat.equals(""))
								displayFormat = excelFormat;

							if (!"".equals(displayFormat))
								shortDataFormat = createHelper
										.createDataFormat().getFormat(
												displayFormat);

							try {
								cell.setCellValue(getCellNumberValue(cellData,
										displayFormat));
							} catch (Exception e) {
								try {
									cell.setCellValue(cellData);
								} catch (Exception e1) {
								}
							}
						} else {
							cell.setCellValue(createHelper
									.createRichTextString(cellData));
						}

						setCellFooterStyle(cell, cellInfo, cellInfo
								.getCellTextAlign(), VerticalAlignment.CENTER,
								makeCnt, j, shortDataFormat, cellData);

					}
					makeCnt++;
				}

				int skipRowCnt = 0;
				Vector<MergeCellInfo> mergeInfoVt = footerInfo.getMergeInfo();
				for (int i = 0; i < mergeInfoVt.size(); i++) {
					MergeCellInfo mergeInfo = mergeInfoVt
							.elementAt(i);

					// A merge from row 0 spanning 3 rows with row 1 removed is merged over 2 rows.
					if (removeHeaderColumns.length > 0) {
						int posY = mergeInfo.getY();
						int rowSpan = mergeInfo.getRowSpan();

						int loop = posY + (rowSpan - 1);
						for (int j = posY; j <= loop; j++) {
							for (int k = 0; k < removeHeaderColumns.length; k++) {
								if (j == removeHeaderColumns[k])
									skipRowCnt++;
							}
						}
					}

					mergeRegion(stRowIndex + mergeInfo.getY(), stColIndex
							+ mergeInfo.getX(), mergeInfo.getRowSpan()
							- skipRowCnt, mergeInfo.getColSpan(),
							HorizontalAlignment.CENTER);
					skipRowCnt = 0;
				}

				// Only drawn rows advance the start row.
				this.stRowIndex += (footerInfo.getMaxRow() - skipCnt);
			}
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Draws the footer when the grid has one: computed totals when calcFooter is "true", otherwise
	 * the client array. Exceptions are printed and swallowed.
	 */
	private void makeFooter() {
		try {
			GridPartInfo footerInfo = gridXmlInfo.getFooterInfo();

			if (!footerInfo.isExist())
				return;

			String[] data = null;

			if (gridXmlInfo.getCalcFooter().equals("true")) {
				// Evaluates the footer expressions over the totals footerCalc accumulated during
				// the body.
				footerCalcData();

				if (gridXmlInfo.getUseFooter().equals("true")
						&& gridXmlInfo.getCalcFooter().equals("true")) {

					ArrayList<SubTotalInfo> footerCalcInfo = gridXmlInfo
							.getFooterInfolist();
					for (int i = 0; i < footerCalcInfo.size(); i++) {
						SubTotalInfo footerObj = footerCalcInfo
								.get(i);
						ArrayList<String> footerValue = footerObj
								.getTotalData();
						data = new String[footerValue.size()];
						for (int j = 0; j < footerValue.size(); j++)
							data[j] = footerValue.get(j);
					}

					// The computed totals become the grid's footer data, which makeFooterRow then
					// reads by template position.
					gridXmlInfo.setFooterData(data);

				}

			} else {
				data = gridXmlInfo.getFooterData();
			}

			// The row length equals the array length, so makeFooterRow runs once with record index
			// 0.
			int oneRowLength = data.length;
			setFooterCellStyle();
			if (gridXmlInfo.getRowNumVisible().equals("true"))
				setRowNumFooterCellStyle();

			for (int i = 0; i < (data.length / oneRowLength); i++) {
				makeFooterRow(footerInfo, i, oneRowLength);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds one body record to the footer totals. For each column referenced by a footer expression
	 * it updates the running sum, max and min in footerResult. Values 4, 9 and 1 give sum 14, max
	 * 9 and min 1.
	 */
	private void footerCalc(String[] calcData) throws Exception {

		footerCalcRowCount++;
		ArrayList<SubTotalInfo> footerInfoList = gridXmlInfo
				.getFooterInfolist();
		// Only the first footer info entry's expressions are read.
		SubTotalInfo sti = footerInfoList.get(0);
		ArrayList<String> tmptotalData = sti.getTotalData();
		int cellCount = tmptotalData.size();

		ArrayList<ArrayList<String>> postfixList = sti.getPostfix();
		ArrayList<String> dataTypeList = sti.getSubTotalDataType();
		Hashtable<String, String> footerRow = new Hashtable<String, String>();
		for (int i = 0; i < cellCount; i++) {

			ArrayList<String> postfix = postfixList.get(i);
			for (int k = 0; postfix != null && k < postfix.size(); k++) {
				String expStr = postfix.get(k).trim();
				String expressionTmp = expStr.toLowerCase();
				String dataType = dataTypeList.get(i).trim();
				if (expressionTmp.indexOf("sum") > -1
						|| expressionTmp.indexOf("avg") > -1
						|| expressionTmp.indexOf("max") > -1
						|| expressionTmp.indexOf("min") > -1
						|| expressionTmp.indexOf("targetcolvalue") > -1) {
					int preidx = expressionTmp.indexOf("\"");
					int postidx = expressionTmp.lastIndexOf("\"");
					String cellString = expStr.substring(preidx + 1, postidx);
					int targetCellIndex = gridXmlInfo
							.getBodyIndex(cellString);
					// footerRow makes each column count once per record, even when several footer
					// cells reference it.
					if (footerRow.get(cellString) == null) {
						Hashtable<String, BigDecimal> cellHash = footerResult
								.get(cellString);
						// Empty values count as 0, and like the cleaned value they are written
						// back into the record.
						if (calcData[targetCellIndex].equals(""))
							calcData[targetCellIndex] = "0";

						String expression = "[^\\d.-]*";
						// For max and min over dates, dots and minus signs are removed as in
						// getRangeRawCellData.
						if (dataType.equals("date")
								&& (expressionTmp.indexOf("max") > -1 || expressionTmp
										.indexOf("min") > -1))
							expression = "[^\\d]*";

						calcData[targetCellIndex] = calcData[targetCellIndex]
								.replaceAll(expression, "");
						BigDecimal currData = new BigDecimal(
								calcData[targetCellIndex]);
						// The first record seeds all three totals with its own value.
						if (cellHash == null) {
							Hashtable<String, BigDecimal> footerHash = new Hashtable<String, BigDecimal>();
							footerHash.put("sum(\"" + cellString + "\")",
									currData);
							footerHash.put("max(\"" + cellString + "\")",
									currData);
							footerHash.put("min(\"" + cellString + "\")",
									currData);
							footerResult.put(cellString, footerHash);
						} else {
							BigDecimal footerData = cellHash.get("sum(\""
									+ cellString + "\")");
							footerData = footerData.add(currData);
							cellHash.put("sum(\"" + cellString + "\")",
									footerData);

							footerData = cellHash.get("max(\"" + cellString
									+ "\")");
							if (footerData.compareTo(currData) > 0)
								cellHash.put("max(\"" + cellString + "\")",
										footerData);
							else
								cellHash.put("max(\"" + cellString + "\")",
										currData);

							footerData = cellHash.get("min(\"" + cellString
									+ "\")");
							if (footerData.compareTo(currData) < 0)
								cellHash.put("min(\"" + cellString + "\")",
										footerData);
							else
								cellHash.put("min(\"" + cellString + "\")",
										currData);
						}
						footerRow.put(cellString, "Y");
					}
				}
			}
		}

	}

	/**
	 * Turns footerResult into footer cell values. Each aggregate token becomes its accumulated
	 * number, avg divides the sum by footerCalcRowCount, other tokens pass through, and each
	 * cell's postfix result is stored as the info's totalData. It always returns 0.
	 */
	private int footerCalcData() throws Exception {
		int drawCount = 0;
		int cellCount = 0;
		int i = 0;

		ArrayList<SubTotalInfo> footerInfoList = gridXmlInfo
				.getFooterInfolist();
		SubTotalInfo sti = footerInfoList.get(0);
		ArrayList<String> tmptotalData = sti.getTotalData();
		cellCount = tmptotalData.size();

		ArrayList<String> totalData = new ArrayList<String>();

		ArrayList<ArrayList<String>> postfixList = sti.getPostfix();
		for (i = 0; i < cellCount; i++) {

			ArrayList<String> postfix = postfixList
					.get(i);
			ArrayList<String> genpostfix = new ArrayList<String>();

			// Cells without an expression keep their configured value.
			if (postfix == null || postfix.size() == 0) {
				totalData.add(sti.getTotalData().get(i));
				continue;
			}

			for (int k = 0; k < postfix.size(); k++) {
				String expStr = postfix.get(k).trim();
				String expressionTmp = expStr.toLowerCase();
				if (expressionTmp.indexOf("sum") > -1
						|| expressionTmp.indexOf("max") > -1
						|| expressionTmp.indexOf("min") > -1) {
					int preidx = expressionTmp.indexOf("\"");
					int postidx = expressionTmp.lastIndexOf("\"");
					String cellString = expStr.substring(preidx + 1, postidx);
					Hashtable<String, BigDecimal> hash = footerResult
							.get(cellString);
					// The first of sum, max or min found in the token chooses the key; a column
					// that was never accumulated gives "0".
					String tmp = expressionTmp.indexOf("sum") > -1 ? "sum"
							: (expressionTmp.indexOf("max") > -1 ? "max"
									: (expressionTmp.indexOf("min") > -1 ? "min"
											: ""));
					BigDecimal cellData = hash.get(tmp + "(\"" + cellString
							+ "\")");
					if (cellData != null)
						genpostfix.add(String.valueOf(cellData));
					else
						genpostfix.add("0");

				} else if (expressionTmp.indexOf("avg") > -1) {
					int preidx = expressionTmp.indexOf("\"");
					int postidx = expressionTmp.lastIndexOf("\"");
					String cellString = expStr.substring(preidx + 1, postidx);
					Hashtable<String, BigDecimal> hash = footerResult
							.get(cellString);
					BigDecimal cellData = hash.get("sum(\"" + cellString
							+ "\")");
					// avg has no entry of its own: it is the running sum divided by
					// the number of rows passed to footerCalc, using the grid's footer scale and
					// rounding mode.
					if (cellData != null) {
						String avgData = String.valueOf(cellData.divide(
								new BigDecimal(footerCalcRowCount),
								gridXmlInfo.getFooterScale(), gridXmlInfo
										.getFooterRoundindMode()));

						genpostfix.add(avgData);
					} else {
						genpostfix.add("0");
					}

				} else {
					genpostfix.add(expStr);
				}

			}

			PostfixNotation pfn = new PostfixNotation();
			BigDecimal postValue = pfn.calculatePostfix(genpostfix);
			totalData.add(postValue.toString());
		}

		sti.setTotalData(totalData);

		return drawCount;
	}
	
	// row를 그린다. 
	private void makeBodyRow(GridPartInfo partInfo,int rowIndex,int oneRowLength ,int gform,int depthIdx) throws Exception {	
		// Draws one body record, with all template rows of the part, at stRowIndex from
		// rowDataList[rowIndex]. Each cell gets its row number, drilldown indent, conversion,
		// column-merge tracking, typed value, formula or image, then its style. Part merges and
		// JSON merges follow, and stRowIndex advances by the template height. Exceptions propagate
		// unchanged.
		try {
			
			String indent = "";
			String depthStr = "";
			int depthValue = 1;
			
			//한 cell에 row,col span 이 1이상일때 중복처리를 방지하기위해 
			dupHash.clear();

			//row index 
			for(int i=0;i < partInfo.getMaxRow() ; i++){

				/*
				 *  필드 내 행 추가
				 */
				if(gridXmlInfo.getLazyInfoArr().equals("false")){
					// Extra cells go before the row unless lazyInfoArr is "true"; then they are
					// drawn after it and can overwrite its cells.
					Vector<Hashtable<String,String>> etcVector = spliceRowEtcInfo(i+stRowIndex);
					applyEtcInfo(etcVector);
				}	
				
				//make new row	
				Row row = getRow(i+stRowIndex);

				/* row 생성시 heigt 적용 */	
				if(rowHeight != -1){
					// Body heights use the same factor of 15 as the header, so 20 becomes 15
					// points.
					row.setHeight((short) (rowHeight* 15));
				}
				
				/* make row num cell */	
				if(rowNumIdx > 0){
					Cell cell = null;
					
					cell = getCell(row, 0+stColIndex, gridXmlInfo.getRowNumWidth());
					
					// The number increments on the first template row only, so all rows of one
					// record carry the same number, later merged.
					if(i == 0){
						cell.setCellValue( ++rowNum );
					}else{
						cell.setCellValue(rowNum);
					}	
					rowNumCellBodyStyle.setAlignment(HorizontalAlignment.CENTER);
					rowNumCellBodyStyle.setVerticalAlignment(VerticalAlignment.CENTER);

					cell.setCellStyle(rowNumCellBodyStyle);

				}

				if(depthIdx > -1){
				
					// The record's depth column gives its level, and unparsable values count as 1.
					// Depth 3 with an indentStr of two spaces prefixes four spaces to drilldown
					// cells.
					depthStr = this.rowDataList.get(rowIndex)[depthIdx];
		 
					try{
						depthValue = Integer.parseInt(depthStr);
					}catch(Exception e){
						depthValue = 1 ;
					}
						
					for(int j = 0 ; j < depthValue -1 ; j ++){
						indent = indent + indentStr;
					}	
				}
				
				//make ceel 
				for(int j=0; j< partInfo.getMaxColumn() ; j++ ) {

					CellInfo cellInfo = partInfo.getCellInfo(i,j);
	
					Cell cell = null;
					
					boolean isSkip = false;
					
					/* make cell 생성시에 column width 적용 */
					cell = getCell(row, j+stColIndex + rowNumIdx, cellInfo.getWidth() );

					String cellData = "";
					
					// A data column used by several spanning template cells is written in the
					// first one only; the others stay empty.
					if( cellInfo.getColSpan() <= 1 && cellInfo.getRowSpan() <= 1)
						cellData = this.rowDataList.get(rowIndex)[cellInfo.getColIndex()];		
					else if( dupHash.get("C"+cellInfo.getColIndex() ) == null ){
						cellData = this.rowDataList.get(rowIndex)[cellInfo.getColIndex()];
						dupHash.put("C"+cellInfo.getColIndex(), "Y");
					}

					// Tabs become spaces before conversion and trimming.
					if (cellData.indexOf("\t") > -1)
						cellData = cellData.replaceAll("\t"," ");		

					try {
						if (!cellValueConvertor.equals("") && cellDataProvider != null) {
							cellData = cellDataProvider.convertValue(cellData);
						}
					} catch (Exception e) {
						LogUtil.exception("cellValueConvert fail..", e);
					}
		
					if(isTrim){
						cellData = cellData.trim();
					}
					
					// Only drilldown cells get the depth indent.
					if(cellInfo.getInputType().equals("drilldown")){
						cellData = indent + cellData;
					}					
					
					/* 칼럼머지 여부 체크 (하나의 칼럼에서의 머지 여부) */
					if(gridXmlInfo.getColMerge().equals("true")) {

						// Vertical merge runs are tracked per sheet column, and only on the first
						// template row of each record.
						if(cellInfo.isColMerge()) {
							
							String preCellData = null;
							
							if(rowIndex != 0) {
								//이전 데이타
								preCellData = this.rowDataList.get(rowIndex - 1)[cellInfo.getColIndex()];
							}
		
							/* colMerge를 할 때 upperColumn값을 이용하여 상위컬럼에 merge key가 변경되었는지 여부를 판단하기 위한  데이타**/
							int upperColumnIndex = -1;
							String upperColumnData = null;
							String preUpperColumnData = "";
							
							/* 자신이 colMerge를 할 경우  상위의 designator의 column를 체크한다. */							
							String upperColumn = cellInfo.getUpperColumn();							

							// An upper column makes runs break whenever that column's value
							// changes, even if this column's value repeats.
							if(upperColumn.equals("") == false){
								
								upperColumnIndex = gridXmlInfo.getBodyIndex(upperColumn);
								
								upperColumnData = this.rowDataList.get(rowIndex)[upperColumnIndex];
								
								if(rowIndex != 0) {									
									preUpperColumnData = this.rowDataList.get(rowIndex - 1)[upperColumnIndex];
								}
							}
							
							/* 이전 row colmerge 정보가 담긴 hash **/
							Vector<String> colMergeVt = colMergeHash.get("COL" + (j+stColIndex + rowNumIdx ));
							
							if(colMergeVt == null)
								colMergeVt = new Vector<String>();
							
							String skipColStr = skipColHash.get("COL" + j);							
							
							if(skipColStr == null)
								skipColStr = "";
								
							if(skipColStr.equals("true")){
								isSkip = true;
							}
							
							// A spanning cell marks the template columns it covers, so they are
							// not tracked separately; the marks stay for the rest of the grid.
							if(cellInfo.getColSpan() > 1){
								
								if(!isSkip){
									int skipCnt = j + cellInfo.getColSpan() -1;
									//칼럼병합을 하면 좌표가 하나씩 이동하기때문에 
									for(int k = j; k < skipCnt; k++){
										skipColHash.put("COL" + (k +1), "true");
									}
								}
							}
							
							if(i==0 && isSkip == false){
								
								//체크하는 칼럼의 이전값이 없는경우 (각 parter의 첫번째 row의 경우)
								if(preCellData == null ){
									// The first record of the chunk opens a run at this column and
									// row.
									colMergeVt.addElement(j+stColIndex + rowNumIdx  +"," + this.stRowIndex);
									
								}else{
																				
									/* caution:: 이전 데이타와 같고 그전의 상위 merge key도 변경되지 않았을 경우만  merge */
									if(cellData.equals(preCellData) == true && subTotalCnt <= 0 && ( preUpperColumnData == null || upperColumnIndex < 0 || upperColumnData.equals(preUpperColumnData) == true  ) ){
										// The run continues when the value repeats, no subtotal
										// row was drawn since the previous record, and the upper
										// column is unchanged. With colMergeValue "false" the
										// repeated value is blanked, so only the run's first cell
										// shows it.
										if(gridXmlInfo.getColMergeValue().equals("false"))
											cellData = "";
										
									}else{//merge key가 변경아여 다른경우 이전데이타에 대한 merge marking	
										// Otherwise the previous run closes at the previous
										// record's last row and a new one opens. Two-row records
										// at rows 10 and 12 holding A, then B at row 14, give run
										// 10 to 13 and a new run from 14.
										colMergeVt.addElement( j+stColIndex + rowNumIdx + cellInfo.getColSpan() -1 + "," + ( this.preStRowIndex[i][j] + cellInfo.getRowSpan() -1))  ;									
										colMergeVt.addElement( j+stColIndex + rowNumIdx +"," + this.stRowIndex);			
									}
									
									/*  체크하는 row index가 총 row인덱스와 동일한 경우는 항상 colMerge를 marking */								
									if(rowIndex == (this.rowDataList.size() -1 )){
										// The last record always closes its run at its own last
										// row, so every opened run gets an end point.
										colMergeVt.addElement( j+stColIndex + rowNumIdx + cellInfo.getColSpan() -1 + "," + ( this.stRowIndex + cellInfo.getRowSpan() -1 ))  ;
									}
								}
							}

							// This record's start row is remembered so the next record can close a
							// run here.
							preStRowIndex[i][j] = this.stRowIndex;
							
							if(isSkip == false)
								colMergeHash.put("COL" + (j+stColIndex +rowNumIdx ) ,  colMergeVt);	
						
							isSkip = false;
							
						}
						
					}

					try{								
						if(customProvider != null) {
							// The definer's dataType and displayFormat are written into the shared
							// CellInfo, so they also apply to later records until the provider
							// returns new ones.
							if(gridXmlInfo.getCustomProviderIdex().get(cellInfo.getColIndex()+"") != null) {
								Map cellTypeHash = customProvider.definer(this.rowDataList.get(rowIndex) , cellData ,rowIndex , cellInfo.getColIndex());										
								if((String)cellTypeHash.get("dataType") != null ) {
									cellInfo.setDataType((String)cellTypeHash.get("dataType"));
								}
								if((String)cellTypeHash.get("displayFormat") != null ) {
									cellInfo.setDisplayFormat((String)cellTypeHash.get("displayFormat"));
								}							
							}					
						}
					}catch(Exception e) {
						e.printStackTrace();
					}		
					short shortDataFormat = -1;
					
					// Custom input cells stay text unless customToDataType is "false" is not the
					// case, that is, unless it is set to something other than "false".
					if(cellInfo.getInputType().equals("custom") && gridXmlInfo.getCustomToDataType().equals("false")){
						
						if(!cellData.equals("")){
							cell.setCellValue(createHelper.createRichTextString(cellData));
						}						
						
					}else if("number".equals( cellInfo.getDataType())) {
						/* number type 일 경우만 Data format 적용 */
						String displayFormat = cellInfo.getDisplayFormat();
						String excelFormat = cellInfo.getExcelFormat();
		
						if(!excelFormat.equals("") ){
							displayFormat = excelFormat;
						}
						
						if(!"".equals(displayFormat)){							
							shortDataFormat = createHelper.createDataFormat().getFormat( displayFormat );
						}
						
						try{
							//excel formula가 있으면 수식으로 설정
							String excelExpression = cellInfo.getExcelExpression();

							// Without an expression, empty values take bodyNumberDefaultValue when
							// one is configured and otherwise stay blank.
							if(excelExpression.equals(""))
							{
								String bodyNumberDefaultValue = gridXmlInfo.getBodyNumberDefaultValue();
							
								if ( cellData.length() > 0) 
								{
									if(gridXmlInfo.getNumberToText().equals("true"))
									{
										cell.setCellValue(createHelper.createRichTextString(cellData));
									}
									else if(cellInfo.getDecimalType().length() > 0 && cellInfo.getScale() > 1)
									{
										cell.setCellValue( getScaleNumberValue( cellInfo, cellData, displayFormat ) );
									}
									else
									{
										cell.setCellValue( getCellNumberValue( cellData, displayFormat ) );
									}
								}
								else 
								{
									if(bodyNumberDefaultValue.length() > 0) 
										cell.setCellValue(Double.parseDouble(bodyNumberDefaultValue));
								}
							}
							else
							{
								// An expression becomes a formula referencing this record's row:
								// 'qty'*'price' at sheet row 6 gives B6*C6 when those ids sit in
								// the second and third columns.
								String formulaStr = getExcelFormula("B", i, excelExpression , partInfo);
		
								cell.setCellFormula(formulaStr);
							}
						}catch (Exception e) 	{										
							// Values that do not parse as numbers are written as text, and a
							// failure in that write is ignored.
							try {
								cell.setCellValue(cellData);
							} catch (Exception e1) {
							}
						}
						
					}else if("bigDecimal".equals( cellInfo.getDataType())){//bigDecimal형식 데이타 추가
						try{
							String displayFormat = cellInfo.getDisplayFormat();
							String excelFormat = cellInfo.getExcelFormat();
		
							if(!excelFormat.equals("")){
								displayFormat = excelFormat;
							}else if(gridXmlInfo.getDecimal().equals("auto")){
								displayFormat = createDisplayFormat(cellData);
							}
							
							cellData = cellData.replaceAll("[^\\d.-]*","");					
			 
							// With a format and useDataFormat "false", the value is formatted into
							// text; with useDataFormat "true" it is written as a number.
							if(!"".equals(displayFormat) && !"".equals(cellData) && gridXmlInfo.getUseDataFormat().equals("false")){				
								shortDataFormat = createHelper.createDataFormat().getFormat( displayFormat );
								cellData = cellData.replaceAll("[^\\d.-]*","");	
							
								if(!"".equals(displayFormat) && !"".equals(cellData)){				 
									DecimalFormat formatter = new DecimalFormat(displayFormat);
									cellData = formatter.format( new BigDecimal (cellData));
								}
								
								cell.setCellValue(cellData);	
														
							}else if(gridXmlInfo.getUseDataFormat().equals("true")){
								
								if ( cellData.length() > 0) {
									cell.setCellValue( getCellNumberValue( cellData, displayFormat ) );
								}else {
									cell.setCellValue(cellData);	
								}
								
							}else{
								// The default mode appends an alignment suffix to the format:
								// formats ending in 0 get "_ ", others "0_ ", percent formats
								// stay, and no format gives "0_ ". So "#,##0.00" becomes
								// "#,##0.00_ ".
								if(displayFormat.length() > 0){
									if(displayFormat.indexOf("%") == -1 ){
										if(displayFormat.charAt( displayFormat.length() -1) == '0'){
											displayFormat = displayFormat + "_ ";
										}else{
											displayFormat = displayFormat + "0_ ";
										}										
									}
								}else{
									displayFormat = "0_ ";
								}
								if ( cellData.length() > 0) {
									cell.setCellValue( getCellNumberValue( cellData, displayFormat ) );
								}else {
									cell.setCellValue(cellData);	
								}
						
								shortDataFormat = createHelper.createDataFormat().getFormat( displayFormat );
								
								CellStyle cs = cell.getCellStyle();
								cs.setDataFormat(shortDataFormat);							
							}
							
						}catch (Exception e) 	{
							// A value that fails to parse or format is written as its cleaned
							// text.
							cell.setCellValue(cellData);
						}
					
					}else if (gridXmlInfo.getBodyWordwrap().equals("true") && "textarea".equals(cellInfo.getInputType()) ) {

						// Wrapped textarea cells turn <br> tags into line breaks, and empty text
						// writes nothing.
						if( cellData.indexOf("<") > -1 && cellData.matches("(?i).*<br.*") ) {
							cellData = cellData.replaceAll("<(br|BR)(\\s)*(/)?>", "\n" );
						}
						
						if(!cellData.equals("")){
							cell.setCellValue(createHelper.createRichTextString(cellData));						
						}
					}else if( gridXmlInfo.getUseDataFormat().equals("true") 
							&& "date".equals(cellInfo.getDataType()) ) 
					{
					
						String date = cellData.replaceAll("[^0-9]", "");

						// The double negation is true when the digits number eight or calendar
						// mode is configured.
						if(!(date.length() != 8 && !(RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")))){

							try{
								
								// The order and delimiter come from the display format, as in the
								// header; for example, "mm-dd-yyyy" gives order "mmddyyyy" and
								// delimiter "-".
								String displayDateFormat = cellInfo.getDisplayFormat().toLowerCase().replaceAll("[^a-zA-Z]","");
								String dateDelim = "/";

								String delimTmp = cellInfo.getDisplayFormat().replaceAll("[a-zA-Z]","");

								if(delimTmp.length() > 0)
									dateDelim = delimTmp.substring(0,1);
								
								int year = 0;
								int month =0;
								int day = 0 ;
								
								if(displayDateFormat.equals("yyyymmdd")){
									
									year = Integer.parseInt(date.substring(0, 4));
									month = Integer.parseInt(date.substring(4, 6));
									day = Integer.parseInt(date.substring(6, 8));							
								
								}else if(displayDateFormat.equals("mmddyyyy")){
									month = Integer.parseInt(date.substring(0, 2));
									day = Integer.parseInt(date.substring(2, 4));
									year = Integer.parseInt(date.substring(4, 8));							
								}else if(displayDateFormat.equals("ddmmyyyy")){
									day = Integer.parseInt(date.substring(0, 2));	
									month = Integer.parseInt(date.substring(2, 4));							
									year = Integer.parseInt(date.substring(4, 8));							
								}else{
									year = Integer.parseInt(date.substring(0, 4));
									month = Integer.parseInt(date.substring(4, 6));
									day = Integer.parseInt(date.substring(6, 8));									
								}
		
								// Calendar mode writes a Date value, and setCellType later gives
								// it a date pattern.
								if(RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")){
	
									Calendar dt = Calendar.getInstance();
									dt.set(year,month-1,day);
									dt.set(Calendar.MILLISECOND,0);
									cell.setCellValue(dt.getTime());
								}else{

									// Year-first values are parsed into a Date, while month-first
									// and day-first values are written as delimited text.
									if(displayDateFormat.equals("yyyymmdd")){
										SimpleDateFormat datetemp = new SimpleDateFormat("yyyy" + dateDelim + "MM" + dateDelim + "dd");	
										
										Date dt = datetemp.parse( year + dateDelim + StringUtil.FillZero(month,2) + dateDelim + StringUtil.FillZero(day,2)  );
										cell.setCellValue(dt);
										
									}else if(displayDateFormat.equals("mmddyyyy")){
										cell.setCellValue( StringUtil.FillZero(month,2) + dateDelim + StringUtil.FillZero(day,2) + dateDelim + year );
									}else if(displayDateFormat.equals("ddmmyyyy")){
										cell.setCellValue( StringUtil.FillZero(day,2) + dateDelim + StringUtil.FillZero(month,2) + dateDelim + year );								
									}else{							
										cell.setCellValue( year + dateDelim + StringUtil.FillZero(month,2) + dateDelim + StringUtil.FillZero(day,2)  );
									}
		
								}						
							}catch (Exception e) {
								// Short or non-numeric dates fail the substring or parse and are
								// written as rich text.
								cell.setCellValue(createHelper.createRichTextString(cellData));
							}
						}else{
							if(!cellData.equals("")){
								cell.setCellValue(createHelper.createRichTextString(cellData));						
							}						
						}					
					}else if("image".equals(cellInfo.getInputType()) ) {
						
						try{

							// The cell value is a path relative to the configured base directory.
							// The picture is inserted only for an existing file inside that
							// directory with useImage "true"; anything else is written as text.
							String excelBaseDir = RenvaNixConfig.getInstance().getExcelBaseDir();
							String filepath = excelBaseDir + cellData ;
							File imgFile = new File(filepath);
							
							if(imgFile.isFile() && gridXmlInfo.getUseImage().equals("true") && isInsideBaseDir(excelBaseDir, imgFile)){

								// Only .png, .jpg and .jpeg endings are inserted as pictures;
								// other files are written as their path text.
								if(filepath.endsWith(".png") || filepath.endsWith(".jpg") || filepath.endsWith(".jpeg")){

									Short imageType = (short) -1 ;
									
									if(filepath.endsWith(".png")){
										imageType = Workbook.PICTURE_TYPE_PNG;									
									}else if(filepath.endsWith(".jpg") || filepath.endsWith(".jpeg")){
										imageType = Workbook.PICTURE_TYPE_JPEG;	
									}					

									int pictureIdx = -1 ;
									
									// A path already added reuses its picture index, so each file
									// is stored in the workbook once.
									if(imgHash.get(filepath) !=null){
										pictureIdx = imgHash.get(filepath);
									}								
									
									CreationHelper helper = createHelper;
							
									Drawing drawing = workingSheet.createDrawingPatriarch();
									ClientAnchor anchor = helper.createClientAnchor();
							
									anchor.setAnchorType(ClientAnchor.AnchorType.MOVE_AND_RESIZE);
							
									anchor.setDx1(j+stColIndex+rowNumIdx);
									anchor.setDx2(j+stColIndex+rowNumIdx); 						
							
									anchor.setDy1(i+stRowIndex);
									anchor.setDy2(i+stRowIndex);
							
									// The picture covers this column and the record's rows down to
									// its row span.
									anchor.setCol1(j+stColIndex+rowNumIdx);
									anchor.setCol2(j+stColIndex+rowNumIdx+1);	
							
									anchor.setRow1(i+stRowIndex);
									anchor.setRow2(i+stRowIndex+1 + cellInfo.getRowSpan()-1);
							
									if(pictureIdx == -1){
										pictureIdx = workingSheet.getWorkbook().addPicture( IOUtils.toByteArray( imgFile.toURI().toURL().openStream()) , imageType);
										imgHash.put(filepath , pictureIdx);	
									}
									drawing.createPicture(anchor, pictureIdx);						
								}else{
									if (!cellData.equals("")) {
										cell.setCellValue(createHelper.createRichTextString(cellData));
									}
									
								}												
							}else{
								if(!cellData.equals("")){
									cell.setCellValue(createHelper.createRichTextString(cellData));	
								}								
							}
							
						}catch(Exception e){
							// Image failures are printed and the cell stays as it was.
							e.printStackTrace();
						}
				
					}else {
						if (!cellData.equals("")) {
							cell.setCellValue(createHelper.createRichTextString(cellData));
						}
					}
					
					/*
					 *  colmerge가 사용된 경우 cell의 수직정렬 처리 
					 */
					if( cellInfo.isColMerge() ){

						// Column-merge cells take their vertical alignment from colMergeTextAlign
						// ("top", "center" or "bottom"), and other values centre.
						String colMergeAling = gridXmlInfo.getColMergeTextAlign();

						if (colMergeAling.equals("top")) {
							setCellBodyStyle(cell, cellInfo, VerticalAlignment.TOP,i, j,  shortDataFormat , rowIndex , j+stColIndex + rowNumIdx  , cellData);
						}else if (colMergeAling.equals("center")){
							setCellBodyStyle(cell, cellInfo, VerticalAlignment.CENTER,i, j,  shortDataFormat , rowIndex , j+stColIndex + rowNumIdx , cellData);
						}else if (colMergeAling.equals("bottom")){
							setCellBodyStyle(cell, cellInfo, VerticalAlignment.BOTTOM,i, j,  shortDataFormat , rowIndex , j+stColIndex + rowNumIdx , cellData);
						}else{
							setCellBodyStyle(cell, cellInfo, VerticalAlignment.CENTER,i, j,  shortDataFormat , rowIndex , j+stColIndex + rowNumIdx , cellData);
						}					
						
					}else{
						setCellBodyStyle(cell, cellInfo, VerticalAlignment.CENTER,i, j,  shortDataFormat , rowIndex , j+stColIndex + rowNumIdx , cellData);
					}
				} 

				//고정필드 필드 내 행 추가 
				if(gridXmlInfo.getLazyInfoArr().equals("true")){
					Vector<Hashtable<String,String>> etcVector = spliceRowEtcInfo(i+stRowIndex);
					applyEtcInfo(etcVector);
				}
	 
				depthValue = 1;
				indent = "";
				
			}
			
			/*
			 * row num merge 처리     	
			 */
			if(rowNumIdx > 0 && partInfo.getMaxRow() > 1 ){			
				// The row-number cell is merged down over the record's template rows.
				mergeRegion(stRowIndex,stColIndex, partInfo.getMaxRow(),1,HorizontalAlignment.CENTER);
			}
			
			/*
			 * noMerge가 false인 경우  partInfo(part)에 해당하는 cell merge 
			 */
			if( gridXmlInfo.getNoMerge().equals("false") ){
				
				boolean isColMerge = false;
				Vector<MergeCellInfo> mergeInfoVt = partInfo.getMergeInfo();

				for(int i = 0 ; i < mergeInfoVt.size() ; i ++){
					
					MergeCellInfo mergeInfo = mergeInfoVt.elementAt(i);
					
					/* col merge가 된 경우 merge 제외 처리			*/
					if(colMergeHash.size() > 0){
						
						// Part merges are skipped for columns that have vertical merge runs, since
						// those columns are merged by the runs instead.
						Enumeration<String> enumerationKey = colMergeHash.keys();
						
				
						while ( enumerationKey.hasMoreElements() ){

							String colKey = enumerationKey.nextElement();							
							colKey = colKey.replaceAll("COL","");
							
							if(colKey.equals(( stColIndex+rowNumIdx + mergeInfo.getX() ) + "")){
								isColMerge = true;
								break;
							}													
						}
						
						if(isColMerge == false){
							/* merge 수행 */						
							mergeRegion(stRowIndex + mergeInfo.getY(),stColIndex+rowNumIdx  + mergeInfo.getX(),mergeInfo.getRowSpan(),mergeInfo.getColSpan(),HorizontalAlignment.CENTER);
							
						}					
					}else{				
						/* merge 수행 */
						mergeRegion(stRowIndex + mergeInfo.getY(),stColIndex+rowNumIdx + mergeInfo.getX(),mergeInfo.getRowSpan(),mergeInfo.getColSpan(), HorizontalAlignment.CENTER);				
					}
					// The flag resets for each merge entry.
					isColMerge = false;
				}		
			}
					
			//stRowIndex는 현재 parter까지를 포함한 row key값
			stRowIndex = stRowIndex + partInfo.getMaxRow() ;	

			// JSON body merge blocks released by the new stRowIndex are merged unless noMerge
			// blocks all merging.
			if(gridXmlInfo.getNoMerge().equals("false")){
				/* body row cell에 대한 화면 표시 text 치환 */	
				if(gridXmlInfo.getMergeCell().equals("true")){
					Vector<Hashtable<String,Integer>> mergeVector = spliceRowMergCellInfo(stRowIndex,"body");	
					setMergeCell(mergeVector,"body");
				}
			}
			
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}
	}
	
	private static boolean isInsideBaseDir(String baseDir, File file) throws IOException {
		// Both paths are made canonical, so "..", symbolic links and redundant separators are
		// resolved before comparing. A null base means the current directory.
		String basePath = new File(baseDir == null ? "" : baseDir).getAbsoluteFile().getCanonicalPath();
		// The trailing separator makes /data/img exclude /data/img2/a.png, which would match a
		// bare prefix test.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return file.getCanonicalPath().startsWith(prefix);
	}
	
	/**
	 * Data list 하위 Subtotal Row를 생성
	 * @param partInfo
	 * @param rowData
	 * @throws Exception
	 */
	private void  makeSubTotalRow(GridPartInfo partInfo, ArrayList<String> rowData) throws Exception{
		// Draws one set of subtotal template rows at stRowIndex from computed values laid out by
		// template row, i × maxColumn + j. Merges follow, and stRowIndex advances by the template
		// height. Failures other than PostControllerException become D501.
		try{
			// 처음 실행일 경우 스타일 지정
			if(cellSubtotalStyle.getBorderBottom() == BorderStyle.NONE){
				// setSubtotalCellStyle sets a THIN bottom border, so NONE means the subtotal base
				// style has not been prepared yet.
				this.setSubtotalCellStyle();
			}
			
			for(int i=0; i<partInfo.getMaxRow();i++){
				// etc정보를 가져온다.
				Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo(i + this.stRowIndex);
				// etc정보를 적용한다.
				this.applyEtcInfo(etcVector);

				Row row = this.getRow(i + this.stRowIndex);
				if(this.rowHeight != -1){
					row.setHeight((short)(this.rowHeight*15));
				}
				
				// RowNum(순서번호) Cell 처리
				if(this.rowNumIdx>0){
					// RowNum Cell 지정
					Cell cell = null;
					cell = this.getCell(row, 0 + this.stColIndex, gridXmlInfo.getRowNumWidth());
					cell.setCellValue("");
					
					// RowNum Cell 스타일 지정
					this.rowNumCellSubtotalStyle.setAlignment(HorizontalAlignment.CENTER);
					this.rowNumCellSubtotalStyle.setVerticalAlignment(VerticalAlignment.CENTER);
					cell.setCellStyle(this.rowNumCellSubtotalStyle);
				}
				
				for(int j=0; j<partInfo.getMaxColumn();j++){
					CellInfo cellInfo = partInfo.getCellInfo(i,j);
					Cell cell = null;
					// 가로 병합이 있는경우는 Width를 지정하지 않음
					if(cellInfo.getColSpan()>1){
						cell = this.getCell(row, j + this.stColIndex + this.rowNumIdx);
					}else{
						cell = this.getCell(row, j + this.stColIndex + this.rowNumIdx, cellInfo.getWidth());
					}
					
					String cellData = rowData.get((i * partInfo.getMaxColumn()) + j);

					short shortDataFormat = -1 ;
					// Number cells take the chosen format; text that does not parse as a number is
					// written as it is.
					if ("number".equals(cellInfo.getDataType())) { 
						String displayFormat = cellInfo.getDisplayFormat();
						String excelFormat = cellInfo.getExcelFormat();                 
						if( !excelFormat.equals("") ){      
							displayFormat = excelFormat;
						}
						
						if (!"".equals(displayFormat)) {
							shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
						}
						
						try{
							// 숫자값으로 변환하여 입력
							cell.setCellValue(getCellNumberValue(cellData, displayFormat));
						}catch(Exception e){
							try{
								// 숫자로 변환되지 않는 경우 문자열 그대로 입력
								cell.setCellValue(cellData);
							}catch(Exception e1){
							}
						}
					} else if ("bigDecimal".equals(cellInfo.getDataType())) {
						// Excel Option(excelFormat)이 있으면 displayFormat보다 우선 처리함
						String displayFormat = cellInfo.getDisplayFormat();
						String excelFormat = cellInfo.getExcelFormat();   
						
						// As in the body, excelFormat wins, then the "auto" format derived from
						// the value.
						if( !excelFormat.equals("") ){      
							displayFormat = excelFormat;
						} else if( gridXmlInfo.getDecimal().equals("auto")){	// 자동설정일 경우 실제데이터 참조하여 대응
							displayFormat = this.createDisplayFormat(cellData);
						} 
 
		                // 숫자, 소수점, 부호 이외의 문자 제거
		                String tempData = cellData.replaceAll("[^\\d.-]*","");
		                cellData = String.valueOf(tempData);
						// With a format and useDataFormat "false", the subtotal is written as
						// formatted text rather than a number.
						if (!"".equals(displayFormat) && gridXmlInfo.getUseDataFormat().equals("false")) {	// displayformat으로 포맷한 문자열을 입력
							shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
							DecimalFormat formatter = new DecimalFormat(displayFormat);
							cellData = formatter.format(new BigDecimal(cellData.toString()));
							cell.setCellValue(cellData.toString());
						} else {
							if( gridXmlInfo.getUseDataFormat().equals("true")){	// 사용자 설정에 따라 RawData를 사용
								if( cellData.length() > 0 ) {
									cell.setCellValue(Double.parseDouble(cellData));
								} else {
									cell.setCellValue(cellData.toString());
								}
				                
							} else {		// default option인 경우
								// The default mode adds the same alignment suffix as the body: "_
								// " after a trailing 0, "0_ " otherwise, none for percent formats,
								// and "0_ " when no format is set.
								if(displayFormat.length() > 0 ) {	// decimal 자릿수 추가해주기
					            	if( displayFormat.indexOf("%") == -1){	// %가 포함된 형식은 그대로 둔다.
					            		if( displayFormat.charAt(displayFormat.length()-1) == '0' ) {
					            			displayFormat = displayFormat + "_ ";
					            		}else {
					            			displayFormat = displayFormat + "0_ ";
					            		}
					            	}
				                } else {	// setting이 없을경우 소수점 값을 제거해준다.
				                	displayFormat = "0_ ";
				                }
				                
			                    if( cellData.length() > 0 ) {
			                    	cell.setCellValue(Double.parseDouble(cellData));
			                    }else {
			                    	cell.setCellValue(cellData.toString());
			                    }
			                    shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
								CellStyle cs = cell.getCellStyle();
								cs.setDataFormat(shortDataFormat);				                
							}
						}
					} else if ("date".equals(cellInfo.getDataType())) { 
						
						// Here the raw value must be eight characters long, separators included,
						// unless calendar mode is on.
						if (cellData.length() == 8 || RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")) {
							String date = cellData.replaceAll("[^0-9]", "");
 
							// 날짜로 변환하지 못해 Exception 발생 시 텍스트로 넣어줌
							try {
								String displayDateFormat = cellInfo.getDisplayFormat().toLowerCase().replaceAll("[^a-zA-Z]", "");
								String dateDelim = "/";
								String delimTmp = cellInfo.getDisplayFormat().replaceAll("[a-zA-Z]", "");
								if( delimTmp.length() > 0 ) { 
									dateDelim = delimTmp.substring(0, 1);
								}

								int year = 0;
								int month = 0;
								int day = 0;
								
								if( displayDateFormat.equals("yyyymmdd")) {
									year = Integer.parseInt(date.substring(0,4));
									month = Integer.parseInt(date.substring(4,6));
									day = Integer.parseInt(date.substring(6,8));
								} else if ( displayDateFormat.equals("mmddyyyy")) {
									month = Integer.parseInt(date.substring(0,2));
									day = Integer.parseInt(date.substring(2,4));
									year = Integer.parseInt(date.substring(4,8));
								} else if ( displayDateFormat.equals("ddmmyyyy")) {
									day = Integer.parseInt(date.substring(0,2));
									month = Integer.parseInt(date.substring(2,4));
									year = Integer.parseInt(date.substring(4,8));
								} else {
									year = Integer.parseInt(date.substring(0,4));
									month = Integer.parseInt(date.substring(4,6));
									day = Integer.parseInt(date.substring(6,8));									
								}

								if (RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")) {
									
									Calendar dt = Calendar.getInstance();
									dt.set(year, month-1, day);
									dt.set(Calendar.MILLISECOND, 0);// 밀리세컨드는 항상 0으로 넣어준다.
									
									cell.setCellValue(dt.getTime());
								}else {
 
									if( displayDateFormat.equals("yyyymmdd")) {
										cell.setCellValue(year + dateDelim + StringUtil.FillZero(month,2) + dateDelim +  StringUtil.FillZero(day,2));
									} else if ( displayDateFormat.equals("mmddyyyy")) {
										cell.setCellValue(StringUtil.FillZero(month,2) + dateDelim +  StringUtil.FillZero(day,2) + dateDelim + year);
									} else { 
										// Day-first and unrecognized orders are written year first
										// here.
										cell.setCellValue(year + dateDelim + StringUtil.FillZero(month,2) + dateDelim +  StringUtil.FillZero(day,2));
									}
								}
							} catch (Exception e) {
								// 날짜형식이 아닌경우 그대로 텍스트로 넣어줌.
								cell.setCellValue(createHelper.createRichTextString(cellData));
							}
						} else {
							// 날짜형식이 아닌경우 그대로 텍스트로 넣어줌.
							cell.setCellValue( createHelper.createRichTextString(cellData));
						}
					} else { 
						// All other types are written as rich text.
						cell.setCellValue( createHelper.createRichTextString(cellData));
					} 
					
					// 해당Cell의 스타일 기록
					this.setCellSubtotalStyle(cell, cellInfo, cellInfo.getCellTextAlign(), VerticalAlignment.CENTER, i, j, shortDataFormat, cellData);
				}
			}
					
			// RowNum Cell 병합처리
			// Rowspan이 있으면 rowspan만큼 해당 셀을 넓혀줌
			if(this.rowNumIdx>0 && partInfo.getMaxRow() > 1){
				// RowNum Cell 병합처리
				this.mergeRegion(this.stRowIndex, this.stColIndex, partInfo.getMaxRow(), 1, HorizontalAlignment.CENTER);
			}
			
			// Merge 정보 Vector를 받음
			Vector<MergeCellInfo> mergeInfoVt = partInfo.getMergeInfo();
			// Vector 크기만큼 루프를 돌면서 Merge처리
			for(int i=0; i<mergeInfoVt.size(); i++){
				MergeCellInfo mergeInfo = mergeInfoVt.elementAt(i);
				this.mergeRegion(this.stRowIndex + mergeInfo.getY(), this.stColIndex + this.rowNumIdx + mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
			}
			
			// The subtotal's template height is added to the start row.
			this.stRowIndex = this.stRowIndex + partInfo.getMaxRow();
		}catch(PostControllerException pe){
			throw pe;
		}catch(Exception e){
			throw new PostControllerException("Excel",DeniedCode.DENIED_CODE_D501,"Subtotal ocurr Exception.");
		}
	}
	
	
	/**
	 * Data list 하위 Subtotal Row를 생성
	 * 
	 * 즉, Subtotal 의 정보를 사용자가 직접 넣어주는 형태로 사용하는 경우
	 * @param partInfo
	 * @param rowData
	 * @throws Exception
	 */
	private void  makeSubTotalRowByUserData(GridPartInfo partInfo, String[] rowData) throws Exception{
		// Same drawing as makeSubTotalRow, but values are read by each cell's data column index
		// from the client row. Non-number cells turn <br> into line breaks, and failures become
		// D502.
		try{
			// 처음 실행일 경우 스타일 지정
			if(cellSubtotalStyle.getBorderBottom() == BorderStyle.NONE){
				this.setSubtotalCellStyle();
			}
			
			for(int i=0; i<partInfo.getMaxRow();i++){
				// etc정보를 가져온다.
				Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo(i + this.stRowIndex);
				// etc정보를 적용한다.
				this.applyEtcInfo(etcVector);

				Row row = this.getRow(i + this.stRowIndex);
				
				if(this.rowHeight != -1){
					row.setHeight((short)(this.rowHeight*15));
				}
				
				// RowNum(순서번호) Cell 처리
				if(this.rowNumIdx>0){
					// RowNum Cell 지정
					Cell cell = null;
					cell = this.getCell(row, 0 + this.stColIndex, gridXmlInfo.getRowNumWidth());
					cell.setCellValue("");
					
					// RowNum Cell 스타일 지정
					this.rowNumCellSubtotalStyle.setAlignment(HorizontalAlignment.CENTER);
					this.rowNumCellSubtotalStyle.setVerticalAlignment(VerticalAlignment.CENTER);
					cell.setCellStyle(this.rowNumCellSubtotalStyle);
				}
				
				for(int j=0; j<partInfo.getMaxColumn();j++){
					CellInfo cellInfo = partInfo.getCellInfo(i,j);
					Cell cell = null;
					// 가로 병합이 있는경우는 Width를 지정하지 않음
					if(cellInfo.getColSpan()>1){
						cell = this.getCell(row, j + this.stColIndex + this.rowNumIdx);
					}else{
						cell = this.getCell(row, j + this.stColIndex + this.rowNumIdx, cellInfo.getWidth());
					}
					
					String cellData = rowData[cellInfo.getColIndex()];
					
					short shortDataFormat = -1 ;
					if ("number".equals(cellInfo.getDataType())) { 
						String displayFormat = cellInfo.getDisplayFormat();
						String excelFormat = cellInfo.getExcelFormat();                 
						if( !excelFormat.equals("") ){      
							displayFormat = excelFormat;
						}
						
						if (!"".equals(displayFormat)) {
							shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
						}
						
						try{
							// 숫자값으로 변환하여 입력
							cell.setCellValue(getCellNumberValue(cellData, displayFormat));
						}catch(Exception e){
							try{
								// 숫자로 변환되지 않는 경우 문자열 그대로 입력
								cell.setCellValue(cellData);
							}catch(Exception e1){
							}
						}
					} else if ("bigDecimal".equals(cellInfo.getDataType())) {
						// Excel Option(excelFormat)이 있으면 displayFormat보다 우선 처리함
						String displayFormat = cellInfo.getDisplayFormat();
						String excelFormat = cellInfo.getExcelFormat();   
						
						if( !excelFormat.equals("") ){      
							displayFormat = excelFormat;
						} else if( gridXmlInfo.getDecimal().equals("auto")){	// 자동설정일 경우 실제데이터 참조하여 대응
							displayFormat = this.createDisplayFormat(cellData);
						} 
 
		                // 숫자, 소수점, 부호 이외의 문자 제거
		                String tempData = cellData.replaceAll("[^\\d.-]*","");
		                cellData = String.valueOf(tempData);
						if (!"".equals(displayFormat) && gridXmlInfo.getUseDataFormat().equals("false")) {	// displayformat으로 포맷한 문자열을 입력
							shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
							DecimalFormat formatter = new DecimalFormat(displayFormat);
							cellData = formatter.format(new BigDecimal(cellData.toString()));
							cell.setCellValue(cellData.toString());
						} else {
							if( gridXmlInfo.getUseDataFormat().equals("true")){	// 사용자 설정에 따라 RawData를 사용
								if( cellData.length() > 0 ) {
									cell.setCellValue(Double.parseDouble(cellData));
								} else {
									cell.setCellValue(cellData.toString());
								}
								
							} else {		// default option인 경우
								if(displayFormat.length() > 0 ) {	// decimal 자릿수 추가해주기
					            	if( displayFormat.indexOf("%") == -1){	// %가 포함된 형식은 그대로 둔다.
					            		if( displayFormat.charAt(displayFormat.length()-1) == '0' ) {
					            			displayFormat = displayFormat + "_ ";
					            		}else {
					            			displayFormat = displayFormat + "0_ ";
					            		}
					            	}
				                } else {	// setting이 없을경우 소수점 값을 제거해준다.
				                	displayFormat = "0_ ";
				                }
				                
			                    if( cellData.length() > 0 ) {
			                    	cell.setCellValue(Double.parseDouble(cellData));
			                    }else {
			                    	cell.setCellValue(cellData.toString());
			                    }
			                    shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
								CellStyle cs = cell.getCellStyle();
								cs.setDataFormat(shortDataFormat);				                
							}
						}
					} else { 
						// <br> 태그는 줄바꿈 문자로 치환
						if (cellData.indexOf("<") > -1) {
							if (cellData.matches("(?i).*<br.*")) {
								cellData = cellData.replaceAll("<(br|BR)(\\s)*(/)?>", "\n");
							}
						}
						
						cell.setCellValue( createHelper.createRichTextString(cellData));
					}
					
					// 해당Cell의 스타일 기록
					this.setCellSubtotalStyle(cell, cellInfo, cellInfo.getCellTextAlign(), VerticalAlignment.CENTER, i, j, shortDataFormat, cellData);
					
				}
			}
					
			// RowNum Cell 병합처리
			// Rowspan이 있으면 rowspan만큼 해당 셀을 넓혀줌
			if(this.rowNumIdx>0 && partInfo.getMaxRow() > 1){
				// RowNum Cell 병합처리
				this.mergeRegion(this.stRowIndex, this.stColIndex, partInfo.getMaxRow(), 1, HorizontalAlignment.CENTER);
			}
			
			// Merge 정보 Vector를 받음
			Vector<MergeCellInfo> mergeInfoVt = partInfo.getMergeInfo();
			// Vector 크기만큼 루프를 돌면서 Merge처리
			for(int i=0; i<mergeInfoVt.size(); i++){
				MergeCellInfo mergeInfo = mergeInfoVt.elementAt(i);
				this.mergeRegion(this.stRowIndex + mergeInfo.getY(), this.stColIndex + this.rowNumIdx + mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
			}
			
			this.stRowIndex = this.stRowIndex + partInfo.getMaxRow();
		}catch(PostControllerException pe){
			throw pe;
		}catch(Exception e){
			throw new PostControllerException("Excel",DeniedCode.DENIED_CODE_D502,"Subtotal ocurr Exception.");
		}
	}	

	/**
	 * Cell 데이터를 숫자값으로 변환
	 * @param cellData
	 * @param displayFormat
	 * @return
	 */
	private double getCellNumberValue(String cellData, String displayFormat){
		// With useEuroLocale "true", the text is parsed with German conventions, so "1.234,5"
		// gives 1234.5; a parse failure is logged and yields 0.0. Otherwise everything but digits,
		// dots and minus signs is removed and the rest parsed. Non-numeric text there throws
		// NumberFormatException, which callers catch to write text.
		double retValue = 0.0;
		if(gridXmlInfo.getUseEuroLocale().equals("true")){	// 유로 로케일 사용 시 독일식 숫자 표기로 파싱
			NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);
			try{
				Number num = format.parse(cellData);
				retValue = num.doubleValue();
			}catch(ParseException e){
				LogUtil.info("[ExcelDocument.getCellNumberValue] locale Number parse Error." + e.getMessage());
			}
		}else{
			cellData = cellData.replaceAll("[^\\d.-]*","");
			// %형식인 경우 100으로 나눈 값을 입력
			if(displayFormat.indexOf("%") > -1){
				// A format containing % divides by 100, so "12.5" becomes 0.125, and the percent
				// format then shows it as 12.5%.
				retValue = Double.parseDouble(cellData) / 100.0;
			}else{
				retValue = Double.parseDouble(cellData);
			}
		}
		return retValue;
	}

	/**
	 * CellInfo의 scale, decimalType에 따라 반올림/올림/내림한 숫자값을 반환
	 * @param cellInfo
	 * @param cellData
	 * @param displayFormat
	 * @return
	 */
	private double getScaleNumberValue(CellInfo cellInfo, String cellData, String displayFormat){
		// Rounds to cellInfo's scale: "ceil" rounds up, "floor" rounds down, and anything else
		// rounds half up. So 3.14159 at scale 2 gives 3.15, 3.14 and 3.14.
		cellData = cellData.replaceAll("[^\\d.-]*","");
		double retValue = 0.0;
		BigDecimal big = new BigDecimal(cellData);
		RoundingMode roundingMode = null;
		if(cellInfo.getDecimalType().equals("ceil")){
			roundingMode = RoundingMode.CEILING;
		}else if(cellInfo.getDecimalType().equals("floor")){
			roundingMode = RoundingMode.FLOOR;
		}else{
			roundingMode = RoundingMode.HALF_UP;
		}
		BigDecimal bigResult = big.divide(new BigDecimal(1), cellInfo.getScale(), roundingMode);
		retValue = bigResult.doubleValue();
		return retValue;
	}

	/**
	 * Header Cell 스타일 지정
	 */
	private void setHeaderCellStyle(){
		// 테두리 지정
		cellHeadStyle.setBorderBottom(BorderStyle.THIN);
		// Prepares the shared header base style: thin black borders, a solid fill from the header
		// colour and, when any header font setting is given, a new font. It runs before the header
		// is drawn because per-cell header styles clone it.
		cellHeadStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		cellHeadStyle.setBorderLeft(BorderStyle.THIN);
		cellHeadStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		cellHeadStyle.setBorderRight(BorderStyle.THIN);
		cellHeadStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		cellHeadStyle.setBorderTop(BorderStyle.THIN);
		cellHeadStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		
		// 배경색 지정
		if(this.xlsxFlag == 1){
			// On xlsx a "#RRGGBB" colour is applied as an exact XSSFColor; named colours and all
			// xls colours use indexes from getColor.
			if(gridXmlInfo.getHeaderColor().indexOf("#") == 0){
				((XSSFCellStyle)cellHeadStyle).setFillForegroundColor(this.getXSSFColor(gridXmlInfo.getHeaderColor()));
			}else{
				cellHeadStyle.setFillForegroundColor(this.getColor(gridXmlInfo.getHeaderColor(), 12));
			}
		}else{
			cellHeadStyle.setFillForegroundColor(this.getColor(gridXmlInfo.getHeaderColor(), 12));
		}
		
		// 폰트 스타일 지정
		String headerFontName = gridXmlInfo.getHeaderFontName();
		String headerFontSize = gridXmlInfo.getHeaderFontSize();
		String headerFontColor = gridXmlInfo.getHeaderFontColor();
		String headerFontBold = gridXmlInfo.getHeaderFontBold();
		// A font is created only when at least one header font setting is non-empty; otherwise the
		// workbook default font stays.
		if(!headerFontName.equals("") || !headerFontSize.equals("") || !headerFontColor.equals("") || !headerFontBold.equals("")){
			this.setFontStyle(cellHeadStyle, headerFontName, headerFontSize, headerFontColor, headerFontBold);
		}
		
		cellHeadStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		// Header cells always wrap, so <br> line breaks show as separate lines.
		cellHeadStyle.setWrapText(true);
	}

	/**
	 * Cell 배경색 지정 (#RRGGBB, rgb(r, g, b), 색상명 지원)
	 * @param cs
	 * @param colorStr
	 * @return
	 */
	private CellStyle setCellBackground(CellStyle cs, String colorStr){
		// Accepts "#RRGGBB", "rgb(r, g, b)" or a colour name, so "rgb(255, 0, 10)" becomes
		// "#FF000A". On xls, hex colours map to the nearest palette entry through getColor.
		if(this.xlsxFlag == 1){
			if(colorStr.indexOf("#") == 0){
				((XSSFCellStyle)cs).setFillForegroundColor(this.getXSSFColor(colorStr.toUpperCase()));
			}else if(colorStr.toLowerCase().indexOf("rgb(") > -1){
				String[] rgbcolor = colorStr.replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "").split(",");
				String rgb = this.getRGBString(rgbcolor);
				((XSSFCellStyle)cs).setFillForegroundColor(this.getXSSFColor(rgb));
			}else{
				((XSSFCellStyle)cs).setFillForegroundColor(this.getColor(colorStr.toUpperCase(), 8));
			}
		}else{
			if(colorStr.toLowerCase().indexOf("rgb(") > -1){
				String[] rgbcolor = colorStr.replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "").split(",");
				String rgb = this.getRGBString(rgbcolor);
				cs.setFillForegroundColor(this.getColor(rgb, 11));
			}else{
				cs.setFillForegroundColor(this.getColor(colorStr.toUpperCase(), 11));
			}
		}
		return cs;
	}

	/**
	 * r, g, b 10진수 문자열 배열을 #RRGGBB 형식으로 변환
	 * @param rgbcolor
	 * @return
	 */
	private String getRGBString(String[] rgbcolor){
		// Each decimal part becomes two hex digits, so 255, 0 and 10 give "#FF000A"; values above
		// 255 produce more digits.
		String r = Integer.toHexString(Integer.parseInt(rgbcolor[0]));
		String g = Integer.toHexString(Integer.parseInt(rgbcolor[1]));
		String b = Integer.toHexString(Integer.parseInt(rgbcolor[2]));
		if(r.length() == 1){
			r = "0" + r;
		}
		if(g.length() == 1){
			g = "0" + g;
		}
		if(b.length() == 1){
			b = "0" + b;
		}
		String rgb = "#" + r + g + b;
		return rgb.toUpperCase();
	}

	/**
	 * #RGB, #RRGGBB 형식의 색상을 r, g, b 값 배열로 변환
	 * @param bgColor
	 * @return
	 */
	private int[] colorToByte(String bgColor){
		// "#abc" expands to "aabbcc" and gives 170, 187 and 204; strings that do not start with #
		// give 0, 0 and 0.
		int[] intArr = {0, 0, 0};
		if(bgColor.indexOf("#") == 0){
			String colorString = bgColor.substring(1);
			// #RGB 형식은 #RRGGBB 형식으로 확장
			if(colorString.length() == 3){
				String shortColor = colorString;
				colorString = String.valueOf(shortColor.charAt(0));
				colorString = colorString + String.valueOf(shortColor.charAt(0));
				colorString = colorString + String.valueOf(shortColor.charAt(1));
				colorString = colorString + String.valueOf(shortColor.charAt(1));
				colorString = colorString + String.valueOf(shortColor.charAt(2));
				colorString = colorString + String.valueOf(shortColor.charAt(2));
			}
			String redColor = colorString.substring(0, 2);
			String greenColor = colorString.substring(2, 4);
			String blueColor = colorString.substring(4, 6);
			intArr[0] = Integer.valueOf(redColor, 16);
			intArr[1] = Integer.valueOf(greenColor, 16);
			intArr[2] = Integer.valueOf(blueColor, 16);
		}
		return intArr;
	}

	/**
	 * #RGB, #RRGGBB 형식의 색상으로 XSSFColor 생성
	 * @param bgColor
	 * @return
	 */
	private XSSFColor getXSSFColor(String bgColor){
		// Builds an exact RGB colour for XSSF styles and fonts from a hex string.
		int[] colorArr = this.colorToByte(bgColor);
		return new XSSFColor(new Color(colorArr[0], colorArr[1], colorArr[2]), null);
	}
	
	/**
	 * Callers pass uppercase hex, so the swap matches "#000000", "#000", "#FFFFFF" and "#FFF";
	 * every other colour passes through unchanged.
	 */
	private XSSFColor getXSSFFontColor(String bgColor) {

		// pure black and pure white are swapped so the font contrasts with the background
		if ("#000000".equals(bgColor) || "#000".equals(bgColor)) {
			bgColor = "#FFFFFF";
		} else if ("#FFFFFF".equals(bgColor) || "#FFF".equals(bgColor)) {
			bgColor = "#000000";
		}

		int[] colorArr = colorToByte(bgColor);
		XSSFColor color = new XSSFColor(new Color(colorArr[0],
				colorArr[1], colorArr[2]), null);
		return color;
	}
	
	/**
	 * Returns an indexed colour. On xlsx a hex colour returns index 8; on xls it is matched to the
	 * closest colour in the workbook palette. Colour names return fixed indexes, and unknown names
	 * return 0.
	 */
	private short getColor(String bgColor, int colorCode) {
		
		if (bgColor.indexOf("#") == 0 ){
				
				if ( xlsxFlag == 1 ) {
					return 8;
				}
				int[] colorArr = colorToByte(bgColor);
				// This point is reached only for xls, where the workbook is an HSSFWorkbook.
				HSSFPalette pallet = ((HSSFWorkbook)workbook).getCustomPalette();
				HSSFColor color = pallet.findSimilarColor((byte) colorArr[0], (byte) colorArr[1], (byte) colorArr[2]);
				return color.getIndex();
		} else {
				
				// Names must be uppercase, as callers pass them; for example, "ROYAL_BLUE" gives
				// 30.
				if ("BLACK".equals(bgColor)) {
					return 8;
				} else if ("WHITE".equals(bgColor)) {
					return 9;
				} else if ("RED".equals(bgColor)) {
					return 10;
				} else if ("BRIGHT_GREEN".equals(bgColor)) {
					return 11;
				} else if ("BLUE".equals(bgColor)) {
					return 12;
				} else if ("YELLOW".equals(bgColor)) {
					return 13;
				} else if ("PINK".equals(bgColor)) {
					return 14;
				} else if ("TURQUOISE".equals(bgColor)) {
					return 15;
				} else if ("DARK_RED".equals(bgColor)) {
					return 16;
				} else if ("GREEN".equals(bgColor)) {
					return 17;
				} else if ("DARK_BLUE".equals(bgColor)) {
					return 18;
				} else if ("DARK_YELLOW".equals(bgColor)) {
					return 19;
				} else if ("VIOLET".equals(bgColor)) {
					return 20;
				} else if ("TEAL".equals(bgColor)) {
					return 21;
				} else if ("GREY_25_PERCENT".equals(bgColor)) {
					return 22;
				} else if ("GREY_50_PERCENT".equals(bgColor)) {
					return 23;
				} else if ("CORNFLOWER_BLUE".equals(bgColor)) {
					return 24;
				} else if ("MAROON".equals(bgColor)) {
					return 25;
				} else if ("LEMON_CHIFFON".equals(bgColor)) {
					return 26;
				} else if ("ORCHID".equals(bgColor)) {
					return 28;
				} else if ("CORAL".equals(bgColor)) {
					return 29;
				} else if ("ROYAL_BLUE".equals(bgColor)) {
					return 30;
				} else if ("LIGHT_CORNFLOWER_BLUE".equals(bgColor)) {
					return 31;
				} else if ("SKY_BLUE".equals(bgColor)) {
					return 40;
				} else if ("LIGHT_TURQUOISE".equals(bgColor)) {
					return 41;
				} else if ("LIGHT_GREEN".equals(bgColor)) {
					return 42;
				} else if ("LIGHT_YELLOW".equals(bgColor)) {
					return 43;
				} else if ("PALE_BLUE".equals(bgColor)) {
					return 44;
				} else if ("ROSE".equals(bgColor)) {
					return 45;
				} else if ("LAVENDER".equals(bgColor)) {
					return 46;
				} else if ("TAN".equals(bgColor)) {
					return 47;
				} else if ("LIGHT_BLUE".equals(bgColor)) {
					return 48;
				} else if ("AQUA".equals(bgColor)) {
					return 49;
				} else if ("LIME".equals(bgColor)) {
					return 50;
				} else if ("GOLD".equals(bgColor)) {
					return 51;
				} else if ("LIGHT_ORANGE".equals(bgColor)) {
					return 52;
				} else if ("ORANGE".equals(bgColor)) {
					return 53;
				} else if ("BLUE_GREY".equals(bgColor)) {
					return 54;
				} else if ("GREY_40_PERCENT".equals(bgColor)) {
					return 55;
				} else if ("DARK_TEAL".equals(bgColor)) {
					return 56;
				} else if ("SEA_GREEN".equals(bgColor)) {
					return 57;
				} else if ("DARK_GREEN".equals(bgColor)) {
					return 58;
				} else if ("OLIVE_GREEN".equals(bgColor)) {
					return 59;
				} else if ("BROWN".equals(bgColor)) {
					return 60;
				} else if ("PLUM".equals(bgColor)) {
					return 61;
				} else if ("INDIGO".equals(bgColor)) {
					return 62;
				} else if ("GREY_80_PERCENT".equals(bgColor)) {
					return 63;
				} else if ("AUTOMATIC".equals(bgColor)) {
					return 64;
				}
				return 0;
		}
	}
	
	/**
	 * Prepares the shared body base style: thin black borders, body colour fill, an optional body
	 * font and wrapping when bodyWordwrap is "true". Body cell styles clone it, so it must be
	 * ready before the first record.
	 */
	private void setBodyCellStyle() {
		
		//body cell border color setting
		cellBodyStyle.setBorderBottom(BorderStyle.THIN);
		cellBodyStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		cellBodyStyle.setBorderLeft(BorderStyle.THIN);
		cellBodyStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		cellBodyStyle.setBorderRight(BorderStyle.THIN);
		cellBodyStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		cellBodyStyle.setBorderTop(BorderStyle.THIN);
		cellBodyStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		
		//body cell background color setting
		
		if ( xlsxFlag == 1 ) {
			if (gridXmlInfo.getBodyColor().indexOf("#") == 0){
				((XSSFCellStyle)cellBodyStyle).setFillForegroundColor(getXSSFColor(gridXmlInfo.getBodyColor()));
			} else {
				cellBodyStyle.setFillForegroundColor(getColor(gridXmlInfo.getBodyColor(),13));
			}
		} else {
			cellBodyStyle.setFillForegroundColor(getColor(gridXmlInfo.getBodyColor(),13));
		}
		
		//body cell font setting
		
		String bodyFontName = gridXmlInfo.getBodyFontName();
		String bodyFontSize = gridXmlInfo.getBodyFontSize();
		String bodyFontColor = gridXmlInfo.getBodyFontColor();
		String bodyFontBold = gridXmlInfo.getBodyFontBold();
		if (!bodyFontName.equals("") || !bodyFontSize.equals("") || !bodyFontColor.equals("") || !bodyFontBold.equals("")) {
			setFontStyle(cellBodyStyle, bodyFontName, bodyFontSize, bodyFontColor, bodyFontBold);
		}

		//wordwrap setting
		if (gridXmlInfo.getBodyWordwrap().equals("true") ){
			cellBodyStyle.setWrapText(true);
		}
		
		cellBodyStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		
	}
	
	
	/**
	 * Prepares the shared footer base style like the body one, then makes it the target that
	 * cellStyle refers to.
	 */
	private void setFooterCellStyle() {
		
		//footer cell border color setting
		
		cellFooterStyle.setBorderBottom(BorderStyle.THIN);
		cellFooterStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		cellFooterStyle.setBorderLeft(BorderStyle.THIN);
		cellFooterStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		cellFooterStyle.setBorderRight(BorderStyle.THIN);
		cellFooterStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		cellFooterStyle.setBorderTop(BorderStyle.THIN);
		cellFooterStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		
		//footer cell background color setting
		if ( xlsxFlag == 1 ) {
			if (gridXmlInfo.getFooterColor().indexOf("#") == 0){
				((XSSFCellStyle)cellFooterStyle).setFillForegroundColor(getXSSFColor(gridXmlInfo.getFooterColor()));
			} else {
				cellFooterStyle.setFillForegroundColor(getColor(gridXmlInfo.getFooterColor(),14));
			}
		} else {
			cellFooterStyle.setFillForegroundColor(getColor(gridXmlInfo.getFooterColor(),14));
		}
		
		//footer font setting

		String footerFontName = gridXmlInfo.getFooterFontName();
		String footerFontSize = gridXmlInfo.getFooterFontSize();
		String footerFontColor = gridXmlInfo.getFooterFontColor();
		String footerFontBold = gridXmlInfo.getFooterFontBold();
		if (!footerFontName.equals("") || !footerFontSize.equals("") || !footerFontColor.equals("") || !footerFontBold.equals("")) {
			
			setFontStyle(cellFooterStyle, footerFontName, footerFontSize, footerFontColor, footerFontBold);
		}

		cellFooterStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		
		//wordwrap setting
		if (gridXmlInfo.getFooterWordwrap().equals("true") ){
			cellFooterStyle.setWrapText(true);
		}
  
		cellStyle = cellFooterStyle;
	}
	
	/**
	 * Prepares the shared subtotal base style and makes it the target of cellStyle;
	 * makeSubTotalRow calls it once, detected by the bottom border.
	 */
	private void setSubtotalCellStyle() {
		
		//subtotal cell border color setting
		cellSubtotalStyle.setBorderBottom(BorderStyle.THIN);
		cellSubtotalStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		cellSubtotalStyle.setBorderLeft(BorderStyle.THIN);
		cellSubtotalStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		cellSubtotalStyle.setBorderRight(BorderStyle.THIN);
		cellSubtotalStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		cellSubtotalStyle.setBorderTop(BorderStyle.THIN);
		cellSubtotalStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		
		//subtotal cell background color setting
		if ( xlsxFlag == 1 ) {
			if (gridXmlInfo.getSubTotalColor().indexOf("#") == 0){
				((XSSFCellStyle)cellSubtotalStyle).setFillForegroundColor(getXSSFColor(gridXmlInfo.getSubTotalColor()));
			} else {
				cellSubtotalStyle.setFillForegroundColor(getColor(gridXmlInfo.getSubTotalColor(),14));
			}
		} else {
			cellSubtotalStyle.setFillForegroundColor(getColor(gridXmlInfo.getSubTotalColor(),14));
		}
		//subtotal cell font setting

		String subTotalFontName = gridXmlInfo.getSubTotalFontName();
		String subTotalFontSize = gridXmlInfo.getSubTotalFontSize();
		String subTotalColor = gridXmlInfo.getSubTotalFontColor();
		String subTotalBold = gridXmlInfo.getSubTotalFontBold();
		if (!subTotalFontName.equals("") || !subTotalFontSize.equals("") || !subTotalColor.equals("") || !subTotalBold.equals("")) {
			
			setFontStyle(cellSubtotalStyle, subTotalFontName, subTotalFontSize, subTotalColor, subTotalBold);
		}

		cellSubtotalStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		
		//wordwrap setting
		if (gridXmlInfo.getSubtotalWordwrap().equals("true") ){
			cellSubtotalStyle.setWrapText(true);
		}
		
		cellStyle = cellSubtotalStyle;
	}
	
	/**
	 * Prepares the row-number header style. Row-number styles never take bold, so "false" is
	 * passed for the weight.
	 */
	private void setRowNumHeaderCellStyle() {
		
		//rownum header cell border color setting
		
		rowNumCellHeadStyle.setBorderBottom(BorderStyle.THIN);
		rowNumCellHeadStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellHeadStyle.setBorderLeft(BorderStyle.THIN);
		rowNumCellHeadStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellHeadStyle.setBorderRight(BorderStyle.THIN);
		rowNumCellHeadStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellHeadStyle.setBorderTop(BorderStyle.THIN);
		rowNumCellHeadStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		
		//rownum header cell background color setting
		if ( xlsxFlag == 1 ) {
			if (gridXmlInfo.getRowNumHeaderColor().indexOf("#") == 0){
				((XSSFCellStyle)rowNumCellHeadStyle).setFillForegroundColor(getXSSFColor(gridXmlInfo.getRowNumHeaderColor()));
			} else {
				rowNumCellHeadStyle.setFillForegroundColor(getColor(gridXmlInfo.getRowNumHeaderColor(),12));
			}
		} else {
			rowNumCellHeadStyle.setFillForegroundColor(getColor(gridXmlInfo.getRowNumHeaderColor(),12));
		}
		
		//rownum header font setting
		
		String rowNumHeaderFontName = gridXmlInfo.getRowNumHeaderFontName();
		String rowNumHeaderFontSize = gridXmlInfo.getRowNumHeaderFontSize();
		String rowNumHeaderFontColor = gridXmlInfo.getRowNumHeaderFontColor();
		if (!rowNumHeaderFontName.equals("") || !rowNumHeaderFontSize.equals("") || !rowNumHeaderFontColor.equals("")) {
			
			setFontStyle(rowNumCellHeadStyle, rowNumHeaderFontName, rowNumHeaderFontSize, rowNumHeaderFontColor, "false");
		}
		
		//pattern
		rowNumCellHeadStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		//wordwrap
		rowNumCellHeadStyle.setWrapText(true);
	}
	
	/**
	 * Prepares the row-number body style; it wraps only when body word wrap is on.
	 */
	private void setRowNumBodyCellStyle() {
	
		//rownum body cell border color setting
		
		rowNumCellBodyStyle.setBorderBottom(BorderStyle.THIN);
		rowNumCellBodyStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellBodyStyle.setBorderLeft(BorderStyle.THIN);
		rowNumCellBodyStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellBodyStyle.setBorderRight(BorderStyle.THIN);
		rowNumCellBodyStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellBodyStyle.setBorderTop(BorderStyle.THIN);
		rowNumCellBodyStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		
		//rownum body cell background color setting
		if ( xlsxFlag == 1 ) {
			if (gridXmlInfo.getRowNumBodyColor().indexOf("#") == 0){
				((XSSFCellStyle)rowNumCellBodyStyle).setFillForegroundColor(getXSSFColor(gridXmlInfo.getRowNumBodyColor()));
			} else {
				rowNumCellBodyStyle.setFillForegroundColor(getColor(gridXmlInfo.getRowNumBodyColor(),13));
			}
		} else {
			rowNumCellBodyStyle.setFillForegroundColor(getColor(gridXmlInfo.getRowNumBodyColor(),13));
		}
		
		//rownum body font setting
		
		String rowNumBodyFontName = gridXmlInfo.getRowNumBodyFontName();
		String rowNumBodyFontSize = gridXmlInfo.getRowNumBodyFontSize();
		String rowNumBodyFontColor = gridXmlInfo.getRowNumBodyFontColor();
		if (!rowNumBodyFontName.equals("") || !rowNumBodyFontSize.equals("") || !rowNumBodyFontColor.equals("")) {
			
			setFontStyle(rowNumCellBodyStyle, rowNumBodyFontName, rowNumBodyFontSize, rowNumBodyFontColor, "false");
		}
		
		//wordwrap
		if (gridXmlInfo.getBodyWordwrap().equals("true") ){
			rowNumCellBodyStyle.setWrapText(true);
		}
		//pattern
		rowNumCellBodyStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
	}
	
	/**
	 * Prepares the row-number footer style and leaves cellStyle pointing at it.
	 */
	private void setRowNumFooterCellStyle() {
		
		//rownum footer cell border color setting
		rowNumCellFooterStyle.setBorderBottom(BorderStyle.THIN);
		rowNumCellFooterStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellFooterStyle.setBorderLeft(BorderStyle.THIN);
		rowNumCellFooterStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellFooterStyle.setBorderRight(BorderStyle.THIN);
		rowNumCellFooterStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellFooterStyle.setBorderTop(BorderStyle.THIN);
		rowNumCellFooterStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		
		//rownum footer cell background color setting
		if ( xlsxFlag == 1 ) {
			if (gridXmlInfo.getRowNumFooterColor().indexOf("#") == 0){
				((XSSFCellStyle)rowNumCellFooterStyle).setFillForegroundColor(getXSSFColor(gridXmlInfo.getRowNumFooterColor()));
			} else {
				rowNumCellFooterStyle.setFillForegroundColor(getColor(gridXmlInfo.getRowNumFooterColor(),14));
			}
		} else {
			rowNumCellFooterStyle.setFillForegroundColor(getColor(gridXmlInfo.getRowNumFooterColor(),14));
		}
		//rownum footer font setting
		
		String rowNumFooterFontName = gridXmlInfo.getRowNumFooterFontName();
		String rowNumFooterFontSize = gridXmlInfo.getRowNumFooterFontSize();
		String rowNumFooterFontColor = gridXmlInfo.getRowNumFooterFontColor();
		if (!rowNumFooterFontName.equals("") || !rowNumFooterFontSize.equals("") || !rowNumFooterFontColor.equals("")) {
			
			setFontStyle(rowNumCellFooterStyle, rowNumFooterFontName, rowNumFooterFontSize, rowNumFooterFontColor, "false");
		}
		
		//pattern
		rowNumCellFooterStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		//wordwrap
		rowNumCellFooterStyle.setWrapText(true);
		
		cellStyle = rowNumCellFooterStyle;
	}
	
	/**
	 * Prepares the row-number subtotal style; makeExcel calls it only when subtotals and row
	 * numbers are both enabled.
	 */
	private void setRowNumSubtotalCellStyle() {
		
		//rownum subtotal cell border color setting
		
		rowNumCellSubtotalStyle.setBorderBottom(BorderStyle.THIN);
		rowNumCellSubtotalStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellSubtotalStyle.setBorderLeft(BorderStyle.THIN);
		rowNumCellSubtotalStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellSubtotalStyle.setBorderRight(BorderStyle.THIN);
		rowNumCellSubtotalStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		rowNumCellSubtotalStyle.setBorderTop(BorderStyle.THIN);
		rowNumCellSubtotalStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		
		//rownum subtotal cell background color setting
		if ( xlsxFlag == 1 ) {
			if (gridXmlInfo.getRowNumSubTotalColor().indexOf("#") == 0){
				((XSSFCellStyle)rowNumCellSubtotalStyle).setFillForegroundColor(getXSSFColor(gridXmlInfo.getRowNumSubTotalColor()));
			} else {
				rowNumCellSubtotalStyle.setFillForegroundColor(getColor(gridXmlInfo.getRowNumSubTotalColor(),14));
			}
		} else {
			rowNumCellSubtotalStyle.setFillForegroundColor(getColor(gridXmlInfo.getRowNumSubTotalColor(),14));
		}
		//rownum subtotal font setting
		
		String rowNumSubTotalFontName = gridXmlInfo.getRowNumSubTotalFontName();
		String rowNumSubTotalFontSize = gridXmlInfo.getRowNumSubTotalFontSize();
		String rowNumSubTotalColor = gridXmlInfo.getRowNumSubTotalFontColor();
		if (!rowNumSubTotalFontName.equals("") || !rowNumSubTotalFontSize.equals("") || !rowNumSubTotalColor.equals("")) {
			
			setFontStyle(rowNumCellSubtotalStyle, rowNumSubTotalFontName, rowNumSubTotalFontSize, rowNumSubTotalColor, "false");
		}
		
		//pattern
		rowNumCellSubtotalStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		//wordwrap
		rowNumCellSubtotalStyle.setWrapText(true);
	}
	
	
	/**
	 * A fresh style per extra cell, so the borders, fonts and colours of one extra cell never
	 * carry over to another.
	 */
	private void setEtcCellStyle() {
		cellEtcStyle = workbook.createCellStyle();
		cellStyle = cellEtcStyle;
	}
	
	/**
	 * Changes alignment on the shared cellStyle object, so every cell already using that object
	 * changes too.
	 */
	private void setCellStyle(Cell cell, HorizontalAlignment halign, VerticalAlignment valign) {
		cellStyle.setAlignment(halign);
		cellStyle.setVerticalAlignment(valign);
		cell.setCellStyle(cellStyle);
	}

	/**
	 * Gives a subtotal cell its style. Without useStyle, one cached clone of the subtotal base is
	 * kept per combination of section settings, alignment, format and type. With useStyle, a style
	 * is built from the cell's style text and cached by that text and the data format.
	 */
	private void setCellSubtotalStyle(Cell cell, CellInfo cellInfo, HorizontalAlignment halign, VerticalAlignment valign, int i, int j,
			short shortDataFormat, String cellData) {

		CellStyle cs = null;
		String cellType = cellInfo.getDataType();
		// excel type 값이 있을경우.
		if (!cellInfo.getExcelCellType().equals("")) {
			cellType = cellInfo.getExcelCellType();
		}
		String formatStr = cellInfo.getDisplayFormat();
		String excelFormat = cellInfo.getExcelFormat();

		if (!excelFormat.equals("")) {
			formatStr = excelFormat;
		}
		// excel format값이 설정되어있지 않을때만.
		else {
			if (gridXmlInfo.getDecimal().equals("auto")) {
				if (cellType.equals("number") || cellType.equals("bigDecimal")) {
					formatStr = createDisplayFormat(cellData);
				}
			}
		}

		if (!gridXmlInfo.getUseStyle().equals("true")) {
			String styleKey = "";
			// Every setting that changes the result is part of the key, so two cells share a style
			// only when they would build the same one.
			styleKey = "ID" + gridXmlInfo.getSubTotalColor() + gridXmlInfo.getSubTotalFontName() + gridXmlInfo.getSubTotalFontSize() + gridXmlInfo.getSubTotalFontColor() + halign
					+ valign + shortDataFormat + gridXmlInfo.getUseDataFormat() + cellType + formatStr;

			CellStyle tmpcs = noneUserCellStyle.get(styleKey);
			if (tmpcs == null) {
				cs = workbook.createCellStyle();
				cs.cloneStyleFrom(cellSubtotalStyle);
				cs.setAlignment(halign);
				cs.setVerticalAlignment(valign);
				if (shortDataFormat != -1) {
					cs.setDataFormat(shortDataFormat);
				}
				setCellType(cs, cellInfo, cellData);
				noneUserCellStyle.put(styleKey, cs);
			}
			else {
				cs = tmpcs;
			}
			cell.setCellStyle(cs);
		}
		else {
			String subtotalStyle = cellInfo.getStyle();

			// text-align 속성이 없는 경우, style 속성에 text-align 추가.
			if (subtotalStyle.indexOf("text-align") == -1) {
				// A missing text-align is added from the cell's textAlign, or "center" when that
				// is empty.
				String textAlign = cellInfo.getTextAlign();
				if (textAlign.length() == 0) {
					textAlign = "center";
				}
				if (subtotalStyle.length() == 0) {
					subtotalStyle = "text-align:" + textAlign + ";";
				}
				else {
					subtotalStyle = subtotalStyle + ";text-align:" + textAlign + ";";
				}
			}

			if (gridXmlInfo.getSetFontSize().equals("true")) {
				if (!gridXmlInfo.getSubTotalFontSize().equals("")) {
					// With setFontSize "true", any font-size in the style text is removed and the
					// subtotal font size appended.
					subtotalStyle = subtotalStyle.replaceAll("[;]*\\s*font-size\\s*:\\s*\\d*\\s*[px]*", "");
					subtotalStyle = subtotalStyle + ";font-size:" + gridXmlInfo.getSubTotalFontSize() + ";";
				}
			}

			// 속성 정리.
			subtotalStyle = subtotalStyle.replaceAll(";;", ";");

			// Commas are removed so the key does not depend on the separator.
			String csKey = subtotalStyle.replaceAll(",", "");
			csKey = csKey + "format:" + shortDataFormat;

			if (gridXmlInfo.getSetFontSize().equals("true")) {
				if (!gridXmlInfo.getSubTotalFontSize().equals("")) {
					csKey = csKey + "font-size:" + gridXmlInfo.getSubTotalFontSize();
				}
			}

			CellStyle tmpcs = userCellStyle.get(csKey);
			if (tmpcs == null) {
				// 속성별 구분된 cellstyle 속성 가져오기.
				cs = getExcelCellStyle(csKey, subtotalStyle, cellSubtotalStyle, halign, valign, shortDataFormat);

				// prop 형태에 맞게 스타일변형.
				applyStyle(cs, subtotalStyle, ";", "subtotal");

				// format 속성이 따로 있을경우, cellsubtotal style의 dataFormat 변경.
				setCellType(cs, cellInfo, cellData);

				if (cs != null) {
					if (userCellStyle.get(csKey) == null) {
						userCellStyle.put(csKey, cs);
					}
				}
				else { // style change가 아니지만, 속성 변경이 필요할 경우.
					cs = cellSubtotalStyle;
					cs.setVerticalAlignment(valign);
					if (shortDataFormat != -1) {
						cs.setDataFormat(shortDataFormat);
					}
				}
			}
			else {
				cs = tmpcs;
			}
			cell.setCellStyle(cs);
		}
	}

	/**
	 * Gives a footer cell its style, using the same two modes as setCellSubtotalStyle, with
	 * "FOOTER:" prefixed to user-style keys so they never collide with subtotal keys.
	 */
	private void setCellFooterStyle(Cell cell, CellInfo cellInfo, HorizontalAlignment halign, VerticalAlignment valign, int i, int j,
			short shortDataFormat, String cellData) {

		CellStyle cs = null;
		String cellType = cellInfo.getDataType();
		// excel type 값이 있을경우.
		if (!cellInfo.getExcelCellType().equals("")) {
			cellType = cellInfo.getExcelCellType();
		}
		String formatStr = cellInfo.getDisplayFormat();
		String excelFormat = cellInfo.getExcelFormat();

		if (!excelFormat.equals("")) {
			formatStr = excelFormat;
		}
		// excel format값이 설정되어있지 않을때만.
		else {
			if (gridXmlInfo.getDecimal().equals("auto")) {
				if (cellType.equals("number") || cellType.equals("bigDecimal")) {
					formatStr = createDisplayFormat(cellData);
				}
			}
		}

		if (!gridXmlInfo.getUseStyle().equals("true")) {
			String styleKey = "";
			styleKey = "ID" + gridXmlInfo.getFooterColor() + gridXmlInfo.getFooterFontName() + gridXmlInfo.getFooterFontSize() + gridXmlInfo.getFooterFontColor() + halign + valign
					+ shortDataFormat + gridXmlInfo.getUseDataFormat() + cellType + formatStr;
			CellStyle tmpcs = noneUserCellStyle.get(styleKey);
			if (tmpcs == null) {
				cs = workbook.createCellStyle();
				cs.cloneStyleFrom(cellFooterStyle);
				cs.setAlignment(halign);
				cs.setVerticalAlignment(valign);
				if (shortDataFormat != -1) {
					cs.setDataFormat(shortDataFormat);
				}
				setCellType(cs, cellInfo, cellData);
				noneUserCellStyle.put(styleKey, cs);
			}
			else {
				cs = tmpcs;
			}
			cell.setCellStyle(cs);
		}
		else {
			String footerStyle = cellInfo.getStyle();

			// text-align 속성이 없는 경우, style 속성에 text-align 추가.
			if (footerStyle.indexOf("text-align") == -1) {
				String textAlign = cellInfo.getTextAlign();
				if (textAlign.length() == 0) {
					textAlign = "center";
				}
				if (footerStyle.length() == 0) {
					footerStyle = "text-align:" + textAlign + ";";
				}
				else {
					footerStyle = footerStyle + ";text-align:" + textAlign + ";";
				}
			}

			if (gridXmlInfo.getSetFontSize().equals("true")) {
				if (!gridXmlInfo.getFooterFontSize().equals("")) {
					footerStyle = footerStyle.replaceAll("[;]*\\s*font-size\\s*:\\s*\\d*\\s*[px]*", "");
					footerStyle = footerStyle + ";font-size:" + gridXmlInfo.getFooterFontSize() + ";";
				}
			}

			// 속성 정리.
			footerStyle = footerStyle.replaceAll(";;", ";");
			// Spaces and commas are removed from the key, so style texts that differ only in those
			// share one style.
			String csKey = footerStyle.replaceAll(" ", "").replaceAll(",", "");
			csKey = "FOOTER:" + csKey + "format:" + shortDataFormat;

			if (gridXmlInfo.getSetFontSize().equals("true")) {
				if (!gridXmlInfo.getFooterFontSize().equals("")) {
					csKey = csKey + "font-size:" + gridXmlInfo.getFooterFontSize();
				}
			}

			CellStyle tmpcs = userCellStyle.get(csKey);
			if (tmpcs == null) {

				// 속성별 구분된 cellstyle 속성 가져오기.
				cs = getExcelCellStyle(csKey, footerStyle, cellFooterStyle, halign, valign, shortDataFormat);

				// prop 형태에 맞게 스타일변형.
				applyStyle(cs, footerStyle, ";", "footer");

				// format 속성이 따로 있을경우, cellfooter style의 dataFormat 변경.
				setCellType(cs, cellInfo, cellData);

				if (cs != null) {
					if (userCellStyle.get(csKey) == null) {
						userCellStyle.put(csKey, cs);
					}
				}
				else {
					cs = cellFooterStyle;
					cs.setVerticalAlignment(valign);
					if (shortDataFormat != -1) {
						cs.setDataFormat(shortDataFormat);
					}
				}
			}
			else {
				cs = tmpcs;
			}
		}
		cell.setCellStyle(cs);
	}

	/**
	 * Gives a body cell its style. Without useStyle it uses a cached clone of the body base, keyed
	 * by settings, with odd or even background colour. With useStyle it merges cell, column and
	 * row style text and caches the built style.
	 */
	private void setCellBodyStyle(Cell cell, CellInfo cellInfo, VerticalAlignment valign, int i, int j, short shortDataFormat, int rowIndex,
			int colIndex, String cellData) {

		CellStyle cs = null;
		HorizontalAlignment halign = cellInfo.getCellTextAlign();
		String cellType = cellInfo.getDataType();
		// excel type 값이 있을경우.
		if (!cellInfo.getExcelCellType().equals("")) {
			cellType = cellInfo.getExcelCellType();
		}
		String formatStr = cellInfo.getDisplayFormat();
		String excelFormat = cellInfo.getExcelFormat();

		if (!excelFormat.equals("")) {
			formatStr = excelFormat;
		}
		// excel format값이 설정되어있지 않을때만.
		else {
			if (gridXmlInfo.getDecimal().equals("auto")) {
				if (cellType.equals("number") || cellType.equals("bigDecimal")) {
					formatStr = createDisplayFormat(cellData);
				}
			}
		}

		if (!gridXmlInfo.getUseStyle().equals("true")) {
			String styleKey = "";
			String cellBackgroundColor = "WHITE";
			// Odd or even is counted by record, rowIndex + 1 being odd for the first, third and so
			// on. A missing colour leaves white, which needs no fill change.
			if (!gridXmlInfo.getOddRowBgColor().equals("") || !gridXmlInfo.getEvenRowBgColor().equals("")) {
				if ((rowIndex + 1) % 2 == 1) {
					if (!gridXmlInfo.getOddRowBgColor().equals("")) {
						cellBackgroundColor = gridXmlInfo.getOddRowBgColor();
					}
				}
				else {
					if (!gridXmlInfo.getEvenRowBgColor().equals("")) {
						cellBackgroundColor = gridXmlInfo.getEvenRowBgColor();
					}
				}

			}
			styleKey = "ID" + cellBackgroundColor + gridXmlInfo.getBodyFontName() + gridXmlInfo.getBodyFontSize() + gridXmlInfo.getBodyFontColor() + halign + valign + shortDataFormat
					+ gridXmlInfo.getUseDataFormat() + cellType + formatStr;
			CellStyle tmpcs = noneUserCellStyle.get(styleKey);
			if (tmpcs == null) {
				cs = workbook.createCellStyle();
				cs.cloneStyleFrom(cellBodyStyle);
				cs.setAlignment(halign);
				cs.setVerticalAlignment(valign);
				if (shortDataFormat != -1) {
					cs.setDataFormat(shortDataFormat);
				}
				setCellType(cs, cellInfo, cellData);
				if (!cellBackgroundColor.equals("WHITE")) {
					setCellBackground(cs, cellBackgroundColor);
				}
				noneUserCellStyle.put(styleKey, cs);
			}
			else {
				cs = tmpcs;
			}
			cell.setCellStyle(cs);
		}
		else {
			// Style text is merged from the cell, column and row entries of getExcelStyle. A
			// property already present keeps its earlier value, so cell beats column beats row:
			// cell "color:red" and column "color:blue,font-weight:bold" give
			// "color:red,font-weight:bold".
			Hashtable<String, String> hash = gridXmlInfo.getExcelStyle();
			int maxCol = gridXmlInfo.getBodyInfo().getMaxColumn();
			// The cell key uses the template cell's position as row × column count + column.
			String colidx = (i * maxCol) + j + "";

			String cellId = "CELL" + rowIndex + "," + colidx; // Cell
			String colId = "COL" + j; // Column
			String rowId = "ROW" + rowIndex; // Row

			String cellStyle = hash.get(cellId);
			String colStyle = hash.get(colId);
			String rowStyle = hash.get(rowId);
			String uniqueStyle = "";

			// null 처리
			if (cellStyle == null) {
				cellStyle = "";
			}

			if (colStyle == null) {
				colStyle = "";
			}

			if (rowStyle == null) {
				rowStyle = "";
			}

			String colStyleKey[] = null;
			String rowStyleKey[] = null;
			String colArray[] = null;
			String rowArray[] = null;

			colArray = colStyle.split(",");
			rowArray = rowStyle.split(",");

			uniqueStyle = cellStyle;

			// 서로다른 프로퍼티 추출
			for (int s = 0; s < colArray.length; s++) {
				colStyleKey = colArray[s].split(":");
				if (!getStyleFilter(uniqueStyle, colStyleKey[0])) {
					if (uniqueStyle.length() > 0) {
						uniqueStyle = uniqueStyle + "," + colArray[s];
					}
					else {
						uniqueStyle = colArray[s];
					}
				}
			}

			for (int s = 0; s < rowArray.length; s++) {
				rowStyleKey = rowArray[s].split(":");
				if (!getStyleFilter(uniqueStyle, rowStyleKey[0])) {
					if (uniqueStyle.length() > 0) {
						uniqueStyle = uniqueStyle + "," + rowArray[s];
					}
					else {
						uniqueStyle = rowArray[s];
					}
				}
			}

			if (gridXmlInfo.getSetFontSize().equals("true")) {
				if (!gridXmlInfo.getBodyFontSize().equals("")) {
					if (uniqueStyle.length() > 0) {
						char lastChar = uniqueStyle.charAt(uniqueStyle.length() - 1);
						if (lastChar != ',') {
							uniqueStyle = uniqueStyle + ",";
						}
					}
					// The configured body font size replaces any font-size from the style text.
					uniqueStyle = uniqueStyle.replaceAll("[;]*\\s*font-size\\s*:\\s*\\d*\\s*[px]*", "");
					uniqueStyle = uniqueStyle + "font-size:" + gridXmlInfo.getBodyFontSize() + ",";
				}
			}

			// The key adds format, type, stripe colours and row parity, so odd and even rows get
			// separate cached styles.
			String csKey = uniqueStyle.replaceAll(",", "");
			csKey = csKey + "format:" + formatStr;
			csKey = csKey + ";dataType:" + cellType;
			csKey = csKey + ";oddColor:" + gridXmlInfo.getOddRowBgColor();
			csKey = csKey + ";evenColor:" + gridXmlInfo.getEvenRowBgColor();
			csKey = csKey + ";evenOdd:" + (rowIndex % 2);

			if (gridXmlInfo.getSetFontSize().equals("true")) {
				if (!gridXmlInfo.getBodyFontSize().equals("")) {
					csKey = csKey + ";font-size:" + gridXmlInfo.getBodyFontSize();
				}
			}

			CellStyle tmpcs = userCellStyle.get(csKey);

			if (tmpcs == null) {

				// 속성별 구분된 cellstyle 속성 가져오기.
				cs = getExcelCellStyle(csKey, uniqueStyle, cellBodyStyle, halign, valign, shortDataFormat);

				// prop 형태에 맞게 스타일변형.
				applyStyle(cs, uniqueStyle, ",", rowIndex, colIndex, "body");

				if (cs != null) {
					if (userCellStyle.get(csKey) == null) {
						userCellStyle.put(csKey, cs);
					}
				}
				else {
					cs = cellBodyStyle;
					cs.setVerticalAlignment(valign);
					if (shortDataFormat != -1) {
						cs.setDataFormat(shortDataFormat);
					}
				}
			}
			else {
				cs = tmpcs;
			}

			// Data formats are applied even to cached styles, after the lookup.
			setCellType(cs, cellInfo, cellData);

			cell.setCellStyle(cs);
		}
	}

	/**
	 * cell type 설정.
	 * 
	 * @param cs
	 * @param cellInfo
	 * @param cellData
	 */
	private void setCellType(CellStyle cs, CellInfo cellInfo, String cellData) {

		// With useDataFormat or useHeaderDataFormat "true", sets the style's data format from the
		// cell type: "@" for text, a numeric pattern with an alignment suffix for numbers, and a
		// date pattern for dates. Other types and settings leave the format untouched.
		String cellType = cellInfo.getDataType();
		// excel type 값이 있을경우.
		if (!cellInfo.getExcelCellType().equals("")) {
			cellType = cellInfo.getExcelCellType();
		}

		String formatStr = cellInfo.getDisplayFormat();
		String excelFormat = cellInfo.getExcelFormat();

		// excel format값이 설정되어있을경우.
		if (!excelFormat.equals("")) {
			formatStr = excelFormat;
		}

		else {
			if (gridXmlInfo.getDecimal().equals("auto")) {
				// number , bigDecmial 타입의 경우 하단 로직 타도록.
				if (cellType.equals("number") || cellType.equals("bigDecimal")) {
					formatStr = createDisplayFormat(cellData);
				}
			}
		}

		// cell 타입유지 기능 설정되어있을경우.
		if (gridXmlInfo.getUseDataFormat().equals("true") || gridXmlInfo.getUseHeaderDataFormat().equals("true")) {
			if (("text").equals(cellType)) {
				cs.setDataFormat(HSSFDataFormat.getBuiltinFormat("@"));
		
			}
			else if (("number").equals(cellType) || ("bigDecimal").equals(cellType) || ("float").equals(cellType)) {

				if (formatStr.length() > 0) {
					if (formatStr.indexOf("%") == -1) {
						
						// A format ending in 0 gets "_ ", others "0_ ", so "#,###" becomes
						// "#,###0_ "; percent formats keep their form.
						if (formatStr.charAt(formatStr.length() - 1) =='0') {
							formatStr += "_ ";
						} 
						else {
							formatStr += "0_ ";
						}
					}
				}
				else {
					formatStr = "0_ ";
				}
				DataFormat format = workbook.createDataFormat();
				cs.setDataFormat(format.getFormat(formatStr));
			}
			else if (("date").equals(cellType)) {
				// A display format of "mm-dd-yyyy" gives "mm-dd-yyyy;@". Year-first formats get an
				// explicit pattern only in calendar mode; otherwise they and unknown orders use
				// "m/d/yy".
				String dateDelim = "/";
				String delimTmp = formatStr.replaceAll("[a-zA-Z]", "");

				if (delimTmp.length() > 0) {
					dateDelim = delimTmp.substring(0, 1);
				}

				String dateFormat = "m/d/yy"; // default 값.

				// display format
				String displayDateFormat = cellInfo.getDisplayFormat().toLowerCase().replaceAll("[^a-zA-Z]", "");
				if (displayDateFormat.equals("mmddyyyy")) {
					dateFormat = "mm" + dateDelim + "dd" + dateDelim + "yyyy;@";
				}
				else if (displayDateFormat.equals("ddmmyyyy")) {
					dateFormat = "dd" + dateDelim + "mm" + dateDelim + "yyyy;@";
				}
				else if (displayDateFormat.equals("yyyymmdd")) {
					if (RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")) {
						dateFormat = "yyyy\"" + dateDelim + "\"m\"" + dateDelim + "\"d;@";
					}
				}

				if (dtFormat == null) {
					dtFormat = workbook.createDataFormat();
				}
				cs.setDataFormat(dtFormat.getFormat(dateFormat));
			}
		}
	}

	/**
	 * 특정 Type 스타일 필터링. 해당 스타일이 있으면 true return, 없으면 false.
	 * 
	 * @param applystyle1
	 * @param style
	 * @return boolean
	 */
	public static boolean getStyleFilter(String applystyle1, String style) {
		// Compares property names exactly, without trimming, so "color:red,font-size:12" with
		// "color" gives true.
		boolean result = false;
		String styleArray[] = applystyle1.split(",");
		for (int i = 0; i < styleArray.length; i++) {
			String StyleKey[] = styleArray[i].split(":");
			if (StyleKey[0].equals(style)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns the cached style for the key or a new one. Either way it is reset to a clone of the
	 * base with the given vertical alignment and centred horizontally; applyStyle then sets the
	 * final alignment.
	 */
	private CellStyle getExcelCellStyle(String csKey, String style, CellStyle cellStyle, HorizontalAlignment halign, VerticalAlignment valign, short shortDataFormat) {

		CellStyle cs = null;
		CellStyle tmpcs = userCellStyle.get(csKey);
		if (tmpcs == null) {
			cs = workbook.createCellStyle();
		}
		else {
			cs = tmpcs;
		}

		// 스타일 복사후, setting.
		cs.cloneStyleFrom(cellStyle);
		cs.setVerticalAlignment(valign);
		cs.setAlignment(HorizontalAlignment.CENTER);
		if (shortDataFormat != -1) {
			cs.setDataFormat(shortDataFormat);
		}

		return cs;
	}

	/**
	 * Overload without a row or column, which also skips the odd/even background.
	 */
	private boolean applyStyle(CellStyle cs, String style, String sep, String type) {
		return applyStyle(cs, style, sep, -1, -1, type);
	}

    /**
     * Parses a CSS-like style string split on sep and applies background colour, text alignment
     * and font properties to cs. All font properties share one lazily created font, and afterwards
     * setWQFont lets the section's configured font size and name override the parsed ones. Returns
     * true when background, alignment, size, weight or colour were applied.
     */
    private boolean applyStyle(CellStyle cs, String style, String sep, int i, int j, String type){
        Object   o = null;
        XSSFFont xfont = null;
        String[] styleValue = null;
        boolean applyStyle = false;
        boolean applyBackgroundColor = false;
        String[] styleStr = style.split(sep);
        boolean isFontFamily = false;

        for (int l=0;l<styleStr.length;l++){
            // Splits at the first colon only, so values containing colons stay whole.
            styleValue = styleStr[l].split(":", 2);
            styleValue[0] = styleValue[0].trim();
            if ((styleValue[0].length() != 0) && (styleValue.length == 2)){
                styleValue[1] = styleValue[1].trim();
            }

            if (styleValue[0].toLowerCase().equals("background-color")){
                String bgColor = "";
                if (styleValue[1].toLowerCase().indexOf("rgb(") > -1 && styleValue[1].indexOf(")") == -1){
                    // An rgb(r, g, b) value split apart by a ',' separator leaves the green and
                    // blue parts in the next two tokens; they are joined back and the loop skips
                    // them, which needs both tokens present or the index runs past the array.
                    bgColor = styleValue[1] + "," + styleStr[l+1] + "," + styleStr[l+2];
                    l += 2;
                }else{
                    bgColor = styleValue[1];
                }

                // An empty background value becomes white.
                if (bgColor.equals("")) bgColor = "WHITE";
                setCellBackground(cs, bgColor);
                applyBackgroundColor = true;
                applyStyle = true;
            }
            if (styleValue[0].toLowerCase().equals("text-align")){
                String textAlign = styleValue[1].toLowerCase();
                // Unrecognized alignments fall back to centre.
                HorizontalAlignment nTextAlign = HorizontalAlignment.CENTER;

                if (textAlign.equals("center")){
                    nTextAlign = HorizontalAlignment.CENTER;
                }else if (textAlign.equals("left")){
                    nTextAlign = HorizontalAlignment.LEFT;
                }else if (textAlign.equals("right")){
                    nTextAlign = HorizontalAlignment.RIGHT;
                }
                cs.setAlignment(nTextAlign);
                applyStyle = true;
            }

            if (styleValue[0].toLowerCase().equals("font-size") ||
                styleValue[0].toLowerCase().equals("font-weight") ||
                styleValue[0].toLowerCase().equals("color") ||
                styleValue[0].toLowerCase().equals("font-family") ||
                styleValue[0].toLowerCase().equals("font-style") ||
                styleValue[0].toLowerCase().equals("text-decoration")){
                // one font is created lazily and shared by all font properties of the style
                if (o == null){
                	if (xlsxFlag == 1){
                	    o = xfont = (XSSFFont) workbook.createFont();
                	}
                	else
                	{
                		o = workbook.createFont();
                	}
                }
                // A configured section font size replaces the style's size, and "12px" is read as
                // 12 points.
                if (styleValue[0].toLowerCase().equals("font-size")){
                    if (type.equals("header") && !gridXmlInfo.getHeaderFontSize().equals("")){
                        styleValue[1] = gridXmlInfo.getHeaderFontSize();
                    }else if (type.equals("body") && !gridXmlInfo.getBodyFontSize().equals("")){
                        styleValue[1] = gridXmlInfo.getBodyFontSize();
                    }else if (type.equals("subtotal") && !gridXmlInfo.getSubTotalFontSize().equals("")){
                        styleValue[1] = gridXmlInfo.getSubTotalFontSize();
                    }else if (type.equals("footer") && !gridXmlInfo.getFooterFontSize().equals("")){
                        styleValue[1] = gridXmlInfo.getFooterFontSize();
                    }

                    int fontsize = Integer.parseInt(styleValue[1].replaceAll("px",""),10);
                    ((Font)o).setFontHeightInPoints((short)fontsize);
                    applyStyle = true;
                }else if (styleValue[0].toLowerCase().equals("font-weight")){
                    if (styleValue[1].toLowerCase().equals("bold")){
                        ((Font)o).setBold(true);
                    }
                    applyStyle = true;
                }else if (styleValue[0].toLowerCase().equals("color")){
                    // Only the header section overrides the colour from its settings.
                    if (type.equals("header") && !gridXmlInfo.getHeaderFontColor().equals("")){
                        styleValue[1] = gridXmlInfo.getHeaderFontColor();
                    }
                    if (xlsxFlag == 1){
                        if (styleValue[1].indexOf("#") == 0){
                        	xfont.setColor(getXSSFFontColor(styleValue[1].toUpperCase()));
                        }else
                        if (styleValue[1].toLowerCase().indexOf("rgb(") > -1 && styleValue[1].indexOf(")") == -1){
                            // Split by a ',' separator, the rgb(...) value spans three tokens:
                            // "rgb(12" gives "12", the next token gives the green part, and the
                            // third loses its ")", so "rgb(12, 34, 56)" yields "12", "34" and "56".
                            String rgb1 = styleValue[1].replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "");
                            String rgb2 = styleStr[l+1].replaceAll(" ", "");
                            String rgb3 = styleStr[l+2].replaceAll("\\)", "").replaceAll(" ", "");
                            l += 2;

                            String[] rgbcolor = new String[3];
                            rgbcolor[0] = rgb1;
                            rgbcolor[1] = rgb2;
                            rgbcolor[2] = rgb3;

                            String rgb = getRGBString(rgbcolor);
                            xfont.setColor(getXSSFFontColor(rgb));
                        }else if (styleValue[1].toLowerCase().indexOf("rgb(") > -1){
                            xfont.setColor(getXSSFFontColor(getRGBString(styleValue[1].replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "").split(","))));
                        }else{
                        	// Named colours on xlsx are set as indexed font colours.
                        	xfont.setColor(getColor(styleValue[1].toUpperCase(), 8));
                        }
                        cs.setFont((Font)o);
                    }
                    else
                    {
                        // Same rgb handling as the xlsx branch, with the result given to getColor
                        // for the older format's indexed colours.
                        if (styleValue[1].toLowerCase().indexOf("rgb(") > -1 && styleValue[1].indexOf(")") == -1){
                            String rgb1 = styleValue[1].replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "");
                            String rgb2 = styleStr[l+1].replaceAll(" ", "");
                            String rgb3 = styleStr[l+2].replaceAll("\\)", "").replaceAll(" ", "");
                            l += 2;

                            String[] rgbcolor = new String[3];
                            rgbcolor[0] = rgb1;
                            rgbcolor[1] = rgb2;
                            rgbcolor[2] = rgb3;

                            String rgb = getRGBString(rgbcolor);
                            ((Font)o).setColor(getColor(rgb, 8));
                        }else if (styleValue[1].toLowerCase().indexOf("rgb(") > -1){
                            ((Font)o).setColor(getColor(getRGBString(styleValue[1].replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "").split(",")), 8));
                        }else{
                            ((Font)o).setColor(getColor(styleValue[1].toUpperCase(), 8));
                        }
                    }
                    applyStyle = true;
                }else if (styleValue[0].toLowerCase().equals("font-family")){
                    if (type.equals("header") && !gridXmlInfo.getHeaderFontName().equals("")){
                        styleValue[1] = gridXmlInfo.getHeaderFontName();
                    }
                    if (styleValue[1].indexOf(",") > -1){
                        String[] fontArr = styleValue[1].split(",");
                        styleValue[1] = fontArr[0].trim();
                    }
                    styleValue[1] = unicodeTochar(styleValue[1]);
                    ((Font)o).setFontName(styleValue[1].replaceAll("\\\\", ""));
                    isFontFamily = true;
                }else if (styleValue[0].toLowerCase().equals("font-style")){
                    if (styleValue[1].toLowerCase().equals("italic")){
                        ((Font)o).setItalic(true);
                    }
                }else if (styleValue[0].toLowerCase().equals("text-decoration")){
                    if (styleValue[1].toLowerCase().equals("underline")){
                        ((Font)o).setUnderline(new Byte("1"));
                    }else if (styleValue[1].toLowerCase().equals("line-through")){
                        ((Font)o).setStrikeout(true);
                    }
                }
            }

        }
        // A font is created even without font properties, so setWQFont can apply the section
        // settings.
        if (o == null)
        {
        	if (xlsxFlag == 1){
        	    o = xfont = (XSSFFont) workbook.createFont();
        	}
        	else
        	{
        		o = workbook.createFont();
        	}        	
        }
        if (type.equals("body")){
            setWQFont(cs, (Font)o,gridXmlInfo.getBodyFontSize(),gridXmlInfo.getBodyFontName(),gridXmlInfo.getBodyFontColor());
        }else if (type.equals("header")){
            setWQFont(cs, (Font)o,gridXmlInfo.getHeaderFontSize(),gridXmlInfo.getHeaderFontName(),gridXmlInfo.getHeaderFontColor());
        }else if (type.equals("subtotal")){
            setWQFont(cs, (Font)o,gridXmlInfo.getSubTotalFontSize(),gridXmlInfo.getSubTotalFontName(),gridXmlInfo.getSubTotalFontColor());
        }else if (type.equals("footer")){
            setWQFont(cs, (Font)o,gridXmlInfo.getFooterFontSize(),gridXmlInfo.getFooterFontName(),gridXmlInfo.getFooterFontColor());
        }

        // Striping applies only when the style set no background and a row and column were given;
        // parity uses the record index as in setCellBodyStyle.
        if (!applyBackgroundColor && i != -1 && j != -1){
            String cellBackgroundColor = "WHITE";

            if (!gridXmlInfo.getOddRowBgColor().equals("") ||
                !gridXmlInfo.getEvenRowBgColor().equals("")){
                if ( ((i + 1)%2) == 1){
                    if (!gridXmlInfo.getOddRowBgColor().equals("")){
                        cellBackgroundColor = gridXmlInfo.getOddRowBgColor();
                    }
                }else{
                    if (!gridXmlInfo.getEvenRowBgColor().equals("")){
                        cellBackgroundColor = gridXmlInfo.getEvenRowBgColor();
                    }
                }
            }

            if (!cellBackgroundColor.equals("WHITE")){
                setCellBackground(cs, cellBackgroundColor);
            }
        }

        return applyStyle;
    }
    
    /**
     * Applies the section's font size ("14px" gives 14 points) and font name when they are
     * configured, then attaches the font to the style.
     */
    private void setWQFont(CellStyle cs, Font font, String fontSize,String fontName,String fontColor){
        int fontsize  = 10;
        boolean fontSet = false;

        if (!fontSize.equals("")){
            fontsize = Integer.parseInt(fontSize.replaceAll("px",""),10);
            font.setFontHeightInPoints((short)fontsize);
            fontSet = true;
        }

        if (!fontName.equals("")){
            font.setFontName(fontName);
            fontSet = true;
        }
        if (font != null){
        	cs.setFont(font);
        }
        
    }

    /**
     * Without useStyle, a cached clone of the header base is kept per colour, font, alignment,
     * type and format. With useStyle, cells with style text get a cached style built from it, and
     * cells without any use the shared header base directly, centred. Typed formats follow when
     * useHeaderDataFormat is "true".
     */
    private void setCellHeaderStyle(Cell cell, CellInfo cellInfo, HorizontalAlignment halign, VerticalAlignment valign, int i, int j, String cellData){
        CellStyle cs = null;
        String cellType = cellInfo.getDataType();
        if (!cellInfo.getExcelCellType().equals("")) cellType = cellInfo.getExcelCellType();
        String formatStr = cellInfo.getDisplayFormat();
        String excelFormat  = cellInfo.getExcelFormat();

        if( !excelFormat.equals("") ){
            formatStr = excelFormat;
        } else if(gridXmlInfo.getDecimal().equals("auto")&&(cellType.equals("number")||cellType.equals("bigDecimal"))){
                formatStr = createDisplayFormat(cellData);
        }

        if (!gridXmlInfo.getUseStyle().equals("true") ){
            String styleKey = "";
            styleKey = "ID" + gridXmlInfo.getHeaderColor() + gridXmlInfo.getHeaderFontName() +gridXmlInfo.getHeaderFontSize() +gridXmlInfo.getHeaderFontColor() + halign + valign + cellType + formatStr;

            CellStyle tmpcs = noneUserCellStyle.get(styleKey);
            if (tmpcs == null){
                cs = workbook.createCellStyle();
                cs.cloneStyleFrom(this.cellHeadStyle);
                cs.setAlignment(halign);
                cs.setVerticalAlignment(valign);

                noneUserCellStyle.put(styleKey, cs);
            }else{
                cs = tmpcs;
            }
        }else{

            short shortDataFormat  =-1;

            String   headerStyle = cellInfo.getStyle();

            if (headerStyle!=null && !headerStyle.equals("")){
                if (gridXmlInfo.getSetFontSize().equals("true") && !gridXmlInfo.getHeaderFontSize().equals("")){
                   headerStyle = headerStyle.replaceAll("[;]*\\s*font-size\\s*:\\s*\\d*\\s*[px]*","");
                   headerStyle += "font-size:" + gridXmlInfo.getHeaderFontSize() + ";";
                }

                // Commas are removed and the type and format appended, so equal style text with
                // different formats gets separate styles.
                String csKey = headerStyle.replaceAll(",","");
				if (gridXmlInfo.getSetFontSize().equals("true") && !gridXmlInfo.getHeaderFontSize().equals("")){
					csKey = csKey + "font-size:" + gridXmlInfo.getHeaderFontSize();
				}

                csKey = csKey + cellType + formatStr;
                CellStyle tmpcs = userCellStyle.get(csKey);
                if (tmpcs == null){
                    cs = getExcelCellStyle(csKey, headerStyle,cellHeadStyle, halign, valign,shortDataFormat);
                    applyStyle(cs,headerStyle, ";", "header");

                    if (cs != null){
                        if(userCellStyle.get(csKey) == null){
    	                    userCellStyle.put(csKey,cs);
    	                }
                    }else{
                        cs = cellHeadStyle;
                        cs.setVerticalAlignment(valign);
                        if (shortDataFormat!=-1){
                            cs.setDataFormat(shortDataFormat);
                        }
                    }
                }else{
                    cs = tmpcs;
                }
            }else{
                // Changes here alter the shared base and every cell that uses it.
                cs = cellHeadStyle;
                cs.setVerticalAlignment(valign);
                if (shortDataFormat!=-1){
                    cs.setDataFormat(shortDataFormat);
                }
                cs.setAlignment(HorizontalAlignment.CENTER);
            }
            // text columns keep the text ("@") data format
            if (gridXmlInfo.getUseDataFormat().equals("true") && "text".equals(cellInfo.getDataType())){
                cs.setDataFormat(HSSFDataFormat.getBuiltinFormat("@"));
            }

        }
        if(gridXmlInfo.getUseHeaderDataFormat().equals("true")){
            setCellType(cs, cellInfo, cellData);
        }
        cell.setCellStyle(cs);
    }

    /**
     * Applies the group-by style of the given depth to a cell.
     */
    private void setCellGroupByStyle(Cell cell, CellInfo cellInfo, HorizontalAlignment halign1,VerticalAlignment valign, int depth){
        CellStyle cs = null;
        // A fixed value that only takes part in the cache key.
        short shortDataFormat = 1 ;
        HorizontalAlignment halign = cellInfo.getCellTextAlign();

        Hashtable<String, String> hash = gridXmlInfo.getExcelStyle();
        // The depth's style entry comes from getExcelStyle under "DEPTH<n>"; the cell's alignment
        // is put in front of it.
        String cellStyle = hash.get("DEPTH" + depth);

        if(halign == HorizontalAlignment.CENTER){
            cellStyle = "text-align:center;" + cellStyle;
        } else if(halign == HorizontalAlignment.LEFT){
            cellStyle = "text-align:left;" + cellStyle;
        } else if(halign == HorizontalAlignment.RIGHT){
            cellStyle = "text-align:right;" + cellStyle;
        }

        // deeper levels than configured colours reuse the last colour
        if (gridXmlInfo.getGroupbyColor() !=null && gridXmlInfo.getGroupbyColor().length >0){
            // Colours [a, b, c] give b for depth 1 and c for depth 2 or deeper.
            int colorLen = gridXmlInfo.getGroupbyColor().length-1;
            int colorIdx = depth;
            if (depth >= colorLen)colorIdx= colorLen;
            cellStyle += "background-color:" + gridXmlInfo.getGroupbyColor()[colorIdx]+";";
        }
        if (gridXmlInfo.getGroupbyFontName().length() >0){
            cellStyle += "font-family:" + gridXmlInfo.getGroupbyFontName()+";";
        }
        if (gridXmlInfo.getGroupbyFontSize().length() >0){
            cellStyle += "font-size:" + gridXmlInfo.getGroupbyFontSize()+";";
        }
        if (gridXmlInfo.getGroupbyFontColor().length() >0){
            cellStyle += "color:" + gridXmlInfo.getGroupbyFontColor()+";";
        }

        // The full style text plus the format forms the cache key.
        String csKey = cellStyle;
        csKey = csKey + "format:"+shortDataFormat;

        CellStyle tmpcs = userCellStyle.get(csKey);
        if (tmpcs == null){
            cs = getExcelCellStyle(csKey,cellStyle, cellBodyStyle, halign,valign,shortDataFormat);
            applyStyle(cs,cellStyle, ";", "group");
            // text columns keep the text ("@") data format
            if (gridXmlInfo.getUseDataFormat().equals("true") && "text".equals(cellInfo.getDataType())){
                cs.setDataFormat(HSSFDataFormat.getBuiltinFormat("@"));
            }

            if (cs != null){
                if(userCellStyle.get(csKey) == null){
                    userCellStyle.put(csKey,cs);
                }
            }
        }else{
            cs = tmpcs;
        }
        cell.setCellStyle(cs);
    }

    /**
     * Sets a new font with the given name, size, colour and weight on the cell style.
     */
    private void setFontStyle(CellStyle cs, String fontName, String fontSize, String fontColor, String bold){
        // Creates a new font on every call. The font size must be a plain integer here, without
        // "px".
        Font font = null;
        XSSFFont xfont = null;
        Object o = null;
        if (xlsxFlag == 1)
            o = xfont = (XSSFFont) this.workbook.createFont();
        else
            o = this.workbook.createFont();
            
        if(!fontName.equals("")){
            ((Font)o).setFontName(fontName);
        }
        if(!fontSize.equals("")){
            int nFontSize = Integer.parseInt(fontSize);
            ((Font)o).setFontHeightInPoints((short)nFontSize);
        }
        if(!fontColor.equals("")){
            if (xlsxFlag == 1){
                // On xlsx a hex font colour is exact; names use indexed colours.
                if(fontColor.indexOf("#") == 0){
                	xfont.setColor(getXSSFColor(fontColor.toUpperCase()));
                }else{
                	xfont.setColor(getColor(fontColor.toUpperCase(),8));
                }
            }
            else
            {
            	((Font)o).setColor(getColor(fontColor.toUpperCase(),8));
            }
        }
        if (bold.equals("true")){
            ((Font)o).setBold(true);
        }
        cs.setFont((Font)o);
    	
    }

    /**
     * Sets the fill colour of the shared cell style and applies it to the cell.
     */
    private void setCellColor(Cell cell, String color){
        // Sets the fill on the shared cellStyle, which after setEtcCellStyle is the extra cell's
        // own style; on xls the colour goes through getColor.
        if (xlsxFlag == 1){
            if (color.indexOf("#") == 0){
                ((XSSFCellStyle) cellStyle).setFillForegroundColor(getXSSFColor(color.toUpperCase()));
            }else{
                ((XSSFCellStyle) cellStyle).setFillForegroundColor(getColor(color.toUpperCase(), 8));
            }
        }
        else
        {
    		cellStyle.setFillForegroundColor(getColor(color,15));
        }
        cell.setCellStyle(cellStyle);
    }

    /**
     * Returns the row at the index, creating it if needed; rows beyond
     * maxExcelRowSize go to a follow-on sheet.
     */
    private Row getRow(int index){
        Sheet sheet = getWorkingSheet();
        // With the xlsx cap of 1,000,000, index 1,000,050 gives sheet index 1 and becomes row 50
        // of the follow-on sheet named sheetName + "_0".
        int sheetIndex = Math.abs(index/maxExcelRowSize);
        if (sheetIndex >0){
            sheet = getWorkingSheet(sheetIndex);
            index = index - (maxExcelRowSize*sheetIndex);
        }
        // Existing rows are reused, so several drawers can write into the same sheet row.
        Row row =   sheet.getRow(index);
        if (row == null)
            row = sheet.createRow(index);
        return row;
    }

    /**
     * Returns the cell and sets the column width the first time the column is used.
     */
    private Cell getCell(Row row, int index,int width){
        Cell cell = getCell(row,index);
        if (this.usedCol.get("COL"+index) == null){
            // Widths go to workingSheet, the sheet getRow last selected, and only the first width
            // given for a column counts.
            workingSheet.setColumnWidth(index,width);
            usedCol.put("COL"+index,"");
        }
        return cell;
    }
    private Cell getCell(Row row, int index){
        // Existing cells are reused, so later writes replace earlier values in the same cell.
        Cell cell = row.getCell(index);
        if (cell == null)
            cell = row.createCell(index);
        return cell;
    }

    private Sheet getWorkingSheet(){
        // Refreshes workingSheet from the current sheetName, creating that sheet on first use.
        workingSheet = getSheet(sheetName);
        return workingSheet;
    }

    private Sheet getWorkingSheet(int sheetIndex){
        // The follow-on sheet name is built from lastSheetIndex, as sheetName + "_" + that value;
        // it counts the follow-on sheets from 0.
        lastSheetIndex = sheetIndex - 1;
        // Sheet index 2 gives the name sheetName + "_1".
        workingSheet = getSheet(sheetName+"_"+lastSheetIndex);
        return workingSheet;
    }

    /**
     * Applies print settings to the working sheet and clears the workbook's author and application
     * properties, then writes the workbook to os. IOExceptions are printed and swallowed, so the
     * caller gets no error, and the stream is not closed here.
     */
    public void write(OutputStream os){
        try {
            PrintSetup printSetup = workingSheet.getPrintSetup();
            if (gridXmlInfo.getFitToPage().equals("true")){
                // Fit to page uses setFitToPage on xlsx and autobreaks on xls.
                if (xlsxFlag == 1){
                    workingSheet.setFitToPage(true);
                }
                else
                {
                    workingSheet.setAutobreaks(true);
                }
                // The page counts across and down come from the grid's fit settings.
                int fitWidth = Integer.parseInt(gridXmlInfo.getFitWidth());
                int fitHeight = Integer.parseInt(gridXmlInfo.getFitHeight());
                printSetup.setFitWidth((short)fitWidth);
                printSetup.setFitHeight((short)fitHeight);
            }
            else
            {
                // Without fit to page, any scale other than "100" sets the print zoom percentage.
                if (!gridXmlInfo.getExcelScale().equals("100")){
                    int scale = Integer.parseInt(gridXmlInfo.getExcelScale());
                    printSetup.setScale((short)scale);
                }
            }

            String sPageSize = gridXmlInfo.getPageSize();
            // POI paper size codes: 9 is A4, which is also the default for unknown sizes, 8 is A3,
            // 11 is A5 and 12 is B4.
            int nPageSize = 9;

            if (sPageSize.equals("A4")){
                nPageSize = 9;
            }else if (sPageSize.equals("A3")){
                nPageSize = 8;
            }else if (sPageSize.equals("A5")){
                nPageSize = 11;
            }else if (sPageSize.equals("B4")){
                nPageSize = 12;
            }

            printSetup.setPaperSize((short)nPageSize);
            if (gridXmlInfo.getlandScape().equals("true")){
                printSetup.setLandscape(true);
            }

        	// Failures while clearing properties are only logged, and the workbook is still
        	// written.
        	try {
        		// clear the author and application document properties
	            if (xlsxFlag == 1){
	            	if (isSXSSWorkbook){
		            	((SXSSFWorkbook)workbook).getXSSFWorkbook().getProperties().getCoreProperties().setCreator("");
		            	((SXSSFWorkbook)workbook).getXSSFWorkbook().getProperties().getExtendedProperties().getUnderlyingProperties().setApplication("");	            		
	            	}
	            	else
	            	{
		            	((XSSFWorkbook)workbook).getProperties().getCoreProperties().setCreator("");
		            	((XSSFWorkbook)workbook).getProperties().getExtendedProperties().getUnderlyingProperties().setApplication("");	            		
	            	}
	            }
	            else
	            {
	            	((HSSFWorkbook)workbook).getSummaryInformation().setAuthor("");
	            	((HSSFWorkbook)workbook).getSummaryInformation().setApplicationName("");
	            }
        	}
        	catch (Exception e) {
        		LogUtil.fine("Exception Occurred during Author, Application defined.");
        	}

            workbook.write(os);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

	// =========================================================================
	// Etc Cell Area
	// =========================================================================
	public void hideColumns(int[] foldColumns) {
		// Each entry is a template column index handed to hideColumn.
		for (int i = 0; i < foldColumns.length; i++) {
			hideColumn(foldColumns[i]);
		}
	}

	/**
	 * Negative indexes are ignored. Others are shifted by the start column and the row-number
	 * column before hiding.
	 */
	public void hideColumn(int i) {
		if (i < 0)
			return;

		Sheet sheet = getWorkingSheet();
		sheet.setColumnHidden(i + stColIndex + rowNumIdx, true);
	}

	/**
	 * Removes and returns the pending extra cells whose rowIndex plus totalRowCount equals the
	 * given sheet row, so each is drawn once. Rows never reached keep their cells for the final
	 * applyEtcInfo in makeExcel.
	 */
	@SuppressWarnings("unchecked")
	private Vector<Hashtable<String, String>> spliceRowEtcInfo(int index) {
		Vector<Hashtable<String, String>> result = new Vector<Hashtable<String, String>>();
		for (int i = 0; i < remainingEtcVector.size(); i++) {
			Hashtable<String, String> etcHash = remainingEtcVector.elementAt(i);
			int rowIndex = Integer.parseInt(etcHash.get("rowIndex")) + totalRowCount;

			if (rowIndex == index) {
				result.add(etcHash);
			}
		}

		remainingEtcVector.removeAll(result);
		return result;
	}

	/**
	 * Draws extra cells from string maps; rowIndex, colIndex, rowSpan and colSpan must parse as
	 * integers, and the rest is optional. Each cell gets a new style with thin black borders
	 * unless drawBorder is "false", a white fill, an alignment and an optional font and
	 * background. Spans above 1 are merged after all cells. Any failure becomes D302.
	 */
	@SuppressWarnings("unchecked")
	public void applyEtcInfo(Vector<Hashtable<String, String>> etcVector) throws Exception { // etc
		try {
			Vector<MergeCellInfo> mergeVt = new Vector<MergeCellInfo>();
			for (int i = 0; i < etcVector.size(); i++) {
				Hashtable<String, String> etcHash = etcVector.elementAt(i);

				// Extra-cell rows are relative to totalRowCount, matching spliceRowEtcInfo.
				int rowIndex = Integer.parseInt(etcHash.get("rowIndex")) + totalRowCount;
				int colIndex = Integer.parseInt(etcHash.get("colIndex"));

				int rowSpan = Integer.parseInt(etcHash.get("rowSpan"));
				int colSpan = Integer.parseInt(etcHash.get("colSpan"));

				// height is applied directly in twentieths of a point, unlike rowHeight, which is
				// multiplied by 15.
				int height = 0; // default height

				String textAlign = etcHash.get("textAlign");
				String text = etcHash.get("text");
				text = XMLUtil.XMLDecoderExt(text);

				String bgColor = etcHash.get("bgColor");

				String fontSize = etcHash.get("fontSize");
				String fontName = etcHash.get("fontName");
				String color = etcHash.get("color");
				String fontWeight = etcHash.get("fontWeight");
				String drawBorder = etcHash.get("drawBorder");
				String wordWrap = etcHash.get("wordWrap");
				String heightStr = etcHash.get("height");

				String borderWidth = etcHash.get("borderWidth");
				String borderColor = etcHash.get("borderColor");

				if (textAlign == null)
					textAlign = "";

				if (bgColor == null)
					bgColor = "";

				if (borderWidth == null)
					borderWidth = "";
				if (borderColor == null)
					borderColor = "";

				// Spans of 0 count as one row or column.
				if (rowSpan == 0)
					rowSpan = 1;
				if (colSpan == 0)
					colSpan = 1;

				if (fontSize == null)
					fontSize = "";
				if (fontName == null)
					fontName = "";
				if (color == null)
					color = "";
				if (fontWeight == null)
					fontWeight = "";
				// A missing drawBorder means borders are drawn.
				if (drawBorder == null)
					drawBorder = "true"; // default border active

				if (wordWrap == null)
					wordWrap = "";

				if (heightStr != null) {
					height = Integer.parseInt(heightStr);
				}
				setEtcCellStyle(); // default cell style (except background
									// color);

				if (drawBorder.equals("true")) {
					cellStyle.setBorderBottom(BorderStyle.THIN);
					cellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
					cellStyle.setBorderLeft(BorderStyle.THIN);
					cellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
					cellStyle.setBorderRight(BorderStyle.THIN);
					cellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
					cellStyle.setBorderTop(BorderStyle.THIN);
					cellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());

					if (!"".equals(borderColor)) {
						if (xlsxFlag == 1 && borderColor.indexOf("#") == 0) {
							XSSFColor c = this.getXSSFColor(borderColor.toUpperCase());
							((XSSFCellStyle) cellStyle).setBorderColor(XSSFCellBorder.BorderSide.TOP, c);
							((XSSFCellStyle) cellStyle).setBorderColor(XSSFCellBorder.BorderSide.RIGHT, c);
							((XSSFCellStyle) cellStyle).setBorderColor(XSSFCellBorder.BorderSide.BOTTOM, c);
							((XSSFCellStyle) cellStyle).setBorderColor(XSSFCellBorder.BorderSide.LEFT, c);
						} else {
							cellStyle.setTopBorderColor(this.getColor(borderColor.toUpperCase(), 8));
							cellStyle.setRightBorderColor(this.getColor(borderColor.toUpperCase(), 8));
							cellStyle.setBottomBorderColor(this.getColor(borderColor.toUpperCase(), 8));
							cellStyle.setLeftBorderColor(this.getColor(borderColor.toUpperCase(), 8));
						}
					}

					// "thin", "medium" and "thick" pick the border weight, and other values stay
					// thin.
					if (!"".equals(borderWidth)) {
						BorderStyle borderType = BorderStyle.THIN;

						if ("thin".equals(borderWidth)) {
							borderType = BorderStyle.THIN;
						} else if ("medium".equals(borderWidth)) {
							borderType = BorderStyle.MEDIUM;
						} else if ("thick".equals(borderWidth)) {
							borderType = BorderStyle.THICK;
						}
						cellStyle.setBorderTop(borderType);
						cellStyle.setBorderRight(borderType);
						cellStyle.setBorderBottom(borderType);
						cellStyle.setBorderLeft(borderType);
					}

				}

				// background color
				cellStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
				// The fill is white and solid unless setCellColor below replaces the colour.
				cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

				if (wordWrap.equals("true")) {
					cellStyle.setWrapText(true);
				}

				// Alignment is centred unless the text says left or right, in any case.
				HorizontalAlignment textAlignValue = HorizontalAlignment.CENTER;
				if ("right".equals(textAlign.toLowerCase())) {
					textAlignValue = HorizontalAlignment.RIGHT;
				}
				if ("left".equals(textAlign.toLowerCase())) {
					textAlignValue = HorizontalAlignment.LEFT;
				}

				// Refreshes workingSheet so the cell goes to the current sheet name.
				getWorkingSheet();

				Row row = getRow(rowIndex);
				if (height > 0) {
					row.setHeight((short) height); // row height set
				}

				Cell cell = getCell(row, colIndex);
				cell.setCellValue(text);

				Font font = null;

				// A font is created only when a colour, size, name or weight is given.
				if (!color.equals("") || !fontSize.equals("") || !fontName.equals("") || !fontWeight.equals("")) {
					font = null;
					XSSFFont xfont = null;
					if (xlsxFlag == 1) {
						xfont = (XSSFFont) workbook.createFont();
						font = xfont;
					} else {
						font = workbook.createFont();
					}

					if (!color.equals("")) {
						if (xlsxFlag == 1) {
							if (color.indexOf("#") == 0) {
								xfont.setColor(this.getXSSFColor(color.toUpperCase()));
							} else {
								font.setColor(this.getColor(color.toUpperCase(), 8));
							}
						} else {
							font.setColor(this.getColor(color.toUpperCase(), 8));
						}
					}
					if (!fontSize.equals("")) {
						String size = fontSize.replaceAll("px", "");
						// Font sizes drop "px" and are read as whole points.
						int fontsize = Integer.parseInt(size.replaceAll("px", ""), 10);
						font.setFontHeightInPoints((short) fontsize);
					}
					if (!fontName.equals("")) {
						font.setFontName(fontName);
					}
					if (!fontWeight.equals("") && fontWeight.toLowerCase().equals("bold")) {
						font.setBold(true);
					}
					cellStyle.setFont(font);
				}

				setCellStyle(cell, textAlignValue, VerticalAlignment.CENTER);

				// A background colour replaces the white fill on this cell's own style.
				if (!"".equals(bgColor)) {
					setCellColor(cell, bgColor.toUpperCase());
				}

				// merge cell function
				if (rowSpan > 1 || colSpan > 1) {
					// Cells inside the block are created and styled now, and the merge waits until
					// all extra cells of this call are drawn.
					MergeCellInfo mergeInfo = new MergeCellInfo(colIndex, rowIndex, colSpan, rowSpan);
					initMergeRegion(mergeInfo.getY(), mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), textAlignValue);
					mergeVt.addElement(mergeInfo);
				}

			}

			for (int i = 0; i < mergeVt.size(); i++) {
				MergeCellInfo mergeInfo = mergeVt.elementAt(i);
				mergeRegion(mergeInfo.getY(), mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
			}
		} catch (Exception e) {
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D302, "InfoArr occur Exception.");
		}
	}

	// 머지 셀 처리
	// 빈 셀이라 하더라도 빈 셀이 되어 있지 않으면 merge가 처리 안됨...
	// 앞에서 초기화 해 놓으면 merge 처리 잘 됨.
	private void initMergeRegion(int rowIndex, int colIndex, int rowSpan, int colSpan, HorizontalAlignment textAlignValue) {
		// Creates every cell of the block and gives all but the first the current cellStyle with
		// the alignment, so borders show across the whole merged area.
		if (rowSpan == 0)
			rowSpan = 1;

		if (colSpan == 0)
			colSpan = 1;

		boolean styled = false;
		Row mergeRow;
		Cell mergeCell;
		for (int i = 0; i < rowSpan; i++) {
			mergeRow = getRow(rowIndex + i);

			for (int j = 0; j < colSpan; j++) {
				mergeCell = getCell(mergeRow, colIndex + j);
				if (styled) {
					this.setCellStyle(mergeCell, textAlignValue, VerticalAlignment.CENTER);
				}
				styled = true;
			}

		}
	}

	/**
	 * Merges on workingSheet. Blocks reaching past the row cap have their row reduced to the
	 * follow-on sheet's numbering, so 1,000,010 becomes 10 with the xlsx cap.
	 */
	private void mergeRegion(int rowIndex, int colIndex, int rowSpan, int colSpan, HorizontalAlignment textAlignValue) {
		if (rowSpan == 0)
			rowSpan = 1;

		if (colSpan == 0)
			colSpan = 1;

		Sheet sheet = workingSheet;
		if (rowIndex > maxExcelRowSize || (rowIndex + rowSpan - 1) > maxExcelRowSize) {
			int sheetIndex = Math.abs(rowIndex / maxExcelRowSize);
			rowIndex = rowIndex - (sheetIndex * maxExcelRowSize);
		}
		// Spans of 0 were turned into 1, so a single cell gives a one-cell range.
		sheet.addMergedRegion(new CellRangeAddress(rowIndex, rowIndex + rowSpan - 1, colIndex, colIndex + colSpan - 1));
	}

	/**
	 * Parses a JSON array of merge blocks such as [{"x":1,"y":0,"c":2,"r":1}] into Integer maps
	 * for the head or body queue; setMergeCell reads x and c as column start and count, y and r as
	 * row start and count. Parse failures are printed and leave the queue as built so far.
	 */
	@SuppressWarnings("unchecked")
	private void initMergeCell(String exMergeCellInfo, String type) {
		try {
			if (exMergeCellInfo.length() > 0) {
				if (type.equals("head"))
					remainingMergeCellHeadVector = new Vector<Hashtable<String, String>>();
				else if (type.equals("body"))
					remainingMergeCellBodyVector = new Vector<Hashtable<String, String>>();
				// "[[" and "]]" are reduced to single brackets before parsing.
				exMergeCellInfo = exMergeCellInfo.replaceAll("\\[\\[", "[").replaceAll("\\]\\]", "]");
				JSONParser parser = new JSONParser();

				JSONArray jsonObject = (JSONArray) parser.parse(exMergeCellInfo);

				for (int i = 0; i < jsonObject.size(); i++) {
					Hashtable hash = new Hashtable();
					int x = -1;
					int y = -1;
					int c = -1;
					int r = -1;
					JSONObject MergeObj = (JSONObject) jsonObject.get(i);
					Iterator iterator = MergeObj.keySet().iterator();
					while (iterator.hasNext()) {
						String key = (String) iterator.next();
						// json-simple returns integers as Long; any other value type fails the
						// cast and ends parsing through the catch.
						String posValue = (Long) MergeObj.get(key) + "";
						int posInt = Integer.parseInt(posValue);
						if (key.equals("x")) {
							x = posInt;
							hash.put("x", x);
						}

						else if (key.equals("y")) {
							y = posInt;
							hash.put("y", y);
						}

						else if (key.equals("c")) {
							c = posInt;
							hash.put("c", c);
						}
						else if (key.equals("r")) {
							r = posInt;
							hash.put("r", r);
						}
					}
					if (type.equals("head"))
						remainingMergeCellHeadVector.add(hash);
					else if (type.equals("body"))
						remainingMergeCellBodyVector.add(hash);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes and returns queued blocks whose y + r is at most index; a block with y 0 and r 2 is
	 * released once index reaches 2.
	 */
	private Vector<Hashtable<String, Integer>> spliceRowMergCellInfo(int index, String type) {
		Vector<Hashtable<String, Integer>> result = new Vector<Hashtable<String, Integer>>();
		if (type.equals("body")) {
			for (int i = 0; i < remainingMergeCellBodyVector.size(); i++) {
				Hashtable etcHash = remainingMergeCellBodyVector.elementAt(i);
				int y = ((Integer) etcHash.get("y")).intValue();
				int r = ((Integer) etcHash.get("r")).intValue();

				if ((y + r) <= index) {
					result.add(etcHash);
				}
			}
			remainingMergeCellBodyVector.removeAll(result);
		} else if (type.equals("head")) {
			for (int i = 0; i < remainingMergeCellHeadVector.size(); i++) {
				Hashtable etcHash = remainingMergeCellHeadVector.elementAt(i);
				int y = ((Integer) etcHash.get("y")).intValue();
				int r = ((Integer) etcHash.get("r")).intValue();

				if ((y + r) <= index) {
					result.add(etcHash);
				}
			}
			remainingMergeCellHeadVector.removeAll(result);
		}

		return result;
	}

	/**
	 * Merges released JSON blocks. x shifts by the grid start column and the row-number column. y
	 * shifts by stPreRowIndex and, for body blocks with a header, by the header rows. Body merged
	 * regions lying wholly inside the block are removed first, and with colMergeValue "false"
	 * every cell but the first is blanked. Failures are printed and skipped.
	 */
	private void setMergeCell(Vector mergeVt, String type) {
		try {
			for (int i = 0; i < mergeVt.size(); i++) {
				Hashtable hash = (Hashtable) mergeVt.get(i);
				int x = -1;
				int y = -1;
				int c = -1;
				int r = -1;
				x = ((Integer) hash.get("x")).intValue();
				y = ((Integer) hash.get("y")).intValue();
				c = ((Integer) hash.get("c")).intValue();
				r = ((Integer) hash.get("r")).intValue();

				// flag merge cell
				if (x != -1 || y == -1 || c != -1 || r != -1) {

					// merge
					x = x + gridXmlInfo.getStartColIndex() + rowNumIdx;

					// Header blocks are offset by stPreRowIndex only; body blocks also skip the
					// header rows when a header is used.
					if (type.equals("header")) {
						y = y + stPreRowIndex;
					} else {
						if (gridXmlInfo.getUseHeader().equals("true"))
							y = y + stPreRowIndex + gridXmlInfo.getHeaderInfo().getMaxRow();
						else
							y = y + stPreRowIndex;
					}

					for (int j = x; j < x + c - 1; j++) {
						this.unMergeCell(x, y, x + c - 1, y + r - 1, type);
					}
					int SY = y;
					int EY = y + r - 1;
					int SX = x;
					int EX = x + c - 1;
					boolean target = false;
					// With colMergeValue "false", only the block's first cell keeps its value.
					if (gridXmlInfo.getColMergeValue().equals("false")) {
						// keep the value of the first cell only
						for (int yr = SY; yr <= EY; yr++) {
							Row row = this.getRow(yr);
							for (int xr = SX; xr <= EX; xr++) {
								Cell cell = this.getCell(row, xr);
								if (cell != null && target) {
									cell.setCellValue("");
								} else {
									target = true;
								}
							}
						}
					}
					// The block covers rows y to y + r − 1 and columns x to x + c − 1.
					workingSheet.addMergedRegion(new CellRangeAddress(SY, EY, SX, EX));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only body blocks are cleared; a region is removed when its rows and columns lie within x to
	 * xx and y to yy.
	 */
	private void unMergeCell(int x, int y, int xx, int yy, String type) {

		try {
			// body cell만 적용됨....
			if (type.equals("body")) {
				for (int j = 0; j < workingSheet.getNumMergedRegions(); j++) {
					CellRangeAddress range = workingSheet.getMergedRegion(j);

					if (x <= range.getFirstColumn() && range.getLastColumn() <= xx) {
						if (y <= range.getFirstRow() && range.getLastRow() <= yy) {
							workingSheet.removeMergedRegion(j);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unicode를 char로 변환한다.
	 */
	private String unicodeTochar(String unicode) {
		String str = "";
		try {
			char ch = 0;
			int i = unicode.indexOf("\\u");
			while (i > -1) {
				ch = (char) Integer.parseInt(unicode.substring(i + 2, i + 6), 16);
				str += unicode.substring(0, i);
				str += String.valueOf(ch);
				unicode = unicode.substring(i + 6);
				i = unicode.indexOf("\\u");
			}
			str += unicode;
		} catch (Exception e) {
			str = unicode;
		}
		return str;
	}

	/**
	 * The name takes effect at the next getWorkingSheet, so it must be set before drawing starts.
	 */
	public void setSheetName(String sheetNM) {
		sheetName = sheetNM;
	}

	/**
	 * Overrides the start row until initExcelInfo replaces it with the grid's own start row.
	 */
	public void setStartRowIndex(int idx) {
		stRowIndex = idx;
	}

	/**
	 * Row offset applied to JSON merge blocks in setMergeCell.
	 */
	public void setStartPreRowIndex(int idx) {
		stPreRowIndex = idx;
	}

	/**
	 * Rows of the last drawn grid, as computed by makeExcel or makeGroupbyExcel.
	 */
	public int getTotalRowCount() {
		return totalRowCount;
	}

	/**
	 * Lets a caller set the offset added to extra-cell row indexes before the next grid.
	 */
	public void setTotalRowCount(int cnt) {
		this.totalRowCount = cnt;
	}

	/**
	 * Replaces each quoted id in the expression with a cell reference. A plain 'id' refers to this
	 * record's row, stRowIndex + rowIndex + 1 in 1-based numbering, while '#id' uses rowIndex
	 * itself as the row number. Column letters are cached by type and id, plus row for plain ids.
	 */
	public String getExcelFormula(String type, int rowIndex, String excelExpression, GridPartInfo partInfo) {
		StringBuffer sb = new StringBuffer();

		final Matcher matcher = expressionPattern.matcher(excelExpression);
		while (matcher.find()) {
			boolean isId = true;
			boolean exLoop = false;
			String colId = "";
			String group = matcher.group();
			String excelColumn = "";
			group = group.replaceAll("'", "");
			String excelPosition = "";

			// A leading # marks a fixed-row reference, and the id follows it.
			if (group.length() > 1 && group.charAt(0) == '#') {
				colId = group.substring(1);
				isId = false;
			} else {
				colId = group;
			}

			if (isId) {
				excelColumn = expressionHash.get(type + colId + rowIndex);
			} else {
				excelColumn = expressionHash.get(type + colId);
			}

			if (excelColumn == null) {
				for (int i = 0; i < partInfo.getMaxRow(); i++) {
					for (int j = 0; j < partInfo.getMaxColumn(); j++) {
						CellInfo cellInfo = partInfo.getCellInfo(i, j);
						if (cellInfo.getId().equals(colId)) {
							int exIndex = 0;
							int idx = 0;
							// Column indexes at or beyond the part's width are folded back, so
							// width 5 and index 6 give 2.
							if (partInfo.getMaxColumn() <= cellInfo.getColIndex()) {
								idx = cellInfo.getColIndex() - partInfo.getMaxColumn() + 1;
							} else {
								idx = cellInfo.getColIndex();
							}
							// One is added because convertIndexToExcelName is 1-based; index 1
							// with no start column and no row numbers gives "B".
							exIndex = idx + stColIndex + rowNumIdx + 1;
							excelColumn = convertIndexToExcelName(exIndex);
							if (isId) {
								excelPosition = excelColumn + (stRowIndex + rowIndex + 1);
								expressionHash.put(type + colId + rowIndex, excelColumn);
							} else {
								excelPosition = excelColumn + rowIndex;
								expressionHash.put(type + colId, excelColumn);
							}
							exLoop = true;
							break;
						}
					}
					if (exLoop) {
						break;
					}
				}
			} else {
				if (isId) {
					excelPosition = excelColumn + (stRowIndex + rowIndex + 1);
				} else {
					excelPosition = excelColumn + rowIndex;
				}
			}

			// The matched quoted id is replaced by the reference, and the rest of the text is
			// kept.
			matcher.appendReplacement(sb, excelPosition);
		}
		matcher.appendTail(sb);
		return sb.toString();
	}

	/**
	 * Bijective base 26 from 1: 1 gives A, 26 gives Z and 27 gives AA; 0 or less gives an empty
	 * string.
	 */
	public String convertIndexToExcelName(int number) {
		String str = "";
		for (; number-- > 0; number /= 26) {
			str = (char) (65 + number % 26) + str;
		}
		return str;
	}

	/**
	 * Builds "#,##0" plus one 0 per digit after the first dot, so "1234.567" gives "#,##0.000" and
	 * "12" gives "#,##0".
	 */
	public String createDisplayFormat(String cellData) {

		String formatStr = "#,##0";
		String decimalStr = "";
		int deciCnt = 0;
		int dotIdx = cellData.indexOf(".");

		if (dotIdx > -1) {
			deciCnt = cellData.length() - (dotIdx + 1);
		}

		for (int i = 0; i < deciCnt; i++) {
			if (i == 0) {
				decimalStr = ".";
			}
			decimalStr = decimalStr + "0";
		}

		formatStr = formatStr + decimalStr;
		return formatStr;
	}}
