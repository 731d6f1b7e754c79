package renvanix.http.controller.grid.excel.write;

/**
 * One merged range of a grid part: the top-left cell (x = column, y = row) and how many columns
 * and rows it covers.
 */
public class MergeCellInfo {
	private int x;
	private int y;
	private int colSpan;
	private int rowSpan;

	public MergeCellInfo(int x, int y, int colSpan, int rowSpan) {
		this.x = x;
		this.y = y;
		this.colSpan = colSpan;
		this.rowSpan = rowSpan;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/**
	 * Only y and rowSpan can change after construction; x and colSpan are fixed.
	 */
	public void setY(int y) {
		this.y = y;
	}

	public int getColSpan() {
		return colSpan;
	}

	public int getRowSpan() {
		return rowSpan;
	}

	public void setRowSpan(int rowSpan) {
		this.rowSpan = rowSpan;
	}
}
