/*
 * Holds one price quote for a named item as plain strings, with no BaseEntity parent and no
 * numeric parsing, so values keep whatever text format they were set with.
 */
package com.hs.mims.domain.spot;

public class Spot {
	private String spotName; //实物名称
	private String MAXPrice; //最高价格
	private String MIXPrice; //最低价格
	private String realTimePrice;//实时价格
	private String riseFallRange;//涨跌幅
	private String riseFall; //涨跌
	
	public String getRiseFall() {
		return riseFall;
	}
	public void setRiseFall(String riseFall) {
		this.riseFall = riseFall;
	}
	public String getSpotName() {
		return spotName;
	}
	public void setSpotName(String spotName) {
		this.spotName = spotName;
	}
	public String getMAXPrice() {
		return MAXPrice;
	}
	public void setMAXPrice(String mAXPrice) {
		// The parameter differs from the field only in case, so the bare name refers to the field
		// and no this qualifier is needed; the same holds for MIXPrice.
		MAXPrice = mAXPrice;
	}
	public String getMIXPrice() {
		return MIXPrice;
	}
	public void setMIXPrice(String mIXPrice) {
		MIXPrice = mIXPrice;
	}
	public String getRealTimePrice() {
		return realTimePrice;
	}
	public void setRealTimePrice(String realTimePrice) {
		this.realTimePrice = realTimePrice;
	}
	public String getRiseFallRange() {
		return riseFallRange;
	}
	public void setRiseFallRange(String riseFallRange) {
		this.riseFallRange = riseFallRange;
	}
        
      	
}
