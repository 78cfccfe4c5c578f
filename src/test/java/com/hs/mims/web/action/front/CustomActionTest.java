/*
 * Exercises the article, sign-picture and product pages of the custom action as the admin user,
 * checking customer_service and product rows with JDBC. Two tests upload a sign picture through
 * saveSign. One of them breaks the FTP password inside the Settings properties by reflection. It
 * restores the password in a finally block, so later tests still see the real value.
 */
package com.hs.mims.web.action.front;

import com.hs.core.utils.Settings;
import com.hs.core.web.ActionTestSupport;
import com.hs.mims.domain.front.CustomerService;

import java.lang.reflect.Field;
import java.util.Properties;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CustomActionTest extends ActionTestSupport {

	@Test
	public void articlesAreSavedPublishedAndDeletedByType() throws Exception {
		loginAsAdmin();
		assertEquals("viewNotice", call("/custom", "getCustom", "type", "1").forwardName());
		assertEquals("notice", call("/custom", "saveCustom", "type", "1", "title", "公告", "content", "正文").forwardName());
		// The title is fixed and earlier runs may have left matching rows, so MAX(id) picks the
		// newest one; the filters also require is_publish 1, is_delete 1 and the admin as creator.
		int id = jdbc.queryForObject("SELECT MAX(id) FROM customer_service WHERE type = 1 AND is_publish = 1 AND is_delete = 1"
				+ " AND create_user = '系统管理员' AND title = '公告'", Integer.class);
		CustomerService article = (CustomerService) call("/custom", "getCustom", "id", "" + id, "type", "1").request
				.getAttribute("frontArticle");
		assertEquals("正文", article.getContent());
		assertTrue(call("/custom", "queryByPage", "type", "1").text.contains("\"id\":" + id + ","));
		// Sending isPublish 1 must leave is_publish at 2.
		assertEquals("notice", call("/custom", "savePublish", "id", "" + id, "type", "1", "isPublish", "1").forwardName());
		assertEquals(2, jdbc.queryForObject("SELECT is_publish FROM customer_service WHERE id = ?", Integer.class, id).intValue());
		// The forward follows the type sent with the request, here the FAQ list for 5, while the
		// row itself is only flagged deleted.
		assertEquals("weizhanFAQ", call("/custom", "deleteCustom", "id", "" + id, "type", "5").forwardName());
		assertEquals(2, jdbc.queryForObject("SELECT is_delete FROM customer_service WHERE id = ?", Integer.class, id).intValue());
		// saveTouch edits the fixed row with id 1 in place; getTouch must then return it with the
		// new title and content.
		assertEquals("viewTouch", call("/custom", "saveTouch", "id", "1", "isPublish", "1", "title", "关于我们", "content", "公司介绍")
				.forwardName());
		Result getTouch = call("/custom", "getTouch", "id", "1");
		assertEquals("viewTouch", getTouch.forwardName());
		CustomerService touch = (CustomerService) getTouch.request.getAttribute("frontArticle");
		assertEquals("关于我们", touch.getTitle());
		assertEquals("公司介绍", touch.getContent());
	}

	@Test
	public void signPictureGoesToTheFtpServer() throws Exception {
		loginAsAdmin();
		assertEquals("viewSign", call("/custom", "getSign", "type", "3").forwardName());
		assertEquals("sign", send("/custom", multipart("/custom", "saveSign", "pic", "a.jpg", "JPEG".getBytes(), "type", "3"))
				.forwardName());
		// The newest row of the whole table is taken as this upload's row; for an a.jpg upload the
		// stored path must end in .jpgx.
		String path = jdbc.queryForObject("SELECT pic_path FROM customer_service WHERE id = (SELECT MAX(id) FROM customer_service)",
				String.class);
		assertTrue(path, path.endsWith(".jpgx"));
	}

	@Test
	public void productsAreEditedThroughTheirPages() throws Exception {
		loginAsAdmin();
		String name = "产品" + System.nanoTime();
		assertEquals("productForm", call("/custom", "getProduct", "toPage", "productForm").forwardName());
		assertEquals("productList", call("/custom", "saveProduct", "productName", name, "toPage", "productList").forwardName());
		int id = jdbc.queryForObject("SELECT id FROM product WHERE product_name = ?", Integer.class, name);
		assertTrue(call("/custom", "queryProductPage", "currentPage", "1", "limit", "1000").text.contains(name));
		assertEquals("productForm", call("/custom", "getProduct", "id", "" + id, "toPage", "productForm").forwardName());
	}

	@Test
	public void aSignPictureTheFtpServerRefusesGivesNoPictureName() throws Exception {
		loginAsAdmin();
		// Settings.get is called before the static field is read, so any loading it does has
		// already happened.
		Settings.get("ftp.password");
		Field field = Settings.class.getDeclaredField("settings");
		field.setAccessible(true);
		Properties settings = (Properties) field.get(null);
		String password = settings.getProperty("ftp.password");
		String title = "sign" + System.nanoTime();
		settings.setProperty("ftp.password", "not" + password);
		try {
			// getSign is called before the save, as in the other sign test.
			call("/custom", "getSign", "type", "3");
			send("/custom", multipart("/custom", "saveSign", "pic", "a.jpg", "JPEG".getBytes(), "type", "3", "title", title));
		} finally {
			settings.setProperty("ftp.password", password);
		}
		// queryForObject needs exactly one row, so the save must still create the record under the
		// unique title, but with pic_path null.
		assertNull(jdbc.queryForObject("SELECT pic_path FROM customer_service WHERE title = ?", String.class, title));
	}
}
