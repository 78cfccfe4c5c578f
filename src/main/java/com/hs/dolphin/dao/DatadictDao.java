package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.Datadict;

import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * Title: 数据字典
 * </p>
 */
public interface DatadictDao extends EntityDao<Datadict> {

	/**
	 * 根据父节点Id获得子节点的列表（push数据把自己也封装进去了）
	 * @param pid
	 * @return
	 */
	public List<Datadict> queryByParentId(String pid);

	/**
	 * 根据父节点Id获得所有层级的子节点的列表（push数据把自己也封装进去了）
	 * @param pid
	 * @return
	 */
	public List<Datadict> queryAllByParentId(String pid);

	/**
	 * 根据级别从低到高获取
	 * @param level
	 * @return
	 */
	public List<Datadict> queryByLevel(Integer level);

	/**
	 * Lookup by a Datadict used as the query example; it returns a list.
	 */
	public List<Datadict> queryByMarket(Datadict datadict);

	/**
	 * Overload of queryByParentId that takes a string map of query parameters instead of a single
	 * id.
	 */
	public List<Datadict> queryByParentId(HashMap<String, String> paramMap);
	
	public Integer getDataDictTopLevelId();

	public List<Datadict> queryAllByHotkeyCode(String hotkeyCode);

	/**
	 * 根据活动文档的id，获取负责楼层的
	 * @param id
	 * @return 文档的负责楼层（多个id用;分隔开）
	 */
	public String queryDocumentOrgId(String id);
	
	/**
	 * 旧的文档id
	 * @param id
	 */
	public String queryDocumentIdByOldId(String id);
	
	/**
	 * Returns a single Datadict for the given name.
	 */
	public Datadict getDatadictByName(String name);
}
