package renvanix.util;

/**
 * A client script plugin: its script source, cut into parts, and its build date.
 */
public interface UipluginInterface {

	public String[] getJavaScript();

	public String[] getJavaScript(int engineIdx);

	public long getBuildDate();
}
