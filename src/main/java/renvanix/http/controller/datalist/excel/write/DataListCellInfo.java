/*
 * Wraps one column element of an XML grid definition and reads its attributes into typed fields
 * for writing a spreadsheet. The element constructor stores the element and then calls initialize,
 * which fills width, id, name, the input, data and value types and the excel format. Each value
 * comes from an attribute helper that falls back to a default when the attribute is empty or
 * cannot be read. The position fields x, y and colIndex are filled in later by callers through
 * their setters.
 */
package renvanix.http.controller.datalist.excel.write;

import org.w3c.dom.Element;

public class DataListCellInfo {
	/**
	 * Every property lookup reads this element, so it must be set before initialize runs; the
	 * element constructor sets it first for that reason.
	 */
	private Element cellElement;

	private int width;
	private String id;
	private String name;
	private String inputType;
	private String dataType;
	private String valueType;

	private int x;
	private int y;

	// 최종 dataColumn인지 아닌지를 구분하는 필드
	private boolean realDataColumn = true;

	// 컬럼 Index 정보
	private int colIndex;

	// cell의 excelLabel과 excelFormat
	private String excelLabel = "";
	private String excelFormat = "";

	private String depthColumn = "";

	public DataListCellInfo(Element cellElem) {
		this.cellElement = cellElem;
		initialize();
	}

	/**
	 * Only width is set here; cellElement stays null, the strings and coordinates keep their Java
	 * defaults, and realDataColumn stays true.
	 */
	public DataListCellInfo(int rowSpan, int colSpan, int width, String value) {
		this.width = width;
	}

	public void initialize() {

		// excelwidth takes priority over width, and the two use different scale factors. For
		// example, excelwidth 10 gives 320. With no excelwidth, width 100 gives 4000, and with
		// neither attribute the default 60 gives 2400. An excelwidth that is missing, "0" or not
		// numeric all read as 0, so width is used.
		int excelwidth = this.getPropertyIntValue("excelwidth", 0);

		if (excelwidth == 0) {
			this.width = this.getPropertyIntValue("width", 60) * 40;
		} else {
			this.width = excelwidth * 32;
		}

		// id에 col_id 우선 참조하도록 설정함

		id = this.getPropertyStringValue("col_id", "");

		// If col_id is empty, the id attribute is used instead; if both are empty, id stays "".
		if (id.equals("")) {

			String col_id = this.getPropertyStringValue("id", "");

			id = col_id;
		}

		name = this.getPropertyStringValue("name", "");
		inputType = this.getPropertyStringValue("inputType", "");
		dataType = this.getPropertyStringValue("dataType", "text");
		valueType = this.getPropertyStringValue("valueType", "boolean");

		// Columns whose inputType is expression are flagged as not being final data columns.
		if ("expression".equals(inputType)) {
			realDataColumn = false;
		}

		excelFormat = this.getPropertyStringValue("excelFormat", "");

	}

	private boolean getPropertyBooleanValue(String property, boolean defaultValue) {
		boolean retValue = false;

		try {
			String retStr = cellElement.getAttribute(property);

			if (retStr == null || retStr.equals("")) {
				retStr = defaultValue + "";
			}

			if ("true".equals(retStr)) {
				retValue = true;
			}

		} catch (Exception e) {
			retValue = defaultValue;
		}

		return retValue;
	}

	/**
	 * DOM getAttribute returns "" for an absent attribute, so both an absent and an empty
	 * attribute yield defaultValue. Any exception, such as a null cellElement, also yields the
	 * default.
	 */
	private String getPropertyStringValue(String property, String defaultValue) {
		String retValue = defaultValue;

		try {
			retValue = cellElement.getAttribute(property);
			if (retValue == null || retValue.equals("")) {
				retValue = defaultValue;
			}

		} catch (Exception e) {
			retValue = defaultValue;
		}

		return retValue;
	}

	/**
	 * Text that does not parse as an integer, such as "60px", throws NumberFormatException and
	 * falls back to defaultValue.
	 */
	private int getPropertyIntValue(String property, int defaultValue) {
		int retValue = defaultValue;
		try {
			String retStr = cellElement.getAttribute(property);

			if (retStr == null || retStr.equals(""))
				retStr = defaultValue + "";

			retValue = Integer.parseInt(retStr);
		} catch (Exception e) {
			retValue = defaultValue;
		}

		return retValue;
	}

	public Element getCellElement() {
		return cellElement;
	}

	public void setCellElement(Element cellElement) {
		this.cellElement = cellElement;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public String getValueType() {
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

	/**
	 * Returns the name attribute read in initialize; setValue writes the same field.
	 */
	public String getValue() {
		return name;
	}

	public void setValue(String name) {
		this.name = name;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public boolean getRealDataColumn() {
		return realDataColumn;
	}

	public void setColIndex(int colIndex) {
		this.colIndex = colIndex;
	}

	public int getColIndex() {
		return colIndex;
	}

	public String getExcelLabel() {
		return excelLabel;
	}

	public String getExcelFormat() {
		return excelFormat;
	}

	public String getDepthColumn() {
		return depthColumn;
	}

}
