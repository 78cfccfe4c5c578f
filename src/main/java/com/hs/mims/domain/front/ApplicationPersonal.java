/*
 * Holds one person's registration details: name, mobile phone, email, a numeric type code,
 * creation time and password. Each sits behind a plain getter and setter with no validation, so
 * unset fields stay null.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

import java.util.Date;

public class ApplicationPersonal extends BaseEntity{
	
	private Integer id;

    private String personName;

    private String personMobliePhone;

    private String personEmail;

    private Integer personType;

    private Date personCreatetime;

    private String personPassword;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonMobliePhone() {
        return personMobliePhone;
    }

    public void setPersonMobliePhone(String personMobliePhone) {
        this.personMobliePhone = personMobliePhone;
    }

    public String getPersonEmail() {
        return personEmail;
    }

    public void setPersonEmail(String personEmail) {
        this.personEmail = personEmail;
    }

    public Integer getPersonType() {
        return personType;
    }

    public void setPersonType(Integer personType) {
        this.personType = personType;
    }

    /**
     * Returns the stored java.util.Date itself, not a copy, so calling setTime on the result
     * changes this entity's creation time; the setter likewise keeps the caller's instance.
     */
    public Date getPersonCreatetime() {
        return personCreatetime;
    }

    public void setPersonCreatetime(Date personCreatetime) {
        this.personCreatetime = personCreatetime;
    }

    public String getPersonPassword() {
        return personPassword;
    }

    public void setPersonPassword(String personPassword) {
        this.personPassword = personPassword;
    }
}
