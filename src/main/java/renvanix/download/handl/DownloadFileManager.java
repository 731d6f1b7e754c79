/*
 * Keeps one instance per class loader that, at class initialization, reads two class names from
 * RenvaNixConfig, loads them through ClassUtil and instantiates them as the general and CSV
 * download encrypters. Callers take the instance from getInstance, then ask for the encrypter they
 * need. A getter returns null when its configured name was empty or setup failed. Both loads share
 * one try block, so an exception while loading the first leaves the second unset as well, and the
 * exception is only logged.
 */
package renvanix.download.handl;

import renvanix.RenvaNixConfig;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;

public class DownloadFileManager{
	/**
	 * Built eagerly when the class initializes, so RenvaNixConfig must already be readable at that
	 * point.
	 */
	private static DownloadFileManager manager = new DownloadFileManager();

	private AbstractDownloadEncrypter downloadEngrypter;
	private AbstractDownloadEncrypter csvDownloadEngrypter;//csv
	private DownloadFileManager() {
		initialize();
	}
	
	@SuppressWarnings("rawtypes")
	private void initialize() {
		String downloadEngrypterName = "";
		String csvdownloadEncrypterName = "";//csv
		Class c = null;
		
		try {
			downloadEngrypterName = RenvaNixConfig.getInstance().getEncryptDefiner();
			csvdownloadEncrypterName = RenvaNixConfig.getInstance().getCSVEncryptDefiner();//csv
			LogUtil.severe("[DownloadFileManager.initialize] ###################initialize DownloadFileManager#####################");
			LogUtil.severe("[DownloadFileManager.initialize] DownloadFileManager.downloadEngrypterName : " + downloadEngrypterName);
			if (downloadEngrypterName.length() > 0) {
				c = ClassUtil.get(downloadEngrypterName);
				// The named class needs an accessible no-argument constructor and must extend
				// AbstractDownloadEncrypter; otherwise the exception is caught below and the field
				// stays null.
				downloadEngrypter = (AbstractDownloadEncrypter) c.newInstance();
			}
			if (csvdownloadEncrypterName.length() > 0) {//csv
				c = ClassUtil.get(csvdownloadEncrypterName);
				csvDownloadEngrypter = (AbstractDownloadEncrypter) c.newInstance();
			}
			LogUtil.severe("[DownloadFileManager.initialize] ##################################################################");
		} catch (Exception e) {
			LogUtil.exception("]DownloadFileManager.initialize] Exception Occurs!", e);
		}
	}
	public static DownloadFileManager getInstance() {
		return manager;
	}
	public AbstractDownloadEncrypter getDownloadEncrypter() {
		return this.downloadEngrypter;
	}
	//csv
	public AbstractDownloadEncrypter getCSVDownloadEncrypter() {
		return this.csvDownloadEngrypter;
	}
}
