/*
 * Reads the options of a grid download from an XML request document, where each setting sits in a
 * data element keyed by hashkey and is fetched by XPath as a value attribute or as array text.
 * Both constructors call init. init takes the body data either from the XML or, when a
 * dataProviderType is set, from an IExternalDataProvider, and then runs the remaining init methods
 * in a fixed order. Each init method catches and logs its own query failure, which leaves its
 * field null or at its initializer. parseArrayData splits array text, and the is… methods turn the
 * raw strings into flags.
 */
package renvanix.http.controller.grid.write;

import org.w3c.dom.Document;

import renvanix.logging.util.LogUtil;
import renvanix.xml.XMLDocument;
import renvanix.xml.XmlConstants;

public class GridRequestInfo {
    private static final String DATA_HASHKEY_DATA_PROVIDER_TYPE_VALUE ="//data[@hashkey='dataProviderType']/@value";
    private static final String DATA_HASHKEY_HIDDEN_COLUMN_EXPAND_VALUE ="//data[@hashkey='hiddenExpand']/@value";
    private static final String DATA_HASHKEY_EXPAND_VALUE ="//data[@hashkey='expand']/@value";
    private static final String DATA_HASHKEY_TYPE_VALUE ="//data[@hashkey='type']/@value";
    private static final String DATA_HASHKEY_CHECK_BUTTON_VALUE ="//data[@hashkey='checkButton']/@value";
    private static final String DATA_HASHKEY_HIDDEN_VALUE ="//data[@hashkey='hidden']/@value";
    private static final String DATA_HASHKEY_ROW_NUM_VISIBLE_VALUE ="//data[@hashkey='rowNumVisible']/@value";
    private static final String DATA_HASHKEY_FILE_NAME_VALUE ="//data[@hashkey='fileName']/@value";
    private static final String DATA_HASHKEY_HIDDEN_ARR_ARRAY_TEXT ="//data[@hashkey='hiddenArr']/array/text()";
    private static final String DATA_HASHKEY_CHECK_BUTTON_ARR_ARRAY_TEXT ="//data[@hashkey='checkButtonArr']/array/text()";
    private static final String DATA_HASHKEY_FOOTER_DATA_ARRAY_TEXT ="//data[@hashkey='footer_data']/array/text()";
    private static final String DATA_HASHKEY_DATA_ARRAY_TEXT ="//data[@hashkey='data']/array/text()";
    private static final String DATA_HASHKEY_SAVE_LIST = "//data[@hashkey='saveList']/array/text()"; 
    private static final String DATA_HASHKEY_SAME_SITE_VALUE ="//data[@hashkey='sameSite']/@value";
    private static final String DATA_HASHKEY_MSA_NAME_VALUE ="//data[@hashkey='msaName']/@value";
    private static final String DATA_HASHKEY_OPTION_PARAM_VALUE ="//data[@hashkey='optionParam']/@value";
    private static final String DATA_HASHKEY_PASSWORD_VALUE ="//data[@hashkey='password']/@value";
    private static final String DATA_HASHKEY_USE_EURO_LOCALE_VALUE ="//data[@hashkey='useEuroLocale']/@value";
	
    protected String[] data; //바디 데이터를 그리드에서 가져온다.
    protected String[] footerData;
    protected String[] hiddenArr; //삭제할 열. 가끔 화면에서 넘어오게 된다. 예를 들어 Url, 이미지 파일명.. 등과 같이 엑셀에 나타내지 않아야 하는 컬럼  
    protected String fileName;
    protected boolean rowNumVisible;
    protected String[] checkButtonArr; //디테일 상세보기 버튼, 화면에서 넘어옴.
    /**
     * Raw flag strings exactly as read, null when absent or when the query fails; isIgnoreHidden,
     * isIgnoreCheckButton, isFormattedDisplay and isHiddenColumnExpand interpret them.
     */
    protected String hidden;
    protected String checkButton;
    protected String type;
    protected String expand;
    protected String isHiddenColumExpand;
    
    protected String[] saveList;
    protected String sameSite;
    /**
     * These options keep their initializers when the request leaves them empty; sameSite has no
     * initializer and can stay null.
     */
    protected String msaName = "";
    protected String optionParam = "";
    protected String passWord = "";
    protected String useEuroLocale = "false";
    //엑셀 파일에서 값을 읽어 오고 .. 화면에 뿌리는 경우에.. 엑셀파일헤더가 #,nm,age,mobile 고 화면에 nm, age 만 넣어야 하는 경우, 엑셀에서 넘어오는 데이터를 조회할때 사용한다. 
    //화면에 엑셀에서 올린 것 중 보여줘야할 컬럼 id 만 보내주면 된다. 
    
    protected XMLDocument xmlDocument;
    /**
     * Stays null with the one-argument constructor, which then works only while dataProviderType
     * is absent, empty or "none".
     */
    private IExternalDataProvider dataProvider;
    
    /**
     * init runs inside the constructor, so a subclass override of any init method runs before that
     * subclass's own field initializers.
     */
    public GridRequestInfo(XMLDocument xmlDocument){
        this.xmlDocument=xmlDocument;
        init();
    }
    
    public GridRequestInfo(XMLDocument xmlDocument, IExternalDataProvider dataProvider){
        this.xmlDocument=xmlDocument;
        this.dataProvider=dataProvider;
        
        init();
    }
    
    /**
     * A missing, empty or unreadable dataProviderType counts as "none", and the body data then
     * comes from the data array. Any other type needs dataProvider; without it, a RuntimeException
     * stops construction.
     */
    protected void init(){
    	String dataProviderType=getDataProviderType();
    	if(dataProviderType.equals("none")){
    		initData();
    	}else {
    		if(dataProvider==null){
    			throw new RuntimeException(dataProviderType+"-> IExternalDataProvider is null");
    		}
    		
    		try {
				// The provider receives a new XMLDocument built from the same Document, but its
				// getDocument returns null. A provider failure is logged and leaves data null
				// while the rest of init still runs.
				data=dataProvider.getData(new XMLDocument(xmlDocument.getDocument()){

					@Override
					public Document getDocument() {
						return null;
					}
					
				});
				
			} catch (Exception e) {
				LogUtil.exception("[GridRequestInfo.init] Fail init data", e);
			} 
         
    	}
        // Each remaining step sets only its own field; initFileName also calls the overridable
        // getDefaultFileName.
        initFooterData();
        initHiddenArr();
        initFileName();
        initRowNumVisbible();
        initHidden();
        initChechButton();
       
        initType();
        initExpand();
        initIsHiddenColumExpand();
        
        initCheckButtonArr();
        initSaveList();
        initDownloadOptions();
        LogUtil.config("[GridRequestInfo.init] "+toString());
    }
    
    private String getDataProviderType(){
    	String dataProviderType;
    	 try {
             dataProviderType = (String)xmlDocument.select(DATA_HASHKEY_DATA_PROVIDER_TYPE_VALUE, XmlConstants.INSTANCE.STRING);
             if(dataProviderType==null || dataProviderType.equals("")){
           	  dataProviderType="none";
             }
         } catch (Exception e) {
         	dataProviderType="none";
             LogUtil.info("[GridRequestInfo.getDataProviderType] query fail => dataProviderType node "+e.getMessage());
         }
    	 return dataProviderType;
    }
    
    protected void initSaveList(){
        try {
            saveList = parseArrayData((String)xmlDocument.select(DATA_HASHKEY_SAVE_LIST, XmlConstants.INSTANCE.STRING));
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initSaveList] query fail => saveList node "+e.getMessage());
        }
    }
    
    /**
     * Cookie, CORS and encrypter options of the download; an empty value keeps the default.
     */
    protected void initDownloadOptions(){
        // sameSite is stored as read, even when empty, while the other four fall back to their
        // initializers through getValue. A failing query skips the rest of this block, so the
        // later options keep their defaults.
        try {
            sameSite = (String)xmlDocument.select(DATA_HASHKEY_SAME_SITE_VALUE, XmlConstants.INSTANCE.STRING);
            msaName = getValue(DATA_HASHKEY_MSA_NAME_VALUE, msaName);
            optionParam = getValue(DATA_HASHKEY_OPTION_PARAM_VALUE, optionParam);
            passWord = getValue(DATA_HASHKEY_PASSWORD_VALUE, passWord);
            useEuroLocale = getValue(DATA_HASHKEY_USE_EURO_LOCALE_VALUE, useEuroLocale);
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initDownloadOptions] query fail => "+e.getMessage());
        }
    }

    /**
     * Returns defaultValue for a null or empty result; query errors propagate to the caller.
     */
    private String getValue(String xpath, String defaultValue) throws Exception {
        String value = (String)xmlDocument.select(xpath, XmlConstants.INSTANCE.STRING);
        return value == null || value.equals("") ? defaultValue : value;
    }

    protected void initCheckButtonArr(){
        try {
            checkButtonArr = parseArrayData((String)xmlDocument.select(DATA_HASHKEY_CHECK_BUTTON_ARR_ARRAY_TEXT, XmlConstants.INSTANCE.STRING));
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initCheckButtonArr] query fail => checkButtonArr node "+e.getMessage());
        }
    }
    
    protected void initIsHiddenColumExpand(){
        try {
            isHiddenColumExpand =(String)xmlDocument.select(DATA_HASHKEY_HIDDEN_COLUMN_EXPAND_VALUE, XmlConstants.INSTANCE.STRING);
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initIsHiddenColumExpand] query fail => isHiddenColumExpand node "+e.getMessage());
        }
    }
    
    //엑셀 헤더를 멀티로 잡아 주었을 때 멀티헤더도 모두 엑셀에서 그리도록 해주는 플래그 값 
    protected void initExpand(){
        try {
            expand = (String)xmlDocument.select(DATA_HASHKEY_EXPAND_VALUE, XmlConstants.INSTANCE.STRING);
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initExpand] query fail => expand node "+e.getMessage());
        }
    }
    
    /**
     * type의 값이 없거나 0이면 포맷된 값으로 표시한다.
     */
    protected void initType() {
        try {
            type = (String)xmlDocument.select(DATA_HASHKEY_TYPE_VALUE, XmlConstants.INSTANCE.STRING);
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initType] query fail => type node "+e.getMessage());
        }
    }

    protected void initChechButton() {
        try {
            checkButton = (String)xmlDocument.select(DATA_HASHKEY_CHECK_BUTTON_VALUE, XmlConstants.INSTANCE.STRING);
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initChechButton] query fail => checkButton node "+e.getMessage());
        }
    }

    protected void initHidden() {
        try {
            hidden = (String)xmlDocument.select(DATA_HASHKEY_HIDDEN_VALUE, XmlConstants.INSTANCE.STRING);
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initHidden] query fail => hidden node "+e.getMessage());
        }
    }
    /**
     * Only the exact text "true" sets the flag; a missing node or a failing query leaves it false.
     */
    protected void initRowNumVisbible() {
        try {
            String value = (String)xmlDocument.select(DATA_HASHKEY_ROW_NUM_VISIBLE_VALUE, XmlConstants.INSTANCE.STRING);
            rowNumVisible=value!=null && value.equals("true");

        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initRowNumVisbible] query fail => rowNumVisible node "+e.getMessage());
        }
    }
    
    /**
     * A null or empty name falls back to getDefaultFileName, which gives "Temp.xls" unless a
     * subclass overrides it; a failing query leaves fileName null.
     */
    protected void initFileName() {
        try {
            fileName = (String)xmlDocument.select(DATA_HASHKEY_FILE_NAME_VALUE, XmlConstants.INSTANCE.STRING);
            if(fileName==null || "".equals(fileName)){
                fileName=getDefaultFileName();
            }
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initFileName] query fail => fileName node "+e.getMessage());
        }
    }
    
    protected void initHiddenArr(){
        try {
            hiddenArr = parseArrayData((String)xmlDocument.select(DATA_HASHKEY_HIDDEN_ARR_ARRAY_TEXT, XmlConstants.INSTANCE.STRING));
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initHiddenArr] query fail => footer_data node "+e.getMessage());
        }
    }
    
    protected void initFooterData() {
        try {
        	footerData = parseArrayData((String)xmlDocument.select(DATA_HASHKEY_FOOTER_DATA_ARRAY_TEXT, XmlConstants.INSTANCE.STRING));
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initFooterData] query fail => footer_data node "+e.getMessage());
        }
    }
    
    protected void initData() {
        try {
            data = parseArrayData((String)xmlDocument.select(DATA_HASHKEY_DATA_ARRAY_TEXT, XmlConstants.INSTANCE.STRING));
        } catch (Exception e) {
            LogUtil.info("[GridRequestInfo.initData] query fail => data node "+e.getMessage());
        } 
    }
    
    //  셀을 읽어 들였을때 그리드에서 숨길 컬럼 정보를 담고 있는 배열을 화면에서 넘어온 숨길 컬럼 배열로 변환해 주어야 함. 
    public String[] changeHiddenColumns(GridPartInfo bodyInfo){
    	//hidden 쓰이는 것을 false 로 
    	this.hidden="0";
    	// Because hidden was forced to "0" above, isIgnoreHidden returns true afterwards. Every
    	// column starts hidden ("true") and becomes "false" when a cell in it, in any row, has an
    	// id listed in saveList. With saveList nm, age and column ids #, nm, age, mobile, the
    	// result is true, false, false, true. The width comes from the first row, so the table
    	// needs at least one row, and saveList must not be null.
    	CellInfo[][]infoTable= bodyInfo.getInfoTable();
    	String[] targetList = new String[infoTable[0].length];
    	for(int i=0;i<targetList.length;i++){
    		targetList[i]="true";//일단 다 true 로 . 숨김처리해놓고 
    	}
         for(int i=0;i<infoTable.length;i++){
            for(int j=0;j<infoTable[i].length;j++){
               CellInfo cell = infoTable[i][j];
               // Compares against the raw saveList field, not getSaveList, so a list holding one
               // empty entry matches only cells whose id is "".
               for(int k=0;k<saveList.length;k++){
                     if(saveList[k].equals(cell.getId())){
                        targetList[j]="false";//해당 id 에 저장되어 있어야 하므로 말고 
                     }
               }
            }
         }
         return targetList;
      }
    
    /**
     * Splits on the three characters "," between quoted items, then drops the two leading
     * characters of the first piece and the two trailing characters of the last. So ["a","b"]
     * gives a and b, ["a"] gives a, and [""] gives one empty string. A null input is logged and
     * returns null.
     */
    private String[] parseArrayData(String array){
    	String[] aData = null;
        try{
        	
            aData =array.split("\",\"");//해당 특수문자를 기준으로 자르겠다.['']
            
            aData[0]=aData[0].trim();
            aData[0] = aData[0].substring(2);
            aData[aData.length-1]=aData[aData.length-1].trim();
            aData[aData.length-1] = aData[aData.length-1].substring(0,aData[aData.length-1].length()-2);
            
        }catch(Exception e){
        	LogUtil.info("[GridRequestInfo.parseArrayData] ["+array+"]");
        }
        return aData;
    }
    
    public String[] getBodyData(){
        return data;
    }

    public String getFileName(){
        return fileName;
    }

    public String[] getFooterData() {
        return footerData;
    }
    
    public String[] getHiddenArrayInfo() {
        return hiddenArr;
    }
    
    public String[] getCheckButtonArr(){
        return checkButtonArr;
    }
    
    public boolean isRowNumVisible() {
        return false;
    }
    
    public boolean isFormattedDisplay(){
        return type ==null||"0".equals(type.trim());//값이 없거나 0이면 포맷된 값으로 표시
    }
    
    public boolean isIgnoreCheckButton(){
        return checkButton == null||"0".equals(checkButton.trim());//값이 없거나 0이면 체크박스 무시..
    }

    /**
     * As in the two checks above, null or a value that trims to "0" counts as off;
     * changeHiddenColumns sets "0" to force this method to return true.
     */
    public boolean isIgnoreHidden() {
        
        return hidden == null||"0".equals(hidden.trim());
    }

    /**
     * Returns a constant here, as getIgnoreSpan and isRowNumVisible do; subclasses can override
     * these to return otherwise.
     */
    public boolean isIgnoreMultiHead() {
        return false;
    }
    
    /**
     * Unlike the other flags, this one is on only for a value that trims to "1".
     */
    public boolean isHiddenColumnExpand(){
        return isHiddenColumExpand!=null && "1".equals(isHiddenColumExpand.trim());
    }
    
    /**
     * Returns null both when no list was read and when the list parsed to a single empty entry, as
     * [""] does.
     */
    public String[] getSaveList(){
        if(saveList == null || (saveList.length==1 && saveList[0].equals(""))) return null;
        return saveList;
    }
    
    public String getSameSite(){
        return sameSite;
    }

    public String getMSAName(){
        return msaName;
    }

    public String getOptionParam(){
        return optionParam;
    }

    public String getPassWord(){
        return passWord;
    }

    public String getUseEuroLocale(){
        return useEuroLocale;
    }

    /**
     * Repeat row-spanned header/footer cells on every row; only the CSV export has this option.
     */
    public boolean getIgnoreSpan(){
        return false;
    }

    public String getDefaultFileName(){
        return "Temp.xls";
    }

    @Override
    public String toString(){
        // Covers the fields set before initDownloadOptions; sameSite, msaName, optionParam,
        // passWord, useEuroLocale and saveList are not included in the text init logs.
        return "checkButton["+checkButton+"],expand["+expand+"],fileName["+fileName+"],hidden["+hidden+"],isHiddenColumExpand["+isHiddenColumExpand+"],type["+
            type+"],rowNumVisible["+rowNumVisible+"],\ncheckButtonArr["+arrayToString(checkButtonArr)+"]\nhiddenArr="+arrayToString(hiddenArr)+
            "\ndata="+arrayToString(data)+"\nfooterData"+arrayToString(footerData);
    }
    
    /**
     * A null array prints as "null"; otherwise the elements are joined by commas inside brackets,
     * and null elements print as "null".
     */
    private String arrayToString(String[]array){
        if(array==null) return "null";
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for(int i=0;i<array.length;i++){
            sb.append(array[i]);
            if(i<array.length-1) sb.append(",");
        }
        sb.append("]");
        return sb.toString();
    }
    
}
