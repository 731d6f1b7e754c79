package renvanix.xml;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;

public class XmlConstants {

	public static final XmlConstants INSTANCE = new XmlConstants();

	public final QName STRING = XPathConstants.STRING;
	public final QName NODE = XPathConstants.NODE;
}
