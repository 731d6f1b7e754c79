/*
 * Evaluates arithmetic expression strings in two steps. transformPostfix tokenizes the text with a
 * caller-supplied regex and reorders the tokens into postfix order with an operator stack.
 * calculatePostfix then evaluates that list with BigDecimal. Both methods share the precedence map
 * built in the constructor. Exceptions inside either loop are logged rather than rethrown, so the
 * caller gets whatever was built up to that point.
 */
package renvanix.http.controller.grid.excel.write;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import renvanix.logging.util.LogUtil;

public class PostfixNotation {
	/**
	 * Operator precedence: * and / are 1, + and - are 0, and "(" is -1 so that no operator
	 * comparison ever pops it.
	 */
	private Map<String, Integer> hashMap;

	public PostfixNotation() {
		hashMap = new HashMap<String, Integer>();
		hashMap.put("+", 0);
		hashMap.put("-", 0);
		hashMap.put("*", 1);
		hashMap.put("/", 1);
		hashMap.put("(", -1);
	}

	/**
	 * Returns null for null or blank input; any token that is not an operator or parenthesis is
	 * emitted as an operand, e.g. "2*(3+4)" gives [2, 3, 4, +, *].
	 */
	public ArrayList<String> transformPostfix(String param,String pattern){
		Stack<String> stack = new Stack<String>();
		ArrayList<String> postfixArray = new ArrayList<String>();
        try {
			if (param != null) {
				if (param.trim().equals("")) {
					return null;
				}
			} else {
				return null;
			}
			
			// A leading minus is rewritten as "1-x...-1" so it parses as binary subtraction
			if(param.length() > 0 && param.charAt(0) == '-') {
				// Example: "-3+2" becomes "1-3+2-1", which is 1-3+2-1 = -1, the same as -3+2.
				param = "1"+param+"-1";
			}
			Pattern p = Pattern.compile(pattern);
			Matcher m = p.matcher(param);
			while (m.find()) {
				String word = m.group();
				
				if (word.equals("")) {
					continue;
				}
		
				if (word.equals("(")) {
					stack.push(word);
					continue;
				}
				
				if (hashMap.containsKey(word)) {
					// Using >= pops operators of equal precedence first, so "8-3-2" becomes [8, 3,
					// -, 2, -], which is left-associative.
					while (!stack.isEmpty() && hashMap.get(stack.peek()) >= hashMap.get(word)) {
						String popStr = stack.pop();
						postfixArray.add(popStr);
					}
					stack.push(word);
					continue;
				}

				if (word.equals(")")) {
					while (true) {
						// A ")" without a matching "(" empties the stack and throws; the catch
						// logs this and returns the partial list.
						String popStr = stack.pop();
						if (popStr.equals("(")) {
							break;
						}
						postfixArray.add(popStr);
					}
					continue;
				}
				postfixArray.add(word);
			}
			while (!stack.isEmpty()) {
				String popStr = stack.pop();
					postfixArray.add(popStr);
			}
        } catch (Exception e) {
			LogUtil.info("[PostfixNotation.transformPostfix] Unsupported notation " + e.getMessage());
        }
		return postfixArray;
	}

	/**
	 * Removes elements from the passed list as it goes, so the caller's list is empty afterwards.
	 */
	public BigDecimal calculatePostfix(ArrayList<String> param) {
		Stack<BigDecimal> stack = new Stack<BigDecimal>();
		String word= "";
		try {
			while (!param.isEmpty()) {
				word = param.remove(0);
				if(word.equals("") || word == ""){
					continue;					
				}
				if (!hashMap.containsKey(word)) {
					stack.push(new BigDecimal(word));
				} else {
					// The right operand is popped first, so [8, 3, -] computes 8-3 = 5, not 3-8.
					BigDecimal secondVal = stack.pop();
					BigDecimal firstVal = stack.pop();
					switch (word.charAt(0)) {
						case '*':
							stack.push(firstVal.multiply(secondVal));
							break;
						case '/':
							// Division by zero yields 0
							if (secondVal.signum() == 0) {
								stack.push(new BigDecimal("0"));
								continue;
							} else {
								// The quotient is kept to 4 decimal places, so 1/3 gives 0.3333
								// and 2/3 gives 0.6667.
								stack.push(firstVal.divide(secondVal, 4, RoundingMode.HALF_UP));
							}
							break;
						case '+':
							stack.push(firstVal.add(secondVal));
							break;
						case '-':
							stack.push(firstVal.subtract(secondVal));
							break;
					}
				}
			}
		} catch (Exception e) {
			LogUtil.info("[PostfixNotation.calculatePostfix] Unsupported notation : " + word + ", " + e.getMessage());
		}

		// This pop is outside the try block, so an empty stack here throws EmptyStackException to
		// the caller.
		return stack.pop();
	}
}
