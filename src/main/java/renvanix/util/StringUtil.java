package renvanix.util;

import renvanix.RenvaNixConfig;

/**
 * @md.description String 객체를 다루는 유틸리티 USE
 * @md.thread none-safe
 * @md.memory none
 */

public class StringUtil {

	/**
	 * 기준 문자 왼쪽에 위치
	 */
	public static final int LEFT = 1;

	/**
	 * 기준 문자 오른쪽에 위치
	 */
	public static final int RIGHT = 2;

	/**
	 * 이번 문자열의 길이가 기존 크기보다 작으면 일정한 문자로 채운다.
	 * 
	 * <pre>
	 * Fill("ABCDEF", ' ' , 10, StringUtil.LEFT) => "ABCDEF    "
	 * Fill("ABCDEF", '0' , 3, StringUtil.RIGHT) => "ABCDEF"
	 * Fill("ABC", '*' , 10, StringUtil.RIGHT) => "*******ABC"
	 * </pre>
	 * @md.function 문자열의 길이가 기존 크기보다 작으면 일정한 문자로 채운다.
	 * @param  strValue java.lang.String - 문자열
	 * @param  filler char - 문자열을 채울 character
	 * @param  iSize int - 문자열 크기
	 * @param  iAlign int - 기준문자에대한 정렬방향
	 * @return  String 크기를 맞춘 문자열
	 */
	public static String Fill(String strValue, char filler, int iSize, int iAlign) {
		int i = 0;

		if (strValue == null)
			strValue = "";

		// Input is trimmed before measuring, so surrounding blanks are dropped even when no
		// padding is added. Null is treated as empty and yields iSize fillers.
		strValue = strValue.trim();

		i = strValue.length();
		// Longer input is returned whole and never cut to iSize. This also covers a zero or
		// negative iSize before the buffer is sized.
		if (i >= iSize)
			return strValue;

		StringBuffer s = new StringBuffer(iSize);
		for (int j = i; j < iSize; j++) {
			s = s.append(filler);
		}

		// LEFT keeps the text on the left with the fillers after it. Any other iAlign value, not
		// only RIGHT, puts the fillers first. Example: ("AB", '*', 5, LEFT) gives "AB***".
		if (iAlign == LEFT) {
			return s.insert(0, strValue).toString(); // 오른쪽에 채움
		} else {
			return s.append(strValue).toString(); // 왼쪽에 채움
		}
	}

	/**
	 * 
	 * 문자열의 길이가 기존 크기보다 적으면 우측으로 일정한 문자로 채운다.
	 * 
	 * <pre>
	 * Fill("123", ' ' , 10) => "123       "
	 * </pre>
	 * 
	 * @param strValue java.lang.String - 문자열
	 * @param filler char - 문자열을 채울 character
	 * @param iSize int - 문자열 크기
	 * @return String 동일한 문자열
	 * @md.function 문자열의 길이가 기존 크기보다 적으면 우측으로 일정한 문자로 채운다.
	 */
	public static String Fill(String strValue, char filler, int iSize) {
		return Fill(strValue, filler, iSize, LEFT);
	}

	/**
	 * 
	 * 문자열의 길이가 기존 크기보다 적으면 좌측으로 '0'으로 채운다.
	 * 
	 * <pre>
	 * FillZero("123", 10) => "0000000123"
	 * </pre>
	 * 
	 * @param strValue java.lang.String - 문자열
	 * @param iSize int - 문자열 크기
	 * @return String 동일한 문자열
	 * @md.function 문자열의 길이가 기존 크기보다 적으면 좌측으로 '0' 채운다.
	 */
	public static String FillZero(String strValue, int iSize) {
		return Fill(strValue, '0', iSize, RIGHT);
	}

	/**
	 * 
	 * 문자열의 길이가 기존 크기보다 적으면 좌측으로 '0'으로 채운다.
	 * 
	 * @param intValue java.lang.Integer - int형 값
	 * @param iSize int - 문자열 크기
	 * @return String 동일한 문자열
	 * @md.function 문자열의 길이가 기존 크기보다 적으면 좌측으로 '0'으로 채운다.
	 */
	public static String FillZero(int intValue, int iSize) {
		return Fill(String.valueOf(intValue), '0', iSize, RIGHT);
	}

	/**
	 * 
	 * 문자열의 길이가 기존 크기보다 적으면 좌측으로 '0'으로 채운다.
	 * 
	 * @param longValue java.lang.Long - long형 값
	 * @param iSize int - 문자열 크기
	 * @return String 동일한 문자열
	 * @md.function 문자열의 길이가 기존 크기보다 적으면 좌측으로 '0'으로 채운다.
	 */
	public static String FillZero(long longValue, int iSize) {
		return Fill(String.valueOf(longValue), '0', iSize, RIGHT);
	}

	/**
	 * 
	 * 문자열의 길이가 기존 크기보다 적으면 우측으로 ' '로 채운다.
	 * 
	 * @param strValue java.lang.String - 문자열
	 * @param iSize int - 문자열 크기
	 * @return String 동일한 문자열
	 * @md.function 문자열의 길이가 기존 크기보다 적으면 우측으로 ' '로 채운다.
	 */
	public static String FillSpace(String strValue, int iSize) {
		return Fill(strValue, ' ', iSize, LEFT);
	}

	/**
	 * 
	 * Encoding방식에 따라 주어진 최대 byte길이 만큼의 문자열를 리턴한다.
	 * 
	 * @param str java.lang.String - 대상 문자열
	 * @param maxLen int -byte크기
	 * @param encoding java.lang.String - encoding 형식
	 * @return String - 동일한 문자열
	 * @md.function 주어진 최대 byte길이만큼의 문자열를 리턴
	 */
	public static String getMaxByteString(String str, int maxLen, String encoding) {

		// Chars are added one at a time, stopping at the first one whose bytes would pass maxLen,
		// so a multibyte char is never split. With UTF-8 and maxLen 7, "가나다" (3 bytes each) gives
		// "가나". An empty encoding uses the platform default charset.
		String retStr = "";

		int curLen = 0;

		// A null str, a null encoding or an unsupported encoding throws inside this try. The
		// method then returns what was built so far, which is "" when it fails on the first char.
		try {
			for (int i = 0; i < str.length(); i++) {

				String curChar = str.charAt(i) + "";

				if (encoding.equals(""))
					curLen += curChar.getBytes().length;
				else
					curLen += curChar.getBytes(encoding).length;

				if (curLen > maxLen) {
					return retStr;
				} else {
					retStr += curChar;
				}
			}
		} catch (Exception e) {
		}

		return retStr;

	}

	/**
	 * uri안의 파라미터를 암호화한다.
	 * 
	 * @param uri
	 * @return 암호화된 uri
	 */
	public static String encodeParameter(String uri) {
		return ep(uri);
	}

	private static String ep(String str) {
		try {
			String[] changeValueList = null;

			RenvaNixConfig wc = RenvaNixConfig.getInstance();
			// The shift amount comes from configuration, and a missing value means no shift. A
			// non-numeric value throws, and the catch returns str unchanged.
			String xTemp = wc.getStringValue("/renvanix/encodeParameter/@key", "");
			int cnt = 0, x = 0;
			if (xTemp.length() == 0)
				x = 0;
			else
				x = Integer.parseInt(xTemp);

			if (str == null)
				return str;

			if (changeValueList == null) {
				// Builds the table. For each i it adds an upper-case letter, then a digit for i <
				// 10, then one of the five symbols for i inside a window starting at y % 8 + 12,
				// then a lower-case letter. With x = 0, y = 100, so the symbols follow Q through
				// U. For x >= -100 the window lies in 12..23, so all five symbols are placed and
				// cnt ends at 67.
				int y = x + 100;

				changeValueList = new String[100];

				String[] ssList = { ".", "/", "-", "_", "+" };

				for (int i = 0; i < 26; i++) {
					changeValueList[cnt++] = Character.toString((char) (i + 65));

					if (i < 10) {
						changeValueList[cnt++] = Character.toString((char) (i + 48));
					} else if (i >= y % 8 + 12 && i < y % 8 + 12 + ssList.length) {
						changeValueList[cnt++] = ssList[i - (y % 8 + 12)];
					}

					changeValueList[cnt++] = Character.toString((char) (i + 97));
				}
			}

			String resultUri = "";
			String uriPie = "";

			for (int m = 0; m < str.length(); m++) {

				boolean inList = true;

				// ?, #, & and = split the text and are copied as is; only the runs between them
				// are encoded. The table holds none of these four, and encodeShift strips "="
				// padding, so dp splits the output at the same places.
				if (str.substring(m, m + 1).equals("?") || str.substring(m, m + 1).equals("#")
						|| str.substring(m, m + 1).equals("&") || str.substring(m, m + 1).equals("=")) {
					inList = false;
				}

				if (inList) {
					uriPie += str.substring(m, m + 1);
				} else {
					if (uriPie.length() > 0) {

						resultUri += encodeShift(uriPie, x, changeValueList, cnt);
						uriPie = "";
					}
					resultUri += str.substring(m, m + 1);

				}
			}

			if (uriPie.length() > 0) {
				resultUri += encodeShift(uriPie, x, changeValueList, cnt);
			}

			return resultUri;

		} catch (Exception e) {
			return str;
		}
	}

	private static String encodeShift(String str, int x, String[] changeValueList, int cvlLength) {
		try {

			// The bytes are taken as UTF-8 before Base64, and decodeShift decodes with UTF-8, so
			// both sides must keep the same charset.
			byte[] targetBytes = str.getBytes("UTF-8");

			str = BASE64.encode(targetBytes);

			int removePadding = 0;

			// Trailing "=" padding is dropped so the encoded piece holds no delimiter. decodeShift
			// pads it back to a multiple of 4.
			for (int i = str.length() - 1; i > 0; i--) {

				if (str.substring(i, i + 1).equals("=")) {
					removePadding += 1;
				} else
					break;
			}

			str = str.substring(0, str.length() - removePadding);

			String newUri = "";

			String mvChar = "";
			int index = 0,cnt =0;
			cnt =cvlLength;

			for (int i = 0; i < str.length(); i++) {

				index = -1;

				for (int j = 0; j < cnt; j++) {
					if (changeValueList[j].equals(str.substring(i, i + 1))) {
						index = j;
						break;
					}
				}

				if (index < 0) {
					mvChar = str.substring(i, i + 1);
				} else {
					// Each table character moves x places forward, wrapping at cnt, and characters
					// outside the table pass through unchanged. With cnt 67 and x 3, index 65
					// becomes 1.
					mvChar = changeValueList[(index + x) % cnt];
				}

				newUri = newUri.concat(mvChar);
			}

			return newUri;
		} catch (Exception e) {
			// Any failure turns this piece into an empty string, while the delimiters around it
			// are kept.
			return "";
		}
	}

	/**
	 * uri안의 파라미터를 복호화한다.
	 * 
	 * @param uri
	 * @return 복호화된 uri
	 */
	public static String decodeParameter(String uri) {
		return dp(uri);
	}

	private static String dp(String str) {
		try {
			// This runs before the split. A "+" in an encoded value may arrive as a space after
			// form decoding, and encodeShift never produces a space. A null str throws here, and
			// the catch returns null.
			str = str.replaceAll(" ", "+");
			String[] changeValueList = null;

			RenvaNixConfig wc = RenvaNixConfig.getInstance();
			String xTemp = wc.getStringValue("/renvanix/encodeParameter/@key", "");
			int cnt = 0, x = 0;
			if (xTemp.length() == 0)
				x = 0;
			else
				x = Integer.parseInt(xTemp);

			if (str == null)
				return str;

			if (changeValueList == null) {
				// This table must match the one in ep entry for entry, or shifted characters map
				// back to the wrong ones.
				int y = x + 100;

				changeValueList = new String[100];

				String[] ssList = { ".", "/", "-", "_", "+" };

				for (int i = 0; i < 26; i++) {
					changeValueList[cnt++] = Character.toString((char) (i + 65));

					if (i < 10) {
						changeValueList[cnt++] = Character.toString((char) (i + 48));
					} else if (i >= y % 8 + 12 && i < y % 8 + 12 + ssList.length) {
						changeValueList[cnt++] = ssList[i - (y % 8 + 12)];
					}

					changeValueList[cnt++] = Character.toString((char) (i + 97));
				}
			}

			String resultUri = "";
			String uriPie = "";

			for (int m = 0; m < str.length(); m++) {

				boolean inList = true;

				if (str.substring(m, m + 1).equals("?") || str.substring(m, m + 1).equals("#")
						|| str.substring(m, m + 1).equals("&") || str.substring(m, m + 1).equals("=")) {
					inList = false;
				}

				if (inList) {
					uriPie += str.substring(m, m + 1);
				} else {
					if (uriPie.length() > 0) {

						resultUri += decodeShift(uriPie, x, changeValueList, cnt);
						uriPie = "";
					}
					resultUri += str.substring(m, m + 1);

				}
			}

			if (uriPie.length() > 0) {
				resultUri += decodeShift(uriPie, x, changeValueList, cnt);
			}

			return resultUri;

		} catch (Exception e) {
			return str;
		}
	}

	private static String decodeShift(String str, int x, String[] changeValueList, int cvlLength) {
		try {

			String newUri = "";
			String mvChar = "";

			int index = 0,cnt =0;
			cnt =cvlLength;

			for (int i = 0; i < str.length(); i++) {

				index = -1;

				for (int j = 0; j < cnt; j++) {
					if (changeValueList[j].equals(str.substring(i, i + 1))) {
						index = j;
						break;
					}
				}

				if (index < 0) {
					mvChar = str.substring(i, i + 1);
				} else {
					// This reverses the encode shift. With cnt 67 and x 3, index 1 gives (70 - 1)
					// % 67 = 2, then 67 - 2 = 65. A remainder of 0 yields cnt, which is folded to
					// 0 below.
					index = cnt - ((x + cnt) - index) % cnt;
					if (index == cnt)
						index = 0;
					mvChar = changeValueList[index];
				}

				newUri = newUri.concat(mvChar);
			}

			// encodeShift에서 제거한 base64 padding 복원
			while (newUri.length() % 4 != 0) {

				newUri += "=";
			}

			// If decoding throws, the catch returns an empty string for this piece.
			newUri = new String(BASE64.decode(newUri), "UTF-8");

			return newUri;
		} catch (Exception e) {
			return "";
		}
	}
}
