/*
 * Struts dispatch actions for the data dictionary, a tree of entries linked by parent id. Insert
 * and update run in two passes. When the bound entity carries the ishref flag, they only load data
 * and forward to the detail page. Without the flag, they save and then show the list again through
 * queryDatadictPage. The tree, list and delete handlers fall back to the root node when no node
 * parameter is sent. The remaining handlers return lists of entries as JSON for combo boxes and
 * city and region pickers.
 */
package com.hs.dolphin.web;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.Datadict;
import com.hs.dolphin.service.DatadictService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DatadictAction extends StrutsAction {

	private DatadictService entityService;

	public void get(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The id -1 is the placeholder node used for adding. It has no record, so nothing is
		// written back.
		String addOperaotorNode = "-1";// 增加节点的ID
		if (request.getParameter("id").equals(addOperaotorNode)) {
			return;
		}
		Datadict o = entityService.getDatadict(request.getParameter("id"));
		printJson(response, messageSuccuseWrap(JsonUtils.bean2Json(o)));
	}

	public ActionForward updateDatadict(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Datadict datadict = bindEntity(request, Datadict.class);
		if (datadict.getIshref() != null) {
			// The entry is reloaded by id so the form shows stored values. An entry without a
			// parent name is labelled with the dictionary root's name.
			datadict = entityService.getDatadict(datadict.getId());
			if (datadict.getParentName() == null) {
				datadict.setParentName("数据字典");
			}
			request.setAttribute("datadict", datadict);
			request.setAttribute("update", "update");
			return mapping.findForward("toDetail");
		} else {
			entityService.updateDatadict(datadict);
		}
		// After a save, the handler reuses the list handler, so the response lists the children of
		// the node parameter.
		return queryDatadictPage(mapping, form, request, response);
	}

	public ActionForward insertDatadict(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Datadict datadict = bindEntity(request, Datadict.class);
		if (datadict.getIshref() != null) {
			// 取父节点
			datadict = entityService.getDatadict(datadict.getParentId());
			if (datadict != null && datadict.getId() != null) {
				datadict.setParentName(datadict.getName());
				datadict.setParentId(datadict.getId());
				datadict.setRemark(datadict.getName());
				datadict.setName(null);
				datadict.setId(null);
				request.setAttribute("datadict", datadict);
			} else {
				// When no parent is found, the new entry goes under the root, shown with parent id
				// 0.
				Datadict tempDatadict = new Datadict();
				tempDatadict.setParentName("数据字典");
				tempDatadict.setParentId("0");
				request.setAttribute("datadict", tempDatadict);
			}
			request.setAttribute("add", "add");
			return mapping.findForward("toDetail");
		} else {
			entityService.insertDatadict(datadict);
		}
		return queryDatadictPage(mapping, form, request, response);
	}

	/**
	 * 数据字典该表T树加载
	 * 
	 */
	public void datadictTreeList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		//获取参数
		String parentId = request.getParameter("node");
		//参数处理
		parentId = parentId == null ? String.valueOf(Datadict.rootNode)
				: parentId;
		// The tree JSON comes from the service already assembled and is printed unchanged.
		printJson(response, entityService.assemblyCurDatadictTree(parentId));
	}

	/**
	 * 根据父ID加载该节点下相应的数目信息 参数说明:其中的node代表parentId
	 * 
	 */
	public ActionForward queryDatadictPage(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		//获取参数
		String parentId = request.getParameter("node");
		//参数处理
		parentId = parentId == null ? String.valueOf(Datadict.rootNode)
				: parentId;
		// Any name filter from the request is cleared, so the page lists every child of parentId.
		Map<String, Object> parameterObject = bindMap(request);
		parameterObject.put("name", null);
		parameterObject.put("parentId", parentId);
		//查询结果
		Page page = entityService.queryDatadict(parameterObject);
		//返回
		request.setAttribute("datadictList", page.getData());
		request.setAttribute("page", page);
		request.setAttribute("parentId", parentId);
		return mapping.findForward("toList");
	}

	/**
	 * 删除数据字典
	 * 
	 */
	public ActionForward deleteDatadict(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		//获取参数
		Datadict o = bindEntity(request, Datadict.class);
		//执行删除
		entityService.deleteDataDict(o);
		//返回
		String parentId = request.getParameter("node");
		parentId = parentId == null ? String.valueOf(Datadict.rootNode)
				: parentId;
		// Unlike queryDatadictPage, this does not clear the name parameter, so a name sent with
		// the delete still filters the list shown afterwards.
		Map<String, Object> parameterObject = bindMap(request);
		parameterObject.put("parentId", parentId);
		Page page = entityService.queryDatadict(parameterObject);
		request.setAttribute("datadictList", page.getData());
		request.setAttribute("page", page);
		request.setAttribute("parentId", parentId);
		return mapping.findForward("toList");

	}

	/**
	 * Request parameters go straight to the service as filters, and bean2JsonInCombox builds
	 * combo-box items from each entry's id and name fields. getCityCombox and getRegionCombox
	 * below run the same steps and differ only in the filters the client sends.
	 */
	public void getAreaCombox(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// 获取参数
		Map<String, Object> queryParameter = bindMap(request);
		// 查询结果
		List<Datadict> dataDictList = entityService
				.queryDatadictAllByQueryParameter(queryParameter);
		// 返回
		printJson(response, bean2JsonInCombox(dataDictList, "id", "name",
				"String"));
	}

	/**
	 * 查询浙江省的所有城市
	 * 
	 */
	public void queryZJCityList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// 浙江省的在数据字典中的ID为7.1.12
		List<Datadict> dtlist = entityService.getSubDatadictList("7.1.12");
		// The serialised list is wrapped in square brackets before it is sent, and the region
		// handler below does the same.
		printJson(response, "[" + JsonUtils.bean2Json(dtlist) + "]");
	}

	/**
	 * 根据城市id查询区域集合
	 * 
	 */
	public void queryZJRegionList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Starting from an empty list means a missing or empty regionid still gets a bracketed,
		// empty reply rather than a service call.
		List<Datadict> dtlist = new ArrayList<Datadict>();
		String id = request.getParameter("regionid");
		if (id != null && !id.equals("")) {
			dtlist = entityService.getSubDatadictList(id);
		}
		printJson(response, "[" + JsonUtils.bean2Json(dtlist) + "]");
	}

	public void getCityCombox(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// 获取参数
		Map<String, Object> queryParameter = bindMap(request);
		// 查询结果
		List<Datadict> dataDictList = entityService
				.queryDatadictAllByQueryParameter(queryParameter);
		// 返回
		printJson(response, bean2JsonInCombox(dataDictList, "id", "name",
				"String"));
	}

	public void getRegionCombox(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// 获取参数
		Map<String, Object> queryParameter = bindMap(request);
		// 查询结果
		List<Datadict> dataDictList = entityService
				.queryDatadictAllByQueryParameter(queryParameter);
		// 返回
		printJson(response, bean2JsonInCombox(dataDictList, "id", "name",
				"String"));
	}

	public void setDatadictService(DatadictService entityService) {
		this.entityService = entityService;
	}
}
