package renvanix.http.controller.pivot.info;

import java.util.Hashtable;
import java.util.Iterator;

import org.json.simple.JSONObject;

/**
 * The Class PivotExcelOptions.
 */
public class PivotExcelOptions {

	/** The file name. */
	private String fileName = "pivotExcel";

	/** The sheet name. */
	private String sheetName = "sheet";
	
	/** The start row index. */
	private int startRowIndex = 0;
	
	/** The start column index. */
	private int startColumnIndex = 0;
	
	/** The axis lcolor. */
	private String axisLColor = "";
	
	/** The axis lfont name. */
	private String axisLFontName = "";
	
	/** The axis lfont size. */
	private String axisLFontSize = "";
	
	/** The axis lfont color. */
	private String axisLFontColor = "";
	
	/** The axis lfont weight. */
	private String axisLFontWeight = "";
	
	/** The axis ltext align. */
	private String axisLTextAlign = "";
	
	/** The axis lwidth. */
	private String axisLWidth = "";
	
	/** The axis rcolor. */
	private String axisRColor = "";
	
	/** The axis rfont name. */
	private String axisRFontName = "";
	
	/** The axis rfont size. */
	private String axisRFontSize = "";
	
	/** The axis rfont color. */
	private String axisRFontColor = "";
	
	/** The axis rfont weight. */
	private String axisRFontWeight = "";
	
	/** The axis rtext align. */
	private String axisRTextAlign = "";
	
	/** The axis rwidth. */
	private String axisRWidth = "";
	
	/** The axis bcolor. */
	private String axisBColor = "";
	
	/** The axis bfont name. */
	private String axisBFontName = "";
	
	/** The axis bfont size. */
	private String axisBFontSize = "";
	
	/** The axis bfont color. */
	private String axisBFontColor = "";
	
	/** The axis bfont weight. */
	private String axisBFontWeight = "";
	
	/** The axis btext align. */
	private String axisBTextAlign = "";
	
	/** The axis bwidth. */
	private String axisBWidth = "";
	
	/** The header xcolor. */
	private String headerXColor = "";
	
	/** The header xfont name. */
	private String headerXFontName = "";
	
	/** The header xfont size. */
	private String headerXFontSize = "";
	
	/** The header xfont color. */
	private String headerXFontColor = "";
	
	/** The header xfont weight. */
	private String headerXFontWeight = "";
	
	/** The header xtext align. */
	private String headerXTextAlign = "";
	
	/** The header xwidth. */
	private String headerXWidth = "";
	
	/** The header ycolor. */
	private String headerYColor = "";
	
	/** The header yfont name. */
	private String headerYFontName = "";
	
	/** The header yfont size. */
	private String headerYFontSize = "";
	
	/** The header yfont color. */
	private String headerYFontColor = "";
	
	/** The header yfont weight. */
	private String headerYFontWeight = "";
	
	/** The header ytext align. */
	private String headerYTextAlign = "";
	
	/** The header ywidth. */
	private String headerYWidth = "";
	
	/** The total xcolor. */
	private String totalXColor = "";
	
	/** The total xfont name. */
	private String totalXFontName = "";
	
	/** The total xfont size. */
	private String totalXFontSize = "";
	
	/** The total xfont color. */
	private String totalXFontColor = "";
	
	/** The total xfont weight. */
	private String totalXFontWeight = "";
	
	/** The total xtext align. */
	private String totalXTextAlign = "";
	
	/** The total xwidth. */
	private String totalXWidth = "";
	
	/** The total ycolor. */
	private String totalYColor = "";
	
	/** The total yfont name. */
	private String totalYFontName = "";
	
	/** The total yfont size. */
	private String totalYFontSize = "";
	
	/** The total yfont color. */
	private String totalYFontColor = "";
	
	/** The total yfont weight. */
	private String totalYFontWeight = "";
	
	/** The total ytext align. */
	private String totalYTextAlign = "";
	
	/** The total yformat. */
	private String totalYFormat = "";
	
	/** The total ywidth. */
	private String totalYWidth = "";
	
	/** The body color. */
	private String bodyColor = "";
	
	/** The body font name. */
	private String bodyFontName = "";
	
	/** The body font size. */
	private String bodyFontSize = "";
	
	/** The body font color. */
	private String bodyFontColor = "";
	
	/** The body font weight. */
	private String bodyFontWeight = "";
	
	/** The body text align. */
	private String bodyTextAlign = "";
	
	/** The body format. */
	private String bodyFormat = "";
	
	/** The body width. */
	private String bodyWidth = "";
	
	/** The body default value. */
	private String bodyDefaultValue = "";
	
	/** The sum color. */
	private String sumColor = "";
	
	/** The sum font name. */
	private String sumFontName = "";
	
	/** The sum font size. */
	private String sumFontSize = "";
	
	/** The sum font color. */
	private String sumFontColor = "";
	
	/** The sum font weight. */
	private String sumFontWeight = "";
	
	/** The sum text align. */
	private String sumTextAlign = "";
	
	/** The sum format. */
	private String sumFormat = "";
	
	/** The sum width. */
	private String sumWidth = "";
	
	/** The body wordwrap. */
	private boolean bodyWordwrap = false;
	
	/** The use header x. */
	private boolean useHeaderX = true;
	
	/** The use header y. */
	private boolean useHeaderY = true;
	
	/** The use total. */
	private boolean useTotal = true;
	
	/** The header y merge. */
	private boolean headerYMerge = false;
	
	/** The grand total display type. */
	private String grandTotalDisplayType = "both";
	
	/** The append total. */
	private boolean appendTotal = true;
	
	/** The separator. */
	private String separator = ",";
	
	/** The freeze pane. */
	private String freezePane = "";
	
	/** The auto size column. */
	private String autoSizeColumn = "";
	
	/** The display gridlines. */
	private String displayGridlines = "";
	
	/** The use data format. */
	private String useDataFormat = "";
	
	/** The fit to page. */
	private boolean fitToPage = false;
	
	/** The land scape. */
	private boolean landScape = false;
	
	/** The fit width. */
	private String fitWidth = "1";
	
	/** The fit height. */
	private String fitHeight = "1";
	
	/** The scale. */
	private String scale = "100";
	
	/** The page size. */
	private String pageSize = "A4";
	
	/** The same site. */
	private String sameSite = "";
	
	/** The option param. */
	private String optionParam = "";
	
	/** The msa name. */
	private String msaName = "";
	
	/** The style hash. */
	private Hashtable styleHash = new Hashtable();
		
	/**
	 * Instantiates a new pivot excel options.
	 *
	 * @param pivotStr the pivot str
	 * @throws Exception the exception
	 */
	public PivotExcelOptions(String pivotStr) throws Exception{		
	}
	
	/**
	 * Instantiates a new pivot excel options.
	 *
	 * @param jsonObj the json obj
	 * @throws Exception the exception
	 */
	public PivotExcelOptions(JSONObject jsonObj) throws Exception{		
		// The "printSet" entry must be present and be a JSON object, because its key set is
		// iterated after the main loop without a null check. A missing entry makes that later step
		// throw.
		JSONObject printSetObject = (JSONObject)jsonObj.get("printSet");
		// Each key sets its own field and is seen only once, since JSONObject is a map. The
		// iteration order of the keys therefore does not affect the result.
		Iterator iterator = jsonObj.keySet().iterator();
		String key;
		String optionsValue;
		while(iterator.hasNext()){
			key = (String)iterator.next();
			// "printSet" holds a nested object and not a string. It is skipped here so the String
			// cast below only runs on flat option values. Its contents are read in the second
			// loop.
			if(key.equals("printSet")){
				continue;
			}
			// Every top-level value other than "printSet" is cast to String, so a number or
			// boolean sent as a JSON literal throws ClassCastException. A null value for a
			// recognised key fails on the equals check that follows. Unrecognised keys are ignored
			// whatever their value.
			optionsValue = (String)jsonObj.get(key);
			// An empty string never overrides anything, so each field keeps its declared default.
			// For example, "fileName": "" leaves the name as "pivotExcel".
			if(key.equals("fileName") && !optionsValue.equals("")){
				fileName=optionsValue;	
			}else if(key.equals("sheetName") && !optionsValue.equals("")){
				sheetName=optionsValue;
			}else if(key.equals("startRowIndex") && !optionsValue.equals("")){
				// A non-numeric value falls back to 0 instead of failing the whole export. For
				// example, "abc" gives 0, while "-1" parses and is kept as -1. No range check is
				// applied.
				try{
					startRowIndex=Integer.parseInt(optionsValue);
				}catch(Exception e){
					startRowIndex = 0;
				}
			}else if(key.equals("startColumnIndex") && !optionsValue.equals("")){
				// This uses the same fallback as startRowIndex: an unparsable text gives column 0.
				try{
					startColumnIndex=Integer.parseInt(optionsValue);
				}catch(Exception e){
					startColumnIndex = 0;
				}
			}else if(key.equals("axisLColor") && !optionsValue.equals("")){
				axisLColor=optionsValue;
			}else if(key.equals("axisLFontName") && !optionsValue.equals("")){
				axisLFontName=optionsValue;
			}else if(key.equals("axisLFontSize") && !optionsValue.equals("")){
				axisLFontSize=optionsValue;
			}else if(key.equals("axisLFontColor") && !optionsValue.equals("")){
				axisLFontColor=optionsValue;
			}else if(key.equals("axisLFontWeight") && !optionsValue.equals("")){
				axisLFontWeight=optionsValue;
			}else if(key.equals("axisLTextAlign") && !optionsValue.equals("")){
				axisLTextAlign=optionsValue;
			}else if(key.equals("axisLWidth") && !optionsValue.equals("")){
				axisLWidth=optionsValue;
			}else if(key.equals("axisRColor") && !optionsValue.equals("")){
				axisRColor=optionsValue;
			}else if(key.equals("axisRFontName") && !optionsValue.equals("")){
				axisRFontName=optionsValue;
			}else if(key.equals("axisRFontSize") && !optionsValue.equals("")){
				axisRFontSize=optionsValue;
			}else if(key.equals("axisRFontColor") && !optionsValue.equals("")){
				axisRFontColor=optionsValue;
			}else if(key.equals("axisRFontWeight") && !optionsValue.equals("")){
				axisRFontWeight=optionsValue;
			}else if(key.equals("axisRTextAlign") && !optionsValue.equals("")){
				axisRTextAlign=optionsValue;
			}else if(key.equals("axisRWidth") && !optionsValue.equals("")){
				axisRWidth=optionsValue;
			}else if(key.equals("axisBColor") && !optionsValue.equals("")){
				axisBColor=optionsValue;
			}else if(key.equals("axisBFontName") && !optionsValue.equals("")){
				axisBFontName=optionsValue;
			}else if(key.equals("axisBFontSize") && !optionsValue.equals("")){
				axisBFontSize=optionsValue;
			}else if(key.equals("axisBFontColor") && !optionsValue.equals("")){
				axisBFontColor=optionsValue;
			}else if(key.equals("axisBFontWeight") && !optionsValue.equals("")){
				axisBFontWeight=optionsValue;
			}else if(key.equals("axisBTextAlign") && !optionsValue.equals("")){
				axisBTextAlign=optionsValue;
			}else if(key.equals("axisBWidth") && !optionsValue.equals("")){
				axisBWidth=optionsValue;
			}else if(key.equals("headerXColor") && !optionsValue.equals("")){
				headerXColor=optionsValue;
			}else if(key.equals("headerXFontName") && !optionsValue.equals("")){
				headerXFontName=optionsValue;
			}else if(key.equals("headerXFontSize") && !optionsValue.equals("")){
				headerXFontSize=optionsValue;
			}else if(key.equals("headerXFontColor") && !optionsValue.equals("")){
				headerXFontColor=optionsValue;
			}else if(key.equals("headerXFontWeight") && !optionsValue.equals("")){
				headerXFontWeight=optionsValue;
			}else if(key.equals("headerXTextAlign") && !optionsValue.equals("")){
				headerXTextAlign=optionsValue;
			}else if(key.equals("headerXWidth") && !optionsValue.equals("")){
				headerXWidth=optionsValue;
			}else if(key.equals("headerYColor") && !optionsValue.equals("")){
				headerYColor=optionsValue;
			}else if(key.equals("headerYFontName") && !optionsValue.equals("")){
				headerYFontName=optionsValue;
			}else if(key.equals("headerYFontSize") && !optionsValue.equals("")){
				headerYFontSize=optionsValue;
			}else if(key.equals("headerYFontColor") && !optionsValue.equals("")){
				headerYFontColor=optionsValue;
			}else if(key.equals("headerYFontWeight") && !optionsValue.equals("")){
				headerYFontWeight=optionsValue;
			}else if(key.equals("headerYTextAlign") && !optionsValue.equals("")){
				headerYTextAlign=optionsValue;
			}else if(key.equals("headerYWidth") && !optionsValue.equals("")){
				headerYWidth=optionsValue;
			}else if(key.equals("totalXColor") && !optionsValue.equals("")){
				totalXColor=optionsValue;
			}else if(key.equals("totalXFontName") && !optionsValue.equals("")){
				totalXFontName=optionsValue;
			}else if(key.equals("totalXFontSize") && !optionsValue.equals("")){
				totalXFontSize=optionsValue;
			}else if(key.equals("totalXFontColor") && !optionsValue.equals("")){
				totalXFontColor=optionsValue;
			}else if(key.equals("totalXFontWeight") && !optionsValue.equals("")){
				totalXFontWeight=optionsValue;
			}else if(key.equals("totalXTextAlign") && !optionsValue.equals("")){
				totalXTextAlign=optionsValue;
			}else if(key.equals("totalXWidth") && !optionsValue.equals("")){
				totalXWidth=optionsValue;
			}else if(key.equals("totalYColor") && !optionsValue.equals("")){
				totalYColor=optionsValue;
			}else if(key.equals("totalYFontName") && !optionsValue.equals("")){
				totalYFontName=optionsValue;
			}else if(key.equals("totalYFontSize") && !optionsValue.equals("")){
				totalYFontSize=optionsValue;
			}else if(key.equals("totalYFontColor") && !optionsValue.equals("")){
				totalYFontColor=optionsValue;
			}else if(key.equals("totalYFontWeight") && !optionsValue.equals("")){
				totalYFontWeight=optionsValue;
			}else if(key.equals("totalYTextAlign") && !optionsValue.equals("")){
				totalYTextAlign=optionsValue;
			}else if(key.equals("totalYFormat") && !optionsValue.equals("")){
				totalYFormat=optionsValue;
			}else if(key.equals("totalYWidth") && !optionsValue.equals("")){
				totalYWidth=optionsValue;
			}else if(key.equals("bodyColor") && !optionsValue.equals("")){
				bodyColor=optionsValue;
			}else if(key.equals("bodyFontName") && !optionsValue.equals("")){
				bodyFontName=optionsValue;
			}else if(key.equals("bodyFontSize") && !optionsValue.equals("")){
				bodyFontSize=optionsValue;
			}else if(key.equals("bodyFontColor") && !optionsValue.equals("")){
				bodyFontColor=optionsValue;
			}else if(key.equals("bodyFontWeight") && !optionsValue.equals("")){
				bodyFontWeight=optionsValue;
			}else if(key.equals("bodyTextAlign") && !optionsValue.equals("")){
				bodyTextAlign=optionsValue;
			}else if(key.equals("bodyFormat") && !optionsValue.equals("")){
				bodyFormat=optionsValue;
			}else if(key.equals("bodyWidth") && !optionsValue.equals("")){
				bodyWidth=optionsValue;
			}else if(key.equals("bodyDefaultValue") && !optionsValue.equals("")){
				bodyDefaultValue=optionsValue;
			}else if(key.equals("sumColor") && !optionsValue.equals("")){
				sumColor=optionsValue;
			}else if(key.equals("sumFontName") && !optionsValue.equals("")){
				sumFontName=optionsValue;
			}else if(key.equals("sumFontSize") && !optionsValue.equals("")){
				sumFontSize=optionsValue;
			}else if(key.equals("sumFontColor") && !optionsValue.equals("")){
				sumFontColor=optionsValue;
			}else if(key.equals("sumFontWeight") && !optionsValue.equals("")){
				sumFontWeight=optionsValue;
			}else if(key.equals("sumTextAlign") && !optionsValue.equals("")){
				sumTextAlign=optionsValue;
			}else if(key.equals("sumFormat") && !optionsValue.equals("")){
				sumFormat=optionsValue;
			}else if(key.equals("sumWidth") && !optionsValue.equals("")){
				sumWidth=optionsValue;
			}else if(key.equals("bodyWordwrap") && !optionsValue.equals("")){
				bodyWordwrap=optionsValue.equals("true");
			}else if(key.equals("useHeaderX") && !optionsValue.equals("")){
				useHeaderX=optionsValue.equals("true");
			}else if(key.equals("useHeaderY") && !optionsValue.equals("")){
				useHeaderY=optionsValue.equals("true");
			}else if(key.equals("useTotal") && !optionsValue.equals("")){
				useTotal=optionsValue.equals("true");
			}else if(key.equals("headerYMerge") && !optionsValue.equals("")){
				headerYMerge=optionsValue.equals("true");
			}else if(key.equals("grandTotalDisplayType") && !optionsValue.equals("")){
				grandTotalDisplayType=optionsValue;
			}else if(key.equals("appendTotal") && !optionsValue.equals("")){
				appendTotal=optionsValue.equals("true");
			}else if(key.equals("separator") && !optionsValue.equals("")){
				separator=optionsValue;
			}else if(key.equals("freezePane") && !optionsValue.equals("")){
				freezePane=optionsValue;
			}else if(key.equals("autoSizeColumn") && !optionsValue.equals("")){
				autoSizeColumn=optionsValue;
			}else if(key.equals("displayGridlines") && !optionsValue.equals("")){
				displayGridlines=optionsValue;
			}else if(key.equals("useDataFormat") && !optionsValue.equals("")){
				useDataFormat=optionsValue;
			}else if(key.equals("sameSite") && !optionsValue.equals("")){
				sameSite=optionsValue;
			}else if(key.equals("optionParam") && !optionsValue.equals("")){
				optionParam=optionsValue;
			}else if(key.equals("msaName") && !optionsValue.equals("")){
				msaName=optionsValue;
			}	
		}
		// Print settings are read from the nested object with the same rules as the main options.
		// Values must be strings, an empty string keeps the default, and only "true" gives true.
		iterator = printSetObject.keySet().iterator();
		while(iterator.hasNext()){
			key = (String)iterator.next();
			optionsValue = (String)printSetObject.get(key);
			if(key.equals("fitToPage") && !optionsValue.equals("")){
				fitToPage=optionsValue.equals("true");
			}else if(key.equals("landScape") && !optionsValue.equals("")){
				landScape=optionsValue.equals("true");
			}else if(key.equals("fitWidth") && !optionsValue.equals("")){
				// fitWidth, fitHeight and scale stay as text and are not parsed here. Their
				// defaults are "1", "1" and "100".
				fitWidth=optionsValue;
			}else if(key.equals("fitHeight") && !optionsValue.equals("")){
				fitHeight=optionsValue;
			}else if(key.equals("scale") && !optionsValue.equals("")){
				scale=optionsValue;
			}else if(key.equals("pageSize") && !optionsValue.equals("")){
				pageSize=optionsValue;
			}
		}
		// The style objects are built only after both loops, so they capture the parsed values and
		// not the field defaults. Moving this block above the loops would drop every style option
		// sent by the client.
		PivotExcelStyle ps = new PivotExcelStyle();
		ps.setBgColor(this.getAxisLColor());
		ps.setFontName(this.getAxisLFontName());
		ps.setFontSize(this.getAxisLFontSize());
		ps.setFontColor(this.getAxisLFontColor());
		ps.setFontWeight(this.getAxisLFontWeight());
		ps.setTextAlign(this.getAxisLTextAlign());
		ps.setWidth(this.getAxisLWidth());
		styleHash.put("axisL",ps);
		// A new instance is created for each area. Reusing the previous one would make every key
		// point to the same object, carrying the last area's settings.
		ps = new PivotExcelStyle();
		ps.setBgColor(this.getAxisRColor());
		ps.setFontName(this.getAxisRFontName());
		ps.setFontSize(this.getAxisRFontSize());
		ps.setFontColor(this.getAxisRFontColor());
		ps.setFontWeight(this.getAxisRFontWeight());
		ps.setTextAlign(this.getAxisRTextAlign());
		ps.setWidth(this.getAxisRWidth());
		styleHash.put("axisR",ps);
		ps = new PivotExcelStyle();
		ps.setBgColor(this.getAxisBColor());
		ps.setFontName(this.getAxisBFontName());
		ps.setFontSize(this.getAxisBFontSize());
		ps.setFontColor(this.getAxisBFontColor());
		ps.setFontWeight(this.getAxisBFontWeight());
		ps.setTextAlign(this.getAxisBTextAlign());
		ps.setWidth(this.getAxisBWidth());
		styleHash.put("axisB",ps);
		ps = new PivotExcelStyle();
		ps.setBgColor(this.getHeaderXColor());
		ps.setFontName(this.getHeaderXFontName());
		ps.setFontSize(this.getHeaderXFontSize());
		ps.setFontColor(this.getHeaderXFontColor());
		ps.setFontWeight(this.getHeaderXFontWeight());
		ps.setTextAlign(this.getHeaderXTextAlign());
		ps.setWidth(this.getHeaderXWidth());
		styleHash.put("headerX",ps);
		ps = new PivotExcelStyle();
		ps.setBgColor(this.getHeaderYColor());
		ps.setFontName(this.getHeaderYFontName());
		ps.setFontSize(this.getHeaderYFontSize());
		ps.setFontColor(this.getHeaderYFontColor());
		ps.setFontWeight(this.getHeaderYFontWeight());
		ps.setTextAlign(this.getHeaderYTextAlign());
		ps.setWidth(this.getHeaderYWidth());
		styleHash.put("headerY",ps);
		ps = new PivotExcelStyle();
		ps.setBgColor(this.getTotalXColor());
		ps.setFontName(this.getTotalXFontName());
		ps.setFontSize(this.getTotalXFontSize());
		ps.setFontColor(this.getTotalXFontColor());
		ps.setFontWeight(this.getTotalXFontWeight());
		ps.setTextAlign(this.getTotalXTextAlign());
		ps.setWidth(this.getTotalXWidth());
		styleHash.put("totalX",ps);
		ps = new PivotExcelStyle();
		ps.setBgColor(this.getTotalYColor());
		ps.setFontName(this.getTotalYFontName());
		ps.setFontSize(this.getTotalYFontSize());
		ps.setFontColor(this.getTotalYFontColor());
		ps.setFontWeight(this.getTotalYFontWeight());
		ps.setTextAlign(this.getTotalYTextAlign());
		ps.setWidth(this.getTotalYWidth());
		styleHash.put("totalY",ps);
		ps = new PivotExcelStyle();
		ps.setBgColor(this.getBodyColor());
		ps.setFontName(this.getBodyFontName());
		ps.setFontSize(this.getBodyFontSize());
		ps.setFontColor(this.getBodyFontColor());
		ps.setFontWeight(this.getBodyFontWeight());
		ps.setTextAlign(this.getBodyTextAlign());
		// Among the styles built here, only the body style receives a format value.
		ps.setFormat(this.getBodyFormat());
		ps.setWidth(this.getBodyWidth());
		styleHash.put("body",ps);
		ps = new PivotExcelStyle();
		ps.setBgColor(this.getSumColor());
		ps.setFontName(this.getSumFontName());
		ps.setFontSize(this.getSumFontSize());
		ps.setFontColor(this.getSumFontColor());
		ps.setFontWeight(this.getSumFontWeight());
		ps.setTextAlign(this.getSumTextAlign());
		ps.setWidth(this.getSumWidth());
		styleHash.put("sum",ps);		
	}
	
	/**
	 * Gets the file name.
	 *
	 * @return the file name
	 */
	public String getFileName(){
		return this.fileName;
	}
	
	/**
	 * Gets the sheet name.
	 *
	 * @return the sheet name
	 */
	public String getSheetName(){
		return this.sheetName;
	}
	
	/**
	 * Gets the start row index.
	 *
	 * @return the start row index
	 */
	public int getStartRowIndex(){
		return this.startRowIndex;
	}
	
	/**
	 * Gets the start col index.
	 *
	 * @return the start col index
	 */
	public int getStartColIndex(){
		return this.startColumnIndex;
	}
	
	/**
	 * Gets the axis lcolor.
	 *
	 * @return the axis lcolor
	 */
	public String getAxisLColor(){
		return this.axisLColor;
	}
	
	/**
	 * Gets the axis lfont name.
	 *
	 * @return the axis lfont name
	 */
	public String getAxisLFontName(){
		return this.axisLFontName;
	}
	
	/**
	 * Gets the axis lfont size.
	 *
	 * @return the axis lfont size
	 */
	public String getAxisLFontSize(){
		return this.axisLFontSize;
	}
	
	/**
	 * Gets the axis lfont color.
	 *
	 * @return the axis lfont color
	 */
	public String getAxisLFontColor(){
		return this.axisLFontColor;
	}
	
	/**
	 * Gets the axis lfont weight.
	 *
	 * @return the axis lfont weight
	 */
	public String getAxisLFontWeight(){
		return this.axisLFontWeight;
	}
	
	/**
	 * Gets the axis ltext align.
	 *
	 * @return the axis ltext align
	 */
	public String getAxisLTextAlign(){
		return this.axisLTextAlign;
	}
	
	/**
	 * Gets the axis lwidth.
	 *
	 * @return the axis lwidth
	 */
	public String getAxisLWidth(){
		return this.axisLWidth;
	}
	
	/**
	 * Gets the axis rcolor.
	 *
	 * @return the axis rcolor
	 */
	public String getAxisRColor(){
		return this.axisRColor;
	}
	
	/**
	 * Gets the axis rfont name.
	 *
	 * @return the axis rfont name
	 */
	public String getAxisRFontName(){
		return this.axisRFontName;
	}
	
	/**
	 * Gets the axis rfont size.
	 *
	 * @return the axis rfont size
	 */
	public String getAxisRFontSize(){
		return this.axisRFontSize;
	}
	
	/**
	 * Gets the axis rfont color.
	 *
	 * @return the axis rfont color
	 */
	public String getAxisRFontColor(){
		return this.axisRFontColor;
	}
	
	/**
	 * Gets the axis rfont weight.
	 *
	 * @return the axis rfont weight
	 */
	public String getAxisRFontWeight(){
		return this.axisRFontWeight;
	}
	
	/**
	 * Gets the axis rtext align.
	 *
	 * @return the axis rtext align
	 */
	public String getAxisRTextAlign(){
		return this.axisRTextAlign;
	}
	
	/**
	 * Gets the axis rwidth.
	 *
	 * @return the axis rwidth
	 */
	public String getAxisRWidth(){
		return this.axisRWidth;
	}
	
	/**
	 * Gets the axis bcolor.
	 *
	 * @return the axis bcolor
	 */
	public String getAxisBColor(){
		return this.axisBColor;
	}
	
	/**
	 * Gets the axis bfont name.
	 *
	 * @return the axis bfont name
	 */
	public String getAxisBFontName(){
		return this.axisBFontName;
	}
	
	/**
	 * Gets the axis bfont size.
	 *
	 * @return the axis bfont size
	 */
	public String getAxisBFontSize(){
		return this.axisBFontSize;
	}
	
	/**
	 * Gets the axis bfont color.
	 *
	 * @return the axis bfont color
	 */
	public String getAxisBFontColor(){
		return this.axisBFontColor;
	}
	
	/**
	 * Gets the axis bfont weight.
	 *
	 * @return the axis bfont weight
	 */
	public String getAxisBFontWeight(){
		return this.axisBFontWeight;
	}
	
	/**
	 * Gets the axis btext align.
	 *
	 * @return the axis btext align
	 */
	public String getAxisBTextAlign(){
		return this.axisBTextAlign;
	}
	
	/**
	 * Gets the axis bwidth.
	 *
	 * @return the axis bwidth
	 */
	public String getAxisBWidth(){
		return this.axisBWidth;
	}
	
	/**
	 * Gets the header xcolor.
	 *
	 * @return the header xcolor
	 */
	public String getHeaderXColor(){
		return this.headerXColor;
	}
	
	/**
	 * Gets the header xfont name.
	 *
	 * @return the header xfont name
	 */
	public String getHeaderXFontName(){
		return this.headerXFontName;
	}
	
	/**
	 * Gets the header xfont size.
	 *
	 * @return the header xfont size
	 */
	public String getHeaderXFontSize(){
		return this.headerXFontSize;
	}
	
	/**
	 * Gets the header xfont color.
	 *
	 * @return the header xfont color
	 */
	public String getHeaderXFontColor(){
		return this.headerXFontColor;
	}
	
	/**
	 * Gets the header xfont weight.
	 *
	 * @return the header xfont weight
	 */
	public String getHeaderXFontWeight(){
		return this.headerXFontWeight;
	}
	
	/**
	 * Gets the header xtext align.
	 *
	 * @return the header xtext align
	 */
	public String getHeaderXTextAlign(){
		return this.headerXTextAlign;
	}
	
	/**
	 * Gets the header xwidth.
	 *
	 * @return the header xwidth
	 */
	public String getHeaderXWidth(){
		return this.headerXWidth;
	}
	
	/**
	 * Gets the header ycolor.
	 *
	 * @return the header ycolor
	 */
	public String getHeaderYColor(){
		return this.headerYColor;
	}
	
	/**
	 * Gets the header yfont name.
	 *
	 * @return the header yfont name
	 */
	public String getHeaderYFontName(){
		return this.headerYFontName;
	}
	
	/**
	 * Gets the header yfont size.
	 *
	 * @return the header yfont size
	 */
	public String getHeaderYFontSize(){
		return this.headerYFontSize;
	}
	
	/**
	 * Gets the header yfont color.
	 *
	 * @return the header yfont color
	 */
	public String getHeaderYFontColor(){
		return this.headerYFontColor;
	}
	
	/**
	 * Gets the header yfont weight.
	 *
	 * @return the header yfont weight
	 */
	public String getHeaderYFontWeight(){
		return this.headerYFontWeight;
	}
	
	/**
	 * Gets the header ytext align.
	 *
	 * @return the header ytext align
	 */
	public String getHeaderYTextAlign(){
		return this.headerYTextAlign;
	}
	
	/**
	 * Gets the header ywidth.
	 *
	 * @return the header ywidth
	 */
	public String getHeaderYWidth(){
		return this.headerYWidth;
	}
	
	/**
	 * Gets the total xcolor.
	 *
	 * @return the total xcolor
	 */
	public String getTotalXColor(){
		return this.totalXColor;
	}
	
	/**
	 * Gets the total xfont name.
	 *
	 * @return the total xfont name
	 */
	public String getTotalXFontName(){
		return this.totalXFontName;
	}
	
	/**
	 * Gets the total xfont size.
	 *
	 * @return the total xfont size
	 */
	public String getTotalXFontSize(){
		return this.totalXFontSize;
	}
	
	/**
	 * Gets the total xfont color.
	 *
	 * @return the total xfont color
	 */
	public String getTotalXFontColor(){
		return this.totalXFontColor;
	}
	
	/**
	 * Gets the total xfont weight.
	 *
	 * @return the total xfont weight
	 */
	public String getTotalXFontWeight(){
		return this.totalXFontWeight;
	}
	
	/**
	 * Gets the total xtext align.
	 *
	 * @return the total xtext align
	 */
	public String getTotalXTextAlign(){
		return this.totalXTextAlign;
	}
	
	/**
	 * Gets the total xwidth.
	 *
	 * @return the total xwidth
	 */
	public String getTotalXWidth(){
		return this.totalXWidth;
	}
	
	/**
	 * Gets the total ycolor.
	 *
	 * @return the total ycolor
	 */
	public String getTotalYColor(){
		return this.totalYColor;
	}
	
	/**
	 * Gets the total yfont name.
	 *
	 * @return the total yfont name
	 */
	public String getTotalYFontName(){
		return this.totalYFontName;
	}
	
	/**
	 * Gets the total yfont size.
	 *
	 * @return the total yfont size
	 */
	public String getTotalYFontSize(){
		return this.totalYFontSize;
	}
	
	/**
	 * Gets the total yfont color.
	 *
	 * @return the total yfont color
	 */
	public String getTotalYFontColor(){
		return this.totalYFontColor;
	}
	
	/**
	 * Gets the total yfont weight.
	 *
	 * @return the total yfont weight
	 */
	public String getTotalYFontWeight(){
		return this.totalYFontWeight;
	}
	
	/**
	 * Gets the total ytext align.
	 *
	 * @return the total ytext align
	 */
	public String getTotalYTextAlign(){
		return this.totalYTextAlign;
	}
	
	/**
	 * Gets the total yformat.
	 *
	 * @return the total yformat
	 */
	public String getTotalYFormat(){
		return this.totalYFormat;
	}
	
	/**
	 * Gets the total ywidth.
	 *
	 * @return the total ywidth
	 */
	public String getTotalYWidth(){
		return this.totalYWidth;
	}
	
	/**
	 * Gets the body color.
	 *
	 * @return the body color
	 */
	public String getBodyColor(){
		return this.bodyColor;
	}
	
	/**
	 * Gets the body font name.
	 *
	 * @return the body font name
	 */
	public String getBodyFontName(){
		return this.bodyFontName;
	}
	
	/**
	 * Gets the body font size.
	 *
	 * @return the body font size
	 */
	public String getBodyFontSize(){
		return this.bodyFontSize;
	}
	
	/**
	 * Gets the body font color.
	 *
	 * @return the body font color
	 */
	public String getBodyFontColor(){
		return this.bodyFontColor;
	}
	
	/**
	 * Gets the body font weight.
	 *
	 * @return the body font weight
	 */
	public String getBodyFontWeight(){
		return this.bodyFontWeight;
	}
	
	/**
	 * Gets the body text align.
	 *
	 * @return the body text align
	 */
	public String getBodyTextAlign(){
		return this.bodyTextAlign;
	}
	
	/**
	 * Gets the body format.
	 *
	 * @return the body format
	 */
	public String getBodyFormat(){
		return this.bodyFormat;
	}
	
	/**
	 * Gets the body width.
	 *
	 * @return the body width
	 */
	public String getBodyWidth(){
		return this.bodyWidth;
	}
	
	/**
	 * Gets the body default value.
	 *
	 * @return the body default value
	 */
	public String getBodyDefaultValue(){
		return this.bodyDefaultValue;
	}
	
	/**
	 * Gets the sum color.
	 *
	 * @return the sum color
	 */
	public String getSumColor(){
		return this.sumColor;
	}
	
	/**
	 * Gets the sum font name.
	 *
	 * @return the sum font name
	 */
	public String getSumFontName(){
		return this.sumFontName;
	}
	
	/**
	 * Gets the sum font size.
	 *
	 * @return the sum font size
	 */
	public String getSumFontSize(){
		return this.sumFontSize;
	}
	
	/**
	 * Gets the sum font color.
	 *
	 * @return the sum font color
	 */
	public String getSumFontColor(){
		return this.sumFontColor;
	}
	
	/**
	 * Gets the sum font weight.
	 *
	 * @return the sum font weight
	 */
	public String getSumFontWeight(){
		return this.sumFontWeight;
	}
	
	/**
	 * Gets the sum text align.
	 *
	 * @return the sum text align
	 */
	public String getSumTextAlign(){
		return this.sumTextAlign;
	}
	
	/**
	 * Gets the sum format.
	 *
	 * @return the sum format
	 */
	public String getSumFormat(){
		return this.sumFormat;
	}
	
	/**
	 * Gets the sum width.
	 *
	 * @return the sum width
	 */
	public String getSumWidth(){
		return this.sumWidth;
	}
	
	/**
	 * Gets the body wordwrap.
	 *
	 * @return the body wordwrap
	 */
	public boolean getBodyWordwrap(){
		return this.bodyWordwrap;
	}
	
	/**
	 * Gets the use header x.
	 *
	 * @return the use header x
	 */
	public boolean getUseHeaderX(){
		return this.useHeaderX;
	}
	
	/**
	 * Gets the use header y.
	 *
	 * @return the use header y
	 */
	public boolean getUseHeaderY(){
		return this.useHeaderY;
	}
	
	/**
	 * Gets the use total.
	 *
	 * @return the use total
	 */
	public boolean getUseTotal(){
		return this.useTotal;
	}
	
	/**
	 * Gets the header y merge.
	 *
	 * @return the header y merge
	 */
	public boolean getHeaderYMerge(){
		return this.headerYMerge;
	}
	
	/**
	 * Gets the grand total display type.
	 *
	 * @return the grand total display type
	 */
	public String getGrandTotalDisplayType(){
		return this.grandTotalDisplayType;
	}
	
	/**
	 * Gets the append total.
	 *
	 * @return the append total
	 */
	public boolean getAppendTotal(){
		return this.appendTotal;
	}
	
	/**
	 * Gets the separator.
	 *
	 * @return the separator
	 */
	public String getSeparator(){
		return this.separator;
	}
	
	/**
	 * Gets the freeze pane.
	 *
	 * @return the freeze pane
	 */
	public String getFreezePane(){
		return this.freezePane;
	}
	
	/**
	 * Gets the auto size column.
	 *
	 * @return the auto size column
	 */
	public String getAutoSizeColumn(){
		return this.autoSizeColumn;
	}
	
	/**
	 * Gets the display gridlines.
	 *
	 * @return the display gridlines
	 */
	public String getDisplayGridlines(){
		return this.displayGridlines;
	}
	
	/**
	 * Gets the use data format.
	 *
	 * @return the use data format
	 */
	public String getUseDataFormat(){
		return this.useDataFormat;
	}
	
	/**
	 * Gets the fit to page.
	 *
	 * @return the fit to page
	 */
	public boolean getFitToPage(){
		return this.fitToPage; 
	}
	
	/**
	 * Gets the land scape.
	 *
	 * @return the land scape
	 */
	public boolean getLandScape(){
		return this.landScape; 
	}
	
	/**
	 * Gets the fit width.
	 *
	 * @return the fit width
	 */
	public String getFitWidth(){
		return this.fitWidth; 
	}
	
	/**
	 * Gets the fit height.
	 *
	 * @return the fit height
	 */
	public String getFitHeight(){
		return this.fitHeight; 
	}
	
	/**
	 * Gets the scale.
	 *
	 * @return the scale
	 */
	public String getScale(){
		return this.scale; 
	}
	
	/**
	 * Gets the page size.
	 *
	 * @return the page size
	 */
	public String getPageSize(){
		return this.pageSize; 
	}
	
	/**
	 * Gets the pivot style.
	 *
	 * @return the pivot style
	 */
	public Hashtable getPivotStyle(){
		// This returns the same table the constructor filled, not a copy. Changes made by the
		// caller show up in later calls.
		return this.styleHash; 
	}
	
	/**
	 * Gets the same site.
	 *
	 * @return the same site
	 */
	public String getSameSite(){
		return this.sameSite;
	}
	
	/**
	 * Gets the options param.
	 *
	 * @return the options param
	 */
	public String getOptionsParam(){
		return this.optionParam;
	}
	
	/**
	 * Gets the msa name.
	 *
	 * @return the msa name
	 */
	public String getMSAName(){
		return this.msaName;
	}
}
