/*
 * Records customer-process rows for a comma-separated batch of customer ids. It also forwards
 * paged query, insert, update, delete and lookup by customer code to CustomerProcessDao.
 * insertProcess loads each customer through CustomerDao and fetches that customer's existing
 * process record by customer code. It then sorts the customer into an insert list or an update
 * list, depending on whether a record exists and on its flag. A record with FLAG_2 is skipped in
 * every branch. Both lists are written in batch only after the loop, so a parse failure midway
 * throws before anything is stored.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.mims.dao.front.CustomerDao;
import com.hs.mims.dao.front.CustomerProcessDao;
import com.hs.mims.domain.front.Customer;
import com.hs.mims.domain.front.CustomerProcess;
import com.hs.mims.service.front.CustomerProcessService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerProcessServiceImp implements CustomerProcessService {

	private CustomerProcessDao customerProcessDao;
	private CustomerDao customerDao;
	public void setCustomerProcessDao(CustomerProcessDao customerProcessDao) {
		this.customerProcessDao = customerProcessDao;
	}
	public void setCustomerDao(CustomerDao customerDao) {
		this.customerDao = customerDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return customerProcessDao.queryPagedJquery(map);
	}
	@Override
	public void insert(CustomerProcess model) throws Exception {
		customerProcessDao.insert(model);
	}
	@Override
	public void update(CustomerProcess model) throws Exception {
		customerProcessDao.update(model);
	}
	@Override
	public void delete(CustomerProcess model) throws Exception {
		customerProcessDao.remove(model);
	}
	@Override
	public CustomerProcess getCustomerProcessByCode(Map<String, Object> map) {
		return customerProcessDao.getCustomerProcessByCode(map);
	}

	
	//插入客户归属过程表，更新归属占管数据 
	@Override
	public void insertProcess(String customerIds, String type,
			Customer customerBean,boolean toGw) throws Exception{
		// An empty customerIds still yields one empty id from split, so one lookup runs with "".
		String[] ids = customerIds.split(",");
		// 时间格式化
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		// Only the branch matching type fills this list. type is compared with equals, so a null
		// type throws NullPointerException, and any value other than TOZG or TOGW writes nothing.
		List<CustomerProcess> list = new ArrayList<CustomerProcess>();
		if(type.equals("TOZG")){
			CustomerProcess bean = null;
			List<CustomerProcess> listUpdate = new ArrayList<CustomerProcess>();
			//挑选占管
			for (String id : ids) {
				CustomerProcess model = new CustomerProcess(); 	
				Customer customer = customerDao.get(id);
				//查询该客户已有的过程记录
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("customerCode", customer.getCustomerCode());
				bean = customerProcessDao.getCustomerProcessByCode(map);
				
				// For an existing FLAG_1 record, a fresh model is queued for update. It carries
				// only the old id, the code, operatorZg and the flag.
				if(bean !=null && bean.getFlag().intValue()==CustomerProcess.FLAG_1){	
					model.setId(bean.getId());
					model.setCustomerCode(customer.getCustomerCode());
					model.setOperatorZg(customerBean.getOperatorName());
					model.setFlag(CustomerProcess.FLAG_1);
					listUpdate.add(model);
				}else if(bean!=null && bean.getFlag().intValue()==CustomerProcess.FLAG_2){
					System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>Flag==2<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
					continue;
				}else{
					// No record, or a flag other than 1 or 2, gives a new FLAG_1 row. sjgTime is
					// set to now, and sjgTimelag comes from DateUtil.compareOfDateMin between
					// createDate and that time. Both strings are parsed with df, so either one not
					// in yyyy-MM-dd HH:mm:ss throws ParseException.
					model.setCustomerCode(customer.getCustomerCode());
					model.setSjgTime(DateUtil.toDateTimeString(new Date()));
					model.setOperatorZg(customerBean.getOperatorName());
					model.setFlag(CustomerProcess.FLAG_1);
					
					//使用交易系统创建时间计算时间差
					Date beginDate1 = df.parse(customer.getCreateDate());
					Date endDate1 = df.parse(model.getSjgTime());
					model.setSjgTimelag(String.valueOf(DateUtil.compareOfDateMin(beginDate1, endDate1)));

					list.add(model);
				}
			}
			//已有记录的客户更新，没有记录的客户插入
			if(!listUpdate.isEmpty()){
				// Each batch call is skipped when its list is empty.
				customerProcessDao.updateSelectiveBatch_2(listUpdate);
			}
			if(!list.isEmpty()){
				customerProcessDao.insertBatch_2(list);
			}
		}
        if(type.equals("TOGW")){
        	//挑选归属
        	CustomerProcess bean = null;
        	List<CustomerProcess> listUpdate = new ArrayList<CustomerProcess>();
        	for (String id : ids) {
				Customer customer = customerDao.get(id);
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("customerCode", customer.getCustomerCode());
				bean = customerProcessDao.getCustomerProcessByCode(map);
				// With toGw true, an existing FLAG_1 record is changed in place with a new sjgTime
				// and operatorGw. With no record, a new row is built as in TOZG, but it gets
				// operatorGw instead of operatorZg.
				if(toGw==true){		//直接到归属
					if(bean!=null&&bean.getFlag().intValue()==CustomerProcess.FLAG_1){
						bean.setSjgTime(DateUtil.toDateTimeString(new Date()));
						bean.setOperatorGw(customerBean.getOperatorName());
						listUpdate.add(bean);
					}else if(bean!=null && bean.getFlag().intValue()==CustomerProcess.FLAG_2){
						System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>Flag==2<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
						continue;
					}else{
						bean = new CustomerProcess();
						bean.setCustomerCode(customer.getCustomerCode());
						bean.setSjgTime(DateUtil.toDateTimeString(new Date()));
						
						Date beginDate1 = df.parse(customer.getCreateDate());
						Date endDate1 = df.parse(bean.getSjgTime());
						bean.setSjgTimelag(String.valueOf(DateUtil.compareOfDateMin(beginDate1, endDate1)));
						
						
						bean.setOperatorGw(customerBean.getOperatorName());
						bean.setFlag(CustomerProcess.FLAG_1);
						list.add(bean);
					}
				}else{
					// With toGw false, only an existing FLAG_1 record changes. zgTimelag is
					// measured from its stored sjgTime to zgTime, and all other customers are
					// passed over.
					if(bean!=null && bean.getFlag().intValue()==CustomerProcess.FLAG_1){
						bean.setZgTime(DateUtil.toDateTimeString(new Date()));
						
						Date beginDate1 = df.parse(bean.getSjgTime());
						Date endDate1 = df.parse(bean.getZgTime());
						bean.setZgTimelag(String.valueOf(DateUtil.compareOfDateMin(beginDate1, endDate1)));
						
						bean.setOperatorGw(customerBean.getOperatorName());
						listUpdate.add(bean);
					}
				}
			}
        	// These calls have no emptiness check, so updateSelectiveBatch_2 always runs, and
        	// insertBatch_2 runs whenever toGw is true.
        	if(toGw==true){
        		customerProcessDao.insertBatch_2(list);
        	}
        	customerProcessDao.updateSelectiveBatch_2(listUpdate);
        }
	}

}
