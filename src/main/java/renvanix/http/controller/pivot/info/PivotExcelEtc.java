/*
 * Holds one pivot cell's sheet position, its row and column span, its text and its styling. Each
 * value is read once from a JSON object in the constructor and afterwards only exposed through
 * getters; PivotExcelInfo builds one of these for each element of its "infoArr" array.
 */
package renvanix.http.controller.pivot.info;

import org.json.simple.JSONObject;

public class PivotExcelEtc {

    // fields
    private int rowIndex = 0;
    private int colIndex = 0;
    private int rowSpan = 1;
    private int colSpan = 1;
    private String text = "";
    private String textAlign = "";
    private String fontSize = "";
    private String fontName = "";
    private String color = "";
    private String fontWeight = "";
    private String drawBorder = "";
    private String wordWrap = "";
    private String bgColor = "";

    /**
     * Leaves every field at its declared default: position 0,0, span 1x1 and empty strings.
     */
    public PivotExcelEtc() throws Exception {
    }

    public PivotExcelEtc(JSONObject infoArrObject) throws Exception {
        try {
            // A missing key makes toString throw NullPointerException, and a non-integer such as
            // "2.5" throws NumberFormatException; both are caught and the index falls back to 0.
            // json-simple yields whole numbers as Long, so 3 arrives as "3" and parses to 3.
            rowIndex = Integer.parseInt(infoArrObject.get("rowIndex").toString());
        } catch (Exception e) {
            rowIndex = 0;
        }
        try {
            colIndex = Integer.parseInt(infoArrObject.get("colIndex").toString());
        } catch (Exception e) {
            colIndex = 0;
        }
        try {
            rowSpan = Integer.parseInt(infoArrObject.get("rowSpan").toString());
        } catch (Exception e) {
            colSpan = 1;
        }
        try {
            colSpan = Integer.parseInt(infoArrObject.get("colSpan").toString());
        } catch (Exception e) {
            colSpan = 1;
        }
        // A missing key gives null here, replacing the empty-string default, and a non-string
        // value throws ClassCastException out of the constructor.
        text = (String) infoArrObject.get("text"); 
        textAlign = (String) infoArrObject.get("textAlign"); 
        fontSize = (String) infoArrObject.get("fontSize"); 
        fontName = (String) infoArrObject.get("fontName");
        color = (String) infoArrObject.get("color");
        fontWeight= (String) infoArrObject.get("fontWeight");
        drawBorder = (String) infoArrObject.get("drawBorder"); 
        wordWrap = (String) infoArrObject.get("wordWrap");
        bgColor = (String) infoArrObject.get("bgColor"); 
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public int getColIndex() {
        return colIndex;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public int getColSpan() {
        return colSpan;
    }

    public String getText() {
        return text;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public String getFontSize() {
        return fontSize;
    }

    public String getFontName() {
        return fontName;
    }

    public String getColor() {
        return color;
    }

    public String getFontWeight() {
        return fontWeight;
    }

    public String getDrawBorder() {
        return drawBorder;
    }

    public String getWordWrap() {
        return wordWrap;
    }

    public String getBgColor() {
        return bgColor;
    }
}
