/*
 * Data access contract for VedioDaily records, adding two list queries that each take a VedioDaily
 * model as parameter.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.VedioDaily;

import java.util.List;

public interface VedioDailyDao extends EntityDao<VedioDaily> {
	public List<VedioDaily> queryVedioYeay(VedioDaily model);

	public List<VedioDaily> queryVedioMonth(VedioDaily model);
}
