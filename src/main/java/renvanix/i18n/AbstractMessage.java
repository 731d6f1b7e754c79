/*
 * Contract for building the message table from a storage type and base directory, at startup or
 * per request.
 */
package renvanix.i18n;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Hashtable;

public abstract class AbstractMessage {
	
	public abstract Hashtable loadProperty(int type, HttpServletRequest request, String baseDir) throws Exception;
	public abstract Hashtable initializeProperty(int type, String baseDir) throws Exception;
}
