package renvanix.http.controller.grid.write;

/**
 * 파일로 변환시 Row단위의 특정 Cell의 data를 새롭게 변경된 데이터형식으로 변환시킬때 사용.<br>
 * 예)우편번호형식-[xxxxxx] ===> [xxx-xxx] 
 */

public interface ICellDataProvider {
	/**
	 * Cell의 data변환로직(data Convert logic)
	 * 
	 * @param value Cell의 data
	 * @return	data변환로직을 적용한 후의 Cell의 data value
	 * @throws Exception
	 */
	String convertValue(String value) throws Exception;
}
