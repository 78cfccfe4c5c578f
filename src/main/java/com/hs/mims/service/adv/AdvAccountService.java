/*
 * Declares the ad statistics operations: paged reports from parameter maps, inserts of raw
 * records, and recording of one ad hit.
 */
package com.hs.mims.service.adv;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.adv.AdvAccount;
import com.hs.mims.domain.adv.AdvOrderAccount;
import com.hs.mims.domain.front.Customer;

import java.util.Map;

/**
 * 广告统计service
 */
public interface AdvAccountService {
	public Page getAdvAccount(Map<String, Object> parameterObject);
	
	public Page getAccountlist(Map<String, Object> parameterObject);
	
	public Page getAdvAccountMon(Map<String, Object> parameterObject);
	
	public void insert(AdvOrderAccount aa);
	
	public Page queryAdvOneAccount(Map<String, Object> parameterObject);

	public void insertAdvAcount(AdvAccount a);
	
	/**
	 * In AdvAccountServiceImp a null customer records a click from ip for advinfoId, otherwise a
	 * submission, and the ad's goPage is returned.
	 */
	public String insertAdvBySubmit(Customer c,Integer advinfoId,String ip);
	
	public Page queryComplexAdvInfo(Map<String,Object> params);
	
	

	
}
