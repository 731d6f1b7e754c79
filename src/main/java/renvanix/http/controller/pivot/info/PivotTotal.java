/*
 * Reads a total block's column span, row span and label list from a JSON object.
 */
package renvanix.http.controller.pivot.info;

import java.util.Iterator;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import renvanix.http.controller.pivot.util.PivotUtil;

public class PivotTotal {
	
	// fields
	private int colSpan;
	private int rowSpan;
	private String[] label = new String[0];

	//생성자
	public PivotTotal()throws Exception{
	}

	public PivotTotal(JSONObject totalObject) throws Exception {
		
		// When totalObject is null, or a span is missing or non-numeric, the exception is caught
		// and the span becomes 1. A null object then also skips the label parsing, which leaves
		// the empty label array.
		try{
			colSpan = Integer.parseInt(totalObject.get("colSpan").toString());
		}catch(Exception e){
			colSpan = 1;
		}
		try{
			rowSpan = Integer.parseInt(totalObject.get("rowSpan").toString());
		}catch(Exception e){
			rowSpan = 1;
		}

		if(totalObject!=null){
			JSONArray labelList = (JSONArray) totalObject.get("label");
            Iterator<String> labelIterator = labelList.iterator();
            this.label = PivotUtil.getStringArray(labelIterator);
		}
	}
	
	public int getColSpan(){
		return this.colSpan;
	}
	public int getRowSpan(){
		return this.rowSpan;
	}
	public String[] getLabel(){
		return this.label;
	}
}
