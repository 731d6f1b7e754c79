/*
 * Lays out a grid header from a DOM element whose w2:row children hold w2:column children. A first
 * pass counts the rows and sums the colSpans of the first row to size the tables. A second pass
 * puts each column into the first free slot of its row and fills the rest of its row and column
 * span with merged placeholder cells, so a cell in a later row moves past slots taken by spans
 * from above. skip then reports whether a position is such a placeholder.
 */
package renvanix.http.controller.grid.excel.read;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 엑셀 데이터를 처리하기 위한 기초 정보를 담고 있는 클래스이다.
 * XML DOM을 통해 가져온 Grid정보를 이용하도록 한다.
 */

public class GridPartInfo {
    /**
     * Indexed [row][column]; a slot is null until a cell or placeholder fills it.
     */
    private CellInfo[][] cellTable;
    private int[][] rowSpanTable;
    private int rows = 0;
    private int maxColSize = 0;
    /**
     * Running count of column elements across all rows, not a per-row position.
     */
    private int colIndex = 0;

    public GridPartInfo(Element elem) {
        // Sizing must come first because parsing writes into the arrays it creates.
        this.initialCellInfo(elem);
        this.startParseRows(elem);
    }

    private void initialCellInfo(Element elem) {
        int rowSize = 0;
        int colSize = 0;

        boolean isFirst = true;

        NodeList childList = elem.getChildNodes();
        for (int i = 0; i < childList.getLength(); i++) {
            Node childNode = childList.item(i);
            if (childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equals("w2:row")) {
                rowSize = rowSize + 1;
                // Only the first w2:row sets the table width.
                if(isFirst) {
                    colSize = getColumSize( (Element) childNode);
                    isFirst = false;
                }
            }
        }

        cellTable = new CellInfo[rowSize][colSize];
        rowSpanTable = new int[rowSize][colSize];

        maxColSize = colSize;

        // rowSpan 초기화
        for(int i = 0; i < rowSize; i++) {
            for(int j = 0; j < colSize; j++) {
                rowSpanTable[i][j] = 1;
            }
        }
    }

    private int getColumSize(Element elem) {
        int colSize = 0;

        NodeList childList = elem.getChildNodes();
        for(int i = 0; i < childList.getLength(); i++) {
            Node childNode = childList.item(i);
            if (childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equals("w2:column")) {
                String colsStr = ((Element)childNode).getAttribute("colSpan");

                // A missing or non-numeric colSpan counts as 1: spans "2", "" and "x" sum to 4.
                if(colsStr == null || "".equals(colsStr)) {
                    colsStr = "1";
                }

                int oneCellColSpan = 1;

                try {
                    oneCellColSpan = Integer.parseInt(colsStr);
                } catch(Exception e) {
                    oneCellColSpan = 1;
                }

                colSize += oneCellColSpan;
            }
        }

        return colSize;
    }

    private void startParseRows(Element elem) {
        NodeList childList = elem.getChildNodes();
        for(int i = 0; i < childList.getLength(); i++) {
            Node childNode = childList.item(i);
            if (childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equals("w2:row")) {
                ArrayList columnList = new ArrayList();
                startParseCells( (Element) childNode, columnList);
                // Incremented after the row's cells, so setCellTable reads rows as the current row
                // index.
                rows++;
            }
        }
    }

    private void startParseCells(Element elem, ArrayList columnList) {
        NodeList childList = elem.getChildNodes();
        for(int i = 0; i < childList.getLength(); i++) {
            Node childNode = childList.item(i);
            if (childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equals("w2:column")) {
                setCellInfo( (Element) childNode, columnList);
            }
        }
    }

    private void setCellInfo(Element element, ArrayList columnList) {
        CellInfo cellInfo = new CellInfo(element);
        cellInfo.setColIndex(colIndex);
        colIndex++;

        setCellTable(cellInfo);
    }

    private void setCellTable(CellInfo cellInfo) {
        int colIdx = 0;

        boolean isEnd = false;
        // Finds the first empty slot in the row, e.g. slot 1 when slot 0 is held by a row span
        // from the row above.
        while(!isEnd){
            CellInfo cInfo = cellTable[rows][colIdx];
            if(cInfo == null) {
                isEnd = true;
            } else {
                colIdx++;
            }
            if(maxColSize == colIdx) {
                isEnd = true;
            }
        }

        cellInfo.setX(colIdx);
        cellInfo.setY(rows);

        cellTable[rows][colIdx] = cellInfo;

        // Merge 정보에 따른 내용 초기화
        int cellRowSpan = cellInfo.getRowSpan();
        int cellColSpan = cellInfo.getColSpan();

        int startX = colIdx;
        int startY = rows;
        int endX = colIdx + cellColSpan - 1;
        int endY = rows + cellRowSpan - 1;

        // The origin slot holds the real cell; every other covered slot gets a placeholder with
        // the same spans marked merged, e.g. colSpan 2 at [0][0] fills [0][1].
        if(cellRowSpan > 1 || cellColSpan > 1){
            boolean isFirst = true;

            for(int i = startX; i <= endX; i++){
                for(int j = startY; j <= endY; j++) {
                    if(!isFirst) {
                        CellInfo mrgCell = new CellInfo(cellRowSpan, cellColSpan, 70, "");
                        mrgCell.setX(i);
                        mrgCell.setY(j);
                        mrgCell.setMerged(true);

                        cellTable[j][i] = mrgCell;
                    } else {
                        isFirst = false;
                    }
                }
            }
        }
    }

    public void printInfo() {
        StringBuffer sb = new StringBuffer();

        for(int i = 0; i < cellTable.length; i++) {
            for(int j = 0; j < cellTable[i].length; j++){
                // Expects every slot to be filled.
                sb.append("[" + cellTable[i][j].getX() + "," + cellTable[i][j].getY() + "," + cellTable[i][j].getValue() + "] colspan =" + cellTable[i][j].getColSpan() + " rowspan=" + cellTable[i][j].getRowSpan() + " merged=" + cellTable[i][j].getMerged() + "  ");
            }
            sb.append("\n");
        }
        System.out.println(sb.toString());
        sb.delete(0,sb.length());
    }

    public CellInfo[][] getInfoTable() {
        return cellTable;
    }

    public int getDataColumnSize() {
        // Number of column elements parsed, which can differ from the table width when spans are
        // used.
        return colIndex;
    }

    public boolean skip(int row, int col) {
        boolean skip = false;

        int rowsize = cellTable.length;
        // Row numbers wrap by table height: with 2 header rows, row 5 maps to row 1.
        int realrow = row % rowsize;

        skip = cellTable[realrow][col].getMerged();

        return skip;
    }
}
