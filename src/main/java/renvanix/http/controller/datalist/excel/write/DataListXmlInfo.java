/*
 * Collects the settings for writing one grid as an Excel sheet from a key-value table, built
 * directly or from an XML document, and keeps them for later reads. Each constructor stores that
 * table and the sheet index, then initXmlInfo runs a fixed sequence of init steps that fill the
 * fields: row data (from a named provider class or a delimited CDATA block), fold and remove
 * column indexes, file and sheet names, start offsets, page and drawing options, the column layout
 * parsed from the style document, a body cell index map, and colors and fonts. Later callers read
 * the results through getters, and removeColumns edits the shared column layout in place.
 */
package renvanix.http.controller.datalist.excel.write;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import renvanix.RenvaNixConfig;
import renvanix.http.RenvaNixContext;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;
import renvanix.util.XMLUtil;

public class DataListXmlInfo {

	private Document dataListStyle; //해당 사용자 정의 Style이 저장된 file에서 설정한 xml
	private DataListPartInfo partInfo; //노드 및 각각의 스타일과 Cell Size 처리를 위한 객체
	/**
	 * Stays null until initData fills it, and remains null when the named provider class cannot be
	 * found.
	 */
	private String[] data = null; //Array
	private int[] removeColumns; //remove할 column에 대한 index설정
	private int[] foldColumns; //column Type이 foldable인 column에 대한 index를 설정
	private String fileName; //저장할 file 이름
	private int startRowIndex; //Starting Row Index
	private int startColIndex; //Starting Column Index
	private int sheetIndex; //Sheet index
	/**
	 * Initial value only; initFileName replaces it with the sheetName entry or with "sheet" plus
	 * the sheet index.
	 */
	private String sheetName = "01";
	private Vector infoVt; //excel Information
	/**
	 * Source of every setting: string options plus objects under keys such as "style", "data",
	 * "information", "providerRequestXml" and "userDataXml"; the init steps and getStringVariable
	 * read it by key.
	 */
	private Hashtable dataListInfoHash;

	private String headerColor = "AQUA";
	private String headerFontName = "";
	private String headerFontSize = "";
	private String headerFontColor = "";

	private String bodyColor = "WHITE";
	private String bodyFontName = "";
	private String bodyFontSize = "";
	private String bodyFontColor = "";

	private String rowNumHeaderColor = "AQUA";
	private String rowNumHeaderFontName = "";
	private String rowNumHeaderFontSize = "";
	private String rowNumHeaderFontColor = "";

	private String rowNumBodyColor = "WHITE";
	private String rowNumBodyFontName = "";
	private String rowNumBodyFontSize = "";
	private String rowNumBodyFontColor = "";
	
	private String bodyWordwrap = "false";

	private String useEuroLocale = "false";

	/**
	 * These initial values are replaced by setDrawOption, whose defaults differ for some keys:
	 * useHeader, displayGridlines and headerAutoFilter default to "true" there.
	 */
	private String useHeader = "false";
	private String fitToPage = "false";
	private String landScape = "false";
	private String fitWidth = "1";
	private String fitHeight = "1";
	private String excelScale = "100";
	private String pageSize = "A4";
	
	
	private Hashtable cellIdxHash = new Hashtable(); // dataList의 원형을 기준으로 body에 해당하는 cell index와 excel body의 Cell index를 mapping하기 위한 hashtable
	private int nBodyDataLength = 0; //body cell 개수

	private String separator = ","; //array data의 separator		
	private String freezePane = "";

	private String autoSizeColumn = "false";
	private String displayGridlines = "false";
	private String useDataFormat = "false";

	private String rowNumVisible = "false";
	private String rowNumHeaderValue = "";
	private int startRowNumber = 1;
	private int rowNumWidth = 70;

	private String bodyNumberDefaultValue = ""; //obejct 타입에 default value
	private String numberToText = "";

	private String splitProvider = "";
	private String optionParam = "";
	
	/**
	 * Holds -1 when the key is absent or when its text, after dropping "px", is not an integer.
	 */
	private int rowHeight = -1;
	private int headerRowHeight = -1;
	
	private String pwd = "";
	
	private String multipleSheet = "true";
	private String headerAutoFilter = "false";
	/**
	 * Holds -1 unless the filterRowIndex entry parses as an integer.
	 */
	private int filterRowIndex = -1;
	private String sameSite = "";
	private String useXHR = "";

	private String msaName = "";
	
	/**
	 * Set only on the provider path of initData; stays null when rows come from the CDATA block.
	 */
	private IExternalGridDataProvider dataProvider;
	// 노드에 Style Table의 정보를 입력한 DataListXmlInfo 객체 생성 
	public DataListXmlInfo(String xmlValue, int index) throws Exception {
		dataListInfoHash = XMLUtil.toHashtable(XMLUtil.getDocument(xmlValue));
		sheetIndex = index;
		initXmlInfo();
	}

	public DataListXmlInfo(Document xmlDocument, int index) {
		dataListInfoHash = XMLUtil.toHashtable(xmlDocument);
		sheetIndex = index;
		initXmlInfo();
	}

	/**
	 * Uses the given table as is, so getters that read it directly, such as getUserData and
	 * getProviderDocument, see later changes the caller makes to it.
	 */
	public DataListXmlInfo(Hashtable gridHash, int index) {
		dataListInfoHash = gridHash;
		sheetIndex = index;
		initXmlInfo();
	}

	/**
	 * The order matters: initFoldColumns must run before initRemoveColumns, which shifts fold
	 * indexes, and initDataListInfo must set partInfo before initBodyIndex reads it. An exception
	 * escaping any step skips all later steps and is only printed, leaving their fields at initial
	 * values.
	 */
	private void initXmlInfo() {
		try {
			dataListStyle = (Document) dataListInfoHash.get("style");
			LogUtil.info("[DataListXmlInfo.initXmlInfo][dataList ID] : "+XMLUtil.getAttribute(dataListStyle,"id"));
			RenvaNixContext context =  RenvaNixContext.getContext();
			// Exposes the style document to the current request as "gridStyle", but only when a
			// request is present.
			if(context.getRequest()!=null){
				context.getRequest().setAttribute("gridStyle", dataListStyle);
			}
			initData();
			initFoldColumns();
			initRemoveColumns();
			initFileName();
			initStartPoint();
			setDrawOption();
			initDataListInfo();
			
			initBodyIndex(); //body cell과 index를 mapping하기 위한 hashtable을 초기화 
			initEtcInfo(); //information 속성을 이용한 추가적인 정보처리
			initColorInfo(); //각각의 Style에 대한 색상을 초기화
			initTextwrap();
			initEuroLocale();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Body cell index 정보를 초기화한다. 
	 */
	private void initBodyIndex() {

		String temp = "";
		int idx = -1;

		Hashtable hash = new Hashtable();

		try {
			DataListPartInfo gpi = getPartInfo();
			DataListCellInfo[][] cellinfo = gpi.getInfoTable();

			for (int i = 0; i < gpi.getMaxRow(); i++) {
				for (int j = 0; j < gpi.getMaxColumn(); j++) {
					// hash is keyed by the full trimmed text so repeats are skipped, while
					// cellIdxHash uses only the last word; two texts ending in the same word keep
					// the later index there.
					temp = (String) hash.get(cellinfo[i][j].toString().trim());
					if (temp == null) {
						idx++;
						
						String[] cellIdArr = cellinfo[i][j].toString().trim().split(" ");
						cellIdxHash.put(cellIdArr[cellIdArr.length-1], idx + "");
						hash.put(cellinfo[i][j].toString().trim(), idx + "");
					}
				}
			}
		} catch (Exception e) {
			LogUtil.info("[DataListXmlInfo.initBodyIndex] Not found body index : " + e.getMessage());
		}
		// Also runs after a failure, counting only the cells numbered before it; with no cells it
		// gives 0.
		nBodyDataLength = idx + 1;
	}

	private void initEuroLocale() {
		useEuroLocale = getStringVariable("useEuroLocale", "false");
	}
	/**
	 * Excel save 속성에 대한 설정
	 */
	private void setDrawOption() {
		try{
			useHeader = getStringVariable("useHeader", "true");
			fitToPage = getStringVariable("fitToPage", "false");
			landScape = getStringVariable("landScape", "false");
			fitWidth = getStringVariable("fitWidth", "1");
			fitHeight = getStringVariable("fitHeight", "1");
			excelScale = getStringVariable("scale", "100");
			pageSize = getStringVariable("pageSize", "A4");
	
			freezePane = getStringVariable("freezePane", "");
			autoSizeColumn = getStringVariable("autoSizeColumn", "false");
			displayGridlines = getStringVariable("displayGridlines", "true");
			useDataFormat = getStringVariable("useDataFormat", "false");
	
			rowNumVisible = getStringVariable("rowNumVisible", "false");
			rowNumHeaderValue = getStringVariable("rowNumHeaderValue", "");
			startRowNumber = Integer.parseInt(getStringVariable("startRowNumber", "1"));
			// Stores the configured width multiplied by 32: the default 70 becomes 2240.
			rowNumWidth = Integer.parseInt(getStringVariable("rowNumWidth", "70")) * 32;
	
			//set bodyNumberDefaultValue value
			bodyNumberDefaultValue = getStringVariable("bodyNumberDefaultValue", "");
			numberToText = getStringVariable("numberToText", "false");
			
			// Lower-casing first lets "px" be removed in any case, so "30PX" parses to 30; any
			// other non-numeric text gives -1.
			String rowHeigthStr = getStringVariable("rowHeight", "-1").toLowerCase();
			rowHeigthStr = rowHeigthStr.replaceAll("px", "").trim();
			try{
				rowHeight = Integer.parseInt(rowHeigthStr);
			}catch(Exception e){
				rowHeight = -1;
			}
			
			String headerRowHeigthStr = getStringVariable("headerRowHeight", "-1").toLowerCase();
			headerRowHeigthStr = headerRowHeigthStr.replaceAll("px", "").trim();
			try{
				headerRowHeight = Integer.parseInt(headerRowHeigthStr);
			}catch(Exception e){
				headerRowHeight = -1;
			}
			
			pwd = getStringVariable("pwd", "");
			
			multipleSheet = getStringVariable("multipleSheet", "true");
			
			headerAutoFilter = getStringVariable("headerAutoFilter", "true");
			
			// The default text is not an integer, so an absent key lands in the catch and gives
			// -1.
			String filterRowIndexStr = getStringVariable("filterRowIndex", "true");
			try{
				filterRowIndex = Integer.parseInt(filterRowIndexStr);
			}catch(Exception e){
				filterRowIndex = -1;
			}
			
			sameSite = getStringVariable("sameSite", "");
			
			useXHR = getStringVariable("useXHR", "");
			
			msaName = getStringVariable("msaName", "");
			
		}catch(Exception e){
			LogUtil.info("[DataListXmlInfo.setDrawOption] initialize fail..." + e.getMessage());
		}
	}
	/**
	 * @return header row draw 여부를 반환/설정한다.
	 */
	protected String getUseHeader() {
		return useHeader;
	}
	/**
	 * @return Freaze Pane 고정 여부를 반환/설정한다.
	 */
	protected String getFreezePane() {
		return freezePane;
	}
	/**
	 * @return Auto Column Size 여부를 반환/설정한다.
	 */
	protected String getAutoSizeColumn() {
		return autoSizeColumn;
	}
	/**
	 * 
	 * @return Excel Gird Line 설정 여부를 반환한다.
	 */
	protected String getDisplayGridlines() {
		return displayGridlines;
	}
	/**
	 * 
	 * @return Excel Data Format에 대한 처리여부를 반환한다.
	 */
	protected String getUseDataFormat() {
		return useDataFormat;
	}

	/**
	 * 임시속성정보를 기반으로 추가적이고 부수적인 속성정보를 설정한다.
	 */
	private void initEtcInfo() {
		infoVt = (Vector) dataListInfoHash.get("information");
		// Ensures getEtcVector returns a vector, empty when the table has no "information" entry.
		if (infoVt == null) {
			infoVt = new Vector();
		}
	}

	/**
	 * File Name에 대한 초기화를 진행한다.
	 */
	protected void initFileName() {
		try {

			fileName = getStringVariable("fileName", "excel.xls");
			sheetName = getStringVariable("sheetName", "sheet" + sheetIndex);
		} catch (Exception e) {
			LogUtil.info("[DataListXmlInfo.initFileName]" + e.getMessage());
		}
	}

	/**
	 * header, body, rowNum 영역의 색상과 글꼴 정보를 초기화한다.
	 */
	protected void initColorInfo() {
		try {
			
			String hColor = RenvaNixConfig.getInstance().getExcelHeaderColor();
			if(!"".equals(hColor)) setHeaderColor(hColor);
			
					
			String bColor = RenvaNixConfig.getInstance().getExcelBodyColor();
			if (!"".equals(bColor)) setBodyColor(bColor);
			
			setHeaderColor(getStringVariable("headerColor", getHeaderColor()).toUpperCase());
			setHeaderFontName(getStringVariable("headerFontName", ""));
			setHeaderFontSize(getStringVariable("headerFontSize", ""));
			setHeaderFontColor(getStringVariable("headerFontColor", "").toUpperCase());

			setBodyColor(getStringVariable("bodyColor", getBodyColor()).toUpperCase());
			setBodyFontName(getStringVariable("bodyFontName", "맑은 고딕"));
			setBodyFontSize(getStringVariable("bodyFontSize", ""));
			setBodyFontColor(getStringVariable("bodyFontColor", "").toUpperCase());

			setRowNumHeaderColor(getStringVariable("rowNumHeaderColor", getRowNumHeaderColor()).toUpperCase());
			setRowNumHeaderFontName(getStringVariable("rowNumHeaderFontName", ""));
			setRowNumHeaderFontSize(getStringVariable("rowNumHeaderFontSize", ""));
			setRowNumHeaderFontColor(getStringVariable("rowNumHeaderFontColor", "").toUpperCase());

			setRowNumBodyColor(getStringVariable("rowNumBodyColor", getRowNumBodyColor()).toUpperCase());
			setRowNumBodyFontName(getStringVariable("rowNumBodyFontName", ""));
			setRowNumBodyFontSize(getStringVariable("rowNumBodyFontSize", ""));
			setRowNumBodyFontColor(getStringVariable("rowNumBodyFontColor", "").toUpperCase());

		} catch (Exception e) {
			LogUtil.info("[DataListXmlInfo.initColorInfo]" + e.getMessage());
		}
	}


	

	/**
	 * Remove Cell을 고려한 index를 구하여 반환한다.
	 *
	 * @param nCellX : column index
	 */
	private int getRemoveOffset(int nCellX) {
		int removeLen = 0;
		boolean isRemoveCol = false;

		if (removeColumns.length > 0) {
			for (int j = 0; j < removeColumns.length; j++) {

				if (nCellX > removeColumns[j]) {
					removeLen++;
				} else if (nCellX == removeColumns[j]) {
					isRemoveCol = true;
					break;
				}
			}
		}

		if (isRemoveCol) {
			removeLen = -1;
		}

		return removeLen;
	}

	/**
	 * A missing or empty entry yields defaultValue; an entry that is not a String throws
	 * ClassCastException to the caller.
	 */
	private String getStringVariable(String hashKey, String defaultValue) {
		String retValue = (String) dataListInfoHash.get(hashKey);
		if (retValue == null || retValue.length() == 0) {
			retValue = defaultValue;
		}

		return retValue;
	}
	/**
	 * 1. 생성된 Excel 파일의 저장하기 위한 시작 row index를 초기화한다.
	 * 2. 생성된 Excel 파일의 저장하기 위한 시작 col index를 초기화한다.
	 *
	 */
	protected void initStartPoint() {
		try {
			String stRowIdx = (String) dataListInfoHash.get("stRowIndex");
			if (stRowIdx == null || stRowIdx.length() == 0) {
				startRowIndex = 0;
			} else {
				startRowIndex = Integer.parseInt(stRowIdx);
			}

			String stColIdx = (String) dataListInfoHash.get("stColIndex");
			if (stColIdx == null || stColIdx.length() == 0) {
				startColIndex = 0;
			} else {
				startColIndex = Integer.parseInt(stColIdx);
			}
		} catch (Exception e) {
			LogUtil.info("[DataListXmlInfo.initStartPoint] " + e.getMessage());

		}
	}

	/**
	 *
	 * 1. View 단의 dataProvider가 설정되었을 경우 해당 provider를 이용하여, Data를 참조한다.
	 * 2. View 단의 dataProvider가 설정되지 않은 경우 입력받은 data를 이용하여, Array 형태로 변환한다.
	 *
	 */
	protected void initData() {
		try {

			optionParam = (String) dataListInfoHash.get("optionParam");
			if(optionParam == null) optionParam = "";

			String dataProvider = (String) dataListInfoHash.get("dataProvider");
			splitProvider = (String) dataListInfoHash.get("splitProvider");
			if(splitProvider == null) splitProvider = "";

			if (dataProvider != null && !"".equals(dataProvider) && splitProvider.equals("")) {
				Document providerRequest = (Document) dataListInfoHash.get("providerRequestXml");
				try {
					Class dataProviderObj = ClassUtil.get(dataProvider);
					// Needs a public no-argument constructor; a missing class is logged and data
					// stays null.
					this.dataProvider = (IExternalGridDataProvider) dataProviderObj.newInstance();
					data = this.dataProvider.getData(providerRequest);
					// If data is null here, reading its length throws, and the outer catch logs
					// it.
					LogUtil.info("[DataListXmlInfo.initData][Provider] : " + data.length);
				} catch (ClassNotFoundException ce) {
					LogUtil.exception("Does not exist provider", ce);
				}
			} else {
				separator = (String) dataListInfoHash.get("separator");
				if (separator == null || separator.equals("")) {
					separator = ",";
				}
				data = parseCDataBySeparator((Document)dataListInfoHash.get("data"), "array", separator);
				LogUtil.info("[DataListXmlInfo.initData][Non-Provider] : " + data.length);
			}
			
		} catch (Exception e) {
			LogUtil.info("[DataListXmlInfo.initData] " + e.getMessage());
		}
	}

	/**
	 * removeColumns에 대한 정보를 초기화한다.
	 *
	 */
	protected void initRemoveColumns() {
		try {
			String sRemoveColumns = (String) dataListInfoHash.get("removeColumns");
			if (sRemoveColumns != null) {
				sRemoveColumns = sRemoveColumns.replaceAll(" ", "");
			}
			String rcs[] = parseCommaData(sRemoveColumns);
			removeColumns = new int[rcs.length];

			for (int i = 0; i < rcs.length; i++) {
				int removeColumn = Integer.parseInt(rcs[i]);
				removeColumns[i] = removeColumn;
			}

			//setting fold column info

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
			LogUtil.info("[DataListXmlInfo.initRemoveColumns] " + e.getMessage());
		}
	}

	/**
	 * Fold Column에 대한 색인을 초기화한다.
	 * -- foldColumns 속성에 comma로 지정된 column index를 뽑아온다.
	 */
	protected void initFoldColumns() {
		try {
			String sFoldColumns = (String) dataListInfoHash.get("foldColumns");
			if (sFoldColumns != null) {
				sFoldColumns = sFoldColumns.replaceAll(" ", "");
			}
			String fcs[] = parseCommaData(sFoldColumns);
			foldColumns = new int[fcs.length];
			for (int i = 0; i < fcs.length; i++) {
				foldColumns[i] = Integer.parseInt(fcs[i]);
			}
		} catch (Exception e) {
			LogUtil.info("[DataListXmlInfo.initFoldColumns] " + e.getMessage());
		}
	}
	protected void initTextwrap() {
		try {
			bodyWordwrap = getStringVariable("bodyWordwrap", "false");
		} catch (Exception e) {
			LogUtil.info("[DataListXmlInfo.initTextwrap] " + e.getMessage());
		}
	}

	/**
	 * Comma(,)로 분리되어 전달받은 String을 처리한다.(removeColumns, foldColumns attribute)
	 * 
	 * @param dataArray : comma로 구분된 문자열
	 */
	private String[] parseCommaData(String dataArray) {
		if(dataArray == null)
			return new String[]{};
		
		String retStr[] = dataArray.split(",");
		
		return retStr;
	}
	private String[] parseCData(Document arrayDoc, String key) {
		return parseCDataBySeparator(arrayDoc, key, ",");
	}


	private String[] parseCDataBySeparator(Document arrayDoc, String key, String separator) {
		String data = XMLUtil.getCData(arrayDoc, key);
		
		return parseArrayDataBySeparator(data, separator);
	}

	private String[] parseArrayData(String array){
		return parseArrayDataBySeparator(array, ",");
	}
	
	/**
	 * Splits on the separator with a quote on each side, then drops the first two characters of
	 * the first piece and the last two of the last, so ["a","b"] gives {a, b}. ASCII punctuation
	 * in the separator is backslash-escaped so the regex split matches it literally; "|" becomes
	 * "\|".
	 */
	private String[] parseArrayDataBySeparator(String array, String separator) { //separator 사용자 정의 추가 
		String[] aData = null;
		String pattern = "";
		try {
			if ((separator == null) || (separator.equals(""))) {
				separator = ",";
			}
			for (int i = 0; i < separator.length(); i++) {
				int ch = separator.charAt(i);
				char chstr = separator.charAt(i);
				if ((ch >= 33 && ch <= 47) || (ch >= 58 && ch <= 64) || (ch >= 91 && ch <= 96) || (ch >= 123 && ch <= 126)) {
					pattern += "\\" + chstr;
				} else
					pattern += chstr;
			}
			aData = array.split("\"" + pattern + "\"");
			// Input shorter than two leading characters throws here and is only logged.
			aData[0] = aData[0].trim().substring(2);
			aData[aData.length - 1] = aData[aData.length - 1].trim();
			aData[aData.length - 1] = aData[aData.length - 1].substring(0, aData[aData.length - 1].length() - 2);
		} catch (Exception e) {
			LogUtil.info("[DataListXmlInfo.parseArrayDataBySeparator] [" + array + "]");
		}
		return aData;
	}
	
	public String getGridStyle() {
		return dataListStyle.toString();
	}

	/**
	 *
	 * 한 행의 column 갯수를 반환
	 * @return int
	 */
	public int getOneRowLength() {
		// Requires partInfo, which initDataListInfo sets only when the style has a "w2:columnInfo"
		// element.
		return partInfo.getDataColumnSize();
	}


	/**
	 * Looks only at direct element children of the style root; the last "w2:columnInfo" wins, and
	 * with none, partInfo stays null.
	 */
	private void initDataListInfo() {
		NodeList childList = dataListStyle.getDocumentElement().getChildNodes();

		for (int i = 0; i < childList.getLength(); i++) {
			Node childNode = childList.item(i);
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				if (childNode.getNodeName().equals("w2:columnInfo")) {
					partInfo = new DataListPartInfo((Element) childNode);
				}
			}
		}
	}

	public DataListPartInfo getPartInfo() {
		return partInfo;
	}

	public String getSheetName() {
		return sheetName;
	}
	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}

	public int getStartRowIndex() {
		return startRowIndex;
	}

	public int getStartColIndex() {
		return startColIndex;
	}

	public String[] getData() {
		return data;
	}

	public void setData(String[] gridData) {
		this.data = gridData;
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * Removes from the highest listed position down, so with an ascending list the earlier indexes
	 * still point at the same columns.
	 */
	public void removeColumns() {
		for (int i = removeColumns.length - 1; i >= 0; i--) {
			int colIndex = removeColumns[i];
			removeColumn(colIndex);
		}
	}

	public int[] getRemoveColumns(){
		return removeColumns;
	}
	public void removeColumn(int colIndex) {
		partInfo.removeColumn(colIndex);
	}

	public Vector getEtcVector() {

		return infoVt;
	}

	/**
	 * Fold Column을 반환한다.
	 */
	public int[] getFoldColumns() {
		return foldColumns;
	}

	public void setHeaderColor(String headerColor) {
		this.headerColor = headerColor;
	}

	public String getHeaderColor() {
		return headerColor;
	}

	public void setHeaderFontName(String headerFontName) {
		this.headerFontName = headerFontName;
	}

	public String getHeaderFontName() {
		return headerFontName;
	}

	public void setHeaderFontSize(String headerFontSize) {
		this.headerFontSize = headerFontSize;
	}

	public String getHeaderFontSize() {
		return headerFontSize;
	}

	public void setHeaderFontColor(String headerFontColor) {
		this.headerFontColor = headerFontColor;
	}

	public String getHeaderFontColor() {
		return headerFontColor;
	}

	public void setBodyColor(String bodyColor) {
		this.bodyColor = bodyColor;
	}

	public String getBodyColor() {
		return bodyColor;
	}

	public void setBodyFontName(String bodyFontName) {
		this.bodyFontName = bodyFontName;
	}

	public String getBodyFontName() {
		return bodyFontName;
	}

	public void setBodyFontSize(String bodyFontSize) {
		this.bodyFontSize = bodyFontSize;
	}

	public String getBodyFontSize() {
		return bodyFontSize;
	}

	public void setBodyFontColor(String bodyFontColor) {
		this.bodyFontColor = bodyFontColor;
	}

	public String getBodyFontColor() {
		return bodyFontColor;
	}

	public void setRowNumHeaderColor(String rowNumHeaderColor) {
		this.rowNumHeaderColor = rowNumHeaderColor;
	}

	public String getRowNumHeaderColor() {
		return rowNumHeaderColor;
	}

	public void setRowNumHeaderFontName(String rowNumHeaderFontName) {
		this.rowNumHeaderFontName = rowNumHeaderFontName;
	}

	public String getRowNumHeaderFontName() {
		return rowNumHeaderFontName;
	}

	public void setRowNumHeaderFontSize(String rowNumHeaderFontSize) {
		this.rowNumHeaderFontSize = rowNumHeaderFontSize;
	}

	public String getRowNumHeaderFontSize() {
		return rowNumHeaderFontSize;
	}

	public void setRowNumHeaderFontColor(String rowNumHeaderFontColor) {
		this.rowNumHeaderFontColor = rowNumHeaderFontColor;
	}

	public String getRowNumHeaderFontColor() {
		return rowNumHeaderFontColor;
	}

	public void setRowNumBodyColor(String rowNumBodyColor) {
		this.rowNumBodyColor = rowNumBodyColor;
	}

	public String getRowNumBodyColor() {
		return rowNumBodyColor;
	}

	public void setRowNumBodyFontName(String rowNumBodyFontName) {
		this.rowNumBodyFontName = rowNumBodyFontName;
	}

	public String getRowNumBodyFontName() {
		return rowNumBodyFontName;
	}

	public void setRowNumBodyFontSize(String rowNumBodyFontSize) {
		this.rowNumBodyFontSize = rowNumBodyFontSize;
	}

	public String getRowNumBodyFontSize() {
		return rowNumBodyFontSize;
	}

	public void setRowNumBodyFontColor(String rowNumBodyFontColor) {
		this.rowNumBodyFontColor = rowNumBodyFontColor;
	}

	public String getRowNumBodyFontColor() {
		return rowNumBodyFontColor;
	}

	public String getBodyWordwrap() {
		return bodyWordwrap;
	}
	
	public int getBodyDataLength() {
		return nBodyDataLength;
	}

	public Hashtable getCellIdxHash() {
		return cellIdxHash;
	}
	/**
	 * cellId에 mapping된 body index를 반환한다. mapping이 없으면 0을 반환한다.
	 *
	 */
	public int getBodyIndex(String cellId) {
		int idx = -1;
		String cellIdx = (String)cellIdxHash.get(cellId);
		if(cellIdx == null) {
			idx = 0;
		} else {
			idx = Integer.parseInt(cellIdx);
		}
		return idx;
	}
	public String getFitToPage() {
		return fitToPage;
	}
	public String getlandScape() {
		return landScape;
	}
	public String getFitWidth() {
		return fitWidth;
	}
	public String getFitHeight() {
		return fitHeight;
	}
	public String getExcelScale() {
		return excelScale;
	}
	public String getPageSize() {
		return pageSize;
	}
	/**
	 * Excel HeaderFooter 값 처리를 위한 userData 노드 반환
	 */
	public Document getUserData(){
		// A value of another type under "userDataXml" throws ClassCastException, which is
		// swallowed, so null is returned.
		Document userDataXml = null;
		try{
			userDataXml = (Document)dataListInfoHash.get("userDataXml");
		}catch(Exception e){}
		
		return userDataXml;
	}
	public String getRowNumVisible() {
		return rowNumVisible;
	}
	public String getRowNumHeaderValue() {
		return rowNumHeaderValue;
	}
	public int getStartRowNumber() {
		return startRowNumber;
	}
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
	public Document getProviderDocument() {
		// Reads the same entry that initData passes to the provider.
		return (Document)dataListInfoHash.get("providerRequestXml");
	}
	public String getOptionParam(){
		return optionParam;
	}
	public int getRowHeight(){
		return rowHeight;
	}
	public int getHeaderRowHeight(){
		return headerRowHeight;
	}
	public String getPwd(){
		return pwd;
	}
	public String getMultipleSheet(){
		return multipleSheet;
	}
	public String getHeaderAutoFilter(){
		return headerAutoFilter;
	}
	public int getFilterRowIndex(){
		return filterRowIndex;
	}
	public String getUseEuroLocale(){
		return useEuroLocale;
	}
	public String getSameSite(){
		return sameSite;
	}
	public String getUseXHR() {
		return useXHR;
	}
	public String getMSAName() {
		return msaName;
	}

}
