package renvanix.dataset;

/**
 * Receives the XML text a dataset reader parsed or DataSetUtil.mapToXml wrote, instead of the
 * default LogUtil.config output.
 */
public interface DataSetLogListener {
	/**
	 * Gets the whole XML text after a read or write.
	 */
	public void log(String xml);

	/**
	 * Called with the XML read so far when parsing failed.
	 */
	public void log(String xml, Exception e);
}
