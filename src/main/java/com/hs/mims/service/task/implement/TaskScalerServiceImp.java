/*
 * Raises the daily and total counters of the Scaler record with id 1 by small random amounts, and
 * resets the daily counter. resetDaily writes a new object carrying only the id and a zero daily
 * count.
 */
package com.hs.mims.service.task.implement;

import com.hs.mims.dao.front.ScalerDao;
import com.hs.mims.domain.front.Scaler;
import com.hs.mims.service.task.service.TaskScalerService;

import java.util.Random;

public class TaskScalerServiceImp implements TaskScalerService {
	private ScalerDao scalerDao;

	public void setScalerDao(ScalerDao scalerDao) {
		this.scalerDao = scalerDao;
	}

	@Override
	public void daily() {
		
		Integer randomNum = getRandom(5, 2);
		Scaler model = scalerDao.get(1);		
		model.setDaily(model.getDaily()+randomNum);
		scalerDao.updateSelective(model);
	}

	@Override
	public void total() {
		Integer randomNum = getRandom(3, 1);
		Scaler model = scalerDao.get(1);
		model.setTotal(model.getTotal()+randomNum);
		scalerDao.updateSelective(model);
	}

	/**
	 *
	 * 获取baseNum--baseNum+num的随机数，包含baseNum不包含baseNum+num
	 *
	 * @param num 生成的随机数范围
	 * @param baseNum 基数
	 *
	 * @return
	 *
	 */
	public static Integer getRandom(Integer num,Integer baseNum){
		Random r = new Random();
		// nextInt(num) returns 0 to num-1, so getRandom(5, 2) gives 2 to 6 and getRandom(3, 1)
		// gives 1 to 3.
		return baseNum+r.nextInt(num);
	}

	@Override
	public void resetDaily() {
		Scaler model = new Scaler();
		model.setId(1);
		model.setDaily(0);
		scalerDao.updateSelective(model);
	}

}
