/*
 * Stand-in for the jspSmartUpload library (com.jspsmart.upload): one uploaded file.
 */
package com.jspsmart.upload;

import java.io.File;

import org.apache.commons.fileupload.FileItem;

public class SmartFile {

	private final FileItem item;
	private byte[] data;

	SmartFile(FileItem item) {
		this.item = item;
	}

	public int getSize() {
		return (int) item.getSize();
	}

	public byte getBinaryData(int index) {
		if (data == null) {
			data = item.get();
		}
		return data[index];
	}

	/**
	 * True when the field was sent with no file chosen.
	 */
	public boolean isMissing() {
		return getFileName().length() == 0 || item.getSize() == 0;
	}

	public String getFileName() {
		String name = item.getName() == null ? "" : item.getName();
		return name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
	}

	public String getFileExt() {
		String name = getFileName();
		return name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
	}

	public void saveAs(String path) throws Exception {
		File file = new File(path);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		item.write(file);
	}
}
