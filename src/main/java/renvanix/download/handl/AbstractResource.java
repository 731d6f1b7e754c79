/*
 * Contract that returns an array of resource strings for a namespace and file ID.
 */
package renvanix.download.handl;

public abstract class AbstractResource {
	public abstract String[] getResource(String nameSpace, String FileID) throws Exception;
}
