/*
 * Eager singleton that reads three class names from RenvaNixConfig: an Excel document handler, a
 * CSV document handler and a file-name resolver. It loads each through ClassUtil and keeps one
 * instance of each. Each getter returns its instance, or null when the matching name was empty.
 * The loads run in one try block in the order Excel, CSV, file name, so an exception in one skips
 * the ones after it. That exception is only logged.
 */
package renvanix.download.handl;

import renvanix.RenvaNixConfig;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;

public class MobileExcelManager{
	private static MobileExcelManager manager = new MobileExcelManager();

	private AbstractExcelDocument mobiledownloader;
	private AbstractExcelDocument csvDownloader;//csv
	/**
	 * Typed as AbstractDownload rather than AbstractExcelDocument, and handed out by
	 * getExcelFileNameDefiner.
	 */
	private AbstractDownload excelDownloader;//filename
	private MobileExcelManager() {
		initialize();
	}
	
	@SuppressWarnings("rawtypes")
	private void initialize() {
		String excelDefiner = "";
		String csvDefiner = "";//csv
		String excelFileNameDefiner = "";//filename
		Class excelClass = null;
		Class csvClass = null;//csv
		Class excelFileClass = null;//filename
		
		try {
			excelDefiner = RenvaNixConfig.getInstance().getAndroidDefiner();
			csvDefiner = RenvaNixConfig.getInstance().getCSVAndroidDefiner();//csv
			excelFileNameDefiner = RenvaNixConfig.getInstance().getExcelFileNameDefiner();//filename
			LogUtil.severe("[MobileExcelManager.initialize] ###################initialize MobileExcelManager#####################");
			LogUtil.severe("[MobileExcelManager.initialize] MobileExcelManager.definerName : " + excelDefiner);
			LogUtil.severe("[MobileExcelManager.initialize] MobileExcelManager.excelFileNameDefiner : " + excelFileNameDefiner);
			// An empty name skips loading and leaves this field null without error, and the later
			// definers are still processed.
			if (excelDefiner.length() > 0) {
				excelClass = ClassUtil.get(excelDefiner);
				mobiledownloader = (AbstractExcelDocument)excelClass.newInstance();
			}
			if (csvDefiner.length() > 0) {//csv
				csvClass = ClassUtil.get(csvDefiner);
				csvDownloader = (AbstractExcelDocument)csvClass.newInstance();
			}
			if (excelFileNameDefiner.length() > 0) {//filename
				excelFileClass = ClassUtil.get(excelFileNameDefiner);
				// Cast fails if the configured file-name class does not extend AbstractDownload,
				// which also aborts nothing after it since it is last.
				excelDownloader = (AbstractDownload)excelFileClass.newInstance();
			}
			LogUtil.severe("[MobileExcelManager.initialize] ##################################################################");
		} catch (Exception e) {
			LogUtil.exception("[MobileExcelManager.initialize] Exception Occurs!", e);
		}
	}
	public static MobileExcelManager getInstance() {
		return manager;
	}
	public AbstractExcelDocument getDownloadDefiner() {
		return this.mobiledownloader;
	}
	public AbstractExcelDocument getCSVDownloadDefiner() {
		return this.csvDownloader;
	}
	public AbstractDownload getExcelFileNameDefiner() {
		return this.excelDownloader;
	}

}
