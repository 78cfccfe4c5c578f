/*
 * Stand-in for the jspSmartUpload library (com.jspsmart.upload), which no registry serves.
 * Only the members this project calls, built on commons-fileupload.
 */
package com.jspsmart.upload;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadBase;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

public class SmartUpload {

	private HttpServletRequest request;
	private String charset;
	private long maxFileSize = -1;
	private long totalMaxFileSize = -1;
	private final SmartFiles files = new SmartFiles();
	private final SmartRequest smartRequest = new SmartRequest();

	public void initialize(ServletConfig config, HttpServletRequest request, HttpServletResponse response,
			String charset) throws ServletException {
		this.request = request;
		this.charset = charset == null ? "UTF-8" : charset;
	}

	public void setMaxFileSize(long maxFileSize) {
		this.maxFileSize = maxFileSize;
	}

	public void setTotalMaxFileSize(long totalMaxFileSize) {
		this.totalMaxFileSize = totalMaxFileSize;
	}

	/**
	 * Reads the multipart request: form fields go to getRequest(), file fields to getFiles().
	 */
	public void upload() throws ServletException, IOException, SmartUploadException {
		ServletFileUpload upload = new ServletFileUpload(new DiskFileItemFactory());
		upload.setFileSizeMax(maxFileSize);
		upload.setSizeMax(totalMaxFileSize);
		upload.setHeaderEncoding(charset);
		try {
			for (FileItem item : upload.parseRequest(request)) {
				if (item.isFormField()) {
					smartRequest.addParameter(item.getFieldName(), item.getString(charset));
				} else {
					files.add(new SmartFile(item));
				}
			}
		} catch (FileUploadBase.SizeLimitExceededException e) {
			throw new SmartUploadException(e.getMessage());
		} catch (FileUploadBase.FileSizeLimitExceededException e) {
			throw new SmartUploadException(e.getMessage());
		} catch (FileUploadException e) {
			throw new IOException(e);
		}
	}

	public SmartRequest getRequest() {
		return smartRequest;
	}

	public SmartFiles getFiles() {
		return files;
	}
}
