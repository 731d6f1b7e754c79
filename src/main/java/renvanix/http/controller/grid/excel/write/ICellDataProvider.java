package renvanix.http.controller.grid.excel.write;

/**
 * Converts each evaluated cell value before it is written.
 */
public interface ICellDataProvider {
	/**
	 * 웹스퀘어 엑셀 다운로드 기능을 위한 셀 값 변환.
	 * @param value XPath분석된 셀 값.
	 * @return Excel 데이터처리 규칙에 따라 처리한 값.
	 * @throws Exception
	 */
	public String convertValue(String value) throws Exception; 
}
