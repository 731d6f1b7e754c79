/*
 * Loads the renvanix.xml settings once, when the class is initialized, and offers them through
 * getters that evaluate XPath expressions against the parsed document. The static block gets the
 * configuration text in one of three ways: from a reader class named by a system property, from a
 * class-path resource, or from a file under the home directory. If loading throws, it installs an
 * instance with no document, so the getters fall back to their built-in defaults. Almost every
 * getter calls getStringValue or getNodeValue, which memoize each key's final value, defaults
 * included, in a per-instance table. Numeric and boolean getters then parse or compare that text,
 * clamping or defaulting bad input. reInitializer swaps in a fresh instance read from the
 * home-directory file.
 */
package renvanix;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import renvanix.download.handl.AbstractResource;
import renvanix.http.DefaultRequestDispatcher;
import renvanix.logging.util.LogUtil;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.ClassUtil;
import renvanix.util.FileUtil;
import renvanix.util.XMLUtil;
import renvanix.util.config.XMLConfiguration;
import renvanix.xml.XMLDocument;
import renvanix.xml.XmlConstants;
import renvanix.xml.util.XmlUtil;

/**
 * <pre>
 * WebSqaure Config
 * </pre>
 */
public class RenvaNixConfig extends XMLDocument{

	/**
	 * XPath expressions evaluated by getStringValue. Each one is also the cache key, so two
	 * getters that use the same expression share one cached value.
	 */
	private static final String	UPLOAD_FILEUPLOAD_USE					= "//upload/fileUpload/@use";
	private static final String	UPLOAD_ENCODING_VALUE					= "//upload/encoding/@value";
	private static final String	UPLOAD_FILE_DELETE_VALUE			  = "//upload/fileDelete/@value";
	private static final String	UPLOAD_POST_HANDLER_VALUE			  = "//upload/postHandler/@value";
	private static final String	UPLOAD_BASE_DIR_VALUE				  = "//upload/baseDir/@value";
	private static final String	IMAGE_UPLOAD_BASE_DIR_VALUE		= "//upload/imgUpload/baseDir/@value";
	private static final String UPLOAD_IMAGE_DEFINER              = "//upload/imgUpload/imageDefiner/@value";
	private static final String UPLOAD_IMAGE_VERIFYHEADER         = "//upload/imgUpload/verifyHeader/@value";
	private static final String UPLOAD_IMGUPLOAD_CALLBACK_REMOVEKEYPATH = "//upload/imgUpload/callback/removeKeyPath/@value";
	private static final String UPLOAD_IMGUPLOAD_MAXUPLOADSIZE    = "//upload/imgUpload/maxUploadSize/@value";
	private static final String UPLOAD_FILE_DEFINER               = "//upload/fileDefiner/@value";
	private static final String UPLOAD_FILE_DECRYPT_DEFINER       = "//upload/decrypt/@value";
	private static final String UPLOAD_FILE_DECRYPT_TEMPDIR       = "//upload/decrypt/@tempDir";
	private static final String UPLOAD_FILE_DECRYPT_TEMPFILEMOVE  = "//upload/decrypt/@tempFileMove";
	private static final String UPLOAD_CALLBACK_REMOVEKEYPATH     = "//upload/callback/removeKeyPath/@value";
	private static final String UPLOAD_CALLBACK_MESSAGESYNC       = "//upload/callback/messageSync/@value";
	private static final String UPLOAD_EXCEL_DECRYPT_DEFINER      = "//excel/upload/decrypt/@value";
	private static final String UPLOAD_EXCEL_DECRYPT_TEMPDIR      = "//excel/upload/decrypt/@tempDir";
	private static final String UPLOAD_EXCEL_DATA_CONVERTOR       = "//excel/upload/dataConvertor/@value";
	private static final String UPLOAD_EXCEL_CELLDATA_CONVERTOR   = "//excel/upload/cellDataConvertor/@value";
	private static final String UPLOAD_EXCEL_DATA_MAXCOUNT        = "//excel/upload/maxRowCount/@value";
	private static final String UPLOAD_EXCEL_DATA_MAXCELL_COUNT   = "//excel/upload/maxCellCount/@value";
	private static final String UPLOAD_EXCEL_LOADING_MODE         = "//excel/upload/loadingMode/@value";
	private static final String UPLOAD_EXCEL_SAX_DECIMAL          = "//excel/upload/loadingMode/@saxDecimal";
	private static final String UPLOAD_EXCEL_VALID_EXTENSION      = "//excel/upload/validExtension/@value";
	private static final String UPLOAD_EXCEL_APPLYEXCELFORMAT     = "//excel/upload/applyExcelFormat/@value";
	private static final String UPLOAD_EXCEL_APPLYEXCELFORMAT_CELLTYPE = "//excel/upload/applyExcelFormat/@cellType";
	private static final String UPLOAD_EXCEL_DATAREFINE           = "//excel/upload/dataRefine/@value";
	private static final String UPLOAD_EXCEL_XMLENCODE            = "//excel/upload/xmlEncode/@value";
	private static final String DOWNLOAD_EXCEL_ENCRYPT_DEFINER    = "//excel/download/encrypt/@value";
	private static final String DOWNLOAD_EXCEL_ENCRYPT_TEMPDIR    = "//excel/download/encrypt/@tempDir";
	private static final String DOWNLOAD_EXCEL_ENCRYPT_WRITEHEADER = "//excel/download/encrypt/@writeHeader";
	private static final String DOWNLOAD_EXCEL_ENCRYPT_DEFINER14  = "//excel/download/encrypt14/@value";
	private static final String DOWNLOAD_EXCEL_ANDROID_KEYMODE    = "//excel/download/mobile/keyMode/@value";
	private static final String DOWNLOAD_EXCEL_ANDROID_PREFIX     = "//excel/download/mobile/keyMode/@preFix";
	private static final String DOWNLOAD_EXCEL_ANDROID_USERAGNET  = "//excel/download/mobile/userAgent/@value";
	private static final String DOWNLOAD_EXCEL_ANDROID_DEFINER    = "//excel/download/mobile/definer/@value";
	private static final String DOWNLOAD_EXCEL_MOBILE_DATAMETHOD  = "//excel/download/mobile/dataMethod/@value";
	private static final String DOWNLOAD_EXCEL_MOBILE_SOURCEENCODE= "//excel/download/mobile/dataMethod/@sourceEncode";
	private static final String DOWNLOAD_EXCEL_MOBILE_TARGETENCODE= "//excel/download/mobile/dataMethod/@targetEncode";
	private static final String DOWNLOAD_EXCEL_ROWACCESSWINDOWSIZE= "//excel/download/rowAccessWindowSize/@value";
	private static final String DOWNLOAD_EXCEL_DATA_CONVERTOR     = "//excel/download/dataConvertor/@value";
	private static final String DOWNLOAD_EXCEL_DESCHANDLER        = "//excel/download/descHandler/@value";
	private static final String DOWNLOAD_EXCEL_DATALIST_CONVERTOR = "//excel/download/dataList/dataConvertor/@value";
	private static final String DOWNLOAD_EXCEL_DATA_MAXCOUNT      = "//excel/download/maxRowCount/@value";
	private static final String DOWNLOAD_EXCEL_DATAXML_PROVIDER   = "//excel/download/dataXMLProvider/@value";
	private static final String DOWNLOAD_EXCEL_DATAXML_PATTERN    = "//excel/download/dataXMLProvider/@pattern";
	private static final String DOWNLOAD_EXCEL_BASEDIR            = "//excel/download/baseDir/@value";
	private static final String DOWNLOAD_EXCEL_LAZYINFOARR        = "//excel/download/lazyInfoArr/@value";
	private static final String DOWNLOAD_EXCEL_DATETYPEDATE       = "//excel/download/dateTypeDate/@value";
	private static final String DOWNLOAD_EXCEL_XMLENCODE          = "//excel/download/xmlEncode/@value";
	private static final String DOWNLOAD_EXCEL_FILENAMEDEFINER    = "//excel/download/fileNameDefiner/@value";
	private static final String DOWNLOAD_CSV_DATA_CONVERTOR       = "//csv/download/dataConvertor/@value";
	private static final String DOWNLOAD_CSV_ANDROID_KEYMODE      = "//csv/download/mobile/keyMode/@value";
	private static final String DOWNLOAD_CSV_ANDROID_PREFIX       = "//csv/download/mobile/keyMode/@preFix";
	private static final String DOWNLOAD_CSV_ANDROID_USERAGNET    = "//csv/download/mobile/userAgent/@value";
	private static final String DOWNLOAD_CSV_ANDROID_DEFINER      = "//csv/download/mobile/definer/@value";
	private static final String DOWNLOAD_CSV_ANDROID_XMLENCODE    = "//csv/download/xmlEncode/@value";	
	private static final String DISPATCHER_POST_ENCODING_VALUE    = "//dispatcher/post/encoding/@value";
	/**
	 * Charset names returned by getUploadEncoding and getPostMethodEncoding when their settings
	 * are absent or empty.
	 */
	private static final String KSC5601							  = "KSC5601";
	private static final String ISO_8859_1						  = "ISO-8859-1";
	private static final String EXCEL_HEAD_COLOR				  = "//excel/headerColor/@value";
	private static final String EXCEL_BODY_COLOR				  = "//excel/bodyColor/@value";
	private static final String EXCEL_FOOTER_COLOR				  = "//excel/footerColor/@value";
	private static final String EXCEL_SUBTOTAL_COLOR 			  = "//excel/subtotalColor/@value";
	private static final String ENGINE_TYPE						  = "//engineType/@value";
	private static final String DEPRECATED_VERSION                = "//engineType/@deprecated";
	private static final String SUPPORT_ETAG                      = "//engineType/@etag";
	private static final String SUPPORT_COVERAGE                  = "//engineType/@coverage";
  private static final String WEBPACK_TYPE                      = "//webpackType/@value";
  private static final String WEBPACK_SUPPORT_ETAG              = "//webpackType/@etag"; 
  private static final String WEBPACK_SUPPORT_COVERAGE           = "//webpackType/@coverage";
  private static final String ENGINE_COMPRESSION                = "//compression/@value";
	private static final String EXCEL_CHART_RASTERAZIER           = "//excel/chart/rasterizer/@value";
	private static final String CSV_ENCODING_VALUE                = "//csv/encoding/@value";
	private static final String CSV_USEBOM_VALUE                  = "//csv/useBOM/@value";
	private static final String CSV_OPENCSV						  = "//csv/opencsv/@value";	
	private static final String UPLOAD_CSV_DECRYPT_DEFINER        = "//csv/upload/decrypt/@value";
	private static final String UPLOAD_CSV_DECRYPT_TEMPDIR        = "//csv/upload/decrypt/@tempDir";
	private static final String UPLOAD_CSV_CHECKENCODE            = "//csv/upload/checkEncode/@value";
	private static final String UPLOAD_CSV_ENCRYPT_DEFINER        = "//csv/download/encrypt/@value";
	private static final String UPLOAD_CSV_ENCRYPT_WRITEHEADER    = "//csv/download/encrypt/@writeHeader";
	private static final String SERVER_TIME_ENCODING              = "//date/encoding/@value";
	private static final String CUSTOMWQ_DEFINER                  = "//wqDefiner/@value";
	private static final String DOWNLOAD_ENCODING                 = "//download/encoding/@value";
	/**
	 * Selects the element itself rather than an attribute, so isAllowedCorsOrigin reads its text
	 * through getNodeValue.
	 */
	private static final String CORS_ALLOWED_ORIGIN               = "//cors/allowedOrigin";
  private static final String PRIOR_PLUGINS                     = "//priorPlugins/@value";
  
	/**
	 * Upper bound for getEngineType; a configured type above it falls back to 1.
	 */
	private static int	   MAX_ENGINE_TYPE	= 5;
	/**
	 * Shared instance, set by the static block and replaced as a whole by reInitializer;
	 * getInstance hands out whichever one is current.
	 */
	private static RenvaNixConfig	instance;
	/**
	 * Assigned only when the static block finds a home and no RENVANIX_READER class is set;
	 * otherwise it stays null.
	 */
	public static String	RENVANIX_HOME;
	/**
	 * Memo of final values per XPath key, defaults included, so a key whose value is stored is
	 * never evaluated again on this instance. Hashtable accepts no null values, so a null result
	 * can never be stored.
	 */
	private Map<String, String>	cache	= new Hashtable();
	
	/**
	 * Public constant; the getters in this class use their own UTF-8 literals rather than this
	 * field.
	 */
	public static final String	DEFAULT_ENCODING	= "UTF-8";
	/**
	 * Reader created from the RENVANIX_READER class name and kept in this static field after the
	 * configuration is read.
	 */
	private static AbstractResource resImpl;

	public final static String UPLOAD_CLEAN = "uploadClean";
	// with synchronized
	static {
		// Each branch below assigns instance and falls back to new RenvaNixConfig(null) in its
		// catch, so every load failure ends in a document-less instance.
		synchronized (RenvaNixConfig.class) {
			System.err.println("Load RenvaNix Configuration..");

			// RENVANIX_HOME is resolved in this order: the dispatcher's value, then the
			// RENVANIX_HOME system property, then osgi.install.area. An empty dispatcher value
			// counts as unset, but the later steps only test for null.
			String renvanixHome = DefaultRequestDispatcher.getRenvanixHome();
			if (renvanixHome == null || renvanixHome.equals("")) {
				renvanixHome = FileUtil.toPlatform(System.getProperty("RENVANIX_HOME"));

			}
			if (renvanixHome == null)
				renvanixHome = FileUtil.toPlatform(System.getProperty("osgi.install.area"));

			// When RENVANIX_READER names a class, that class supplies the configuration text, and
			// the home-directory file lookup is skipped entirely.
			String readerImpl = System.getProperty("RENVANIX_READER");

			if (readerImpl == null || readerImpl.equals("")) {
				if (renvanixHome == null) {
					System.err.println("RENVANIX_HOME Environment variable does not exist.");
					System.err.println("Please set RENVANIX_HOME Environment variable using -DRENVANIX_HOME.");
					System.err.println("Create Default Configuration.");
					// With no home and no reader, the instance has no document, so each getter
					// returns its default before the cache is touched.
					instance = new RenvaNixConfig(null);
				} else {
					// Recorded before the jar: prefix is stripped, so the field keeps the raw
					// value.
					RENVANIX_HOME = renvanixHome;
					System.err.println("RENVANIX_HOME [" + renvanixHome + "]");
					
					// A home containing "jar:" is treated as a class-path location. The prefix is
					// stripped, and renvanix.xml is loaded as a resource rather than as a file.
					if(renvanixHome.indexOf("jar:") > -1) {
						renvanixHome = renvanixHome.replaceAll("jar:", "");
						
						// Resource names use '/', so platform separators are converted. replaceAll
						// has already removed every jar: occurrence, so a home of jar:conf looks
						// up conf/config/renvanix.xml.
						String configPath = renvanixHome.replace(File.separatorChar, '/') + "/" + "config" + "/" + "renvanix.xml";
						
						ClassLoader classloader = Thread.currentThread().getContextClassLoader();
						// Falls back to the system loader when the current thread has no context
						// loader.
						if (classloader == null) {
							classloader = ClassLoader.getSystemClassLoader();
						}
						
						InputStream is = null;
						
						try {
							is = classloader.getResourceAsStream(configPath);
							Document parse = XmlUtil.parse(new InputSource(is));
							
							instance = new RenvaNixConfig(parse);
							
							if(is != null) {
								is.close();
							}
						} catch(Exception e) {
							System.err.println("RenvaNixConfig 초기화 중 에러가 발생하였습니다. [" + configPath + "]");
							e.printStackTrace();
							System.err.println("Create Empty RenvaNixConfig");
							instance = new RenvaNixConfig(null);
						}
					} else {	
						// Platform separators are kept here because this path goes to
						// FileInputStream, not to a class loader.
						String configPath = renvanixHome + File.separator + "config" + File.separator + "renvanix.xml";
						System.err.println("RenvaNix Configuration [" + configPath + "]");
						
						try{
							FileInputStream fi = new FileInputStream(configPath);
							Document parse = XmlUtil.parse(new InputSource(fi));
							
							instance = new RenvaNixConfig(parse);
							
						} catch(Exception e) {
							System.err.println("RenvaNixConfig 초기화 중 에러가 발생하였습니다. [" + configPath + "]");
							e.printStackTrace();
							System.err.println("Create Empty RenvaNixConfig");
							instance = new RenvaNixConfig(null);
						}
					}
				}
			} else {
				try {
					// newInstance needs an accessible no-argument constructor. If the loaded class
					// is not an AbstractResource, the cast throws and the catch below takes over.
					Class c = ClassUtil.get(readerImpl);
					resImpl = (AbstractResource) c.newInstance();
					// Only the first element of the returned array is parsed as the configuration
					// XML; an empty array throws into the document-less fallback.
					String[] configStr = resImpl.getResource(RENVANIX_HOME, "config");
					Document parse = XMLUtil.getDocument(configStr[0]);
					instance = new RenvaNixConfig(parse);
				} catch (Exception e) {
					System.err.println("AbstractResource 초기화 중 에러가 발생하였습니다. [" + readerImpl + "]");
					e.printStackTrace();
					System.err.println("Create Empty RenvaNixConfig");
					instance = new RenvaNixConfig(null);
				}
			}
			System.err.println("Configuration load completed..");
			
			try {
				// Runs only after instance is assigned. Any exception it throws is swallowed, so
				// class initialization still completes.
				XMLConfiguration.getInstance();
			}
			catch (Exception e) {
			}
		}
	}
	
	/**
	 * This rebuilds the shared instance from renvanix.xml under the resolved home. It replaces
	 * the static instance, not this object, so references taken earlier keep their old values and
	 * cache. The new instance starts with an empty cache, so values are read again from the file.
	 */
	public void reInitializer() {
		// Declared outside the try so the outer catch can print whatever home was resolved.
		String renvanixHome = "";
		try {
			// Unlike the static block, this tries neither osgi.install.area nor RENVANIX_READER,
			// and it does no jar: handling; it always opens a plain file.
			renvanixHome = DefaultRequestDispatcher.getRenvanixHome();

			if (renvanixHome == null || renvanixHome.equals("")) {
				renvanixHome = FileUtil.toPlatform(System.getProperty("RENVANIX_HOME"));
			}
			
			// A null home concatenates as the text null, so the path then begins with null and
			// normally fails into the inner catch.
			String configPath = renvanixHome + File.separator + "config" + File.separator + "renvanix.xml";
			System.err.println("RenvaNix Configuration [" + configPath + "]");
			
			try{
				FileInputStream fi = new FileInputStream(configPath);
				Document parse = XmlUtil.parse(new InputSource(fi));
				instance = new RenvaNixConfig(parse);
			} catch(Exception e) {
				System.err.println("RenvaNixConfig 초기화 중 에러가 발생하였습니다. [" + configPath + "]");
				e.printStackTrace();
				System.err.println("Create Empty RenvaNixConfig");
				instance = new RenvaNixConfig(null);
			}
		} catch (Exception e) {
			// Reached only when resolving the home itself throws; instance is then left unchanged.
			System.err.println("RENVANIX_HOME Environment variable does not exist. RENVANIX_HOME:"+renvanixHome);
			System.err.println("Please set RENVANIX_HOME Environment variable using -DRENVANIX_HOME.");
		}
	}

	/**
	 * Private, so the static block and reInitializer are the only creators. The getters test
	 * getDocument() for null before doing anything else, so a null document makes every lookup
	 * return its default.
	 */
	private RenvaNixConfig(Document document) {
		super(document);
	}

	public static RenvaNixConfig getInstance() {
		return instance;
	}

	/**
	 * Evaluates key as an XPath string selection and substitutes defaultValue for a null or empty
	 * result, then memoizes that outcome. Because the default is cached along with real values,
	 * the first caller's default sticks: a later call on the same key with a different default
	 * gets the first one back.
	 */
	public String getStringValue(String key, String defaultValue) {
		if (getDocument() == null) {
			LogUtil.info("[RenvaNixConfig.getStringValue] return Empty RenvaNixConfig.. key:" + key);
			return defaultValue;
		}

		// Checked before select so a stored key is never re-evaluated. Entries are never removed,
		// so seeing changed settings takes a new instance via reInitializer.
		if (cache.containsKey(key))
			return cache.get(key);

		String value = null;

		try {
			// The cast assumes select returns a String in STRING mode. Any exception, including a
			// failed cast, is logged and treated as no value.
			value = (String) select(key, XmlConstants.INSTANCE.STRING);
			
			LogUtil.info("[RenvaNixConfig.getStringValue] key[" + key + "] value[" + value + "] defaultValue[" + defaultValue + "]");
			
		} catch (Exception e) {
			LogUtil.exception("[RenvaNixConfig.getStringValue] getStringValue", e);
		}

		// An empty attribute counts as unset: value="" yields the default, just like a missing
		// attribute.
		if (value == null || value.equals(""))
			value = defaultValue;

		// Hashtable rejects null, so when nothing is configured and defaultValue is null, this put
		// throws NullPointerException out to the caller.
		cache.put(key, value);

		return value;
	}

	/**
	 * Variant for keys that select an element or text node rather than an attribute. It shares the
	 * same cache, the same empty-document shortcut and the same defaulting rules as
	 * getStringValue.
	 */
	public String getNodeValue(String key, String defaultValue) {
		if (getDocument() == null) {
			LogUtil.info("[RenvaNixConfig.getNodeValue] Empty RenvaNixConfig.. key:" + key);
			return defaultValue;
		}
		
		if (cache.containsKey(key))
			return cache.get(key);

		Node node = null;
		String value = null;

		try {
			// A select that throws, or a result that is not a Node, is logged below and leaves
			// value null.
			node = (Node) select(key, XmlConstants.INSTANCE.NODE);

			if (node != null) {
				// Text and CDATA nodes yield their own value directly.
				if (node.getNodeType() == Node.CDATA_SECTION_NODE || node.getNodeType() == Node.TEXT_NODE) {
					value = node.getNodeValue();
				} else if (node.getNodeType() == Node.ELEMENT_NODE) {
					// For an element, only the first child is read. In <x>a<!--c-->b</x> the
					// result is a, and an element whose first child is another element gives null
					// and therefore the default.
					Node fc = node.getFirstChild();

					if (fc != null)
						value = fc.getNodeValue();
				}
			}
		} catch (Exception e) {
			LogUtil.exception("[RenvaNixConfig.getNodeValue] ", e);
		}

		if (value == null || value.equals(""))
			value = defaultValue;

		cache.put(key, value);

		return value;
	}

	// upload
	public String getUploadEncoding() {
		// An absent or empty setting falls back to KSC5601 rather than DEFAULT_ENCODING.
		return this.getStringValue(UPLOAD_ENCODING_VALUE, KSC5601);
	}

	public String getUploadUse() {
		// Returned as text; callers do their own comparison.
		return this.getStringValue(UPLOAD_FILEUPLOAD_USE, "true");
	}

	public String getUpladBaseDir() {
		// With a null default and nothing configured, getStringValue throws while caching. This
		// catch turns that into a null return, and since nothing was stored, the lookup repeats on
		// each call.
		try {
			return this.getStringValue(UPLOAD_BASE_DIR_VALUE, null);
		} catch (Exception e) {
			return null;
		}
	}
	
	public String getImageUpladBaseDir() {
		try {
			// Same null-default handling as getUpladBaseDir.
			return this.getStringValue(IMAGE_UPLOAD_BASE_DIR_VALUE, null);
		} catch (Exception e) {
			return null;
		}
	}
	
	public String getUploadPostHandler() {
		try {
			// Same null-default handling as getUpladBaseDir.
			return this.getStringValue(UPLOAD_POST_HANDLER_VALUE, null);
		} catch (Exception e) {
			return null;
		}
	}
	
	public String getUploadFileDelete() {
		return this.getStringValue(UPLOAD_FILE_DELETE_VALUE, "true");
	}
	
	public String getAllowedUploadExtension() {
		// Reads element text rather than an attribute. The result is an empty string when the
		// element is absent or empty.
		return this.getNodeValue("//upload/allowedExtension", "");
	}
	public String getAllowedImgUploadExtension() {
		return this.getNodeValue("//upload/imgUpload/allowedExtension", "");
	}
	public String getAllowedExceldownExtension() {
		return this.getNodeValue("//excel/download/allowedExtension", "");
	}
	public String getDeniedUploadExtension() {
		return this.getNodeValue("//upload/deniedExtension", "");
	}
	public String getDeniedImgUploadExtension() {
		return this.getNodeValue("//upload/imgUpload/deniedExtension", "");
	}
	public boolean supportUpload() {
		// Any value other than exactly false, including no value, keeps upload support on.
		return !this.getStringValue("//upload/@support", "true").equals("false");
	}
	public String getPostMethodEncoding() {
		// Falls back to ISO-8859-1 for POST bodies when no dispatcher encoding is configured.
		return this.getStringValue(DISPATCHER_POST_ENCODING_VALUE, ISO_8859_1);
	}
	
	public String getMaxUploadSize() {
		// This path starts at the /renvanix root, unlike the // paths used elsewhere. The default
		// of 1048576 is 1024 * 1024 bytes.
		return this.getStringValue("/renvanix/upload/maxUploadSize/@value", "1048576");
	}

	public String getExcelMaxUploadSize() {
		return this.getStringValue("//excel/upload/maxUploadSize/@value", "");
	}

	public String geCSVMaxUploadSize() {
		return this.getStringValue("//csv/upload/maxUploadSize/@value", "");
	}

	public String getSubMaxUploadSize(String nodeName) {
		// nodeName is inserted into the XPath unchecked: a nodeName of doc selects
		// //upload/maxUploadSize/doc/@value. Each distinct nodeName is cached under its own key.
		return this.getStringValue("//upload/maxUploadSize/" + nodeName + "/@value", "");
	}

	public String getUploadMode() {
		// The default mode is session.
		return this.getStringValue("//upload/uploadMode/@value", "session");
	}

	public String getImageUploadMode() {
		// Looks under //imageupload, an element separate from the //upload/imgUpload used by the
		// other image settings.
		return this.getStringValue("//imageupload/uploadMode/@value", "session");
	}

	public boolean isResponseCompress() {
		// Only the exact text true enables compression; True or yes read as false.
		return this.getStringValue("//dataSet/response/compress/@value", "false").equals("true");
	}

	public String getUploadSubDir(String nodeName) {
		// Builds its key the same way as getSubMaxUploadSize, but under //upload/baseDir.
		return this.getStringValue("//upload/baseDir/" + nodeName + "/@value", "");
	}

	// excel
	public String getDisplayType() {
		return this.getStringValue("//excel/read/displayType/@value", "");
	}

	public String getExcelHeaderColor() {
		return this.getStringValue(EXCEL_HEAD_COLOR, "");
	}

	public String getExcelBodyColor() {
		return this.getStringValue(EXCEL_BODY_COLOR, "");
	}

	public String getExcelFooterColor() {
		return this.getStringValue(EXCEL_FOOTER_COLOR, "");
	}
	
	public String getExcelSubtotalColor() {
		return this.getStringValue(EXCEL_SUBTOTAL_COLOR, "");
	}

/*--------------------------------------------------------------------
	엔진의 타입 부분
----------------------------------------------------------------------*/
	public int getEngineType() {

		// Parses the type and keeps it within 1..MAX_ENGINE_TYPE. For example, 3 stays 3, while 7,
		// 0 and abc all become 1; abc does so because the parse fails and iType keeps its starting
		// value of 1.
		String type = this.getStringValue(ENGINE_TYPE, "1");
		int iType = 1;
		try {
			iType = Integer.parseInt(type);
		} catch (Exception e) {
		}
		
		if (iType > this.getMaxEngineType() || iType < 1)
			iType = 1;

		return iType;
	}

	public int getMaxEngineType() {
		return MAX_ENGINE_TYPE;
	}

	public boolean supportEtag() {

		// Only the exact text notsupport disables ETags; any other value, or none, leaves them on.
		String support = this.getStringValue(SUPPORT_ETAG, "support");
		if (support != null) {
			if (support.equals("notsupport"))
				return false;
		}

		return true;
	}
	
	public String getWebPackType(){
		// The default webpack type is the text default.
		return this.getStringValue(WEBPACK_TYPE, "default");
	}

	public boolean webpackSupportEtag(){
	  // Same rule as supportEtag, read from the webpackType element.
	  String support = this.getStringValue(WEBPACK_SUPPORT_ETAG, "support");
    if (support != null) {
      if (support.equals("notsupport"))
        return false;
    }
    return true;
  }
	public String getRasterizer() {
		return this.getStringValue(EXCEL_CHART_RASTERAZIER, "");
	}

	public int getDeprecatedVersion() {

		// NONE maps to 0 and ALL to 1000000. Other text is parsed as a number; unparsable input
		// stays 0 and negatives are raised to 0, so -5 gives 0 and 12 gives 12.
		String type = this.getStringValue(DEPRECATED_VERSION, "0");
		int iVersion = 0;
		if (type.equals("NONE")) {
			iVersion = 0;
		} else if (type.equals("ALL")) {
			iVersion = 1000000;
		} else {
			try {
				iVersion = Integer.parseInt(type);
			} catch (Exception e) {
			}
		}

		if (iVersion < 0)
			iVersion = 0;

		return iVersion;
	}
	
	public String getUploadFileDefiner(){
		// The default class name comes from UploadFileManager when the setting is absent.
		return this.getStringValue(UPLOAD_FILE_DEFINER, UploadFileManager.DEFAULT_UPLOAD_FILE_DEFINER);
	}
	/** 
	 * 이미지만 업로드 할 경우
	 * @return String
	 * */
	public String getUploadImageDefiner(){
		return this.getStringValue(UPLOAD_IMAGE_DEFINER, UploadFileManager.DEFAULT_UPLOAD_IMAGE_DEFINER);
	}
	
	/** 
	 * 이미지헤더 검증 유무
	 * @return String
	 * */
	public String getUploadImageVerifyHeader(){
		// Header verification defaults to the text true.
		return this.getStringValue(UPLOAD_IMAGE_VERIFYHEADER, "true");
	}
	
	public String getUploadImgRemoveKeyPath(){
	    return this.getStringValue(UPLOAD_IMGUPLOAD_CALLBACK_REMOVEKEYPATH, "false");
	}
	
	public String getImgMaxUploadSize() {
        return this.getStringValue(UPLOAD_IMGUPLOAD_MAXUPLOADSIZE, "");
    }
	
    public String getUploadRemoveKeyPath(){
        return this.getStringValue(UPLOAD_CALLBACK_REMOVEKEYPATH, "");
    }
    
	public String getUploadMessageSync() {
        return this.getStringValue(UPLOAD_CALLBACK_MESSAGESYNC, "");
    }
    
	/** 
	 * 복호화 definer
	 * @return String
	 * */
	public String getDecryptDefiner(){
		// Reads the excel upload decrypt element, not the general upload one used by
		// getFileDecryptDefiner.
		return this.getStringValue(UPLOAD_EXCEL_DECRYPT_DEFINER, "");	
	}
	public String getDecryptTempDir(){
		return this.getStringValue(UPLOAD_EXCEL_DECRYPT_TEMPDIR, "");	
	}
	public String getCellValueConvertor(){		
		return this.getStringValue(UPLOAD_EXCEL_DATA_CONVERTOR, "");	
	}
	public String getCellConvertor(){
		return this.getStringValue(UPLOAD_EXCEL_CELLDATA_CONVERTOR, "");	
	}
	public String getExcelUPloadXMLEncode(){
		return this.getStringValue(UPLOAD_EXCEL_XMLENCODE, "");	
	}
	public String getDefaultHTMLTemplate(){
		// The template choice defaults to html4, and the per-template paths below default to files
		// under template/.
		return this.getStringValue("//template/@default", "html4");
	}
	public String getHTML4TemplatePath(){
		return this.getStringValue("//template/html4/@default", "template/renvanix_html4.html");
	}
	public String getHTML5TemplatePath(){
		return this.getStringValue("//template/html5/@default", "template/renvanix_html5.html");
	}
	public String getEncryptDefiner(){
		return this.getStringValue(DOWNLOAD_EXCEL_ENCRYPT_DEFINER, "");	
	}
	public String getEncryptDefiner14(){
		return this.getStringValue(DOWNLOAD_EXCEL_ENCRYPT_DEFINER14, "");	
	}
	public String getEncryptTempDir(){
		return this.getStringValue(DOWNLOAD_EXCEL_ENCRYPT_TEMPDIR, "");	
	}
	public String getEncryptWriteHeader(){
		return this.getStringValue(DOWNLOAD_EXCEL_ENCRYPT_WRITEHEADER, "");	
	}
	public String getAndroidKeyMode(){
		// Mobile key settings for excel download; the CSV getters below read the same attributes
		// under //csv/download.
		return this.getStringValue(DOWNLOAD_EXCEL_ANDROID_KEYMODE, "");	
	}	
	public String getAndroidPreFix(){
		return this.getStringValue(DOWNLOAD_EXCEL_ANDROID_PREFIX, "");	
	}	
	public String getAndroidUserAgent(){
		return this.getStringValue(DOWNLOAD_EXCEL_ANDROID_USERAGNET, "");	
	}
	public String getAndroidDefiner(){
		return this.getStringValue(DOWNLOAD_EXCEL_ANDROID_DEFINER, "");	
	}	
	public String getDataMethod(){
		return this.getStringValue(DOWNLOAD_EXCEL_MOBILE_DATAMETHOD, "");	
	}	
	public String getDataMethodSourceEncode(){
		return this.getStringValue(DOWNLOAD_EXCEL_MOBILE_SOURCEENCODE, "");	
	}
	public String getDataMethodTargetEncode(){
		return this.getStringValue(DOWNLOAD_EXCEL_MOBILE_TARGETENCODE, "");	
	}
	
	public String getCSVAndroidKeyMode(){
		return this.getStringValue(DOWNLOAD_CSV_ANDROID_KEYMODE, "");	
	}	
	public String getCSVAndroidPreFix(){
		return this.getStringValue(DOWNLOAD_CSV_ANDROID_PREFIX, "");	
	}	
	public String getCSVAndroidUserAgent(){
		return this.getStringValue(DOWNLOAD_CSV_ANDROID_USERAGNET, "");	
	}
	public String getCSVAndroidDefiner(){
		return this.getStringValue(DOWNLOAD_CSV_ANDROID_DEFINER, "");	
	}
	public String getCSVXmlEncode(){
		return this.getStringValue(DOWNLOAD_CSV_ANDROID_XMLENCODE, "");	
	}
	
	public String getExcelDownCellValueConvertor() {		
		return this.getStringValue(DOWNLOAD_EXCEL_DATA_CONVERTOR, "");	
	}
	public String getExcelDownDescHandler() {		
		return this.getStringValue(DOWNLOAD_EXCEL_DESCHANDLER, "");	
	}
	
	public String getExcelDownDataListValueConvertor(){		
		return this.getStringValue(DOWNLOAD_EXCEL_DATALIST_CONVERTOR, "");	
	}
	public String getCSVDownCellValueConvertor(){		
		return this.getStringValue(DOWNLOAD_CSV_DATA_CONVERTOR, "");	
	}
	
	public boolean supportCoverage() {

		// The reverse of supportEtag: coverage stays off unless the value is exactly support.
		String support = this.getStringValue(SUPPORT_COVERAGE, "notsupport");
		if (support != null) {
			if (support.equals("support"))
				return true;
		}

		return false;
	}
	public boolean webpackSupportCoverage() {

	  // Same rule as supportCoverage, read from the webpackType element.
	  String support = this.getStringValue(WEBPACK_SUPPORT_COVERAGE, "notsupport");
    if (support != null) {
      if (support.equals("support"))
        return true;
    }

    return false;
  }
	public boolean getCompression() {
		boolean retFlag = true;
		// Compression defaults to on, but any configured text other than exactly true turns it
		// off.
		String compression = this.getStringValue(ENGINE_COMPRESSION, "true");
		if(compression.equals("true"))
			retFlag = true;
		else
			retFlag = false;
		
		return retFlag;
	}
	public String getCSVEncoding(){
		// The CSV charset defaults to UTF-8, and getCSVBOM below defaults to the text false.
		return this.getStringValue(CSV_ENCODING_VALUE, "UTF-8");	
	}
	public String getCSVBOM(){
		return this.getStringValue(CSV_USEBOM_VALUE, "false");	
	}
	public String getExcelUploadLoadingMode(){
		return this.getStringValue(UPLOAD_EXCEL_LOADING_MODE, "");	
	}
	public String getExcelUploadSAXDecimal(){
		return this.getStringValue(UPLOAD_EXCEL_SAX_DECIMAL, "");	
	}
	public String getFileDecryptDefiner(){
		return this.getStringValue(UPLOAD_FILE_DECRYPT_DEFINER, "");	
	}
	public String getFileDecryptTempDir(){
		return this.getStringValue(UPLOAD_FILE_DECRYPT_TEMPDIR, "");	
	}
	public String getFileDecryptTempFileMove(){
		// Moving the temp file after decryption defaults to the text true.
		return this.getStringValue(UPLOAD_FILE_DECRYPT_TEMPFILEMOVE, "true");	
	}
	public String getCSVDecryptDefiner(){
		return this.getStringValue(UPLOAD_CSV_DECRYPT_DEFINER, "");	
	}
	public String getCSVDecryptTempDir(){
		return this.getStringValue(UPLOAD_CSV_DECRYPT_TEMPDIR, "");	
	}
	public String getCSVCheckEncode(){
		return this.getStringValue(UPLOAD_CSV_CHECKENCODE, "");	
	}
	public int getRowAccessWindowSize() {
		// nRowCount starts at 100, so both an absent setting and unparsable text such as 1k give
		// 100. A numeric string is used as is, including 0 or negative values.
		int nRowCount = 100;
		String sRowCount = this.getStringValue(DOWNLOAD_EXCEL_ROWACCESSWINDOWSIZE, "100");
		try {
			nRowCount = Integer.parseInt(sRowCount);
		} catch (Exception e) {
			
		}
		return nRowCount;
	}
	public String getDateEncoding() {
		// The encoding for server time output defaults to UTF-8.
		return this.getStringValue(SERVER_TIME_ENCODING, "UTF-8");
	}
	
	public String getCSVEncryptDefiner(){
		// Reads the encrypt element under //csv/download.
		return this.getStringValue(UPLOAD_CSV_ENCRYPT_DEFINER, "");	
	}
	public String getCSVEncryptWriteHeader(){
		return this.getStringValue(UPLOAD_CSV_ENCRYPT_WRITEHEADER, "");	
	}
	
	public String getMaxRowCount(){
		// Returns the upload row limit as raw text, whereas getExcelMaxRowCount parses the
		// download limit.
		return this.getStringValue(UPLOAD_EXCEL_DATA_MAXCOUNT, "");	
	}
	public String getMaxCellCount(){
		return this.getStringValue(UPLOAD_EXCEL_DATA_MAXCELL_COUNT, "");	
	}
	public String getCustomWQ() {
		return this.getStringValue(CUSTOMWQ_DEFINER, "");
	}
	public String getDownloadEncoding() {
		return this.getStringValue(DOWNLOAD_ENCODING, "UTF-8");
	}
	/**
	 * Whether a download answer may echo this Origin back with credentials allowed (MSA calls).
	 * Only origins listed, comma separated, in //cors/allowedOrigin qualify; none by default.
	 */
	public boolean isAllowedCorsOrigin(String origin) {
		// A null or empty origin never matches, even if the list contains an empty entry.
		if (origin == null || origin.equals(""))
			return false;
		// Entries are trimmed before an exact, case-sensitive comparison, so a list of a, b
		// matches b. The default empty text splits into one empty entry, which no non-empty origin
		// can equal.
		String[] allowed = this.getNodeValue(CORS_ALLOWED_ORIGIN, "").split(",");
		for (int i = 0; i < allowed.length; i++) {
			if (allowed[i].trim().equals(origin))
				return true;
		}
		return false;
	}
	public int getExcelMaxRowCount() {
		// maxRowCount starts at 0, so an unparsable value such as 1e5 yields 0, whereas an absent
		// or empty setting yields 100000.
		int maxRowCount = 0;
		String sRowCount = this.getStringValue(DOWNLOAD_EXCEL_DATA_MAXCOUNT, "100000");
		try {
			maxRowCount = Integer.parseInt(sRowCount);
		} catch (Exception e) {
			
		}
		return maxRowCount;
	}
	
	public String getDataXMLProvider(){
		// The provider and its pattern are separate attributes of the same element.
		return this.getStringValue(DOWNLOAD_EXCEL_DATAXML_PROVIDER, "");	
	}
	public String getDataXMLProviderPattern(){
		return this.getStringValue(DOWNLOAD_EXCEL_DATAXML_PATTERN, "");	
	}
	public String getOpenCSV() {
		return this.getStringValue(CSV_OPENCSV, "false");
	}	
	public String getValidExtension() {
		return this.getStringValue(UPLOAD_EXCEL_VALID_EXTENSION, "");
	}
	public String getExcelBaseDir() {
		return this.getStringValue(DOWNLOAD_EXCEL_BASEDIR, "");
	}
	public String getExcelLazyInfoArr() {
		// The lazy info array setting defaults to the text false.
		return this.getStringValue(DOWNLOAD_EXCEL_LAZYINFOARR, "false");
	}
	public String getDateTypeDate() {
		return this.getStringValue(DOWNLOAD_EXCEL_DATETYPEDATE, "");
	}
	public String getExcelXmlEncode() {
		return this.getStringValue(DOWNLOAD_EXCEL_XMLENCODE, "");
	}
	
	public String getExcelFileNameDefiner() {
	    return this.getStringValue(DOWNLOAD_EXCEL_FILENAMEDEFINER, "");
	}
	
	public String getApplyExcelFormat() {
		return this.getStringValue(UPLOAD_EXCEL_APPLYEXCELFORMAT, "");
	}
	
	public String getApplyExcelFormatCellType() {
		return this.getStringValue(UPLOAD_EXCEL_APPLYEXCELFORMAT_CELLTYPE, "");
	}
	
	public String getDataRefine() {
		// Data refinement defaults to the text true.
		return this.getStringValue(UPLOAD_EXCEL_DATAREFINE, "true");
	}
	
	public String getPriorPlugins() {
        // Returns an empty string when no prior plugins are configured.
        return this.getStringValue(PRIOR_PLUGINS, "");
    }
}
