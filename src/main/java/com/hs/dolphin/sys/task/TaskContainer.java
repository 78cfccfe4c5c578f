/*
 * Keeps task items in a map keyed by task id, rejecting a second item with an id already present.
 * Lookup, removal and containment all go by id, and iteration follows HashMap order, not insertion
 * order.
 */
package com.hs.dolphin.sys.task;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 任务容器
 * 
 */
public class TaskContainer
{

	/**
	 * Raw map from task id to TaskItem.
	 */
	private HashMap tasks = new HashMap();

	public TaskContainer()
	{
	}

	/**
	 * 添加任务条目
	 * 
	 * @param taskitem
	 * @throws Exception
	 */
	public void addTaskItem(TaskItem taskitem) throws Exception
	{
		// A duplicate id throws and leaves the existing item in place; a null id is also accepted
		// as a key by HashMap.
		if (tasks.containsKey(taskitem.getTaskId()))
		{
			throw new Exception("Task '" + taskitem.getTaskId()
					+ "' has the same one.");
		}
		tasks.put(taskitem.getTaskId(), taskitem);
	}

	/**
	 * 删除任务
	 * 
	 * @param taskId
	 */
	public void removeTaskItem(String taskId)
	{
		tasks.remove(taskId);
	}

	/**
	 * 获取任务条目
	 * 
	 * @param taskId
	 * @return
	 */
	public TaskItem getTaskItem(String taskId)
	{
		return (TaskItem) tasks.get(taskId);
	}

	/**
	 * 获取任务条目集合
	 * 
	 * @return
	 */
	public Iterator getTaskIterator()
	{
		// Iterates the map's live values view.
		return tasks.values().iterator();
	}

	/**
	 * 清空所有任务
	 */
	public void clear()
	{
		tasks.clear();
	}

	/**
	 * 容器是否包含此任务
	 * 
	 * @param taskitem
	 * @return
	 */
	public boolean contains(TaskItem taskitem)
	{
		// Matches by id only, so a different TaskItem object with the same id counts as contained.
		return tasks.containsKey(taskitem.getTaskId());
	}
}
