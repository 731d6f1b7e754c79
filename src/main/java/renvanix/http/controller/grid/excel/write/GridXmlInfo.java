/*
 * Turns one grid's export request into the settings and cell layout used to write that grid to one
 * Excel sheet. Each constructor first builds gridInfoHash, a table of named options and embedded
 * XML documents. It then calls initXmlInfo, which fills every field in a fixed order: row data,
 * folded and removed columns, file and sheet names, draw options, the header/body/subtotal/footer
 * parts, the body cell index, subtotal and footer formulas, column reordering, group-by parts,
 * colors, cell styles and wrap flags. Writers read the results through the getters and may later
 * call removeColumns and setMergeInfo, which change the shared GridPartInfo tables in place.
 */
package renvanix.http.controller.grid.excel.write;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.RenvaNixContext;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;
import renvanix.util.XMLUtil;

public class GridXmlInfo {
    // XML Document Infomation
    private Document gridStyle;
    /**
     * Header, footer and body layouts are built by initGridInfo from the w2:header, w2:footer and
     * w2:gBody children of the style document; footerInfo is only set when useFooter is "true".
     */
    private GridPartInfo headerInfo;
    private GridPartInfo footerInfo;
    private GridPartInfo bodyInfo;
    /**
     * Holds one GridPartInfo per w2:subTotal element, added by initGridInfo only while useSubTotal
     * is "true".
     */
    private Vector<GridPartInfo> subtotalInfoVt = new Vector<GridPartInfo>();

    // Data Infomation

    private String[] data;
    /**
     * Set only when useSubTotalData is "true", by splitting the "subtotalData" array with the same
     * separator as the body data.
     */
    private String[] subtotal_data;
    /**
     * Filled by initFooterData, either from a footer provider or from the "footer_data" array;
     * stays null when the provider fails.
     */
    private String[] footer_data;

    // remove column Information
    private int[] removeColumns;
    /**
     * Header row numbers from the comma list "removeHeaderRows", parsed in initEtcInfo; empty when
     * the option is absent.
     */
    private int[] removeHeaderRows;
    /**
     * Column indices from "foldColumns", renumbered by initRemoveColumns so they still point at
     * the same columns after removal; a folded column that is itself removed becomes -1.
     */
    private int[] foldColumns;

    // General Infomation
    private String fileName;
    /**
     * Both start offsets come from "stRowIndex" and "stColIndex" and fall back to 0 when the
     * option is absent or empty.
     */
    private int startRowIndex;
    private int startColIndex;
    /**
     * The index passed to the constructor; initFileName uses it for the default sheet name, so
     * index 2 gives "sheet2".
     */
    private int sheetIndex;
    /**
     * Replaced by initFileName during construction, so this initializer is only seen if that step
     * fails.
     */
    private String sheetName = "01";
    // information
    private Vector<Hashtable<String, String>> infoVt;

    // GridInfo Hashtable
    private Hashtable<String, Object> gridInfoHash;

    // Default Color Info
    private String headerColor = "GREY_25_PERCENT";
    /**
     * The color fields below are defaults; initColorInfo replaces them with configured or per-grid
     * values and upper-cases them, for example "#d9e3ef" becomes "#D9E3EF".
     */
    private String headerFontName = "";
    private String headerFontSize = "";
    private String headerFontColor = "";
    private String headerFontBold = "";

    private String bodyColor = "WHITE";
    private String bodyFontName = "";
    private String bodyFontSize = "";
    private String bodyFontColor = "";
    private String bodyFontBold = "";

    private String subTotalColor = "#D9E3EF";
    private String subTotalFontName = "";
    private String subTotalFontSize = "";
    private String subTotalFontColor = "";
    private String subTotalFontBold = "";

    private String footerColor = "#E3FFF2";
    private String footerFontName = "";
    private String footerFontSize = "";
    private String footerFontColor = "";
    private String footerFontBold = "";

    private String rowNumHeaderColor = "#D9D9D9";
    private String rowNumHeaderFontName = "";
    private String rowNumHeaderFontSize = "";
    private String rowNumHeaderFontColor = "";

    private String rowNumBodyColor = "WHITE";
    private String rowNumBodyFontName = "";
    private String rowNumBodyFontSize = "";
    private String rowNumBodyFontColor = "";

    private String rowNumSubTotalColor = "#D9E3EF";
    private String rowNumSubTotalFontName = "";
    private String rowNumSubTotalFontSize = "";
    private String rowNumSubTotalFontColor = "";

    private String rowNumFooterColor = "#E3FFF2";
    private String rowNumFooterFontName = "";
    private String rowNumFooterFontSize = "";
    private String rowNumFooterFontColor = "";

    /**
     * Stays null unless the "groupbyColor" option is non-empty; then it holds the comma-separated
     * colors with all spaces removed.
     */
    private String[] groupbyColor;
    private String groupbyFontName = "";
    private String groupbyFontSize = "";
    private String groupbyFontColor = "";
    private String groupbyFontBold = "";
    
    /**
     * Both row colors stay empty unless the matching option is set; initColorInfo upper-cases
     * them.
     */
    private String oddRowBgColor = ""; // 홀수행 백그라운드 컬러
    private String evenRowBgColor = ""; // 짝수행 백그라운드 컬러
    private String bodyWordwrap = "false";
    private String subtotalWordwrap = "true";
    private String footerWordwrap = "true";
    private String useEuroLocale = "false";

    // layout Infomation
    private String useHeader = "false";
    /**
     * The layout flags are strings compared with "true"; setDrawOption and initData replace these
     * initializers with their own defaults.
     */
    private String useSubTotal = "false";
    private String useSubTotalData = "false"; // linked to subtotal grid
    private String useFooterData = "false"; // linked to footer grid
    /**
     * initGridInfo reads this flag to decide whether a footer part is built and filled with data.
     */
    private String useFooter = "true";
    private String calcFooter = "false";
    private String fitToPage = "false";
    private String landScape = "false";

    /**
     * Page settings are kept as the raw option strings; only the defaults "1", "1", "100" and "A4"
     * are supplied here.
     */
    private String fitWidth = "1";
    private String fitHeight = "1";
    private String excelScale = "100";
    private String pageSize = "A4";

    /**
     * -1 means no scale was given or the "subTotalScale" value did not parse as an int.
     */
    private int subTotalScale = -1; // 소수점 자리 setting
    /**
     * Stays null when "subTotalRoundingMode" is empty or not one of the seven names checked in
     * initSubTotalInfo.
     */
    private RoundingMode subTotalRoundingMode = null; // RoundingMode

    private int footerScale = -1;
    private RoundingMode footerRoundingMode = null;

    /**
     * One SubTotalInfo per subtotal part, built by initSubTotalInfo; footerInfolist holds at most
     * one entry, built by initFooterInfo.
     */
    private ArrayList<SubTotalInfo> subTotalInfolist = new ArrayList<SubTotalInfo>();
    private ArrayList<SubTotalInfo> footerInfolist = new ArrayList<SubTotalInfo>();

    /**
     * Number of distinct body cells, counted by getSubTotalInfoLength; it stays 0 unless subtotal
     * or footer calculation ran.
     */
    private int nBodyDataLength = 0;

    /**
     * Maps the last space-separated word of each body cell's text to its data index, held as a
     * string; filled by initBodyIndex and read by getBodyIndex.
     */
    private Hashtable<String, String> cellIdxHash = new Hashtable<String, String>();

    /**
     * Set by initData from the "separator" option only when no data provider is used; it is also
     * the separator for subtotal, footer and group-by arrays.
     */
    private String separator = ","; // separator Infomation


    private String useStyle = "false"; // Cell Style maintenance with grid
    private String setFontSize = "false"; // Font size setting
    private String freezePane = ""; // Grid freeze Information
    private String autoSizeColumn = "false"; // auto size column
    private String displayGridlines = "false"; // excel gridlines

    // new feature option
    private String colMerge = "false"; // Column Merge Option
    private String colMergeValue = "false"; // Column Merge Value Option
    private String colMergeTextAlign = "false"; // Column Merge Align Option
    private String useDataFormat = "false"; // data type format 적용 여부
    private String useHeaderDataFormat = "false"; // header datatype format 적용 여부
    private String customToDataType = "false"; // custom 타입을 지원하지 않는 datatype으로 표시할 경우에 적용 여부
    private String applyDataFormat = "false"; // 적용되었다면 특정 데이터 포맷으로 변환하여 보여줌
    /**
     * Parsed from "indent" in setDrawOption; a non-numeric value throws there and stops the
     * remaining draw options from being read.
     */
    private int indent = 0; // Column groupby indent Option

    private String lazyInfoArr = "false"; // lazy Load mode
    private String decimal = "";

    private String rowAccessWindowSize = "";
    private String trim = "";
    private String useXHR = "";
    private String desc = "";
    private String footerTop = "";

    /**
     * Shared style table keyed as "ROW<n>", "COL<n>", "CELL<row>,<col>" by initExcelStyle and
     * "DEPTH<i>" by initGroupbyInfo.
     */
    private Hashtable<String, String> excelColumnStyle = new Hashtable<String, String>();

    // group setting
    private Document groupbyStyle;

    /**
     * When "true", initXmlInfo calls initGroupbyInfo, and removeColumn and setMergeInfo also act
     * on the group-by header and footer.
     */
    private String groupby = "false"; // groupby draw option

    private GridPartInfo groupbyheader; // groupby header grid
    private GridPartInfo groupbyfooter; // groupby footer grid

    private String[] groupbyHeaderValue; // groupby header value
    private String[] groupbyFooterValue; // groupby footer value
    private String[] groupbyStatusValue;
    private String groupbyStyleData;

    private String rowNumVisible = "false"; // rownumberVisible option
    private String rowStatusVisible = "false"; // rowStatusVisible option
    /**
     * Set only by initGroupbyColumn to the number of leading columns it inserts, 0 to 2.
     */
    private int groupbyTypeCnt = 0; // grouby type count
    private String groupbyRowNone = "false"; // grouby type Row draw option

    private String rowNumHeaderValue = "";
    private int startRowNumber = 1;
    /**
     * Overwritten in setDrawOption with the option value times 32, so the default option "70"
     * yields 2240.
     */
    private int rowNumWidth = 70;
    private String bodyNumberDefaultValue = "";
    private String numberToText = "";

    // Grid Data Provider
    private String splitProvider = "";
    /**
     * Raw "optionParam" value, never null after initData.
     */
    private String optionParam = "";

    /**
     * Both heights stay -1 when the option is absent or does not parse after "px" is removed.
     */
    private int rowHeight = -1; // setting height option
    private int headerRowHeight = -1;

    private String pwd = "";

    private String useImage = "false"; // img process option

    private String multipleSheet = "true"; // excel write more of one sheet option

    private String headerAutoFilter = "false"; // header autofilter option
    /**
     * -1 whenever "filterRowIndex" is not an integer, which includes the absent case.
     */
    private int filterRowIndex = -1; // filter start row index

    private String columnMove = ""; // column viewOrder setting option.
    private String columnMoveWithSubTotal = ""; // column viewOrder setting with
                                                // subTotal draw option
    private String columnMoveWithFooter = ""; // column viewOrder setting with
                                              // footer draw option

    private String mergeCell = ""; // grid verticalMerge option
    /**
     * Both merge infos are the raw CDATA text of the "array" element in the matching embedded
     * document.
     */
    private String mergeCellInfo = ""; // grid verticalMerge setting info
    private String mergeCellHeaderInfo = ""; // grid header verticalMerge setting
                                             // info
    private String noMerge = "";

    private String sameSite = "";
    private String msaName = "";

    private String customProvider = "";
    /**
     * Keys are the trimmed entries of the comma list "customProviderIndex", each mapped to "Y".
     */
    @SuppressWarnings("rawtypes")
	private Hashtable customProviderIndex;


    /**
     * Chart settings read in setDrawOption; the int values come from parseInt and keep these
     * initializers only if that method fails before reaching them.
     */
    private String c_chartName = "";
    private String c_chartType = "";
    private String c_title = "";
    private String c_xTitle = "";
    private String c_yTitle = "";
    private int c_startRowIndex = 0;
    private int c_startColIndex = 0;
    private int c_endRowIndex = 0;
    private int c_endColIndex = 0;
    private String c_serAxis = "true";
    private String c_catAxis = "true";
    private int c_catAxisStartX = 0;
    private int c_catAxisStartY = 0;
    private int c_catAxisEndX = 0;
    private int c_catAxisEndY = 0;
    private int c_serAxisStartX = 0;
    private int c_serAxisStartY = 0;
    private int c_serAxisEndX = 0;
    private int c_serAxisEndY = 0;
    private int c_dataAxisStartX = 0;
    private int c_dataAxisStartY = 0;
    private int c_dataAxisEndX = 0;
    private int c_dataAxisEndY = 0;
    private String c_catGridLines = "true";
    private String c_serGridLines = "true";
    private String c_legend = "true";
    private String c_legendPosition = "bottom";

    // provider
    private IExternalGridDataProvider dataProvider;
    /**
     * Created by reflection in initData or initFooterData from a class name in the options.
     */
    private IExternalFooterDataProvider footerDataProvider;

    public String getUseEuroLocale() {
        return useEuroLocale;
    }

    /**
     * @param xmlValue
     * @param index
     * @throws Exception
     */
	public GridXmlInfo(String xmlValue, int index) throws Exception {
        // Parses the XML text into a Document, flattens it into gridInfoHash and then runs the
        // shared initialization.
        try {
            Document gridInfoDoc = XMLUtil.getDocument(xmlValue);
            gridInfoHash = XMLUtil.toHashtable(gridInfoDoc);
            sheetIndex = index;

            initXmlInfo();
        } catch (Exception e) {
            // Rethrown as is, so callers see the same exception initXmlInfo raised.
            throw e;
        }
    }

    /**
     * @param xmlDocument
     * @param index
     * @throws Exception
     */
	public GridXmlInfo(Document xmlDocument, int index) throws Exception {
        try {
            // Same as the string constructor but with a Document that is already parsed.
            gridInfoHash = XMLUtil.toHashtable(xmlDocument);
            sheetIndex = index;

            initXmlInfo();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * @param gridHash
     * @param index
     * @throws Exception
     */
	public GridXmlInfo(Hashtable<String, Object> gridHash, int index) throws Exception {
        try {
            // Uses the caller's table itself rather than a copy, so the caller sees the same map
            // the options are read from.
            gridInfoHash = gridHash;
            sheetIndex = index;

            initXmlInfo();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Runs every init step in a set order; later steps read fields earlier ones fill. The first
     * block lets data and provider errors out unchanged, the second turns any failure into a
     * PostControllerException with code D203.
     */
    private void initXmlInfo() throws Exception {
        try{
            // The "style" entry must be a Document; its id attribute is logged and it is published
            // as the "gridStyle" request attribute when a request is bound.
            gridStyle = (Document) gridInfoHash.get("style");
            LogUtil.info("[GridXmlInfo.initXmlInfo][grid/gridView ID] : " + XMLUtil.getAttribute(gridStyle, "id"));
            RenvaNixContext context = RenvaNixContext.getContext();
            if (context.getRequest() != null){
                context.getRequest().setAttribute("gridStyle", gridStyle);
            }
            
            // Loads row data before anything else, so provider failures surface with their own
            // D201 or D202 codes.
            initData();
        }
        catch (Exception e) {
            throw e;
        }

        try {
            // Fold columns must be parsed first because initRemoveColumns renumbers them.
            initFoldColumns();
            initRemoveColumns();
            initFileName();
            initStartPoint();
            // Draw options must be read before initGridInfo, which checks useSubTotal and
            // useFooter to decide which parts to build.
            setDrawOption();
            initGridInfo();
            // Needs bodyInfo from initGridInfo; the resulting cellIdxHash is what initSubTotalInfo
            // uses to find target columns.
            initBodyIndex();

            // initGridInfo may have reset useSubTotal to "false" when the style has no w2:subTotal
            // element, so this step is skipped then.
            if (getUseSubTotal().equals("true")) {
                initSubTotalInfo();
            }
            
            // Reordering runs after subtotal info exists so subtotal tables can be permuted too;
            // the body index is rebuilt so cellIdxHash matches the new column order.
            if (columnMove!=null && columnMove.equals("true")){
                initColumnMove();
                if (getColumnMoveWithSubTotal().equals("true") || getColumnMoveWithFooter().equals("true")){
                    initBodyIndex();
                }
                
            }

            // Footer formulas are built after any column move, so they come from the reordered
            // footer table.
            if (getCalcFooter().equals("true")) {
                initFooterInfo();
            }

            if (getGroupby().equals("true")) {
                initGroupbyInfo();
            }

            initEtcInfo();

            initColorInfo();

            // Needs removeColumns, bodyInfo, headerInfo and footerInfo, all set by earlier steps.
            if (getUseStyle().equals("true")) {
                initExcelStyle();
            }

            initTextwrap();
            initEuroLocale();
        } catch (Exception e) {
            // The stack trace is printed, and the original exception is not attached to the D203
            // error that is thrown.
            e.printStackTrace();
            throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D203, "Fail intialize.");
        }

    }

    /**
     * Converts each subtotal part into a SubTotalInfo holding every cell's value, data type and
     * formula in postfix form, then reads the subtotal scale and rounding mode.
     */
    @SuppressWarnings("unchecked")
	private void initSubTotalInfo() throws Exception {
        
        Vector<GridPartInfo> vt = getSubtotalInfo();
        PostfixNotation pfn = new PostfixNotation();
        StringBuffer sb = new StringBuffer();
        sb.append("[0-9.]+|[(^\"]|[\\)]|[+]|[-]|[*]|[/]|");
        sb.append("[sSuUmM\\(\"a-zA-Z0-9\u3131-\uD79D_]+[\"\\)]|");
        sb.append("[mMaAxX\\(\"a-zA-Z0-9\u3131-\uD79D_]+[\"\\)]|");
        sb.append("[mMiInN\\(\"a-zA-Z0-9\u3131-\uD79D_]+[\"\\)]|");
        sb.append("[aAvVgG\\(\"a-zA-Z0-9\u3131-\uD79D_]+[\"\\)]|");
        sb.append("[tTaArRgGeEtTcCoOlLvVaAlLuUeE\\(\\s*]+[\\)]|");
        String expressStr = sb.toString();
        
        // One pass per subtotal part; each part becomes its own SubTotalInfo in the same order as
        // subtotalInfoVt.
        for(int i=0; i<vt.size(); i++) {
            ArrayList<String> totalData = new ArrayList<String>();
            ArrayList<ArrayList<String>> postfix = new ArrayList<ArrayList<String>>();
            ArrayList<String> dataTypeList = new ArrayList<String>();
            
            GridPartInfo subtotalgpi = vt.get(i);
            String sTargetColumnID = subtotalgpi.getTargetColumnID();
            // An unknown target column ID maps to index 0, because getBodyIndex returns 0 for a
            // missing key.
            int targetIndex = getBodyIndex(sTargetColumnID);
            subtotalgpi.setTargetIndex(targetIndex);
            
            CellInfo[][] subtotalcif = subtotalgpi.getInfoTable(); 
            // Cells are visited row by row, so the three lists stay parallel: the entry for cell
            // [k][j] sits at k*maxColumn+j in each.
            for(int k=0; k<subtotalgpi.getMaxRow(); k++) {
                for(int j=0; j<subtotalgpi.getMaxColumn(); j++) {
                    String fieldValue = subtotalcif[k][j].getValue();
                    // Single quotes become double quotes and all spaces are removed before
                    // tokenizing, so "sum( 'price' )" becomes sum("price").
                    String expression = subtotalcif[k][j].getExpression().replaceAll("'","\"");
                    String dataType = subtotalcif[k][j].getDataType();
                    expression = expression.replaceAll(" ", "");
                    postfix.add(pfn.transformPostfix(expression, expressStr));
                    dataTypeList.add(dataType);
                    totalData.add(fieldValue);
                }
            }
            SubTotalInfo sti = new SubTotalInfo(targetIndex, totalData, subtotalgpi, postfix);
            
            sti.setSubTotalDataType(dataTypeList);
            subTotalInfolist.add(sti);
             
            // Recomputed on every pass although it depends only on the body layout, so the value
            // is the same each time.
            nBodyDataLength = getSubTotalInfoLength();
        }

        try {
            // A value that is not an int leaves the scale at -1.
            subTotalScale = Integer.parseInt(getStringVariable("subTotalScale", "-1"));
        } catch (Exception e) {
            subTotalScale = -1;
        }

        String roundingMode = "";
        roundingMode = getStringVariable("subTotalRoundingMode", "");
        // An empty mode returns early and leaves subTotalRoundingMode null; an unknown name falls
        // through all branches with the same result.
        if (roundingMode.equals(""))
            return;

        if (roundingMode.equals("CEILING")) {
            subTotalRoundingMode = RoundingMode.CEILING;
        } else if (roundingMode.equals("FLOOR")) {
            subTotalRoundingMode = RoundingMode.FLOOR;
        } else if (roundingMode.equals("HALF_UP")) {
            subTotalRoundingMode = RoundingMode.HALF_UP;
        } else if (roundingMode.equals("UP")) {
            subTotalRoundingMode = RoundingMode.UP;
        } else if (roundingMode.equals("DOWN")) {
            subTotalRoundingMode = RoundingMode.DOWN;
        } else if (roundingMode.equals("HALF_DOWN")) {
            subTotalRoundingMode = RoundingMode.HALF_DOWN;
        } else if (roundingMode.equals("HALF_EVEN")) {
            subTotalRoundingMode = RoundingMode.HALF_EVEN;
        }
        
    }

    /**
     * Builds a single SubTotalInfo for the footer with target index -1, using the same tokenizer
     * as the subtotals. It relies on footerInfo, which initGridInfo sets whenever useFooter is
     * "true".
     */
    @SuppressWarnings("unchecked")
	private void initFooterInfo() throws Exception {
        PostfixNotation pfn = new PostfixNotation();
        StringBuffer sb = new StringBuffer();
        sb.append("[0-9.]+|[(^\"]|[\\)]|[+]|[-]|[*]|[/]|");
        sb.append("[sSuUmM\\(\"a-zA-Z0-9\u3131-\uD79D_]+[\"\\)]|");
        sb.append("[mMaAxX\\(\"a-zA-Z0-9\u3131-\uD79D_]+[\"\\)]|");
        sb.append("[mMiInN\\(\"a-zA-Z0-9\u3131-\uD79D_]+[\"\\)]|");
        sb.append("[aAvVgG\\(\"a-zA-Z0-9\u3131-\uD79D_]+[\"\\)]|");
        sb.append("[tTaArRgGeEtTcCoOlLvVaAlLuUeE\\(\\s*]+[\\)]|");
        String expressStr = sb.toString();
        
        ArrayList<String> totalData = new ArrayList<String>();
        ArrayList<ArrayList<String>> postfix = new ArrayList<ArrayList<String>>();
        ArrayList<String> dataTypeList = new ArrayList<String>();
        // Cells are collected row by row, so entry k*maxColumn+j of each list describes footer
        // cell [k][j].
        CellInfo[][] footercif = footerInfo.getInfoTable();
        for(int k=0; k<footerInfo.getMaxRow(); k++) {
            for(int j=0; j<footerInfo.getMaxColumn(); j++) {
                String fieldValue = footercif[k][j].getValue();
                String expression = footercif[k][j].getExpression().replaceAll("'","\"");
                String dataType = footercif[k][j].getDataType();
                expression = expression.replaceAll(" ", "");
                postfix.add(pfn.transformPostfix(expression, expressStr));
                dataTypeList.add(dataType);
                totalData.add(fieldValue);
            }
        }
        // Target index -1 marks this entry as the footer rather than a subtotal tied to a body
        // column.
        SubTotalInfo sti = new SubTotalInfo(-1,totalData,footerInfo,postfix);
        sti.setSubTotalDataType(dataTypeList);
        footerInfolist.add(sti);
         
        nBodyDataLength = getSubTotalInfoLength();
            

        try {
            // Parsed the same way as subTotalScale: anything that is not an int gives -1.
            footerScale = Integer.parseInt(getStringVariable("footerScale", "-1"));
        } catch (Exception e) {
            footerScale = -1;
        }

        String roundingMode = "";
        roundingMode = getStringVariable("footerRoundingMode", "");
        // Empty or unrecognized names leave footerRoundingMode null.
        if (roundingMode.equals(""))
            return;

        if (roundingMode.equals("CEILING")) {
            footerRoundingMode = RoundingMode.CEILING;
        } else if (roundingMode.equals("FLOOR")) {
            footerRoundingMode = RoundingMode.FLOOR;
        } else if (roundingMode.equals("HALF_UP")) {
            footerRoundingMode = RoundingMode.HALF_UP;
        } else if (roundingMode.equals("UP")) {
            footerRoundingMode = RoundingMode.UP;
        } else if (roundingMode.equals("DOWN")) {
            footerRoundingMode = RoundingMode.DOWN;
        } else if (roundingMode.equals("HALF_DOWN")) {
            footerRoundingMode = RoundingMode.HALF_DOWN;
        } else if (roundingMode.equals("HALF_EVEN")) {
            footerRoundingMode = RoundingMode.HALF_EVEN;
        }

        
    }

    /**
     * Gives each distinct body cell a data index in row-by-row order, starting at 0. A cell
     * spanning more than one row or column is recorded by its trimmed text, so later slots with
     * the same text are skipped and the cell keeps one index.
     */
    private void initBodyIndex() throws Exception {
        String temp = "";
        // Starts at -1 so the first new cell gets index 0.
        int idx = -1;

        Hashtable<String, String> hash = new Hashtable<String, String>();
        try {
            GridPartInfo gpi = getBodyInfo();
            CellInfo[][] cellinfo = gpi.getInfoTable();
            for (int i = 0; i < gpi.getMaxRow(); i++) {
                for (int j = 0; j < gpi.getMaxColumn(); j++) {
                    temp = hash.get(cellinfo[i][j].toString().trim());
                    if (temp == null) {
                        idx++;
                        String[] cellIdArr = cellinfo[i][j].toString().trim().split(" ");
                        // Only the last space-separated word of the cell text becomes the key; a
                        // rerun after a column move overwrites the same keys without clearing
                        // older ones.
                        cellIdxHash.put(cellIdArr[cellIdArr.length - 1], idx + "");
                        if (cellinfo[i][j].getColSpan() > 1 || cellinfo[i][j].getRowSpan() > 1) {
                            hash.put(cellinfo[i][j].toString().trim(), "true");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only logged, so cellIdxHash may be left partly filled and lookups then
            // fall back to 0.
            LogUtil.info("[GridXmlInfo.initBodyIndex] Not found body index : " + e.getMessage());
        }
    }

    /**
     * Counts distinct body cells with the same span rule as initBodyIndex, so when both finish the
     * count is one more than the last index assigned; returns 0 if the body cannot be read.
     */
    private int getSubTotalInfoLength() {
        String temp = "";
        Hashtable<String, String> hash = new Hashtable<String, String>();
        int len = 0;
        try {
            GridPartInfo gpi = getBodyInfo();
            CellInfo[][] cellinfo = gpi.getInfoTable();
            for (int i = 0; i < gpi.getMaxRow(); i++) {
                for (int j = 0; j < gpi.getMaxColumn(); j++) {
                    temp = hash.get(cellinfo[i][j].toString().trim());
                    if (temp == null) {
                        len++;
                        if (cellinfo[i][j].getColSpan() > 1 || cellinfo[i][j].getRowSpan() > 1) {
                            hash.put(cellinfo[i][j].toString().trim(), "true");
                        }
                    }

                }
            }
        } catch (Exception e) {
            LogUtil.info("[GridXmlInfo.getSubTotalInfoLength] Not found body index : " + e.getMessage());
        }
        return len;
    }

    /**
     * Runs last in initXmlInfo; any value other than an empty string is kept as given.
     */
    private void initEuroLocale() {
        useEuroLocale = getStringVariable("useEuroLocale", "false");
    }

    /**
     * @throws Exception
     */
    private void setDrawOption() throws Exception {
        // Reads all layout, page, style, merge, provider and chart options inside one try block.
        // The defaults given here, not the field initializers, are the effective ones: useHeader,
        // displayGridlines and headerAutoFilter default to "true", and colMergeTextAlign to
        // "center". A parse failure is only logged and leaves every later option at its
        // initializer.
        try {
            useHeader = getStringVariable("useHeader", "true");
            useSubTotal = getStringVariable("useSubTotal", "false");
            useFooter = getStringVariable("useFooter", "true");
            calcFooter = getStringVariable("calcFooter", "false");

            fitToPage = getStringVariable("fitToPage", "false");
            landScape = getStringVariable("landScape", "false");
            fitWidth = getStringVariable("fitWidth", "1");
            fitHeight = getStringVariable("fitHeight", "1");
            excelScale = getStringVariable("scale", "100");
            pageSize = getStringVariable("pageSize", "A4");

            useStyle = getStringVariable("useStyle", "false");
            // 사용자 style지정 여부
            setFontSize = getStringVariable("setFontSize", "false");
            // font값 지정 여부
            freezePane = getStringVariable("freezePane", "");
            // header, columnscolumnSpan 고정(frezon) 적용
            autoSizeColumn = getStringVariable("autoSizeColumn", "false");
            // column width의 자동 넓이 여부
            displayGridlines = getStringVariable("displayGridlines", "true");
            // 격자무늬 제거
            colMerge = getStringVariable("colMerge", "false");
            // 열 합치기
            colMergeValue = getStringVariable("colMergeValue", "false");
            // 열 합치기 Value
            colMergeTextAlign = getStringVariable("colMergeTextAlign", "center");
            // 열 합치기 Text Align
            useDataFormat = getStringVariable("useDataFormat", "false");
            useHeaderDataFormat = getStringVariable("useHeaderDataFormat", "false");
            customToDataType = getStringVariable("customToDataType", "false");
            applyDataFormat = getStringVariable("applyDataFormat", "false");
            groupby = getStringVariable("groupby", "false");
            rowNumVisible = getStringVariable("rowNumVisible", "false");
            rowStatusVisible = getStringVariable("rowStatusVisible", "false");
            groupbyRowNone = getStringVariable("rowNone", "false");

            // column groupby Indent
            String indentStr = getStringVariable("indent", "0");
            // Throws for a non-numeric indent, which skips all options read after this point.
            indent = Integer.parseInt(indentStr);

            rowNumHeaderValue = getStringVariable("rowNumHeaderValue", "");
            startRowNumber = Integer.parseInt(getStringVariable("startRowNumber", "1"));
            // The option is multiplied by 32, so "70" is stored as 2240.
            rowNumWidth = Integer.parseInt(getStringVariable("rowNumWidth", "70")) * 32;

            bodyNumberDefaultValue = getStringVariable("bodyNumberDefaultValue", "");
            numberToText = getStringVariable("numberToText", "false");
            // number type value to text type

            String rowHeigthStr = getStringVariable("rowHeight", "-1").toLowerCase();
            // Lower-cased and stripped of "px" first, so "25PX" gives 25; anything still not
            // numeric falls back to -1.
            rowHeigthStr = rowHeigthStr.replaceAll("px", "").trim();
            try {
                rowHeight = Integer.parseInt(rowHeigthStr);
            } catch (Exception e) {
                rowHeight = -1;
            }

            String headerRowHeigthStr = getStringVariable("headerRowHeight", "-1").toLowerCase();
            headerRowHeigthStr = headerRowHeigthStr.replaceAll("px", "").trim();
            try {
                headerRowHeight = Integer.parseInt(headerRowHeigthStr);
            } catch (Exception e) {
                headerRowHeight = -1;
            }

            pwd = getStringVariable("pwd", "");
            useImage = getStringVariable("useImage", "false");
            multipleSheet = getStringVariable("multipleSheet", "true");

            headerAutoFilter = getStringVariable("headerAutoFilter", "true");

            // The default "true" never parses, so an absent option ends up as -1 through the
            // catch.
            String filterRowIndexStr = getStringVariable("filterRowIndex", "true");
            try {
                filterRowIndex = Integer.parseInt(filterRowIndexStr);
            } catch (Exception e) {
                filterRowIndex = -1;
            }

            columnMove = getStringVariable("columnMove", "");
            columnMoveWithSubTotal = getStringVariable("columnMoveWithSubTotal", "");
            columnMoveWithFooter = getStringVariable("columnMoveWithFooter", "");

            mergeCell = getStringVariable("mergeCell", "false");
            // Either embedded document may be absent; what getCData returns then is up to XMLUtil.
            mergeCellInfo = XMLUtil.getCData((Document) gridInfoHash.get("mergeCellInfo"), "array");
            mergeCellHeaderInfo = XMLUtil.getCData((Document) gridInfoHash.get("mergeCellHeaderInfo"), "array");

            noMerge = getStringVariable("noMerge", "false");

            sameSite = getStringVariable("sameSite", "");
            msaName = getStringVariable("msaName", "");
            customProvider = getStringVariable("customProvider", "");

            // custom provider index
            String customProviderIdx = getStringVariable("customProviderIndex", "");
            // "1, 3" yields keys "1" and "3". Since splitting an empty string gives one empty
            // entry, an absent option still leaves a single empty key.
            String[] customProviderIdxArr = customProviderIdx.split(",");
            customProviderIndex = new Hashtable<String, String>();
            for (int i = 0; i < customProviderIdxArr.length; i++) {
                customProviderIndex.put(customProviderIdxArr[i].trim(), "Y");
            }

            c_chartName = getStringVariable("c_chartName", "");
            c_chartType = getStringVariable("c_chartType", "");
            c_title = getStringVariable("c_title", "");
            c_xTitle = getStringVariable("c_xTitle", "");
            c_yTitle = getStringVariable("c_yTitle", "");
            // Each chart index must parse as an int; a bad value throws and leaves the remaining
            // chart and lazy options at their initializers.
            c_startRowIndex = Integer.parseInt(getStringVariable("c_startRowIndex", "0"));
            c_startColIndex = Integer.parseInt(getStringVariable("c_startColIndex", "0"));
            c_endRowIndex = Integer.parseInt(getStringVariable("c_endRowIndex", "0"));
            c_endColIndex = Integer.parseInt(getStringVariable("c_endColIndex", "0"));
            c_serAxis = getStringVariable("c_serAxis", "true");
            c_catAxis = getStringVariable("c_catAxis", "true");
            c_catAxisStartX = Integer.parseInt(getStringVariable("c_catAxisStartX", "0"));
            c_catAxisStartY = Integer.parseInt(getStringVariable("c_catAxisStartY", "0"));
            c_catAxisEndX = Integer.parseInt(getStringVariable("c_catAxisEndX", "0"));
            c_catAxisEndY = Integer.parseInt(getStringVariable("c_catAxisEndY", "0"));
            c_serAxisStartX = Integer.parseInt(getStringVariable("c_serAxisStartX", "0"));
            c_serAxisStartY = Integer.parseInt(getStringVariable("c_serAxisStartY", "0"));
            c_serAxisEndX = Integer.parseInt(getStringVariable("c_serAxisEndX", "0"));
            c_serAxisEndY = Integer.parseInt(getStringVariable("c_serAxisEndY", "0"));
            c_dataAxisStartX = Integer.parseInt(getStringVariable("c_dataAxisStartX", "0"));
            c_dataAxisStartY = Integer.parseInt(getStringVariable("c_dataAxisStartY", "0"));
            c_dataAxisEndX = Integer.parseInt(getStringVariable("c_dataAxisEndX", "0"));
            c_dataAxisEndY = Integer.parseInt(getStringVariable("c_dataAxisEndY", "0"));
            c_catGridLines = getStringVariable("c_catGridLines", "true");
            c_serGridLines = getStringVariable("c_serGridLines", "true");
            c_legend = getStringVariable("c_legend", "true");
            // The default here is "true", so an absent option replaces the field's "bottom".
            c_legendPosition = getStringVariable("c_legendPosition", "true");

            lazyInfoArr = getStringVariable("lazyInfoArr", "false");
            decimal = getStringVariable("decimal", "");
            rowAccessWindowSize = getStringVariable("rowAccessWindowSize", "");
            trim = getStringVariable("trim", "false");
            useXHR = getStringVariable("useXHR", "false");
            desc = getStringVariable("desc", "");
            footerTop = getStringVariable("footerTop", "");

        } catch (Exception e) {
            LogUtil.info("[GridXmlInfo.setDrawOption] initialize fail..." + e.getMessage());
        }

    }

	/**
	 * Reads the group-by header and footer parts from the "groupbyStyle" document and parses the
	 * group-by value arrays. Only direct children of the root are checked, and a later duplicate
	 * element replaces an earlier one.
	 */
	private void initGroupbyInfo() throws Exception {
        groupbyStyle = (Document) gridInfoHash.get("groupbyStyle");
        NodeList childList = groupbyStyle.getDocumentElement().getChildNodes();
        for (int i = 0; i < childList.getLength(); i++) {
            Node childNode = childList.item(i);
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                if (childNode.getNodeName().equals("w2:groupbyHeader")) {
                    groupbyheader = new GridPartInfo((Element) childNode);
                }
                if (childNode.getNodeName().equals("w2:groupbyFooter")) {
                    groupbyfooter = new GridPartInfo((Element) childNode);
                }
            }
        }

        // The three value arrays use the separator chosen in initData.
        groupbyHeaderValue = parseCDataBySeparator((Document) gridInfoHash.get("groupbyHeaderValue"), "array",
                separator);
        groupbyFooterValue = parseCDataBySeparator((Document) gridInfoHash.get("groupbyFooterValue"), "array",
                separator);
        groupbyStatusValue = parseCDataBySeparator((Document) gridInfoHash.get("groupbyStatusValue"), "array",
                separator);
        groupbyStyleData = XMLUtil.getCData((Document) gridInfoHash.get("groupbyStyleData"), "array");

        String gbStyle = "";
        // Removes the pairs [", "", "] and [], so the text ["a","b"] becomes a","b, which the
        // split below turns into DEPTH0=a and DEPTH1=b in excelColumnStyle.
        gbStyle = groupbyStyleData.replaceAll("[\\[\\\"][\"\\]]", "");
        String[] gbStyleArr = gbStyle.split("\",\"");

        for (int i = 0; i < gbStyleArr.length; i++) {
            excelColumnStyle.put("DEPTH" + i, gbStyleArr[i]);
        }
    }

    protected String getUseHeader() {
        return useHeader;
    }

    protected String getUseSubTotal() {
        return useSubTotal;
    }

    protected String getUseSubTotalData() {
        return useSubTotalData;
    }

    protected String getUseFooterData() {
        return useFooterData;
    }

    protected String getCalcFooter() {
        return calcFooter;
    }

    protected String getUseFooter() {
        return useFooter;
    }

    protected String getUseStyle() {
        return useStyle;
    }

    protected String getSetFontSize() {
        return setFontSize;
    }

    protected String getFreezePane() {
        return freezePane;
    }

    protected String getAutoSizeColumn() {
        return autoSizeColumn;
    }

    protected String getDisplayGridlines() {
        return displayGridlines;
    }

    protected String getColMerge() {
        return colMerge;
    }

    protected String getColMergeValue() {
        return colMergeValue;
    }

    protected String getColMergeTextAlign() {
        return colMergeTextAlign;
    }

    protected String getUseDataFormat() {
        return useDataFormat;
    }

    protected String getUseHeaderDataFormat() {
        return useHeaderDataFormat;
    }

    protected String getCustomToDataType() {
        return customToDataType;
    }

    protected String getApplyDataFormat() {
        return applyDataFormat;
    }

    /**
     * Loads the "information" entries and the header rows to drop. Every comma entry of
     * "removeHeaderRows" must parse as an int; otherwise the exception reaches initXmlInfo and
     * becomes D203.
     */
    @SuppressWarnings("unchecked")
	private void initEtcInfo() throws Exception {
        infoVt = (Vector<Hashtable<String, String>>) gridInfoHash.get("information");
        // A missing "information" entry becomes an empty vector, so getEtcVector never returns
        // null after construction.
        if (infoVt == null) {
            infoVt = new Vector<Hashtable<String, String>>();
        }

        String sRemoveHeaderRows = (String) gridInfoHash.get("removeHeaderRows");
        if (sRemoveHeaderRows != null)
            sRemoveHeaderRows = sRemoveHeaderRows.replaceAll(" ", "");
        String[] hrcs = parseCommaData(sRemoveHeaderRows);
        removeHeaderRows = new int[hrcs.length];
        for (int i = 0; i < hrcs.length; i++) {
            removeHeaderRows[i] = Integer.parseInt(hrcs[i]);
        }

    }

    /**
     * Defaults to "excel.xls" and to "sheet" plus the sheet index; failures are only logged.
     */
    protected void initFileName() {
        try {
            fileName = getStringVariable("fileName", "excel.xls");
            sheetName = getStringVariable("sheetName", "sheet" + sheetIndex);
        } catch (Exception e) {
            LogUtil.info("[GridXmlInfo.initFileName]" + e.getMessage());
        }
    }

    /**
     * @throws Exception
     */
    protected void initColorInfo() throws Exception {
        // Applies colors in three layers: field defaults, then non-empty colors from
        // RenvaNixConfig, then per-grid options. All colors and font colors are upper-cased except
        // the group-by values, which are stored as given.
        try {
            String hColor = RenvaNixConfig.getInstance().getExcelHeaderColor();
            if (!"".equals(hColor)) {
                setHeaderColor(hColor);
            }
            String bColor = RenvaNixConfig.getInstance().getExcelBodyColor();
            if (!"".equals(bColor)) {
                setBodyColor(bColor);
            }
            String fColor = RenvaNixConfig.getInstance().getExcelFooterColor();
            if (!"".equals(fColor)) {
                setFooterColor(fColor);
            }
            String sColor = RenvaNixConfig.getInstance().getExcelSubtotalColor();
            if (!"".equals(sColor)) {
                setSubTotalColor(sColor);
            }
            // Default color Setting
            // header
            setHeaderColor(getStringVariable("headerColor", getHeaderColor()).toUpperCase());
            // Header, body, footer and subtotal fonts default to one fixed font name, while the
            // row-number fonts default to empty.
            setHeaderFontName(getStringVariable("headerFontName", "맑은 고딕"));
            setHeaderFontSize(getStringVariable("headerFontSize", ""));
            setHeaderFontColor(getStringVariable("headerFontColor", "").toUpperCase());
            setHeaderFontBold(getStringVariable("headerFontBold", "false"));

            // body
            setBodyColor(getStringVariable("bodyColor", getBodyColor()).toUpperCase());
            setBodyFontName(getStringVariable("bodyFontName", "맑은 고딕"));
            setBodyFontSize(getStringVariable("bodyFontSize", ""));
            setBodyFontColor(getStringVariable("bodyFontColor", "").toUpperCase());
            setBodyFontBold(getStringVariable("bodyFontBold", "false"));

            // footer
            setFooterColor(getStringVariable("footerColor", getFooterColor()).toUpperCase());
            setFooterFontName(getStringVariable("footerFontName", "맑은 고딕"));
            setFooterFontSize(getStringVariable("footerFontSize", ""));
            setFooterFontColor(getStringVariable("footerFontColor", "").toUpperCase());
            setFooterFontBold(getStringVariable("footerFontBold", "false"));

            // subTotal
            setSubTotalColor(getStringVariable("subTotalColor", getSubTotalColor()).toUpperCase());
            setSubTotalFontName(getStringVariable("subTotalFontName", "맑은 고딕"));
            setSubTotalFontSize(getStringVariable("subTotalFontSize", ""));
            setSubTotalFontColor(getStringVariable("subTotalFontColor", "").toUpperCase());
            setSubTotalFontBold(getStringVariable("subTotalFontBold", "false"));

            setRowNumHeaderColor(getStringVariable("rowNumHeaderColor", getRowNumHeaderColor()).toUpperCase());
            setRowNumHeaderFontName(getStringVariable("rowNumHeaderFontName", ""));
            setRowNumHeaderFontSize(getStringVariable("rowNumHeaderFontSize", ""));
            setRowNumHeaderFontColor(getStringVariable("rowNumHeaderFontColor", "").toUpperCase());

            setRowNumBodyColor(getStringVariable("rowNumBodyColor", getRowNumBodyColor()).toUpperCase());
            setRowNumBodyFontName(getStringVariable("rowNumBodyFontName", ""));
            setRowNumBodyFontSize(getStringVariable("rowNumBodyFontSize", ""));
            setRowNumBodyFontColor(getStringVariable("rowNumBodyFontColor", "").toUpperCase());

            setRowNumFooterColor(getStringVariable("rowNumFooterColor", getRowNumFooterColor()).toUpperCase());
            setRowNumFooterFontName(getStringVariable("rowNumFooterFontName", ""));
            setRowNumFooterFontSize(getStringVariable("rowNumFooterFontSize", ""));
            setRowNumFooterFontColor(getStringVariable("rowNumFooterFontColor", "").toUpperCase());

            setRowNumSubTotalColor(getStringVariable("rowNumSubTotalColor", getRowNumSubTotalColor()).toUpperCase());
            setRowNumSubTotalFontName(getStringVariable("rowNumSubTotalFontName", ""));
            setRowNumSubTotalFontSize(getStringVariable("rowNumSubTotalFontSize", ""));
            setRowNumSubTotalFontColor(getStringVariable("rowNumSubTotalFontColor", "").toUpperCase());
            
            setOddRowBgColor(getStringVariable("oddRowBgColor", "").toUpperCase());
            setEvenRowBgColor(getStringVariable("evenRowBgColor", "").toUpperCase());
            
            // All spaces are removed before splitting, so "red, blue" gives ["red","blue"]; an
            // empty option leaves groupbyColor null.
            String groupbyBg = getStringVariable("groupbyColor", "");
            groupbyBg = groupbyBg.replaceAll(" ", "");
            if (groupbyBg.length() > 0) {
                groupbyColor = groupbyBg.split(",");
            }

            groupbyFontName = getStringVariable("groupbyFontName", "");
            groupbyFontSize = getStringVariable("groupbyFontSize", "");
            groupbyFontColor = getStringVariable("groupbyFontColor", "");
            groupbyFontBold = getStringVariable("groupbyFontBold", "");

        } catch (Exception e) {
            // Only logged, so the colors set before the failure are kept and the rest keep earlier
            // values.
            LogUtil.info("[GridXmlInfo.initColorInfo]" + e.getMessage());
        }

    }

    /**
     * Splits the "styleData" text into row, col, cell, header and footer sections and stores them
     * in excelColumnStyle or on header and footer cells. The keys must appear in that order: each
     * slice starts one character past its key's colon and ends two characters before the next key.
     * A missing key makes substring throw, and the failure is only logged.
     */
    protected void initExcelStyle() {
        try {
            String data = XMLUtil.getCData((Document) gridInfoHash.get("styleData"), "array");
            int roidx = data.indexOf("\"row\":");
            int coidx = data.indexOf("\"col\":");
            int ceidx = data.indexOf("\"cell\":");
            int heidx = data.indexOf("\"header\":");
            int foidx = data.indexOf("\"footer\":");

            String rowStyle = "";
            String colStyle = "";
            String cellStyle = "";
            String headerStyle = "";
            String footerStyle = "";

            rowStyle = data.substring(roidx + 7, coidx - 2);
            colStyle = data.substring(coidx + 7, ceidx - 2);
            cellStyle = data.substring(ceidx + 8, heidx - 2);
            headerStyle = data.substring(heidx + 10, foidx - 2);
            footerStyle = data.substring(foidx + 10, data.length() - 3);

            GridPartInfo gpi = getBodyInfo();
            CellInfo[][] cellinfo = gpi.getInfoTable();
            Hashtable<String, String> positionHash = new Hashtable<String, String>();

            for (int i = 0; i < gpi.getMaxRow(); i++) {
                for (int j = 0; j < gpi.getMaxColumn(); j++) {
                    // data index colindex
                    int colIdx = cellinfo[i][j].getColIndex();
                    if (positionHash.get("COL" + colIdx) == null) { // 기록되지
                                                                               // 않은
                                                                               // 경우(mergeCell의
                                                                               // rowSpan을
                                                                               // 무시하기
                                                                               // 위해)
                        positionHash.put("COL" + colIdx, (i * gpi.getMaxColumn()) + j + "");
                    }

                }
            }

            // row style (grid row)
            doColumnStyleParse(rowStyle, excelColumnStyle, "ROW", positionHash);

            // column style (grid col)
            doColumnStyleParse(colStyle, excelColumnStyle, "COL", positionHash);

            // cell style (grid col,row)
            doColumnStyleParse(cellStyle, excelColumnStyle, "CELL", positionHash);

            // Header is styled before footer, so a failure on the footer still leaves the header
            // styles applied.
            doHeaderFooterStyleParse(headerStyle, getHeaderInfo());
            doHeaderFooterStyleParse(footerStyle, getFooterInfo());

        } catch (Exception e) {
            LogUtil.info("[GridXmlInfo.initExcelStyle] " + e.getMessage());
        }
    }

    /**
     * Splits a header or footer style list on "," with quotes, then takes the text before the
     * first colon as a cell id and the rest as the style. For example h1:font-weight:bold gives id
     * h1 and style font-weight:bold. Each cell of the part whose getId matches receives that
     * style.
     */
    public void doHeaderFooterStyleParse(String colStyle, GridPartInfo partInfo) {
        String[] styleArr = colStyle.split("\",\"");
        int startPos = 0;
        String id = "";
        String excelStyle = "";
        String stylestr = "";
        Hashtable<String, String> headerStyleHash = new Hashtable<String, String>();

        for (int i = 0; i < styleArr.length; i++) {
            stylestr = styleArr[i].trim();
            if (stylestr.length() > 0) {
                // 양쪽 " 제거
                stylestr = stylestr.replaceAll("\"", "");
                startPos = stylestr.indexOf(":");
                if (startPos > 0) {
                    id = stylestr.substring(0, startPos).trim();
                    // A leading comma left over from the split is dropped from the id.
                    if (id.indexOf(",") == 0)
                        id = id.substring(1);
                }
                if (stylestr.length() > (startPos + 2)) {
                    excelStyle = stylestr.substring((startPos + 1), stylestr.length()).trim();
                }
                headerStyleHash.put(id, excelStyle);
            }
        }

        String headerStyle = "";

        CellInfo[][] cellinfoList = partInfo.getInfoTable();

        for (int i = 0; i < partInfo.getMaxRow(); i++) {
            for (int j = 0; j < partInfo.getMaxColumn(); j++) {
                CellInfo cellinfo = cellinfoList[i][j];
                headerStyle = headerStyleHash.get(cellinfo.getId());
                if (headerStyle != null) {
                    cellinfo.setStyle(headerStyle);
                }
            }
        }
    }

    /**
     * Parses "position:style" entries separated by "}" and stores each under a key that combines
     * the prefix with the position. COL and CELL positions are grid column indices: they are
     * mapped through positionHash and shifted left past removed columns. Styles for a removed
     * column are dropped. Any failure is logged and the table is returned as filled so far.
     */
    public Hashtable<String, String> doColumnStyleParse(String colStyle, Hashtable<String, String> hash, String prefix,
            Hashtable<String, String> positionHash) {

        try {
            String styleValue = "";
            // Quotes and "{" are stripped first, so {"3":"bold"} becomes 3:bold} and splits on
            // "}".
            styleValue = colStyle.replaceAll("\"", "").replaceAll("\\{", "");
            String[] styleArr = styleValue.split("}");
            int startPos = 0;
            String position = "";
            String excelStyle = "";
            String stylestr = "";
            int[] removeColumns = getRemoveColumns();
            for (int i = 0; i < styleArr.length; i++) {
                stylestr = styleArr[i].trim();
                if (stylestr.length() > 0) {
                    startPos = stylestr.indexOf(":");
                    if (startPos > 0) {
                        position = stylestr.substring(0, startPos).trim();
                        if ((position.indexOf(",")) == 0)
                            position = position.substring(1);
                    }
                    if (stylestr.length() > (startPos + 1)) {
                        excelStyle = stylestr.substring((startPos + 1), stylestr.length()).trim();
                    }
                    String cellX = "";
                    int nCellX = 0;
                    String gridX = "";
                    String gridY = "";
                    if (prefix.equals("CELL")) {
                        String[] cellarr = position.split(",");
                        // Cell positions are "top,left", so element 1 is the grid column and
                        // element 0 the row.
                        gridX = cellarr[1].trim(); // top,left 순서이므로 left = [1]
                        gridY = cellarr[0].trim();
                        cellX = positionHash.get("COL" + gridX);
                        if (cellX != null && cellX.length() > 0) {
                            int removeLen = 0;
                            if (removeColumns.length > 0) { // column이 삭제됬을
                                                            // 경우
                                nCellX = Integer.parseInt(gridX);
                                removeLen = getRemoveOffset(nCellX);
                                // With removeColumns {1} and positionHash "COL3" -> "3", the
                                // offset is 1 and the style goes under "CELL<row>,2".
                                cellX = (Integer.parseInt(cellX) - removeLen) + "";
                            }
                            // -1 from getRemoveOffset means the column itself was removed; when
                            // nothing was removed removeLen stays 0 and the style is kept.
                            if (removeLen != -1)
                                hash.put(prefix + gridY + "," + cellX, excelStyle);
                        }
                    } else if (prefix.equals("COL")) {
                        cellX = positionHash.get("COL" + position);
                        if (cellX != null && cellX.length() > 0) {
                            int removeLen = 0;
                            if (removeColumns.length > 0) { // column이 삭제됬을
                                                            // 경우
                                nCellX = Integer.parseInt(position);
                                removeLen = getRemoveOffset(nCellX);
                                cellX = (Integer.parseInt(cellX) - removeLen) + "";
                            }
                            if (removeLen != -1)
                                hash.put(prefix + cellX, excelStyle);
                        }
                    } else if (prefix.equals("ROW")) {
                        // Row styles are stored by the raw position, with no column adjustment.
                        hash.put(prefix + position, excelStyle);
                    }

                }
            }
        } catch (Exception e) {
            LogUtil.info("[GridXmlInfo.initExcelStyle] " + e.getMessage());
        }
        return hash;
    }

    /**
     * Counts the removed columns below nCellX, or returns -1 when nCellX is itself removed. With
     * removeColumns {1,4}: 5 gives 2, 3 gives 1, and 4 gives -1. Reads the field, not the local
     * copy in doColumnStyleParse.
     */
    private int getRemoveOffset(int nCellX) {
        int removeLen = 0;
        boolean isRemoveCol = false;
        if (removeColumns.length > 0) { // column이 삭제됬을 경우
            for (int j = 0; j < removeColumns.length; j++) {
                if (nCellX > removeColumns[j]) { // 삭제 column보다 큰 col에 대해
                                                 // 왼쪽으로 shift
                    removeLen++;
                } else if (nCellX == removeColumns[j]) {
                    isRemoveCol = true;
                    break;
                }
            }
        }
        if (isRemoveCol)
            removeLen = -1;
        return removeLen;
    }

	/**
	 * Returns the default for both a missing and an empty value; a non-String value in the table
	 * throws ClassCastException.
	 */
	private String getStringVariable(String hashKey, String defaultValue) {
        String retValue = (String) gridInfoHash.get(hashKey);
        if (retValue == null || retValue.length() == 0) {
            retValue = defaultValue;
        }
        return retValue;
    }

    /**
     * Parses the start row and column; a bad value is logged, so the row may already be set while
     * the column stays 0.
     */
    protected void initStartPoint() {
        try {
            String stRowIdx = (String) gridInfoHash.get("stRowIndex");
            if (stRowIdx == null || stRowIdx.length() == 0) {
                startRowIndex = 0;
            } else {
                startRowIndex = Integer.parseInt(stRowIdx);
            }

            String stColIdx = (String) gridInfoHash.get("stColIndex");
            if (stColIdx == null || stColIdx.length() == 0) {
                startColIndex = 0;
            } else {
                startColIndex = Integer.parseInt(stColIdx);
            }

        } catch (Exception e) {
            LogUtil.info("[GridXmlInfo.initStartPoint] " + e.getMessage());
        }
    }

	/**
	 * @throws PostControllerException
	 * 
	 */
	protected void initData() throws Exception {
		// Loads the body rows from a data provider class when "dataProvider" is set and
		// "splitProvider" is empty, otherwise from the "data" array. Provider errors become
		// PostControllerException with D201 for an unknown class and D202 for anything else,
		// including a class that does not implement IExternalGridDataProvider.
		try {
			optionParam = (String) gridInfoHash.get("optionParam");
			if (optionParam == null) {
				optionParam = "";
			}

			String dataProvider = (String) gridInfoHash.get("dataProvider");

			splitProvider = (String) gridInfoHash.get("splitProvider");
			if (splitProvider == null)
				splitProvider = "";

			useSubTotalData = getStringVariable("useSubTotalData", "false");
			useFooterData = getStringVariable("useFooterData", "false");

			if (dataProvider != null && !"".equals(dataProvider)
					&& splitProvider.equals("")) {
				Document providerRequest = (Document) gridInfoHash
						.get("providerRequestXml");
				try {
					// The class is loaded by name, checked against the provider interface and
					// created with its no-argument constructor, then given the
					// "providerRequestXml" document.
					Class<?> dataProviderObj = ClassUtil.get(dataProvider);
					this.dataProvider = dataProviderObj
							.asSubclass(IExternalGridDataProvider.class)
							.newInstance();
					this.data = this.dataProvider.getData(providerRequest);
					LogUtil.info("[GridXmlInfo.initData][Provider] : "
							+ this.data.length);
				} catch (ClassNotFoundException ce) {
					LogUtil.exception("Does not exist provider", ce);
					throw new PostControllerException("Excel",
							DeniedCode.DENIED_CODE_D201,
							"ClassNotFoundException dataProvider");
				} catch (Exception e) {
					throw new PostControllerException("Excel",
							DeniedCode.DENIED_CODE_D202,
							"dataProvider Exception occurs");

				}
			} else {
				// seperator
				separator = (String) gridInfoHash.get("separator");
				if (separator == null || separator.equals(""))
					separator = ",";

				this.data = parseCDataBySeparator(
						(Document) gridInfoHash.get("data"), "array", separator);
				LogUtil.info("[GridXmlInfo.initData][Non-Provider] : "
						+ this.data.length);
			}

			// Subtotal data is parsed only on request and with the same separator as the body.
			if (useSubTotalData != null && useSubTotalData.equals("true")) {
				subtotal_data = parseCDataBySeparator(
						(Document) gridInfoHash.get("subtotalData"), "array",
						separator);
			}
		} catch (PostControllerException pe) {
			// Provider errors pass through with their own codes; other failures are logged and
			// rethrown unchanged.
			throw pe;
		} catch (Exception e) {
			LogUtil.info("[GridXmlInfo.initData] " + e.getMessage());
			throw e;
		}
	}
    

	/**
	 * Footer values come either from a footer provider, whose failures are only logged, or from
	 * the "footer_data" CDATA array. In the array case "&nbsp;" is turned into a space.
	 */
	protected void initFooterData() {
        // Called from initGridInfo as soon as a w2:footer element is found, so the separator from
        // initData is already in place.
        try{
            
            String footerDataProvider = (String) gridInfoHash.get("footerDataProvider");
            if (footerDataProvider != null && !footerDataProvider.equals("")){
                try{
                    Document providerRequest = (Document) gridInfoHash.get("providerRequestXml");
                    Class<?> footerDataProviderObj = ClassUtil.get(footerDataProvider);

                    this.footerDataProvider = footerDataProviderObj.asSubclass(IExternalFooterDataProvider.class).newInstance();
                    // Provider class errors are logged or printed and not thrown, leaving
                    // footer_data null.
                    this.footer_data = this.footerDataProvider.getData(providerRequest);
                    LogUtil.info("[GridXmlInfo.initFooterData][Provider] : " + this.footer_data.length);
                    
                }
                catch(ClassNotFoundException ce){
                    LogUtil.exception("Does not exist Footer provider", ce);
                }catch (Exception e) {
					e.printStackTrace();
				}
            }else{
                String[] footerData = parseCDataBySeparator((Document) gridInfoHash.get("footer_data"), "array",separator);
                // html entity(&nbsp; => " ") 변환후 set
                for(int i=0;i<footerData.length;i++){
                    // Each "&nbsp;" becomes a plain space, so "1,000&nbsp;won" becomes "1,000
                    // won".
                    if (footerData[i].indexOf("&nbsp;")>-1)
                        footerData[i] = footerData[i].replaceAll("&nbsp;", " ");           
                }
                this.footer_data = footerData;
            }    
        }
        catch (Exception e) {
            // A missing "footer_data" array ends up here, is only logged and leaves footer_data
            // unset.
            LogUtil.info("[GridXmlInfo.initFooterData] " + e.getMessage());
        }
    }

    /**
     * Rearranges header, body and, on request, subtotal and footer tables by the comma list
     * "columnOrder". New column j takes old column order[j], so "2,0,1" puts old column 2 first.
     * Tables keep their maxColumn width, so an order list shorter than that leaves trailing slots
     * null. A missing "columnOrder" throws, which initXmlInfo reports as D203.
     */
    protected void initColumnMove() {
        String columnOrder = (String) gridInfoHash.get("columnOrder");
        columnOrder = columnOrder.replaceAll(" ", "");
        String[] columnOrderArrStr = columnOrder.split(",");
        int[] columnOrderArr = new int[columnOrderArrStr.length];
        for (int i = 0; i < columnOrderArr.length; i++) {
            columnOrderArr[i] = Integer.parseInt(columnOrderArrStr[i]);
        }

        // header
        CellInfo[][] newHeaderTable = new CellInfo[headerInfo.getMaxRow()][headerInfo.getMaxColumn()];

        CellInfo[][] headerTable = headerInfo.getInfoTable();

        for (int i = 0; i < headerInfo.getMaxRow(); i++) {
            for (int j = 0; j < columnOrderArr.length; j++) {
                newHeaderTable[i][j] = headerTable[i][columnOrderArr[j]];
            }
        }
        headerInfo.setInfoTable(newHeaderTable);

        // body
        CellInfo[][] newBodyTable = new CellInfo[bodyInfo.getMaxRow()][bodyInfo.getMaxColumn()];

        CellInfo[][] bodyTable = bodyInfo.getInfoTable();

        for (int i = 0; i < bodyInfo.getMaxRow(); i++) {
            for (int j = 0; j < columnOrderArr.length; j++) {
                newBodyTable[i][j] = bodyTable[i][columnOrderArr[j]];
            }
        }
        bodyInfo.setInfoTable(newBodyTable);

        // subTotal
        if (getColumnMoveWithSubTotal().equals("true")) {

            // Only entries already built by initSubTotalInfo are reordered, which is why that step
            // runs before the column move.
            for (int i = 0; i < subTotalInfolist.size(); i++) {

                SubTotalInfo subtotalInfo = subTotalInfolist.get(i);
                GridPartInfo subInfo = subtotalInfo.getSubPartInfo();

                CellInfo[][] newSubTable = new CellInfo[subInfo.getMaxRow()][subInfo.getMaxColumn()];
                CellInfo[][] subTable = subInfo.getInfoTable();

                for (int j = 0; j < subInfo.getMaxRow(); j++) {
                    for (int k = 0; k < columnOrderArr.length; k++) {
                        newSubTable[j][k] = subTable[j][columnOrderArr[k]];
                    }
                }

                // targetIndex
                bodyTable = bodyInfo.getInfoTable();
                // The target index is recomputed from the reordered body table by matching the
                // target column ID with a cell id; the break only ends the inner loop, so a later
                // row can overwrite it.
                for (int j = 0; j < bodyInfo.getMaxRow(); j++) {
                    for (int k = 0; k < columnOrderArr.length; k++) {
                        if (subInfo.getTargetColumnID().equals(bodyTable[j][k].getId())) {
                            subInfo.setTargetIndex(bodyTable[j][k].getColIndex());
                            break;
                        }
                    }
                }

                subInfo.setInfoTable(newSubTable);
            }
        }

        // footer
        if (getColumnMoveWithFooter().equals("true")) {
            // Only the footer table is moved; footer formulas are built afterwards from this
            // reordered table.
            CellInfo[][] newFooterTable = new CellInfo[footerInfo.getMaxRow()][footerInfo.getMaxColumn()];

            CellInfo[][] footerTable = footerInfo.getInfoTable();

            for (int i = 0; i < footerInfo.getMaxRow(); i++) {
                for (int j = 0; j < columnOrderArr.length; j++) {
                    newFooterTable[i][j] = footerTable[i][columnOrderArr[j]];
                }
            }
            footerInfo.setInfoTable(newFooterTable);
        }

    }

    /**
     * Inserts one leading column for row numbers and one for row status into the header, body and
     * footer tables when those flags are "true". Existing cells are shifted right and their column
     * index raised by the number of inserted columns. The second inserted cell gets column index
     * and x of 1. footerInfo must be set before this runs.
     */
    protected void initGroupbyColumn() {
        int addCnt = 0;
        if (getRowNumVisible().equals("true")) {
            addCnt++;
        }
        if (getRowStatusVisible().equals("true")) {
            addCnt++;
        }

        // Recorded so writers can tell how many leading columns were added, 0 to 2.
        groupbyTypeCnt = addCnt;

        if (addCnt > 0) {

            // header
            int maxRow = headerInfo.getMaxRow();

            CellInfo[][] newHeaderTable = new CellInfo[maxRow][headerInfo.getMaxColumn() + addCnt];

            CellInfo[][] headerTable = headerInfo.getInfoTable();

            for (int i = 0; i < maxRow; i++) {
                for (int j = 0; j < addCnt; j++) {
                    if (j == 0) {
                        newHeaderTable[i][j] = new CellInfo(1, 1, 60, "");
                        newHeaderTable[i][j].initialize();
                    } else if (j == 1) {
                        newHeaderTable[i][j] = new CellInfo(1, 1, 60, "");
                        newHeaderTable[i][j].initialize();
                        newHeaderTable[i][j].setColIndex(1);
                        newHeaderTable[i][j].setX(1);
                    }
                }
            }

            for (int i = 0; i < maxRow; i++) {
                for (int j = addCnt; j < (headerInfo.getMaxColumn() + addCnt); j++) {
                    newHeaderTable[i][j] = headerTable[i][j - addCnt];
                    newHeaderTable[i][j].setColIndex(newHeaderTable[i][j].getColIndex() + addCnt);
                }
            }

            headerInfo.setMaxColumn(headerInfo.getMaxColumn() + addCnt);
            headerInfo.setInfoTable(newHeaderTable);

            // body
            maxRow = bodyInfo.getMaxRow();

            CellInfo[][] newBodyTable = new CellInfo[maxRow][bodyInfo.getMaxColumn() + addCnt];

            CellInfo[][] bodyTable = bodyInfo.getInfoTable();

            for (int i = 0; i < maxRow; i++) {
                for (int j = 0; j < addCnt; j++) {
                    if (j == 0) {
                        // Body filler cells use the body's row count as their first argument,
                        // while the header and footer fillers use 1.
                        newBodyTable[i][j] = new CellInfo(maxRow, 1, 60, "");
                        newBodyTable[i][j].initialize();
                    } else if (j == 1) {
                        newBodyTable[i][j] = new CellInfo(maxRow, 1, 60, "");
                        newBodyTable[i][j].initialize();
                        newBodyTable[i][j].setColIndex(1);
                        newBodyTable[i][j].setX(1);
                    }
                }
            }

            for (int i = 0; i < maxRow; i++) {
                for (int j = addCnt; j < (bodyInfo.getMaxColumn() + addCnt); j++) {
                    newBodyTable[i][j] = bodyTable[i][j - addCnt];
                    newBodyTable[i][j].setColIndex(newBodyTable[i][j].getColIndex() + addCnt);
                }
            }

            bodyInfo.setMaxColumn(bodyInfo.getMaxColumn() + addCnt);
            bodyInfo.setInfoTable(newBodyTable);

            // footer
            maxRow = footerInfo.getMaxRow();

            CellInfo[][] newFooterTable = new CellInfo[maxRow][footerInfo.getMaxColumn() + addCnt];

            CellInfo[][] footerTable = footerInfo.getInfoTable();

            for (int i = 0; i < maxRow; i++) {
                for (int j = 0; j < addCnt; j++) {
                    if (j == 0) {
                        newFooterTable[i][j] = new CellInfo(1, 1, 60, "");
                        newFooterTable[i][j].initialize();
                    } else if (j == 1) {
                        newFooterTable[i][j] = new CellInfo(1, 1, 60, "");
                        newFooterTable[i][j].initialize();
                        newFooterTable[i][j].setColIndex(1);
                        newFooterTable[i][j].setX(1);
                    }
                }
            }

            for (int i = 0; i < maxRow; i++) {
                for (int j = addCnt; j < (footerInfo.getMaxColumn() + addCnt); j++) {
                    newFooterTable[i][j] = footerTable[i][j - addCnt];
                    newFooterTable[i][j].setColIndex(newFooterTable[i][j].getColIndex() + addCnt);
                }
            }

            footerInfo.setMaxColumn(footerInfo.getMaxColumn() + addCnt);
            footerInfo.setInfoTable(newFooterTable);
        }
    }

    /**
     * Parses "removeColumns" and renumbers foldColumns to match. Removed indices are applied from
     * last to first so each comparison uses original numbering: fold {5} with remove {1,3} becomes
     * 3, and fold {3} becomes -1. This holds when the list is in ascending order. foldColumns must
     * already be parsed.
     */
    protected void initRemoveColumns() {
        try {
            String sRemoveColumns = (String) gridInfoHash.get("removeColumns");
            if (sRemoveColumns != null)
                sRemoveColumns = sRemoveColumns.replaceAll(" ", "");
            String[] rcs = parseCommaData(sRemoveColumns);
            removeColumns = new int[rcs.length];
            for (int i = 0; i < rcs.length; i++) {
                int removeColumn = Integer.parseInt(rcs[i]);
                removeColumns[i] = removeColumn;
            }

            for (int i = removeColumns.length - 1; i >= 0; i--) {
                int removeColumn = removeColumns[i];
                for (int j = 0; j < foldColumns.length; j++) {
                    if (foldColumns[j] > removeColumn) {
                        foldColumns[j] = foldColumns[j] - 1;
                    } else if (foldColumns[j] == removeColumn) {
                        foldColumns[j] = -1;
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only logged, so removeColumns may stay null and fold indices may be
            // partly renumbered.
            LogUtil.info("[GridXmlInfo.initRemoveColumns] " + e.getMessage());
        }
    }

    /**
     * Parses "foldColumns" after removing spaces; an absent option gives an empty array, and a
     * parse error is logged and leaves the field unset.
     */
    protected void initFoldColumns() {
        try {
            String sFoldColumns = (String) gridInfoHash.get("foldColumns");

            if (sFoldColumns != null)
                sFoldColumns = sFoldColumns.replaceAll(" ", "");

            String[] fcs = parseCommaData(sFoldColumns);
            foldColumns = new int[fcs.length];
            for (int i = 0; i < fcs.length; i++) {
                int foldColumn = Integer.parseInt(fcs[i]);
                foldColumns[i] = foldColumn;
            }
        } catch (Exception e) {
            LogUtil.info("[GridXmlInfo.initFoldColumns] " + e.getMessage());
        }
    }

    /**
     * Wrap flags are kept as strings; body defaults to "false", and subtotal and footer to "true".
     */
    protected void initTextwrap() {
        try {
            bodyWordwrap = getStringVariable("bodyWordwrap", "false");
            subtotalWordwrap = getStringVariable("subtotalWordwrap", "true");
            footerWordwrap = getStringVariable("footerWordwrap", "true");
        } catch (Exception e) {
            LogUtil.info("[GridXmlInfo.initTextwrap] " + e.getMessage());
        }
    }

    /**
     * Null gives an empty array; any other string, even an empty one, is split on commas.
     */
    private String[] parseCommaData(String dataArray) {
        if (dataArray == null) {
            return new String[0];
        }

        return dataArray.split(",");
    }

    /**
     * Reads the CDATA text of the key element and splits it with parseArrayDataBySeparator.
     */
    private String[] parseCDataBySeparator(Document arrayDoc, String key, String separator) {
        String data = XMLUtil.getCData(arrayDoc, key);
        return parseArrayDataBySeparator(data, separator);
    }

    /**
     * Splits text shaped like ["a","b","c"] on quote-separator-quote and trims the outer bracket
     * and quote from the ends. With "," the pieces are ["a, b and c"], which become a, b and c; a
     * one-element ["a"] loses both ends from the same piece. Returns null when array is null,
     * because the split then throws and is logged.
     */
    private String[] parseArrayDataBySeparator(String array, String separator) {
        String[] aData = null;
        String pattern = "";
        if (array == null && "".equals(array))
            return aData;
        try {
            if (separator == null || separator.equals(""))
                separator = ",";
            for (int i = 0; i < separator.length(); i++) {
                int ch = separator.charAt(i);
                char chstr = separator.charAt(i);
                // ASCII punctuation in the separator is escaped for the regex, so "|" becomes
                // "\|"; letters and digits are used as they are.
                if ((ch >= 33 && ch <= 47) || (ch >= 58 && ch <= 64) || (ch >= 91 && ch <= 96)
                        || (ch >= 123 && ch <= 126)) {
                    pattern += "\\" + chstr;
                } else {
                    pattern += chstr;
                }
            }

            aData = array.split("\"" + pattern + "\"");
            aData[0] = aData[0].substring(2);
            aData[aData.length - 1] = aData[aData.length - 1];
            aData[aData.length - 1] = aData[aData.length - 1].substring(0, aData[aData.length - 1].length() - 2);
        } catch (Exception e) {
            LogUtil.info("[GridXmlInfo.parseArrayDataBySeparator] [" + array + "]");
        }

        return aData;
    }

    /**
     * @return String
     */
    public String getGridStyle() {
        return gridStyle.toString();
    }

    /**
     * Delegates to the body layout's data column count.
     */
    public int getOneRowLength() {
        return bodyInfo.getDataColumnSize();
    }

    /**
     * Builds the part layouts from the direct children of the style document's root; a repeated
     * element replaces the earlier one. Subtotal and footer parts are built only when their flags
     * are "true", and footer data is loaded as soon as its element is found.
     */
    private void initGridInfo() {
        NodeList childList = gridStyle.getDocumentElement().getChildNodes();
        for (int i = 0; i < childList.getLength(); i++) {
            Node childNode = childList.item(i);
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                if (childNode.getNodeName().equals("w2:header")) {
                    headerInfo = new GridPartInfo((Element) childNode);
                }
                if (childNode.getNodeName().equals("w2:gBody")) {
                    bodyInfo = new GridPartInfo((Element) childNode);
                }
                if (useSubTotal.equals("true") && childNode.getNodeName().equals("w2:subTotal")) {
                    String targetColumnID = ((Element) childNode).getAttribute("targetColumnID");
                    GridPartInfo fpi = new GridPartInfo((Element) childNode);
                    fpi.setTargetColumnID(targetColumnID);
                    subtotalInfoVt.addElement(fpi);
                }
                if (useFooter.equals("true") && childNode.getNodeName().equals("w2:footer")) {
                    footerInfo = new GridPartInfo((Element) childNode);
                    initFooterData(); // footer 데이터를 채운다.
                }
            }
        }

        // With no w2:subTotal element the flag is turned off, so later subtotal steps are skipped.
        if (useSubTotal.equals("true") && subtotalInfoVt.size() == 0)
            useSubTotal = "false";

        // An empty footer part is created when the footer is enabled but absent, so later footer
        // calls have an object to work on.
        if (useFooter.equals("true") && footerInfo == null)
            footerInfo = new GridPartInfo();
    }

    /**
     * @return GridPartInfo
     */
    public GridPartInfo getHeaderInfo() {
        return headerInfo;
    }

    /**
     * @return GridPartInfo
     */
    public GridPartInfo getBodyInfo() {
        return bodyInfo;
    }

    /**
     * @return Vector
     */
    public Vector<GridPartInfo> getSubtotalInfo() {
        return subtotalInfoVt;
    }

    /**
     * @return GridPartInfo
     */

    public GridPartInfo getFooterInfo() {
        return footerInfo;
    }

    /**
     * @return String
     */
    public String getSheetName() {
        return sheetName;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    /**
     * @return the startRowIndex
     */
    public int getStartRowIndex() {
        // Offsets from initStartPoint, 0 when the options are absent.
        return this.startRowIndex;
    }

    /**
     * @return the startColIndex
     */
    public int getStartColIndex() {
        return this.startColIndex;
    }

    /**
     * @return the data
     */
    public String[] getData() {
        return data;
    }

    /**
     * @param gridData String[]
     */
    public void setData(String[] gridData) {
        data = gridData;
    }

    /**
     * @return String
     */

    public String getFileName() {
        return fileName;
    }

    /**
     * Removes columns from the highest listed index down, so with an ascending list each earlier
     * removal does not shift indices still to be processed.
     */
    public void removeColumns() {
        for (int i = removeColumns.length - 1; i >= 0; i--) {
            int colIndex = removeColumns[i];
            removeColumn(colIndex);
        }
    }

    public int[] getRemoveColumns() {
        return removeColumns;
    }

    /**
     * Applies one column removal to every active part: header, footer when enabled, each subtotal
     * when enabled, body, and both group-by parts when group-by is on.
     */
    public void removeColumn(int colIndex) {
        headerInfo.removeColumn(colIndex);
        if (useFooter.equals("true"))
            footerInfo.removeColumn(colIndex);
        if (useSubTotal.equals("true")) {
            for (int i = 0; i < subtotalInfoVt.size(); i++) {
                GridPartInfo subgxi = subtotalInfoVt.get(i);
                subgxi.removeColumn(colIndex);
            }
        }
        bodyInfo.removeColumn(colIndex);

        // Both group-by parts must exist, which depends on the group-by style document containing
        // both elements.
        if (getGroupby().equals("true")) {
            groupbyheader.removeColumn(colIndex);
            groupbyfooter.removeColumn(colIndex);
        }
    }

    public int[] getRemoveHeaderRows() {
        return removeHeaderRows;
    }

    public Vector<Hashtable<String, String>> getEtcVector() {
        return (infoVt);
    }

    /**
     * Lets each part compute its merge information; subtotal parts are always visited, but the
     * list is empty when subtotals are off.
     */
    public void setMergeInfo() {
        headerInfo.setMergeInfo();
        bodyInfo.setMergeInfo();

        for (int i = 0; i < subtotalInfoVt.size(); i++) {
            GridPartInfo gpi = subtotalInfoVt.get(i);
            gpi.setMergeInfo();
        }

        if (useFooter.equals("true"))
            footerInfo.setMergeInfo();

        if (getGroupby().equals("true")) {
            groupbyheader.setMergeInfo();
            groupbyfooter.setMergeInfo();
        }

    }

    public int[] getFoldColumns() {
        return foldColumns;
    }

    /**
     * @return String[]
     */
    public String[] getFooterData() {
        // Null when a footer provider failed or no footer was built.
        return footer_data;
    }

    public void setFooterData(String[] footerData) {
        footer_data = footerData;
    }

    /**
     * @return String[]
     */
    public String[] getSubtotalData() {
        // Null unless useSubTotalData was "true".
        return subtotal_data;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    /**
     * @return the headerColor
     */
    public String getHeaderColor() {
        return headerColor;
    }

    public void setHeaderFontName(String headerFontName) {
        this.headerFontName = headerFontName;
    }

    /**
     * @return the headerFontName
     */
    public String getHeaderFontName() {
        return headerFontName;
    }

    public void setHeaderFontSize(String headerFontSize) {
        this.headerFontSize = headerFontSize;
    }

    /**
     * @return the headerFontSize
     */
    public String getHeaderFontSize() {
        return this.headerFontSize;
    }

    public void setHeaderFontColor(String headerFontColor) {
        this.headerFontColor = headerFontColor;
    }

    /**
     * @return the headerFontColor
     */
    public String getHeaderFontColor() {
        return headerFontColor;
    }

    public void setHeaderFontBold(String headerFontBold) {
        this.headerFontBold = headerFontBold;
    }

    /**
     * @return the headerBold
     */
    public String getHeaderFontBold() {
        return headerFontBold;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    /**
     * @return the bodyColor
     */
    public String getBodyColor() {
        return bodyColor;
    }

    public void setBodyFontName(String bodyFontName) {
        this.bodyFontName = bodyFontName;
    }

    /**
     * @return the bodyFontName
     */
    public String getBodyFontName() {
        return bodyFontName;
    }

    public void setBodyFontSize(String bodyFontSize) {
        this.bodyFontSize = bodyFontSize;
    }

    /**
     * @return the bodyFontSize
     */
    public String getBodyFontSize() {
        return this.bodyFontSize;
    }

    public void setBodyFontColor(String bodyFontColor) {
        this.bodyFontColor = bodyFontColor;
    }

    public void setBodyFontBold(String bodyFontBold) {
        this.bodyFontBold = bodyFontBold;
    }

    /**
     * @return the bodyBold
     */
    public String getBodyFontBold() {
        return bodyFontBold;
    }

    /**
     * @return the bodyFontColor
     */
    public String getBodyFontColor() {
        return bodyFontColor;
    }

    public void setFooterColor(String footerColor) {
        this.footerColor = footerColor;
    }

    /**
     * @return the footerColor
     */
    public String getFooterColor() {
        return footerColor;
    }

    public void setFooterFontName(String footerFontName) {
        this.footerFontName = footerFontName;
    }

    /**
     * @return the footerFontName
     */
    public String getFooterFontName() {
        return footerFontName;
    }

    public void setFooterFontSize(String footerFontSize) {
        this.footerFontSize = footerFontSize;
    }

    /**
     * @return the footerFontSize
     */
    public String getFooterFontSize() {
        return this.footerFontSize;
    }

    public void setFooterFontBold(String footerFontBold) {
        this.footerFontBold = footerFontBold;
    }

    /**
     * @return the footerBold
     */
    public String getFooterFontBold() {
        return footerFontBold;
    }

    public void setFooterFontColor(String footerFontColor) {
        this.footerFontColor = footerFontColor;
    }

    /**
     * @return the footerFontColor
     */
    public String getFooterFontColor() {
        return footerFontColor;
    }

    public void setSubTotalColor(String subTotalColor) {
        this.subTotalColor = subTotalColor;
    }

    /**
     * @return the subTotalColor
     */
    public String getSubTotalColor() {
        return subTotalColor;
    }

    public void setSubTotalFontName(String subTotalFontName) {
        this.subTotalFontName = subTotalFontName;
    }

    /**
     * @return the subTotalFontName
     */
    public String getSubTotalFontName() {
        return subTotalFontName;
    }

    public void setSubTotalFontSize(String subTotalFontSize) {
        this.subTotalFontSize = subTotalFontSize;
    }

    /**
     * @return the subTotalFontSize
     */
    public String getSubTotalFontSize() {
        return subTotalFontSize;
    }

    public void setSubTotalFontColor(String subTotalFontColor) {
        this.subTotalFontColor = subTotalFontColor;
    }

    /**
     * @return the subTotalFontColor
     */
    public String getSubTotalFontColor() {
        return subTotalFontColor;
    }

    public void setSubTotalFontBold(String subTotalFontBold) {
        this.subTotalFontBold = subTotalFontBold;
    }

    /**
     * @return the subTotalFontBold
     */
    public String getSubTotalFontBold() {
        return subTotalFontBold;
    }

    public void setRowNumHeaderColor(String rowNumHeaderColor) {
        this.rowNumHeaderColor = rowNumHeaderColor;
    }

    /**
     * @return the rowNumHeaderColor
     */
    public String getRowNumHeaderColor() {
        return rowNumHeaderColor;
    }

    public void setRowNumHeaderFontName(String rowNumHeaderFontName) {
        this.rowNumHeaderFontName = rowNumHeaderFontName;
    }

    /**
     * @return the rowNumHeaderFontName
     */
    public String getRowNumHeaderFontName() {
        return rowNumHeaderFontName;
    }

    public void setRowNumHeaderFontSize(String rowNumHeaderFontSize) {
        this.rowNumHeaderFontSize = rowNumHeaderFontSize;
    }

    /**
     * @return the rowNumHeaderFontSize
     */
    public String getRowNumHeaderFontSize() {
        return this.rowNumHeaderFontSize;
    }

    public void setRowNumHeaderFontColor(String rowNumHeaderFontColor) {
        this.rowNumHeaderFontColor = rowNumHeaderFontColor;
    }

    /**
     * @return the rowNumHeaderFontColor
     */
    public String getRowNumHeaderFontColor() {
        return rowNumHeaderFontColor;
    }

    public void setRowNumBodyColor(String rowNumBodyColor) {
        this.rowNumBodyColor = rowNumBodyColor;
    }

    /**
     * @return the rowNumBodyColor
     */
    public String getRowNumBodyColor() {
        return rowNumBodyColor;
    }

    public void setRowNumBodyFontName(String rowNumBodyFontName) {
        this.rowNumBodyFontName = rowNumBodyFontName;
    }

    /**
     * @return the rowNumBodyFontName
     */
    public String getRowNumBodyFontName() {
        return rowNumBodyFontName;
    }

    public void setRowNumBodyFontSize(String rowNumBodyFontSize) {
        this.rowNumBodyFontSize = rowNumBodyFontSize;
    }

    /**
     * @return the rowNumBodyFontSize
     */
    public String getRowNumBodyFontSize() {
        return rowNumBodyFontSize;
    }

    public void setRowNumBodyFontColor(String rowNumBodyFontColor) {
        this.rowNumBodyFontColor = rowNumBodyFontColor;
    }

    /**
     * @return the rowNumBodyFontColor
     */
    public String getRowNumBodyFontColor() {
        return rowNumBodyFontColor;
    }

    public void setRowNumFooterColor(String rowNumFooterColor) {
        this.rowNumFooterColor = rowNumFooterColor;
    }

    /**
     * @return the rowNumFooterColor
     */
    public String getRowNumFooterColor() {
        return rowNumFooterColor;
    }

    public void setRowNumFooterFontName(String rowNumFooterFontName) {
        this.rowNumFooterFontName = rowNumFooterFontName;
    }

    /**
     * @return the rowNumFooterFontName
     */
    public String getRowNumFooterFontName() {
        return rowNumFooterFontName;
    }

    public void setRowNumFooterFontSize(String rowNumFooterFontSize) {
        this.rowNumFooterFontSize = rowNumFooterFontSize;
    }

    /**
     * @return the rowNumFooterFontSize
     */
    public String getRowNumFooterFontSize() {
        return this.rowNumFooterFontSize;
    }

    public void setRowNumFooterFontColor(String rowNumFooterFontColor) {
        this.rowNumFooterFontColor = rowNumFooterFontColor;
    }

    /**
     * @return the rowNumFooterFontColor
     */
    public String getRowNumFooterFontColor() {
        return rowNumFooterFontColor;
    }

    public void setRowNumSubTotalColor(String rowNumSubTotalColor) {
        this.rowNumSubTotalColor = rowNumSubTotalColor;
    }

    /**
     * @return the rowNumSubTotalColor
     */
    public String getRowNumSubTotalColor() {
        return rowNumSubTotalColor;
    }

    public void setRowNumSubTotalFontName(String rowNumSubTotalFontName) {
        this.rowNumSubTotalFontName = rowNumSubTotalFontName;
    }

    /**
     * @return the rowNumSubTotalFontName
     */
    public String getRowNumSubTotalFontName() {
        return rowNumSubTotalFontName;
    }

    public void setRowNumSubTotalFontSize(String rowNumSubTotalFontSize) {
        this.rowNumSubTotalFontSize = rowNumSubTotalFontSize;
    }

    /**
     * @return the rowNumSubTotalFontSize
     */
    public String getRowNumSubTotalFontSize() {
        return this.rowNumSubTotalFontSize;
    }

    public void setRowNumSubTotalFontColor(String rowNumSubTotalFontColor) {
        this.rowNumSubTotalFontColor = rowNumSubTotalFontColor;
    }

    /**
     * @return the rowNumSubTotalFontColor
     */
    public String getRowNumSubTotalFontColor() {
        return rowNumSubTotalFontColor;
    }
    
	public String getOddRowBgColor() {
		return oddRowBgColor;
	}

	public void setOddRowBgColor(String oddRowBgColor) {
		this.oddRowBgColor = oddRowBgColor;
	}

	public String getEvenRowBgColor() {
		return evenRowBgColor;
	}

	public void setEvenRowBgColor(String evenRowBgColor) {
		this.evenRowBgColor = evenRowBgColor;
	}

    /**
     * @return the groupbyColor
     */
    public String[] getGroupbyColor() {
        return groupbyColor;
    }

    /**
     * @return the groupbyFontName
     */
    public String getGroupbyFontName() {
        return groupbyFontName;
    }

    /**
     * @return the groupbyFontSize
     */
    public String getGroupbyFontSize() {
        return this.groupbyFontSize;
    }

    /**
     * @return the groupbyFontColor
     */
    public String getGroupbyFontColor() {
        return groupbyFontColor;
    }

    /**
     * @return the groupbyFontBold
     */
    public String getGroupbyFontBold() {
        return groupbyFontBold;
    }

    /**
     * @return the bodyWordwrap
     */
    public String getBodyWordwrap() {
        return bodyWordwrap;
    }

    /**
     * @return the subtotalWordwrap
     */
    public String getSubtotalWordwrap() {
        return subtotalWordwrap;
    }

    /**
     * @return the footerWordwrap
     */
    public String getFooterWordwrap() {
        return footerWordwrap;
    }

    /**
     * @return the subTotalInfolist
     */
    public ArrayList<SubTotalInfo> getSubTotalInfolist() {
        return subTotalInfolist;
    }

    /**
     * @param subTotalInfolist the subTotalInfolist to set
     */
    public void setSubTotalInfolist(ArrayList<SubTotalInfo> subTotalInfolist) {
        this.subTotalInfolist = subTotalInfolist;
    }

    /**
     * @return the footerInfolist
     */
    public ArrayList<SubTotalInfo> getFooterInfolist() {
        return footerInfolist;
    }

    /**
     * @param footerInfolist the footerInfolist to set
     */
    public void setFooterInfolist(ArrayList<SubTotalInfo> footerInfolist) {
        this.footerInfolist = footerInfolist;
    }

    /**
     * @return the nBodyDataLength
     */
    public int getBodyDataLength() {
        // 0 unless subtotal or footer calculation ran; otherwise the number of distinct body
        // cells.
        return nBodyDataLength;
    }

    /**
     * @return the cellIdxHash
     */
    public Hashtable<String, String> getCellIdxHash() {
        // Returns the live table, so changes by callers are seen by getBodyIndex.
        return cellIdxHash;
    }

    /**
     * @param cellId
     * @return the bodyIndex
     */
    public int getBodyIndex(String cellId) {
        // A missing cell ID returns 0, the same as the first data column, so callers cannot tell a
        // missing ID from column 0.
        int idx = -1;
        String cellIdx = cellIdxHash.get(cellId);

        if (cellIdx == null) {
            idx = 0;
        } else {
            idx = Integer.parseInt(cellIdx);
        }
        return idx;
    }

    /**
     * @return the fitToPage
     */
    public String getFitToPage() {
        return fitToPage;
    }

    /**
     * @return the landScape
     */
    public String getlandScape() {
        return landScape;
    }

    /**
     * @return the fitWidth
     */
    public String getFitWidth() {
        return fitWidth;
    }

    /**
     * @return the fitHeight
     */
    public String getFitHeight() {
        return fitHeight;
    }

    /**
     * @return the excelScale
     */
    public String getExcelScale() {
        return excelScale;
    }

    /**
     * @return the pageSize
     */
    public String getPageSize() {
        return pageSize;
    }

    /**
     * Post DOM의 userDataXml 섹션 Object를 반환합니다.
     * 
     * @return Document
     */
    public Document getUserData() {
        // A missing entry gives null; a value of the wrong type is also turned into null because
        // the cast failure is swallowed.
        Document userDataXml = null;

        try {
            userDataXml = (Document) gridInfoHash.get("userDataXml");
        } catch (Exception e) {
        }

        return userDataXml;
    }

    /**
     * @return the subTotalScale
     */
    public int getSubTotalScale() {
        // -1 when no valid scale was given.
        return subTotalScale;
    }

    /**
     * @return the subTotalRoundingMode
     */
    public RoundingMode getSubTotalRoundindMode() {
        // Null when no recognized rounding mode was configured.
        return subTotalRoundingMode;
    }

    /**
     * @return the footerScale
     */
    public int getFooterScale() {
        return footerScale;
    }

    /**
     * @return the footerRoundingMode
     */
    public RoundingMode getFooterRoundindMode() {
        return footerRoundingMode;
    }

    /**
     * @return the excelStyle
     */
    public Hashtable<String, String> getExcelStyle() {
        // Returns the shared style table, with keys prefixed ROW, COL, CELL or DEPTH.
        return excelColumnStyle;
    }

    /**
     * @return the groupBy Draw Option
     */
    public String getGroupby() {
        return groupby;
    }

    /**
     * @return the groupByHeaderInfo
     */
    public GridPartInfo getGroupByHeaderPartInfo() {
        return groupbyheader;
    }

    /**
     * @return the groupByFooterInfo
     */
    public GridPartInfo getGroupByFooterPartInfo() {
        return groupbyfooter;
    }

    /**
     * @return the groupbyHeaderValue
     */
    public String[] getGroupByHeaderValue() {
        return groupbyHeaderValue;
    }

    /**
     * @return the groupbyFooterValue
     */
    public String[] getGroupByFooterValue() {
        return groupbyFooterValue;
    }

    /**
     * @return the groupbyStatusValue
     */
    public String[] getGroupByStatusValue() {
        return groupbyStatusValue;
    }

    /**
     * @return the groupbyStyle
     */
    public String getGroupByStyleValue() {
        return groupbyStyleData;
    }

    /**
     * Always 0 unless initGroupbyColumn has run.
     */
    public int getGroupbyTypeCnt() {
        return groupbyTypeCnt;
    }

    public String getGroupbyRowNone() {
        return groupbyRowNone;
    }

    public int getIndent() {
        return indent;
    }

    public String getRowNumVisible() {
        return rowNumVisible;
    }

    public String getRowStatusVisible() {
        return rowStatusVisible;
    }

    public String getRowNumHeaderValue() {
        return rowNumHeaderValue;
    }

    public int getStartRowNumber() {
        return startRowNumber;
    }

    /**
     * Already multiplied by 32 in setDrawOption.
     */
    public int getRowNumWidth() {
        return rowNumWidth;
    }

    public String getBodyNumberDefaultValue() {
        return bodyNumberDefaultValue;
    }

    public String getNumberToText() {
        return numberToText;
    }
    public String getSplitProvider() {
        return splitProvider;
    }
    /**
     * Looks up the raw entry on every call; null when the request carries no provider document.
     */
    public Document getProviderDocument() {
        return (Document) gridInfoHash.get("providerRequestXml");
    }

    public String getOptionParam() {
        return optionParam;
    }

    public int getRowHeight() {
        return rowHeight;
    }

    public int getHeaderRowHeight() {
        return headerRowHeight;
    }

    public String getPwd() {
        return pwd;
    }

    public String getUseImage() {
        return useImage;
    }

    public String getMultipleSheet() {
        return multipleSheet;
    }

    public String getHeaderAutoFilter() {
        return headerAutoFilter;
    }

    /**
     * -1 when the option was absent or not numeric.
     */
    public int getFilterRowIndex() {
        return filterRowIndex;
    }

    public String getColumnMove() {
        return columnMove;
    }

    public String getColumnMoveWithSubTotal() {
        return columnMoveWithSubTotal;
    }

    public String getColumnMoveWithFooter() {
        return columnMoveWithFooter;
    }

    public String getMergeCell() {
        return mergeCell;
    }

    public String getMergeCellInfo() {
        return mergeCellInfo;
    }

    public String getMergeCellHeaderInfo() {
        return mergeCellHeaderInfo;
    }

    public String getNoMerge() {
        return noMerge;
    }
    public String getSameSite() {
        return sameSite;
    }

    public String getMSAName() {
        return msaName;
    }

    public String getCustomProvider() {
        return customProvider;
    }

    /**
     * Returns the table built from "customProviderIndex", whose keys map to "Y".
     */
    @SuppressWarnings("rawtypes")
	public Hashtable getCustomProviderIdex() {
        return customProviderIndex;
    }

    
    public String getChartName(){
        return c_chartName;
    }
    
    public String getChartType(){
        return c_chartType;
    }
    
    public String getChartTitle(){
        return c_title;
    }
    
    public String getXTitle(){
        return c_xTitle;
    }
    
    public String getYTitle(){
        return c_yTitle;
    }
    
    public int getChartStartRowIndex(){
        return c_startRowIndex;
    }
    
    public int getChartStartColIndex(){
        return c_startColIndex;
    }
    
    public int getChartEndRowIndex(){
        return c_endRowIndex;
    }
    
    public int getChartEndColIndex(){
        return c_endColIndex;
    }
    
    /**
     * @return the serAxis
     */
    public String getSerAxis() {
        return c_serAxis;
    }

    /**
     * @return the catAxis
     */
    public String getCatAxis() {
        return c_catAxis;
    }

    /**
     * @return the catAxisStartX
     */
    public int getCatAxisStartX() {
        return c_catAxisStartX;
    }

    /**
     * @return the catAxisStartY
     */
    public int getCatAxisStartY() {
        return c_catAxisStartY;
    }

    /**
     * @return the catAxisEndX
     */
    public int getCatAxisEndX() {
        return c_catAxisEndX;
    }

    /**
     * @return the catAxisEndY
     */
    public int getCatAxisEndY() {
        return c_catAxisEndY;
    }

    /**
     * @return the serAxisStartX
     */
    public int getSerAxisStartX() {
        return c_serAxisStartX;
    }

    /**
     * @return the serAxisStartY
     */
    public int getSerAxisStartY() {
        return c_serAxisStartY;
    }

    /**
     * @return the serAxisEndX
     */
    public int getSerAxisEndX() {
        return c_serAxisEndX;
    }

    /**
     * @return the serAxisEndY
     */
    public int getSerAxisEndY() {
        return c_serAxisEndY;
    }

    /**
     * @return the dataAxisStartX
     */
    public int getDataAxisStartX() {
        return c_dataAxisStartX;
    }

    /**
     * @return the dataAxisStartY
     */
    public int getDataAxisStartY() {
        return c_dataAxisStartY;
    }

    /**
     * @return the dataAxisEndX
     */
    public int getDataAxisEndX() {
        return c_dataAxisEndX;
    }

    /**
     * @return the dataAxisEndY
     */
    public int getDataAxisEndY() {
        return c_dataAxisEndY;
    }
    
    public String getCatGridLines(){
        return c_catGridLines;
    }
    
    public String getSerGridLines(){
        return c_serGridLines;
    }
    
    public String getLegend(){
        return c_legend;
    }
    
    /**
     * "true" when the option is absent, because setDrawOption passes that default.
     */
    public String getLegendPosition(){
        return c_legendPosition;
    }
    
    public String getLazyInfoArr() {
        return lazyInfoArr;
    }
    
    public String getDecimal() {
        return decimal;
    }
    
    public String getRowAccessWindowSize() {
        return rowAccessWindowSize;
    }
    
    public String getTrim() {
        return trim;
    }
    
    public String getUseXHR(){
        return useXHR;
    }
    public String getDesc(){
        return desc;
    }
    
    public String getFooterTop() {
        return footerTop;
    }
}
