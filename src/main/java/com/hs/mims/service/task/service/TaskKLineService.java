package com.hs.mims.service.task.service;

/**
 * 生成k线实时数据定时任务
 * 
 * @Title :TaskKLineService
 */
public interface TaskKLineService {

	/**
	 * 生成k线实时数据
	 */
	public void spotRealTime();

}
