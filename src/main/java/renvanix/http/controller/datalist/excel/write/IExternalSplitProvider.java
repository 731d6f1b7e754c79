/*
 * Declares a provider that derives a string array from an XML DOM document and reports completion.
 */
package renvanix.http.controller.datalist.excel.write;

import org.w3c.dom.Document;

public interface IExternalSplitProvider {
	
	public String[] getData(Document document) throws Exception;
	
	public boolean sendCompleted() throws Exception; 

}
