/*
 * Manages live course schedule entries through four Struts actions that share one injected
 * service: a paged JSON list, a save that inserts or updates, a remove, and a lookup that feeds
 * the edit page. Save and get both treat an entry as existing only when its id is neither null nor
 * empty.
 */
package com.hs.mims.web.action.zhibo;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.mims.domain.zhibo.ZhiboCurricula;
import com.hs.mims.service.zhibo.ZhiboCurriculaService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ZhiboCurriculaAction  extends StrutsAction {   //直播课程表
	
	private ZhiboCurriculaService zhiboCurriculaService;

	public void setZhiboCurriculaService(ZhiboCurriculaService zhiboCurriculaService) {
		this.zhiboCurriculaService = zhiboCurriculaService;
	}
	
	public void queryByPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception{
		Map<String, Object> queryParameter = bindMap(request);
		// Ordering is fixed on the server by orderid ascending, and Map.put replaces any sort or
		// dir the client sent.
		queryParameter.put("sort", "orderid");
		queryParameter.put("dir", "asc");
		Page page = zhiboCurriculaService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)throws Exception {
		ZhiboCurricula zhiboCurricula = bindEntity(request, ZhiboCurricula.class);
		// An id of null or "" means a new row and goes to insert. Any other id, for example "12",
		// goes to update.
		if(zhiboCurricula.getId() != null && !"".equals(zhiboCurricula.getId())){
			zhiboCurriculaService.update(zhiboCurricula);
		}else{
			zhiboCurriculaService.insert(zhiboCurricula);
		}
		return mapping.findForward("list");
	}
	
	public void remove(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception{
		// Only the bound entity is passed on, and nothing is written to the response.
		ZhiboCurricula zhiboCurricula = bindEntity(request, ZhiboCurricula.class);
		zhiboCurriculaService.remove(zhiboCurricula);
	}
	
	public ActionForward get(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)throws Exception {
		ZhiboCurricula zhiboCurricula = bindEntity(request, ZhiboCurricula.class);
		// Without an id no attribute is set, so the addOrUpdate page receives no zhiboCurricula.
		if(zhiboCurricula.getId() != null && !"".equals(zhiboCurricula.getId())){
			zhiboCurricula = zhiboCurriculaService.get(zhiboCurricula.getId());
			request.setAttribute("zhiboCurricula", zhiboCurricula);
		}
		return mapping.findForward("addOrUpdate");
	}

}
