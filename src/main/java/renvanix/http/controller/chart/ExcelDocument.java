package renvanix.http.controller.chart;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.Picture;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * The workbook of a chart export: the chart images one below the other on one sheet, each at its
 * own size.
 */
public class ExcelDocument {
	private Workbook workbook;

	/**
	 * "xls" gives an xls workbook, any other extension an xlsx one.
	 */
	public ExcelDocument(String ext) {
		if ("xls".equalsIgnoreCase(ext)) {
			workbook = new HSSFWorkbook();
		} else {
			workbook = new XSSFWorkbook();
		}
	}

	/**
	 * Places the PNG of each chart that has one; a chart without an image is left out.
	 */
	public void makeExcel(ArrayList<ChartInfo> chartInfos) throws Exception {
		Sheet sheet = workbook.createSheet("chart");
		Drawing<?> drawing = sheet.createDrawingPatriarch();
		int rowIndex = 0;
		for (ChartInfo ci : chartInfos) {
			if (ci.getImageFileName() == null) {
				continue;
			}
			byte[] image = Files.readAllBytes(new File(ci.getImageFileName()).toPath());
			int pictureIdx = workbook.addPicture(image, Workbook.PICTURE_TYPE_PNG);
			ClientAnchor anchor = workbook.getCreationHelper().createClientAnchor();
			anchor.setCol1(0);
			anchor.setRow1(rowIndex);
			Picture picture = drawing.createPicture(anchor, pictureIdx);
			picture.resize();
			// one empty row between two charts
			rowIndex = picture.getClientAnchor().getRow2() + 2;
		}
	}

	public void write(OutputStream os) throws IOException {
		workbook.write(os);
	}
}
