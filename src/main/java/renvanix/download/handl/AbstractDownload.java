/*
 * Contract that resolves a file name from a namespace and file ID.
 */
package renvanix.download.handl;

public abstract class AbstractDownload {
	public abstract String getFileName(String nameSpace, String FileID) throws Exception;
}
