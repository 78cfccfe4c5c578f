/*
 * Dictionary service over DictionaryDao. Most methods delegate directly. The tree method lists a
 * node's direct children as JSON {id, text, leaf} objects, and it needs one child query per child
 * to decide leaf.
 */
package com.hs.dolphin.service.implement;

import com.hs.core.BaseService;
import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.dolphin.dao.DictionaryDao;
import com.hs.dolphin.domain.Dictionary;
import com.hs.dolphin.service.DictionaryService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 字典表服务
 */
public class DictionaryServiceImp extends BaseService implements DictionaryService {

	private DictionaryDao dictionaryDao;

	public Dictionary getDictionary(Integer id) {
		return dictionaryDao.get(id);
	}

	public Integer insertDictionary(Dictionary dictionary) {
		// The DAO's insert key is cast to Integer, so the insert statement must return an Integer
		// key.
		return (Integer) dictionaryDao.insert(dictionary);
	}

	public void updateDictionary(Dictionary dictionary) {
		dictionaryDao.update(dictionary);
	}

	/**
	 * Removes only this node; any children stay in the table. The empty string is the value the
	 * caller receives.
	 */
	public String deleteDictionary(Dictionary dictionary) {
		dictionaryDao.remove(dictionary);
		return "";
	}

	public Page queryDictionary(Map<String, Object> queryParameter) {
		return dictionaryDao.queryPagedJquery(queryParameter);
	}

	public List<Dictionary> getSubDictionaryList(Integer parentId) {
		return dictionaryDao.queryByParentId(parentId);
	}

	/**
	 * 节点的直接子节点：[{id, text, leaf}]
	 */
	public String assemblyCurDictionaryTree(Integer selectedId) {
		List<Map<String, Object>> nodes = new ArrayList<Map<String, Object>>();
		for (Dictionary dictionary : dictionaryDao.queryByParentId(selectedId)) {
			Map<String, Object> node = new LinkedHashMap<String, Object>();
			node.put("id", dictionary.getId());
			node.put("text", dictionary.getName());
			// Leaf is decided by querying each child's own children, so a node with n children
			// costs n+1 queries.
			node.put("leaf", dictionaryDao.queryByParentId(dictionary.getId()).isEmpty());
			nodes.add(node);
		}
		return JsonUtils.bean2Json(nodes);
	}

	public List<Dictionary> queryDictionaryAllByQueryParameter(Map<String, Object> queryParameter) {
		return dictionaryDao.query(queryParameter);
	}

	/**
	 * Runs the same query as queryDictionaryAllByQueryParameter. Any narrowing to enterprise types
	 * must come from the map.
	 */
	public List<Dictionary> queryEnterpriseTypeByQueryParameter(Map<String, Object> queryParameter) {
		return dictionaryDao.query(queryParameter);
	}

	public void setDictionaryDao(DictionaryDao dictionaryDao) {
		this.dictionaryDao = dictionaryDao;
	}
}
