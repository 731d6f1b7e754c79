/*
 * Mutable bag of cell style values, set and read through plain accessors: strings that start
 * empty, and a column width that is kept already multiplied by 32.
 */
package renvanix.http.controller.pivot.info;

public class PivotExcelStyle {


	// fields
	private String bgColor="";
	private String fontName="";
	private String fontSize="";
	private String fontColor="";
	private String fontWeight="";
	private String textAlign = "";
	private String format="";
	/**
	 * The default width is 70 units times 32, that is 2240.
	 */
	private int width = (32*70);
	
	/**
	 * The constructor sets nothing, so a new instance carries the defaults above.
	 */
	public PivotExcelStyle() throws Exception {
		
	}
	
	public String getBgColor(){
		return this.bgColor;
	}
	public String getFontName(){
		return this.fontName;
	}
	public String getFontSize(){
		return this.fontSize;
	}
	public String getFontColor(){
		return this.fontColor;
	}
	public String getFontWeight(){
		return this.fontWeight;
	}
	public String getTextAlign(){
		return this.textAlign;
	}
	public String getFormat(){
		return this.format;
	}
	public int getWidth(){
		return this.width;
	}
	public void setBgColor(String bgColor){
		this.bgColor = bgColor;
	}
	public void setFontName(String fontName){
		this.fontName = fontName;
	}
	public void setFontSize(String fontSize){
		this.fontSize = fontSize;
	}
	public void setFontColor(String fontColor){
		this.fontColor = fontColor;
	}
	public void setFontWeight(String fontWeight){
		this.fontWeight = fontWeight;
	}
	public void setTextAlign(String textAlign){
		this.textAlign = textAlign;
	}
	public void setFormat(String format){
		this.format = format;
	}
	/**
	 * The width arrives as text: "12" stores 384 and an empty string restores 2240. A non-numeric
	 * or null value throws inside the try and also restores 2240.
	 */
	public void setWidth(String width){
		try{
			if(width.length()>0){
				this.width = (Integer.parseInt(width)*32);
			}else{
				this.width = (32*70);
			}
		}catch(Exception e){
			this.width = (32*70);
		}
		
	}
}
