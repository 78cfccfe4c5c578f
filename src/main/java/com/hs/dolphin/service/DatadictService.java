package com.hs.dolphin.service;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.domain.Datadict;

import java.util.List;
import java.util.Map;

/**
 * 数据字典服务接口
 */
public interface DatadictService {

    /**
     * 根据主键获取实体
     *
     * @param id
     *            主键
     * @return 返回实体
     */
    Datadict getDatadict(String id);

    /**
     * 插入实体数据
     *
     * @param datadict
     *            数据字典实体
     * @return 返回主键
     */
    String insertDatadict(Datadict datadict);

    /**
     * 可添加事务的更新操作
     *
     * @param datadict
     *            数据字典实体
     */
    void updateDatadict(Datadict datadict);

    /**
     * 根据主键单个删除
     *
     * @param datadict
     *            数据字典实体
     */
    void deleteDatadict(Datadict datadict);

    /**
     * 按照查询参数查询分页数据
     *
     * @param queryParameter
     *            查询参数
     * @return 返回Page分页对象
     */
    Page queryDatadict(Map<String, Object> queryParameter);

    /**
     * 查询直接子节点数据
     * 
     * @param parentCode
     *            父级主键
     * @return 返回直接子节点数据集合
     */
    List<Datadict> getSubDatadictList(String parentCode);

    /**
     * 更新当前部录的树
     * 
     * @param selectedId
     *            当前部录的主键
     * @return
     */
    String assemblyCurDatadictTree(String selectedId);

    /**
     * 删除 部录节点
     * 
     * @param datadict
     *            要删除的对象的主键
     * @return
     */
    String deleteDataDict(Datadict datadict);

    /**
     * Returns matches as a plain List rather than a Page, so no paging is applied. Keys in this
     * service are String codes, and child lookups take a parent code, unlike the Integer ids in
     * DictionaryService.
     */
    List<Datadict> queryDatadictAllByQueryParameter(Map<String, Object> queryParameter);

}
