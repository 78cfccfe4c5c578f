package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.ApplicationForm;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 申请单
 *
 */
public interface ApplicationFormService {

	/**
	 * There are two paged lookups, queryForJquery and query. Both take a free-form parameter map
	 * whose keys are read by the implementation.
	 */
	public Page queryForJquery(Map<String, Object> params);
	
	public Page query(Map<String, Object> params);

	/**
	 * Fetches one form by id. The status moves below (accept, summarized, WeChat) each have their
	 * own update method. checkedHz and checkedWx let a caller ask whether a form in that state may
	 * still be changed.
	 */
	public ApplicationForm get(Integer id);
	
	/**
	 * Single insert. Spreadsheet imports go through saveApplicationFormExcel, which also takes a
	 * state and a user name.
	 */
	void insert(ApplicationForm pro) throws Exception;

	void update(ApplicationForm pro) throws Exception;

	/**
	 * Delete takes the whole form object, not an id.
	 */
	void delete(ApplicationForm pro) throws Exception;

	public List<ApplicationForm> queryList(Map<String, Object> params);
	
	/**
	 * 待业务经理审核修改申请表状态
	 * @param applicationForm
	 * @throws Exception
	 */
	public void updateAccept(ApplicationForm applicationForm) throws Exception;
	
	/**
	 * 客户待受理申请单
	 * @param applicationForm
	 * @throws Exception
	 */
	public void updateAcceptByCustomer(ApplicationForm applicationForm) throws Exception;
	
	/**
	 * 业务经理分配客户给总部（外部）
	 * @param applicationForm
	 * @throws Exception
	 */
	public void updateAcceptToBusiness(ApplicationForm applicationForm) throws Exception;
	
	/**
	 * 状态置为已汇总(后台)
	 * @param applicationForm
	 * @throws Exception
	 */
	public void updateHz(ApplicationForm applicationForm) throws Exception;
	
	/**
	 * 状态置为已微信(后台)
	 * @param applicationForm
	 * @throws Exception
	 */
	public void updateWx(ApplicationForm applicationForm) throws Exception;
	
	/**
	 * 检查是已汇总状态是否可以修改(后台)
	 * @param applicationForm
	 * @return
	 * @throws Exception
	 */
	public boolean checkedHz(ApplicationForm applicationForm) throws Exception;
	
	/**
	 * 检查是已微信状态是否可以修改(后台)
	 * @param applicationForm
	 * @return
	 * @throws Exception
	 */
	public boolean checkedWx(ApplicationForm applicationForm) throws Exception;
	
	/**
	 * 获取客服待受理案件列表
	 * @param params
	 * @return 
	 * @throws Exception
	 */
	public Page pendingByService(Map<String, Object> params) throws Exception ;
	
	
	/**
	 * 获取客户经理待受理案件列表
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public Page pendingByBusiness(Map<String, Object> params) throws Exception ;
	
	/**
	 * 获取EXCEL并倒入
	 * @param file
	 * @throws Exception
	 */
	public void saveApplicationFormExcel(File file,Integer state,String userName) throws Exception;
	
	/**
	 * 查询是否存在同一手机号
	 * @param con
	 * @return
	 */
	public boolean checkedMobile(ApplicationForm con) throws Exception;
}
