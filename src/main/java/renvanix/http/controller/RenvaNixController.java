/*
 * Renders an HTML page from the shared template. For a POST it reads the whole body as UTF-8,
 * URL-decodes it, and scans it by hand for a target instance name and an instance payload, using
 * "targetInstance=", newlines, '&' and '='. A payload starting with '<' goes to the template as
 * XML and anything else as JSON. Other methods render with every input empty. The HTML is written
 * as UTF-8, and any exception is rethrown as a PostControllerException.
 */
package renvanix.http.controller;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLDecoder;

import renvanix.document.util.MimeUtil;
import renvanix.exception.PostControllerException;
import renvanix.logging.util.LogUtil;
import renvanix.template.RenvaNixTemplate;
import renvanix.util.StreamUtil;

/**
* RenvaNixController
*/
public class RenvaNixController implements IPostController {
	
	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		
		PrintWriter pw = null;
		try {
			
			String httpMethod = request.getMethod();

			String renvanixExternal = "";
			String jsonInstance = "";
			String xmlInstance = "";
			String targetInstance = "";
			String configStr = "";
			
			if (httpMethod.equals("POST")) {
								
				String instanceValue = "";
				String requestString = "";
				String ret = "";
				try {
					ret = StreamUtil.getString(request.getInputStream(), "UTF-8");
					// The whole body is decoded before scanning, so the index searches below work
					// on plain text.
					requestString = URLDecoder.decode(ret, "UTF-8");
				} catch (IOException e) {
					LogUtil.exception(this.getClass().getName(), e);
				}
				int idx1 = requestString.indexOf("targetInstance=");
				int idx2 = -1;
				int idx3 = -1;
				int beginIndex = -1;
				int endIndex = requestString.length();
				// With the marker at the start, the name ends at the first newline or '&',
				// whichever comes first, and the payload starts after the next '='. Example:
				// "targetInstance=grid1&data={..}" gives idx3=20 and beginIndex=25, so the name is
				// substring(15,20)="grid1" and the payload is "{..}".
				if (idx1 == 0) {
					idx2 = requestString.indexOf("\n");
					idx3 = requestString.indexOf("&");
					if (idx2 > -1 && idx3 > -1) {
						if (idx2 > idx3) {
							beginIndex = requestString.indexOf("=", idx3);
							idx2 = idx3;
						}
						else {
							beginIndex = requestString.indexOf("=", idx2);
						}
					}
					else if (idx2 > -1) {
						beginIndex = requestString.indexOf("=", idx2);
					}
					else if (idx3 > -1) {
						beginIndex = requestString.indexOf("=", idx3);
						idx2 = idx3;
					}
				}
				else if (idx1 == -1) {
					beginIndex = requestString.indexOf("=");
				}
				else {
					idx2 = requestString.length();
					beginIndex = requestString.indexOf("=");
					endIndex = requestString.lastIndexOf("\n", idx1);
				}
						
				if (idx1 > -1 && idx2 > -1) {
					// Adding 15 skips the 15-character "targetInstance=" marker.
					targetInstance = requestString.substring(idx1 + 15, idx2).trim();
				}

				if (beginIndex > -1 && endIndex > -1) {
					instanceValue = requestString.substring(beginIndex + 1, endIndex).trim();
				}
				// An empty payload fails this test, so it is passed on as an empty JSON string.
				if (instanceValue != null && instanceValue.indexOf("<") == 0) {
					xmlInstance = instanceValue;
				}
				else {
					jsonInstance = instanceValue;
				}
				
			}
			
			// read html template
			String htmlStr = RenvaNixTemplate.getInstance().getRenvaNixOutput(renvanixExternal, targetInstance, jsonInstance, xmlInstance, configStr);
			response.setContentType(MimeUtil.getMimeTypeFromExt("html") + "; charset=" + "UTF-8");
			response.getOutputStream().write(htmlStr.getBytes("UTF-8"));

		} catch (Exception e) {
			e.printStackTrace();
			throw new PostControllerException(this.getClass().getName(), e.getMessage());
		} finally {
			try {
				if (pw != null)
					pw.close();
			} catch (Exception ignore) {
			}
		}
	}
	
}
