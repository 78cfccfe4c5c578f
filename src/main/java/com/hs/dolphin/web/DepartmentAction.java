/*
 * Struts dispatch actions for departments, plus a user listing. Insert and update check the ishref
 * flag. With the flag, they forward to the detail page with a department as JSON. Without it, they
 * save and forward to the list page. Query handlers write their page results as JSON directly to
 * the response.
 */
package com.hs.dolphin.web;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.Department;
import com.hs.dolphin.service.DepartmentService;
import com.hs.dolphin.service.SysUserService;
import com.hs.dolphin.web.support.UserSession;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DepartmentAction extends StrutsAction {

	private DepartmentService entityService;

	private SysUserService sysUserService;

	public void queryDept(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		Page page = entityService.queryDepartment(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}

	public ActionForward updateDept(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		Department dept = bindEntity(request, Department.class);
		if (dept.getIshref() != null) {
			// The stored department, not the posted fields, goes to the form as a JSON string in
			// the request attribute dept.
			request.setAttribute("dept", JsonUtils.bean2Json(entityService
					.getDepartment(dept.getId())));
			return mapping.findForward("toDetail");
		} else {
			entityService.updateDepartment(dept);
			return mapping.findForward("toList");
		}
	}

	public ActionForward insertDept(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Department dept = bindEntity(request, Department.class);
		if (dept.getIshref() != null) {
			// An empty department fills the form for a new entry.
			request.setAttribute("dept", JsonUtils.bean2Json(new Department()));
			return mapping.findForward("toDetail");
		} else {
			entityService.insertDepartment(dept);
			return mapping.findForward("toList");
		}
	}

	public void queryDepartmentName(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Department dept = bindEntity(request, Department.class);
		// Works as a uniqueness check: it reports failure when the name is empty or already used,
		// and success only when no department has that name. For example, an unused name returns
		// the ok message.
		if (dept.getDeptName() != null && !"".equals(dept.getDeptName())) {
			Department department = entityService.queryDepartmentByName(dept
					.getDeptName());
			if (department != null) {
				printJson(response, messageFailureWrap("error"));
			} else {
				printJson(response, messageSuccuseWrap("ok"));
			}
		} else {
			printJson(response, messageFailureWrap("error"));
		}
	}

	public ActionForward deleteDept(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Department dept = bindEntity(request, Department.class);
		// Deletion uses the entity bound from the request parameters, then shows the list page.
		entityService.deleteDepartment(dept);
		return mapping.findForward("toList");
	}

	public void queryUserPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		// The logged-in user's id is put into the query as a string, replacing any userId the
		// client sent.
		queryParameter.put("userId", UserSession.getInstance(request).getUserId().toString());
		Page page = sysUserService.querySysUser(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}

	public void setDepartmentService(DepartmentService entityService) {
		this.entityService = entityService;
	}

	public void setSysUserService(SysUserService sysUserService) {
		this.sysUserService = sysUserService;
	}
}
