package renvanix.system;

import java.nio.charset.Charset;

import renvanix.util.StreamUtil;

/**
 * Runs an outside command and waits for it to end.
 */
public class Execute {

	/**
	 * Runs cmd (program and arguments), reading its output and error output together until it
	 * exits. Returns { exit code, output text }.
	 */
	public String[] execArray(String[] cmd) throws Exception {
		ProcessBuilder pb = new ProcessBuilder(cmd);
		pb.redirectErrorStream(true);
		Process process = pb.start();
		process.getOutputStream().close();
		String output = StreamUtil.getString(process.getInputStream(), Charset.defaultCharset().name());
		int exitCode = process.waitFor();
		return new String[] { String.valueOf(exitCode), output };
	}
}
