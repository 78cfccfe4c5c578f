/*
 * Computes the span between two dates at day precision, both as a years/months/days breakdown and
 * as a total count of days. An instance first gets its start and end through setCalendar or
 * setDate. calculateDifference then fills the four result fields, which the getters read.
 * calculateScope does the same but counts the end day as well. The static helpers turn Date or
 * Calendar inputs into midnight Calendars, then either compute directly (years, total days) or run
 * a fresh instance (months, leftover days).
 */
package com.hs.dolphin.sys.utils;

import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 该类主要是用于进行日期的差值运算,精确到天
 * 使用情况,首先setCalendar或setDate,然后再调用方法运算和取值
 * 这里也可以利用calculateScope方法,这样可以自动加1天
 */
public class DateDiff {

	/**
	 * Breakdown components written by calculateDifference; they stay 0, or keep an earlier run's
	 * values, when it returns early.
	 */
	private int yearDiff = 0; 
	private int monthDiff = 0; 
	private int dayDiff = 0; 
	/**
	 * Total whole days from start to end, computed apart from the year/month/day breakdown.
	 */
	private int dayOnly = 0;
	
	/**
	 * Both stay null until setCalendar or setDate runs; calculateDifference does nothing while
	 * either is null.
	 */
	private Calendar startDate = null;
	private Calendar endDate = null;
	
	/**
	 * Milliseconds in one day (86,400,000), used to turn a millisecond gap into whole days.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000; 
	
	public static  DateDiff dd = new DateDiff(); 
	
	/**
	 * DateDiff类的构造函数
	 * 将构造函数设置为private,使得类无法外部实例化
	 *
	 */ 
	private DateDiff() {
	} 
	
	/**
	 * 得到DateDiff类的一个新实例(实例保存计算的日期和结果,不能在多处共用)
	 * @return
	 */ 
	public static  DateDiff getInstance(){
		return new DateDiff();
	} 
	
	/**
	 * 设置Calendar参数
	 * @param pStartDate 起始时间
	 * @param pEndDate 结束时间
	 */ 
	public void setCalendar(Calendar pStartDate,Calendar pEndDate){
		//时分秒全部设为0:00:00.000
		startDate = Calendar.getInstance();
		endDate = Calendar.getInstance();
		// clear() zeroes every field, so set(y, m, d) leaves the time at 00:00:00.000 instead of
		// the current clock time.
		startDate.clear();
		endDate.clear();
		startDate.set(pStartDate.get(Calendar.YEAR),pStartDate.get(Calendar.MONTH),pStartDate.get(Calendar.DAY_OF_MONTH));
		endDate.set(pEndDate.get(Calendar.YEAR),pEndDate.get(Calendar.MONTH),pEndDate.get(Calendar.DAY_OF_MONTH));
	} 
	
	/**
	 * 设置Date参数
	 * @param pStartDate 起始时间
	 * @param pEndDate 结束时间
	 */ 
	public void setDate(java.sql.Date pStartDate,java.sql.Date pEndDate){
		startDate = Calendar.getInstance();
		endDate = Calendar.getInstance();
		// setTime keeps the time of day of the given dates; unlike setCalendar, nothing is zeroed
		// here.
		startDate.setTime(pStartDate);
		endDate.setTime(pEndDate);
	} 
	
	/**
	 * 计算从startDate到endDate的期间
	 * DateDiff类的有关字段将会被赋值,如果startDate或者endDate尚未被实例化,
	 * 或者实例化了的startDate比endDate要大,calculateDifference方法在什么也
	 * 不做的情况下退出
	 */ 
	public void calculateDifference(){
		if((startDate==null)||(endDate==null)){
			return;
		} 
		
		// after() compares instants, so equal dates go on and yield all zeros.
		if(startDate.after(endDate)){
			return;
		} 
		
		// Midnight copies are used, so a time of day carried in from setDate cannot shift the day
		// count.
		this.dayOnly = calculateDiffOnlyDay(getCalendarYMD(startDate),getCalendarYMD(endDate));
		Calendar startDate = (Calendar)this.startDate.clone();//不移动this.startDate,可再次计算
		
		// Start 2007-07-15, end 2008-03-10: yearDiff is 1, but 2008-07-15 is after the end, so it
		// drops to 0 and bYearAdjusted is set.
		this.yearDiff = (endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR));

		boolean bYearAdjusted = false;

		startDate.add(Calendar.YEAR,yearDiff);
		if (startDate.after(endDate)) {
			bYearAdjusted = true;
			startDate.add(Calendar.YEAR, -1);
			yearDiff--;
		} 

		// MONTH is zero-based: 2 - 6 = -4, and the year adjustment adds 12 to make 8; without an
		// adjustment the shifted start is in the end's year, so the difference is not negative.
		this.monthDiff = (endDate.get(Calendar.MONTH)-startDate.get(Calendar.MONTH));
		if(bYearAdjusted){
			if(monthDiff <= 0)
				monthDiff += 12;
		} 

		// 2007-07-15 plus 8 months is 2008-03-15, after 2008-03-10, so it steps back to 2008-02-15
		// and monthDiff becomes 7.
		startDate.add(Calendar.MONTH,monthDiff);
		if(startDate.after(endDate)){
			startDate.add(Calendar.MONTH,-1);
			monthDiff --;
		} 

		// Day of year 70 minus 46 gives 24. From 2007-12-20 to 2008-01-05 it gives 5 - 354 = -349,
		// and adding the 365 days of 2007 makes 16.
		this.dayDiff = (endDate.get(Calendar.DAY_OF_YEAR) - startDate.get(Calendar.DAY_OF_YEAR));
		if(dayDiff < 0){
			dayDiff += startDate.getActualMaximum(Calendar.DAY_OF_YEAR);
		} 
		
		startDate.add(Calendar.DAY_OF_YEAR,dayDiff);
	} 
	
	/**
	 * 计算包含结束日在内的期间,即结束日期加一天后再调用calculateDifference
	 */ 
	public void calculateScope(){
		// Pushing the end one day later makes the end date count, e.g. 2008-01-01..2008-01-31
		// gives dayOnly 31 and one month; the end is moved back afterwards. endDate must already
		// be set.
		endDate.add(Calendar.DAY_OF_MONTH,1);
		calculateDifference();
		endDate.add(Calendar.DAY_OF_MONTH,-1);
	} 
	
	/**
	 * 返回一个相对于参数start重新设置日期的java.util.Date
	 * @param start 开始日期
	 * @param days 间隔的天数,向后请用正数,向前用负数
	 * @return 返回date类
	 */ 
	public static java.util.Date addDays(java.util.Date start,int days){
		// A zero offset returns the same object; any other offset returns a new Date.
		if(days==0)
			return start;
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(start);
		// Adding to DAY_OF_MONTH rolls over month and year ends and keeps the time of day.
		calendar.add(Calendar.DAY_OF_MONTH,days);
		return calendar.getTime();
	} 
	
	/**
	 * 返回一个相对于参数start重新设置日期的java.sql.Date
	 * @param start 开始日期
	 * @param days 间隔的天数,向后请用正数,向前用负数
	 * @return 返回java.sql.Date类
	 */ 
	public static Date addDays(Date start,int days){
		if(days==0)
			return start;
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(start);
		calendar.add(Calendar.DAY_OF_MONTH,days);
		// Wraps the shifted milliseconds in a new java.sql.Date.
		return new Date(calendar.getTime().getTime());
	} 
	
	/**
	 * 返回年期间
	 * @return 期间中的年
	 */ 
	public int getYear(){
		return yearDiff;
	} 
	
	/**
	 * 返回月期间
	 * @return 期间中的月
	 */ 
	public int getMonth(){
		return monthDiff;
	} 
	
	/**
	 * 返回日期间
	 * @return 期间中的日
	 */ 
	public int getDay(){
		return dayDiff;
	} 
	
	/**
	 * 返回总天数
	 * @return 期间的总天数
	 */ 
	public int getDayOnly(){
		return dayOnly;
	} 
	
	/**
	 * 获得一个Calendar,年月日是所给calendar年月日,时分秒是0:0:0:000
	 * @param calendar 日期信息
	 * @return 日期 0:00:00.000
	 */ 
	public static Calendar getCalendarYMD(Calendar calendar){
		Calendar _calendar = Calendar.getInstance();
		_calendar.clear();
		// After clear(), only the year, month and day are set, so the time is midnight.
		_calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
		return (Calendar)_calendar.clone();
	} 
	
	/**
	 * 将Date转换为Calendar
	 * @param date 日期信息
	 * @return 日期转换为Calendar
	 */ 
	public static Calendar getCalendarByDate(Date date){
		Calendar _tmpDate = Calendar.getInstance();
		_tmpDate.clear();
		// setTime fills in every field, time of day included; callers pass the result through
		// getCalendarYMD to drop it.
		_tmpDate.setTime(date);
		return (Calendar)_tmpDate.clone();
	} 
	
	/**
	 * 计算年的差值
	 * @param pStartDate
	 * @param pEndDate
	 * @return
	 */ 
	public static int calculateDiffYear(Calendar pStartDate,Calendar pEndDate){
		// Null input or a start after the end gives 0.
		if(pStartDate==null||pEndDate==null||pStartDate.after(pEndDate)){
			return 0;
		} 
		// Works on a copy so the caller's Calendar is not moved.
		pStartDate = (Calendar)pStartDate.clone();
		int _calYearDiff = (pEndDate.get(Calendar.YEAR) - pStartDate.get(Calendar.YEAR));
		// 2006-05-10 to 2007-05-09: 1 year, but 2007-05-10 is after the end, so the result is 0.
		pStartDate.add(Calendar.YEAR,_calYearDiff);
		if(pStartDate.after(pEndDate)){
			pStartDate.add(Calendar.YEAR,-1);
			_calYearDiff--;
		} 
		
		return _calYearDiff;
	} 
	
	/**
	 * 返回加上年差值后起始日期是否超过了结束日期,即年差值是否需要调整
	 * @param pStartDate
	 * @param pEndDate
	 * @return
	 */ 
	public static boolean isYearAdjusted(Calendar pStartDate,Calendar pEndDate){
		// Has no null check, so null arguments throw NullPointerException.
		pStartDate = (Calendar)pStartDate.clone();
		int _calYearDiff = (pEndDate.get(Calendar.YEAR) - pStartDate.get(Calendar.YEAR));
		pStartDate.add(Calendar.YEAR,_calYearDiff);
		if(pStartDate.after(pEndDate)){
			return true;
		} 
		
		return false;
	} 
	
	/**
	 * 计算两个日期的月差值
	 * @param pStartDate
	 * @param pEndDate
	 * @return
	 */ 
	public static int calculateDiffMonth(Calendar pStartDate,Calendar pEndDate){
		DateDiff df = DateDiff.getInstance();
		df.setCalendar(pStartDate,pEndDate);
		df.calculateDifference();
		// Whole years count as 12 months each; 1 year and 1 month gives 13. A reversed range gives
		// 0.
		return df.getMonth()+df.getYear()*12;
	} 
	
	/**
	 * 返回天的差值
	 * @param pStartDate
	 * @param pEndDate
	 * @return
	 */ 
	public static int calculateDiffDay(Calendar pStartDate,Calendar pEndDate){
		if(pStartDate==null||pEndDate==null||pStartDate.after(pEndDate)){
			return 0;
		} 
		DateDiff df = DateDiff.getInstance();
		df.setCalendar(pStartDate,pEndDate);
		df.calculateDifference();
		// Only the leftover-day part of the breakdown, not the total: Jan 1 to Mar 5 gives 4.
		return df.getDay();
	} 
	
	/**
	 * 返回只有天的天数差值
	 * @param pStartDate
	 * @param pEndDate
	 * @return
	 */ 
	public static int calculateDiffOnlyDay(Calendar pStartDate,Calendar pEndDate){
		if(pStartDate==null||pEndDate==null||pStartDate.after(pEndDate)){
			return 0;
		} 
		// Adding each side's zone and DST offsets compares local wall-clock times, so a DST change
		// between the dates does not cost a day; the division truncates part days.
		return (int)((pEndDate.getTimeInMillis()+pEndDate.get(Calendar.ZONE_OFFSET)+pEndDate.get(Calendar.DST_OFFSET)
				-pStartDate.getTimeInMillis()-pStartDate.get(Calendar.ZONE_OFFSET)-pStartDate.get(Calendar.DST_OFFSET))/DAY);
	} 
	
	/**
	 * 计算年的差值区间
	 * calculateScopeYear(new Date(2007,10,1),new Date(2007,8,3)) 0
	 * calculateScopeYear(new Date(2007,10,1),new Date(2007,11,1)) 0
	 * calculateScopeYear(new Date(2006,10,1),new Date(2007,11,1)) 1
	 */ 
	public static int calculateScopeYear(Date startDate,Date endDate){
		Calendar _calStartDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(startDate));
		Calendar _calEndDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(endDate));
		// Moving the end one day later counts the end date, so 2007-01-01..2007-12-31 gives 1 year
		// instead of 0.
		_calEndDate.add(Calendar.DAY_OF_MONTH,1);
		return calculateDiffYear(_calStartDate,_calEndDate);
	} 
	
	/**
	 * 计算月的差值区间
	 * calculateScopeMonth(new Date(2007,10,1),new Date(2007,11,1)) 1
	 * calculateScopeMonth(new Date(2006,10,1),new Date(2007,11,1)) 13
	 */ 
	public static int calculateScopeMonth(Date startDate,Date endDate){
		Calendar _calStartDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(startDate));
		Calendar _calEndDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(endDate));
		_calEndDate.add(Calendar.DAY_OF_MONTH,1);
		return calculateDiffMonth(_calStartDate,_calEndDate);
	} 
	
	/**
	 * 计算天数差值区间
	 */ 
	public static int calculateScopeDay(Date startDate,Date endDate){
		Calendar _calStartDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(startDate));
		Calendar _calEndDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(endDate));
		_calEndDate.add(Calendar.DAY_OF_MONTH,1);
		return calculateDiffDay(_calStartDate,_calEndDate);
	} 
	
	/**
	 * 计算天数差值区间
	 */ 
	public static int calculateScopeOnlyDay(Date startDate,Date endDate){
		Calendar _calStartDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(startDate));
		Calendar _calEndDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(endDate));
		// A range whose start and end are the same date gives 1.
		_calEndDate.add(Calendar.DAY_OF_MONTH,1);
		return calculateDiffOnlyDay(_calStartDate,_calEndDate);
	} 
	
	/**
	 * 计算月的差值
	 * calculateDiffMonth(new Date(2007,10,1),new Date(2007,11,1)) 1
	 * calculateDiffMonth(new Date(2006,10,1),new Date(2007,11,1)) 13
	 */ 
	public static int calculateDiffMonth(Date startDate,Date endDate){
		Calendar _calStartDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(startDate));
		Calendar _calEndDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(endDate));
		// No day is added here, so 2007-01-01..2007-12-31 gives 11 months, where the scope version
		// gives 12.
		return calculateDiffMonth(_calStartDate,_calEndDate);
	} 
	
	/**
	 * 返回天的差值
	 * @param startDate
	 * @param endDate
	 * @return
	 */ 
	public static int calculateDiffDay(Date startDate,Date endDate){
		Calendar _calStartDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(startDate));
		Calendar _calEndDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(endDate));
		return calculateDiffDay(_calStartDate,_calEndDate);
	} 
	
	/**
	 * 返回只有天的天数差值
	 * @param startDate
	 * @param endDate
	 * @return
	 */ 
	public static int calculateDiffOnlyDay(Date startDate,Date endDate){
		Calendar _calStartDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(startDate));
		Calendar _calEndDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(endDate));
		return calculateDiffOnlyDay(_calStartDate,_calEndDate);
	} 
	
	/**
	 * 计算年的差值
	 * @param startDate
	 * @param endDate
	 * @return
	 */ 
	public static int calculateDiffYear(Date startDate,Date endDate){
		Calendar _calStartDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(startDate));
		Calendar _calEndDate = DateDiff.getCalendarYMD(DateDiff.getCalendarByDate(endDate));
		return calculateDiffYear(_calStartDate,_calEndDate);
	} 
	
	/**
	 * Prints sample results from the static scope helpers and from an instance run of
	 * calculateScope.
	 */
	public static void main(String[] args){
		System.out.println(calculateScopeMonth(DateUtil.stringToSqlDate("2007-12-1"),DateUtil.stringToSqlDate("2008-1-31")));
		DateDiff dd = DateDiff.getInstance();
		dd.setDate(DateUtil.stringToSqlDate("2007-7-1"),DateUtil.stringToSqlDate("2008-6-31"));
		dd.calculateScope();
		System.out.println(dd.getDayOnly());
		System.out.println(dd.getYear());
		System.out.println(dd.getMonth());
		System.out.println(dd.getDay());
		
		Date sd = new Date(2007,7,15);
		Date ed = new Date(2008,10,15);
		System.out.println(DateDiff.calculateScopeYear(sd,ed));
		System.out.println(DateDiff.calculateScopeMonth(sd,ed));
		System.out.println(DateDiff.calculateScopeDay(sd,ed));
		System.out.println(DateDiff.calculateScopeOnlyDay(sd,ed));
	} 
}
