/*
 * Declares contract operations: a paged query, lookup by id, insert, update, a list query, and
 * bulk import of contracts from an Excel file.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.Contract;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 合同
 *
 */
public interface ContractService {

	public Page queryForJquery(Map<String, Object> params);
	
	public Contract get(Integer id);
	
	void insert(Contract pro) throws Exception;

	void update(Contract pro) throws Exception;

	/**
	 * Gives an unpaged List, where queryForJquery gives a Page.
	 */
	public List<Contract> queryList(Map<String, Object> params);
	
	
	/**
	 * 获取EXCEL并倒入
	 * @param file
	 * @throws Exception
	 */
	public void saveContractExcel(File file) throws Exception;
}
