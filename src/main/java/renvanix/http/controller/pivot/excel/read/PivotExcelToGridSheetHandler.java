/*
 * Turns the SAX events of one xlsx worksheet into comma-separated text held in a StringBuffer, one
 * line per row, with each value wrapped in double quotes. startElement reads each cell's t and s
 * attributes to choose how the next value is rendered. It also opens capture for v, t and
 * inlineStr content, which characters appends to lastContents. endElement renders the captured
 * text and appends it after the current separator, and at each row end it adds a newline and
 * resets the separator. The buffer, counts and dimension are read after parsing and before dispose
 * clears them.
 */
package renvanix.http.controller.pivot.excel.read;

import java.text.DecimalFormat;

import org.apache.poi.ss.usermodel.BuiltinFormats;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.xssf.model.SharedStrings;
import org.apache.poi.xssf.model.StylesTable;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFRichTextString;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import renvanix.RenvaNixConfig;

/**
 *
 * SAX Mode Excel File Read
 */
public class PivotExcelToGridSheetHandler extends DefaultHandler {

    /**
     * Cell kinds chosen in startElement and switched on in endElement; only their being distinct
     * matters.
     */
    private final int BOOL = 1;
    private final int ERROR = 2;
    private final int INLINESTR = 3;
    private final int SSTINDEX = 4;
    private final int FORMULA = 5;
    private final int NUMBER = 6;
    private final int EMPTY = 7;

    /**
     * Kind of the cell being read, set at each c start and kept until the next one, so every v or
     * t inside the cell is rendered the same way.
     */
    private int dataType = NUMBER;
    private SharedStrings sst;
    private StylesTable stylesTable;
    /**
     * Text put before the next value: empty at a row start, then a comma, so a row of three values
     * reads "a","b","c".
     */
    private String sep = "";
    /**
     * Rows ended so far; while it is 1, each written value and each empty cell add one to
     * colCount.
     */
    private int rowCount = 0; // 행 데이터
    private int colCount = 0; // 열 데이터
    /**
     * Captured text of the current element, reset on every start tag, so at a c end it is empty
     * only when the cell carried no text.
     */
    private String lastContents;
    private String dimension = "";
    private StringBuffer excelbuffer;

    private int nPrePos = -1;
    private String sPreName = "";

    //v 태그가 처리된 후만 데이터를 가지고 옴
    private boolean vOpen = false;
    private String formatString = "";
    private DataFormatter formatter;

    private short formatIndex;
    /**
     * Fraction part of the number pattern: 13 optional digits plus one more per configured SAX
     * decimal.
     */
    private String decimalFormat = "#############";
    private boolean isFirst = true;

    private DecimalFormat excelPlace = null;

    public PivotExcelToGridSheetHandler(SharedStrings sst, StylesTable stylestable) {
        this.sst = sst;
        formatter = new DataFormatter();
        stylesTable = stylestable;
        excelbuffer = new StringBuffer();

        // extra decimal places configured for SAX upload
        String saxDecimal = RenvaNixConfig.getInstance().getExcelUploadSAXDecimal();

        if (!saxDecimal.equals("")) {
            // The configured value must parse as an integer; for example "2" gives 15 optional
            // fraction digits, and a negative count adds none.
            int decimalCnt = Integer.parseInt(saxDecimal);
            for (int i = 0; i < decimalCnt; i++) {
                decimalFormat = decimalFormat + "#";
            }
        }
        // With no required integer digit, DecimalFormat renders 0.5 as ".5", 3.50 as "3.5" and 4.0
        // as "4".
        excelPlace = new DecimalFormat("#." + decimalFormat);
    }

    @Override
    public void startElement(String uri, String localName, String name,
                             Attributes attributes) throws SAXException {
        try {
            int nCurrentPos = -1;
            // Only text inside these elements is captured; for example, formula text in an f
            // element is not collected.
            if ("inlineStr".equals(name) || "v".equals(name) || "t".equals(name)) {
                vOpen = true;
            } else if ("c".equals(name)) {
                String r = attributes.getValue("r");
                String cellType = attributes.getValue("t");
                String cellStyleStr = attributes.getValue("s");
                if (!sPreName.equals("")) {
                    if (sPreName.equals(name)) {
                    }
                }
                // The t attribute is tested before the style, so a styled string cell still takes
                // its string branch, and a cell with neither attribute is read as a number.
                if (cellType == null && cellStyleStr == null) {
                    dataType = NUMBER;
                } else if ("b".equals(cellType)) {
                    dataType = BOOL;
                } else if ("e".equals(cellType)) {
                    dataType = ERROR;
                } else if ("inlineStr".equals(cellType)) {
                    dataType = INLINESTR;
                } else if ("s".equals(cellType)) {
                    dataType = SSTINDEX;
                } else if ("str".equals(cellType) || "d".equals(cellType)) {
                    dataType = FORMULA;
                } else if (cellStyleStr != null) {
                    // A styled cell with no recognised t is still NUMBER; the looked-up format is
                    // kept in formatIndex and formatString until the next numeric value resets
                    // them.
                    int styleIndex = Integer.parseInt(cellStyleStr);
                    XSSFCellStyle style = stylesTable.getStyleAt(styleIndex);

                    formatIndex = style.getDataFormat();
                    formatString = style.getDataFormatString();
                    if (formatString == null) {
                        formatString = BuiltinFormats
                                .getBuiltinFormat(formatIndex);
                    }
                    dataType = NUMBER;
                } else {
                    dataType = NUMBER;
                }

                nPrePos = nCurrentPos;
            } else if (name.equals("dimension")) {
                // The sheet's used range, for example "A1:D10", as returned by getDimension.
                dimension = attributes.getValue("ref");
            }
            sPreName = name;
        } catch (Exception e) {
            System.out.println(e.getStackTrace());
        }
        // Reset so that each element starts capturing from empty text.
        lastContents = "";
    }

    @Override
    public void endElement(String uri, String localName, String name)
            throws SAXException {
        String cellValue = null;
        if ("v".equals(name) || "t".equals(name)) {
            switch (dataType) {
                case BOOL:
                    // Boolean cells hold "0" or "1"; only a leading '0' gives FALSE, and anything
                    // else gives TRUE.
                    char first = lastContents.charAt(0);
                    cellValue = first == '0' ? "FALSE" : "TRUE";
                    cellValue = "\""+cellValue+"\"";
                    break;

                case ERROR:
                    // Error cells become an empty quoted field, and the error text is dropped.
                    cellValue = "\"\"";
                    break;

                case FORMULA:
                    cellValue = "\"" + lastContents + "\"";
                    break;

                case INLINESTR:
                    XSSFRichTextString rtsi = new XSSFRichTextString(lastContents);
                    // Inner double quotes are doubled in CSV style, so the value can sit inside
                    // the outer quotes.
                    cellValue = "\"" + rtsi.toString()
                            .replaceAll("\"", "\\\"\\\"") + "\"";
                    break;

                case SSTINDEX:
                    try {
                        // The content is an index into the shared string table, so "3" takes the
                        // fourth entry; non-numeric text becomes an empty field.
                        int idx = Integer.parseInt(lastContents);
                        XSSFRichTextString rtss = new XSSFRichTextString(sst
                                .getItemAt(idx).getString());
                        cellValue = "\"" + rtss.toString()
                                .replaceAll("\"", "\\\"\\\"") + "\"";
                    } catch (NumberFormatException ex) {
                        cellValue = "\"\"";
                    }
                    break;

                case NUMBER:
                    if (decimalFormat.length() > 0) {
                        // The raw value is parsed and re-rendered with excelPlace, so "12.30"
                        // becomes "12.3" and "1E3" becomes "1000"; non-numeric text throws
                        // NumberFormatException out of the handler.
                        Double dbl = Double.parseDouble(lastContents);
                        cellValue = excelPlace.format(dbl);
                        cellValue = "\"" + cellValue + "\"";
                    } else {
                        cellValue = "\"" + lastContents + "\"";
                    }

                    // Cleared after each number so that the next cell starts without a
                    // carried-over format.
                    formatIndex = -1;
                    formatString = null;
                    break;

                default:
                    cellValue = "\"\"";
                    break;
            }

            // 두번째 행의 값으로 열 수 카운트
            if (rowCount == 1) {
                colCount++;
            }

            //XLS파일의 \n이 있을 경우 제거한다.
            if (cellValue.indexOf("\n") > 0) {
                // Every rendered value starts with a quote, so any newline lies past index 0 and
                // is stripped here, which keeps each sheet row on one output line.
                cellValue = cellValue.replaceAll("\n", "");
            }

            if (isFirst) {
                excelbuffer.append(sep + cellValue);
                isFirst = false;
            } else {
                excelbuffer.append(sep + cellValue);
            }
            sep = ",";

        } else if ("c".equals(name)) {
            // A cell with no text, such as <c r="B2" s="1"/>, still gets an empty quoted field so
            // that later columns keep their positions.
            if (lastContents.equals("")) {
                if (rowCount == 1) {
                    colCount++;
                }

                if (isFirst) {
                    excelbuffer.append("\"\"");
                    sep = ",";
                    isFirst = false;
                } else {
                    excelbuffer.append(",\"\"");
                }
            }
        } else if ("row".equals(name)) {
            excelbuffer.append("\n");
            sep = "";
            rowCount += 1;

            isFirst = true;
        }
        // Capture stops at every end tag, so whitespace or text after a closing v is not added to
        // the value.
        vOpen = false;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        if (vOpen) {
            // SAX may deliver one text node in several chunks, so the pieces are joined rather
            // than replaced.
            lastContents = lastContents + new String(ch, start, length);
        }
    }

    public StringBuffer getUploadData() {
        return excelbuffer;
    }

    public int getRowCount() {
        // rowCount rises once per row end, so this reports one more than the rows read, for
        // example 11 for 10 rows.
        return rowCount + 1;
    }

    public int getColCount() {
        return colCount;
    }

    public String getDimension() {
        return dimension;
    }

    /**
     * Empties and drops the buffer that getUploadData returned, so that text must be used before
     * this call.
     */
    public void dispose() {
        formatIndex = -1;
        lastContents = "";
        formatString = "";
        sst = null;
        stylesTable = null;
        formatter = null;
        excelbuffer.delete(0, excelbuffer.length());
        excelbuffer = null;
    }

}
