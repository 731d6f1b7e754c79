package renvanix.http.controller.grid.excel.write;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Pattern;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFSheet;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;
import renvanix.util.StringUtil;
import renvanix.util.XMLUtil;

public class ExcelDocument {

    private CreationHelper createHelper;

    private ICellDataProvider cellDataProvider = null;
    private Sheet workingSheet = null;
    private int stRowIndex = 0;
    private int stColIndex = 0;
    private CellStyle rowNumCellHeadStyle;
    private GridXmlInfo gridXmlInfo;
    private int subTotalCnt = 0;
    private int subTotalDrawCount = 0;
    private int rowNumIdx = 0;
    private String cellValueConvertor = "";
    private int xlsxFlag = 0;
    private int rowHeight = -1;
    private int headerRowHeight = -1;

    int[][] preStRowIndex = null;
    Hashtable<String, Vector<String>> colMergeHash = null;


    /**
     * Writes one header part starting at stRowIndex and skips the rows listed by
     * getRemoveHeaderRows. It then applies the merges, moves stRowIndex past the written rows, and
     * can add an autofilter. Any failure is reported as D303.
     */
    private void makeHeaderRow(GridPartInfo partInfo) throws Exception {

        try {


            int[] removeHeaderRows = gridXmlInfo.getRemoveHeaderRows();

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

                // Rows are written at makeCnt rather than i, so skipped header rows leave no gap.
                // For example, with 3 rows and row 1 removed, source rows 0 and 2 go to sheet rows
                // stRowIndex and stRowIndex+1.
                Row row = this.getRow(makeCnt + stRowIndex);
                if (headerRowHeight != -1) {
                    // Row height is set in twips, and one pixel is 15 twips, so 20 px gives 300.
                    // The header height takes priority over the general row height.
                    row.setHeight((short) (headerRowHeight * 15));
                } else if (rowHeight != -1) {
                    row.setHeight((short) (rowHeight * 15));
                }
                if (this.rowNumIdx > 0) {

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

                    // A cell spanning several columns does not set a width, so the merged span
                    // does not stretch the first column.
                    if (cellInfo.getColSpan() > 1) {
                        cell = this.getCell(row, j + stColIndex + rowNumIdx);
                    } else if (xlsxFlag == 1) {
                        cell = this.getCell(row, j + stColIndex + rowNumIdx, cellInfo.getWidth());
                    } else {
                        // For non-xlsx output the width is increased by 1/8, rounded up. For
                        // example, 100 becomes 100 + 13 = 113.
                        int cellWidth = cellInfo.getWidth() + (int) Math.ceil(cellInfo.getWidth() * 0.125);
                        cell = this.getCell(row, j + stColIndex + rowNumIdx, cellWidth);
                    }

                    String cellValue = "";

                    if (cellInfo.getExcelLabel().equals("")) {
                        cellValue = XMLUtil.XMLDecoder(cellInfo.getValue());

                    } else {

                        cellValue = XMLUtil.XMLDecoder(cellInfo.getExcelLabel());
                    }

                    try {
                        // The converter only runs when one is configured. If conversion fails, the
                        // unconverted value is kept and only logged.
                        if (!(this.cellValueConvertor.equals("")) && this.cellDataProvider != null) {
                            cellValue = this.cellDataProvider.convertValue(cellValue);
                        }
                    } catch (Exception e) {
                        LogUtil.exception("cellValueConvert fail..", e);
                    }

                    if (gridXmlInfo.getUseHeaderDataFormat().equals("true")) {

                        short shortDataFormat = -1;

                        if ("number".equals(cellInfo.getDataType()) || "float".equals(cellInfo.getDataType())) {

                            String displayFormat = cellInfo.getDisplayFormat();
                            String excelFormat = cellInfo.getExcelFormat();

                            if (!excelFormat.equals("")) {
                                displayFormat = excelFormat;
                            }

                            if (!"".equals(displayFormat)) {
                                shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
                            }

                            try {
                                if (cellValue.length() > 0) {

                                    if (gridXmlInfo.getNumberToText().equals("true")) {
                                        cell.setCellValue(createHelper.createRichTextString(cellValue));

                                    } else {

                                        if (cellInfo.getDecimalType().length() > 0 && cellInfo.getScale() > 1) {
                                            cell.setCellValue(getScaleNumberValue(cellInfo, cellValue, displayFormat));
                                        } else {
                                            cell.setCellValue(getCellNumberValue(cellValue, displayFormat));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // If numeric conversion fails, the raw text is written instead. If
                                // even that fails, the cell is left empty.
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
                                    if (gridXmlInfo.getDecimal().equals("auto")) {
                                        displayFormat = createDisplayFormat(cellValue);
                                    }
                                }

                                // Every character other than digits, '.' and '-' is removed. For
                                // example, "1,234.5 KRW" becomes "1234.5" before it is parsed as a
                                // double.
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
                                cellValue = cellValue.replaceAll("<(br|BR)(\\s)*(/)?>", "\n");
                            }

                            if (!cellValue.equals("")) {
                                cell.setCellValue(createHelper.createRichTextString(cellValue));
                            }

                        }else if ("date".equals(cellInfo.getDataType())) {

                            String date = cellValue.replaceAll("[^0-9]", ""); // 문자제거

                            // A date value is used only if it has exactly 8 digits, unless
                            // calendar mode is on. In calendar mode a shorter value makes
                            // substring throw, and the catch writes the original text.
                            if (date.length() == 8 || RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")) {
                                
                                try {
                                    String displayDateFormat = cellInfo.getDisplayFormat().toLowerCase().replaceAll("[^a-zA-Z]", ""); // 문자제거 - yyyy/mm/dd 특수문자 전부 제거
                                    String dateDelim = "/";

                                    // The delimiter is the first non-letter character in the
                                    // display format. For example, "dd.mm.yyyy" gives ".". If the
                                    // format has no such character, "/" is used.
                                    String delimTmp = cellInfo.getDisplayFormat().replaceAll("[a-zA-Z]", "");
                                    if (delimTmp.length() > 0) {
                                        dateDelim = delimTmp.substring(0, 1);
                                    }

                                    int year = 0;
                                    int month = 0;
                                    int day = 0;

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

                                    if (RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")) {

                                        // 초단위 이하 절삭
                                        Calendar dt = Calendar.getInstance();
                                        // Calendar months start at zero, so one is subtracted.
                                        // Only the milliseconds are cleared; the hour, minute and
                                        // second keep the current time of day.
                                        dt.set(year, month - 1, day);                                        
                                        dt.set(Calendar.MILLISECOND, 0);

                                        cell.setCellValue(dt.getTime());
                                    } else {

                                        // Only yyyymmdd is stored as a real Date value. The other
                                        // two orders are written as text.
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

                    setCellHeaderStyle(cell, cellInfo, cellInfo.getCellTextAlign(), VerticalAlignment.CENTER, makeCnt, j, cellValue);
                }

                Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo(makeCnt + stRowIndex);

                applyEtcInfo(etcVector);

                makeCnt++;
            }

            // The row-number header cell is merged down through every header row, including rows
            // that were removed.
            if (this.rowNumIdx > 0 && partInfo.getMaxRow() > 1) {
                mergeRegion(this.stRowIndex, this.stColIndex, partInfo.getMaxRow(), 1, HorizontalAlignment.CENTER);
            }

            Vector<MergeCellInfo> mergeInfoVt = partInfo.getMergeInfo();

            // For each removed row, that entry and all later entries are reduced by one, because
            // the rows above them have shrunk. Each merge is then adjusted. A merge that starts on
            // the removed row loses one row of span, or is marked with y = -1 if it was one row
            // tall. A merge below it moves up one row. A merge that spans across it loses one row
            // of span. The entries in the removeHeaderRows array are changed by this loop.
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
                            mergeInfo.setY(mergeInfo.getY() - 1);
                        } else if (removeIndex > mergeInfo.getY() && removeIndex <= mergeInfo.getY() + mergeInfo.getRowSpan() - 1) {
                            mergeInfo.setRowSpan(mergeInfo.getRowSpan() - 1);
                        }

                    }

                }

                for (int j = 0; j < mergeInfoVt.size(); j++) {

                    MergeCellInfo mergeInfo = mergeInfoVt.elementAt(j);

                    // Merges marked with y = -1 started on a removed single row, so they are not
                    // drawn.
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

            // stRowIndex must move forward before the merge pass for the next part, because later
            // rows are placed after this value.
            stRowIndex += partInfo.getMaxRow() - skipCnt;

            if (this.gridXmlInfo.getMergeCell().equals("true")) {

                Vector<Hashtable<String, Integer>> mergeVector = spliceRowMergCellInfo(this.stRowIndex, "head");

                setMergeCell(mergeVector, "header");

            }


            if ((gridXmlInfo.getHeaderAutoFilter()).equals("true")) {

                int startY = 0;
                int endY = 0;
                int startX = 0;
                int endX = 0;

                // With a filter row set, the filter covers only that one row, shifted up by the
                // number of removed rows. Otherwise it covers the header height starting from the
                // start row index. That height is not reduced for removed rows.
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
     * Builds the body rows from the flat data array, then adds subtotal rows, footer totals,
     * column auto-sizing and column merges. Any failure other than a PostControllerException is
     * reported as D402.
     */
    public void makeBody() throws Exception {

        try {

            GridPartInfo bodyInfo = gridXmlInfo.getBodyInfo();
            String[] data = gridXmlInfo.getData();
            int oneRowLength = gridXmlInfo.getOneRowLength();

            // The flat array holds oneRowLength values per grid row. For example, 10 values with
            // oneRowLength 4 give 2 rows, and the last 2 values are dropped. rowDataList must
            // already be non-null here, because this method never creates it.
            for (int i = 0; i < data.length / oneRowLength; i++) {
                String[] rowData = new String[oneRowLength];
                System.arraycopy(data, i * oneRowLength, rowData, 0, oneRowLength);
                rowDataList.add(rowData);
            }

            // Both references are cleared once the values are copied into rowDataList, so the flat
            // array is no longer held. After this, gridXmlInfo.getData() returns null.
            data = null;
            gridXmlInfo.setData(null);

            String depthColumn = "";
            int depthIdx = bodyInfo.getDrillDwonDepthIndex();

            // The read position in the client subtotal data has to start from zero for each body
            // pass, or the subtotal rows would be read from the wrong offset.
            drawTotalCount = 0;
            preStRowIndex = new int[bodyInfo.getMaxRow()][bodyInfo.getMaxColumn()];

            for (int i = 0; i < rowDataList.size(); i++) {

                makeBodyRow(bodyInfo, i, oneRowLength, 1, depthIdx);

                if (gridXmlInfo.getColMerge().equals("true")) {
                    subTotalCnt = 0;
                }

                if (gridXmlInfo.getUseSubTotal().equals("true")) {
                    try {

                        if (gridXmlInfo.getUseSubTotalData().equals("true")) {   // 클라이언트에서 subtotal를 계산했을경우

                            // The last row has no following row, so null is passed. With null,
                            // every subtotal level is drawn once to close the final group.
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

                if (gridXmlInfo.getUseFooter().equals("true") && gridXmlInfo.getCalcFooter().equals("true")) {
                    footerCalc(rowDataList.get(i));
                }

            }

            if (gridXmlInfo.getAutoSizeColumn().equals("true")) {

                int maxCol = gridXmlInfo.getBodyInfo().getMaxColumn();

                if (gridXmlInfo.getRowNumVisible().equals("true")) {
                    maxCol++;
                }

                // A streaming sheet can only auto-size the columns it tracks, so tracking has to
                // be switched on before autoSizeColumn is called.
                if (xlsxFlag == 1) {
                    ((SXSSFSheet) workingSheet).trackAllColumnsForAutoSizing();
                }

                for (int i = 0; i < maxCol; i++) {

                    workingSheet.autoSizeColumn(i, true);

                    int width = this.workingSheet.getColumnWidth(i);

                    // 512 is two characters' worth in 1/256 units, added as padding. The guard
                    // keeps the width under 65280, which is 255 characters, the largest column
                    // width Excel accepts. Columns already near that limit keep their auto-sized
                    // width.
                    if (width + 512 < 65280) {
                        this.workingSheet.setColumnWidth(i, width + 512);
                    }

                }
            }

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

                        // An entry at an even index sets the start. The entry after it closes the
                        // pair and produces a merge. A trailing start with no end is ignored.
                        if ((i % 2) == 0) {
                            startX = Integer.parseInt(colArr[0]);
                            startY = Integer.parseInt(colArr[1]);
                        } else {

                            endX = Integer.parseInt(colArr[0]);
                            endY = Integer.parseInt(colArr[1]);

                            // A pair whose start and end are the same cell would be a single-cell
                            // region, so it is not added.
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

    /**
     * clazz stays null if the streaming workbook class cannot be loaded, because the error is
     * swallowed.
     */
    static private Class<?> clazz = null;

    ArrayList<String[]> rowDataList = null;

    static Pattern expressionPattern;

    static {
        try {
            clazz = ClassUtil.get("org.apache.poi.xssf.streaming.SXSSFWorkbook");
        } catch (Throwable e) {
        }
        // This pattern matches a quoted word that may start with '#' signs, for example 'sum' or
        // '#col1'.
        expressionPattern = Pattern.compile("'\\#*\\w*'");
    }

    // 데이터를 클라이언트에서 받아오는 경우
    int drawTotalCount = 0;

    /**
     * Writes the client-supplied subtotal rows wherever the target column value changes between
     * this row and the next. With no next row it writes every level. Each subtotal row consumes
     * the next dataColumnSize values from getSubtotalData, starting at drawTotalCount, so the
     * client data must list the rows in the same order they are drawn here. Returns the number of
     * subtotal rows drawn.
     */
    private int isSubtotalDrawBySubTotalData(String[] curRowData, String[] nextRowData, ArrayList<SubTotalInfo> subTotalInfoList) throws Exception {

        int drawCount = 0;

        for (SubTotalInfo sti : subTotalInfoList) {
            GridPartInfo subPartInfo = sti.getSubPartInfo();

            int dataColumnSize = subPartInfo.getDataColumnSize();
            int targetId = sti.getTargetCelIndex();

            if (nextRowData != null) {
                // A subtotal is drawn only when the value in the target column changes. Equal
                // values mean the row is still in the same group.
                if (curRowData[targetId].equals(nextRowData[targetId]) == false) {
                    String[] subTotalData = this.gridXmlInfo.getSubtotalData();
                    String[] subDataArr = new String[dataColumnSize];

                    //subTotal Data 읽어오기
                    for (int i = 0; i < dataColumnSize; i++) {
                        subDataArr[i] = subTotalData[drawTotalCount + i];
                    }

                    makeSubTotalRowByUserData(subPartInfo, subDataArr);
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
}
