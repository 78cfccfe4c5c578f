/*
 * Data access contract for EarnDailyticker records, adding a list query filtered by a model
 * object.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.EarnDailyticker;

import java.util.List;

public interface EarnDailytickerDao extends EntityDao<EarnDailyticker> {
	
	public List<EarnDailyticker> querySelect(EarnDailyticker model);
}
