package renvanix.http.controller.grid.excel.write;

import java.awt.Color;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;

public class ExcelDocument{
	
	private Workbook workbook;
	
	/**
	 * Style the next setCellStyle call applies. It stays null until a setter that assigns it has
	 * run, and setCellStyle would throw on null.
	 */
	private CellStyle cellStyle = null;
	private CellStyle cellBodyStyle;
	private CellStyle cellSubtotalStyle;
	private CellStyle cellFooterStyle;
	private CellStyle cellEtcStyle;
	
	private CellStyle rowNumCellHeadStyle;
	private CellStyle rowNumCellBodyStyle;
	private CellStyle rowNumCellSubtotalStyle;
	private CellStyle rowNumCellFooterStyle;
	
	private GridXmlInfo gridXmlInfo;
	                     
	/**
	 * 1 selects the xlsx (XSSF) paths; any other value is treated as an HSSF workbook.
	 */
	private int xlsxFlag = 0;
	
	/**
	 * Builds an exact RGB font color for xlsx output. Only pure black and pure white, in 6- or
	 * 3-digit form, are swapped, so "#000" gives a white font. Every other color is used
	 * unchanged, so a font set this way can match its own background.
	 */
	private XSSFColor getXSSFFontColor(String bgColor) {

		// pure black and pure white are swapped so the font contrasts with the background
		if ("#000000".equals(bgColor) || "#000".equals(bgColor)) {
			bgColor = "#FFFFFF";
		} else if ("#FFFFFF".equals(bgColor) || "#FFF".equals(bgColor)) {
			bgColor = "#000000";
		}

		// colorArr is read as red, green, blue. java.awt.Color rejects any channel outside 0 to
		// 255.
		int[] colorArr = colorToByte(bgColor);
		XSSFColor color = new XSSFColor(new Color(colorArr[0],
				colorArr[1], colorArr[2]));
		return color;
	}
	
	/**
	 * Resolves a color string to a palette index. A value starting with "#" always yields 8 when
	 * xlsxFlag is 1, whatever the hex digits are. Otherwise it yields the nearest entry in the
	 * workbook's custom palette. Any other string is matched case-sensitively against the names
	 * below, and an unknown name or an empty string yields 0.
	 */
	private short getColor(String bgColor, int colorCode) {
		
		// A color counts as hex only when "#" is the very first character. " #FFF" or "fff" fall
		// through to the name lookup and give 0. A null color throws here.
		if (bgColor.indexOf("#") == 0 ){
				
				if ( xlsxFlag == 1 ) {
					return 8;
				}
				int[] colorArr = colorToByte(bgColor);
				// This cast only holds for an HSSFWorkbook. It is reached only when xlsxFlag is
				// not 1, so the flag must agree with the workbook type.
				HSSFPalette pallet = ((HSSFWorkbook)workbook).getCustomPalette();
				// Channel values above 127 wrap to negative bytes in these casts; findSimilarColor
				// takes bytes. For example 200 is passed as -56.
				HSSFColor color = pallet.findSimilarColor((byte) colorArr[0], (byte) colorArr[1], (byte) colorArr[2]);
				return color.getIndex();
		} else {
				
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
	 * Requires cellBodyStyle to be created already. This does not change cellStyle, so body cells
	 * still need cellStyle pointed at cellBodyStyle elsewhere.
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
			// For xlsx, a hex color goes through XSSFColor to keep the exact RGB instead of the
			// fixed index 8 that getColor would return. The cast requires cellBodyStyle to come
			// from an XSSF workbook.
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
		// The font is replaced only when at least one font field is non-empty. With all fields
		// empty the style keeps the workbook default font. Each getter must return a non-null
		// string or equals throws.
		if (!bodyFontName.equals("") || !bodyFontSize.equals("") || !bodyFontColor.equals("") || !bodyFontBold.equals("")) {
			setFontStyle(cellBodyStyle, bodyFontName, bodyFontSize, bodyFontColor, bodyFontBold);
		}

		//wordwrap setting
		if (gridXmlInfo.getBodyWordwrap().equals("true") ){
			cellBodyStyle.setWrapText(true);
		}
		
		// Without a solid foreground pattern the fill color set above is not drawn.
		cellBodyStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		
	}
	
	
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
			// Same hex versus named split as the body style. A footer color with no leading "#"
			// goes through the index lookup even for xlsx.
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
  
		// The footer, subtotal, rownum footer and etc setters each point cellStyle at their own
		// style, and setCellStyle applies whatever cellStyle holds. Call order therefore decides
		// which style a cell gets. The body, rownum header, rownum body and rownum subtotal
		// setters leave cellStyle unchanged.
		cellStyle = cellFooterStyle;
	}
	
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
			
			// Bold is always passed as "false" for rownum cells, so rownum header, body, footer
			// and subtotal fonts never come out bold from these setters.
			setFontStyle(rowNumCellHeadStyle, rowNumHeaderFontName, rowNumHeaderFontSize, rowNumHeaderFontColor, "false");
		}
		
		//pattern
		rowNumCellHeadStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		//wordwrap
		rowNumCellHeadStyle.setWrapText(true);
	}
	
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
	
	
	private void setEtcCellStyle() {
		// A new, unstyled CellStyle is created on every call, with no borders, fill or font. Each
		// call adds one more style to the workbook.
		cellEtcStyle = workbook.createCellStyle();
		cellStyle = cellEtcStyle;
	}
	
	/**
	 * Alignment is written onto the shared cellStyle object, not a copy. Every cell already given
	 * this style will show the alignment from the latest call, so cells that need different
	 * alignments need different style objects.
	 */
	private void setCellStyle(Cell cell, HorizontalAlignment halign, VerticalAlignment valign) {
		cellStyle.setAlignment(halign);
		cellStyle.setVerticalAlignment(valign);
		cell.setCellStyle(cellStyle);
	}
	
    
}
