/*
 * Base for converting one cell's string value using its row, column and the current servlet
 * request.
 */
package renvanix.http.controller.grid.excel.read;

import jakarta.servlet.http.HttpServletRequest;

public abstract class AbstractCellDataProvider {
	public abstract String convertValue(int row, int col, String value, HttpServletRequest request) throws Exception; 
}
