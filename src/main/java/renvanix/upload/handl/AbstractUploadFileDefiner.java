/*
 * Lets an upload subclass choose the folder and file name. By default returnValue passes the
 * answer XML through unchanged.
 */
package renvanix.upload.handl;

public abstract class AbstractUploadFileDefiner {

    public abstract String getFilePath(String file) throws Exception;        
    public abstract String getFileName(String file, String type) throws Exception;

	public String returnValue(String xmlValue) {
		return xmlValue;
	}
}
