/*
 * Manages ApplicationForm records, where most methods hand their arguments to ApplicationFormDao
 * unchanged and a few add rules on top. checkedHz and checkedWx reload the stored form by id and
 * test whether certain fields are filled. checkedMobile runs a paged phone-number query to tell
 * whether a number belongs to another form. saveApplicationFormExcel turns each spreadsheet data
 * row into a new form, resolving province and city names through DatadictDao and mapping fixed
 * text labels to numeric codes; both DAOs arrive through setters.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.dao.DatadictDao;
import com.hs.dolphin.domain.Datadict;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.mims.dao.front.ApplicationFormDao;
import com.hs.mims.domain.front.ApplicationForm;
import com.hs.mims.service.front.ApplicationFormService;
import com.hs.mims.utils.DataConfig;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;


/**
 * service
 * 表单
 */

@SuppressWarnings({ "rawtypes", "deprecation" })
public class ApplicationFormServiceImp implements ApplicationFormService{
	
		private ApplicationFormDao applicationFormDao;	//表单
		// Used only by the spreadsheet import, to turn province and city names into dictionary ids
		// and names.
		private DatadictDao datadictDao;
		
		@Override
		public Page queryForJquery(Map<String, Object> map) {
			return applicationFormDao.queryPagedJquery(map);
		}
		
		@Override
		public Page query(Map<String, Object> map) {
			return applicationFormDao.queryPaged(map);
		}
		

		@Override
		public ApplicationForm get(Integer id) {
			return applicationFormDao.get(id);
		}

		@Override
		public void insert(ApplicationForm applicationForm) throws Exception {
			applicationFormDao.insert(applicationForm);			
		}

		@Override
		public void update(ApplicationForm applicationForm) throws Exception {
			applicationFormDao.updateSelective(applicationForm);
		}
		
		@Override
		public void delete(ApplicationForm applicationForm) throws Exception {
			applicationFormDao.remove(applicationForm);
		}

		// updateAccept, updateAcceptByCustomer, updateAcceptToBusiness, updateHz and updateWx all
		// make the same updateSelective call, so what changes depends only on the fields the
		// caller set on the entity.
		@Override
		public void updateAccept(ApplicationForm entity) throws Exception {
			applicationFormDao.updateSelective(entity);
		}

		@Override
		public void updateAcceptByCustomer(ApplicationForm entity)
				throws Exception {
			applicationFormDao.updateSelective(entity);
		}

		@Override
		public void updateAcceptToBusiness(ApplicationForm entity)
				throws Exception {
			applicationFormDao.updateSelective(entity);
		}

		@Override
		public void updateHz(ApplicationForm entity) throws Exception {
			applicationFormDao.updateSelective(entity);
		}

		@Override
		public void updateWx(ApplicationForm entity) throws Exception {
			applicationFormDao.updateSelective(entity);
		}

		@Override
		public boolean checkedHz(ApplicationForm entity) throws Exception {
			// Only the id of the argument is used; the parameter is replaced by the stored record,
			// so values the caller set on other fields play no part in the check.
			entity = applicationFormDao.get(entity.getId());
			
			// True only when signing time is non-empty, cooperation year is non-null and not 0,
			// and institution name is non-empty; failing any one gives false.
			if (entity.getSigningTime()!=null && !entity.getSigningTime().equals("")){
				if (entity.getCooperationYear()!=null && entity.getCooperationYear()!=0){
					if (entity.getInstitutionName()!=null && !entity.getInstitutionName().equals("")){
						return true;
					}else{
						return false;
					}
				}else{
					return false;
				}
			}else{
				return false;
			}
		}

		@Override
		public boolean checkedWx(ApplicationForm entity) throws Exception {
			entity = applicationFormDao.get(entity.getId());
			
			// As in checkedHz, the stored record is tested: true when its customersIneffective
			// value is non-null and not equal to the empty string.
			if (entity.getCustomersIneffective()!=null && !entity.getCustomersIneffective().equals("")){
				return true;
			}else{
				return false;
			}
		}

		@Override
		public Page pendingByService(Map<String, Object> parameter)
				throws Exception {
			return applicationFormDao.queryPagedJquery(parameter);
		}

		@Override
		public Page pendingByBusiness(Map<String, Object> parameter)
				throws Exception {
			return applicationFormDao.queryPagedJquery(parameter);
		}

		@Override
		public List<ApplicationForm> queryList(Map<String, Object> map) {		
			return applicationFormDao.query(map);
		}

		@Override
		public boolean checkedMobile(ApplicationForm entity) throws Exception {
			
			// A true result means the phone number is already held by some other form.
			boolean result=false;
			Map<String,Object> queryParameter=new HashMap<String,Object>();
			queryParameter.put("appMobilephone", entity.getAppMobilephone());
			queryParameter.put("currentPage", 1);
			// Only the first page, of at most two rows, is fetched; the total count settles the
			// new-form case and the first row settles the edit case.
			queryParameter.put("limit", 2);
			
			Page page=applicationFormDao.queryPagedJquery(queryParameter);
			// No form uses this number, so it is free for both adding and editing.
			if(page.getTotalCount()==0){
				return false;
			}else{
			    @SuppressWarnings("unchecked")
				List<ApplicationForm> pageList=(List<ApplicationForm>) page.getData();
				if((entity.getId()==null || entity.getId()==0) && page.getTotalCount()>0){//添加验证手机号
					result=true;
				}					
				// When editing, the number counts as taken only if the first returned row is a
				// different form: editing form 7 with form 7 first gives 7 == 7 and false, while
				// form 9 first gives true.
				if(entity.getId()!=null && entity.getId()!=0 && page.getTotalCount()>0){//修改更新验证手机号
					Integer _id1=pageList.get(0).getId();
					Integer _id2=entity.getId();
					if(_id1.intValue()!=_id2.intValue()){
						result=true;
					}
				}		
				return result;
			}
		}

		@Override
		public void saveApplicationFormExcel(File file, Integer state,String userName) throws Exception {
			DateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
			DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
			Workbook rwb = Workbook.getWorkbook(file);
			Sheet sheet = rwb.getSheet(0);
			int rsColumns = sheet.getColumns();
			int rows = sheet.getRows();
			
			// Row 0 is treated as a header and skipped; each later row becomes one new form,
			// inserted even when all its cells were empty.
			for(int i = 1;i<rows;i++){
				ApplicationForm model = new ApplicationForm();
			    // Columns are matched by position, 0 to 16; further columns are visited by the
			    // loop but set nothing.
			    for(int j=0;j<rsColumns;j++){
			   		Map<String,String> map = new HashMap<String,String>();
					
			   		String parmName="";
			   		
			   		//姓名
					if(j==0){
						// Every column applies a value only when the cell text is non-empty, so
						// blank cells leave the model field unset.
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							model.setAppName(sheet.getCell(j, i).getContents());
						}
					}
					//性别
					if(j==1){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							
							// A sex label other than the two matched values leaves appSex unset
							// instead of failing.
							if(sheet.getCell(j, i).getContents().equals("男")){
								model.setAppSex(1);
							}else if(sheet.getCell(j, i).getContents().equals("女")){
								model.setAppSex(2);
							}
							
						}
					}
					//手机
					if(j==2){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							model.setAppMobilephone(sheet.getCell(j, i).getContents());
						}
					}
					//省
					if(j==3){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							
							parmName=sheet.getCell(j, i).getContents();
							// The cell text becomes a name_like filter; the first returned
							// dictionary entry supplies both key and stored name, and with no
							// match the field stays unset. The city column below works the same
							// way.
							map.put("name_like", parmName);
							List<Datadict> lx = datadictDao.query(map);
							if(lx!=null && !lx.isEmpty()){
								model.setAppAreaProvinceKey(lx.get(0).getId());
								model.setAppAreaProvince(lx.get(0).getName());
							}
						}
					}
					//市
					if(j==4){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							
							parmName=sheet.getCell(j, i).getContents();
							map.put("name_like", parmName);
							List<Datadict> lx = datadictDao.query(map);
							if(lx!=null && !lx.isEmpty()){
								model.setAppAreaCityKey(lx.get(0).getId());
								model.setAppAreaCity(lx.get(0).getName());
							}
						}
					}
					//客户来源
					if(j==5){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							
							parmName=sheet.getCell(j, i).getContents();
							// The five recognised source labels map to codes 1 to 5; unmatched
							// text leaves customersSource unset.
							if(parmName.equals("自主开发")){
								model.setCustomersSource(1);
							}
							if(parmName.equals("400咨询")){
								model.setCustomersSource(2);
							}
							if(parmName.equals("网站提交")){
								model.setCustomersSource(3);
							}
							if(parmName.equals("前台电话")){
								model.setCustomersSource(4);
							}
							if(parmName.equals("其他")){
								model.setCustomersSource(5);
							}

						}
					}
					//商务历史
					if(j==6){
						
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							
							// The two business-history labels map to 1 and 2; other text is
							// ignored.
							if(sheet.getCell(j, i).getContents().equals("有")){
								model.setBusinessHistory(1);
							}
							else if(sheet.getCell(j, i).getContents().equals("无")){
								model.setBusinessHistory(2);
							}
							
						}					
					}
					//招商负责人
					if(j==7){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							model.setCompanyAgent(sheet.getCell(j, i).getContents());
						}
					}
					//注册开始时间
					if(j==8){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							
							parmName=sheet.getCell(j, i).getContents();
							// Converts the text from dd/MM/yyyy to yyyy-MM-dd; text that does not
							// parse throws ParseException and ends the import at this row.
							model.setBusinessStart(dateFormat2.format(dateFormat1.parse(parmName)));
						}
					}
					//注册截止时间
					if(j==9){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							
							parmName=sheet.getCell(j, i).getContents();
							model.setBusinessEnd(dateFormat2.format(dateFormat1.parse(parmName)));
						}
					}
					//公司名称
					if(j==10){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							model.setCompanyName(sheet.getCell(j, i).getContents());
						}
					}
					//公司地址
					if(j==11){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							model.setCompanyAddress(sheet.getCell(j, i).getContents());
						}
					}
					//公司固话
					if(j==12){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							model.setCompanyTelephone(sheet.getCell(j, i).getContents());
						}
					}
					//公司传真
					if(j==13){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							model.setCompanyFax(sheet.getCell(j, i).getContents());
						}
					}
					//主营业务
					if(j==14){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							model.setCompanyMainBusiness(sheet.getCell(j, i).getContents());
						}
					}
					//面积
					if(j==15){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							// Area and scale must be whole-number text; anything else makes
							// Integer.parseInt throw NumberFormatException and stops the import.
							model.setCompanyArea(Integer.parseInt(sheet.getCell(j, i).getContents()));
						}
					}
					//规模
					if(j==16){
						if(sheet.getCell(j, i).getContents()!=null && !sheet.getCell(j, i).getContents().equals("")){
							model.setCompanyScale(Integer.parseInt(sheet.getCell(j, i).getContents()));
						}
					}
					
			    }
			    
				// Each row gets a key from DataConfig.getKeyCode, the current time as creation
				// time, and the APPISDELETE_1 delete flag.
				model.setAppUuid(DataConfig.getKeyCode());
				model.setAppCreateTime(DateUtil.toDateTimeString(new Date()));				
				model.setAppIsdelete(ApplicationForm.APPISDELETE_1);
				
				//客服新增，默认填写人为客服
				if(state==2){					
					// Reached when state is 2, where the importing user becomes the customer
					// service name; state is unboxed by the comparison, so a null state throws
					// NullPointerException.
					model.setCustomerService(userName);
					model.setCustomersState(ApplicationForm.CUSTOMERSSTATE_2);//客服受理
				}
				//运营新增，默认运营填写人
				if(state==4){					
					// Reached when state is 4, where the user is stored as both operator and
					// customer service; any other state leaves these fields and customersState
					// unset.
					model.setOperatorName(userName);
					model.setCustomerService(userName);
					model.setCustomersState(ApplicationForm.CUSTOMERSSTATE_4);//运营受理
				}
				
			    // Each row is inserted as soon as it is built, so rows before a failing row have
			    // already been passed to the DAO.
			    applicationFormDao.insert(model);
			}
		}

		
		public void setApplicationFormDao(ApplicationFormDao applicationFormDao) {
			this.applicationFormDao = applicationFormDao;
		}

		public void setDatadictDao(DatadictDao datadictDao) {
			this.datadictDao = datadictDao;
		}
		
}
