package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import java.io.ByteArrayOutputStream;

import org.springframework.mock.web.MockHttpServletRequest;

/**
 * Multipart posts for the content screens' uploads.
 */
public abstract class ContentTestSupport extends ActionTestSupport {

	private static final String BOUNDARY = "----mimsTestBoundary";

	/**
	 * path.do?method=...&query... with a multipart body: fields as name, value pairs, then one file
	 * (field name, file name, content type, bytes) when file is given.
	 */
	protected Result multipart(String path, String method, String[] query, String[] fields, String fileField,
			String fileName, String contentType, byte[] file) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest(servletContext, "POST", path + ".do");
		request.setSession(session);
		request.addParameter("method", method);
		for (int i = 0; i + 1 < query.length; i += 2) {
			request.addParameter(query[i], query[i + 1]);
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (int i = 0; i + 1 < fields.length; i += 2) {
			body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n"
					+ fields[i + 1] + "\r\n").getBytes("UTF-8"));
		}
		if (fileField != null) {
			body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + fileField + "\"; filename=\""
					+ fileName + "\"\r\nContent-Type: " + contentType + "\r\n\r\n").getBytes("UTF-8"));
			body.write(file);
			body.write("\r\n".getBytes("UTF-8"));
		}
		body.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
		request.setContentType("multipart/form-data; boundary=" + BOUNDARY);
		request.setContent(body.toByteArray());
		request.setCharacterEncoding("UTF-8");
		return send(path, request);
	}
}
