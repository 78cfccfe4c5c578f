/*
 * Data dictionary service built on DatadictDao. Inserting computes the new node's hierarchical id
 * and level from its parent's existing children and from the parent record. Tree building and
 * deletion also walk children by parent id. Other methods delegate directly.
 */
package com.hs.dolphin.service.implement;

import com.hs.core.BaseService;
import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.dolphin.dao.DatadictDao;
import com.hs.dolphin.domain.Datadict;
import com.hs.dolphin.service.DatadictService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据字典服务。主键为层级编码：父编码.序号，如 7.1.12；顶层(父节点 0)为序号本身
 */
public class DatadictServiceImp extends BaseService implements DatadictService {

	private DatadictDao datadictDao;

	public Datadict getDatadict(String id) {
		return datadictDao.get(id);
	}

	/**
	 * 新节点编码取父节点下最大序号加一，层级为父节点层级加一
	 */
	public String insertDatadict(Datadict datadict) {
		// A null or empty parent id falls back to the root node constant.
		String parentId = datadict.getParentId() == null || datadict.getParentId().length() == 0
				? String.valueOf(Datadict.rootNode) : datadict.getParentId();
		int seq = 0;
		for (Datadict sub : datadictDao.queryByParentId(parentId)) {
			String id = sub.getId();
			// Scans every sibling for its last dotted segment. For example, with parent 7.1 and
			// children 7.1.3 and 7.1.12 the maximum is 12, so the new id is 7.1.13. A non-numeric
			// segment makes parseInt throw.
			seq = Math.max(seq, Integer.parseInt(id.substring(id.lastIndexOf('.') + 1)));
		}
		Datadict parent = datadictDao.get(parentId);
		datadict.setParentId(parentId);
		// When no parent record exists, as for the root, the id is the bare sequence number; with
		// no siblings that gives 1.
		datadict.setId(parent == null ? String.valueOf(seq + 1) : parentId + "." + (seq + 1));
		// The level is one more than the parent's, or 1 when the parent or its level is missing.
		datadict.setCodeLevel(parent == null || parent.getCodeLevel() == null ? 1 : parent.getCodeLevel() + 1);
		datadictDao.insert(datadict);
		return datadict.getId();
	}

	public void updateDatadict(Datadict datadict) {
		datadictDao.update(datadict);
	}

	public void deleteDatadict(Datadict datadict) {
		datadictDao.remove(datadict);
	}

	public Page queryDatadict(Map<String, Object> queryParameter) {
		return datadictDao.queryPagedJquery(queryParameter);
	}

	public List<Datadict> getSubDatadictList(String parentCode) {
		return datadictDao.queryByParentId(parentCode);
	}

	/**
	 * 节点的直接子节点：[{id, text, leaf}]
	 */
	public String assemblyCurDatadictTree(String selectedId) {
		List<Map<String, Object>> nodes = new ArrayList<Map<String, Object>>();
		for (Datadict datadict : datadictDao.queryByParentId(selectedId)) {
			Map<String, Object> node = new LinkedHashMap<String, Object>();
			node.put("id", datadict.getId());
			node.put("text", datadict.getName());
			// Leaf is read from the stored child count. A null or zero count marks a leaf without
			// another query.
			node.put("leaf", datadict.getChildNum() == null || datadict.getChildNum() == 0);
			nodes.add(node);
		}
		return JsonUtils.bean2Json(nodes);
	}

	/**
	 * 删除节点及其全部子孙节点
	 */
	public String deleteDataDict(Datadict datadict) {
		// Descendants are removed before the node itself. The empty string is the value the caller
		// receives.
		datadictDao.removeBatch_2(datadictDao.queryAllByParentId(datadict.getId()));
		datadictDao.remove(datadict);
		return "";
	}

	public List<Datadict> queryDatadictAllByQueryParameter(Map<String, Object> queryParameter) {
		return datadictDao.query(queryParameter);
	}

	public void setDatadictDao(DatadictDao datadictDao) {
		this.datadictDao = datadictDao;
	}
}
