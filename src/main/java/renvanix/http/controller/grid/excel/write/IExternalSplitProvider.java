/*
 * Contract that turns a parsed grid document into string values and reports completion through
 * sendCompleted.
 */
package renvanix.http.controller.grid.excel.write;

import org.w3c.dom.Document;

public interface IExternalSplitProvider {
	public String[] getData(Document gridDocument) throws Exception ;
	public boolean sendCompleted()throws Exception;
}
