package renvanix.upload.handl.impl;

import renvanix.upload.handl.AbstractUploadImageDefiner;

/**
 * Default image upload definer: keeps the folder and the stored file name the image upload chose.
 */
public class DefaultUploadImageDefinerImpl extends AbstractUploadImageDefiner {

	public String getFilePath(String file) throws Exception {
		return file;
	}

	public String getFileName(String file, String type) throws Exception {
		return type;
	}
}
