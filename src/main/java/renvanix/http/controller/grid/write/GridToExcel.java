/*
 * Turns a grid layout posted as XML into an .xls workbook built with Apache POI HSSF and sends it
 * back as a download. doHandle reads the request body, may URL-decode it depending on the
 * User-Agent, and may store or restore it across two requests. It then takes the text after
 * "xmlValue", passes it to the inherited doDocument into an in-memory buffer, and writes that
 * buffer to the response directly or through a configured encrypter. The drawing methods share
 * rowCount, mergeInfos, widthArray, hiddenArrayInfo and existHead. prepareWrite runs header, body
 * and footer in that order, then applies hidden columns, widths and merges; dispose clears part of
 * that state.
 */
package renvanix.http.controller.grid.write;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import renvanix.RenvaNixConfig;
import renvanix.document.ExcelDocument;
import renvanix.download.handl.DownloadFileManager;
import renvanix.download.handl.DownloadFileManager14;
import renvanix.download.handl.MobileExcelManager;
import renvanix.exception.PostControllerException;
import renvanix.logging.util.LogUtil;
import renvanix.util.StreamUtil;
import renvanix.util.XMLUtil;
import renvanix.xml.XMLDocument;

public class GridToExcel extends AbstractGridDocment {
    /**
     * Inclusive rectangle of sheet cells to merge: both the row bounds and the column bounds
     * include their end cell. toString gives "rowFrom,colFrom,rowTo,colTo" for the config log in
     * addMergeInfo.
     */
    class MergeInfo {
        int rowFrom;
        int rowTo;

        short colFrom;
        short colTo;

        public MergeInfo(int rowFrom, short colFrom, int rowTo, short colTo) {
            this.rowFrom = rowFrom;
            this.rowTo = rowTo;
            this.colFrom = colFrom;
            this.colTo = colTo;
        }

        public String toString() {
            return rowFrom + "," + colFrom + "," + rowTo + "," + colTo;
        }
    }

    /**
     * Integer list that skips duplicates: add compares the value with each stored element by
     * equals and returns early on a match, so each insert costs a linear scan.
     */
    class UniqueIdexArray {

        ArrayList list = new ArrayList();

        void add(Integer i) {
            for (int j = 0; j < list.size(); j++) {
                Integer d = (Integer) list.get(j);
                if (i.equals(d)) {
                    return;
                }
            }
            list.add(i);

        }

        ArrayList getList() {
            return list;
        }
    }

    /**
     * Static, so it is shared by every instance and replaced on each doHandle call from the
     * allowed-extension setting; it is null until the first call.
     */
    private static String[] fileExtentions = null;
    private final static String XLS = "xls";
    private final static String SHEET_NAME = "sheet0";
    /**
     * Becomes true on the first drawCell call with column -1, the row-number column, and stays
     * true until dispose. From then on every drawn column is shifted one to the right.
     */
    private boolean existHead;
    private String origin = "";
    private ExcelDocument excelDocument;
    protected GridRequestInfo gridRequestInfo;
    /**
     * Keyed by row * 256 + column of the merge's top-left cell. Because .xls columns stop at 255,
     * each cell gets a distinct key, and a second merge registered at the same origin replaces the
     * first.
     */
    private HashMap mergeInfos = new HashMap();
    private Map gridAttributes;
    protected int rowCount;
    /**
     * Widths gathered while drawing the first body record, in output column order; the row-number
     * column, when shown, is added first with width 70.
     */
    private ArrayList widthArray;
    /**
     * True only while writeBody runs; it makes drawCell use the per-column style instead of the
     * default style.
     */
    private boolean bodyDrawStart;
    /**
     * One "true"/"false" flag per layout column. Header, body and footer read it by layout index
     * j, not by output column.
     */
    private String[] hiddenArrayInfo;
    private boolean[] checkButtonHidden;

    private GridPartInfo headerInfo;
    private GridPartInfo bodyInfo;
    private GridPartInfo footerInfo;
    private IExternalDataProvider dataProvider;

    @Override
    public void doHandle(HttpServletRequest request, HttpServletResponse response)
            throws PostControllerException {
        int xmlValuePostion = 9;
        String requestString = "";
        String ret = "";
        try {
            requestString = StreamUtil.getString(request.getInputStream(), "UTF-8");
            String userAgent = Objects.toString(request.getHeader("User-Agent"), "");
            // Because && binds tighter than ||, this matches any iPad, iPhone or Android agent, or
            // a Windows agent that contains Safari but not Chrome; those bodies arrive URL-encoded
            // and are decoded here.
            if (userAgent.indexOf("iPad") > -1 ||
                    userAgent.indexOf("iPhone") > -1 || userAgent.indexOf("Android") > -1 ||
                    userAgent.indexOf("Windows") > -1 &&
                    userAgent.indexOf("Safari") > -1 &&
                    userAgent.indexOf("Chrome") == -1) {
                requestString = URLDecoder.decode(requestString, "UTF-8");
            }

            // When the configured pattern matches the User-Agent, the download runs in two
            // requests: a non-empty body is saved under sendKey, and a later empty body reads it
            // back.
            String pattern = RenvaNixConfig.getInstance().getCSVAndroidUserAgent();
            if (!pattern.equals("")) {
                boolean doubleRequest = userAgent.matches(pattern);
                if (doubleRequest) {
                    String RandomKey = request.getParameter("randomKey");
                    String KeyMode = RenvaNixConfig.getInstance().getCSVAndroidKeyMode();
                    String PreFix = RenvaNixConfig.getInstance().getCSVAndroidPreFix();
                    String sendKey = "RENVANIX_CSV_INFO";
                    // Key example: with prefix "P_" in fixed mode the key is "P_"; in random mode
                    // with randomKey "abc" it is "P_abc", because only the literal default name is
                    // removed before the prefix is added.
                    if (KeyMode.equals("random")) {
                        sendKey = RandomKey;
                    }
                    if (!PreFix.equals("")) {
                        sendKey = PreFix + sendKey.replaceAll("RENVANIX_CSV_INFO", "");
                    }

                    // An empty body means this is the second request. The session value is read
                    // and then blanked, so the stored XML can be fetched once.
                    if (requestString.length() == 0) {
                        if (MobileExcelManager.getInstance().getCSVDownloadDefiner() == null) {
                            HttpSession session = request.getSession();
                            requestString = (String) session.getAttribute(sendKey);
                            session.setAttribute(sendKey, "");
                        } else {
                            requestString = MobileExcelManager.getInstance().getCSVDownloadDefiner().getXMLInfo(sendKey);
                        }
                    } else {
                        if (MobileExcelManager.getInstance().getCSVDownloadDefiner() == null) {
                            if (requestString.length() > 0) {
                                HttpSession session = request.getSession();
                                session.setAttribute(sendKey, requestString);
                            }
                        } else {
                            MobileExcelManager.getInstance().getCSVDownloadDefiner().setXMLInfo(sendKey, requestString);
                        }

                    }

                }
            }
        } catch (IOException e) {
            // A read failure is only logged, and processing goes on with whatever requestString
            // holds; any other exception stops the request.
            LogUtil.exception(getClass().getName(), e);
        } catch (Exception ex) {
            throw new PostControllerException(getClass().getName(),
                    "MobileDownloadManager occur exception.");
        }

        // The 9 skips the 8 characters of "xmlValue" plus the following "=", so
        // "xmlValue=<grid...>" yields text starting at "<".
        int beginIndex = requestString.indexOf("xmlValue") + 9;
        String xmlValue = requestString.substring(beginIndex);
        if (RenvaNixConfig.getInstance().getCSVXmlEncode().equals("true")) {
            xmlValue = XMLUtil.XMLDecoder(xmlValue);
        }
        if (xmlValue == null) {
            LogUtil.severe("[GridToExcel.doHandle] request.getParameter(\"xmlValue\") is null");
        } else {
            // Any payload that declares an XML entity is refused before the XML is parsed.
            if (xmlValue.indexOf("<!ENTITY") > -1) {
                throw new PostControllerException(getClass().getName(), "XEE Web Vulnerability.");
            }

            // Comma-separated setting, lowercased and trimmed per entry; for example " XLS , Xlsx"
            // gives {"xls", "xlsx"}. An empty setting falls back to {"xls"}.
            String allowExtension = RenvaNixConfig.getInstance().getAllowedExceldownExtension();
            if (!allowExtension.equals("")) {
                String[] allow = allowExtension.split(",");
                fileExtentions = new String[allow.length];
                for (int i = 0; i < allow.length; i++) {
                    fileExtentions[i] = allow[i].toLowerCase().trim();
                }
            } else {
                fileExtentions = new String[1];
                fileExtentions[0] = XLS;
            }

            HashMap params = new HashMap();
            params.put("xmlValue", xmlValue);
            // The whole workbook is built in memory first, so the same bytes can be written to the
            // response as they are or wrapped in an input stream for an encrypter.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            BufferedInputStream bis = null;
            try {
                doDocument(baos, params);
                // Headers are written unless the setting is exactly "false".
                if (!RenvaNixConfig.getInstance().getCSVEncryptWriteHeader().equals("false")) {
                    writeHttpHeader(request, response, baos);
                }
				// Sets the cookie WS5_downloadComplete=true on path "/". A SameSite value of
				// "none" adds Secure and SameSite=None, any other value is copied into the header,
				// and no value uses a plain servlet Cookie.
				Cookie downloadStatus = null;
				String sameSite = gridRequestInfo.getSameSite();
				if (sameSite != null && !sameSite.equals("")) {
					if (sameSite.equals("none")) {
						response.setHeader("Set-Cookie", "WS5_downloadComplete=true; Path=/; Secure; SameSite=None;");
					} else {
						response.setHeader("Set-Cookie", "WS5_downloadComplete=true; Path=/; sameSite=" + sameSite + ";");
					}
				} else {
					downloadStatus = new Cookie("WS5_downloadComplete", "true");
					downloadStatus.setPath("/");
					response.addCookie(downloadStatus);
				}


                origin = request.getHeader("origin");
                // CORS headers are added only for a non-empty MSA name and an allowed origin.
                // Content-Disposition is exposed so a cross-origin page can read the download's
                // file name.
                if (!gridRequestInfo.getMSAName().equals("") && RenvaNixConfig.getInstance().isAllowedCorsOrigin(origin)) {
                    response.setHeader("Access-Control-Allow-Credentials", "true");
                    response.setHeader("Access-Control-Allow-Origin", origin);
                    response.addHeader("Access-Control-Expose-Headers", "Content-Disposition");
                }
                // With no encrypter the bytes go out unchanged. If both encrypters exist, the
                // DownloadFileManager14 one is used, and only that one gets the grid password
                // through a request attribute.
                if (DownloadFileManager14.getInstance().getDownloadEncrypter() == null && DownloadFileManager.getInstance().getCSVDownloadEncrypter() == null) {
                    baos.writeTo(response.getOutputStream());
                } else {
                    HashMap optParams = new HashMap();
                    optParams.put("optionParam", gridRequestInfo.getOptionParam());

                    if (DownloadFileManager14.getInstance().getDownloadEncrypter() != null) {
                        request.setAttribute("password", gridRequestInfo.getPassWord());
                        bis = new BufferedInputStream(new ByteArrayInputStream(baos.toByteArray()));
                        DownloadFileManager14.getInstance().getDownloadEncrypter().encrypt(bis, request, response, optParams);
                    } else if (DownloadFileManager.getInstance().getCSVDownloadEncrypter() != null) {
                        bis = new BufferedInputStream(new ByteArrayInputStream(baos.toByteArray()));
                        DownloadFileManager.getInstance().getCSVDownloadEncrypter().encrypt(bis, request, response, optParams);
                    }
                }

            } catch (Exception e) {
                LogUtil.exception("[GridToExcel.doHandle] ", e);
                throw new PostControllerException(getClass().getName(), "Document convert fail..");
            } finally {
                if (baos != null) {
                    try {
                        baos.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

    }

    /**
     * Builds the per-document request info from the parsed XML and a fresh workbook. A data
     * provider is used only if setExternalDataProvider ran before this.
     */
    protected void initRequestInfo(XMLDocument xmlDocument) {

        gridRequestInfo = new GridRequestInfo(xmlDocument, dataProvider);
        excelDocument = new ExcelDocument();

        hiddenArrayInfo = gridRequestInfo.getHiddenArrayInfo();
    }


    /**
     * Accepts only an IExternalDataProvider. With a null argument the instanceof test fails and
     * getClass() then throws NullPointerException.
     */
    public void setExternalDataProvider(Object dataProvider) {
        if (dataProvider instanceof IExternalDataProvider) {
            this.dataProvider = (IExternalDataProvider) dataProvider;
            return;
        }
        throw new IllegalArgumentException(dataProvider.getClass().getName() + " must be IExternalDataProvider");
    }


    @Override
    public void initAttributes(Map attributes) {
        // Read only by drawRowNumHeader, which looks up rowNumHeaderValue; it must be set before a
        // header with row numbers is drawn.
        this.gridAttributes = attributes;
    }


    /**
     * Counts the distinct cells in one body record: a slot counts only in the layout row where its
     * cell starts (getY() == i), and the walk steps over column spans. The flat body data is split
     * into records of that size. Example: row 0 has A and B, and row 1 has C under A while B spans
     * both rows; that gives 3 values per record, so 12 values make 4 records. Integer division
     * drops any remainder.
     */
    private int getDataRowSize(GridPartInfo partInfo) {
        if (partInfo.getInfoTable().length == 0) {
            return 0;
        }
        int dataColumnSize = 0;
        for (int i = 0; i < partInfo.getInfoTable().length; i++) {
            for (int j = 0; j < partInfo.getInfoTable()[i].length; j += partInfo.getInfoTable()[i][j].getColSpan()) {
                if (partInfo.getInfoTable()[i][j].getY() == i) {
                    dataColumnSize++;
                }
            }
        }
        String[] bodyData = gridRequestInfo.getBodyData();
        if (bodyData != null && dataColumnSize > 0) {
            return bodyData.length / dataColumnSize;
        }

        return 0;
    }

    /**
     * Returns the number of footer layout rows when footer data exists and the first layout row
     * has columns; otherwise 0.
     */
    private int getDataFooterRowSize(GridPartInfo partInfo) {
    	int footerRowDataSize = partInfo.getInfoTable()[0].length;
    	String[] footerData = gridRequestInfo.getFooterData();
    	if (footerData != null && footerRowDataSize > 0) {
    		return partInfo.getInfoTable().length;
    	}
    	return 0;

    }

	public void initBody(GridPartInfo partInfo) throws Exception {
		this.bodyInfo = partInfo;
		// The argument only sets the initial capacity; the list starts empty and writeBody fills
		// it.
		widthArray = new ArrayList(partInfo.getDataColumnSize());
	}

	public void initFooter(GridPartInfo partInfo) throws Exception {

		this.footerInfo = partInfo;
	}

	public void initHead(GridPartInfo partInfo) throws Exception {
		this.headerInfo = partInfo;
	}

    /**
     * Reorders columns in the header, body and footer tables, so all three parts must be set
     * first. Entry j names the source column that becomes column j. Example: "2, 0,1" becomes
     * [2,0,1], so new column 0 is old column 2. Slots beyond the list length stay null. A
     * non-numeric entry throws NumberFormatException.
     */
    public void initColumnOrderInfo(String columnOrder) throws Exception {

        columnOrder = columnOrder.replaceAll(" ", "");
        String[] columnOrderArrStr = columnOrder.split(",");
        int[] columnOrderArr = new int[columnOrderArrStr.length];
        for (int i = 0; i < columnOrderArr.length; i++) {
            columnOrderArr[i] = Integer.parseInt(columnOrderArrStr[i]);
        }

        //order\uc5d0 \ub530\ub978 header\uacfc body\uc640 footer\uc758 \uacc4\uc0b0
        CellInfo[][] newHeaderTable = new CellInfo[headerInfo.getMaxRow()][headerInfo.getMaxColumnSize()];
        CellInfo[][] headerTable = headerInfo.getInfoTable();
        for (int i = 0; i < headerInfo.getMaxRow(); i++) {
            for (int j = 0; j < columnOrderArr.length; j++) {
                newHeaderTable[i][j] = headerTable[i][columnOrderArr[j]];
            }
        }
        headerInfo.setInfoTable(newHeaderTable);

        CellInfo[][] newBodyTable = new CellInfo[bodyInfo.getMaxRow()][bodyInfo.getMaxColumnSize()];
        CellInfo[][] bodyTable = bodyInfo.getInfoTable();
        for (int i = 0; i < bodyInfo.getMaxRow(); i++) {
            for (int j = 0; j < columnOrderArr.length; j++) {
                newBodyTable[i][j] = bodyTable[i][columnOrderArr[j]];
            }
        }
        bodyInfo.setInfoTable(newBodyTable);

        CellInfo[][] newFooterTable = new CellInfo[footerInfo.getMaxRow()][footerInfo.getMaxColumnSize()];
        CellInfo[][] footerTable = footerInfo.getInfoTable();
        for (int i = 0; i < footerInfo.getMaxRow(); i++) {
            for (int j = 0; j < columnOrderArr.length; j++) {
                newFooterTable[i][j] = footerTable[i][columnOrderArr[j]];
            }
        }
        footerInfo.setInfoTable(newFooterTable);

    }


    /**
     * Registers a merge only for a cell spanning more than one row or column, reaching rowSpan-1
     * rows down and colSpan-1 columns right. Example: (2,3) with rowSpan 2 and colSpan 3 covers
     * rows 2..3 and columns 3..5 under key 515.
     */
    protected MergeInfo addMergeInfo(int i, int j, CellInfo cellInfo) {
        if (cellInfo.getColSpan() > 1 || cellInfo.getRowSpan() > 1) {
            MergeInfo mergeInfo = new MergeInfo(i, (short) j, i + cellInfo.getRowSpan() - 1, (short) (j + cellInfo.getColSpan() - 1));
            LogUtil.config("[GridToExcel.addMergeInfo] " + (i * 256 + j) + "(" + mergeInfo + ")");
            mergeInfos.put(new Integer(i * 256 + j), mergeInfo);
            return mergeInfo;
        } else {
            return null;
        }
    }

    /**
     * Column -1 is the row-number column. Once it has been drawn, drawing is shifted by one: -1
     * lands in sheet column 0 and data column 0 in column 1. The row-number cell must therefore
     * come before the data cells of the first row, or those earlier cells stay unshifted.
     */
    protected void drawCell(CellInfo cellInfo, int row, int col, String cellValue) throws Exception {
        checkMaxIndex(row, col);
        if (col == -1) {
            existHead = true;
        }
        if (existHead) {
            col++;
        }
        HSSFCell cell = null;
        cell = excelDocument.getCell(row, (short) col, true);
        String textAlign = cellInfo.getTextAlign();
        String backgroundColor = cellInfo.getStyle("background-color");
        if (bodyDrawStart) {

            // Body cells take their column's style with the default border; header and footer
            // cells use the shared default style.
            HSSFCellStyle cellStyle = excelDocument.getCellStyle(col);
            excelDocument.setDefaultBorderStyle(cellStyle);
            excelDocument.setCellStyle(cell, textAlign, backgroundColor, cellStyle);
        } else {
            excelDocument.setCellStyle(cell, textAlign, backgroundColor, excelDocument.getDefaultCellStyle());
        }
        // A value containing a newline, such as a header after filterHeaderValue, turns on text
        // wrapping for the cell's style.
        if(cellValue.indexOf("\n")>=0){
        	cell.getCellStyle().setWrapText(true);
        }
        // A numeric cell is written only when the global display type is "number" and the column's
        // type is number in any case. Unless the display is formatted or the Euro locale is used,
        // everything but digits, "." and "-" is stripped, so "$1,234.50" becomes "1234.50".
        if (RenvaNixConfig.getInstance().getDisplayType().equals("number") && cellInfo.getDataType().toLowerCase().equals("number")) {
            try {
                if (!gridRequestInfo.isFormattedDisplay()) {
                    if (!gridRequestInfo.getUseEuroLocale().equals("true")) {
                        cellValue = cellValue.replaceAll("[^\\d.-]*", "");
                    }
                }
                double value = getCellNumberValue(cellValue);
                String format = cellInfo.getDisplayFormat().trim();
                HSSFDataFormat df = excelDocument.getWorkbook().createDataFormat();
                if (!format.equals("") && !gridRequestInfo.isFormattedDisplay()) {
                    cell.getCellStyle().setDataFormat(df.getFormat(format));
                    // A percent format shows value * 100, so the value is divided first: "45" with
                    // "0%" is stored as 0.45 and shown as 45%.
                    if (format.endsWith("%")) {
                        value = value / 100.0;
                    }
                }
                cell.setCellValue(value);
                return;
            } catch (Exception e) {
                LogUtil.warning("[GridToExcel.drawCell] Some problem for parsing and setting cellValue. Read this message : " + e.getMessage());
            }
        }

        cell.setCellValue(new HSSFRichTextString(cellValue));
    }

    /**
     * In Euro mode, German number rules treat "." as grouping and "," as decimal, so "1.234,5"
     * becomes 1234.5, and a parse error is logged and gives 0. Otherwise the stripped text goes to
     * Double.parseDouble, which throws on empty input back to drawCell.
     */
    private double getCellNumberValue(String cellData) {
        double retValue = 0;
        if (gridRequestInfo.getUseEuroLocale().equals("true")) {
            NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);
            try {
                Number num = format.parse(cellData);
                retValue = num.doubleValue();
            } catch (ParseException e) {
                LogUtil.info("[GridToExcel.getCellNumberValue] locale Number parse Error" + e.getMessage());
            }
        } else {
            cellData = cellData.replaceAll("[^\\d.-]*", "");
            retValue = Double.parseDouble(cellData);
        }
        return retValue;

    }

    /**
     * Walks each header layout row. j is the layout column and drawIndex the output column, so
     * drawIndex skips hidden columns. A cell is drawn and merged where it starts, and slots
     * covered from a row above are skipped. The number of layout rows is returned and becomes the
     * first body row.
     */
    protected int writeHead(GridPartInfo headerInfo) throws Exception {


        CellInfo[][] infoTable = headerInfo.getInfoTable();
        boolean first = true;
        boolean isSkip = false;
        int i = 0;
        for (; i < infoTable.length; i++) {
            int drawIndex = 0;
            for (int j = 0; j < infoTable[0].length; j++) {
                CellInfo cellInfo = infoTable[i][j];
                isSkip = gridRequestInfo.isIgnoreHidden() && hiddenArrayInfo[j].equals("true");
                if (j == 0) {
                    // The row-number label is drawn at the start of each header row;
                    // drawRowNumHeader merges it over all header rows from (0,0).
                    if (gridRequestInfo.isRowNumVisible()) {
                        first = drawRowNumHeader(infoTable, first, cellInfo, i);
                    }
                }
                if (!isSkip) {
                    if (cellInfo.getX() == j && cellInfo.getY() == i) {
                        // When hidden columns are dropped, colSpan loses one for each hidden
                        // column it covers; spanning 5..7 with 6 hidden gives 2. realColSpan keeps
                        // the layout width, so the j stepping is unchanged.
                        if (gridRequestInfo.isIgnoreHidden()) {
                            int colSpan = cellInfo.getColSpan();
                            for (int _j = 1; _j < cellInfo.getColSpan(); _j++) {
                                if (hiddenArrayInfo[j + _j].equals("true"))
                                    colSpan -= 1;
                            }
                            cellInfo.setColSpan(colSpan);
                        }
                        // Merges are placed at the output column, one further right when the
                        // row-number column is shown.
                        addMergeInfo(i, drawIndex + (gridRequestInfo.isRowNumVisible() ? 1 : 0), cellInfo);
                    } else if (cellInfo.getX() == j && (cellInfo.getRowSpan() - 1) >= (cellInfo.getY() + i) && !gridRequestInfo.getIgnoreSpan()) {
                        // covered by a row span from above
                        drawIndex += cellInfo.getColSpan();
                        j += cellInfo.getRealColSpan() - 1;
                        continue;
                    }
                    filterHeaderValue(cellInfo);
                    drawCell(cellInfo, i, drawIndex, cellInfo.getValue());
                    drawIndex += cellInfo.getColSpan();
                } else {
                    if (cellInfo.getColSpan() > 1) {
					if (hiddenArrayInfo[j+ 1].equals("false")) {
						cellInfo.setColSpan(cellInfo.getColSpan() - 1);
						cellInfo.setRealColSpan(cellInfo.getColSpan());
						cellInfo.setX(cellInfo.getX()+1);
						j -= cellInfo.getRealColSpan() - 1;
					}
				}
                }
                j += cellInfo.getRealColSpan() - 1;
            }
        }
        return i;
    }

    /**
     * Repeats the body layout once per data record, drawing layout row i of record row at headRow
     * + row * rowSize + i. Example: headRow 2, two layout rows and 3 records fill rows 2..7 and
     * return 8. dataIdx takes the body values in order: hidden slots use one up, and covered slots
     * use none.
     */
    protected int writeBody(GridPartInfo bodyInfo, String[] bodyData, int dataRowSize,
                            List widthArray, int headRow) throws Exception {
        CellInfo[][] infoTable = bodyInfo.getInfoTable();

        int row = 0, dataIdx = 0, rowSize = infoTable.length;
        boolean isSkip = false;
        for (; row < dataRowSize; row++) {
            for (int i = 0; i < infoTable.length; i++) {
                int drawIndex = 0;
                for (int j = 0; j < infoTable[i].length; j++) {

                    CellInfo cellInfo = infoTable[i][j];
                    isSkip = gridRequestInfo.isIgnoreHidden() && hiddenArrayInfo[j].equals("true");
                    if (j == 0 && i == 0) {
                        if (gridRequestInfo.isRowNumVisible()) {
                            if (row == 0) {
                                // Width 70 is added once, before any data width, so the row-number
                                // column is the first entry of widthArray.
                                widthArray.add(new Integer(70));
                            }
                            if (rowSize != 1) {
                                // A copy of the cell gets the record's height as its row span, so
                                // the shared layout cell's row span stays as it is.
                                CellInfo numCell = new CellInfo(cellInfo.getCellElement());
                                numCell.setRowSpan(rowSize);
                                addMergeInfo(headRow + row * rowSize, 0, numCell);
                            }
                            // The label is the 1-based record number.
                            drawCell(cellInfo, headRow + row * rowSize, -1, (row + 1) + "");
                        }
                    }
                    if (!isSkip) {
                        if (row == 0 && i == 0) {
                            // One width is added per visible cell of the first layout row of the
                            // first record.
                            widthArray.add(new Integer(cellInfo.getWidth()));
                        }

                        if (cellInfo.getX() == j && cellInfo.getY() == i) {
                            // Spans are reduced only for the first record, because the change to
                            // the shared CellInfo stays in place for the later records.
                            if (gridRequestInfo.isIgnoreHidden() && row == 0) {
                                int colSpan = cellInfo.getColSpan();
                                for (int _j = 1; _j < cellInfo.getColSpan(); _j++) {
                                    if (hiddenArrayInfo[j + _j].equals("true"))
                                        colSpan -= 1;
                                }
                                cellInfo.setColSpan(colSpan);
                            }
                            addMergeInfo(headRow + (rowSize * row + i), drawIndex + (gridRequestInfo.isRowNumVisible() ? 1 : 0), cellInfo);

                        } else if (cellInfo.getX() == j && cellInfo.getY() != i && cellInfo.getRowSpan() > 1) {
                            drawIndex += cellInfo.getColSpan();
                            j += cellInfo.getRealColSpan() - 1;
                            continue;
                        }
                        drawCell(cellInfo, headRow + (row * rowSize + i), drawIndex, bodyData[dataIdx]);
                        drawIndex += cellInfo.getColSpan();
                    } else {
                        // The first data row already moved this cell's start past its hidden
                        // first column.
                        if (cellInfo.getX() > j) {
                            continue;
                        }
                        if (cellInfo.getColSpan() > 1) {
						if (hiddenArrayInfo[j+ 1].equals("false")) {
							// Together with the increment at the end of the loop, this leaves
							// dataIdx unchanged, so the moved cell takes this value when the loop
							// reaches its new start column.
							dataIdx--;
							cellInfo.setColSpan(cellInfo.getColSpan() - 1);
							cellInfo.setRealColSpan(cellInfo.getColSpan());
							cellInfo.setX(cellInfo.getX()+1);
							j -= cellInfo.getRealColSpan() - 1;
						}
					}
                    }
                    j += cellInfo.getRealColSpan() - 1;
                    dataIdx++;
                }
            }
        }
        return headRow + row * rowSize;
    }

	/**
	 * Draws footer layout rows from sheet row row onward, using the same rules for hidden columns
	 * and covered slots as the header. Each value is taken from footerData by the cell's colIndex,
	 * not in sequence.
	 */
	protected void writeFooter(GridPartInfo footerInfo, String[] footerData, int dataFooterRowSize,int row) throws Exception {
		CellInfo[][] infoTable = footerInfo.getInfoTable();
		boolean isSkip = false;
		
		int dataIndex = 0;
		for (int i = 0; i < dataFooterRowSize; i++) {
			int drawIndex = 0;
			for (int j = 0; j < infoTable[i].length; j++) {

				CellInfo cellInfo = infoTable[i][j];
				isSkip = gridRequestInfo.isIgnoreHidden() && hiddenArrayInfo[j].equals("true");
				// row-number 처리
				if (j == 0) {
					if (gridRequestInfo.isRowNumVisible()) {
						// The row-number column of a footer row shows the footer's starting sheet
						// row, which is the total of header and body rows.
						drawCell(cellInfo, i + row, -1, row + "");										
					}
				}
				if (!isSkip) {
					
					if (cellInfo.getX() == j && cellInfo.getY() == i) {
						if (gridRequestInfo.isIgnoreHidden()) {
							int colSpan = cellInfo.getColSpan();
							for (int _j = 1; _j < cellInfo.getColSpan(); _j++) {
								if (hiddenArrayInfo[j + _j].equals("true"))
									colSpan -= 1;
							}
							cellInfo.setColSpan(colSpan);
						}
						addMergeInfo(i + row, drawIndex+ (gridRequestInfo.isRowNumVisible() ? 1 : 0), cellInfo);
					} else if (cellInfo.getX() == j && (cellInfo.getRowSpan() - 1>= (cellInfo.getY() + i))
							&& !gridRequestInfo.getIgnoreSpan()) {
						
						j += cellInfo.getRealColSpan() - 1;
						drawIndex += cellInfo.getColSpan();
						continue;
					}
					drawCell(cellInfo, i + row, drawIndex, footerData[cellInfo.getColIndex()]);
					drawIndex += cellInfo.getColSpan();
				} else {
					
					 if (cellInfo.getColSpan() > 1) {
						if (hiddenArrayInfo[j+ 1].equals("false")) {
							dataIndex--;
							cellInfo.setColSpan(cellInfo.getColSpan() - 1);
							cellInfo.setRealColSpan(cellInfo.getColSpan());
							cellInfo.setX(cellInfo.getX()+1);
							j -= cellInfo.getRealColSpan() - 1;
						}
					}

				}

				j += cellInfo.getRealColSpan() - 1;
				dataIndex++;
			}
		}
	}

    private void checkMaxIndex(int row, int col) throws Exception {
        // The .xls format holds at most 65536 rows and 256 columns per sheet; this check runs
        // before the existHead shift.
        if (row > 65535 || col > 255) {
            throw new Exception("out of index[" + row + ":" + col + "]");
        }

    }


    /**
     * Briefly changes the given header cell to carry the label ("No." unless rowNumHeaderValue is
     * set), a row span of the full header height and a column span of 1. It merges at (0,0), draws
     * the label at column -1 and then restores the cell's value and spans. Each header row
     * registers the same key again, so one merge remains.
     */
    private boolean drawRowNumHeader(CellInfo[][] infoTable, boolean first, CellInfo cellInfo, int rowIdx) throws Exception {
        if (infoTable.length > 0 && infoTable[0].length > 0) {
            String value = cellInfo.getValue();
            int rowSpan = cellInfo.getRowSpan();
            int colSpan = cellInfo.getColSpan();
            String rowNumHeaderValue = (String) gridAttributes.get("rowNumHeaderValue");
            if (rowNumHeaderValue == null || rowNumHeaderValue.trim().equals("")) {
                rowNumHeaderValue = "No.";
            }
            cellInfo.setValue(rowNumHeaderValue);
            cellInfo.setRowSpan(infoTable.length);
            cellInfo.setColSpan(1);
            addMergeInfo(0, 0, cellInfo);
            drawCell(cellInfo, rowIdx, -1, cellInfo.getValue());
            cellInfo.setValue(value);
            cellInfo.setRowSpan(rowSpan);
            cellInfo.setColSpan(colSpan);
            first = false;
        }
        return first;
    }

    protected void setMerge(HashMap mergeInfos) {
        HSSFSheet sheet = excelDocument.getSheet(SHEET_NAME);
        Iterator iterator = mergeInfos.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            MergeInfo mergeInfo = (MergeInfo) mergeInfos.get(key);
            // Missing cells inside the range are created with the default style before merging, so
            // the whole merged area has cells styled the same way.
            for (int i = mergeInfo.rowFrom; i <= mergeInfo.rowTo; i++) {
                for (int j = mergeInfo.colFrom; j <= mergeInfo.colTo; j++) {
                    HSSFCell cell = excelDocument.getCell(i, (short) j, false);
                    if (cell == null) {
                        cell = excelDocument.getCell(i, (short) j, true);
                        HSSFCellStyle defaultCellStyle = excelDocument.getDefaultCellStyle();
                        cell.setCellStyle(defaultCellStyle);
                    }
                }
            }
            excelDocument.setMergeRange(sheet, mergeInfo.rowFrom, mergeInfo.colFrom, mergeInfo.rowTo, mergeInfo.colTo);
        }
    }


    public String[] getFileExtensions() {
        return fileExtentions;
    }

    public String getFileName() {
        return gridRequestInfo.getFileName();
    }

    /**
     * Marks the layout columns of check-button body cells. The indexes are parsed, and entries
     * that are not integers are skipped. The body layout is walked counting distinct cells, and a
     * column is marked when the count equals the first remaining index, so the indexes must be
     * ascending. Example: "0,2" over [A, B spanning 2, C] gives [true, false, false, true]. With
     * hidden columns dropped, only the visible flags are kept. Errors are only logged.
     */
    protected void setCheckButtonHidden() {
        if (gridRequestInfo.isIgnoreCheckButton()) {
            try {
                String[] checkButtonArr = gridRequestInfo.getCheckButtonArr();
                CellInfo[][] infoTable = bodyInfo.getInfoTable();
                ArrayList checkButtonList = new ArrayList();
                for (int i = 0; i < checkButtonArr.length; i++) {
                    try {
                        int index = Integer.parseInt(checkButtonArr[i]);
                        checkButtonList.add(new Integer(index));

                    } catch (Exception e) {
                    }
                }
                boolean[] checkButtonHiddenArr = new boolean[infoTable[0].length];

                int bodyIndex = 0;
                int i = 0;
                for (; i < infoTable.length; i++) {

                    for (int j = 0; j < infoTable[i].length; j++) {
                        CellInfo cellInfo = infoTable[i][j];
                        if (cellInfo.getX() == j && cellInfo.getY() != i) {
                            j += cellInfo.getColSpan() - 1;
                            continue;
                        }
                        if (checkButtonList.size() > 0) {
                            if (((Integer) checkButtonList.get(0)).intValue() == bodyIndex) {
                                for (int _j = 0; _j < cellInfo.getColSpan(); _j++) {
                                    checkButtonHiddenArr[j + _j] = true;
                                }
                                checkButtonList.remove(0);
                            }
                        }
                        j += cellInfo.getColSpan() - 1;
                        bodyIndex++;
                    }
                }
                checkButtonList.clear();
                if (gridRequestInfo.isIgnoreHidden()) {
                    for (int j = 0; j < hiddenArrayInfo.length; j++) {
                        if (!hiddenArrayInfo[j].equals("true")) {
                            checkButtonList.add(checkButtonHiddenArr[j] ? Boolean.TRUE : Boolean.FALSE);
                        }
                    }
                    checkButtonHidden = new boolean[checkButtonList.size()];
                    for (int j = 0; j < checkButtonList.size(); j++) {
                        Boolean isHidden = (Boolean) checkButtonList.get(j);
                        checkButtonHidden[j] = isHidden.equals(Boolean.TRUE);
                    }
                } else {
                    checkButtonHidden = checkButtonHiddenArr;
                }

            } catch (Exception e) {
                LogUtil.info("[GridToExcel.setCheckButtonHidden] [" + e.getMessage() + "]");
            }
        }
    }


    protected void setColumnWidth(List widthArray) {
        excelDocument.setColumnWidth(excelDocument.getSheet(SHEET_NAME), widthArray);
    }

    /**
     * The order matters. Hidden flags may be recalculated from the save list first because every
     * writer reads them. The body starts at the header's row count and the footer at the body's
     * end. The check-button flags come before setHiddenColumn, which reads them, and merges come
     * last, filling the cells the drawing left out.
     */
    protected void prepareWrite() throws Exception {
        if (gridRequestInfo.getSaveList() != null) {
            hiddenArrayInfo = gridRequestInfo.changeHiddenColumns(bodyInfo);
        }

        if (headerInfo != null) {
            rowCount = writeHead(headerInfo);
        }

        if (bodyInfo != null) {
            bodyDrawStart = true;
            rowCount = writeBody(bodyInfo, gridRequestInfo.getBodyData(), getDataRowSize(bodyInfo), widthArray, rowCount);
            bodyDrawStart = false;
        }

        if (footerInfo != null) {
        	writeFooter(footerInfo, gridRequestInfo.getFooterData(), getDataFooterRowSize(footerInfo),rowCount);      	
            
        }

        setCheckButtonHidden();
        setHiddenColumn();
        setColumnWidth(widthArray);
        setMerge(mergeInfos);

    }

    public void writeTo(OutputStream os) throws Exception {
        prepareWrite();
        excelDocument.write(os);
    }


    /**
     * Starts from the hidden flags only when hidden columns stay in the sheet and are not
     * expanded, then adds the check-button flags. A leading "false" is added for the row-number
     * column, so [f,t] becomes [f,f,t].
     */
    private void setHiddenColumn() {
        String[] arrayToSetHidden = null;
        if (!gridRequestInfo.isIgnoreHidden() && !gridRequestInfo.isHiddenColumnExpand()) {
            if (hiddenArrayInfo != null) {
                arrayToSetHidden = hiddenArrayInfo.clone();
            }
        }

        if (gridRequestInfo.isIgnoreCheckButton()) {
            if (arrayToSetHidden == null) {
                arrayToSetHidden = new String[checkButtonHidden.length];
                for (int i = 0; i < arrayToSetHidden.length; i++) {
                    arrayToSetHidden[i] = "false";
                }
            }

            for (int i = 0; i < arrayToSetHidden.length; i++) {
                if (checkButtonHidden[i]) {
                    arrayToSetHidden[i] = "true";
                }
            }
        }

        if (arrayToSetHidden != null) {
            if (gridRequestInfo.isRowNumVisible()) {
                String temp[] = new String[arrayToSetHidden.length + 1];
                System.arraycopy(arrayToSetHidden, 0, temp, 1, arrayToSetHidden.length);
                temp[0] = "false";
                arrayToSetHidden = temp;
            }
            excelDocument.setColumnHidden(excelDocument.getSheet(SHEET_NAME), arrayToSetHidden);

        }
    }

    public String[] getHiddenArrayInfo() {
        return hiddenArrayInfo;
    }


    /**
     * Resets only the workbook, the head shift, the merges and the request info; the part tables,
     * widths, hidden flags, row count and data provider stay.
     */
    public void dispose() {
        excelDocument = null;
        existHead = false;
        mergeInfos = new HashMap();
        gridRequestInfo = null;
    }

    /**
     * Turns <br>, <BR>, <br/> and similar forms into newlines, which drawCell later wraps.
     * Example: "Total<br/>Amount" becomes "Total\nAmount". A value that is a single run from "<"
     * to ">", such as "<b>x</b>", is cleared.
     */
    private void filterHeaderValue(CellInfo cellInfo) {
        if (cellInfo.getValue().matches("(?i).*<br.*")) {
            cellInfo.setValue(cellInfo.getValue().replaceAll("<(br|BR)(\\s)*(/)?>", "\n"));
        }
        if (cellInfo.getValue().matches("(?i)<.*>")) {
            cellInfo.setValue("");
        }
    }
}
