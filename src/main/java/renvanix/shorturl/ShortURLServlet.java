package renvanix.shorturl;

import jakarta.servlet.ServletConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.stringtemplate.v4.ST;

import renvanix.RenvaNixConfig;
import renvanix.logging.util.LogUtil;
import renvanix.util.FileUtil;
import renvanix.util.StreamUtil;

public class ShortURLServlet extends HttpServlet {

	private static final long serialVersionUID = -4058810168679595038L;

	private String baseURI = "/wq";
	private String w2xHome = "";
	private String w2xDocumentRoot = "";
	private String w2xTheme = "";
	private String extension = "w5";
	private String renvanixXMLExtension = "xml";
	private String renvanixBaseURI = "/renvanix/";
	private String renvanixBaseServletURI = "/renvanix/";
	private String htmlStr = "";
	private String pathConverter;
	private Method method = null;
	private boolean extensionMode = true;
	private static String renvanix_home = "";
	
	public static String getRenvanixHome() {
		return renvanix_home;
	}

	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		
		renvanix_home = config.getInitParameter("RENVANIX_HOME");
		if(renvanix_home == null || renvanix_home.equals("")) {
			renvanix_home = FileUtil.toPlatform(RenvaNixConfig.RENVANIX_HOME);
		}
		
		String mode = RenvaNixConfig.getInstance().getStringValue("//shortURL/@mode", "extension");
		if(mode != null && mode.equals("folder")) {
			extensionMode = false;
		}
		
		String htmlPath = RenvaNixConfig.getInstance().getStringValue("//shortURL/@html", "template/renvanix_shorturl.html");
		baseURI = RenvaNixConfig.getInstance().getStringValue("//shortURL/@baseURI", "/wq");
		w2xHome = RenvaNixConfig.getInstance().getStringValue("//shortURL/@w2xHome", "");
		w2xDocumentRoot = RenvaNixConfig.getInstance().getStringValue("//shortURL/@w2xDocumentRoot", "");
		w2xTheme = RenvaNixConfig.getInstance().getStringValue("//shortURL/@w2xTheme", "");
		extension = RenvaNixConfig.getInstance().getStringValue("//shortURL/@extension", "w5");
		renvanixXMLExtension = RenvaNixConfig.getInstance().getStringValue("//shortURL/renvanix/@XMLExtension", "xml");
		renvanixBaseURI = RenvaNixConfig.getInstance().getStringValue("//shortURL/renvanix/@baseURI", "/renvanix/");
		renvanixBaseServletURI = RenvaNixConfig.getInstance().getStringValue("//shortURL/renvanix/@baseServletURI", "/renvanix/");
		
		FileInputStream fis = null;
		try {
			File htmlFile = new File(renvanix_home + File.separator + htmlPath);
			if(htmlFile.exists()) {
				fis = new FileInputStream(htmlFile);
				htmlStr = StreamUtil.getString(fis, "UTF-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(fis != null) {
					fis.close();
				}
			} catch (IOException e) {}
		}

		pathConverter = RenvaNixConfig.getInstance().getStringValue("//shortURL/@w2xPathConverter", "");
		if(pathConverter != null && !pathConverter.equals("")) {
			try {
				int dotIdx = pathConverter.lastIndexOf('.');
				if(dotIdx > 0) {
					String clazz = pathConverter.substring(0, dotIdx);
					String methodName = pathConverter.substring(dotIdx+1);
					Class c = null;
					ClassLoader cl = Thread.currentThread().getContextClassLoader();
					if(cl == null) {
						c = Class.forName(clazz);
					} else {
						try {
							c = cl.loadClass(clazz);
						} catch (ClassNotFoundException e) {
							c = Class.forName(clazz);
						}
					}
					method = c.getMethod(methodName, new Class[]{String.class});
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	final protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		PrintWriter pw = null;

		try {
			String httpMethod = request.getMethod();

			String renvanixBootLoader = "";
			String renvanixExternal = "";
			String w2xPath = "";
			String jsonInstance = "";
			String xmlInstance = "";
			String targetInstance= "";
			String configStr = "";
			
			System.out.println("request.getRequestURI : "+ request.getRequestURI());
			System.out.println("request.getQueryString : "+ request.getQueryString());
			System.out.println("METHO : "+ httpMethod);

			String uri = request.getRequestURI();
			String instanceValue = "";
			if(httpMethod.equals("POST")) {
				String requestString = "";
				String ret = "";
				try {
		     		 	ret = StreamUtil.getString(request.getInputStream(),"UTF-8");
					requestString = URLDecoder.decode(ret,"UTF-8");
			     } catch (IOException e) {
					LogUtil.exception(this.getClass().getName(), e);
			     }
				int targetIdx = requestString.indexOf("targetInstance=");
				int lineEndIdx = -1;
				int beginIndex = -1;
				int endIndex = requestString.length();
				if(targetIdx == 0) {
					lineEndIdx = requestString.indexOf("\n");
					if(lineEndIdx > -1) {
						beginIndex = requestString.indexOf("=", lineEndIdx);
					}
				} else if(targetIdx == -1) {
					beginIndex = requestString.indexOf("=");
				} else {
					lineEndIdx = requestString.length();
					beginIndex = requestString.indexOf("=");
					endIndex = requestString.lastIndexOf("\n", targetIdx);
				}
				
				if(targetIdx > -1 && lineEndIdx > -1) {
					targetInstance = requestString.substring(targetIdx + 15, lineEndIdx).trim();
				}
				if(beginIndex > -1 && endIndex > -1) {
					instanceValue = requestString.substring(beginIndex + 1, endIndex).trim();
				}
				
	      		if(instanceValue != null && instanceValue.indexOf("<") == 0) {
	      			xmlInstance = instanceValue;
	      		} else {
	      			jsonInstance = instanceValue;
	      		}
			} 

			renvanixBootLoader = renvanixBaseServletURI + "javascript.wq?q=/bootloader";
			
			w2xPath = uri;
			String query = request.getQueryString();
			int w2xPathIdx = -1;
			if(query != null) {
				w2xPathIdx = query.indexOf("w2xPath=");
			}
			
			if(w2xPathIdx < 0 || query == null) {
				if(!extensionMode && uri.startsWith(baseURI)) {
					w2xPath = uri.substring(baseURI.length());
				} else if(extensionMode) {
					if(uri.endsWith(extension)) {
						w2xPath = uri.substring(0, uri.length() - extension.length() - 1);
					}
				}
			} else {
				int ampIdx = query.indexOf("&", w2xPathIdx);
				if(ampIdx >= 0) {
					w2xPath = query.substring(w2xPathIdx + 8, ampIdx);
				} else {
					w2xPath = query.substring(w2xPathIdx + 8);
				}
			}

			if(method == null) {
				// ?w2xPath= may already name the page file with its extension.
				if(!w2xPath.endsWith("." + renvanixXMLExtension)) w2xPath = w2xPath + "." + renvanixXMLExtension;
			} else {
				try {
					w2xPath = (String) method.invoke(null, new Object[] {w2xPath});
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
			
			renvanixExternal = "var RenvaNixExternal = {"
					+ "\"baseServletURI\":" + "\"" + renvanixBaseServletURI + "\""
					+ ", \"baseURI\": " + "\"" + renvanixBaseURI + "\""
					+ ", \"w2xPath\": " + "\"" + toScriptString(w2xPath) + "\" "
					+ ", \"w2xHome\": " + "\"" + w2xHome + "\""
					+ ", \"w2xDocumentRoot\": " + "\"" + w2xDocumentRoot + "\""
					+ ", \"w2xTheme\": " + "\"" + w2xTheme + "\""
					+ ", \"w2xExtension\": " + "\"" + extension + "\""
					+ "}" ;
			
			String convertedHtmlStr = getRenvaNixOutput(renvanixBootLoader, w2xPath, renvanixExternal, targetInstance, jsonInstance, xmlInstance, configStr);

			response.setContentType("text/html; charset=UTF-8");
			response.getOutputStream().write(convertedHtmlStr.getBytes("UTF-8"));
			System.out.println("htmlStr : "+ convertedHtmlStr);

		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(pw != null ) pw.close();
			}
			catch(Exception e) {}
		}
	}
	
	public String getRenvaNixOutput(String renvanixBootLoader, String w2xPath, String renvanixExternal, String targetInstance, String jsonInstance, String xmlInstance, String configStr) {
		ST wqTemplate = null;
		wqTemplate = new ST(htmlStr, '$', '$');
		String removeReg = "</[SsCcRrIiPpTt]+\\s*>";
		boolean templateAdd = false;
		if(targetInstance != null && !targetInstance.equals("")) {
			targetInstance = targetInstance.replaceAll("\\\\","\\\\\\\\");
			targetInstance = targetInstance.replaceAll("\\\n","\\\\n");
			targetInstance = targetInstance.replaceAll("\\\r","\\\\r");
			targetInstance = targetInstance.replaceAll("\\\"","\\\\\"");
			targetInstance = targetInstance.replaceAll(removeReg, "");
			targetInstance = targetInstance.replace("<", "\\u003c");
			wqTemplate.add("target_instance", "try { RenvaNixExternal.targetInstance = \"" + targetInstance + "\"; } catch(e) {}");
			templateAdd = true;
		}
		
		if(jsonInstance != null && !jsonInstance.equals("")) {
			try {
				wqTemplate.add("json_instance", "try { RenvaNixExternal.jsonInstance = JSON.parse(\""+ toScriptString(jsonInstance) +"\"); } catch(e) {}");
				templateAdd = true;
			} catch (Exception e) {
				wqTemplate.add("json_instance", "try { RenvaNixExternal.jsonInstance = {}; } catch(e) {}");
				templateAdd = true;
				e.printStackTrace();
			}
		}
		
		if(xmlInstance != null && !xmlInstance.equals("")) {
			xmlInstance = xmlInstance.replaceAll("\\\\","\\\\\\\\");
			xmlInstance = xmlInstance.replaceAll("\\\n","\\\\n");
			xmlInstance = xmlInstance.replaceAll("\\\r","\\\\r");
			xmlInstance = xmlInstance.replaceAll("\\\"","\\\\\"");
			xmlInstance = xmlInstance.replaceAll(removeReg, "");
			xmlInstance = xmlInstance.replace("<", "\\u003c");
			wqTemplate.add("xml_instance", "try { RenvaNixExternal.xmlInstance = \"" + xmlInstance + "\"; } catch(e) {}");
			templateAdd = true;
		}
		
		if(configStr != null && !configStr.equals("")) {
			configStr = configStr.replaceAll("\\\\","\\\\\\\\");
			configStr = configStr.replaceAll("\\\n","\\\\n");
			configStr = configStr.replaceAll("\\\r","\\\\r");
			configStr = configStr.replaceAll("\\\"","\\\\\"");
			configStr = configStr.replaceAll(removeReg, "");
			configStr = configStr.replace("<", "\\u003c");
			wqTemplate.add("external_configuration", "try { RenvaNixExternal.configJSON = \"" + configStr + "\"; } catch(e) {}");
			templateAdd = true;
		}
		
		if(renvanixExternal != null && !renvanixExternal.equals("")) {
			wqTemplate.add("renvanix_external", renvanixExternal + ";");
		} else if(templateAdd) {
			wqTemplate.add("renvanix_external", "var RenvaNixExternal = {};");
		}
		
		if(renvanixBootLoader != null && !renvanixBootLoader.equals("")) {
			wqTemplate.add("renvanix_bootloader", renvanixBootLoader);
		}

		if(w2xPath != null && !w2xPath.equals("")) {
			wqTemplate.add("w2x_path", toScriptString(w2xPath));
		}
		
		return wqTemplate.render();
	}

	private static String toScriptString(String value) {
		StringBuilder sb = new StringBuilder(value.length() + 16);
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			switch (ch) {
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\'': sb.append("\\u0027"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '<': sb.append("\\u003c"); break;
				case '>': sb.append("\\u003e"); break;
				case '&': sb.append("\\u0026"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default: sb.append(ch);
			}
		}
		return sb.toString();
	}
}
