/*
 * Data access contract for StudioTemplate records, with all operations inherited from EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.StudioTemplate;

public interface StudioTemplateDao extends EntityDao<StudioTemplate> {

}
