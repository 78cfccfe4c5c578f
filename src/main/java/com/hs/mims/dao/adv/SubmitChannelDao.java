/*
 * Declares data access for SubmitChannel records: a paged query, a per-channel row list and an
 * integer statistic, all filtered by a parameter map.
 */
package com.hs.mims.dao.adv;

import com.hs.core.dao.EntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.domain.adv.SubmitChannel;

import java.util.List;
import java.util.Map;

public interface SubmitChannelDao extends EntityDao<SubmitChannel>{
	
	/**
	 * 每日渠道提交分页
	 * @param params
	 * @return
	 */
	public  Page getSubmitChannel(Map<String,Object> params);
	
	
	/**
	 * 查询单日某个渠道的数据
	 * @return
	 */
	public List<SubmitChannel> getByChannel(Map<String,Object> params);
	
	
	/**
	 * 渠道提交统计
	 * @param params
	 * @return
	 */
	public Integer getChannelStatistics(Map<String,Object> params);
	

}
