/*
 * Wraps an HSSF (.xls) workbook, created empty, read from a file or read from an uploaded item,
 * and offers helpers to fill it: rows and cells on the active sheet, sheets by name or index,
 * colors, styles, hidden columns, widths, merges and the final write. Colors given as #RRGGBB or
 * as a few names become palette indexes in getUserColor, which shares the colorIdx counter across
 * calls so each new color takes a fresh custom slot. getCell grows the per-column cellStyles list
 * that getCellStyle reads, so a column's style exists only after a cell in it was created through
 * getCell.
 */
package renvanix.document;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;

public class ExcelDocument {
	private HSSFWorkbook workbook;
	/**
	 * Next custom palette slot for colors not already in the palette; it starts at the last slot
	 * (0x3F) and goes down with every new color, so the standard colors of the low slots (black 8,
	 * white 9, ...) stay as they are.
	 */
	private int colorIdx = 0x3F;
	/**
	 * One style per column index, created by getCell; entry i belongs to column i.
	 */
	private List cellStyles = new ArrayList();
	public ExcelDocument() {
		this.workbook = new HSSFWorkbook();
	}
    /**
     * Only the binary .xls format is read here.
     */
    public ExcelDocument (File file) throws FileNotFoundException, IOException {
        this.workbook = new HSSFWorkbook(new FileInputStream(file));
    }    
    /**
     * Reads an uploaded workbook from the item's input stream.
     */
    public ExcelDocument (FileItem file) throws IOException {
        this.workbook = new HSSFWorkbook(file.getInputStream());
    }    
    
    /**
     * Returns the cell on the active sheet, creating the row always and the cell only when
     * createNew is set; null when the cell is missing and createNew is false. Creating a cell pads
     * cellStyles to colIndex + 1 entries: with 1 entry and colIndex 2, the loop runs for i = 0 and
     * 1 and adds two styles.
     */
    public HSSFCell getCell(int rowIndex, short colIndex, boolean createNew) {
		HSSFCell cell = getRow(rowIndex).getCell(colIndex);
		if (cell == null && createNew) {
			cell = getRow(rowIndex).createCell(colIndex);
			if (cellStyles.size()-1 < colIndex) {
				for (int i = cellStyles.size()-1; i < colIndex; i++) {
					HSSFCellStyle cellStyle = workbook.createCellStyle();
					cellStyles.add(cellStyle);
				}
			}
		}
		return cell;
	}
    /**
     * Throws if no cell in that column has been created through getCell yet.
     */
    public HSSFCellStyle getCellStyle(int colIndex) {
		return (HSSFCellStyle)cellStyles.get(colIndex);
	}

	/**
	 * Maps a color name, ignoring case, or an empty name to a palette index by passing its hex
	 * value to getUserColor; an unknown name gives 0.
	 */
	public short getNormalColorName(HSSFPalette palette, String colorName) {
		short retIndex = 0;
	
		if ("white".equals(colorName.toLowerCase()) || "".equals(colorName.toLowerCase()) ) 		retIndex = getUserColor(palette, "#FFFFFF");
		if ("orange".equals(colorName.toLowerCase())) 	retIndex = getUserColor(palette, "#FFA500");
		if ("black".equals(colorName.toLowerCase())) 	retIndex = getUserColor(palette, "#000000");
		if ("blue".equals(colorName.toLowerCase())) 	retIndex = getUserColor(palette, "#0000FF");
		if ("brown".equals(colorName.toLowerCase())) 	retIndex = getUserColor(palette, "#A52A2A");
		if ("coral".equals(colorName.toLowerCase())) 	retIndex = getUserColor(palette, "#FF7F50");
		if ("gold".equals(colorName.toLowerCase())) 	retIndex = getUserColor(palette, "#FFD700");
		if ("green".equals(colorName.toLowerCase())) 	retIndex = getUserColor(palette, "#00FF00");
		if ("pink".equals(colorName.toLowerCase())) 	retIndex = getUserColor(palette, "#FFC0CB");
		if ("red".equals(colorName.toLowerCase())) 		retIndex = getUserColor(palette, "#FF0000");	
		if ("indigo".equals(colorName.toLowerCase())) 	retIndex = getUserColor(palette, "#4B0082");
		if ("violet".equals(colorName.toLowerCase())) 	retIndex = getUserColor(palette, "#EE82EE");
		if ("yellow".equals(colorName.toLowerCase())) 	retIndex = getUserColor(palette, "#FFFF00");
		
		return retIndex;
	}	
    /**
     * Works on the active sheet; if reading it throws, as on a workbook with no sheets, a new
     * sheet is created. A missing row is created, so the result is never null.
     */
    public HSSFRow getRow(int rowIndex) {
		int selectedTab = workbook.getActiveSheetIndex();
		HSSFSheet sheet = null;
		try { sheet = workbook.getSheetAt(selectedTab); }
		catch (Exception e) { sheet = workbook.createSheet(); }
		HSSFRow row = sheet.getRow(rowIndex);
		if (row == null) row = sheet.createRow(rowIndex);		
		return row;
	}
    /**
     * Creates the named sheet when it is missing, then selects its tab.
     */
    public HSSFSheet getSheet(String sheetName) {
		HSSFSheet sheet = workbook.getSheet(sheetName);
		if (sheet == null) {
			sheet = workbook.createSheet(sheetName);
		}
		int sheetIndex = workbook.getSheetIndex(sheetName);
		workbook.setSelectedTab((short)sheetIndex);
		return sheet;
	}
	public HSSFSheet getSheet(int sheetIndex) {
		HSSFSheet sheet = null;
		sheet = workbook.getSheetAt(sheetIndex); 
		if (sheet == null) sheet = workbook.createSheet();
		return sheet;
	}    
	/**
	 * Parses #RRGGBB into three bytes and returns the index of an exact palette match if there is
	 * one; otherwise the color is written into the next custom slot, and once colorIdx has reached
	 * white the nearest existing color is used. Strings without # go to getNormalColorName. Any
	 * error, such as a short, empty or non-hex string, is swallowed and gives 0, which
	 * setCellStyle replaces with white.
	 */
	public short getUserColor(HSSFPalette palette, String sHexColor) {
		short retIndex = 0;
		HSSFColor retColor = null;
		try {
			byte bRGBColor[] = new byte[3];
			if (sHexColor.charAt(0) == '#') {
				sHexColor = sHexColor.substring(1);
				// Values above 127, e.g. FF = 255, become negative bytes (-1 here); the palette
				// methods take this signed byte form.
				int parseInt = Integer.parseInt(sHexColor.substring(0, 2), 16);
				bRGBColor[0] = (byte) parseInt;
				parseInt = Integer.parseInt(sHexColor.substring(2, 4), 16);
				bRGBColor[1] = (byte) parseInt;
				parseInt = Integer.parseInt(sHexColor.substring(4, 6), 16);
				bRGBColor[2] = (byte) parseInt;
				retColor = palette.findColor(bRGBColor[0], bRGBColor[1],	bRGBColor[2]);
				if (retColor == null && colorIdx > HSSFColor.HSSFColorPredefined.WHITE.getIndex()) {
					// New colors overwrite the palette slot at colorIdx, e.g. the first new color
					// uses index 0x3F, the next 0x3E, down to the slot above white (9).
					palette.setColorAtIndex((short) colorIdx, bRGBColor[0],	bRGBColor[1], bRGBColor[2]);
					retColor = palette.getColor((short) colorIdx);
					retIndex = (short) colorIdx;
					colorIdx--;
				} else {
					// With no slot left, the nearest palette color is used.
					if (retColor == null)
						retColor = palette.findSimilarColor(bRGBColor[0], bRGBColor[1], bRGBColor[2]);
					retIndex = retColor.getIndex();
				}
			} else {
				retIndex = getNormalColorName(palette, sHexColor);
			}
		} catch (Exception e) {}
		return retIndex;
	}
	public HSSFWorkbook getWorkbook() {
		return workbook;
	}
    /**
     * Only justify, left and right are recognized; anything else centers. Vertical alignment is
     * always set to center.
     */
    public void setAlignment(HSSFCellStyle cellStyle, String textAlign) {		
		if (textAlign.equals("justify")) cellStyle.setAlignment(HorizontalAlignment.JUSTIFY);
		else if (textAlign.equals("left")) cellStyle.setAlignment(HorizontalAlignment.LEFT);
		else if (textAlign.equals("right")) cellStyle.setAlignment(HorizontalAlignment.RIGHT);
        else cellStyle.setAlignment(HorizontalAlignment.CENTER);
		cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
	}
    /**
     * Copies settings one by one, so the target keeps its own identity and index in the workbook.
     */
    public void copyStyle(HSSFCellStyle from, HSSFCellStyle to) {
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
	/**
	 * Sets alignment and a solid fill on the given style object itself, then attaches it to the
	 * cell, so other cells using the same style change too; errors are printed, not thrown.
	 */
	public void setCellStyle(HSSFCell cell, String textAlign, String backgroundColor, HSSFCellStyle cellStyle) {
		try {
			HSSFPalette palette = getWorkbook().getCustomPalette();
			setAlignment(cellStyle, textAlign);
			if (backgroundColor == null || "".equals(backgroundColor.trim())) backgroundColor = "#FFFFFF";
			short colorIndex = getUserColor(palette, backgroundColor);
            // Indexes outside 8..64, including the 0 error value, fall back to 9 (white).
            if (colorIndex < 8 || colorIndex > 64) colorIndex = 9;
			cellStyle.setFillForegroundColor(colorIndex);
			cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
			cell.setCellStyle(cellStyle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
	public void setCellStyle(HSSFCell cell, HSSFCellStyle cellStyle) {
		cell.setCellStyle(cellStyle);
	}	
	/**
	 * True only when every listed property of the two styles matches.
	 */
	public boolean isCellStyleEquals(HSSFCellStyle cs1, HSSFCellStyle cs2) {
		return ((cs1.getAlignment() == cs2.getAlignment())
				&& (cs1.getHidden() == cs2.getHidden())
				&& (cs1.getLocked() == cs2.getLocked())
				&& (cs1.getBorderBottom() == cs2.getBorderBottom())
				&& (cs1.getBorderLeft() == cs2.getBorderLeft())
				&& (cs1.getBorderRight() == cs2.getBorderRight())
				&& (cs1.getBorderTop() == cs2.getBorderTop())
				&& (cs1.getBottomBorderColor() == cs2.getBottomBorderColor())
				&& (cs1.getDataFormat() == cs2.getDataFormat())
				&& (cs1.getFillBackgroundColor() == cs2.getFillBackgroundColor())
				&& (cs1.getFillForegroundColor() == cs2.getFillForegroundColor())
				&& (cs1.getFillPattern() == cs2.getFillPattern())
				&& (cs1.getFontIndex() == cs2.getFontIndex())
				&& (cs1.getIndention() == cs2.getIndention())
				&& (cs1.getIndex() == cs2.getIndex())
				&& (cs1.getLeftBorderColor() == cs2.getLeftBorderColor())
				&& (cs1.getRightBorderColor() == cs2.getRightBorderColor())
				&& (cs1.getRotation() == cs2.getRotation())
				&& (cs1.getTopBorderColor() == cs2.getTopBorderColor())
				&& (cs1.getVerticalAlignment() == cs2.getVerticalAlignment()) );
	}    
    /**
     * Thin borders on all four sides, colored with the palette index found for black by name.
     */
    public void setDefaultBorderStyle(HSSFCellStyle cellStyle) {
        HSSFPalette palette = getWorkbook().getCustomPalette();
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setBottomBorderColor(getUserColor(palette, "black"));
        cellStyle.setLeftBorderColor(getUserColor(palette, "black"));
        cellStyle.setRightBorderColor(getUserColor(palette, "black"));
        cellStyle.setTopBorderColor(getUserColor(palette, "black"));
    }
	/**
	 * Same borders as setDefaultBorderStyle, but on a new style added to the workbook on every
	 * call.
	 */
	public HSSFCellStyle getDefaultCellStyle() {
		HSSFPalette palette = getWorkbook().getCustomPalette();
		HSSFCellStyle cellStyle = getWorkbook().createCellStyle();
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setBottomBorderColor(getUserColor(palette, "black"));
        cellStyle.setLeftBorderColor(getUserColor(palette, "black"));
        cellStyle.setRightBorderColor(getUserColor(palette, "black"));
        cellStyle.setTopBorderColor(getUserColor(palette, "black"));
		return cellStyle;
	}
    /**
     * Column i is hidden when entry i reads as true, ignoring case; any other value, null
     * included, makes it visible, e.g. ["true","no"] hides column 0 and shows column 1.
     */
    public void setColumnHidden(HSSFSheet sheet, String[] hiddenArrayInfo) {
        for (int i = 0;i<hiddenArrayInfo.length;i++) {
            sheet.setColumnHidden((short)i,Boolean.valueOf(hiddenArrayInfo[i]));
        }
    }
    /**
     * Hides each listed column index and never unhides any.
     */
    public void setColumnHidden(HSSFSheet sheet, int[] hiddenIndex) {
        for (int i = 0;i<hiddenIndex.length;i++) {
            sheet.setColumnHidden((short)hiddenIndex[i],true);
        }
    }
    public void setColumnHidden(HSSFSheet sheet, int hiddenIndex) {
    	sheet.setColumnHidden((short)hiddenIndex,true);
    }
    /**
     * Entries must be Integers, and a null list does nothing. Each width is multiplied by 48
     * before POI's setColumnWidth, which counts in 1/256 of a character, so 100 becomes 4800
     * units, about 18.75 characters.
     */
    public void setColumnWidth(HSSFSheet sheet, List widthArray) {
    	if(widthArray == null) return;
        for (int i = 0;i<widthArray.size();i++) {
        	int width = (Integer)widthArray.get(i);
        	sheet.setColumnWidth(i,48 * width);
        }
    }
    
    /**
     * CellRangeAddress takes rows first, then columns, and both bounds are inclusive, so arguments
     * (0, 0, 1, 2) merge rows 0 to 1 and columns 0 to 2.
     */
    public void setMergeRange(HSSFSheet sheet, int rowFrom, short colFrom, int rowTo, short colTo) {
        CellRangeAddress region = new CellRangeAddress(rowFrom,rowTo, colFrom,colTo);
        sheet.addMergedRegion(region);
    }
    /**
     * Writes the whole workbook to os in .xls format.
     */
    public void write(OutputStream os) throws IOException {
    	workbook.write(os);
	}
}
