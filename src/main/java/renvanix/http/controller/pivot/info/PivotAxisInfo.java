/*
 * Gathers one header's layout from its JSON object: the "axis" object becomes a PivotAxis, each
 * element of the "depth" array becomes a PivotDepth, and the "total" object becomes a PivotTotal.
 * The String constructor does no parsing, leaving the axis and total null and the depth list
 * empty.
 */
package renvanix.http.controller.pivot.info;

import java.util.Vector;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class PivotAxisInfo {

    private PivotAxis pivotAxis;
    /**
     * Depth entries are kept in the order of the JSON "depth" array, and PivotCSVInfo reads the
     * entry at position 0.
     */
    private Vector<PivotDepth> headerDepth = new Vector<PivotDepth>();
    private PivotTotal pivotTotal;
    
    public PivotAxisInfo(String axisStr) throws Exception{
    }
    
    public PivotAxisInfo(JSONObject axisObj) throws Exception{
       initialize(axisObj);
    }
    
    public void initialize(JSONObject headerObj) throws Exception{
        PivotDepth pivotDepth;
        try {
            JSONObject axisObject = (JSONObject)headerObj.get("axis");
            
            // axis 처리        
            pivotAxis = new PivotAxis(axisObject);
          
            // depth 처리
            JSONObject depthAObj;
            JSONArray depthXObject = (JSONArray)headerObj.get("depth"); 
            for(int i=0; i<depthXObject.size(); i++){
                depthAObj = (JSONObject)depthXObject.get(i);
                pivotDepth = new PivotDepth(depthAObj);
                headerDepth.add(pivotDepth);
            }

            // total 처리
            JSONObject totalObject = (JSONObject)headerObj.get("total");
            pivotTotal = new PivotTotal(totalObject);

        } catch (Exception e) {
            // Errors are printed and swallowed. Fields set before the failure keep their values,
            // so callers may get a null axis or total, or a partial depth list.
            e.printStackTrace();
        }
    }
    public PivotAxis getPivotAxis(){
        return pivotAxis;
    }
    public Vector getPivotDepth(){
        return headerDepth;
    }
    public PivotTotal getPivotTotal(){
        return pivotTotal;
    }    
    
}
