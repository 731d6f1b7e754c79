/*
 * Contract for storing XML info under a file name and reading it back by that name.
 */
package renvanix.download.handl;

public abstract class AbstractExcelDocument {
	public abstract void setXMLInfo(String xmlInfo,String filename) throws Exception;
	public abstract String getXMLInfo(String filename) throws Exception;
}
