/*
 * Turns a request parameter map into the settings a grid upload reader works from: sheet and start
 * cell, header, body and footer rows, hidden, expression, removed and inserted columns, CSV
 * delimiter, password, loading mode, and number and date handling. The map constructor reads each
 * key through getSingleParam, which takes the first entry when a value is a String[] as a servlet
 * parameter map holds it. Flags are parsed with parseBoolean and comma lists with parseArrayData.
 * All parsing runs in one try block, so the first failure ends it and every later field keeps its
 * initializer. The other constructors and the setters let callers fill the settings by hand.
 */
package renvanix.http.controller.grid.excel.read;

import java.util.Hashtable;
import java.util.Map;

import renvanix.RenvaNixConfig;
import renvanix.logging.util.LogUtil;
import renvanix.util.XMLUtil;

public class SimpleGridRequestInfo {
	
    /**
     * Filled by parseBoolean from exact "true" text; skipEmpty is read from the skip_space key and
     * defaults to true, and the other flags default to false.
     */
    private boolean header;
    private boolean footer;
    private boolean hidden;
    private boolean skipEmpty;
    private boolean fillHidden;
    
    private int columnNum;
    private int headerRows;
    private int bodyRows;
    private int gridStartRow;
    private int gridStartCol;
    private String ignoreStartRowIndexInSAX;
    private String ignoreStartColumnIndexInSAX;
    private int gridSheetNo;
    private String gridSheetName;
    /**
     * Both arrays are indexed by column number; the map constructor gives hiddenColumns
     * columnNum+1 slots and expressionColumns columnNum slots.
     */
    private boolean[] hiddenColumns ;
    private boolean[] expressionColumns ;
    private String removeColumns;
    private String domain;
    private String gridStyle;
    /**
     * Keys are "SKIP" followed by a column position, and values are the text given for that
     * position; the field stays null unless the insertColumns parameter is non-empty.
     */
    private Hashtable insertColumns;
    
    
    /**
     * Holds the requested end column plus one, or -1 when the parameter is missing or not numeric.
     */
    private int gridEndCol = -1;  //row가 끝나는 col 줌 
    private String delim="";	//csv데이터 파일의 구분자
    private boolean removeDateFormat; // 엑셀 파일을 읽어들일때 날짜 format 제거
    private String pwd=""; // 엑셀 파일 비밀번호
    private String loadingMode = ""; //  엑셀 모드 , 다른 모드로 바껴야 할 경우 
    private String optionParam =""; //  모드 옵션 파라미터 
    private String userCellDataConvertor ="";
    /**
     * Stays 4 when the decimal parameter is blank or not an integer.
     */
    private int decimal = 4;
    private String applyDecimal ="false";
    private String useMaxByteLength ="";
    private String dateFormat ="";
    private String byteCheckEncoding ="";// 바이트 길이 검사 시 사용할 인코딩
    private int chunkNum =0;
    private boolean trim = false;
    private String countSkipRow ="";
    
    private String msaName ="";
    
    public SimpleGridRequestInfo(){
    }
    
    /**
     * Every value must be a String or String[]. columnNum, headerRows, bodyRows, gridStartRow,
     * gridStartCol and gridSheetNo must be integers: a missing or non-numeric one throws, is
     * caught at the end, and leaves every later field unset, so hiddenColumns and
     * expressionColumns stay null and delim stays "" instead of ",".
     */
    public SimpleGridRequestInfo(Map params) {
	try {
	    header = parseBoolean(getSingleParam(params,"header"),false);
	    footer = parseBoolean(getSingleParam(params,"footer"),false);
	    hidden = parseBoolean(getSingleParam(params,"hidden"),false);
	    skipEmpty = parseBoolean(getSingleParam(params,"skip_space"),true);
	    fillHidden = parseBoolean(getSingleParam(params,"fillHidden"),false);
	    
	    columnNum = Integer.parseInt(getSingleParam(params,"columnNum"));
	    headerRows = Integer.parseInt(getSingleParam(params,"headerRows"));
	    bodyRows = Integer.parseInt(getSingleParam(params,"bodyRows"));
	    gridStartRow = Integer.parseInt(getSingleParam(params,"gridStartRow"));
	    gridStartCol = Integer.parseInt(getSingleParam(params,"gridStartCol"));
	    ignoreStartRowIndexInSAX = getSingleParam(params,"ignoreStartRowIndexInSAX","false");
	    ignoreStartColumnIndexInSAX=getSingleParam(params,"ignoreStartColumnIndexInSAX","false");
	    gridSheetNo = Integer.parseInt(getSingleParam(params,"gridSheetNo"));
	    gridSheetName = getSingleParam(params,"gridSheetName","");
	    gridStyle=getSingleParam(params,"gridStyle");
	    
	    // The global configuration flag decides the decoding, so the same request yields different
	    // gridStyle text depending on that setting.
	    if(RenvaNixConfig.getInstance().getExcelUPloadXMLEncode().equals("true") ){
	    	 gridStyle=XMLUtil.XMLDecoder(gridStyle);
	    }
	    
	    // Each listed index marks one hidden column, and an index at or past columnNum+1 is
	    // dropped: with columnNum 3, the text "1,5" marks only slot 1. Empty entries, such as the
	    // one after a trailing comma, are skipped.
	    String[] temp = parseArrayData(getSingleParam(params, "hiddenColumns"));
	    hiddenColumns =  new boolean[columnNum+1];
	    if(temp!=null){
		    for (int i = 0; i < temp.length; i++) {
		    	if(temp[i] != null && !temp[i].equals("")){
		    		int parseInt = Integer.parseInt(temp[i]);
		    		if(parseInt<hiddenColumns.length) hiddenColumns[parseInt]= true;
		    	}
		    }
	    }
	    // Entries are positional: the i-th entry decides column i. "true" sets the column, any
	    // other non-empty text clears it, and an empty entry leaves it false, so "true,,false"
	    // gives [true,false,false] for three columns.
	    temp = parseArrayData(getSingleParam(params, "expressionColumns"));
	    expressionColumns = new boolean[columnNum];
	    if(temp != null){
		    for (int i = 0; i < temp.length; i++) {
		    	if(temp[i] != null && !temp[i].equals("")){
		    		if(temp[i].equals("true")){
		    			expressionColumns[i] = true;
		    		}else{
		    			expressionColumns[i] = false;
		    		}
		    	}
		    }
	    }
	    // A missing value becomes empty and all spaces are removed, so " 1, 3" is stored as "1,3".
	    String removeCol = getSingleParam(params,"removeColumns");
	    if(removeCol == null){
	        removeCol = "";
	    }else{
	        removeCol= removeCol.replaceAll(" ","");
	    }
	    removeColumns = removeCol;
	    domain = getSingleParam(params, "domain");
	    if(domain != null && !domain.equals("")){
	    	domain = XMLUtil.XMLEncoder(domain);
	    }
	    
	   
	    
	    // Entries are separated by "|", and parseArrayData splits each one into a position and a
	    // value, so "2,A|5,B" yields SKIP2=A and SKIP5=B. Only the first two parts of an entry are
	    // used.
	    String insertColumn = getSingleParam(params,"insertColumns");
	    if(insertColumn != null && !insertColumn.equals("")){
	        insertColumns = new Hashtable();
	        String[] insertArr = insertColumn.split("\\|");
	        if(insertArr != null){
	            for(int i =0;i< insertArr.length;i++) {
	                String[] insertPairArr = parseArrayData(insertArr[i]);
	                if(insertPairArr != null){
	                    insertColumns.put("SKIP"+insertPairArr[0],insertPairArr[1]);
	                }
	            }
	        }
	    }
	    
	    
	    
	    String gridEndColIndex=getSingleParam(params,"gridEndCol");
	    delim=getSingleParam(params,"delim");
	    if(delim==null || delim.equals("")) delim=",";		// 엑셀이 아닌 데이터파일을 읽을 경우 구분자 , 디폴트 , 
	    
	    // The sent index is stored one higher, so "7" becomes 8; a missing or non-numeric value
	    // makes parseInt throw and sets -1.
	    try {
		gridEndCol=Integer.parseInt(gridEndColIndex)+1;
	    } catch (Exception e) {
		gridEndCol=-1;											// 데이터 없음
	    }
	    
	    this.removeDateFormat=parseBoolean(getSingleParam(params,"removeDateFormat"),false);
	    
	    pwd=getSingleParam(params,"pwd");
	    loadingMode=getSingleParam(params,"loadingMode","POI");
	    
	    optionParam=getSingleParam(params,"optionParam","");
	    
	    userCellDataConvertor=getSingleParam(params,"cellDataConvertor","");
	    
	    // decimal is parsed before applyDecimal is read, so a non-numeric decimal also leaves
	    // applyDecimal at its initial "false".
	    try
	    {
		String decimalStr=getSingleParam(params,"decimal","4");
		decimal = Integer.parseInt(decimalStr);
		applyDecimal=getSingleParam(params,"applyDecimal","false");
	    }
	    catch (Exception e)
	    {
		decimal = 4; 
	    }

	    useMaxByteLength=getSingleParam(params,"useMaxByteLength","false");
	    dateFormat=getSingleParam(params,"dateFormat","yyyy-MM-dd");
	    byteCheckEncoding=getSingleParam(params, "byteCheckEncoding", "EUC-KR");
	    // A blank chunkNum becomes 0, but non-numeric text throws to the outer catch, which leaves
	    // trim, countSkipRow and msaName at their initial values.
	    String sChunkNum=getSingleParam(params, "chunkNum", "0");
	    chunkNum=Integer.parseInt(sChunkNum);
	    
	    // Only the exact lowercase text "true" turns trimming on.
	    String trimFlag =getSingleParam(params, "trim", "false");
	    if(trimFlag.equals("true")){
		trim =true;
	    }else{
		trim =false;
	    }
	    
	    countSkipRow = getSingleParam(params, "countSkipRow", "");
	    msaName = getSingleParam(params, "msaName", "");
	} catch (Exception e) {
	    LogUtil.info("[SimpleGridRequestInfo] initialize fail.");
	}
    }
    
    
    
    public String getGridStyle() {
        return gridStyle;
    }



    /**
     * Returns the first element of a String[] value, the String itself otherwise, and null for a
     * missing key; a value of any other type throws ClassCastException.
     */
    private String getSingleParam(Map params, String key) {
		Object object = params.get(key);
		if (object instanceof String[])	return ((String[]) object)[0];
		else {
			return (String) object;
		}
	}

	/**
	 * Uses the same lookup, but a null, empty or whitespace-only result is replaced by
	 * defaultValue; a non-blank value is returned untrimmed.
	 */
	private String getSingleParam(Map params, String key, String defaultValue) {
		Object object = params.get(key);
		String retValue = "";

		if (object instanceof String[])	retValue = ((String[]) object)[0];
		else retValue = (String) object;

		if (retValue == null || retValue.trim().equals("")) retValue = defaultValue;

		return retValue;
	}
    
    /**
     * Only an exact "true" gives true. Null yields defaultValue, and any other text, including
     * "TRUE" or "", yields false.
     */
    private boolean parseBoolean(String data,boolean defaultValue){
    	
        if(data == null) return defaultValue;
        if(data.equals("true")) return true;
    	else return false;
    }
    
    /**
     * Sets only the given fields. bodyRows, gridStartCol, the sheet settings and the format
     * settings keep their initializers, so here delim is "", gridEndCol is -1, decimal is 4 and
     * removeColumns is null.
     */
    public SimpleGridRequestInfo(boolean header,boolean footer,boolean hidden,boolean checkButton,boolean skipEmpty,int columnNum,int headerRows,int gridStartRow
			,boolean[] hiddenColumns, boolean[] expressionColumns) {
		this.header = header;
		this.footer = footer;
		this.hidden = hidden;
		this.skipEmpty =skipEmpty;
		this.columnNum = columnNum;
		this.headerRows = headerRows;
		this.gridStartRow = gridStartRow;
		this.hiddenColumns = hiddenColumns;
		this.expressionColumns = expressionColumns;
	}
	public int getColumnNum() {
		return columnNum;
	}
	public boolean getHeader() {
		return header;
	}
	public boolean getFooter() {
		return footer;
	}
	public int getHeaderRows() {
		return headerRows;
	}
	public boolean getHidden() {
		return hidden;
	}
	public boolean getFillHidden() {
		return fillHidden;
	}
	public boolean[] getHiddenColumns() {
		return hiddenColumns;
	}
	public boolean getSkipEmpty() {
		return Boolean.valueOf(skipEmpty);
	}
	
	public String getRemoveColumns() {
	    return removeColumns;
	}

	/**
	 * Splits on commas with limit -1, so trailing empty entries survive: "a,," gives "a", "" and
	 * "". A null input throws inside the try, and the method logs it and returns null.
	 */
	private String[] parseArrayData(String array){
    	String[] aData = null;
        try{
            aData =array.split(",",-1);
        }catch(Exception e){
        	LogUtil.info("parseArrayData ==> ["+array+"]");
        }
        return aData;
    }
	
    public void setColumnNum(int columnNum) {
        this.columnNum = columnNum;
    }
    
    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    public void setHeaderRows(int headerRows) {
        this.headerRows = headerRows;
    }


    public void setBodyRows(int bodyRows){
        this.bodyRows = bodyRows;
    }
    
    public int getBodyRows(){
        return this.bodyRows;
    }
    
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setHiddenColumns(boolean[] hiddenColumns) {
        this.hiddenColumns = hiddenColumns;
    }

    public void setSkipEmpty(boolean skipEmpty) {
        this.skipEmpty = skipEmpty;
    }
    
    public void setGridStartRow(int gridStartRow){
        this.gridStartRow=gridStartRow;
    }

    public int getGridStartRow() {
        return gridStartRow;
    }

    
    public void setGridStartCol(int gridStartCol){
        this.gridStartCol=gridStartCol;
    }
    
    public int getGridStartCol(){
        return gridStartCol;
    }
    

    public String getIgnoreStartRowIndexInSAX(){
        return ignoreStartRowIndexInSAX;
    }
    
    public String getIgnoreStartColumnIndexInSAX() {
    	return ignoreStartColumnIndexInSAX;
    }

    public void setGridSheetNo(int gridSheetNo) {
        this.gridSheetNo = gridSheetNo;
    }

    public int getGridSheetNo() {
        return gridSheetNo;
    }

    public String getGridSheetName(){
    		return gridSheetName;
    }

    public boolean[] getExpressionColumns() {
        return expressionColumns;
    }

    public String getDomain(){
        return domain;
    }
    
    
    
    public void setDomain(String domain){
    	this.domain = domain;
    }
    
    public Hashtable getInsertColumns() {
        return insertColumns;
    }

    public int getGridEndCol(){
	return gridEndCol;
    }

    public String getDelim() {
        return delim;
    }

    public void setDelim(String delim) {
        this.delim = delim;
    }
    
    public boolean getRemoveDateFormat(){
    	return removeDateFormat;
    }
    
    public String getPwd()
    {
	return pwd;
    }
    
    public String getLoadingMode()
    {	
	return loadingMode;
    }
    
    public String getOptionParam()
    {
	return optionParam;
    }
    
    
    public String getUserCellDataConvertor()
    {
	return userCellDataConvertor;
    }
    
    public int getDecimal(){
	return decimal;
    }
    
    public String getApplyDecimal(){
	return applyDecimal;
    }
    
    public String getUseMaxByteLength(){
	return useMaxByteLength;
    }
    
    public String getDateFormat(){
	return dateFormat;
    }
    
    
    public String getByteCheckEncoding(){
	return byteCheckEncoding;
    }
    
    public int getChunkNum(){
	return chunkNum;
    }
    
    public boolean getTrim(){
	return trim;
    }
    
    public String getCountSkipRow(){
    	return countSkipRow;
    }

    public String getMSAName(){
    	return msaName;
    }

}
