package renvanix.http.controller.grid.excel.write;

import java.util.Map;

/**
 * Returns a raw Map for the given kind and position.
 */
public interface ICustomProvider {
	/**
	 * @param grid Excel 데이터로 생성될 스프레드시트 이미지
	 * @param kind 종류
	 * @param i spreadsheet의 열 index
	 * @param j spreadsheet의 행 index
	 */
	@SuppressWarnings("rawtypes")
	public Map definer(String[] grid, String kind,int i ,int j) throws Exception ;
}
