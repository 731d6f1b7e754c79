package renvanix.system.license.manager;

import java.util.Date;

/**
 * Read-only view of the license fields; isValid reports the overall result.
 */
public interface RenvaNixLicense {

	/**
	 * Get ExpiredDate
	 * 
	 * @return Date
	 */
	public Date getExpiredDate();

	/**
	 * Get cpuNumber
	 * 
	 * @return int
	 */
	public int getCpuNumber();

	public String getHostName();

	public String getIP();

	public int getProcessNumber();
	
	public String[] getSoftwareNames();

	public int getLicenseID();

	/**
	 * Returns a String rather than a boolean, so callers compare the text.
	 */
	public String getIsDemo();

	public int getCustomerID();

	/**
	 * Get CustomerName
	 * 
	 * @return String
	 */
	public String getCustomerName();
	
	/**
	 * Get Validation
	 * 
	 * @return
	 */
	public boolean isValid();
	
}
