package renvanix.http.controller.grid.excel.write;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.util.IOUtils;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.logging.util.LogUtil;
import renvanix.util.StringUtil;

public class ExcelDocument {
	
	 
	private CreationHelper createHelper;
 
	private ICellDataProvider cellDataProvider = null;
	private ICustomProvider  customProvider = null;
 
	/* workingSheet : 실제 작업이루어지는  sheet */
	private Sheet workingSheet = null;	
	/* default stRowIndex	: 0  */	
	private int stRowIndex = 0;
	/* default stColIndex	: 0  */
	private int stColIndex = 0;
	
	private CellStyle rowNumCellBodyStyle;
	private GridXmlInfo gridXmlInfo;
	
	private int subTotalCnt = 0;
	private String indentStr = "";
	private int rowNum = 0;
	private int rowNumIdx = 0;
	private String cellValueConvertor = "";
	private int rowHeight = -1;
	private boolean isTrim = false;
	
	//칼럼 merge정보를 이전 row 와 비교하기위한 변수 
	int preStRowIndex[][] = null;
	//이미 처리한 칼럼인지 여부 
	Hashtable<String,String> skipColHash = null;
	//칼럼 머지 정보를 담는 해쉬 
	Hashtable<String,Vector<String>> colMergeHash = null;
	//같은 row에 Y좌표가 같은 칼럼을 같은 텍스트를 입력하기 위함 
	Hashtable<String,String> dupHash = null;
	
	//이미지를 중복해서 읽는걸 방지하기위해 
	private Hashtable<String,Integer> imgHash = new Hashtable<String,Integer>();
	
	ArrayList<String[]> rowDataList = null;
	
	// row를 그린다. 
	private void makeBodyRow(GridPartInfo partInfo,int rowIndex,int oneRowLength ,int gform,int depthIdx) throws Exception {	
		try {
			
			String indent = "";
			String depthStr = "";
			int depthValue = 1;
			
			//한 cell에 row,col span 이 1이상일때 중복처리를 방지하기위해 
			dupHash.clear();

			//row index 
			for(int i=0;i < partInfo.getMaxRow() ; i++){

				/*
				 *  필드 내 행 추가
				 */
				if(gridXmlInfo.getLazyInfoArr().equals("false")){
					// Extra in-field rows are inserted before the row is drawn, unless lazy
					// processing is on, in which case it happens after the columns.
					Vector<Hashtable<String,String>> etcVector = spliceRowEtcInfo(i+stRowIndex);
					applyEtcInfo(etcVector);
				}	
				
				//make new row	
				Row row = getRow(i+stRowIndex);

				/* row 생성시 heigt 적용 */	
				if(rowHeight != -1){
					// Row height is in twentieths of a point; multiplying by 15 converts a pixel
					// height, 20 px giving 300 units, which is 15 pt.
					row.setHeight((short) (rowHeight* 15));
				}
				
				/* make row num cell */	
				if(rowNumIdx > 0){
					Cell cell = null;
					
					// The row number cell occupies the first column, and rowNumIdx shifts every
					// data column right by one.
					cell = getCell(row, 0+stColIndex, gridXmlInfo.getRowNumWidth());
					
					// rowNum goes up only on the first physical row of a record, so all lines of a
					// multi-row record show the same number.
					if(i == 0){
						cell.setCellValue( ++rowNum );
					}else{
						cell.setCellValue(rowNum);
					}	
					rowNumCellBodyStyle.setAlignment(HorizontalAlignment.CENTER);
					rowNumCellBodyStyle.setVerticalAlignment(VerticalAlignment.CENTER);

					cell.setCellStyle(rowNumCellBodyStyle);

				}

				if(depthIdx > -1){
				
					// The depth column gives the indent level: depth 3 prefixes two copies of
					// indentStr to drilldown cells; an unparsable value counts as 1.
					depthStr = this.rowDataList.get(rowIndex)[depthIdx];
		 
					try{
						depthValue = Integer.parseInt(depthStr);
					}catch(Exception e){
						depthValue = 1 ;
					}
						
					for(int j = 0 ; j < depthValue -1 ; j ++){
						indent = indent + indentStr;
					}	
				}
				
				//make ceel 
				for(int j=0; j< partInfo.getMaxColumn() ; j++ ) {

					CellInfo cellInfo = partInfo.getCellInfo(i,j);
	
					Cell cell = null;
					
					boolean isSkip = false;
					
					/* make cell 생성시에 column width 적용 */
					cell = getCell(row, j+stColIndex + rowNumIdx, cellInfo.getWidth() );

					String cellData = "";
					
					// A spanning cell is filled only the first time its column index is seen in
					// this row, so a cell with rowSpan or colSpan over 1 writes its text once;
					// later occurrences stay empty.
					if( cellInfo.getColSpan() <= 1 && cellInfo.getRowSpan() <= 1)
						cellData = this.rowDataList.get(rowIndex)[cellInfo.getColIndex()];		
					else if( dupHash.get("C"+cellInfo.getColIndex() ) == null ){
						cellData = this.rowDataList.get(rowIndex)[cellInfo.getColIndex()];
						dupHash.put("C"+cellInfo.getColIndex(), "Y");
					}

					// Tabs become spaces before conversion and trimming.
					if (cellData.indexOf("\t") > -1)
						cellData = cellData.replaceAll("\t"," ");		

					try {
						// The converter runs only when a convertor name is configured and a
						// provider exists; a failure is logged and keeps the unconverted value.
						if (!cellValueConvertor.equals("") && cellDataProvider != null) {
							cellData = cellDataProvider.convertValue(cellData);
						}
					} catch (Exception e) {
						LogUtil.exception("cellValueConvert fail..", e);
					}
		
					if(isTrim){
						cellData = cellData.trim();
					}
					
					if(cellInfo.getInputType().equals("drilldown")){
						cellData = indent + cellData;
					}					
					
					/* 칼럼머지 여부 체크 (하나의 칼럼에서의 머지 여부) */
					if(gridXmlInfo.getColMerge().equals("true")) {

						if(cellInfo.isColMerge()) {
							
							String preCellData = null;
							
							if(rowIndex != 0) {
								//이전 데이타
								preCellData = this.rowDataList.get(rowIndex - 1)[cellInfo.getColIndex()];
							}
		
							/* colMerge를 할 때 upperColumn값을 이용하여 상위컬럼에 merge key가 변경되었는지 여부를 판단하기 위한  데이타**/
							int upperColumnIndex = -1;
							String upperColumnData = null;
							String preUpperColumnData = "";
							
							/* 자신이 colMerge를 할 경우  상위의 designator의 column를 체크한다. */							
							String upperColumn = cellInfo.getUpperColumn();							

							if(upperColumn.equals("") == false){
								
								upperColumnIndex = gridXmlInfo.getBodyIndex(upperColumn);
								
								upperColumnData = this.rowDataList.get(rowIndex)[upperColumnIndex];
								
								if(rowIndex != 0) {									
									preUpperColumnData = this.rowDataList.get(rowIndex - 1)[upperColumnIndex];
								}
							}
							
							/* 이전 row colmerge 정보가 담긴 hash **/
							Vector<String> colMergeVt = colMergeHash.get("COL" + (j+stColIndex + rowNumIdx ));
							
							if(colMergeVt == null)
								colMergeVt = new Vector<String>();
							
							// skipColHash marks columns covered by an earlier colspan so their
							// merge state is not recorded twice; it is keyed by part column j, not
							// by sheet column.
							String skipColStr = skipColHash.get("COL" + j);							
							
							if(skipColStr == null)
								skipColStr = "";
								
							if(skipColStr.equals("true")){
								isSkip = true;
							}
							
							if(cellInfo.getColSpan() > 1){
								
								if(!isSkip){
									// With colSpan 3 at j=2, columns 3 and 4 are marked as
									// skipped.
									int skipCnt = j + cellInfo.getColSpan() -1;
									//칼럼병합을 하면 좌표가 하나씩 이동하기때문에 
									for(int k = j; k < skipCnt; k++){
										skipColHash.put("COL" + (k +1), "true");
									}
								}
							}
							
							if(i==0 && isSkip == false){
								
								//체크하는 칼럼의 이전값이 없는경우 (각 parter의 첫번째 row의 경우)
								if(preCellData == null ){
									colMergeVt.addElement(j+stColIndex + rowNumIdx  +"," + this.stRowIndex);
									
								}else{
																				
									/* caution:: 이전 데이타와 같고 그전의 상위 merge key도 변경되지 않았을 경우만  merge */
									if(cellData.equals(preCellData) == true && subTotalCnt <= 0 && ( preUpperColumnData == null || upperColumnIndex < 0 || upperColumnData.equals(preUpperColumnData) == true  ) ){
										if(gridXmlInfo.getColMergeValue().equals("false"))
											cellData = "";
										
									}else{//merge key가 변경아여 다른경우 이전데이타에 대한 merge marking	
										// The vector holds "col,row" pairs that alternate start
										// and end; this closes the run begun at preStRowIndex for
										// this part cell.
										colMergeVt.addElement( j+stColIndex + rowNumIdx + cellInfo.getColSpan() -1 + "," + ( this.preStRowIndex[i][j] + cellInfo.getRowSpan() -1))  ;									
										colMergeVt.addElement( j+stColIndex + rowNumIdx +"," + this.stRowIndex);			
									}
									
									/*  체크하는 row index가 총 row인덱스와 동일한 경우는 항상 colMerge를 marking */								
									if(rowIndex == (this.rowDataList.size() -1 )){
										colMergeVt.addElement( j+stColIndex + rowNumIdx + cellInfo.getColSpan() -1 + "," + ( this.stRowIndex + cellInfo.getRowSpan() -1 ))  ;
									}
								}
							}

							// Remembers where this part cell started so the next record can close
							// its run.
							preStRowIndex[i][j] = this.stRowIndex;
							
							if(isSkip == false)
								colMergeHash.put("COL" + (j+stColIndex +rowNumIdx ) ,  colMergeVt);	
						
							isSkip = false;
							
						}
						
					}

					try{								
						if(customProvider != null) {
							if(gridXmlInfo.getCustomProviderIdex().get(cellInfo.getColIndex()+"") != null) {
								// The custom provider may change the cell's data type and display
								// format before formatting; the change stays on the shared
								// CellInfo for later records.
								Map cellTypeHash = customProvider.definer(this.rowDataList.get(rowIndex) , cellData ,rowIndex , cellInfo.getColIndex());										
								if((String)cellTypeHash.get("dataType") != null ) {
									cellInfo.setDataType((String)cellTypeHash.get("dataType"));
								}
								if((String)cellTypeHash.get("displayFormat") != null ) {
									cellInfo.setDisplayFormat((String)cellTypeHash.get("displayFormat"));
								}							
							}					
						}
					}catch(Exception e) {
						e.printStackTrace();
					}		
					short shortDataFormat = -1;
					
					// Custom cells are written as plain text unless custom-to-data-type is
					// enabled.
					if(cellInfo.getInputType().equals("custom") && gridXmlInfo.getCustomToDataType().equals("false")){
						
						if(!cellData.equals("")){
							cell.setCellValue(createHelper.createRichTextString(cellData));
						}						
						
					}else if("number".equals( cellInfo.getDataType())) {
						/* number type 일 경우만 Data format 적용 */
						String displayFormat = cellInfo.getDisplayFormat();
						String excelFormat = cellInfo.getExcelFormat();
		
						if(!excelFormat.equals("") ){
							// An explicit Excel format overrides the grid display format.
							displayFormat = excelFormat;
						}
						
						if(!"".equals(displayFormat)){							
							// A data format is only created for a non-empty format; -1 means none.
							shortDataFormat = createHelper.createDataFormat().getFormat( displayFormat );
						}
						
						try{
							//excel formula가 있으면 수식으로 설정
							String excelExpression = cellInfo.getExcelExpression();

							if(excelExpression.equals(""))
							{
								String bodyNumberDefaultValue = gridXmlInfo.getBodyNumberDefaultValue();
							
								if ( cellData.length() > 0) 
								{
									if(gridXmlInfo.getNumberToText().equals("true"))
									{
										cell.setCellValue(createHelper.createRichTextString(cellData));
									}
									else if(cellInfo.getDecimalType().length() > 0 && cellInfo.getScale() > 1)
									{
										cell.setCellValue( getScaleNumberValue( cellInfo, cellData, displayFormat ) );
									}
									else
									{
										cell.setCellValue( getCellNumberValue( cellData, displayFormat ) );
									}
								}
								else 
								{
									// An empty number cell gets the grid default value, if one is
									// set; a non-numeric default throws and the catch writes the
									// empty text.
									if(bodyNumberDefaultValue.length() > 0) 
										cell.setCellValue(Double.parseDouble(bodyNumberDefaultValue));
								}
							}
							else
							{
								String formulaStr = getExcelFormula("B", i, excelExpression , partInfo);
		
								cell.setCellFormula(formulaStr);
							}
						}catch (Exception e) 	{										
							try {
								cell.setCellValue(cellData);
							} catch (Exception e1) {
							}
						}
						
					}else if("bigDecimal".equals( cellInfo.getDataType())){//bigDecimal형식 데이타 추가
						try{
							String displayFormat = cellInfo.getDisplayFormat();
							String excelFormat = cellInfo.getExcelFormat();
		
							if(!excelFormat.equals("")){
								displayFormat = excelFormat;
							}else if(gridXmlInfo.getDecimal().equals("auto")){
								displayFormat = createDisplayFormat(cellData);
							}
							
							// Strips everything but digits, dots and minus signs, so "1,234.5"
							// becomes "1234.5" before BigDecimal parsing.
							cellData = cellData.replaceAll("[^\\d.-]*","");					
			 
							if(!"".equals(displayFormat) && !"".equals(cellData) && gridXmlInfo.getUseDataFormat().equals("false")){				
								shortDataFormat = createHelper.createDataFormat().getFormat( displayFormat );
								cellData = cellData.replaceAll("[^\\d.-]*","");	
							
								if(!"".equals(displayFormat) && !"".equals(cellData)){				 
									DecimalFormat formatter = new DecimalFormat(displayFormat);
									cellData = formatter.format( new BigDecimal (cellData));
								}
								
								cell.setCellValue(cellData);	
														
							}else if(gridXmlInfo.getUseDataFormat().equals("true")){
								
								if ( cellData.length() > 0) {
									cell.setCellValue( getCellNumberValue( cellData, displayFormat ) );
								}else {
									cell.setCellValue(cellData);	
								}
								
							}else{
								if(displayFormat.length() > 0){
									if(displayFormat.indexOf("%") == -1 ){
										// Appends "_ " (a space the width of a character) to the
										// format, adding a "0" digit placeholder first unless the
										// format already ends in one; "#,##0" becomes "#,##0_ ",
										// "#,###" becomes "#,###0_ ". Percent formats are left
										// unchanged.
										if(displayFormat.charAt( displayFormat.length() -1) == '0'){
											displayFormat = displayFormat + "_ ";
										}else{
											displayFormat = displayFormat + "0_ ";
										}										
									}
								}else{
									displayFormat = "0_ ";
								}
								if ( cellData.length() > 0) {
									cell.setCellValue( getCellNumberValue( cellData, displayFormat ) );
								}else {
									cell.setCellValue(cellData);	
								}
						
								shortDataFormat = createHelper.createDataFormat().getFormat( displayFormat );
								
								// This changes the style object the cell currently holds, which
								// setCellBodyStyle may replace afterwards.
								CellStyle cs = cell.getCellStyle();
								cs.setDataFormat(shortDataFormat);							
							}
							
						}catch (Exception e) 	{
							// Any parse or format failure falls back to writing the cleaned text.
							cell.setCellValue(cellData);
						}
					
					}else if (gridXmlInfo.getBodyWordwrap().equals("true") && "textarea".equals(cellInfo.getInputType()) ) {

						if( cellData.indexOf("<") > -1 && cellData.matches("(?i).*<br.*") ) {
							cellData = cellData.replaceAll("<(br|BR)(\\s)*(/)?>", "\n" );
						}
						
						if(!cellData.equals("")){
							cell.setCellValue(createHelper.createRichTextString(cellData));						
						}
					}else if( gridXmlInfo.getUseDataFormat().equals("true") 
							&& "date".equals(cellInfo.getDataType()) ) 
					{
					
						String date = cellData.replaceAll("[^0-9]", "");

						// Parsing is tried when the digits-only value is exactly 8 long, or
						// whenever the date type is "calendar"; a shorter calendar value makes
						// substring throw, and the catch writes the text as is.
						if(!(date.length() != 8 && !(RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")))){

							try{
								
								// Only the letters of the display format pick the field order, so
								// "yyyy-MM-dd" and "yyyy/MM/dd" both give "yyyymmdd"; any other
								// order falls back to year, month, day.
								String displayDateFormat = cellInfo.getDisplayFormat().toLowerCase().replaceAll("[^a-zA-Z]","");
								String dateDelim = "/";

								// The first non-letter of the display format is the delimiter, "/"
								// if none; "dd.MM.yyyy" gives ".".
								String delimTmp = cellInfo.getDisplayFormat().replaceAll("[a-zA-Z]","");

								if(delimTmp.length() > 0)
									dateDelim = delimTmp.substring(0,1);
								
								int year = 0;
								int month =0;
								int day = 0 ;
								
								if(displayDateFormat.equals("yyyymmdd")){
									
									year = Integer.parseInt(date.substring(0, 4));
									month = Integer.parseInt(date.substring(4, 6));
									day = Integer.parseInt(date.substring(6, 8));							
								
								}else if(displayDateFormat.equals("mmddyyyy")){
									month = Integer.parseInt(date.substring(0, 2));
									day = Integer.parseInt(date.substring(2, 4));
									year = Integer.parseInt(date.substring(4, 8));							
								}else if(displayDateFormat.equals("ddmmyyyy")){
									day = Integer.parseInt(date.substring(0, 2));	
									month = Integer.parseInt(date.substring(2, 4));							
									year = Integer.parseInt(date.substring(4, 8));							
								}else{
									year = Integer.parseInt(date.substring(0, 4));
									month = Integer.parseInt(date.substring(4, 6));
									day = Integer.parseInt(date.substring(6, 8));									
								}
		
								if(RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")){
	
									Calendar dt = Calendar.getInstance();
									// Calendar months are zero based, hence month-1; the time of
									// day is the current one and only milliseconds are cleared.
									dt.set(year,month-1,day);
									dt.set(Calendar.MILLISECOND,0);
									cell.setCellValue(dt.getTime());
								}else{

									// Only the yyyymmdd order is stored as a real Date; the other
									// orders become formatted text.
									if(displayDateFormat.equals("yyyymmdd")){
										SimpleDateFormat datetemp = new SimpleDateFormat("yyyy" + dateDelim + "MM" + dateDelim + "dd");	
										
										Date dt = datetemp.parse( year + dateDelim + StringUtil.FillZero(month,2) + dateDelim + StringUtil.FillZero(day,2)  );
										cell.setCellValue(dt);
										
									}else if(displayDateFormat.equals("mmddyyyy")){
										cell.setCellValue( StringUtil.FillZero(month,2) + dateDelim + StringUtil.FillZero(day,2) + dateDelim + year );
									}else if(displayDateFormat.equals("ddmmyyyy")){
										cell.setCellValue( StringUtil.FillZero(day,2) + dateDelim + StringUtil.FillZero(month,2) + dateDelim + year );								
									}else{							
										cell.setCellValue( year + dateDelim + StringUtil.FillZero(month,2) + dateDelim + StringUtil.FillZero(day,2)  );
									}
		
								}						
							}catch (Exception e) {
								cell.setCellValue(createHelper.createRichTextString(cellData));
							}
						}else{
							if(!cellData.equals("")){
								cell.setCellValue(createHelper.createRichTextString(cellData));						
							}						
						}					
					}else if("image".equals(cellInfo.getInputType()) ) {
						
						try{

							String excelBaseDir = RenvaNixConfig.getInstance().getExcelBaseDir();
							String filepath = excelBaseDir + cellData ;
							File imgFile = new File(filepath);
							
							// The image is embedded only when the file exists, images are enabled
							// and the resolved path stays under the base dir; otherwise the raw
							// cell text is written as plain text.
							if(imgFile.isFile() && gridXmlInfo.getUseImage().equals("true") && isInsideBaseDir(excelBaseDir, imgFile)){

								if(filepath.endsWith(".png") || filepath.endsWith(".jpg") || filepath.endsWith(".jpeg")){

									Short imageType = (short) -1 ;
									
									if(filepath.endsWith(".png")){
										imageType = Workbook.PICTURE_TYPE_PNG;									
									}else if(filepath.endsWith(".jpg") || filepath.endsWith(".jpeg")){
										imageType = Workbook.PICTURE_TYPE_JPEG;	
									}					

									int pictureIdx = -1 ;
									
									// imgHash keys on the full path, so one image file is added to
									// the workbook once and every later cell reuses its picture
									// index.
									if(imgHash.get(filepath) !=null){
										pictureIdx = imgHash.get(filepath);
									}								
									
									CreationHelper helper = createHelper;
							
									// createDrawingPatriarch is called for every image cell on the
									// same working sheet; all pictures are anchored to this sheet.
									Drawing drawing = workingSheet.createDrawingPatriarch();
									ClientAnchor anchor = helper.createClientAnchor();
							
									anchor.setAnchorType(ClientAnchor.AnchorType.MOVE_AND_RESIZE);
							
									anchor.setDx1(j+stColIndex+rowNumIdx);
									anchor.setDx2(j+stColIndex+rowNumIdx); 						
							
									anchor.setDy1(i+stRowIndex);
									anchor.setDy2(i+stRowIndex);
							
									anchor.setCol1(j+stColIndex+rowNumIdx);
									anchor.setCol2(j+stColIndex+rowNumIdx+1);	
							
									anchor.setRow1(i+stRowIndex);
									// The anchor spans one column and getRowSpan rows; with
									// rowSpan 2 at row 5 it covers rows 5 to 7 exclusive.
									anchor.setRow2(i+stRowIndex+1 + cellInfo.getRowSpan()-1);
							
									if(pictureIdx == -1){
										pictureIdx = workingSheet.getWorkbook().addPicture( IOUtils.toByteArray( imgFile.toURI().toURL().openStream()) , imageType);
										imgHash.put(filepath , pictureIdx);	
									}
									drawing.createPicture(anchor, pictureIdx);						
								}else{
									if (!cellData.equals("")) {
										cell.setCellValue(createHelper.createRichTextString(cellData));
									}
									
								}												
							}else{
								if(!cellData.equals("")){
									cell.setCellValue(createHelper.createRichTextString(cellData));	
								}								
							}
							
						}catch(Exception e){
							e.printStackTrace();
						}
				
					}else {
						if (!cellData.equals("")) {
							cell.setCellValue(createHelper.createRichTextString(cellData));
						}
					}
					
					/*
					 *  colmerge가 사용된 경우 cell의 수직정렬 처리 
					 */
					if( cellInfo.isColMerge() ){

						String colMergeAling = gridXmlInfo.getColMergeTextAlign();

						if (colMergeAling.equals("top")) {
							setCellBodyStyle(cell, cellInfo, VerticalAlignment.TOP,i, j,  shortDataFormat , rowIndex , j+stColIndex + rowNumIdx  , cellData);
						}else if (colMergeAling.equals("center")){
							setCellBodyStyle(cell, cellInfo, VerticalAlignment.CENTER,i, j,  shortDataFormat , rowIndex , j+stColIndex + rowNumIdx , cellData);
						}else if (colMergeAling.equals("bottom")){
							setCellBodyStyle(cell, cellInfo, VerticalAlignment.BOTTOM,i, j,  shortDataFormat , rowIndex , j+stColIndex + rowNumIdx , cellData);
						}else{
							setCellBodyStyle(cell, cellInfo, VerticalAlignment.CENTER,i, j,  shortDataFormat , rowIndex , j+stColIndex + rowNumIdx , cellData);
						}					
						
					}else{
						setCellBodyStyle(cell, cellInfo, VerticalAlignment.CENTER,i, j,  shortDataFormat , rowIndex , j+stColIndex + rowNumIdx , cellData);
					}
				} 

				//고정필드 필드 내 행 추가 
				if(gridXmlInfo.getLazyInfoArr().equals("true")){
					Vector<Hashtable<String,String>> etcVector = spliceRowEtcInfo(i+stRowIndex);
					applyEtcInfo(etcVector);
				}
	 
				// Depth and indent are reset per physical row because they are recomputed from the
				// record each time.
				depthValue = 1;
				indent = "";
				
			}
			
			/*
			 * row num merge 처리     	
			 */
			if(rowNumIdx > 0 && partInfo.getMaxRow() > 1 ){			
				// Merges the row number column down the full height of the record.
				mergeRegion(stRowIndex,stColIndex, partInfo.getMaxRow(),1,HorizontalAlignment.CENTER);
			}
			
			/*
			 * noMerge가 false인 경우  partInfo(part)에 해당하는 cell merge 
			 */
			if( gridXmlInfo.getNoMerge().equals("false") ){
				
				boolean isColMerge = false;
				Vector<MergeCellInfo> mergeInfoVt = partInfo.getMergeInfo();

				for(int i = 0 ; i < mergeInfoVt.size() ; i ++){
					
					MergeCellInfo mergeInfo = mergeInfoVt.elementAt(i);
					
					/* col merge가 된 경우 merge 제외 처리			*/
					if(colMergeHash.size() > 0){
						
						Enumeration<String> enumerationKey = colMergeHash.keys();
						
				
						while ( enumerationKey.hasMoreElements() ){

							String colKey = (String)enumerationKey.nextElement();							
							colKey = colKey.replaceAll("COL","");
							
							if(colKey.equals(( stColIndex+rowNumIdx + mergeInfo.getX() ) + "")){
								isColMerge = true;
								break;
							}													
						}
						
						if(isColMerge == false){
							/* merge 수행 */						
							mergeRegion(stRowIndex + mergeInfo.getY(),stColIndex+rowNumIdx  + mergeInfo.getX(),mergeInfo.getRowSpan(),mergeInfo.getColSpan(),HorizontalAlignment.CENTER);
							
						}					
					}else{				
						/* merge 수행 */
						mergeRegion(stRowIndex + mergeInfo.getY(),stColIndex+rowNumIdx + mergeInfo.getX(),mergeInfo.getRowSpan(),mergeInfo.getColSpan(), HorizontalAlignment.CENTER);				
					}
					// Reset for each merge info, since the flag is shared across iterations.
					isColMerge = false;
				}		
			}
					
			//stRowIndex는 현재 parter까지를 포함한 row key값
			stRowIndex = stRowIndex + partInfo.getMaxRow() ;	

			if(gridXmlInfo.getNoMerge().equals("false")){
				/* body row cell에 대한 화면 표시 text 치환 */	
				if(gridXmlInfo.getMergeCell().equals("true")){
					// Uses the advanced stRowIndex, so text replacement covers rows up to the end
					// of this part.
					Vector<Hashtable<String,Integer>> mergeVector = spliceRowMergCellInfo(stRowIndex,"body");	
					setMergeCell(mergeVector,"body");
				}
			}
			
		} catch (PostControllerException pe) {
			throw pe;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Resolves both paths canonically, so "..", symbolic links and redundant separators are gone
	 * before the prefix test; a cell value like "../x.png" that leaves the base dir returns false.
	 * A null base dir becomes the current working directory.
	 */
	private static boolean isInsideBaseDir(String baseDir, File file) throws IOException {
		String basePath = new File(baseDir == null ? "" : baseDir).getAbsoluteFile().getCanonicalPath();
		// The trailing separator stops a sibling directory sharing the name prefix from passing;
		// with base "/img", "/img2/a.png" fails because the prefix is "/img/".
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return file.getCanonicalPath().startsWith(prefix);
	}
	
}
