package renvanix.dataset;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import renvanix.util.XMLUtil;

/**
 * Writes a Map / List / String tree as the XML the dataset reader reads: a Map is
 * {@code <map>}, a List {@code <vector>} (both with id="key" inside a map), and a String
 * {@code <key value="..."/>} ({@code <item value="..."/>} inside a vector). Null values are left out.
 */
public class MapPrinter {
	private boolean alreadyEncoded;
	/**
	 * Output accumulates across calls, and nothing resets it.
	 */
	private StringBuffer sb = new StringBuffer(256);

	/**
	 * @param alreadyEncoded the values are already XML-encoded and are written as they are
	 */
	public MapPrinter(boolean alreadyEncoded) {
		this.alreadyEncoded = alreadyEncoded;
	}

	public StringBuffer getResult() {
		return sb;
	}

	public void traverse(Map map, int depth, String id) {
		sb.append(id == null ? "<map>" : "<map id=\"" + encode(id) + "\">");
		Iterator iterator = map.keySet().iterator();
		while (iterator.hasNext()) {
			// Keys must be Strings; any other key type throws ClassCastException here.
			String key = (String) iterator.next();
			// A leaf value becomes an element named after the key, so the key must be a valid XML
			// name. Only the id attribute is encoded.
			print(map.get(key), depth + 1, key, key);
		}
		sb.append("</map>");
	}

	public void traverse(List list, int depth, String id) {
		sb.append(id == null ? "<vector>" : "<vector id=\"" + encode(id) + "\">");
		for (int i = 0; i < list.size(); i++) {
			// Vector items carry no id, so a map or list inside a vector is written without an id
			// attribute.
			print(list.get(i), depth + 1, null, "item");
		}
		sb.append("</vector>");
	}

	private void print(Object object, int depth, String id, String name) {
		if (object instanceof Map) {
			traverse((Map) object, depth, id);
		} else if (object instanceof List) {
			traverse((List) object, depth, id);
		} else if (object != null) {
			sb.append("<" + name + " value=\"" + encode(object.toString()) + "\"/>");
		}
	}

	private String encode(String text) {
		return alreadyEncoded ? text : XMLUtil.XMLEncoder(text);
	}
}
