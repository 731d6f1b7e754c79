/*
 * Base for upload decrypters: subclasses implement decrypt(File), and the overloads taking a
 * result map and a request each pass down to it, dropping their extra arguments.
 */
package renvanix.upload.handl;

import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.util.HashMap;

public abstract class AbstractUploaDecrypter {
	public abstract File decrypt(File encryptedfile) throws Exception;
	public File decrypt(File encryptedfile,HashMap resultMap) throws Exception {
		return decrypt(encryptedfile);
	}
	public File decrypt(File encryptedfile,HashMap resultMap,HttpServletRequest request) throws Exception {
		return decrypt(encryptedfile,resultMap);
	}
}
