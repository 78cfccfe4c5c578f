/*
 * Calls UploadUtils directly rather than through an action. It covers raw bytes saved and
 * returned, a multipart upload read back as bytes, two files stored under numbered names, an old
 * path reused on the FTP server for a picture and a document, and an oversized file refused.
 * Requests come from the multipart helper of ActionTestSupport.
 */
package com.hs.core.utils;

import com.hs.core.web.ActionTestSupport;
import com.jspsmart.upload.SmartUpload;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.struts.action.ActionServlet;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The UploadUtils methods that no action calls yet, or calls only with a null oldPath.
 */
public class UploadUtilsTest extends ActionTestSupport {

	@Test
	public void saveFileToDataBaseGivesTheFilesBytes() throws Exception {
		File file = File.createTempFile("upload", ".txt");
		byte[] content = "content of the file".getBytes("UTF-8");
		// Only the bytes returned are compared with the bytes given; the temporary file is just
		// the path argument.
		assertArrayEquals(content, UploadUtils.saveFileToDataBase(new ByteArrayInputStream(content), file.getPath()));
		file.delete();
	}

	@Test
	public void uploadFilesToDataBaseGivesTheUploadedBytes() throws Exception {
		String name = "u" + System.nanoTime() + ".txt";
		byte[] content = "uploaded".getBytes("UTF-8");
		byte[] got = UploadUtils.uploadFilesToDataBase(null, multipart("/x", "m", "f", name, content),
				new MockHttpServletResponse(), null);
		// The upload is stored under /opt/img/ with a name ending in the unique one built above,
		// so this loop removes only this test's file, before the assertion can fail.
		for (File file : new File("/opt/img/").listFiles()) {
			if (file.getName().endsWith(name)) {
				file.delete();
			}
		}
		assertArrayEquals(content, got);
	}

	@Test
	public void uploadFilesSavesEachOfTwoFilesUnderItsOwnName() throws Exception {
		File dir = new File(System.getProperty("java.io.tmpdir"), "upload" + System.nanoTime());
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/x.do");
		request.setContentType("multipart/form-data; boundary=b");
		// A hand-written body with boundary b carries two file fields: a.txt holding A, then b.txt
		// holding B.
		request.setContent(("--b\r\nContent-Disposition: form-data; name=\"f0\"; filename=\"a.txt\"\r\n\r\nA\r\n--b\r\n"
				+ "Content-Disposition: form-data; name=\"f1\"; filename=\"b.txt\"\r\n\r\nB\r\n--b--\r\n").getBytes("UTF-8"));
		// The directory path ends with a separator and p is the name prefix; the path returned is
		// the second file's, so its name starts p_1_ and it holds B.
		File last = new File(UploadUtils.uploadFiles((ActionServlet) null, request, new MockHttpServletResponse(),
				dir.getPath() + File.separator, "p"));
		String[] saved = last.getParentFile().list();
		String text = FileUtils.readFileToString(last);
		// The directory goes before the assertions, so a failing check leaves no files behind.
		FileUtils.deleteDirectory(dir);
		assertTrue(last.getName(), last.getName().startsWith("p_1_"));
		assertEquals("B", text);
		assertEquals(2, saved.length);
	}

	@Test
	public void aPictureAndADocumentGivenAnOldPathAreStoredThere() throws Exception {
		String old = "old" + System.nanoTime();
		byte[] content = "new picture".getBytes("UTF-8");
		SmartUpload upload = new SmartUpload();
		upload.initialize(null, multipart("/x", "m", "f", "a.jpg", content), null, null);
		// The request is parsed once, and that one upload object then feeds both calls below.
		upload.upload();
		// When an old path is given, each call returns it as the first element instead of a new
		// name.
		assertEquals(old, UploadUtils.getMuitSmartUpload(upload, null, null, null, old)[0]);
		assertEquals(old, UploadUtils.getMuitPdfSmartUpload(upload, null, null, null, old)[0]);
		FTPClient ftp = new FTPClient();
		ftp.connect(Settings.get("ftp.host"));
		ftp.login(Settings.get("ftp.user"), Settings.get("ftp.password"));
		// Binary mode keeps the retrieved bytes exactly as stored, so they can be compared with
		// the content.
		ftp.setFileType(FTPClient.BINARY_FILE_TYPE);
		for (String dir : new String[] {"img/", "file/"}) {
			ByteArrayOutputStream stored = new ByteArrayOutputStream();
			// retrieveFile returns false when no file has that name; each copy is deleted before
			// its content check, so a mismatch still cleans up.
			assertTrue(dir, ftp.retrieveFile(dir + old, stored));
			ftp.deleteFile(dir + old);
			assertArrayEquals(content, stored.toByteArray());
		}
		ftp.disconnect();
	}

	@Test
	public void aFileOverTheSizeLimitGivesNoPath() throws Exception {
		// 1100 KB of zeros is more than getSmartUpload accepts, so it returns null instead of a
		// path.
		MockHttpServletRequest request = multipart("/x", "m", "f", "a.jpg", new byte[1100 * 1024]);
		assertNull(UploadUtils.getSmartUpload(null, request, new MockHttpServletResponse(), "p/", "x", null));
	}
}
