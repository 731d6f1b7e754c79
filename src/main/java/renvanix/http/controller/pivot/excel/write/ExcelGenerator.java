/*
 * Runs the whole spreadsheet build from one JSON string. The string is parsed into a
 * PivotExcelInfo for sheet 0, and a PivotExcelDocument is chosen from the file name's extension.
 * The document is then given that info and built. Afterwards callers use writeTo to stream the
 * result and dispose to release it, both of which delegate to the document.
 */
package renvanix.http.controller.pivot.excel.write;

import java.io.OutputStream;

import renvanix.http.controller.pivot.info.PivotExcelInfo;

public class ExcelGenerator {
    
    private PivotExcelInfo pivotInfo = null;
    private PivotExcelDocument pivotDoc = null;
    /**
     * The constructor does all the work, so a finished document exists as soon as construction
     * returns, and any parse failure surfaces here as an exception.
     */
    public ExcelGenerator(String jsonValue) throws Exception {
        doExcel(jsonValue);
    }
    
    public void doExcel(String jsonValue) throws Exception {
        initPivotInfo(jsonValue, 0);
        startExcelMaking();
    }
    
    private void initPivotInfo(String jsonValue, int sheetIndex) throws Exception {
        pivotInfo = new PivotExcelInfo(jsonValue, sheetIndex);
    }
    
    public PivotExcelInfo getPivotInfo() {
        return pivotInfo;
    }
    
    private void startExcelMaking() {        
        initExcelDocument(pivotInfo.getPivotOptionsInfo().getFileName());
        pivotDoc.initExcelInfo(pivotInfo);
        pivotDoc.makeExcel();
    }
    
    private void initExcelDocument(String fileName) {
        
        // The document is created only once; if doExcel is called again, the existing document is
        // reused and receives the new info.
        if (pivotDoc == null) {
            // Takes the text after the last dot, so "report.xlsx" gives "xlsx". With no dot,
            // lastIndexOf gives -1, so the start index is 0 and the whole name is used.
            String extension = fileName.substring(fileName.lastIndexOf(".")+1);
            pivotDoc = new PivotExcelDocument(extension);
        }
    }
    
    public void writeTo(OutputStream os) {
        pivotDoc.write(os);
    }
    
    public void dispose() {
        pivotDoc.dispose();
    }
}
