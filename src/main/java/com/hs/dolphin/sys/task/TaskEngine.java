/*
 * Runs configured tasks on one shared daemon Timer. Each run of execute loads the task's class,
 * takes a bean of that type from the Spring root web context, converts the string parameters and
 * invokes the named method reflectively. The Timer has one thread, so tasks run one at a time and
 * a slow task delays the rest.
 */
package com.hs.dolphin.sys.task;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.ContextLoader;

/**
 * 任务引擎：按时调用任务类在 Spring 根容器中的 bean 的方法
 */
public class TaskEngine
{

	private static final Log log = LogFactory.getLog(TaskEngine.class);

	private static final Timer timer = new Timer("TaskEngine", true);

	/**
	 * 延迟 delay 毫秒后运行任务，此后每 period 毫秒运行一次(period 不大于 0 时只运行一次)
	 */
	public static TimerTask scheduleTask(final TaskItem taskItem, long delay, long period)
	{
		TimerTask timerTask = new TimerTask()
		{
			public void run()
			{
				execute(taskItem);
			}
		};
		if (period > 0)
		{
			timer.schedule(timerTask, delay, period);
		} else
		{
			timer.schedule(timerTask, delay);
		}
		return timerTask;
	}

	/**
	 * 调用任务的方法，参数值由字符串转换为参数类型
	 */
	static void execute(TaskItem taskItem)
	{
		try
		{
			Class<?> clazz = Class.forName(taskItem.getClassName());
			// The first bean of the type is used; if there is none, next() throws
			// NoSuchElementException, which is caught and logged below.
			Object bean = ContextLoader.getCurrentWebApplicationContext().getBeansOfType(clazz).values().iterator()
					.next();
			Class[] types = taskItem.getParamTypes();
			Object[] values = new Object[types.length];
			for (int i = 0; i < types.length; i++)
			{
				// Each value must be a String, and paramValues must be at least as long as
				// paramTypes.
				values[i] = ConvertUtils.convert((String) taskItem.getParamValues()[i], types[i]);
			}
			log.info("运行任务 " + taskItem.getTaskId() + "：" + taskItem.getTaskDes());
			clazz.getMethod(taskItem.getMethodName(), types).invoke(bean, values);
		} catch (Exception e)
		{
			// Catching here keeps the exception out of the Timer thread; an exception thrown from
			// run would cancel every task scheduled on it.
			log.error("任务 " + taskItem.getTaskId() + " 运行失败", e);
		}
	}
}
