package com.hs.mims.adv;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.springframework.mock.web.MockHttpServletRequest;

/** A multipart/form-data post, as a browser sends a form with one file field. */
public class Multipart {

	public static MockHttpServletRequest post(ServletContext servletContext, HttpSession session, String path,
			String method, String fileField, String fileName, byte[] file, String... fields) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest(servletContext, "POST", path + ".do");
		request.setSession(session);
		request.setCharacterEncoding("UTF-8");
		request.addParameter("method", method);
		String boundary = "----mims" + System.nanoTime();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (int i = 0; i + 1 < fields.length; i += 2) {
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n"
					+ fields[i + 1] + "\r\n").getBytes("UTF-8"));
		}
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField + "\"; filename=\""
				+ fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
		body.write(file);
		body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
		request.setContentType("multipart/form-data; boundary=" + boundary);
		request.setContent(body.toByteArray());
		return request;
	}
}
