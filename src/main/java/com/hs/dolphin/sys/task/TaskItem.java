/*
 * Holds one scheduled task's settings as a plain bean: the class and method that
 * TaskEngine.execute invokes, paired parameter types and values, an id and a description used in
 * its log lines, and the timing fields daytime and period.
 */
package com.hs.dolphin.sys.task;

/**
 * 定时任务配置项：TaskConfig.xml 中的一个 task 元素
 */
public class TaskItem
{

	private String taskId;
	private String taskDes;
	private String className;
	private String methodName;
	private boolean autoEnabled;
	/**
	 * Index-paired with paramValues: execute converts paramValues[i] to paramTypes[i], and this
	 * array's length sets the argument count.
	 */
	private Class[] paramTypes;
	private Object[] paramValues;
	private String[] paramNames;
	/** 每天运行的小时(小于24)、每周(24至167)或每月(168及以上)；不大于0时按 period 间隔运行 */
	private int daytime;
	/** 间隔分钟 */
	private long period;

	public String getTaskId()
	{
		return taskId;
	}

	public void setTaskId(String taskId)
	{
		this.taskId = taskId;
	}

	public String getTaskDes()
	{
		return taskDes;
	}

	public void setTaskDes(String taskDes)
	{
		this.taskDes = taskDes;
	}

	public String getClassName()
	{
		return className;
	}

	public void setClassName(String className)
	{
		this.className = className;
	}

	public String getMethodName()
	{
		return methodName;
	}

	public void setMethodName(String methodName)
	{
		this.methodName = methodName;
	}

	public boolean isAutoEnabled()
	{
		return autoEnabled;
	}

	public void setAutoEnabled(boolean autoEnabled)
	{
		this.autoEnabled = autoEnabled;
	}

	public Class[] getParamTypes()
	{
		// Returns the stored array itself, so changes a caller makes affect this item.
		return paramTypes;
	}

	public void setParamTypes(Class[] paramTypes)
	{
		this.paramTypes = paramTypes;
	}

	public Object[] getParamValues()
	{
		// Also returns the stored array, not a copy.
		return paramValues;
	}

	public void setParamValues(Object[] paramValues)
	{
		this.paramValues = paramValues;
	}

	public void setParamNames(String[] paramNames)
	{
		this.paramNames = paramNames;
	}

	public int getDaytime()
	{
		return daytime;
	}

	public void setDaytime(int daytime)
	{
		this.daytime = daytime;
	}

	public long getPeriod()
	{
		return period;
	}

	public void setPeriod(long period)
	{
		this.period = period;
	}
}
