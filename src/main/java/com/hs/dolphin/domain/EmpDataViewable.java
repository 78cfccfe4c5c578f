/*
 * Bundles a filter switch, three String scopes and two collections for combo boxes into one
 * Serializable value. Unlike the sibling classes it does not extend BaseEntity, and no method does
 * more than read or write its field.
 */
package com.hs.dolphin.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 可查看的数据
 * */
public class EmpDataViewable implements Serializable{
	
	private static final long serialVersionUID = 5420148133064269083L;
	
		/**
		 * Defaults to true, so a new instance reports filtering as on until setDataFilter(false)
		 * is called.
		 */
		private boolean dataFilter = true;//是否需要过滤数据
		private String marketViewable;//可查看的场所
		private String floorViewable;//可查看的楼层
		private String boothViewable;//可查看的摊位
	
		private List<String> marketsViewable4ComboBox;//comboBox会用到 可查看的场所
		/**
		 * The values are raw Lists, so elements come out as Object and need a cast, e.g. (String)
		 * list.get(0). That cast throws ClassCastException if a non-String was put in.
		 */
		private Map<String,List> floorsViewable4ComboBox;//comboBox楼层会用到 可查看的楼层
		
	
		public String getFloorViewable() {
			return floorViewable;
		}
		public void setFloorViewable(String floorViewable) {
			this.floorViewable = floorViewable;
		}
		public String getMarketViewable() {
			return marketViewable;
		}
		public void setMarketViewable(String marketViewable) {
			this.marketViewable = marketViewable;
		}
		public String getBoothViewable() {
			return boothViewable;
		}
		public void setBoothViewable(String boothViewable) {
			this.boothViewable = boothViewable;
		}
		public boolean getDataFilter() {
			return dataFilter;
		}
		public void setDataFilter(boolean dataFilter) {
			this.dataFilter = dataFilter;
		}
		/**
		 * Returns the stored map itself, so any change a caller makes to it is seen by every later
		 * reader of this instance; the List getter below behaves the same way.
		 */
		public Map<String,List> getFloorsViewable4ComboBox() {
			return floorsViewable4ComboBox;
		}
		public void setFloorsViewable4ComboBox(
				Map<String,List> floorsViewable4ComboBox) {
			this.floorsViewable4ComboBox = floorsViewable4ComboBox;
		}
		public List<String> getMarketsViewable4ComboBox() {
			return marketsViewable4ComboBox;
		}
		public void setMarketsViewable4ComboBox(List<String> marketsViewable4ComboBox) {
			this.marketsViewable4ComboBox = marketsViewable4ComboBox;
		}

}
