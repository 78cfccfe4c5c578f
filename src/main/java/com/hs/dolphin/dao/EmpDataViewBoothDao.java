package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.EmpDataViewBooth;

import java.util.List;

/**
 * <p>
 * Title: 员工权限管理中允许看的摊位相关的dao
 * </p>
 */
public interface EmpDataViewBoothDao extends EntityDao<EmpDataViewBooth> {

    /**
     * 通过楼层/或者摊位相查询员工
     * @param view
     * @return
     */
    List<EmpDataViewBooth> queryByBooth(EmpDataViewBooth view);

    /**
     * 批量插入摊位
     * @param boothList
     */
    @Override
    void insertBatch_2(List<EmpDataViewBooth> boothList);

    /**
     * 获取允许浏览市场(楼层)
     * @param id
     * @return
     */
    List<String> getMarketsViewable(Integer id);

    /**
     * 获取允许浏览楼层
     * @param id id
     * @param marketName 市场名称
     * @return
     */
    List<String> getFloorsViewable(Integer id, String marketName);
}
