/*
 * Turns an upload request's parameter map into typed settings. Each value is read through
 * getSingleParam and then parsed, defaulted or encoded; after construction the values are only
 * read through getters.
 */
package renvanix.http.controller.pivot.info;

import java.util.Map;

import renvanix.util.XMLUtil;

public class PivotUploadInfo {

	private int columnNum;
	private int startRow;
	private String domain;
	private String delim = "";
	private String callbackMethod = "";
	private boolean skipSpace;
	private String msaName;
	private int sheetNo;
	private int startCol;
	private int endCol = 0;
	private String pwd = "";
	private String escapeChar = "";

	//생성자
	public PivotUploadInfo(String str) throws Exception{
		
	}
	
	public PivotUploadInfo(Map params) throws Exception {
		// from Request
		this.columnNum = Integer.parseInt(getSingleParam(params, "columnNum"));
		this.startRow = Integer.parseInt(getSingleParam(params, "startRow"));
		this.domain = getSingleParam(params, "domain");
		if(domain!=null && !domain.equals("")){
			// Only a non-empty domain is passed through XMLUtil.XMLEncoder; null and "" are kept
			// as they are.
			this.domain = XMLUtil.XMLEncoder(domain);
		}
		this.delim = getSingleParam(params, "delim");
		if (delim == null || delim.equals("")) this.delim = ",";
		this.callbackMethod = getSingleParam(params, "callbackMethod");
		// Only the exact lowercase string "true" yields true; "TRUE", "1" or a missing value give
		// false.
		this.skipSpace = parseBoolean(getSingleParam(params, "skip_space"),false);
		this.msaName = getSingleParam(params, "msaName");
		if (msaName == null) this.msaName = "";
		try {
			this.sheetNo = Integer.parseInt(getSingleParam(params, "sheetNo"));
		} catch (Exception e) {
			this.sheetNo = 0;
		}
		try {
			this.startCol = Integer.parseInt(getSingleParam(params, "startCol"));
		} catch (Exception e) {
			this.startCol = 0;
		}
		String endColStr = getSingleParam(params, "endCol");
		// Unlike sheetNo and startCol, endCol has no catch: it stays 0 only when absent or empty,
		// and a non-numeric value throws out of the constructor.
		if (endColStr != null && !endColStr.equals("")) {
			this.endCol = Integer.parseInt(endColStr);
		}
		// callbackMethod, pwd and escapeChar can end up null here despite their "" defaults.
		this.pwd = getSingleParam(params, "pwd");
		this.escapeChar = getSingleParam(params, "escapeChar");
	}

	/**
	 * A String[] value yields only its first element, a plain String is returned as is, and a
	 * missing key gives null.
	 */
	private String getSingleParam(Map params, String key) {
		Object object = params.get(key);
		if (object instanceof String[]) {
			return ((String[]) object)[0];
		} else {
			return (String) object;
		}
	}
	
	private boolean parseBoolean(String data, boolean defaultValue){
		if(data != null && data.equals("true")){
			return true;
		}
		return false;
	}

	public int getColumnNum(){
		return this.columnNum;
	}
	public int getStartRow(){
		return this.startRow;
	}
	public String getDomain(){
		return this.domain;
	}
	public String getDelim(){
		return this.delim;
	}
	public int getSheetNo() {
		return this.sheetNo;
	}
	public int getStartCol() {
		return this.startCol;
	}
	public int getEndCol() {
		return this.endCol;
	}
	public String getPwd() {
		return this.pwd;
	}
	public boolean getSkipEmpty(){
		return this.skipSpace;
	}
	public String getCallback(){
		return this.callbackMethod;
	}
	public String getMSAName() {
		return this.msaName;
	}
}
