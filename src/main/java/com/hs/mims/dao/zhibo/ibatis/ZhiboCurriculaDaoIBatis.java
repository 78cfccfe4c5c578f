/*
 * Implements ZhiboCurriculaDao entirely through IBatisEntityDao and adds no statement of its own.
 */
package com.hs.mims.dao.zhibo.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.zhibo.ZhiboCurriculaDao;
import com.hs.mims.domain.zhibo.ZhiboCurricula;

public class ZhiboCurriculaDaoIBatis extends IBatisEntityDao<ZhiboCurricula> implements ZhiboCurriculaDao {

}
