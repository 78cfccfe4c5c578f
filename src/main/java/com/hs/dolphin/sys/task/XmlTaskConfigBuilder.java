/*
 * Parses task-config XML with JDOM into a TaskContainer, one TaskItem per task child of the root.
 * Each item takes its id, des, class, method and autoEnabled attributes, plus parameter types and
 * values from method-params and timing from task-setting. The attribute helpers throw IOException
 * for a missing required attribute, and the numeric ones return -1 for an absent or empty value.
 * The InputStream and Reader entry points differ only in the source given to SAXBuilder, and both
 * turn off external entity and DTD loading. A duplicate task id aborts the whole build through
 * TaskContainer.addTaskItem.
 */
package com.hs.dolphin.sys.task;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * 解析任务配置XML
 * 
 */
public class XmlTaskConfigBuilder
{

	// ~ Static fields/initializers
	// =============================================
	private static final String TASK_CONFIG_ELEMENT = "task-config";
	/**
	 * Element names are matched exactly and case-sensitively.
	 */
	private static final String TASK_ELEMENT = "task";
	private static final String TASK_SETTINGS_ELEMENT = "task-setting";
	private static final String METHOD_PARAMS_ELEMENT = "method-params";
	private static final String METHOD_PARAM_ELEMENT = "param";

	// ~ Methods
	// ================================================================

	/**
	 * 获取配置属性值
	 * 
	 * @param element
	 * @param attributeName
	 * @param required
	 * @return
	 * @throws IOException
	 */
	private static String getAttributeValue(Element element,
			String attributeName, boolean required) throws IOException
	{
		// An empty attribute value counts as present; only a missing attribute fails when
		// required.
		String value = null;
		Attribute attrib = element.getAttribute(attributeName);
		if (attrib != null)
		{
			value = attrib.getValue();
		}
		if (required && value == null)
		{
			throw new IOException(
					"Error while building TaskConifg.  A '"
							+ element.getName()
							+ "' element requires a '"
							+ attributeName 
							+ "' attribute.");
		}
		return value;
	}

	/**
	 * 转换属性为LONG类型返回
	 * 
	 * @param element
	 * @param attributeName
	 * @param required
	 * @return long
	 * @throws Exception 
	 * @throws IOException 
	 */
	private static long getAttributeValueAsLong(Element element,
			String attributeName, boolean required) throws IOException, Exception
	{
		// Absent or empty gives -1, so a required attribute written as period="" passes as -1 and
		// raises no error.
		String val = getAttributeValue(element, attributeName, required);
		try
		{
			if (val == null || "".equals(val))
			{
				return -1;
			} else
				return Long.parseLong(val);
		} catch (NumberFormatException e)
		{
			// Text such as "5m" lands here, wrapped with the attribute name and raw value.
			throw new Exception(
					"Error configuring task.  The attribute named '"
							+ attributeName 
							+ "' must be an long (was "
							+ val 
							+ ").  Cause: "
							+ e, 
							e);
		}
	}
	
	/**
	 * 转换属性为INT类型返回
	 * @param element
	 * @param attributeName
	 * @param required
	 * @return int
	 * @throws Exception 
	 * @throws IOException 
	 */
	private static int getAttributeValueAsInt(Element element,
			String attributeName, boolean required) throws IOException, Exception
	{
		// Same rules as the long variant; numbers outside the int range also fail here.
		String val = getAttributeValue(element, attributeName, required);
		try
		{
			if (val == null || "".equals(val))
			{
				return -1;
			} else
				return Integer.parseInt(val);
		} catch (NumberFormatException e)
		{
			throw new Exception(
					"Error configuring task.  The attribute named '"
							+ attributeName 
							+ "' must be an long (was "
							+ val 
							+ ").  Cause: "
							+ e, 
							e);
		}
	}

	/**
	 * 转换TASK配置文件XML
	 * 
	 * @param child
	 * @return TaskItem
	 * @throws IOException 
	 * @throws ClassNotFoundException 
	 * @throws Exception 
	 */
	private static TaskItem parseTaskElement(Element child) throws ClassNotFoundException, IOException, Exception
	{
		TaskItem taskitem = new TaskItem();
		// These four are required; a missing one throws IOException before the item is filled in.
		String taskId = 		getAttributeValue(child, "id", true);
		String	taskDes = 		getAttributeValue(child, "des", true);
		String	className = 	getAttributeValue(child, "class", true);
		String	methodName = 	getAttributeValue(child, "method", true);
		String	autoEnabledValue = 	getAttributeValue(child, "autoEnabled", false);
		// autoEnabled is optional; a missing attribute means not enabled
		String	autoEnabled = 	autoEnabledValue == null ? "" : autoEnabledValue.trim().toLowerCase();
		
		//param
		Element methodParamElement= 		child.getChild(METHOD_PARAMS_ELEMENT);
		// Params and settings are parsed first, so an error in either aborts before any setter
		// runs.
		parseMethodParamsElement(methodParamElement,taskitem);
		
		//setting
		Element taskSettingElement= 		child.getChild(TASK_SETTINGS_ELEMENT);
		// task-setting must be present: with a null element, reading its period attribute fails.
		parseTaskSettingElement(taskSettingElement, taskitem);
		
		taskitem.setTaskId(taskId);
		taskitem.setTaskDes(taskDes);
		taskitem.setClassName(className);
		taskitem.setMethodName(methodName);
		taskitem.setAutoEnabled(autoEnabled.equals("true"));
		
		return taskitem;
	}
	
	/**
	 * 解析方法相关参数
	 * @param child
	 * @throws IOException 
	 * @throws ClassNotFoundException 
	 */
	private static void parseMethodParamsElement(Element child,TaskItem taskitem) throws IOException, ClassNotFoundException
	{
		// Without method-params the arrays below have length zero.
		List children = child == null ? new ArrayList() : child.getChildren();//没有method-params:方法无参数
		// Arrays are sized by all child elements, so a non-param child leaves null slots at its
		// own index and each param keeps its position.
		Class[] paramTypes = new Class[children.size()];
		Object[] paramValues = new Object[children.size()];
		String[] paramNames = new String[children.size()];
		Element element = null;
		String 	paramType;
		String 	paramValue;
		String 	paramName;
		for(int i=0;i<children.size();i++)
		{
			element = (Element) children.get(i);
			if(METHOD_PARAM_ELEMENT.equals(element.getName()))
			{
				// name is optional and may be stored as null.
				paramName= 			getAttributeValue(element, "name", false);
				paramType= 			getAttributeValue(element, "type", true);
				paramValue= 			getAttributeValue(element, "value", true);
				
				
				Class clazz = null;
				try
				{
					// Needs a fully qualified class name such as java.lang.String; primitive names
					// like int are not found and throw.
					clazz = Class.forName(paramType);
				} catch (ClassNotFoundException ex)
				{
					throw new ClassNotFoundException(
							"class '" 
							+ paramType	
							+ "' not defined,please check "	
							+ element.getName()
							+ " element's attribute");
				}
				paramTypes[i] = clazz;
				// Stored as the raw attribute string, not converted to paramType.
				paramValues[i] = paramValue;
				paramNames[i] = paramName;
			}
		}
		taskitem.setParamTypes(paramTypes);
		taskitem.setParamValues(paramValues);
		taskitem.setParamNames(paramNames);
	}
	
	private static void parseTaskSettingElement(Element child,TaskItem taskItem) throws IOException, Exception
	{
		// period is required; daytime is optional and comes back as -1 when absent, which
		// TaskSchedule treats as a minute interval.
		long period = 		getAttributeValueAsLong(child, "period", true);
		int	 dayTime = 		getAttributeValueAsInt(child, "daytime", false);
		
		taskItem.setDaytime(dayTime);
		taskItem.setPeriod(period);
	}

	/**
	 * 从输入流构建任务容器
	 * 
	 * @param inputstream
	 * @return TaskContainer
	 * @throws JDOMException
	 * @throws IOException
	 * @throws Exception 
	 */
	public static synchronized TaskContainer builderTaskConfig(InputStream inputstream) throws IOException,
			JDOMException, Exception
	{
		// Static synchronized, so both overloads share the class lock and builds run one at a
		// time.
		TaskContainer tc = new TaskContainer();
		SAXBuilder builder = new SAXBuilder();
		// do not resolve external entities or DTDs
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document doc = builder.build(inputstream);
		Element root = doc.getRootElement();
		String rootName = root.getName();
		// The root is checked only after the whole document has been parsed.
		if (rootName.equals(TASK_CONFIG_ELEMENT))
		{
			List children = root.getChildren();
			for (int i = 0; i < children.size(); i++)
			{
				Element child = (Element) children.get(i);
				// Children other than task elements are skipped.
				if (child.getName().equals(TASK_ELEMENT))
				{
					// A duplicate id throws here and the partly built container is discarded.
					tc.addTaskItem(parseTaskElement(child));
				}
			}
			return tc;
		} else
		{
			throw new IOException("The root tag of the TaskConfig XML "
					+ "document must be '" + TASK_CONFIG_ELEMENT + "'.");
		}
	}
	
	/**
	 * Same steps as the InputStream overload, reading characters from a Reader instead.
	 */
	public static synchronized TaskContainer builderTaskConfig(Reader reader) throws IOException,
	JDOMException, Exception
	{
		TaskContainer tc = new TaskContainer();
		SAXBuilder builder = new SAXBuilder();
		// do not resolve external entities or DTDs
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document doc = builder.build(reader);
		Element root = doc.getRootElement();
		String rootName = root.getName();
		if (rootName.equals(TASK_CONFIG_ELEMENT))
		{
			List children = root.getChildren();
			for (int i = 0; i < children.size(); i++)
			{
				Element child = (Element) children.get(i);
				if (child.getName().equals(TASK_ELEMENT))
				{
					tc.addTaskItem(parseTaskElement(child));
				}
			}
			return tc;
		} else
		{
			throw new IOException("The root tag of the TaskConfig XML "
					+ "document must be '" + TASK_CONFIG_ELEMENT + "'.");
		}
	}
	

}
