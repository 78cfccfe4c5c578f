/*
 * Admin actions over front articles: one article edited in place, plus two typed lists,
 * recruitment entries saved with view type 6 and memorabilia with view type 9. List queries return
 * JSON pages of undeleted rows and store the search condition in the session. Later save, publish
 * and delete actions put that condition back on the request before forwarding to a list. Opening
 * an edit form sets a time-stamped session token that the list saves require and then clear, so a
 * resubmitted form saves nothing. Deletion is soft, and a separate action renders memorabilia
 * through a FreeMarker template.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.FrontArticle;
import com.hs.mims.service.front.FrontArticleService;
import com.hs.mims.utils.DataConfig;
import com.hs.mims.utils.FreeMarkerFactory;
import com.hs.mims.utils.SearchCondition;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class YrAction extends StrutsAction {
	private FrontArticleService frontArticleService;

	public void setFrontArticleService(FrontArticleService frontArticleService) {
		this.frontArticleService = frontArticleService;
	}

	/**
	 * Unlike the list saves, this path neither checks nor clears the token, and it returns to the
	 * same view with a success message.
	 */
	public ActionForward saveYr(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		FrontArticle frontArticle = bindEntity(request, FrontArticle.class);
		frontArticleService.update(frontArticle);
		request.setAttribute("frontArticle", frontArticle);
		request.setAttribute("requestMSG", "操作成功!");
		return mapping.findForward("viewYr");
	}

	public void queryRecruitmentPage(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
		Map<String, Object> queryParameter = bindMap(request);
		// Newest first by creation time, formatted to the second so rows from the same day still
		// sort in time order.
		queryParameter.put("sort", "DATE_FORMAT(createDate,'%Y-%m-%d %H:%i:%S')");
		queryParameter.put("dir", "desc");
		queryParameter.put("isDelete", DataConfig.DELETE_NO);
		Page page = frontArticleService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}

	public void queryMemorabiliaPage(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
		Map<String, Object> queryParameter = bindMap(request);
		queryParameter.put("isDelete", DataConfig.DELETE_NO);
		// Unlike the recruitment query, no sort is set here; ordering is left to getMemorabilia.
		Page page = frontArticleService.getMemorabilia(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));

	}

	public ActionForward getYr(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		FrontArticle frontArticle = bindEntity(request, FrontArticle.class);
		// Issues the token for the edit form, though saveYr never reads it.
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		frontArticle = frontArticleService.get(frontArticle.getId());
		request.setAttribute("frontArticle", frontArticle);
		return mapping.findForward("viewYr");
	}

	public ActionForward saveRecruitmentPublish(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Restores the filters stored by the last list query so the forwarded list shows the same
		// search.
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		FrontArticle frontArticle = bindEntity(request, FrontArticle.class);
		// Toggles publish state: 2 becomes 1, and any other value, including 1, becomes 2.
		if (frontArticle.getIsPublish() == 2) {
			frontArticle.setIsPublish(1);
		} else {
			frontArticle.setIsPublish(2);
		}
		frontArticleService.update(frontArticle);
		return mapping.findForward("recruitmentList");
	}

	public ActionForward saveRecruitment(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		// Checked before binding: without the token set by getRecruitment nothing is saved and the
		// list is shown again.
		if (UserSession.getInstance(request).getTokinId() == null) {
			return mapping.findForward("recruitmentList");
		}
		FrontArticle frontArticle = bindEntity(request, FrontArticle.class);
		// The view type is forced to 6 regardless of the request; memorabilia use 9.
		frontArticle.setViewType("6");
		// A non-empty id updates an existing row, and an empty or missing id inserts a new one.
		if (frontArticle.getId() != null && !"".equals(frontArticle.getId())) {
			frontArticleService.update(frontArticle);
		} else {
			frontArticleService.insert(frontArticle);
		}
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward("recruitmentList");
	}

	public ActionForward saveMemorabiliaPublish(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		FrontArticle frontArticle = bindEntity(request, FrontArticle.class);
		// Same toggle as for recruitment, returning to the memorabilia list.
		if (frontArticle.getIsPublish() == 2) {
			frontArticle.setIsPublish(1);
		} else {
			frontArticle.setIsPublish(2);
		}
		frontArticleService.update(frontArticle);
		return mapping.findForward("rectMemorabiliaList");
	}

	public ActionForward saveMemorabilia(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		if (UserSession.getInstance(request).getTokinId() == null) {
			return mapping.findForward("rectMemorabiliaList");
		}
		FrontArticle frontArticle = bindEntity(request, FrontArticle.class);
		// Forced to 9, the value getMemorabiliaView filters on.
		frontArticle.setViewType("9");
		if (frontArticle.getId() != null && !"".equals(frontArticle.getId())) {
			frontArticleService.update(frontArticle);
		} else {
			frontArticleService.insert(frontArticle);
		}
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward("rectMemorabiliaList");
	}

	public ActionForward getRecruitment(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		FrontArticle frontArticle = bindEntity(request, FrontArticle.class);
		// Without an id the bound, empty article is exposed, giving a blank form for a new entry.
		if (frontArticle.getId() != null && !"".equals(frontArticle.getId())) {
			frontArticle = frontArticleService.get(frontArticle.getId());
		}
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		request.setAttribute("frontArticle", frontArticle);
		return mapping.findForward("viewRecruitment");
	}

	public ActionForward deleteRecruitment(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		FrontArticle frontArticle = bindEntity(request, FrontArticle.class);
		// Soft delete: the row is kept with the deleted flag, and the list queries exclude it by
		// requiring DELETE_NO.
		frontArticle.setIsDelete(DataConfig.DELETE_YES);
		frontArticleService.update(frontArticle);
		return mapping.findForward("recruitmentList");
	}

	public ActionForward getMemorabilia(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		FrontArticle frontArticle = bindEntity(request, FrontArticle.class);
		if (frontArticle.getId() != null && !"".equals(frontArticle.getId())) {
			frontArticle = frontArticleService.get(frontArticle.getId());
		}
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		request.setAttribute("frontArticle", frontArticle);
		return mapping.findForward("addMemorabilia");
	}

	public ActionForward deleteMemorabilia(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		FrontArticle frontArticle = bindEntity(request, FrontArticle.class);
		frontArticle.setIsDelete(DataConfig.DELETE_YES);
		frontArticleService.update(frontArticle);
		return mapping.findForward("rectMemorabiliaList");
	}

	public ActionForward getMemorabiliaView(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		// Orders by the alt field read as a date, newest first, and selects only undeleted type 9
		// rows, with the type filter passed as a raw condition string.
		queryParameter.put("sort", "DATE_FORMAT(alt,'%Y-%m-%d')");
		queryParameter.put("dir", "desc");
		queryParameter.put("isDelete", DataConfig.DELETE_NO);
		queryParameter.put("viewTypeStr", "t.view_type=9");
		Page page = frontArticleService.queryForJquery(queryParameter);
		
		Map map = new HashMap();
		// The model gets only the rows of the page selected by the bound parameters.
		List<FrontArticle> list = (List<FrontArticle>) page.getData();
		map.put("data", list);
		// The root path is rebuilt from the request as host, port and context path with a trailing
		// slash, so template links point at this server; the scheme is always http and the port is
		// always included.
		map.put("rootPath", "http://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()+"/");
		// The template, output name, model and a directory under the servlet context go to the
		// FreeMarker helper before the forward.
		FreeMarkerFactory.getIntersten().init("yrMemorabiliaView.ftl", "main.html", map,
				"mims/yirun/", getServlet().getServletContext());
		return mapping.findForward("memorabiliaView");
	}
}
