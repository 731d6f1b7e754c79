package renvanix.http.controller.grid.excel.write;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import renvanix.logging.util.LogUtil;

public class ExcelDocument {

    private Workbook workbook = null;
    private Sheet workingSheet = null;
    private CellStyle cellStyle = null;

    private String sheetName = "01";
    private CellStyle cellHeadStyle = null;
    private CellStyle cellBodyStyle = null;
    private Hashtable<String, String> usedCol = null;
    private GridXmlInfo  gridXmlInfo;
    private int maxExcelRowSize = 1000000;
    private int lastSheetIndex = 0;
    private Hashtable<String, CellStyle>     userCellStyle = null;
    private Hashtable<String, CellStyle>     noneUserCellStyle = null;
    private int xlsxFlag = 0;
    private boolean isSXSSWorkbook = false;

    private boolean applyStyle(CellStyle cs, String style, String sep, int i, int j, String type){
        Object   o = null;
        XSSFFont xfont = null;
        String[] styleValue = null;
        boolean applyStyle = false;
        boolean applyBackgroundColor = false;
        String[] styleStr = style.split(sep);
        boolean isFontFamily = false;

        for (int l=0;l<styleStr.length;l++){
            styleValue = styleStr[l].split(":", 2);
            styleValue[0] = styleValue[0].trim();
            if ((styleValue[0].length() != 0) && (styleValue.length == 2)){
                styleValue[1] = styleValue[1].trim();
            }

            if (styleValue[0].toLowerCase().equals("background-color")){
                String bgColor = "";
                if (styleValue[1].toLowerCase().indexOf("rgb(") > -1){
                    // An rgb(r, g, b) value is split apart by the ';' or ',' separator, so the
                    // green and blue parts sit in the next two tokens; they are joined back and
                    // the loop skips them, which needs both tokens present or the index runs past
                    // the array.
                    bgColor = styleValue[1] + "," + styleStr[l+1] + "," + styleStr[l+2];
                    l += 2;
                }else{
                    bgColor = styleValue[1];
                }

                if (bgColor.equals("")) bgColor = "WHITE";
                setCellBackground(cs, bgColor);
                applyBackgroundColor = true;
                applyStyle = true;
            }
            if (styleValue[0].toLowerCase().equals("text-align")){
                String textAlign = styleValue[1].toLowerCase();
                HorizontalAlignment nTextAlign = HorizontalAlignment.CENTER;

                if (textAlign.equals("center")){
                    nTextAlign = HorizontalAlignment.CENTER;
                }else if (textAlign.equals("left")){
                    nTextAlign = HorizontalAlignment.LEFT;
                }else if (textAlign.equals("right")){
                    nTextAlign = HorizontalAlignment.RIGHT;
                }
                cs.setAlignment(nTextAlign);
                applyStyle = true;
            }

            if (styleValue[0].toLowerCase().equals("font-size") ||
                styleValue[0].toLowerCase().equals("font-weight") ||
                styleValue[0].toLowerCase().equals("color") ||
                styleValue[0].toLowerCase().equals("font-family") ||
                styleValue[0].toLowerCase().equals("font-style") ||
                styleValue[0].toLowerCase().equals("text-decoration")){
                // one font is created lazily and shared by all font properties of the style
                if (o == null){
                	if (xlsxFlag == 1){
                	    o = xfont = (XSSFFont) workbook.createFont();
                	}
                	else
                	{
                		o = workbook.createFont();
                	}
                }
                // A non-empty grid-level font size for the section overrides the size given in the
                // style string; "12px" parses as 12 points after "px" is removed.
                if (styleValue[0].toLowerCase().equals("font-size")){
                    if (type.equals("header") && !gridXmlInfo.getHeaderFontSize().equals("")){
                        styleValue[1] = gridXmlInfo.getHeaderFontSize();
                    }else if (type.equals("body") && !gridXmlInfo.getBodyFontSize().equals("")){
                        styleValue[1] = gridXmlInfo.getBodyFontSize();
                    }else if (type.equals("subtotal") && !gridXmlInfo.getSubTotalFontSize().equals("")){
                        styleValue[1] = gridXmlInfo.getSubTotalFontSize();
                    }else if (type.equals("footer") && !gridXmlInfo.getFooterFontSize().equals("")){
                        styleValue[1] = gridXmlInfo.getFooterFontSize();
                    }

                    // The value must be a plain integer once "px" is removed; "12.5px" or an empty
                    // value makes parseInt throw.
                    int fontsize = Integer.parseInt(styleValue[1].replaceAll("px",""),10);
                    ((Font)o).setFontHeightInPoints((short)fontsize);
                    applyStyle = true;
                }else if (styleValue[0].toLowerCase().equals("font-weight")){
                    if (styleValue[1].toLowerCase().equals("bold")){
                        ((Font)o).setBold(true);
                    }
                    applyStyle = true;
                }else if (styleValue[0].toLowerCase().equals("color")){
                    if (type.equals("header") && !gridXmlInfo.getHeaderFontColor().equals("")){
                        styleValue[1] = gridXmlInfo.getHeaderFontColor();
                    }
                    if (xlsxFlag == 1){
                        if (styleValue[1].indexOf("#") == 0){
                        	xfont.setColor(getXSSFFontColor(styleValue[1].toUpperCase()));
                        }else
                        if (styleValue[1].toLowerCase().indexOf("rgb(") > -1){
                            // The rgb(...) value spans three tokens: "rgb(12" gives "12", the next
                            // token gives the green part, and the third loses its ")", so "rgb(12,
                            // 34, 56)" yields "12", "34" and "56".
                            String rgb1 = styleValue[1].replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "");
                            String rgb2 = styleStr[l+1].replaceAll(" ", "");
                            String rgb3 = styleStr[l+2].replaceAll("\\)", "").replaceAll(" ", "");
                            l += 2;

                            String[] rgbcolor = new String[3];
                            rgbcolor[0] = rgb1;
                            rgbcolor[1] = rgb2;
                            rgbcolor[2] = rgb3;

                            String rgb = getRGBString(rgbcolor);
                            xfont.setColor(getXSSFFontColor(rgb));
                        }else{
                        	xfont.setColor(getColor(styleValue[1].toUpperCase(), 8));
                        }
                        cs.setFont((Font)o);
                    }
                    else
                    {
                        // Same three-token rgb handling as the xlsx branch, with the result given
                        // to getColor for the older format's indexed colours.
                        if (styleValue[1].toLowerCase().indexOf("rgb(") > -1){
                            String rgb1 = styleValue[1].replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "");
                            String rgb2 = styleStr[l+1].replaceAll(" ", "");
                            String rgb3 = styleStr[l+2].replaceAll("\\)", "").replaceAll(" ", "");
                            l += 2;

                            String[] rgbcolor = new String[3];
                            rgbcolor[0] = rgb1;
                            rgbcolor[1] = rgb2;
                            rgbcolor[2] = rgb3;

                            String rgb = getRGBString(rgbcolor);
                            ((Font)o).setColor(getColor(rgb, 8));
                        }else{
                            ((Font)o).setColor(getColor(styleValue[1].toUpperCase(), 8));
                        }
                    }
                    applyStyle = true;
                }else if (styleValue[0].toLowerCase().equals("font-family")){
                    if (type.equals("header") && !gridXmlInfo.getHeaderFontName().equals("")){
                        styleValue[1] = gridXmlInfo.getHeaderFontName();
                    }
                    // Only the first family of a list is kept, so "Arial, sans-serif" becomes
                    // "Arial".
                    if (styleValue[1].indexOf(",") > -1){
                        String[] fontArr = styleValue[1].split(",");
                        styleValue[1] = fontArr[0].trim();
                    }
                    styleValue[1] = unicodeTochar(styleValue[1]);
                    ((Font)o).setFontName(styleValue[1].replaceAll("\\\\", ""));
                    isFontFamily = true;
                }else if (styleValue[0].toLowerCase().equals("font-style")){
                    if (styleValue[1].toLowerCase().equals("italic")){
                        ((Font)o).setItalic(true);
                    }
                }else if (styleValue[0].toLowerCase().equals("text-decoration")){
                    if (styleValue[1].toLowerCase().equals("underline")){
                        ((Font)o).setUnderline(new Byte("1"));
                    }else if (styleValue[1].toLowerCase().equals("line-through")){
                        ((Font)o).setStrikeout(true);
                    }
                }
            }

        }
        // A font is always created so the section's grid-level size and name can be applied even
        // when the style string set no font property.
        if (o == null)
        {
        	if (xlsxFlag == 1){
        	    o = xfont = (XSSFFont) workbook.createFont();
        	}
        	else
        	{
        		o = workbook.createFont();
        	}        	
        }
        // Grid-level section fonts are applied after the style string, so a non-empty grid size or
        // name wins over the style's own values.
        if (type.equals("body")){
            setWQFont(cs, (Font)o,gridXmlInfo.getBodyFontSize(),gridXmlInfo.getBodyFontName(),gridXmlInfo.getBodyFontColor());
        }else if (type.equals("header")){
            setWQFont(cs, (Font)o,gridXmlInfo.getHeaderFontSize(),gridXmlInfo.getHeaderFontName(),gridXmlInfo.getHeaderFontColor());
        }else if (type.equals("subtotal")){
            setWQFont(cs, (Font)o,gridXmlInfo.getSubTotalFontSize(),gridXmlInfo.getSubTotalFontName(),gridXmlInfo.getSubTotalFontColor());
        }else if (type.equals("footer")){
            setWQFont(cs, (Font)o,gridXmlInfo.getFooterFontSize(),gridXmlInfo.getFooterFontName(),gridXmlInfo.getFooterFontColor());
        }

        // Row striping applies only to body-like calls with real indices (i and j not -1) and only
        // when the style had no explicit background.
        if (!applyBackgroundColor && i != -1 && j != -1){
            String cellBackgroundColor = "WHITE";

            if (!gridXmlInfo.getOddRowBgColor().equals("") ||
                !gridXmlInfo.getEvenRowBgColor().equals("")){
                // Row indices count from zero, so i = 0 is the first, odd-numbered row and takes
                // the odd-row colour.
                if ( ((i + 1)%2) == 1){
                    if (!gridXmlInfo.getOddRowBgColor().equals("")){
                        cellBackgroundColor = gridXmlInfo.getOddRowBgColor();
                    }
                }else{
                    if (!gridXmlInfo.getEvenRowBgColor().equals("")){
                        cellBackgroundColor = gridXmlInfo.getEvenRowBgColor();
                    }
                }
            }

            // WHITE is treated as "no fill", so neither an unset striping colour nor an explicit
            // WHITE sets a background.
            if (!cellBackgroundColor.equals("WHITE")){
                setCellBackground(cs, cellBackgroundColor);
            }
        }

        return applyStyle;
    }
    
    private void setWQFont(CellStyle cs, Font font, String fontSize,String fontName,String fontColor){
        int fontsize  = 10;
        boolean fontSet = false;

        // An empty size keeps the font's current height; the local default of 10 is only a
        // starting value for parsing.
        if (!fontSize.equals("")){
            fontsize = Integer.parseInt(fontSize.replaceAll("px",""),10);
            font.setFontHeightInPoints((short)fontsize);
            fontSet = true;
        }

        if (!fontName.equals("")){
            font.setFontName(fontName);
            fontSet = true;
        }
        if (font != null){
        	cs.setFont((Font)font);
        }
        
    }

    private void setCellHeaderStyle(Cell cell, CellInfo cellInfo, HorizontalAlignment halign, VerticalAlignment valign, int i, int j, String cellData){
        CellStyle cs = null;
        String cellType = cellInfo.getDataType();
        if (!cellInfo.getExcelCellType().equals("")) cellType = cellInfo.getExcelCellType();
        String formatStr = cellInfo.getDisplayFormat();
        String excelFormat  = cellInfo.getExcelFormat();

        if( !excelFormat.equals("") ){
            formatStr = excelFormat;
        } else if(gridXmlInfo.getDecimal().equals("auto")&&(cellType.equals("number")||cellType.equals("bigDecimal"))){
                formatStr = createDisplayFormat(cellData);
        }

        // Without user styles, one style per combination of header settings, alignment, type and
        // format is cached, so repeated headers share a style instead of creating a new one each
        // time.
        if (!gridXmlInfo.getUseStyle().equals("true") ){
            String styleKey = "";
            styleKey = "ID" + gridXmlInfo.getHeaderColor() + gridXmlInfo.getHeaderFontName() +gridXmlInfo.getHeaderFontSize() +gridXmlInfo.getHeaderFontColor() + halign + valign + cellType + formatStr;

            CellStyle tmpcs = noneUserCellStyle.get(styleKey);
            if (tmpcs == null){
                cs = workbook.createCellStyle();
                cs.cloneStyleFrom(this.cellHeadStyle);
                cs.setAlignment(halign);
                cs.setVerticalAlignment(valign);

                noneUserCellStyle.put(styleKey, cs);
            }else{
                cs = tmpcs;
            }
        }else{

            short shortDataFormat  =-1;

            String   headerStyle = cellInfo.getStyle();

            if (headerStyle!=null && !headerStyle.equals("")){
                if (gridXmlInfo.getSetFontSize().equals("true") && !gridXmlInfo.getHeaderFontSize().equals("")){
                   // With setFontSize on, any font-size in the header style is removed and the
                   // grid header size appended, so the header size always applies.
                   headerStyle = headerStyle.replaceAll("[;]*\\s*font-size\\s*:\\s*\\d*\\s*[px]*","");
                   headerStyle += "font-size:" + gridXmlInfo.getHeaderFontSize() + ";";
                }

                // Commas are dropped from the cache key, and the cell type and format are appended
                // so columns with the same style but different formats get separate styles.
                String csKey = headerStyle.replaceAll(",","");
				if (gridXmlInfo.getSetFontSize().equals("true") && !gridXmlInfo.getHeaderFontSize().equals("")){
					csKey = csKey + "font-size:" + gridXmlInfo.getHeaderFontSize();
				}

                csKey = csKey + cellType + formatStr;
                CellStyle tmpcs = userCellStyle.get(csKey);
                if (tmpcs == null){
                    cs = getExcelCellStyle(csKey, headerStyle,cellHeadStyle, halign, valign,shortDataFormat);
                    applyStyle(cs,headerStyle, ";", "header");

                    // When no new style is returned, the shared header style is changed in place,
                    // which affects every cell that already uses it.
                    if (cs != null){
                        if(userCellStyle.get(csKey) == null){
    	                    userCellStyle.put(csKey,cs);
    	                }
                    }else{
                        cs = cellHeadStyle;
                        cs.setVerticalAlignment(valign);
                        if (shortDataFormat!=-1){
                            cs.setDataFormat(shortDataFormat);
                        }
                    }
                }else{
                    cs = tmpcs;
                }
            }else{
                // Headers without a style share cellHeadStyle and are always centred; changes here
                // reach all such headers.
                cs = cellHeadStyle;
                cs.setVerticalAlignment(valign);
                if (shortDataFormat!=-1){
                    cs.setDataFormat(shortDataFormat);
                }
                cs.setAlignment(HorizontalAlignment.CENTER);
            }
            // text columns keep the text ("@") data format
            if (gridXmlInfo.getUseDataFormat().equals("true") && "text".equals(cellInfo.getDataType())){
                cs.setDataFormat(HSSFDataFormat.getBuiltinFormat("@"));
            }

        }
        // setCellType runs after the style is chosen, so it may set the data format on a cached,
        // shared style.
        if(gridXmlInfo.getUseHeaderDataFormat().equals("true")){
            setCellType(cs, cellInfo, cellData);
        }
        cell.setCellStyle(cs);
    }

    /**
     * Applies the group-by style of the given depth to a cell.
     */
    private void setCellGroupByStyle(Cell cell, CellInfo cellInfo, HorizontalAlignment halign1,VerticalAlignment valign, int depth){
        CellStyle cs = null;
        short shortDataFormat = 1 ;
        HorizontalAlignment halign = cellInfo.getCellTextAlign();

        Hashtable<String, String> hash = gridXmlInfo.getExcelStyle();
        String cellStyle = hash.get("DEPTH" + depth);

        // The column's alignment is put first so a text-align inside the depth style, read later,
        // overrides it.
        if(halign == HorizontalAlignment.CENTER){
            cellStyle = "text-align:center;" + cellStyle;
        } else if(halign == HorizontalAlignment.LEFT){
            cellStyle = "text-align:left;" + cellStyle;
        } else if(halign == HorizontalAlignment.RIGHT){
            cellStyle = "text-align:right;" + cellStyle;
        }

        // deeper levels than configured colours reuse the last colour
        if (gridXmlInfo.getGroupbyColor() !=null && gridXmlInfo.getGroupbyColor().length >0){
            int colorLen = gridXmlInfo.getGroupbyColor().length-1;
            int colorIdx = depth;
            if (depth >= colorLen)colorIdx= colorLen;
            cellStyle += "background-color:" + gridXmlInfo.getGroupbyColor()[colorIdx]+";";
        }
        if (gridXmlInfo.getGroupbyFontName().length() >0){
            cellStyle += "font-family:" + gridXmlInfo.getGroupbyFontName()+";";
        }
        if (gridXmlInfo.getGroupbyFontSize().length() >0){
            cellStyle += "font-size:" + gridXmlInfo.getGroupbyFontSize()+";";
        }
        if (gridXmlInfo.getGroupbyFontColor().length() >0){
            cellStyle += "color:" + gridXmlInfo.getGroupbyFontColor()+";";
        }

        String csKey = cellStyle;
        // The data format is fixed at 1, so the key differs from other cached styles only by the
        // style text.
        csKey = csKey + "format:"+shortDataFormat;

        CellStyle tmpcs = userCellStyle.get(csKey);
        if (tmpcs == null){
            cs = getExcelCellStyle(csKey,cellStyle, cellBodyStyle, halign,valign,shortDataFormat);
            applyStyle(cs,cellStyle, ";", "group");
            // text columns keep the text ("@") data format
            if (gridXmlInfo.getUseDataFormat().equals("true") && "text".equals(cellInfo.getDataType())){
                cs.setDataFormat(HSSFDataFormat.getBuiltinFormat("@"));
            }

            if (cs != null){
                if(userCellStyle.get(csKey) == null){
                    userCellStyle.put(csKey,cs);
                }
            }
        }else{
            cs = tmpcs;
        }
        cell.setCellStyle(cs);
    }

    /**
     * Sets a new font with the given name, size, colour and weight on the cell style.
     */
    private void setFontStyle(CellStyle cs, String fontName, String fontSize, String fontColor, String bold){
        Font font = null;
        XSSFFont xfont = null;
        Object o = null;
        if (xlsxFlag == 1)
            o = xfont = (XSSFFont) this.workbook.createFont();
        else
            o = this.workbook.createFont();
            
        if(!fontName.equals("")){
            ((Font)o).setFontName(fontName);
        }
        if(!fontSize.equals("")){
            int nFontSize = Integer.parseInt(fontSize);
            ((Font)o).setFontHeightInPoints((short)nFontSize);
        }
        if(!fontColor.equals("")){
            if (xlsxFlag == 1){
                if(fontColor.indexOf("#") == 0){
                	xfont.setColor(getXSSFColor(fontColor.toUpperCase()));
                }else{
                	xfont.setColor(getColor(fontColor.toUpperCase(),8));
                }
            }
            else
            {
            	((Font)o).setColor(getColor(fontColor.toUpperCase(),8));
            }
        }
        if (bold.equals("true")){
            ((Font)o).setBold(true);
        }
        cs.setFont((Font)o);
    	
    }

    /**
     * Sets the fill colour of the shared cell style and applies it to the cell.
     */
    private void setCellColor(Cell cell, String color){
        // xlsx styles accept full colours, while the older format is limited to indexed palette
        // colours.
        if (xlsxFlag == 1){
            if (color.indexOf("#") == 0){
                ((XSSFCellStyle) cellStyle).setFillForegroundColor(getXSSFColor(color.toUpperCase()));
            }else{
                ((XSSFCellStyle) cellStyle).setFillForegroundColor(getColor(color.toUpperCase(), 8));
            }
        }
        else
        {
    		// This changes the single shared cellStyle, so every cell that was given it takes the
    		// new colour too.
    		cellStyle.setFillForegroundColor(getColor(color,15));
        }
        cell.setCellStyle(cellStyle);
    }

    /**
     * Returns the row at the index, creating it if needed; rows beyond
     * maxExcelRowSize go to a follow-on sheet.
     */
    private Row getRow(int index){
        Sheet sheet = getWorkingSheet();
        // With maxExcelRowSize 1000000, index 1500000 gives sheetIndex 1 and local row 500000.
        int sheetIndex = Math.abs(index/maxExcelRowSize);
        if (sheetIndex >0){
            sheet = getWorkingSheet(sheetIndex);
            index = index - (maxExcelRowSize*sheetIndex);
        }
        Row row =   sheet.getRow(index);
        if (row == null)
            row = sheet.createRow(index);
        return row;
    }

    /**
     * Returns the cell and sets the column width the first time the column is used.
     */
    private Cell getCell(Row row, int index,int width){
        Cell cell = getCell(row,index);
        // Width is set only on first use of a column; later calls with a different width for the
        // same column are ignored.
        if (this.usedCol.get("COL"+index) == null){
            workingSheet.setColumnWidth(index,width);
            usedCol.put("COL"+index,"");
        }
        return cell;
    }
    private Cell getCell(Row row, int index){
        Cell cell = row.getCell(index);
        if (cell == null)
            cell = row.createCell(index);
        return cell;
    }

    private Sheet getWorkingSheet(){
        workingSheet = getSheet(sheetName);
        return workingSheet;
    }

    private Sheet getWorkingSheet(int sheetIndex){
        // The follow-on sheet name is built from lastSheetIndex, as sheetName + "_" + that value.
        workingSheet = getSheet(sheetName+"_"+lastSheetIndex);
        return workingSheet;
    }

    public void write(OutputStream os){
        try {
            // Print settings apply only to the sheet last made current by getWorkingSheet.
            PrintSetup printSetup = workingSheet.getPrintSetup();
            if (gridXmlInfo.getFitToPage().equals("true")){
                if (xlsxFlag == 1){
                    workingSheet.setFitToPage(true);
                }
                else
                {
                    workingSheet.setAutobreaks(true);
                }
                // Fit width and height must be integer strings, or parseInt throws before the
                // workbook is written.
                int fitWidth = Integer.parseInt(gridXmlInfo.getFitWidth());
                int fitHeight = Integer.parseInt(gridXmlInfo.getFitHeight());
                printSetup.setFitWidth((short)fitWidth);
                printSetup.setFitHeight((short)fitHeight);
            }
            else
            {
                // Scale is set only when fit-to-page is off and the scale is not "100".
                if (!gridXmlInfo.getExcelScale().equals("100")){
                    int scale = Integer.parseInt(gridXmlInfo.getExcelScale());
                    printSetup.setScale((short)scale);
                }
            }

            String sPageSize = gridXmlInfo.getPageSize();
            // These are the paper size codes used by the spreadsheet print setup; unknown sizes
            // fall back to A4 (9).
            int nPageSize = 9;

            if (sPageSize.equals("A4")){
                nPageSize = 9;
            }else if (sPageSize.equals("A3")){
                nPageSize = 8;
            }else if (sPageSize.equals("A5")){
                nPageSize = 11;
            }else if (sPageSize.equals("B4")){
                nPageSize = 12;
            }

            printSetup.setPaperSize((short)nPageSize);
            if (gridXmlInfo.getlandScape().equals("true")){
                printSetup.setLandscape(true);
            }

        	// A failure while clearing properties is logged only and does not stop the workbook
        	// from being written.
        	try {
        		// clear the author and application document properties
	            if (xlsxFlag == 1){
	            	// A streaming workbook keeps its properties on the wrapped XSSFWorkbook, so it
	            	// must be reached through getXSSFWorkbook.
	            	if (isSXSSWorkbook){
		            	((SXSSFWorkbook)workbook).getXSSFWorkbook().getProperties().getCoreProperties().setCreator("");
		            	((SXSSFWorkbook)workbook).getXSSFWorkbook().getProperties().getExtendedProperties().getUnderlyingProperties().setApplication("");	            		
	            	}
	            	else
	            	{
		            	((XSSFWorkbook)workbook).getProperties().getCoreProperties().setCreator("");
		            	((XSSFWorkbook)workbook).getProperties().getExtendedProperties().getUnderlyingProperties().setApplication("");	            		
	            	}
	            }
	            else
	            {
	            	((HSSFWorkbook)workbook).getSummaryInformation().setAuthor("");
	            	((HSSFWorkbook)workbook).getSummaryInformation().setApplicationName("");
	            }
        	}
        	catch (Exception e) {
        		LogUtil.fine("Exception Occurred during Author, Application defined.");
        	}

            // The stream is not closed here; closing it stays with the caller.
            workbook.write(os);

        } catch (IOException e) {
            // Write errors are printed only and not rethrown, so callers cannot tell a failed
            // write from a successful one.
            e.printStackTrace();
        }
    }
}
