/*
 * Parallel base for the encrypter loaded by DownloadFileManager14. Its map overload likewise
 * discards the map and calls the three-argument encrypt.
 */
package renvanix.download.handl;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedInputStream;
import java.util.HashMap;

public abstract class AbstractDownloadEncrypter14 {
	public abstract void encrypt(BufferedInputStream bis, HttpServletRequest req, HttpServletResponse res)throws Exception ;
	/**
	 * Default behaviour ignores zipFileMap entirely. An override is needed to make use of it.
	 */
	public void encrypt(BufferedInputStream bis, HttpServletRequest req, HttpServletResponse res,HashMap zipFileMap)throws Exception{
		encrypt(bis, req, res);
	}

}
