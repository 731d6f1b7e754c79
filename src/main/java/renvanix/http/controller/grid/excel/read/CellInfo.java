/*
 * Turns one grid cell definition, held as attributes on a DOM element, into typed fields with
 * defaults. The element constructor runs initialize, which reads each attribute and then parses
 * the style attribute into a lower-cased name-to-value table that getStyle(String) looks up. The
 * fields x, y, colIndex and merged are not read from the element. They keep their defaults until a
 * caller sets them. The four-argument constructor skips initialize, so only span, width and value
 * are filled and the style table is never built.
 */
package renvanix.http.controller.grid.excel.read;

import java.util.Hashtable;

import org.w3c.dom.Element;

public class CellInfo {
	private Element cellElement;

	private int rowSpan;
	/**
	 * initialize sets realColSpan equal to colSpan, but each has its own setter. colSpan can
	 * therefore be changed later while realColSpan keeps its own count.
	 */
	private int colSpan, realColSpan;
	private int width;
	private String value;
	private String id;
	private String textAlign;
	private String style;
	private Hashtable styleHash;
	private boolean hidden;
	private String backgroundColor = "";
	private boolean colMerge;

	private String inputType;
	private String dataType;
	private String ioFormat;
	private String displayFormat;
	private String valueType;
	private String trueValue;
	private String falseValue;
	private String expression;
	private String ignoreChar;
	private int maxByteLength;

	private int x, y;
	/**
	 * Stays true unless initialize finds inputType "expression", which marks the cell as computed
	 * rather than as a column of read data.
	 */
	private boolean realDataColumn = true;
	private int colIndex;
	private String excelDateFormat;
	
	/*
	 * 행, 열 병합 인지 구분하기 위한 변수
	 */
	private boolean merged=false;

	public CellInfo(Element cellElem){
		this.cellElement = cellElem;
		initialize();
	}

	/**
	 * cellElement, styleHash and the other string attributes stay null here. getStyle(String)
	 * depends on styleHash, which only initialize builds, and initialize reads from cellElement,
	 * so an element must be set before either is called.
	 */
	public CellInfo(int rowSpan, int colSpan, int width, String value){
		this.rowSpan = rowSpan;
		this.colSpan = colSpan;
		this.width = width;
		this.value = value;
	}

	/**
	 * An attribute that is absent reads as an empty string through DOM getAttribute, and the
	 * helpers treat empty as missing and use the default. style must be read before initStyleHash
	 * runs at the end, because the table is built from it.
	 */
	public void initialize(){
		rowSpan = getPropertyIntValue("rowSpan", 1);
		colSpan = getPropertyIntValue("colSpan", 1);
		realColSpan = colSpan;
		width =  getPropertyIntValue("width", 60);
		value =  getPropertyStringValue("value", ""); 
		id =  getPropertyStringValue("col_id", "");
		// col_id takes priority. The plain id attribute is used only when col_id is absent or
		// empty, and id ends as "" when both are.
		if(id.equals("")) {
			String col_id =  getPropertyStringValue("id", "");	
			id = col_id;
		}
		textAlign =  getPropertyStringValue("textAlign", "");
		style =  getPropertyStringValue("style", "");
		hidden =  getPropertyBooleanValue("hidden", false);
		colMerge =  getPropertyBooleanValue("colMerge", false);
		backgroundColor = getPropertyStringValue("backgroundColor", "");

		inputType =  getPropertyStringValue("inputType", "");
		dataType =  getPropertyStringValue("dataType", "");
		ioFormat =  getPropertyStringValue("ioFormat", "");
		displayFormat =  getPropertyStringValue("displayFormat", "");
		// These defaults describe a boolean cell whose stored values are the strings "true" and
		// "false".
		valueType =  getPropertyStringValue("valueType", "boolean");
		trueValue =  getPropertyStringValue("trueValue", "true");
		falseValue =  getPropertyStringValue("falseValue", "false");
		expression =  getPropertyStringValue("expression", "");

		ignoreChar = getPropertyStringValue("ignoreChar", "");
		// Stays -1 when the attribute is absent or is not a whole number.
		maxByteLength = getPropertyIntValue("maxByteLength", -1);
		excelDateFormat = getPropertyStringValue("excelDateFormat", "");

		if("expression".equals(inputType)){
			realDataColumn = false;
		}

		initStyleHash();

	}

	/**
	 * Example: "Color: Red; ;width:10" gives color=Red and width=10, and the blank segment is
	 * skipped. Each non-empty segment must contain a colon. For "a:b:c" only "b" is kept as the
	 * value. A name that repeats replaces the earlier value.
	 */
	private void initStyleHash(){
		styleHash = new Hashtable();
		String[] styleArr = style.split(";");
		String name;
		String value;
		for(int i=0;i< styleArr.length;i++){			
			String oneStyle = styleArr[i];
			oneStyle = oneStyle.trim();
			if(oneStyle.equals("")) continue;
			String[] stylePair = oneStyle.split(":");
			name = stylePair[0].trim().toLowerCase();
			value = stylePair[1].trim();
			styleHash.put(name, value);
		}
	}

	/**
	 * Lower-cases the name so it matches the keys initStyleHash stored. A name that is not in the
	 * table gives "" rather than null.
	 */
	public String getStyle(String name){
		name = name.toLowerCase();
		String value = (String) styleHash.get(name);
		value = (value == null ? "" : value);
		return value;
	}

	/**
	 * The default is used only when the attribute is empty. Otherwise only the exact string "true"
	 * yields true, so hidden="TRUE" or hidden="yes" both give false.
	 */
	private boolean getPropertyBooleanValue(String property, boolean defaultValue){
		boolean retValue = false;
		String retStr = cellElement.getAttribute(property);
		if(retStr == null || retStr.equals("")){
			retStr = defaultValue +"";
		}
		if("true".equals(retStr)){
			retValue = true;
		}
		return retValue;
	}

	private String getPropertyStringValue(String property, String defaultValue){
		String retValue = cellElement.getAttribute(property);
		if(retValue == null || retValue.equals(""))
			retValue = defaultValue;
		return retValue;
	}

	/**
	 * Absent and unparsable values both end at the default. For example, width="abc" or
	 * width="60px" makes parseInt throw and gives 60. The default is turned into a string and
	 * parsed back when the attribute is empty.
	 */
	private int getPropertyIntValue(String property, int defaultValue){
		int retValue = defaultValue;
		try{
			String retStr= cellElement.getAttribute(property);
			if(retStr == null || retStr.equals("")){
				retStr = defaultValue+"";
			}
			retValue = Integer.parseInt(retStr);				
		} catch(Exception e){
			retValue = defaultValue;
		}

		return retValue;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public Element getCellElement() {
		return cellElement;
	}

	public void setCellElement(Element cellElement) {
		this.cellElement = cellElement;
	}

	public boolean isColMerge() {
		return colMerge;
	}

	public void setColMerge(boolean colMerge) {
		this.colMerge = colMerge;
	}

	public int getColSpan() {
		return colSpan;
	}

	public int getRealColSpan() {
		return realColSpan;
	}

	public void setColSpan(int colSpan) {
		this.colSpan = colSpan;
	}

	/**
	 * Changes only realColSpan, even though the parameter is named colSpan. The colSpan field is
	 * left as it was.
	 */
	public void setRealColSpan(int colSpan) {
		this.realColSpan = colSpan;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDisplayFormat() {
		return displayFormat;
	}

	public void setDisplayFormat(String displayFormat) {
		this.displayFormat = displayFormat;
	}


	public String getExpression() {
		return expression;
	}

	public String getIgnoreChar() {
		return ignoreChar;
	}

	public int getMaxByteLength() {
		return maxByteLength;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getFalseValue() {
		return falseValue;
	}

	public void setFalseValue(String falseValue) {
		this.falseValue = falseValue;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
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

	public String getIoFormat() {
		return ioFormat;
	}

	public void setIoFormat(String ioFormat) {
		this.ioFormat = ioFormat;
	}

	public int getRowSpan() {
		return rowSpan;
	}

	public void setRowSpan(int rowSpan) {
		this.rowSpan = rowSpan;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getTextAlign() {
		return textAlign;
	}

	public void setTextAlign(String textAlign) {
		this.textAlign = textAlign;
	}

	public String getTrueValue() {
		return trueValue;
	}

	public void setTrueValue(String trueValue) {
		this.trueValue = trueValue;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValueType() {
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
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

	public String getExcelDateFormat() {
		return excelDateFormat;
	}
	
	/**
	 * <pre>
	 * 행, 열 병합 여부를 반환하는 메소드
	 * </pre>
	 * @return
	 */
	public boolean getMerged() {
	    return merged;
	}
	
	/**
     * <pre>
     * 행, 열 병합 여부를 설정하는 메소드
     * </pre>
     * @param merge
     */
    public void setMerged(boolean merge) {
        merged = merge;
    }
}
