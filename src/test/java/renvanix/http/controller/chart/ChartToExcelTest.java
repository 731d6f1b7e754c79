package renvanix.http.controller.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFPicture;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * chartToExcel.wq: the SVG of each chart is rasterized by the Batik rasterizer the build installs
 * in RENVANIX_HOME/ext/batik.
 */
public class ChartToExcelTest {

	/**
	 * The SVG goes inside an attribute value, so <, > and " are written as entities. & is left as
	 * it is, so the SVGs given here hold none.
	 */
	static String chart(String id, String svg) {
		return "<map><data hashkey=\"chartId\" value=\"" + id + "\"/><data hashkey=\"svgXML\" value=\""
				+ svg.replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;") + "\"/></map>";
	}

	@Test
	public void chartToExcelPlacesEachChartAsPng() throws Exception {
		String xml = "<vector fileName=\"charts.xlsx\">"
				+ chart("bar", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"100\"><rect x=\"10\" y=\"20\" width=\"30\" height=\"80\" fill=\"red\"/></svg>")
				+ chart("pie", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"120\" height=\"120\"><circle cx=\"60\" cy=\"60\" r=\"50\" fill=\"blue\"/></svg>")
				+ "</vector>";
		// the body is URL-decoded as a whole
		Reply reply = WebAppServer.post("chartToExcel.wq", "application/x-www-form-urlencoded",
				("xmlValue=" + URLEncoder.encode(xml, "UTF-8")).getBytes(StandardCharsets.UTF_8));
		assertEquals(200, reply.status);
		assertTrue(reply.header("Content-Disposition").contains("filename=\"charts.xlsx\""));
		XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(reply.body));
		// Every shape is cast to XSSFPicture, so any shape that is not a picture fails the test
		// with a ClassCastException.
		List<XSSFPicture> pictures = book.getSheetAt(0).createDrawingPatriarch().getShapes().stream()
				.map(s -> (XSSFPicture) s).toList();
		assertEquals(2, pictures.size());
		assertEquals("image/png|image/png", pictures.get(0).getPictureData().getMimeType() + "|" + pictures.get(1).getPictureData().getMimeType());
		// the second chart is placed below the first
		assertTrue(pictures.get(1).getClientAnchor().getRow1() > pictures.get(0).getClientAnchor().getRow2());
		// The PNG keeps the SVG's own size: width 200 for the bar chart and height 120 for the pie
		// chart.
		assertEquals(200, pictures.get(0).getImageDimension().width);
		assertEquals(120, pictures.get(1).getImageDimension().height);
	}

	@Test
	public void aChartWithoutSvgLeavesTheOthersPlaced() throws Exception {
		// A chart with an empty SVG adds no picture, yet the chart after it is still placed.
		String xml = "<vector fileName=\"charts.xlsx\">" + chart("empty", "")
				+ chart("bar", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"100\"><rect x=\"10\" y=\"20\" width=\"30\" height=\"80\" fill=\"red\"/></svg>")
				+ "</vector>";
		Reply reply = WebAppServer.post("chartToExcel.wq", "application/x-www-form-urlencoded",
				("xmlValue=" + URLEncoder.encode(xml, "UTF-8")).getBytes(StandardCharsets.UTF_8));
		XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(reply.body));
		assertEquals(1, book.getSheetAt(0).createDrawingPatriarch().getShapes().size());
	}
}
