package renvanix.dataset;

import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * DataSetUtil is called by a user's controller; here a servlet reads the posted XML into maps with
 * read() and answers them with mapToXml().
 */
public class DataSetUtilTest {

	private static Server server;
	private static String url;

	public static class EchoServlet extends HttpServlet {
		protected void doPost(HttpServletRequest request, HttpServletResponse response) {
			try {
				Map map = DataSetUtil.read(request);
				DataSetUtil.mapToXml(request, response, map, false, false);
			} catch (Exception e) {
				response.setStatus(500);
			}
		}
	}

	@BeforeClass
	public static void start() throws Exception {
		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new EchoServlet()), "/echo");
		server.setHandler(context);
		server.start();
		url = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/echo";
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	private static String post(String xml, String... headers) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).POST(HttpRequest.BodyPublishers.ofString(xml));
		for (int i = 0; i < headers.length; i += 2) {
			request.header(headers[i], headers[i + 1]);
		}
		HttpResponse<String> reply = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
		assertEquals(200, reply.statusCode());
		return reply.body();
	}

	@Test
	public void readAndMapToXmlGoBothWays() throws Exception {
		String xml = "<map>\n <name>x &amp; y</name>\n <vector id=\"v\">\n  <item>a</item>\n  <item value=\"b\"/>\n </vector>\n"
				+ " <map id=\"m\"><k value=\"1\"/></map>\n</map>";
		String printed = post(xml);
		assertEquals("<map><vector id=\"v\"><item value=\"a\"/><item value=\"b\"/></vector><name value=\"x &amp; y\"/>"
				+ "<map id=\"m\"><k value=\"1\"/></map></map>", printed);
		assertEquals(printed, post(printed));
	}

	@Test
	public void readTakesTheValueNodeAndDataTypeHeaders() throws Exception {
		assertEquals("<map><k value=\"1\"/></map>", post("<map><k v=\"1\"/></map>", "WQ_valueNode", "v"));
		assertEquals("<map><k value=\"1\"/></map>", post("<map><k>1</k></map>", "WQ_DataType", "1"));
	}
}
