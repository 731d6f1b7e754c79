package renvanix.http.controller.grid.write;

import renvanix.xml.XMLDocument;

/**
 * OLAP에서 다차원 레포트시 정보를 이용해 다차원 엑셀 Cell data를 정의할때 사용.<br>
 */
public interface IExternalDataProvider {
	/**
	 * Query의 결과를 rows(Data Cells)형식으로 반환. <br>
	 * 예)<br>
	 *   String[] rows = new String[1]; <br>
	 *   StringBuffer str = new StringBuffer();<br>
	 *   str.append("<rows>");<br>
	 *   str.append("	<row><depth>1</depth><lname>도서1</lname><position>46</position><rank>1</rank></row>");<br>
	 *   str.append("	<row><depth>1</depth><lname>도서2</lname><position>250</position><rank>2</rank></row>");<br>
	 *   str.append("	<row><depth>2</depth><lname>도서3</lname><position>12</position><rank>8</rank></row>");<br>
	 *   str.append("</rows>");<br>
	 * 	 rows[0] = str.toString();<br>
	 *   return rows;
	 * 
	 * @param reqInfo	{@link renvanix.xml.XMLDocument}형부터 jdoc, grid-info, decryptinfo, idifield, odatafield 등의 정보 넘겨주는 객체.
	 * @return rows형식
	 * @throws Exception
	 */
	
	public String[] getData(XMLDocument reqInfo) throws Exception;
	
}
