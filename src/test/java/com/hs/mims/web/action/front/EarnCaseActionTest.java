/*
 * Saves an earn case with a picture through the multipart save. It then logs in to the FTP server
 * named in settings.properties and reads the stored file back under img/ to compare it byte for
 * byte with the upload. The FTP copy is deleted once it has been read, and the case row is deleted
 * through the action at the end.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.Test;

public class EarnCaseActionTest extends ActionTestSupport {

	@Test
	public void caseIsSavedWithItsPictureStoredOnTheFtpServer() throws Exception {
		loginAsAdmin();
		String title = "案例" + System.nanoTime();
		// The picture bytes include the unique title, so the file read back can only match this
		// upload.
		byte[] picture = ("picture of " + title).getBytes("UTF-8");
		assertEquals("addOrUpdate", call("/earnCase", "get", "type", "2").forwardName());
		assertEquals("tzjqList", send("/earnCase", multipart("/earnCase", "save", "pic", "a.jpg", picture, "title", title,
				"type", "2", "orders", "3", "context", "正文")).forwardName());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM earn_case WHERE title = ?", title);
		assertTrue(call("/earnCase", "queryByPage", "type", "2").text.contains(title));

		Properties settings = new Properties();
		// The FTP host and login come straight from settings.properties on the classpath, not
		// through Settings.
		settings.load(getClass().getClassLoader().getResourceAsStream("settings.properties"));
		FTPClient ftp = new FTPClient();
		ftp.connect(settings.getProperty("ftp.host"));
		ftp.login(settings.getProperty("ftp.user"), settings.getProperty("ftp.password"));
		// Binary mode transfers the bytes unchanged, which the byte-for-byte comparison below
		// needs.
		ftp.setFileType(FTPClient.BINARY_FILE_TYPE);
		ByteArrayOutputStream stored = new ByteArrayOutputStream();
		assertTrue(ftp.retrieveFile("img/" + row.get("imgpath"), stored));
		ftp.deleteFile("img/" + row.get("imgpath"));
		ftp.disconnect();
		assertArrayEquals(picture, stored.toByteArray());

		assertEquals("{\"result\":\"删除成功!\"}", call("/earnCase", "delete", "id", row.get("id").toString()).text);
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM earn_case WHERE title = ?", Integer.class, title).intValue());
	}
}
