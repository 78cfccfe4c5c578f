package com.hs.mims.dao.adv;

import com.hs.core.dao.EntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.domain.adv.AdvAccount;

import java.util.Map;

/**
 * querycomplexAdvInfo needs "currentPage" and "limit" in the map. getAdvAccountForIp returns the
 * first match, or null when nothing matches.
 */
public interface AdvAccountDao extends EntityDao<AdvAccount> {

	public AdvAccount getAdvAccountForIp(Map<String,Object> params);
	
	
	
	/**
	 * 获取AdvAccountForOrderId
	 * @param params
	 * @return
	 */
	public AdvAccount getAdvAccountForOrderId(Map<String,Object> params);
	
	
	 /**
     * 查询独立IP数量
     * @param params
     * @return
     */
    public Integer queryAllAdvIpAccountInfo(Map<String, Object> params);
    
    /**
     * 分页显示
     * @param map
     * @return
     */
    public Page querycomplexAdvInfo(Map<String, Object> map);
    
    /**
	 * 获取去重后的账号
	 * @param params
	 * @return
	 */
	public Integer getDistinctAccount(Map<String, Object> params);
}
