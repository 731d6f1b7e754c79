/*
 * Exports a pivot table to an Excel workbook with Apache POI. The String constructor picks .xls
 * (HSSF) or .xlsx (streaming SXSSF when that class loads, else XSSF); initExcelInfo copies layout
 * options; makeExcel writes free-placed etc cells, the column header block, body rows and an
 * optional total footer; write applies freeze panes and print setup and streams the workbook;
 * dispose then frees streaming storage. A shared row cursor, stRowIndex, advances through the
 * sections, while preRowIndex marks each section's first row so span records kept in relative
 * coordinates become merged regions afterwards. Styles are cloned from nine role templates and
 * cached by a string key.
 */
package renvanix.http.controller.pivot.excel.write;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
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
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.usermodel.DefaultIndexedColorMap;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import renvanix.RenvaNixConfig;
import renvanix.http.controller.grid.excel.write.MergeCellInfo;
import renvanix.http.controller.pivot.info.PivotDepth;
import renvanix.http.controller.pivot.info.PivotExcelEtc;
import renvanix.http.controller.pivot.info.PivotExcelInfo;
import renvanix.http.controller.pivot.info.PivotExcelStyle;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;
import renvanix.util.XMLUtil;

/**
 * PivotExcelDocument Class.
 * Pivot Excel을 수행하는 데 필요한 Document구성 정보를 가진다.
 ****************************************************************************
 * <PRE>
 * Constructor 
 * PivotExcelDocument(String extend)
 * PivotExcelDocument(File file)
 * PivotExcelDocument(FileItem file)
 * 
 * Instance Method
 * public void dispose()
 * public Sheet getSheet(String sheetName)
 * public void initExcelInfo(PivotExcelInfo pivotInfo)
 * public void makeExcel()
 * public void makeHeader()
 * public void makeBody()
 * private void makeFooter()
 * private double getCellNumberValue(String cellData, String displayFormat)
 * private CellStyle setCellBackground(CellStyle cs, String colorStr)
 * private short getColor(String bgColor, int colorCode)
 * private void makePivotCellStyle()
 * private void initPivotCellStyle(CellStyle cellStyle, PivotExcelStyle pivotStyle)
 * private void setCellPivotStyle(Cell cell, CellStyle cellStyle, PivotExcelStyle pivotStyle, String type)
 * private void setEtcCellStyle()
 * private void setCellStyle(Cell cell, HorizontalAlignment halign, VerticalAlignment valign)
 * public static boolean getStyleFilter(String applystyle1,String style)
 * private HorizontalAlignment getTextAlign(String type)
 * private void setFontStyle(CellStyle cs, String fontName, String fontSize, String fontColor)
 * private void setCellColor(Cell cell, String color)
 * private Row getRow(int index)
 * private Cell getCell(Row row, int index)
 * private Sheet getWorkingSheet()
 * private Sheet getWorkingSheet(int sheetIndex)
 * public void write(OutputStream os)
 * public void makeEtcInfo(Vector etcVector)
 * private void initMergeRegion(int rowIndex, int colIndex, int rowSpan, int colSpan, HorizontalAlignment textAlignValue)
 * private void mergeRegion(int rowIndex, int colIndex, int rowSpan, int colSpan, HorizontalAlignment textAlignValue)
 * </PRE>
 ****************************************************************************
 */
public class PivotExcelDocument {
	/**
	 * workbook 
	 */
	private Workbook workbook;
	/**
	 * createHelper 
	 */
	private CreationHelper createHelper;
	/**
	 * Sheet 객체
	 */
	private Sheet workingSheet = null;
	/**
	 * CellStyle 객체
	 */
	private CellStyle cellStyle = null;
	/**
	 * Sheet 이름
	 */
	private String sheetName = "01";
	/**
	 * preRowIndex
	 */
	private int preRowIndex = 0;
	/**
	 * stRowIndex
	 */
	private int stRowIndex = 0;
	/**
	 * stColIndex
	 */
	private int stColIndex = 0;
	/**
	 * axisLStyle
	 */
	private CellStyle axisLStyle;
	/**
	 * axisRStyle
	 */
	private CellStyle axisRStyle;
	/**
	 * axisBStyle
	 */
	private CellStyle axisBStyle;
	/**
	 * headerXStyle
	 */
	private CellStyle headerXStyle;
	/**
	 * headerYStyle
	 */
	private CellStyle headerYStyle;
	/**
	 * totalXStyle
	 */
	private CellStyle totalXStyle;
	/**
	 * totalYStyle
	 */
	private CellStyle totalYStyle;
	/**
	 * bodyStyle
	 */
	private CellStyle bodyStyle;
	/**
	 * sumStyle
	 */
	private CellStyle sumStyle;
	/**
	 * CellEtcStyle
	 */
	private CellStyle cellEtcStyle;
	/**
	 * data
	 */
	private String[] data = null;
	/**
	 * PivotExcelInfo를 가진다.
	 */
	private PivotExcelInfo pivotInfo;
	/**
	 * 엑셀 maxRow
	 */
	private int maxExcelRowSize = 1000000;
	/**
	 * lastSheetIndex
	 */
	private int lastSheetIndex = 0;
	/**
	 * noneUserCellStyle
	 */
	private Hashtable<String,CellStyle> noneUserCellStyle = new Hashtable<String,CellStyle>();
	/**
	 * xlsx 파일 여부 저장 플래그
	 */
	private int xlsxFlag = 0;
	/**
	 * PoI SXSS 버전 여부를 저장하는 변수 
	 */
	private boolean isSXSSWorkbook = false;
	
	/**
	 * Holds the streaming workbook class when the static initializer can load it; it stays null
	 * otherwise, which makes the String constructor fall back to a plain XSSFWorkbook for .xlsx.
	 */
	private static Class clazz = null;
	
	ArrayList<String[]> rowDataList = null;
	
	static {
		// The class is looked up by name so this code still runs when the POI build on the
		// classpath has no streaming workbook; any Throwable, including linkage errors, is
		// swallowed and leaves clazz null.
		try {
			clazz = ClassUtil.get("org.apache.poi.xssf.streaming.SXSSFWorkbook");
		} catch (Throwable e) {
		}
	}
	
	/**
	 * PivotExcelDocument 생성자<BR>
	 *
	 * @param extend 확장자
	 */
	public PivotExcelDocument(String extend) {
		// Only the exact lowercase string "xlsx" selects the OOXML path; any other value,
		// including null, produces an .xls HSSFWorkbook. xlsxFlag records the choice because later
		// color and font code casts styles and fonts to their XSSF types only when it is 1.
		if("xlsx".equals(extend)) {
			xlsxFlag = 1;
			try{
				if(clazz==null){
					workbook = new XSSFWorkbook();	
				}else{
					// The streaming workbook is built reflectively through its int constructor
					// with the configured row access window, the number of rows it keeps in memory
					// before flushing older ones to temporary storage.
					int rowAccessWindowSize = RenvaNixConfig.getInstance().getRowAccessWindowSize();
					Constructor con = clazz.getConstructor(Integer.TYPE);
					workbook = (Workbook) con.newInstance(rowAccessWindowSize);
					LogUtil.fine("create SXSSWorkbook for supporting large XSLX file.");
					// Set only after construction succeeds, so dispose() invokes the streaming
					// dispose method only on a real streaming workbook.
					isSXSSWorkbook = true;	
				}
				
			}catch (Exception e) {
				// Any reflective failure (missing constructor, instantiation or configuration
				// error) falls back to an in-memory XSSFWorkbook, and isSXSSWorkbook stays false.
				workbook = new XSSFWorkbook();
				e.printStackTrace();
			}
			
		} else {
			workbook = new HSSFWorkbook();
			// For .xls the per-sheet row limit comes from the format's spreadsheet version,
			// replacing the 1000000 default that .xlsx keeps; getRow and mergeRegion split rows
			// across sheets at this size.
			maxExcelRowSize = workbook.getSpreadsheetVersion().getMaxRows();
		}
		// The helper and the ten template styles are created once per workbook. The nine pivot
		// templates are filled later by makePivotCellStyle, and cellEtcStyle is replaced for each
		// etc item by setEtcCellStyle.
		createHelper = workbook.getCreationHelper();
		axisLStyle = workbook.createCellStyle();
		axisRStyle = workbook.createCellStyle();
		axisBStyle = workbook.createCellStyle();
		headerXStyle = workbook.createCellStyle();
		headerYStyle = workbook.createCellStyle();
		totalXStyle = workbook.createCellStyle();
		totalYStyle = workbook.createCellStyle();
		bodyStyle = workbook.createCellStyle();
		sumStyle = workbook.createCellStyle();
		cellEtcStyle = workbook.createCellStyle();
	}

	/**
	 * PivotExcelDocument 생성자<BR>
	 *
	 * @param file File
	 * @exception FileNotFoundException 파일이 존재하지 않는다.
	 *            IOException 
	 */	
	public PivotExcelDocument(File file) throws FileNotFoundException, IOException {
		// Only loads an existing .xls workbook from disk; createHelper, the style templates and
		// xlsxFlag keep their defaults, so later code treats the workbook as .xls.
		workbook = new HSSFWorkbook(new FileInputStream(file));
	}

	/**
	 * PivotExcelDocument 생성자<BR>
	 *
	 * @param file FileItem
	 * @exception IOException 
	 */		
	public PivotExcelDocument(FileItem file) throws IOException {
		// Same as the File constructor but reads the workbook from an uploaded item's input
		// stream; the content must be in .xls format, since HSSFWorkbook parses it.
		workbook = new HSSFWorkbook(file.getInputStream());
	}
	
	/**
	 * 작업중인 Resrouce를 release합니다.
	 */	
	public void dispose(){
		// Must run after write(): a streaming workbook keeps flushed rows in temporary files, and
		// its dispose method deletes them. The method is invoked reflectively because the
		// streaming class is only known at runtime; failures are printed, not thrown.
		try{
			//SXSSFWorkbook을 사용하는 경우 명시적으로 해제해주어야 한다.
			if(isSXSSWorkbook){
				Method m = workbook.getClass().getMethod("dispose");
				m.invoke(workbook);
				
				LogUtil.fine("SXSSWorkbook.dispose()");
			}	
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sheet 객체를 이름으로 가져온다. 없으면 새로 생성.<BR>
	 *
	 * @param sheetName String
	 * @return Sheet 객체
	 */	
	public Sheet getSheet(String sheetName) {
		// Get-or-create by name, so repeated calls for one name return the same sheet. Every call
		// also makes that sheet the selected tab, so the tab left selected is the last one any
		// getRow or getWorkingSheet call reached.
		Sheet sheet = workbook.getSheet(sheetName);
		if(sheet == null) {
			sheet = workbook.createSheet(sheetName);
			// A streaming sheet can auto-size only the columns it tracks.
			if(sheet instanceof SXSSFSheet) {
				((SXSSFSheet) sheet).trackAllColumnsForAutoSizing();
			}
		}
		int sheetIndex = workbook.getSheetIndex(sheetName);
		workbook.setSelectedTab((short)sheetIndex);
		return sheet;
	}

	/**
	 * PivotExcelInfo를 초기화한다.<BR>
	 *
	 * @param pivotInfo PivotExcelInfo
	 */		
	public void initExcelInfo(PivotExcelInfo pivotInfo) {
		// Both cursors start at the configured start row: stRowIndex is the next row to write and
		// advances through header, body and footer, while preRowIndex marks the first row of the
		// section being built and is the base added to relative merge positions. stColIndex is the
		// sheet column of pivot column x=0 and may be shifted by makeExcel.
		this.pivotInfo = pivotInfo;
		sheetName = pivotInfo.getPivotOptionsInfo().getSheetName();
		stRowIndex = pivotInfo.getPivotOptionsInfo().getStartRowIndex();
		preRowIndex = pivotInfo.getPivotOptionsInfo().getStartRowIndex();
		stColIndex = pivotInfo.getPivotOptionsInfo().getStartColIndex();
	}
	
	/**
	 * 엑셀을 만들기 위한 구성요소를 만든다.<BR>
	 */	
	public void makeExcel() {
		// Without the row-axis (Y header) columns, cells are still placed at x+stColIndex and data
		// columns start at x=axisXCnt, so stColIndex moves left by axisXCnt to put the first data
		// column at the configured start. Example: start column 2 and axisXCnt 3 give stColIndex
		// -1, and x=3 lands in column 2. Calling makeExcel twice would shift it again.
		if(!pivotInfo.getPivotOptionsInfo().getUseHeaderY())stColIndex -= pivotInfo.getAxisXCnt();
		
		// Templates must be filled before any cell is styled, because setCellPivotStyle clones
		// them and caches the clones; etc cells are written next at absolute positions, then
		// header, body and footer advance stRowIndex in that order.
		makePivotCellStyle();
		makeEtcInfo(pivotInfo.getPivotEtc());
		if(pivotInfo.getPivotOptionsInfo().getUseHeaderX())makeHeader();
		makeBody();
		if(pivotInfo.getPivotOptionsInfo().getUseTotal()) {
			// The footer rows come from getTotalData and are labeled with the Y-axis total labels;
			// they need useTotal on and are skipped when the display type is "vertical". makeBody
			// leaves preRowIndex at the first footer row, which makeFooter uses as its merge base.
			if(!pivotInfo.getPivotOptionsInfo().getGrandTotalDisplayType().equals("vertical")) {
				makeFooter();
			}
		}
		// Gridlines are turned off only on workingSheet, the sheet most recently reached by
		// getRow; overflow sheets reached earlier keep them. Only the exact string "false" hides
		// them.
		if(pivotInfo.getPivotOptionsInfo().getDisplayGridlines().equals("false")) {
			workingSheet.setDisplayGridlines(false);
		}
	}
		
	/**
	 * Header를 만든다.<BR>
	 */
	public void makeHeader() {
		// Writes axisYCnt header rows from stRowIndex, advancing it once per row. Columns below
		// axisXCnt form the corner naming the axes (written only with the Y header on), then come
		// data column headers from the X-axis depths, then the X total labels. Span records in
		// header-relative coordinates are merged afterwards from preRowIndex, which still equals
		// the header's first row here. Any exception is printed and ends the header early.
		try {
			String cellValue = "";
			// cell을 merge하기 위해 merge할 cell에 대한 정보를 Vector에 넣어둠
			Vector<MergeCellInfo> mergeInfoVt = new Vector<MergeCellInfo>();
			// lastXIndex and lastYIndex are the last corner column and last header row. In the
			// corner the block before both is blank, the last column lists column-axis names
			// (axisCols) one per header row, and the last row lists row-axis names (axisRows) one
			// per corner column.
			int lastXIndex = pivotInfo.getAxisXCnt()-1;
			int lastYIndex = pivotInfo.getAxisYCnt()-1;
			
			for(int y = 0;y < pivotInfo.getAxisYCnt();y++) {
				Row row = getRow(stRowIndex);
				for(int x = 0;x < pivotInfo.getTotalColumnCnt();x++) {		
					Cell cell = null;
					if(x < pivotInfo.getAxisXCnt()) {
						if(pivotInfo.getPivotOptionsInfo().getUseHeaderY()) {
							cell = getCell(row,x+stColIndex, 2000);
							// Trace with axisXCnt=2, axisYCnt=2 (last indexes 1,1): (y0,x0) blank
							// with axisL; (y0,x1) axisCols[0] with axisR; (y1,x0) axisRows[0] with
							// axisB; (y1,x1) blank with axisB by the second clause. With a single
							// corner column or single header row the second clause is false and
							// the name branches below take the last cell.
							if((y < lastYIndex && x < lastXIndex) || 
							   (lastXIndex!=0 && lastYIndex!=0   &&y==lastYIndex
								&& x == lastXIndex)) {
								cellValue = "";
								cell.setCellValue(cellValue);
								if(y==lastYIndex && x == lastXIndex) {
									PivotExcelStyle pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("axisB");
									setCellPivotStyle(cell,axisBStyle,pivotStyle,"header");
								}else {
									PivotExcelStyle pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("axisL");
									setCellPivotStyle(cell,axisLStyle,pivotStyle,"header");
								}	
							}else if(y == lastYIndex) {
								// With one corner column (lastXIndex 0) that column holds the
								// column-axis name on the bottom header row; with one header row
								// (lastYIndex 0) each corner column holds its row-axis name. When
								// both are zero the first test wins, so the single corner cell
								// takes axisCols[0].
								if(x <= lastXIndex && lastXIndex==0) {
									cellValue = pivotInfo.getPivotXAxis().getPivotAxis().getAxisCols()[y];
									cell.setCellValue(cellValue);
									PivotExcelStyle pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("axisB");
									setCellPivotStyle(cell,axisBStyle,pivotStyle,"header");
								} else if(x <= lastXIndex && lastYIndex==0) {
									cellValue = pivotInfo.getPivotXAxis().getPivotAxis().getAxisRows()[x];
									cell.setCellValue(cellValue);
									PivotExcelStyle pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("axisR");
									setCellPivotStyle(cell,axisRStyle,pivotStyle,"header");
								} else if(x < lastXIndex) {
									cellValue = pivotInfo.getPivotXAxis().getPivotAxis().getAxisRows()[x];
									cell.setCellValue(cellValue);
									PivotExcelStyle pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("axisB");
									setCellPivotStyle(cell,axisBStyle,pivotStyle,"header");
								}	
							}else if(x == lastXIndex) {
								// The length check skips header rows that have no matching
								// column-axis name, leaving that corner cell unwritten.
								if(pivotInfo.getPivotXAxis().getPivotAxis().getAxisCols().length > y) {
									cellValue = pivotInfo.getPivotXAxis().getPivotAxis().getAxisCols()[y];
									cell.setCellValue(cellValue);
									PivotExcelStyle pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("axisR");
									setCellPivotStyle(cell,axisRStyle,pivotStyle,"header");
								}
							}
						}
					} else {
						// Columns up to totalColumnCnt - totalXColCnt - 1 are data columns; the
						// columns after them are the trailing X total columns.
						if(x <= pivotInfo.getTotalColumnCnt()-pivotInfo.getTotalXColCnt()-1) {
							cell = getCell(row,x+stColIndex, 2000);
							int hRowIndex = y;
							Vector<PivotDepth> depthVt = pivotInfo.getPivotXAxis().getPivotDepth();
							// When there are more header rows than X depths, the extra rows repeat
							// the deepest depth's labels; the two-row vertical merge recorded
							// later at row axisYCnt-2 joins such a repeat with the row above.
							if(hRowIndex > depthVt.size()-1)hRowIndex = depthVt.size()-1; 
							PivotDepth depthInfo = depthVt.get(hRowIndex);
							
							int[] indexArr = depthInfo.getDepthSizeArr();
							
							// getDepthSizeArr lists how many data columns each label spans; the
							// loop sums spans until the running end (spanIdx-1) reaches this
							// column's data offset x-axisXCnt. Example: spans [2,3] and offset 3
							// give ends 1 then 4, so label 1 is used. Every cell of a group gets
							// the label and the group is merged later; if no group reaches the
							// offset, label 0 is used.
							if(indexArr.length > 0) {
								int arrIndex = 0;
								int spanIdx = 0;
								for(int j = 0;j < indexArr.length;j++) {
									spanIdx += indexArr[j];
									if((spanIdx-1) >= (x-pivotInfo.getAxisXCnt())) {
										arrIndex = j;
										break;
									}
								}
								cellValue = depthInfo.getDepthDataArr()[arrIndex]+"";	
							} else if(indexArr.length == 0) {
								// Without spans the depth holds one label per data column, indexed
								// directly by the data offset.
								cellValue = depthInfo.getDepthDataArr()[x-pivotInfo.getAxisXCnt()];
							}
							
							cell.setCellValue(cellValue);
							PivotExcelStyle pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("headerX");
							setCellPivotStyle(cell,headerXStyle,pivotStyle,"header");
						} else if(pivotInfo.getPivotOptionsInfo().getUseTotal()) {						
							// Total column labels are written unless the display type is
							// "horizontal", matching the total merges recorded further down.
							if(!pivotInfo.getPivotOptionsInfo().getGrandTotalDisplayType().equals("horizontal")) {
								cell = getCell(row,x+stColIndex, 2000);
								// Maps x to its position among the trailing total columns.
								// Example: totalColumnCnt 10 and totalXColCnt 2 give index 0 for
								// x=8 and 1 for x=9.
								int index = pivotInfo.getTotalXColCnt()-(pivotInfo.getTotalColumnCnt()-x);
								cellValue = pivotInfo.getPivotXAxis().getPivotTotal().getLabel()[index];
								cell.setCellValue(cellValue);
								PivotExcelStyle pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("totalX");
								setCellPivotStyle(cell,totalXStyle,pivotStyle,"header");
							}
						}
					}
					// Runs for every x of every header row, even where no cell was written. The
					// true flag makes auto-size take merged cells into account, and 512 adds two
					// characters because POI column widths are in 1/256 of a character.
					String autoSizeColumn = pivotInfo.getPivotOptionsInfo().getAutoSizeColumn();
					if(autoSizeColumn.equals("header")) {
						workingSheet.autoSizeColumn(x+stColIndex,true);
						workingSheet.setColumnWidth(x+stColIndex,workingSheet.getColumnWidth(x+stColIndex)+512);
					}
				}
				stRowIndex++;
			}
			
			MergeCellInfo mc = null;
			// Corner merge over columns 0..lastXIndex-1 and rows 0..lastYIndex-1, the blank block
			// written above. Entries are built as (column, row, column span, row span), the same
			// order makeEtcInfo uses for its own values.
			if(pivotInfo.getPivotOptionsInfo().getUseHeaderX()&&pivotInfo.getPivotOptionsInfo().getUseHeaderY()) {
				if(lastXIndex!=0 && lastYIndex!=0) {
					mc = new MergeCellInfo(0,0,lastXIndex,lastYIndex);
					mergeInfoVt.addElement(mc);
				}
			}
			// Each X depth i is header row i; its depthIndexArr gives the first data column of
			// each group and depthSizeArr its width, so every group label becomes one horizontal
			// merge on that row.
			Vector<PivotDepth> spanVt = pivotInfo.getPivotXAxis().getPivotDepth();
		
			for(int i = 0;i < spanVt.size();i++) {
				PivotDepth pivotDepth = spanVt.get(i);
				int[] spanIndexArr = pivotDepth.getDepthIndexArr();
				for(int j = 0;j < spanIndexArr.length;j++) {
					mc = new MergeCellInfo(pivotInfo.getAxisXCnt()+spanIndexArr[j],i,pivotDepth.getDepthSizeArr()[j],1);
					mergeInfoVt.addElement(mc);
				}
			}
			// When both axes have more than one level, each data column's last two header rows are
			// merged vertically, starting at row axisYCnt-2.
			for(int i = 0;i < pivotInfo.getDataColCnt();i++) {
				if(spanVt.size() > 0) {
					if(lastXIndex!=0 && lastYIndex!=0) {
						int mergeXIndex = pivotInfo.getAxisXCnt()+i;
						int mergeYIndex = pivotInfo.getAxisYCnt()-2;
						mc = new MergeCellInfo(mergeXIndex,mergeYIndex,1,2);
						mergeInfoVt.addElement(mc);
					}
				}
			}
			// Each total label is merged downward from header row 0 over the total's row span, in
			// the column right after the data columns.
			if(pivotInfo.getPivotOptionsInfo().getUseTotal()&&!pivotInfo.getPivotOptionsInfo().getGrandTotalDisplayType().equals("horizontal")) {
				String[] totalLabels = pivotInfo.getPivotXAxis().getPivotTotal().getLabel();
				for(int i = 0;i < totalLabels.length;i++) {
					int mergeXIndex = pivotInfo.getAxisXCnt()+pivotInfo.getDataColCnt()+i;
					int mergeYIndex = 0;
					mc = new MergeCellInfo(mergeXIndex,mergeYIndex,1,pivotInfo.getPivotXAxis().getPivotTotal().getRowSpan());
					mergeInfoVt.addElement(mc);
				}
			}
			// Positions become sheet coordinates by adding preRowIndex and stColIndex; entries
			// with a negative row are skipped, and mergeRegion also drops 1x1 regions.
			for(int j = 0;j < mergeInfoVt.size();j++) {
				MergeCellInfo mergeInfo = mergeInfoVt.elementAt(j);
				if(mergeInfo.getY() >= 0) {
					mergeRegion(preRowIndex+mergeInfo.getY(),stColIndex+mergeInfo.getX(),
								mergeInfo.getRowSpan(),mergeInfo.getColSpan(),HorizontalAlignment.CENTER);
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Body Data를 만든다.<BR>
	 */	
	public void makeBody() {
		// Writes one sheet row per body record from stRowIndex. Body data is flat: record y
		// occupies oneRowDataLength strings and column x reads index y*oneRowDataLength + (x -
		// axisXCnt). Example: length 5, y=2, x=axisXCnt+1 gives index 11. A zero record length
		// throws on the division and, like any exception here, is printed and ends the body.
		try {
			String cellData = "";
			String[] data = pivotInfo.getBodyData();
			
			int oneRowDataLength = pivotInfo.getOneRowDataLength();
			int totalRows = data.length/oneRowDataLength;
			PivotExcelStyle pivotStyle = null;
			Cell cell = null;
						
			// The body's first row becomes the base for the merge records collected below, which
			// use body-relative rows.
			preRowIndex = stRowIndex;
			boolean headerYMerge = pivotInfo.getPivotOptionsInfo().getHeaderYMerge();
			int lastXIndex = pivotInfo.getAxisXCnt()-1;
			int lastYIndex = pivotInfo.getAxisYCnt()-1;
			MergeCellInfo mc = null;
			Vector<MergeCellInfo> mergeInfoVt = new Vector<MergeCellInfo>();
			for(int y = 0;y < totalRows;y++) {
				Row row = getRow(y+stRowIndex);
				for(int x = 0;x < pivotInfo.getTotalColumnCnt();x++) {
					if(x < pivotInfo.getAxisXCnt()) {
						if(pivotInfo.getPivotOptionsInfo().getUseHeaderY()) {
							// Row-axis columns come from the Y depths, one per corner column; the
							// last corner column stays empty when both axes have several levels,
							// because the column before it is merged across it.
							pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("headerY");
							cell = getCell(row,x+stColIndex,pivotStyle.getWidth());
							if(x == lastXIndex && lastXIndex!=0 && lastYIndex!=0) {
								cellData = "";
							} else {
								PivotDepth pivotDepth = (PivotDepth)pivotInfo.getPivotYAxis().getPivotDepth().get(x);
								// A depth with group sizes keeps its progress on the PivotDepth
								// itself: getIndex is the current group and getGroupCnt counts
								// rows written in it. Each row repeats the group label; when the
								// count reaches the group's size the group advances, the count
								// resets and a vertical merge ending at y is recorded. Example:
								// sizes [3,2] give merges over rows 0-2 and 3-4. Since this state
								// lives in pivotInfo, a second makeBody call continues where the
								// first stopped.
								if(pivotDepth.getDepthSizeArr().length != 0) {
									int depthIndex = pivotDepth.getIndex();
									int depthSpan = pivotDepth.getDepthSizeArr()[depthIndex];
									String depthValue = pivotDepth.getDepthDataArr()[depthIndex];
									int groupCnt = pivotDepth.getGroupCnt();
									groupCnt++;
									pivotDepth.setGroupCnt(groupCnt);
									if(groupCnt == depthSpan) {
										pivotDepth.setIndex(depthIndex+1);
										mc = new MergeCellInfo(x,y-depthSpan+1,1,depthSpan);
										mergeInfoVt.addElement(mc);
										pivotDepth.setGroupCnt(0);
									}
									// With headerYMerge, a group whose column span exceeds 1 is
									// also merged across columns on this row; if the next depth
									// has no groups the span grows by one to cover that depth's
									// cell too.
									if(headerYMerge && pivotDepth.getDepthColSizeArr() != null) {
										int depthColSpan = pivotDepth.getDepthColSizeArr()[depthIndex];
										if(depthColSpan > 1) {
											
											PivotDepth nextPivotDepth = (PivotDepth)pivotInfo.getPivotYAxis().getPivotDepth().get(x+1);
											if(nextPivotDepth != null && nextPivotDepth.getDepthSizeArr().length == 0) {
												mc = new MergeCellInfo(x,y,depthColSpan+1,1);
												mergeInfoVt.addElement(mc);
											}else {
												mc = new MergeCellInfo(x,y,depthColSpan,1);
												mergeInfoVt.addElement(mc);	
											}
										}
									}
									cellData = depthValue;
								} else {
									// A depth without groups holds one value per body row. When
									// both axes have several levels, the cell is merged with the
									// next column unless, with headerYMerge on, an earlier record
									// on this row already spans this column; with headerYMerge off
									// no check is made.
									cellData = pivotDepth.getDepthDataArr()[y];
									if(lastXIndex!=0 && lastYIndex!=0) {
										boolean isMerge = false;
										for(int i = 0;i < mergeInfoVt.size() && headerYMerge;i++) {
											MergeCellInfo mInfo = mergeInfoVt.get(i);
											int mx = mInfo.getX();
											int my = mInfo.getY();
											int mcol = mInfo.getColSpan();
											if(x >= mx && x < (mx + mcol) && my == y) {
												isMerge = true;
												break;
											}
										}
										if(!isMerge) {
											mc = new MergeCellInfo(x,y,2,1);
											mergeInfoVt.addElement(mc);	
										}
									}
								}
							}
							// An empty value leaves the cell without content, but it is still
							// styled below. This auto-size call omits the merged-cell flag the
							// header uses.
							if(!cellData.equals("")) {
								cell.setCellValue(createHelper.createRichTextString(cellData));
								String autoSizeColumn = pivotInfo.getPivotOptionsInfo().getAutoSizeColumn();
								if(autoSizeColumn.equals("header")) {
									workingSheet.autoSizeColumn(x+stColIndex);
									workingSheet.setColumnWidth(x+stColIndex,workingSheet.getColumnWidth(x+stColIndex)+512);
								}
							}
							setCellPivotStyle(cell,headerYStyle,pivotStyle,"body");
						}
					} else if((!pivotInfo.getPivotOptionsInfo().getUseTotal() && x <= pivotInfo.getAxisXCnt()+pivotInfo.getDataColCnt()-1) || 
							  (pivotInfo.getPivotOptionsInfo().getUseTotal()  && (!pivotInfo.getPivotOptionsInfo().getGrandTotalDisplayType().equals("horizontal") ||  
									                                               x <= pivotInfo.getAxisXCnt()+pivotInfo.getDataColCnt()-1))) {
						if(pivotInfo.getPivotOptionsInfo().getUseHeaderY() || x >= pivotInfo.getAxisXCnt()) {
							// Reached for data columns and, when totals are on and the display
							// type is not "horizontal", for the trailing total columns, whose
							// values follow the data values in each record.
							pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("body");
							cell = getCell(row,x+stColIndex,pivotStyle.getWidth());
							cellData = data[y*oneRowDataLength+(x-pivotInfo.getAxisXCnt())];
							// An empty value takes the configured body default when one is set.
							String defaultValue = pivotInfo.getPivotOptionsInfo().getBodyDefaultValue();
							if(cellData.equals("") && !defaultValue.equals("")){
								cellData = defaultValue;
							}
							if(!cellData.equals("")) {
								// Numeric conversion applies only when the body style has a
								// format. Commas are stripped first, so "1,234.5" becomes 1234.5.
								// With useDataFormat "true" it is stored as a number and the
								// cell's data format does the display; otherwise it is rewritten
								// as text using the default locale's grouping and at most three
								// fraction digits from NumberFormat.getInstance.
								String pattern = pivotStyle.getFormat();
								if(pattern.length()>0) {
									// Only text that Double.parseDouble accepts once commas are
									// removed is treated as a number.
									boolean flag = cellData.replaceAll(",","").matches("-?([0-9]+\\.?[0-9]*|\\.[0-9]+)");
									if(flag) {
										cellData = cellData.replaceAll(",","");
										if(pivotInfo.getPivotOptionsInfo().getUseDataFormat().equals("true")) {
											cell.setCellValue(Double.parseDouble(cellData));	
										} else {
											NumberFormat fmt1 = NumberFormat.getInstance();
											String formatValue = fmt1.format(Double.parseDouble(cellData));
											cell.setCellValue(createHelper.createRichTextString(formatValue));
										}
									} else {
										cell.setCellValue(createHelper.createRichTextString(cellData));
									}
								} else {
									cell.setCellValue(createHelper.createRichTextString(cellData));
								}
							}
							// The style is applied even to empty cells so borders and fill cover
							// the whole body.
							setCellPivotStyle(cell,bodyStyle,pivotStyle,"body");
						}
					}
				}
			}

			// Merge records hold body-relative rows, so preRowIndex, the body's first row, is
			// added here.
			for(int i = 0;i < mergeInfoVt.size();i++) {
				MergeCellInfo mergeInfo = mergeInfoVt.elementAt(i);
				mergeRegion(preRowIndex+mergeInfo.getY(),stColIndex+mergeInfo.getX(),
							mergeInfo.getRowSpan(),mergeInfo.getColSpan(),HorizontalAlignment.CENTER);
			}
			// Full auto-size ("true" or "body") runs on sheet columns 0 through totalColumnCnt-1
			// of workingSheet, adding two characters of width to each.
			String autoSizeColumn = pivotInfo.getPivotOptionsInfo().getAutoSizeColumn();
			if(autoSizeColumn.equals("true")||autoSizeColumn.equals("body")) {
				int maxCol = pivotInfo.getTotalColumnCnt();
				for(int i = 0;i < maxCol;i++) {
					workingSheet.autoSizeColumn(i);
					workingSheet.setColumnWidth(i,workingSheet.getColumnWidth(i)+512);
				}
			}
			// Both cursors move past the body, so the footer starts on the next row and uses
			// preRowIndex as its merge base.
			stRowIndex += totalRows;
			preRowIndex += totalRows;
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Footer Data를 만든다.<BR>
	 */	
	private void makeFooter() {
		// Writes one row per total record from getTotalData, with the same flat layout and record
		// length as the body. Corner columns show the Y total label for that row, XML-decoded,
		// with a merge at column 0 across the label's column span; value cells use the sum style
		// and the options' sum format.
		try {
			String cellData = "";
			String[] data = pivotInfo.getTotalData();
			
			int oneRowDataLength = pivotInfo.getOneRowDataLength();
			int totalRows = data.length/oneRowDataLength;
			
			Cell cell = null;
			PivotExcelStyle pivotStyle = null;
			
			MergeCellInfo mc = null;
			Vector<MergeCellInfo> mergeInfoVt = new Vector<MergeCellInfo>();
			for(int y = 0;y < totalRows;y++) {
				Row row = getRow(stRowIndex);
				for(int x = 0;x < pivotInfo.getTotalColumnCnt();x++) {
					if(x < pivotInfo.getAxisXCnt()) {
						if(pivotInfo.getPivotOptionsInfo().getUseHeaderY()) {
							cellData = pivotInfo.getPivotYAxis().getPivotTotal().getLabel()[y];
							
							if(x == 0) {
								mc = new MergeCellInfo(x,y,pivotInfo.getPivotYAxis().getPivotTotal().getColSpan(),1);
								mergeInfoVt.addElement(mc);	
							}
							
							pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("totalY");
							cell = getCell(row,x+stColIndex,pivotStyle.getWidth());
							cell.setCellValue(createHelper.createRichTextString(XMLUtil.XMLDecoder(cellData)));
							setCellPivotStyle(cell,totalYStyle,pivotStyle,"footer");
						}	
					} else if(pivotInfo.getPivotOptionsInfo().getUseHeaderY() || x >= pivotInfo.getAxisXCnt()) {
						// With display type "horizontal" the trailing X total columns stay empty
						// in the footer; otherwise every value column is filled.
						if(!pivotInfo.getPivotOptionsInfo().getGrandTotalDisplayType().equals("horizontal") ||
						   x < (pivotInfo.getTotalColumnCnt()-pivotInfo.getPivotXAxis().getPivotTotal().getLabel().length)) {
							cellData =  data[y*oneRowDataLength+(x-pivotInfo.getAxisXCnt())];
							pivotStyle = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("sum");
							cell = getCell(row,x+stColIndex,pivotStyle.getWidth());
							String pattern = pivotInfo.getPivotOptionsInfo().getSumFormat();
							// Same numeric handling as the body, but keyed on the sum format
							// option instead of the cell style's format; only the plain-text path
							// without a format is XML-decoded.
							if(pattern.length()>0) {
								boolean flag = cellData.replaceAll(",","").matches("-?([0-9]+\\.?[0-9]*|\\.[0-9]+)");
								if(flag) {
									cellData = cellData.replaceAll(",","");
									if(pivotInfo.getPivotOptionsInfo().getUseDataFormat().equals("true")) {
										cell.setCellValue(Double.parseDouble(cellData));	
									} else {
										NumberFormat fmt1 = NumberFormat.getInstance();
										String formatValue = fmt1.format(Double.parseDouble(cellData));
										cell.setCellValue(createHelper.createRichTextString(formatValue));
									}
								} else {
									cell.setCellValue(createHelper.createRichTextString(cellData));
								}
							} else {
								cell.setCellValue(createHelper.createRichTextString(XMLUtil.XMLDecoder(cellData)));
							}
							setCellPivotStyle(cell,sumStyle,pivotStyle,"footer");
						}	
					}
				}
				// stRowIndex advances per row, so after the footer it points at the first free
				// row.
				stRowIndex++;
			}
			// preRowIndex still holds the footer's first row here, as set at the end of makeBody.
			for(int i = 0;i < mergeInfoVt.size();i++) {
				MergeCellInfo mergeInfo = mergeInfoVt.elementAt(i);
				mergeRegion(preRowIndex+mergeInfo.getY(),stColIndex+mergeInfo.getX(),
							mergeInfo.getRowSpan(),mergeInfo.getColSpan(),HorizontalAlignment.CENTER);
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * cellData의 문자열 데이터를 숫자 cellData로 컨버젼<BR>
	 *
	 * @param cellData String
	 * @param displayFormat String
	 * @return double
	 */		
	private double getCellNumberValue(String cellData,String displayFormat) {
		// Keeps only digits, dots and minus signs, then parses; a display format containing %
		// divides by 100. Example: "12.5%" with format "0.0%" gives 0.125. Text with no digits
		// left, such as an empty string, makes parseDouble throw NumberFormatException.
		double retValue = 0;
		cellData = cellData.replaceAll("[^\\d.-]*","");
		if(displayFormat.indexOf("%") > -1) {
			retValue = Double.parseDouble(cellData)/100;
		} else {
			retValue = Double.parseDouble(cellData);
		}
		return retValue;
	}
	
	/**
	 * cell의 배경화면색을 설정<BR>
	 *
	 * @param cs CellStyle
	 * @param colorStr String
	 * @return CellStyle
	 */		
	private CellStyle setCellBackground(CellStyle cs, String colorStr) {
		// Accepts "#RRGGBB" or "#RGB", "rgb(r, g, b)" or a POI color name. For .xlsx, hex and rgb
		// values become exact XSSF colors and names become indexed colors; for .xls everything
		// becomes a palette index, with hex matched by findSimilarColor. Names must already be
		// uppercase.
		if(xlsxFlag == 1) {
			if(colorStr.indexOf("#") == 0) {
				((XSSFCellStyle) cs).setFillForegroundColor(getXSSFColor(colorStr.toUpperCase()));
			} else if(colorStr.toLowerCase().indexOf("rgb(") > -1) { 
				// Example: "rgb(255, 0, 16)" loses the wrapper and spaces, splits into 255, 0 and
				// 16, and getRGBString turns that into "#FF0010".
				String[] rgbcolor = colorStr.replaceAll("rgb\\(", "").replaceAll("\\)","").replaceAll(" ","").split(",");
				String rgb = getRGBString(rgbcolor);
				((XSSFCellStyle) cs).setFillForegroundColor(getXSSFColor(rgb));
			} else {
				((XSSFCellStyle) cs).setFillForegroundColor(getColor(colorStr.toUpperCase(),8));
			}
		} else {
			if(colorStr.toLowerCase().indexOf("rgb(") > -1) { 
				String[] rgbcolor = colorStr.replaceAll("rgb\\(", "").replaceAll("\\)","").replaceAll(" ","").split(",");
				String rgb = getRGBString(rgbcolor);
				cs.setFillForegroundColor(getColor(rgb,11));
			} else {
				cs.setFillForegroundColor(getColor(colorStr.toUpperCase(),11));
			}
			
		}
		return cs;
	}
	
	/**
	 * rgb값 배열을 hex string으로 변경<BR>
	 *
	 * @param rgbcolor String Array
	 * @return String
	 */
	private String getRGBString(String[] rgbcolor) {
		// Each component is parsed as decimal and written as hex padded to two digits; components
		// must lie in 0-255 for a six-digit result, and fewer than three entries throw
		// ArrayIndexOutOfBoundsException.
		String r = Integer.toHexString(Integer.parseInt(rgbcolor[0]));
		String g = Integer.toHexString(Integer.parseInt(rgbcolor[1]));
		String b = Integer.toHexString(Integer.parseInt(rgbcolor[2]));
		if(r.length() == 1)r = "0"+r;
		if(g.length() == 1)g = "0"+g;
		if(b.length() == 1)b = "0"+b;
		String rgb = "#" + r+g+b;
		return rgb.toUpperCase();
		
	}  
	
	/**
	 * 3자리 또는 6자리 hex color string을 rgb 배열로 변환<BR>
	 *
	 * @param bgColor String
	 * @return int 배열
	 */
	private int[] colorToByte(String bgColor) {
		// Returns {0,0,0} for anything not starting with '#'. A three-digit form is widened by
		// doubling each digit, so "#1A2" becomes "11AA22" and yields 17, 170, 34. After '#'
		// exactly three or at least six hex digits are required, else substring throws.
		int[] intArr = {0,0,0};
		if(bgColor.indexOf("#") == 0) {
			String colorString = bgColor.substring(1);
			if (colorString.length() == 3) {
				String shortColor = colorString;
				colorString = String.valueOf(shortColor.charAt(0));
				colorString += String.valueOf(shortColor.charAt(0));
				colorString += String.valueOf(shortColor.charAt(1));
				colorString += String.valueOf(shortColor.charAt(1));
				colorString += String.valueOf(shortColor.charAt(2));
				colorString += String.valueOf(shortColor.charAt(2));
			}
			String redColor = colorString.substring(0,2);
			String greenColor = colorString.substring(2,4);
			String blueColor = colorString.substring(4,6); 
			intArr[0] =Integer.valueOf(redColor, 16);
			intArr[1] =Integer.valueOf(greenColor, 16);
			intArr[2] =Integer.valueOf(blueColor, 16);
		} 
		return intArr;
	}
	
	private XSSFColor getXSSFColor(String bgColor) {
		// Builds an exact RGB color for .xlsx styles and fonts from a hex string; input without
		// '#' yields black through colorToByte.
		int[] colorArr = colorToByte(bgColor);
		return new XSSFColor(new Color(colorArr[0], colorArr[1], colorArr[2]), new DefaultIndexedColorMap());
	}
	private XSSFColor getXSSFFontColor(String bgColor) {
		// Swaps exact uppercase black and white hex strings before conversion, so black becomes
		// white and white becomes black; any other color passes through unchanged.
		if("#000000".equals(bgColor)|| "#000".equals(bgColor)) 
			bgColor = "#FFFFFF";
		else if("#FFFFFF".equals(bgColor)|| "#FFF".equals(bgColor)) 
			bgColor = "#000000";
		
		int[] colorArr = colorToByte(bgColor);
		return new XSSFColor(new Color(colorArr[0], colorArr[1], colorArr[2]), new DefaultIndexedColorMap());
	}
	
	/**
	 * string type 색상을 short type 색상으로 변환<BR>
	 *
	 * @param bgColor String
	 * @param colorCode 
	 * @return Short
	 */
	private short getColor(String bgColor, int colorCode) {
		// A hex color on .xlsx yields index 8 here; the callers shown route .xlsx hex colors to
		// getXSSFColor instead. On .xls the custom palette's closest color index is returned.
		// Names map to the indexes of the same-named POI IndexedColors constants and are matched
		// exactly, so callers uppercase them; unknown names give 0.
		if(bgColor.indexOf("#") == 0) {
			if(xlsxFlag == 1) {
				return 8;
			} else {
				int[] colorArr = colorToByte(bgColor);
				HSSFPalette pallet =((HSSFWorkbook) workbook).getCustomPalette();
				HSSFColor color = pallet.findSimilarColor((byte)colorArr[0], (byte)colorArr[1], (byte)colorArr[2]);
				return color.getIndex();
			}
		} else {
			if("BLACK".equals(bgColor)) {
				return 8;
			} else if("WHITE".equals(bgColor)) {
				return 9;
			} else if("RED".equals(bgColor)) {
				return 10;
			} else if("BRIGHT_GREEN".equals(bgColor)) {
				return 11;
			} else if("BLUE".equals(bgColor)) {
				return 12;
			} else if("YELLOW".equals(bgColor)) {
				return 13;
			} else if("PINK".equals(bgColor)) {
				return 14;
			} else if("TURQUOISE".equals(bgColor)) {
				return 15;
			} else if("DARK_RED".equals(bgColor)) {
				return 16;
			} else if("GREEN".equals(bgColor)) {
				return 17;
			} else if("DARK_BLUE".equals(bgColor)) {
				return 18;
			} else if("DARK_YELLOW".equals(bgColor)) {
				return 19;
			} else if("VIOLET".equals(bgColor)) {
				return 20;
			} else if("TEAL".equals(bgColor)) {
				return 21;
			} else if("GREY_25_PERCENT".equals(bgColor)) {
				return 22;
			} else if("GREY_50_PERCENT".equals(bgColor)) {
				return 23;
			} else if("CORNFLOWER_BLUE".equals(bgColor)) {
				return 24;
			} else if("MAROON".equals(bgColor)) {
				return 25;
			} else if("LEMON_CHIFFON".equals(bgColor)) {
				return 26;
			} else if("ORCHID".equals(bgColor)) {
				return 28;
			} else if("CORAL".equals(bgColor)) {
				return 29;
			} else if("ROYAL_BLUE".equals(bgColor)) {
				return 30;
			} else if("LIGHT_CORNFLOWER_BLUE".equals(bgColor)) {
				return 31;
			} else if("SKY_BLUE".equals(bgColor)) {
				return 40;
			} else if("LIGHT_TURQUOISE".equals(bgColor)) {
				return 41;
			} else if("LIGHT_GREEN".equals(bgColor)) {
				return 42;
			} else if("LIGHT_YELLOW".equals(bgColor)) {
				return 43;
			} else if("PALE_BLUE".equals(bgColor)) {
				return 44;
			} else if("ROSE".equals(bgColor)) {
				return 45;
			} else if("LAVENDER".equals(bgColor)) {
				return 46;
			} else if("TAN".equals(bgColor)) {
				return 47;
			} else if("LIGHT_BLUE".equals(bgColor)) {
				return 48;
			} else if("AQUA".equals(bgColor)) {
				return 49;
			} else if("LIME".equals(bgColor)) {
				return 50;
			} else if("GOLD".equals(bgColor)) {
				return 51;
			} else if("LIGHT_ORANGE".equals(bgColor)) {
				return 52;
			} else if("ORANGE".equals(bgColor)) {
				return 53;
			} else if("BLUE_GREY".equals(bgColor)) {
				return 54;
			} else if("GREY_40_PERCENT".equals(bgColor)) {
				return 55;
			} else if("DARK_TEAL".equals(bgColor)) {
				return 56;
			} else if("SEA_GREEN".equals(bgColor)) {
				return 57;
			} else if("DARK_GREEN".equals(bgColor)) {
				return 58;
			} else if("OLIVE_GREEN".equals(bgColor)) {
				return 59;
			} else if("BROWN".equals(bgColor)) {
				return 60;
			} else if("PLUM".equals(bgColor)) {
				return 61;
			} else if("INDIGO".equals(bgColor)) {
				return 62;
			} else if("GREY_80_PERCENT".equals(bgColor)) {
				return 63;
			} else if("AUTOMATIC".equals(bgColor)) {
				return 64;
			} else {
				return 0;
			}
		}
	}
	
	/**
	 * pivot style 지정<BR>
	 */	
	private void makePivotCellStyle() {
		// Fills each of the nine role templates from the style map entry of the same key; a
		// missing key leaves that template as a default style.
		PivotExcelStyle ps = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("axisL");
		if(ps != null) {
			initPivotCellStyle(axisLStyle,ps);
		}
		ps = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("axisR");
		if(ps != null) {
			initPivotCellStyle(axisRStyle,ps);
		}
		ps = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("axisB");
		if(ps != null) {
			initPivotCellStyle(axisBStyle,ps);
		}
		ps = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("headerX");
		if(ps != null) {
			initPivotCellStyle(headerXStyle,ps);
		}
		ps = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("headerY");
		if(ps != null) {
			initPivotCellStyle(headerYStyle,ps);
		}
		ps = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("totalX");
		if(ps != null) {
			initPivotCellStyle(totalXStyle,ps);
		}		
		ps = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("totalY");
		if(ps != null) {
			initPivotCellStyle(totalYStyle,ps);
		}
		ps = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("body");
		if(ps != null) {
			initPivotCellStyle(bodyStyle,ps);
		}
		ps = (PivotExcelStyle)pivotInfo.getPivotOptionsInfo().getPivotStyle().get("sum");
		if(ps != null) {
			initPivotCellStyle(sumStyle,ps);
		}
	}
	
	/**
	 * pivot style 초기화<BR>
	 *
	 * @param cellStyle CellStyle
	 * @param pivotStyle PivotExcelStyle
	 */		
	private void initPivotCellStyle(CellStyle cellStyle, PivotExcelStyle pivotStyle) {
		try {
			// Every template gets thin black borders on all sides. The fill is an exact color for
			// .xlsx hex values and an indexed color otherwise, with an empty color treated as
			// WHITE.
			cellStyle.setBorderBottom(BorderStyle.THIN);
			cellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
			cellStyle.setBorderLeft(BorderStyle.THIN);
			cellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
			cellStyle.setBorderRight(BorderStyle.THIN);
			cellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
			cellStyle.setBorderTop(BorderStyle.THIN);
			cellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
			if(xlsxFlag == 1) {
				if(pivotStyle.getBgColor().indexOf("#") == 0) {
					((XSSFCellStyle) cellStyle).setFillForegroundColor(getXSSFColor(pivotStyle.getBgColor()));
				} else {
					cellStyle.setFillForegroundColor(getColor(pivotStyle.getBgColor().equals("") ? "WHITE" : pivotStyle.getBgColor(),12));	
				}
			} else {
				cellStyle.setFillForegroundColor(getColor(pivotStyle.getBgColor().equals("") ? "WHITE" : pivotStyle.getBgColor(),12));
			}
			
			String headerFontName = pivotStyle.getFontName();
			String headerFontSize = pivotStyle.getFontSize();
			String headerFontColor = pivotStyle.getFontColor();
			// A font is built only when name, size or color is set; setFontStyle throws on a size
			// that is not an integer once "px" is removed, and the catch below then skips the wrap
			// and fill-pattern steps.
			if(!headerFontName.equals("") || !headerFontSize.equals("") || !headerFontColor.equals("")) {
				setFontStyle(cellStyle, headerFontName, headerFontSize, headerFontColor);
			}
			if(pivotInfo.getPivotOptionsInfo().getBodyWordwrap()) {
				cellStyle.setWrapText(true);
			}
			
			// The foreground color shows only with a solid fill pattern, so this is what makes the
			// fill chosen above appear.
			cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		}catch(Exception e) {
			LogUtil.exception("[PivotExcelDocument] initPivotCellStyle error.",e);
		}

	}
	
	/**
	 * 셀에 pivot style을 적용<BR>
	 *
	 * @param cell Cell
	 * @param cellStyle CellStyle
	 * @param pivotStyle PivotExcelStyle
	 * @param type String
	 */	
	private void setCellPivotStyle(Cell cell, CellStyle cellStyle, PivotExcelStyle pivotStyle, String type) {
		
		// Gives a cell a style derived from a role template plus the pivot style's alignment, data
		// format, background and font. Styles are cached in noneUserCellStyle by a key of the cell
		// type and all style and format strings, so cells with the same look share one CellStyle
		// and the workbook's style count stays bounded. The template is not in the key; each call
		// site passes the template and the style map entry of the same role.
		CellStyle cs = null;
		
		HorizontalAlignment halign = getTextAlign(pivotStyle.getTextAlign()); 
		
		String styleKey = "";
		String cellBackgroundColor = pivotStyle.getBgColor();
		if(cellBackgroundColor.equals("")) {
			cellBackgroundColor = "WHITE";
		}
		// The key uses the raw background string, so an empty color and an explicit "WHITE" give
		// two keys for equal styles.
		styleKey = "ID"+type+pivotStyle.getBgColor()+pivotStyle.getFontName()+pivotStyle.getFontSize()+
		           pivotStyle.getFontColor()+pivotStyle.getFontWeight()+pivotStyle.getTextAlign()+pivotStyle.getFormat()+
		           pivotStyle.getWidth()+pivotInfo.getPivotOptionsInfo().getBodyFormat()+pivotInfo.getPivotOptionsInfo().getSumFormat();
		CellStyle tmpcs = noneUserCellStyle.get(styleKey);
		if(tmpcs==null)
		{
			cs = workbook.createCellStyle();
			cs.cloneStyleFrom(cellStyle);
			cs.setAlignment(halign);
			cs.setVerticalAlignment(VerticalAlignment.CENTER);

			// Body and footer cells take the options' body or sum format when useDataFormat is
			// "true"; a format ending in 0 gets "_ ", any other gets "0_ ", so "#,##0" becomes
			// "#,##0_ " and "#,##" becomes "#,##0_ ". In Excel formats "_ " pads the right edge by
			// a space's width. Header cells, or any cell with data format off, use the pivot
			// style's own format.
			if(pivotInfo.getPivotOptionsInfo().getUseDataFormat().equals("true") && type.equals("body")) {
				String bodyFormat = pivotInfo.getPivotOptionsInfo().getBodyFormat();
				if(bodyFormat.length() > 0) {
					if(bodyFormat.charAt(bodyFormat.length()-1) == (int)'0') {
						bodyFormat += "_ ";
					} else {
						bodyFormat += "0_ ";
					}
					DataFormat format = workbook.createDataFormat();
					cs.setDataFormat(format.getFormat(bodyFormat));	
				}	
			} else if(pivotInfo.getPivotOptionsInfo().getUseDataFormat().equals("true") && type.equals("footer")) {
				String footerFormat = pivotInfo.getPivotOptionsInfo().getSumFormat();
				if(footerFormat.length() > 0) {
					if(footerFormat.charAt(footerFormat.length()-1) == (int)'0') {
						footerFormat += "_ ";
					} else {
						footerFormat += "0_ ";
					}
					DataFormat format = workbook.createDataFormat();
					cs.setDataFormat(format.getFormat(footerFormat));
				}
			} else {
				if(pivotStyle.getFormat().length()>0) {
					Short shortDataFormat = createHelper.createDataFormat().getFormat(pivotStyle.getFormat());
					cs.setDataFormat(shortDataFormat);	
				}
			}
			
			// A background is set only for non-white colors; other cells keep the template fill
			// that initPivotCellStyle already set.
			if(!cellBackgroundColor.equals("WHITE")) {
				setCellBackground(cs,cellBackgroundColor);
			}
			// A new font is created for each newly cached style and replaces the template's font
			// entirely, so font settings come only from this pivot style. A size such as "12px"
			// becomes 12 points; bold applies only to a case-insensitive "bold".
			Font font = null;
	        XSSFFont xfont = null;
	        Object o = null;
	        if(xlsxFlag == 1) {
	        	xfont = (XSSFFont)workbook.createFont();
	        	o = xfont;
	        } else {
	        	//new HSSFFont
	        	o = workbook.createFont();
	        }
	        if(!pivotStyle.getFontColor().equals("")) {
	        	if(xlsxFlag ==1 ) {
		        	if(pivotStyle.getFontColor().indexOf("#") == 0 && xfont!=null){
		        		xfont.setColor(getXSSFColor(pivotStyle.getFontColor().toUpperCase()));
		        	} else {
		        		((Font)o).setColor(getColor(pivotStyle.getFontColor().toUpperCase(),8));
		        	}	
	        	} else {
	        		((Font)o).setColor(getColor(pivotStyle.getFontColor().toUpperCase(),8));
	        	}
	            
	        }
	        if(!pivotStyle.getFontSize().equals("")) {
	        	String size = pivotStyle.getFontSize().replaceAll("px","");
	        	int fontsize = Integer.parseInt(size.replaceAll("px",""),10);
	        	((Font)o).setFontHeightInPoints((short) (fontsize));
	        }
	        if(!pivotStyle.getFontName().equals("")) {
	        	((Font)o).setFontName((pivotStyle.getFontName()));
	        }
	        if(!pivotStyle.getFontWeight().equals("")&&pivotStyle.getFontWeight().toLowerCase().equals("bold")) {
	        	((Font)o).setBold(true);
	        }
	        cs.setFont((Font)o);
	        // Cached only after every setting is applied, so a later cache hit gets a complete
	        // style.
	        noneUserCellStyle.put(styleKey,cs);
		}else
		{
			cs = tmpcs;
		}
		
		cell.setCellStyle(cs);
	}
	
	/**
	 * etc 설정을 위한 스타일 설정<BR>
	 */		
	private void setEtcCellStyle() {
		// Each etc item gets its own new style, made current through cellStyle, so setCellStyle
		// and setCellColor change only the item being written and its merged cells.
		cellEtcStyle = workbook.createCellStyle();
		cellStyle	= cellEtcStyle;
	}
	
	/**
	 * 셀에 스타일을 지정한다<BR>
	 *
	 * @param cell Cell
	 * @param halign HorizontalAlignment
	 * @param valign VerticalAlignment
	 */		
	private void setCellStyle(Cell cell, HorizontalAlignment halign, VerticalAlignment valign) {
		
		// Changes alignment on the shared current style itself, so every cell already given that
		// style shows the latest alignment.
		cellStyle.setAlignment(halign);
		cellStyle.setVerticalAlignment(valign);
		cell.setCellStyle(cellStyle);
	}
	
	/**
	 * style을 필터링<BR>
	 *
	 * @param applystyle1 String
	 * @param style String
	 * @return 
	 */	
	public static boolean getStyleFilter(String applystyle1,String style) {
		
		// The first argument is a comma list of key:value pairs; the result is true when any key,
		// the text before the first ':', equals style exactly. Example: ("bold:1,color:red",
		// "color") gives true, while ("bold:1", "bo") gives false.
		boolean result =false;
		String[] styleArray =applystyle1.split(",");
		for(int i = 0;i<styleArray.length;i++) {
			String[] StyleKey = styleArray[i].split(":");
			if(StyleKey[0].equals(style)) {
				result= true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * align값 설정<BR>
	 *
	 * @param type String
	 * @return HorizontalAlignment
	 */		
	private HorizontalAlignment getTextAlign(String type) {
		HorizontalAlignment align = null;
		// Case-sensitive; anything other than "left" or "right", including an empty string,
		// centers. A null value throws NullPointerException.
		if(type.equals("center"))
			align = HorizontalAlignment.CENTER;
		else if(type.equals("left"))
			align = HorizontalAlignment.LEFT;
		else if(type.equals("right"))
			align = HorizontalAlignment.RIGHT;
		else
			align = HorizontalAlignment.CENTER;
		return align;
	}
	
	/**
	 * font style 설정<BR>
	 *
	 * @param cs CellStyle
	 * @param fontName String
	 * @param fontSize String
	 * @param fontColor String
	 */			
	private void setFontStyle(CellStyle cs, String fontName, String fontSize, String fontColor) {
		// Builds a fresh font and sets it on the given style; empty arguments leave that font
		// attribute at the workbook default.
		Font font = null;
        XSSFFont xfont = null;
        Object o = null;
        if(xlsxFlag == 1) {
        	xfont = (XSSFFont)workbook.createFont();
        	o = xfont;
        } else {
        	//new HSSFFont
        	o = workbook.createFont();
        }
        if(!fontName.equals("")) {
        	((Font)o).setFontName(fontName);
        }
        if(!fontSize.equals("")) {
        	// A "px" suffix is stripped, and the rest must be a plain integer.
        	int nFontSize = Integer.parseInt(fontSize.replaceAll("px","")); 
        	((Font)o).setFontHeightInPoints((short)nFontSize);
        }
        if(!fontColor.equals("")) {
        	if(xlsxFlag == 1) {
        		if(fontColor.indexOf("#") == 0 && xfont!=null){
        			xfont.setColor(getXSSFColor(fontColor.toUpperCase()));
        		} else {
        			xfont.setColor(getColor(fontColor.toUpperCase(),8));
        		}	
        	} else {
        		((Font)o).setColor(getColor(fontColor.toUpperCase(),8));
        	}
        }
        cs.setFont((Font)o);
	}
	
	/**
	 * 셀에 배경화면색을 설정<BR>
	 *
	 * @param cell Cell
	 * @param color String
	 */		
	private void setCellColor(Cell cell, String color) {
		// Recolors the current etc style itself, not a copy, and reapplies it to the cell, so
		// every cell sharing that style gets the color too.
		if(xlsxFlag == 1) {
			if(color.indexOf("#") == 0 ){
				((XSSFCellStyle) cellStyle).setFillForegroundColor(getXSSFColor(color.toUpperCase()));
			} else {
				((XSSFCellStyle) cellStyle).setFillForegroundColor(getColor(color.toUpperCase(),8));
			}	
		} else {
			cellStyle.setFillForegroundColor(getColor(color,15));
		}
		
		cell.setCellStyle(cellStyle);
	}
	
	/**
	 * Row를 얻는다.<BR>
	 *
	 * @param index int
	 * @return Row
	 */		
	private Row getRow(int index) {
		
		// Every call first resets workingSheet to the main sheet, and an overflow row then moves
		// it to the overflow sheet, so workingSheet always reflects the last row fetched. Rows
		// below maxExcelRowSize stay on the main sheet at their own index.
		Sheet sheet = getWorkingSheet();
		
		// Rows are split across sheets of maxExcelRowSize rows each. For example, with 1000000
		// rows per sheet, index 2500000 gives sheetIndex 2 and local row 500000. That row lands on
		// the sheet returned by getWorkingSheet(sheetIndex), whose name is sheetName+"_1".
		int sheetIndex = Math.abs(index/maxExcelRowSize);
		
		if(sheetIndex > 0) {
			sheet = getWorkingSheet(sheetIndex);
			index-=(maxExcelRowSize*sheetIndex);
		}
		// Existing rows are reused, so sections and etc cells that share a row write into the same
		// Row.
		Row row = sheet.getRow(index);
		if(row == null) {
			row = sheet.createRow(index);
		}return row;
	}
	
	/**
	 * cell을 얻는다.<BR>
	 *
	 * @param row Row
	 * @param index int
	 * @param width int
	 * @return Cell
	 */	
	private Cell getCell(Row row, int index, int width) {
		return getCell(row,index);
	}
	
	/**
	 * cell을 얻는다.<BR>
	 *
	 * @param row Row
	 * @param index int
	 * @return Cell
	 */		
	private Cell getCell(Row row, int index) {
		// Get-or-create, so writing a position twice keeps the existing cell and only replaces its
		// value and style.
		Cell cell = row.getCell(index);
		if(cell == null) {
			cell = row.createCell(index);
		}return cell;
	}
	
	/**
	 * sheet 인스턴스를 얻는다.<BR>
	 *
	 * @return Sheet
	 */		
	private Sheet getWorkingSheet() {
		// Through getSheet this also makes the main sheet the selected tab.
		workingSheet = getSheet(sheetName);
		return workingSheet;
	}
	
	/**
	 * sheet 인스턴스를 얻는다.<BR>
	 *
	 * @param sheetIndex int
	 * @return Sheet
	 */		
	private Sheet getWorkingSheet(int sheetIndex) {
		// The sheet name follows the sheetIndex argument, so the first overflow block goes to the
		// sheet named sheetName+"_0".
		lastSheetIndex = sheetIndex-1;
		// lastSheetIndex records the suffix of the overflow sheet reached last.
		workingSheet = getSheet(sheetName+"_"+lastSheetIndex);
		return workingSheet;
	}
	
	/**
	 * 엑셀 workbook을 write한다.<BR>
	 *
	 * @param os OutputStream
	 */		
	public void write(OutputStream os) {
		try {
			// Freeze panes and print setup apply only to workingSheet, the sheet reached last. The
			// option is "columns,rows" or "columns,rows,leftmost column,top row"; any other number
			// of parts is ignored, and a number that fails to parse is logged while writing
			// continues.
			String freezePane = pivotInfo.getPivotOptionsInfo().getFreezePane();
			String[] freezeArr = freezePane.split(",");
			if ( freezeArr.length == 2 ){
				int x = Integer.parseInt(freezeArr[0].trim());
				int y = Integer.parseInt(freezeArr[1].trim());
				workingSheet.createFreezePane(x,y);
			}else if( freezeArr.length == 4 ){
				int x = Integer.parseInt(freezeArr[0].trim());
				int y = Integer.parseInt(freezeArr[1].trim());
				int xOffset = Integer.parseInt(freezeArr[2].trim());
				int yOffset = Integer.parseInt(freezeArr[3].trim());
				workingSheet.createFreezePane(x,y,xOffset,yOffset); 
			}
		} catch(Exception e) {
		    LogUtil.exception("[ExcelDocument.write] FreezePane Number parse Error.",e);
		}

		PrintSetup printSetup;
		// Only IOException is caught in this block, so a non-numeric fit width, fit height or
		// scale propagates out of write before the workbook is written.
		try {
			printSetup = workingSheet.getPrintSetup();
			if ( pivotInfo.getPivotOptionsInfo().getFitToPage()) {
				// .xlsx sheets turn on fit-to-page and .xls sheets set autobreaks instead; fit
				// width and height then give the number of pages across and down.
				if(xlsxFlag == 1) {
					workingSheet.setFitToPage(true);
				} else {
					workingSheet.setAutobreaks(true);
				}
				int fitWidth = Integer.parseInt(pivotInfo.getPivotOptionsInfo().getFitWidth());
				int fitHeight = Integer.parseInt(pivotInfo.getPivotOptionsInfo().getFitHeight());
				printSetup.setFitWidth((short)fitWidth);
				printSetup.setFitHeight((short) fitHeight);
				String sPageSize = pivotInfo.getPivotOptionsInfo().getPageSize();
				// Page sizes other than A3, A5 and B4 fall back to the A4 code.
				int nPageSize = 9;
				if (sPageSize.equals("A4")) nPageSize = 9;//HSSFPrintSetup.A4_PAPERSIZE;
				else if (sPageSize.equals("A3")) nPageSize = 8;//HSSFPrintSetup.A3_PAPERSIZE;
				else if (sPageSize.equals("A5")) nPageSize = 11;//HSSFPrintSetup.A5_PAPERSIZE;
				else if (sPageSize.equals("B4")) nPageSize = 12;//HSSFPrintSetup.B4_PAPERSIZE;
				printSetup.setPaperSize((short)nPageSize);
			} else {
				// Scale is applied only when fit-to-page is off and the value is not exactly
				// "100".
				if(!pivotInfo.getPivotOptionsInfo().getScale().equals("100")) {
					int scale = Integer.parseInt(pivotInfo.getPivotOptionsInfo().getScale());
					printSetup.setScale((short) scale);
				}
			}
			if ( pivotInfo.getPivotOptionsInfo().getLandScape())  {
				printSetup.setLandscape(true);
			}
			// For a streaming workbook this also writes the rows flushed to temporary storage, so
			// dispose() must come after this call, not before.
			workbook.write(os);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * etc 설정을 만든다.<BR>
	 *
	 * @param etcVector Vector
	 */	
	public void makeEtcInfo(Vector etcVector) {
		// Writes free-form cells such as titles at absolute row and column positions, without the
		// stRowIndex or stColIndex offsets. Missing text attributes default to empty, spans of 0
		// to 1 and drawBorder to "true". Each item gets a fresh style with optional thin borders,
		// a white solid fill, optional wrap and font, then its own background; merged regions are
		// collected and added after all items are written.
		MergeCellInfo mergeInfo ;
		Vector mergeVt = new Vector();
		
		for(int i = 0;i < etcVector.size();i++) {
			PivotExcelEtc etcInfo = (PivotExcelEtc)etcVector.elementAt(i);
			int rowIndex = etcInfo.getRowIndex(); 
			int colIndex = etcInfo.getColIndex();
			int rowSpan = etcInfo.getRowSpan();
			int colSpan = etcInfo.getColSpan();
			int height = 0;
			String textAlign = etcInfo.getTextAlign();
			String text = etcInfo.getText();
			//converting된 text는 xml에 반드시 decoding후 처리되어야 한다.
			text = XMLUtil.XMLDecoderExt(text);
			String bgColor = etcInfo.getBgColor();
			String fontSize = etcInfo.getFontSize();
			String fontName = etcInfo.getFontName();
			String color = etcInfo.getColor();
			String fontWeight = etcInfo.getFontWeight();
			String drawBorder = etcInfo.getDrawBorder();
			String wordWrap = etcInfo.getWordWrap();
			if(textAlign == null)textAlign = "";
			if(bgColor == null)bgColor = "";
			if(rowSpan == 0)rowSpan = 1;
			if(colSpan == 0)colSpan = 1;
			if(fontSize == null) fontSize = "";
			if(fontName == null) fontName = "";
			if(color == null) color = "";
			if(fontWeight == null) fontWeight = "";
			if(drawBorder == null) drawBorder = "true";
			if(wordWrap == null) wordWrap = "";
			
			setEtcCellStyle();
			if(drawBorder.equals("true")){
				cellEtcStyle.setBorderBottom(BorderStyle.THIN);
				cellEtcStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
				cellEtcStyle.setBorderLeft(BorderStyle.THIN);
				cellEtcStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
				cellEtcStyle.setBorderRight(BorderStyle.THIN);
				cellEtcStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
				cellEtcStyle.setBorderTop(BorderStyle.THIN);
				cellEtcStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());	
			}
			cellEtcStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
			cellEtcStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
			if(wordWrap.equals("true")) {
				cellEtcStyle.setWrapText(true);
			}
			// Alignment matching is case-insensitive here, unlike getTextAlign; anything other
			// than left or right centers.
			HorizontalAlignment textAlignValue = HorizontalAlignment.CENTER;
			if("right".equals(textAlign.toLowerCase()))
				textAlignValue = HorizontalAlignment.RIGHT;
			if("left".equals(textAlign.toLowerCase()))
				textAlignValue = HorizontalAlignment.LEFT;
			
			getWorkingSheet();
			// getRow applies the same splitting across sheets as the body, so an etc row past
			// maxExcelRowSize lands on an overflow sheet.
			Row row = getRow(rowIndex);
			if(height > 0) {
				row.setHeight((short)height);
			}
			Cell cell = getCell(row,colIndex);
			cell.setCellValue(text);
			
			// A font is created only when one of its attributes is set; otherwise the style keeps
			// the workbook's default font.
			if(!color.equals("") || !fontSize.equals("") || !fontName.equals("") || !fontWeight.equals("")) {
				Font font = null;
		        XSSFFont xfont = null;
		        Object o = null;
		        if(xlsxFlag == 1) {
		        	xfont = (XSSFFont)workbook.createFont();
		        	o = xfont;
		        } else {
		        	//new HSSFFont
		        	o = workbook.createFont();
		        }
		        if(!color.equals("")) {
		        	if(xlsxFlag ==1 ) {
			        	if(color.indexOf("#") == 0 && xfont!=null){
			        		xfont.setColor(getXSSFColor(color.toUpperCase()));
			        	} else {
			        		((Font)o).setColor(getColor(color.toUpperCase(),8));
			        	}	
		        	} else {
		        		((Font)o).setColor(getColor(color.toUpperCase(),8));
		        	}
		        }
		        if(!fontSize.equals("")) {
		        	String size = fontSize.replaceAll("px","");
		        	int fontsize = Integer.parseInt(size.replaceAll("px",""),10);
		        	((Font)o).setFontHeightInPoints((short) (fontsize));
		        }
		        if(!fontName.equals("")) {
		        	((Font)o).setFontName((fontName));
		        }
		        if(!fontWeight.equals("")&&fontWeight.toLowerCase().equals("bold")) {
		        	((Font)o).setBold(true);
		        }
				cellEtcStyle.setFont((Font)o);	
			}
			// Alignment and the white fill are applied first; a given background then recolors the
			// same style, so the top-left cell and the merged cells styled next share that color.
			setCellStyle(cell,textAlignValue,VerticalAlignment.CENTER);
			if(!"".equals(bgColor)) {
				setCellColor(cell,bgColor.toUpperCase());	
			}
			
			
			// Covered cells get the item's style at once so borders and fill show across the whole
			// region; the regions themselves are added after the loop.
			if(rowSpan > 1 || colSpan > 1) {
				mergeInfo = new MergeCellInfo(colIndex,rowIndex,colSpan,rowSpan);
				initMergeRegion(mergeInfo.getY(),mergeInfo.getX(),
								mergeInfo.getRowSpan(),mergeInfo.getColSpan(),textAlignValue);
				mergeVt.addElement(mergeInfo);
			}
		}
		for(int i = 0;i < mergeVt.size();i++) {
			mergeInfo = (MergeCellInfo)mergeVt.elementAt(i);
			mergeRegion(mergeInfo.getY(),mergeInfo.getX(),
						mergeInfo.getRowSpan(),mergeInfo.getColSpan(),HorizontalAlignment.CENTER);
		}
	}
	
	/**
	 * merge할 영역의 첫 셀을 제외한 셀에 스타일을 지정한다.<BR>
	 *
	 * @param rowIndex int
	 * @param colIndex int
	 * @param rowSpan int
	 * @param colSpan int
	 * @param textAlignValue HorizontalAlignment
	 */	
	private void initMergeRegion(int rowIndex,int colIndex,int rowSpan,int colSpan, HorizontalAlignment textAlignValue) {
		// Styles every cell of the region except the top-left, which the caller has already
		// styled; styled turns true after the first cell. Example: 2 rows by 2 columns at (r,c)
		// styles (r,c+1), (r+1,c) and (r+1,c+1). Rows and cells are created as needed.
		boolean styled = false;
		if(rowSpan == 0) {
			rowSpan = 1;
		}
		if(colSpan == 0) {
			colSpan = 1;
		}
		Row mergeRow = null;
		for(int i = 0;i < rowSpan;i++) {
			mergeRow = getRow(rowIndex+i);
			for(int j = 0;j < colSpan;j++) {
				Cell mergeCell = getCell(mergeRow,colIndex+j);
				if(styled) {
					setCellStyle(mergeCell,textAlignValue,VerticalAlignment.CENTER);
				}
				styled = true;
			}
		}
	}
	
	/**
	 * 영역을 merge한다.<BR>
	 *
	 * @param rowIndex int
	 * @param colIndex int
	 * @param rowSpan int
	 * @param colSpan int
	 * @param textAlignValue HorizontalAlignment
	 */		
	private void mergeRegion(int rowIndex,int colIndex,int rowSpan,int colSpan, HorizontalAlignment textAlignValue) {
		// Spans of 0 count as 1. Regions always go to workingSheet, the sheet reached last by
		// getRow; when a region starts or ends past maxExcelRowSize, its start row is reduced by
		// whole sheet blocks. Example: 1000000 rows per sheet and rowIndex 1000005 become row 5.
		if(rowSpan == 0) {
			rowSpan = 1;
		}
		if(colSpan == 0) {
			colSpan = 1;
		}
		
		Sheet sheet = workingSheet;
		if(rowIndex > maxExcelRowSize || rowIndex + rowSpan-1 > maxExcelRowSize) {
			int sheetIndex = Math.abs(rowIndex/maxExcelRowSize);
			rowIndex = rowIndex-(sheetIndex*maxExcelRowSize);
		}
		int SY = rowIndex;
		int EY = rowIndex + rowSpan-1;
		int SX = colIndex;
		int EX = colIndex + colSpan-1;
		// A 1x1 range is skipped because POI rejects merged regions that cover a single cell.
		if(!(SY == EY && SX == EX)) {
			sheet.addMergedRegion(new CellRangeAddress(SY, EY, SX, EX));
		}
	}
}
