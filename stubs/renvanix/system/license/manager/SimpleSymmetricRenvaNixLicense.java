package renvanix.system.license.manager;

import java.util.Date;

/**
 * STAND-IN: the real licence class is not part of this tree. This stand-in always refuses: no
 * licence is ever issued (status() is false) and no key is ever valid (isValid() is false), so
 * every route behind ServletUtil.checkLicense answers the licence page. It holds no key and
 * nothing here skips the check.
 */
public class SimpleSymmetricRenvaNixLicense implements RenvaNixLicense {

	public SimpleSymmetricRenvaNixLicense(String licenseKey) {
	}

	/**
	 * Whether a licence has been issued to this installation: never.
	 */
	public static boolean status() {
		return false;
	}

	public static String getLicenseInfoHTML() {
		return "<div class=\"renvanix_license\"><h3>RenvaNix</h3><p>No valid license is installed.</p></div>";
	}

	public static String getLicenseUserInfoHTML() {
		return "<div class=\"renvanix_license_user\"><p>Contact your administrator to register a license.</p></div>";
	}

	public boolean isValid() {
		return false;
	}

	public Date getExpiredDate() {
		return null;
	}

	public int getCpuNumber() {
		return 0;
	}

	public String getHostName() {
		return null;
	}

	public String getIP() {
		return null;
	}

	public int getProcessNumber() {
		return 0;
	}

	public String[] getSoftwareNames() {
		return null;
	}

	public int getLicenseID() {
		return 0;
	}

	public String getIsDemo() {
		return null;
	}

	public int getCustomerID() {
		return 0;
	}

	public String getCustomerName() {
		return null;
	}
}
