/*
 * Inserts a zhibo_user with authority 2 whose name holds angle brackets, then runs AnalystTag on a
 * mock page context with that user's id as value. It checks that the output starts with the empty
 * placeholder option and holds that user's option, marked selected, with the name HTML-escaped.
 */
package com.hs.mims.zhibo;

import com.hs.core.web.ActionTestSupport;
import com.hs.mims.tag.AnalystTag;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

import static org.junit.Assert.assertTrue;

public class AnalystTagTest extends ActionTestSupport {

	@Test
	public void analystsOfAuthorityTwoAreOptionsWithTheValueSelected() throws Exception {
		String name = "分析师<" + System.nanoTime() + ">";
		jdbc.update("INSERT INTO zhibo_user (customer_name, authority) VALUES (?, 2)", name);
		int id = jdbc.queryForInt("SELECT id FROM zhibo_user WHERE customer_name = ?", name);
		MockHttpServletResponse response = new MockHttpServletResponse();
		response.setCharacterEncoding("UTF-8");
		MockPageContext page = new MockPageContext(servletContext, new MockHttpServletRequest(), response);
		AnalystTag tag = new AnalystTag();
		tag.setJspContext(page);
		tag.setValue(id);
		tag.doTag();
		// The JspWriter is flushed first, since output still held in its buffer would not reach
		// the response yet.
		page.getOut().flush();
		String html = response.getContentAsString();
		assertTrue(html, html.startsWith("<option value='' >--请选择--</option>"));
		assertTrue(html, html.contains("<option value='" + id + "' selected= 'true' >" + name.replace("<", "&lt;")
				.replace(">", "&gt;") + "</option>"));
	}
}
