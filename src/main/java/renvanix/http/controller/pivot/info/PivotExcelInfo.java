package renvanix.http.controller.pivot.info;

import java.util.Vector;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import renvanix.http.controller.pivot.util.PivotUtil;

//책임 : 피벗객체의 분해 및 조합.
public class PivotExcelInfo {
    
    // fields
    private PivotExcelOptions pivotOptionInfo;    // 피벗옵션
    private PivotAxisInfo pivotXAxis;             // 피벗의 x축 객체
    private PivotAxisInfo pivotYAxis;             // 피벗의 y축 객체
    private Vector<PivotExcelEtc> pivotEtc = new Vector<PivotExcelEtc>();  // 피벗의 Etc객체들.
    private String[] bodyData;                    // 피벗의 바디데이터 리스트.[1] 개별 셀데이터 + 로우토탈데이터  
    private String[] totalData;                   // 피벗의 토탈데이타리스트.[2] 컬럼토탈데이터
    private int axisXCnt = 0;                     // x축에 사용될 엑셀의 컬럼 수
    private int axisYCnt = 0;                     // y축에 사용될 엑셀의 로우 수
    private int dataColCnt = 0;                   // 엑셀데이터에 사용될 컬럼 수
    private int totalXColCnt = 0;                 // x축의 토탈에 사용될 컬럼 수
    private int totalYRowCnt = 0;                 // y축의 토탈에사용될 로우 수
    private int oneRowDataLength = 0;             // 엑셀의 데이터와 x축토탈을 사용하는 컬럼 수
    private int totalColumnCnt = 0;               // 엑셀의 모든컬럼 수
    private int sheetIndex = 0;                   // 시트의 인덱스값

    public PivotExcelInfo() throws Exception {
    }
    
    /**
     * Splits pivotStr into structure JSON, body data and total data and derives the column counts;
     * errors are only printed, so a bad string leaves fields null or zero.
     */
    public PivotExcelInfo(String pivotStr, int sheetIndex) throws Exception {
        this.sheetIndex = sheetIndex;
        initialize(pivotStr);
    }

    private void initialize(String pivotStr) {
        try {
            //요청된 스트링을 기준으로 나눔
            String[] pivotRequest = pivotStr.split("<!---PIVOTDATA-->", 3);
            String pivotStruct = pivotRequest[0];
            
            //데이터구조를 먼저 parsing함.
            JSONParser parser = new JSONParser();
            JSONObject jsonObject = (JSONObject) parser.parse(pivotStruct);
            JSONObject optionsObject = (JSONObject) jsonObject.get("options");
            pivotOptionInfo = new PivotExcelOptions(optionsObject);
            
            JSONObject headerXObject = (JSONObject) jsonObject.get("headerX");
            JSONObject headerYObject = (JSONObject) jsonObject.get("headerY");
            JSONArray infoArrObject = (JSONArray) jsonObject.get("infoArr");
            
            pivotXAxis = new PivotAxisInfo(headerXObject);
            pivotYAxis = new PivotAxisInfo(headerYObject);
            
            // etcObject 객체에 대한 array를 가지고 parsing하여 객체화
            for (int i = 0; i < infoArrObject.size(); i++) {
                JSONObject etcObj = (JSONObject) infoArrObject.get(i);
                PivotExcelEtc pivotEtcObj = new PivotExcelEtc(etcObj);
                
                pivotEtc.add(pivotEtcObj);
            }
            
            // The separator comes from options, so the options must be parsed before the data
            // parts.
            if (pivotRequest.length > 1) bodyData = PivotUtil.parseArrayDataBySeparator(pivotRequest[1], pivotOptionInfo.getSeparator());
            if (pivotRequest.length > 2) totalData = PivotUtil.parseArrayDataBySeparator(pivotRequest[2], pivotOptionInfo.getSeparator());
            
            // 기초정보 채우는 함수
            initializePivotInfo();
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // description : 피벗의 기초정보 채우는 함수
    public void initializePivotInfo() {
        // The order matters: oneRowDataLength needs dataColCnt and totalXColCnt, and
        // totalColumnCnt needs oneRowDataLength.
        try {
            String[] pXAxisRows = this.getPivotXAxis().getPivotAxis().getAxisRows();
            String[] pXAxisCols = this.getPivotXAxis().getPivotAxis().getAxisCols();
            String[] pXLabels = this.getPivotXAxis().getPivotTotal().getLabel();
            String[] pYLabels = this.getPivotYAxis().getPivotTotal().getLabel();
            Vector pXDepthVt = this.getPivotXAxis().getPivotDepth();
            
            // 엑셀에 x축그려질 컬럼 수 계산.
            if (pXAxisRows.length == 0)    axisXCnt = 1;
            else                            if(pXAxisCols.length == 0)    axisXCnt = pXAxisRows.length;
                                            else                        axisXCnt = pXAxisRows.length + 1;

            // 엑셀에 y축그려질 로우 수 계산.
            if (pXAxisCols.length == 0)    axisYCnt = 1;
            else                            if(pXAxisRows.length == 0)    axisYCnt = pXAxisCols.length;
                                            else                        axisYCnt = pXAxisCols.length + 1;  
                                            
            //엑셀의 데이터에 그려질 컬럼의 수 계산                                
            if(pXDepthVt.size() > 1) {
                PivotDepth pXDepth = (PivotDepth)pXDepthVt.get(0);
                int[] xDataSpan = pXDepth.getDepthSizeArr();
                // dataColCnt is added to, not reset, so calling this again without resetting it
                // doubles the count.
                for(int i=0;i<xDataSpan.length;i++) dataColCnt += xDataSpan[i]; 
            } else {
                PivotDepth pXDepth = (PivotDepth)pXDepthVt.get(0);
                dataColCnt = pXDepth.getDepthDataArr().length; 
            }
            
            // x축에 사용되는 토탈의 컬럼 수 계산                                
            totalXColCnt = pXLabels.length;

            // y축에 사용되는 토탈의 로우 수 계산                                
            totalYRowCnt = pYLabels.length;

            // 1개의 로우에서 사용하는 데이터와 토탈의 총 컬럼 합 수 계산                        
            oneRowDataLength = dataColCnt + totalXColCnt;

            // 전체 컬럼 수 계산                                
            totalColumnCnt = axisXCnt + oneRowDataLength;
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getTotalColumnCnt() {
        return totalColumnCnt;
    }

    public int getAxisXCnt() {
        return axisXCnt;
    }

    public int getAxisYCnt() {
        return axisYCnt;
    }

    public int getDataColCnt() {
        return dataColCnt;
    }

    public int getTotalXColCnt() {
        return totalXColCnt;
    }

    public int getTotalYRowCnt() {
        return totalYRowCnt;
    }

    public int getOneRowDataLength() {
        return oneRowDataLength;
    }

    public PivotAxisInfo getPivotXAxis() {
        return pivotXAxis;
    }

    public PivotAxisInfo getPivotYAxis() {
        return pivotYAxis;
    }

    public PivotExcelOptions getPivotOptionsInfo() {
        return pivotOptionInfo;
    }

    public Vector getPivotEtc() {
        return pivotEtc;
    }

    public String[] getBodyData() {
        return bodyData;
    }

    public String[] getTotalData() {
        return totalData;
    }
}
