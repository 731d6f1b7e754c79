/*
 * Wraps one Apache POI XSSFWorkbook so that .xlsx content can be opened from a file or an upload,
 * decrypted with a password where one is given, filled and styled cell by cell, and then written
 * out. Cell access runs getCell → getRow → the workbook's active sheet, and missing sheets, rows
 * and cells are created on demand. Because of that, getSheet(String) should be called before
 * getRow or getCell so that they write to the named sheet. The cellStyles list is shared state:
 * getCell grows it with one style per column and getCellStyle reads it by column index. The
 * remaining helpers set alignment, hex fill colours, thin black borders, column widths, hidden
 * columns and merged ranges.
 */
package renvanix.http.controller.pivot.excel.read;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.filesystem.OfficeXmlFileException;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.DefaultIndexedColorMap;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import renvanix.exception.PostControllerException;
import renvanix.http.controller.grid.excel.read.IExcelDocument;
import renvanix.upload.MultiPartResolver;

public class PivotXLSXImpl implements IExcelDocument{
	
	private XSSFWorkbook workbook;
	private FormulaEvaluator evaluator;
	/**
	 * Grows only when getCell creates a new cell, so after such a call it holds entries for
	 * columns 0 up to the highest column created so far.
	 */
	private List cellStyles = new ArrayList();//cellIndex to cellStyle
	
	/**
	 * The new workbook has no sheets; the first getRow call adds one.
	 */
	public PivotXLSXImpl() {
		workbook = new XSSFWorkbook();
	}

	public PivotXLSXImpl(File file) throws FileNotFoundException, IOException, PostControllerException {
		workbook = new XSSFWorkbook(new FileInputStream(file));
	}
	
	/**
	 * An empty password opens the file as a plain .xlsx package. Any other password treats the
	 * file as an encrypted container. A null password fails at pwd.equals with a
	 * NullPointerException.
	 */
	public PivotXLSXImpl(File file, String pwd) throws FileNotFoundException, IOException, PostControllerException { // support for encryption file.
		
		try{
			if(pwd.equals("")){
				workbook = new XSSFWorkbook(new FileInputStream(file));
			}else{
				try{
					// POI throws OfficeXmlFileException here when the file is an ordinary
					// unencrypted .xlsx zip rather than an encrypted container. That case is
					// reported below as a wrong password.
					POIFSFileSystem pfs = new POIFSFileSystem(new FileInputStream(file));
					EncryptionInfo info = new EncryptionInfo(pfs);
					Decryptor d = Decryptor.getInstance(info);
					// Verification must succeed before getDataStream is called, because the
					// decrypted stream is what XSSFWorkbook parses.
					if(!d.verifyPassword(pwd)) throw new PostControllerException(this.getClass().getName(),MultiPartResolver.DENIED_CODE_202,"The password is incorrect.");
				    InputStream dataStream = d.getDataStream(pfs);
					workbook = new XSSFWorkbook(dataStream);
				}catch(GeneralSecurityException e){
					// Crypto failures reach callers as IOException, with the original exception
					// kept as the cause.
					throw new IOException(e);
				}catch(OfficeXmlFileException ex){
					throw new PostControllerException(this.getClass().getName(),MultiPartResolver.DENIED_CODE_202,"The password is incorrect.");
				}
			}
		}catch(PostControllerException pe){
			throw pe;
		}catch(Exception e){
			throw e;
		}
	}
	
	public PivotXLSXImpl(FileItem file) throws IOException, PostControllerException {
		workbook = new XSSFWorkbook(file.getInputStream());
	}
	
	/**
	 * Same flow as the File constructor above, but it reads the uploaded item's input stream.
	 */
	public PivotXLSXImpl(FileItem file, String pwd) throws IOException, PostControllerException { // support for encryption file.
		
		try{
			if(pwd.equals("")){
				workbook = new XSSFWorkbook(file.getInputStream());
			}else{
				try{
					POIFSFileSystem pfs = new POIFSFileSystem(file.getInputStream());
					EncryptionInfo info = new EncryptionInfo(pfs);
					Decryptor d = Decryptor.getInstance(info);
					if(!d.verifyPassword(pwd)) throw new PostControllerException(this.getClass().getName(),MultiPartResolver.DENIED_CODE_202,"The password is incorrect.");
				    InputStream dataStream = d.getDataStream(pfs);
					workbook = new XSSFWorkbook(dataStream);
				}catch(GeneralSecurityException e){
					throw new IOException(e);
				}catch(OfficeXmlFileException ex){
					throw new PostControllerException(this.getClass().getName(),MultiPartResolver.DENIED_CODE_202,"The password is incorrect.");
				}
			}
		}catch(PostControllerException pe){
			throw pe;
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Returns the existing cell, or null when the cell is absent and createNew is false. The row
	 * is always created if it is missing, even when no cell is created.
	 */
	public Cell getCell(int rowIndex, short colIndex, boolean createNew) {
		XSSFCell cell = getRow(rowIndex).getCell(colIndex);
		if (cell == null && createNew){
			cell = getRow(rowIndex).createCell(colIndex);
			// make sure a style exists for every column up to colIndex
			if((cellStyles.size()-1)<colIndex){
				// The loop adds colIndex - size + 1 styles, which leaves the list size at colIndex
				// + 1. For example, with size 2 and colIndex 5, i runs from 1 to 4 and adds four
				// styles, giving six. The new styles are registered in the workbook but are not
				// attached to the cell.
				for(int i=(cellStyles.size()-1);i<colIndex;i++){
					XSSFCellStyle cellStyle = workbook.createCellStyle();
					cellStyles.add(cellStyle);
				}
			}
		}
		return (Cell)cell;
	}
	
	/**
	 * Throws IndexOutOfBoundsException unless getCell has already created a cell in this column or
	 * a higher one.
	 */
	public XSSFCellStyle getCellStyle(int colIndex) {
		return (XSSFCellStyle)cellStyles.get(colIndex);
	}

	/**
	 * Works on whichever sheet is currently active, so results depend on the last getSheet(String)
	 * call.
	 */
	public XSSFRow getRow(int rowIndex) {
		int selectedTab = workbook.getActiveSheetIndex();

		XSSFSheet sheet = null;
		try{
			sheet = workbook.getSheetAt(selectedTab);
		}catch(Exception e){
			// If the active index cannot be fetched, for example because a new workbook has no
			// sheets yet, a fresh sheet is created and used.
			sheet = workbook.createSheet();
		}
		XSSFRow row = sheet.getRow(rowIndex);
		if (row == null)
			row = sheet.createRow(rowIndex);
			// The return is unconditional; it runs whether the row already existed or was just
			// created.
			return row;
	}
	
	@Override
	public Sheet getSheet(String sheetName) { //Sheet Name
		// Lookup uses the exact name. A missing name creates a new sheet at the end of the
		// workbook.
		XSSFSheet sheet = workbook.getSheet(sheetName);
		if (sheet == null)
			sheet = workbook.createSheet(sheetName);
		// The sheet is looked up by name, which also finds a sheet created just above, and is then
		// made the selected tab and the active sheet so that later getRow calls hit it.
		int sheetIndex = workbook.getSheetIndex(sheetName);
		workbook.setSelectedTab((short)sheetIndex);
		workbook.setActiveSheet(sheetIndex);
			return sheet;
	}
	
	@Override
	public Sheet getSheet(int sheetIndex) throws PostControllerException { //TODO Why do we need to have Sheet Idx with Tab Idx
		XSSFSheet sheet = null;
		try{
			sheet = workbook.getSheetAt(sheetIndex);
			if(sheet == null){
				sheet = workbook.createSheet();
			}
			return sheet;
		}catch(Exception e){
			throw new PostControllerException(this.getClass().getName(),MultiPartResolver.DENIED_CODE_208,"Does not exist Sheet.");
		}
	}

	@Override
	public int getSheetCount(){
		int sheetCnt = 1;
		
		try{
			// Falls back to 1 if the count cannot be read.
			sheetCnt = workbook.getNumberOfSheets();
		}catch(Exception e){
			// keep the default count
		}
		return sheetCnt;
	}
	
	@Override
	public FormulaEvaluator getEvaluator() {
		// A new evaluator is built on each call; the instance is not cached.
		return workbook.getCreationHelper().createFormulaEvaluator();
	}
	
	/**
	 * Parses only the "#RRGGBB" form. For example, "#1A2B3C" gives r=26, g=43, b=60. Input without
	 * a leading '#', an empty string or an unparseable string returns null, because every error is
	 * swallowed.
	 */
	public Color getUserColor(String sHexColor){
		Color rgb = null;
		try{
			if (sHexColor.charAt(0)== '#'){
				sHexColor = sHexColor.substring(1);
				int r = Integer.parseInt(sHexColor.substring(0,2), 16);
				int g = Integer.parseInt(sHexColor.substring(2,4), 16);
				int b = Integer.parseInt(sHexColor.substring(4,6), 16);
				rgb = new Color(r,g,b);
			}
		}catch(Exception e){
			
		}
		return rgb;
	}
	
	public XSSFWorkbook getWorkbook() {
		return workbook;
	}
	 
	public void setAlignment(XSSFCellStyle cellStyle, String textAlign) {
		// Any value other than justify, left or right, including "center" and unknown text, maps
		// to CENTER. Vertical alignment is always set to CENTER.
		if(textAlign.equals("justify")) {
			cellStyle.setAlignment(HorizontalAlignment.JUSTIFY);
		} else if(textAlign.equals("left")) {
			cellStyle.setAlignment(HorizontalAlignment.LEFT);
		} else if(textAlign.equals("right")) {
			cellStyle.setAlignment(HorizontalAlignment.RIGHT);
		} else {
			cellStyle.setAlignment(HorizontalAlignment.CENTER);
		}
		cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
	}

	/**
	 * Copies alignment, borders, data format, fill, hidden, indent, locked and wrap settings. The
	 * target keeps its own top border colour, font and rotation.
	 */
	public void copyStyle(XSSFCellStyle from, XSSFCellStyle to) {
		to.setAlignment(from.getAlignment());
		to.setBorderBottom(from.getBorderBottom());
		to.setBorderLeft(from.getBorderLeft());
		to.setBorderRight(from.getBorderRight());
		to.setBorderTop(from.getBorderTop());
		to.setBottomBorderColor(from.getBottomBorderColor());
		to.setDataFormat(from.getDataFormat());
		to.setFillBackgroundColor(from.getFillBackgroundColor());
		to.setFillForegroundColor(from.getFillForegroundColor());
		to.setFillPattern(from.getFillPattern());
		to.setHidden(from.getHidden());
		to.setIndention(from.getIndention());
		to.setLeftBorderColor(from.getLeftBorderColor());
		to.setLocked(from.getLocked());		
		to.setRightBorderColor(from.getRightBorderColor());		
		to.setVerticalAlignment(from.getVerticalAlignment());
		to.setWrapText(from.getWrapText());
	}
	
	public void setCellStyle(XSSFCell cell, String textAlign, String backgroundColor, XSSFCellStyle cellStyle) {
		try{
			setAlignment(cellStyle, textAlign);

			// A null or blank colour defaults to white, "#FFFFFF".
			if(backgroundColor == null || "".equals(backgroundColor.trim()))	
				backgroundColor = "#FFFFFF";
			
			Color rgb = getUserColor(backgroundColor);
			XSSFColor color = new XSSFColor(rgb, new DefaultIndexedColorMap());
			cellStyle.setFillForegroundColor(color);
			cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
			cell.setCellStyle(cellStyle);
		}catch(Exception e){
			// Any failure is printed and swallowed. Because the style is assigned to the cell
			// last, the cell then keeps its previous style, although the alignment may already
			// have changed on the shared cellStyle.
			e.printStackTrace();
		}
	}

	public void setCellStyle(XSSFCell cell, XSSFCellStyle cellStyle) {
		cell.setCellStyle(cellStyle);
	}

	/**
	 * The comparison includes getIndex, so two styles at different positions in the workbook's
	 * style table compare unequal even if every other property matches.
	 */
	public boolean isCellStyleEquals(XSSFCellStyle cs1, XSSFCellStyle cs2) {
		return cs1.getAlignment()== cs2.getAlignment() &&
		cs1.getHidden()== cs2.getHidden() &&
		cs1.getLocked()== cs2.getLocked() &&
		cs1.getBorderBottom()== cs2.getBorderBottom() &&
		cs1.getBorderLeft()== cs2.getBorderLeft() &&
		cs1.getBorderRight()== cs2.getBorderRight() &&
		cs1.getBorderTop()== cs2.getBorderTop() &&
		cs1.getBottomBorderColor()== cs2.getBottomBorderColor() &&
		cs1.getDataFormat()== cs2.getDataFormat() &&
		cs1.getFillBackgroundColor()== cs2.getFillBackgroundColor() &&
		cs1.getFillForegroundColor()== cs2.getFillForegroundColor() &&
		cs1.getFillPattern()== cs2.getFillPattern() &&
		cs1.getFontIndex()== cs2.getFontIndex() &&
		cs1.getIndention()== cs2.getIndention() &&
		cs1.getIndex()== cs2.getIndex() &&
		cs1.getLeftBorderColor()== cs2.getLeftBorderColor() &&
		cs1.getRightBorderColor()== cs2.getRightBorderColor() &&
		cs1.getRotation()== cs2.getRotation() &&
		cs1.getTopBorderColor()== cs2.getTopBorderColor() &&
		cs1.getVerticalAlignment()== cs2.getVerticalAlignment();
	}

	public void setDefaultBorderStyle(XSSFCellStyle cellStyle) {
		cellStyle.setBorderLeft(BorderStyle.THIN);
		cellStyle.setBorderRight(BorderStyle.THIN);
		cellStyle.setBorderTop(BorderStyle.THIN);
		cellStyle.setBorderBottom(BorderStyle.THIN);	
		Color rgb = getUserColor("#000000");
		XSSFColor color = new XSSFColor(rgb, new DefaultIndexedColorMap());
		cellStyle.setBottomBorderColor(color);
		cellStyle.setLeftBorderColor(color);
		cellStyle.setRightBorderColor(color);
		cellStyle.setTopBorderColor(color);
	}
	
	/**
	 * Each call registers a new style in the workbook with thin black borders on all four sides,
	 * the same settings setDefaultBorderStyle applies to an existing style.
	 */
	public XSSFCellStyle getDefaultCellStyle(){
		XSSFCellStyle cellStyle = getWorkbook().createCellStyle();
		cellStyle.setBorderLeft(BorderStyle.THIN);
		cellStyle.setBorderRight(BorderStyle.THIN);
		cellStyle.setBorderTop(BorderStyle.THIN);
		cellStyle.setBorderBottom(BorderStyle.THIN);	
		Color rgb = getUserColor("#000000");
		XSSFColor color = new XSSFColor(rgb, new DefaultIndexedColorMap());
		cellStyle.setBottomBorderColor(color);
		cellStyle.setLeftBorderColor(color);
		cellStyle.setRightBorderColor(color);
		cellStyle.setTopBorderColor(color);
		return cellStyle;
	}

	public void setColumnHidden(XSSFSheet sheet, String[] hiddenArrayInfo) {
		for (int i = 0; i < hiddenArrayInfo.length; i++) {
			// Column i is hidden only when element i is "true" in any case. Every other value,
			// null included, makes the column visible.
			sheet.setColumnHidden((short)i, Boolean.valueOf(hiddenArrayInfo[i]).booleanValue());
		}
	}
	
	public void setColumnHidden(XSSFSheet sheet, int[] hiddenIndex) {
		for (int i = 0; i < hiddenIndex.length; i++) {
			// Only the listed column indexes are hidden; other columns are left as they are.
			sheet.setColumnHidden((short)hiddenIndex[i], true);
		}
	}

	public void setColumnHidden(XSSFSheet sheet, int hiddenIndex) {
		sheet.setColumnHidden((short)hiddenIndex, true);
	}

	public void setColumnWidth(XSSFSheet sheet, List widthArray) {
		if(widthArray== null) return;
		for (int i = 0; i < widthArray.size(); i++) {
			int width = (Integer)widthArray.get(i);
			// Widths are in 1/256 of a character, so a width of 100 becomes 4800 units, or 18.75
			// characters. Widths above 682 wrap to negative in the short cast. Each element must
			// be an Integer.
			sheet.setColumnWidth((short)i, (short)(48* width));
		}
	}

	public void setMergeRange(XSSFSheet sheet, int rowFrom, short colFrom, int rowTo, short colTo) {
		// Both ends are inclusive, so rows 0 to 1 with columns 0 to 2 merge the range A1:C2.
		CellRangeAddress region = new CellRangeAddress(rowFrom, rowTo, colFrom, colTo);
		sheet.addMergedRegion(region);
	}

	public void write(OutputStream os) throws IOException {
		// Serializes the whole workbook, all sheets and styles, to the given stream.
		workbook.write(os);
	}

}
