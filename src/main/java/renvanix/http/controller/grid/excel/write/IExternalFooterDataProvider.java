/*
 * Contract that turns a parsed footer DOM document into an array of string values.
 */
package renvanix.http.controller.grid.excel.write;

import org.w3c.dom.Document;

public interface IExternalFooterDataProvider {
	public String[] getData(Document footerDocument) throws Exception ;
}
