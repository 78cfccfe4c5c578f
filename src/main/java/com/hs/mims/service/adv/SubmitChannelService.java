/*
 * Declares submission channel operations: paged queries, lookup, insert, update and a full list,
 * plus two grouped page queries and one Integer statistic, all driven by parameter maps.
 */
package com.hs.mims.service.adv;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.adv.SubmitChannel;

import java.util.List;
import java.util.Map;

/**
 * @Description: 后台管理——提交渠道service接口
 */
public interface  SubmitChannelService {
	public Page queryForJquery(Map<String, Object> map);
	public Page query(Map<String, Object> map);
	
	public SubmitChannel get(Integer id);
	public Integer insert(SubmitChannel submitChannel) throws Exception;
	public void update(SubmitChannel submitChannel) throws Exception;
	public List<SubmitChannel> queryListAll();
	public Page getSubmitChannelGroup(Map<String, Object> parameterObject);
	/**
	 * Lacking the modifier, it is still public like every interface method.
	 */
	Page getSubmitChannelMonGroup(Map<String, Object> parameterObject);
	public Integer getChannelStatistics(Map<String, Object> params);
}
