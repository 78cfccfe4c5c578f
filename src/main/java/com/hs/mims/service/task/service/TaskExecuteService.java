/*
 * Declares three argument-less void task operations that implementations must provide.
 */
package com.hs.mims.service.task.service;

public interface TaskExecuteService {

	public void setAdvAccount();
	
    
	public void submitChangeDay2Mon();

	public void advChangeDayToMon();

	
}
