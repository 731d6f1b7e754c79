/*
 * Base for pluggable download encrypters that write a buffered input stream to a servlet response.
 * The four-argument overload drops its map and delegates to the three-argument form.
 */
package renvanix.download.handl;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedInputStream;
import java.util.HashMap;

public abstract class AbstractDownloadEncrypter {
	public abstract void encrypt(BufferedInputStream bis, HttpServletRequest req, HttpServletResponse res)throws Exception ;
	/**
	 * Subclasses that need the zip file map override this. Otherwise only the abstract form runs.
	 */
	public void encrypt(BufferedInputStream bis, HttpServletRequest req, HttpServletResponse res,HashMap zipFileMap)throws Exception{
		encrypt(bis, req, res);
	}
}
