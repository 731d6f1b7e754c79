/*
 * Builds a native Excel chart on a sheet from the grid's chart settings, using POI's XSSF drawing
 * API and the low-level chart XML beans. makeChart anchors a chart over a block of cells, adds an
 * optional title, and stores cell coordinates in chartInfo. It then dispatches on the chart name
 * to a draw method that adds one chart group whose series point at sheet ranges through formula
 * strings. Afterwards it adds category and value axes whose IDs match the axId pairs written by
 * the line, bar, scatter and area methods, then an optional legend. The draw methods read
 * chartInfo, so they depend on makeChart having set it first.
 */
package renvanix.http.controller.grid.excel.write;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFChart;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAxDataSource;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarDir;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarGrouping;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBoolean;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTCatAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegend;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumDataSource;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumRef;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPlotArea;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTScaling;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSerTx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrRef;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTTitle;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTTx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTValAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STAxPos;
import org.openxmlformats.schemas.drawingml.x2006.chart.STBarDir;
import org.openxmlformats.schemas.drawingml.x2006.chart.STBarGrouping;
import org.openxmlformats.schemas.drawingml.x2006.chart.STGrouping;
import org.openxmlformats.schemas.drawingml.x2006.chart.STLegendPos;
import org.openxmlformats.schemas.drawingml.x2006.chart.STMarkerStyle;
import org.openxmlformats.schemas.drawingml.x2006.chart.STOrientation;
import org.openxmlformats.schemas.drawingml.x2006.chart.STTickLblPos;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextBody;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;

import renvanix.logging.Logger;

/**
 * 그리드의 차트 설정으로 시트에 엑셀 차트를 생성하는 클래스
 */
public class ChartGenerator {

	/**
	 * Cell coordinates for the chart being built. Each makeChart call replaces it, and every draw
	 * method reads it, so those public methods give correct references only after makeChart has
	 * assigned it.
	 */
	ChartInfo chartInfo;

	/********************************[GENERATION]********************************/
	public void makeChart(Sheet workingSheet, GridXmlInfo gridXmlInfo) {
		// Any exception from the steps below is printed and swallowed. A failure part way through
		// leaves the chart with only the parts already added, and the caller receives no error.
		try {
			// Built before any drawing because the draw methods called below take all their row
			// numbers and column letters from it.
			chartInfo = new ChartInfo(gridXmlInfo);
			XSSFDrawing drawing = (XSSFDrawing)workingSheet.createDrawingPatriarch();
			// Uses zero offsets inside the corner cells, so the chart exactly covers the cells
			// from the start column and row to the end column and row.
			XSSFClientAnchor anchor = drawing.createAnchor(0, 0, 0, 0, gridXmlInfo.getChartStartColIndex(), gridXmlInfo.getChartStartRowIndex(), gridXmlInfo.getChartEndColIndex(), gridXmlInfo.getChartEndRowIndex());
			XSSFChart chart = drawing.createChart(anchor);
			CTChart ctChart = chart.getCTChart();
			// The title is written only for a non-empty string, as a rich text body holding one
			// paragraph with one run.
			if(!gridXmlInfo.getChartTitle().equals("")){
				CTTitle title = ctChart.addNewTitle();
				CTTx ctTx = title.addNewTx();
				CTTextBody ctTextbody = ctTx.addNewRich();
				ctTextbody.addNewBodyPr();
				CTTextParagraph ctTextParagraph = ctTextbody.addNewP();
				CTRegularTextRun ctRegularTextRun = ctTextParagraph.addNewR();
				ctRegularTextRun.setT(gridXmlInfo.getChartTitle());
			}
			CTPlotArea ctPlotArea = ctChart.getPlotArea();

			CTCatAx ctCatAx;
			CTScaling ctScaling;
			CTValAx ctValAx;

			// Matching is exact and case sensitive, so a name such as "Line" falls through to the
			// log line and no chart group is added.
			String chartName = gridXmlInfo.getChartName();
			if (chartName.equals("line")) {
				drawLine(workingSheet, gridXmlInfo, ctPlotArea);
			} else if (chartName.equals("bar")) {
				drawBar(workingSheet, gridXmlInfo, ctPlotArea);
			} else if (chartName.equals("scatter")) {
				drawScatter(workingSheet, gridXmlInfo, ctPlotArea);
			} else if (chartName.equals("area")) {
				drawArea(workingSheet, gridXmlInfo, ctPlotArea);
			} else if (chartName.equals("pie")) {
				drawPie(workingSheet, gridXmlInfo, ctPlotArea);
			} else if (chartName.equals("radar")) {
				// drawRadar adds nothing, so a radar request produces only the title and legend,
				// with no plot group.
				drawRadar(workingSheet, gridXmlInfo, ctPlotArea);
			} else {
				Logger.info("[ChartGenerator.makeChart] Not support chart type");
			}
			// Axes are added here, after the chart group. The category axis gets ID 123456 and
			// crosses 123457; the value axis is the reverse. Pie and radar skip this block, while
			// an unrecognized name still receives both axes.
			if (!chartName.equals("pie") && !chartName.equals("radar")) {
				ctCatAx = ctPlotArea.addNewCatAx();
				ctScaling = ctCatAx.addNewScaling();
				ctCatAx.addNewAxId().setVal(123456);
				ctScaling.addNewOrientation().setVal(STOrientation.MIN_MAX);
				ctCatAx.addNewAxPos().setVal(STAxPos.B);
				ctCatAx.addNewCrossAx().setVal(123457);
				// The flag must equal the string "true". Any other value writes no delete or tick
				// label element for this axis.
				if (gridXmlInfo.getCatAxis().equals("true")) {
					ctCatAx.addNewDelete().setVal(false);
					ctCatAx.addNewTickLblPos().setVal(STTickLblPos.NEXT_TO);
				}
				if (gridXmlInfo.getCatGridLines().equals("true")) {
					ctCatAx.addNewMajorGridlines();
				}
				ctValAx = ctPlotArea.addNewValAx();
				ctValAx.addNewAxId().setVal(123457);
				ctScaling = ctValAx.addNewScaling();
				ctScaling.addNewOrientation().setVal(STOrientation.MIN_MAX);
				ctValAx.addNewAxPos().setVal(STAxPos.L);
				ctValAx.addNewCrossAx().setVal(123456);
				if (gridXmlInfo.getSerAxis().equals("true")) {
					ctValAx.addNewDelete().setVal(false);
					ctValAx.addNewTickLblPos().setVal(STTickLblPos.NEXT_TO);
				}
				if (gridXmlInfo.getSerGridLines().equals("true")) {
					ctValAx.addNewMajorGridlines();
				}
				// The Y title goes on the value axis and the X title on the category axis. Each is
				// a rich text paragraph with overlay set to false.
				if (!gridXmlInfo.getYTitle().equals("")) {
					CTTitle ctTitle = ctValAx.addNewTitle();
					ctTitle.addNewLayout();
					ctTitle.addNewOverlay().setVal(false);
					CTTx ctTx = ctTitle.addNewTx();
					CTTextBody ctTextbody = ctTx.addNewRich();
					ctTextbody.addNewBodyPr();
					ctTextbody.addNewLstStyle();
					CTTextParagraph ctTextParagraph = ctTextbody.addNewP();
					ctTextParagraph.addNewPPr().addNewDefRPr();
					ctTextParagraph.addNewR().setT(gridXmlInfo.getYTitle());
					ctTextParagraph.addNewEndParaRPr();
				}
				if (!gridXmlInfo.getXTitle().equals("")) {
					CTTitle ctTitle = ctCatAx.addNewTitle();
					ctTitle.addNewLayout();
					ctTitle.addNewOverlay().setVal(false);
					CTTx ctTx = ctTitle.addNewTx();
					CTTextBody ctTextbody = ctTx.addNewRich();
					ctTextbody.addNewBodyPr();
					ctTextbody.addNewLstStyle();
					CTTextParagraph ctTextParagraph = ctTextbody.addNewP();
					ctTextParagraph.addNewPPr().addNewDefRPr();
					ctTextParagraph.addNewR().setT(gridXmlInfo.getXTitle());
					ctTextParagraph.addNewEndParaRPr();
				}
			}
			// A legend is written only when legend equals "true". A position other than bottom,
			// top, left or right falls back to bottom, the same as "bottom".
			String legend = gridXmlInfo.getLegend();
			String legendPosition = gridXmlInfo.getLegendPosition();
			if (legend.equals("true")) {
				CTLegend ctLegend = ctChart.addNewLegend();
				if (legendPosition.equals("bottom")) {
					ctLegend.addNewLegendPos().setVal(STLegendPos.B);
				} else if (legendPosition.equals("top")) {
					ctLegend.addNewLegendPos().setVal(STLegendPos.T);
				} else if (legendPosition.equals("left")) {
					ctLegend.addNewLegendPos().setVal(STLegendPos.L);
				} else if (legendPosition.equals("right")) {
					ctLegend.addNewLegendPos().setVal(STLegendPos.R);
				} else {
					ctLegend.addNewLegendPos().setVal(STLegendPos.B);
				}
				ctLegend.addNewOverlay().setVal(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/********************************[LINE]********************************/

	public void drawLine(Sheet workingSheet, GridXmlInfo gridXmlInfo, CTPlotArea ctPlotArea) {
		// Adds one line series per sheet row from serStartY to serEndY inclusive. Each series is
		// named by the cell in the series column of its row, uses the shared category range, and
		// takes its values from the data columns of the same row.
		CTLineChart ctLineChart = ctPlotArea.addNewLineChart();
		ctLineChart.addNewGrouping().setVal(STGrouping.STANDARD);
		ctLineChart.addNewVaryColors().setVal(true);

		CTLineSer ctLineSer;
		CTSerTx ctSerTx;
		CTStrRef ctStrRef;
		CTNumDataSource ctNumDataSource;
		CTNumRef ctNumRef;
		// Example: on sheet "Sheet1" with series column A, category range B2:D2 and data columns B
		// to D, row 3 yields name Sheet1!$A$3, categories Sheet1!$B$2:$D$2 and values
		// Sheet1!$B$3:$D$3. When serEndY is below serStartY, no series is added.
		for (int r = chartInfo.getSerStarty(); r <= chartInfo.getSerEndY(); r++) {
			ctLineSer = ctLineChart.addNewSer();
			ctSerTx = ctLineSer.addNewTx();
			ctStrRef = ctSerTx.addNewStrRef();
			// The series index is the row number minus two, so row 2 gives index 0 and row 3 gives
			// index 1.
			ctLineSer.addNewIdx().setVal(r - 2);
			ctStrRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getSerStartXStr() + "$" + r);
			// For chart type "marker" no marker element is written. Any other type sets the marker
			// symbol to none, so only the lines are drawn.
			if(gridXmlInfo.getChartType().equals("marker")){
			} else {
				ctLineSer.addNewMarker().addNewSymbol().setVal(STMarkerStyle.NONE);
			}
			CTAxDataSource cttAxDataSource = ctLineSer.addNewCat();
			ctStrRef = cttAxDataSource.addNewStrRef();
			ctStrRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getCatStartXStr() + "$" + chartInfo.getCatStartY() + ":$" + chartInfo.getCatEndXStr() + "$" + chartInfo.getCatEndY());
			ctNumDataSource = ctLineSer.addNewVal();
			ctNumRef = ctNumDataSource.addNewNumRef();
			ctNumRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getDataStartXStr() + "$" + r + ":$" + chartInfo.getDataEndXStr() + "$" + r);
			// Every series gets the same fixed RGB solid fill in its shape properties.
			ctLineSer.addNewSpPr().addNewSolidFill().addNewSrgbClr().setVal(new byte[] { 0, 0, 0 });
		}

		// These two IDs tie this group to the category and value axes that makeChart adds after
		// this method returns.
		ctLineChart.addNewAxId().setVal(123456);
		ctLineChart.addNewAxId().setVal(123457);
	}

	/********************************[BAR]********************************/

	public void drawBar(Sheet workingSheet, GridXmlInfo gridXmlInfo, CTPlotArea ctPlotArea) {
		try {
			// Bars are vertical columns (COL) with standard grouping, so series stand side by side
			// rather than stacked.
			CTBarChart ctBarChart = ctPlotArea.addNewBarChart();
			ctBarChart.addNewVaryColors().setVal(true);
			CTBarDir ctbd = ctBarChart.addNewBarDir();
			ctbd.setVal(STBarDir.COL);
			CTBarGrouping ctbg = ctBarChart.addNewGrouping();
			ctbg.setVal(STBarGrouping.STANDARD);
			ctBarChart.setGrouping(ctbg);
	
			CTBarSer ctBarSer;
			CTSerTx ctSerTx;
			CTStrRef ctStrRef;
			CTNumDataSource ctNumDataSource;
			CTNumRef ctNumRef;
	
			// Same per-row series layout as drawLine: a name cell, the shared category range and
			// that row's data columns.
			for (int r = chartInfo.getSerStarty(); r <= chartInfo.getSerEndY(); r++) {
				ctBarSer = ctBarChart.addNewSer();
				ctSerTx = ctBarSer.addNewTx();
				ctStrRef = ctSerTx.addNewStrRef();
				ctBarSer.addNewIdx().setVal(r - 2);
				ctStrRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getSerStartXStr() + "$" + r);
				CTAxDataSource cttAxDataSource = ctBarSer.addNewCat();
				ctStrRef = cttAxDataSource.addNewStrRef();
				ctStrRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getCatStartXStr() + "$" + chartInfo.getCatStartY() + ":$" + chartInfo.getCatEndXStr() + "$" + chartInfo.getCatEndY());
				ctNumDataSource = ctBarSer.addNewVal();
				ctNumRef = ctNumDataSource.addNewNumRef();
				ctNumRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getDataStartXStr() + "$" + r + ":$" + chartInfo.getDataEndXStr() + "$" + r);
				// Unlike the line series, the fixed RGB colour is set on the bar outline (ln), not
				// on the bar fill.
				ctBarSer.addNewSpPr().addNewLn().addNewSolidFill().addNewSrgbClr().setVal(new byte[] { 0, 0, 0 });
			}
	
			ctBarChart.addNewAxId().setVal(123456);
			ctBarChart.addNewAxId().setVal(123457);
		 } catch  (Exception e) {
		 }
	}

	/********************************[SCATTER]********************************/

	public void drawScatter(Sheet workingSheet, GridXmlInfo gridXmlInfo, CTPlotArea ctPlotArea) {
		try {
			// Scatter series take the shared category range as X values and each row's data
			// columns as Y values. The X values use a string reference, as the category data does
			// in the other charts.
			CTScatterChart ctScatterChart = ctPlotArea.addNewScatterChart();
	
			CTScatterSer ctBarSer;
			CTSerTx ctSerTx;
			CTStrRef ctStrRef;
			CTNumRef ctNumRef;
			CTAxDataSource cttAxDataSource;
			CTNumDataSource ctNumDataSource;
			// The scatter style element is added with no value set.
			ctScatterChart.addNewScatterStyle();
			CTBoolean ctBoolean = ctScatterChart.addNewVaryColors();
			ctBoolean.setVal(true);
			for (int r = chartInfo.getSerStarty(); r <= chartInfo.getSerEndY(); r++) {
				ctBarSer = ctScatterChart.addNewSer();
				ctSerTx = ctBarSer.addNewTx();
				ctStrRef = ctSerTx.addNewStrRef();
				ctBarSer.addNewIdx().setVal(r - 2);
				ctStrRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getSerStartXStr() + "$" + r);
				cttAxDataSource = ctBarSer.addNewXVal();
				ctStrRef = cttAxDataSource.addNewStrRef();
				ctStrRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getCatStartXStr() + "$" + chartInfo.getCatStartY() + ":$" + chartInfo.getCatEndXStr() + "$" + chartInfo.getCatEndY());
				ctNumDataSource = ctBarSer.addNewYVal();
				ctNumRef = ctNumDataSource.addNewNumRef();
				ctNumRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getDataStartXStr() + "$" + r + ":$" + chartInfo.getDataEndXStr() + "$" + r);
				ctBarSer.addNewSpPr().addNewSolidFill().addNewSrgbClr().setVal(new byte[] { 0, 0, 0 });
			}
			ctScatterChart.addNewAxId().setVal(123456);
			ctScatterChart.addNewAxId().setVal(123457);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/********************************[AREA]********************************/

	public void drawArea(Sheet workingSheet, GridXmlInfo gridXmlInfo, CTPlotArea ctPlotArea) {
		try {
			CTAreaChart ctAreaChart = ctPlotArea.addNewAreaChart();
	
			CTAreaSer ctAreaSer;
			CTSerTx ctSerTx;
			CTStrRef ctStrRef;
			CTAxDataSource cttAxDataSource;
			CTNumDataSource ctNumDataSource;
			CTNumRef ctNumRef;
			CTBoolean ctBoolean = ctAreaChart.addNewVaryColors();
			ctBoolean.setVal(true);
			// Same per-row series as drawLine, but with no shape properties, so the series colours
			// come from varyColors.
			for (int r = chartInfo.getSerStarty(); r <= chartInfo.getSerEndY(); r++) {
				ctAreaSer = ctAreaChart.addNewSer();
				ctSerTx = ctAreaSer.addNewTx();
				ctStrRef = ctSerTx.addNewStrRef();
				ctAreaSer.addNewIdx().setVal(r - 2);
				ctStrRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getSerStartXStr() + "$" + r);
				cttAxDataSource = ctAreaSer.addNewCat();
				ctStrRef = cttAxDataSource.addNewStrRef();
				ctStrRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getCatStartXStr() + "$" + chartInfo.getCatStartY() + ":$" + chartInfo.getCatEndXStr() + "$" + chartInfo.getCatEndY());
				ctNumDataSource = ctAreaSer.addNewVal();
				ctNumRef = ctNumDataSource.addNewNumRef();
				ctNumRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getDataStartXStr() + "$" + r + ":$" + chartInfo.getDataEndXStr() + "$" + r);
			}
			ctAreaChart.addNewAxId().setVal(123456);
			ctAreaChart.addNewAxId().setVal(123457);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/********************************[PIE]********************************/

	/**
	 * PIE 차트는 시리즈를 하나만 가진다. 두개 이상일 경우 처음 한개만 처리함
	 */
	public void drawPie(Sheet workingSheet, GridXmlInfo gridXmlInfo, CTPlotArea ctPlotArea) {
		try {
			// Only the first series row (serStartY) is used; serEndY is ignored, so the pie always
			// has exactly one series, with index 0.
			CTPieChart ctPieChart = ctPlotArea.addNewPieChart();
			CTBoolean ctBoolean = ctPieChart.addNewVaryColors();
			ctBoolean.setVal(true);

			CTPieSer ctPieSer = ctPieChart.addNewSer();
			CTSerTx ctSerTx = ctPieSer.addNewTx();
			CTStrRef ctStrRef = ctSerTx.addNewStrRef();
			// Example: series column A and serStartY 3 give the name reference Sheet1!$A$3 on a
			// sheet named Sheet1.
			ctStrRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getSerStartXStr() + "$" + chartInfo.getSerStarty());
			ctPieSer.addNewIdx().setVal(0);

			CTAxDataSource cttAxDataSource = ctPieSer.addNewCat();
			ctStrRef = cttAxDataSource.addNewStrRef();
			ctStrRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getCatStartXStr() + "$" + chartInfo.getCatStartY() + ":$" + chartInfo.getCatEndXStr() + "$" + chartInfo.getCatEndY());
			CTNumDataSource ctNumDataSource = ctPieSer.addNewVal();
			CTNumRef ctNumRef = ctNumDataSource.addNewNumRef();
			ctNumRef.setF("sheet!$B$2:$D$2");
			// The values are the data columns of the first series row, for example
			// Sheet1!$B$3:$D$3 for row 3. No axId is written, and makeChart adds no axes for pie.
			ctNumRef.setF(workingSheet.getSheetName() + "!$" + chartInfo.getDataStartXStr() + "$" + chartInfo.getSerStarty() + ":$" + chartInfo.getDataEndXStr() + "$" + chartInfo.getSerStarty());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/********************************[RADAR]********************************/

	/**
	 * 레이더 차트는 지원하지 않음
	 */
	public void drawRadar(Sheet workingSheet, GridXmlInfo gridXmlInfo, CTPlotArea ctPlotArea) {
	}


	/********************************[UTILS]********************************/

	public String convertIndexToExcelName(int number) {
		// Treats the input as a 1-based column number and converts it to letters in bijective base
		// 26: 1 gives "A", 26 gives "Z". An input of 0 is special-cased to "A", and a negative
		// input returns an empty string.
		String str = "";
		if (number == 0) {
			str = "A";
		} else {
			// Decrementing before taking the remainder maps each step onto 0..25. For 27, the
			// first pass has 26, so 26 % 26 = 0 gives "A" and number becomes 1. The second pass
			// has 0, which gives "A", so the result is "AA".
			while (number-- > 0) {
				str = (char) ('A' + (number % 26)) + str;
				number /= 26;
			}
		}
		return str;
	}

	/**
	 * Converts the grid's 0-based axis coordinates into 1-based sheet row numbers and column
	 * letters by adding one plus the grid's start column or row index. The draw methods paste
	 * these straight into range formulas.
	 */
	private class ChartInfo {

		int serStartX = 0;
		int serStartY = 0;
		int serEndY = 0;
		String serStartXStr = "";
		int catStartX = 0;
		int catStartY = 0;
		int catEndX = 0;
		int catEndY = 0;
		String catStartXStr = "";
		String catEndXStr = "";
		int dataStartX = 0;
		int dataEndX = 0;
		int dataStartY = 0;
		int dataEndY = 0;
		String dataStartXStr = "";
		String dataEndXStr = "";

		private ChartInfo(GridXmlInfo gridXmlInfo) {
			// Example: startColIndex 2 with serAxisStartX 0 gives serStartX 3, letter "C".
			// startRowIndex 1 with serAxisStartY 1 gives serStartY 3, which is used directly as
			// the row number in formulas.
			serStartX = gridXmlInfo.getSerAxisStartX() + 1 + gridXmlInfo.getStartColIndex();
			serStartY = gridXmlInfo.getSerAxisStartY() + 1 + gridXmlInfo.getStartRowIndex();
			serEndY = gridXmlInfo.getSerAxisEndY() + 1 + gridXmlInfo.getStartRowIndex();
			serStartXStr = convertIndexToExcelName(serStartX);
			// The category range is a rectangle from (catStartX, catStartY) to (catEndX, catEndY),
			// and every series in a chart shares this same range.
			catStartX = gridXmlInfo.getCatAxisStartX() + 1 + gridXmlInfo.getStartColIndex();
			catStartY = gridXmlInfo.getCatAxisStartY() + 1 + gridXmlInfo.getStartRowIndex();
			catEndX = gridXmlInfo.getCatAxisEndX() + 1 + gridXmlInfo.getStartColIndex();
			catEndY = gridXmlInfo.getCatAxisEndY() + 1 + gridXmlInfo.getStartRowIndex();
			catStartXStr = convertIndexToExcelName(catStartX);
			catEndXStr = convertIndexToExcelName(catEndX);
			// Data columns run from dataStartX to dataEndX. The rows come from the series loop,
			// not from dataStartY or dataEndY.
			dataStartX = gridXmlInfo.getDataAxisStartX() + 1 + gridXmlInfo.getStartColIndex();
			dataEndX = gridXmlInfo.getDataAxisEndX() + 1 + gridXmlInfo.getStartColIndex();
			dataStartY = gridXmlInfo.getDataAxisStartY() + 1 + gridXmlInfo.getStartRowIndex();
			dataEndY = gridXmlInfo.getDataAxisEndY() + 1 + gridXmlInfo.getStartRowIndex();
			dataStartXStr = convertIndexToExcelName(dataStartX);
			dataEndXStr = convertIndexToExcelName(dataEndX);
		}

		private int getSerStarty() {
			return serStartY;
		}

		private int getSerEndY() {
			return serEndY;
		}

		private String getSerStartXStr() {
			return serStartXStr;
		}

		private int getCatStartY() {
			return catStartY;
		}

		private int getCatEndY() {
			return catEndY;
		}

		private String getCatStartXStr() {
			return catStartXStr;
		}

		private String getCatEndXStr() {
			return catEndXStr;
		}

		private int getDataStartY() {
			return dataStartY;
		}

		private int getDataEndY() {
			return dataEndY;
		}

		private String getDataStartXStr() {
			return dataStartXStr;
		}

		private String getDataEndXStr() {
			return dataEndXStr;
		}
	}

}
