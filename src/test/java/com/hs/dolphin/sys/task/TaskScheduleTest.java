/*
 * Checks the task scheduler two ways: a one-off task that calls a service method by class and
 * method name must raise the daily counter of scaler row 1, and tasks of each daytime kind must
 * get the expected first run time. Run times come from the private scheduleTasks map by reflection
 * and must fall within 5 seconds.
 */
package com.hs.dolphin.sys.task;

import com.hs.core.web.ActionTestSupport;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;
import java.util.TimerTask;

import org.junit.Test;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TaskScheduleTest extends ActionTestSupport {

	/** Makes the test's context the web app's root context, as ContextLoaderListener does at start-up. */
	private void startAsWebApp() {
		// initWebApplicationContext throws IllegalStateException when a root context is already
		// stored, so the old one is removed first.
		servletContext.removeAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
		new ContextLoader(context).initWebApplicationContext(servletContext);
	}

	/**
	 * Builds a task with no arguments, passing daytime and period straight through.
	 */
	private TaskItem item(String id, String className, String method, int daytime, long period) {
		TaskItem item = new TaskItem();
		item.setTaskId(id);
		item.setClassName(className);
		item.setMethodName(method);
		item.setParamTypes(new Class[0]);
		item.setParamValues(new Object[0]);
		item.setDaytime(daytime);
		item.setPeriod(period);
		return item;
	}

	@Test
	public void aTaskRunsItsBeansMethodOnce() throws Exception {
		startAsWebApp();
		int daily = jdbc.queryForObject("SELECT daily FROM scaler WHERE id = 1", Integer.class);
		TaskEngine.scheduleTask(item("once", "com.hs.mims.service.task.implement.TaskScalerServiceImp", "daily", 0, 0), 0, 0);
		// Polls every 100 ms, about 5 seconds at most, until the counter moves, since the task
		// runs on a timer thread.
		for (int i = 0; i < 50 && jdbc.queryForObject("SELECT daily FROM scaler WHERE id = 1", Integer.class) == daily; i++) {
			Thread.sleep(100);
		}
		int added = jdbc.queryForObject("SELECT daily FROM scaler WHERE id = 1", Integer.class) - daily;
		// Growth from 2 to 6 passes; anything else fails, including no growth when the poll ran
		// out.
		assertTrue("daily grew by " + added, added >= 2 && added <= 6);
	}

	@Test
	public void daytimeAndPeriodDecideWhenTasksRun() throws Exception {
		TaskSchedule schedule = TaskSchedule.getInstance();
		// After init each configured task listed below must exist; the finally block stops every
		// task so no timer outlives the test.
		schedule.init();
		try {
			for (String id : new String[] { "advAccount", "advChangeDayToMon", "submitChangeDay2Mon", "scalerDaily",
					"scalerTotal", "scalerResetDaily", "sendCustomerMsg", "spotRealTime" }) {
				assertTrue(id, schedule.isTaskExist(schedule.getTaskcontainer().getTaskItem(id)));
			}
			String noop = "java.lang.Object";
			int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			int nextHour = hour % 23 + 1; // a daily task's hour is 1-23, so after 23:00 the next one is 1:00
			// The checks below read daytime -1 with period 5 as every five minutes starting a
			// minute from now, 1 to 23 as daily at that hour, 24 as weekly from Sunday 0:00, and
			// 200 as monthly.
			schedule.addTask(item("everyFiveMinutes", noop, "hashCode", -1, 5));
			schedule.addTask(item("daily", noop, "hashCode", nextHour, 1));
			schedule.addTask(item("weekly", noop, "hashCode", 24, 1));
			schedule.addTask(item("monthly", noop, "hashCode", 200, 1));
			long now = System.currentTimeMillis();
			// scheduledExecutionTime() of a task not yet run is its first run less one period;
			// a daily or weekly task first runs at the top of its hour
			assertNear(now + 60000L - 5 * 60000L, "everyFiveMinutes");
			// top is the start of the current hour.
			Calendar top = Calendar.getInstance();
			top.set(Calendar.MINUTE, 0);
			top.set(Calendar.SECOND, 0);
			top.set(Calendar.MILLISECOND, 0);
			// At 14:20 nextHour is 15, so (15 - 14 + 24) % 24 gives 1 hour after 14:00; at 23:20
			// nextHour is 1, giving 2 hours. One day is then taken off.
			assertNear(top.getTimeInMillis() + (nextHour - hour + 24) % 24 * 3600000L - 86400000L, "daily");
			// advAccount, a configured task, is expected at 23:00: 23 - hour hours ahead, or 24 at
			// 23:xx, less one day.
			assertNear(top.getTimeInMillis() + (hour < 23 ? 23 - hour : 24) * 3600000L - 86400000L, "advAccount");
			// daytime 24: Sunday 0:00, one to seven days after today's 0:00
			long sunday = top.getTimeInMillis() - hour * 3600000L + (8 - top.get(Calendar.DAY_OF_WEEK)) * 86400000L;
			// DAY_OF_WEEK is 1 on Sunday, so 8 minus it counts days to the next Sunday: 4 on a
			// Wednesday, 7 on a Sunday; the period taken off is seven days.
			assertNear(sunday - 7 * 86400000L, "weekly");
			// The monthly case counts from now, not from the top of the hour, and takes off 30
			// days.
			assertNear(now + (23 - hour) * 3600000L - 30L * 86400000L, "monthly");
		} finally {
			schedule.stopAllTask();
		}
	}

	/**
	 * Reads the TimerTask stored under the id and requires its scheduledExecutionTime within 5000
	 * ms of expected.
	 */
	private void assertNear(long expected, String taskId) throws Exception {
		Field field = TaskSchedule.class.getDeclaredField("scheduleTasks");
		field.setAccessible(true);
		TimerTask task = (TimerTask) ((Map) field.get(TaskSchedule.getInstance())).get(taskId);
		assertEquals(taskId, expected, task.scheduledExecutionTime(), 5000);
	}
}
