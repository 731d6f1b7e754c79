package renvanix.util.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import renvanix.download.handl.AbstractResource;
import renvanix.http.DefaultRequestDispatcher;
import renvanix.util.ClassUtil;
import renvanix.util.FileUtil;
import renvanix.util.XMLUtil;

/**
 * @md.description XML 형식의 설정 파일을 Tree 탐색형태로 접근하기 쉽게 DOM을 이용해 구현한 Configuration 클래스. 
 * @md.class
 * @md.thread none-safe
 * @md.memory none
 */
 
public class XMLConfiguration {
	/**
	 * Static fields initialize in textual order, so this constructor runs before the later static
	 * fields. resImpl has no initializer, so the value the constructor sets survives; adding "=
	 * null" to it would erase that value.
	 */
	private static XMLConfiguration sysConfig = new XMLConfiguration();

	private String strConfFile = "";

	// Caching System Key- Attribute
	private Hashtable sysAttributeHash = new Hashtable();
	// Caching System Key- Children
	private Hashtable sysChildrenHash = new Hashtable();
	// Caching System Key-All
	private Hashtable sysAllHash = new Hashtable();

	private Hashtable propertiesHash = new Hashtable();

	private boolean caching = true;

	// XML Configuration DOMTree
	private Vector domVector = new Vector();

	/**
	 * see <a href="AbstractResource.html">AbstractResource</a>
	 */
	private static AbstractResource resImpl;

	/**
	 * <pre>
	 * Singleton Object
	 * </pre>
	 * @md.function Singleton 생성자
	 */
	private XMLConfiguration() {
		try {
			String renvanixHome = DefaultRequestDispatcher.getRenvanixHome();

			if (renvanixHome == null || renvanixHome.equals("")) {
				renvanixHome = FileUtil.toPlatform(System.getProperty("RENVANIX_HOME"));
			}

			// Only a null home falls through to osgi.install.area; an empty one is kept.
			if (renvanixHome == null) {
				renvanixHome = FileUtil.toPlatform(System.getProperty("osgi.install.area"));
			}

			String readerImpl = System.getProperty("RENVANIX_READER");

			// A RENVANIX_READER class name loads the configuration through that AbstractResource.
			// Otherwise <home>/config/renvanix.xml is read.
			if (readerImpl != null && !readerImpl.equals("")) {

				try {
					Class readerClass = ClassUtil.get(readerImpl);

					resImpl = (AbstractResource) readerClass.newInstance();

					// RenvaNix Home
					String[] configStr = resImpl.getResource(renvanixHome,
							"config");

					// XML Document
					Document doc = XMLUtil.getDocument(configStr[0]);

					load(doc);
				} catch (Exception e) {
					System.err
							.println("AbstractResource 초기화 중 에러가 발생하였습니다. ["
									+ readerImpl + "]");
				}
			} else if (renvanixHome != null) {
				strConfFile = renvanixHome
						+ File.separator + "config" + File.separator
						+ "renvanix.xml";
				load();
			}
		} catch (Exception e) {
			// Failures are printed and swallowed, and getInstance still returns this instance.
			System.err
					.println("XMLConfiguration exception occured.\nSystem halted"
							+ e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Singleton Object를 생성하기 위한 메서드 XMLConfiguration config =
	 * XMLConfiguration.getInstance();
	 * 
	 * @return XMLConfiguration
	 * @throws ConfigurationException
	 * @md.function Singleton을 생성하기 위한 메서드
	 */
	public static XMLConfiguration getInstance()
			throws ConfigurationException 
			{
		return sysConfig;
	}
	
	/**
	 * Document객체로 XMLConfiguration를 초기화한다.
	 * 
	 * @param doc :
	 *            Document
	 * @return void
	 * @throws ConfigurationException
	 * @md.function Document객체로 XMLConfiguration를 초기화한다.
	 */
	public void load(Document doc) throws ConfigurationException 
	{
		try {
			// Every cache is reset together with the document list, so values resolved from an
			// earlier configuration are not reused. A null doc leaves the list empty.
			sysAttributeHash = new Hashtable();
			sysChildrenHash = new Hashtable();
			sysAllHash = new Hashtable();
			propertiesHash = new Hashtable();
			domVector = new Vector();
			if (doc != null) {
				synchronized (domVector) {
					domVector.addElement(doc);
				}
			}

		} catch (Exception e) {
			// After a failure the document list is null, not empty.
			domVector = null;
			throw new ConfigurationException("ConfigurationException : "
					+ e.getMessage());
		}

	}

	/**
	 * XMLConfiguration를 초기화한다.
	 * 
	 * @return void
	 * @throws ConfigurationException
	 * @md.function XMLConfiguration를 초기화한다.
	 */
	private void load() throws ConfigurationException 
	{
		try {
			sysAttributeHash = new Hashtable();
			sysChildrenHash = new Hashtable();
			sysAllHash = new Hashtable();
			propertiesHash = new Hashtable();

			domVector = new Vector();

			// strConfFile may name several files separated by ';'. Each is appended in order, and
			// a file that yields no document is skipped.
			StringTokenizer st = new StringTokenizer(strConfFile, ";");

			while (st.hasMoreTokens()) {
				String tmpConfFile = st.nextToken();
				printDebug("[XMLConfiguration.load] "+tmpConfFile);
				Document doc = XMLUtil.getFileDocument(tmpConfFile);
				if (doc != null) {
					synchronized (domVector) {
						domVector.addElement(doc);
					}
				}
			}

		} catch (Exception e) {
			domVector = null;
			throw new ConfigurationException("ConfigurationException : "
					+ e.getMessage());
		}

	}

	/**
	 * Key값으로 Tree상의 노드를 찾는다.
	 * 
	 * @param key :
	 *            String
	 * @param recursive :
	 *            boolean
	 * @return Node
	 * @md.function Key값으로 트리상의 Node를 찾는다.
	 */
	private Node findNode(String key, boolean recursive) 
	{
		printDebug("[XMLConfiguration.findNode] start");
		
		Node node = null;
		
		// Documents are searched from the last loaded to the first, so a later file wins for the
		// same key. With recursive false, only the last document is searched.
		for (int k = domVector.size() - 1; k >= 0 && node == null; k--) {
			
			StringTokenizer st = new StringTokenizer(key, "/");
			
			Document confDom = (Document) domVector.elementAt(k);
			
			synchronized (confDom) {
				node = confDom.getDocumentElement();
				// 루트 노드 이름은 건너뛴다
				if (st.hasMoreTokens()) {
					// The first path segment is skipped without being compared to the root
					// element's name.
					st.nextToken();
				}
				boolean find = false;

				while (st.hasMoreTokens()) {
					find = false;
					String token = st.nextToken();
					int bracketStart = token.indexOf("[");
					int end = token.indexOf("[");
					String nodeName = null;
					String attributeName = null;
					String attributeValue = null;
					if (bracketStart == -1 && end == -1) {
						// For "name@attr", only the part before "@" selects the element. get()
						// takes the attribute name from the key itself.
						int attributePos = token.indexOf("@");
						if (attributePos > -1) {
							nodeName = token.substring(0, attributePos);
							printDebug("[XMLConfiguration.findNode] nodeName "+ nodeName);
						} else {
							nodeName = new String(token);
						}
					} else {
						nodeName = token.substring(0, bracketStart);
						// In the form "name[@attr='value']", the first child with that name and an
						// equal attribute value is chosen, and the quotes are optional. If the
						// bracket does not fit this pattern, both values stay null and the first
						// child with that name is taken.
						Matcher m = Pattern
								.compile(
										"[a-zA-Z0-9_]*[\\[][\\s]*@([a-zA-Z0-9_]*)[\\s]*=[\\s]*[']?([\\w\\W&&[^\\']]*)[']?[\\]]")
								.matcher(token);
						if (m.find()) {
							attributeName = token.substring(m.start(1), m
									.end(1));
							attributeValue = token.substring(m.start(2), m
									.end(2));
						}
					}

					NodeList nodeList = node.getChildNodes();
					for (int i = 0; i < nodeList.getLength(); i++) {

						Node childNode = nodeList.item(i);

						if (childNode.getNodeType() == Node.ELEMENT_NODE
								&& childNode.getNodeName().equals(nodeName)) {
							if (attributeName == null && attributeValue == null) {
								node = childNode;
								find = true;
								break;
							}
							if (attributeValue.equals(((Element) childNode)
									.getAttribute(attributeName))) {
								node = childNode;
								find = true;
								break;
							}
						}
					}

					// A segment with no matching child ends the search in this document. The next
					// older document is tried only when recursive is true.
					if (!find) {
						node = null;
						break;
					}
				}
			}
			if (!recursive)
				break;
		}
		return node;
	}

	/**
	 * Key값이 나타내는 트리상의 노드의 자식들을 다차원 Hashtable형태로 반환한다.
	 * 
	 * @param key
	 *            String
	 * @return Vector
	 * @md.function Key값이 나타내는 트리상의 노드의 자식들을 다차원 Hashtable형태로 반환한다.
	 */
	public Vector getChildren(String key) {
		return getChildren(key, true);
	}

	/**
	 * Key값이 나타내는 트리상의 노드의 자식들을 다차원 Hashtable형태로 반환한다.
	 * 
	 * @param key
	 *            String
	 * @param recursive
	 *            boolean - 부모까지 찾기
	 * @return Vector
	 * @md.function Key값이 나타내는 트리상의 노드의 자식들을 다차원 Hashtable형태로 반환한다.
	 */
	public Vector getChildren(String key, boolean recursive) {

		// Caching
		Vector ret = null;
		
		// The cache is keyed by key alone, so later calls get the first result for a key whatever
		// recursive value they pass. The cached Vector itself is returned, so a caller's changes
		// to it show in later calls.
		if (caching) {
			
			try {
				ret = (Vector) sysChildrenHash.get(key);
				if (ret != null) {
					printDebug("[XMLConfiguration.getChildren] Key Already Exist:" + key);
					return ret;
				}
			} catch (Exception e) {
				System.err.println("[XMLConfiguration.getChildren] Exception."+ e.getMessage());
				e.printStackTrace();
			}
		}

		ret = new Vector();
		synchronized (domVector) {
			Node node = findNode(key, recursive);
			// A missing node returns an empty Vector that is not cached, so later calls search
			// again.
			if (node == null) {
				return ret;
			}

			NodeList nodeList = node.getChildNodes();

			for (int i = 0; i < nodeList.getLength(); i++) {

				Node childNode = nodeList.item(i);

				if (childNode.getNodeType() == Node.ELEMENT_NODE) {
					Hashtable hash = new Hashtable();

					// "@nodeName" cannot clash with an XML attribute name, since attribute names
					// cannot start with '@'.
					hash.put("@nodeName", childNode.getNodeName());
					NamedNodeMap map = childNode.getAttributes();
					for (int j = 0; j < map.getLength(); j++) {
						Node attNode = map.item(j);
						hash.put(attNode.getNodeName(), getRealValue(attNode
								.getNodeValue()));
					}
					ret.addElement(hash);
				}
			}
			// Caching 처리.
			sysChildrenHash.put(key, ret);
			return ret;
		}
	}

	/**
	 * 
	 * Key 값에 해당하는 노드가 존재하는지 검사한다.
	 * 
	 * @param key
	 *            String
	 * @return boolean
	 * @md.function Key 값에 해당하는 노드가 존재하는지 검사한다.
	 */
	public boolean exist(String key) {
		return exist(key, true);
	}

	/**
	 * 
	 * Key 값에 해당하는 노드가 존재하는지 검사한다.
	 * 
	 * @param key
	 *            String
	 * @param recursive
	 *            boolean
	 * @return boolean
	 * @md.function Key 값에 해당하는 노드가 존재하는지 검사한다.
	 */
	public boolean exist(String key, boolean recursive) {
		Node node = findNode(key, recursive);
		if (node == null) {
			return false;
		}
		return true;
	}

	/**
	 * Key값이 나타내는 트리상의 노드가 가지고 있는 속성들을 Hashtable형태로 반환한다.
	 * 
	 * @param key
	 *            String
	 * @return Hashtable
	 * @md.function Key값이 나타내는 트리상의 노드가 가지고 있는 속성들을 Hashtable형태로 반환한다.
	 */
	public Hashtable getAll(String key) {
		return getAll(key, true);
	}

	/**
	 * Key값이 나타내는 트리상의 노드가 가지고 있는 속성들을 Hashtable형태로 반환한다.
	 * 
	 * @param key
	 *            String
	 * @param recursive
	 *            boolean - 부모까지 찾기
	 * @return Hashtable
	 * @md.function Key값이 나타내는 트리상의 노드가 가지고 있는 속성들을 Hashtable형태로 반환한다.
	 */
	public Hashtable getAll(String key, boolean recursive) {
		
		// Caching
		Hashtable ret = null;
		// This has the same caching rules as getChildren: keyed by key alone, the cached object is
		// returned, and an empty result is not stored.
		if (caching) {
			try {
				ret = (Hashtable) sysAllHash.get(key);
				if (ret != null) {
					printDebug("[XMLConfiguration.getAll] Key Already Exist:" + key);
					return ret;
				}
			} catch (Exception e) {
				System.err.println("[XMLConfiguration.getAll] Exception."+ e.getMessage());
				e.printStackTrace();
			}
		}

		ret = new Hashtable();
		synchronized (domVector) {
			Node node = findNode(key, recursive);
			if (node == null) {
				return ret;
			}

			NamedNodeMap map = node.getAttributes();
			for (int i = 0; i < map.getLength(); i++) {
				Node childNode = map.item(i);
				ret.put(childNode.getNodeName(), getRealValue(childNode
						.getNodeValue()));
			}
			// Caching 처리.
			sysAllHash.put(key, ret);
			return ret;
		}

	}

	/**
	 * Key값에 해당하는 트리상의 노드의 속성값을 반환한다.
	 * 
	 * @param key
	 *            String
	 * @return String
	 * @md.function Key값에 해당하는 트리상의 노드의 속성값을 반환한다.
	 */
	public String get(String key) {
		return get(key, true);
	}

	/**
	 * Key값에 해당하는 트리상의 노드의 속성값을 반환한다.
	 * 
	 * @param key
	 *            String
	 * @param recursive
	 *            boolean - 부모까지 찾기
	 * @return String
	 * @md.function Key값에 해당하는 트리상의 노드의 속성값을 반환한다.
	 */
	public String get(String key, boolean recursive) {
		printDebug("[XMLConfiguration.get] key:" +	key);
		
		String ret = null;
		
		if (caching) {
			try {
				ret = (String) sysAttributeHash.get(key);
				if (ret != null) {
					printDebug("[XMLConfiguration.get]Key Already Exist get ["+ ret + "]");
					return ret;
				}
			} catch (Exception e) {
				System.err.println("[XMLConfiguration.get] Exception."+ e.getMessage());
				e.printStackTrace();
			}
		}
		ret = "";

		synchronized (domVector) {
			Node node = findNode(key, recursive);

			// Unlike getChildren and getAll, a missing node is cached as "", which stays until the
			// next load.
			if (node == null) {
				printDebug("[XMLConfiguration.get] node is null key:"+key);
				sysAttributeHash.put(key, ret);
				return ret;
			}
			// The attribute read is the one named after a trailing "@name" in the key, otherwise
			// "value". So "/a/b@url" reads attribute url. An absent attribute gives "".
			String attributeName = "value";

			Matcher m = Pattern.compile("[\\w\\W]*@([a-zA-Z0-9_]*)$").matcher(
					key);
			printDebug(key);
			if (m.find()) {
				attributeName = key.substring(m.start(1), m.end(1));
				printDebug("[XMLConfiguration.get] Attribute Name ="
						+ attributeName);
			}

			ret = getRealValue(((Element) node).getAttribute(attributeName));
			sysAttributeHash.put(key, ret);
			return ret;
		}
	}

	private String getRealValue(String value) {

		String ret = null;

		try {
			StringBuffer sb = new StringBuffer();
			Matcher m = Pattern.compile(
					"[$][{]([a-zA-Z0-9_.:#/@\\[\\]'\"-]+)[}]").matcher(value);
			int idx = 0;
			while (m.find()) {
				int start = m.start(1);
				int end = m.end(1);
				String name = value.substring(start, end).trim();

				String property = (String) sysAttributeHash.get(name);
				if (property == null) {
					if (name.startsWith("/")) {
						property = get(name);
					} else if (name.startsWith("properties:///")) {
						property = getProperty(name);
					} else {
						property = System.getProperty(name);
						if (property == null)
							property = "${" + name + "}";
					}
					printDebug("[XMLConfiguration.getRealValue] name " + name+ " property " + property);
					sysAttributeHash.put(name, property);
				}
				// start - 2 is where "${" begins, and end + 1 is just past "}". For "${a}/x" with
				// a = "/h": start is 2 and end is 3, "/h" is appended, idx becomes 4, and "/x" is
				// added below.
				if (idx < start - 2) {
					sb.append(value.substring(idx, start - 2));
				}
				sb.append(property);
				idx = end + 1;
			}

			// idx stays 0 only when no reference matched.
			if (idx == 0) {
				ret = value;
			} else if (idx >= value.length()) {
				ret = sb.toString();
			} else {
				sb.append(value.substring(idx));
				ret = sb.toString();
			}
			// This second pattern has no ':' or '#', so a properties reference alone never
			// triggers another pass. A pass whose result equals its input ends the recursion.
			Matcher m1 = Pattern.compile(
					"[$][{]([a-zA-Z0-9_./@\\[\\]'\"-]+)[}]").matcher(value);
			/* nested ${${..} 를 처리하기위해 */
			if (m1.find() && !ret.equals(value)) {
				ret = getRealValue(ret);
			}
		} catch (Exception e) {
			System.err.println("[XMLConfiguration.getRealValue] Exception."
					+ e.getMessage());
			e.printStackTrace();
			// Any failure, including a null value, returns value unchanged.
			ret = value;
		}

		return ret;

	}

	/**
	 * properties 형식으로 된 파일로부터 속성값을 반환한다.
	 * 
	 * @param url
	 *            String properties 파일 위치와 속성명 형식. 예 :
	 *            properties:///D:/app/config/cache.properties#cache
	 * @return String
	 * @md.function properties 형식으로 된 파일로부터 속성값을 반환한다.
	 */
	private String getProperty(String url) {

		String value = null;

		int startIdx = url.lastIndexOf("properties:///");
		int endIdx = url.lastIndexOf('#');

		if (startIdx >= 0 && endIdx >= 0) {

			String fileURL = url.substring(startIdx + 14, endIdx);

			String name = url.substring(endIdx + 1);

			if (fileURL.indexOf(":") < 0)
				fileURL = "/" + fileURL;

			Properties props = (Properties) propertiesHash.get(fileURL);

			// Each file is read once and kept until the next load, so later edits to it are not
			// seen before then.
			if (props == null) {

				FileInputStream fin = null;

				try {
					fin = new FileInputStream(fileURL);

					props = new Properties();
					props.load(fin);
					propertiesHash.put(fileURL, props);
				} catch (Exception e) {

					System.err
							.println("[XMLConfiguration.getProperty] Exception."
									+ e.getMessage());
					e.printStackTrace();

					// An unreadable file returns the whole url text, while a key missing from a
					// readable file returns "".
					value = url;
				} finally {
					if (fin != null) {
						try {
							fin.close();
						} catch (IOException ie) {

						}
					}
				}

			}

			if (props != null) {
				value = props.getProperty(name);

				if (value == null)
					value = "";
			}

		} else
			return url;

		return value;

	}

	private static void printDebug(String s) {
		// Output happens only when this property is exactly "true", and it is read on every call.
		if ("true".equals(System.getProperty("com.inswave.debug"))) {
			System.err.println(s);
		}
	}

}
