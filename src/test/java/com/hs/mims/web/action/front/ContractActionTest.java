/*
 * Covers creating, listing, viewing and soft-deleting contracts, plus an Excel import, all as the
 * admin user. The organisation name is made unique with nanoTime so lookups by it find only this
 * run's row. The import sheet is built with the xls helper of CustomerActionTest.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ContractActionTest extends ActionTestSupport {

	@Test
	public void contractsAreSavedListedAndDeleted() throws Exception {
		loginAsAdmin();
		String org = "机构" + System.nanoTime();
		assertEquals("viewContract", call("/contract", "get").forwardName());
		assertEquals("contract", call("/contract", "saveContract", "orgName", org, "contractNature", "1").forwardName());
		// The save must set is_delete to 1 and generate a contract_code; if either is missing,
		// queryForObject finds no row and fails.
		int id = jdbc.queryForObject("SELECT id FROM contract WHERE org_name = ? AND is_delete = 1 AND contract_code IS NOT NULL",
				Integer.class, org);
		assertTrue(call("/contract", "queryByPage", "orgName", org, "isDelete", "1", "goToPage", "contract").text
				.contains("\"totalCount\":1,"));
		assertEquals("viewContract", call("/contract", "get", "id", "" + id, "isSee", "1").forwardName());
		// Delete sets is_delete to 2 and keeps the row.
		assertEquals("contract", call("/contract", "deleteContract", "id", "" + id).forwardName());
		assertEquals(2, jdbc.queryForObject("SELECT is_delete FROM contract WHERE id = ?", Integer.class, id).intValue());
		assertEquals("contract", call("/contract", "goBack").forwardName());
	}

	@Test
	public void excelImportReadsElevenColumns() throws Exception {
		loginAsAdmin();
		String org = "导入机构" + System.nanoTime();
		// The sheet has one header row of eleven columns and one data row; the import turns its
		// text cells into stored values.
		byte[] file = CustomerActionTest.xls(new String[][] {
				{ "省", "市", "机构名称", "合作期限", "起始日期", "截止日期", "合约性质", "合约状态", "渠道经理", "资源来源", "备注" },
				{ "江苏", "杭州市", org, "3年", "2026-01-01", "2028-12-31", "续签", "合作中", "系统管理员", "400咨询", "备注" } });
		assertEquals("/ok.jsp", send("/contract", multipart("/contract", "saveContractExcel", "file", "a.xls", file)).redirect);
		// CONCAT_WS joins the stored province, term, nature, state, channel manager, source and
		// source name with spaces; the expected string is what the import must store for this row.
		assertEquals("7.1.10 3 2 1 1 2 400咨询", jdbc.queryForObject("SELECT CONCAT_WS(' ', province, contract_term, contract_nature,"
				+ " contarct_state, channel_manager, source, source_name) FROM contract WHERE org_name = ?", String.class, org));
	}
}
