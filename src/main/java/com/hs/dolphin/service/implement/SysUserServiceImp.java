/*
 * Manages system users together with their UserSecurity record (account, password, status), both
 * keyed by the same user id. Creating a user writes both rows and gives the security row a salted
 * PBKDF2 hash of a default password. Login looks the user up by account, verifies the password
 * with checkPassword and rehashes any stored value that has no ':' separator. Deleting a user only
 * sets status "0" on both rows. Menu and resource lookups are delegated to RoleService, and menu
 * codes are compared against DataConfig.mumeStr to find the codes a user does not hold.
 */
package com.hs.dolphin.service.implement;

import com.hs.core.BaseService;
import com.hs.core.dao.support.Page;
import com.hs.core.exception.BusinessException;
import com.hs.dolphin.dao.SysUserDao;
import com.hs.dolphin.dao.UserSecurityDao;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.domain.UserSecurity;
import com.hs.dolphin.domain.resource.Resource;
import com.hs.dolphin.service.RoleService;
import com.hs.dolphin.service.SysUserService;
import com.hs.mims.utils.DataConfig;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.springframework.util.Assert;

public class SysUserServiceImp extends BaseService implements SysUserService {

	

	private SysUserDao sysUserDao;
	
	private UserSecurityDao userSecurityDao;
	
	private RoleService roleService;

	/********************************************************************
	 *
	 *函数功能说明 ：根据主键取得用户
	 * 输入参数描述：Integer   id
	 * 输出参数描述：SysUser
	 *
	 ********************************************************************/
	@Override
	public SysUser getSysUser(Integer id) {
		
		Assert.notNull(id);
		return sysUserDao.get(id);
	}

	/******************************************************
	 *
	 *函数功能说明 ：部门的用户
	 * 输入参数描述：部门ID
	 * 输出参数描述：用户列表
	 *
	 ******************************************************/
	@Override
	public List<SysUser> getSysUserListByDepId(Integer depId) {
		
		return sysUserDao.getSysUserListByDepId(depId);
	}
	/***********************************************
	 *
	 *函数功能说明 ：所有部门的用户
	 * 输入参数描述：String
	 * 输出参数描述：SysUser
	 *
	 ***********************************************/
	@Override
	public List<SysUser> getSysUserListInDepIds(String depIds) {

		return sysUserDao.getSysUserListInDepIds(depIds);
	}
	
	
	
	/**********************************************
	 *
	 *函数功能说明 ：新增用户及其安全信息
	 * 输入参数描述：SysUser
	 * 输出参数描述：Integer
	 *
	 **********************************************/
	@Override
	public Integer insertSysUser(SysUser o) {
				
		Assert.notNull(o);
		Assert.notNull(o.getAccount());
		// The status is set on the caller's object before the duplicate check, so it stays changed
		// even when the check throws.
		o.setStatus("1");
		// An existing account raises BusinessException "User_0003" with the account as its
		// argument, and nothing is inserted.
		if (userSecurityDao.queryByAccount(o.getAccount())!=null) {
			// 当前账号{0} 已存在
			throw new BusinessException("User_0003", o.getAccount());
		}
		
		synchronized (o) {
		//获取主键
		o.setId(sysUserDao.getSysUserKey());
		//插入用户
		sysUserDao.insert(o);
		//创建用户安全信息
		UserSecurity userSecurity = new UserSecurity();
		// The security row reuses the id just assigned to the user row, which is why the user
		// insert has to come first.
		userSecurity.setUserId(o.getId());
		userSecurity.setAccount(o.getAccount());
		// Every new user starts with "00000000", hashed with a fresh random salt.
		userSecurity.setPwd(encodePassword("00000000", null));
		userSecurity.setStatus("1");
		userSecurityDao.insert(userSecurity);
		}
		
		return 	o.getId();
	}
	/******************************************
	 *
	 *函数功能说明 ：
	 * 输入参数描述：String
	 * 输出参数描述：SysUser
	 *
	 * @param gonghao 
	 *
	 ******************************************/
	@Override
	public SysUser getSysUserByName(String gonghao) {
		return sysUserDao.getSysUserByName(gonghao);
	}

	/***********************************************************************************************
	 *
	 *函数功能说明 ：修改用户
	 * 输入参数描述：SysUser
	 * 输出参数描述：无
	 *
	 * @param account 
	 *
	 ***********************************************************************************************/
	@Override
	public void updateSysUser(SysUser o, String account) {
		Assert.notNull(o);
		// The account changes only for a non-empty value. The security row is looked up by the
		// user's id and must exist, or the setter call throws NullPointerException.
		if(account != null && !account.equals("")){
			UserSecurity userSecurity = userSecurityDao.get(o.getId());
			userSecurity.setAccount(account);
			userSecurityDao.update(userSecurity);
			}
		sysUserDao.updateSelective(o);
	}
	/*****************************************************************************************
	 *
	 *函数功能说明 ：
	 * 输入参数描述：SysUser
	 * 输出参数描述：无
	 *
	 * @param account 
	 *
	 ***********************************************************************************************/
	@Override
	public void logInSysUser(SysUser o, String account,String islogin,String ip) {
		Assert.notNull(o);
		// Takes the same steps as updateSysUser: an optional account change, then a selective
		// update of the user row.
		if(account != null && !account.equals("")){
			UserSecurity userSecurity = userSecurityDao.get(o.getId());
			userSecurity.setAccount(account);
			userSecurityDao.update(userSecurity);
			}
		sysUserDao.updateSelective(o);
	}

	/*****************************************************************************************
	 *
	 *函数功能说明 ：停用用户
	 * 输入参数描述：SysUser
	 * 输出参数描述：无
	 *
	 *****************************************************************************************/
	@Override
	public void deleteSysUser(SysUser o) {
		Assert.notNull(o);

		// This is a soft delete: the user is reloaded, marked "0" and has "[已离职]" appended to the
		// name. A second call appends the suffix again.
		SysUser user = sysUserDao.get(o.getId());
		user.setStatus("0");
		user.setUserName(user.getUserName()+"[已离职]");
		sysUserDao.update(user);//删除用户信息
		
		UserSecurity userSecurity = userSecurityDao.get(o.getId());
		userSecurity.setStatus("0");
		userSecurityDao.update(userSecurity);//删除用户安全信息
	}
	/**********************************************************************************
	 *
	 *函数功能说明 ：查询
	 * 输入参数描述：Map<String, Object> parameterObject
	 * 输出参数描述：page
	 *
	 *********************************************************************************/
	@Override
	public Page querySysUser(Map<String, Object> parameterObject) {
		Assert.notNull(parameterObject);
		// userId must be a String. "1" queries without restriction; any other user is limited to
		// their own department and, when not a manager, to their own id.
		String userId = (String) parameterObject.get("userId");
		if (!userId.equals("1")){
			SysUser sysuser = sysUserDao.get(new Integer(userId));			
			if (sysuser.getIsManager().intValue() != DataConfig.MAJOR_01.intValue()){
				parameterObject.put("id", userId);	
			}
			parameterObject.put("deptId", sysuser.getDeptId().toString());
		}
		return sysUserDao.queryPagedJquery(parameterObject);
	}
	
	/**********************************************************************************
	 *
	 *函数功能说明 ：查询
	 * 输入参数描述：Map<String, Object> parameterObject
	 * 输出参数描述：用户列表
	 *
	 *********************************************************************************/
	@Override
	public List<SysUser> querySysUserList(Map<String, Object> parameterObject) {
		Assert.notNull(parameterObject);
		return sysUserDao.query(parameterObject);
	}

	/********************************************************
	 *
	 *函数功能说明 ：根据账号和密码取得用户
	 * 输入参数描述：String   account
	 *           ：String   password
	 * 输出参数描述：SysUser
	 *
	 ********************************************************/
	@Override
	public SysUser getByAccountAndPassword(String account, String password) {
		Assert.notNull(account);
		Assert.notNull(password);
		String paramList = "";//错误参数串
		// There are three outcomes: an unknown account throws "User_0001", a wrong password throws
		// "User_0002", and otherwise the user is returned.
		UserSecurity us = userSecurityDao.queryByAccount(account);//根据用户名查询安全信息
		if(us ==null ){//用户不存在
			throw new BusinessException("User_0001",account);
		}else if(!checkPassword(password, us.getPwd()) ){//用户密码不对
			paramList += account;
			throw new BusinessException("User_0002",paramList);
		}else{//账号密码均登陆正确
			// A stored value without ':' is taken as legacy plaintext; once it matches, it is
			// replaced with a hash, so later logins use PBKDF2.
			if(us.getPwd().indexOf(':') < 0){//散列之前存下的明文密码，登录时改存散列
				us.setPwd(encodePassword(password, null));
				userSecurityDao.update(us);
			}
			return  sysUserDao.get(us.getUserId());
		}
	}

	/*******************************************************************
	 *
	 *函数功能说明 ：
	 * 输入参数描述：SysUser   user
	 * 输出参数描述：Resource
	 *
	 * @param mumId 
	 *
	 *******************************************************************/
	@Override
	public List<Resource> getMenusBySysUser(SysUser user, String mumId) {
		//角色模块提供服务
		
		Assert.notNull(user);
		Assert.notNull(user.getId(),"user.id is null");//用户编号为空
		
		return  roleService.getRoleMenusListByUserId(user.getId(),mumId);
	}

	/********************************************************
	 * 函数功能说明：根据用户编号，取得关联资源原始字符串
	 * 输入参数描述：user
	 * 输出参数描述：String
	 * @param mumId 
	 ********************************************************/
	@Override
	public String getUrlMainResourceMapJsBySysUser(SysUser user, String mumId) {
		Assert.notNull(user);
		Assert.notNull(user.getId(),"user.id is null");
		// 当前帐号的主要资源原始字符串。用JavaScript lib包形式展现
		return roleService.getUrlMainResourceMapJsByUserId(user.getId(),mumId);
	}

	/*******************************************************************
	 *
	 *函数功能说明 ：根据userID取得安全信息
	 * 输入参数描述：Integer
	 * 输出参数描述：UserSecurity
	 *
	 *******************************************************************/
	@Override
	public UserSecurity getUserSecurity(Integer id) {
		return userSecurityDao.get(id);
	}

	/**************************************************************************************
	 *
	 *函数功能说明 ：修改密码
	 * 输入参数描述：userId    旧密码   新密码
	 * 输出参数描述：String
	 *
	 **************************************************************************************/
	@Override
	public String changePassword(Integer userId, String oldPassword,String newPassword) {
		// Returns "" on success or an error message otherwise. The old password is trimmed before
		// checking, but the new one is hashed exactly as given.
		String message = "";
		Assert.notNull(userId);
		Assert.notNull(oldPassword);
		Assert.notNull(newPassword);
		//根据用户ID查询
		UserSecurity userSecurity = userSecurityDao.get(userId);
		//设置密码
		if(checkPassword(oldPassword.trim(), userSecurity.getPwd())){
			userSecurity.setPwd(encodePassword(newPassword, null));
			userSecurityDao.update(userSecurity);
		}else{
			message = "您输入的原密码有误！";
		}
		return message;
	}

	/**************************************************************************************
	 *
	 *函数功能说明 ：密码与存储的密码（随机盐:PBKDF2 散列）是否相符
	 * 输入参数描述：输入的密码   存储的密码
	 * 输出参数描述：boolean
	 *
	 **************************************************************************************/
	@Override
	public boolean checkPassword(String password, String pwd) {
		// Stored form is salt:hash in Base64, and Base64 output never contains ':', so the first
		// colon is the separator. The input is hashed again with the stored salt and the two full
		// strings are compared with MessageDigest.isEqual, whose time does not depend on where
		// they first differ.
		int i = pwd.indexOf(':');
		if (i < 0) {// 散列之前存下的明文密码（登录时改存散列）
			return pwd.equals(password);
		}
		return MessageDigest.isEqual(pwd.getBytes(),
				encodePassword(password, Base64.getDecoder().decode(pwd.substring(0, i))).getBytes());
	}

	/**
	 * 密码的存储形式：盐(Base64):PBKDF2 散列(Base64)；salt 为 null 时取新的随机盐
	 */
	private static String encodePassword(String password, byte[] salt) {
		// A null salt means a new hash: 16 random bytes come from SecureRandom.
		if (salt == null) {
			salt = new byte[16];
			new SecureRandom().nextBytes(salt);
		}
		try {
			// Runs 600000 iterations and derives 256 bits. A missing algorithm surfaces as an
			// unchecked IllegalStateException.
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 600000, 256)).getEncoded();
			// 16 salt bytes give 24 Base64 characters and 32 hash bytes give 44, so the result is
			// 69 characters including the ':'.
			return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(hash);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/******************************************************************************************
	 *
	 *函数功能说明 ：修改用户
	 * 输入参数描述：SysUser
	 * 输出参数描述：无
	 *
	 ******************************************************************************************/
	public void updateSysUser(SysUser  user) {

		sysUserDao.updateSelective(user);
		
	}
       /*******************************************************************************************
 	 *
 	 *函数功能说明 ：初始化密码
 	 * 输入参数描述：userId
 	 * 输出参数描述：无
 	 *
 	 *******************************************************************************************/
	@Override
	public void initPassword(Integer userId) {
		Assert.notNull(userId);
		UserSecurity userSecurity = userSecurityDao.get(userId);
		//初始化密码
		userSecurity.setPwd(encodePassword("00000000", null));
		userSecurityDao.update(userSecurity);
	}
	/*******************************************************************************************
	 *
	 *函数功能说明 ：根据userID查询用户权限
	 * 输入参数描述：userId
	 * 输出参数描述：长度为2的菜单编号列表
	 *
	 *******************************************************************************************/
	@Override
	public List<String> getRoleMenuList(Integer userId) {
		/**
		 * 由用户可分配的mume取得
		 * */
		List<String> strList = new ArrayList<String>();
		// Keeps only two-character codes, so ["01","0101","02"] becomes ["01","02"]; a null from
		// the DAO is returned as null, not as an empty list.
		List<String> list =   sysUserDao.getRoleMenuList(userId);
		
		
		if(list != null){
			for(String str:list){
				if(str.length() == 2){
					strList.add(str);
				}
			}
			
			return strList;
		}else{
			return null;
		}
	}

	/*******************************************************************************************
	 *
	 *函数功能说明 ：可分配Mume
	 * 输入参数描述：List<String> list
	 * 输出参数描述：outMemList
	 *
	 *******************************************************************************************/
	@Override
	public List<String> getOutRoleMenuList(List<String> list) {
		List<String> outMemList = new ArrayList<String>();
		Set<String> setB=new HashSet<String>();
		// Returns the DataConfig.mumeStr entries missing from the given list; going through
		// HashSets drops duplicates and loses order.
		for(String s:list){
			setB.add(s);
		}
		Set<String> setMume = new HashSet<String>();
		for(int i=0;i<DataConfig.mumeStr.length;i++){
			setMume.add(DataConfig.mumeStr[i]);
		}
		
		Set<String> strSet = this.difference(setMume, setB);
		Iterator strIterator = strSet.iterator();
		while(strIterator.hasNext()){
			outMemList.add((String) strIterator.next());
		} 
		return outMemList;
	}
	/**
	 * Computes A minus B into a new set and leaves both inputs unchanged.
	 */
	private Set<String> difference(Set<String> setA,Set<String> setB){
	    Set<String> setDifference = new HashSet<String>();
	    String s = "";
	    Iterator<String> iterA = setA.iterator();
	    while(iterA.hasNext()){
	      s = iterA.next();
	      if(!setB.contains(s)){//setB中不存在setA中元素s
	    	  setDifference.add(s);
	      }
	    }
	    return setDifference;
	  }

	public void setSysUserDao(SysUserDao sysUserDao) 
	{
		this.sysUserDao = sysUserDao;
	}

	public void setUserSecurityDao(UserSecurityDao userSecurityDao) {
		this.userSecurityDao = userSecurityDao;
	}

	public void setRoleService(RoleService roleService) {
		this.roleService = roleService;
	}

	@Override
	public SysUser queryBySysUserId(Integer id) {
		return sysUserDao.queryBySysUserId(id);
	}

	@Override
	public SysUser getAllSysUserByAccount(String account) {
		return sysUserDao.getAllSysUserByAccount(account);
	}

	@Override
	public UserSecurity getUserSecurityByAccount(String account) {
		return userSecurityDao.queryByAccount(account);
	}

	@Override
	public Integer insertUser(SysUser o,String account, String password) {
		Assert.notNull(o);
		Assert.notNull(account);
		// This duplicate check passes both account and password to the DAO, unlike insertSysUser,
		// which checks the account alone.
		if(userSecurityDao.queryByAccount(account, password)!=null){
			throw new BusinessException("User_0003", account);
		}
		
		synchronized(o){
			// Proxy users get their key from a separate DAO method and have fixed isManager,
			// status and deptId values.
			o.setId(sysUserDao.getUserKeyForProxy());
			o.setIsManager(2);
			o.setStatus("1");
			o.setDeptId(2);
			sysUserDao.insertProxyUser(o);
			
			UserSecurity userSecurity = new UserSecurity();
			userSecurity.setUserId(o.getId());
			userSecurity.setAccount(account);
			// The password is stored exactly as o.getPassWord() returns it; checkPassword compares
			// any value without ':' as plain text.
			userSecurity.setPwd(o.getPassWord());
			userSecurity.setStatus("1");
			userSecurityDao.insertProxy(userSecurity);
		}
		return o.getId();
	}

	@Override
	public void updateUser(SysUser o, String account, String password) {
		Assert.notNull(o);
		Assert.notNull(account);
		// Changes only the proxy security row's account, then updates the proxy user row.
		UserSecurity userSecurity = (UserSecurity) userSecurityDao.getProxy(o.getId());
		userSecurity.setAccount(account);
		userSecurityDao.updateProxy(userSecurity);
		sysUserDao.updateProxy(o);
	}

	@Override
	public SysUser getSysProxyUser(Integer id) {
		return sysUserDao.getSysProxyUser(id);
	}

}
