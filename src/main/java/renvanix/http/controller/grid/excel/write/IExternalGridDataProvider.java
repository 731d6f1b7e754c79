/*
 * Contract that turns a parsed grid DOM document into an array of string values.
 */
package renvanix.http.controller.grid.excel.write;

import org.w3c.dom.Document;

public interface IExternalGridDataProvider {
	public String[] getData(Document gridDocument) throws Exception ;
}
