package renvanix.http.controller.grid.excel.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * xmlToExcel2.wq: one map per sheet (a vector of maps for several sheets), the layout in "style",
 * the rows in "data".
 */
public class GridToExcel2Test {

	/**
	 * One header row and two body columns, with qty written as a number.
	 */
	static final String HEAD = "<w2:header><w2:row><w2:column value=\"Name\"/><w2:column value=\"Qty\"/></w2:row></w2:header>"
			+ "<w2:gBody><w2:row><w2:column id=\"name\"/><w2:column id=\"qty\" dataType=\"number\"/></w2:row></w2:gBody>";

	static String sheet(String options, String parts, String data) {
		return "<map>" + options + "<data hashkey=\"style\"><w2:gridView xmlns:w2=\"urn:w2\" id=\"grid\">" + parts
				+ "</w2:gridView></data>" + array("data", data) + "</map>";
	}

	static String array(String key, String text) {
		return "<data hashkey=\"" + key + "\"><array><![CDATA[" + text + "]]></array></data>";
	}

	static String opt(String key, String value) {
		return "<data hashkey=\"" + key + "\" value=\"" + value + "\"/>";
	}

	/**
	 * The body is posted without URL encoding, so the XML and data must hold no &, + or %.
	 */
	static Reply post(String body) throws Exception {
		return WebAppServer.post("xmlToExcel2.wq", "application/x-www-form-urlencoded",
				("xmlValue=" + body).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * One line per sheet row. DataFormatter turns a missing cell into "", so blank merged cells
	 * show as empty fields.
	 */
	static String rows(Sheet sheet) {
		StringBuilder sb = new StringBuilder();
		for (Row row : sheet) {
			// getLastCellNum is one past the last cell index, so the loop covers every column up
			// to the last cell.
			for (int i = 0; i < row.getLastCellNum(); i++) {
				sb.append(i == 0 ? "" : ",").append(new DataFormatter().formatCellValue(row.getCell(i)));
			}
			sb.append("\n");
		}
		return sb.toString();
	}

	static String merges(Sheet sheet) {
		return sheet.getMergedRegions().stream().map(m -> m.formatAsString()).toList().toString();
	}

	@Test
	public void xmlToExcel2WritesOneSheetPerGrid() throws Exception {
		// A vector holds one map per sheet. Each sheet takes its sheetName, and both maps give the
		// same fileName.
		Reply reply = post("<vector>"
				+ sheet(opt("fileName", "two.xlsx") + opt("sheetName", "first"), HEAD, "[\"Kim\",\"10\",\"Lee\",\"20\",\"Park\",\"30\"]")
				+ sheet(opt("fileName", "two.xlsx") + opt("sheetName", "second"), HEAD, "[\"Choi\",\"5\",\"Jung\",\"6\",\"Kang\",\"7\"]") + "</vector>");
		assertEquals(200, reply.status);
		assertTrue(reply.header("Content-Disposition").contains("filename=\"two.xlsx\""));
		Workbook book = WorkbookFactory.create(new ByteArrayInputStream(reply.body));
		assertEquals("first|second", book.getSheetAt(0).getSheetName() + "|" + book.getSheetAt(1).getSheetName());
		assertEquals("Name,Qty\nKim,10\nLee,20\nPark,30\n", rows(book.getSheetAt(0)));
		assertEquals("Name,Qty\nChoi,5\nJung,6\nKang,7\n", rows(book.getSheetAt(1)));
		assertEquals(30.0, book.getSheetAt(0).getRow(3).getCell(1).getNumericCellValue(), 0);
	}

	@Test
	public void subtotalAndFooterExpressions() throws Exception {
		String parts = "<w2:header><w2:row><w2:column value=\"Team\"/><w2:column value=\"Name\"/><w2:column value=\"Qty\"/></w2:row></w2:header>"
				+ "<w2:gBody><w2:row><w2:column id=\"team\"/><w2:column id=\"name\"/><w2:column id=\"qty\" dataType=\"number\"/></w2:row></w2:gBody>"
				+ "<w2:subTotal targetColumnID=\"team\"><w2:row><w2:column value=\"Sub\"/><w2:column value=\"\"/>"
				+ "<w2:column expression=\"sum('qty')*2+1\" dataType=\"number\"/></w2:row></w2:subTotal>"
				+ "<w2:footer><w2:row><w2:column value=\"Total\"/><w2:column expression=\"avg('qty')\" dataType=\"number\"/>"
				+ "<w2:column expression=\"sum('qty')\" dataType=\"number\"/></w2:row></w2:footer>";
		// Worked numbers: team A sums 10 + 20 = 30, so 30*2+1 = 61. Team B gives 40*2+1 = 81. The
		// footer average 70/3 is rounded HALF_UP to one decimal as 23.3, and the sum is 70.
		Reply reply = post(sheet(opt("fileName", "sub.xlsx") + opt("useSubTotal", "true") + opt("calcFooter", "true")
				+ opt("footerScale", "1") + opt("footerRoundingMode", "HALF_UP"), parts,
				"[\"A\",\"Kim\",\"10\",\"A\",\"Lee\",\"20\",\"B\",\"Park\",\"40\"]"));
		assertEquals("Team,Name,Qty\nA,Kim,10\nA,Lee,20\nSub,,61\nB,Park,40\nSub,,81\nTotal,23.3,70\n",
				rows(WorkbookFactory.create(new ByteArrayInputStream(reply.body)).getSheetAt(0)));
	}

	@Test
	public void subtotalMaxAndMinCompareTheValuesAsNumbers() throws Exception {
		String parts = "<w2:header><w2:row><w2:column value=\"Team\"/><w2:column value=\"Name\"/><w2:column value=\"Qty\"/></w2:row></w2:header>"
				+ "<w2:gBody><w2:row><w2:column id=\"team\"/><w2:column id=\"name\"/><w2:column id=\"qty\" dataType=\"number\"/></w2:row></w2:gBody>"
				+ "<w2:subTotal targetColumnID=\"team\"><w2:row><w2:column value=\"Sub\"/><w2:column expression=\"max('qty')\" dataType=\"number\"/>"
				+ "<w2:column expression=\"min('qty')\" dataType=\"number\"/></w2:row></w2:subTotal>";
		// Compared as text, "2.5" would beat "10". Compared as numbers, the max is 10 and the min
		// is 2.5.
		Reply reply = post(sheet(opt("fileName", "sub.xlsx") + opt("useSubTotal", "true"), parts, "[\"A\",\"Kim\",\"2.5\",\"A\",\"Lee\",\"10\"]"));
		assertEquals("Team,Name,Qty\nA,Kim,2.5\nA,Lee,10\nSub,10,2.5\n", rows(WorkbookFactory.create(new ByteArrayInputStream(reply.body)).getSheetAt(0)));
	}

	@Test
	public void rgbColoursOfAHeaderStyle() throws Exception {
		String parts = HEAD.replace("<w2:column value=\"Name\"/>",
				"<w2:column value=\"Name\" style=\"background-color:rgb(240,240,240);color:rgb(0,0,255);font-weight:bold\"/>");
		Reply reply = post(sheet(opt("fileName", "c.xlsx") + opt("useStyle", "true"), parts, "[\"Kim\",\"10\"]"));
		XSSFCellStyle style = (XSSFCellStyle) WorkbookFactory.create(new ByteArrayInputStream(reply.body)).getSheetAt(0).getRow(0).getCell(0).getCellStyle();
		assertEquals("FFF0F0F0|FF0000FF|true", style.getFillForegroundXSSFColor().getARGBHex() + "|" + style.getFont().getXSSFColor().getARGBHex()
				+ "|" + style.getFont().getBold());
	}

	@Test
	public void xlsRowsPastTheSheetLimitGoOnFurtherSheets() throws Exception {
		StringBuilder data = new StringBuilder("[");
		// Same split as the data-list export: "list" holds the header and 65535 rows, "list_0"
		// holds 65536 rows with no header, and "list_1" starts at n131071.
		for (int i = 0; i < 131100; i++) {
			data.append(i == 0 ? "" : ",").append("\"n").append(i).append("\",\"").append(i).append("\"");
		}
		Workbook book = new HSSFWorkbook(new ByteArrayInputStream(post(sheet(opt("fileName", "big.xls") + opt("sheetName", "list"), HEAD, data + "]")).body));
		assertEquals("list|list_0|list_1", book.getSheetAt(0).getSheetName() + "|" + book.getSheetAt(1).getSheetName() + "|" + book.getSheetAt(2).getSheetName());
		assertEquals("n65535|n131071|n131099", book.getSheetAt(1).getRow(0).getCell(0).getStringCellValue() + "|"
				+ book.getSheetAt(2).getRow(0).getCell(0).getStringCellValue() + "|" + book.getSheetAt(2).getRow(28).getCell(0).getStringCellValue());
	}

	@Test
	public void headerSpansRowNumbersAndMergedCells() throws Exception {
		// With rowNumVisible the numbers take column A, which is merged over both header rows as
		// A1:A2. Name becomes B1:B2 and Info becomes C1:D1. Body merge x=1, y=0, c=1, r=2 lands on
		// column C from sheet row 3, giving C3:C4 over the two 10s.
		String parts = "<w2:header><w2:row><w2:column value=\"Name\" rowSpan=\"2\"/><w2:column value=\"Info\" colSpan=\"2\"/></w2:row>"
				+ "<w2:row><w2:column value=\"Qty\"/><w2:column value=\"Grade\"/></w2:row></w2:header>"
				+ "<w2:gBody><w2:row><w2:column id=\"name\"/><w2:column id=\"qty\"/><w2:column id=\"grade\"/></w2:row></w2:gBody>";
		// body cells (x,y) merged as the client asks, c columns by r rows
		Reply reply = post(sheet(opt("fileName", "h.xls") + opt("rowNumVisible", "true") + opt("mergeCell", "true")
				+ array("mergeCellHeaderInfo", "[]") + array("mergeCellInfo", "[{\"x\":1,\"y\":0,\"c\":1,\"r\":2}]"), parts,
				"[\"Kim\",\"10\",\"A\",\"Lee\",\"10\",\"B\",\"Park\",\"30\",\"C\"]"));
		Sheet sheet = new HSSFWorkbook(new ByteArrayInputStream(reply.body)).getSheetAt(0);
		assertEquals(",Name,Info,Info\n,Name,Qty,Grade\n1,Kim,10,A\n2,Lee,10,B\n3,Park,30,C\n", rows(sheet));
		assertEquals("[A1:A2, B1:B2, C1:D1, C3:C4]", merges(sheet));
	}

	@Test
	public void passwordEncryptsTheWorkbook() throws Exception {
		// pwd is the Base64 of the password's UTF-16 bytes, which Java writes with a leading
		// byte-order mark. The workbook then opens with the plain text "secret".
		String pwd = Base64.getEncoder().encodeToString("secret".getBytes(StandardCharsets.UTF_16));
		Reply reply = post(sheet(opt("fileName", "p.xlsx") + opt("pwd", pwd), HEAD, "[\"Kim\",\"10\"]"));
		assertEquals("Name,Qty\nKim,10\n", rows(WorkbookFactory.create(new ByteArrayInputStream(reply.body), "secret").getSheetAt(0)));
	}

	@Test
	public void emptyXmlValueIsRefused() throws Exception {
		// An empty xmlValue answers the fail XML with code D207 instead of a workbook.
		assertEquals("<ret><result>fail</result><Exception><source>Excel</source><code>D207</code>"
				+ "<message>input xml is null</message></Exception></ret>", post("").text());
		// an empty data array gives the header alone
		assertEquals("Name,Qty\n", rows(WorkbookFactory.create(new ByteArrayInputStream(
				post(sheet(opt("fileName", "e.xlsx"), HEAD, "[]")).body)).getSheetAt(0)));
	}
}
