/*
 * Holds mutable state for one subtotal row. It stores the target cell index, the collected total
 * data, a grid part, per-cell postfix token lists and an optional data-type list. It also keeps an
 * offset starting at 0 and a length starting at 1, which grows by one with each increaseLength
 * call.
 */
package renvanix.http.controller.grid.excel.write;

import java.util.ArrayList;

public class SubTotalInfo {
	/**
	 * Integer codes for subtotal expressions: max, min, average, sum, and 99 for a plain value.
	 */
	public static Integer SUBTOTAL_EXP_MAX = 0;
	public static Integer SUBTOTAL_EXP_MIN = 1;
	public static Integer SUBTOTAL_EXP_AVG = 2;
	public static Integer SUBTOTAL_EXP_SUM = 3;
	public static Integer SUBTOTAL_EXP_VAL = 99;
	
	private int offSet = 0;
	/**
	 * Starts at 1, so a subtotal with no increaseLength calls covers one row.
	 */
	private int length = 1;
	private int targetCelIndex = 0;
	private ArrayList<String> totalData = new ArrayList<String>();
	private GridPartInfo subPartInfo = null;
	private ArrayList<ArrayList<String>> postfix = null;
	/**
	 * Stays null until setSubTotalDataType is called, because the constructor does not set it.
	 */
	private ArrayList<String> subTotalDataType = null;
	
	/**
	 * Keeps the passed list references as they are, so later changes to those lists are seen
	 * through the getters.
	 */
	public SubTotalInfo(int targetCelIndex,ArrayList<String> totalData,GridPartInfo gpi, ArrayList<ArrayList<String>> postfix){
		this.targetCelIndex = targetCelIndex;
		this.totalData = totalData;
		subPartInfo = gpi;
		this.postfix = postfix;
	}

	public void increaseLength(){
		this.length++;
	}
	public GridPartInfo getSubPartInfo() {
		return subPartInfo;
	}
	public void setSubPartInfo(GridPartInfo subPartInfo) {
		this.subPartInfo = subPartInfo;
	}
	public int getOffSet() {
		return offSet;
	}
	public void setOffSet(int offSet) {
		this.offSet = offSet;
	}
	public int getLength() {
		return length;
	}
	public void setLength(int length) {
		this.length = length;
	}
	public int getTargetCelIndex() {
		return targetCelIndex;
	}
	public void setTargetCelIndex(int targetCelIndex) {
		this.targetCelIndex = targetCelIndex;
	}
	public ArrayList<String> getTotalData() {
		return totalData;
	}
	public void setTotalData(ArrayList<String> totalData) {
		this.totalData = totalData;
	}
	/**
	 * Returns the stored list itself, one postfix token list per expression.
	 */
	public ArrayList<ArrayList<String>> getPostfix() {
		return postfix;
	}
	
	public void setSubTotalDataType(ArrayList<String> dataType) {
		this.subTotalDataType = dataType;
	}
	
	public ArrayList<String> getSubTotalDataType() {
		return this.subTotalDataType;
	}
}
