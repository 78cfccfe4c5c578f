/*
 * Declares data access for Adv records using only inherited EntityDao operations.
 */
package com.hs.mims.dao.adv;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.adv.Adv;

public interface AdvDao extends EntityDao<Adv>{
	
}
