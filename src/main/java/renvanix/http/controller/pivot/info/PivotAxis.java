/*
 * Holds the three field-name lists of one pivot header: rows, cols and vals. The JSON constructor
 * reads them from an object whose keys map to JSON arrays of names and stores each list through
 * its setter. The no-argument constructor leaves all three arrays null until the setters are
 * called. printPivotAxis writes the lists to standard output for inspection.
 */
package renvanix.http.controller.pivot.info;

import java.util.Iterator;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import renvanix.http.controller.pivot.util.PivotUtil;

public class PivotAxis {

    private String[] rows;
    private String[] cols;
    private String[] vals;
    
    public PivotAxis() throws Exception {
    }
    
    public PivotAxis(JSONObject axisObject) throws Exception {
        // rows, cols, vals 처리        
        String axisRows[] = new String[]{};
        String axisCols[] = new String[]{};
        String axisVals[] = new String[]{};     
        // The arrays above start empty, so a key absent from the JSON yields a zero-length array
        // rather than null. PivotCSVInfo relies on this when it checks the lengths of rows and
        // cols.
        Iterator it = axisObject.keySet().iterator();
        
        while(it.hasNext()){
            String key = (String)it.next();
            // Every key's value is cast to JSONArray, including keys other than rows, cols and
            // vals. A non-array value therefore throws ClassCastException, even though that key is
            // then ignored.
            JSONArray axisList = (JSONArray)axisObject.get(key);
            Iterator<String> axisIterator = axisList.iterator();
            if(key.equals("rows")){
                axisRows = PivotUtil.getStringArray(axisIterator); 
            }else if(key.equals("cols")){
                axisCols = PivotUtil.getStringArray(axisIterator); 
            }else if(key.equals("vals")){
                axisVals = PivotUtil.getStringArray(axisIterator); 
            }
        }
        
        this.setAxisRows(axisRows);
        this.setAxisCols(axisCols);     
        this.setAxisVals(axisVals);     
    }
    
    public String[] getAxisRows(){
        return rows;
    }
    
    public String[] getAxisCols(){
        return cols;
    }
    
    public String[] getAxisVals(){
        return vals;
    }
    
    public void setAxisRows(String[] rows){
        this.rows = rows;
    }
    
    public void setAxisCols(String[] cols){
        this.cols = cols;
    }
    
    public void setAxisVals(String[] vals){
        this.vals = vals;
    }
    
    /**
     * For each non-null list, prints a dashed line with its length and then the names joined by ",
     * ". The separator becomes ", " after the first element, so ["a","b"] prints "a, b". Only the
     * vals string is returned, or "" when vals is null.
     */
    public String printPivotAxis(){
        String str = "";
        String comma = "";
        if(rows != null){
            System.out.println("-----------------------" + rows.length);
            for(int i=0; i<rows.length;i++){
                str = str + comma + rows[i];            
                if(i==0){
                    comma = ", ";
                }
            }
        }
      
        comma = "";
        System.out.println(str);
       
        str = "";
        if(cols != null){
            System.out.println("-----------------------" + cols.length);
            for(int i=0; i<cols.length;i++){
                str = str + comma + cols[i];            
                if(i==0){
                    comma = ", ";
                }
            }
        }
        comma = "";
        System.out.println(str);
        
        str = "";
        if(vals != null){
            System.out.println("-----------------------" + vals.length);
            for(int i=0; i<vals.length;i++){
                str = str + comma + vals[i];            
                if(i==0){
                    comma = ", ";
                }
            }
        }
        System.out.println(str);
        
        return str;
    }
}
