/*
 * A checked exception whose only state is the message it passes to Exception.
 */
package renvanix.dataset.reader;

public class RenvaNixParseException extends Exception {
	public RenvaNixParseException(String message) {
		super(message);
	}
}
