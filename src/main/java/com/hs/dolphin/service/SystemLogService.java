package com.hs.dolphin.service;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.domain.SystemLog;

import java.util.List;
import java.util.Map;

/**
 * 系统日志服务接口
 */
public interface SystemLogService {

    /**
     * 根据主键获取实体
     *
     * @param id 主键
     * @return 返回实体
     */
    SystemLog getSystemLog(Integer id);

    /**
     * 插入实体数据
     *
     * @param systemLog 系统日志实体
     * @return 返回主键
     */
    Integer insertSystemLog(SystemLog systemLog);

    /**
     * 可添加事务的更新操作
     *
     * @param systemLog 系统日志实体
     */
    void updateSystemLog(SystemLog systemLog);

    /**
     * 根据主键单个删除
     *
     * @param systemLog 系统日志实体
     */
    void deleteSystemLog(SystemLog systemLog);

    /**
     * 按照查询参数查询分页数据
     *
     * @param queryParameter 查询参数
     * @return 返回Page分页对象
     */
    Page querySystemLog(Map<String, Object> queryParameter);

    /**
     * 批量插入实体数据
     * 
     * @param systemLogs
     *            需要插入的日志
     */
    void insertSystemLogBatch(List<SystemLog> systemLogs);

}
