package renvanix.http.controller.grid.excel.write;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Pattern;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;

public class ExcelDocument {
	private Workbook workbook;
	private CreationHelper createHelper;
	private ICellDataProvider cellDataProvider = null;
	private IExternalSplitProvider splitProvider = null;
	private ICustomProvider customProvider = null;
	private IDescHandler descHandler = null;
	private Sheet workingSheet = null;
	private CellStyle cellStyle = null;
	private String sheetName = "01";
	private int stRowIndex = 0;
	private int stPreRowIndex = 0;
	private int stColIndex = 0;
	private CellStyle cellHeadStyle;
	private CellStyle cellBodyStyle;
	private CellStyle cellSubtotalStyle;
	private CellStyle cellFooterStyle;
	private CellStyle cellEtcStyle;
	private CellStyle rowNumCellHeadStyle;
	private CellStyle rowNumCellBodyStyle;
	private CellStyle rowNumCellSubtotalStyle;
	private CellStyle rowNumCellFooterStyle;
	private Hashtable<String, String> usedCol = null;
	private GridXmlInfo gridXmlInfo;
	private int maxExcelRowSize = 1000000;
	private int lastSheetIndex = 0;
	private Hashtable<String, CellStyle> userCellStyle = null;
	private Hashtable<String, CellStyle> noneUserCellStyle = null;
	private int subTotalCnt = 0;
	private int subTotalDrawCount = 0;
	private String indentStr = "";
	private int rowNum = 0;
	private int rowNumIdx = 0;
	private String cellValueConvertor = "";
	private String splitPackage = "";
	private int xlsxFlag = 0;
	private boolean isSXSSWorkbook = false;
	private int rowHeight = -1;
	private int headerRowHeight = -1;
	private int totalRowCount = 0;
	/**
	 * Cap on rows per sheet; one million stays under the xlsx row limit of 1,048,576.
	 */
	private boolean isTrim = false;
	DataFormat dtFormat = null;
	int[][] preStRowIndex = null;
	Hashtable<String, String> skipColHash = null;
	Hashtable<String, Vector<String>> colMergeHash = null;
	Hashtable<String, String> dupHash = null;
	private Vector<Hashtable<String, String>> remainingEtcVector;
	private Vector<Hashtable<String, String>> remainingMergeCellHeadVector;
	private Vector<Hashtable<String, String>> remainingMergeCellBodyVector;
	private Hashtable<String, Integer> imgHash = new Hashtable<String, Integer>();
	private Hashtable<String, Hashtable<String, BigDecimal>> footerResult = new Hashtable<String, Hashtable<String, BigDecimal>>();
	// streaming workbook class; when null a plain XSSFWorkbook is used
	private static Class<?> clazz;
	ArrayList<String[]> rowDataList = null;
	static Pattern expressionPattern;
	Hashtable<String, String> expressionHash = new Hashtable<String, String>();

	/**
	 * Builds an empty workbook for export: "xlsx" and "cell" give an xlsx workbook (streaming when
	 * a class is configured), any other value gives an xls HSSFWorkbook. A non-numeric rowAccess
	 * is treated as zero; a null rowAccess is also caught there and treated as zero.
	 */
	public ExcelDocument(String extend,String rowAccess) {
		if ("xlsx".equals(extend) || "cell".equals(extend)) {
			xlsxFlag = 1;
			int rowAccessCnt = 0;
			try{
				if(!rowAccess.equals("")){
					rowAccessCnt = Integer.parseInt(rowAccess);
				}
			}catch(Exception e){
				rowAccessCnt =0;
			}
			
			// Any reflection failure falls back to a plain XSSFWorkbook, so an xlsx or cell export
			// still produces a workbook and only the streaming mode is lost.
			try {
				if (clazz == null) {
					workbook = new XSSFWorkbook();
				} else {
					int rowAccessWindowSize = RenvaNixConfig.getInstance()
							.getRowAccessWindowSize();
					// A positive or negative request value overrides the configured window; zero,
					// empty or unparsable input keeps the configured size.
					if(rowAccessCnt!=0){
						rowAccessWindowSize = rowAccessCnt;
					}
					// The streaming class is used only through a constructor taking one int, the
					// number of rows kept in memory before older rows are flushed.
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
		}
		// The five part styles are created here, once per document, so every later grid part
		// shares them rather than adding new styles to the workbook.
		createHelper = workbook.getCreationHelper();
		cellHeadStyle = workbook.createCellStyle();
		cellBodyStyle = workbook.createCellStyle();
		cellSubtotalStyle = workbook.createCellStyle();
		cellFooterStyle = workbook.createCellStyle();
		cellEtcStyle = workbook.createCellStyle();
		// A missing or failing cell value convertor is only logged; cellDataProvider then stays
		// null and the export continues.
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
	 * Read-only constructors open an existing xls file; no styles, helper or providers are set up,
	 * so only workbook access through these objects is expected.
	 */
	public ExcelDocument(File file) throws FileNotFoundException, IOException {
		workbook = new HSSFWorkbook(new FileInputStream(file));
	}

	public ExcelDocument(FileItem file) throws IOException {
		workbook = new HSSFWorkbook(file.getInputStream());
	}

	/**
	 * Only a streaming workbook has a dispose step, reached by reflection because its class is
	 * known only at run time; failures are printed and not rethrown.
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
	 * Returns the named sheet, creating it when absent; a new sheet resets usedCol, so column
	 * tracking starts over per sheet.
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
	 * Must run before makeExcel or makeGroupbyExcel: it resets all per-grid tables and reads the
	 * grid's positions and options. Provider load failures are rethrown as PostControllerException
	 * with distinct denied codes, unlike the constructor which only logs.
	 */
	public void initExcelInfo(GridXmlInfo gridInfo) throws Exception {
		rowDataList = new ArrayList<String[]>();
		usedCol = new Hashtable<String, String>();
		userCellStyle = new Hashtable<String, CellStyle>();
		noneUserCellStyle = new Hashtable<String, CellStyle>();
		skipColHash = new Hashtable<String, String>();
		colMergeHash = new Hashtable<String, Vector<String>>();
		dupHash = new Hashtable<String, String>();

		gridXmlInfo = gridInfo;
		sheetName = gridInfo.getSheetName();
		stRowIndex = gridInfo.getStartRowIndex();
		stColIndex = gridInfo.getStartColIndex();
		rowHeight = gridInfo.getRowHeight();
		headerRowHeight = gridInfo.getHeaderRowHeight();
		// Row number styles exist only when the row number column is visible; later code that uses
		// them checks the same flag.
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

		try {
			splitPackage = gridXmlInfo.getSplitProvider();
			if (splitPackage != null && !splitPackage.equals("")) {
				Class<?> splitProviderObj = ClassUtil.get(splitPackage);
				splitProvider = (IExternalSplitProvider) splitProviderObj.newInstance();
			}
			String customProviderNM = gridXmlInfo.getCustomProvider();
			// Unlike the split provider, a null custom provider name is not checked here.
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

		try {
			String desc = RenvaNixConfig.getInstance().getExcelDownDescHandler();
			if (!desc.equals("")) {
				Class<?> logHandle = ClassUtil.get(desc);
				descHandler = (IDescHandler) logHandle.newInstance();
				// The description handler is invoked once per grid, as soon as it is loaded.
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
	 * Order matters: rows before the start row take their etc info first, then header, top footer,
	 * body, bottom footer, and finally whatever etc info was not yet applied.
	 */
	public void makeExcel() throws Exception {
		try {
			// Copied so that entries can be consumed per row without changing the grid's own list.
			remainingEtcVector = new Vector<Hashtable<String, String>>(gridXmlInfo.getEtcVector());
			if (gridXmlInfo.getMergeCell().equals("true")) {
				initMergeCell(gridXmlInfo.getMergeCellHeaderInfo(), "head");
				initMergeCell(gridXmlInfo.getMergeCellInfo(), "body");
			}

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

			// Indent is built by appending one space per level, e.g. indent 3 gives "   ".
			for (int i = 0; i < gridXmlInfo.getIndent(); i++) {
				indentStr += " ";
			}
			setBodyCellStyle();
			if (gridXmlInfo.getRowNumVisible().equals("true")) {
				setRowNumBodyCellStyle();
				if (gridXmlInfo.getUseSubTotal().equals("true")) {
					setRowNumSubtotalCellStyle();
				}
			}

			// Without a split provider the body is written in one pass; with one, chunks are
			// pulled until the provider reports completion or stRowIndex reaches the configured
			// row cap.
			if (splitPackage.equals("")) {
				makeBody();
			} else {
				try {
					int maxRowCount = RenvaNixConfig.getInstance().getExcelMaxRowCount();
					while (!splitProvider.sendCompleted() && (maxRowCount > stRowIndex)) {
						String[] data = splitProvider.getData(gridXmlInfo.getProviderDocument());
						gridXmlInfo.setData(data);
						if (data.length > 0) {
							makeBody();
						}
						// Buffered rows are dropped after each chunk to bound memory, so
						// rowDataList.size() later counts only the last chunk.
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

			applyEtcInfo(remainingEtcVector);

			// workingSheet is expected to be set by the header or body step by this point.
			if (gridXmlInfo.getDisplayGridlines().equals("false")) {
				workingSheet.setDisplayGridlines(false);
			}

			try {
				if (!gridXmlInfo.getChartName().equals("")) {
					ChartGenerator cgt = new ChartGenerator();
					cgt.makeChart(workingSheet, gridXmlInfo);
				}
			} catch (Exception e) {
				throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D703, "Chart ocurr Exception.");
			}

			try {
				String freezePane = gridXmlInfo.getFreezePane();
				// Freeze pane accepts "col,row" or "col,row,leftCol,topRow"; any other count is
				// ignored, and a non-number ends the export with D704.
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

		try {
			int headerCnt = 0;
			int bodyCnt = 0;
			int footerCnt = 0;
			if (gridXmlInfo.getUseHeader().equals("true")) {
				GridPartInfo headerInfo = gridXmlInfo.getHeaderInfo();
				headerCnt = headerInfo.getMaxRow();
			}
			GridPartInfo bodyInfo = gridXmlInfo.getBodyInfo();
			// Body row count is data rows times rows per record, e.g. 100 records of 2 rows each
			// gives 200.
			bodyCnt = rowDataList.size() * bodyInfo.getMaxRow();
			if (gridXmlInfo.getUseFooter().equals("true")) {
				GridPartInfo footerInfo = gridXmlInfo.getFooterInfo();
				footerCnt = footerInfo.getMaxRow();
			}
			totalRowCount = headerCnt + bodyCnt + subTotalDrawCount + footerCnt;
			LogUtil.severe("[ExcelDocument] Header rows : [" + headerCnt + "], Body rows : [" + bodyCnt + "], SubTotal rows : [" + subTotalDrawCount + "], Footer rows : " + footerCnt);
			rowDataList = null;
		} catch (Exception e) {
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D701, "print log Exception.");
		}

	}

	/**
	 * Group-by export has no start-row etc pass, no merge setup and no top footer; the body row
	 * count is the number of group status values.
	 */
	public void makeGroupbyExcel() throws Exception {
		try {
			remainingEtcVector = new Vector<Hashtable<String, String>>(gridXmlInfo.getEtcVector());
			if (gridXmlInfo.getUseHeader().equals("true")) {
				// The header in group-by output is drawn without a row number column offset.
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
	 * Styles are set before the header rows are drawn so every header cell picks them up.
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

}
