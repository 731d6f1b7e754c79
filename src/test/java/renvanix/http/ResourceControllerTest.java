package renvanix.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/** resource.wq serves /renvanix/&lt;q&gt; from the class path; the compiled classes are such resources. */
public class ResourceControllerTest {

	/**
	 * Compiled classes sit under /renvanix/ on the class path, so the test can read the expected
	 * bytes through its own class loader.
	 */
	private static final String Q = "i18n/I18N.class";

	@Test
	public void answersTheClassPathResource() throws Exception {
		Reply reply = WebAppServer.get("resource.wq?q=" + Q);
		assertEquals(200, reply.status);
		try (InputStream in = getClass().getResourceAsStream("/renvanix/" + Q)) {
			// The body must match the class path resource byte for byte.
			assertArrayEquals(in.readAllBytes(), reply.body);
		}
		assertNotNull(reply.header("ETag"));
	}

	@Test
	public void aMatchingETagAnswersNotModified() throws Exception {
		String eTag = WebAppServer.get("resource.wq?q=" + Q).header("ETag");
		// The request is built by hand so it can carry the first reply's ETag as If-None-Match.
		HttpResponse<byte[]> again = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(WebAppServer.url("resource.wq?q=" + Q)))
				.header("If-None-Match", eTag).build(), HttpResponse.BodyHandlers.ofByteArray());
		assertEquals(304, again.statusCode());
	}

	@Test
	public void aMissingOrRejectedResourceAnswersTheError() throws Exception {
		// A missing file and a path that climbs out with ".." must both answer the same
		// ResourceController error message.
		for (String q : new String[] { "no/such.gif", "../WEB-INF/web.xml" }) {
			String text = WebAppServer.get("resource.wq?q=" + q).text();
			assertTrue(text, text.contains("<source>[ResourceController]</source>"));
			assertTrue(text, text.contains("<message>Invalid file path.</message>"));
		}
	}
}
