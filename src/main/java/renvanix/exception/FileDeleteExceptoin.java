/*
 * Exception holding a result message and a namespace. getMessage returns a fixed XML envelope with
 * empty result and message elements.
 */
package renvanix.exception;

public class FileDeleteExceptoin extends PostControllerException {
	private static final long serialVersionUID = 1L;

	private String resultMessage;

	public FileDeleteExceptoin(String nameSpace, String msg, String exceptionMessage) {
		super(nameSpace, exceptionMessage);
		resultMessage = msg;
	}

	/**
	 * Passes the parent message through errorMessage, which subclasses can override to build their
	 * own XML.
	 */
	public String getMessage() {
		String message = super.getMessage();
		return errorMessage(message) ; 
	}

	protected String errorMessage(String message) {
		return "<ret><result></result>"+
		"<Exception><message></message></Exception></ret>";
	}
	
	

}
