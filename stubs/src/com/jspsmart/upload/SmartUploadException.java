/*
 * Stand-in for the jspSmartUpload library (com.jspsmart.upload): an upload refused.
 */
package com.jspsmart.upload;

public class SmartUploadException extends Exception {

	private static final long serialVersionUID = 1L;

	public SmartUploadException(String message) {
		super(message);
	}
}
