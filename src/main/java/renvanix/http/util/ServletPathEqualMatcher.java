/*
 * Matches only when the text is non-empty and exactly equals the pattern.
 */
package renvanix.http.util;

public class ServletPathEqualMatcher implements IPathMatcher {

	public boolean match(String pattern, String text) {
		if( text == null || text.equals("") ){
			return false;
		}
		return pattern.equals(text);
	}

}
