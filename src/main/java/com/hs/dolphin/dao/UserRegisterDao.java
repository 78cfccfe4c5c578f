/*
 * Declares an untyped EntityDao for user registration with no added methods.
 */
package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;

public interface UserRegisterDao extends EntityDao {

}
