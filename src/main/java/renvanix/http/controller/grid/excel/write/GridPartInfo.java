package renvanix.http.controller.grid.excel.write;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GridPartInfo{
	public CellInfo[][] cellTable; //엑셀에 그려질 전체 테이블
	
	
	private int rows = 0;		//헤더, 바디, 푸터에 그려질 실제 row의 수
	private int maxColSize = 0; //전체 테이블의 최대 colspan
	private int maxRowSize = 0; //테이블의 rows 최대 crows
	
	private Vector<MergeCellInfo> mergeInfoVt = new Vector<MergeCellInfo>(); //merge에 대한 정보 저장
	
	private int colIndex = 0;
	private boolean isExist = true; //해당 부분(header, body, footer)이 엑셀에 없을 경우 false
	
	private String targetColumnID = "";
	private int targetIndex = 0;
	private int drillDownDepthIndex = -1;

	/**
	 * Header, body, footer에 대한 생성자
	 * @param elem
	 */
	public GridPartInfo(Element elem){
		initialCellInfo(elem);
		startParseRows(elem);
		CellInfo cellInfo = null;
		String depthColumn = "";
		
		//drill down
		for(int i=0; i<cellTable.length; i++){
			for(int j=0; j<cellTable[i].length; j++){
				cellInfo = cellTable[i][j];
				if(cellInfo.getInputType().equals("drilldown")){
					depthColumn = cellInfo.getDepthColumn();
					break;
				}
			}
			
			for(int j=0; j<cellTable[i].length; j++){
				cellInfo = cellTable[i][j];
				if(cellInfo.getId().equals(depthColumn)){
					drillDownDepthIndex = cellInfo.getColIndex();
					break;
				}else{
					continue;
				}
			}
		}
	}
	
	/**
	 * 엑셀에 없는 부분(header, body, footer)에 대한 생성자
	 */
	public GridPartInfo(){
		// A part absent from the grid: loops over the 0x0 table do nothing.
		cellTable = new CellInfo[0][0];
		isExist = false;
	}
	
	/**
	 * 그리드의 열과 행수에 따라 테이블을 초기화 한다.
	 */
	private void initialCellInfo(Element elem){
		int rowSize = 0;
		int colSize = 0;
		
		boolean isFirst = true;
		NodeList childList = elem.getChildNodes();
		
		for(int i=0; i<childList.getLength(); i++){
			Node childNode = childList.item(i);
			
			if(childNode.getNodeType()==Node.ELEMENT_NODE
				&& childNode.getNodeName().equals("w2:row")){
				//행의 수를 더한다.
				rowSize++;
				if(isFirst){
					// The table width is the colSpan sum of the first row only. Cells of wider
					// later rows are clipped in setCellTable.
					colSize = getColumSize((Element)childNode);
					isFirst = false;
				}			
			}
		}
		
		cellTable = new CellInfo[rowSize][colSize];
		maxRowSize = rowSize;
		maxColSize = colSize;
	}
	
	
	/**
     * 행에 있는 컬럼들의 colSpan 합으로 열의 수를 구한다.
     */
    private int getColumSize(Element elem){
    		int colSize = 0;
    		NodeList childList = elem.getChildNodes();
    		for(int i=0; i<childList.getLength(); i++){
    			Node childNode = childList.item(i);
    			
    			if(childNode.getNodeType()==Node.ELEMENT_NODE
    				&& childNode.getNodeName().equals("w2:column")){
    				//열의 수를 더한다.
    				String colsStr = ((Element)childNode).getAttribute("colSpan");
    				// An absent, unparsable or negative colSpan counts as 1, and 0 stays 0. For
    				// example, spans "2", none and "x" give 2+1+1 = 4 columns.
    				if(colsStr==null || colsStr=="") {
    					colsStr="1";
    				}
    					
    				int oneCellColSpan = 1;
    				try{
    					oneCellColSpan = Integer.parseInt(colsStr);
    				}catch(Exception e){
    					oneCellColSpan = 1;
    				}
    				if(oneCellColSpan < 0){
    					oneCellColSpan = 1;
    				}
    				colSize = colSize+oneCellColSpan;
    			}
    		}
    		
    		return colSize;
    }
	
	/** 헤더, 바디, 푸터의 각 컬럼에 대한 정보를 생성*/
    private void startParseRows(Element elem){
		NodeList childList = elem.getChildNodes();
		
		for(int i=0; i<childList.getLength(); i++){
			Node childNode = childList.item(i);
			
			if(childNode.getNodeType()==Node.ELEMENT_NODE
				&& childNode.getNodeName().equals("w2:row")){
				//행의 수를 더한다.
				startParseCells((Element)childNode);
				rows++;
			}
		}
	}
    
	private void startParseCells(Element elem){
		NodeList childList = elem.getChildNodes();
		for(int i=0; i<childList.getLength(); i++){
			Node childNode = childList.item(i);
			
			if(childNode.getNodeType()==Node.ELEMENT_NODE
				&& childNode.getNodeName().equals("w2:column")){
				//셀 정보를 생성한다.
				setCellInfo((Element)childNode);
			}
		}
	}
	
	private void setCellInfo(Element element){
		CellInfo cellInfo = new CellInfo(element);
		// colIndex runs across every row, so getDataColumnSize returns the total number of
		// w2:column elements in the part.
		cellInfo.setColIndex(colIndex);
		colIndex++;
		setCellTable(cellInfo, rows);
	}
	
	/**
	 * row, col 위치의 정보를 가진 셀을 반환한다.(보통 머지된 셀의 경우 주변의 x, y값에 대한 정보를 얻기위해 사용)
	 * @param row
	 * @param col
	 */
	public CellInfo getCellInfo(int row, int col){
		return cellTable[row][col];
	}
	
	/**
	 * 각 셀에 대한 정보를 테이블에 생성한다.
	 * @param cellInfo
	 * @param rowIndex
	 */
	private void setCellTable(CellInfo cellInfo, int rowIndex){
		int colIndex = 0;
		boolean isEnd = false;
		
		//해당 행에서 비어 있는 첫 col index를 구하기 위한 루프
		while(isEnd != true){
			if(rowIndex >= cellTable.length || colIndex >= cellTable[rowIndex].length){
				//최대 col을 벗어나면 중지한다.
				isEnd = true;
				break;
			}
			CellInfo cInfo = cellTable[rowIndex][colIndex];
			if(cInfo==null){ //col이 null인 위치를 찾음
				isEnd = true;
			}else{
				colIndex++;
			}
			
			if(maxColSize == colIndex){
				//최대 col을 벗어나면 중지한다.
				isEnd = true;
			}
		}
		
		cellInfo.setX(colIndex);
		cellInfo.setY(rowIndex);
		
		int cellRowSpan = cellInfo.getRowSpan();
		int cellColSpan = cellInfo.getColSpan();
		
		int i=0, j=0;
		
		// Every slot covered by the span holds the same object. Slots outside the table are
		// skipped.
		for(i=0; i<cellColSpan; i++){ //x축(colspan만큼)의 루프
			for(j=0; j<cellRowSpan; j++){ //y축(rowspan만큼)의 루프
				int targetRow = rowIndex+j;
				int targetCol = colIndex+i;
				if(targetRow >= cellTable.length || targetCol >= cellTable[targetRow].length){
					continue;
				}
				cellTable[targetRow][targetCol] = cellInfo;
			}
		}
		
	}
	
	private void addMergeInfo(int x, int y, int colSpan, int rowSpan){
		MergeCellInfo mergeInfo = new MergeCellInfo(x,y,colSpan,rowSpan);
		mergeInfoVt.addElement(mergeInfo);
	}
	
	public void setMergeInfo(){
		mergeInfoVt = new Vector<MergeCellInfo>();
		
		Hashtable<CellInfo,String> usedCellInfo = new Hashtable<CellInfo,String>();
		
		int rowSpan = 1;
		int colSpan = 1;
		
		for(int i=0; i<cellTable.length; i++){
			for(int j=0; j<cellTable[i].length; j++){
				CellInfo cellInfo = cellTable[i][j];
				// Each spanned cell fills several slots; this check adds its merge once, at the
				// top-left slot found first.
				if(usedCellInfo.get(cellInfo)==null){
					usedCellInfo.put(cellInfo,"");
					rowSpan = cellInfo.getRowSpan();
					colSpan = cellInfo.getColSpan();
					
					if(rowSpan>1 || colSpan>1){ //병합이 되면 셀의 정보에 컬럼스판과 로우스판 중 하나가 1보다 클 것이다.
						// A negative span counts as 1 once the other span is above 1.
						rowSpan = rowSpan < 0? 1:rowSpan;
						colSpan = colSpan < 0? 1:colSpan; 
						addMergeInfo(j,i,colSpan,rowSpan);
					}
				}
			}
		}
	}

	public Vector<MergeCellInfo> getMergeInfo(){
		return mergeInfoVt;
	}
	
	public void printInfo(){
		for(int i=0; i<cellTable.length; i++){
			for(int j=0; j<cellTable[i].length; j++){
			}
		}
	}
	
	public CellInfo[][] getInfoTable(){
		return this.cellTable;
	}
	
	public void setInfoTable(CellInfo[][] celltable){
		this.cellTable = celltable;
	}
	
	/**
	 * 데이터부의 컬럼 수를 리턴한다.
	 */
	public int getDataColumnSize(){
		return colIndex;
	}
	
	/**
	 * 최대로우수를 리턴한다.
	 */
	public int getMaxRow(){
		return rows;
	}
	
	/**
	 * 최대 col 수를 리턴한다.
	 */
	public int getMaxColumn(){
		return this.maxColSize;
	}
	
	/**
	 * 최대 col 수를 설정한다.
	 */
	public void setMaxColumn(int maxcolsize){
		this.maxColSize=maxcolsize;
	}
	
	/**
	 * Shrinks the table by one column and lowers the colSpan of the cell there once per id.
	 * Indexes at or beyond the width are ignored. Merge info is not rebuilt here.
	 */
	public void removeColumn(int columnIndex){
		if(columnIndex>=maxColSize) return;
		
		
		
		Hashtable<String, String> dupHash = new Hashtable<String, String>();
		
		CellInfo[][] tmpTable = new CellInfo[maxRowSize][maxColSize-1];
		
		for(int i=0;i<maxRowSize;i++){
			int colIdx=0;
			for(int j=0;j<columnIndex;j++){
				tmpTable[i][colIdx] = cellTable[i][j];
				colIdx++;
			}
			CellInfo targetCell = cellTable[i][columnIndex];
			String id = targetCell.getId();
			if(dupHash.get(id)==null){
				//colspan - 1
				targetCell.setColSpan(targetCell.getColSpan()-1);
				dupHash.put(id,id);
			}
			for(int j=columnIndex+1;j<maxColSize;j++){
				tmpTable[i][colIdx] = cellTable[i][j];
				colIdx++;
			}
		}
		
		cellTable = tmpTable;
		maxColSize=maxColSize-1;
	}
	
	
	public boolean isExist(){
		return isExist;
	}
	
	public void setTargetColumnID(String targetColumnID){
		this.targetColumnID = targetColumnID;
	}
	
	public String getTargetColumnID(){
		return targetColumnID;
	}
	
	public void setTargetIndex(int targetIndex){
		this.targetIndex = targetIndex;
	}
	
	public int getTargetIndex(){
		return targetIndex;
	}
	
	public int getDrillDwonDepthIndex(){
		return drillDownDepthIndex;
	}
	
}
