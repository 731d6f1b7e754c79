/*
 * Lays out the w2:row and w2:column children of an element as a row-by-column table of CellInfo,
 * where a cell that spans several rows or columns fills every slot it covers. The constructor
 * sizes the table first and then places cells row by row, because placement depends on the width
 * and height fixed by the sizing pass. The width is the colSpan sum of the first non-empty row,
 * and the height is the count of all w2:row elements.
 */
package renvanix.http.controller.grid.write;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GridPartInfo {
	private CellInfo[][] cellTable;
	/**
	 * This counts only rows that have child nodes and is the row index the next cell goes to, so
	 * an empty w2:row takes no row index.
	 */
	private int rows = 0;
	private int maxColSize = 0;
	/**
	 * This is a running number over all rows, not within one row; each cell is stamped with it
	 * before it is counted.
	 */
	private int colIndex = 0;

	public GridPartInfo(final Element elem) {
		initialCellInfo(elem);
		startParseRows(elem);
	}
	
	private void initialCellInfo(final Element elem) {
		int rowSize = 0;
		int colSize = 0;
		boolean isFirst = true;
		NodeList childList = elem.getChildNodes();
		for ( int i = 0; i < childList.getLength(); i++ ) {
			final Node childNode = childList.item(i);
			
			if ( childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equals("w2:row") ) {
				rowSize++;
				NodeList childSubList = childNode.getChildNodes();
				if ( childSubList.getLength() > 0 && isFirst ) {
					colSize = getColumSize( (Element) childNode );
					isFirst = false;
				}
			}
		}
		this.cellTable = new CellInfo[rowSize][colSize];
		maxColSize = colSize;
	}
	
	private int getColumSize(final Element elem) {
		int colSize = 0;
		NodeList childList = elem.getChildNodes();
		for ( int i = 0; i < childList.getLength(); i++ ) {
			final Node childNode = childList.item(i);
			
			if ( childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equals("w2:column") ) {
				String colsStr = ((Element) childNode).getAttribute("colSpan");
				// A missing, empty, non-numeric or non-positive colSpan counts as 1; for spans
				// "2", "" and "x" the width is 2 + 1 + 1 = 4.
				if ( colsStr == null || "".equals(colsStr) ) colsStr = "1";
				int oneCellColSpan = 1;
				
				try { oneCellColSpan = Integer.parseInt(colsStr); }
				catch(Exception e) { oneCellColSpan = 1; }
				if ( oneCellColSpan < 1 ) oneCellColSpan = 1;
				if ( colSize > Integer.MAX_VALUE - oneCellColSpan ) {
					throw new IllegalArgumentException("colSpan out of range");
				}
				colSize += oneCellColSpan;
			}
		}
		return colSize;
	}

	private void startParseRows(final Element elem) {
		NodeList childList = elem.getChildNodes();
		for ( int i = 0; i < childList.getLength(); i++ ) {
			final Node childNode = childList.item(i);
			
			if ( childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equals("w2:row") ) {
				NodeList childSubList = childNode.getChildNodes();
				if ( childSubList.getLength() > 0 ) {
					ArrayList columnList = new ArrayList();
					startParseCells( (Element) childNode, columnList );
					rows++;
				}
			}
		}
	}

	private void startParseCells(final Element elem, final ArrayList columnList) {
		NodeList childList = elem.getChildNodes();
		for ( int i = 0; i < childList.getLength(); i++ ) {
			final Node childNode = childList.item(i);

			if ( childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equals("w2:column") ) {
				setCellInfo( (Element) childNode, columnList );
			}
		}
	}

	private void setCellInfo(final Element element, final ArrayList columnList) {
		final CellInfo cellInfo = new CellInfo(element);
		cellInfo.setColIndex(colIndex);
		colIndex++;

		setCellTable(cellInfo, rows);
	}
	
	// Places the cell at the first free slot of the row and fills every slot it spans.
	private void setCellTable(final CellInfo cellInfo, final int rows) {
		// A row beyond the sized table is dropped, and the cell gets no X or Y.
		if ( rows < 0 || rows >= this.cellTable.length ) {
			return;
		}
		boolean isEnd = maxColSize <= 0;
		int colIndex = 0;
		// Slots already filled by a row span from an earlier row are skipped. For example, with a
		// cell at x0 spanning 2 rows, the next row's first cell lands at x1.
		while(!isEnd) {
			CellInfo cInfo = this.cellTable[rows][colIndex];
			if ( cInfo == null ) { isEnd = true; }
			else {
				colIndex++;
			}
			if ( maxColSize == colIndex ) {
				isEnd = true;
			}
		}
		cellInfo.setX(colIndex);
		cellInfo.setY(rows);
		int cellRowSpan = cellInfo.getRowSpan();
		int cellColSpan = cellInfo.getColSpan();

		// A full row leaves colIndex at maxColSize, so the width becomes 0 and the cell is
		// positioned but written to no slot.
		int maxColSpan = maxColSize - colIndex;
		int maxRowSpan = this.cellTable.length - rows;
		if ( cellColSpan > maxColSpan ) cellColSpan = maxColSpan;
		if ( cellRowSpan > maxRowSpan ) cellRowSpan = maxRowSpan;

		for ( int i = 0; i < cellColSpan; i++ ) {
			for ( int j = 0; j < cellRowSpan; j++ ) {
				this.cellTable[rows+j][colIndex+i] = cellInfo;
			}
		}
	}
	
	public void printInfo() {
		for ( int i = 0; i < cellTable.length; i++ ) {
			for ( int j = 0; j < cellTable[i].length; j++ ) {
			}
		}
	}
	
	/**
	 * The internal array itself is returned, so a caller's changes show up in this object.
	 */
	public CellInfo[][] getInfoTable() {
		return this.cellTable;
	}
	
	public void setInfoTable(final CellInfo[][] infoTable) {
		this.cellTable = infoTable;
	}
	public int getMaxColumnSize() {
		return this.maxColSize;
	}
	public int getDataColumnSize() {
		return this.colIndex;
	}
	public int getMaxRow() {
		return this.rows;
	}

}
