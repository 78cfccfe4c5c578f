/*
 * iBATIS implementation for Vedio records, using only inherited IBatisEntityDao operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.VedioDao;
import com.hs.mims.domain.front.Vedio;

public class VedioDaoIBatis extends IBatisEntityDao<Vedio> implements VedioDao {

}
