package renvanix.http.controller.pivot.text.write;

import java.io.OutputStream;

import renvanix.http.controller.pivot.info.PivotCSVInfo;

/**
 * CSV포멧을 생성하는 클래스
 * 
 */
public class CSVGenerator {

	private PivotCSVInfo pivotInfo = null;
	private PivotCSVDocument pivotDoc = null;

	/**
	 * Construction runs the whole build, so a new instance is ready for writeTo right away.
	 */
	public CSVGenerator(String jsonValue) throws Exception {
		doCSV(jsonValue);
	}

	/**
	 * CSV 생성을 시작한다.
	 */
	public void doCSV(String jsonValue) throws Exception {
		// json값을 읽어서 CSV 정보들을 조회한다.
		initPivotInfo(jsonValue, 0);
		// CSV 생성
		startExcelMaking();
	}

	/**
	 * json 문자열을 읽어들여 포맷을 만들기 위한 Info 셋팅
	 * 
	 * @param jsonValue
	 *            json 문자열
	 * 
	 */
	private void initPivotInfo(String jsonValue, int sheetIndex) throws Exception {
		pivotInfo = new PivotCSVInfo(jsonValue);
		
	}

	public PivotCSVInfo getPivotInfo() {
		return pivotInfo;
	}

	/**
	 * PivotCSVInfo 의 값을 이용해서 CSV 를 생성함.
	 */
	private void startExcelMaking() {
		// 파일명 설정 ( 확장자를 포함한 )
		initCSVDocument(pivotInfo.getPivotCSVOptionsInfo().getFileName());
		// Options must be loaded before makeCSV, which reads them for every row.
		pivotDoc.initCSVInfo(pivotInfo);
		// CSV 포멧 생성
		pivotDoc.makeCSV();
	}

	// CSV 파일 생성.
	private void initCSVDocument(String fileName) {
		// The document is created once; a second doCSV reuses it and appends to the same rows.
		if (pivotDoc == null) {
			// 확장자를 추출한다.
			String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
			// CSV를 생성하는 클래스 생성. extend는 의미없음.
			pivotDoc = new PivotCSVDocument(extension);
		}
	}

	/**
	 * 작업된 pivotDoc 라이브러리를 OutputStream 에 Write 한다.
	 * 
	 */
	public void writeTo(OutputStream os) throws Exception {
		pivotDoc.write(os);
	}
	
	
	
	public void dispose(){
		pivotDoc.dispose();
	}

}
