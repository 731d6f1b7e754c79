/*
 * Builds a Hashtable from locale name to Properties by reading the properties files of one folder.
 * initializeProperty reads from disk, and loadProperty reads from the web application's resources.
 * Both paths share put, which decodes each file as UTF-8 and names the locale after the file.
 * loadProperty with the disk type rereads the disk folder, so disk storage can be reloaded the
 * same way as war storage.
 */
package renvanix.i18n.impl;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import renvanix.i18n.AbstractMessage;
import renvanix.i18n.I18NUtil;
import renvanix.logging.util.LogUtil;

/**
 * 기본 메시지 구현 : baseDir 폴더의 "locale.properties" 파일(UTF-8, 예: en.properties, ko.properties)을
 * 읽어 locale별 메시지 table을 만든다.
 * STORAGE_DISK는 디스크 폴더를 시작할 때 읽고, STORAGE_WAR는 웹 애플리케이션 안의 폴더를 첫 요청 때 읽는다.
 */
public class DefaultMessageImpl extends AbstractMessage {

	private final static String EXTENSION = "properties";

	public Hashtable initializeProperty(int type, String baseDir) throws Exception {
		// Every type other than disk gets null here, not an empty table.
		if (type != I18NUtil.STORAGE_DISK) {
			// 웹 애플리케이션 안의 폴더는 요청이 있어야 읽을 수 있으므로 loadProperty에서 읽는다.
			return null;
		}
		Hashtable language_hash = new Hashtable();
		// listFiles gives null when the path is not a readable folder, and that becomes an
		// exception. An empty folder yields an empty table, and subfolders are not searched.
		File[] files = new File(baseDir).listFiles();
		if (files == null) {
			throw new Exception("locale folder not found : " + baseDir);
		}
		for (int i = 0; i < files.length; i++) {
			String name = files[i].getName();
			if (files[i].isFile() && I18NUtil.getExtension(name).equals(EXTENSION)) {
				// The stream is closed in finally even when put fails on a bad file, and such a
				// failure aborts the whole load.
				InputStream is = new FileInputStream(files[i]);
				try {
					put(language_hash, name, is);
				} finally {
					is.close();
				}
			}
		}
		return language_hash;
	}

	public Hashtable loadProperty(int type, HttpServletRequest request, String baseDir) throws Exception {
		if (type == I18NUtil.STORAGE_DISK) {
			return initializeProperty(type, baseDir);
		}
		if (type != I18NUtil.STORAGE_WAR) {
			throw new Exception("storageType " + type + " is not supported by " + getClass().getName());
		}
		Hashtable language_hash = new Hashtable();
		ServletContext sc = request.getServletContext();
		// The slash is added so the folder is named as a directory, e.g. "/locale" becomes
		// "/locale/".
		String dir = baseDir.endsWith("/") ? baseDir : baseDir + "/";
		Set paths = sc.getResourcePaths(dir);
		if (paths == null) {
			throw new Exception("locale folder not found : " + baseDir);
		}
		for (Iterator it = paths.iterator(); it.hasNext();) {
			String path = (String) it.next();
			// Entries ending in "/" are subfolders, so they are skipped. Only the folder's own
			// files are read.
			if (!path.endsWith("/") && I18NUtil.getExtension(path).equals(EXTENSION)) {
				InputStream is = sc.getResourceAsStream(path);
				try {
					put(language_hash, path.substring(path.lastIndexOf('/') + 1), is);
				} finally {
					is.close();
				}
			}
		}
		return language_hash;
	}

	/**
	 * 파일명에서 확장자를 뺀 이름을 locale로 하여 메시지를 저장한다.
	 */
	private void put(Hashtable language_hash, String fileName, InputStream is) throws Exception {
		// This removes the dot and the extension: "ko.properties" (13 characters) minus 11 leaves
		// "ko".
		String locale = fileName.substring(0, fileName.length() - EXTENSION.length() - 1);
		Properties messages = new Properties();
		// Loading through a UTF-8 reader lets the files hold non-Latin messages without escapes.
		messages.load(new InputStreamReader(is, "UTF-8"));
		language_hash.put(locale, messages);
		LogUtil.info("[DefaultMessageImpl] locale '" + locale + "' : " + messages.size() + " messages");
	}
}
