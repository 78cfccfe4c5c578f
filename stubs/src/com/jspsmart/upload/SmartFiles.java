/*
 * Stand-in for the jspSmartUpload library (com.jspsmart.upload): the uploaded files.
 */
package com.jspsmart.upload;

import java.util.ArrayList;
import java.util.List;

public class SmartFiles {

	private final List<SmartFile> files = new ArrayList<SmartFile>();

	void add(SmartFile file) {
		files.add(file);
	}

	public int getCount() {
		return files.size();
	}

	public SmartFile getFile(int index) {
		return files.get(index);
	}
}
