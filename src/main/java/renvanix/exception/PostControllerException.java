/*
 * Keeps the source, code and message of a controller error, and getMessage renders them as an XML
 * "ret" answer whose result is fail. A null code or message is stored as an empty string, and the
 * two-argument constructor uses an empty code.
 */
package renvanix.exception;

/**
 * The error a controller reports; its message is the XML answer written to the client.
 */
public class PostControllerException extends Exception {
	private static final long serialVersionUID = 1L;

	private String source;
	private String errorCode;
	private String msg;

	public PostControllerException(String source, String msg) {
		this(source, "", msg);
	}

	public PostControllerException(String source, String errorCode, String msg) {
		super(msg);
		this.source = source;
		this.errorCode = errorCode == null ? "" : errorCode;
		this.msg = msg == null ? "" : msg;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * This overrides Throwable.getMessage, so logging or printing the exception shows the XML,
	 * while getMsg still returns the plain text.
	 */
	public String getMessage() {
		return errorMessage(msg);
	}

	protected String errorMessage(String message) {
		return "<ret><result>fail</result><Exception><source>" + renvanix.xml.util.XmlUtil.XMLEncoder(source)
				+ "</source><code>" + errorCode + "</code><message>" + renvanix.xml.util.XmlUtil.XMLEncoder(message)
				+ "</message></Exception></ret>";
	}
}
