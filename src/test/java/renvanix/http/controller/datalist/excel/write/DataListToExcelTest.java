package renvanix.http.controller.datalist.excel.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

public class DataListToExcelTest {

	@Test
	public void dataListToExcelAnswersTheColumnsAndRows() throws Exception {
		// The body is sent without URL encoding, so the XML must hold no &, + or %.
		String body = "xmlValue=<map><data hashkey=\"fileName\" value=\"list.xlsx\"/><data hashkey=\"style\">"
				+ "<w2:dataList xmlns:w2=\"urn:w2\" id=\"dlt\"><w2:columnInfo><w2:column id=\"name\" name=\"Name\"/>"
				+ "<w2:column id=\"qty\" name=\"Qty\" dataType=\"number\"/></w2:columnInfo></w2:dataList></data>"
				+ "<data hashkey=\"data\"><array><![CDATA[[\"Kim\",\"10\",\"Lee\",\"20\",\"Park\",\"30\"]]]></array></data></map>";
		Reply reply = WebAppServer.post("dataListToExcel.wq", "application/x-www-form-urlencoded", body.getBytes(StandardCharsets.UTF_8));
		assertEquals(200, reply.status);
		assertTrue(reply.header("Content-Disposition").contains("filename=\"list.xlsx\""));
		Sheet sheet = new XSSFWorkbook(new ByteArrayInputStream(reply.body)).getSheetAt(0);
		DataFormatter f = new DataFormatter();
		// The last row index is 3: the header in row 0, then the three data rows.
		assertEquals(3, sheet.getLastRowNum());
		assertEquals("Name|Qty|Lee|20", f.formatCellValue(sheet.getRow(0).getCell(0)) + "|" + f.formatCellValue(sheet.getRow(0).getCell(1))
				+ "|" + f.formatCellValue(sheet.getRow(2).getCell(0)) + "|" + f.formatCellValue(sheet.getRow(2).getCell(1)));
		// Qty is declared with dataType number, so it is written as a numeric cell and not as
		// text.
		assertEquals(30.0, sheet.getRow(3).getCell(1).getNumericCellValue(), 0);
	}

	@Test
	public void xlsRowsPastTheSheetLimitGoOnFurtherSheets() throws Exception {
		StringBuilder data = new StringBuilder("[");
		// Worked numbers: "list" holds the header and n0..n65534, "list_0" holds the 65536 rows
		// n65535..n131070 with no header, and "list_1" starts at n131071 and ends at n131099 in
		// row 28.
		for (int i = 0; i < 131100; i++) {
			data.append(i == 0 ? "" : ",").append("\"n").append(i).append("\",\"").append(i).append("\"");
		}
		String body = "xmlValue=<map><data hashkey=\"fileName\" value=\"big.xls\"/><data hashkey=\"sheetName\" value=\"list\"/><data hashkey=\"style\">"
				+ "<w2:dataList xmlns:w2=\"urn:w2\" id=\"dlt\"><w2:columnInfo><w2:column id=\"name\" name=\"Name\"/>"
				+ "<w2:column id=\"qty\" name=\"Qty\" dataType=\"number\"/></w2:columnInfo></w2:dataList></data>"
				+ "<data hashkey=\"data\"><array><![CDATA[" + data + "]]]></array></data></map>";
		Reply reply = WebAppServer.post("dataListToExcel.wq", "application/x-www-form-urlencoded", body.getBytes(StandardCharsets.UTF_8));
		// A fileName ending in .xls gives the binary format, which has a 65536-row sheet limit.
		Workbook book = new HSSFWorkbook(new ByteArrayInputStream(reply.body));
		assertEquals("list|list_0|list_1", book.getSheetAt(0).getSheetName() + "|" + book.getSheetAt(1).getSheetName() + "|" + book.getSheetAt(2).getSheetName());
		assertEquals("n65535|n131071|n131099", book.getSheetAt(1).getRow(0).getCell(0).getStringCellValue() + "|"
				+ book.getSheetAt(2).getRow(0).getCell(0).getStringCellValue() + "|" + book.getSheetAt(2).getRow(28).getCell(0).getStringCellValue());
	}
}
