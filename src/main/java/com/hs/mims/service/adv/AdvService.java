/*
 * Declares ad page operations: paged queries, lookup, insert, update, and full or filtered lists.
 */
package com.hs.mims.service.adv;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.adv.Adv;

import java.util.List;
import java.util.Map;

/**
 * @Description: 后台管理——功能页面模块service接口
 */
public interface  AdvService {
	public Page queryForJquery(Map<String, Object> map);
	public Page query(Map<String, Object> map);
	
	public Adv get(Integer id);
	public Integer insert(Adv adv) throws Exception;
	public void update(Adv adv) throws Exception;
	public List<Adv> queryListAll();
	public List<Adv> queryAdvByQueryParameter(Map<String, Object> queryParameter);
	/**
	 * AdvServiceImp returns the highest adv id plus one, or 0 when no ads exist.
	 */
	public int returnMaxAdvid();
	

}
