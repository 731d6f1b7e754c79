package renvanix.system.license.manager;

/**
 * This is IPv4CIDR program.
 */
public class IPv4CIDR {
	/**
	 * convert IP address to interger
	 * 
	 * @param ip
	 * @return
	 */
	public static int calcIPtoInt(String ip) {

		// Splits into at most four parts, so a fifth dot-group stays in the last part and makes
		// parseInt throw NumberFormatException.
		String[] octArr = ip.split("\\.", 4);
		int ip32Bit = 0;

		for (int i = 0; i < octArr.length; i++) {
			int oct = Integer.parseInt(octArr[i]);
			ip32Bit = ip32Bit << 8;
			ip32Bit = ip32Bit | oct;
		}

		return ip32Bit;
	}

	/**
	 * convert interger to IP address
	 * 
	 * @param in
	 * @return
	 */
	public static String getIPv4ByInt(int in) {
		String retIp = "";
		// The trailing & 0xff undoes sign extension, since >> on a negative int fills with ones;
		// 0xC0A80101 gives 192, not -64.
		int oct1 = (in & 0xff000000) >> 24 & 0xff;
		int oct2 = (in & 0x00ff0000) >> 16;
		int oct3 = (in & 0x0000ff00) >> 8;
		int oct4 = in & 0x000000ff;

		retIp = oct1 + "." + oct2 + "." + oct3 + "." + oct4;
		return retIp;
	}
}
