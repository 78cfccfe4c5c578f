/*
 * iBATIS implementation for StudioTemplate records that relies solely on the inherited
 * IBatisEntityDao operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.StudioTemplateDao;
import com.hs.mims.domain.front.StudioTemplate;

public class StudioTemplateDaoIBatis extends IBatisEntityDao<StudioTemplate>
		implements StudioTemplateDao {

}
