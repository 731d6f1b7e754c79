/*
 * Reads pivot export settings from a flat JSON object and applies a default to each setting that
 * is not supplied. The settings cover the file name, start row and column, the delimiter, the
 * header and total flags, the grand-total display type, and two further plain strings. Unknown
 * keys are ignored, and the String constructor keeps every default.
 */
package renvanix.http.controller.pivot.info;

import java.util.Iterator;

import org.json.simple.JSONObject;

public class PivotCSVOptions {
    private String fileName = "pivotCSV";
    private int startRowIndex = 0;
    private int startColumnIndex = 0;
    private String delim = ",";
    private boolean useHeaderX = false;
    private boolean useHeaderY = false;
    private boolean useTotal = false;
    private String grandTotalDisplayType = "both";
    private String sameSite = "";
    private String msaName = "";
    
    public PivotCSVOptions(String jsonStr) throws Exception{
    }
    
    public PivotCSVOptions(JSONObject jsonObj) throws Exception {
        Iterator it = jsonObj.keySet().iterator();
 
        // option 처리
        while(it.hasNext()){
            String key = (String)it.next();
            // Every option value is cast to String, so JSON numbers or booleans are not accepted,
            // and the exception ends the constructor.
            String optionsValue = (String)jsonObj.get(key);
            if(key.equals("fileName")){
                // For every key, an empty string leaves the default in place.
                if(!optionsValue.equals("")){
                    fileName = optionsValue;
                }
            }else if(key.equals("startRowIndex")){
                if(!optionsValue.equals("")){
                    try{
                        startRowIndex = Integer.parseInt(optionsValue);
                    }catch(Exception e){
                        startRowIndex = 0;    
                    }
                }
            }else if(key.equals("startColumnIndex")){
                if(!optionsValue.equals("")){
                    try{
                        startColumnIndex = Integer.parseInt(optionsValue);
                    }catch(Exception e){
                        startColumnIndex = 0;    
                    }
                }
            }else if(key.equals("delim")){
                if(!optionsValue.equals("")){
                    delim = optionsValue;
                }
            }else if(key.equals("useHeaderX")){
                if(!optionsValue.equals("")){
                    // Only the exact lowercase "true" turns a flag on; "TRUE", "yes" or any other
                    // non-empty text sets it to false.
                    useHeaderX = optionsValue.equals("true") ? true:false;
                }
            }else if(key.equals("useHeaderY")){
                if(!optionsValue.equals("")){
                    useHeaderY = optionsValue.equals("true") ? true:false;
                }
            }else if(key.equals("useTotal")){
                if(!optionsValue.equals("")){
                    useTotal = optionsValue.equals("true") ? true:false;
                }
            }else if(key.equals("grandTotalDisplayType")){
                if(!optionsValue.equals("")){
                    grandTotalDisplayType = optionsValue;
                }
            }else if(key.equals("sameSite")){
                if(!optionsValue.equals("")){
                    sameSite = optionsValue;
                }
            } else if(key.equals("msaName")){
                if(!optionsValue.equals("")){
                    msaName = optionsValue;
                }
            }
        }
    }
 
    public String getFileName(){
        return fileName;
    }
    public int getStartRowIndex(){
        return startRowIndex;
    }
    public int getStartColIndex(){
        return startColumnIndex;
    }
    public String getDelim(){
        return delim;
    }
    public boolean getUseHeaderX(){
        return useHeaderX;
    }
    public boolean getUseHeaderY(){
        return useHeaderY;
    }
    public boolean getUseTotal(){
        return useTotal;
    }
    public String getGrandTotalDisplayType(){
        return grandTotalDisplayType;
    }
    public String getSameSite(){
        return sameSite;
    }
    public String getMSAName(){
        return msaName;
    }
    
}
