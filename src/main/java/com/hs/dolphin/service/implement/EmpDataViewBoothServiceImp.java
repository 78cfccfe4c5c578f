/*
 * Records which booths, or which whole market and floor, an employee may view, by building
 * EmpDataViewBooth rows from string ids and handing them to the DAO. view() fills employee, booth,
 * market and floor, leaving the booth null for market/floor rows and market and floor null for
 * booth rows. The array save and market/floor save go through save(), which inserts only when
 * queryByBooth finds no matching row, so repeating them adds nothing; insertEmpDataViewBooth
 * inserts directly without that check.
 */
package com.hs.dolphin.service.implement;

import com.hs.core.BaseService;
import com.hs.core.dao.support.Page;
import com.hs.dolphin.dao.EmpDataViewBoothDao;
import com.hs.dolphin.domain.EmpDataViewBooth;
import com.hs.dolphin.service.EmpDataViewBoothService;

import java.util.List;
import java.util.Map;

/**
 * 员工可查看摊位服务：一行为员工可查看的一个摊位，或(摊位为空时)一个场所/楼层
 */
public class EmpDataViewBoothServiceImp extends BaseService implements EmpDataViewBoothService {

	private EmpDataViewBoothDao empDataViewBoothDao;

	public EmpDataViewBooth getEmpDataViewBooth(Integer id) {
		return empDataViewBoothDao.get(id);
	}

	public Integer insertEmpDataViewBooth(EmpDataViewBooth empDataViewBooth) {
		return (Integer) empDataViewBoothDao.insert(empDataViewBooth);
	}

	public void updateEmpDataViewBooth(EmpDataViewBooth empDataViewBooth) {
		empDataViewBoothDao.update(empDataViewBooth);
	}

	public void deleteEmpDataViewBooth(EmpDataViewBooth empDataViewBooth) {
		empDataViewBoothDao.remove(empDataViewBooth);
	}

	public Page queryEmpDataViewBooth(Map<String, Object> queryParameter) {
		return empDataViewBoothDao.queryPagedJquery(queryParameter);
	}

	public void saveEmpDataViewBooth(String[] boothIds, String empId) {
		// A null array throws NullPointerException and an empty one saves nothing; each booth is
		// checked and inserted on its own.
		for (String boothId : boothIds) {
			save(view(empId, boothId, null, null));
		}
	}

	public void saveByMarketFloor(String empId, String marketId, String floorId) {
		save(view(empId, null, marketId, floorId));
	}

	public void deleteEmpDataViewBooth(String[] boothIds, String empId) {
		for (String boothId : boothIds) {
			// The object passed to remove carries no id, only the employee and booth.
			empDataViewBoothDao.remove(view(empId, boothId, null, null));
		}
	}

	public void deleteByMarketFloor(String empId, String marketId, String floorId) {
		empDataViewBoothDao.remove(view(empId, null, marketId, floorId));
	}

	public List<String> getMarketsViewable(Integer empId) {
		return empDataViewBoothDao.getMarketsViewable(empId);
	}

	public List<String> getFloorsViewable(Integer empId, String marketId) {
		return empDataViewBoothDao.getFloorsViewable(empId, marketId);
	}

	/**
	 * 已有相同的行时不再插入
	 */
	private void save(EmpDataViewBooth view) {
		// Example: saving booths {"A1","A1"} for one employee inserts once, because the second
		// pass finds the row the first one wrote.
		if (empDataViewBoothDao.queryByBooth(view).isEmpty()) {
			empDataViewBoothDao.insert(view);
		}
	}

	private EmpDataViewBooth view(String empId, String boothNo, String marketId, String floorId) {
		EmpDataViewBooth view = new EmpDataViewBooth();
		view.setEmpIdSys(empId);
		view.setBoothNo(boothNo);
		view.setSubMarket(marketId);
		view.setSubFloor(floorId);
		return view;
	}

	public void setEmpDataViewBoothDao(EmpDataViewBoothDao empDataViewBoothDao) {
		this.empDataViewBoothDao = empDataViewBoothDao;
	}
}
