package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.ReasonWaste;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title: 无效拜访原因Dao
 * </p>
 */
public interface ReasonWasteDao extends EntityDao<ReasonWaste> {
	/**
	 * 获取所有无效原因 分页 条件
	 * @param m 分页和条件
	 * @return list
	 */
	public List<String> getvisitLevelList(Map<String, Object> m);
	/**
     * 获取所有无效原因 分页 条件
     * @param context 分页和条件
     * @return
    */
	public List<ReasonWaste> getReasonWasteList(Map<String, Object> context);
}
