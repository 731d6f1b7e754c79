package renvanix.http.controller.grid.excel.write;

/**
 * Receives each evaluated desc value; returns nothing to the caller.
 */
public interface IDescHandler {
	/**
	 * 웹스퀘어 엑셀 다운로드 기능 수행시 desc 값 처리를 위한 handler.
	 * @param value desc요소의 xpath분석된 값
	 */
	public void handle(String value) throws Exception ;
}
