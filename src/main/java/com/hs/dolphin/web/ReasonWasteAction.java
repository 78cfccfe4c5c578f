/*
 * Serves Struts dispatch actions over a tree of waste reasons: JSON children of a tree node, a
 * paged list of a node's children, and insert, update and delete. Insert and update run in two
 * steps. A bound entity carrying ishref only prepares the toDetail form, while one without it is
 * written through the service. Each write, and each delete, then rebuilds the parent's list the
 * same way: parentId, currentPage and limit go into a query map, deptId is added for users outside
 * department 1 below parent 0, and parReasonWaste, datadictList and page are set before forwarding
 * to toList.
 */
package com.hs.dolphin.web;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.ReasonWaste;
import com.hs.dolphin.service.ReasonWasteService;
import com.hs.dolphin.web.support.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ReasonWasteAction extends StrutsAction {
	
	/**
	 * Injected through setReasonWasteService; every action here reads it, so it must be set before
	 * any request is dispatched.
	 */
	private ReasonWasteService reasonWasteService;
	
	/**
	 * Answers a tree widget's request for one node's children. The node parameter selects the
	 * parent, and the rows the service returns are turned into JSON, wrapped in square brackets
	 * and written with printJson instead of forwarding.
	 */
	public void getReasonwasteTreeJsonByParentId(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map<String, Object> paramsDataMap = new HashMap<String, Object>();
		String parentId = request.getParameter("node");
		// A missing or empty node means the root, so node="" gives ReasonWaste.rootNode and
		// node="12" gives 12; non-numeric text makes Integer.valueOf throw NumberFormatException.
		Integer parIdNum = (parentId == null || "".equals(parentId)) ? ReasonWaste.rootNode : Integer.valueOf(parentId);
		paramsDataMap.put("parentId", parIdNum);
		// below the root, users outside department 1 only see their own department's entries
		if (UserSession.getInstance(request).getSysUser().getDeptId()!=1 && parIdNum!=0) {
			paramsDataMap.put("deptId", UserSession.getInstance(request).getSysUser().getDeptId());
		}
		List<ReasonWaste> reasonList =reasonWasteService.queryReasonWastesByMap(paramsDataMap);	
		
		String queryString = new StringBuilder("[").append(JsonUtils.bean2Json(reasonList)).append("]").toString();
		printJson(response, queryString);
	}
	
	
	/**
	 * Fills the list page for one parent node. bindMap carries the request's paging and filter
	 * parameters, and parentId and the department filter are laid over them before the paged
	 * query.
	 */
	public ActionForward queryPageReasonWasteByTreeLevel(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String parentIdStr = request.getParameter("node");
		Integer parentId = (parentIdStr == null || "".equals(parentIdStr)) ? ReasonWaste.rootNode : Integer.valueOf(parentIdStr);
		Map<String, Object> paramsDataMap = bindMap(request);
		paramsDataMap.put("parentId", parentId);
		if (UserSession.getInstance(request).getSysUser().getDeptId()!=1 && parentId!=0) {
			paramsDataMap.put("deptId", UserSession.getInstance(request).getSysUser().getDeptId());
		}
		Page page = reasonWasteService.queryPageReasonWastesByParentId(paramsDataMap);
		ReasonWaste parReasonWaste = null;
		// For the root, a parent object is built in place with the root id, tree level 0 and
		// sequence 0; any other id is fetched by primary key.
		if (parentId==ReasonWaste.rootNode) {
			parReasonWaste = new ReasonWaste();
			parReasonWaste.setWasteId(parentId);
			parReasonWaste.setTreeLevel(0);
			parReasonWaste.setTreeLevelSeq(0);
		} else {
			parReasonWaste = reasonWasteService.getReasonWasteByPk(parentId);
		}
		
		request.setAttribute("parReasonWaste", parReasonWaste);
		request.setAttribute("datadictList", page.getData());
		request.setAttribute("page", page);
		return mapping.findForward("toList");
	}

	/**
	 * With ishref set, prepares the add form for a child of the bound parentId; without it, saves
	 * the bound entity and shows the parent's refreshed list.
	 */
	public ActionForward insertDatadict(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ReasonWaste reasonWaste = bindEntity(request, ReasonWaste.class);
		if (reasonWaste.getIshref() != null) {
			reasonWaste = reasonWasteService.getReasonWasteByPk(reasonWaste.getParentId());
			// The loaded parent itself becomes the form object. Example: parent wasteId 5 at
			// treeLevel 2 yields parentId 5, treeLevel 3 and no name or id; if no parent is found
			// the form starts at rootNode, level 1.
			if (reasonWaste!=null && reasonWaste.getWasteId() != null) {
				reasonWaste.setParentId(reasonWaste.getWasteId());
				reasonWaste.setTreeLevel(reasonWaste.getTreeLevel()+1);
				reasonWaste.setWasteName(null);
				reasonWaste.setWasteId(null);
				request.setAttribute("datadict", reasonWaste);
			} else {
				ReasonWaste tempReasonWaste = new ReasonWaste();
				tempReasonWaste.setParentId(ReasonWaste.rootNode);
				tempReasonWaste.setTreeLevel(1);
				request.setAttribute("datadict", tempReasonWaste);
			}
			request.setAttribute("add", "add");
			return mapping.findForward("toDetail");
		} else {
			// An entry with no department from the form takes the session user's department.
			if (reasonWaste.getDeptId() == null) {
				reasonWaste.setDeptId(UserSession.getInstance(request).getSysUser().getDeptId());
			}
			reasonWasteService.insert(reasonWaste);
			Map<String, Object> reqDataMap = bindMap(request);
			Map<String, Object> paramsDataMap = new HashMap<String, Object>();
			// The parent comes from the bound form value, not the node parameter; a missing value
			// falls back to rootNode, and a value such as "7" is parsed through toString to 7.
			Integer parentId = reqDataMap.get("parentId")==null?ReasonWaste.rootNode:Integer.valueOf(reqDataMap.get("parentId").toString());
			paramsDataMap.put("parentId", parentId);
			paramsDataMap.put("currentPage", reqDataMap.get("currentPage"));
			paramsDataMap.put("limit", reqDataMap.get("limit"));
			// Only the insert refresh sets a sort, t.waste_id descending, so higher ids are listed
			// first.
			paramsDataMap.put("sort", "t.waste_id");
			paramsDataMap.put("dir", "desc");
			if (UserSession.getInstance(request).getSysUser().getDeptId()!=1 && parentId!=0) {
				paramsDataMap.put("deptId", UserSession.getInstance(request).getSysUser().getDeptId());
			}
			Page page = reasonWasteService.queryPageReasonWastesByParentId(paramsDataMap);
			ReasonWaste parReasonWaste = reasonWasteService.getReasonWasteByPk(parentId);
			request.setAttribute("parReasonWaste", parReasonWaste);
			request.setAttribute("datadictList", page.getData());
			request.setAttribute("page", page);
			return mapping.findForward("toList");
		}

	}

	/**
	 * With ishref set, loads the entry by wasteId for the edit form; without it, saves the bound
	 * entity and reloads the parent's list with no explicit sort.
	 */
	public ActionForward updateDatadict(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ReasonWaste datadict = bindEntity(request, ReasonWaste.class);
		if (datadict.getIshref() != null) {
			datadict = reasonWasteService.getReasonWasteByPk(datadict.getWasteId());
			Map<String, Object> parameterObject = bindMap(request);
			// A Page holding only the current page number, default 1, is set on the request beside
			// the entry; non-numeric text makes parseInt throw.
			Page page = new Page();
			int currentPage = parameterObject.get("currentPage") == null ? 1 : Integer.parseInt(parameterObject.get("currentPage").toString());
			page.setCurrentPage(currentPage);

			request.setAttribute("page", page);
			request.setAttribute("datadict", datadict);
			request.setAttribute("update", "update");
			return mapping.findForward("toDetail");
		} else {
			reasonWasteService.update(datadict);
			Map<String, Object> reqDataMap = bindMap(request);
			Map<String, Object> paramsDataMap = new HashMap<String, Object>();
			Integer parentId = reqDataMap.get("parentId")==null?ReasonWaste.rootNode:Integer.valueOf(reqDataMap.get("parentId").toString());
			paramsDataMap.put("parentId", parentId);
			paramsDataMap.put("currentPage", reqDataMap.get("currentPage"));
			paramsDataMap.put("limit", reqDataMap.get("limit"));
			if (UserSession.getInstance(request).getSysUser().getDeptId()!=1 && parentId!=0) {
				paramsDataMap.put("deptId", UserSession.getInstance(request).getSysUser().getDeptId());
			}
			Page page = reasonWasteService.queryPageReasonWastesByParentId(paramsDataMap);
			ReasonWaste parReasonWaste = reasonWasteService.getReasonWasteByPk(parentId);
			request.setAttribute("parReasonWaste", parReasonWaste);
			request.setAttribute("datadictList", page.getData());
			request.setAttribute("page", page);
			return mapping.findForward("toList");
		}
	}

	/**
	 * Deletes only when the check below allows it, but always reloads the list for the node
	 * parameter, so a refused delete shows the unchanged list with no error.
	 */
	public ActionForward deleteDatadict(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ReasonWaste reasonWaste = bindEntity(request, ReasonWaste.class);
		// below the root, users outside department 1 only delete their own department's entries, as they only see those
		ReasonWaste oldReasonWaste = reasonWasteService.getReasonWasteByPk(reasonWaste.getWasteId());
		Integer deptId = UserSession.getInstance(request).getSysUser().getDeptId();
		// Deletion proceeds for department 1, an id with no stored row, a row whose parentId is 0,
		// or a row of the user's own department. Example: a user in department 3 targeting a
		// department 5 row under parent 4 deletes nothing.
		if (deptId == 1 || oldReasonWaste == null || oldReasonWaste.getParentId() == 0 || deptId.equals(oldReasonWaste.getDeptId())) {
			reasonWasteService.delete(reasonWaste.getWasteId());
		}
		
		Integer parentId = null;
		if (request.getParameter("node") != null) {
			parentId = Integer.parseInt(request.getParameter("node"));
		}
		parentId = (parentId==null) ? ReasonWaste.rootNode : parentId;
		Map<String, Object> reqDataMap = bindMap(request);
		Map<String, Object> paramsDataMap = new HashMap<String, Object>();
		paramsDataMap.put("parentId", parentId);
		paramsDataMap.put("currentPage", reqDataMap.get("currentPage"));
		paramsDataMap.put("limit", reqDataMap.get("limit"));
		if (UserSession.getInstance(request).getSysUser().getDeptId()!=1 && parentId!=0) {
			paramsDataMap.put("deptId", UserSession.getInstance(request).getSysUser().getDeptId());
		}
		Page page = reasonWasteService.queryPageReasonWastesByParentId(paramsDataMap);
		ReasonWaste parReasonWaste = reasonWasteService.getReasonWasteByPk(parentId);
		request.setAttribute("parReasonWaste", parReasonWaste);
		request.setAttribute("datadictList", page.getData());
		request.setAttribute("page", page);
		return mapping.findForward("toList");
	}

	/**
	 * Feeds a combo box: every bound request parameter filters the query, and bean2JsonInCombox
	 * gets wasteId as value field, wasteName as label field and "Integer" as value type.
	 */
	public void getAreaCombox(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)throws Exception{
		Map<String, Object> queryParameter = bindMap(request);		
		List<ReasonWaste> reasonWasteList = reasonWasteService.queryReasonWastesByMap(queryParameter);
		printJson(response,bean2JsonInCombox(reasonWasteList,"wasteId","wasteName","Integer"));
	}

	public void setReasonWasteService(ReasonWasteService reasonWasteService) {
		this.reasonWasteService = reasonWasteService;
	}

}
