/*
 * Reads dictionary entries by parent id, either through the inherited filter query or through one
 * named statement.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.DictionaryDao;
import com.hs.dolphin.domain.Dictionary;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictionaryDaoIBatis extends IBatisEntityDao<Dictionary> implements DictionaryDao {
	public List<Dictionary> queryByParentId(Integer parentId) {
		Map<String, Object> filter = new HashMap<String, Object>();
		// The filter key is spelled parantId, so the SQL map must read that same key; a null
		// parentId is still put into the map.
		filter.put("parantId", parentId);
		return query(getEntityClass(), filter);
	}

	@Override
	public List<Dictionary> queryByTwoParentId(Map<String, Object> parantIdmap) {
		// The caller's map goes unchanged to Dictionary_twoparentid_list, so its keys must match
		// the ones that statement reads.
		return getSqlMapClientTemplate().queryForList("Dictionary_twoparentid_list", parantIdmap);
	}

}
