/*
 * Struts dispatch actions for three things: data-view roles, the employees who hold a role, and
 * the booths an employee may view. Each handler reads request parameters or binds them into a map
 * or entity. It then calls one of three injected services and writes JSON, XML or plain text
 * straight to the response instead of forwarding. Comma-separated id lists from the client are
 * split by a private helper before use. The services arrive through setters, so they must be wired
 * before any request is handled.
 */
package com.hs.dolphin.web;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.DataRole;
import com.hs.dolphin.domain.EmpDataRole;
import com.hs.dolphin.service.DataRoleService;
import com.hs.dolphin.service.EmpDataRoleService;
import com.hs.dolphin.service.EmpDataViewBoothService;
import com.hs.dolphin.sys.utils.ConstantMap;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class DataRoleAction extends StrutsAction {

	private DataRoleService entityService;
	
	private EmpDataRoleService empDataRoleService;
	
	private EmpDataViewBoothService empDataViewBoothService;
	
	public void get(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
			// Integer.valueOf throws NumberFormatException when id is missing or not a number, so
			// a bad id fails the request.
			DataRole o = entityService.getDataRole(Integer.valueOf(request
					.getParameter("id")));
			printJson(response, messageSuccuseWrap(JsonUtils.bean2Json(o)));
	}

	public void queryPaged(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
			
		// Every request parameter, paging ones included, goes to the service as one map, and the
		// returned page is serialised whole.
		Map<String, Object> queryParameter = bindMap(request);
		
		Page page =  entityService.queryDataRole(queryParameter);
		
		printJson(response, JsonUtils.bean2Json(page));
		
	}
	
	public void save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
			DataRole o = bindEntity(request, DataRole.class);
			// A missing or empty role id marks a new role, which is inserted. Any other value
			// updates the existing role.
			if(o.getDataViewRoleId() == null || "".equals(o.getDataViewRoleId())){
				entityService.insertDataRole(o);
			}else{
				entityService.updateDataRole(o);
			}		
			printText(response, messageSuccuseWrap());
		
	}
	
	

	public void delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
			DataRole o = bindEntity(request, DataRole.class);
			entityService.deleteDataRole(o);
			printText(response, messageSuccuseWrap());

	}
	
	public void dataViewRoleTypeList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		printXML(response, ConstantMap.getInstance().getDataViewRoleTypeXml());
	}
	
	public void dataViewRoleEmpSave(ActionMapping actionMapping,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response) throws Exception{
		String empIdSys = request.getParameter("empIdSys");
		String dataViewRoleIdSys = request.getParameter("dataViewRoleIdSys");
		String[] empIdSyss = stringToList(empIdSys);
		// Without a role id or at least one employee id, the handler returns and writes no
		// response body.
		if(StringUtils.isBlank(dataViewRoleIdSys)){
			return;
		}
		if(empIdSyss == null || empIdSyss.length==0){
			return;
		}
			EmpDataRole empDataViewRole;
		// Each employee id is linked to the role only if no link exists yet, so posting the same
		// ids twice adds no duplicates. For example, empIdSys=3,5 with 5 already linked inserts
		// only the link for 3. A non-numeric id throws part way through, after the earlier links
		// were stored.
		for (int i = 0; i < empIdSyss.length; i++) {
			empDataViewRole = new EmpDataRole();
			empDataViewRole.setEmpIdSys(Integer.valueOf(empIdSyss[i]));
			empDataViewRole.setDataViewRoleIdSys(Integer.valueOf(dataViewRoleIdSys));
			if(empDataRoleService.getEmpDataRole(empDataViewRole)==null){
				empDataRoleService.insertEmpDataRole(empDataViewRole);
			}
		}
		printText(response, "添加成功!");
	}
	
	public void dataViewRoleEmpList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
			Map<String, Object> queryParameter = bindMap(request);
		
			Page page = empDataRoleService.queryEmpDataRole(queryParameter);
			
			printJson(response, JsonUtils.bean2Json(page));
	}
	public void removeEmpDataRole(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
			EmpDataRole o = bindEntity(request, EmpDataRole.class);
			empDataRoleService.deleteEmpDataRole(o);
			printText(response, messageSuccuseWrap());

	}
	
	public void dataViewRoleEmpBoothList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
			Map<String, Object> queryParameter = bindMap(request);
		
			Page page = empDataViewBoothService.queryEmpDataViewBooth(queryParameter);
			
			printJson(response, JsonUtils.bean2Json(page));
	}
	
	public void dataViewRoleEmpBoothSave(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
			String marketCode = request.getParameter("marketCode");
			String floorCode = request.getParameter("floorCode");
			String boothNo = request.getParameter("boothNo");
			String empIdSys = request.getParameter("empIdSys");
			// A non-blank boothNo wins: only the listed booths are granted. Otherwise every booth
			// of the given market and floor is granted.
			if(StringUtils.isNotBlank(boothNo)){
				empDataViewBoothService.saveEmpDataViewBooth(stringToList(boothNo),empIdSys);
			}else{
				empDataViewBoothService.saveByMarketFloor(empIdSys, marketCode, floorCode);
			}
			printText(response, "添加成功！");
	}
	
	public void dataViewRoleEmpBoothDelete(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
			String marketCode = request.getParameter("marketCode");
			String floorCode = request.getParameter("floorCode");
			String boothNo = request.getParameter("boothNo");
			String empIdSys = request.getParameter("empIdSys");
			// This makes the same choice as the save handler. Listed booths are removed, or, when
			// boothNo is blank, everything for the market and floor.
			if(StringUtils.isNotBlank(boothNo)){
				empDataViewBoothService.deleteEmpDataViewBooth(stringToList(boothNo),empIdSys);
			}else{
				empDataViewBoothService.deleteByMarketFloor(empIdSys, marketCode, floorCode);
			}
			printText(response, "移出成功！");
	}
	
	/**
	 * Splits on commas without trimming, so "3, 5" yields " 5", which Integer.valueOf rejects.
	 * Blank input gives null rather than an empty array, so callers must check for null.
	 */
	private String[] stringToList(String string){
		if(StringUtils.isBlank(string)){
			return null;
		}
		return string.split(",");
	}
	
	public void setDataRoleService(DataRoleService entityService) {
		this.entityService = entityService;
	}

	public void setEmpDataRoleService(EmpDataRoleService empDataRoleService) {
		this.empDataRoleService = empDataRoleService;
	}

	public void setEmpDataViewBoothService(
			EmpDataViewBoothService empDataViewBoothService) {
		this.empDataViewBoothService = empDataViewBoothService;
	}
}
