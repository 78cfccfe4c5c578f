/*
 * Builds ad statistics and records ad hits. getAdvAccount takes a page of per-ad rows, fills each
 * with counts that getAccount fetches from advAccountDao.getCount after adding date and order
 * filters, derives two percentage rates and appends a summary row. insertAdvBySubmit copies an
 * Adv's fields into a new AdvAccount and inserts it. Other methods delegate to DAOs, after
 * defaulting dates or adding a total row. All four DAOs come in through setters.
 */
package com.hs.mims.service.adv.implement;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.mims.dao.adv.AdvAccountDao;
import com.hs.mims.dao.adv.AdvAccountMonthDao;
import com.hs.mims.dao.adv.AdvDao;
import com.hs.mims.dao.adv.AdvOrderAccountDao;
import com.hs.mims.domain.adv.Adv;
import com.hs.mims.domain.adv.AdvAccount;
import com.hs.mims.domain.adv.AdvOrderAccount;
import com.hs.mims.domain.front.Customer;
import com.hs.mims.service.adv.AdvAccountService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告统计service
 */
public class AdvAccountServiceImp implements AdvAccountService{
	private AdvAccountDao advAccountDao;
	private AdvOrderAccountDao advOrderAccountDao;
	private AdvDao advDao;
	private AdvAccountMonthDao advAccountMonthDao;
	public void setAdvAccountMonthDao(AdvAccountMonthDao advAccountMonthDao) {
		this.advAccountMonthDao = advAccountMonthDao;
	}
	public void setAdvOrderAccountDao(AdvOrderAccountDao advOrderAccountDao) {
		this.advOrderAccountDao = advOrderAccountDao;
	}
	public void setAdvDao(AdvDao advDao) {
		this.advDao = advDao;
	}
	public void setAdvAccountDao(AdvAccountDao advAccountDao) {
		this.advAccountDao = advAccountDao;
	}
	
	
	@Override
	public void insertAdvAcount(AdvAccount aa) {
		advAccountDao.insert(aa);	
	}
	
	
	@Override
	public Page queryComplexAdvInfo(Map<String, Object> map){
		return advAccountDao.querycomplexAdvInfo(map);
	}
	@Override
	public Page getAdvAccount(Map<String, Object> parameterObject) {
		Page page= advAccountDao.queryPagedJquery(parameterObject);
		String startDate = (String)parameterObject.get("startDate");
		String endDate = (String)parameterObject.get("endDate");
		String ids = (String)parameterObject.get("orderInfoId");
		Integer pointCount=0,orderCount=0,applyAccount=0,openAccount=0,simulationAcount=0,total=0;
		BigDecimal isOrderRate=null;
		List<AdvAccount> list=(List)page.getData();
		 List<AdvAccount> advList=new ArrayList<AdvAccount>();
			   for(AdvAccount aa:list){
				   // map1 filters click and submission counts and map2 line-business counts;
				   // getAccount writes date and order filters into them, and each map is reused
				   // with only one key changed between calls.
				   Map<String, Object> map1 = new HashMap<String, Object>();
				   Map<String, Object> map2 = new HashMap<String, Object>();
				   map1.put("advInfoId", aa.getAdvInfoId());
				   // submitType 1 counts as a point and 2 as an order, matching what
				   // insertAdvBySubmit writes for a null customer and for a customer.
				   map1.put("submitType", 1);
				   aa.setPointCount(this.getAccount(ids, startDate, endDate, map1));
				   map1.put("submitType", 2);
				   aa.setOrderCount(this.getAccount(ids, startDate, endDate, map1));
				  if(aa.getPointCount()!=0){
					   // Order rate as a percentage computed in float: 1 order over 3 points gives
					   // 0.33333334f, widened to about 0.3333333433, times 100 and rounded half up
					   // to 33.33.
					   aa.setIsOrderRate(new BigDecimal(new Float(aa.getOrderCount()).floatValue()/new Float(aa.getPointCount()).floatValue()).multiply(new BigDecimal(100)).setScale(2,BigDecimal.ROUND_HALF_UP));
				   }else{
					   aa.setIsOrderRate(new BigDecimal(0));
				   }
				   
				   map2.put("advInfoId",aa.getAdvInfoId());
				   map2.put("submitType",2);
				   // Within submissions, lineBusiness 2 counts as applyAccount, 3 as
				   // simulationAcount and 1 as openAccount; insertAdvBySubmit stores the
				   // customer's submit channel as that value.
				   map2.put("lineBusiness", 2);
				   aa.setApplyAccount(this.getAccount(ids, startDate, endDate, map2));
				   map2.put("lineBusiness", 3);
				   aa.setSimulationAcount(this.getAccount(ids, startDate, endDate, map2));
				   map2.put("lineBusiness", 1);
				   aa.setOpenAccount(this.getAccount(ids, startDate, endDate, map2));
				   
				   aa.setTotal(aa.getApplyAccount()+aa.getSimulationAcount()+aa.getOpenAccount());
				   if(aa.getOrderCount()!=0){
					   // Completion rate of total over orders, e.g. total 2 and orderCount 4 give
					   // 50.00; zero orders give 0 instead of dividing by zero.
					   aa.setIsOrderOkRate(new BigDecimal(new Float(aa.getTotal()).floatValue()/new Float(aa.getOrderCount()).floatValue()).multiply(new BigDecimal(100)).setScale(2,BigDecimal.ROUND_HALF_UP));
				   }else{
					   aa.setIsOrderOkRate(new BigDecimal(0));
				   }
				   advList.add(aa);
				   pointCount+=aa.getPointCount();
				   orderCount+=aa.getOrderCount();
				   applyAccount+=aa.getApplyAccount();
				   openAccount+=aa.getOpenAccount();
				   simulationAcount+=aa.getSimulationAcount();
				   total+=aa.getTotal();
				}
			   // summary row appended after the per-adv rows
			   AdvAccount a=new AdvAccount();
			   // The int orderCount is promoted to float before dividing, so 5 orders over 20
			   // points gives 0.25, shown as 25.00. The summary row gets no isOrderOkRate.
			   if(pointCount!=0){
				   a.setIsOrderRate(new BigDecimal(orderCount/new Float(pointCount).floatValue()).multiply(new BigDecimal(100)).setScale(2,BigDecimal.ROUND_HALF_UP));
			   }else{
				   a.setIsOrderRate(new BigDecimal(0));
			   }
			   a.setPointCount(pointCount);
			   a.setTotal(total);
			   a.setOrderCount(orderCount);
			   a.setSimulationAcount(simulationAcount);
			   a.setOpenAccount(openAccount);
			   a.setApplyAccount(applyAccount);
			   // The summary row is added even for an empty page, so data always holds one more
			   // row than the DAO returned.
			   advList.add(a);
			   
		page.setData(advList);
		// Total count comes from an unpaged query of the same parameters, so the summary row does
		// not change paging totals.
		page.setTotalCount(advAccountDao.query(parameterObject).size());
		return page;
	}
	
	@Override
	public Page getAccountlist(Map<String, Object> parameterObject) {
		String startDay=(String) parameterObject.get("startDate");
		String endDay=(String) parameterObject.get("endDate");
		// If either date is missing or empty, both are replaced with the current month's first and
		// last day, and the caller's map is changed in place.
		if(endDay==null||"".equals(endDay)||startDay==null||"".equals(startDay)){
			Date d = new Date();
			String sDate=DateUtil.getFirstDayOfMonth(d);
			String eDate=DateUtil.getLastDayOfMonth(d);
			parameterObject.put("startDate", sDate);
			parameterObject.put("endDate", eDate);
		}
		return advOrderAccountDao.getAccountList(parameterObject);
	}


	@Override
	public Page getAdvAccountMon(Map<String, Object> parameterObject) {
		return advAccountMonthDao.getAdvAcountByMonth(parameterObject);	
	}


	@Override
	public Page queryAdvOneAccount(Map<String, Object> parameterObject) {
		  AdvOrderAccount aoa=	advOrderAccountDao.getAdvOrderTotal(parameterObject);
		Page page=advOrderAccountDao.queryPagedJquery(parameterObject);
		List<AdvOrderAccount> l=(List<AdvOrderAccount>)page.getData();
		// The total row from getAdvOrderTotal is appended only when the page has rows, so an empty
		// page carries no total.
		if(l!=null&&l.size()>0){
		   l.add(aoa);
		}
		page.setData(l);
		return page;
	}

	/**
	 * Adds the date range and optional order filter to the given map and returns the DAO count.
	 * With a start date, endDate is copied even if null; without one, both bounds come from
	 * DateUtil on the current time.
	 */
	private Integer getAccount(String ids,String startDate,String endDate,Map<String, Object> parameterObject){
		if(startDate!=null&&!startDate.equals("")){
			   parameterObject.put("startDate", startDate);
			   parameterObject.put("endDate", endDate);
		   }else{
			   parameterObject.put("startDate", DateUtil.toDateTimeString(DateUtil.getStartDate(new Date())));
			   parameterObject.put("endDate", DateUtil.toDateTimeString(DateUtil.getEndDate(new Date())));
		   }
		   if(ids!=null&&!ids.equals("")){
			   parameterObject.put("orderInfoId", ids);
		   }
		   return advAccountDao.getCount(parameterObject);
	}


	@Override
	public void insert(AdvOrderAccount aa) {
		advOrderAccountDao.insert(aa);
		
	}
	@Override
	public String insertAdvBySubmit(Customer c,Integer infoId,String ip) {
		AdvAccount aa=new AdvAccount();
        Integer advInfoId=0;
        // A customer means a submission: ip, ad id and channel come from the customer, and the
        // infoId and ip arguments are ignored.
        if(c!=null){
        	aa.setIp(c.getIp());
        	advInfoId=c.getAdvInfoId();
        	if(c.getMobile()!=null){
           	aa.setOrderStateName(c.getMobile());
            }
        	aa.setSubmitType(2);
        	// Calls toString on the submit channel, so a customer without one throws
        	// NullPointerException here.
        	aa.setLineBusiness(c.getSubmitChannel().toString());
            }else{
            advInfoId=infoId;
            aa.setSubmitType(1);
            aa.setIp(ip);
            }
        // An unknown id leaves adv null and the next line throws, before anything is inserted.
        Adv adv=advDao.get(advInfoId);
        aa.setAdvInfoId(adv.getAdvId());
        aa.setAdvName(adv.getTitle());
        aa.setSubAdv(adv.getSubAdv());
        aa.setSubAdvName(adv.getSubAdvName());
        aa.setBigAdv(adv.getBigAdv());
        aa.setBigAdvName(adv.getBigAdvStr());
        aa.setAdvPartner(adv.getAdvPartner());
        aa.setAdvPartnerStr(adv.getAdvPartnerStr());
        aa.setBussinessType(adv.getBussinessType());
        aa.setBussinessTypeStr(adv.getBussinessTypeStr());
        aa.setAdvChannel(adv.getAdvChannel());
        aa.setAdvChannelStr(adv.getAdvChannelStr());
        aa.setCreateTime(DateUtil.toDateTimeString(new Date()));
        advAccountDao.insert(aa);
		return adv.getGoPage();
	}
	
}
