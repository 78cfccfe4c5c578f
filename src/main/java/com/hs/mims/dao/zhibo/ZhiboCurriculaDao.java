/*
 * Declares ZhiboCurricula data access, with every operation inherited from EntityDao.
 */
package com.hs.mims.dao.zhibo;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.zhibo.ZhiboCurricula;

public interface ZhiboCurriculaDao extends EntityDao<ZhiboCurricula> {

}
