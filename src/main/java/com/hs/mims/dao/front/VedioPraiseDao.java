package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.VedioPraise;

/**
 *点赞表
 */
public interface VedioPraiseDao extends EntityDao<VedioPraise> {

}
