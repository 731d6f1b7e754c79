/*
 * Provides static helpers that servlets use to serve script bytes, check license keys and read
 * hints from requests. For responses, it builds a quoted digest ETag, sets Expires and
 * Cache-Control headers, and answers 304 when the request's If-None-Match or If-Modified-Since
 * header matches. It maps plugin paths to class names, optionally inside a build package or under
 * a hybrid package, and confirms each class by loading it. License checks gather key strings from
 * a configured reader class, a jar, or a license folder, and validate them one by one. Shared
 * state is the synchronized date formatter, the build date formatted once at class load, and a
 * table of build packages that failed to load.
 */
package renvanix.http.util;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;

import renvanix.RenvaNixConfig;
import renvanix.document.util.MimeUtil;
import renvanix.download.handl.AbstractResource;
import renvanix.exception.PostControllerException;
import renvanix.http.DefaultRequestDispatcher;
import renvanix.logging.util.LogUtil;
import renvanix.system.license.manager.InvalidLicenseException;
import renvanix.system.license.manager.SimpleSymmetricRenvaNixLicense;
import renvanix.system.license.manager.RenvaNixLicense;
import renvanix.util.ClassUtil;
import renvanix.util.FileUtil;
import renvanix.util.UipluginInterface;

/**
 * <p>
 * Title: ServletUtil
 * </p>
 * 
 * <p>
 * Description: Servlet 클래스들에서 자주 사용되는 메소드들을 정의한다.
 * 
 */
public class ServletUtil {
	public static final String GZIP = "gzip";
	public static final String GMT = "GMT";
	public static final String KST = "KST";
	public static final String MD5 = "MD5";
	public static final String SHA = "SHA";

	// 캐쉬 관련 설정값을 정한다.
	public static final String ETAG = "ETag";
	public static final String CONTENT_ENCODING = "Content-Encoding";
	public static final String ACCEPT_ENCODING = "Accept-Encoding";
	public static final String LAST_MODIFIED = "Last-Modified";
	public static final String USER_AGENT = "User-Agent";
	public static final String ACCEPT_LANGUAGE = "Accept-Language";
	public static final String CONTENT_DISPOSITION = "Content-Disposition";
	public static final String CACHE_CONTROL = "Cache-Control";
	public static final String IF_NONE_MATCH = "If-None-Match";
	public static final String IF_MODIFIED_SINCE = "If-Modified-Since";
	private static final String EXPIRES = "Expires";
	/**
	 * This is a shared SimpleDateFormat, and its time zone is reset to GMT before every use.
	 * SimpleDateFormat is not thread-safe, so each use outside the static initializer
	 * synchronizes on this field.
	 */
	private static SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);

	// platform
	public static final String WINDOWS = "windows";
	public static final String LINUX = "linux";
	public static final String MAC_OS = "mac os";
	public static final String SUN_OS = "sunos";

	// 캐쉬 관련 설정값들을 정한다.
	public static final String[][] NO_CACHE_HEADERS = { { "Pragma", "no-cache" }, { "Expires", "0" },
			{ "Cache-Control", "no-store," + "no-cache," + "must-revalidate" },
			{ "Cache-Control", "post-check=0,pre-check=0" } };

	/**
	 * Build package suffixes such as ".b5" whose classes failed to load, stored with the same
	 * string as key and value. getPluginClass and getBuild both add to it and then skip that
	 * suffix on later calls; the shown code never removes entries.
	 */
	private static Hashtable errorBuildHash = new Hashtable();
	/**
	 * The build date as an HTTP date string, or null. It is set once by the static initializer and
	 * used as the Last-Modified value and for the If-Modified-Since match in processCache.
	 */
	private static String strBuildDate = null;
	/**
	 * Each regex captures a quoted key that starts with RenvaNix., found between {[ and ]; so that
	 * addCoverageInfo can reuse it as group 1.
	 */
	private static String[] coveragePattern = new String[] { "\\{\\[(\\\"RenvaNix\\.[0-9A-Za-z._-]+\\\")\\];" };
	/**
	 * Holds the reader instance that readLicenseFileList creates from the RENVANIX_READER class;
	 * it is replaced on each such call.
	 */
	private static AbstractResource resImpl;

	static {
		// Loads the build date when the class is loaded: it calls the static getBuildDate through
		// reflection, trying the context class loader before Class.forName. Any failure is
		// swallowed. strBuildDate stays null if the lookup fails, or keeps the unparsed string if
		// parsing fails.
		try {
			/* 컨텍스트 클래스로더를 우선 사용하고, 없거나 클래스를 찾지 못하면 Class.forName 으로 로딩한다. */
			String clazz = "renvanix.RenvaNixObject";
			java.lang.Class c = null;
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			if(cl == null) {
				c = Class.forName(clazz);
			} else {
				try {
					c = cl.loadClass(clazz);
				} catch(java.lang.ClassNotFoundException notFound) {
					c = Class.forName(clazz);
				}
			}
			// Passing an empty Class array as the varargs argument means getBuildDate is invoked
			// with no arguments, as a static method on a null target.
			strBuildDate = (String) c.getMethod("getBuildDate").invoke(null, new Class[0]);
			if(strBuildDate != null) {
				// The build string is read as yyyyMMdd.HHmmss in the KST zone, moved back nine
				// hours with Calendar, and then formatted in GMT as an HTTP date string.
				SimpleDateFormat buildDateFormatter = new SimpleDateFormat("yyyyMMdd.HHmmss");
				buildDateFormatter.setTimeZone(TimeZone.getTimeZone(KST));
				Date buildDate = buildDateFormatter.parse(strBuildDate);
				Calendar cal = Calendar.getInstance();
				cal.setTime(buildDate);
				cal.add(Calendar.HOUR, -9);

				// No synchronization is needed here because the static initializer runs before any
				// other thread can reach the formatter.
				formatter.setTimeZone(TimeZone.getTimeZone(GMT));
				strBuildDate = formatter.format(cal.getTime());
			}
		} catch(Exception e) {}
	}

	public final static String getContextURL(HttpServletRequest request) {
		return new StringBuffer().append(request.getScheme()).append("://").append(request.getServerName())
				.append(":").append(request.getServerPort()).append(request.getContextPath()).toString();
	}

	/**
	 * 디폴트 캐쉬 헤더를 추가한다.
	 * 
	 * @param response
	 * @param headers
	 */
	public static final void addHeaders(HttpServletResponse response, String[][] headers) {
		// Uses addHeader rather than setHeader so that repeated names are kept. NO_CACHE_HEADERS
		// has two Cache-Control rows, and both reach the response.
		for (int i = 0; i < headers.length; i++) {
			String[] header = headers[i];
			response.addHeader(header[0], header[1]);
		}
	}

	/**
	 * C/S 환경에서 query string 에 포함된 기본폰트로 보여줘야 할지 판단하기 위해 브라우저를 탐색한다.
	 * 
	 * @param request
	 * @return
	 */
	public static String getPlatform(HttpServletRequest request) {
		String userAgent = request.getHeader(USER_AGENT);
		// Returns null when the User-Agent header is absent. Windows is tested
		// first, so the order of the checks decides ties.
		if(userAgent == null) {
			return null;
		}
		// isMatchPlatform compares with case, so the header is lowered first to match the
		// lowercase platform constants.
		userAgent = userAgent.toLowerCase();
		if(isMatchPlatform(userAgent, WINDOWS)) {
			return WINDOWS;
		} else if(isMatchPlatform(userAgent, LINUX)) {
			return LINUX;
		} else if(isMatchPlatform(userAgent, MAC_OS)) {
			return MAC_OS;
		} else if(isMatchPlatform(userAgent, SUN_OS)) {
			return SUN_OS;
		}

		return null;
	}

	/**
	 * Falls back to the container's request locale only when Accept-Language is absent; otherwise
	 * the header is parsed by the String overload.
	 */
	public static Locale getLocale(HttpServletRequest request) {
		String header = request.getHeader(ACCEPT_LANGUAGE);
		if(header == null) {
			return request.getLocale();
		}
		return getLocale(header);
	}

	/**
	 * Splits the header on commas and records one quality per entry, using -1 for entries without
	 * a parsable q value. It returns the entry with the smallest quality; on ties, the first one
	 * wins.
	 */
	public static Locale getLocale(String header) {
		StringTokenizer st = new StringTokenizer(header, ",");
		ArrayList locales = new ArrayList(st.countTokens());
		ArrayList qualities = new ArrayList(st.countTokens());
		while(st.hasMoreTokens()) {
			String tokenValue = st.nextToken().trim();
			// Anything from the first semicolon on is treated as the quality part, and the text
			// before it is the language tag.
			int index = tokenValue.indexOf(";");
			if(index > -1) {
				String quality = tokenValue.substring(index);
				String tmpLocale = tokenValue.substring(0, index);

				try {
					// The value is the text after '='. For example, ";q=0.8" gives 0.8, while
					// ";q=x" throws and falls back to -1 below.
					Float valueOf = Float.valueOf(quality.substring(quality.indexOf('=') + 1));
					qualities.add(valueOf);
					locales.add(tmpLocale.trim());
				} catch(NumberFormatException ne) {
					qualities.add(Float.valueOf("-1f"));
					locales.add(tmpLocale.trim());
				}
			} else {
				qualities.add(Float.valueOf("-1f"));
				locales.add(tokenValue.trim());
			}
		}
		// For example, "ko-KR,en;q=0.8" gives qualities [-1, 0.8], so index 0 is picked and the
		// result is language ko, country KR. For "en;q=0.8,fr;q=0.5", fr is picked.
		float min = Float.MAX_VALUE;
		int index = 0;
		for (int i = 0; i < qualities.size(); i++) {
			Float value = (Float) qualities.get(i);
			if(value < min) {
				min = value;
				index = i;
			}
		}
		String locale = (String) locales.get(index);
		// Only the first hyphen splits the tag. "zh-Hant-TW" becomes language zh with country
		// "Hant-TW".
		int indexOf = locale.indexOf('-');
		if(indexOf == -1) {
			return new Locale(locale);
		} else {
			return new Locale(locale.substring(0, indexOf), locale.substring(indexOf + 1));
		}
	}

	/**
	 * userAgent 안에 platform이 포함되어 있는지 검색한다.
	 * 
	 * @param platform
	 * @return
	 */
	public static boolean isMatchPlatform(String userAgent, String platform) {
		// A plain substring test that respects case; a null argument gives false rather than
		// throwing.
		if(userAgent == null || platform == null)
			return false;
		return userAgent.indexOf(platform) >= 0;
	}

	/**
	 * 최초의 컨탠츠로부터 얻어진 ETag값을 야기한다.
	 * 
	 * @param request
	 * @return
	 */
	public static String getEtag(HttpServletRequest request) {
		return request.getHeader(IF_NONE_MATCH);
	}

	/**
	 * 최초의 컨탠츠로부터 얻어진 Last-Modified값을 야기한다.
	 * 
	 * @param request
	 * @return
	 */
	public static String getLastModified(HttpServletRequest request) {
		return request.getHeader(IF_MODIFIED_SINCE);
	}

	/**
	 * cache가 설정되었다는 HTTP header를 추가한다.
	 * 
	 * @param response
	 * @param request
	 */
	public static void setNotModifiedHeader(HttpServletResponse response, HttpServletRequest request) {
		// Echoes the client's own validators back as Last-Modified and ETag, skipping those that
		// are absent or empty, and then marks the response 304.
		String ifModifiedSince = request.getHeader(ServletUtil.IF_MODIFIED_SINCE);
		if(ifModifiedSince != null && !ifModifiedSince.equals("")) {
			response.setHeader(ServletUtil.LAST_MODIFIED, ifModifiedSince);
		}

		String ifNoneMatch = request.getHeader(ServletUtil.IF_NONE_MATCH);
		if(ifNoneMatch != null && !ifNoneMatch.equals("")) {
			response.setHeader(ServletUtil.ETAG, ifNoneMatch);
		}

		response.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
	}

	/**
	 * Returns the digest for a given plugin
	 * 
	 * @param bytes
	 *            plugin을 구성하는 byte[].
	 * @param algorithm
	 *            MessageDigest algorithm name (MD5, SHA, et cetera).
	 * @return byte[]로부터 MessageDigest를 얻은 후 BigInteger로 변환한 값을 16진수 문자열로 변환한 결과
	 * @throws RuntimeException
	 *             JVM이 algorithm을 지원하지 않는 경우
	 */
	public static String getDigest(byte[] bytes, String algorithm) {
		MessageDigest md = null;
		try {
			// An unknown algorithm name is turned into an unchecked RuntimeException, so callers
			// do not declare NoSuchAlgorithmException.
			md = MessageDigest.getInstance(algorithm);
		} catch(NoSuchAlgorithmException e) {
			throw new RuntimeException(algorithm + " cryptographic algorithm is not available.", e);
		}
		byte[] messageDigest = md.digest(bytes);
		// Signum 1 makes the digest a non-negative number, so toString(16) has no minus sign but
		// drops leading zero nibbles.
		BigInteger number = new BigInteger(1, messageDigest);
		// A "0" is always prepended, so the length of the result varies. A digest whose first byte
		// is 0x0a yields text starting "0a", and one starting 0xab yields "0ab".
		StringBuffer sb = new StringBuffer("0");
		sb.append(number.toString(16));
		return sb.toString();
	}

	/**
	 * HTTP 응답에 Etag와 Expires header를 추가한다.
	 * 
	 * @param response
	 * @param bytes
	 * @return
	 */
	public static String setCacheHeader(HttpServletResponse response, byte[] bytes) {
		// The ETag is the digest wrapped in double quotes. processCache builds the same quoted
		// form so it can compare it with If-None-Match.
		String token = '"' + getDigest(bytes, SHA) + '"';
		response.setHeader(ETAG, token);

		// One year ahead minus one day; this same instant is sent as both Last-Modified and
		// Expires.
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.YEAR, 1);
		cal.add(Calendar.DATE, -1);
		Date lastModified = cal.getTime();
		response.setDateHeader(LAST_MODIFIED, lastModified.getTime());

		String expires;
		// Both the time zone reset and the formatting happen while holding the shared formatter's
		// lock, so concurrent requests cannot interleave their use of it.
		synchronized(formatter) {
			formatter.setTimeZone(TimeZone.getTimeZone(GMT));
			expires = formatter.format(cal.getTime());
		}
		response.setHeader(EXPIRES, expires);
		response.setHeader(CACHE_CONTROL, "public, max-age=31449600");
		response.setContentLength(bytes.length);
		return token;
	}

	/** webpack 엔진 타입 추출 **/
	public static int getEngineType(HttpServletRequest request) {
		// Starts from the configured engine type, and lets a non-blank numeric w2xType parameter
		// replace it.
		int i = RenvaNixConfig.getInstance().getEngineType();

		String idx = request.getParameter("w2xType");
		if(idx != null && idx.trim().length() > 0) {
			try {
				// A non-numeric parameter is ignored and the configured value is kept.
				i = Integer.parseInt(idx);
			} catch(Exception e) {
				// ignore
			}
		}

		// Any value outside 1 to getMaxEngineType, whether from config or the request, becomes 1.
		// With a maximum of 3, w2xType=5 or w2xType=0 both yield 1.
		if(i > RenvaNixConfig.getInstance().getMaxEngineType() || i < 1) {
			i = 1;
		}

		return i;
	}

	/** webpack type 추출 **/
	public static String getWebPackType(HttpServletRequest request) {

		String webpackType = RenvaNixConfig.getInstance().getWebPackType();

		// A non-blank webpackType parameter overrides the config value; it is returned as given,
		// without trimming.
		String reqWebackType = request.getParameter("webpackType");
		if(reqWebackType != null && reqWebackType.trim().length() > 0) {
			webpackType = reqWebackType;
		}

		return webpackType;
	}

	/**
	 * Check license
	 * 
	 * @throws PostControllerException
	 */
	public static void checkLicense() throws PostControllerException {

		// 라이선스 status 정보를 확인하여 true 일 경우 발급완료된 상태이므로 바로 리턴한다.
		if(SimpleSymmetricRenvaNixLicense.status()) {
			return;
		}

		// Every key string gathered by readLicenseFileList is tried in order until one passes. An
		// IOException from reading becomes a PostControllerException.
		Vector strLicense = null;
		boolean validLicense = false;
		try {
			strLicense = readLicenseFileList();
		} catch(IOException e) {
			LogUtil.severe("[ServletUtil.checkLicense] " + "Fail to read license file" + " [" + e.getMessage() + "]");
			throw new PostControllerException("ServletUtil", "Fail to read license file.");
		}
		try {
			for (int i = 0; i < strLicense.size(); i++) {

				String strMessage = "LICENSE File";
				System.err.println("############### " + strMessage + "[" + (i + 1) + "]" + " ####################");
				// Each key is wrapped in a SimpleSymmetricRenvaNixLicense; isValid decides the
				// first part of the result, and the software name list can then override it.
				RenvaNixLicense license = new SimpleSymmetricRenvaNixLicense((String) strLicense.get(i));

				/** license check **/
				if(license.isValid()) {
					validLicense = true;
				}

				String[] softwareNames = license.getSoftwareNames();

				// The platform check runs only when the license lists at least one software name.
				// With a null or empty list, the result of isValid decides alone.
				if(softwareNames != null && softwareNames.length > 0) {
					/* 라이선스 정보에 소프트웨어 항목을 추가하면 해당하는 플랫폼과 일치할 경우에만 구동가능하다. */
					/* licensing 대상 확인 */
					boolean find = false;
					boolean isStudioAndOS = false;

					// find is set by "platform", or by "platform(windows)" on a Windows JVM, or by
					// "studio". isStudioAndOS is set by a studio(os) entry that matches the JVM's
					// os.name.
					for (int j = 0; j < softwareNames.length; j++) {

						if(softwareNames[j] != null && softwareNames[j].equalsIgnoreCase("platform")) {

							find = true;

						} else if(softwareNames[j] != null && softwareNames[j].equalsIgnoreCase("platform(windows)")) {

							String osName = System.getProperty("os.name").toLowerCase();
							if(osName.startsWith("windows")) {
								find = true;
							}
						} else if(softwareNames[j]!= null && softwareNames[j].equalsIgnoreCase("studio")) {
							
							find = true;
							
						} else if(softwareNames[j] != null && softwareNames[j].equalsIgnoreCase("studio(windows)")) {
							
							String osName = System.getProperty("os.name").toLowerCase();
							if(osName.startsWith("windows")) {
								isStudioAndOS = true;
							}
						} else if(softwareNames[j] != null && softwareNames[j].equalsIgnoreCase("studio(linux)")) {
							
							String osName = System.getProperty("os.name").toLowerCase();
							if(osName.startsWith("linux")) {
								isStudioAndOS = true;
							}
						} else if(softwareNames[j] != null && softwareNames[j].equalsIgnoreCase("studio(mac)")) {
							
							String osName = System.getProperty("os.name").toLowerCase();
							if(osName.startsWith("mac")) {
								isStudioAndOS = true;
							}
						}
					}

					// The license stays valid only when exactly one of the two flags is set. For
					// example, ["platform"] is kept; ["studio(linux)"] on Linux is kept;
					// ["platform", "studio(windows)"] on Windows sets both flags and is rejected;
					// and ["studio(mac)"] on Linux sets neither flag and is rejected.
					if((find && isStudioAndOS) || (!find && !isStudioAndOS)) {
						validLicense = false;
					}


				} // end if

				// Stops at the first key that survives both checks. Since the loop breaks on true,
				// each later iteration starts with validLicense false.
				if(validLicense == true) {
					break;
				}
			}
			// An empty key list leaves validLicense false, so it is reported as an invalid license
			// just like keys that fail.
			if(validLicense == false) {
				throw new InvalidLicenseException("Invalid license");
			}
		} catch(InvalidLicenseException e) {
			LogUtil.severe("[ServletUtil.checkLicense] " + "Invalid license file" + " [" + e.getMessage() + "]");
			// The InvalidLicenseException is logged and replaced by a PostControllerException,
			// which is the only checked exception callers see.
			throw new PostControllerException("ServletUtil", "Invalid license file..");
		}
	}

	/**
	 * Check hybrid license
	 * 
	 * @throws PostControllerException
	 */
	public static void checkHybridLicense() throws PostControllerException {

		// 라이선스 status 정보를 확인하여 true 일 경우 발급완료된 상태이므로 바로 리턴한다.
		if(SimpleSymmetricRenvaNixLicense.status()) {
			return;
		}

		Vector strLicense = null;
		boolean validLicense = false;
		try {
			// Gathers keys the same way as checkLicense; only the software name rule below
			// differs.
			strLicense = readLicenseFileList();
		} catch(IOException e) {
			LogUtil.severe("[ServletUtil.checkHybridLicense] " + "Fail to read hybrid license file" + " ["
					+ e.getMessage() + "]");
			throw new PostControllerException("ServletUtil", "Fail to read hybrid license file.");
		}
		try {
			for (int i = 0; i < strLicense.size(); i++) {

				String strMessage = "LICENSE File";
				System.err.println("############### " + strMessage + "[" + (i + 1) + "]" + " ####################");
				RenvaNixLicense license = new SimpleSymmetricRenvaNixLicense((String) strLicense.get(i));

				/** license check **/
				if(license.isValid()) {
					validLicense = true;
				}

				String[] softwareNames = license.getSoftwareNames();

				// A non-null list must contain "hybrid platform", compared without case. An empty
				// list therefore fails, while a null list leaves the isValid result unchanged.
				if(softwareNames != null) {
					/* 라이선스 정보에 softwareNames 항목을 추가하면. 해당하는 플랫폼과 일치할 경우에만 구동가능하다.(hybrid 전용 플랫폼) */
					/* licensing 대상 확인 */
					boolean isHybrid = false;


					for (int j = 0; j < softwareNames.length; j++) {

						if(softwareNames[j] != null && softwareNames[j].equalsIgnoreCase("hybrid platform")) {
							isHybrid = true;
							break;
						}
					}


					// A valid key that names hybrid platform ends the search; any other key under
					// this branch is marked invalid, and the next one is tried.
					if(validLicense && isHybrid) {
						break;
					} else {
						validLicense = false;
					}

				} // end if

				if(validLicense == true) {
					break;
				}
			}
			// No key passed, so the result is the same invalid-license PostControllerException as
			// in checkLicense.
			if(validLicense == false) {
				throw new InvalidLicenseException("Invalid hybrid license");
			}
		} catch(InvalidLicenseException e) {
			LogUtil.severe("[ServletUtil.checkHybridLicense] " + "Invalid license file" + " [" + e.getMessage() + "]");
			throw new PostControllerException("ServletUtil", "Invalid license file..");
		}
	}

	/**
	 * Resolves the home directory the same way as readLicenseFileList, then reads one file, named
	 * by RENVANIX_LICENSE_NAME or else "license", from its license folder.
	 */
	private static String readLicenseFile() throws IOException {
		// read license file name
		String licenseFileName = System.getProperty("RENVANIX_LICENSE_NAME");
		if(licenseFileName == null || licenseFileName.length() == 0) {
			licenseFileName = "license";
		}

		// The dispatcher's home comes first, then the RENVANIX_HOME system property, and then
		// osgi.install.area, which is tried only when the value is still null.
		String renvanixHome = DefaultRequestDispatcher.getRenvanixHome();
		if(renvanixHome == null || renvanixHome.equals("")) {
			renvanixHome = FileUtil.toPlatform(System.getProperty("RENVANIX_HOME"));
		}

		if(renvanixHome == null) {
			if(System.getProperty("osgi.install.area") != null) {
				renvanixHome = FileUtil.toPlatform(System.getProperty("osgi.install.area"));
			}
		}

		String installArea = FileUtil.toPlatform(renvanixHome);
		if(installArea != null && !installArea.equals("")) {
			String path = "";
			// When the value contains a file: prefix, the first six characters and the last
			// character are cut off before the license path is appended.
			if(installArea.indexOf("file:/") > -1 || installArea.indexOf("file:" + File.separator) > -1) {
				path = installArea.substring(6, installArea.length() - 1) + File.separator + "license" + File.separator
						+ licenseFileName;
			} else {
				path = installArea + File.separator + "license" + File.separator + licenseFileName;

			}

			System.err.println("Loading License. PATH: " + path);

			BufferedReader br = null;
			try {
				br = new BufferedReader(new FileReader(path));

				// A single read of up to 256 characters. The result is that many characters at
				// most, or null for an empty file.
				char[] buffer = new char[256];
				int readCount = br.read(buffer);
				if(readCount != -1) {
					return new String(buffer, 0, readCount);
				} else {
					return null;
				}
			} finally {
				try {
					if(br != null) {
						try {
							br.close();
						} catch(Exception ignore) {}
					}
				} catch(Exception ignore) {}
			}
		} else {
			throw new IOException("RENVANIX_HOME is null");
		}
	}

	/**
	 * read licese file list
	 * 
	 * @return Vector<String>
	 * @throws IOException
	 */
	private static Vector<String> readLicenseFileList() throws IOException {
		/* String of license */
		String licenseFileName = System.getProperty("RENVANIX_LICENSE_NAME");

		if(licenseFileName == null || licenseFileName.length() == 0) {
			licenseFileName = "license";
		}

		// Uses the same home lookup order as readLicenseFile: the dispatcher first, then the
		// RENVANIX_HOME property, then osgi.install.area.
		String renvanixHome = DefaultRequestDispatcher.getRenvanixHome();
		if(renvanixHome == null || renvanixHome.equals("")) {
			renvanixHome = FileUtil.toPlatform(System.getProperty("RENVANIX_HOME"));
		}

		if(renvanixHome == null) {
			if(System.getProperty("osgi.install.area") != null) {
				renvanixHome = FileUtil.toPlatform(System.getProperty("osgi.install.area"));
			}
		}

		// The missing-home check is applied only on the file-system branch; a reader class
		// receives installArea as it is.
		String installArea = FileUtil.toPlatform(renvanixHome);

		// Keys are collected in file or entry order; one file may contribute several keys through
		// readLicenseKey.
		Vector<String> licenseStrList = new Vector<String>();
		String licensePath = "";
		// Names a class, loaded through ClassUtil, that must extend AbstractResource and have a
		// no-argument constructor.
		String readerImpl = System.getProperty("RENVANIX_READER");
		// A configured RENVANIX_READER class supplies the license strings instead of the file
		// system. Any failure while loading or reading with it is only printed, so the method
		// returns an empty list and the caller reports an invalid license.
		if(readerImpl != null && !readerImpl.equals("")) {
			try {
				Class c = ClassUtil.get(readerImpl);
				resImpl = (AbstractResource) c.newInstance();
				String[] licenseStr = resImpl.getResource(installArea, "license");
				for (int i = 0; i < licenseStr.length; i++) {
					licenseStrList.add(licenseStr[i]);
				}
			} catch(Exception e) {
				System.err.println("AbstractResource" + " 초기화 중 에러가 발생하였습니다. [" + readerImpl + "]");
			}
		} else {
			if(installArea == null || installArea.equals("")) {
				throw new IOException("RENVANIX_HOME is null");
			}
			// read license file
			String path = "";
			if(installArea.indexOf("file:/") > -1 || installArea.indexOf("file:" + File.separator) > -1) {
				path = installArea.substring(6, installArea.length() - 1) + File.separator + "license";
			} else {
				path = installArea + File.separator + "license";
			}

			// 1) 압축 되어 있을 경우(jar) 클래스로더를 이용해서 정보를 읽어들인다.
			if(path.indexOf("jar:") > -1) {
				// Strips the jar: marker and adds a trailing separator, so the path can be used as
				// a class loader resource prefix and as an entry-name prefix.
				path = path.replaceAll("jar:", "");
				path = path + File.separator;
				InputStream is = null;
				BufferedReader rd = null;
				try {
					ClassLoader classloader = Thread.currentThread().getContextClassLoader();
					if(classloader == null) {
						classloader = ClassLoader.getSystemClassLoader();
					}

					URL dirURL = classloader.getResource(path);
					// For a jar resource the URL path looks like file:/x.jar!/license/. The text
					// between the five-character "file:" prefix and the "!" is the jar file path,
					// which is URL-decoded before it is opened.
					String jarPath = dirURL.getPath().substring(5, dirURL.getPath().indexOf("!"));
					JarFile jar = new JarFile(URLDecoder.decode(jarPath, "UTF-8"));

					// license 폴더 아래에 있는 파일 정보를 읽는다.
					Enumeration entries = jar.entries();

					while (entries.hasMoreElements()) {
						String name = ((ZipEntry) entries.nextElement()).getName();
						// Only entries under the license prefix are read. Each one is cut to its
						// first path segment below the prefix, and that resource is read as a
						// stream.
						if(name.startsWith(path)) {
							String entry = name.substring(path.length());
							// For an entry such as license/a/b.txt, only "a" is kept, so the
							// resource read is the license prefix followed by a.
							int checkSubdir = entry.indexOf("/");
							if(checkSubdir >= 0) {
								entry = entry.substring(0, checkSubdir);
							}

							licensePath = path + entry;
							is = classloader.getResourceAsStream(licensePath);
							rd = new BufferedReader(new InputStreamReader(is));
							readLicenseKey(rd, licenseStrList);
						}
					} // end while
				} catch(Exception e) {
					e.printStackTrace();
				} finally {
					if(is != null)
						is.close();
					if(rd != null)
						rd.close();
				} // end try
			} else { // 2) 압축 되어 있지 않을 경우 license 폴더 안의 파일들을 읽는다.
				// Lists the license folder directly. Directories and .DS_Store are skipped, and a
				// failure on one file is printed so the loop moves on to the next file.
				File licenseFolder = new File(path);
				File[] licenseFileList = licenseFolder.listFiles();
				for (int i = 0; i < licenseFileList.length; i++) {
					BufferedReader br = null;
					try {
						if(!licenseFileList[i].isDirectory() && !licenseFileList[i].getName().equals(".DS_Store")) {
							licensePath = path + File.separator + licenseFileList[i].getName();
							System.err.println("Loading License. PATH: " + licensePath);
							br = new BufferedReader(new FileReader(licensePath));
							readLicenseKey(br, licenseStrList);
						}
					} catch(Exception e) {
						e.printStackTrace();
					} finally {
						try {
							if(br != null) {
								try {
									br.close();
								} catch(Exception e) {
								}
							}

						} catch(Exception ignore) {}
					} // end try
				}
			} // end if
		} // end if

		return licenseStrList;
	}

	/**
	 * BufferedReader 에서 라이선스 키를 읽어 목록에 추가한다. '#' 으로 시작하는 줄은 무시하고, 빈 줄로 각 라이선스 키를 구분한다.
	 * 
	 * @param br
	 * @param licenseStrList
	 * @throws Exception
	 */
	public static void readLicenseKey(BufferedReader br, Vector licenseStrList) throws Exception {
		// Lines are trimmed and lines starting with '#' are skipped. Other non-blank lines are
		// joined with newlines, and a blank line closes the current key.
		String line = "";
		String licenseKey = "";
		String enter = "";
		StringBuffer sb = new StringBuffer();
		try {
			while ((line = br.readLine()) != null) {
				// A line made only of spaces trims to empty and so acts as a separator, like a
				// truly empty line.
				if(line.length() > 0) {
					line = line.trim();
					if(line.length() > 0 && line.charAt(0) == '#')
						continue;
				}
				// Extra blank lines add nothing, because an empty buffer is not added as a key.
				if(line.equals("")) {
					licenseKey = sb.toString();
					if(licenseKey.length() > 0) {
						licenseStrList.add(licenseKey);
						licenseKey = "";
						enter = "";
						sb.delete(0, sb.length());
					}
				} else {
					// enter is empty for the first line of a key and a newline after that. So the
					// lines #c, AAA, BBB, (blank), CCC give the keys "AAA\nBBB" and "CCC".
					sb.append(enter + line);
					enter = "\n";
				}
			}
			// 라이선스 키가 줄바꿈이 없이 맨 마지막 줄에 하나의 라이선스 키 문자열만 있을때 처리.
			licenseKey = sb.toString();
			// Adds the last key when the input does not end with a blank line. Read errors are
			// printed, and the keys gathered so far are kept.
			if(licenseKey.length() > 0)
				licenseStrList.add(licenseKey);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * request path를 이용해서 uiplugin3, uiplugin4를 Bootloader, engine 을 case에 따라서 리턴한다.
	 * 
	 * @param plugin
	 * @return
	 * @throws Exception
	 */
	public static String getPluginClass(String plugin) throws Exception {
		// The overloads fill in no build and non-hybrid defaults.
		return getPluginClass(plugin, null, false);
	}

	public static String getPluginClass(String plugin, boolean isHybrid) throws Exception {
		return getPluginClass(plugin, null, isHybrid);
	}

	public static String getPluginClass(String plugin, String build) throws Exception {
		return getPluginClass(plugin, build, false);
	}

	/**
	 * request path를 이용해서 build service가 적용되어 있다면 빌드에 해당하는 Bootloader 또는 uiplugin클래스를 리턴한다. build 패키지가 없다면
	 * 기본 클래스를 리턴한다.
	 * 
	 * @param plugin
	 * @param build
	 * @return
	 * @throws Exception
	 */
	public static String getPluginClass(String plugin, String build, boolean isHybrid) throws Exception {
		// Computes a class name from the slash-separated plugin path and verifies that it loads;
		// if it does not load, it retries without the build package.
		String buildPackage = "";
		String plugin_Name = plugin;
		String clazzPath = "renvanix." + plugin_Name.replaceAll("/", "\\.");
		String clazz = "";
		String uipluginClassName = "";
		// The segment count chooses the case. For example, "uiplugin/grid" gives
		// "renvanix.uiplugin.grid", which has 3 segments, so the class is
		// renvanix.uiplugin.grid.Grid. With 4 or more segments, the build suffix is inserted
		// after "renvanix" and the last segment is capitalized.
		int classType = clazzPath.split("\\.").length;
		String[] temp = plugin_Name.split("/");
		// The last path segment, with its first letter uppercased, is the simple class name. For
		// example, "core" gives "Core". An empty last segment makes charAt(0) throw.
		String uipluginName = temp[temp.length - 1];
		String firstChar = uipluginName.charAt(0) + "";
		firstChar = firstChar.toUpperCase();
		uipluginClassName = firstChar + uipluginName.substring(1);
		try {
			// A build of 5 gives the package suffix ".b5", unless that suffix is already recorded
			// as failing, in which case no suffix is used.
			if(build != null) {
				buildPackage = ".b" + build;
				if(errorBuildHash.get(buildPackage) != null)
					buildPackage = "";
			}

			// The second dot segment picks the case. "engine/core" gives renvanix.engine.Core.
			// "/bootloader" gives renvanix..bootloader, whose second segment is empty, so it
			// resolves to renvanix.Bootloader.
			if(clazzPath.split("\\.")[1].equals("uiplugin")) {
				if(classType == 3) { // case 1. uiplugin3
					clazz = "renvanix" + buildPackage + ".uiplugin." + uipluginName + "." + uipluginClassName;
				} else if(classType > 3) { // case 2: uiplugin4
					// Copies every segment except the last, adding the build suffix after the
					// first one. "uiplugin/a/grid" with build 5 gives renvanix.b5.uiplugin.a.Grid.
					String[] temp_String = clazzPath.split("\\.");
					for (int i = 0; i < temp_String.length - 1; i++) {
						if(i == 0) {
							clazz += temp_String[i] + buildPackage + ".";
						} else {
							clazz += temp_String[i] + ".";
						}

					}
					clazz += uipluginClassName;
				}
			} else if(clazzPath.split("\\.")[1].equals("engine")) { // case 3: engine
				clazz = "renvanix" + buildPackage + ".engine." + uipluginClassName;
			} else { // case 4:Bootloader
				clazz = "renvanix" + buildPackage + ".Bootloader";
			}

			// Hybrid mode moves the resolved class under the renvanix.hybrid package.
			if(isHybrid && clazz.startsWith("renvanix.")) {
				clazz = "renvanix.hybrid." + clazz.substring("renvanix.".length());
			}

			/*
			 * 클래스가 없으면 예외가 발생하므로 클래스 로딩으로 존재 여부를 확인한다.
			 */
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			// Loading the class is only a check that it exists; a missing class sends control to
			// the catch block below.
			if(cl == null) {
				Class.forName(clazz);
			} else {
				try {
					cl.loadClass(clazz);
				} catch(java.lang.ClassNotFoundException notFound) {
					Class.forName(clazz);
				}
			}
		} catch(Exception e) {
			// With a build given, the suffix is recorded in errorBuildHash, so later calls skip
			// it, and the method recurses once with no build.
			if(build != null) {
				if(buildPackage.length() > 0)
					errorBuildHash.put(buildPackage, buildPackage);
				LogUtil.exception("[ServletUtil.getPluginClass] [" + plugin + "]", e);
				return getPluginClass(plugin, null, isHybrid);
			} else {
				LogUtil.exception("[ServletUtil.getPluginClass] [" + plugin + "]", e);
				// Without a build there is no fallback, so the log is written and a generic
				// Exception naming the plugin is thrown.
				throw new Exception(plugin + " loading fail");
			}
		}
		return clazz;
	}

	/**
	 * build 패키지 정보 분석.
	 * 
	 * @param build
	 * @return
	 */
	public static String getBuild(String build) {
		// Returns "b" plus the build when renvanix.b<build>.Bootloader loads, and "default" when
		// build is null, already recorded as failing, or the class fails to load.
		String buildPackage = "";
		String buildStr = "default";
		try {
			if(build != null) {
				buildPackage = ".b" + build;
				buildStr = "b" + build;
				if(errorBuildHash.get(buildPackage) != null) {
					buildPackage = "";
					buildStr = "default";
				} else {
					String clazz = "renvanix" + buildPackage + ".Bootloader";

					/*
					 * 클래스가 없으면 예외가 발생하므로 클래스 로딩으로 존재 여부를 확인한다.
					 */
					ClassLoader cl = Thread.currentThread().getContextClassLoader();
					if(cl == null) {
						Class.forName(clazz);
					} else {
						try {
							cl.loadClass(clazz);
						} catch(java.lang.ClassNotFoundException notFound) {
							Class.forName(clazz);
						}
					}
				}
			}

		} catch(Exception e) {
			// A load failure is remembered in the same table getPluginClass uses, so both methods
			// skip this build from then on.
			if(buildPackage.length() > 0)
				errorBuildHash.put(buildPackage, buildPackage);
			buildStr = "default";
		}
		return buildStr;
	}

	/**
	 * Request에 compression 여부를 확인한다.
	 * 
	 * @param request
	 * @return
	 */
	public static boolean isCompressed(HttpServletRequest request) {
		// Starts from whether Accept-Encoding contains "gzip", compared with case.
		boolean compressed = false;
		String ae = request.getHeader(ACCEPT_ENCODING);
		if(ae != null && ae.indexOf(GZIP) != -1) {
			compressed = true;
		}
		// The compression parameter overrides the header: "false" always disables, "always"
		// enables only for HTTP/1.1, and any other value keeps the header result.
		String compression = request.getParameter("compression");
		if(compression != null) {
			if(compression.equals("false")) {
				compressed = false;
			} else if(compression.equals("always")) {
				if(request.getProtocol().equals("HTTP/1.1")) {
					compressed = true;
				}
			}
		}
		return compressed;
	}

	/**
	 * jsCacheData 를 wirte 한다.
	 * 
	 * @param request
	 * @param response
	 * @param bytes
	 * @param errorBytes
	 * @param plugin
	 * @param compressed
	 */
	public static void writeContents(HttpServletRequest request, HttpServletResponse response, byte[] bytes,
			byte[] errorBytes, String plugin, boolean compressed) {
		// If the stream cannot be obtained, os stays null and writeByte writes nothing, while
		// headers are still set.
		ServletOutputStream os = null;
		try {
			os = response.getOutputStream();
		} catch(Exception e) {
			LogUtil.exception("[ServletUtil.writeContents]", e);
		}

		try {
			// The content type is set to the js MIME type for both the normal body and the error
			// body.
			response.setContentType(MimeUtil.getMimeTypeFromExt("js"));
			// Only non-empty bytes get cache headers. A null or empty body falls back to
			// errorBytes, sent with no ETag or caching headers.
			if(bytes != null && bytes.length != 0) {
				if(compressed) {
					response.setHeader(CONTENT_ENCODING, GZIP);
				}

				// The ETag digest is taken over the bytes exactly as they will be written, whether
				// or not they are compressed.
				String token = '"' + getDigest(bytes, SHA) + '"';
				response.setHeader(ETAG, token);
				if(strBuildDate != null) {
					response.setHeader(LAST_MODIFIED, strBuildDate);
				}

				String postfix = request.getParameter("postfix");
				// The bootloader, and any request without a postfix parameter, get only "public",
				// with no Expires; other plugins get the long-lived Expires and max-age headers.
				if(plugin.equals("/bootloader") || postfix == null) {
					response.setHeader(CACHE_CONTROL, "public");
				} else {
					Calendar cal = Calendar.getInstance();
					cal.add(Calendar.YEAR, 1);
					cal.add(Calendar.DATE, -1);
					String expires;
					synchronized(formatter) {
						formatter.setTimeZone(TimeZone.getTimeZone(GMT));
						expires = formatter.format(cal.getTime());
					}
					response.setHeader(EXPIRES, expires);
					response.setHeader(CACHE_CONTROL, "public, max-age=31449600");

				}
				// The content length is the byte count actually written, which is the compressed
				// size when the bytes are gzip data.
				response.setContentLength(bytes.length);
				writeByte(os, bytes);
			} else {
				if(errorBytes != null) {
					writeByte(os, errorBytes);
				}
			}
		} catch(Exception e) {
			LogUtil.exception("[ServletUtil.writeContents]", e);
		}
	}

	/**
	 * Writes, flushes and closes, each step with its own swallowed exception, so a failed write
	 * still attempts to close. The stream is closed afterwards, so nothing more can be written to
	 * it.
	 */
	private static void writeByte(OutputStream os, byte[] bytes) {
		if(os == null || bytes == null)
			return;

		try {
			os.write(bytes);
		} catch(Exception e) {}
		try {
			os.flush();
		} catch(Exception e) {}
		try {
			os.close();
		} catch(Exception e) {}
	}

	/**
	 * Closing the GZIPOutputStream before toByteArray is what writes the gzip trailer; reading the
	 * buffer before close would yield incomplete data.
	 */
	public static byte[] gzipBytes(byte[] bytes) throws IOException {
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		OutputStream zipOut = new GZIPOutputStream(byteOut);
		zipOut.write(bytes, 0, bytes.length);
		zipOut.flush();
		zipOut.close();
		byteOut.flush();
		return byteOut.toByteArray();
	}

	/**
	 * Tries the context class loader first and falls back to Class.forName when that loader is
	 * absent or cannot find the class.
	 */
	public static UipluginInterface loadUipluginInterface(String clazz) throws java.lang.ClassNotFoundException,
			java.lang.InstantiationException, java.lang.IllegalAccessException {

		UipluginInterface f = null;
		/*
		 * 클래스가 없으면 ClassNotFoundException 이 발생한다.
		 */
		java.lang.Class c = null;
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		if(cl == null) {
			c = Class.forName(clazz);
		} else {
			try {
				c = cl.loadClass(clazz);
			} catch(java.lang.ClassNotFoundException notFound) {
				c = Class.forName(clazz);
			}
		}
		// Needs a public no-argument constructor; a class that does not implement
		// UipluginInterface fails here with a ClassCastException.
		f = (UipluginInterface) c.newInstance();

		return f;
	}

	/**
	 * Returns true after setting a 304 response when the client's validators match, and false when
	 * the body still has to be sent. Both checks are skipped when webpackSupportEtag is off.
	 */
	public static boolean processCache(HttpServletRequest request, HttpServletResponse response, byte[] bytes) {
		boolean supportEtag = RenvaNixConfig.getInstance().webpackSupportEtag();

		// 3.A) Etag Cached check
		String eTag = '"' + getDigest(bytes, SHA) + '"';
		// The match is an exact string compare against the quoted digest; a weak or multi-value
		// If-None-Match does not match.
		String previousETag = getEtag(request);
		if(supportEtag) {
			if(previousETag != null && eTag != null && eTag.equals(previousETag)) {
				LogUtil.config("[ServletUtil.processCache]" + " ETag match: returning 304 Not Modified");
				setNotModifiedHeader(response, request);
				return true;
			}
		}


		// 3.B) Last-Modified Cached check
		if(supportEtag && strBuildDate != null) {
			// If-Modified-Since must equal the formatted build date string exactly; no date
			// comparison is done.
			String previouseModifiedDate = getLastModified(request);
			if(strBuildDate != null && previouseModifiedDate != null && strBuildDate.equals(previouseModifiedDate)) {
				LogUtil.config("[ServletUtil.processCache]" + " LastModified match: returning 304 Not Modified");
				setNotModifiedHeader(response, request);
				return true;
			}
		}

		// No validator matched, so nothing has been set on the response.
		return false;
	}

	/**
	 * For example, {["RenvaNix.a.b"]; becomes {RenvaNix.addMark("RenvaNix.a.b"); because group 1
	 * keeps the quotes.
	 */
	public static String addCoverageInfo(String cout) {
		if(RenvaNixConfig.getInstance().supportCoverage()) {
			for (int i = 0; i < coveragePattern.length; i++) {
				// Each match of a RenvaNix string key in the form {["RenvaNix.x"]; is rewritten
				// to call RenvaNix.addMark with that key, but only when coverage is enabled.
				cout = cout.replaceAll(coveragePattern[i], "{RenvaNix.addMark($1);");
			}
		}
		// When coverage support is off, the input string is returned unchanged.
		return cout;
	}
}
