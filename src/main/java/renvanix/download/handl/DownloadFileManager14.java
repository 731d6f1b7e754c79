/*
 * Eager singleton that reads one class name from RenvaNixConfig's 14 encrypter setting, loads it
 * via ClassUtil and keeps a single AbstractDownloadEncrypter14 instance. getDownloadEncrypter
 * returns that instance, or null when the name was empty or loading threw. Failures are logged and
 * never rethrown to the caller.
 */
package renvanix.download.handl;

import renvanix.RenvaNixConfig;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;

public class DownloadFileManager14{
	/**
	 * Created during class initialization, so the config lookup happens on first use of this
	 * class.
	 */
	private static DownloadFileManager14 manager14 = new DownloadFileManager14();

	private AbstractDownloadEncrypter14 downloadEngrypter14;
	private DownloadFileManager14() {
		initialize();
	}
	
	@SuppressWarnings("rawtypes")
	private void initialize() {
		String downloadEngrypterName = "";
		Class c = null;
		
		try {
			downloadEngrypterName = RenvaNixConfig.getInstance().getEncryptDefiner14();
			LogUtil.severe("[DownloadFileManager.initialize] ##################initialize DownloadFileManager14####################");
			LogUtil.severe("[DownloadFileManager.initialize] DownloadFileManager.downloadEngrypterName : " + downloadEngrypterName);
			if (downloadEngrypterName.length() > 0) {
				c = ClassUtil.get(downloadEngrypterName);
				// Needs a no-argument constructor. A class that is not an
				// AbstractDownloadEncrypter14 fails the cast and leaves the field null.
				downloadEngrypter14 = (AbstractDownloadEncrypter14) c.newInstance();
			}
			LogUtil.severe("[DownloadFileManager.initialize] ################################################################");
		} catch (Exception e) {
			LogUtil.exception("[DownloadFileManager.initialize] Exception Occurs!", e);
		}
	}
	public static DownloadFileManager14 getInstance() {
		return manager14;
	}
	public AbstractDownloadEncrypter14 getDownloadEncrypter() {
		return this.downloadEngrypter14;
	}

}
