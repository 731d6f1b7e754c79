package renvanix.http.controller.grid.excel.read;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.hssf.OldExcelFormatException;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.crypto.Biff8EncryptionKey;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;

import renvanix.exception.PostControllerException;
import renvanix.logging.util.LogUtil;
import renvanix.upload.MultiPartResolver;

/**
 *
 *  poi에서 직접다루는 excel document객체(해당 excel document를 control할수 있는 인터페이스)
 *
 */
public class ExcelDocumentXSLImpl implements
		IExcelDocument {			//xls excel파일 문서 control .

	private HSSFWorkbook workbook;			//poi workbook객체
	private int colorIdx = 0x3F;				//colorIndex역활용(custom color는 0x3F부터 아래로 넣어 검정(8), 흰색(9) 등 앞쪽 기본색을 지킨다.)
	private List cellStyles = new ArrayList();	//cellStyle의 array
	
	public ExcelDocumentXSLImpl() {
		workbook = new HSSFWorkbook();	//새로운 객체생성
	}
	
	public ExcelDocumentXSLImpl(File file) throws FileNotFoundException, IOException, PostControllerException {			//file객체로
		workbook = new HSSFWorkbook(new FileInputStream(file));					//file객체로 workbook생성
	}
	
	/**
	 * An empty pwd opens the file as a plain workbook and any other value is used as the decrypt
	 * password; a null pwd throws NullPointerException, which is caught by the last catch and
	 * reported as a PostControllerException.
	 */
	public ExcelDocumentXSLImpl(File file, String pwd) throws FileNotFoundException, IOException, PostControllerException {			//file객체로
		try{
			POIFSFileSystem fs = null;
			if( pwd.equals("")){					//password가 없는경우
				workbook = new HSSFWorkbook(new FileInputStream(file));					//file객체로 workbook생성
			}else{				
				try {
					Biff8EncryptionKey.setCurrentUserPassword(pwd);		//Setting the Excel Password.
					fs = new POIFSFileSystem(file);						//file객체로 생성
					workbook = new HSSFWorkbook(fs.getRoot(), true);	//workbook객체 생성
					// Biff8EncryptionKey holds the password per thread, so it is reset to null
					// right after the workbook is read, and again in finally if the read throws.
					Biff8EncryptionKey.setCurrentUserPassword(null);	//Initialize Password.
				}catch (EncryptedDocumentException ie ) {
					LogUtil.exception("[" + getClass() + "][ExcelDocumentXSLImpl EncryptedDocumentException]", ie);
					throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_202, "The password is incorrect.");
				} finally{
					Biff8EncryptionKey.setCurrentUserPassword(null);	//Initialize Password.
					if(fs != null) {
						try { 
							fs.close();					//close the POIFSFileSystem.
						} catch (IOException e) { }
					}
				}
			}
		}catch(PostControllerException pe) {				//pe exception 처리
			throw pe;
		}catch(OldExcelFormatException  ofe) {					//ofe exception 처리
			LogUtil.exception("[" + getClass() + "][ExcelDocumentXSLImpl OldExcelFormatException]", ofe);
			 throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_207, "Not support Excel 5.0/7.0");
		}catch (EncryptedDocumentException ie ) {					//ie exception 처리
			LogUtil.exception("[" + getClass() + "][ExcelDocumentXSLImpl EncryptedDocumentException]", ie);
			throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_202, "The password is incorrect.");
		}catch (IOException io ){							//io exception 처리
			LogUtil.exception("[" + getClass() + "][ExcelDocumentXSLImpl IOException]", io);
			throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_206, "Invalid header signature");
		}catch(Exception e){
			e.printStackTrace();
			throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_203, "Invalid excel format");
		}
	}	

	public ExcelDocumentXSLImpl(FileItem file) throws IOException, PostControllerException {
		workbook = new HSSFWorkbook(file.getInputStream());
	}
	
	public ExcelDocumentXSLImpl(FileItem file, String pwd) throws IOException, PostControllerException {			//file객체로
		try{	
				if( pwd.equals("")){				//password가 없는경우
					workbook = new HSSFWorkbook(file.getInputStream());			//fileInputStream
				}else{
					try{
						Biff8EncryptionKey.setCurrentUserPassword(pwd);		//Setting the Excel Password.
						POIFSFileSystem fs = new POIFSFileSystem(file.getInputStream());		//file객체로 생성
						workbook = new HSSFWorkbook(fs.getRoot(), true);	//workbook객체 생성
						// As in the File constructor, the per-thread password is also cleared in
						// finally if the read throws; this POIFSFileSystem is never closed here.
						Biff8EncryptionKey.setCurrentUserPassword(null);	//Initialize Password.
					}catch (EncryptedDocumentException ie ) {
						LogUtil.exception("[" + getClass() + "][ExcelDocumentXSLImpl EncryptedDocumentException]", ie);
						throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_202, "The password is incorrect.");
					} finally{
						Biff8EncryptionKey.setCurrentUserPassword(null);	//Initialize Password.
					}
				}
		}catch(PostControllerException pe) {				//pe exception처리
			throw pe;
		}catch(OldExcelFormatException  ofe) {					//OldExcelFormatException exception처리
			LogUtil.exception("[" + getClass() + "][ExcelDocumentXSLImpl OldExcelFormatException]", ofe);
			throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_207, "Not support Excel 5.0/7.0");
		}catch (EncryptedDocumentException ie ) {					//ie exception처리
			LogUtil.exception("[" + getClass() + "][ExcelDocumentXSLImpl EncryptedDocumentException]", ie);
			throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_202, "The password is incorrect.");
		}catch (IOException io ){							//io exception처리
			LogUtil.exception("[" + getClass() + "][ExcelDocumentXSLImpl IOException]", io);
			throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_206, "Invalid header signature");
		}catch(RecordInputStream.LeftoverDataException lde) {				//lde exception처리
			LogUtil.exception("[" + getClass() + "][ExcelDocumentXSLImpl LeftoverDataException]", lde);
			throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_203, "Invalid excel format");
		}catch(Exception e){								//exception처리
			e.printStackTrace();
			throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_203, "Invalid excel format");
		}
	}	

	public HSSFCellStyle getCellStyle(int colIndex) {		//cell의 style객체를 리턴한다.(cell의 인덱스)
		// colIndex must be below the list size or this throws IndexOutOfBoundsException; in this
		// class nothing adds to cellStyles, so the list stays empty.
		return (HSSFCellStyle)cellStyles.get(colIndex);
	}
	

	/**
	 * Color names are matched without regard to case, and each match goes through getUserColor, so
	 * a name also uses up a custom slot when the palette has no exact RGB match. An unknown name
	 * returns 0 and a null name throws NullPointerException.
	 */
	public short getNormalColorName(HSSFPalette palette, String colorName)
	{						//기본적인 color객체를 정수값으로 변환한다.(color가 저장된 palette객체,color string)	
		short retIndex = 0;

		if("white".equals(colorName.toLowerCase()) || "".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#FFFFFF");

		if("orange".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#FFA500");

		if("black".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#000000");

		if("blue".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#0000FF");

		if("brown".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#A52A2A");

		if("coral".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#FF7F50");

		if("gold".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#FFD700");

		if("green".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#00FF00");

		if("pink".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#FFC0CB");

		if("red".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#FF0000");

		if("indigo".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#4B0082");

		if("violet".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#EE82EE");

		if("yellow".equals(colorName.toLowerCase()))
			retIndex = getUserColor(palette, "#FFFF00");
		
		return retIndex;

	}

	@Override
	public Sheet getSheet(String sheetName) {  //Sheet객체를 리턴한다.(sheet 이름)
		HSSFSheet sheet = workbook.getSheet(sheetName);
		if(sheet == null){
			sheet = workbook.createSheet(sheetName);  //이름을 주고 create하는경우
		}
		// The sheet just found or created is made the selected tab, so each call also changes
		// which tab is selected when the file is opened.
		int sheetIndex = workbook.getSheetIndex(sheetName);
		workbook.setSelectedTab((short)sheetIndex);
		return sheet;
	}
	@Override
	public Sheet getSheet(int sheetIndex) throws PostControllerException {  //Sheet객체를 리턴한다.(sheet 인덱스)
		HSSFSheet sheet = null;
		try{
			// getSheetAt throws for an index out of range rather than returning null, so that case
			// becomes the "Does not exist Sheet" error and createSheet is not reached.
			sheet = workbook.getSheetAt(sheetIndex);
			if(sheet == null){
				sheet = workbook.createSheet();  //sheet가 없는 경우 새로 생성한다.
			}
		}catch(Exception e) {
			throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_208, "Does not exist Sheet.");
		}
		return sheet;
	}
	
	@Override
	public int getSheetCount() {		//sheet Count를 리턴한다.
		// If counting fails the method falls back to 1 instead of throwing.
		int sheetCnt = 1;
		try{
			sheetCnt = workbook.getNumberOfSheets();
		}catch(Exception e) {
		}
		return sheetCnt;
	}

	@Override
	public FormulaEvaluator getEvaluator() {		//FormulaEvaluator 객체를 리턴한다.
		return workbook.getCreationHelper().createFormulaEvaluator();
	}
	
	public short getUserColor(HSSFPalette palette, String sHexColor)	{		//16진수로 형식화된 color객체를 정수값으로 변환한다.'#FFFFFF의 형식으로 되어 있음.'(color가 저장된 palette객체,color string)			
		short retIndex = 0;
		
		//사용자가 추가한 색상을 처리한다.(사용자 색상은 colorIdx가 0x3F부터 내려가며 지정하면 넣는다.)
		/*Example Hex Color Values
		 * Black is Red 00=0  Green 00=0  Blue 00=0   00 00 00  = Combined Hex for Black is  000000
		 * Red is   Red FF=255    Green 00=0  Blue 00=0   FF 00 00 = Combined Hex for Red is    FF0000
		 * Green is Red 00=0  Green FF=255  Blue 00=0   00 FF 00 = Combined Hex for Green is  00FF00
		 * Blue is  Red 00=0  Green 00=0  Blue FF=255   00 00 FF = Combined Hex for Blue is   0000FF
		 */
		try{
		
			byte[] bRGBColor = new byte[3];		//(R,G,B)
			int parseInt;
			// An empty string throws here at charAt(0) and yields 0, while getNormalColorName maps
			// "" to white; setCellStyle avoids this by turning a blank color into "#FFFFFF" first.
			if(sHexColor.charAt(0) == '#'){		//16진수 색상으로 들어온경우 
			
				sHexColor = sHexColor.substring(1);
				// The text after '#' must have at least six hex digits, e.g. "#FFA500" gives
				// R=255, G=165, B=0; values above 127 wrap to negative bytes, which is how the
				// palette stores them. A shorter or non-hex string throws and the method returns
				// 0.
				parseInt = Integer.parseInt(sHexColor.substring(0,2), 16);
				bRGBColor[0] = (byte)parseInt;		//Red
				parseInt = Integer.parseInt(sHexColor.substring(2,4), 16);
				bRGBColor[1] = (byte)parseInt;		//Green
				parseInt = Integer.parseInt(sHexColor.substring(4,6), 16);
				bRGBColor[2] = (byte)parseInt;		//Blue
		
				HSSFColor retColor = palette.findColor(bRGBColor[0], bRGBColor[1], bRGBColor[2]);	//color객체를 찾는다.
				
				//찾기에 실패한 경우 custom color설정을 한다.
				//(custom color는 colorIdx의 배열을 지정하여서 통제한다.)
				if(retColor == null && colorIdx > HSSFColor.HSSFColorPredefined.WHITE.getIndex()){
					//0x3F부터 흰색(9) 위까지 custom color를 저장한다.
					palette.setColorAtIndex((short)colorIdx, bRGBColor[0], bRGBColor[1], bRGBColor[2]);
					retColor = palette.getColor((short)colorIdx);
					retIndex = (short)colorIdx;
					colorIdx--;
					
				} else{
					if(retColor == null)		//남은 자리가 없으면 가장 비슷한 색을 쓴다.
						retColor = palette.findSimilarColor(bRGBColor[0], bRGBColor[1], bRGBColor[2]);
					retIndex = retColor.getIndex();
				}
			} else{	//일반적인 string일경우					
				retIndex = getNormalColorName(palette, sHexColor);
				
			}

		}catch(Exception e){
			
			//에러가 발생하면 무시하고 현재 값을 리턴한다.
		}
		
		return retIndex;
	}
	
	public Workbook getWorkbook(){		//워크북을 리턴
		return workbook;
	}
	
	public void setAlignment(HSSFCellStyle cellStyle,String textAlign){
		if(textAlign.equals("justify"))       //justify
			cellStyle.setAlignment(HorizontalAlignment.JUSTIFY);
		else if(textAlign.equals("left"))     //left
			cellStyle.setAlignment(HorizontalAlignment.LEFT);
		else if(textAlign.equals("right"))    //right
			cellStyle.setAlignment(HorizontalAlignment.RIGHT);
		else                                  //center
			cellStyle.setAlignment(HorizontalAlignment.CENTER);
		cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
	}
	
	/**
	 * The font, rotation and top border color are not copied, so the target keeps its own values
	 * for these.
	 */
	public void copyStyle(HSSFCellStyle from, HSSFCellStyle to){
		to.setAlignment(from.getAlignment());
		to.setBorderBottom(from.getBorderBottom());
		to.setBorderLeft(from.getBorderLeft());
		to.setBorderRight(from.getBorderRight());
		to.setBorderTop(from.getBorderTop());
		to.setBottomBorderColor(from.getBottomBorderColor());
		to.setDataFormat(from.getDataFormat());
		to.setFillBackgroundColor(from.getFillBackgroundColor());
		to.setFillForegroundColor(from.getFillForegroundColor());
		to.setFillPattern(from.getFillPattern());
		to.setHidden(from.getHidden());
		to.setIndention(from.getIndention());
		to.setLeftBorderColor(from.getLeftBorderColor());
		to.setLocked(from.getLocked());
		to.setRightBorderColor(from.getRightBorderColor());
		to.setVerticalAlignment(from.getVerticalAlignment());
		to.setWrapText(from.getWrapText());
	}

	public void setCellStyle(HSSFCell cell, String textAlign, String backgroundColor , HSSFCellStyle cellStyle ) {		//해당 셀에 style property를 세팅한다.
		
		// Any failure while styling is printed and skipped, so a bad color or alignment never
		// stops the export.
		try {

			HSSFPalette palette = workbook.getCustomPalette();
			// Alignment is set before the fill so that every style set here also gets vertical
			// centering, and any textAlign other than justify, left or right becomes center.
			setAlignment(cellStyle, textAlign);
			if(backgroundColor == null || "".equals(backgroundColor.trim()))
				backgroundColor = "#FFFFFF";
			short colorIndex = getUserColor(palette, backgroundColor);
			cellStyle.setFillForegroundColor(colorIndex);
			// A solid pattern is needed for the foreground color to be drawn as the cell
			// background.
			cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
			cell.setCellStyle(cellStyle);
		
		} catch (Exception e) {

			e.printStackTrace();
			// 에러가 발생해도 진행을 중지하지 않음
		}
		
	}
	
	public void setCellStyle(HSSFCell cell, HSSFCellStyle cellStyle ) {		//셀에 style객체를 지정한다.
		cell.setCellStyle(cellStyle);
	}
	
	public boolean isCellStyleEquals(HSSFCellStyle cs1, HSSFCellStyle cs2) {		//HSSFCellStyle객체간의 같은지 비교한다.
		// getIndex is compared too, so two distinct styles from the same workbook differ even when
		// every visible property is the same.
		return cs1.getAlignment() == cs2.getAlignment()
			&& cs1.getHidden() == cs2.getHidden()
			&& cs1.getLocked() == cs2.getLocked()
			&& cs1.getBorderBottom() == cs2.getBorderBottom()
			&& cs1.getBorderLeft() == cs2.getBorderLeft()
			&& cs1.getBorderRight() == cs2.getBorderRight()
			&& cs1.getBorderTop() == cs2.getBorderTop()
			&& cs1.getBottomBorderColor() == cs2.getBottomBorderColor()
			&& cs1.getDataFormat() == cs2.getDataFormat()
			&& cs1.getFillBackgroundColor() == cs2.getFillBackgroundColor()
			&& cs1.getFillForegroundColor() == cs2.getFillForegroundColor()
			&& cs1.getFillPattern() == cs2.getFillPattern()
			&& cs1.getFontIndex() == cs2.getFontIndex()
			&& cs1.getIndention() == cs2.getIndention()
			&& cs1.getIndex() == cs2.getIndex()
			&& cs1.getLeftBorderColor() == cs2.getLeftBorderColor()
			&& cs1.getRightBorderColor() == cs2.getRightBorderColor()
			&& cs1.getRotation() == cs2.getRotation()
			&& cs1.getTopBorderColor() == cs2.getTopBorderColor()
			&& cs1.getVerticalAlignment() == cs2.getVerticalAlignment()
			;
	}
	
	public void setDefaultBorderStyle(HSSFCellStyle cellStyle){			//기본 보더 스타일을 설정한다.(스타일객체)
		HSSFPalette palette = workbook.getCustomPalette();
		cellStyle.setBorderLeft(BorderStyle.THIN);	
		cellStyle.setBorderRight(BorderStyle.THIN);
		cellStyle.setBorderTop(BorderStyle.THIN);
		cellStyle.setBorderBottom(BorderStyle.THIN);
		cellStyle.setBottomBorderColor(getUserColor(palette, "black"));
		cellStyle.setLeftBorderColor(getUserColor(palette, "black"));
		cellStyle.setRightBorderColor(getUserColor(palette, "black"));
		cellStyle.setTopBorderColor(getUserColor(palette, "black"));
	}
	
	public HSSFCellStyle getDefaultCellStyle(){
		
		HSSFPalette palette = workbook.getCustomPalette();
		HSSFCellStyle cellStyle = workbook.createCellStyle();
		cellStyle.setBorderLeft(BorderStyle.THIN);	//bottom, left, right, top
		cellStyle.setBorderRight(BorderStyle.THIN);
		cellStyle.setBorderTop(BorderStyle.THIN);
		cellStyle.setBorderBottom(BorderStyle.THIN);
		cellStyle.setBottomBorderColor(getUserColor(palette, "black"));
		cellStyle.setLeftBorderColor(getUserColor(palette, "black"));
		cellStyle.setRightBorderColor(getUserColor(palette, "black"));
		cellStyle.setTopBorderColor(getUserColor(palette, "black"));
		return cellStyle;
		
	}
	
	public void setColumnHidden(HSSFSheet sheet, String[] hiddenArrayInfo){  //해당 시트와 컬럼객체를 이용하여 상태를 설정한다.(시트,컬럼객체)
		
		// Entry i sets column i, and each entry is read with Boolean.valueOf, so only a
		// case-insensitive "true" hides the column and everything else shows it.
		for(int i = 0; i < hiddenArrayInfo.length; i++){
			sheet.setColumnHidden((short)i, Boolean.valueOf(hiddenArrayInfo[i]));
		}
	}
	
	public void setColumnHidden(HSSFSheet sheet, int[] hiddenIndex){		//컬럼객체의 hidden값 설정(시트,hidden처리할 컬럼번호들)
		
		for(int i = 0; i < hiddenIndex.length; i++){
			sheet.setColumnHidden((short)hiddenIndex[i], true);
		}
	}
	
	public void setColumnHidden(HSSFSheet sheet, int hiddenIndex){		//숨기는 처리(시트 , 해당 컬럼의번호)
			sheet.setColumnHidden((short)hiddenIndex, true);
	}
	
	public void setColumnWidth(HSSFSheet sheet, List widthArray){		//컬럼객체의 너비값을 설정
		
		if(widthArray == null)
			return;
		for(int i = 0; i < widthArray.size(); i++){
			
			int width = ((Integer)widthArray.get(i)).intValue();			
			// Width is scaled by 48 into units of 1/256 of a character; for example 100 becomes
			// 4800, about 18.75 characters. Both casts to short wrap, so any width above 682
			// overflows.
			sheet.setColumnWidth((short)i, (short) ((short)width * 48));
		}
	}
	
	public void setMergeRange(HSSFSheet sheet, int rowFrom, short colFrom, int rowTo, short colTo){
		// CellRangeAddress takes rows first, then columns, so the arguments are reordered from
		// this method's row-col order.
		CellRangeAddress cellRange = new CellRangeAddress(rowFrom, rowTo, colFrom, colTo);
		sheet.addMergedRegion(cellRange);
	}
	
	
	/**
	 * The stream is neither flushed nor closed here; the caller owns it.
	 */
	public void write(OutputStream os) throws IOException {		//stream을 써서 내보낸다.
		workbook.write(os);
	}
	
}
