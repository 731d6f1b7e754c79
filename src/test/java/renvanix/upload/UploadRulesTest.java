/*
 * Checks the rules upload.wq and imageupload.wq apply before storing a file, read from the denied
 * codes in the answer: 101 for a refused extension or a failed image check, 102 for a file over
 * its size limit, 103 for ".." in subDir. send writes the multipart body by hand so one request
 * can carry several files, extra form fields and a session cookie. It records each new per-session
 * upload folder in FileRoutesTest.CREATED, and the AfterClass hook runs the shared cleanup.
 * Single-file cases reuse FileRoutesTest.upload.
 */
package renvanix.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static renvanix.upload.FileRoutesTest.CREATED;
import static renvanix.upload.FileRoutesTest.IMG_DIR;
import static renvanix.upload.FileRoutesTest.field;
import static renvanix.upload.FileRoutesTest.png;
import static renvanix.upload.FileRoutesTest.upload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * The rules under upload.wq and imageupload.wq: extension lists, size limits, '..' in subDir,
 * duplicate names and the image header check (renvanix_home/config/renvanix.xml sets the lists and limits).
 */
public class UploadRulesTest {

	@AfterClass
	public static void removeCreatedFiles() {
		// Both classes run this cleanup over the same static list, so entries already removed by
		// the first run only make delete return false.
		FileRoutesTest.removeCreatedFiles();
	}

	/** A multipart POST with several files (name, content, name, content, ...) and an optional cookie. */
	static Reply send(String route, String cookie, Map<String, String> fields, Object... files) throws Exception {
		// The nanoTime boundary is not checked against the file contents.
		String boundary = "----rules" + System.nanoTime();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (Map.Entry<String, String> f : fields.entrySet()) {
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.getKey() + "\"\r\n\r\n"
					+ f.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
		}
		// files alternates name and byte[] content; an odd length throws at files[i + 1]. Part
		// names use i, so the parts are file0, file2, and so on.
		for (int i = 0; i < files.length; i += 2) {
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file" + i + "\"; filename=\"" + files[i]
					+ "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
			out.write((byte[]) files[i + 1]);
			out.write("\r\n".getBytes(StandardCharsets.UTF_8));
		}
		// The closing delimiter ends the multipart body.
		out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(WebAppServer.url(route)))
				.header("Content-Type", "multipart/form-data; boundary=" + boundary)
				.POST(HttpRequest.BodyPublishers.ofByteArray(out.toByteArray()));
		if (cookie != null) {
			request.header("Cookie", cookie);
		}
		// The Reply is filled here directly so the request can carry a Cookie header.
		Reply reply = new Reply();
		reply.response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
		reply.status = reply.response.statusCode();
		reply.body = reply.response.body();
		String key = field(reply, "key");
		// Only per-session folders are recorded; keys outside the upload folder and the shared
		// image folder are skipped so cleanup leaves them in place.
		if (key != null && key.startsWith("renvanix_home/upload/") && !key.endsWith("/img")) {
			CREATED.add(new File(key));
		}
		return reply;
	}

	static byte[] bytes(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	@Test
	public void deniedAndAllowedExtensions() throws Exception {
		// A .jsp name is refused with 101, yet the answer still names a key folder, which lets the
		// test check the file is absent there.
		Reply jsp = upload("upload.wq", "x.jsp", bytes("<%= 1 %>"));
		assertEquals("x.jsp", field(jsp, "deniedList"));
		assertEquals("101", field(jsp, "deniedCodeList"));
		assertEquals("", field(jsp, "storedFileList"));
		assertFalse(new File(field(jsp, "key"), "x.jsp").exists());

		Reply md = upload("upload.wq", "notes.md", bytes("# n"));
		assertEquals("notes.md", field(md, "storedFileList"));
		assertEquals("", field(md, "deniedCodeList"));

		String name = "t" + System.nanoTime() + ".txt";
		// A .txt accepted elsewhere is refused by the image route with the same code 101.
		Reply txtAsImage = upload("imageupload.wq", name, bytes("text"));
		assertEquals(name, field(txtAsImage, "deniedList"));
		assertEquals("101", field(txtAsImage, "deniedCodeList"));
		assertFalse(new File(IMG_DIR, name).exists());
	}

	@Test
	public void sizeLimits() throws Exception {
		// subSize=small names the 102400-byte limit; each denied file is listed with ';'
		Reply small = send("upload.wq", null, Map.of("callbackFunction", "onUp", "subSize", "small"),
				"big.bin", new byte[102401], "x.jsp", bytes("x"));
		// subSize is answered as its byte limit; 102401 is one byte over. Both files are denied,
		// listed in the order sent, and their codes follow that same order.
		assertEquals("102400", field(small, "subSize"));
		assertEquals("big.bin;x.jsp", field(small, "deniedList"));
		assertEquals("102;101", field(small, "deniedCodeList"));
		assertEquals("", field(small, "storedFileList"));
		assertFalse(new File(field(small, "key"), "big.bin").exists());

		// a file over the limit is skipped, and the file after it is still stored
		Reply mixed = send("upload.wq", null, Map.of("callbackFunction", "onUp", "subSize", "small"),
				"big.bin", new byte[102401], "ok.txt", bytes("ok"));
		assertEquals("big.bin", field(mixed, "deniedList"));
		assertEquals("102", field(mixed, "deniedCodeList"));
		assertEquals("ok.txt", field(mixed, "storedFileList"));

		// a request over maxUploadSize (1048576) is refused whole
		Reply overall = upload("upload.wq", "huge.bin", new byte[1048577]);
		assertTrue(overall.text().contains("<result>fail</result>"));
		assertTrue(overall.text().contains("exceeds the configured maximum (1048576)"));
	}

	@Test
	public void dotDotInSubDirIsRefused() throws Exception {
		Reply reply = send("upload.wq", null, Map.of("callbackFunction", "onUp", "subDir", "../x"), "a.txt", bytes("a"));
		assertEquals("103", field(reply, "deniedCodeList"));
		assertEquals("", field(reply, "storedFileList"));
		assertFalse(new File(field(reply, "key"), "a.txt").exists());
	}

	@Test
	public void aDuplicateNameInOneSessionGetsATimeSuffix() throws Exception {
		// The first upload opens a session; sending its cookie back makes the second land in the
		// same key folder.
		Reply first = send("upload.wq", null, Map.of(), "a.txt", bytes("one"));
		String cookie = first.header("Set-Cookie").split(";")[0];
		Reply second = send("upload.wq", cookie, Map.of(), "a.txt", bytes("two"));
		String key = field(first, "key");
		assertEquals(key, field(second, "key"));
		assertEquals("a.txt", field(second, "localfileList"));
		String stored = field(second, "storedFileList");
		// The stored name gets an underscore and 17 digits before the extension, and the first
		// file keeps its content.
		assertTrue(stored, stored.matches("a_\\d{17}\\.txt"));
		assertEquals("one", new String(java.nio.file.Files.readAllBytes(new File(key, "a.txt").toPath())));
		assertEquals("two", new String(java.nio.file.Files.readAllBytes(new File(key, stored).toPath())));
	}

	@Test
	public void imageHeaderIsChecked() throws Exception {
		// A real PNG is stored first only to obtain a session cookie for the fake one.
		Reply first = send("upload.wq", null, Map.of(), "real.png", png());
		assertEquals("real.png", field(first, "storedFileList"));
		String cookie = first.header("Set-Cookie").split(";")[0];
		Reply fake = send("upload.wq", cookie, Map.of("callbackFunction", "onUp"), "fake.png", bytes("not an image"));
		// A ".png" name holding plain text fails the image check with code 101; the message text
		// is matched exactly as the server answers it.
		assertTrue(fake.text().contains("<code>101</code><message>Not allow extendsion.</message>"));
		assertFalse(new File(field(first, "key"), "fake.png").exists());

		String name = "f" + System.nanoTime() + ".png";
		// The image route applies the same check and leaves nothing in the image folder.
		Reply fakeImage = upload("imageupload.wq", name, bytes("not an image"));
		assertTrue(fakeImage.text().contains("Not allow extendsion."));
		assertFalse(new File(IMG_DIR, name).exists());
	}
}
