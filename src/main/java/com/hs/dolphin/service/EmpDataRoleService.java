package com.hs.dolphin.service;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.domain.EmpDataRole;
import com.hs.dolphin.domain.EmpDataViewable;

import java.util.List;
import java.util.Map;

/**
 * 员工数据角色对应表 服务接口
 */
public interface EmpDataRoleService {

	/**
	 * 根据主键获取员工数据角色对应表 实体
	 * 
	 * @param id
	 *            主键
	 * @return 返回员工数据角色对应表 实体
	 */
	EmpDataRole getEmpDataRole(Integer id);

	/**
	 * 根据主键获取 实体
	 * 
	 * @param empDataRole          主键
	 * @return 返回 实体
	 */
	EmpDataRole getEmpDataRole(EmpDataRole empDataRole);
	
	/**
	 * 插入实体数据
	 * 
	 * @param empDataRole
	 *            员工数据角色对应表 实体
	 * @return 返回主键
	 */
	Integer insertEmpDataRole(EmpDataRole empDataRole);

	/**
	 * 可添加事务的更新操作
	 * 
	 * @param empDataRole
	 *            员工数据角色对应表 实体
	 */
	void updateEmpDataRole(EmpDataRole empDataRole);

	/**
	 * 根据主键单个删除
	 * 
	 * @param empDataRole
	 *            员工数据角色对应表 实体
	 */
	void deleteEmpDataRole(EmpDataRole empDataRole);

	/**
	 * 按照查询参数查询分页数据
	 * 
	 * @param queryParameter
	 *            查询参数
	 * @return 返回Page分页对象
	 */
	Page queryEmpDataRole(Map<String, Object> queryParameter);

	/**
	 * Gathers everything the employee may view into one EmpDataViewable.
	 */
	EmpDataViewable getEmpAllDataViewable(Integer empId);

	/**
	 * Returns the ids of the markets visible to the employee, as strings.
	 */
	List<String> getEmpMarketsViewable(Integer empId);
	
	/**
	 * Returns the ids of the floors visible to the employee within one market.
	 */
	List<String> getEmpFloorsViewable(Integer empId,String marketId);

	/**
	 * Batch form of the overload above, with floor lists keyed by market id. The values are raw
	 * Lists, so callers cast the elements themselves.
	 */
	Map<String, List> getEmpFloorsViewable(Integer empId, List<String> marketIds);
}
