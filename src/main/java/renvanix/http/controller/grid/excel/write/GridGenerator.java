/*
 * Parses a grid description given as XML and builds one Excel workbook from it during
 * construction. A root element named "vector" holds several grid descriptions, which are turned
 * into hashtables and handled one after another. Any other root is handled as a single grid. For
 * each grid, a new GridXmlInfo is built and prepared, then written into one shared ExcelDocument.
 * When multipleSheet is "false", a running row offset makes each grid continue below the previous
 * one on the same sheet. writeTo and dispose then act on that shared workbook.
 */
package renvanix.http.controller.grid.excel.write;

import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import renvanix.exception.PostControllerException;
import renvanix.util.XMLUtil;

public class GridGenerator{
	/**
	 * Replaced for every grid; startExcelMaking always reads the grid most recently set here.
	 */
	private GridXmlInfo gridXmlInfo = null;
	
	/**
	 * Created only once, from the first grid's settings, and reused by every later grid so that
	 * all of them land in one workbook.
	 */
	private ExcelDocument excelDoc = null;
	private String extension = "xlsx";
	
	private int startPos = 0; //엑셀의 시작 위치(multi일 경우)
	/**
	 * Grows after each grid that is written to the same sheet; preTotalRowCount holds the same
	 * value and is handed to excelDoc before the next grid is written.
	 */
	private int totalRowCount = 0; //현재까지 작업한 row의 합(multi일 경우)
	private int preTotalRowCount = 0;
	private String sheetName = "";
	
	//그리드 만들고, 엑셀 파일 작성
	public GridGenerator(String xmlValue) throws Exception{
		try{
	        	doExcel(xmlValue);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 테스트를 위한 생성자
	 */
	public GridGenerator(String xmlValue, boolean isTest) throws Exception{
		doExcel(xmlValue);
	}
	
	public void doExcel(String xmlValue) throws Exception{
		try{
	        	//xml의 root가 vector일 경우는 multiSheet이다.
	        Document doc = XMLUtil.getDocument(xmlValue);
	        Node node = doc.getDocumentElement();
	        if("vector".equals(node.getNodeName())){
	        		//multi sheet인 경우
	        		Vector<Object> vt = XMLUtil.toVector(doc);
	        		doMultiSheetExcel(vt);
	        }else{
	            //single Sheet인 경우
	            initGridXmlInfo(doc, 0);
	            startExcelMaking();
	        }
		}catch(Exception e){
			throw e;
		}
	}
	
	
	private void doMultiSheetExcel(Vector<Object> gridInfoVt) throws Exception{
		try{
	        	int xmlInx = 0;
	        	Hashtable<String, Object> gridInfoHash = null;
	        	while (!gridInfoVt.isEmpty()) {
	        		// remove(0) uses up the vector, so the loop stops once every grid is taken;
	        		// each element must be a Hashtable or the cast fails.
	        		gridInfoHash = (Hashtable<String, Object>)gridInfoVt.remove(0);
	    			initGridXmlInfo(gridInfoHash, xmlInx++);
	    			
	    			// xmlInx has already been incremented, so the value 1 marks the first grid;
	    			// its sheet name is kept for every grid that continues on the same sheet.
	    			if(xmlInx==1){
	    				sheetName = gridXmlInfo.getSheetName();
	    			}
	    			
	    			startExcelMaking();
	    		}
		}catch(Exception e){
			throw e;
		}
	}
	
	private void initGridXmlInfo(Document xmlDocument, int sheetIndex) throws Exception{
		try{
        	gridXmlInfo = new GridXmlInfo(xmlDocument, sheetIndex);
        }catch(Exception e){
        	throw e;
        }
    }
	
	private void initGridXmlInfo(Hashtable<String, Object> gridInfoHash, int sheetIndex) throws Exception{
		try{
        	gridXmlInfo = new GridXmlInfo(gridInfoHash, sheetIndex);
        }catch(Exception e){
        	throw e;
        }
    }

	public GridXmlInfo getGridXmlInfo(){
		return gridXmlInfo;
	}
	
    public void printGridXmlInfo(){
    		gridXmlInfo.getHeaderInfo().printInfo();
    	gridXmlInfo.getBodyInfo().printInfo();
    	gridXmlInfo.getFooterInfo().printInfo();
    }

    private void initExcelDocument(String fileName){
    	if(excelDoc==null){
    		// Takes the text after the last dot, for example "report.xls" gives "xls". A name with
    		// no dot yields the whole name, because lastIndexOf returns -1.
    		extension = fileName.substring(fileName.lastIndexOf(".")+1);
    		excelDoc = new ExcelDocument(extension,gridXmlInfo.getRowAccessWindowSize());
    	}
    }
    
    private void startExcelMaking() throws Exception{
        try{
        		gridXmlInfo.removeColumns();
        		
        		if(gridXmlInfo.getGroupby().equals("true")){
        			//row grouping
        			gridXmlInfo.initGroupbyColumn();
        		}
        		
        	//병합할 셀을 검색(헤더, 바디의 스판 정보는 리스트에 저장된다.)
        	gridXmlInfo.setMergeInfo();
        		
        	initExcelDocument(gridXmlInfo.getFileName());
        	
        		//엑셀에 기본 정보 설정
        		excelDoc.initExcelInfo(gridXmlInfo);
        		
        		if(gridXmlInfo.getMultipleSheet().equals("false")){
            		excelDoc.setTotalRowCount(preTotalRowCount);
        			
            		// Worked example: the first grid ends with totalRowCount at 12, and this grid
            		// has startRowIndex 2, so it begins at row 14.
            		startPos = totalRowCount + gridXmlInfo.getStartRowIndex();
            		excelDoc.setStartPreRowIndex(startPos);
        			excelDoc.setStartRowIndex(startPos);
        			excelDoc.setSheetName(sheetName);
        		}else{
    				// Each grid on its own sheet begins at its own start index, and its row count
    				// is reset to 0.
    				startPos = gridXmlInfo.getStartRowIndex();
    				excelDoc.setStartPreRowIndex(startPos);
                		excelDoc.setStartRowIndex(startPos);
                		excelDoc.setTotalRowCount(0);
        		}
        		
        		//엑셀에 데이터를 저장
        		if(gridXmlInfo.getGroupby().equals("true")){
        			//row grouping
        			excelDoc.makeGroupbyExcel();
        		}else{
        			excelDoc.makeExcel();
        		}
        		
        	excelDoc.hideColumns(gridXmlInfo.getFoldColumns());
 
        	
        	if(gridXmlInfo.getMultipleSheet().equals("false")){
        		//한 시트에 이어 쓰는 경우 현재까지 작업한 count를 설정한다.
        		totalRowCount = totalRowCount + excelDoc.getTotalRowCount() + gridXmlInfo.getStartRowIndex();
        		preTotalRowCount = totalRowCount;
        	}
        }catch(Exception e){
        	// Every failure in the steps above is reported as this one exception with code D301,
        	// and the original exception is not passed along.
        	throw new PostControllerException("Excel", DeniedCode.DENIED_CODE_D301, "Error occurred while generating excel.");
        }
    }
    
    /**
     * excelDoc stays null if a "vector" root held no grids, because then the loop in
     * doMultiSheetExcel never runs.
     */
    public void writeTo(OutputStream os){
        excelDoc.write(os);
    }

    public void dispose(){
    	excelDoc.dispose();
    }
    
	public String getExtension() {
		return extension;
	}
    
}
