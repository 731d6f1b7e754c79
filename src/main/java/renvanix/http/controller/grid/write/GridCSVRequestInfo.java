/*
 * Reads the CSV export options for a grid from the request XML, each from the value attribute of a
 * data element chosen by its hashkey, and exposes them as raw strings or boolean flags. All
 * reading happens once in the constructor, after the superclass has set up xmlDocument; the
 * getters only interpret the stored strings. Each group of options is read in its own try block,
 * so a failed query is logged and its fields keep their initializer or last assigned value while
 * later options are still read. Flags follow two conventions: some test for "1", others for
 * "true".
 */
package renvanix.http.controller.grid.write;

import org.w3c.dom.Node;

import renvanix.logging.util.LogUtil;
import renvanix.xml.XMLDocument;
import renvanix.xml.XmlConstants;

public class GridCSVRequestInfo extends GridRequestInfo {
	private static final String DATA_HASHKEY_HEADER_VALUE = "//data[@hashkey='header']/@value";
	private static final String DATA_HASHKEY_REMOVE_QUOTATION_VALUE = "//data[@hashkey='removeQuotation']/@value";
	private static final String DATA_HASHKEY_REMOVE_NEWLINE_VALUE = "//data[@hashkey='removeNewLine']/@value";
	
	private static final String DATA_HASHKEY_DELIM_NODE = "//data[@hashkey='delim']/@value";
	private static final String DATA_HASHKEY_USEFOOTER_TEXT = "//data[@hashkey='useFooter']/@value";
	private static final String DATA_HASHKEY_COLUMNMOVE_TEXT = "//data[@hashkey='columnMove']/@value";
	private static final String DATA_HASHKEY_COLUMORDER_TEXT = "//data[@hashkey='columnOrder']/@value";
	private static final String DATA_HASHKEY_TEXTTABLE_TEXT = "//data[@hashkey='textTable']/@value";
	private static final String DATA_HASHKEY_TEXTTABLEALIGN = "//data[@hashkey='textTableAlign']/@value";
	private static final String DATA_HASHKEY_DISPLAYDELIM = "//data[@hashkey='displayDelim']/@value";
	private static final String DATA_HASHKEY_APOSPREFIX_NUM = "//data[@hashkey='aposPrefixOnNum']/@value";
	private static final String DATA_HASHKEY_APOSPREFIX_TEXT = "//data[@hashkey='aposPrefixOnText']/@value";
	private static final String DATA_HASHKEY_IGNORESPAN = "//data[@hashkey='ignoreSpan']/@value";
	private static final String DATA_HASHKEY_USEXHR = "//data[@hashkey='useXHR']/@value";
	private static final String DATA_HASHKEY_TRIM = "//data[@hashkey='trim']/@value";
	private static final String DATA_HASHKEY_REMOVE_COLUMNS = "//data[@hashkey='removeColumns']/@value";
	
	/**
	 * After the constructor this is "," when the value is absent or "undefined", "\t" when it is
	 * only whitespace, an empty string when it is empty, and otherwise the value as sent; it stays
	 * null only if the delim query throws.
	 */
	private String delim;
	private String removeQuotation = null;
	private String removeNewLine = null;
	private String header;
	/**
	 * These defaults survive only when the first try block throws before reaching the field's
	 * assignment; once assigned, the field holds whatever select returned.
	 */
	protected String useFooter = "false";
	protected String columnMove = "false";
	protected String columnOrder = ""; 
	protected String textTable = "false";
	protected String textTableAlign = "right";
	protected String displayDelim = "true";
	private String aposPrefixOnNum = "";//숫자 0001 같은 값이 넘어왔을 경우 1로 처리되는것을 방지
	private String aposPrefixOnText = "";//앞에 공백이 있을경우 trim 처리 되거나 숫자로 인식되는 실수를 막아줌
	
	private String ignoreSpan = "";//top header에 병합표시가 잇는 경우 반복으로 처리하기 위함
	private String useXHR = "";//페이지에 있는 폼데이타를 이용해서 서버로 다시 데이타를 요청함
	private String trim;//"1" : 공백문자제거
	private String removeColumns = "";//삭제할 열의 index, comma로 구분

	public GridCSVRequestInfo(final XMLDocument xmlDocument) {
		super(xmlDocument);

		try {
			// Selected as a node so that a missing delim (null) can be told from an empty one.
			final Node delimNode = (Node) this.xmlDocument.select(DATA_HASHKEY_DELIM_NODE, XmlConstants.INSTANCE.NODE);
			this.delim = delimNode == null ? null : delimNode.getNodeValue();
			// Example: a delim of " " becomes "\t", ";" stays ";", and a missing node or
			// "undefined" gives ",".
			if ( this.delim == null || this.delim.equals("undefined") ) {
			    this.delim = ",";
			} else if ( this.delim.equals("") ) {
			    this.delim = "";
			} else if ( this.delim.trim().equals("") ) {
				this.delim = "\t";
			}
			
			// These selects share the delim try block, so an exception on the delim query skips
			// all of them.
			this.useFooter = (String) xmlDocument.select(DATA_HASHKEY_USEFOOTER_TEXT, XmlConstants.INSTANCE.STRING);
			
			this.columnMove = (String) xmlDocument.select(DATA_HASHKEY_COLUMNMOVE_TEXT, XmlConstants.INSTANCE.STRING);
			this.columnOrder = (String) xmlDocument.select(DATA_HASHKEY_COLUMORDER_TEXT, XmlConstants.INSTANCE.STRING);

			this.textTable = (String) xmlDocument.select(DATA_HASHKEY_TEXTTABLE_TEXT, XmlConstants.INSTANCE.STRING);
			this.textTableAlign = (String) xmlDocument.select(DATA_HASHKEY_TEXTTABLEALIGN, XmlConstants.INSTANCE.STRING);
			
			this.displayDelim = (String) xmlDocument.select(DATA_HASHKEY_DISPLAYDELIM, XmlConstants.INSTANCE.STRING);
		} catch (final Exception e) {
			LogUtil.info("[GridCSVRequestInfo] query fail => delim node " + e.getMessage());
		}
		
		try {
			// If this select throws, removeNewLine is never assigned and stays null, which
			// isRemoveNewLine treats as off.
			this.removeQuotation = (String) this.xmlDocument.select(DATA_HASHKEY_REMOVE_QUOTATION_VALUE, XmlConstants.INSTANCE.STRING);
			this.removeNewLine = (String) this.xmlDocument.select(DATA_HASHKEY_REMOVE_NEWLINE_VALUE, XmlConstants.INSTANCE.STRING);
		} catch (final Exception e) {
			LogUtil.info("[GridCSVRequestInfo] query fail => removeQuotation node " + e.getMessage());
		}
		
		try {
			this.header = (String) this.xmlDocument.select(DATA_HASHKEY_HEADER_VALUE, XmlConstants.INSTANCE.STRING);
		} catch (final Exception e) {
			LogUtil.info("[GridCSVRequestInfo] query fail => header node " + e.getMessage());
		}
		
		try {
			this.aposPrefixOnNum = (String) this.xmlDocument.select(DATA_HASHKEY_APOSPREFIX_NUM, XmlConstants.INSTANCE.STRING);
		} catch (final Exception e) {
			LogUtil.info("[GridCSVRequestInfo] query fail => aposPrefixOnNum node " + e.getMessage());
		}
		try {
			this.aposPrefixOnText = (String) this.xmlDocument.select(DATA_HASHKEY_APOSPREFIX_TEXT, XmlConstants.INSTANCE.STRING);
		} catch (final Exception e) {
			LogUtil.info("[GridCSVRequestInfo] query fail => aposPrefixOnText node " + e.getMessage());
		}
		try {
			this.ignoreSpan = (String) this.xmlDocument.select(DATA_HASHKEY_IGNORESPAN, XmlConstants.INSTANCE.STRING);
		} catch (final Exception e) {
			LogUtil.info("[GridCSVRequestInfo] query fail => ignoreSpan node " + e.getMessage());
		}
		try {
			this.useXHR = (String) this.xmlDocument.select(DATA_HASHKEY_USEXHR, XmlConstants.INSTANCE.STRING);
		} catch (final Exception e) {
			LogUtil.info("[GridCSVRequestInfo] query fail => useXHR node " + e.getMessage());
		}
		try {
			this.trim = (String) this.xmlDocument.select(DATA_HASHKEY_TRIM, XmlConstants.INSTANCE.STRING);
		} catch (final Exception e) {
			LogUtil.info("[GridCSVRequestInfo] query fail => trim node " + e.getMessage());
		}
		try {
			this.removeColumns = (String) this.xmlDocument.select(DATA_HASHKEY_REMOVE_COLUMNS, XmlConstants.INSTANCE.STRING);
		} catch (final Exception e) {
			LogUtil.info("[GridCSVRequestInfo] query fail => removeColumns node " + e.getMessage());
		}
	}

	@Override
	public String getDefaultFileName() {
		return "Temp.csv";
	}

	/**
	 * Whitespace around the value is ignored, so " 1 " counts as on; any other value, including
	 * "true", is off. isRemoveNewLine and isTrim apply the same test.
	 */
	public boolean isRemoveQuotation() {
		return this.removeQuotation != null && "1".equals( removeQuotation.trim() );
	}
	
	public boolean isRemoveNewLine() {
		return this.removeNewLine != null && "1".equals( removeNewLine.trim() );
	}
	
	public boolean isTrim() {
		return this.trim != null && "1".equals( trim.trim() );
	}
	public String getTrim() {
		return this.trim;
	}
	
	public String getDelimeter() {
		return this.delim;
	}
	
	public String getUseFooter() {
		return useFooter;
	}

	/**
	 * The sense is inverted: the header is kept only when the value is exactly "1"; null, "0", "
	 * 1" or anything else means it is ignored.
	 */
	public boolean isIgnoreHeader() {
		return this.header == null || !this.header.equals("1");
	}
	
	/**
	 * Unlike the "1"-based flags, this method, getTextTable and getDisplayDelim need the exact
	 * string "true", and a null value reads as false.
	 */
	public boolean getColumnMove() {
		return ( this.columnMove != null && this.columnMove.equals("true") );
	}
	public String getColumnOrder(){
		return this.columnOrder;
	}

	public boolean getTextTable() {
		return ( this.textTable != null && this.textTable.equals("true") );
	}
	public String getTextTableAlign(){
		return this.textTableAlign;
	}

	public boolean getDisplayDelim(){
		return ( this.displayDelim != null && this.displayDelim.equals("true") );
	}

	/**
	 * This is an exact match with no trimming, so " 1" is false here, though isTrim would accept
	 * it.
	 */
	public boolean getAposPrefixOnNum() {
		return ( this.aposPrefixOnNum != null && this.aposPrefixOnNum.equals("1") );
	}
	public boolean getAposPrefixOnText() {
		return ( this.aposPrefixOnText != null && this.aposPrefixOnText.equals("1") );
	}

	public boolean getIgnoreSpan() {
		return ( this.ignoreSpan != null && this.ignoreSpan.equals("1") );
	}
	/**
	 * The removed column indexes; [""] when there are none.
	 */
	public String[] getRemoveColumns() {
		// Only space characters are removed before splitting on commas, so "1, 3" gives ["1","3"];
		// String.split drops trailing empty entries, so "1,3," also gives two.
		return ( this.removeColumns == null ? "" : this.removeColumns.replaceAll(" ", "") ).split(",");
	}
	public String getUseXHR() {
		return this.useXHR;
	}

	@Override
	public String toString() {
		// Only delim, removeQuotation and header follow the superclass text; the delim is quoted
		// so that an empty or tab delimiter stays visible.
		return super.toString() + "delim[\"" + this.delim + "\"],removeQuotation[" + removeQuotation
				+ "],header[" + this.header + "]";
	}

}
