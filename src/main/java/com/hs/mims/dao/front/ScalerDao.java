package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.Scaler;

/**
 * 缩放比例表
 */
public interface ScalerDao extends EntityDao<Scaler> {

}
