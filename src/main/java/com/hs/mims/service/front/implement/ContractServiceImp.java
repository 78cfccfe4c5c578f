/*
 * Manages Contract records and imports contracts from a spreadsheet. Reads and writes go straight
 * to ContractDao. saveContractExcel builds one Contract per data row, resolving province and city
 * names through DatadictDao and the channel manager name through SysUserDao. It maps text labels
 * through setSouceProperty and fixed comparisons, and the three DAOs are set through setters and
 * must be in place before the import runs.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.dao.DatadictDao;
import com.hs.dolphin.dao.SysUserDao;
import com.hs.dolphin.domain.Datadict;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.mims.dao.front.ContractDao;
import com.hs.mims.domain.front.Contract;
import com.hs.mims.service.front.ContractService;
import com.hs.mims.utils.DataConfig;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;

@SuppressWarnings({ "rawtypes", "deprecation" })
public class ContractServiceImp implements ContractService{

	private ContractDao contractDao;
	private DatadictDao datadictDao;//数据字典自定义
	private SysUserDao sysUserDao;
	
	public void setSysUserDao(SysUserDao sysUserDao) {
		this.sysUserDao = sysUserDao;
	}

	public void setDatadictDao(DatadictDao datadictDao) {
		this.datadictDao = datadictDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> parameterObject) {
		return contractDao.queryPagedJquery(parameterObject);
	}

	@Override
	public Contract get(Integer id) {
		return contractDao.get(id);
	}

	@Override
	public void saveContractExcel(File file) throws Exception {

		Workbook rwb = Workbook.getWorkbook(file);
		Sheet sheet = rwb.getSheet(0);
		int rsColumns = sheet.getColumns();
		int rows = sheet.getRows();
		
		// Row 0 is a header; columns 0 to 10 are matched by position.
		for(int i = 1;i<rows;i++){
			
			Contract contract = new Contract();
		    for(int j=0;j<rsColumns;j++){
		   		Map<String,String> map = new HashMap<String,String>();
				
		   		String parmName="";
		   		
		   		//省
				if(j==0){
					if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
						
						parmName=sheet.getCell(j, i).getContents();
						// The first dictionary entry matching the cell by name_like supplies the
						// stored id and name; no match leaves them unset.
						map.put("name_like", parmName);
						List<Datadict> lx = datadictDao.query(map);
						if(lx!=null && !lx.isEmpty()){
							contract.setProvince(lx.get(0).getId());
							contract.setProvinceName(lx.get(0).getName());
						}
					}
				}
				//市
				if(j==1){
					if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
						
						parmName=sheet.getCell(j, i).getContents();
						map.put("name_like", parmName);
						List<Datadict> lx = datadictDao.query(map);
						if(lx!=null && !lx.isEmpty()){
							contract.setCity(lx.get(0).getId());
							contract.setCityName(lx.get(0).getName());
						}
					}
				}
				//企业名称
				if(j==2){
					if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
						contract.setOrgName(sheet.getCell(j, i).getContents());
					}
				}
				//合作期限
				if(j==3){
					if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
						// Only the first character is parsed as the term, so a cell starting with
						// 3 gives 3 and one starting with 10 gives 1; a non-digit first character
						// throws NumberFormatException.
						contract.setContractTerm(Integer.valueOf(sheet.getCell(j, i).getContents().substring(0, 1)));
					}
					
					// The raw cell text is stored as the term name even when it is empty.
					contract.setContractTermName(sheet.getCell(j, i).getContents());
				}
				//合作起始日期
				if(j==4){
					if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
						contract.setBeginDate(sheet.getCell(j, i).getContents());
					}
				}
				//合作截止日期
				if(j==5){
					if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
						contract.setEndDate(sheet.getCell(j, i).getContents());
					}
				}
				//合约性质 1 新签  2 续签
				if(j==6){
					if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
						// Only an exact match of the first label gives 1; any other non-empty text
						// gives 2, and an empty cell leaves the field unset.
						if(sheet.getCell(j,i).getContents().equals("新签")){
							contract.setContractNature(1);
						}else{
							contract.setContractNature(2);
						}
					}					
				}
				//合约状态 1 合作中  2 已结束
				if(j==7){
					if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
						// Same pattern: only the exact first label gives 1, any other non-empty
						// text gives 2.
						if(sheet.getCell(j,i).getContents().equals("合作中")){
							contract.setContarctState(1);
						}else{
							contract.setContarctState(2);
						}
					}					
				}
				//渠道经理，存id
				if(j==8){
					if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
						
						parmName=sheet.getCell(j, i).getContents();
						// The user lookup filters on userName; the first match's id is stored
						// while the name comes from the cell, and an unknown name leaves both
						// unset.
						map.put("userName", parmName);
						List<SysUser> sl = sysUserDao.query(map);
						if(sl!=null && !sl.isEmpty()){
						contract.setChannelManager(sl.get(0).getId());
						contract.setChannelManagerName(sheet.getCell(j, i).getContents());
						}
					}
				}
				//资源来源
				if(j==9){
					if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
						setSouceProperty(contract,sheet.getCell(j,i).getContents());
					}
				}
				//备注
				if(j==10){
					if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
						contract.setNote(sheet.getCell(j, i).getContents());
					}
				}
				// These three lines sit inside the column loop, so they run once per column and
				// the key code from the last column is the one kept.
				contract.setContractCode(DataConfig.getKeyCode());
				contract.setCreateDate(DateUtil.toDateTimeString(new Date()));
				contract.setIsDelete(DataConfig.DELETE_NO);
		    }	
		    // Rows without an organisation name are skipped, which also drops trailing blank rows.
		    if(contract.getOrgName()!=null&&!contract.getOrgName().equals("")){
		    	contractDao.insert(contract);
		    }
		}
		
	}
	/**
	 * 设置资源来源
	 * @param c
	 * @param value
	 */
	private void setSouceProperty(Contract c,String value){
		
		// Each of the five labels is checked in turn and mapped to 1 to 5; unmatched text leaves
		// source unset.
		if(value.equals("自主开发")) {
			c.setSource(1);
		}
		if(value.equals("400咨询")) {
			c.setSource(2);
		}
		if(value.equals("网站提交")) {
			c.setSource(3);
		}
		if(value.equals("前台电话")) {
			c.setSource(4);
		}
		if(value.equals("其他")) {
			c.setSource(5);
		}
		// The raw text is kept as the source name whether or not it matched a code.
		c.setSourceName(value);
	}

	public void setContractDao(ContractDao contractDao) {
		this.contractDao = contractDao;
	}

	@Override
	public void insert(Contract contract) throws Exception {
		contractDao.insert(contract);		
	}

	@Override
	public void update(Contract contract) throws Exception {
		contractDao.updateSelective(contract);
	}

	@Override
	public List<Contract> queryList(Map<String, Object> map) {
		return contractDao.query(map);
	}
	

}
