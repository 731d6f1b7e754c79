package renvanix.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * i18n.wq against renvanix_home/locale/{en,ko}.properties; en is the configured default locale and
 * the host "ko.localhost" defaults to ko.
 */
public class I18NTest {

	/**
	 * Repeated key parameters; the reply lists the entries in the order the keys are given.
	 */
	private static final String KEYS = "key=label.ok&key=label.cancel";

	@Test
	public void answersTheMessagesOfTheRequestedLocale() throws Exception {
		Reply ko = WebAppServer.get("i18n.wq?locale=ko&" + KEYS);
		assertEquals(200, ko.status);
		assertTrue(ko.header("Content-Type").startsWith("application/xml"));
		assertEquals("<map locale=\"ko\"><data hashkey=\"label.ok\" value=\"확인\"/>"
				+ "<data hashkey=\"label.cancel\" value=\"취소\"/></map>", ko.text());
		assertEquals("<map locale=\"en\"><data hashkey=\"label.ok\" value=\"OK\"/>"
				+ "<data hashkey=\"label.cancel\" value=\"Cancel\"/></map>", WebAppServer.get("i18n.wq?locale=en&" + KEYS).text());
	}

	@Test
	public void withoutALocaleParameterTheDomainDefaultThenTheConfiguredDefaultIsUsed() throws Exception {
		// no parameter, and an empty one, on a host without its own setting: the configured "en"
		assertEquals("<map locale=\"en\"><data hashkey=\"label.ok\" value=\"OK\"/></map>", WebAppServer.get("i18n.wq?key=label.ok").text());
		// An empty locale parameter counts as no parameter.
		assertEquals("<map locale=\"en\"><data hashkey=\"label.ok\" value=\"OK\"/></map>", WebAppServer.get("i18n.wq?locale=&key=label.ok").text());
		// the host ko.localhost has its own default locale
		String reply = getWithHost("ko.localhost", "/i18n.wq?key=label.ok");
		assertTrue(reply, reply.endsWith("<map locale=\"ko\"><data hashkey=\"label.ok\" value=\"확인\"/></map>"));
		// the parameter still wins on that host
		assertTrue(getWithHost("ko.localhost", "/i18n.wq?locale=en&key=label.ok").endsWith("value=\"OK\"/></map>"));
	}

	@Test
	public void missingMessagesFallBackToTheDefaultLocale() throws Exception {
		// a locale that has no message file answers the default locale's messages
		assertEquals("<map locale=\"fr\"><data hashkey=\"label.ok\" value=\"OK\"/></map>", WebAppServer.get("i18n.wq?locale=fr&key=label.ok").text());
		// a key ko lacks comes from en; a key no locale has is left out
		assertEquals("<map locale=\"ko\"><data hashkey=\"label.ok\" value=\"확인\"/><data hashkey=\"label.save\" value=\"Save\"/></map>",
				WebAppServer.get("i18n.wq?locale=ko&key=label.ok&key=label.save&key=no.such.key").text());
	}

	/** The JDK HTTP client refuses to set Host, so this request is written by hand. */
	private static String getWithHost(String host, String path) throws Exception {
		// Connects to the test server's host and port and sends the given host name only in the
		// Host header.
		URI base = URI.create(WebAppServer.url(""));
		try (Socket socket = new Socket(base.getHost(), base.getPort())) {
			OutputStream out = socket.getOutputStream();
			// HTTP/1.0 makes the server close the connection after the reply, which is what lets
			// readAllBytes return.
			out.write(("GET " + path + " HTTP/1.0\r\nHost: " + host + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
			out.flush();
			InputStream in = socket.getInputStream();
			// The raw reply includes the status line and headers, so callers check only the end of
			// it.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
