package renvanix.http.controller.grid;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import renvanix.WebAppServer.Reply;

/**
 * Writes the files the import tests upload, and reads the array out of the answer.
 */
public class ImportFiles {

	/** Header row, then a text, a date and a number column. */
	public static final Object[][] PEOPLE = { { "Name", "Birth", "Amount" },
			{ "Kim", date(2024, 1, 15), 1234.5 }, { "Lee", date(2023, 12, 31), 42d }, { "Park", date(2020, 2, 29), 0.125 } };

	/**
	 * The data rows of PEOPLE as the server answers them: dates as yyyy-MM-dd, 42d as "42", and
	 * 1234.5 and 0.125 unchanged.
	 */
	public static final String PEOPLE_VALUES = "\"Kim\",\"2024-01-15\",\"1234.5\",\"Lee\",\"2023-12-31\",\"42\",\"Park\",\"2020-02-29\",\"0.125\"";

	public static Date date(int y, int m, int d) {
		// Calendar months start at 0, hence m - 1. date(2024, 1, 15) is 15 January 2024 at local
		// midnight.
		return new GregorianCalendar(y, m - 1, d).getTime();
	}

	/**
	 * One sheet per rows array, named S1, S2...; a null value leaves the cell out.
	 */
	public static byte[] workbook(boolean xlsx, Object[][]... sheets) throws Exception {
		Workbook wb = xlsx ? new XSSFWorkbook() : new HSSFWorkbook();
		// One style is shared by every date cell. Its yyyy-mm-dd format matches the date text
		// expected back in PEOPLE_VALUES.
		CellStyle dateStyle = wb.createCellStyle();
		dateStyle.setDataFormat(wb.getCreationHelper().createDataFormat().getFormat("yyyy-mm-dd"));
		for (int s = 0; s < sheets.length; s++) {
			Sheet sheet = wb.createSheet("S" + (s + 1));
			for (int i = 0; i < sheets[s].length; i++) {
				// A null row is never created, which leaves a gap the readers see as an empty row.
				if (sheets[s][i] == null) {
					continue;
				}
				Row row = sheet.createRow(i);
				for (int j = 0; j < sheets[s][i].length; j++) {
					Object v = sheets[s][i][j];
					if (v == null) {
						continue;
					}
					Cell cell = row.createCell(j);
					if (v instanceof Date) {
						cell.setCellValue((Date) v);
						cell.setCellStyle(dateStyle);
					} else if (v instanceof Double) {
						cell.setCellValue((Double) v);
					} else if (v instanceof Boolean) {
						cell.setCellValue((Boolean) v);
					} else {
						// Any other value must be a String. An Integer here throws
						// ClassCastException, so numbers are passed as Double (42d).
						cell.setCellValue((String) v);
					}
				}
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		wb.close();
		return out.toByteArray();
	}

	public static byte[] text(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	/** Field names and values, in order. */
	public static Map<String, String> fields(String... nameValues) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		// The names and values must come in pairs: an odd count throws
		// ArrayIndexOutOfBoundsException. A repeated name keeps its first position but takes the
		// last value.
		for (int i = 0; i < nameValues.length; i += 2) {
			map.put(nameValues[i], nameValues[i + 1]);
		}
		return map;
	}

	/** What the answer hands to the callback inside {@code <array><![CDATA[[...]]]></array>}. */
	public static String array(Reply reply) {
		String text = reply.text();
		int start = text.indexOf("<![CDATA[[");
		// lastIndexOf is used so that a "]]]" inside the values cannot cut the array short.
		int end = text.lastIndexOf("]]]></array>");
		if (start < 0 || end < 0) {
			throw new AssertionError("no array in: " + text);
		}
		// 10 is the length of "<![CDATA[[", so the result leaves out the array's outer brackets.
		return text.substring(start + 10, end);
	}
}
