/*
 * Scheduled statistics jobs that turn raw click and account records into one daily row per ad,
 * roll the current month's daily rows into a single monthly row, and copy per-channel submit
 * counts into monthly rows. setAdvAccount fills each daily AdvOrderAccount through getPointAccount
 * and then getOpenAccount, which share that object. advChangeDayToMon later reads the month's
 * daily rows back and sums them with getMonthAccount. All DAOs are assigned only through the
 * setters, so they must be injected before any job runs.
 */
package com.hs.mims.service.task.implement;

import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.mims.dao.adv.AdvAccountDao;
import com.hs.mims.dao.adv.AdvAccountMonthDao;
import com.hs.mims.dao.adv.AdvDao;
import com.hs.mims.dao.adv.AdvOrderAccountDao;
import com.hs.mims.dao.adv.SubmitChannelDao;
import com.hs.mims.dao.adv.SubmitChannelMonthDao;
import com.hs.mims.domain.adv.Adv;
import com.hs.mims.domain.adv.AdvAccountMonth;
import com.hs.mims.domain.adv.AdvOrderAccount;
import com.hs.mims.domain.adv.SubmitChannel;
import com.hs.mims.domain.adv.SubmitChannelMonth;
import com.hs.mims.service.task.service.TaskExecuteService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告及提交渠道统计的定时任务
 */
public class TaskExecuteServiceImp implements TaskExecuteService {

	/**
	 * 广告账户量（非实时）
	 * 
	 */
	private AdvAccountDao advAccountDao;
	/**
	 * 广告账户量（每月）表操作
	 */
	private AdvAccountMonthDao advAccountMonthDao;
	/**
	 * 提交渠道表操作
	 */
	private SubmitChannelDao submitChannelDao;

	/**
	 * 提交渠道月量表操作
	 */
	private SubmitChannelMonthDao submitChannelMonthDao;
	/**
	 * 广告配置表操作
	 */
	private AdvDao advDao;
	/**
	 * 用户账号注册一系列统计表操作
	 */
	private AdvOrderAccountDao advOrderAccountDao;

	/**
	 * The DAO setters are the only place these fields are assigned; every job method dereferences
	 * them.
	 */
	public void setAdvAccountDao(AdvAccountDao advAccountDao) {
		this.advAccountDao = advAccountDao;
	}

	public void setAdvDao(AdvDao advDao) {
		this.advDao = advDao;
	}

	public void setAdvAccountMonthDao(AdvAccountMonthDao advAccountMonthDao) {
		this.advAccountMonthDao = advAccountMonthDao;
	}

	/**
	 * 提交渠道（非实时）
	 * @param submitChannelDao
	 */
	public void setSubmitChannelDao(SubmitChannelDao submitChannelDao) {
		this.submitChannelDao = submitChannelDao;
	}

	/**
	 * @param submitChannelMonthDao
	 */
	public void setSubmitChannelMonthDao(
			SubmitChannelMonthDao submitChannelMonthDao) {
		this.submitChannelMonthDao = submitChannelMonthDao;
	}

	public void setAdvOrderAccountDao(AdvOrderAccountDao advOrderAccountDao) {
		this.advOrderAccountDao = advOrderAccountDao;
	}

	@Override
	/**
	 * 根据广告当天的用户开通账号情况及用户点击注册页面的数据进行统计
	 */
	public void setAdvAccount() {
		// Despite its name, month holds today's date string; the time suffixes below turn it into
		// a range covering the whole day.
		String month = DateUtil.toDateString(new Date());
		String startDate = month + " 00:00:00";// 每一天的0点
		String endDate = month + " 23:59:59";// 每一天的24点
		// Same value as endDate; it is stored as the row's date, so each daily row is stamped with
		// the end of its day.
		String nextDate = month + " 23:59:59";
		// 查询所有广告配置信息
		List<Adv> list = advDao.getAll();
		// With no ad configuration, nothing is inserted for the day.
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				AdvOrderAccount aoa = new AdvOrderAccount();
				Map<String, Object> m = new HashMap<String, Object>();
				m.put("month", month);
				m.put("advId", list.get(i).getAdvId());

				aoa.setAdvId(list.get(i).getAdvId().toString());
				aoa.setDate(nextDate);
				// The calls below run in this order because getOpenAccount divides by the valid
				// click count that getPointAccount has already stored on aoa.
				aoa.setMonth(month);
				// 获取点击量
				getPointAccount(aoa, list.get(i).getAdvId(), startDate, endDate);

				// 获取转化量
				getOpenAccount(aoa, list.get(i).getAdvId(), startDate, endDate);
				
				// 独立入口量只记在第一条广告上
				if(i==0){
					// getDistinctCount is not filtered by ad, so keeping it on one row lets the
					// monthly sum count each day's figure once.
					aoa.setIpCount(getDistinctCount(startDate,endDate));
				}
				// One row is inserted per ad per run, so running twice on the same day inserts a
				// second set of rows.
				advOrderAccountDao.insert(aoa);
			}
		}
	}
	
	
	/**
	 * 独立入口量统计
	 * @param startDate 查询开始日期
	 * @param endDate 查询截至日期
	 * @return
	 */
	public Integer getDistinctCount(String startDate,String endDate){
		// The map carries only the time range, so the count covers all ads.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		return  advAccountDao.getDistinctAccount(map);
	}
	/***
	 * 获取点击量
	 * 
	 * @param aoa
	 *            实体对象
	 * @param advId
	 *            广告id
	 * @param startDate
	 *            查询开始时间
	 * @param endDate
	 *            查询结束时间
	 */
	private void getPointAccount(AdvOrderAccount aoa, Integer advId,
			String startDate, String endDate) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		map.put("advInfoId", advId);
		// 总点击量
		Integer count;
		// The same map is reused and submitType is overwritten, so the two queries differ only in
		// that key.
		map.put("submitType", 1);
		count = advAccountDao.getCount(map);
		aoa.setPointCount(count);
		// 有效点击量
		map.put("submitType", 2);
		count = advAccountDao.getCount(map);
		aoa.setPointAvailCount(count);
		// Guarding zero matters: 0/0 in float gives NaN, and new BigDecimal(NaN) throws
		// NumberFormatException.
		if (aoa.getPointCount() != 0) {
			// Rate is valid/total clicks as a percentage rounded half-up to 2 places, e.g. 3 of 8
			// gives 0.375, which becomes 37.50.
			aoa.setIsOrderRate(new BigDecimal(new Float(aoa.getPointAvailCount())
			.floatValue() / new Float(aoa.getPointCount())
					.floatValue()).multiply(new BigDecimal(100)).setScale(2,
					BigDecimal.ROUND_HALF_UP));
		} else {
			aoa.setIsOrderRate(new BigDecimal(0));
		}

	}

	/**
	 * 获取新增开通数据，将其保存在对象当中
	 * 
	 * @param aoa
	 *            广告开通实体对象
	 * @param advId
	 *            广告配置id
	 * @param startDate
	 *            开始时间
	 * @param endDate
	 *            结束时间
	 */
	private void getOpenAccount(AdvOrderAccount aoa, Integer advId,
			String startDate, String endDate) {
		 // 新增开通量
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		map.put("advInfoId", advId);
		// These queries set lineBusiness but no submitType, so values 1, 2 and 3 select opened,
		// applied and simulated accounts.
		map.put("lineBusiness",1);
		Integer openCount;
		openCount = advAccountDao.getCount(map);
		//开通实体数
		aoa.setOpenAccount(openCount);
		//申请量
		map.put("lineBusiness", 2); 
		Integer applyAccount=advAccountDao.getCount(map);
		aoa.setApplyAccount(applyAccount);
		//模拟量
		map.put("lineBusiness", 3); 
		Integer simulationAcount=advAccountDao.getCount(map);
		aoa.setSimulationAcount(simulationAcount);
		//把上面的统计量进行相加（总量）得到total
		aoa.setTotal(aoa.getApplyAccount()+aoa.getSimulationAcount()+aoa.getOpenAccount());
		// 计算h/点击量的比例
		if(aoa.getPointAvailCount() != 0) {//有效（h)
			// Usage rate is total accounts per valid click as a percentage and can exceed 100,
			// e.g. total 5 and 4 valid clicks give 125.00.
			aoa.setIsUseRate(new BigDecimal(new Float(aoa.getTotal()).floatValue() / new Float(aoa.getPointAvailCount()).floatValue()).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP));
		}else{
			// With no valid clicks the rate is stored as 0 instead of dividing by zero.
			aoa.setIsUseRate(new BigDecimal(0));
		}
	}

	/**
	 * 广告每日量到月的转化。
	 * 第一步，查询本月每条广告的每日统计数据 第二步，对各项数据求和组装 第三步，保存到广告月量表当中
	 */
	@Override
	public void advChangeDayToMon() {
		// Six parallel lists collect one value per daily row, to be summed in getMonthAccount.
		List<Integer> pointCounts = new ArrayList<Integer>();
		List<Integer> pointAvailCounts = new ArrayList<Integer>();
		List<Integer> applyAccounts = new ArrayList<Integer>();
		List<Integer> simulationAcounts = new ArrayList<Integer>();
		List<Integer> openAccounts = new ArrayList<Integer>();
		List<Integer> distincTotalAcounts = new ArrayList<Integer>();
		
		Date date = new Date();
		// The first and last day of the current month bound the query, so running mid-month sums
		// only the days recorded so far.
		String startDate = DateUtil.getFirstDayOfMonth(date);
		String endDate = DateUtil.getLastDayOfMonth(date);
		String startTime = startDate + " 00:00:00";
		String endTime = endDate + " 23:59:59";

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("startDate", startTime);
		map.put("endDate", endTime);
		// Even when no daily rows are found, the code below still inserts a monthly row with all
		// totals and the rate at zero.
		List<AdvOrderAccount> advs = advOrderAccountDao.getAdvs(map);
		//月量统计
		if (advs != null && advs.size() > 0) {
			for (AdvOrderAccount advOrder: advs) {
				//把每条记录的各项数量放在指定的list对象当中
				Integer pointCount=advOrder.getPointCount();
				pointCounts.add(pointCount);
				Integer pointAvailCount=advOrder.getPointAvailCount();
				pointAvailCounts.add(pointAvailCount);
				Integer applyAccount=advOrder.getApplyAccount();
				applyAccounts.add(applyAccount);
				Integer simulationAcount=advOrder.getSimulationAcount();
				simulationAcounts.add(simulationAcount);
				Integer openAccount=advOrder.getOpenAccount();
				openAccounts.add(openAccount);
				Integer distincTotalAcount=advOrder.getIpCount();
				distincTotalAcounts.add(distincTotalAcount);
				
			}
		}
	   //取得当前年月
		String yearMonth = DateUtil.getYearMonth(new java.sql.Date(date.getTime()));
		/**
		 * 广告点击量变量统计,取出各项数类总和集合
		 * 二:对各个变量进行求和
		 */
		AdvAccountMonth monthAccount = getMonthAccount(pointCounts, pointAvailCounts,
				applyAccounts, simulationAcounts, openAccounts,
				distincTotalAcounts, yearMonth);
		//保存一条完整的数据
		advAccountMonthDao.insert(monthAccount);
		
	}
 
	/*
	 *二:对各个变量进行求和  
	 */
	public AdvAccountMonth getMonthAccount(List<Integer> pointCounts,List<Integer> pointAvailCounts,
			List<Integer> applyAccounts,List<Integer> simulationAcounts,List<Integer> openAccounts,
			List<Integer> distincTotalAcounts,String date){
		// Sums each list independently; a null element would throw NullPointerException when
		// unboxed during the additions.
		AdvAccountMonth advMonth = new AdvAccountMonth();
		//声明变量存储总量
		Integer totalPoint=0;
		 //有效点击
		Integer totalPointAvail=0;
		
		Integer totalApply=0;
		Integer totalSimulation=0;
		Integer totalOpen=0;
		// The rate stays 0 when there were no clicks, so no division by zero occurs.
		float isOrderRate=0;
		//独立入口
		Integer totalDistincAccount=0;
		
		// 累加每日
		for (Integer i : pointCounts) {
			totalPoint += i;
		}
		for (Integer i: pointAvailCounts) {
			totalPointAvail += i;
		}
		for (Integer i: applyAccounts) {
			totalApply += i;
		}
		for (Integer i: simulationAcounts) {
			totalSimulation += i;
		}
		for (Integer i: openAccounts) {
			totalOpen += i;
		}
		for (Integer i:distincTotalAcounts) {
			totalDistincAccount += i;
		}
		/*
		 * 计算比例*/
		if (totalPoint != 0) {
			// Float division of the sums, e.g. 30 valid of 120 clicks gives 0.25, which becomes
			// 25.00 below.
			isOrderRate = (float)totalPointAvail / (float)totalPoint;
		}
		advMonth.setPointCount(totalPoint);
		advMonth.setPointAvailCount(totalPointAvail);
		advMonth.setApplyAccount(totalApply);
		advMonth.setSimulationAcount(totalSimulation);
		advMonth.setOpenAccount(totalOpen);
		// The total counts accounts only (applied, simulated, opened); click counts are not
		// included.
		advMonth.setTotal(totalApply+totalSimulation+totalOpen);
		advMonth.setIsOrderRate(new BigDecimal(isOrderRate).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP));
		advMonth.setMonth(date);
		advMonth.setIpCount(totalDistincAccount);
		return advMonth;	
	}

	/**
	 * 提交渠道每日量到月的转化
	 */
	@Override
	public void submitChangeDay2Mon() {
		// Copies each channel row found in the current month into a monthly row without summing it
		// here; getByChannel decides how rows are grouped.
		Date date = new Date();
		String startDate = DateUtil.getFirstDayOfMonth(date);
		String endDate = DateUtil.getLastDayOfMonth(date);
		String startTime = startDate + " 00:00:00";
		String endTime = endDate + " 23:59:59";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("startDate", startTime);
		map.put("endDate", endTime);
		List<SubmitChannel> submitChannels = submitChannelDao.getByChannel(map);

		if (submitChannels != null && submitChannels.size() > 0) {
			for (SubmitChannel submitChannel: submitChannels) {
				SubmitChannelMonth submitChannelMonth = new SubmitChannelMonth();
				submitChannelMonth.setCount(submitChannel.getCount());
				submitChannelMonth.setSubmitChannel(submitChannel.getSubmitChannel());
				submitChannelMonth.setFromPage(submitChannel.getFromPage());
				// The year-month is recomputed each pass but is the same for every row, since date
				// is fixed above.
				String yearMonth = DateUtil.getYearMonth(new java.sql.Date(date.getTime()));
				submitChannelMonth.setCreateTime(yearMonth);
				submitChannelMonthDao.insert(submitChannelMonth);
			}
		}
	}

}
