package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.Dictionary;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title: 字典相关dao
 * </p>
 */
public interface DictionaryDao extends EntityDao<Dictionary> {

    /**
     * 根据parentId获取子字典
     * @return
     */
    List<Dictionary> queryByParentId(Integer parentId);

    /**
     * 通过一级父字典和二级父字典查询二级字典
     * @param paramMap
     * @return
     */
    List<Dictionary> queryByTwoParentId(Map<String, Object> paramMap);
}
