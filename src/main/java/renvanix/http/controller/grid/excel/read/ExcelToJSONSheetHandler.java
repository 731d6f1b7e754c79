/*
 * Converts one xlsx sheet, read as SAX events, into JSON-style rows of quoted strings written to a
 * byte buffer. startElement reads each cell's column from its reference and picks a value type
 * from its attributes. characters gathers the text of v, t and inlineStr elements, and endElement
 * turns that text into a display string stored by column index for the current row. When a row
 * closes, its cells are escaped and appended as ["a","b"], with a comma before every row after the
 * first. The type, format and text fields are shared from one callback to the next, so they only
 * hold while SAX calls run in document order.
 */
package renvanix.http.controller.grid.excel.read;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Hashtable;

import org.apache.poi.ss.usermodel.BuiltinFormats;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.xssf.model.SharedStrings;
import org.apache.poi.xssf.model.StylesTable;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFRichTextString;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import renvanix.RenvaNixConfig;
import renvanix.upload.MultiPartResolver;

/**
 * See org.xml.sax.helpers.DefaultHandler javadocs
 */
public class ExcelToJSONSheetHandler extends DefaultHandler {
    /**
     * Type codes set in startElement and switched on in endElement; they only need to be distinct.
     */
    private final int BOOL = 1;
    private final int ERROR = 2;
    private final int INLINESTR = 3;
    private final int SSTINDEX = 4;
    private final int FORMULA = 5;
    private final int NUMBER = 6;
    private final int EMPTY = 7;
    
    /**
     * Reset for every c element; an unstyled cell with no t attribute is read as a number.
     */
    private int dataType = NUMBER;

    private SharedStrings sst;
    private StylesTable stylesTable;
    
    private SimpleGridRequestInfo reqInfo;

    private ByteArrayOutputStream os;
    private GridPartInfo body;

    private int rowCount = 0;
    private int colCount = 0;
    private String lastContents;
    private String dimension = "";
    private StringBuffer excelbuffer = null;

    private boolean vOpen = false;  // inside a v, t or inlineStr element

    private String formatString = "";
    private short formatIndex;
    /**
     * Optional fraction digits appended after "#." for excelPlace: 13 by default plus the
     * configured count, e.g. config "2" gives 15. The '#' digits drop trailing zeros, so 2.50
     * formats as "2.5" and 7.0 as "7".
     */
    private String decimalFormat = "#############";

    private DecimalFormat excelPlace = null;

    private DataFormatter formatter; 
    
    private Hashtable colIdxHash = null;
    /**
     * Column index to cell text for the row being read; cleared at every row end.
     */
    private Hashtable oneRowHash = null;
    
    private int currentIdx = -1;
    
    private int startRowIndex=0;
    
    private int start = 0;
    
    private boolean dataRefine = true;
    
    private String rowComma="";
    
    private OutputStream ops=null;
    
    private long nMaxCellCnt = 0;
    private long nMaxRowCnt = 0;
    /**
     * Rows already read before this handler, so the row limit spans earlier reads, not just this
     * sheet.
     */
    private long totalCnt = 0;
    
    private boolean isFirst = true;
    private int oneRowColumnLen = 0;
    
    public ExcelToJSONSheetHandler(SharedStrings sst, StylesTable stylestable, SimpleGridRequestInfo req, long maxRowCount,  long totalReadCnt, ByteArrayOutputStream baos, OutputStream ots) {
        this.sst = sst;
        this.stylesTable = stylestable;
        formatter = new DataFormatter();
        
        // An empty setting adds no digits; a non-numeric one makes Integer.parseInt throw out of
        // the constructor.
        String saxDecimal = RenvaNixConfig.getInstance().getExcelUploadSAXDecimal();
        if(!saxDecimal.equals("")){
        	int decimalCnt = Integer.parseInt(saxDecimal);
        	for(int i=0;i<decimalCnt;i++){
        		decimalFormat += "#";
        	}
        }
        
        colIdxHash = new Hashtable();
        oneRowHash = new Hashtable();

        // Decimal Format
        excelPlace = new DecimalFormat("#." + decimalFormat);

        startRowIndex = req.getGridStartRow();
        if(req.getHeader()){
        	start = req.getHeaderRows();
        }
        
        // First data row after any header, e.g. grid start 2 with 1 header row gives 3.
        start = startRowIndex+start;
        
        reqInfo = req;
        os = baos;
        ops = ots;
        
        if(RenvaNixConfig.getInstance().getDataRefine().equals("false")) {
            dataRefine = false;
        }
        
        String sMaxRowCnt = RenvaNixConfig.getInstance().getMaxRowCount();
        
        // An explicit limit wins; otherwise the config value is used, 1000 if it doesn't parse,
        // and 0 if it is empty, which turns the row check off.
        if(maxRowCount != 0){
        	nMaxRowCnt =maxRowCount; 
        }else {
        	if(!sMaxRowCnt.equals("")) {
        		try {
        			nMaxRowCnt = Integer.parseInt(sMaxRowCnt);
        		}catch(Exception e){
        			nMaxRowCnt=1000;
        		}
        	}
        }
        
        String sMaxCellCnt = RenvaNixConfig.getInstance().getMaxCellCount();
        
            // Same fallback as the row limit: unparseable gives 1000, empty leaves 0.
            if(!sMaxCellCnt.equals("")) {
        		try {
        			nMaxCellCnt = Integer.parseInt(sMaxCellCnt);
                    
        		}catch(Exception e){
        			nMaxCellCnt=1000;
        			
        		}
        	}
        
        totalCnt = totalReadCnt;
    }

    public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        try {

            // Opens text capture; since lastContents is cleared at the end of this method, an
            // element's text starts empty.
            if ("inlineStr".equals(name) || "v".equals(name) || "t".equals(name)) {
                vOpen = true;
            } else if ("c".equals(name)) {  // c => cell
                String r = attributes.getValue("r");
                // Zero-based column from the cell reference, e.g. "B3" gives 1.
                currentIdx = getColumnIdx(r);
                
                String cellType = attributes.getValue("t");
                String cellStyleStr = attributes.getValue("s");
                
                if ( cellType==null && cellStyleStr == null ) {
                	dataType = NUMBER;
                } else if ( "b".equals(cellType)) {
                	dataType = BOOL;
                } else if ("e".equals(cellType)) {
                	dataType = ERROR;
                } else if ("inlineStr".equals(cellType)) {
                	dataType = INLINESTR;
                } else if ("s".equals(cellType)) {
                	dataType = SSTINDEX;
                }	else if ("str".equals(cellType)) {
                	dataType = FORMULA;	
                } else if (cellStyleStr != null) {  
                     int styleIndex = Integer.parseInt(cellStyleStr);
                    XSSFCellStyle style = stylesTable.getStyleAt(styleIndex);
                    formatIndex = style.getDataFormat();

                    formatString = style.getDataFormatString();

                    // Styles with no format string fall back to POI's built-in format for that
                    // index.
                    if (formatString == null) formatString =
                            BuiltinFormats.getBuiltinFormat(formatIndex);
                    dataType = NUMBER;
                } else {
                    dataType = NUMBER;
                }
            } else if (name.equals("dimension")) {
               dimension = attributes.getValue("ref");
            }
        } catch(Exception e) {
           // A missing r attribute or a bad style index lands here; only the stack trace array is
           // printed and parsing goes on.
           System.out.println(e.getStackTrace());
        }
        lastContents = "";
    }
    
    public void endElement(String uri, String localName, String name) throws SAXException {
        String cellValue = null;

        if ("v".equals(name) || "t".equals(name)) {
        	switch (dataType) {
	        	case BOOL:
	        		// Booleans are stored as 0 or 1; anything whose first character isn't '0'
	        		// becomes TRUE.
	        		char first = lastContents.charAt(0);
	        		cellValue = first == '0' ? "FALSE" : "TRUE";
	        		break;

	        	case ERROR:
	        		cellValue = "";
	        		break;

	        	case FORMULA:
	        		cellValue = lastContents;
	        		break;

	        	case INLINESTR:
	        		XSSFRichTextString rtsi = new XSSFRichTextString(lastContents);
	        		cellValue = rtsi.toString();
	        		break;

	        	case SSTINDEX:
	        		try {
	        			// Text is an index into the shared strings table; a non-numeric index
	        			// yields "".
	        			int idx = Integer.parseInt(lastContents);
                        cellValue = sst.getItemAt(idx).getString();
	        		} catch (NumberFormatException ex) {
	        			cellValue = "";
	        		}
	        		break;

	        	case NUMBER:
	        		if(decimalFormat.length() >0) {
                		// A format containing yyyy, in any case, marks a date: the stored serial
                		// number is rendered through DataFormatter and double quotes are removed
                		// from the result.
                		if(formatString != null && formatString.toLowerCase().indexOf("yyyy") > -1) {
                			cellValue = formatter.formatRawCellContents(Double.parseDouble(lastContents), formatIndex, formatString);
                			
                			if(cellValue.indexOf("\"")>0){
                				cellValue=cellValue.replaceAll("\"","");
                			}
                		} else {
                			Double dbl = Double.parseDouble(lastContents);
                			cellValue = excelPlace.format(dbl);
                		}
                	} else {
                		cellValue = lastContents;
                	}

                    // Cleared so the next numeric cell does not reuse this cell's date format.
                    formatIndex = -1;
                    formatString = null;
                    break;

	        	default :
	            	cellValue = "";
	            	break;
           }
			
           
            // rowCount is 0 until the first row closes, so this counts the values in the second
            // row element parsed.
            if(rowCount == 1){
                colCount++;
            }
            
            // Line feeds are stripped when the first one is past position 0.
            if(cellValue.indexOf("\n")>0){
    			cellValue=cellValue.replaceAll("\n","");
    		}
            
            // Stored by column so cells that are sparse or out of order still land in their slot.
            oneRowHash.put(currentIdx, cellValue);
          
        } else if ("c".equals(name)) {
        	// lastContents still holds the v text when its c closes, so only a cell with no text
        	// gets "" here.
        	if(lastContents.equals("")){
        		oneRowHash.put(currentIdx, "");
        	}
        } else if ("row".equals(name)) {
        	try {
        	
        	// Checked before writing: with a limit of 1000 and totalCnt at 1000, this row end
        	// aborts the parse with the denied code.
        	if(nMaxRowCnt>0 && totalCnt >= nMaxRowCnt) {
        		throw new SAXException(MultiPartResolver.DENIED_CODE_201);
        	}	
        	
        	// The first row's cell count becomes the width every later row is padded to.
        	if(isFirst){
        		oneRowColumnLen = oneRowHash.size();
        	}
        	
            String comma = "";
            String cellData = "";
            String retData = "";
            boolean isEmpty = true;
            
            if(oneRowColumnLen >0){
	            if(oneRowColumnLen > oneRowHash.size()){
	            	// Missing columns 0 to width-1 are filled with "".
	            	for(int i=0 ; i < oneRowColumnLen ; i++){
	            		if(!oneRowHash.containsKey(i)) oneRowHash.put(i,"");
	            	}
	            }
            }
        	
           // Cells are read by column index 0 up to the highest stored index, so a gap left by a
           // skipped column comes back null and is written as "".
           for(int i=0, width=rowWidth(); i<width; i++){
            		cellData =(String) oneRowHash.get(i);
                    
            		if(cellData == null) {
                        retData = retData + comma + "\"\"";
                    } else {
                    	// isEmpty stays true only if every escaped value is "".
                    	cellData = escape(cellData);
                        if(!cellData.equals("")) isEmpty = false;

                        retData = retData + comma + "\"" + cellData + "\"";
                    }
                    comma = ",";
            	}
        
                try{
                	// A skipped empty row still counts in rowCount and totalCnt but leaves
                	// rowComma unchanged.
                	if(reqInfo.getSkipEmpty() && isEmpty){
                	}else{
                		// rowComma is "" until the first row is written and "," after, giving
                		// ["a","b"],["c","d"].
                		retData = rowComma+"["+retData+"]";
                		// Write errors are swallowed, so a failed row is silently lost.
                		os.write(retData.getBytes("UTF-8"));
                	
                		rowComma=",";
                	}
                }catch(Exception e){

                }
        	
            oneRowHash.clear();

            rowCount++;
            totalCnt++;
            isFirst = false;
        	} catch(SAXException e) {
        		throw e;
        	}

        }
        vOpen = false;

    }
    
    public void characters(char[] ch, int start, int length) throws SAXException {
        if (vOpen) {
        	// SAX may split one text node over several calls, so the pieces are appended.
        	lastContents += new String(ch, start, length);
        }
    }

    /**
     * Reads the letters of a cell reference as base 26 with A=1, then subtracts one: "AB12" gives
     * 1*26 + 2 = 28, so 27. Results are stored in colIdxHash by full reference.
     */
    public int getColumnIdx(String r) {
        int nCurrentPos = 0;
        
    	String idxStr = (String) colIdxHash.get(r);
        
        if(idxStr == null) {
	    	String pos = r.replaceAll("[0-9]","");
	    	for(int i = 0; i < pos.length(); i++) {
	            // Math.pow returns a double; the compound assignment casts the sum back to int.
	            nCurrentPos += (pos.charAt(i) - 64) * Math.pow(26, (pos.length() -i -1));
	    	}
	    	nCurrentPos =  nCurrentPos - 1;
	    	colIdxHash.put(r, nCurrentPos);
        } else {
        	nCurrentPos = Integer.parseInt(idxStr);
        }
    	
        return nCurrentPos;
    }
    
    /*replace ' " / 개행문자를 escape처리함
     */
    public String escape(String str){
    	str=str.replace("'","\\'");
    	// A double quote becomes backslash, backslash, quote.
    	str=str.replace("\"","\\\\\"");
    	str=str.replace("\n","\\n");
    	str=str.replace("\r\n","\\\\n");
    	// Slashes become \/.
    	str=str.replace("/","\\/");
    	return str;
    }

    /**
     * Width is the larger of the entry count and the highest column index + 1: keys {0,3} give
     * max(2,4) = 4.
     */
    private int rowWidth() {
        int width = oneRowHash.size();
        for (Object key : oneRowHash.keySet()) {
            int next = ((Integer) key).intValue() + 1;
            if (next > width) width = next;
        }
        return width;
    }

    private String dataRefine(String data) {
        String returnValue = "";

        // With refining on, single quotes become backticks; with it off, they are
        // backslash-escaped.
        if(dataRefine) {
            returnValue = data.replace('\'', '`');
        } else {
            returnValue = data.replace("'", "\\'");
        }

        return returnValue;
    }
    
    public ByteArrayOutputStream getWriteStream(){
    	return os;
    }
    
    public void writeStream(String str){
    	try{
    		// Appends raw text to the buffer without escaping; errors are ignored.
    		os.write(str.getBytes("UTF-8"));
    	}catch(Exception e){
    		
    	}
    }
    
    public void writeToStream(String str){
    	try{
    		// Copies everything buffered so far to the output stream; the argument is not read.
    		// Errors are ignored.
    		os.writeTo(ops);
    	}catch(Exception e){
    		
    	}
    }
    
    public OutputStream getWriteOutStream(){
    	return ops;
    }
    
    public StringBuffer getUploadData() {
    	return excelbuffer;
    }

    public int getRowCount() {
    	return rowCount;
    }

    public int getColCount() {
        return colCount;
    }

    public String getDimension() {
      return dimension;
    }
    
    /**
     * Clears the buffer with reset before closing, so anything not yet copied by writeToStream is
     * lost. oneRowHash and colIdxHash become null, so the handler can't parse again afterwards.
     */
    public void dispose() {
        this.formatIndex = -1;
        this.lastContents = "";
        this.formatString = "";
        this.sst = null;
        this.stylesTable = null;
        this.oneRowHash = null;

        this.colIdxHash.clear();
        this.colIdxHash = null;
        try{
            os.reset();
            os.flush();
            os.close();
            
            ops.flush();
            ops.close();
        }catch(Exception e){}
    }
}
