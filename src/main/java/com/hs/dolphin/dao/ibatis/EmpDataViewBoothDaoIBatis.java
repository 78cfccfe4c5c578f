/*
 * Answers which booths, markets and floors an employee may view. Each answer comes from a named
 * statement whose result list is returned as is.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.EmpDataViewBoothDao;
import com.hs.dolphin.domain.EmpDataViewBooth;

import java.util.ArrayList;
import java.util.List;

public class EmpDataViewBoothDaoIBatis extends IBatisEntityDao<EmpDataViewBooth> implements EmpDataViewBoothDao {
    public List<EmpDataViewBooth> queryByBooth(EmpDataViewBooth empDataViewBooth){
        return getSqlMapClientTemplate().queryForList("EmpDataViewBooth_list",empDataViewBooth);
    }

    public List<String> getMarketsViewable(Integer employeeIdSys) {
        // Here the bare Integer is the statement parameter, while getFloorsViewable wraps the id
        // in an entity.
        return (ArrayList<String>) getSqlMapClientTemplate().queryForList("getMarketsViewableByBooth", employeeIdSys);
    }

    public List<String> getFloorsViewable(Integer employeeIdSys, String market) {
        // A new entity serves as the parameter object; the id is turned into a String, so a null
        // employeeIdSys throws NullPointerException before any query runs.
        EmpDataViewBooth filter = new EmpDataViewBooth();
        filter.setEmpIdSys(employeeIdSys.toString());
        filter.setSubMarket(market);

        return (ArrayList<String>) getSqlMapClientTemplate().queryForList("getFloorsViewableByMarket", filter);
    }
}
