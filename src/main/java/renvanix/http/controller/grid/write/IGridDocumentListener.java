package renvanix.http.controller.grid.write;

import java.util.Map;

/**
 * grid에 생성된 data를 파일로 생성하는 Controller에서 grid header,body,footer, 설정/ Cell의 속성등을
 * 동적으로 변경할때 사용.
 */

public interface IGridDocumentListener {
	/**
	 * Grid Element의 엑셀기능시 엑셀 속성등을 설정할때 사용.
	 * 예)
	 * <br>
	 * String cexcelFunction = attributes.get("com:excelFunction"); 
	 * @param attributes grid Element의 attributes 
	 */
	void initAttributes(Map<String, String> attributes);
	
	/**
	 * grid의 Table의 header 부분이 완전히 생성된후에 새롭게 내용을 변경하는 경우 사용<br>
	 * @param element	GridPartInfo객체
	 * @throws Exception
	 */
	void initHead(GridPartInfo element) throws Exception;
	
	/**
	 * grid의 Table의 2Depth이상의 Data(body)부분이 완전히 생성된후에 새롭게 내용을 변경하는 경우 사용<br>
	 * @param element	GridPartInfo객체
	 * @throws Exception
	 */
	
	void initBody(GridPartInfo element) throws Exception;
	
	/**
	 * grid의 Table의 footer 부분이 완전히 생성된후에 새롭게 내용을 변경하는 경우 사용<br>
	 * @param element	GridPartInfo객체
	 * @throws Exception
	 */
	
	void initFooter(GridPartInfo element) throws Exception;
}
