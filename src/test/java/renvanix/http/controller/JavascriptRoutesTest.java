package renvanix.http.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * The client script routes behind the licence check. The licence class is a stand-in that always
 * refuses, so each route answers the refusal its own code writes.
 */
public class JavascriptRoutesTest {

	/**
	 * Every script route answers 200 with a javascript Content-Type, even when the body is only
	 * the refusal ";".
	 */
	private static void assertScript(String expected, Reply reply) {
		assertEquals(200, reply.status);
		assertTrue(reply.header("Content-Type").contains("javascript"));
		assertEquals(expected, reply.text());
	}

	@Test
	public void resourceRouteAnswersSemicolonAndNothingWithoutQ() throws Exception {
		assertScript(";", WebAppServer.get("javascript.wq?q=/bootloader"));
		assertScript(";", WebAppServer.get("javascript.wq?q=uiplugin/grid&w2xType=3"));
		// Without q the resource route answers 200 with an empty body, not ";".
		Reply noQ = WebAppServer.get("javascript.wq");
		assertEquals(200, noQ.status);
		assertEquals(0, noQ.body.length);
	}

	@Test
	public void pluginRouteAnswersSemicolon() throws Exception {
		assertScript(";", WebAppServer.get("javascriptPlugin.wq?q=uiplugin/grid,uiplugin/input"));
		// without q the split throws and the dispatcher answers its script fallback
		assertScript(";", WebAppServer.get("javascriptPlugin.wq"));
	}

	@Test
	public void engineRouteAnswersSemicolon() throws Exception {
		assertScript(";", WebAppServer.get("javascriptEngine.wq?q=core,util"));
		assertScript(";", WebAppServer.get("javascriptEngine.wq"));
	}

	@Test
	public void allPluginsRouteAnswersLicencePageWithBootloaderElseSemicolon() throws Exception {
		// Only q=/bootloader gets the licence page with its alert. Every other request to this
		// route answers ";".
		Reply page = WebAppServer.get("javascriptPluginAll.wq?q=/bootloader");
		assertEquals(200, page.status);
		assertTrue(page.text().contains("No valid license is installed."));
		assertTrue(page.text().contains("alert(\"Invalid license."));
		assertScript(";", WebAppServer.get("javascriptPluginAll.wq"));
		assertScript(";", WebAppServer.get("javascriptPluginAll.wq?idx=0&chunkNum=2"));
		// chunkNum=21 is refused with an error message, while chunkNum=2 with idx=0 still answers
		// ";".
		assertTrue(WebAppServer.get("javascriptPluginAll.wq?chunkNum=21").text().contains("<message>Invalid chunkNum.</message>"));
	}
}
