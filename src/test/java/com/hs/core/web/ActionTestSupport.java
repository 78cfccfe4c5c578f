/*
 * Base for integration tests that run Struts action beans from the real Spring web context with no
 * servlet container. Before each test a fresh mock session and a JdbcTemplate on the context's
 * DataSource are made. call and multipart build requests tied to that session, and send passes
 * each through a newly initialised PermissionFilter whose chain looks up the action bean by path
 * and executes it. Forwards come from the struts-config files, parsed once and shared by all
 * tests, so a login lasts across the calls of one test but not into the next.
 */
package com.hs.core.web;

import com.hs.dolphin.web.filter.PermissionFilter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.web.context.WebApplicationContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static org.junit.Assert.assertEquals;

/**
 * Drives the real action beans of the Spring context, each request passing through PermissionFilter
 * as web.xml sets it up, in one browser session.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextConfiguration(locations = "classpath*:applicationContext*.xml")
public abstract class ActionTestSupport {

	@Autowired
	protected WebApplicationContext context;

	@Autowired
	protected MockServletContext servletContext;

	/**
	 * Lets tests read and change tables directly, apart from the services.
	 */
	protected JdbcTemplate jdbc;

	/**
	 * Made anew before each test; every request built by call or multipart is tied to it.
	 */
	protected MockHttpSession session;

	/** What one request gave: the text written, the forward chosen, the redirect sent. */
	public static class Result {
		public String text;
		public ActionForward forward;
		public String redirect;
		/**
		 * The request the action saw, so tests can read attributes it set.
		 */
		public HttpServletRequest request;

		public String forwardName() {
			return forward == null ? null : forward.getName();
		}
	}

	@Before
	public void newSession() {
		session = new MockHttpSession(servletContext);
		jdbc = new JdbcTemplate(context.getBean(DataSource.class));
	}

	protected void login(String account, String password) throws Exception {
		// The login action must write exactly OK, else the test stops here.
		assertEquals("OK", call("/login", "login", "account", account, "password", password).text);
	}

	protected void loginAsAdmin() throws Exception {
		login("admin", "00000000");
	}

	/**
	 * Sends path.do?method=...&name=value... through PermissionFilter to the action bean named path.
	 */
	protected Result call(final String path, String method, String... params) throws Exception {
		final MockHttpServletRequest request = new MockHttpServletRequest(servletContext, "POST", path + ".do");
		// Sharing one session is what lets a login from an earlier call hold for later ones.
		request.setSession(session);
		request.setCharacterEncoding("UTF-8");
		request.addParameter("method", method);
		// Parameters come as name, value pairs; i + 1 < length drops a trailing name with no
		// value, so ("a", "1", "b") adds only a=1.
		for (int i = 0; i + 1 < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		return send(path, request);
	}

	/**
	 * A multipart/form-data post of path.do?method=..., as a browser sends a form with one file field: the file
	 * (field name, file name, bytes), then the other fields as name, value pairs. Send it with send(path, request).
	 */
	protected MockHttpServletRequest multipart(String path, String method, String fileField, String fileName,
			byte[] file, String... fields) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest(servletContext, "POST", path + ".do");
		request.setSession(session);
		request.setCharacterEncoding("UTF-8");
		// The dispatch parameter is set directly because the mock request does not parse the
		// multipart body into parameters.
		request.addParameter("method", method);
		// The nanoTime suffix makes the boundary unlikely to appear inside the file bytes.
		String boundary = "----mims" + System.nanoTime();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// Text fields go into the body ahead of the file part, each as a boundary line, a
		// Content-Disposition header, a blank line and the value.
		for (int i = 0; i + 1 < fields.length; i += 2) {
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n"
					+ fields[i + 1] + "\r\n").getBytes("UTF-8"));
		}
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField + "\"; filename=\""
				+ fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
		body.write(file);
		// The final boundary carries the trailing -- that ends the body.
		body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
		request.setContentType("multipart/form-data; boundary=" + boundary);
		request.setContent(body.toByteArray());
		return request;
	}

	protected Result send(final String path, final MockHttpServletRequest request) throws Exception {
		final MockHttpServletResponse response = new MockHttpServletResponse();
		final Result result = new Result();
		MockFilterConfig config = new MockFilterConfig(servletContext);
		// A new filter is initialised per request with ignoreURL naming the login page and login
		// action.
		config.addInitParameter("ignoreURL", "login.jsp,login.do");
		PermissionFilter filter = new PermissionFilter();
		filter.init(config);
		// The action runs only if the filter passes the request down this chain; otherwise forward
		// stays null and only the filter's own output is seen.
		filter.doFilter(request, response, new FilterChain() {
			public void doFilter(ServletRequest req, ServletResponse resp) {
				try {
					// The bean name is the path itself, such as /login; the action gets a Mapping
					// built for that path and a null form.
					StrutsAction action = (StrutsAction) context.getBean(path);
					result.forward = action.execute(new Mapping(path), null, (HttpServletRequest) req,
							(HttpServletResponse) resp);
				} catch (Exception e) {
					// This doFilter declares no checked exceptions, so any from the action are
					// wrapped and surface through filter.doFilter.
					throw new IllegalStateException(e);
				}
			}
		});
		// Text and redirect are read after the filter returns, so they include whatever the filter
		// itself wrote or redirected.
		result.text = response.getContentAsString();
		result.redirect = response.getRedirectedUrl();
		result.request = request;
		return result;
	}

	/** The forwards of each action path in WEB-INF/struts-config*.xml. */
	private static Map<String, Map<String, ActionForward>> forwards;

	/**
	 * On first use parses every struts-config file under src/main/webapp/WEB-INF and keeps the
	 * result for the JVM; synchronized stops two threads building the map at once. A path no
	 * action element declares gives null.
	 */
	private static synchronized Map<String, ActionForward> forwardsOf(String path) throws Exception {
		if (forwards == null) {
			forwards = new HashMap<String, Map<String, ActionForward>>();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Turning off the external DTD load keeps the parser from fetching the DTD named in
			// each file's DOCTYPE.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			for (File file : new File("src/main/webapp/WEB-INF").listFiles()) {
				if (!file.getName().startsWith("struts-config")) {
					continue;
				}
				Document doc = factory.newDocumentBuilder().parse(file);
				NodeList actions = doc.getElementsByTagName("action");
				for (int i = 0; i < actions.getLength(); i++) {
					Element action = (Element) actions.item(i);
					Map<String, ActionForward> map = new HashMap<String, ActionForward>();
					NodeList list = action.getElementsByTagName("forward");
					for (int j = 0; j < list.getLength(); j++) {
						Element f = (Element) list.item(j);
						// redirect is true only for the exact text true; a missing attribute reads
						// as an empty string and so false.
						map.put(f.getAttribute("name"), new ActionForward(f.getAttribute("name"), f.getAttribute("path"),
								"true".equals(f.getAttribute("redirect"))));
					}
					// A later file declaring the same path replaces the earlier map, and listFiles
					// gives no set order.
					forwards.put(action.getAttribute("path"), map);
				}
			}
		}
		return forwards.get(path);
	}

	/** The struts-config mapping of a path: parameter "method" and its forwards. */
	private static class Mapping extends ActionMapping {
		private static final long serialVersionUID = 1L;

		Mapping(String path) {
			setPath(path);
			setParameter("method");
		}

		@Override
		public ActionForward findForward(String name) {
			try {
				Map<String, ActionForward> map = forwardsOf(getPath());
				// A name the path does not declare, or a path missing from the files, gives null.
				return map == null ? null : map.get(name);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
