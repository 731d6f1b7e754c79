/*
 * Declares one dispose method taking no arguments and returning nothing.
 */
package renvanix.http.controller;

public interface IDisposable {
	public void dispose();
}
