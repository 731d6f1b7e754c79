package renvanix.http.controller.grid.excel.read;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The body and footer parts of the gridStyle posted with an Excel upload (w2:gBody, w2:footer).
 */
public class GridInfos {
	private GridPartInfo bodyInfo;
	private GridPartInfo footerInfo;

	public GridInfos(Document gridStyle) {
		NodeList childList = gridStyle.getDocumentElement().getChildNodes();
		for (int i = 0; i < childList.getLength(); i++) {
			Node childNode = childList.item(i);
			// Only direct element children are examined; text and whitespace nodes are skipped.
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				if (childNode.getNodeName().equals("w2:gBody")) {
					// If the element repeats, the last w2:gBody or w2:footer wins.
					bodyInfo = new GridPartInfo((Element) childNode);
				}
				if (childNode.getNodeName().equals("w2:footer")) {
					footerInfo = new GridPartInfo((Element) childNode);
				}
			}
		}
	}

	/**
	 * This is null when the gridStyle has no w2:gBody.
	 */
	public GridPartInfo getBodyInfo() {
		return bodyInfo;
	}

	/**
	 * @return null when the gridStyle has no w2:footer
	 */
	public GridPartInfo getFooterInfo() {
		return footerInfo;
	}
}
