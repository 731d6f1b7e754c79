/*
 * Renders a grid document from posted XML. doDocument parses the xmlValue parameter as UTF-8 and
 * selects the style node. It then lets the subclass read request details, builds GridInfos from
 * the style node with this object as listener, and calls writeTo. The style node and GridInfos are
 * held in fields, so getGridInfos returns null until doDocument has run.
 */
package renvanix.http.controller.grid.write;

import java.io.OutputStream;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import renvanix.exception.PostControllerException;
import renvanix.http.controller.AbstractHttpDocument;
import renvanix.http.controller.IDisposable;
import renvanix.http.controller.IPostController;
import renvanix.xml.XMLDocument;
import renvanix.xml.XmlConstants;

public abstract class AbstractGridDocment extends AbstractHttpDocument implements IPostController, IGridDocumentListener, IDisposable{
	
	public static final String XML_VALUE = "xmlValue";
	private static final String DATA_HASHKEY_STYLE = "//data[@hashkey='style']/*";
	
	private Node style;
	private GridInfos gridInfos;
	
	public void doDocument(OutputStream os, Map params) throws Exception {
		String xmlValue = (String)params.get(XML_VALUE);
		// A missing or empty value fails before any parsing.
		if(xmlValue == null || "".equals(xmlValue))
			throw new PostControllerException(this.getClass().getName(), "input xml is null");
		
		XMLDocument xmlDocument = new XMLDocument(xmlValue, "UTF-8");				
		style = (Node) xmlDocument.select(DATA_HASHKEY_STYLE, XmlConstants.INSTANCE.NODE);
		
		// This subclass hook runs after the style node is selected and before GridInfos is built.
		initRequestInfo(xmlDocument);
		
		gridInfos = new GridInfos((Element)style, this);
		
		writeTo(os);
	}

	public String[] getParameterNames() {
		return new String[] { XML_VALUE };
	}
	
	abstract protected void initRequestInfo(XMLDocument xmlDocument);
	
	public GridInfos getGridInfos() {
		return this.gridInfos;
	}
}
