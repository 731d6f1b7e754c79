/*
 * Builds a one-row table of cell info objects from the w2:column children of a grid element. The
 * constructor first counts those children to size the table, then walks them again, creating a
 * DataListCellInfo for each one. Each cell gets a running colIndex and, as its x, the first free
 * slot in row zero. Both passes skip text nodes and other elements, so the table size always
 * matches the number of cells placed. removeColumn later rebuilds the table without one column.
 */
package renvanix.http.controller.datalist.excel.write;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DataListPartInfo {
	/**
	 * Indexed as [row][column].
	 */
	public DataListCellInfo[][] cellTable;

	/**
	 * Increased once, after the parse, so getMaxRow is 1 after the element constructor and 0 after
	 * the no-argument one.
	 */
	private int rows = 0;
	private int maxColSize = 0;
	private int maxRowSize = 0;
	/**
	 * Counts the cells created and is returned by getDataColumnSize; removeColumn does not change
	 * it.
	 */
	private int colIndex = 0;

	/**
	 * w2:column 자식 요소들로 셀 테이블을 구성한다.
	 * 
	 * @param elem
	 *            elem
	 */
	public DataListPartInfo(Element elem) {
		this.initialCellInfo(elem);
		this.startParseRows(elem);
	}

	public DataListPartInfo() {
		cellTable = new DataListCellInfo[0][0]; // 최대 가로길이 , 최대 세로길이 저장을 위한
												// 테이블구성.
	}

	private void initialCellInfo(Element elem) {
		// Fixed at 1, so every column lands in row zero.
		int rowSize = 1;
		int colSize = 0;

		NodeList childList = elem.getChildNodes();
		for (int i = 0; i < childList.getLength(); i++) {
			Node childNode = childList.item(i);

			if (childNode.getNodeType() == Element.ELEMENT_NODE) {
				if (childNode.getNodeName().equals("w2:column")) {
					colSize++;
				} else {
					continue;
				}
			}
		}

		cellTable = new DataListCellInfo[rowSize][colSize]; // 최대 가로길이 , 최대 세로길이 저장을
															// 위한 테이블구성.
		this.maxRowSize = rowSize;
		this.maxColSize = colSize;
	}

	private void startParseRows(Element elem) {
		NodeList childList = elem.getChildNodes();

		for (int i = 0; i < childList.getLength(); i++) {
			Node childNode = childList.item(i);

			if (childNode.getNodeType() == Element.ELEMENT_NODE) {
				if (childNode.getNodeName().equals("w2:column")) {
					ArrayList columnList = new ArrayList();
					this.setCellInfo((Element) childNode, columnList);
				} else {
					continue;
				}
			}
		}

		rows++;
	}

	// 시작 Xpoint 구하기-
	private void setCellInfo(Element element, ArrayList columnList) {
		// The cell reads all its attributes when it is constructed here.
		DataListCellInfo cellInfo = new DataListCellInfo(element);
		cellInfo.setColIndex(colIndex);
		colIndex++;
		// rows is still 0 during the parse because it is increased only after the loop.
		this.setCellTable(cellInfo, rows);
	}

	public DataListCellInfo getCellInfo(int row, int col) {
		return cellTable[row][col];
	}

	private void setCellTable(DataListCellInfo cellInfo, int row) {
		int colIndex = 0;
		boolean isEnd = false;

		// Scans row cells left to right for the first null slot, stopping at maxColSize. The table
		// is sized to the column count, so during construction a free slot always exists; with
		// three columns, the cells land at x 0, 1 and 2.
		while (!isEnd) {
			DataListCellInfo cInfo = cellTable[row][colIndex];
			if (cInfo == null) {
				isEnd = true;
			} else {
				colIndex++;
			}

			if (this.maxColSize == colIndex) {
				isEnd = true;
			}
		}

		cellInfo.setX(colIndex);
		cellInfo.setY(row);
		cellTable[row][colIndex] = cellInfo;
	}

	public void printInfo() {
		for (int i = 0; i < cellTable.length; i++) {
			for (int j = 0; j < cellTable[i].length; j++) {
			}
		}
	}

	public DataListCellInfo[][] getInfoTable() {
		return cellTable;
	}

	public void setInfoTable(DataListCellInfo[][] infoTable) {
		this.cellTable = infoTable;
	}

	public int getDataColumnSize() {
		return this.colIndex;
	}

	public int getMaxRow() {
		return rows;
	}

	public int getMaxColumn() {
		return this.maxColSize;
	}

	public void setMaxColumn(int maxColumn) {
		this.maxColSize = maxColumn;
	}

	public void removeColumn(int removeIndex) {
		// Indexes at or beyond the current width are ignored.
		if (removeIndex >= this.maxColSize) {
			return;
		}

		Hashtable dupHash = new Hashtable();
		// The rebuilt table is one column narrower. For example, removing index 1 from a width of
		// 4 keeps old columns 0, 2 and 3 in that order. The moved cells keep their earlier x and
		// colIndex values.
		DataListCellInfo[][] tmpTable = new DataListCellInfo[this.maxRowSize][this.maxColSize - 1];

		for (int i = 0; i < this.maxRowSize; i++) {
			int colIdx = 0;
			for (int j = 0; j < removeIndex; j++) {
				tmpTable[i][colIdx] = this.cellTable[i][j];
				colIdx++;
			}

			DataListCellInfo targetCell = this.cellTable[i][removeIndex];
			String id = targetCell.getId();
			if (dupHash.get(id) == null) {
				dupHash.put(id, id);
			}

			for (int j = removeIndex + 1; j < this.maxColSize; j++) {
				tmpTable[i][colIdx] = this.cellTable[i][j];
				colIdx++;
			}
		}

		this.cellTable = tmpTable;
		this.maxColSize--;
	}
}
