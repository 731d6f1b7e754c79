/*
 * Reads xlsx files directly with PivotExcelToGridSAX and PivotExcelToGridPOI and compares their
 * output. Each test writes a workbook into a DiskFileItem, then read wraps the parameters for
 * PivotUploadInfo and returns the comma-separated quoted values the chosen reader appended to its
 * buffer, without the array brackets the routes add.
 */
package renvanix.http.controller.pivot.excel.read;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.fileupload2.core.DiskFileItem;
import org.apache.commons.fileupload2.core.DiskFileItemFactory;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.http.controller.pivot.PivotImportTest;
import renvanix.http.controller.pivot.info.PivotUploadInfo;

/**
 * The SAX reader (//excel/upload/loadingMode/@value="SAX") gives the same array as the POI reader.
 */
public class PivotExcelToGridSAXTest {

	/**
	 * Each value becomes a one-element array, the shape of request parameters; a repeated name
	 * keeps its last value.
	 */
	private static String read(boolean sax, DiskFileItem file, String... pairs) throws Exception {
		Map<String, String[]> params = new HashMap<String, String[]>();
		for (int i = 0; i < pairs.length; i += 2) params.put(pairs[i], new String[] { pairs[i + 1] });
		StringBuffer buffer = new StringBuffer();
		if (sax) new PivotExcelToGridSAX().readDocument(buffer, file, new PivotUploadInfo(params));
		else new PivotExcelToGridPOI().readDocument(buffer, file, new PivotUploadInfo(params));
		return buffer.toString();
	}

	@Test
	public void saxReadsTheRowsFromStartRowLikePoi() throws Exception {
		WebAppServer.url(""); // loads the configuration the readers consult
		DiskFileItem file = DiskFileItemFactory.builder().get().fileItemBuilder().setFieldName("file")
				.setFileName("sales.xlsx").get();
		// Closing the stream first leaves the whole workbook in the item for both readers.
		try (OutputStream out = file.getOutputStream()) {
			out.write(PivotImportTest.workbook(new XSSFWorkbook()));
		}
		// columnNum 4 exceeds the 3 cells of each data row, so each of the 4 rows gains one empty
		// value.
		String expected = "\"East\",\"A\",\"10\",\"\",\"East\",\"B\",\"5.5\",\"\",\"West\",\"C\",\"7\",\"\",\"West\",\"D\",\"1\",\"\"";
		assertEquals(expected, read(true, file, "columnNum", "4", "startRow", "1", "skip_space", "true"));
		assertEquals(expected, read(false, file, "columnNum", "4", "startRow", "1", "skip_space", "true"));
		// startCol 1 and endCol 3 read columns 1 and 2, Product and Sales, so columnNum 2 needs no
		// padding.
		assertEquals("\"A\",\"10\",\"B\",\"5.5\",\"C\",\"7\",\"D\",\"1\"",
				read(true, file, "columnNum", "2", "startRow", "1", "startCol", "1", "endCol", "3"));
	}

	@Test
	public void saxPadsAShortRowAndEscapesQuotesAndBackslashes() throws Exception {
		WebAppServer.url("");
		XSSFWorkbook wb = new XSSFWorkbook();
		Row row = wb.createSheet("data").createRow(0);
		row.createCell(0).setCellValue("O'Brien \"Bob\"");
		row.createCell(1).setCellValue("C:\\dir");
		wb.getSheet("data").createRow(1).createCell(0).setCellValue("short");
		DiskFileItem file = DiskFileItemFactory.builder().get().fileItemBuilder().setFieldName("file")
				.setFileName("names.xlsx").get();
		try (OutputStream out = file.getOutputStream()) {
			wb.write(out);
		}
		// Quotes and backslashes gain a backslash while the apostrophe stays as it is, and the
		// one-cell second row is padded with an empty value to columnNum 2.
		assertEquals("\"O'Brien \\\"Bob\\\"\",\"C:\\\\dir\",\"short\",\"\"", read(true, file, "columnNum", "2", "startRow", "0"));
	}

	@Test
	public void saxReadsTheSheetNoInWorkbookOrderLikePoi() throws Exception {
		WebAppServer.url("");
		XSSFWorkbook wb = new XSSFWorkbook();
		wb.createSheet("last").createRow(0).createCell(0).setCellValue("last");
		wb.createSheet("first").createRow(0).createCell(0).setCellValue("first");
		wb.createSheet("second").createRow(0).createCell(0).setCellValue("second");
		wb.setSheetOrder("last", 2); // the workbook order is now first, second, last
		DiskFileItem file = DiskFileItemFactory.builder().get().fileItemBuilder().setFieldName("file")
				.setFileName("sheets.xlsx").get();
		try (OutputStream out = file.getOutputStream()) {
			wb.write(out);
		}
		// sheetNo counts from 0 in workbook order, not in the order the sheets were created: 1
		// selects second, 2 selects last, and with no sheetNo the first sheet is read.
		assertEquals("\"second\"", read(false, file, "columnNum", "1", "startRow", "0", "sheetNo", "1"));
		assertEquals("\"second\"", read(true, file, "columnNum", "1", "startRow", "0", "sheetNo", "1"));
		assertEquals("\"last\"", read(true, file, "columnNum", "1", "startRow", "0", "sheetNo", "2"));
		assertEquals("\"first\"", read(true, file, "columnNum", "1", "startRow", "0"));
	}
}
