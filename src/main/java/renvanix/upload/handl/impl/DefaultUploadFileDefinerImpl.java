package renvanix.upload.handl.impl;

import renvanix.upload.handl.AbstractUploadFileDefiner;

/**
 * Default upload file definer: keeps the folder and the stored file name the upload controller chose.
 */
public class DefaultUploadFileDefinerImpl extends AbstractUploadFileDefiner {

	public String getFilePath(String file) throws Exception {
		return file;
	}

	public String getFileName(String file, String type) throws Exception {
		return type;
	}
}
