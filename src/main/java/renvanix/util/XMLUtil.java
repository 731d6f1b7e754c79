/*
 * Helpers for the client's XML. They encode through XmlUtil, decode named and numeric entities,
 * parse strings or files into DOM Documents, and look up root attributes and element text. They
 * also convert the hashkey/value format into Hashtable and Vector, and serialize without an XML
 * declaration. Conversion is recursive: toHashtable and toVector call toValue on each child, which
 * descends again into vector or map children. Parse and transform failures are rethrown as
 * unchecked exceptions.
 */
package renvanix.util;

import java.io.File;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import renvanix.xml.util.XmlUtil;

/**
 * The client's typed XML: a map is an element whose children are
 * {@code <data hashkey="K" value="v"/>} (a string) or {@code <data hashkey="K">child</data>},
 * where a child {@code <vector>} is a Vector, a child {@code <map>} a Hashtable and any other
 * element a Document of its own; a vector's children are values of the same kinds.
 */
public class XMLUtil {

	/**
	 * This matches decimal references such as "&#65;" and hex ones such as "&#x41;". Group 1 is
	 * the optional "x" and group 2 the digits.
	 */
	private static final Pattern NUMERIC_ENTITY = Pattern.compile("&#(x?)([0-9a-fA-F]+);");

	public static String XMLEncoder(String text) {
		return XmlUtil.XMLEncoder(text);
	}

	public static String XMLDecoder(String text) {
		if (text == null) {
			return null;
		}
		// "&amp;" is replaced last, so "&amp;lt;" decodes once to "&lt;" and not on to "<".
		return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
				.replace("&#39;", "'").replace("&apos;", "'").replace("&amp;", "&");
	}

	/**
	 * XMLDecoder that also turns numeric character references into their characters.
	 */
	public static String XMLDecoderExt(String text) {
		if (text == null) {
			return null;
		}
		Matcher m = NUMERIC_ENTITY.matcher(text);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			// Group 1 picks the radix: "&#65;" parses 65 in base 10 and "&#x41;" parses 0x41 in
			// base 16, both giving "A". toChars makes a surrogate pair for code points above
			// U+FFFF.
			int code = Integer.parseInt(m.group(2), m.group(1).isEmpty() ? 10 : 16);
			// quoteReplacement keeps a decoded "$" or "\" from being read as a group reference by
			// appendReplacement.
			m.appendReplacement(sb, Matcher.quoteReplacement(new String(Character.toChars(code))));
		}
		m.appendTail(sb);
		return XMLDecoder(sb.toString());
	}

	public static Document getDocument(String xml) {
		try {
			return XmlUtil.toDocument(xml);
		} catch (Exception e) {
			// Parse failures become IllegalArgumentException with the parser's message, so callers
			// need no checked handling.
			throw new IllegalArgumentException("Invalid XML: " + e.getMessage(), e);
		}
	}

	public static Document getFileDocument(String path) {
		try {
			// The file is passed as a file URI system id, and the parser opens it itself.
			return XmlUtil.parse(new InputSource(new File(path).toURI().toString()));
		} catch (Exception e) {
			throw new IllegalArgumentException("Invalid XML file: " + path, e);
		}
	}

	/**
	 * An attribute of the document element, "" when absent.
	 */
	public static String getAttribute(Document doc, String name) {
		if (doc == null || doc.getDocumentElement() == null) {
			return "";
		}
		// DOM's getAttribute already returns an empty string for a missing attribute.
		return doc.getDocumentElement().getAttribute(name);
	}

	/**
	 * The text of the first element named tag (the root included), null when there is none.
	 */
	public static String getCData(Document doc, String tag) {
		if (doc == null || doc.getDocumentElement() == null) {
			return null;
		}
		Element root = doc.getDocumentElement();
		// The root is checked first because getElementsByTagName searches only descendants.
		if (root.getNodeName().equals(tag)) {
			return root.getTextContent();
		}
		NodeList list = root.getElementsByTagName(tag);
		// getTextContent joins the text of all descendants, so nested markup is flattened into one
		// string.
		return list.getLength() == 0 ? null : list.item(0).getTextContent();
	}

	public static Hashtable toHashtable(Document doc) {
		return toHashtable(doc.getDocumentElement());
	}

	public static Vector toVector(Document doc) {
		return toVector(doc.getDocumentElement());
	}

	private static Hashtable toHashtable(Element map) {
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		for (Node n = map.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Children without a hashkey are skipped, and a repeated hashkey keeps the last value.
			if (n instanceof Element && ((Element) n).hasAttribute("hashkey")) {
				hash.put(((Element) n).getAttribute("hashkey"), toValue((Element) n));
			}
		}
		return hash;
	}

	private static Vector toVector(Element vector) {
		Vector<Object> vt = new Vector<Object>();
		for (Node n = vector.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				// An item with any hashkey child becomes a map: <item><data hashkey="a"
				// value="1"/></item> gives a Hashtable {a=1}. Any other item is read like a data
				// element.
				vt.add(isMap((Element) n) ? toHashtable((Element) n) : toValue((Element) n));
			}
		}
		return vt;
	}

	private static boolean isMap(Element e) {
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && ((Element) n).hasAttribute("hashkey")) {
				return true;
			}
		}
		return false;
	}

	private static Object toValue(Element data) {
		// A value attribute wins even when children exist: <data hashkey="k"
		// value="v"><map/></data> yields "v".
		if (data.hasAttribute("value")) {
			return data.getAttribute("value");
		}
		Element child = null;
		// Only the first child element is used, and later sibling elements are ignored.
		for (Node n = data.getFirstChild(); n != null && child == null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				child = (Element) n;
			}
		}
		if (child == null) {
			// With no child element the text is the value: <data hashkey="k">abc</data> gives
			// "abc", and an empty element gives "".
			return data.getTextContent();
		}
		if (child.getNodeName().equals("vector")) {
			return toVector(child);
		}
		if (child.getNodeName().equals("map")) {
			return toHashtable(child);
		}
		try {
			// Any other child is deep-copied into a new Document, so it can be used apart from the
			// source tree.
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			doc.appendChild(doc.importNode(child, true));
			return doc;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static String serialize(Document doc) {
		return transform(doc, false);
	}

	public static String indent(Document doc) {
		return transform(doc, true);
	}

	private static String transform(Document doc, boolean indent) {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			t.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
			StringWriter sw = new StringWriter();
			t.transform(new DOMSource(doc), new StreamResult(sw));
			return sw.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
