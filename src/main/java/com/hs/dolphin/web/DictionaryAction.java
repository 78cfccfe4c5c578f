/*
 * Struts dispatch handlers for a tree of Dictionary records. Each public method reads request
 * parameters and calls the injected DictionaryService. It then either writes JSON or an HTML
 * fragment straight to the response, or sets request attributes and forwards to the toDetail or
 * toList view. The update and insert handlers work in two passes: when the bound entity carries an
 * ishref value they only prepare the detail form, and a later submission without it performs the
 * write. Tree and page queries fall back to Datadict.rootNode when no node parameter is sent, and
 * the service must be set through its setter before any handler runs.
 */
package com.hs.dolphin.web;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.Datadict;
import com.hs.dolphin.domain.Dictionary;
import com.hs.dolphin.service.DictionaryService;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.utils.SearchCondition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.web.util.HtmlUtils;

public class DictionaryAction extends StrutsAction {

	private DictionaryService dictionaryService;

	public void get(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The id -1 marks the placeholder node used when adding a record, and for it nothing is
		// written to the response. A non-numeric id makes parseInt throw NumberFormatException.
		String addOperaotorNode = "-1";
		if (!request.getParameter("id").equals(addOperaotorNode)) {
			Dictionary o = dictionaryService.getDictionary(Integer
					.parseInt(request.getParameter("id")));
			printJson(response, messageSuccuseWrap(JsonUtils.bean2Json(o)));
		}

	}

	public ActionForward updateDatadict(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Dictionary datadict = bindEntity(request, Dictionary.class);
		// A non-null ishref means the request is a link that opens the edit form rather than a
		// submission: the record is reloaded by id and shown with the page state, and nothing is
		// saved.
		if (datadict.getIshref() != null) {
			datadict = dictionaryService.getDictionary(datadict.getId());
			Map<String, Object> parameterObject = bindMap(request);
			Page page = new Page();
			// currentPage defaults to 1 when absent, so a link carrying currentPage=3 reopens page
			// 3 of the list after editing.
			int currentPage = parameterObject.get("currentPage") == null ? 1
					: Integer.parseInt(parameterObject.get("currentPage")
							.toString());
			page.setCurrentPage(currentPage);
			request.setAttribute("page", page);
			request.setAttribute("datadict", datadict);
			request.setAttribute("update", "update");
			return mapping.findForward("toDetail");
		}
		dictionaryService.updateDictionary(datadict);
		// Loaded after the update so the list view can show the parent of the edited record.
		Dictionary parDictionary = dictionaryService.getDictionary(datadict.getParantId());
		Map<String, Object> parameterObject = bindMap(request);
		// id, name and note are the fields just submitted by the edit form; they are removed so
		// they are not passed on to the list query as filters.
		parameterObject.remove("id");
		parameterObject.remove("name");
		parameterObject.remove("note");
		Page page = dictionaryService.queryDictionary(parameterObject);
		request.setAttribute("datadictList", page.getData());
		request.setAttribute("page", page);
		request.setAttribute("parDictionary", parDictionary);
		return mapping.findForward("toList");
	}

	public ActionForward insertDatadict(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Dictionary datadict = bindEntity(request, Dictionary.class);
		if (datadict.getIshref() != null) {
			// In link mode the parantId field carries the id of the node to add under. The loaded
			// parent is reused as a form template by moving its id into parantId and clearing name
			// and id, so the detail form opens as a new child.
			datadict = dictionaryService.getDictionary(datadict.getParantId());
			if (datadict != null && datadict.getId() != null) {
				datadict.setParantId(datadict.getId());
				datadict.setName(null);
				datadict.setId(null);
				request.setAttribute("datadict", datadict);
			} else {
				// When no such parent exists, a blank record with parent 0 is offered instead.
				Dictionary tempDatadict = new Dictionary();
				tempDatadict.setParantId(0);
				request.setAttribute("datadict", tempDatadict);
			}
			request.setAttribute("add", "add");
			return mapping.findForward("toDetail");
		}
		dictionaryService.insertDictionary(datadict);
		// The sort attributes ask the list view for t.id in descending order.
		request.setAttribute("sort", "t.id");
		request.setAttribute("dir", "desc");
		return mapping.findForward("toList");
	}

	public void datadictTreeList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Integer parentId = null;
		if (request.getParameter("node") != null) {
			parentId = Integer.parseInt(request.getParameter("node"));
		}
		// Without a node parameter the tree starts from Datadict.rootNode.
		parentId = parentId == null ? Datadict.rootNode : parentId;
		printJson(response,
				dictionaryService.assemblyCurDictionaryTree(parentId));
	}

	@SuppressWarnings("unchecked")
	public void queryDatadictPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Integer parentId = null;
		// The search criteria are stored in the user session before the query runs.
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);

		if (request.getParameter("node") != null) {
			parentId = Integer.parseInt(request.getParameter("node"));
		}
		parentId = parentId == null ? Datadict.rootNode : parentId;

		Map<String, Object> parameterObject = bindMap(request);
		// name is cleared and parantId set, so the page lists the children of the chosen node.
		parameterObject.put("name", null);
		parameterObject.put("parantId", parentId);

		Dictionary parDictionary = null;

		// Only a user whose department id is not 1 who opens node 1 gets that user's deptId added
		// as a filter. Every other user and node is queried without it.
		if (UserSession.getInstance(request).getSysUser().getDeptId() != 1) {
			if (parentId != 0 && parentId == 1) {
				parameterObject.put("deptId", UserSession.getCurrentSysUser()
						.getDeptId());
				parDictionary = dictionaryService.getDictionary(parentId);
			} else {
				parDictionary = new Dictionary();
				parDictionary.setId(parentId);
			}
		}

		else {
			parDictionary = new Dictionary();
			parDictionary.setId(parentId);
		}

		Page page = dictionaryService.queryDictionary(parameterObject);
		printJson(response, JsonUtils.bean2Json(page));
	}

	public ActionForward deleteDatadict(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Dictionary o = bindEntity(request, Dictionary.class);
		// The entity bound from the request parameters is passed whole to the service for
		// deletion, and then the list view is shown.
		dictionaryService.deleteDictionary(o);

		return mapping.findForward("toList");
	}

	public void getAreaCombox(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Every request parameter becomes a filter. The matches are written as combo-box JSON,
		// passing id and name as the field names and Integer as the type.
		Map<String, Object> queryParameter = bindMap(request);

		List<Dictionary> dictinoaryList = dictionaryService
				.queryDictionaryAllByQueryParameter(queryParameter);

		printJson(response,
				bean2JsonInCombox(dictinoaryList, "id", "name", "Integer"));
	}

	public void getDatadictClomeNumber(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		// Lists the children of the parentId parameter as one checkbox each, whose value is the
		// child's path. The parameter string goes to the service unparsed.
		map.put("parantId", request.getParameter("parentId"));
		List<Dictionary> list = dictionaryService
				.queryDictionaryAllByQueryParameter(map);
		StringBuilder sb = new StringBuilder();
		sb.append("<td align='right'>显示位置：</td><td>");
		for (Dictionary dictionary : list) {
			sb.append("<span><input name='"
					+ HtmlUtils.htmlEscape(request.getParameter("viewName"))
					+ "' type='checkbox' value='"
					+ dictionary.getPath()
					+ "' ");

					String checkValue = request
							.getParameter("checkValue");
					// checkValue is a comma-separated list of paths, and a box is checked when its
					// path equals any token. With checkValue "a,b", the children whose paths are a
					// and b are ticked. If the same path appears twice in checkValue, the
					// attribute is appended twice.
					if (checkValue != null && !checkValue.equals("")) {
						StringTokenizer st = new StringTokenizer(checkValue,
								",");
						while (st.hasMoreTokens()) {
							if (dictionary.getPath().equals(st.nextToken())) {
								sb.append(" checked='checked'");
							}
						}
					}

			sb.append("/>" + dictionary.getName() + "</span>");
		}
		sb.append("</td>");

		printText(response, sb.toString());
	}

	public void getDatadictShowPlace(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		String style = "";
		// Any style parameter, whatever its value, adds a fixed 200px width and an id equal to the
		// escaped showPlace value.
		if (request.getParameter("style") != null) {
			style = "style='width:200px' id='"
					+ HtmlUtils.htmlEscape(request.getParameter("showPlace")) + "' ";
		}

		map.put("parantId", request.getParameter("parentId"));
		List<Dictionary> list = dictionaryService
				.queryDictionaryAllByQueryParameter(map);
		StringBuilder sb = new StringBuilder();

		// When the noli parameter is present, the leading list item and label are left out.
		if (request.getParameter("noli") == null) {
			sb.append("<li class='bw100'>");

			sb.append("	<span>显示位置：</span>");

		}
		sb.append("<select " + style + "name='"
				+ HtmlUtils.htmlEscape(request.getParameter("showPlace")) + "' class='select'>");
		// The first option has an empty value, so leaving the select untouched submits an empty
		// string.
		sb.append("<option value='' >--请选择--</option>");
		for (Dictionary dictionary : list) {
			sb.append("<option value='" + dictionary.getId() + "' ");
			String checkValue = request.getParameter("checkValue");
			if (checkValue != null && !checkValue.equals("")) {
				// checkValue must parse as an integer, otherwise Integer.valueOf throws
				// NumberFormatException. The option whose id equals it is marked selected; for
				// example, checkValue "5" selects id 5.
				if (dictionary.getId().intValue() == Integer.valueOf(checkValue).intValue()) {
					sb.append("selected='selected'");
				}
			}
			sb.append(">");
			sb.append(dictionary.getName());
			sb.append("</option>");
		}
		sb.append("</select>");


		printText(response, sb.toString());
	}

	public void setDictionaryService(DictionaryService dictionaryService) {
		this.dictionaryService = dictionaryService;
	}

}
