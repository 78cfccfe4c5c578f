/*
 * Implements the ad page service by passing calls to AdvDao, injected through setAdvDao; it adds
 * logic only for the next ad id.
 */
package com.hs.mims.service.adv.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.adv.AdvDao;
import com.hs.mims.domain.adv.Adv;
import com.hs.mims.service.adv.AdvService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 预约页面service
 */

public class AdvServiceImp implements AdvService{

	private AdvDao advDao;

	@Override
	public Adv get(Integer id) {
		
		return advDao.get(id);
	}


	@Override
	public Integer insert(Adv adv) throws Exception {
		
		return (Integer)advDao.insert(adv);
	}

	@Override
	public int returnMaxAdvid() {
		// Sorts all ads by t.adv_id descending and takes the first: ids 3, 7 and 5 give 8, and no
		// ads give 0. The full list is loaded for this.
		int maxid=0;
		 Map<String, Object> map = new HashMap<String, Object>();
		 map.put("sort", "t.adv_id");
	     map.put("dir", "desc"); 
		List<Adv> list=queryAdvByQueryParameter(map);
		if(list.size()>0){
			Adv adv=list.get(0);
			maxid=adv.getAdvId()+1;
		}
		return maxid;
	}

	@Override
	public Page query(Map<String, Object> map) {
		
		// query goes to queryPaged and queryForJquery to queryPagedJquery, the reverse of
		// AdvAccountMonthServiceImpl.
		return advDao.queryPaged(map);
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		
		return advDao.queryPagedJquery(map);
	}
	@Override
	public void update(Adv adv) throws Exception {
		advDao.updateSelective(adv);
		
	}

	
	@Override
	public List<Adv> queryListAll() {
		return advDao.getAll();
	}

	public void setAdvDao(AdvDao advDao) {
		this.advDao = advDao;
	}
	
	@Override
	public List<Adv> queryAdvByQueryParameter(Map<String, Object> queryParameter){
		return advDao.query(queryParameter);
	}

}
