package renvanix.http.controller.grid.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static renvanix.http.controller.grid.ImportFiles.PEOPLE;
import static renvanix.http.controller.grid.ImportFiles.PEOPLE_VALUES;
import static renvanix.http.controller.grid.ImportFiles.array;
import static renvanix.http.controller.grid.ImportFiles.date;
import static renvanix.http.controller.grid.ImportFiles.fields;
import static renvanix.http.controller.grid.ImportFiles.text;
import static renvanix.http.controller.grid.ImportFiles.workbook;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * excelToGrid.wq (xls) and csvToXML.wq: the uploaded rows as one flat array, columnNum values a row.
 */
public class GridReadTest {

	private static final Object[][] ABC = { { "H1", "H2", "H3" }, { "a1", "b1", "c1" }, { "a2", "b2", "c2" } };

	private static Map<String, String> grid(String... more) {
		Map<String, String> f = fields("columnNum", "3", "headerRows", "1", "gridStartRow", "1", "header", "true",
				"expressionColumns", "false,false,false");
		f.putAll(fields(more));
		return f;
	}

	private static Reply excel(Object[][] rows, String... more) throws Exception {
		return WebAppServer.upload("excelToGrid.wq", grid(more), "file", "t.xls", workbook(false, rows));
	}

	private static Reply csv(String content, String... more) throws Exception {
		return WebAppServer.upload("csvToXML.wq", grid(more), "file", "t.csv", text(content));
	}

	@Test
	public void excelToGridAnswersTheXlsRows() throws Exception {
		Reply reply = excel(PEOPLE, "callbackMethod", "myCb");
		assertEquals(200, reply.status);
		assertTrue(reply.header("Content-Type").startsWith("text/html"));
		assertTrue(reply.text(), reply.text().contains(
				"function doInit() {parent.myCb('<array><![CDATA[[" + PEOPLE_VALUES + "]]]></array>'); }</script>"));
	}

	@Test
	public void csvToXMLAnswersTheRowsWithAQuotedComma() throws Exception {
		Reply reply = csv("Name,Amount,Note\nKim,\"1,234.5\",x\nLee,42,y\n", "callbackMethod", "myCb");
		assertTrue(reply.text(), reply.text().contains(
				"parent.myCb('<array><![CDATA[[\"Kim\",\"1,234.5\",\"x\",\"Lee\",\"42\",\"y\"]]]></array>');"));
	}

	@Test
	public void excelToGridSkipsHeaderAndStartRowsAndEmptyRows() throws Exception {
		// first row read: headerRows + gridStartRow - 1
		assertEquals("\"a2\",\"b2\",\"c2\"", array(excel(ABC, "gridStartRow", "2")));
		assertEquals("\"H1\",\"H2\",\"H3\",\"a1\",\"b1\",\"c1\",\"a2\",\"b2\",\"c2\"",
				array(excel(ABC, "header", "false", "gridStartRow", "0")));
		Object[][] gap = { { "H1" }, { "a1", "b1", "c1" }, null, { "a3", "b3", "c3" } };
		assertEquals("\"a1\",\"b1\",\"c1\",\"a3\",\"b3\",\"c3\"", array(excel(gap)));
		assertEquals("\"a1\",\"b1\",\"c1\",\"\",\"\",\"\",\"a3\",\"b3\",\"c3\"", array(excel(gap, "skip_space", "false")));
	}

	@Test
	public void excelToGridFillsHiddenAndExpressionColumns() throws Exception {
		assertEquals("\"a1\",\"\",\"c1\",\"a2\",\"\",\"c2\"", array(excel(ABC, "hidden", "true", "hiddenColumns", "1")));
		assertEquals("\"a1\",\"b1\",\"c1\",\"a2\",\"b2\",\"c2\"",
				array(excel(ABC, "hidden", "true", "hiddenColumns", "1", "fillHidden", "true")));
		// the file lacks the hidden column: the next cell goes to the column after it
		Object[][] two = { { "H1", "H3" }, { "a1", "c1" } };
		assertEquals("\"a1\",\"\",\"c1\"", array(excel(two, "hiddenColumns", "1")));
		assertEquals("\"a1\",\"\",\"c1\",\"a2\",\"\",\"c2\"", array(excel(ABC, "expressionColumns", "false,true,false")));
	}

	@Test
	public void excelToGridFormatsNumbersAndDates() throws Exception {
		Object[][] rows = { { "H" }, { 7d, 0.1 + 0.2, date(1999, 12, 31) } };
		assertEquals("\"7\",\"0.3\",\"1999-12-31\"", array(excel(rows)));
	}

	@Test
	public void excelToGridEscapesQuotesAndLineBreaksAndAnswersFormulaValues() throws Exception {
		Object[][] rows = { { "H" }, { "say \"hi\"", "c:\\dir", "x\ny" } };
		assertEquals("\"say \\\\u0022hi\\\\u0022\",\"c:\\\\u005cdir\",\"x\\\\u000ay\"", array(excel(rows)));
		HSSFWorkbook wb = new HSSFWorkbook();
		Row row = wb.createSheet().createRow(1);
		row.createCell(0).setCellValue(2);
		row.createCell(1).setCellFormula("A2*3");
		wb.getCreationHelper().createFormulaEvaluator().evaluateAll();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		assertEquals("\"2\",\"6\",\"\"", array(WebAppServer.upload("excelToGrid.wq", grid(), "file", "t.xls", out.toByteArray())));
	}

	@Test
	public void rowsWiderThanTheGridKeepTheRestOfTheFile() throws Exception {
		// the file lacks hidden column 1, and its rows run past the grid's last column
		assertEquals("\"Kim\",\"\",\"1\",\"Lee\",\"\",\"2\"",
				array(csv("Kim,1,,\nLee,2,,\n", "header", "false", "gridStartRow", "0", "hiddenColumns", "1")));
		Object[][] wide = { { "H" }, { "a1", "c1", "d1", "e1" }, { "a2", "c2" } };
		assertEquals("\"a1\",\"\",\"c1\",\"a2\",\"\",\"c2\"", array(excel(wide, "hiddenColumns", "1")));
	}

	@Test
	public void csvToXMLStartRowReplacesHeaderRows() throws Exception {
		String content = "H1,H2,H3\na1,b1,c1\na2,b2,c2\n";
		assertEquals("\"a1\",\"b1\",\"c1\",\"a2\",\"b2\",\"c2\"", array(csv(content, "gridStartRow", "0")));
		assertEquals("\"a2\",\"b2\",\"c2\"", array(csv(content, "gridStartRow", "2")));
		assertEquals("\"H1\",\"H2\",\"H3\",\"a1\",\"b1\",\"c1\",\"a2\",\"b2\",\"c2\"",
				array(csv(content, "header", "false", "gridStartRow", "0")));
	}

	@Test
	public void csvToXMLLeavesOutExpressionColumnsAndBlanksHiddenOnes() throws Exception {
		String content = "a1,b1,c1\n";
		assertEquals("\"a1\",\"c1\"", array(csv(content, "header", "false", "gridStartRow", "0",
				"expressionColumns", "false,true,false")));
		assertEquals("\"a1\",\"\",\"c1\"", array(csv(content, "header", "false", "gridStartRow", "0",
				"hidden", "true", "hiddenColumns", "1")));
	}

	@Test
	public void csvToXMLTakesDelimiterAndQuoteCharacter() throws Exception {
		assertEquals("\"a\",\"b;c\",\"d\"", array(csv("a;\"b;c\";d\n", "header", "false", "gridStartRow", "0", "delim", ";")));
		assertEquals("\"a\",\"b c\",\"d\"", array(csv("a\tb c\td\n", "header", "false", "gridStartRow", "0", "delim", "\\t")));
		assertEquals("\"a\",\"b,c\",\"d\"", array(csv("a,'b,c',d\n", "header", "false", "gridStartRow", "0", "escapeChar", "'")));
		// quotes and line ends are written as script escapes
		assertEquals("\"it\\u0027s\",\"x\\ny\",\"\"", array(csv("it's,\"x\ny\"\n", "header", "false", "gridStartRow", "0")));
	}

	@Test
	public void csvToXMLEscapesQuotesAndBackslashesInTheArray() throws Exception {
		// the file's \\ is one backslash in the cell (the CSV reader's escape)
		assertEquals("\"a1\",\"say \\\\u0022hi\\\\u0022 \\\\u005c back\",\"c1\"",
				array(csv("a1,say \"hi\" \\\\ back,c1\n", "header", "false", "gridStartRow", "0")));
	}

	@Test
	public void excelToGridEscapesTheDeniedFileName() throws Exception {
		String text = WebAppServer.upload("excelToGrid.wq", grid(), "file", "O'Brien.jsp", text("x")).text();
		assertTrue(text, text.contains("parent.returnData('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:[O&#39;Brien.jsp]</message></Exception>')"));
	}

	@Test
	public void uploadsOverTheSizeLimitOrWithoutAFileAnswerTheDeniedMessage() throws Exception {
		// over /renvanix/upload/maxUploadSize (1048576 in renvanix.xml): the request is refused whole
		Reply big = WebAppServer.upload("excelToGrid.wq", grid(), "file", "big.xls", new byte[1048577]);
		String denied = "parent.returnData('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:[]</message></Exception>')";
		assertEquals(200, big.status);
		assertTrue(big.text(), big.text().contains(denied));
		assertTrue(WebAppServer.upload("csvToXML.wq", grid(), null, null, null).text().contains(denied));
	}

	@Test
	public void aMissingColumnNumOrAnInvalidCallbackGivesEmptyDataOrTheDefaultCallback() throws Exception {
		Map<String, String> f = fields("headerRows", "1", "gridStartRow", "1", "header", "true");
		assertTrue(WebAppServer.upload("excelToGrid.wq", f, "file", "t.xls", workbook(false, ABC)).text()
				.contains("parent.returnData('<array><![CDATA[[]]]></array>')"));
		assertTrue(excel(ABC, "callbackMethod", "alert(1)").text().contains("parent.returnData('<array>"));
	}
}
