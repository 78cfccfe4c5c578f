/*
 * Lazy singleton that reads TaskConfig.xml into a TaskContainer through XmlTaskConfigBuilder. It
 * then passes each auto-enabled item to TaskEngine.scheduleTask with a delay and period worked out
 * from its daytime or period setting. The returned TimerTask is kept in scheduleTasks under the
 * task id, and stopTask, stopAllTask and reset cancel through that map. getInstance alone
 * schedules nothing: init must be called, and reset stops everything before reading the file
 * again. addTask uses the same timing rules for one item but does not put it in the container.
 */
package com.hs.dolphin.sys.task;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimerTask;

import org.jdom.JDOMException;

/**
 * 管理任务调度
 */

public class TaskSchedule
{
	private static TaskSchedule instance = null;
	
	/**
	 * Task id to the TimerTask returned by TaskEngine; a later put with the same id replaces the
	 * earlier entry without cancelling it.
	 */
	private HashMap scheduleTasks = new HashMap();
	/**
	 * Null until init has built it.
	 */
	private TaskContainer taskcontainer = null;
	
	/**
	 * Instances come only from getInstance, or from main within this class.
	 */
	private TaskSchedule() throws IOException,JDOMException,Exception
	{
		
	}
	
	/**
	 * 实例化一个TaskSchedule,如果已经实例化则返回实例
	 * @return TaskSchedule
	 * @throws Exception
	 * @throws IOException 
	 * @throws JDOMException 
	 */
	public static synchronized TaskSchedule getInstance() throws JDOMException, IOException, Exception
	{
		// The method is synchronized, so concurrent first calls create a single instance.
		if(instance==null)
		{
			instance = new TaskSchedule();
		}
		return instance;
	}
	
	/**
	 * 加初始任务装入到taskcontainer集合
	 * 然后初始化各个任务并加入到timer中
	 * @throws JDOMException 
	 * @throws IOException 
	 * @throws Exception 
	 */
	public void init() throws JDOMException, IOException, Exception
	{
		InputStream instr = null;
		try
		{
			// The relative name resolves against this class's package on the classpath.
			instr = getClass().getResourceAsStream("TaskConfig.xml");
			// Each call replaces the container; reset runs stopAllTask first so earlier TimerTasks
			// are cancelled before their ids are scheduled again.
			taskcontainer = XmlTaskConfigBuilder.builderTaskConfig(instr);
			Iterator iterator = taskcontainer.getTaskIterator();
			while(iterator.hasNext())
			{
				TaskItem taskitem = (TaskItem)iterator.next();
				// Items without autoEnabled stay in the container but get no timer.
				if(taskitem.isAutoEnabled())
				{	
					long delay = 0L;
					long period = 0L;
					int daytime = taskitem.getDaytime();
					if(daytime>0)//间隔时间有设置:每天/每周/每月
					{//FIXME:每月暂时不考虑
						Calendar cal = Calendar.getInstance();
						int curHour = cal.get(Calendar.HOUR_OF_DAY);//当前的hour在24hours范围内
						int curWeek = cal.get(Calendar.DAY_OF_WEEK);//当前的week在一周范围内，1为周日，7为周六
						// Milliseconds already elapsed in the current hour, e.g. 10:15:30.000
						// gives (15*60+30)*1000 = 930000, so delays aim at the top of the target
						// hour.
						long passed = (cal.get(Calendar.MINUTE)*60+cal.get(Calendar.SECOND))*1000L+cal.get(Calendar.MILLISECOND);//当前hour已过去的毫秒数,delay从当前hour的整点算起
						if(daytime <24)//小于24，表示每天运行
						{
							// Example: daytime 8 at 10:15:30 takes this branch, giving (24-10+8)h
							// - 930000ms = 21h44m30s, which is the next 08:00.
							if(daytime <= curHour)//设置的时间(hours)已经过去了，那么就在event时间-当前hours再加上24小时后运行：
							{
								delay = (24-curHour+daytime)*60*60*1000-passed;
							}else//设置的时间还没到来，那么直接从当前时间换算出delay
							{
								delay = (daytime-curHour)*60*60*1000-passed;
							}
							period = 86400000L;//24*60*60*1000;//每天运行
						}else if(daytime>=24 && daytime<168)//每周运行，1-6表示周日至周五
						{
							period = 604800000L;// 24*60*60*1000*7;//每周运行次数
							// daytime is read as DAY_OF_WEEK*24 + hour, e.g. 50 is day 2 at 02:00;
							// on day 4 at 10:00 (106) it has passed, so delay = (168-96-10+50)h =
							// 112h minus passed, landing on day 2 at 02:00 of the next week.
							// Values of 168 and above go to the branch below instead.
							if(daytime<=curWeek*24+curHour)//设置的时间(week及hours)已经过去了，那么就在event时间-当前week及hours再加上一周后运行：
							{
								delay = (7*24-curWeek*24-curHour+daytime)*60*60*1000-passed;
							}else//设置的时间还没到来，大于当前week及hours,那么直接从当前天(week)及hours换算出delay
							{
								delay = (daytime-curWeek*24-curHour)*60*60*1000-passed;
							}
						}else //每月运行
						{//FIXME:每月暂时不考虑
							period = 30L*24*60*60*1000;//每月运行一次（不考虑哪一天）
							// First run falls at hour 23 plus the minutes already past, e.g. 13h
							// from 10:15 gives 23:15, because passed is not subtracted here.
							delay = (23-curHour)*60*60*1000;
						}
					}else//间隔分钟
					{
						// A daytime of 0 or less, including the -1 the builder returns when
						// daytime is absent, lands here; period 5 becomes 300000 ms.
						delay = 1*60*1000;//delay 1 minutes to ready the condition.
						period = taskitem.getPeriod()*1000*60;//period是按分钟为单位设置的,转化为ms.
					}
					TimerTask timerTask = TaskEngine.scheduleTask(taskitem,delay,period);
					scheduleTasks.put(taskitem.getTaskId(), timerTask);
				}
			}
		}
		finally
		{
			// Closed even if parsing or scheduling threw; the exception still propagates to the
			// caller.
			if(instr !=null)
			{
				instr.close();
			}
		}
		
	}
	
	/**
	 * 重置所有运行中的任务到初始状态
	 * 即取消所有正在运行的任务，并重新初始化所有任务。
	 * @throws JDOMException 
	 * @throws IOException 
	 * @throws Exception 
	 */
	public void reset() throws IOException,JDOMException,Exception
	{
		stopAllTask();
		init();
	}
	
	/**
	 * 取消并清空所有任务
	 */
	public void stopAllTask()
	{
		if(scheduleTasks.size()!=0)
		{
			Iterator iterator = scheduleTasks.values().iterator();
			while(iterator.hasNext())
			{
				TimerTask timerTask = (TimerTask)iterator.next();
				// Cancelling stops future runs of each timer task.
				timerTask.cancel();
			}
		}
		scheduleTasks.clear();
		// Clearing the container as well means a later addTask does not see stale items through
		// getTaskcontainer.
		if(taskcontainer!=null)//init未完成时还没有taskcontainer
		{
			taskcontainer.clear();
		}
	}
	
	/**
	 * 根据TaskId从taskcontainer中删除该TaskItem,并从scheduleTasks中取消
	 * @param taskId
	 */
	public void stopTask(String taskId)
	{
		// Unknown ids are ignored; a scheduled id is cancelled and removed from both maps.
		if(scheduleTasks.containsKey(taskId))
		{
			TimerTask timerTask = (TimerTask)scheduleTasks.get(taskId);
			timerTask.cancel();
			scheduleTasks.remove(taskId);
			taskcontainer.removeTaskItem(taskId);
		}
	}
	
	/**
	 * 加入一个任务到集合运行
	 * @param taskitem
	 */
	public void addTask(TaskItem taskitem)
	{
			// Same timing rules as init, but autoEnabled is not checked and the item is not added
			// to the container; an existing entry with this id is replaced in scheduleTasks.
			long delay = 0L;
			long period = 0L;
			int daytime = taskitem.getDaytime();
			if(daytime>0)//间隔时间有设置:每天/每周/每月
			{//FIXME:每月暂时不考虑
				Calendar cal = Calendar.getInstance();
				int curHour = cal.get(Calendar.HOUR_OF_DAY);//当前的hour在24hours范围内
				int curWeek = cal.get(Calendar.DAY_OF_WEEK);//当前的week在一周范围内，1为周日，7为周六
				long passed = (cal.get(Calendar.MINUTE)*60+cal.get(Calendar.SECOND))*1000L+cal.get(Calendar.MILLISECOND);//当前hour已过去的毫秒数,delay从当前hour的整点算起
				if(daytime <24)//小于24，表示每天运行
				{
					if(daytime <= curHour)//设置的时间(hours)已经过去了，那么就在event时间-当前hours再加上24小时后运行：
					{
						delay = (24-curHour+daytime)*60*60*1000-passed;
					}else//设置的时间还没到来，那么直接从当前时间换算出delay
					{
						delay = (daytime-curHour)*60*60*1000-passed;
					}
					period = 86400000L;//24*60*60*1000;//每天运行
				}else if(daytime>=24 && daytime<168)//每周运行，1-6表示周日至周五
				{
					period = 604800000L;// 24*60*60*1000*7;//每周运行次数
					if(daytime<=curWeek*24+curHour)//设置的时间(week及hours)已经过去了，那么就在event时间-当前week及hours再加上一周后运行：
					{
						delay = (7*24-curWeek*24-curHour+daytime)*60*60*1000-passed;
					}else//设置的时间还没到来，大于当前week及hours,那么直接从当前天(week)及hours换算出delay
					{
						delay = (daytime-curWeek*24-curHour)*60*60*1000-passed;
					}
				}else //每月运行
				{//FIXME:每月暂时不考虑
					period = 30L*24*60*60*1000;//每月运行一次（不考虑哪一天）
					delay = (23-curHour)*60*60*1000;
				}
			}else//间隔分钟
			{
				delay = 1*60*1000;//delay 1 minutes to ready the condition.
				period = taskitem.getPeriod()*1000*60;//period是按分钟为单位设置的,转化为ms.
			}
			TimerTask timerTask = TaskEngine.scheduleTask(taskitem,delay,period);
			scheduleTasks.put(taskitem.getTaskId(), timerTask);

	}
	
	/**
	 * 是否已加入定时器
	 */
	public boolean isTaskExist(TaskItem taskitem)
	{
		// Reflects only scheduled timers, not the container.
		return scheduleTasks.containsKey(taskitem.getTaskId());
	}
	
	
	
	/**
	 * Builds an instance directly and only reads its public fields; nothing is scheduled.
	 */
	public static void main(String[] args)
	{
		try
		{
			int i = 2;
			TaskSchedule tsc = new TaskSchedule();
			tsc.getClass().getFields();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Null before init has run.
	 */
	public TaskContainer getTaskcontainer()
	{
		return taskcontainer;
	}

	

}
