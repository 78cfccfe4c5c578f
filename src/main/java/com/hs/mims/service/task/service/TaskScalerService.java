package com.hs.mims.service.task.service;

/**
 * 数据汇总定时任务
 * 
 * @Title :TaskScalerService
 */
public interface TaskScalerService {
	/**
	 * 添加每日汇总数据
	 */
	public void daily();

	/**
	 * 添加总数据汇总
	 */
	public void total();
	/**
	 *添加日重置汇总
	 */
	public void resetDaily();
	

}
