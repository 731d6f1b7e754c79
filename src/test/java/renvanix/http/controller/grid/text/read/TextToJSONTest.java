/*
 * Uploads plain text to textToJSON.wq and checks the JSON it answers, with one string per line.
 * Quoted fields are unwrapped and rejoined with delim unless they hold the delimiter.
 */
package renvanix.http.controller.grid.text.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static renvanix.http.controller.grid.ImportFiles.array;
import static renvanix.http.controller.grid.ImportFiles.fields;
import static renvanix.http.controller.grid.ImportFiles.text;

import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * textToJSON.wq: each line of the uploaded text as one string, its fields joined again with delim.
 */
public class TextToJSONTest {

	@Test
	public void textToJSONAnswersTheLines() throws Exception {
		// Each line of a,b,c and d,e stays one whole string, and the reply carries type text and
		// code S000.
		Reply reply = WebAppServer.upload("textToJSON.wq", fields("callbackMethod", "myCb"), "file", "t.txt", text("a,b,c\nd,e\n"));
		assertTrue(reply.text(), reply.text().contains("function doInit() {parent.myCb('<array><![CDATA[[{\"data\":[\"a,b,c\",\"d,e\"],"
				+ "\"fileName\":\"t.txt\",\"encoding\":\"UTF-8\",\"errorCode\":\"S000\",\"type\":\"text\"}]]]></array>');}</script>"));
	}

	@Test
	public void textToJSONSplitsOnDelimAndEscapesQuotes() throws Exception {
		// The quotes around a field without the delimiter are dropped and doubled inner quotes
		// collapse to one. Each " and ' is then escaped with a backslash that is itself escaped.
		Reply reply = WebAppServer.upload("textToJSON.wq", fields("delim", ";"), "file", "t.txt", text("a;\"say \"\"hi\"\"\";it's\n"));
		assertEquals("{\"data\":[\"a;say \\\\\"hi\\\\\";it\\\\'s\"]", array(reply).split(",\"fileName")[0]);
	}

	@Test
	public void textToJSONQuotesACellThatHoldsTheDelim() throws Exception {
		// A field that holds the delimiter keeps its quotes when rejoined.
		Reply reply = WebAppServer.upload("textToJSON.wq", fields(), "file", "t.txt", text("a,\"b,c\",d\n"));
		assertEquals("{\"data\":[\"a,\\\\\"b,c\\\\\",d\"]", array(reply).split(",\"fileName")[0]);
		// Here the field holds ;, so it keeps its outer quotes, and its doubled inner quotes stay
		// doubled.
		reply = WebAppServer.upload("textToJSON.wq", fields("delim", ";"), "file", "t.txt", text("a;\"say \"\"hi\"\"; bye\"\n"));
		assertEquals("{\"data\":[\"a;\\\\\"say \\\\\"\\\\\"hi\\\\\"\\\\\"; bye\\\\\"\"]", array(reply).split(",\"fileName")[0]);
	}
}
