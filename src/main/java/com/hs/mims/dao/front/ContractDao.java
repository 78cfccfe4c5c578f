/*
 * Data access contract for Contract records, with all operations inherited from EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.Contract;

public interface ContractDao extends EntityDao<Contract> {

}
