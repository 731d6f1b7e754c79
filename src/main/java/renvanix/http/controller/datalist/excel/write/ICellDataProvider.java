/*
 * Converts one cell value string into another and may throw.
 */
package renvanix.http.controller.datalist.excel.write;

public interface ICellDataProvider {

	public abstract String convertValue(String value) throws Exception;
	
}
