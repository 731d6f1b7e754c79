/*
 * Turns an iterator's values into an int or String array by joining them with "||" and splitting
 * the result again, so a value containing "||" splits further. It also cuts a quoted,
 * separator-delimited array string such as ["a","b"] into its items.
 */
package renvanix.http.controller.pivot.util;

import java.util.Iterator;

import renvanix.logging.util.LogUtil;

public class PivotUtil
{
    public static int[] getIntArray(Iterator jsonIterator)
    {
    	String sep = "";
        String retStr = "";
        int [] intArr = null;
        String[] jsonArr = null;
        
        while (jsonIterator.hasNext()) {
        	retStr = retStr + sep + jsonIterator.next();
        	// The separator starts only once the joined text is non-empty, so leading empty values
        	// vanish: values "" and "5" give "5".
        	if ((retStr).length() > 0) {
        		sep = "||";
        	}
        }
        
        jsonArr = retStr.split("\\|\\|");
        
        // A single piece means zero or one value, and an empty piece gives an empty array instead
        // of a parseInt failure.
        if (jsonArr.length == 1)
    	{
    		if (jsonArr[0].equals(""))
    		{
    			intArr = new int[0];
    		}
    		else
    		{
    			intArr = new int[1];
    			intArr[0] = Integer.parseInt( jsonArr[0]);
    		}
    	}
    	else
    	{
    		intArr = new int[jsonArr.length];
    		for (int i = 0; i < jsonArr.length; i++)
    		{
    			intArr[i] = Integer.parseInt( jsonArr[i]);
    		}
    	}
        
        return intArr;
    }
    
    public static String[] getStringArray(Iterator jsonIterator)
    {	
        String[] jsonArr = null;
        String retStr = "";
        String sep = "";
        int idx = 0;
        
        while (jsonIterator.hasNext()) {
        	retStr = retStr + sep + jsonIterator.next();
        	// The separator is added even after empty values, so idx counts every value.
        	sep = "||";
        	idx++;
        }
        String arrStr = retStr.replaceAll("\\|\\|", "");
        if( idx == 0 && arrStr.equals("") )
        {
        	jsonArr = new String[0];
        }
        else
        {
        	// The limit idx keeps trailing empty strings: values "a" and "" give "a||", which
        	// splits into ["a", ""].
        	jsonArr = retStr.split("\\|\\|", idx);
        }
        return jsonArr;
    }
    
    public static String[] parseArrayDataBySeparator(String array, String separator) {

		String[] aData = null;
		String pattern = "";

		try {
			if (separator == null || separator.equals("")) {
				separator = ",";
			}

			for (int i = 0; i < separator.length(); i++) {

				int ch = (int) separator.charAt(i);

				char chstr = separator.charAt(i);

				// ASCII punctuation is escaped so the separator matches literally in the regex.
				if ((ch >= 0x21 && ch <= 0x2f) || (ch >= 0x3a && ch <= 0x40) || (ch >= 0x5b && ch <= 0x60) || (ch >= 0x7b && ch <= 0x7e)) {
					pattern += "\\" + chstr;
				} else {
					pattern += chstr;
				}
			}
			// For ["a","b"] and ",", this splits on "," with its quotes, giving ["a and b"].
			aData = array.split("\"" + pattern + "\"");
			
			// This drops the leading [" here, and the next two lines drop the trailing "], leaving
			// a and b.
			aData[0] = aData[0].trim().substring(2);
			aData[aData.length - 1] = aData[aData.length - 1].trim();
			aData[aData.length - 1] = aData[aData.length - 1].substring(0, aData[aData.length - 1].length()-2);
			

		} catch (Exception e) {
			// After an exception, whatever aData holds, possibly null, is returned.
			LogUtil.info("[GridXmlInfo.parseArrayDataBySeparator] [" + array + "]");
		}

		return aData;
	} 
}
