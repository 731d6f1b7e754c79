/*
 * Sends one request to each file route and checks both the answer and the files written under
 * renvanix_home. upload posts a single file as "file0" with callbackFunction onUp and records what
 * the answer's key points to in CREATED, which removeCreatedFiles deletes after the class. field
 * pulls one element's text out of the callback script so tests can read the key, the file lists
 * and the sizes. UploadRulesTest reuses these helpers and the same CREATED list.
 */
package renvanix.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.Test;

import renvanix.WebAppServer;
import renvanix.WebAppServer.Reply;

/**
 * One request per route: upload.wq, imageupload.wq, loadImg.wq, preview.wq, delete.wq.
 */
public class FileRoutesTest {

	/**
	 * A path relative to the working directory; imageupload.wq answers this same path as its key.
	 */
	static final File IMG_DIR = new File("renvanix_home/upload/img");
	/**
	 * Holds per-upload folders, or single files inside the shared image folder, so the image
	 * folder itself is never deleted.
	 */
	static final List<File> CREATED = new ArrayList<>();

	@AfterClass
	public static void removeCreatedFiles() {
		for (File f : CREATED) {
			// listFiles returns null for a plain file, so a recorded image file is just deleted
			// below. Only one level of children is removed, and delete results are ignored.
			File[] children = f.listFiles();
			if (children != null) {
				for (File c : children) {
					c.delete();
				}
			}
			f.delete();
		}
	}

	/** The value of one element of the answer; the image answer writes '<' and '>' as \\u003c, \\u003e. */
	static String field(Reply reply, String tag) {
		String text = reply.text().replace("\\u003c", "<").replace("\\u003e", ">");
		// The non-greedy match takes the first occurrence of the tag. The result is null when the
		// tag is absent and "" when the element is empty.
		Matcher m = Pattern.compile("<" + tag + ">(.*?)</" + tag + ">").matcher(text);
		return m.find() ? m.group(1) : null;
	}

	static Reply upload(String route, String name, byte[] content) throws Exception {
		Reply reply = WebAppServer.upload(route, Map.of("callbackFunction", "onUp"), "file0", name, content);
		String key = field(reply, "key");
		// A denied upload can still answer a key, so only a non-empty key is recorded. For image
		// uploads the key is the shared folder, so the single file is recorded instead.
		if (key != null && !key.isEmpty()) {
			CREATED.add(route.equals("imageupload.wq") ? new File(key, name) : new File(key));
		}
		return reply;
	}

	static byte[] png() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Tests compare a fresh call's bytes with what was stored, so the same 2x2 image must
		// encode to the same bytes each time.
		ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	@Test
	public void uploadStoresTheFileUnderTheSessionKey() throws Exception {
		Reply reply = upload("upload.wq", "a.txt", "hello".getBytes(StandardCharsets.UTF_8));
		assertEquals(200, reply.status);
		assertTrue(reply.header("Content-Type").startsWith("text/html"));
		assertTrue(reply.text().contains("parent.onUp(\"<ret><key>renvanix_home/upload/"));
		String key = field(reply, "key");
		// The key is the upload folder followed by 32 lowercase hex digits.
		assertTrue(key.matches("renvanix_home/upload/[0-9a-f]{32}"));
		assertEquals("a.txt", field(reply, "storedFileList"));
		assertEquals("a.txt", field(reply, "localfileList"));
		assertEquals("5", field(reply, "fileSizeList"));
		assertEquals("", field(reply, "deniedCodeList"));
		assertEquals("hello", Files.readString(new File(key, "a.txt").toPath()));
	}

	@Test
	public void imageUploadStoresTheImageInTheImageFolder() throws Exception {
		// The nanoTime suffix keeps names apart in the shared image folder, which persists between
		// runs.
		String name = "i" + System.nanoTime() + ".png";
		Reply reply = upload("imageupload.wq", name, png());
		assertTrue(reply.text().contains("parent.onUp(\"\\u003cret\\u003e"));
		assertEquals("renvanix_home/upload/img", field(reply, "key"));
		assertEquals(name, field(reply, "storedFileList"));
		assertArrayEquals(png(), Files.readAllBytes(new File(IMG_DIR, name).toPath()));
	}

	@Test
	public void loadImgAnswersTheUploadedImage() throws Exception {
		String name = "l" + System.nanoTime() + ".png";
		upload("imageupload.wq", name, png());
		Reply reply = WebAppServer.get("loadImg.wq?fileName=" + name);
		// The content type is image/gif even though PNG bytes are returned.
		assertEquals("image/gif", reply.header("Content-Type"));
		assertArrayEquals(png(), reply.body);
	}

	@Test
	public void previewAnswersTheUploadedFile() throws Exception {
		String key = field(upload("upload.wq", "p.txt", "shown".getBytes(StandardCharsets.UTF_8)), "key");
		// The key contains slashes, so it is URL-encoded.
		Reply reply = WebAppServer.get("preview.wq?key=" + URLEncoder.encode(key, "UTF-8") + "&fileName=p.txt");
		assertEquals(200, reply.status);
		assertTrue(reply.header("Content-Type").startsWith("text/plain"));
		assertEquals("shown", reply.text());
	}

	@Test
	public void deleteRemovesTheUploadedFile() throws Exception {
		String key = field(upload("upload.wq", "d.txt", "gone".getBytes(StandardCharsets.UTF_8)), "key");
		assertTrue(new File(key, "d.txt").exists());
		// delete.wq takes an XML body that names the key folder and the files to remove.
		Reply reply = WebAppServer.post("delete.wq", "text/xml",
				("<r><key>" + key + "</key><fileList>d.txt</fileList></r>").getBytes(StandardCharsets.UTF_8));
		assertEquals("<ret><result>OK</result></ret>", reply.text());
		assertFalse(new File(key, "d.txt").exists());
	}
}
