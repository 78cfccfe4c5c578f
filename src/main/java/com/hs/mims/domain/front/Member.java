/*
 * Mutable bean for a member with account, member and user names, email, password, a delete marker
 * and a status. Accessors store and return values as given, with no validation.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 会员
 */
public class Member extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * ISDELETE_1 and MEMBERSTATUS_1 are boxed Integer constants for isDelete and memberStatus;
	 * compare them with equals, since both sides are Integer objects.
	 */
	public static final Integer ISDELETE_1=1;
	public static final Integer MEMBERSTATUS_1=1;

	private Integer id;
	private Integer isDelete;
	private Integer memberStatus;
	private String account;
	private String memberName;
	private String userName;
	private String email;
	/**
	 * password is stored exactly as set. This class applies no hashing, so whether it holds plain
	 * text or a digest depends on the caller.
	 */
	private String password;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public Integer getMemberStatus() {
		return memberStatus;
	}

	public void setMemberStatus(Integer memberStatus) {
		this.memberStatus = memberStatus;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
