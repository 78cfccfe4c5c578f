/*
 * Reads data-dictionary rows through iBatis. Some lookups build a filter map and pass it with the
 * entity class to the inherited query. Others call named SQL-map statements on the Spring template
 * directly. The two document-org lookups turn a null or empty result into an empty string, so
 * callers get "" instead of null.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.DatadictDao;
import com.hs.dolphin.domain.Datadict;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatadictDaoIBatis extends IBatisEntityDao<Datadict> implements DatadictDao {
	/**
	 * Filters on the parentId key alone, and the SQL map reads that key by name.
	 */
	public List<Datadict> queryByParentId(String parentId) {
		Map<String, Object> filter = new HashMap<String, Object>();
		filter.put("parentId", parentId);
		return query(getEntityClass(), filter);
	}

	/**
	 * 查询所有子节点，包含子孙
	 * @param parentId
	 * @return
	 */
	public List<Datadict> queryAllByParentId(String parentId) {
		return getSqlMapClientTemplate().queryForList("Datadict_AllChrildList", parentId);
	}

	public List<Datadict> queryByLevel(Integer level) {
		Map<String, Object> filter = new HashMap<String, Object>();
		filter.put("codeLevel", level);
		return query(getEntityClass(), filter);
	}
	public List<Datadict> queryByMarket(Datadict datadict) {
		return getSqlMapClientTemplate().queryForList("Datadict_list", datadict);
	}

	/**
	 * This overload passes the caller's map straight through, so the caller picks the keys, unlike
	 * the single-string version.
	 */
	public List<Datadict> queryByParentId(HashMap<String, String> filters) {
		return query(getEntityClass(), filters);
	}

    /** 获取数据字典顶层结点的 id
     * @return Integer
     */
    public Integer getDataDictTopLevelId(){

        // The Integer cast needs the statement to return an integer value; when no row matches,
        // queryForObject gives null.
        return (Integer)getSqlMapClientTemplate().queryForObject("getDataDictTopLevelId");
    }

	/**
	 * 根据热键代码返回数据字典Id列表
	 * @param hotkeyCode
	 * @return List<Datadict>
	 */
	public List<Datadict> queryAllByHotkeyCode(String hotkeyCode) {
		return getSqlMapClientTemplate().queryForList("Datadict_getDatadictIdList", hotkeyCode);
	}

	@Override
	public String queryDocumentOrgId(String orgoldid) {
		Map<String, Object> filter=new HashMap<String, Object>();
		filter.put("orgoldid", orgoldid);
		Object orgid=getSqlMapClientTemplate().queryForObject("document_org_ship_get", filter);
		// A result equal to the empty string counts the same as no row, so both null and "" give
		// back "".
		if(orgid!=null&&!"".equals(orgid)){
			return orgid.toString();
		}else{
			return "";
		}
	}

	@Override
	public String queryDocumentIdByOldId(String orgoldid) {
		Map<String, Object> filter=new HashMap<String, Object>();
		// The argument is bound here under the key orgid, not orgoldid as in queryDocumentOrgId.
		filter.put("orgid", orgoldid);
		Object orgid=getSqlMapClientTemplate().queryForObject("document_org_ship_getByorgid", filter);
		if(orgid!=null&&!"".equals(orgid)){
			return orgid.toString();
		}else{
			return "";
		}
	}

	@Override
	public Datadict getDatadictByName(String name) {
		// The cast result is null when the statement finds no row for the name.
		return (Datadict) getSqlMapClientTemplate().queryForObject("getDatadictByName",name);
	}

}
