/*
 * Declares notice operations: list and paged queries driven by a map, lookup by integer id, insert
 * without a returned value, and update.
 */
package com.hs.mims.service.zhibo;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.zhibo.ZhiBoNotice;

import java.util.List;
import java.util.Map;

public interface ZhiBoNoticeService {
	public List<ZhiBoNotice> queryNoticeList(Map<String, Object> map);
	
	public ZhiBoNotice get(Integer id);

	public void insert(ZhiBoNotice zhiBoNotice);
	
	public Page queryPage(Map<String, Object> map);
	
	public void update(ZhiBoNotice zhiBoNotice);
}
