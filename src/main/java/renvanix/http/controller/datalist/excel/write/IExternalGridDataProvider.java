/*
 * Supplies grid data strings for a request document; initData instantiates implementations by
 * class name.
 */
package renvanix.http.controller.datalist.excel.write;

import org.w3c.dom.Document;

public interface IExternalGridDataProvider {
	public String[] getData(Document providerRequest) throws Exception;
}
