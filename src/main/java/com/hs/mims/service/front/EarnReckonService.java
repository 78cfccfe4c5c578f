package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.EarnReckon;

import java.util.List;
import java.util.Map;

/**
 * Besides the usual queries and changes, this interface holds the trading calculations: fees,
 * limit-down and limit-up price bands, evaluation, margin, total capital, returns, yield, and open
 * and close prices. Numeric inputs arrive as String in some methods and Double in others, and
 * every result is a double.
 */
public interface EarnReckonService {

	public Page queryForJquery(Map<String, Object> params);

	void insert(EarnReckon opt) throws Exception;

	void update(EarnReckon opt) throws Exception;

	void delete(EarnReckon opt) throws Exception;

	List<EarnReckon> queryList( Map<String, Object> params);

	public EarnReckon get(Integer id);

	/**
	 * 交易费用计算
	 * @param upmoney
	 * @param precent
	 * @param jaojing
	 * @param rate2
	 * @return
	 */
	public double getJyfy(Double upmoney,Double precent,String jaojing,String rate2);

	/**
	 * 跌停价格幅度
	 * @param closePrices 前一天收盘价
	 * @param uprate 幅度
	 * @return
	 */
	public double getDnJgbd(String closePrices,String uprate);
	
	/**
	 * 涨停价格幅度
	 * @param closePrices
	 * @param uprate
	 * @return
	 */
	public double getUpJgbd(String closePrices,String uprate);

	/**
	 * 表现评价
	 * @param createTime
	 * @param dni
	 * @param code
	 * @return
	 */
	public double getCpjz(String createTime, Integer dni, String code);
	/**
	 * 保证金
	 * @param lever
	 * @param dni
	 * @param code
	 * @return
	 */
	public double getBzj(String lever, Integer dni, String code, String upsmall);
	
	/**
	 * 投资总资本
	 * @param position
	 * @param upsell
	 * @return
	 */
	public double getTzzj(Double position,Double upsell);
	
	/**
	 * 总体投资收益
	 * @param lever
	 * @param dni
	 * @param code
	 * @return
	 */
	public double getTzsy(String lever, Integer dni, String code, String upsmall, Double rate2);
	
	/**
	 * 投资收益率
	 * @param upannualized
	 * @param position
	 * @return
	 */
	public double getSyl(Double upannualized,Double position);
	
	/**
	 * 开盘
	 * @param createTime
	 * @param dni
	 * @param code
	 * @return
	 */
	public double getOpen(String createTime, Integer dni, String code, String upsamll);
	
	/**
	 * 收盘
	 * @param createTime
	 * @param dni
	 * @param code
	 * @return
	 */
	public double getClose(String createTime, Integer dni, String code,String upsamll);
}
