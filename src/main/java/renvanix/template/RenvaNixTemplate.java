/*
 * Reads the HTML4 and HTML5 template texts once, when the singleton is built, and renders one of
 * them with StringTemplate using $ as both delimiters. Each render call builds a fresh ST from the
 * stored text. It escapes the target, XML and configuration strings into JavaScript string
 * literals and inserts the JSON text as an expression. It then fills the renvanix_external slot
 * with the caller's declaration or with an empty object. A template file that is absent or
 * unreadable leaves its text empty.
 */
package renvanix.template;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.stringtemplate.v4.ST;

import renvanix.RenvaNixConfig;
import renvanix.http.DefaultRequestDispatcher;
import renvanix.util.FileUtil;
import renvanix.util.StreamUtil;

/**
 * This is RenvaNixTemplate class. Loading the HTML4/HTML5 templates and Generate them using StringTemplate Lib
 */
public class RenvaNixTemplate {

	/***** [start] template parameter value. *****/
	
	public static final int HTML4 = 1;
	public static final int HTML5 = 2;
	
	/***** [end] template parameter value. *****/
	
	private int defaultHTMLType = HTML4;	
	private String html4Str = "";
	private String html5Str = "";
	/**
	 * Created during class initialization, so the template files are read once and later edits to
	 * them are not seen.
	 */
	private static RenvaNixTemplate instance = new RenvaNixTemplate();

	/**
	 * Get instance
	 * 
	 * @return
	 */
	public static RenvaNixTemplate getInstance() {
		return instance;
	}

	/**
	 * constructor
	 */
	@SuppressWarnings("deprecation")
	private RenvaNixTemplate() {		
		String renvanixHome = DefaultRequestDispatcher.getRenvanixHome();
		// Falls back to the RENVANIX_HOME system property when the dispatcher has no home set
		// yet.
		if ( renvanixHome == null || renvanixHome.equals("") ) {
			renvanixHome = FileUtil.toPlatform(System.getProperty("RENVANIX_HOME"));
		}
		
		RenvaNixConfig.getInstance();
		String html4Path = RenvaNixConfig.getInstance().getHTML4TemplatePath();
		String html5Path = RenvaNixConfig.getInstance().getHTML5TemplatePath();
		String strDefaultHTMLType = RenvaNixConfig.getInstance().getDefaultHTMLTemplate();
		
		// Only the configured value html5, in any letter case, selects HTML5; every other value
		// keeps HTML4.
		if ( strDefaultHTMLType.equalsIgnoreCase("html5") ) {
			defaultHTMLType = HTML5;
			
		}
		
	
		FileInputStream fis4 = null;
		FileInputStream fis5 = null;
		
		try {
			
			// .html4
			File f4 = new File(renvanixHome + File.separator + html4Path);
			if (f4.exists()) {
				fis4 = new FileInputStream(f4);
				html4Str = StreamUtil.getString(fis4, "UTF-8");
			} 			
			
			
			// .html5
			File f5 = new File(renvanixHome + File.separator + html5Path);
			if (f5.exists()) {
				fis5 = new FileInputStream(f5);
				html5Str = StreamUtil.getString(fis5, "UTF-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Each close has its own try, so a failure closing the first stream still lets the
			// second one close.
			try { if (fis4 != null) fis4.close();} catch (IOException e) {}
			try { if (fis5 != null) fis5.close();} catch (IOException e) {}
		}
	}
	
	public String getRenvaNixOutput(String renvanixExternal, String targetInstance, String jsonInstance, String xmlInstance, String configStr) {
		return getRenvaNixOutput(defaultHTMLType, renvanixExternal, targetInstance, jsonInstance, xmlInstance, configStr);
	}
	
	/**
	 * Any type other than HTML4 renders the HTML5 text.
	 */
	public String getRenvaNixOutput(int type, String renvanixExternal, String targetInstance, String jsonInstance, String xmlInstance, String configStr) {
		ST wqTemplate = null;
		// Matches a closing tag whose name uses only the letters of script, in any case and order,
		// such as </script>, </SCRIPT > or </tip>; matches are deleted before insertion.
		String removeReg = "</[SsCcRrIiPpTt]+\\s*>";
		if (type == HTML4) {
			wqTemplate = new ST(html4Str, '$', '$');
		} else {
			wqTemplate = new ST(html5Str, '$', '$');
		}
		boolean templateAdd = false;
		if (targetInstance != null && !targetInstance.equals("") ) {
			// Backslashes are doubled first so the backslashes added next are not doubled again; a
			// line break becomes the two characters backslash and n, and He said "hi" becomes He
			// said \"hi\".
			targetInstance = targetInstance.replaceAll("\\\\", "\\\\\\\\");
			targetInstance = targetInstance.replaceAll("\\\n", "\\\\n");
			targetInstance = targetInstance.replaceAll("\\\r", "\\\\r");
			targetInstance = targetInstance.replaceAll("\\\"", "\\\\\"");
			
			targetInstance = targetInstance.replaceAll(removeReg, ""); // strip closing script tags
			// Runs after the doubling so its escapes keep a single backslash; the JavaScript
			// string still decodes them to the original characters, but no literal < reaches the
			// page.
			targetInstance = escapeScriptText(targetInstance);

			wqTemplate.add("target_instance", "try { RenvaNixExternal.targetInstance = \"" + targetInstance + "\"; } catch(e) {}");
			templateAdd = true;
		}

		if (jsonInstance != null && !jsonInstance.equals("")) {
			try {
				// The JSON text goes in unquoted as a JavaScript expression, so only the
				// script-text escaping applies; if add throws, an empty object literal is used
				// instead.
				wqTemplate.add("json_instance", "try { RenvaNixExternal.jsonInstance = " + escapeScriptText(jsonInstance) + "; } catch(e) {}");
				templateAdd = true;
			} catch (Exception e) {
				wqTemplate.add("json_instance", "try { RenvaNixExternal.jsonInstance = {}; } catch(e) {}");
				templateAdd = true;
				e.printStackTrace();
			}
		}

		if (xmlInstance != null && !xmlInstance.equals("") ) {
			xmlInstance = xmlInstance.replaceAll("\\\\", "\\\\\\\\");
			xmlInstance = xmlInstance.replaceAll("\\\n", "\\\\n");
			xmlInstance = xmlInstance.replaceAll("\\\r", "\\\\r");
			xmlInstance = xmlInstance.replaceAll("\\\"", "\\\\\"");
			
			xmlInstance = xmlInstance.replaceAll(removeReg, ""); // strip closing script tags
			xmlInstance = escapeScriptText(xmlInstance);
			
			wqTemplate.add("xml_instance", "try { RenvaNixExternal.xmlInstance = \"" + xmlInstance + "\"; } catch(e) {}");
			templateAdd = true;
		}
		
		if (configStr != null && !configStr.equals("") ) {
			configStr = configStr.replaceAll("\\\\", "\\\\\\\\");
			configStr = configStr.replaceAll("\\\n", "\\\\n");
			configStr = configStr.replaceAll("\\\r", "\\\\r");
			configStr = configStr.replaceAll("\\\"", "\\\\\"");
			
			configStr = configStr.replaceAll(removeReg, ""); // strip closing script tags
			configStr = escapeScriptText(configStr);
			
			// The configuration is assigned as a string, unlike jsonInstance, which is an
			// expression.
			wqTemplate.add("external_configuration", "try { RenvaNixExternal.configJSON = \"" + configStr + "\"; } catch(e) {}");
			templateAdd = true;
		}
		
		// A caller-supplied declaration wins; otherwise an empty RenvaNixExternal object is
		// declared only when some field above is assigned to it.
		if (renvanixExternal !=null && !renvanixExternal.equals("") ) {
			wqTemplate.add("renvanix_external", renvanixExternal + ";");
		} else if (templateAdd) {
			wqTemplate.add("renvanix_external", "var RenvaNixExternal = {};");
		}
		
		return wqTemplate.render();
	}

	private static String escapeScriptText(String s) {
		return s.replace("<", "\\u003C").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
	}

}
