/*
 * Builds one grid cell's Excel-write settings from the attributes of a DOM element. The element
 * constructor stores the element and runs initialize, which reads each attribute through the
 * getProperty*Value helpers. Each helper falls back to a default when the attribute is empty,
 * missing or unparsable, and initialize then normalizes the results. It scales the width, strips
 * markup from the label value, splits non-date display formats into format, decimal type and
 * scale, and parses the style string into a lower-cased name table for getStyle. The four-argument
 * constructor skips initialize, so its cells rely on setters.
 */
package renvanix.http.controller.grid.excel.write;

import java.util.Hashtable;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.w3c.dom.Element;

public class CellInfo {

	// --- cell manager properties --------------------
	private Element cellElement;
	
	private int rowSpan; 
	private int colSpan;
	/**
	 * Starts equal to colSpan after initialize and is then changed only through its own setter, so
	 * the two spans can differ.
	 */
	private int realColSpan;
	
	/**
	 * Holds the scaled width computed in initialize, not the raw attribute value.
	 */
	private int width;
	
	private String value;
	
	private String id;
	private String textAlign;
	private String style;
	/**
	 * Built by initStyleHash from style; keys are lower-cased property names.
	 */
	private Hashtable<String, String> styleHash;
	private boolean hidden;
	
	private String backgroundColor = "";
	private boolean colMerge;
	
	private String inputType;
	private String dataType;
	private String ioFormat;
	private String displayFormat; 
	private String decimalType;
	/**
	 * Set only by parseDisplayFormat; stays 0 for date cells or when a bracketed format is not
	 * split.
	 */
	private int scale;
	private String displayFormatter;
	
	private String valueType;
	private String trueValue;
	private String falseValue;
	
	// --- cell manager properties --------------------

	private String expression;
	
	private String upperColumn;
	
	private int x, y;
	
	//wsq file의 컬럼과 excel의 매칭할 컬럼이 실제 실존하는 컬럼인지 여부. 예를들어 inputType이 expression 인 컬럼은 false
	private boolean realDataColumn = true;
	
	//엑셀의 저장될 컬럼 인덱스
	private int colIndex; 
	
	//excel properties
	private String excelLabel = ""; 
	private String excelFormat = ""; 
	private String excelExpression = ""; 
	private String excelCellType = ""; 
	private String depthColumn = ""; 
	
	public CellInfo(Element cellElem) {
		
		cellElement = cellElem;
		
		initialize();
		
	}
	
	/**
	 * Leaves cellElement null and does not call initialize, so styleHash and textAlign stay null;
	 * getStyle and getCellTextAlign need them set first.
	 */
	public CellInfo(int _rowSpan, int _colSpan, int _width, String _value) {
		rowSpan = _rowSpan;
		colSpan = _colSpan;
		width = _width;
		value = _value;
	}
	
	public void initialize() {
		
		rowSpan = getPropertyIntValue("rowSpan", 1);
		colSpan = getPropertyIntValue("colSpan", 1);
		realColSpan = colSpan;
		
		//excelwidth가 없을 경우 width를 이용
		int excelwidth = getPropertyIntValue("excelwidth", 0);		
		
		// A missing, zero or non-numeric excelwidth falls back to width times 40, e.g. no width
		// attribute gives 60 * 40 = 2400, while excelwidth 50 gives 50 * 32 = 1600.
		if(excelwidth == 0){
			width = getPropertyIntValue("width", 60) * 40;
		}else{
			width = excelwidth * 32;
		}
		
		 
		value = getPropertyStringValue("value", "");
		
		if(value.indexOf("&nbsp;") >-1 ) {
			value = value.replaceAll("&nbsp;"," ");
		}
		
		// Line breaks are converted before the general tag pattern removes the remaining tags,
		// e.g. "A<br/>B" becomes "A", newline, "B", and "<b>Total</b>" becomes "Total".
		if(value.indexOf("<") > -1) {
			if(value.matches("(?i).*<br.*")) {			
				value = value.replaceAll("<(br|BR)(\\s)*(/)?>","\n");
			}
			value = value.replaceAll("<(/)?([a-zA-Z]*)(\\s[a-zA-Z]*=[^>]*)?(\\s)*(/)?>","");
		}
		
		//id 는 col_id 가 없을 경우 id 확인 
		id = getPropertyStringValue("col_id", "");
		
		// col_id takes precedence; id is read only when col_id is empty or missing.
		if(id.equals("")) {
			String col_id = getPropertyStringValue("id", "");
			id = col_id;
		}
		
		textAlign = getPropertyStringValue("textAlign", "");
		
		String align = getPropertyStringValue("align", "");
		
		// A non-empty align attribute overrides textAlign.
		if(align.length() > 0) {
			textAlign = align;
		}
		
		style = getPropertyStringValue("style", "");
		hidden = getPropertyBooleanValue("hidden", false);
		
		colMerge = getPropertyBooleanValue("colMerge", false);
		
		backgroundColor = getPropertyStringValue("backgroundColor", ""); 
		
		inputType = getPropertyStringValue("inputType", "");
		
		dataType = getPropertyStringValue("dataType", "text");		
		
		ioFormat = getPropertyStringValue("ioFormat", "");		
			
		// Date cells keep displayFormat verbatim and leave decimalType and scale unset; other
		// types are split by parseDisplayFormat.
		if(dataType.equals("date") ) {
			displayFormat = getPropertyStringValue("displayFormat", "");
		} else {
			parseDisplayFormat( getPropertyStringValue("displayFormat", "") );
		}
		
		displayFormatter = getPropertyStringValue("displayFormatter", "");		
		

		valueType  = getPropertyStringValue("valueType", "boolean");		
		trueValue =   getPropertyStringValue("trueValue", "true");		
		falseValue =   getPropertyStringValue("falseValue", "false");
		expression = getPropertyStringValue("expression", "");
		
		upperColumn =  getPropertyStringValue("upperColumn", "");
		
		// Cells computed from an expression are marked as having no backing data column.
		if("expression".equals(inputType)){
			realDataColumn = false;
		}
		
		// excel 
		excelLabel =  getPropertyStringValue("excelLabel", "");
		excelFormat =  getPropertyStringValue("excelFormat", "");
		excelExpression =  getPropertyStringValue("excelExpression", "");
		excelCellType =  getPropertyStringValue("excelCellType", "");
		depthColumn =  getPropertyStringValue("depthColumn", "");
		
		
		// set style hashtable
		initStyleHash();
	}
	
	private void initStyleHash() {
		
		styleHash = new Hashtable<String, String>();
		
		// Example: "Color: Red; font-weight:bold;" yields color=Red and font-weight=bold. A piece
		// without a colon, or one starting with a colon, is skipped, and a repeated name keeps the
		// last value.
		String[] styleArr = style.split(";");
		
		for(int i=0; i<styleArr.length; i++) {
			
			String oneStyle = styleArr[i];
			
			oneStyle = oneStyle.trim();
			
			if(!oneStyle.equals("")) {
				
				int len = oneStyle.length();
				int pos = oneStyle.indexOf(":");
				
				String name = "";
				String value = "";
				
				if(pos > 0) {
					
					name = oneStyle.substring(0, pos).trim().toLowerCase();
					
					if(len-1 >= pos) {
						value = oneStyle.substring(pos+1).trim();
					}
					
					styleHash.put(name, value);
					
				}
			}
	    }
		
	}
	
	public String getStyle(String name) {
		
		// Lookup ignores case because keys were lower-cased when stored; an absent name returns an
		// empty string, never null.
		name = name.toLowerCase();
		
		String value = styleHash.get(name);
		
		value = (value == null) ? "" : value;
		
		return value;
	}
	
	
	//---------- private functions ------------------------------
	private boolean getPropertyBooleanValue(String property, boolean defaultValue) {
		
		boolean retValue = false;
		
		try {
			
			String retStr = cellElement.getAttribute(property);
		
			// Only the exact lower-case text "true" yields true, so "TRUE" or "yes" read as false.
			// An empty attribute uses defaultValue, and any exception, such as from a null
			// element, also returns defaultValue.
			if(retStr == null || retStr.equals("")) {
				retStr = defaultValue + "";
			}
			
			if("true".equals(retStr)) {
				retValue = true;
			}
		}
		catch(Exception e) {
			retValue = defaultValue;
		}
		
		return retValue;
	}
	
	private String getPropertyStringValue(String property, String defaultValue) {
		
		String retValue = defaultValue;
		
		try {
			// DOM getAttribute returns an empty string for a missing attribute, so the empty check
			// is what applies the default.
			retValue = cellElement.getAttribute(property);
			if(retValue == null || retValue.equals("")) {
				retValue = defaultValue;
			}
		}
		catch(Exception e) {
			retValue = defaultValue;
		}
		
		return retValue;
	}
	
	private int getPropertyIntValue(String property, int defaultValue) {
		
		int retValue = defaultValue;
		
		try {
			
			String retStr = cellElement.getAttribute(property);
		
			if(retStr == null || retStr.equals("")) {
				retStr = defaultValue + "";
			}
			
			// Non-numeric text makes parseInt throw NumberFormatException, which the catch turns
			// into defaultValue.
			retValue = Integer.parseInt(retStr);
		}
		catch(Exception e) {
			retValue = defaultValue;
		}
		
		return retValue;
	}
	
	
	// 포맷 문자열을 "[" 앞의 displayFormat 과 "[...]" 안의 decimalType 으로 나눈다
	private void parseDisplayFormat(String formatStr) {
		
		// Spaces are removed first, so "#,##0.00 [abc]" splits the same as "#,##0.00[abc]".
		formatStr = formatStr.replaceAll(" ", "");
		
		int openIdx = formatStr.indexOf("[");
		
		if(openIdx > -1) {
			
			int closeIdx = formatStr.indexOf("]");
			
			// When "[" is the first character, or "]" is missing or first, none of displayFormat,
			// decimalType or scale is assigned.
			if(openIdx > 0 && closeIdx > 0) {
				
				displayFormat = formatStr.substring(0, openIdx);
				decimalType = formatStr.substring(openIdx+1, closeIdx);
				
				int dotIdx = displayFormat.indexOf(".");
				
				//"." 뒤의 길이로 scale을 설정한다
				if(dotIdx > -1) {
					
					// Scale is the count of characters after the dot plus one. For "#,##0.00" the
					// dot is at 5 in length 8, so scale = 8 - 6 + 1 = 3; with no dot the scale is
					// 1.
					scale = displayFormat.length() - (dotIdx+1) + 1;
					
				} else {
					scale = 1;
				}
			}
			
		} else {
			// Without a bracket, the character class strips letters and bracket characters,
			// decimalType is empty and scale is -1, e.g. "#,##0.0" stays as is.
			displayFormat = formatStr.replaceAll("[\\[a-zA-z\\]]", "");
			decimalType = "";
			scale = -1;
		}
	}
	

	
	//---------- getter / setters ------------------------------
	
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
	 * Sets only realColSpan; colSpan is unchanged.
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
	
	public String getDecimalType() {
		return decimalType;
	}

	public int getScale() {
		return scale;
	}

	public String getDisplayFormatter() {
		return displayFormatter;
	}

	public void setDisplayFormat(String displayFormat) {
		this.displayFormat = displayFormat;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}
	
	public String getUpperColumn() {
		return upperColumn;
	}

	public void setUpperColumn(String upperColumn) {
		this.upperColumn = upperColumn;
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

	public HorizontalAlignment getCellTextAlign() {
		
		// Anything other than left or right, compared ignoring case and including an empty value,
		// maps to CENTER.
		HorizontalAlignment retValue = HorizontalAlignment.CENTER; 
		
		if("right".equals(textAlign.toLowerCase())) {
			retValue = HorizontalAlignment.RIGHT;
		}
		
		if("left".equals(textAlign.toLowerCase())) {
			retValue = HorizontalAlignment.LEFT;
		}
		
		return retValue;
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

	/**
	 * False only when initialize saw inputType "expression"; true otherwise, including for the
	 * four-argument constructor.
	 */
	public boolean getRealDataColumn() {
		return this.realDataColumn;
	}
	
	public void setColIndex(int colIndex){
		this.colIndex = colIndex;
	}
	
	public int getColIndex(){
		return this.colIndex;
	}

	public String getExcelLabel() {
		return excelLabel;
	}
	
	public String getExcelFormat() {
		return excelFormat;
	}
	
	public String getExcelExpression() {
		return excelExpression;
	}
	
	public String getExcelCellType() {
		return excelCellType;
	}
	
	public String getDepthColumn() {
		return depthColumn;
	}
	
	@Override
	public String toString() {
		// Joins the label value and id with a space; id prints as null for cells made by the
		// four-argument constructor.
		return value + " " + id;
	} 
	
}
