/*
 * Contract that rewrites one XML string into another string.
 */
package renvanix.http.controller.grid.excel.write;

public interface IDataXMLProvider {
	public String convertXML(String xml) throws Exception ;
}
