/*
 * Reports one w2:gridView element to an IGridDocumentListener from the constructor. The listener
 * first gets a map of every attribute name to its value, then one GridPartInfo for each header,
 * body or footer child, in document order. The listener calls are the only output, and the object
 * keeps nothing.
 */
package renvanix.http.controller.grid.write;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Walks a w2:gridView element for a document listener: first its attributes, then each
 * w2:header, w2:gBody and w2:footer part in document order.
 */
public class GridInfos {

	public GridInfos(Element gridElem, IGridDocumentListener listener) throws Exception {
		Map<String, String> attributes = new HashMap<String, String>();
		NamedNodeMap attrs = gridElem.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			attributes.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
		}
		listener.initAttributes(attributes);

		NodeList childList = gridElem.getChildNodes();
		for (int i = 0; i < childList.getLength(); i++) {
			Node childNode = childList.item(i);
			// Only element children are tested, so whitespace text and comments between the parts
			// are skipped. A part that appears twice is reported twice, and children with any
			// other name are ignored.
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				if (childNode.getNodeName().equals("w2:header")) {
					listener.initHead(new GridPartInfo((Element) childNode));
				}
				if (childNode.getNodeName().equals("w2:gBody")) {
					listener.initBody(new GridPartInfo((Element) childNode));
				}
				if (childNode.getNodeName().equals("w2:footer")) {
					listener.initFooter(new GridPartInfo((Element) childNode));
				}
			}
		}
	}
}
