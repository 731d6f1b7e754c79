/*
 * Checks that the pivot export routes turn one JSON pivot description into an Excel sheet or into
 * CSV text. payload builds the request body: an options object, the X and Y header trees, optional
 * info cells, and two data blocks after the "<!---PIVOTDATA-->" marker, first the body values and
 * then the grand-total row. post sends the body and asserts status 200. excel reads the first
 * sheet of the returned workbook, and rows and merges flatten that sheet into strings so a whole
 * table can be compared with TABLE. Each test changes only the options, the info cells or a few
 * data values, so every expectation is a variation of TABLE.
 */
package renvanix.http.controller.pivot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * pivotToExcel.wq and pivotToCSV.wq with a pivot of the row fields Region and Product (East has two
 * products, West three), the column field Quarter and totals.
 */
public class PivotExportTest {

	/**
	 * Expected sheet as "|"-joined rows. The first row puts the column field name Quarter in the
	 * third column; the second holds the row field names. That third column is the empty axis
	 * column each product merges into. The last row repeats Grand Total three times because its
	 * label spans colSpan 3. The footer values are column sums of the five body rows, e.g. Q1:
	 * 1+5+1+2+3 = 12, and the total column is the row sum, e.g. East A: 1+2+3+4 = 10.
	 */
	private static final String[] TABLE = {
			"||Quarter|Q1|Q2|Q3|Q4|Total",
			"Region|Product||Q1|Q2|Q3|Q4|Total",
			"East|A||1|2|3|4|10",
			"East|B||5|5|5|5|20",
			"West|C||1|1|1|1|4",
			"West|D||2|2|2|2|8",
			"West|E||3|0|3|0|6",
			"Grand Total|Grand Total|Grand Total|12|10|14|12|48" };

	/**
	 * options is spliced in raw after fileName, so it must be empty or begin with a comma. In
	 * headerY, spanSizeArr [2,3] with indexArr [0,2] puts East over body rows 0-1 and West over
	 * rows 2-4. The first data block holds 25 values, five per body row (four quarters and the row
	 * total); the second holds the five grand totals.
	 */
	private static String payload(String fileName, String options, String infoArr) {
		String axis = "\"axis\":{\"rows\":[\"Region\",\"Product\"],\"cols\":[\"Quarter\"],\"vals\":[\"Sales\"]}";
		return "xmlValue={\"options\":{\"fileName\":\"" + fileName + "\"" + options + "},"
				+ "\"headerX\":{" + axis + ",\"depth\":[{\"spanSizeArr\":[],\"colSpanSizeArr\":[],\"indexArr\":[],"
				+ "\"valueArr\":[\"Q1\",\"Q2\",\"Q3\",\"Q4\"]}],\"total\":{\"colSpan\":1,\"rowSpan\":2,\"label\":[\"Total\"]}},"
				+ "\"headerY\":{" + axis + ",\"depth\":[{\"spanSizeArr\":[2,3],\"colSpanSizeArr\":[1,1],\"indexArr\":[0,2],"
				+ "\"valueArr\":[\"East\",\"West\"]},{\"spanSizeArr\":[],\"colSpanSizeArr\":[],\"indexArr\":[],"
				+ "\"valueArr\":[\"A\",\"B\",\"C\",\"D\",\"E\"]}],\"total\":{\"colSpan\":3,\"rowSpan\":1,\"label\":[\"Grand Total\"]}},"
				+ "\"infoArr\":[" + infoArr + "]}"
				+ "<!---PIVOTDATA-->[\"1\",\"2\",\"3\",\"4\",\"10\",\"5\",\"5\",\"5\",\"5\",\"20\",\"1\",\"1\",\"1\",\"1\",\"4\","
				+ "\"2\",\"2\",\"2\",\"2\",\"8\",\"3\",\"0\",\"3\",\"0\",\"6\"]"
				+ "<!---PIVOTDATA-->[\"12\",\"10\",\"14\",\"12\",\"48\"]";
	}

	/**
	 * Every export is expected to answer 200, so the status is checked here once rather than in
	 * each test.
	 */
	private static Reply post(String route, String payload) throws Exception {
		Reply reply = WebAppServer.post(route, "text/plain;charset=UTF-8", payload.getBytes(StandardCharsets.UTF_8));
		assertEquals(200, reply.status);
		return reply;
	}

	private static Sheet excel(String fileName, String options, String infoArr) throws Exception {
		// An empty printSet object is always placed ahead of the caller's options; only sheet 0 of
		// the workbook is read.
		byte[] file = post("pivotToExcel.wq", payload(fileName, ",\"printSet\":{}" + options, infoArr)).body;
		return WorkbookFactory.create(new ByteArrayInputStream(file)).getSheetAt(0);
	}

	/** Each row of the sheet as "a|b|c", from the given column on. */
	private static List<String> rows(Sheet sheet, int fromCol) {
		DataFormatter f = new DataFormatter();
		List<String> rows = new ArrayList<String>();
		// A row missing from the sheet still adds an empty string, so list indices stay equal to
		// sheet row numbers.
		for (int r = 0; r <= sheet.getLastRowNum(); r++) {
			Row row = sheet.getRow(r);
			StringBuilder sb = new StringBuilder();
			// getLastCellNum is one past the last cell, so cells never created after it are not
			// listed; a missing cell in the middle gives an empty field. DataFormatter returns the
			// text as displayed, so a number under "#,##0" is compared as shown.
			for (int c = fromCol; row != null && c < row.getLastCellNum(); c++) {
				sb.append(c == fromCol ? "" : "|").append(row.getCell(c) == null ? "" : f.formatCellValue(row.getCell(c)));
			}
			rows.add(sb.toString());
		}
		return rows;
	}

	private static List<String> merges(Sheet sheet) {
		List<String> merges = new ArrayList<String>();
		for (CellRangeAddress range : sheet.getMergedRegions()) {
			// formatAsString gives A1-style ranges such as "A3:A4". Tests use contains because the
			// order of merged regions is the sheet's own.
			merges.add(range.formatAsString());
		}
		return merges;
	}

	private static List<String> csv(String options) throws Exception {
		// The reply is split on "\n" only; the file name is fixed and no info cells are sent.
		return Arrays.asList(post("pivotToCSV.wq", payload("sales.csv", options, "")).text().split("\n"));
	}

	@Test
	public void pivotToExcelWritesHeadersValuesAndTotals() throws Exception {
		Reply reply = post("pivotToExcel.wq", payload("sales.xlsx", ",\"printSet\":{}", ""));
		// The file name given in the options comes back in the download header.
		assertTrue(reply.header("Content-Disposition").contains("sales.xlsx"));
		Sheet sheet = WorkbookFactory.create(new ByteArrayInputStream(reply.body)).getSheetAt(0);
		assertEquals(Arrays.asList(TABLE), rows(sheet, 0));
	}

	@Test
	public void pivotToCSVWritesHeadersValuesAndTotals() throws Exception {
		// CSV writes headers and totals only when asked for. Each cell is quoted and comma-joined,
		// so TABLE row "East|A||1" becomes "\"East\",\"A\",\"\",\"1\"".
		List<String> lines = csv(",\"useHeaderX\":\"true\",\"useHeaderY\":\"true\",\"useTotal\":\"true\"");
		assertEquals(TABLE.length, lines.size());
		for (int i = 0; i < TABLE.length; i++) {
			assertEquals("\"" + TABLE[i].replace("|", "\",\"") + "\"", lines.get(i));
		}
	}

	@Test
	public void aDashPlaceholderUnderANumberFormatStaysTextAndTheRowsAfterItAreWritten() throws Exception {
		// Only the first body value and the first grand total become "-" while bodyFormat and
		// sumFormat are numeric. The sheet must keep "-" as text in D3 and D8 and still write
		// every later row unchanged.
		String payload = payload("s.xlsx", ",\"printSet\":{},\"bodyFormat\":\"#,##0\",\"sumFormat\":\"#,##0\"", "")
				.replace("<!---PIVOTDATA-->[\"1\",", "<!---PIVOTDATA-->[\"-\",").replace("[\"12\",", "[\"-\",");
		Sheet sheet = WorkbookFactory.create(new ByteArrayInputStream(post("pivotToExcel.wq", payload).body)).getSheetAt(0);
		List<String> expected = new ArrayList<String>(Arrays.asList(TABLE));
		expected.set(2, "East|A||-|2|3|4|10");
		expected.set(7, "Grand Total|Grand Total|Grand Total|-|10|14|12|48");
		assertEquals(expected, rows(sheet, 0));
	}

	@Test
	public void excelMergesRowGroupsHeaderLevelsAndTotalsInXlsAndXlsx() throws Exception {
		// The two runs differ only in the file name's extension, and the same merged ranges are
		// expected from both.
		for (String name : new String[] { "sales.xls", "sales.xlsx" }) {
			List<String> merges = merges(excel(name, "", ""));
			// corner, each quarter and the total down both header rows
			assertTrue(merges.containsAll(Arrays.asList("A1:B1", "D1:D2", "G1:G2", "H1:H2")));
			// East spans two rows, West three; each product spans Product and the empty axis column
			assertTrue(merges.containsAll(Arrays.asList("A3:A4", "A5:A7", "B3:C3", "B7:C7")));
			// the grand total label spans its colSpan
			assertTrue(merges.contains("A8:C8"));
		}
	}

	@Test
	public void totalsFollowUseTotalAndGrandTotalDisplayType() throws Exception {
		// useTotal false drops both the total column and the footer row, leaving 2 header rows and
		// 5 body rows that end at Q4.
		List<String> none = rows(excel("s.xlsx", ",\"useTotal\":\"false\"", ""), 0);
		assertEquals(7, none.size());
		assertEquals("West|E||3|0|3|0", none.get(6));
		// horizontal: the footer row without the total column
		List<String> horizontal = rows(excel("s.xlsx", ",\"grandTotalDisplayType\":\"horizontal\"", ""), 0);
		assertEquals("East|A||1|2|3|4", horizontal.get(2));
		assertEquals("Grand Total|Grand Total|Grand Total|12|10|14|12", horizontal.get(7));
		// vertical: the total column without the footer row
		List<String> vertical = rows(excel("s.xlsx", ",\"grandTotalDisplayType\":\"vertical\"", ""), 0);
		assertEquals(7, vertical.size());
		assertEquals(TABLE[6], vertical.get(6));

		// CSV follows the same rule: its second line is the row-field header without Total.
		List<String> csvNone = csv(",\"useHeaderX\":\"true\",\"useHeaderY\":\"true\",\"useTotal\":\"false\"");
		assertEquals(7, csvNone.size());
		assertEquals("\"Region\",\"Product\",\"\",\"Q1\",\"Q2\",\"Q3\",\"Q4\"", csvNone.get(1));
		List<String> csvHorizontal = csv(",\"useHeaderX\":\"true\",\"useHeaderY\":\"true\",\"useTotal\":\"true\","
				+ "\"grandTotalDisplayType\":\"horizontal\"");
		assertEquals("\"Grand Total\",\"Grand Total\",\"Grand Total\",\"12\",\"10\",\"14\",\"12\"", csvHorizontal.get(7));
	}

	@Test
	public void headersFollowUseHeaderXAndUseHeaderY() throws Exception {
		// Without the Y header the axis columns are left out and the values start at the start column.
		List<String> noY = rows(excel("s.xlsx", ",\"useHeaderY\":\"false\"", ""), 0);
		assertEquals("Q1|Q2|Q3|Q4|Total", noY.get(0));
		assertEquals("1|2|3|4|10", noY.get(2));
		assertEquals("12|10|14|12|48", noY.get(7));
		// CSV options default to no headers and no totals.
		assertEquals(Arrays.asList("\"1\",\"2\",\"3\",\"4\"", "\"5\",\"5\",\"5\",\"5\""), csv("").subList(0, 2));
	}

	@Test
	public void startRowAndColumnShiftTheTableWhileInfoCellsStayPut() throws Exception {
		// startRowIndex 2 and startColumnIndex 1 move the table to row 3, column B. The info cell
		// keeps its own rowIndex 0 and colIndex 1, so it sits at B1 merged over B1:D1, and its
		// merged neighbours give the two empty fields. Reading from column B lets TABLE match rows
		// 2 to 9 unchanged; the East merge moves from A3:A4 to B5:B6 and the grand-total label
		// from A8:C8 to B10:D10.
		Sheet sheet = excel("s.xlsx", ",\"startRowIndex\":\"2\",\"startColumnIndex\":\"1\"",
				"{\"rowIndex\":0,\"colIndex\":1,\"colSpan\":3,\"text\":\"Sales report\"}");
		List<String> rows = rows(sheet, 1);
		assertEquals("Sales report||", rows.get(0));
		assertEquals(Arrays.asList(TABLE), rows.subList(2, 10));
		assertTrue(merges(sheet).containsAll(Arrays.asList("B1:D1", "B5:B6", "B10:D10")));
	}

	@Test
	public void csvUsesTheDelimOptionToSplitTheDataAndToWrite() throws Exception {
		String payload = payload("s.csv", ",\"delim\":\";\",\"useHeaderY\":\"true\"", "");
		// Only the text from the first data marker on is rewritten, so the values are split by ";"
		// while the JSON before it keeps its commas.
		int data = payload.indexOf("<!---PIVOTDATA-->");
		payload = payload.substring(0, data) + payload.substring(data).replace("\",\"", "\";\"");
		List<String> lines = Arrays.asList(post("pivotToCSV.wq", payload).text().split("\n"));
		// With only the Y header and no totals, each line is a body row with the empty axis column
		// and four quarters, joined by the same ";" delimiter.
		assertEquals("\"East\";\"A\";\"\";\"1\";\"2\";\"3\";\"4\"", lines.get(0));
		assertEquals(5, lines.size());
	}
}
