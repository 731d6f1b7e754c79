package renvanix.shorturl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

public class ShortURLServletTest {

	@Test
	public void shortURLAnswersThePageWithPathAndBootloader() throws Exception {
		Reply reply = WebAppServer.get("main.w5");
		assertEquals(200, reply.status);
		assertTrue(reply.header("Content-Type").startsWith("text/html"));
		assertTrue(reply.text().contains("var w2xPath = \"/main.xml\";"));
		assertTrue(reply.text().contains("\"w2xPath\": \"/main.xml\""));
		assertTrue(reply.text().contains("<script type=\"text/javascript\" src=\"/renvanix/javascript.wq?q=/bootloader\"></script>"));
	}

	@Test
	public void w2xPathParameterNamesThePage() throws Exception {
		// given with or without the XML extension, the page is the same file
		assertTrue(WebAppServer.get("index.w5?w2xPath=/a/b.xml").text().contains("var w2xPath = \"/a/b.xml\";"));
		assertTrue(WebAppServer.get("index.w5?w2xPath=/a/b&x=1").text().contains("var w2xPath = \"/a/b.xml\";"));
		// quotes in the page name stay inside the script string (java.net.URL sends them as they are)
		String page = new String(new URL(WebAppServer.url("index.w5?w2xPath=/a/O'Brien\"Bob\"")).openStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(page, page.contains("var w2xPath = \"/a/O\\u0027Brien\\\"Bob\\\".xml\";"));
	}

	@Test
	public void postFillsTheTargetAndJsonInstance() throws Exception {
		String page = WebAppServer.post("main.w5", "text/plain", "targetInstance=main\nvalue={\"a\":1}".getBytes(StandardCharsets.UTF_8)).text();
		assertTrue(page, page.contains("RenvaNixExternal.targetInstance = \"main\";"));
		assertTrue(page, page.contains("RenvaNixExternal.jsonInstance = JSON.parse(\"{\\\"a\\\":1}\");"));
	}
}
