/*
 * Two Struts handlers bind the request into a map, ask SubmitChannelService for a grouped Page,
 * and print it as JSON. The service must be injected via setSubmitChannelService first.
 */
package com.hs.mims.web.action.adv;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.mims.service.adv.SubmitChannelService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class SubmitChannelAction extends StrutsAction{
	private SubmitChannelService submitChannelService;
	public SubmitChannelService getSubmitChannelService() {
		return submitChannelService;
	}

	public void setSubmitChannelService(SubmitChannelService submitChannelService) {
		this.submitChannelService = submitChannelService;
	}

	/**
	 * Neither handler sets sort or dir, so ordering depends on the request and the service.
	 */
	public void getSubmitChannelGroup(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)throws Exception{
		Map<String,Object> map=bindMap(request);
		Page page = submitChannelService.getSubmitChannelGroup(map);
		printJson(response,JsonUtils.bean2Json(page));
	}
	/**
	 * Same flow as getSubmitChannelGroup, calling getSubmitChannelMonGroup on the service instead.
	 */
	public void getSubmitChannelMonGroup(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)throws Exception{
		Map<String,Object> map=bindMap(request);
		Page page = submitChannelService.getSubmitChannelMonGroup(map);
		printJson(response,JsonUtils.bean2Json(page));
	}
}
