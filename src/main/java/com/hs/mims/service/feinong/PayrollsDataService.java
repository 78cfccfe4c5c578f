package com.hs.mims.service.feinong;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.feinong.PayrollsData;

import java.util.List;
import java.util.Map;

/**
 * Report data: a paged lookup, fetch by id, insert, update, and an existence check through
 * queryList.
 */
public interface PayrollsDataService {

	public Page queryForJquery(Map<String, Object> params);

	public PayrollsData get(Integer id);
	/**
	 * 新改
	 * @param PaRollsData
	 * @throws Exception
	 */
	public void insert(PayrollsData PaRollsData) throws Exception;
	/**
	 * 修改报表信息
	 * @param paRollsData
	 * @throws Exception
	 */
	public void  update(PayrollsData paRollsData) throws Exception;
	/**
	 * 查询是否存在报表
	 * @param params
	 * @return
	 */
	public List<PayrollsData> queryList(Map<String, Object> params);
}
