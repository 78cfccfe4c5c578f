package com.hs.dolphin.service;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.domain.EmpDataViewBooth;

import java.util.List;
import java.util.Map;

/**
 * 员工数据角色对应详情表表 服务接口 
 */
public interface EmpDataViewBoothService {

    /**
     * 根据主键获取员工数据角色对应详情表表 实体
     * 
     * @param id
     *            主键
     * @return 返回员工数据角色对应详情表表 实体
     */
    EmpDataViewBooth getEmpDataViewBooth(Integer id);

    /**
     * 插入实体数据
     * 
     * @param empDataViewBooth
     *            员工数据角色对应详情表表 实体
     * @return 返回主键
     */
    Integer insertEmpDataViewBooth(EmpDataViewBooth empDataViewBooth);

    /**
     * 可添加事务的更新操作
     * 
     * @param empDataViewBooth
     *            员工数据角色对应详情表表 实体
     */
    void updateEmpDataViewBooth(EmpDataViewBooth empDataViewBooth);

    /**
     * 根据主键单个删除
     * 
     * @param empDataViewBooth
     *            员工数据角色对应详情表表 实体
     */
    void deleteEmpDataViewBooth(EmpDataViewBooth empDataViewBooth);

    /**
     * 按照查询参数查询分页数据
     * 
     * @param queryParameter
     *            查询参数
     * @return 返回Page分页对象
     */
    Page queryEmpDataViewBooth(Map<String, Object> queryParameter);

    /**
     * 保存数据
     * 
     * @param boothIds
     *            摊位主键集合
     * @param empId
     *            员工主键
     */
    void saveEmpDataViewBooth(String[] boothIds, String empId);
    
    /**
     * Grants booth visibility by market and floor instead of by explicit booth ids. As in
     * saveEmpDataViewBooth, the employee id arrives as a String.
     */
    void saveByMarketFloor(String empId,String marketId,String floorId);

    /**
     * 根据员工画中的主键删除对应摊位数据
     * 
     * @param boothIds
     *            要删除的摊位主键
     * @param empId
     *            员工主键
     */
    void deleteEmpDataViewBooth(String[] boothIds, String empId);
    
    /**
     * Counterpart of saveByMarketFloor. It takes the same three ids, so a grant made by market and
     * floor can be withdrawn the same way.
     */
    void deleteByMarketFloor(String empId,String marketId,String floorId);
    
    /**
     * Takes an Integer employee id, while the save and delete methods take a String one.
     */
    List<String> getMarketsViewable(Integer empId);
    
    /**
     * Returns the viewable floors within a single market for the employee.
     */
    List<String> getFloorsViewable(Integer empId,String marketId);

}
