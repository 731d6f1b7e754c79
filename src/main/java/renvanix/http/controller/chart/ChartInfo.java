package renvanix.http.controller.chart;

import java.util.Hashtable;

/**
 * One chart of a chartToExcel request: its id and SVG text as posted (hash keys "chartId" and
 * "svgXML"), and the SVG and PNG files made from it on the server.
 */
public class ChartInfo {
	private String chartId;
	private String svgXMLString;
	private String svgFileName;
	private String imageFileName;

	/**
	 * A missing key becomes "", so getChartId and getSvgXMLString never return null.
	 */
	public ChartInfo(Hashtable chartHash) {
		chartId = getString(chartHash, "chartId");
		svgXMLString = getString(chartHash, "svgXML");
	}

	private String getString(Hashtable hash, String key) {
		Object value = hash.get(key);
		return value == null ? "" : value.toString();
	}

	public String getChartId() {
		return chartId;
	}

	public String getSvgXMLString() {
		return svgXMLString;
	}

	/**
	 * Stays null until it is set. ExcelDocument skips a chart whose image file name is null.
	 */
	public String getSvgFileName() {
		return svgFileName;
	}

	public void setSvgFileName(String svgFileName) {
		this.svgFileName = svgFileName;
	}

	public String getImageFileName() {
		return imageFileName;
	}

	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}
}
