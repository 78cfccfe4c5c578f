/*
 * Data access contract for CustomerService records, with all operations inherited from EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.CustomerService;

public interface CustomServiceDao extends EntityDao<CustomerService> {

}
