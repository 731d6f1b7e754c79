package renvanix.http.controller.grid.excel.write;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Pattern;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import renvanix.exception.PostControllerException;
import renvanix.util.StringUtil;
import renvanix.util.XMLUtil;

public class ExcelDocument {
	private CellStyle rowNumCellFooterStyle;

	private GridXmlInfo gridXmlInfo;
	private CreationHelper createHelper;
	
	
	private int stRowIndex = 0;
	private int stColIndex = 0;
	private int rowNumIdx = 0;
	private int rowHeight = -1;

	ArrayList<String[]> rowDataList = null;

	/**
	 * Draws a subtotal row for each SubTotalInfo whose group ends at the current row, and returns
	 * how many were drawn. A group ends when there is no next row or the next row's target column
	 * value differs. offSet/length on each SubTotalInfo track the row range of the group still
	 * open.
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

				// A null nextRowData marks the last data row, so every open group is closed there.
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

						if (postfix == null || postfix.size() == 0) {
							totalData.add(sti.getTotalData().get(i));
							continue;
						} else {
							for (int k = 0; k < postfix.size(); k++) {
								String expStr = postfix.get(k).trim();
								String expressionTmp = expStr.toLowerCase();

								String dataType = dataTypeList.get(i).trim();

								if (expressionTmp.indexOf("sum") > -1) {

									int preidx = expressionTmp.indexOf("\"");
									int postidx = expressionTmp.lastIndexOf("\"");

									// The column id is the text between the first and last double
									// quote of the expression. An expression with no quotes gives
									// indexes -1 and -1, which makes substring throw.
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
									int targetCellIndex = gridXmlInfo.getBodyIndex(sti.getSubPartInfo().getTargetColumnID());
									postValuestr = getRawCellData(targetCellIndex, offSet, length);
									// Only values made of digits and dots join the postfix
									// expression. Any other value switches the whole cell to the
									// concatenated text held in subtotalStr.
									if(Pattern.matches("[0-9.]+", postValuestr)){
										genpostfix.add(postValuestr);
									}
									else{
										isTargetColString = true;
									}
									subtotalStr = subtotalStr + " " + postValuestr;

								} else {
									genpostfix.add(expStr);
									
									if(!isTargetColString){
										subtotalStr = subtotalStr + " " + expStr;
									}
								}

							}
							if(isTargetColString){
								totalData.add(subtotalStr);	
							}
							else{
								PostfixNotation pfn = new PostfixNotation();

								BigDecimal postValue = pfn.calculatePostfix(genpostfix);
								totalData.add(postValue.toString());	
							}
							
							subtotalStr = "";

						}
					}

					// The next group starts right after this one, with length 1 for the row that
					// follows.
					sti.setOffSet(offSet + length);
					sti.setLength(1);
					sti.setTotalData(totalData);

					// leave out the removed columns
					ArrayList<String> resultData = new ArrayList<String>();

					int[] removeCol = gridXmlInfo.getRemoveColumns();
					int maxRow = subPartInfo.getMaxRow();

					// totalData holds maxRow rows of colSize values each. For example, 8 values
					// over 2 rows give colSize 4.
					int colSize = totalData.size() / maxRow;

					boolean isRemove = false;

					if (removeCol.length > 0) {
						for (int i = 0; i < maxRow; i++) {
							for (int j = 0; j < colSize; j++) {
								for (int k = 0; k < removeCol.length; k++) {
									// Both sides share the same i * colSize term, so this is true
									// exactly when removeCol[k] == j. The same column positions
									// are dropped from every row. With colSize 4 and removeCol
									// {1}, positions 0, 2 and 3 are kept in each row.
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
	
	private void makeFooterRow(GridPartInfo partInfo, int rowIndex, int oneRowLength) throws Exception {
		try {
			
			int makeCnt = 0;
			CellInfo cellInfo;
			String[] data = gridXmlInfo.getFooterData();
			
			for (int i = 0; i < partInfo.getMaxRow(); i++) {
				
				// The footer rows are written at stRowIndex onward, and stRowIndex only moves
				// forward after all of them are written.
				Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo((int)makeCnt + stRowIndex);
				applyEtcInfo(etcVector);
				
				Row row = getRow(makeCnt + stRowIndex);
				if(rowHeight != -1){
					// Row.setHeight takes 1/20 point, and one pixel is 15 of those units. For
					// example, rowHeight 20 gives 300.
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
					// A calculated footer indexes data by the cell's x over maxColumn per row.
					// Otherwise it indexes by the grid row passed in times oneRowLength.
					if(gridXmlInfo.getCalcFooter().equals("true"))
						cellData = data[(i * partInfo.getMaxColumn()) + cellInfo.getX()];
					else
						cellData = data[(rowIndex * oneRowLength) + cellInfo.getColIndex()];

					short shortDataFormat = -1;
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
								if (excelExpression.equals("")) {
									cell.setCellValue(getCellNumberValue(cellData, displayFormat));
								} else {
									String formulaStr = getExcelFormula("F", i, excelExpression, partInfo);
									cell.setCellFormula(formulaStr);
								}
								
							} else {
								if (excelExpression.length() != 0) {
									
									String formulaStr = getExcelFormula("F", i, excelExpression, partInfo);
									cell.setCellFormula(formulaStr);
								}
							}

						} catch (Exception e) {
							// When the number or formula cannot be written, the raw text is used
							// instead. A second failure leaves the cell empty.
							try {
								cell.setCellValue(cellData);
							} catch (Exception e1) {
								// skip processing
							}
						}
					} else {
						if (cellData.indexOf("<") > -1) {
							if (cellData.matches("(?i).*<br.*")) {
								// HTML line breaks become cell newlines. Other markup is passed on
								// as text.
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
								
								// Everything but digits, '.' and '-' is stripped before parsing.
								// For example, "1,234.5" becomes "1234.5".
								cellData = cellData.replaceAll("[^\\d.-]*", "");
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
								cell.setCellValue(createHelper.createRichTextString(XMLUtil.XMLDecoder(cellData)));
							}
						}
					}

					setCellFooterStyle(cell, cellInfo, cellInfo.getCellTextAlign(), VerticalAlignment.CENTER, makeCnt, j, shortDataFormat, cellData);
				}

				makeCnt++;
			}
			
			if (rowNumIdx > 0) {
				if (partInfo.getMaxRow() > 1) {
					// The row-number column becomes one merged cell spanning every footer row.
					mergeRegion(stRowIndex, stColIndex, partInfo.getMaxRow(), 1, HorizontalAlignment.CENTER);
				}
			}
			Vector<MergeCellInfo> mergeInfoVt = partInfo.getMergeInfo();
			for (int i = 0; i < mergeInfoVt.size(); i++) {

				MergeCellInfo mergeInfo = (MergeCellInfo) mergeInfoVt.elementAt(i);
				
				mergeRegion(stRowIndex + mergeInfo.getY(), stColIndex + rowNumIdx + mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
			}
			
			// Later parts are drawn below this footer.
			stRowIndex += partInfo.getMaxRow();
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D601, "Footer occur exception.");
		}
	}

	// Collects the numeric values of one column over rows [offSet, offSet + length), keyed for sorting
	private HashMap<String, BigDecimal> getRangeRawCellData(int targetCellIndex, int offSet, int length, String dataType, int subTotalExp) throws Exception {
		// An empty cell counts as 0. Both the blank fill and the stripped value are written back
		// into rowDataList, so the cached row is changed in place.
		HashMap<String, BigDecimal> cellDataHash = new HashMap<String, BigDecimal>();
		for (int j = 0; j < rowDataList.size(); j++) {
			if (j >= offSet) {
				if (j > offSet + length - 1) {
					return cellDataHash;
				}
				String[] calcData = rowDataList.get(j);
				if (calcData[targetCellIndex].equals("")) {
					calcData[targetCellIndex] = "0";
				}
				String expression = "[^\\d.-]*";
				// For max/min over dates, '-' and '.' are removed too, so the date digits compare
				// as one integer.
				if (dataType.equals("date") && (subTotalExp == SubTotalInfo.SUBTOTAL_EXP_MAX || subTotalExp == SubTotalInfo.SUBTOTAL_EXP_MIN)) {
					expression = "[^\\d]*";
				}
				calcData[targetCellIndex] = calcData[targetCellIndex].replaceAll(expression, "");
				// The row index suffix keeps two rows with equal values from sharing a key.
				cellDataHash.put(StringUtil.FillZero(String.valueOf(calcData[targetCellIndex]) + "_" + j, 20), new BigDecimal(calcData[targetCellIndex]));
			}
		}
		return cellDataHash;
	}

	// Returns the value of the column in the last row of the range
	private String getRawCellData(int targetCellIndex, int offSet, int length) throws Exception {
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

	private String calcExpData(HashMap<String, BigDecimal> calcHash, int exp) throws Exception {
		String val = "";
		// Iteration follows key order. The last value seen is taken as the maximum.
		TreeMap<String, BigDecimal> tm = new TreeMap<String, BigDecimal>(calcHash);
		Iterator<String> i = tm.keySet().iterator();
		BigDecimal value = new BigDecimal(0);
		BigDecimal sumValue = new BigDecimal(0);
		// row counts the values for the average. With an empty range, SUM and MAX give "0" and MIN
		// gives "". AVG divides by zero and throws ArithmeticException.
		int row = 0;
		int subTotalScale = gridXmlInfo.getSubTotalScale();
		RoundingMode subTotalRoundindMode = gridXmlInfo.getSubTotalRoundindMode();
		while (i.hasNext()) {
			Object key = i.next();
			value = calcHash.get(key);
			sumValue = sumValue.add(value);
			// keys are sorted, so the first value is the minimum
			if (exp == SubTotalInfo.SUBTOTAL_EXP_MIN) {
				return String.valueOf(value);
			}
			row++;
		}
		if (exp == SubTotalInfo.SUBTOTAL_EXP_MAX) {
			val = String.valueOf(value);
		} else if (exp == SubTotalInfo.SUBTOTAL_EXP_SUM) {
			val = String.valueOf(sumValue);
		} else if (exp == SubTotalInfo.SUBTOTAL_EXP_AVG) {
			if (subTotalScale > -1 && subTotalRoundindMode != null) {
				val = String.valueOf(sumValue.divide(new BigDecimal(row), subTotalScale, subTotalRoundindMode));
			} else {
				// Without scale and rounding mode, BigDecimal.divide throws ArithmeticException
				// when the quotient does not terminate. For example, 1 / 3 throws.
				val = String.valueOf(sumValue.divide(new BigDecimal(row)));
			}
		}
		return val;
	}

	@SuppressWarnings("unchecked")
	private void makeGroupByBody() {
		try {

			CellInfo cellInfo;
			GridPartInfo bodyInfo = gridXmlInfo.getBodyInfo();
			String[] data = gridXmlInfo.getData();

			int oneRowLength = gridXmlInfo.getOneRowLength();
			int addColumn = gridXmlInfo.getGroupbyTypeCnt();
			// Each flat data row carries the group-by columns in addition to the grid columns. A
			// trailing partial row is dropped by the integer division below.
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

			setBodyCellStyle();

			String[] headerValue = gridXmlInfo.getGroupByHeaderValue();
			String[]  footerValue = gridXmlInfo.getGroupByFooterValue();
			String[] statusValue = gridXmlInfo.getGroupByStatusValue();
			

			String headerType = "";
			int headerDepth = 0;
			String depthColumn = "";
			int depthIdx = -1;
			
			// depthIdx ends up as the position of the depth column in the last body row that has a
			// drilldown cell. It stays -1 when none is found.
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
				// Each status entry is one depth digit followed by a part type: H for header, B
				// for body, F for footer. Because the depth is read from a single character, it is
				// limited to 0-9.
				headerDepth = Integer.parseInt(statusValue[i].substring(0, 1));
				headerType = statusValue[i].substring(1);
				if(headerType.equals("H")){
					// Each part type keeps its own counter, used as the row index into its own
					// value array.
					this.makeGBHeader(headerValue, groupbyHeaderDrawCount, headerDepth);
					groupbyHeaderDrawCount++;
				}
				else if(headerType.equals("B")){
					// Group-by body rows are drawn without a row-number column.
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
			// Failures here are only printed, and the export continues with whatever was written.
			e.printStackTrace();
		}

	}
	@SuppressWarnings("unchecked")
	private void makeGBHeader(String[] headerValue,int groupbyHeaderDrawCount, int headerDepth) throws Exception {
		try {

			CellInfo cellInfo;
			
			int oneRowLength = 0;
			
			GridPartInfo groupbyHeaderInfo = gridXmlInfo.getGroupByHeaderPartInfo();
			
			String indent = "";
			String cellValue = "";
			
			// Two spaces of indent are added per depth level.
			for(int i=0; i < headerDepth; i++){
				indent += "  ";
			}
			int addColumn = gridXmlInfo.getGroupbyTypeCnt();
			if(gridXmlInfo.getGroupbyRowNone().equals("true"))
				addColumn = 0;
			// The group check and open level columns are not part of headerValue, so they are
			// subtracted from its row width.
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
						// Header values may carry a marker and a label separated by "||".
						cellData = headerValue[(groupbyHeaderDrawCount * oneRowLength) + cellInfo.getColIndex() - addColumn];
						String[] cellDT = cellData.split("\\|\\|");
						
						// "-" shows as an expanded marker and "+" as a collapsed one, both
						// left-aligned. Values without a marker drop the indent and use the cell's
						// own alignment.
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

					cell.setCellValue(cellValue);
					setCellGroupByStyle(cell, cellInfo, textalign, VerticalAlignment.CENTER, headerDepth);
				}
			}

			Vector<MergeCellInfo> mergeInfoVt = groupbyHeaderInfo.getMergeInfo();
			for (int i = 0; i < mergeInfoVt.size(); i++) {

				MergeCellInfo mergeInfo = (MergeCellInfo) mergeInfoVt.elementAt(i);
				
				mergeRegion(stRowIndex + mergeInfo.getY(), stColIndex + mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
			}
			// Later parts are drawn below this header.
			stRowIndex += groupbyHeaderInfo.getMaxRow();
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}
	}

};
