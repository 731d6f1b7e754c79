package renvanix.http.controller.grid.excel.write;

import java.util.Hashtable;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;

import renvanix.RenvaNixConfig;

/**
 * Builds Excel cell styles for grid subtotal, footer and body cells, caching each distinct style
 * so equal settings share one CellStyle instead of creating a new one per cell.
 */
public class ExcelDocument {

	private Workbook workbook;

	private CellStyle cellStyle = null;

	private CellStyle cellBodyStyle;

	private CellStyle cellSubtotalStyle;

	private CellStyle cellFooterStyle;

	private GridXmlInfo gridXmlInfo;

	/**
	 * Keyed by the normalized style string plus format; only filled when the grid's useStyle is
	 * "true".
	 */
	private Hashtable<String, CellStyle> userCellStyle = null; // 유저 스타일 중복 제거.

	/**
	 * Keyed by a concatenation of colors, fonts, alignment, format and type; used when useStyle is
	 * not "true".
	 */
	private Hashtable<String, CellStyle> noneUserCellStyle = null; // 기본 스타일지정.

	/**
	 * Created on first date cell and reused, so date formats share one DataFormat instance.
	 */
	DataFormat dtFormat = null;

	/**
	 * Subtotal cells take alignment from the caller; the cache key must include every value that
	 * changes the resulting style, or two cells would wrongly share one.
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

		// An explicit Excel format always wins; the automatic decimal format is derived from the
		// cell value only when none is set.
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
			// halign and valign are appended through toString, so the key changes whenever either
			// enum value changes.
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
					// Strips any existing font-size, such as ";font-size:12px", before appending
					// the grid-level size so only one font-size remains.
					subtotalStyle = subtotalStyle.replaceAll("[;]*\\s*font-size\\s*:\\s*\\d*\\s*[px]*", "");
					subtotalStyle = subtotalStyle + ";font-size:" + gridXmlInfo.getSubTotalFontSize() + ";";
				}
			}

			// 속성 정리.
			subtotalStyle = subtotalStyle.replaceAll(";;", ";");

			// Commas are removed so the key does not depend on separators; the data format id is
			// appended because styles with different formats must not be shared.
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

				// When cs is null, the shared subtotal base style itself is changed, which affects
				// every cell already using it.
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
	 * Same as setCellSubtotalStyle but driven by footer settings; the "FOOTER:" prefix keeps
	 * footer keys apart from subtotal keys that share userCellStyle.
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
			// Unlike the subtotal key, spaces are also removed, so "color: red" and "color:red"
			// map to one footer style.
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
		// Set once after either branch, so the cached or new style is applied in both modes.
		cell.setCellStyle(cs);
	}

	/**
	 * Body cells take horizontal alignment from cellInfo rather than a parameter.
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
			if (!gridXmlInfo.getOddRowBgColor().equals("") || !gridXmlInfo.getEvenRowBgColor().equals("")) {
				// rowIndex is zero-based, so row 0 counts as odd: (0 + 1) % 2 == 1.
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
				// White is the default, so the background is set only for a colored odd or even
				// row.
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
			Hashtable<String, String> hash = gridXmlInfo.getExcelStyle();
			int maxCol = gridXmlInfo.getBodyInfo().getMaxColumn();
			// Flattened column index for multi-row headers; with maxCol 5, i 1 and j 2 this gives
			// "7".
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

			// Precedence is cell, then column, then row: a property is added from a lower level
			// only if no higher level already defines it.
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
						// Ensures a trailing comma so the appended font-size becomes its own
						// comma-separated entry.
						char lastChar = uniqueStyle.charAt(uniqueStyle.length() - 1);
						if (lastChar != ',') {
							uniqueStyle = uniqueStyle + ",";
						}
					}
					uniqueStyle = uniqueStyle.replaceAll("[;]*\\s*font-size\\s*:\\s*\\d*\\s*[px]*", "");
					uniqueStyle = uniqueStyle + "font-size:" + gridXmlInfo.getBodyFontSize() + ",";
				}
			}

			String csKey = uniqueStyle.replaceAll(",", "");
			csKey = csKey + "format:" + formatStr;
			csKey = csKey + ";dataType:" + cellType;
			csKey = csKey + ";oddColor:" + gridXmlInfo.getOddRowBgColor();
			csKey = csKey + ";evenColor:" + gridXmlInfo.getEvenRowBgColor();
			// Includes odd/even parity so alternating row colors never share a cached style.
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

			// Applied after the cache lookup, so a cached style is updated again with this cell's
			// data format.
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
						
						// Adds "_ " padding after a trailing zero, or "0_ " otherwise; "#,##0"
						// becomes "#,##0_ " and "#,###" becomes "#,###0_ ". Percent formats are
						// left unchanged.
						if (formatStr.charAt(formatStr.length() - 1) =='0') {
							formatStr += "_ ";
						} 
						else {
							formatStr += "0_ ";
						}
					}
				}
				else {
					// An empty format becomes a plain integer, "0_ ".
					formatStr = "0_ ";
				}
				DataFormat format = workbook.createDataFormat();
				cs.setDataFormat(format.getFormat(formatStr));
			}
			else if (("date").equals(cellType)) {
				String dateDelim = "/";
				// The first non-letter character of the format is used as the date separator, e.g.
				// "-" for "yyyy-MM-dd"; the default is "/".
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
					// For yyyymmdd, a format is built only when the date type is "calendar";
					// otherwise "m/d/yy" stays.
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
	 * Reuses a cached style for the key if one exists, but always clones the base style over it
	 * and resets alignment to center; this method never returns null.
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
	 * Convenience overload with no row or column index, passed as -1.
	 */
	private boolean applyStyle(CellStyle cs, String style, String sep, String type) {
		return applyStyle(cs, style, sep, -1, -1, type);
	}

}
