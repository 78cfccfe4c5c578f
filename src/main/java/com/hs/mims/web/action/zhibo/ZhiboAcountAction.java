/*
 * Serves the live-stream visit and registration statistics report as JSON. Request parameters are
 * collected into a map and passed to the injected statistics service, and the page it returns is
 * serialized and written to the response.
 */
package com.hs.mims.web.action.zhibo;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.mims.service.zhibo.ZhiboLoginStatisticsService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ZhiboAcountAction extends StrutsAction {
	
	//直播统计报表
	private ZhiboLoginStatisticsService zhiboLoginStatisticsService;
	
	public void getVisitRegist(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception{
		// No sort order or other defaults are added here, unlike the list actions elsewhere, so
		// the query runs on exactly what the request supplies.
		Map<String, Object> queryParameter = bindMap(request);
		Page page = zhiboLoginStatisticsService.getVisitRegist(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
		
	}

	public ZhiboLoginStatisticsService getZhiboLoginStatisticsService() {
		return zhiboLoginStatisticsService;
	}

	public void setZhiboLoginStatisticsService(ZhiboLoginStatisticsService zhiboLoginStatisticsService) {
		this.zhiboLoginStatisticsService = zhiboLoginStatisticsService;
	}

}
