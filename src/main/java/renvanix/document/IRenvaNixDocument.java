package renvanix.document;

import java.io.OutputStream;

/**
 * A document written to the client as a file; the dispatcher gives each request a fresh instance.
 */
public interface IRenvaNixDocument {

	public String[] getFileExtensions();

	public String getFileName();

	/**
	 * Writes the file content to out; failures propagate to the caller.
	 */
	public void writeTo(OutputStream out) throws Exception;
}
