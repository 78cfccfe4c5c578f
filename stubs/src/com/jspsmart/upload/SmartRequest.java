/*
 * Stand-in for the jspSmartUpload library (com.jspsmart.upload): the form fields of a multipart request.
 */
package com.jspsmart.upload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SmartRequest {

	private final Map<String, List<String>> parameters = new LinkedHashMap<String, List<String>>();

	void addParameter(String name, String value) {
		if (!parameters.containsKey(name)) {
			parameters.put(name, new ArrayList<String>());
		}
		parameters.get(name).add(value);
	}

	public String getParameter(String name) {
		List<String> values = parameters.get(name);
		return values == null ? null : values.get(0);
	}

	public String[] getParameterValues(String name) {
		List<String> values = parameters.get(name);
		return values == null ? null : values.toArray(new String[values.size()]);
	}

	public Enumeration getParameterNames() {
		return Collections.enumeration(parameters.keySet());
	}
}
