/*
 * Uploads a small sales sheet, built with POI as xls or xlsx or written as CSV text, to the
 * excelToPivot.wq and csvToPivot.wq routes and checks the script sent back. Each test builds form
 * fields with fields, posts through upload and matches a piece of the reply. The expected replies
 * show the rules: rows start at startRow, columns run from startCol up to but not including
 * endCol, each row is padded to columnNum, and blank rows drop only with skip_space.
 */
package renvanix.http.controller.pivot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * excelToPivot.wq and csvToPivot.wq: an uploaded sheet comes back as one flat array for the pivot,
 * handed to the page's callback.
 */
public class PivotImportTest {

	/**
	 * Numbers go in as doubles, yet the expected answers show them as "10" and "5.5"; the empty
	 * row makes a gap in the sheet.
	 */
	public static final Object[][] SHEET = { { "Region", "Product", "Sales" }, { "East", "A", 10 }, { "East", "B", 5.5 },
			{ "West", "C", 7 }, {}, { "West", "D", 1 } };

	/** The sheet above, row 4 left empty, as xls or xlsx. */
	public static byte[] workbook(Workbook wb) throws Exception {
		org.apache.poi.ss.usermodel.Sheet sheet = wb.createSheet("data");
		for (int r = 0; r < SHEET.length; r++) {
			if (SHEET[r].length == 0) continue;
			Row row = sheet.createRow(r);
			for (int c = 0; c < SHEET[r].length; c++) {
				// Any Number becomes a double cell and anything else is cast to String, so an
				// entry of another type would throw ClassCastException here.
				if (SHEET[r][c] instanceof Number) row.createCell(c).setCellValue(((Number) SHEET[r][c]).doubleValue());
				else row.createCell(c).setCellValue((String) SHEET[r][c]);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		return out.toByteArray();
	}

	private static Map<String, String> fields(String... pairs) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		// Pairs are read as name then value; an odd count throws ArrayIndexOutOfBoundsException, a
		// repeated name keeps its last value, and LinkedHashMap keeps the given order.
		for (int i = 0; i < pairs.length; i += 2) fields.put(pairs[i], pairs[i + 1]);
		return fields;
	}

	private static String upload(String route, Map<String, String> fields, String fileName, byte[] file) throws Exception {
		Reply reply = WebAppServer.upload(route, fields, "file", fileName, file);
		// Denied files and a missing columnNum are also answered with 200, so the error tests can
		// use this helper too.
		assertEquals(200, reply.status);
		return reply.text();
	}

	private static byte[] csv(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}

	@Test
	public void excelToPivotAnswersTheRowsFromStartRow() throws Exception {
		String answer = upload("excelToPivot.wq", fields("columnNum", "3", "startRow", "1", "callbackMethod", "onLoad",
				"skip_space", "true"), "sales.xlsx", workbook(new XSSFWorkbook()));
		// startRow 1 skips the header and skip_space drops the empty row, leaving 4 rows of 3
		// values, 12 in one flat array.
		assertTrue(answer, answer.contains("parent.onLoad('<array><![CDATA[[\"East\",\"A\",\"10\",\"East\",\"B\",\"5.5\","
				+ "\"West\",\"C\",\"7\",\"West\",\"D\",\"1\"]]]></array>')"));
	}

	@Test
	public void excelCellTextWithQuotesReachesTheCallbackAsJson() throws Exception {
		Workbook wb = new XSSFWorkbook();
		wb.createSheet("data").createRow(0).createCell(0).setCellValue("O'Brien \"Bob\"");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		String answer = upload("excelToPivot.wq", fields("columnNum", "1", "startRow", "0", "callbackMethod", "onLoad"),
				"names.xlsx", out.toByteArray());
		// The script literal holds ["O`Brien \"Bob\""] (the reader turns ' into `), its backslashes escaped.
		assertTrue(answer, answer.contains("parent.onLoad('<array><![CDATA[[\"O`Brien \\\\\"Bob\\\\\"\"]]]></array>')"));
	}

	@Test
	public void csvToPivotAnswersTheRowsFromStartRow() throws Exception {
		String answer = upload("csvToPivot.wq", fields("columnNum", "3", "startRow", "1", "callbackMethod", "onLoad",
				"delim", ","), "sales.csv", csv("Region,Product,Sales\nEast,A,10\nEast,B,5.5\nWest,C,7\nWest,D,1\n"));
		// Unlike the Excel route, the CSV answer carries each quote escaped as \" inside the
		// script literal.
		assertTrue(answer, answer.contains("parent.onLoad('<array><![CDATA[[\\\"East\\\",\\\"A\\\",\\\"10\\\",\\\"East\\\",\\\"B\\\","
				+ "\\\"5.5\\\",\\\"West\\\",\\\"C\\\",\\\"7\\\",\\\"West\\\",\\\"D\\\",\\\"1\\\"]]]></array>')"));
	}

	@Test
	public void excelColumnsRunFromStartColToEndColPaddedToColumnNum() throws Exception {
		// xls goes through the HSSF reader; the empty row stays when skip_space is off.
		String answer = upload("excelToPivot.wq", fields("columnNum", "2", "startRow", "2", "startCol", "1", "endCol", "2",
				"callbackMethod", "cb"), "sales.xls", workbook(new HSSFWorkbook()));
		// Only column 1 is read, since endCol is exclusive, and each of rows 2 to 5 is padded to
		// columnNum 2: B, C, an empty pair for the missing row 4, then D.
		assertTrue(answer, answer.contains("[[\"B\",\"\",\"C\",\"\",\"\",\"\",\"D\",\"\"]]"));
		// Without endCol the width is that of the first row read.
		answer = upload("excelToPivot.wq", fields("columnNum", "3", "startRow", "3", "startCol", "1", "skip_space", "true"),
				"sales.xls", workbook(new HSSFWorkbook()));
		// Row 3 has 3 cells, so columns 1 and 2 give C and 7 plus one pad to columnNum 3; with no
		// callbackMethod field the answer calls parent.returnData.
		assertTrue(answer, answer.contains("parent.returnData('<array><![CDATA[[\"C\",\"7\",\"\",\"D\",\"1\",\"\"]]]>"));
	}

	@Test
	public void csvDelimDefaultsToCommaAndBlankLinesFollowSkipSpace() throws Exception {
		// The quoted field keeps its semicolon and skip_space drops the blank line, giving a, b,
		// c, d;e.
		String semicolons = upload("csvToPivot.wq", fields("columnNum", "2", "startRow", "0", "delim", ";", "skip_space", "true"),
				"s.csv", csv("a;b\n\nc;\"d;e\"\n"));
		assertTrue(semicolons, semicolons.contains("[[\\\"a\\\",\\\"b\\\",\\\"c\\\",\\\"d;e\\\"]]"));
		String commas = upload("csvToPivot.wq", fields("columnNum", "3", "startRow", "0"), "s.csv", csv("a,b\n\nc,d\n"));
		// The default comma splits the lines, and without skip_space the blank line becomes a row
		// of three empty values.
		assertTrue(commas, commas.contains("[[\\\"a\\\",\\\"b\\\",\\\"\\\",\\\"\\\",\\\"\\\",\\\"\\\",\\\"c\\\",\\\"d\\\",\\\"\\\"]]"));
	}

	@Test
	public void aDeniedFileIsAnsweredWithTheErrorScriptAndColumnNumIsRequired() throws Exception {
		for (String route : new String[] { "excelToPivot.wq", "csvToPivot.wq" }) {
			String answer = upload(route, fields("columnNum", "1", "startRow", "0", "callbackMethod", "onLoad"), "s.html", csv("x"));
			// The rejection of the .html name comes back as an Exception message inside the
			// requested callback.
			assertTrue(answer, answer.contains("parent.onLoad('<Exception><message>See \"//upload/allowedExtension\" --> "
					+ "upload denied:[s.html]</message></Exception>')"));
		}
	}

	@Test
	public void importWithoutColumnNumAnswersAnError() throws Exception {
		String answer = upload("csvToPivot.wq", fields("startRow", "0", "callbackMethod", "onLoad"), "s.csv", csv("a,b\n"));
		assertTrue(answer, answer.contains("<result>fail</result><Exception>"));
		// Without columnNum the answer is a fail result with an Exception, not a callback script.
		answer = upload("excelToPivot.wq", fields("startRow", "1"), "sales.xlsx", workbook(new XSSFWorkbook()));
		assertTrue(answer, answer.contains("<result>fail</result><Exception>"));
	}

	@Test
	public void aCallbackThatIsNoNameFallsBackToReturnData() throws Exception {
		String answer = upload("csvToPivot.wq", fields("columnNum", "1", "startRow", "0", "callbackMethod", "alert(1)"),
				"s.csv", csv("x\n"));
		assertTrue(answer, answer.contains("parent.returnData('<array>"));
		assertTrue(answer, !answer.contains("alert"));
	}
}
