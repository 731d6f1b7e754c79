/*
 * Checked exception for license failures, built from either a message text or another exception
 * wrapped as its cause.
 */
package renvanix.system.license.manager;

/**
 * This is InvalidLicenseException class
 */
public class InvalidLicenseException extends Exception {


	private static final long serialVersionUID = -5493973796621070554L;

	public InvalidLicenseException(String string) {
		super(string);
	}

	public InvalidLicenseException(Exception ex) {
		super(ex);
	}

}
