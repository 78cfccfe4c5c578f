/*
 * Declares monthly ad-account statistics operations: two paged queries driven by a parameter map,
 * lookup by id, insert returning an Integer, update, and a list of all records.
 */
package com.hs.mims.service.adv;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.adv.AdvAccountMonth;

import java.util.List;
import java.util.Map;

/**
 * @Description: 后台管理——月广告账号统计service接口
 */
public interface  AdvAccountMonthService {
	public Page queryForJquery(Map<String, Object> map);
	public Page query(Map<String, Object> map);
	
	public AdvAccountMonth get(Integer id);
	public Integer insert(AdvAccountMonth advAccountMonth) throws Exception;
	public void update(AdvAccountMonth advAccountMonth) throws Exception;
	public List<AdvAccountMonth> queryListAll();	

}
