/*
 * Holds an id and two nullable Integer counts, daily and total, behind plain getters and setters;
 * nothing ties total to daily, so each holds exactly what its setter received.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

public class Scaler extends BaseEntity{
	
	private Integer id;

    private Integer daily;

    private Integer total;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDaily() {
        return daily;
    }

    public void setDaily(Integer daily) {
        this.daily = daily;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
