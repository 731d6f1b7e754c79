package renvanix.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

public class DispatcherTest {

	@Test
	public void pageGetAnswersTheTemplate() throws Exception {
		Reply reply = WebAppServer.get("renvanix.wq");
		assertEquals(200, reply.status);
		assertTrue(reply.header("Content-Type").startsWith("text/html"));
		assertTrue(reply.text().contains("<script type=\"text/javascript\" src=\"javascriptLoader.wq\"></script>"));
	}

	@Test
	public void pagePostFillsTheInstance() throws Exception {
		Reply reply = WebAppServer.post("renvanix.wq", "text/plain",
				"targetInstance=main\nvalue={\"a\":1}".getBytes(StandardCharsets.UTF_8));
		assertTrue(reply.text().contains("RenvaNixExternal.targetInstance = \"main\";"));
		assertTrue(reply.text().contains("RenvaNixExternal.jsonInstance = {\"a\":1};"));
		assertTrue(reply.text().contains("var RenvaNixExternal = {};"));
	}

	@Test
	public void serverTimeAppliesPatternAndOffset() throws Exception {
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()),
				WebAppServer.get("serverTime.wq?pattern=yyyy-MM-dd&offset=-1").text());
	}

	@Test
	public void serverTimeWithEmptyPatternAnswersToday() throws Exception {
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), WebAppServer.get("serverTime.wq?pattern=").text());
	}

	@Test
	public void serverTimeZoneAnswersTheOffset() throws Exception {
		assertEquals(String.valueOf(TimeZone.getDefault().getRawOffset()), WebAppServer.get("serverTimeZone.wq").text());
	}

	@Test
	public void javascriptLoaderAnswersTheLicenceRefusal() throws Exception {
		String script = WebAppServer.get("javascriptLoader.wq").text();
		assertTrue(script.contains("No valid license is installed."));
		assertTrue(script.contains("register a license"));
	}
}
