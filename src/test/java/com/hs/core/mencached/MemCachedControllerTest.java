/*
 * Checks that dictionary lists read by parent id come from a cache. A name changed with raw SQL
 * stays unseen, while an update through DictionaryService shows up at once. The finally block
 * writes the original name back through the service.
 */
package com.hs.core.mencached;

import com.hs.core.web.ActionTestSupport;
import com.hs.dolphin.domain.Dictionary;
import com.hs.dolphin.service.DictionaryService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MemCachedControllerTest extends ActionTestSupport {

	/**
	 * Returns the name of the entry with this id among the children listed for parantId, or null
	 * if it is not among them.
	 */
	private String nameOf(Integer id, Integer parantId) {
		Map<String, Object> query = new HashMap<String, Object>();
		query.put("parantId", parantId);
		for (Dictionary d : (List<Dictionary>) context.getBean(DictionaryService.class).queryDictionaryAllByQueryParameter(query)) {
			if (d.getId().equals(id)) {
				return d.getName();
			}
		}
		return null;
	}

	@Test
	public void aSecondReadComesFromMemcachedAndAnUpdateFlushesIt() throws Exception {
		// Any row whose parent is not 0 will do, since the lookup goes by parent id.
		Map<String, Object> row = jdbc.queryForMap("SELECT id, parant_id FROM dictionary WHERE parant_id <> 0 LIMIT 1");
		Integer id = ((Number) row.get("id")).intValue();
		Integer parantId = ((Number) row.get("parant_id")).intValue();
		DictionaryService service = context.getBean(DictionaryService.class);
		Dictionary dictionary = service.getDictionary(id);
		String name = dictionary.getName();
		try {
			String cached = nameOf(id, parantId);
			jdbc.update("UPDATE dictionary SET name = 'changed behind iBatis' WHERE id = ?", id);
			// The raw update bypassed the service, so an equal name shows the second read did not
			// go to the table.
			assertEquals(cached, nameOf(id, parantId));

			dictionary.setName("changed by iBatis");
			service.updateDictionary(dictionary);
			assertEquals("changed by iBatis", nameOf(id, parantId));
		} finally {
			dictionary.setName(name);
			service.updateDictionary(dictionary);
		}
	}
}
