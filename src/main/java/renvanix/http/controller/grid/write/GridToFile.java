/*
 * Turns a posted grid into a file download. doHandle splits the text after "xmlValue=" into an
 * options XML and a grid XML, keeps the options in infoHash, and sends the indented grid XML back
 * after writeHttpHeader and a WS5_downloadComplete cookie. getFileName and getFileExtensions read
 * infoHash, so they need doHandle to have run first.
 */
package renvanix.http.controller.grid.write;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Document;

import renvanix.exception.PostControllerException;
import renvanix.http.controller.AbstractHttpDocument;
import renvanix.http.controller.IDisposable;
import renvanix.http.controller.IPostController;
import renvanix.logging.util.LogUtil;
import renvanix.util.StreamUtil;
import renvanix.util.XMLUtil;

public class GridToFile extends AbstractHttpDocument implements IPostController, IGridDocumentListener, IDisposable {

	/**
	 * Options from the first element of the options XML, such as extension, fileName and sameSite;
	 * null until doHandle runs.
	 */
	Hashtable infoHash = null;

	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		int xmlValuePostion = "xmlValue=".length();

		try {
			ByteArrayOutputStream baos = null;
			String requestString = StreamUtil.getString(request.getInputStream(), "UTF-8");
			// For a body "xmlValue=<opt/>...", indexOf gives 0, so beginIndex is 9, just past the
			// equals sign.
			int beginIndex = requestString.indexOf("xmlValue") + xmlValuePostion;
			String valueStr = requestString.substring(beginIndex);
			// Limit 2 splits only at the first separator: valueArr[0] is the options XML and
			// valueArr[1] is the grid XML.
			String []valueArr = valueStr.split("<!----VALUESTR----!>", 2);

			Document optDoc = XMLUtil.getDocument(valueArr[0]);
			Vector<Object> vt = XMLUtil.toVector(optDoc);

			this.infoHash = (Hashtable) vt.remove(0);

			/**
			 * grid 데이터
			 */
			Document doc = XMLUtil.getDocument(valueArr[1]);

			baos = new ByteArrayOutputStream();
			baos.write(XMLUtil.indent(doc).getBytes());
			
			// Headers go out before any body bytes, and the buffer is passed in with them.
			writeHttpHeader(request, response, baos);

			Cookie downloadStatus = null;
			String sameSite = (String)infoHash.get("sameSite");
			// Without a sameSite option a plain cookie is used; otherwise the Set-Cookie text is
			// built so SameSite can be set, and None also gets Secure.
			if(sameSite == null || sameSite.equals("")) {
				downloadStatus = new Cookie("WS5_downloadComplete", "true");
				downloadStatus.setPath("/");
				response.addCookie(downloadStatus);
			} else {
				if(sameSite.equals("none")) {
					response.setHeader("Set-Cookie", "WS5_downloadComplete=true; Path=/; Secure; SameSite=None;");
				} else {
					response.setHeader("Set-Cookie", "WS5_downloadComplete=true; Path=/; sameSite=" + sameSite + ";");
				}
			}

			baos.writeTo(response.getOutputStream());
			
		}catch(IOException e) {
			LogUtil.exception(getClass().getName(), e);
			
		}catch(Exception ex) {
			throw new PostControllerException(this.getClass().getName(), "GridToFile occur exception.");
		}
	}

	public String[] getFileExtensions(){
		String extension = (String)infoHash.get("extension");
		String[] extensionArr = new String[1];
		extensionArr[0] = extension;
		return extensionArr;
	}

	public String getFileName(){
		String extension = (String)infoHash.get("extension");
		String fileName =  (String)infoHash.get("fileName");
		// Example: fileName "report" with extension "xml" gives "report.xml".
		fileName += "." + extension;
		return fileName;
	}

	public void writeTo(OutputStream os) throws Exception {
		
	};


	public void dispose() {
	}

	public void initAttributes(Map<String, String> attributes) {
	}

	public void initHead(GridPartInfo partInfo) throws Exception {
	}

	@Override
	public void initBody(GridPartInfo partInfo) throws Exception {

	}

	@Override
	public void initFooter(GridPartInfo partInfo) throws Exception {

	}

	@Override
	public void doDocument(OutputStream os, Map<String, String> params) throws Exception {

	}

	@Override
	public String[] getParameterNames() {
		return null;
	}
}
