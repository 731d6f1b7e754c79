/*
 * Turns one pivot export request into the counts needed to lay out the output. The request is a
 * JSON structure optionally followed by body data and total data, separated by a marker. The JSON
 * supplies the options and the X and Y header layouts. The data sections are parsed with the
 * configured delimiter. initializePivotInfo then derives the header column count, header row
 * count, data column count and total column and row counts from the X header. Getters expose these
 * counts alongside the parsed parts.
 */
package renvanix.http.controller.pivot.info;

import java.util.Vector;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import renvanix.http.controller.pivot.util.PivotUtil;

public class PivotCSVInfo {
    private PivotCSVOptions pivotOptionInfo;
    private PivotAxisInfo pivotXAxis;
    private PivotAxisInfo pivotYAxis;    
    private String[] bodyData = new String[]{};
    private String[] totalData = new String[]{};    
        
    private int axisXCnt = 0;
    private int axisYCnt = 0;

    private int dataColCnt = 0;
    private int totalXColCnt = 0;
    private int totalYRowCnt = 0;
    
    private int oneRowDataLength = 0;
    private int totalColumnCnt = 0;
    
    public PivotCSVInfo() throws Exception{
    }
    
    public PivotCSVInfo(String pivotStr) throws Exception{
        initialize(pivotStr);
    }
   
    private void initialize(String pivotStr){
        
        try {
            // The limit of 3 gives at most three parts: the JSON structure, the body data and the
            // total data. Any further marker stays inside the third part.
            String[] pivotRequest = pivotStr.split("<!---PIVOTDATA-->",3);
            
            String pivotStruct = pivotRequest[0];          
            
            JSONParser parser = new JSONParser();    
            // json data
            JSONObject jsonObject = (JSONObject)parser.parse(pivotStruct);            
            
            // options 처리
            JSONObject optionsObject = (JSONObject)jsonObject.get("options");
            pivotOptionInfo = new PivotCSVOptions(optionsObject);
    
            // headerX, headerY 처리
            JSONObject headerXObject = (JSONObject)jsonObject.get("headerX");
            JSONObject headerYObject = (JSONObject)jsonObject.get("headerY");

            JSONArray infoArrObject = (JSONArray)jsonObject.get("infoArr");
            
            pivotXAxis = new PivotAxisInfo(headerXObject);
            pivotYAxis = new PivotAxisInfo(headerYObject);

            // If the data sections are absent, bodyData and totalData stay as empty arrays.
            if(pivotRequest.length > 1){
              //pivot 데이터
              bodyData = PivotUtil.parseArrayDataBySeparator(pivotRequest[1], pivotOptionInfo.getDelim());
            }
            
            if(pivotRequest.length > 2){
                //pivot total 데이터
                totalData = PivotUtil.parseArrayDataBySeparator(pivotRequest[2], pivotOptionInfo.getDelim());     
            }
            
            // pivot 출력을 위한 셀 정보을 추출
            initializePivotInfo();

        } catch (Exception e) {
          // Failures are only printed. The object is still constructed, with whatever fields had
          // been set and zero counts if initializePivotInfo was not reached.
          System.out.println(e);
        }          
    }
    
    public void initializePivotInfo(){
        try {
            String[] pXAxisRows = this.getPivotXAxis().getPivotAxis().getAxisRows();
            String[] pXAxisCols = this.getPivotXAxis().getPivotAxis().getAxisCols();
            
            String[] pXLabels = this.getPivotXAxis().getPivotTotal().getLabel();        
            String[] pYLabels = this.getPivotYAxis().getPivotTotal().getLabel();
            
            Vector pXDepthVt = this.getPivotXAxis().getPivotDepth();
            
            // Counts header columns. No row fields gives 1, row fields without column fields gives
            // their count, and both gives one extra. For example, rows ["a","b"] and cols ["c"]
            // give 3.
            if(pXAxisRows.length == 0){
                axisXCnt = 1;
            }else if(pXAxisCols.length == 0){
                axisXCnt = pXAxisRows.length;
            }else{
                axisXCnt = pXAxisRows.length + 1;
            }
            
            // Counts header rows symmetrically: with rows ["a","b"] and cols ["c"], this gives 1 +
            // 1 = 2.
            if(pXAxisCols.length == 0){
                axisYCnt = 1;
            }else if(pXAxisRows.length == 0){
                axisYCnt = pXAxisCols.length;
            }else{
                axisYCnt = pXAxisCols.length + 1;
            }
            
            // With more than one depth level, the data column count is the sum of the first
            // level's span sizes, so spans [2,3] give 5. With a single level it is the number of
            // values in that level. An empty depth list throws here, and the exception is caught
            // below.
            if(pXDepthVt.size()>1){
                int[] xDataSpan;
                PivotDepth pXDepth = (PivotDepth)pXDepthVt.get(0);
                xDataSpan = pXDepth.getDepthSizeArr();
                for(int i = 0; i < xDataSpan.length; i++) {
                    dataColCnt += xDataSpan[i];
                }
            }else{
                PivotDepth pXDepth = (PivotDepth)pXDepthVt.get(0);
                dataColCnt = pXDepth.getDepthDataArr().length;
            }
            
            totalXColCnt = pXLabels.length;
            totalYRowCnt = pYLabels.length;
            
            // Continuing the example, with 5 data columns and 2 X total labels a data row holds 7
            // cells, and with 3 header columns the full width is 10.
            oneRowDataLength = dataColCnt + totalXColCnt;
            totalColumnCnt = axisXCnt + oneRowDataLength;
            
        } catch (Exception e) {
             e.printStackTrace();
        }
        
    }
    
    public int getTotalColumnCnt(){
        return totalColumnCnt;
    }
    
    public int getAxisXCnt(){
        return axisXCnt;
    }
    
    public int getAxisYCnt(){
        return axisYCnt;
    }
        
    public int getDataColCnt(){
        return dataColCnt;
    }
    
    public int getTotalXColCnt(){
        return totalXColCnt;
    }
    
    public int getTotalYRowCnt(){
        return totalYRowCnt;
    }    
        
    public int getOneRowDataLength(){
        return oneRowDataLength;
    }
        
    public PivotAxisInfo getPivotXAxis(){
        return pivotXAxis;
    }
    
    public PivotAxisInfo getPivotYAxis(){
        return pivotYAxis;
    }

    public PivotCSVOptions getPivotCSVOptionsInfo () {
        return pivotOptionInfo;
    }
    public String[] getBodyData(){
        return bodyData;
    }
    
    public String[] getTotalData(){
        return totalData;
    }
}
