/*
 * Exposes one dispatch action that only asks the injected ResourceService, set through
 * setResourceService, to run initResourceConfig, and writes nothing to the response itself.
 */
package com.hs.dolphin.web;

import com.hs.core.web.StrutsAction;
import com.hs.dolphin.service.ResourceService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ResourceAction extends StrutsAction {
		
	private ResourceService resourceService;
	
	public void initResourceConfig(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		resourceService.initResourceConfig();
	}
	
	public void setResourceService(ResourceService resourceService) {
		this.resourceService = resourceService;
	}
}
