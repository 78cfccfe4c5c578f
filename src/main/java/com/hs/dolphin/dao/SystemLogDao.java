package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.SystemLog;

/**
 * <p>
 * Title: 系统日志相关的dao
 * </p>
 */
public interface SystemLogDao extends EntityDao<SystemLog> {

}
