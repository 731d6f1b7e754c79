/*
 * Matches a pattern against the last path segment of the text. For paths ending in ".wq", the
 * segment instead starts after the last dot before that suffix. Empty text, or any exception,
 * gives false.
 */
package renvanix.http.util;

import renvanix.logging.util.LogUtil;

public class SimplePathMatcher implements IPathMatcher {

	public boolean match(String pattern, String text) {
		if( text == null || text.equals("") ){
			return false;
		}
		try{
			int l = text.length();
			int lastSlash = text.lastIndexOf('/');
			// for ".wq" paths, compare from the dot before the ".wq" suffix
			if (text.endsWith(".wq")) {
				// For "a/b.c.wq" the search starts at index 4 and finds the dot at 3, so the
				// compared segment is "c.wq".
				int lastDot = text.lastIndexOf(".", text.length() - 4);
				if (lastDot > lastSlash)
					lastSlash = lastDot;
			}
			if(l - lastSlash - 1 != pattern.length()){
				return false;
			}
			int k = 0;
			for( int i=lastSlash+1; i<l; i++ ){
				if( pattern.charAt(k++) != text.charAt(i) ){
					return false;
				}
			}
			return true;
		}catch(Exception e){
			LogUtil.exception("[SimplePathMatcher.match]", e);
			return false;
		}
	}

}
