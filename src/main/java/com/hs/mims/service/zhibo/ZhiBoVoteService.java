/*
 * Declares vote operations: a list query from a map, lookup by integer id or by date conditions in
 * a map, an insert that returns a Serializable value, and update.
 */
package com.hs.mims.service.zhibo;

import com.hs.mims.domain.zhibo.ZhiBoVote;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface ZhiBoVoteService {
	
	public List<ZhiBoVote> queryVoteList(Map<String, Object> map);
	
	public Serializable insert(ZhiBoVote zhiBoVote);
	
	public void update(ZhiBoVote zhiBoVote);
	
	public ZhiBoVote get(Integer id);
	
	/**
	 * 通过日期条件查询
	 * @param parameter
	 * @return
	 */
	public ZhiBoVote getByDate(Map<String, Object> parameter);
}
