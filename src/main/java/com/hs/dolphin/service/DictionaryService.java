package com.hs.dolphin.service;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.domain.Dictionary;

import java.util.List;
import java.util.Map;

/**
 * 字典表服务接口
 */
public interface DictionaryService {

    /**
     * 根据字典表主键单个查询
     *
     * @param id
     *            主键
     * @return
     */
    Dictionary getDictionary(Integer id);

    /**
     * 保存字典数据
     *
     * @param dictionary
     *            要添加的字典值
     * @return
     */
    Integer insertDictionary(Dictionary dictionary);

    /**
     * 更新字典数据
     *
     * @param dictionary
     *            要保存的字典值
     */
    void updateDictionary(Dictionary dictionary);

    /**
     * 删除字典数据
     *
     * @param dictionary
     *            要删除的字典值
     */
    String deleteDictionary(Dictionary dictionary);

    /**
     * 根据条件查询数据
     * 
     * @param queryParameter
     * @return
     */
    Page queryDictionary(Map<String, Object> queryParameter);

    /**
     * 查询直接子节点数据
     * 
     * @param parentId
     *            父级主键
     * @return 返回直接子节点数据集合
     */
    List<Dictionary> getSubDictionaryList(Integer parentId);

    /**
     * 更新当前部录的树
     * 
     * @param selectedId
     *            当前部录的主键
     * @return
     */
    String assemblyCurDictionaryTree(Integer selectedId);

    /**
     * 根据查询参数查询所有数据
     * 
     * @param queryParameter
     *            查询参数
     * @return 返回数据
     */
    List<Dictionary> queryDictionaryAllByQueryParameter(Map<String, Object> queryParameter);

    /**
     * Takes the same kind of parameter map as queryDictionaryAllByQueryParameter and returns an
     * unpaged List. The signature does not restrict results to enterprise types, so any such
     * narrowing depends on the implementation and the keys placed in the map.
     */
    List<Dictionary> queryEnterpriseTypeByQueryParameter(Map<String, Object> queryParameter);
}
