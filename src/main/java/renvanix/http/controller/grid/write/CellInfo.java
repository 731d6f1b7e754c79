/*
 * Holds the settings of one grid cell, read from the attributes of a DOM element for grid-writing
 * code. The element constructor runs initialize(), which copies each attribute into a field,
 * substituting a default when the attribute is missing or empty. It then splits the inline style
 * string into a table of lowercase names to values, which getStyle(String) reads. The span, width
 * and value constructor sets only those four fields and builds no style table. The x, y and
 * colIndex positions never come from attributes; callers assign them through setters.
 */
package renvanix.http.controller.grid.write;

import java.util.Hashtable;

import org.w3c.dom.Element;

public class CellInfo {

    private Element cellElement;

    private int rowSpan;

    private int colSpan;

    /**
     * Starts equal to colSpan in initialize() and afterwards changes only through setRealColSpan,
     * so the two spans can differ once a caller adjusts one of them.
     */
    private int realColSpan;

    private int width;

    private String value;

    private String id;

    private String textAlign;

    private String style;

    private Hashtable styleHash;

    private boolean hidden;

    /**
     * Initialised to "" so the getter returns an empty string rather than null for cells built
     * with the span, width and value constructor.
     */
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

    private int x;

    private int y; // 실제 그리드 좌표 y

    /**
     * Turned false only when inputType is "expression"; nothing in this class sets it back to
     * true.
     */
    private boolean realDataColumn = true; // expression 등의 컬럼 존재 여부

    private int colIndex;

    private String excelLabel;

    public CellInfo(Element cellElem) {
        this.cellElement = cellElem;
        initialize();
    }

    /**
     * Leaves cellElement and styleHash null and most string fields null, so getStyle(String) and
     * initialize() need an element set first.
     */
    public CellInfo(int rowSpan, int colSpan, int width, String value) {
        this.rowSpan = rowSpan;
        this.colSpan = colSpan;
        this.width = width;
        this.value = value;
    }

    /**
     * Needs cellElement to be non-null; calling it again after setCellElement reloads every
     * attribute field and rebuilds the style table.
     */
    public void initialize() {
        this.rowSpan = getPropertyIntValue("rowSpan", 1);
        this.colSpan = getPropertyIntValue("colSpan", 1);
        this.realColSpan = colSpan;
        this.width = getPropertyIntValue("width", 60);
        this.value = getPropertyStringValue("value", "");

        // The col_id attribute wins; the id attribute is used only when col_id is missing or
        // empty.
        this.id = getPropertyStringValue("col_id", "");

        if (this.id.equals("")) {
            String col_id = getPropertyStringValue("id", "");
            this.id = col_id;
        }

        this.textAlign = getPropertyStringValue("textAlign", "");
        this.style = getPropertyStringValue("style", "");
        this.hidden = getPropertyBooleanValue("hidden", false);
        this.colMerge = getPropertyBooleanValue("colMerge", false);
        this.backgroundColor = getPropertyStringValue("backgroundColor", "");

        this.inputType = getPropertyStringValue("inputType", "");
        this.dataType = getPropertyStringValue("dataType", "");
        this.ioFormat = getPropertyStringValue("ioFormat", "");
        this.displayFormat = getPropertyStringValue("displayFormat", "");
        // Checkbox-style defaults: a cell with no attributes gets valueType "boolean", trueValue
        // "true" and falseValue "false".
        this.valueType = getPropertyStringValue("valueType", "boolean");
        this.trueValue = getPropertyStringValue("trueValue", "true");
        this.falseValue = getPropertyStringValue("falseValue", "false");
        this.expression = getPropertyStringValue("expression", "");

        if ("expression".equals(inputType)) {
            realDataColumn = false;
        }

        this.excelLabel = getPropertyStringValue("excelLabel", "");
        initStyleHash();
    }

    /**
     * Example: "Color: Red; ;width:10px;bad;:x" gives {color=Red, width=10px}. Blank parts are
     * dropped, "bad" has no colon and ":x" has an empty name. Names are lowercased while values
     * keep their case, and a repeated name keeps its last value.
     */
    private void initStyleHash() {
        styleHash = new Hashtable();

        String[] styleArr = style.split(";");
        for (int i = 0; i < styleArr.length; i++) {
            String oneStyle = styleArr[i];
            oneStyle = oneStyle.trim();
            if (!oneStyle.equals("")) {
                int len = oneStyle.length();
                int pos = oneStyle.indexOf(":");
                String name = "", value = "";

                if (pos > 0) {
                    name = oneStyle.substring(0, pos).trim().toLowerCase();
                    // Always true because indexOf returns a position below the length, so "color:"
                    // stores an empty value rather than skipping the entry.
                    if (len - 1 >= pos) {
                        value = oneStyle.substring(pos + 1).trim();
                    }
                    styleHash.put(name, value);
                }
            }
        }
    }

    /**
     * The lookup name is lowercased to match the keys stored by initStyleHash, and an absent name
     * yields "" instead of null.
     */
    public String getStyle(String name) {
        name = name.toLowerCase();
        String value = null;

        value = (String) styleHash.get(name);
        value = (value == null) ? "" : value;

        return value;
    }

    /**
     * Only the exact text "true" gives true. An attribute of "TRUE" or "yes" yields false even
     * when the default is true, because the default applies only to a missing or empty attribute.
     */
    private boolean getPropertyBooleanValue(String property, boolean defaultValue) {
        boolean retValue = false;

        String retStr = cellElement.getAttribute(property);
        if (retStr == null || retStr.equals("")) {
            retStr = defaultValue + "";
        }

        if ("true".equals(retStr)) {
            retValue = true;
        }

        return retValue;
    }

    private String getPropertyStringValue(String property, String defaultValue) {
        String retValue = cellElement.getAttribute(property);
        // The standard DOM getAttribute returns "" for an absent attribute, so the empty check is
        // what normally triggers the default.
        if (retValue == null || retValue.equals("")) {
            retValue = defaultValue;
        }
        return retValue;
    }

    /**
     * Text that does not parse as an int falls back to the default through the catch. For example,
     * width="60px" throws NumberFormatException and the width becomes 60.
     */
    private int getPropertyIntValue(String property, int defaultValue) {
        int retValue = defaultValue;

        try {
            String retStr = cellElement.getAttribute(property);
            if (retStr == null || retStr.equals("")) {
                retStr = defaultValue + "";
            }
            retValue = Integer.parseInt(retStr);
        } catch (Exception e) {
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

    /**
     * Does not touch realColSpan, which keeps the value copied in initialize() or set through
     * setRealColSpan.
     */
    public void setColSpan(int colSpan) {
        this.colSpan = colSpan;
    }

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

    /**
     * Replaces only the raw string; the table read by getStyle(String) stays as initStyleHash last
     * built it until initialize() runs again.
     */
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

    /**
     * Returns false for expression-input cells, whose values come from an expression rather than a
     * data column.
     */
    public boolean getRealDataColumn() {
        return realDataColumn;
    }

    /**
     * Never filled from element attributes; holds whatever index the caller assigns.
     */
    public void setColIndex(int colIndex) {
        this.colIndex = colIndex;
    }

    public int getColIndex() {
        return this.colIndex;
    }

    public String getExcelLabel() {
        return excelLabel;
    }
}
