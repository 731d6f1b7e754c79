/*
 * Turns an XML string describing one or more grids into a single spreadsheet document. doExcel
 * parses the string. A root named "vector" becomes a list of per-grid hashtables, each built into
 * its own DataListXmlInfo and written in turn; otherwise the whole document describes one grid.
 * Every grid passes through startExcelMaking, which reuses one DataListDocument created on the
 * first call. When a grid's multipleSheet is "false", running row totals place it below the
 * earlier grids.
 */
package renvanix.http.controller.datalist.excel.write;

import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import renvanix.util.XMLUtil;

public class DataListGenerator {
	private DataListXmlInfo dataListXmlInfo = null;
	private DataListDocument excelDoc = null;
	private String extension = "xlsx";

	private int startPos = 0;
	/**
	 * Rows already consumed by earlier grids on the shared sheet, counting each grid's start-row
	 * gap.
	 */
	private int totalRowCount = 0;
	private int preTotalRowCount = 0;

	/**
	 * Set from the first grid in vector mode only; for a single-grid document it stays "".
	 */
	private String sheetName = "";

	public DataListGenerator(String xmlValue) throws Exception {
		doExcel(xmlValue);
	}

	/**
	 * isTry is not read, so this behaves the same as the one-argument constructor.
	 */
	public DataListGenerator(String xmlValue, boolean isTry) throws Exception {
		doExcel(xmlValue);
	}

	public void doExcel(String xmlValue) {
		Document doc = XMLUtil.getDocument(xmlValue);
		Node node = doc.getDocumentElement();
		if ("vector".equals(node.getNodeName())) {
			Vector vt = XMLUtil.toVector(doc);
			this.doMultiSheetExcel(vt);
		} else {
			this.initDataListXmlInfo(doc, 0);
			this.startExcelMaking();
		}

	}

	private void doMultiSheetExcel(Vector gridInfoVt) {
		int xmlInx = 0;
		// Grids are taken from the front, which empties the vector passed in, and each gets the
		// next sheet index.
		while (!gridInfoVt.isEmpty()) {
			Hashtable gridInfoHash = (Hashtable) gridInfoVt.remove(0);
			this.initDataListXmlInfo(gridInfoHash, xmlInx++);
			if (xmlInx == 1) {
				sheetName = dataListXmlInfo.getSheetName();
			}
			this.startExcelMaking();
		}
	}

	private void initDataListXmlInfo(Document xmlDocument, int sheetIndex) {
		this.dataListXmlInfo = new DataListXmlInfo(xmlDocument, sheetIndex);
	}

	private void initDataListXmlInfo(Hashtable gridInfoHash, int sheetIndex) {
		this.dataListXmlInfo = new DataListXmlInfo(gridInfoHash, sheetIndex);
	}

	public DataListXmlInfo getDataListXmlInfo() {
		return this.dataListXmlInfo;
	}

	private void initExcelDocument(String fileName) {
		// Only the first grid's file name decides the format. The extension is the text after the
		// last dot; a name with no dot gives lastIndexOf -1, so the whole name is used.
		if (excelDoc == null) {
			extension = fileName.substring(fileName.lastIndexOf(".") + 1);
			excelDoc = new DataListDocument(extension);
		}
	}

	private void startExcelMaking() {
		dataListXmlInfo.removeColumns();
		initExcelDocument(dataListXmlInfo.getFileName());
		excelDoc.initExcelInfo(dataListXmlInfo);
		if (dataListXmlInfo.getMultipleSheet().equals("false")) {
			excelDoc.setTotalRowCount(preTotalRowCount);
			// For example, a first grid with startRowIndex 2 whose document reports 10 rows leaves
			// totalRowCount at 12. A second grid with startRowIndex 1 then starts at row 13.
			startPos = totalRowCount + dataListXmlInfo.getStartRowIndex();
			excelDoc.setStartRowIndex(startPos);
			excelDoc.setSheetName(sheetName);
		} else {
			excelDoc.setTotalRowCount(0);
		}
		excelDoc.makeExcel();
		excelDoc.hideColumns(dataListXmlInfo.getFoldColumns());

		if (dataListXmlInfo.getMultipleSheet().equals("false")) {
			totalRowCount = totalRowCount + excelDoc.getTotalRowCount() + dataListXmlInfo.getStartRowIndex();
			preTotalRowCount = totalRowCount;
		}

	}

	public void writeTo(OutputStream os) {
		excelDoc.write(os);
	}

	public void dispose() {
		excelDoc.dispose();
	}

	public String getExtension() {
		return this.extension;
	}

}
