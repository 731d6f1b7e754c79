/*
 * Posts grid data as a form-encoded xmlValue map to xmlToExcel.wq, xmlToCSV.wq, xmlToExcel2.wq and
 * gridToFile.wq, and checks the file that comes back. grid assembles the map from option entries
 * made by opt, a hiddenArr flag per column, a flat data array and a w2:gridView layout. two fills
 * it with the two-column HEAD2 layout and three rows. xls replies are reparsed with POI to check
 * cell text, merged regions, hidden columns and palette colours, while CSV replies are compared as
 * text.
 */
package renvanix.http.controller.grid.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * xmlToExcel.wq, xmlToCSV.wq and gridToFile.wq.
 */
public class GridExportTest {

	/**
	 * Two header cells over the body columns name and qty, so the flat data is read two values to
	 * a row.
	 */
	static final String HEAD2 = "<w2:header><w2:row><w2:column value=\"Name\" width=\"100\"/><w2:column value=\"Qty\"/></w2:row></w2:header>"
			+ "<w2:gBody><w2:row><w2:column id=\"name\"/><w2:column id=\"qty\"/></w2:row></w2:gBody>";
	// Name spans two header rows, Info two columns
	static final String HEAD3 = "<w2:header><w2:row><w2:column value=\"Name\" rowSpan=\"2\"/><w2:column value=\"Info\" colSpan=\"2\"/></w2:row>"
			+ "<w2:row><w2:column value=\"Qty\"/><w2:column value=\"Grade\"/></w2:row></w2:header>"
			+ "<w2:gBody><w2:row><w2:column id=\"name\"/><w2:column id=\"qty\"/><w2:column id=\"grade\"/></w2:row></w2:gBody>";

	/**
	 * hiddenArr holds one "true" or "false" per body column in order. data is flat, so its length
	 * is the row count times the column count.
	 */
	static String grid(String options, String hiddenArr, String data, String parts) {
		return "xmlValue=<map>" + options + "<data hashkey=\"hiddenArr\"><array>" + hiddenArr + "</array></data>"
				+ "<data hashkey=\"data\"><array>" + data + "</array></data>"
				+ "<data hashkey=\"style\"><w2:gridView xmlns:w2=\"urn:w2\">" + parts + "</w2:gridView></data></map>";
	}

	static String two(String options) {
		return grid(options, "[\"false\",\"false\"]", "[\"Kim\",\"10\",\"Lee\",\"20\",\"Park\",\"30\"]", HEAD2);
	}

	/**
	 * The value goes into the attribute unescaped, so it must not contain a double quote.
	 */
	static String opt(String key, String value) {
		return "<data hashkey=\"" + key + "\" value=\"" + value + "\"/>";
	}

	/**
	 * The body is sent as its UTF-8 bytes exactly as built, with no URL encoding applied.
	 */
	static Reply post(String route, String body) throws Exception {
		return WebAppServer.post(route, "application/x-www-form-urlencoded", body.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Parses the reply body as an xls workbook and returns its first sheet.
	 */
	static HSSFSheet xls(Reply reply) throws Exception {
		return new HSSFWorkbook(new ByteArrayInputStream(reply.body)).getSheetAt(0);
	}

	/**
	 * DataFormatter gives the text Excel would display, so the number 10 reads as 10.
	 */
	static String cell(HSSFSheet sheet, int row, int col) {
		return new DataFormatter().formatCellValue(sheet.getRow(row).getCell(col));
	}

	/**
	 * Lists the merged regions in A1 notation, in the order the sheet holds them.
	 */
	static String merges(HSSFSheet sheet) {
		return sheet.getMergedRegions().stream().map(m -> m.formatAsString()).toList().toString();
	}

	@Test
	public void xmlToExcelAnswersTheGridAsXls() throws Exception {
		Reply reply = post("xmlToExcel.wq", two(opt("fileName", "list.xls")));
		assertEquals(200, reply.status);
		assertEquals("application/vnd.ms-excel", reply.header("Content-Type"));
		assertTrue(reply.header("Content-Disposition").contains("filename=\"list.xls\""));
		HSSFSheet sheet = xls(reply);
		// One header row plus three data rows, so the last row index is 3.
		assertEquals(3, sheet.getLastRowNum());
		assertEquals("Name|Qty|Kim|10|Park|30", cell(sheet, 0, 0) + "|" + cell(sheet, 0, 1) + "|" + cell(sheet, 1, 0) + "|"
				+ cell(sheet, 1, 1) + "|" + cell(sheet, 3, 0) + "|" + cell(sheet, 3, 1));
	}

	@Test
	public void xmlToExcelMergesSpansAndHandlesHiddenColumns() throws Exception {
		// Three rows of three values for the name, qty and grade columns.
		String data = "[\"Kim\",\"10\",\"A\",\"Lee\",\"20\",\"B\",\"Park\",\"30\",\"C\"]";
		// "hidden" 1: every column is written and the hidden one is hidden in the sheet
		HSSFSheet sheet = xls(post("xmlToExcel.wq", grid(opt("hidden", "1"), "[\"false\",\"true\",\"false\"]", data, HEAD3)));
		// Name's rowSpan 2 gives A1:A2 and Info's colSpan 2 gives B1:C1. Data starts below the two
		// header rows, so the last data row is row 4.
		assertEquals("[A1:A2, B1:C1]", merges(sheet));
		assertEquals("Grade|C", cell(sheet, 1, 2) + "|" + cell(sheet, 4, 2));
		assertTrue(sheet.isColumnHidden(1));
		// "hidden" 0: the hidden column is left out and the span over it shrinks
		sheet = xls(post("xmlToExcel.wq", grid(opt("hidden", "0"), "[\"false\",\"true\",\"false\"]", data, HEAD3)));
		// With column 1 left out, Info covers only one column and no longer merges. Grade moves to
		// column 1, and row 4 has no cell in column 2.
		assertEquals("[A1:A2]", merges(sheet));
		assertEquals("Info|Grade|C", cell(sheet, 0, 1) + "|" + cell(sheet, 1, 1) + "|" + cell(sheet, 4, 1));
		assertEquals(null, sheet.getRow(4).getCell(2));
		// body spans are merged on every row, past row 512 as well
		StringBuilder rows = new StringBuilder("[");
		// 600 rows of two values; with both body cells spanning two columns, each row adds 2
		// merges, giving 1200 plus 2 header merges = 2 * 601.
		for (int i = 0; i < 600; i++) {
			rows.append(i == 0 ? "" : ",").append("\"n").append(i).append("\",\"").append(i).append("\"");
		}
		String spans = "<w2:header><w2:row><w2:column value=\"Name\" colSpan=\"2\"/><w2:column value=\"Qty\" colSpan=\"2\"/></w2:row></w2:header>"
				+ "<w2:gBody><w2:row><w2:column id=\"name\" colSpan=\"2\"/><w2:column id=\"qty\" colSpan=\"2\"/></w2:row></w2:gBody>";
		// Four flags, because the two spans cover four sheet columns.
		sheet = xls(post("xmlToExcel.wq", grid("", "[\"false\",\"false\",\"false\",\"false\"]", rows + "]", spans)));
		assertEquals(2 * 601, sheet.getNumMergedRegions());
		// Sheet row 600 is the last data row (header at row 0), and qty starts at column 2 after
		// name's two-column span.
		assertEquals("n599|599", cell(sheet, 600, 0) + "|" + cell(sheet, 600, 2));
	}

	@Test
	public void bodySpanOverAHiddenColumnIsTheSameOnEveryRow() throws Exception {
		// Four header columns A to D, with the name cell spanning the first three and qty taking
		// the last.
		String parts = "<w2:header><w2:row><w2:column value=\"A\"/><w2:column value=\"B\"/><w2:column value=\"C\"/><w2:column value=\"D\"/></w2:row></w2:header>"
				+ "<w2:gBody><w2:row><w2:column id=\"name\" colSpan=\"3\"/><w2:column id=\"qty\"/></w2:row></w2:gBody>";
		String data = "[\"Kim\",\"10\",\"Lee\",\"20\",\"Park\",\"30\"]";
		// "hidden" 0: the span of three loses its hidden column, on every row, whether it is inside or first
		for (String hiddenArr : new String[] { "[\"false\",\"true\",\"false\",\"false\"]", "[\"true\",\"false\",\"false\",\"false\"]" }) {
			HSSFSheet sheet = xls(post("xmlToExcel.wq", grid(opt("hidden", "0"), hiddenArr, data, parts)));
			assertEquals("[A2:B2, A3:B3, A4:B4]", merges(sheet));
			assertEquals("Lee|20|Park|30", cell(sheet, 2, 0) + "|" + cell(sheet, 2, 2) + "|" + cell(sheet, 3, 0) + "|" + cell(sheet, 3, 2));
		}
		// The CSV instead repeats the name under each visible column its span covers, so with B
		// left out the header is A,C,D and Kim appears twice.
		assertEquals("A,C,D\r\nKim,Kim,10\r\nLee,Lee,20\r\nPark,Park,30", post("xmlToCSV.wq",
				grid(opt("header", "1") + opt("hidden", "0"), "[\"false\",\"true\",\"false\",\"false\"]", data, parts)).text());
	}

	@Test
	public void xmlToExcelKeepsHeaderColourAndBlackBorders() throws Exception {
		String head = HEAD2.replace("width=\"100\"/>", "width=\"100\" style=\"background-color:#F0F0F0\"/>");
		// The header cell gets a background-color style, and the body keeps its default.
		HSSFSheet sheet = xls(post("xmlToExcel.wq", grid("", "[\"false\",\"false\"]", "[\"Kim\",\"10\"]", head)));
		HSSFPalette palette = sheet.getWorkbook().getCustomPalette();
		HSSFCellStyle header = sheet.getRow(0).getCell(0).getCellStyle();
		HSSFCellStyle body = sheet.getRow(1).getCell(0).getCellStyle();
		// Channels are four hex digits each, so F0F0:F0F0:F0F0 is #F0F0F0 and 0:0:0 is black.
		assertEquals("F0F0:F0F0:F0F0", palette.getColor(header.getFillForegroundColor()).getHexString());
		assertEquals("0:0:0", palette.getColor(header.getBottomBorderColor()).getHexString());
		assertEquals("FFFF:FFFF:FFFF", palette.getColor(body.getFillForegroundColor()).getHexString());
		assertEquals("0:0:0", palette.getColor(body.getBottomBorderColor()).getHexString());
		// more new colours than free palette slots: black and white stay, the rest take the nearest colour
		StringBuilder heads = new StringBuilder(), ids = new StringBuilder(), hidden = new StringBuilder(), row = new StringBuilder();
		for (int i = 0; i < 60; i++) {
			// Sixty distinct fills from #123400 to #1234EC (for i = 59, 4 * 59 = 236 = EC).
			heads.append("<w2:column value=\"C").append(i).append("\" style=\"background-color:#1234").append(String.format("%02X", 4 * i)).append("\"/>");
			ids.append("<w2:column id=\"c").append(i).append("\"/>");
			hidden.append(i == 0 ? "[" : ",").append("\"false\"");
			row.append(i == 0 ? "[" : ",").append("\"").append(i).append("\"");
		}
		sheet = xls(post("xmlToExcel.wq", grid("", hidden + "]", row + "]", "<w2:header><w2:row>" + heads
				+ "</w2:row></w2:header><w2:gBody><w2:row>" + ids + "</w2:row></w2:gBody>")));
		palette = sheet.getWorkbook().getCustomPalette();
		// The last body cell, column 59, must still have a black border and a white fill after the
		// palette runs out.
		body = sheet.getRow(1).getCell(59).getCellStyle();
		assertEquals("0:0:0", palette.getColor(body.getBottomBorderColor()).getHexString());
		assertEquals("FFFF:FFFF:FFFF", palette.getColor(body.getFillForegroundColor()).getHexString());
	}

	@Test
	public void xmlToCSVAnswersTheGridAsText() throws Exception {
		Reply reply = post("xmlToCSV.wq", two(opt("header", "1") + opt("fileName", "list.csv")));
		assertEquals(200, reply.status);
		assertEquals("text/csv", reply.header("Content-Type"));
		assertTrue(reply.header("Content-Disposition").contains("filename=\"list.csv\""));
		// Rows end with CRLF, and there is no line break after the last row.
		assertEquals("Name,Qty\r\nKim,10\r\nLee,20\r\nPark,30", reply.text());
	}

	@Test
	public void xmlToCSVDelimiterAndHeaderOptions() throws Exception {
		assertEquals("Name|Qty\r\nKim|10\r\nLee|20\r\nPark|30", post("xmlToCSV.wq", two(opt("header", "1") + opt("delim", "|"))).text());
		// a blank delimiter is a tab, an empty one joins the fields; without header=1 there is no header row
		assertEquals("Kim\t10\r\nLee\t20\r\nPark\t30", post("xmlToCSV.wq", two(opt("delim", " "))).text());
		assertEquals("Kim10\r\nLee20\r\nPark30", post("xmlToCSV.wq", two(opt("delim", ""))).text());
		// spanned header cells: repeated per row and column with ignoreSpan=1
		String data = "[\"Kim\",\"10\",\"A\"]";
		// Name repeats down both header rows and Info repeats across its two columns.
		assertEquals("Name,Info,Info\r\nName,Qty,Grade\r\nKim,10,A", post("xmlToCSV.wq",
				grid(opt("header", "1") + opt("ignoreSpan", "1"), "[\"false\",\"false\",\"false\"]", data, HEAD3)).text());
		// a hidden column is left out with hidden=0 and written with hidden=1
		String rows = "[\"Kim\",\"10\",\"Lee\",\"20\"]";
		// The hidden Qty column is left out entirely, including its header.
		assertEquals("Name\r\nKim\r\nLee", post("xmlToCSV.wq", grid(opt("header", "1") + opt("hidden", "0"), "[\"false\",\"true\"]", rows, HEAD2)).text());
		assertEquals("Name,Qty\r\nKim,10\r\nLee,20", post("xmlToCSV.wq", grid(opt("header", "1") + opt("hidden", "1"), "[\"false\",\"true\"]", rows, HEAD2)).text());
	}

	@Test
	public void gridToFileAnswersThePayloadAsTheNamedFile() throws Exception {
		// The option map comes before the <!----VALUESTR----!> marker and the payload after it.
		// fileName grid plus extension xml gives grid.xml, served as application/xml.
		Reply reply = post("gridToFile.wq", "xmlValue=<vector><map>" + opt("fileName", "grid") + opt("extension", "xml")
				+ "</map></vector><!----VALUESTR----!><rows><row><name>Kim</name><qty>10</qty></row><row><name>Lee</name></row></rows>");
		assertEquals(200, reply.status);
		assertEquals("application/xml", reply.header("Content-Type"));
		assertTrue(reply.header("Content-Disposition").contains("filename=\"grid.xml\""));
		// Whitespace is removed, so only the elements and their text are compared.
		String file = reply.text().replaceAll("\\s", "");
		assertEquals("<rows><row><name>Kim</name><qty>10</qty></row><row><name>Lee</name></row></rows>", file);
	}

	@Test
	public void msaExportSendsNoCorsHeadersToAnOriginNotConfigured() throws Exception {
		// renvanix.xml lists no CORS origin: the file still comes back, without Access-Control-Allow-* headers
		String xls = two(opt("msaName", "svc"));
		// The xlsx route takes its data in CDATA and this body sends no hiddenArr, unlike the xls
		// body.
		String xlsx = "xmlValue=<map>" + opt("msaName", "svc") + "<data hashkey=\"style\"><w2:gridView xmlns:w2=\"urn:w2\" id=\"grid\">"
				+ HEAD2 + "</w2:gridView></data><data hashkey=\"data\"><array><![CDATA[[\"Kim\",\"10\"]]]></array></data></map>";
		for (String[] call : new String[][] { { "xmlToExcel.wq", xls }, { "xmlToExcel2.wq", xlsx } }) {
			// Each request carries an Origin header. The reply must still be a 200 attachment with
			// a body, but with none of the three CORS headers.
			HttpResponse<byte[]> reply = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(WebAppServer.url(call[0])))
					.header("Content-Type", "application/x-www-form-urlencoded").header("Origin", "http://other.example")
					.POST(HttpRequest.BodyPublishers.ofString(call[1])).build(), HttpResponse.BodyHandlers.ofByteArray());
			assertEquals(200, reply.statusCode());
			assertTrue(reply.headers().firstValue("Content-Disposition").orElse("").startsWith("attachment"));
			assertTrue(reply.body().length > 0);
			assertNull(reply.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
			assertNull(reply.headers().firstValue("Access-Control-Allow-Credentials").orElse(null));
			assertNull(reply.headers().firstValue("Access-Control-Expose-Headers").orElse(null));
		}
	}

	@Test
	public void emptyXmlValueIsRefused() throws Exception {
		// An empty xmlValue must give the Document convert fail message on both routes.
		assertTrue(post("xmlToExcel.wq", "xmlValue=").text().contains("<message>Document convert fail..</message>"));
		assertTrue(post("xmlToCSV.wq", "xmlValue=").text().contains("<message>Document convert fail..</message>"));
	}
}
