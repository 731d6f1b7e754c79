package renvanix.http.controller.grid.excel.write;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import renvanix.exception.PostControllerException;

public class ExcelDocument {

	private CreationHelper createHelper;
	private int stRowIndex = 0;
	private int stColIndex = 0;
	private GridXmlInfo gridXmlInfo;
	private Hashtable<String, Hashtable<String, BigDecimal>> footerResult = new Hashtable<String, Hashtable<String, BigDecimal>>();
	ArrayList<String[]> rowDataList = null;

	// groupby footer 생성
	private void makeGBFooter(String[] footerValue,
			int groupbyFooterDrawCount, int footerDepth) throws Exception {
		try {
			GridPartInfo groupbyFooterInfo = gridXmlInfo
					.getGroupByFooterPartInfo();
			String cellData = "";

			// The first addColumn columns hold group-by labels and are written blank unless the
			// grid hides group-by rows.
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
					// Cells that start a column span get no width, so the spanned column keeps its
					// own width.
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

			// Later parts start below the rows just written.
			this.stRowIndex += groupbyFooterInfo.getMaxRow();
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}
	}

	private void makeGroupByFooter() throws Exception {
		try {
			GridPartInfo footerInfo = gridXmlInfo.getFooterInfo();

			if (!footerInfo.isExist())
				return;

			String[] data = gridXmlInfo.getFooterData();
			int oneRowLength = data.length;

			setFooterCellStyle();

			for (int l = 0; l < data.length / oneRowLength; l++) {

				// Footer rows whose index appears in getRemoveHeaderRows are left out. makeCnt
				// counts only rows actually written, so the output has no gaps.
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

						// l is always 0 here, so this reads data[colIndex].
						String cellData = data[l * oneRowLength
								+ cellInfo.getColIndex()];
						short shortDataFormat = (short) -1;

						if ("number".equals(cellInfo.getDataType())) {
							String displayFormat = cellInfo
									.getDisplayFormat();
							String excelFormat = cellInfo.getExcelFormat();

							// The Excel format takes precedence over the display format when it is
							// set. The chosen format is also used to parse the number.
							if (!excelFormat.equals(""))
								displayFormat = excelFormat;

							if (!"".equals(displayFormat))
								shortDataFormat = createHelper
										.createDataFormat().getFormat(
												displayFormat);

							// If the value will not parse as a number, it is written as text
							// instead. Any failure from that fallback is ignored.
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

					// A merge loses one row of span for each removed row inside it. For example,
					// y=1 with rowSpan 3 and row 2 removed merges 2 rows.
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

				// Advances by the rows actually written, not by getMaxRow.
				this.stRowIndex += (footerInfo.getMaxRow() - skipCnt);
			}
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}
	}

	private void makeFooter() {
		try {
			GridPartInfo footerInfo = gridXmlInfo.getFooterInfo();

			if (!footerInfo.isExist())
				return;

			String[] data = null;

			// With calculation on, the computed totals of the last SubTotalInfo in the list become
			// the footer data. Otherwise the stored footer data is used as is.
			if (gridXmlInfo.getCalcFooter().equals("true")) {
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

					gridXmlInfo.setFooterData(data);

				}

			} else {
				data = gridXmlInfo.getFooterData();
			}

			// oneRowLength equals data.length, so the loop below draws exactly one footer row set.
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
	 * Called once per data row. It folds that row's values into footerResult, keyed by column name
	 * and then by strings like sum("col").
	 */
	private void footerCalc(String[] calcData) throws Exception {

		ArrayList<SubTotalInfo> footerInfoList = gridXmlInfo
				.getFooterInfolist();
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
					// footerRow makes each referenced column count once per data row, even when
					// several footer expressions (sum, avg, max) name the same column.
					if (footerRow.get(cellString) == null) {
						Hashtable<String, BigDecimal> cellHash = footerResult
								.get(cellString);
						// An empty value is treated as 0 before parsing, so it still counts toward
						// sum, max, min and the avg divisor.
						if (calcData[targetCellIndex].equals(""))
							calcData[targetCellIndex] = "0";

						// Numbers keep only digits, dot and minus, so "1,234.5" becomes 1234.5.
						// For max/min on a date column every non-digit is dropped, so "2020-01-31"
						// compares as 20200131.
						String expression = "[^\\d.-]*";
						if (dataType.equals("date")
								&& (expressionTmp.indexOf("max") > -1 || expressionTmp
										.indexOf("min") > -1))
							expression = "[^\\d]*";

						calcData[targetCellIndex] = calcData[targetCellIndex]
								.replaceAll(expression, "");
						BigDecimal currData = new BigDecimal(
								calcData[targetCellIndex]);
						// The first row seeds sum, max and min with its own value. Later rows add
						// to the sum and keep the larger or smaller value.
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
	 * Replaces each aggregate in the first SubTotalInfo's postfix lists with the value gathered by
	 * footerCalc, then evaluates the expression. Cells without an expression keep their stored
	 * total. Always returns 0.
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
					// The first match wins in the order sum, max, min, so an expression containing
					// both "sum" and "max" reads the sum.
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
					// rowDataList.size(), using the grid's footer scale and rounding mode.
					if (cellData != null) {
						String avgData = String.valueOf(cellData.divide(
								new BigDecimal(rowDataList.size()),
								gridXmlInfo.getFooterScale(), gridXmlInfo
										.getFooterRoundindMode()));

						genpostfix.add(avgData);
					} else {
						genpostfix.add("0");
					}

				} else {
					// Anything that is not an aggregate (numbers, operators) is passed through
					// unchanged to the postfix evaluator.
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
}
