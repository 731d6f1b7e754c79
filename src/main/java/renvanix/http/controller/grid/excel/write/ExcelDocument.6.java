package renvanix.http.controller.grid.excel.write;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.logging.util.LogUtil;
import renvanix.util.StringUtil;

public class ExcelDocument {

	private CreationHelper createHelper;
	
	private int stRowIndex = 0;
	private int stColIndex = 0;
	
	private CellStyle cellHeadStyle;		
	private CellStyle cellSubtotalStyle;	
	private CellStyle rowNumCellSubtotalStyle;		
	
	private GridXmlInfo gridXmlInfo;
	
	private int rowNumIdx = 0;
	
	private int xlsxFlag = 0;
	
	private int rowHeight = -1;
	
	/**
	 * Data list 하위 Subtotal Row를 생성
	 * @param partInfo
	 * @param rowData
	 * @throws Exception
	 */
	private void  makeSubTotalRow(GridPartInfo partInfo, ArrayList<String> rowData) throws Exception{
		try{
			// 처음 실행일 경우 스타일 지정
			if(cellSubtotalStyle.getBorderBottom() == BorderStyle.NONE){
				this.setSubtotalCellStyle();
			}
			
			for(int i=0; i<partInfo.getMaxRow();i++){
				// etc정보를 가져온다.
				Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo(i + this.stRowIndex);
				// etc정보를 적용한다.
				this.applyEtcInfo(etcVector);

				Row row = this.getRow(i + this.stRowIndex);
				if(this.rowHeight != -1){
					// POI row height is in twentieths of a point. Multiplying by 15 treats
					// rowHeight as pixels: 20 gives 300 units, which is 15pt.
					row.setHeight((short)(this.rowHeight*15));
				}
				
				// RowNum(순서번호) Cell 처리
				if(this.rowNumIdx>0){
					// RowNum Cell 지정
					Cell cell = null;
					// The subtotal row-number cell is left blank and only styled, so numbering
					// stays with the data rows.
					cell = this.getCell(row, 0 + this.stColIndex, gridXmlInfo.getRowNumWidth());
					cell.setCellValue("");
					
					// RowNum Cell 스타일 지정
					this.rowNumCellSubtotalStyle.setAlignment(HorizontalAlignment.CENTER);
					this.rowNumCellSubtotalStyle.setVerticalAlignment(VerticalAlignment.CENTER);
					cell.setCellStyle(this.rowNumCellSubtotalStyle);
				}
				
				for(int j=0; j<partInfo.getMaxColumn();j++){
					CellInfo cellInfo = partInfo.getCellInfo(i,j);
					Cell cell = null;
					// 가로 병합이 있는경우는 Width를 지정하지 않음
					if(cellInfo.getColSpan()>1){
						// A cell spanning columns sets no width, so a merged cell does not force
						// its first column's width.
						cell = this.getCell(row, j + this.stColIndex + this.rowNumIdx);
					}else{
						cell = this.getCell(row, j + this.stColIndex + this.rowNumIdx, cellInfo.getWidth());
					}
					
					// rowData is one flat list filled row by row. With maxColumn 4, row i=1,
					// column j=2 reads index 1*4+2 = 6.
					String cellData = rowData.get((i * partInfo.getMaxColumn()) + j);

					short shortDataFormat = -1 ;
					if ("number".equals(cellInfo.getDataType())) { 
						String displayFormat = cellInfo.getDisplayFormat();
						String excelFormat = cellInfo.getExcelFormat();                 
						// A non-empty excelFormat overrides displayFormat for both the cell format
						// and the number conversion.
						if( !excelFormat.equals("") ){      
							displayFormat = excelFormat;
						}
						
						if (!"".equals(displayFormat)) {
							shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
						}
						
						try{
							// 숫자값으로 변환하여 입력
							cell.setCellValue(getCellNumberValue(cellData, displayFormat));
						}catch(Exception e){
							// If the value cannot be parsed as a number, it is written as text so
							// the cell is not left empty.
							try{
								// 숫자로 변환되지 않는 경우 문자열 그대로 입력
								cell.setCellValue(cellData);
							}catch(Exception e1){
							}
						}
					} else if ("bigDecimal".equals(cellInfo.getDataType())) {
						// Excel Option(excelFormat)이 있으면 displayFormat보다 우선 처리함
						String displayFormat = cellInfo.getDisplayFormat();
						String excelFormat = cellInfo.getExcelFormat();   
						
						if( !excelFormat.equals("") ){      
							displayFormat = excelFormat;
						} else if( gridXmlInfo.getDecimal().equals("auto")){	// 자동설정일 경우 실제데이터 참조하여 대응
							displayFormat = this.createDisplayFormat(cellData);
						} 
 
		                // 숫자, 소수점, 부호 이외의 문자 제거
		                String tempData = cellData.replaceAll("[^\\d.-]*","");
		                cellData = String.valueOf(tempData);
						// With useDataFormat "false" and a format present, the cell receives the
						// formatted text, not a number. "1234.5" with "#,##0.00" becomes the
						// string "1,234.50".
						if (!"".equals(displayFormat) && gridXmlInfo.getUseDataFormat().equals("false")) {	// displayformat으로 포맷한 문자열을 입력
							shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
							DecimalFormat formatter = new DecimalFormat(displayFormat);
							cellData = formatter.format(new BigDecimal(cellData.toString()));
							cell.setCellValue(cellData.toString());
						} else {
							if( gridXmlInfo.getUseDataFormat().equals("true")){	// 사용자 설정에 따라 RawData를 사용
								// An empty value cannot be parsed as a double, so it stays an
								// empty text cell.
								if( cellData.length() > 0 ) {
									cell.setCellValue(Double.parseDouble(cellData));
								} else {
									cell.setCellValue(cellData.toString());
								}
				                
							} else {		// default option인 경우
								if(displayFormat.length() > 0 ) {	// decimal 자릿수 추가해주기
					            	if( displayFormat.indexOf("%") == -1){	// %가 포함된 형식은 그대로 둔다.
					            		// Appends "_ " so Excel leaves a space after the number. A
					            		// format ending in 0 just gets the padding: "#,##0.00"
					            		// becomes "#,##0.00_ ". Otherwise a 0 digit is added
					            		// first: "#,###" becomes "#,###0_ ".
					            		if( displayFormat.charAt(displayFormat.length()-1) == '0' ) {
					            			displayFormat = displayFormat + "_ ";
					            		}else {
					            			displayFormat = displayFormat + "0_ ";
					            		}
					            	}
				                } else {	// setting이 없을경우 소수점 값을 제거해준다.
				                	// With no format, "0_ " shows the value as a whole number with
				                	// trailing padding.
				                	displayFormat = "0_ ";
				                }
				                
			                    if( cellData.length() > 0 ) {
			                    	cell.setCellValue(Double.parseDouble(cellData));
			                    }else {
			                    	cell.setCellValue(cellData.toString());
			                    }
			                    shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
								CellStyle cs = cell.getCellStyle();
								cs.setDataFormat(shortDataFormat);				                
							}
						}
					} else if ("date".equals(cellInfo.getDataType())) { 
						
						// Values are treated as dates only when they are 8 characters long or the
						// date type is "calendar". Anything else is written as plain text.
						if (cellData.length() == 8 || RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")) {
							String date = cellData.replaceAll("[^0-9]", "");
 
							// 날짜로 변환하지 못해 Exception 발생 시 텍스트로 넣어줌
							try {
								// Only the letters of the format are kept, lowercased, to pick the
								// field order: "YYYY-MM-DD" gives "yyyymmdd". The first non-letter
								// character is the delimiter, here "-".
								String displayDateFormat = cellInfo.getDisplayFormat().toLowerCase().replaceAll("[^a-zA-Z]", "");
								String dateDelim = "/";
								String delimTmp = cellInfo.getDisplayFormat().replaceAll("[a-zA-Z]", "");
								if( delimTmp.length() > 0 ) { 
									dateDelim = delimTmp.substring(0, 1);
								}

								int year = 0;
								int month = 0;
								int day = 0;
								
								if( displayDateFormat.equals("yyyymmdd")) {
									year = Integer.parseInt(date.substring(0,4));
									month = Integer.parseInt(date.substring(4,6));
									day = Integer.parseInt(date.substring(6,8));
								} else if ( displayDateFormat.equals("mmddyyyy")) {
									month = Integer.parseInt(date.substring(0,2));
									day = Integer.parseInt(date.substring(2,4));
									year = Integer.parseInt(date.substring(4,8));
								} else if ( displayDateFormat.equals("ddmmyyyy")) {
									day = Integer.parseInt(date.substring(0,2));
									month = Integer.parseInt(date.substring(2,4));
									year = Integer.parseInt(date.substring(4,8));
								} else {
									year = Integer.parseInt(date.substring(0,4));
									month = Integer.parseInt(date.substring(4,6));
									day = Integer.parseInt(date.substring(6,8));									
								}

								if (RenvaNixConfig.getInstance().getDateTypeDate().equals("calendar")) {
									
									Calendar dt = Calendar.getInstance();
									// Calendar months are zero-based, hence month-1. Only
									// milliseconds are cleared, so the hour, minute and second of
									// the current time remain.
									dt.set(year, month-1, day);
									dt.set(Calendar.MILLISECOND, 0);// 밀리세컨드는 항상 0으로 넣어준다.
									
									cell.setCellValue(dt.getTime());
								}else {
 
									if( displayDateFormat.equals("yyyymmdd")) {
										cell.setCellValue(year + dateDelim + StringUtil.FillZero(month,2) + dateDelim +  StringUtil.FillZero(day,2));
									} else if ( displayDateFormat.equals("mmddyyyy")) {
										cell.setCellValue(StringUtil.FillZero(month,2) + dateDelim +  StringUtil.FillZero(day,2) + dateDelim + year);
									} else { 
										cell.setCellValue(year + dateDelim + StringUtil.FillZero(month,2) + dateDelim +  StringUtil.FillZero(day,2));
									}
								}
							} catch (Exception e) {
								// 날짜형식이 아닌경우 그대로 텍스트로 넣어줌.
								cell.setCellValue(createHelper.createRichTextString(cellData));
							}
						} else {
							// 날짜형식이 아닌경우 그대로 텍스트로 넣어줌.
							cell.setCellValue( createHelper.createRichTextString(cellData));
						}
					} else { 
						cell.setCellValue( createHelper.createRichTextString(cellData));
					} 
					
					// 해당Cell의 스타일 기록
					this.setCellSubtotalStyle(cell, cellInfo, cellInfo.getCellTextAlign(), VerticalAlignment.CENTER, i, j, shortDataFormat, cellData);
				}
			}
					
			// RowNum Cell 병합처리
			// Rowspan이 있으면 rowspan만큼 해당 셀을 넓혀줌
			if(this.rowNumIdx>0 && partInfo.getMaxRow() > 1){
				// RowNum Cell 병합처리
				this.mergeRegion(this.stRowIndex, this.stColIndex, partInfo.getMaxRow(), 1, HorizontalAlignment.CENTER);
			}
			
			// Merge 정보 Vector를 받음
			Vector<MergeCellInfo> mergeInfoVt = partInfo.getMergeInfo();
			// Vector 크기만큼 루프를 돌면서 Merge처리
			for(int i=0; i<mergeInfoVt.size(); i++){
				MergeCellInfo mergeInfo = mergeInfoVt.elementAt(i);
				// Merge coordinates are relative to the part. They are shifted by the start row
				// and column, plus the row-number column when one is shown.
				this.mergeRegion(this.stRowIndex + mergeInfo.getY(), this.stColIndex + this.rowNumIdx + mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
			}
			
			// Moves the write position below this part, so the next part starts on the first free
			// row.
			this.stRowIndex = this.stRowIndex + partInfo.getMaxRow();
		}catch(PostControllerException pe){
			// A PostControllerException passes through unchanged. Any other failure becomes a
			// generic subtotal error.
			throw pe;
		}catch(Exception e){
			throw new PostControllerException("Excel",DeniedCode.DENIED_CODE_D501,"Subtotal ocurr Exception.");
		}
	}
	
	
	/**
	 * Data list 하위 Subtotal Row를 생성
	 * 
	 * 즉, Subtotal 의 정보를 사용자가 직접 넣어주는 형태로 사용하는 경우
	 * @param partInfo
	 * @param rowData
	 * @throws Exception
	 */
	private void  makeSubTotalRowByUserData(GridPartInfo partInfo, String[] rowData) throws Exception{
		try{
			// 처음 실행일 경우 스타일 지정
			if(cellSubtotalStyle.getBorderBottom() == BorderStyle.NONE){
				this.setSubtotalCellStyle();
			}
			
			for(int i=0; i<partInfo.getMaxRow();i++){
				// etc정보를 가져온다.
				Vector<Hashtable<String, String>> etcVector = spliceRowEtcInfo(i + this.stRowIndex);
				// etc정보를 적용한다.
				this.applyEtcInfo(etcVector);

				Row row = this.getRow(i + this.stRowIndex);
				
				if(this.rowHeight != -1){
					row.setHeight((short)(this.rowHeight*15));
				}
				
				// RowNum(순서번호) Cell 처리
				if(this.rowNumIdx>0){
					// RowNum Cell 지정
					Cell cell = null;
					cell = this.getCell(row, 0 + this.stColIndex, gridXmlInfo.getRowNumWidth());
					cell.setCellValue("");
					
					// RowNum Cell 스타일 지정
					this.rowNumCellSubtotalStyle.setAlignment(HorizontalAlignment.CENTER);
					this.rowNumCellSubtotalStyle.setVerticalAlignment(VerticalAlignment.CENTER);
					cell.setCellStyle(this.rowNumCellSubtotalStyle);
				}
				
				for(int j=0; j<partInfo.getMaxColumn();j++){
					CellInfo cellInfo = partInfo.getCellInfo(i,j);
					Cell cell = null;
					// 가로 병합이 있는경우는 Width를 지정하지 않음
					if(cellInfo.getColSpan()>1){
						cell = this.getCell(row, j + this.stColIndex + this.rowNumIdx);
					}else{
						cell = this.getCell(row, j + this.stColIndex + this.rowNumIdx, cellInfo.getWidth());
					}
					
					// Unlike the list-based variant, values are picked by the cell's colIndex, not
					// by the cell's position in the part.
					String cellData = rowData[cellInfo.getColIndex()];
					
					short shortDataFormat = -1 ;
					if ("number".equals(cellInfo.getDataType())) { 
						String displayFormat = cellInfo.getDisplayFormat();
						String excelFormat = cellInfo.getExcelFormat();                 
						if( !excelFormat.equals("") ){      
							displayFormat = excelFormat;
						}
						
						if (!"".equals(displayFormat)) {
							shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
						}
						
						try{
							// 숫자값으로 변환하여 입력
							cell.setCellValue(getCellNumberValue(cellData, displayFormat));
						}catch(Exception e){
							try{
								// 숫자로 변환되지 않는 경우 문자열 그대로 입력
								cell.setCellValue(cellData);
							}catch(Exception e1){
							}
						}
					} else if ("bigDecimal".equals(cellInfo.getDataType())) {
						// Excel Option(excelFormat)이 있으면 displayFormat보다 우선 처리함
						String displayFormat = cellInfo.getDisplayFormat();
						String excelFormat = cellInfo.getExcelFormat();   
						
						if( !excelFormat.equals("") ){      
							displayFormat = excelFormat;
						} else if( gridXmlInfo.getDecimal().equals("auto")){	// 자동설정일 경우 실제데이터 참조하여 대응
							displayFormat = this.createDisplayFormat(cellData);
						} 
 
		                // 숫자, 소수점, 부호 이외의 문자 제거
		                String tempData = cellData.replaceAll("[^\\d.-]*","");
		                cellData = String.valueOf(tempData);
						if (!"".equals(displayFormat) && gridXmlInfo.getUseDataFormat().equals("false")) {	// displayformat으로 포맷한 문자열을 입력
							shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
							DecimalFormat formatter = new DecimalFormat(displayFormat);
							cellData = formatter.format(new BigDecimal(cellData.toString()));
							cell.setCellValue(cellData.toString());
						} else {
							if( gridXmlInfo.getUseDataFormat().equals("true")){	// 사용자 설정에 따라 RawData를 사용
								if( cellData.length() > 0 ) {
									cell.setCellValue(Double.parseDouble(cellData));
								} else {
									cell.setCellValue(cellData.toString());
								}
								
							} else {		// default option인 경우
								if(displayFormat.length() > 0 ) {	// decimal 자릿수 추가해주기
					            	if( displayFormat.indexOf("%") == -1){	// %가 포함된 형식은 그대로 둔다.
					            		if( displayFormat.charAt(displayFormat.length()-1) == '0' ) {
					            			displayFormat = displayFormat + "_ ";
					            		}else {
					            			displayFormat = displayFormat + "0_ ";
					            		}
					            	}
				                } else {	// setting이 없을경우 소수점 값을 제거해준다.
				                	displayFormat = "0_ ";
				                }
				                
			                    if( cellData.length() > 0 ) {
			                    	cell.setCellValue(Double.parseDouble(cellData));
			                    }else {
			                    	cell.setCellValue(cellData.toString());
			                    }
			                    shortDataFormat = createHelper.createDataFormat().getFormat(displayFormat);
								CellStyle cs = cell.getCellStyle();
								cs.setDataFormat(shortDataFormat);				                
							}
						}
					} else { 
						// <br> 태그는 줄바꿈 문자로 치환
						if (cellData.indexOf("<") > -1) {
							// Tags such as "<br>", "<BR/>" or "<br />" become line breaks. The
							// check on "<" skips the regex for most values.
							if (cellData.matches("(?i).*<br.*")) {
								cellData = cellData.replaceAll("<(br|BR)(\\s)*(/)?>", "\n");
							}
						}
						
						cell.setCellValue( createHelper.createRichTextString(cellData));
					}
					
					// 해당Cell의 스타일 기록
					this.setCellSubtotalStyle(cell, cellInfo, cellInfo.getCellTextAlign(), VerticalAlignment.CENTER, i, j, shortDataFormat, cellData);
					
				}
			}
					
			// RowNum Cell 병합처리
			// Rowspan이 있으면 rowspan만큼 해당 셀을 넓혀줌
			if(this.rowNumIdx>0 && partInfo.getMaxRow() > 1){
				// RowNum Cell 병합처리
				this.mergeRegion(this.stRowIndex, this.stColIndex, partInfo.getMaxRow(), 1, HorizontalAlignment.CENTER);
			}
			
			// Merge 정보 Vector를 받음
			Vector<MergeCellInfo> mergeInfoVt = partInfo.getMergeInfo();
			// Vector 크기만큼 루프를 돌면서 Merge처리
			for(int i=0; i<mergeInfoVt.size(); i++){
				MergeCellInfo mergeInfo = mergeInfoVt.elementAt(i);
				this.mergeRegion(this.stRowIndex + mergeInfo.getY(), this.stColIndex + this.rowNumIdx + mergeInfo.getX(), mergeInfo.getRowSpan(), mergeInfo.getColSpan(), HorizontalAlignment.CENTER);
			}
			
			this.stRowIndex = this.stRowIndex + partInfo.getMaxRow();
		}catch(PostControllerException pe){
			throw pe;
		}catch(Exception e){
			throw new PostControllerException("Excel",DeniedCode.DENIED_CODE_D502,"Subtotal ocurr Exception.");
		}
	}	

	/**
	 * Cell 데이터를 숫자값으로 변환
	 * @param cellData
	 * @param displayFormat
	 * @return
	 */
	private double getCellNumberValue(String cellData, String displayFormat){
		double retValue = 0.0;
		// With the euro locale, German number notation is parsed: "1.234,5" gives 1234.5. On a
		// parse error the value stays 0.0 and is only logged.
		if(gridXmlInfo.getUseEuroLocale().equals("true")){	// 유로 로케일 사용 시 독일식 숫자 표기로 파싱
			NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);
			try{
				Number num = format.parse(cellData);
				retValue = num.doubleValue();
			}catch(ParseException e){
				LogUtil.info("[ExcelDocument.getCellNumberValue] locale Number parse Error." + e.getMessage());
			}
		}else{
			cellData = cellData.replaceAll("[^\\d.-]*","");
			// %형식인 경우 100으로 나눈 값을 입력
			if(displayFormat.indexOf("%") > -1){
				retValue = Double.parseDouble(cellData) / 100.0;
			}else{
				retValue = Double.parseDouble(cellData);
			}
		}
		return retValue;
	}

	/**
	 * CellInfo의 scale, decimalType에 따라 반올림/올림/내림한 숫자값을 반환
	 * @param cellInfo
	 * @param cellData
	 * @param displayFormat
	 * @return
	 */
	private double getScaleNumberValue(CellInfo cellInfo, String cellData, String displayFormat){
		cellData = cellData.replaceAll("[^\\d.-]*","");
		double retValue = 0.0;
		BigDecimal big = new BigDecimal(cellData);
		RoundingMode roundingMode = null;
		// Any decimalType other than "ceil" or "floor" rounds half up.
		if(cellInfo.getDecimalType().equals("ceil")){
			roundingMode = RoundingMode.CEILING;
		}else if(cellInfo.getDecimalType().equals("floor")){
			roundingMode = RoundingMode.FLOOR;
		}else{
			roundingMode = RoundingMode.HALF_UP;
		}
		// Dividing by 1 at the cell's scale applies the rounding mode. 2.345 at scale 2 gives 2.35
		// with HALF_UP. With CEILING, -2.345 gives -2.34 because it rounds toward positive
		// infinity.
		BigDecimal bigResult = big.divide(new BigDecimal(1), cellInfo.getScale(), roundingMode);
		retValue = bigResult.doubleValue();
		return retValue;
	}

	/**
	 * Header Cell 스타일 지정
	 */
	private void setHeaderCellStyle(){
		// 테두리 지정
		cellHeadStyle.setBorderBottom(BorderStyle.THIN);
		cellHeadStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		cellHeadStyle.setBorderLeft(BorderStyle.THIN);
		cellHeadStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		cellHeadStyle.setBorderRight(BorderStyle.THIN);
		cellHeadStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		cellHeadStyle.setBorderTop(BorderStyle.THIN);
		cellHeadStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		
		// 배경색 지정
		if(this.xlsxFlag == 1){
			// For xlsx a "#" colour is used as an exact RGB colour. Other values go through
			// getColor.
			if(gridXmlInfo.getHeaderColor().indexOf("#") == 0){
				((XSSFCellStyle)cellHeadStyle).setFillForegroundColor(this.getXSSFColor(gridXmlInfo.getHeaderColor()));
			}else{
				cellHeadStyle.setFillForegroundColor(this.getColor(gridXmlInfo.getHeaderColor(), 12));
			}
		}else{
			cellHeadStyle.setFillForegroundColor(this.getColor(gridXmlInfo.getHeaderColor(), 12));
		}
		
		// 폰트 스타일 지정
		String headerFontName = gridXmlInfo.getHeaderFontName();
		String headerFontSize = gridXmlInfo.getHeaderFontSize();
		String headerFontColor = gridXmlInfo.getHeaderFontColor();
		String headerFontBold = gridXmlInfo.getHeaderFontBold();
		// Font settings are applied only when at least one header font option is given.
		if(!headerFontName.equals("") || !headerFontSize.equals("") || !headerFontColor.equals("") || !headerFontBold.equals("")){
			this.setFontStyle(cellHeadStyle, headerFontName, headerFontSize, headerFontColor, headerFontBold);
		}
		
		// SOLID_FOREGROUND is needed for the foreground fill colour to be visible.
		cellHeadStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		cellHeadStyle.setWrapText(true);
	}

	/**
	 * Cell 배경색 지정 (#RRGGBB, rgb(r, g, b), 색상명 지원)
	 * @param cs
	 * @param colorStr
	 * @return
	 */
	private CellStyle setCellBackground(CellStyle cs, String colorStr){
		if(this.xlsxFlag == 1){
			if(colorStr.indexOf("#") == 0){
				((XSSFCellStyle)cs).setFillForegroundColor(this.getXSSFColor(colorStr.toUpperCase()));
			}else if(colorStr.toLowerCase().indexOf("rgb(") > -1){
				// "rgb(255, 0, 10)" is split into "255", "0", "10" and turned into "#FF000A".
				String[] rgbcolor = colorStr.replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "").split(",");
				String rgb = this.getRGBString(rgbcolor);
				((XSSFCellStyle)cs).setFillForegroundColor(this.getXSSFColor(rgb));
			}else{
				((XSSFCellStyle)cs).setFillForegroundColor(this.getColor(colorStr.toUpperCase(), 8));
			}
		}else{
			// Non-xlsx output uses getColor for every colour, so "#" and rgb() values go through
			// it too.
			if(colorStr.toLowerCase().indexOf("rgb(") > -1){
				String[] rgbcolor = colorStr.replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "").split(",");
				String rgb = this.getRGBString(rgbcolor);
				cs.setFillForegroundColor(this.getColor(rgb, 11));
			}else{
				cs.setFillForegroundColor(this.getColor(colorStr.toUpperCase(), 11));
			}
		}
		return cs;
	}

	/**
	 * r, g, b 10진수 문자열 배열을 #RRGGBB 형식으로 변환
	 * @param rgbcolor
	 * @return
	 */
	private String getRGBString(String[] rgbcolor){
		String r = Integer.toHexString(Integer.parseInt(rgbcolor[0]));
		String g = Integer.toHexString(Integer.parseInt(rgbcolor[1]));
		String b = Integer.toHexString(Integer.parseInt(rgbcolor[2]));
		// Single hex digits are zero-padded so each channel has two characters: 10 becomes "0a",
		// not "a".
		if(r.length() == 1){
			r = "0" + r;
		}
		if(g.length() == 1){
			g = "0" + g;
		}
		if(b.length() == 1){
			b = "0" + b;
		}
		String rgb = "#" + r + g + b;
		return rgb.toUpperCase();
	}

	/**
	 * #RGB, #RRGGBB 형식의 색상을 r, g, b 값 배열로 변환
	 * @param bgColor
	 * @return
	 */
	private int[] colorToByte(String bgColor){
		int[] intArr = {0, 0, 0};
		// Strings not starting with "#" leave the array at 0,0,0, which is black.
		if(bgColor.indexOf("#") == 0){
			String colorString = bgColor.substring(1);
			// #RGB 형식은 #RRGGBB 형식으로 확장
			if(colorString.length() == 3){
				String shortColor = colorString;
				colorString = String.valueOf(shortColor.charAt(0));
				colorString = colorString + String.valueOf(shortColor.charAt(0));
				colorString = colorString + String.valueOf(shortColor.charAt(1));
				colorString = colorString + String.valueOf(shortColor.charAt(1));
				colorString = colorString + String.valueOf(shortColor.charAt(2));
				colorString = colorString + String.valueOf(shortColor.charAt(2));
			}
			String redColor = colorString.substring(0, 2);
			String greenColor = colorString.substring(2, 4);
			String blueColor = colorString.substring(4, 6);
			intArr[0] = Integer.valueOf(redColor, 16);
			intArr[1] = Integer.valueOf(greenColor, 16);
			intArr[2] = Integer.valueOf(blueColor, 16);
		}
		return intArr;
	}

	/**
	 * #RGB, #RRGGBB 형식의 색상으로 XSSFColor 생성
	 * @param bgColor
	 * @return
	 */
	private XSSFColor getXSSFColor(String bgColor){
		int[] colorArr = this.colorToByte(bgColor);
		XSSFColor color = new XSSFColor(new Color(colorArr[0], colorArr[1], colorArr[2]));
		return color;
	}
}
