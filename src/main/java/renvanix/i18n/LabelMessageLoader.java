/*
 * Keeps one eagerly built loader that reads the i18n settings and instantiates the configured
 * AbstractMessage class by name. It stores the table that class returns, keyed by locale and then
 * by message key. getMessage asks the implementation for a per-request table when none was built
 * at initialization. It then falls back to the domain default locale when the locale or key is
 * missing. reload empties the table and reruns initialization.
 */
package renvanix.i18n;

import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.util.Hashtable;

import renvanix.RenvaNixConfig;
import renvanix.http.DefaultRequestDispatcher;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;
import renvanix.util.FileUtil;

/**
 * WebSquare에서 사용하는 language 메시지를 메모리에 저장 해둔다.
 * 메시지를 읽는 구현 클래스는 설정의 messageInfo/messageImpl 값으로 지정하며
 * 해당 내용대로 동적으로 처리된다.
 */
public class LabelMessageLoader {
	/**
	 * Built when the class loads, so initialization and its config reads run before any
	 * getInstance call.
	 */
	private static LabelMessageLoader ml = new LabelMessageLoader();
	private String baseDir = null;
	private Hashtable language_hash = null;
	/**
	 * Holds one of the I18NUtil STORAGE_ constants parsed from config; any other number is only
	 * logged as is.
	 */
	private int storageType = 0;
	private AbstractMessage messageImpl = null;
	
	private LabelMessageLoader(){
		initialize();
	}
	
	private void initialize(){
		try{			
			// This home directory feeds the default base directory below.
			String renvanixHome = DefaultRequestDispatcher.getRenvanixHome();
	        if(renvanixHome == null || renvanixHome.equals("")){//renvanixHome이 정의되지 않을때...
		    	// Falls back to the RENVANIX_HOME system property when the dispatcher has no home
		    	// directory.
		    	renvanixHome = FileUtil.toPlatform(System.getProperty("RENVANIX_HOME"));
		    }
			RenvaNixConfig wc = RenvaNixConfig.getInstance();
			String messageImplStr = wc.getStringValue("/renvanix/i18n/messageInfo/messageImpl/@value","renvanix.i18n.impl.DefaultMessageImpl");
 			baseDir = wc.getStringValue("/renvanix/i18n/messageInfo/@baseDir","");
			// An empty messageInfo baseDir falls back to the separate i18n baseDir setting, whose
			// default is a locale folder under the home directory.
			if(baseDir.length() == 0) {
				baseDir = wc.getStringValue("/renvanix/i18n/baseDir/@value", renvanixHome + File.separator + "locale");
			}
			String storageTypeStr = wc.getStringValue("/renvanix/i18n/messageInfo/@storageType", "0");
			// A non-numeric value throws here and skips the rest, leaving messageImpl and the
			// table as they were (null on first construction).
			storageType = Integer.parseInt(storageTypeStr);
			
			LogUtil.severe("[LabelMessageLoader.initialize] ###################initialize I18N LabelMessageLoader#####################");
			LogUtil.severe("[LabelMessageLoader.initialize] baseDir            : "+baseDir);
			switch(storageType){
			case I18NUtil.STORAGE_DISK:
				LogUtil.severe("[LabelMessageLoader.initialize] storageType        : DISK ("+storageType+")");
				break;
			case I18NUtil.STORAGE_WAR:
				LogUtil.severe("[LabelMessageLoader.initialize] storageType        : WAR ("+storageType+")");
				break;
			case I18NUtil.STORAGE_JAR:
				LogUtil.severe("[LabelMessageLoader.initialize] storageType        : JAR ("+storageType+")");
				break;
			case I18NUtil.STORAGE_HTTP:
				LogUtil.severe("[LabelMessageLoader.initialize] storageType        : HTTP ("+storageType+")");
				break;
			case I18NUtil.STORAGE_HTTPS:
				LogUtil.severe("[LabelMessageLoader.initialize] storageType        : HTTPS ("+storageType+")");
				break;
			default:
				LogUtil.severe("[LabelMessageLoader.initialize] storageType        : "+storageType+"");
				break;
			}
			LogUtil.severe("[LabelMessageLoader.initialize] messageImpl class  : "+messageImplStr );
			
			Class c = ClassUtil.get(messageImplStr);
			// The named class needs an accessible no-argument constructor and must extend
			// AbstractMessage, or this line throws and initialization stops.
			messageImpl = (AbstractMessage)c.newInstance();
			// A null result defers loading to the first getMessage call.
			language_hash = messageImpl.initializeProperty(storageType, baseDir);
			if( language_hash != null ){
				//nothing.
			}
		}catch(Exception e){
			LogUtil.exception("[LabelMessageLoader.initialize] Exception occurs", e);
		}
	}
	
	public static LabelMessageLoader getInstance(){
		return ml;
	}
	
	/**
	 * Empties the table in place; because the reference stays non-null, getMessage does not reload
	 * it and returns null for every key until initialization stores a new table.
	 */
	public void purge() {
		LogUtil.info("[LabelMessageLoader.purge] start.");
		// Nothing to clear when initialization left the table null.
		if(language_hash != null) {
			language_hash.clear();
		}
		LogUtil.info("[LabelMessageLoader.purge] end.");
	}
	
	public void reload() {
		LogUtil.info("[LabelMessageLoader.reload] start.");
		// Purging first means that if initialize fails before storing a new table, the emptied one
		// remains.
		purge();
		initialize();
		LogUtil.info("[LabelMessageLoader.reload] end.");
	}
	
	public String getMessage(HttpServletRequest request, String key, String locale) {

		String codeValue = null;
		if(language_hash == null) {
			try{
				// Passes the current storage type, which setStorageType may have changed since
				// initialization.
				language_hash = messageImpl.loadProperty(getStorageType(), request, baseDir);
			}catch(Exception e){
				LogUtil.exception("[LabelMessageLoader.getMessage] loadProperty Exception occurs", e);
			}
		}
		Hashtable codeHash = (Hashtable)language_hash.get(locale);
		if(codeHash == null){
			// An unknown locale falls back to the current domain's default locale; if that locale
			// has no table, no message is found and null is returned.
			codeHash = (Hashtable)language_hash.get(I18NUtil.getDefaultLocale());
			codeValue = codeHash == null ? null : (String) codeHash.get(key);
			LogUtil.info("[LabelMessageLoader.getMessage] locale '"+locale+"' is not define. default locale '"+I18NUtil.getDefaultLocale()+"', key '"+key+"' codeValue '"+codeValue+"'");
		} else {
			codeValue = (String) codeHash.get(key);
			// A blank text counts as missing, so a key mapped to "  " in "ko" yields the default
			// locale's text, or null when that locale lacks it.
			if( codeValue == null || codeValue.trim().equals("") ){
				// The default locale is resolved from the domain of the current thread's request.
				codeHash = (Hashtable)language_hash.get(I18NUtil.getDefaultLocale());
				codeValue = codeHash == null ? null : (String) codeHash.get(key);
				LogUtil.info("[LabelMessageLoader.getMessage] key '"+key+"' is not define. default locale '"+I18NUtil.getDefaultLocale()+"', codeValue '"+codeValue+"'");
			}
		}
		// A non-blank text from the requested locale is returned untrimmed.
		return codeValue;
	}

	public int getStorageType(){
		return storageType;
	}

	/**
	 * Only later lazy loads in getMessage see this value; reload replaces it with the configured
	 * one.
	 */
	public void setStorageType(int storageType){
		this.storageType=storageType;
	}
}
