package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.Customer;
import com.hs.mims.domain.front.Member;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Customer service. Its name matches the domain class com.hs.mims.domain.front.CustomerService,
 * which is why CustomService writes that class out in full. updateRecycle takes an
 * HttpServletRequest, so it can only be called where a request is at hand. openAccount and
 * openAndCheck return their results as a map.
 */
public interface CustomerService {

	public Page queryForJquery(Map<String, Object> params);

	void insert(Customer pro) throws Exception;

	void update(Customer pro) throws Exception;

	void delete(Customer pro) throws Exception;

	/**
	 * Returns every match as a plain List. The statistics methods below return rows as maps rather
	 * than Customer objects.
	 */
	public List<Customer> queryList( Map<String, Object> params);

	/**
	 * Fetch by id. updateByCode instead finds a customer by its unique code and moves it to
	 * another owner.
	 */
	public Customer get(Integer id);
	
	/**
	 * 根据手机号查询客户接口
	 * @param customer
	 * @return
	 */
	boolean checkedMobile(Customer customer) throws Exception;
	
	/**
	 * 检察EXCEL导入手机号标识
	 * @param customer
	 * @return
	 * @throws Exception
	 */
	public boolean checkedImportExcel(Customer customer) throws Exception;
	
	/**
	 * 批量修改
	 * @throws Exception
	 */
	public void updateBatch(List<Customer> customerlist) throws Exception;
	
	/**
	 * wap/pc 页面根据手机号和身份证号查询客户接口
	 * @param params
	 * @return
	 */
	boolean checkedMobileForOnline(Map<String, Object> params) throws Exception;
	
	/**
	 * 开户接口
	 * @param customer
	 * @return
	 */
	public Map<String, Object> openAccount(Customer customer,Member member) throws Exception;
	
	/**
	 * 开户并绑定接口
	 * @param customer
	 * @return
	 */
	public Map<String, Object> openAndCheck(Customer customer) throws Exception;
	
	/**
	 * 绑定我方客户为创建人
	 * @param customer
	 * @param sex
	 * @param member
	 * @return
	 * @throws Exception
	 */
	public Integer setCustomer(Customer customer,String sex,Member member) throws Exception;
	
	/**
	 * 修改回收率状态
	 * 
	 * @return
	 * @throws Exception
	 */
	public Integer updateRecycle(Customer customer,HttpServletRequest request,Integer type)throws Exception;
	
	/**
	 * 修改归属阶段状态
	 * 
	 * @return
	 * @throws Exception
	 */
	public Integer updateGwjd(Customer customer)throws Exception;
	
	/**
	 * 获取统计
	 * @param map
	 * @return
	 */
	public List<Map<String,Object>> getStatistics(Map<String,Object> map);
	/**
	 * 导入客户EXCEL
	 * @param file
	 * @return String
	 * @throws Exception
	 */
	public String saveCustomerExcel(File file) throws Exception;
	
	/**
	 * 统计
	 * getAllStatistics
	 * @param  map
	 * @return List<Map<String,Object>>    
	 */ 
	public List<Map<String,Object>> getAllStatistics(Map<String,Object> map);
	
	/**
	 * getTotalStatistics
	 * @param map
	 * @return List<Map<String,Object>>    
	 */
	public List<Map<String,Object>> getTotalStatistics(Map<String,Object> map);
	
	/**
	 * 未处理的客户
	 * getUntreatedMsg
	 * @param  map
	 * @return List<Map<String,Object>>    
	 */
	public List<Map<String,Object>> getUntreatedMsg(Map<String,Object> map);
	
	/**
	 * getLevelStatistics
	 * 获取客户分级统计
	 * @param  map
	 * @return List<Map<String,Object>>    
	 */
	public List<Map<String,Object>> getLevelStatistics(Map<String,Object> map);
	
	/**
	 * 根据唯一标识重新归属到另一个人
	 * @param customer
	 * @return
	 * @throws Exception
	 */
	public Integer updateByCode(Customer customer) throws Exception;

	/**
	 * 微站同步
	 * @param customer
	 * @return
	 * @throws Exception
	 */
	public Integer setCustomerFromWeiZhan(Customer customer, String sex,
			Member member) throws Exception;
}
