/*
 * Service for EarnReckon records: DAO delegates plus stateless arithmetic for one trade's figures.
 * Each calculation builds BigDecimal from Double.toString, so 0.1 enters as its short decimal text
 * rather than its binary expansion, and returns a double. String inputs go through Double.valueOf,
 * so non-numeric text throws NumberFormatException. Divisions keep six places with ROUND_DOWN,
 * which truncates toward zero.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.EarnReckonDao;
import com.hs.mims.domain.front.EarnReckon;
import com.hs.mims.service.front.EarnReckonService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 测算结果实现
 * Title: EarnReckonServiceImp<br>
 *
 */
public class EarnReckonServiceImp implements EarnReckonService {
	private EarnReckonDao earnReckonDao;
	public void setEarnReckonDao(EarnReckonDao earnReckonDao) {
		this.earnReckonDao = earnReckonDao;
	}
	/*查询测算结果管理列表*/
	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return earnReckonDao.queryPagedJquery(map);
	}
	@Override
	public void insert(EarnReckon model) throws Exception {
		earnReckonDao.insert(model);
	}
	@Override
	public void update(EarnReckon model) throws Exception {
		earnReckonDao.updateSelective(model);
	}
	@Override
	public void delete(EarnReckon model) throws Exception {
		earnReckonDao.remove(model);
	}
	/*获取List集合*/
	@Override
	public List<EarnReckon> queryList(Map<String, Object> map) {
		return earnReckonDao.query(map);
	}
	/*获取测算对象，条件：id*/
	@Override
	public EarnReckon get(Integer id) {
		return earnReckonDao.get(id);
	}
	/*获取交易费用*/
	@Override
	public double getJyfy(Double open, Double colse, String cost, String defer) {
		// Sum of four values, e.g. 1.5 + 2.5 + 0.3 + 0.2 = 4.5.
		Double result=0.0;
		BigDecimal o = new BigDecimal(Double.toString(open));
		BigDecimal c = new BigDecimal(Double.toString(colse));
		BigDecimal k = new BigDecimal(Double.toString(Double.valueOf(cost)));
		BigDecimal y = new BigDecimal(Double.toString(Double.valueOf(defer)));
		result = o.add(c).add(k).add(y).doubleValue();
		return result;
	}
	/*获取单纽结构保底*/
	@Override
	public double getDnJgbd(String sell, String buy) {//买到
		// (sell - buy) / sell as a percentage: sell 10, buy 8 gives 0.2, so 20.0. A sell of 0
		// makes divide throw ArithmeticException.
		Double result=0.0;
		BigDecimal percent = new BigDecimal(Double.toString(Double.valueOf("100")));
		BigDecimal s = new BigDecimal(Double.toString(Double.valueOf(sell)));
		BigDecimal b = new BigDecimal(Double.toString(Double.valueOf(buy)));
		BigDecimal d = s.subtract(b); 
		BigDecimal f = d.divide(s, 6, BigDecimal.ROUND_DOWN);
		result = f.multiply(percent).doubleValue();
		return result;
	}
	/*获取单纽结构上行*/
	@Override
	public double getUpJgbd(String sell, String buy) {//卖到
		// Same difference divided by buy: sell 10, buy 8 gives 0.25, so 25.0. A buy of 0 throws
		// ArithmeticException.
		Double result=0.0;
		BigDecimal percent = new BigDecimal(Double.toString(Double.valueOf("100")));
		BigDecimal s = new BigDecimal(Double.toString(Double.valueOf(sell)));
		BigDecimal b = new BigDecimal(Double.toString(Double.valueOf(buy)));
		BigDecimal d = s.subtract(b); 
		BigDecimal f = d.divide(b, 6, BigDecimal.ROUND_DOWN);
		result = f.multiply(percent).doubleValue();
		return result;
	}
	/*获取单纽结构产品价值*/
	@Override
	public double getCpjz(String sell, Integer num, String weight) {
		// sell × num × weight, e.g. 10 × 2 × 5 = 100.
		Double result=0.0;
		BigDecimal s = new BigDecimal(Double.toString(Double.valueOf(sell)));
		BigDecimal n = new BigDecimal(Double.toString(Double.valueOf(num)));
		BigDecimal w = new BigDecimal(Double.toString(Double.valueOf(weight)));
		result = s.multiply(n).multiply(w).doubleValue();
		return result;
	}
	/*获取单纽结构上保证金*/
	@Override
	public double getBzj(String sell, Integer num, String weight, String bond){
		// getCpjz's product times bond percent: sell 10, num 2, weight 5, bond 20 gives 100 × 20 /
		// 100 = 20.
		Double result=0.0;
		BigDecimal percent = new BigDecimal(Double.toString(Double.valueOf("100")));
		BigDecimal s = new BigDecimal(Double.toString(Double.valueOf(sell)));
		BigDecimal n = new BigDecimal(Double.toString(Double.valueOf(num)));
		BigDecimal w = new BigDecimal(Double.toString(Double.valueOf(weight)));
		BigDecimal b = new BigDecimal(Double.toString(Double.valueOf(bond)));
		BigDecimal m = s.multiply(n);
		BigDecimal z = m.multiply(w);
		BigDecimal j = z.multiply(b).divide(percent, 6, BigDecimal.ROUND_DOWN);
		result = j.doubleValue();
		return result;
	}
	/*获取投资总金额*/
	@Override
	public double getTzzj(Double bzj,Double jyfy){
		Double result=0.0;
		BigDecimal b=new BigDecimal(Double.toString(bzj));
		BigDecimal j=new BigDecimal(Double.toString(jyfy));
		result= b.add(j).doubleValue();
		return result;
	}
	/*获取投资收益*/
	@Override
	public double getTzsy(String sell, Integer num, String buy, String weight,
			Double jyfy) {
		// (sell - buy) × num × weight - jyfy: 10, 8, 2, 5, 3 gives 2 × 2 × 5 - 3 = 17.
		Double result=0.0;
		BigDecimal s = new BigDecimal(Double.toString(Double.valueOf(sell)));
		BigDecimal b = new BigDecimal(Double.toString(Double.valueOf(buy)));
		BigDecimal n = new BigDecimal(Double.toString(Double.valueOf(num)));
		BigDecimal w = new BigDecimal(Double.toString(Double.valueOf(weight)));
		BigDecimal j = new BigDecimal(Double.toString(jyfy));
		BigDecimal sb = s.subtract(b);
		BigDecimal m = sb.multiply(n);
		BigDecimal z = m.multiply(w);
		BigDecimal ss = z.subtract(j);
		result = ss.doubleValue();
		return result;
	}
	/*获取收益率*/
	@Override
	public double getSyl(Double tzsy, Double tzzj){
		// tzsy / tzzj as a percentage, with a zero tzzj rejected up front. 17 / 37 is truncated to
		// 0.459459 before ×100, giving 45.9459.
		if (tzzj==0) {throw new IllegalArgumentException("除数为零"); }
		Double result=0.0;
		BigDecimal percent = new BigDecimal(Double.toString(Double.valueOf("100")));
		BigDecimal s = new BigDecimal(Double.toString(tzsy));
		BigDecimal b = new BigDecimal(Double.toString(tzzj));
		BigDecimal d = s.divide(b, 6, BigDecimal.ROUND_DOWN);	//保留六位小数，舍去多余位
		result = d.multiply(percent).doubleValue();
		return result;
	}
	/*获取开仓金额*/
	@Override
	public double getOpen(String buy, Integer num,String weight, String openPosition){
		// buy × num × weight × openPosition/100, with the percent truncated first. For 8, 2, 5, 1
		// this gives 80 × 0.01 = 0.8.
		Double result=0.0;
		BigDecimal percent = new BigDecimal(Double.toString(Double.valueOf("100")));
		BigDecimal b = new BigDecimal(Double.toString(Double.valueOf(buy)));
		BigDecimal n = new BigDecimal(Double.toString(Double.valueOf(num)));
		BigDecimal w = new BigDecimal(Double.toString(Double.valueOf(weight)));
		BigDecimal o = new BigDecimal(Double.toString(Double.valueOf(openPosition)));	
		BigDecimal bn = b.multiply(n);
		BigDecimal bnw = bn.multiply(w);
		BigDecimal ow = o.divide(percent, 6, BigDecimal.ROUND_DOWN);
		BigDecimal result2 = bnw.multiply(ow);
		result= result2.doubleValue();
		return result;
	}
	/*获取平仓金额*/
	@Override
	public double getClose(String sell, Integer num, String weight,
			String closePosition){
		// Same as getOpen with sell and closePosition: 10, 2, 5, 1 gives 100 × 0.01 = 1.0.
		Double result=0.0;
		BigDecimal percent = new BigDecimal(Double.toString(Double.valueOf("100")));
		BigDecimal s = new BigDecimal(Double.toString(Double.valueOf(sell)));
		BigDecimal n = new BigDecimal(Double.toString(Double.valueOf(num)));
		BigDecimal w = new BigDecimal(Double.toString(Double.valueOf(weight)));
		BigDecimal c = new BigDecimal(Double.toString(Double.valueOf(closePosition)));
		BigDecimal bn = s.multiply(n);
		BigDecimal bnw = bn.multiply(w);
		BigDecimal ow = c.divide(percent, 6, BigDecimal.ROUND_DOWN);
		BigDecimal result2 = bnw.multiply(ow);
		result= result2.doubleValue();
		return result;
	}
}
