/*
 * Servlet whose init starts the scheduled tasks when the container initializes it, by getting the
 * TaskSchedule singleton and calling its init.
 */
package com.hs.dolphin.sys.task;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @description 初始化service server
 */
public class TaskServletInit extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected static final Log log = LogFactory.getLog(TaskServletInit.class);

	@Override
	public void init(ServletConfig config) throws ServletException {
		// Keeps the ServletConfig available through getServletConfig.
		super.init(config);
		
		// 初始化定时运行的任务
		try {
			TaskSchedule taskschedule;
			taskschedule = TaskSchedule.getInstance();
			taskschedule.init();
			log.debug("initing the task engine.");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
