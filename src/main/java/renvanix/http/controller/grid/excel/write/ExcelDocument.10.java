package renvanix.http.controller.grid.excel.write;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.extensions.XSSFCellBorder;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import renvanix.exception.PostControllerException;
import renvanix.util.XMLUtil;

public class ExcelDocument {

	private Workbook workbook;
	private Sheet workingSheet = null; // working workingSheet
	private CellStyle cellStyle = null; // default cellStyle
	private String sheetName = "01";

	private int stRowIndex = 0; // position of start Row
	private int stPreRowIndex = 0; // position of start header Row
	private int stColIndex = 0; // position of start Col

	private GridXmlInfo gridXmlInfo;
	private int maxExcelRowSize = 1000000;
	private int rowNumIdx = 0;

	private int xlsxFlag = 0;

	private int totalRowCount = 0;

	private Vector<Hashtable<String, String>> remainingEtcVector;
	private Vector<Hashtable<String, String>> remainingMergeCellHeadVector;
	private Vector<Hashtable<String, String>> remainingMergeCellBodyVector;

	static Pattern expressionPattern;
	Hashtable<String, String> expressionHash = new Hashtable<String, String>();

	// =========================================================================
	// Etc Cell Area
	// =========================================================================
	public void hideColumns(int[] foldColumns) {
		for (int i = 0; i < foldColumns.length; i++) {
			hideColumn(foldColumns[i]);
		}
	}

	public void hideColumn(int i) {
		if (i < 0)
			return;

		Sheet sheet = getWorkingSheet();
		// The column is shifted by the start column and by the row-number column offset. Negative
		// indexes are ignored.
		sheet.setColumnHidden(i + stColIndex + rowNumIdx, true);
	}

	@SuppressWarnings("unchecked")
	private Vector<Hashtable<String, String>> spliceRowEtcInfo(int index) {
		Vector<Hashtable<String, String>> result = new Vector<Hashtable<String, String>>();
		for (int i = 0; i < remainingEtcVector.size(); i++) {
			Hashtable<String, String> etcHash = (Hashtable<String, String>) remainingEtcVector.elementAt(i);
			// Indexes in the hash are relative to the current block. Adding totalRowCount makes
			// them sheet rows, so they can match the absolute index passed in.
			int rowIndex = Integer.parseInt(etcHash.get("rowIndex")) + totalRowCount;

			if (rowIndex == index) {
				result.add(etcHash);
			}
		}

		// Removing the matched entries means each etc entry is returned at most once across calls.
		remainingEtcVector.removeAll(result);
		return result;
	}

	@SuppressWarnings("unchecked")
	public void applyEtcInfo(Vector<Hashtable<String, String>> etcVector) throws Exception { // etc
		try {
			Vector<MergeCellInfo> mergeVt = new Vector<MergeCellInfo>();
			for (int i = 0; i < etcVector.size(); i++) {
				Hashtable<String, String> etcHash = etcVector.elementAt(i);

				int rowIndex = Integer.parseInt(etcHash.get("rowIndex")) + totalRowCount;
				int colIndex = Integer.parseInt(etcHash.get("colIndex"));

				int rowSpan = Integer.parseInt(etcHash.get("rowSpan"));
				int colSpan = Integer.parseInt(etcHash.get("colSpan"));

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
				if (drawBorder == null)
					drawBorder = "true"; // default border active

				if (wordWrap == null)
					wordWrap = "";

				if (heightStr != null) {
					height = Integer.parseInt(heightStr);
				}
				// The shared cellStyle is rebuilt for every entry, so borders, fonts and wrap set
				// for one entry do not carry over into the next.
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

					// Hex colours starting with "#" get an exact XSSFColor only in xlsx mode
					// (xlsxFlag 1). Anything else goes through getColor and maps to an indexed
					// colour.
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
				cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

				if (wordWrap.equals("true")) {
					cellStyle.setWrapText(true);
				}

				HorizontalAlignment textAlignValue = HorizontalAlignment.CENTER;
				if ("right".equals(textAlign.toLowerCase())) {
					textAlignValue = HorizontalAlignment.RIGHT;
				}
				if ("left".equals(textAlign.toLowerCase())) {
					textAlignValue = HorizontalAlignment.LEFT;
				}

				getWorkingSheet();

				Row row = getRow(rowIndex);
				if (height > 0) {
					row.setHeight((short) height); // row height set
				}

				Cell cell = getCell(row, colIndex);
				cell.setCellValue(text);

				Font font = null;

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
						// The "px" suffix is stripped before parsing, so "12px" becomes a 12-point
						// font. A non-numeric size throws and is reported as
						// PostControllerException D302.
						String size = fontSize.replaceAll("px", "");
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

				if (!"".equals(bgColor)) {
					setCellColor(cell, bgColor.toUpperCase());
				}

				// merge cell function
				if (rowSpan > 1 || colSpan > 1) {
					// Cells are created and styled before any region is merged. The regions are
					// only added after the loop, once every entry is written, so later text cannot
					// land inside an earlier merge.
					MergeCellInfo mergeInfo = new MergeCellInfo(colIndex, rowIndex, colSpan, rowSpan);
					initMergeRegion(mergeInfo.getY(), mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), textAlignValue);
					mergeVt.addElement(mergeInfo);
				}

			}

			for (int i = 0; i < mergeVt.size(); i++) {
				MergeCellInfo mergeInfo = (MergeCellInfo) mergeVt.elementAt(i);
				mergeRegion(mergeInfo.getY(), mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
			}
		} catch (Exception e) {
			// Any failure in any entry, such as a missing rowIndex or a bad number, is reported as
			// this single exception. Entries already written stay on the sheet.
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D302, "InfoArr occur Exception.");
		}
	}

	// 머지 셀 처리
	// 빈 셀이라 하더라도 빈 셀이 되어 있지 않으면 merge가 처리 안됨...
	// 앞에서 초기화 해 놓으면 merge 처리 잘 됨.
	private void initMergeRegion(int rowIndex, int colIndex, int rowSpan, int colSpan, HorizontalAlignment textAlignValue) {
		if (rowSpan == 0)
			rowSpan = 1;

		if (colSpan == 0)
			colSpan = 1;

		// The top-left cell is skipped, since it already carries the entry's own style. Every
		// other covered cell gets the same alignment so the merged area looks uniform.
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

	private void mergeRegion(int rowIndex, int colIndex, int rowSpan, int colSpan, HorizontalAlignment textAlignValue) {
		if (rowSpan == 0)
			rowSpan = 1;

		if (colSpan == 0)
			colSpan = 1;

		Sheet sheet = workingSheet;
		// A row past maxExcelRowSize is shifted back by whole sheet lengths. With a limit of
		// 1000000, row 1000005 becomes 5. The region is still added to workingSheet.
		if (rowIndex > maxExcelRowSize || (rowIndex + rowSpan - 1) > maxExcelRowSize) {
			int sheetIndex = Math.abs(rowIndex / maxExcelRowSize);
			rowIndex = rowIndex - (sheetIndex * maxExcelRowSize);
		}
		sheet.addMergedRegion(new CellRangeAddress(rowIndex, rowIndex + rowSpan - 1, colIndex, colIndex + colSpan - 1));
	}

	@SuppressWarnings("unchecked")
	private void initMergeCell(String exMergeCellInfo, String type) {
		try {
			if (exMergeCellInfo.length() > 0) {
				if (type.equals("head"))
					remainingMergeCellHeadVector = new Vector<Hashtable<String, String>>();
				else if (type.equals("body"))
					remainingMergeCellBodyVector = new Vector<Hashtable<String, String>>();
				// Double brackets are collapsed to single ones so the string parses as one JSON
				// array of objects.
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
						// Values must be JSON integers. Casting to Long fails on any other type,
						// and then the whole list is skipped with only a stack trace.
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

	private Vector<Hashtable<String, Integer>> spliceRowMergCellInfo(int index, String type) {
		Vector<Hashtable<String, Integer>> result = new Vector<Hashtable<String, Integer>>();
		if (type.equals("body")) {
			for (int i = 0; i < remainingMergeCellBodyVector.size(); i++) {
				Hashtable etcHash = remainingMergeCellBodyVector.elementAt(i);
				int y = ((Integer) etcHash.get("y")).intValue();
				int r = ((Integer) etcHash.get("r")).intValue();

				// An entry is released once the rows written reach its bottom edge. For example, y
				// 3 with r 2 is released when index is 5 or more.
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
					// When colMergeValue is "false", every covered cell except the first one
					// visited is blanked, so only the top-left value shows.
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
					workingSheet.addMergedRegion(new CellRangeAddress(SY, EY, SX, EX));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void unMergeCell(int x, int y, int xx, int yy, String type) {

		try {
			// body cell만 적용됨....
			if (type.equals("body")) {
				// Only body merges remove existing regions lying fully inside the new range. This
				// avoids overlapping merged regions on the sheet.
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

	public void setSheetName(String sheetNM) {
		sheetName = sheetNM;
	}

	public void setStartRowIndex(int idx) {
		stRowIndex = idx;
	}

	public void setStartPreRowIndex(int idx) {
		stPreRowIndex = idx;
	}

	public int getTotalRowCount() {
		return totalRowCount;
	}

	public void setTotalRowCount(int cnt) {
		this.totalRowCount = cnt;
	}

	public String getExcelFormula(String type, int rowIndex, String excelExpression, GridPartInfo partInfo) {
		StringBuffer sb = new StringBuffer();

		// Each match is replaced in place by a cell reference. A plain id becomes column plus the
		// absolute row, e.g. column "C" with stRowIndex 2 and rowIndex 4 gives "C7". A
		// "#"-prefixed id keeps rowIndex as given, with no offset.
		final Matcher matcher = expressionPattern.matcher(excelExpression);
		while (matcher.find()) {
			boolean isId = true;
			boolean exLoop = false;
			String colId = "";
			String group = matcher.group();
			String excelColumn = "";
			group = group.replaceAll("'", "");
			String excelPosition = "";

			if (group.length() > 1 && group.charAt(0) == '#') {
				colId = group.substring(1);
				isId = false;
			} else {
				colId = group;
			}

			if (isId) {
				// Lookups are cached per type and id, and per row for plain ids, so each id is
				// searched in partInfo only once. If the id is never found, excelPosition stays ""
				// and the reference is replaced by nothing.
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
							// A column index at or past getMaxColumn is folded back into range,
							// e.g. with getMaxColumn 5 an index of 7 becomes 3. The +1 on exIndex
							// makes the number 1-based for convertIndexToExcelName.
							if (partInfo.getMaxColumn() <= cellInfo.getColIndex()) {
								idx = cellInfo.getColIndex() - partInfo.getMaxColumn() + 1;
							} else {
								idx = cellInfo.getColIndex();
							}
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

			matcher.appendReplacement(sb, excelPosition);
		}
		matcher.appendTail(sb);
		return sb.toString();
	}

	/**
	 * Converts a 1-based column number to its letter name; 0 or less yields "". Decrementing
	 * before each digit makes the base-26 digits run A..Z with no zero, e.g. 1 -> "A", 26 -> "Z",
	 * 27 -> "AA", 28 -> "AB".
	 */
	public String convertIndexToExcelName(int number) {
		String str = "";
		for (; number-- > 0; number /= 26) {
			str = (char) (65 + number % 26) + str;
		}
		return str;
	}

	public String createDisplayFormat(String cellData) {

		String formatStr = "#,##0";
		String decimalStr = "";
		int deciCnt = 0;
		int dotIdx = cellData.indexOf(".");

		if (dotIdx > -1) {
			// The format keeps as many decimals as the sample has after its first dot. For
			// example, "12.345" gives "#,##0.000" and "12" gives "#,##0".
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
	}
}
