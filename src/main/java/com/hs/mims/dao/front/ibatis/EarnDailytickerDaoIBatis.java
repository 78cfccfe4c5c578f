/*
 * Extends the generic EarnDailyticker DAO with querySelect, which lists rows from the statement of
 * the same id and uses the model object as the parameter.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.EarnDailytickerDao;
import com.hs.mims.domain.front.EarnDailyticker;

import java.util.List;

public class EarnDailytickerDaoIBatis extends IBatisEntityDao<EarnDailyticker>
		implements EarnDailytickerDao {

	@Override
	public List<EarnDailyticker> querySelect(EarnDailyticker model) {
		return getSqlMapClientTemplate().queryForList("querySelect", model);
	}


}
