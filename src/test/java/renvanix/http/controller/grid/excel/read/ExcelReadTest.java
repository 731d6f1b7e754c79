/*
 * Uploads generated spreadsheets to excelToGrid2.wq and excelToJSON.wq through WebAppServer.upload
 * and checks the script text each route answers. grid builds the base form fields for a
 * three-column grid with one header row. grid2 and json post a workbook named t.xlsx or t.xls, so
 * the extension has to match the format the bytes were built in. Any extra name and value pairs
 * override the base fields. Most tests compare the values that array(...) takes from the reply,
 * and the SAX cases require the streaming readers to give the same cells as the default mode. One
 * test writes an xls through ExcelDocumentXSLImpl and reads its palette back with POI.
 */
package renvanix.http.controller.grid.excel.read;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static renvanix.http.controller.grid.ImportFiles.PEOPLE;
import static renvanix.http.controller.grid.ImportFiles.PEOPLE_VALUES;
import static renvanix.http.controller.grid.ImportFiles.array;
import static renvanix.http.controller.grid.ImportFiles.date;
import static renvanix.http.controller.grid.ImportFiles.fields;
import static renvanix.http.controller.grid.ImportFiles.text;
import static renvanix.http.controller.grid.ImportFiles.workbook;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * excelToGrid2.wq (xls/xlsx into the grid posted as gridStyle) and excelToJSON.wq (every sheet).
 */
public class ExcelReadTest {

	/**
	 * Grid layout posted as gridStyle: one header column and the body columns name, birth (a
	 * calendar column) and amt. The single %s is the calendar column's excelDateFormat.
	 * String.format(STYLE, "") leaves it empty, and the date test fills in yyyyMMdd.
	 */
	private static final String STYLE = "<w2:gridView xmlns:w2=\"urn:w2\"><w2:header><w2:row><w2:column id=\"h\"/></w2:row></w2:header>"
			+ "<w2:gBody><w2:row><w2:column id=\"name\" inputType=\"text\"/>"
			+ "<w2:column id=\"birth\" inputType=\"calendar\" excelDateFormat=\"%s\"/><w2:column id=\"amt\"/></w2:row></w2:gBody></w2:gridView>";

	/**
	 * A header row and two body rows of three cells; with headerRows 1 and gridStartRow 0 the grid
	 * reads a1 to c2.
	 */
	private static final Object[][] ABC = { { "H1", "H2", "H3" }, { "a1", "b1", "c1" }, { "a2", "b2", "c2" } };

	/**
	 * Base fields for a three-column grid read from sheet 0, row 0, column 0, with one header row
	 * and no expression columns. The pairs in more are applied last with putAll, so a test
	 * overrides any base field, such as gridStartRow, by naming it again.
	 */
	private static Map<String, String> grid(String... more) {
		Map<String, String> f = fields("columnNum", "3", "headerRows", "1", "bodyRows", "1", "gridStartRow", "0",
				"gridStartCol", "0", "gridSheetNo", "0", "header", "true", "expressionColumns", "false,false,false",
				"gridStyle", String.format(STYLE, ""));
		f.putAll(fields(more));
		return f;
	}

	/**
	 * The workbook is sent as the part named file, under a name whose extension follows the xlsx
	 * flag.
	 */
	private static Reply grid2(boolean xlsx, byte[] file, String... more) throws Exception {
		return WebAppServer.upload("excelToGrid2.wq", grid(more), "file", xlsx ? "t.xlsx" : "t.xls", file);
	}

	/**
	 * Only the fields in more are sent, without the grid fields, because this route answers every
	 * sheet.
	 */
	private static Reply json(boolean xlsx, byte[] file, String... more) throws Exception {
		return WebAppServer.upload("excelToJSON.wq", fields(more), "file", xlsx ? "t.xlsx" : "t.xls", file);
	}

	@Test
	public void excelToGrid2AnswersXlsxAndXlsRows() throws Exception {
		// Both formats must give the same PEOPLE_VALUES inside the callback named by
		// callbackMethod, wrapped in doInit.
		for (boolean xlsx : new boolean[] { true, false }) {
			Reply reply = grid2(xlsx, workbook(xlsx, PEOPLE), "callbackMethod", "myCb");
			assertEquals(200, reply.status);
			assertTrue(reply.text(), reply.text().contains(
					"function doInit() {parent.myCb('<array><![CDATA[[" + PEOPLE_VALUES + "]]]></array>'); }</script>"));
		}
	}

	@Test
	public void excelToGrid2SaxModeAnswersTheSameCells() throws Exception {
		// A null cell must come back as an empty string, the apostrophe as \' and the doubles 42
		// and 1.5 as 42 and 1.5, with no trailing .0.
		Object[][] rows = { { "H1", "H2", "H3" }, { "a", null, "c" }, { "it's", 42d, 1.5 } };
		String values = "\"a\",\"\",\"c\",\"it\\'s\",\"42\",\"1.5\"";
		// xlsx is streamed by the SAX reader, xls by the event reader
		Reply xlsx = grid2(true, workbook(true, rows), "loadingMode", "SAX");
		// Without callbackMethod the reply calls parent.returnData, and in SAX mode it must begin
		// with that bare script rather than the doInit wrapper.
		assertTrue(xlsx.text(), xlsx.text().startsWith("<script>parent.returnData('<array><![CDATA[[" + values + "]]]></array>')</script>"));
		// The xls event reader must give exactly the same value string as the xlsx SAX reader.
		assertEquals(values, array(grid2(false, workbook(false, rows), "loadingMode", "SAX")));
	}

	@Test
	public void excelToJSONAnswersEverySheet() throws Exception {
		// A second sheet whose boolean must come back as the string true. The answer holds the
		// data of each sheet in order, the sheet names S1 and S2, the upload name and the code
		// S000.
		Object[][] second = { { "x", true } };
		Reply reply = json(true, workbook(true, PEOPLE, second), "callbackMethod", "myCb");
		assertTrue(reply.text(), reply.text().contains("parent.myCb('<array><![CDATA[[{\"data\":[[[\"Name\",\"Birth\",\"Amount\"],"
				+ "[\"Kim\",\"2024-01-15\",\"1234.5\"],[\"Lee\",\"2023-12-31\",\"42\"],[\"Park\",\"2020-02-29\",\"0.125\"]],[[\"x\",\"true\"]]],"
				+ "\"fileName\":\"t.xlsx\",\"encoding\":\"UTF-8\",\"errorCode\":\"S000\",\"sheet\":[\"S1\",\"S2\"],\"type\":\"excel\"}]]]></array>'); }"));
	}

	@Test
	public void excelToJSONSkipsEmptyRowsOnRequestAndReadsXlsAndSax() throws Exception {
		// The null middle row is a blank row. Without skip_space it stays as an empty array, with
		// skip_space true it is dropped, and in SAX mode it is dropped even without the flag.
		Object[][] gap = { { "a" }, null, { "b" } };
		// split(...)[0] keeps only the text before fileName, so only the data arrays are compared.
		assertEquals("{\"data\":[[[\"a\"],[],[\"b\"]]]", array(json(false, workbook(false, gap))).split(",\"fileName")[0]);
		assertEquals("{\"data\":[[[\"a\"],[\"b\"]]]", array(json(false, workbook(false, gap), "skip_space", "true")).split(",\"fileName")[0]);
		assertEquals("{\"data\":[[[\"a\"],[\"b\"]]]", array(json(true, workbook(true, gap), "loadingMode", "SAX")).split(",\"fileName")[0]);
	}

	@Test
	public void excelToJSONSaxKeepsTheCellsAfterAGapAsPOIDoes() throws Exception {
		// Nulls before and between cells must stay in place as empty strings in both modes, so z
		// remains the third cell of its row.
		Object[][] sparse = { { "a", null, "c" }, { null, null, "z" } };
		String cells = "{\"data\":[[[\"a\",\"\",\"c\"],[\"\",\"\",\"z\"]]]";
		assertEquals(cells, array(json(true, workbook(true, sparse))).split(",\"fileName")[0]);
		assertEquals(cells, array(json(true, workbook(true, sparse), "loadingMode", "SAX")).split(",\"fileName")[0]);
	}

	@Test
	public void excelToJSONStaysValidForAnEmptyLastRowAndAQuoteInTheFileName() throws Exception {
		// The empty last row has no cells, and with skip_space it must not add a trailing entry or
		// break the JSON.
		Object[][] emptyLast = { { "a" }, { "b" }, {} };
		assertEquals("{\"data\":[[[\"a\"],[\"b\"]]]", array(json(false, workbook(false, emptyLast), "skip_space", "true")).split(",\"fileName")[0]);
		// The apostrophe in the upload name must appear as a backquote in fileName, which keeps
		// the single-quoted script call intact.
		String text = WebAppServer.upload("excelToJSON.wq", fields(), "file", "O'Brien.xls", workbook(false, emptyLast)).text();
		assertTrue(text, text.contains("\"fileName\":\"O`Brien.xls\""));
	}

	@Test
	public void excelToGrid2SkipsHeaderAndStartRowsAndColumns() throws Exception {
		// first row read: headerRows + gridStartRow
		assertEquals("\"a2\",\"b2\",\"c2\"", array(grid2(true, workbook(true, ABC), "gridStartRow", "1")));
		// Reading starts at column B, so each row shifts left and the third grid column is empty.
		assertEquals("\"b1\",\"c1\",\"\",\"b2\",\"c2\",\"\"", array(grid2(true, workbook(true, ABC), "gridStartCol", "1")));
		// Column B of the file is removed, c moves into the second grid column, and the third is
		// empty.
		assertEquals("\"a1\",\"c1\",\"\",\"a2\",\"c2\",\"\"", array(grid2(true, workbook(true, ABC), "removeColumns", "1")));
		// An expression column answers an empty value but keeps its place, so c stays in the third
		// column.
		assertEquals("\"a1\",\"\",\"c1\",\"a2\",\"\",\"c2\"", array(grid2(true, workbook(true, ABC), "expressionColumns", "false,true,false")));
		// With hidden true, hidden column 1 answers empty in place, just like an expression
		// column.
		assertEquals("\"a1\",\"\",\"c1\",\"a2\",\"\",\"c2\"", array(grid2(true, workbook(true, ABC), "hidden", "true", "hiddenColumns", "1")));
	}

	@Test
	public void excelToGrid2ChoosesTheSheet() throws Exception {
		// Sheet S2 has one body row. gridSheetNo 1 (zero-based, as the base field is 0) and
		// gridSheetName S2 both select it, and its missing columns come back empty.
		Object[][] other = { { "H" }, { "s2" } };
		byte[] file = workbook(true, ABC, other);
		assertEquals("\"s2\",\"\",\"\"", array(grid2(true, file, "gridSheetNo", "1")));
		assertEquals("\"s2\",\"\",\"\"", array(grid2(true, file, "gridSheetName", "S2")));
	}

	@Test
	public void excelToGrid2FormatsDatesByColumnOrRequest() throws Exception {
		// 0.1 + 0.2 is the double 0.30000000000000004, yet it must come back as 0.3. With an empty
		// excelDateFormat, the calendar column answers yyyy-MM-dd.
		Object[][] rows = { { "H" }, { "a", date(2024, 1, 15), 0.1 + 0.2 } };
		assertEquals("\"a\",\"2024-01-15\",\"0.3\"", array(grid2(true, workbook(true, rows))));
		// The column's own excelDateFormat yyyyMMdd turns the date into 20240115.
		assertEquals("\"a\",\"20240115\",\"0.3\"", array(grid2(true, workbook(true, rows), "gridStyle", String.format(STYLE, "yyyyMMdd"))));
		// The request field dateFormat dd.MM.yyyy must turn the same date into 15.01.2024.
		Map<String, String> f = grid("dateFormat", "dd.MM.yyyy");
		assertEquals("\"a\",\"15.01.2024\",\"0.3\"", array(WebAppServer.upload("excelToGrid2.wq", f, "file", "t.xlsx", workbook(true, rows))));
		// removeDateFormat keeps only the digits of a calendar column
		assertEquals("\"a\",\"20240115\",\"0.3\"", array(grid2(true, workbook(true, rows), "removeDateFormat", "true")));
	}

	@Test
	public void excelToGrid2ReportsBadInputWithACode() throws Exception {
		// Without columnNum, the reply must be an Exception with denied code 203 and the Excel
		// type message, passed to returnData in double quotes.
		Map<String, String> f = grid();
		f.remove("columnNum");
		String text = WebAppServer.upload("excelToGrid2.wq", f, "file", "t.xlsx", workbook(true, ABC)).text();
		assertTrue(text, text.contains("parent.returnData(\"<Exception><fileSizeList>"));
		assertTrue(text, text.contains("<deniedList>t.xlsx</deniedList><deniedCodeList>203</deniedCodeList><message>Excel type is incorrect.</message>"));
		// A request with no file part must answer the allowedExtension message with an empty
		// denied list.
		assertTrue(WebAppServer.upload("excelToGrid2.wq", grid(), null, null, null).text()
				.contains("parent.returnData('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:[]</message></Exception>')"));
	}

	@Test
	public void excelToGrid2EscapesTheDeniedFileName() throws Exception {
		// The .jsp upload is denied, and its apostrophe must appear as &#39; inside the
		// single-quoted call.
		String text = WebAppServer.upload("excelToGrid2.wq", grid(), "file", "O'Brien.jsp", text("x")).text();
		assertTrue(text, text.contains("parent.returnData('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:[O&#39;Brien.jsp]</message></Exception>')"));
	}

	@Test
	public void xlsDocumentKeepsBlackBordersWhenAFillColorIsAdded() throws Exception {
		// orange (#FFA500) is not in the standard palette, black (8) is
		ExcelDocumentXSLImpl doc = new ExcelDocumentXSLImpl();
		HSSFCell cell = (HSSFCell) doc.getSheet("S1").createRow(0).createCell(0);
		// Sets left alignment and an orange fill on a cell that uses the document's default style.
		doc.setCellStyle(cell, "left", "orange", doc.getDefaultCellStyle());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Writing and reparsing the bytes checks the palette stored in the file, not the in-memory
		// workbook.
		doc.write(out);
		HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray()));
		HSSFCellStyle style = wb.getSheetAt(0).getRow(0).getCell(0).getCellStyle();
		HSSFPalette palette = wb.getCustomPalette();
		// Adding orange to the palette must leave the border index resolving to black, while the
		// fill resolves to 255, 165, 0.
		assertArrayEquals(new short[] { 0, 0, 0 }, palette.getColor(style.getTopBorderColor()).getTriplet());
		assertArrayEquals(new short[] { 255, 165, 0 }, palette.getColor(style.getFillForegroundColor()).getTriplet());
		wb.close();
	}

	@Test
	public void excelToGrid2AnswersALowerCaseLoadingMode() throws Exception {
		// The lowercase mode name must read like the default mode: all six body cells of ABC.
		assertEquals("\"a1\",\"b1\",\"c1\",\"a2\",\"b2\",\"c2\"", array(grid2(true, workbook(true, ABC), "loadingMode", "poi")));
	}

	@Test
	public void excelToGrid2SaxModeKeepsBackslashesAndDropsALeadingLineBreak() throws Exception {
		// Backslashes must be doubled and the apostrophe written as \', while the leading line
		// break of the second cell is dropped.
		Object[][] rows = { { "H" }, { "C:\\Users\\O'Brien", "\nnote", "c" } };
		String values = "\"C:\\\\Users\\\\O\\'Brien\",\"note\",\"c\"";
		assertEquals(values, array(grid2(true, workbook(true, rows), "loadingMode", "SAX")));
		assertEquals(values, array(grid2(false, workbook(false, rows), "loadingMode", "SAX")));
	}

	@Test
	public void excelToGrid2SaxModeReadsTextAndPercentFormulasOfXls() throws Exception {
		// Built by hand because the cells hold formulas: a text concatenation and 1/2 with a 0%
		// format.
		HSSFWorkbook wb = new HSSFWorkbook();
		Sheet sheet = wb.createSheet("S1");
		sheet.createRow(0).createCell(0).setCellValue("H");
		Row row = sheet.createRow(1);
		row.createCell(0).setCellFormula("\"x\"&\"y\"");
		row.createCell(1).setCellFormula("1/2");
		row.getCell(1).setCellStyle(wb.createCellStyle());
		row.getCell(1).getCellStyle().setDataFormat(wb.createDataFormat().getFormat("0%"));
		row.createCell(2).setCellValue("c");
		// evaluateAll stores cached formula results in the file, so a reader that does not
		// evaluate formulas still has values to report.
		wb.getCreationHelper().createFormulaEvaluator().evaluateAll();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		wb.close();
		// The percent cell must answer its raw value 0.5, not 50%.
		assertEquals("\"xy\",\"0.5\",\"c\"", array(grid2(false, out.toByteArray(), "loadingMode", "SAX")));
	}

	@Test
	public void excelToGrid2SaxModeChoosesTheSheetLikePoi() throws Exception {
		Object[][] other = { { "H" }, { "s2" } };
		for (boolean xlsx : new boolean[] { true, false }) {
			byte[] file = workbook(xlsx, ABC, other);
			// xlsx is streamed by the SAX reader, xls by the event reader; both take the sheet POI takes
			assertEquals("\"s2\",\"\",\"\"", array(grid2(xlsx, file, "gridSheetNo", "1", "loadingMode", "SAX")));
			assertEquals("\"s2\",\"\",\"\"", array(grid2(xlsx, file, "gridSheetName", "S2", "loadingMode", "SAX")));
			// With no sheet named, sheet 0 is read and both ABC body rows come back.
			assertEquals("\"a1\",\"b1\",\"c1\",\"a2\",\"b2\",\"c2\"", array(grid2(xlsx, file, "loadingMode", "SAX")));
		}
	}
}
