/*
 * Registers a live-room user. It hashes the password with MD5Util, stamps the registration time
 * and inserts the user. It then creates a matching Customer record unless one with the same mobile
 * already exists. Both DAOs are injected through setters.
 */
package com.hs.mims.service.zhibo.implement;

import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.mims.dao.front.CustomerDao;
import com.hs.mims.dao.zhibo.ZhiboUserDao;
import com.hs.mims.domain.front.Customer;
import com.hs.mims.domain.zhibo.ZhiboUser;
import com.hs.mims.service.zhibo.ZhiboRegistService;
import com.hs.mims.utils.DataConfig;
import com.hs.mims.utils.MD5Util;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhiboRegistServiceImp implements ZhiboRegistService {
	private ZhiboUserDao zhiboUserDao;

	private CustomerDao customerDao;

	public ZhiboUserDao getZhiboUserDao() {
		return zhiboUserDao;
	}

	public void setZhiboUserDao(ZhiboUserDao zhiboUserDao) {
		this.zhiboUserDao = zhiboUserDao;
	}

	public CustomerDao getCustomerDao() {
		return customerDao;
	}

	public void setCustomerDao(CustomerDao customerDao) {
		this.customerDao = customerDao;
	}

	@Override
	public Integer save(ZhiboUser zhiboUser) {
		// The password is replaced with its hash before the insert, so only the hashed value
		// reaches zhiboUserDao.
		zhiboUser.setUserPassword(MD5Util.string2MD5(zhiboUser
				.getUserPassword()));

		zhiboUser.setRegistTime(DateUtil.toDateTimeString(new Date()));

		Integer insertId = (Integer) zhiboUserDao.insert(zhiboUser);

		Customer customer = new Customer();
		customer.setOrderSate(Customer.ORDERSATE_2);
		customer.setSource(Customer.SOURCE_7);
		customer.setSourceName("直播室");
		customer.setSourceChannel(Customer.CHANNEL_6);
		customer.setSourceChannelName("直播室");
		customer.setCreateDate(DateUtil.toDateTimeString(new Date()));
		customer.setIp(zhiboUser.getCustomerIp());
		customer.setCustomerName(zhiboUser.getCustomerName());
		customer.setMobile(zhiboUser.getMobile());
		customer.setCustomerCode(DataConfig.getKeyCode());
		customer.setCustomerType(Customer.CUSTOMERTYPE_2);
		customer.setIsDelete(Customer.ISDELETE_1);

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", zhiboUser.getMobile());
		// This condition string goes to the DAO as given, so existing customers whose order_sate
		// is 5 do not count as matches.
		map.put("searchCondition", "t.order_sate!=5");
		List<Customer> customers = customerDao.query(map);
		// Only a mobile with no match leads to the customer insert. A repeat registration still
		// inserts a new user and returns that user's id.
		if (customers.size() == 0) {
			customerDao.insert(customer);
		}

		return insertId;
	}
}
