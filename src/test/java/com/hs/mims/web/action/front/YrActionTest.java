/*
 * Tests the /yr action as an admin. One test saves a recruitment article, finds it by title with
 * viewType 6, deletes it and expects a count of zero. The other saves a memorabilia entry, finds
 * it on page 1, then runs getMemorabiliaView with the action's servlet swapped for one whose
 * servlet context maps "/" to a temp directory. It then reads the main.html written there. The
 * original servlet is restored in finally, so later calls on the same bean get the servlet it had
 * before.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.servlet.ServletContext;

import org.apache.struts.action.ActionServlet;
import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockServletContext;

import com.hs.core.web.StrutsAction;

public class YrActionTest extends ActionTestSupport {

	@Test
	public void recruitmentIsSavedListedAndDeletedByFlag() throws Exception {
		loginAsAdmin();
		String title = "招聘" + System.nanoTime();
		assertEquals("viewRecruitment", call("/yr", "getRecruitment").forwardName());
		assertEquals("recruitmentList", call("/yr", "saveRecruitment", "title", title).forwardName());
		assertTrue(call("/yr", "queryRecruitmentPage", "viewType", "6", "title", title).text.contains("\"totalCount\":1"));
		// The id is read back by title, which the nanoTime suffix makes unique to this run.
		String id = jdbc.queryForObject("SELECT id FROM front_article WHERE title = ?", String.class, title);
		assertEquals("recruitmentList", call("/yr", "deleteRecruitment", "id", id).forwardName());
		assertTrue(call("/yr", "queryRecruitmentPage", "viewType", "6", "title", title).text.contains("\"totalCount\":0"));
	}

	@Test
	public void memorabiliaArePagedAndPublishedAsMainHtmlByFreeMarker() throws Exception {
		loginAsAdmin();
		String title = "大事" + System.nanoTime();
		call("/yr", "getMemorabilia");
		assertEquals("rectMemorabiliaList", call("/yr", "saveMemorabilia", "title", title, "alt", "2099-01-01").forwardName());
		assertTrue(call("/yr", "queryMemorabiliaPage", "currentPage", "1", "limit", "5").text.contains(title));

		final File root = Files.createTempDirectory("webroot").toFile();
		// Only getRealPath("/") is redirected to the temp root; every other path resolves under
		// src/main/webapp through the file-system loader.
		final ServletContext sc = new MockServletContext("src/main/webapp", new FileSystemResourceLoader()) {
			@Override
			public String getRealPath(String path) {
				return "/".equals(path) ? root.getPath() : super.getRealPath(path);
			}
		};
		StrutsAction action = (StrutsAction) context.getBean("/yr");
		ActionServlet kept = action.getServlet();
		action.setServlet(new ActionServlet() {
			private static final long serialVersionUID = 1L;

			@Override
			public ServletContext getServletContext() {
				return sc;
			}
		});
		try {
			assertEquals("memorabiliaView", call("/yr", "getMemorabiliaView").forwardName());
		} finally {
			action.setServlet(kept);
		}
		// The page is decoded as UTF-8, so the Chinese prefix of the title must come out of the
		// generated file in that encoding for contains() to match.
		String html = new String(Files.readAllBytes(new File(root, "main.html").toPath()), "UTF-8");
		assertTrue(html.contains(title));
	}
}
