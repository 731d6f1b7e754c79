package renvanix.xml;

import java.io.ByteArrayInputStream;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import renvanix.xml.util.XmlUtil;

/**
 * A parsed XML document queried by XPath; one instance may serve many threads.
 */
public class XMLDocument {

	private Document document;

	public XMLDocument(Document document) {
		this.document = document;
	}

	public XMLDocument(String xml, String encoding) throws Exception {
		InputSource source = new InputSource(new ByteArrayInputStream(xml.getBytes(encoding)));
		source.setEncoding(encoding);
		this.document = XmlUtil.parse(source);
	}

	public Document getDocument() {
		return document;
	}

	/**
	 * Evaluates the XPath with the document node as context: a String for STRING, a Node for NODE.
	 */
	public Object select(String xpath, QName type) throws Exception {
		if (document == null) {
			return null;
		}
		XPath path = XPathFactory.newInstance().newXPath();
		synchronized (document) {
			return path.evaluate(xpath, document, type);
		}
	}
}
