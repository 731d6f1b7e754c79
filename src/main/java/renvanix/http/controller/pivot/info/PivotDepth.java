/*
 * Describes one level of a header's layout, parsed from a JSON object whose values are arrays. It
 * holds the span sizes, column span sizes and indexes as int arrays and the display values as
 * strings, read through PivotUtil helpers. Each array is stored through its setter, and index and
 * type are fixed to 0 and "col". PivotCSVInfo sums getDepthSizeArr or counts getDepthDataArr to
 * size the data area.
 */
package renvanix.http.controller.pivot.info;

import java.util.Iterator;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import renvanix.http.controller.pivot.util.PivotUtil;

public class PivotDepth {
    private int[] spanSizeArr;
    private int[] colSpanSizeArr;
    private int[] indexArr;
    private String[] valueArr;
    private int index;
    private String type;
    /**
     * Stays 0 unless setGroupCnt is called, because the JSON constructor never sets it.
     */
    private int groupCnt = 0;
    
    public PivotDepth() throws Exception{
    }
    
    public PivotDepth(JSONObject depthAObj) throws Exception {
        // depth 처리 
        Iterator it = depthAObj.keySet().iterator();
        while(it.hasNext()){
            String key = (String)it.next();
            // Each value must be a JSON array, and unknown keys are still cast. Any of the four
            // arrays whose key is missing stays null, so its getter returns null.
            JSONArray depthList = (JSONArray)depthAObj.get(key);
            Iterator<String> depthIterator = depthList.iterator();
            if(key.equals("spanSizeArr")){
                spanSizeArr = PivotUtil.getIntArray(depthIterator); 
            }else if(key.equals("colSpanSizeArr")){
                colSpanSizeArr = PivotUtil.getIntArray(depthIterator); 
            }else if(key.equals("indexArr")){
                indexArr = PivotUtil.getIntArray(depthIterator); 
            }else if(key.equals("valueArr")){
                valueArr = PivotUtil.getStringArray(depthIterator); 
            }
        }
        this.setSpanSize(spanSizeArr);
        this.setColSpanSize(colSpanSizeArr);     
        this.setSpanIndexArr(indexArr);     
        this.setSpanDataArr(valueArr);   
        // These are constants regardless of the JSON content.
        this.setIndex(0);
        this.setType("col");
    }
    
    public int[] getDepthSizeArr(){
        return spanSizeArr;
    }    
    
    public int[] getDepthColSizeArr(){
        return colSpanSizeArr;
    }
    
    public int[] getDepthIndexArr(){
        return indexArr;
    }

    public String[] getDepthDataArr(){
        return valueArr;
    }

    public String getType(){
        return type;
    }
    
    public int getIndex(){
        return index;
    }
    
    public int getGroupCnt(){
        return groupCnt;
    }
    
    public void setSpanSize(int[] spanSize){
        spanSizeArr = spanSize;
    }  
    
    public void setColSpanSize(int[] colSpanSize){
        colSpanSizeArr = colSpanSize;
    }

    public void setSpanIndexArr(int[] spanColIndex){
        indexArr = spanColIndex;
    }
    
    public void setSpanDataArr(String[] spanColData){
        valueArr = spanColData;
    }
        
    public void setType(String type){
        this.type = type;
    }
    
    public void setIndex(int index){
        this.index = index;
    }
    
    public void setGroupCnt(int cnt){
        this.groupCnt = cnt;
    }
   
    /**
     * Builds the span sizes into a string that is then cleared, so only two lists are used. The
     * indexes are printed joined by ", ", and the values are returned joined by ", ", so ["x","y"]
     * returns "x, y". A null indexArr or valueArr makes this throw NullPointerException.
     */
    public String printPivotSpan(){
        String str = "";
        String comma = "";
        for(int i=0; i<spanSizeArr.length;i++){
            str = str + comma + spanSizeArr[i];            
            if(i==0){
                comma = ", ";
            }
        }
        comma = "";
        
        str = "";
        
        for(int i=0; i<indexArr.length;i++){
            str = str + comma + indexArr[i];            
            if(i==0){
                comma = ", ";
            }
        }
        System.out.println(str);
        
        str = "";
        comma = "";
        for(int i=0; i<valueArr.length;i++){
            str = str + comma + valueArr[i];            
            if(i==0){
                comma = ", ";
            }
        }
        
        return str;
    }
}
