/*
 * Tests whether text matches a pattern; each implementation defines the rules.
 */
package renvanix.http.util;

public interface IPathMatcher {

	public boolean match(String pattern, String text);
}
