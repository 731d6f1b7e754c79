/*
 * Turns a request parameter map, whose values may be a String or a String[], into the settings for
 * reading a grid: header, hidden and blank-row flags, column and row counts, per-column hidden and
 * expression flags, an XML-encoded domain and two option strings. The map constructor parses every
 * value in one pass inside a single try block. If any step throws, the error is logged and every
 * field not yet assigned keeps its default. The other constructor and the setters fill fields
 * directly without parsing.
 */
package renvanix.http.controller.grid.read;

import java.util.Map;

import renvanix.logging.util.LogUtil;
import renvanix.util.XMLUtil;

/**
 * <pre>
 * 그리드 request Parameter 값에대한 정의 및 처리 수행
 *  => java script로 부터 Parameter 로 넘어오는 값에 대한 처리 수행
 * </pre>
 */

public class GridRequestInfo {

	private boolean header;

	private boolean hidden;

	private boolean skipEmpty;

	private boolean fillHidden;

	private int columnNum;

	private int headerRows;

	private int gridStartRow;

	/**
	 * Indexed by column number, with length columnNum + 1, so index columnNum is valid.
	 */
	private boolean[] hiddenColumns;

	/**
	 * Indexed by position in the comma list, not by column number.
	 */
	private boolean[] expressionColumns;

	private String domain;

	private boolean expression;
	
	private String optionParam;

	private String msaName;
	
	private boolean trim = false;

	public GridRequestInfo() {
	};

	public GridRequestInfo(Map params) {

		try {
			header = parseBoolean(getSingleParam(params, "header"), false);
			hidden = parseBoolean(getSingleParam(params, "hidden"), false);
			// skip_space defaults to true only when absent; any value other than exact "true"
			// gives false.
			skipEmpty = parseBoolean(getSingleParam(params, "skip_space"), true);
			fillHidden = parseBoolean(getSingleParam(params, "fillHidden"), false);

			// A missing or non-numeric value throws here, so every later field stays at its
			// default.
			columnNum = Integer.parseInt(getSingleParam(params, "columnNum"));
			headerRows = Integer.parseInt(getSingleParam(params, "headerRows"));
			gridStartRow = Integer.parseInt(getSingleParam(params, "gridStartRow"));

			// An absent parameter makes parseArrayData return null, which becomes a one-element
			// array holding null; the loop skips it.
			String[] temp = parseArrayData(getSingleParam(params, "hiddenColumns")) == null ? new String[1] : parseArrayData(getSingleParam(params, "hiddenColumns"));

			domain = getSingleParam(params, "domain");
			if(domain != null && !domain.equals("")){
				domain = XMLUtil.XMLEncoder(domain);
			}
			
			// Example: columnNum 5 gives indexes 0 to 5.
			hiddenColumns = new boolean[columnNum + 1];
			
			expression = parseBoolean(getSingleParam(params, "expression"), false);
			
			
			
			// Option Parameter
			optionParam = getSingleParam(params, "optionParam", "");
			// MSA Name
			msaName = getSingleParam(params, "msaName", "");

            // 엑셀에서 읽은 컬럼의 좌우공백 제거여부
            String trimFlag = getSingleParam(params, "trim", "false");
            // Only the exact lowercase string "true" enables trimming.
            if(trimFlag.equals("true")){
            	trim = true;
            }else{
            	trim = false;
            }
            
			
			for (int i = 0; i < temp.length; i++) {
				if (temp[i] == null || temp[i].equals("")) {
					continue;
				}

				// Example: "2,,7" with columnNum 5 marks index 2, skips the empty entry, and
				// ignores 7 because 7 is not below 6; a non-numeric entry throws into the catch.
				int parseInt = Integer.parseInt(temp[i]);

				if (parseInt < hiddenColumns.length) {
					hiddenColumns[parseInt] = true;
				}
			}

			temp = parseArrayData(getSingleParam(params, "expressionColumns")) == null ? new String[1] : parseArrayData(getSingleParam(params, "expressionColumns"));
			expressionColumns = new boolean[columnNum];

			for (int i = 0; i < temp.length; i++) {
				if (temp[i] == null || temp[i].equals("")) {
					continue;
				}

				// Example: "true,,true" sets indexes 0 and 2; a list longer than columnNum raises
				// an index error that the catch logs.
				if (temp[i].equals("true")) {
					expressionColumns[i] = true;
				} else {
					expressionColumns[i] = false;
				}

			}
		} catch (Exception e) {
			LogUtil.exception("[GridRequestInfo]", e);
		}
	}
	
	/**
	 * Takes the first element of a String[] value and returns null when the key is absent.
	 */
	private String getSingleParam(Map params, String key) {
		Object object = params.get(key);
		if (object instanceof String[]) {
			return ((String[]) object)[0];
		}
		return (String) object;
	}

	/**
	 * Blank or whitespace-only values fall back to defaultValue, but a non-blank value is returned
	 * untrimmed.
	 */
	private String getSingleParam(Map params, String key, String defaultValue) {
		Object object = params.get(key);

		String retValue = "";
		
		if (object instanceof String[]) {
			retValue = ((String[]) object)[0];
		} else {
			retValue = (String) object;
		}

		if(retValue == null || retValue.trim().equals("")){
			retValue = defaultValue;
		}
		
		return retValue;
	}

	/**
	 * The default applies only to null; any text other than exact "true" yields false.
	 */
	private boolean parseBoolean(String data, boolean defaultValue) {
		if (data == null) {
			return defaultValue;
		}
		if (data.equals("true")) {
			return true;
		}
		return false;
	}

	/**
	 * fillHidden, domain, expression, optionParam, msaName and trim are left at their defaults by
	 * this constructor.
	 */
	public GridRequestInfo(boolean header, boolean hidden, boolean checkButton, boolean skipEmpty, int columnNum, int headerRows, int gridStartRow, boolean[] hiddenColumns, boolean[] expressionColumns) {
		this.header = header;
		this.hidden = hidden;
		this.skipEmpty = skipEmpty;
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

	public int getHeaderRows() {
		return headerRows;
	}

	public boolean getHidden() {
		return hidden;
	}

	public boolean getFillHidden() {
		return fillHidden;
	}

	/**
	 * Returns the stored array itself, so changes made by a caller alter this object.
	 */
	public boolean[] getHiddenColumns() {
		return hiddenColumns;
	}

	public boolean getSkipEmpty() {
		return Boolean.valueOf(skipEmpty);
	}

	/**
	 * A null input makes split throw; this is logged and null is returned, which callers treat as
	 * "absent". String.split drops trailing empty entries.
	 */
	private String[] parseArrayData(String array) {
		String[] aData = null;
		try {
			aData = array.split(",");
		} catch (Exception e) {
			LogUtil.info("parseArrayData ==> [" + array + "]");
		}
		return aData;
	}

	public void setColumnNum(int columnNum) {
		this.columnNum = columnNum;
	}

	public void setHeader(boolean header) {
		this.header = header;
	}

	public void setHeaderRows(int headerRows) {
		this.headerRows = headerRows;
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

	public void setGridStartRow(int gridStartRow) {
		this.gridStartRow = gridStartRow;
	}

	public int getGridStartRow() {
		return gridStartRow;
	}

	public boolean[] getExpressionColumns() {
		return expressionColumns;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public boolean getExpression() {
		return expression;
	}
	
	public String getOptionParam(){
		return optionParam;
	}
	
	public String getMSAName(){
		return msaName;
	}
	
	public boolean getTrim(){
		return trim;
	}
}
