package com.hs.mims.service.task.implement;

import com.hs.core.utils.Settings;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.mims.service.task.service.TaskKLineService;
import com.hs.mims.utils.DataConfig;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * Fetches quotes per commodity and appends them to one local XML file per kind, storing the last
 * offset in rootCount for the next run.
 */
public class TaskKLineServiceImpl implements TaskKLineService {

	/**
	 * 用于获取实时价格即时数据接口
	 */
	private String url = "http://203.0.113.10:8080/tradeweb/hq_common_v12.jsp?reqType=2&Number=90";

	/**
	 * Xml文件存储路径
	 */
	private String filePath = "/home/ftpuser/xml/";

	public void setUrl(String url) {
		this.url = url;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	@Override
	public void spotRealTime() {
		List<String> list = new ArrayList<String>();
		list.add("Ag");
		list.add("Cu");
		list.add("Al");
		list.add("Pt");
		list.add("Pd");
		list.add("Ni");

		for (String s : list) {
			fromateSpot(s);
		}

	}

	/***
	 * 格式化数据 数据转化：从（报价系统）获取到需要的数据,动态配置数据源的url，解析Xml链接，在解析出来的xml文件中读取，连接xml文件
	 * 每一次尾部偏移存储的xml文件，将新增的节点继续保存在后面的节点上，首次导入数据，为了确保是最新的价格，需要把xml文件当中的数据偏移到末尾去，
	 * 只保留最后一次的节点，便于去时间戳 3.根据报价系统返回结果,装载数据
	 */

	public void fromateSpot(String spotKind) {
		// Count is appended below from the file's rootCount, the offset saved by the previous run.
		String url = this.url + "&CommodityID=" + spotKind;
		String filePath = this.filePath + spotKind + ".xml";
		try {
			// 获取xml文件当中的实时价格向后偏移量
			String rootCount = getRootCount(filePath);
			// 为空直接返回
			if (rootCount == null || rootCount.isEmpty()) {
				return;
			}
			url = url + "&Count=" + rootCount;
			//获取的k线结果
			String xmlStr = parseXml2Str(url);
			//把xmlStr数据转化为Xml
			changeString2Xml(xmlStr, filePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getLocalXmlData(String filePath) throws Exception {

		StringBuffer sb = new StringBuffer();

		String line = null;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				new FileInputStream(filePath), "utf-8"))) {
			while ((line = in.readLine()) != null) {

				sb.append(line + "\n");

			}
		}
		return sb.toString();
	}

	/**
	 * 解析接口返回的xml字符串，不加载外部实体
	 * 
	 * @param text
	 * @return
	 * @throws Exception
	 */
	private static Document parseText(String text) throws Exception {
		SAXReader reader = new SAXReader();
		// The parser does not fetch external entities or DTDs named in the response text.
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return reader.read(new StringReader(text));
	}

	public static void changeHqStr2Xml(String HqStr) {

		// The path is quote.path followed directly by the code, so this setting needs a trailing
		// separator here. Any error silently stops the remaining items.
		if (HqStr == null || HqStr.equals("")) {
			return;
		}
		try {

			Document document = parseText(HqStr);
			Element rootElement = document.getRootElement();

			Element REP = rootElement.element("REP");
			Element RESULTLIST = REP.element("RESULTLIST");
			@SuppressWarnings({ "rawtypes", "unchecked" })
			Iterator iter = RESULTLIST.elementIterator();
			while (iter.hasNext()) {
				Element attributeElement = (Element) iter.next();
				String commodityCode = attributeElement.elementTextTrim("CO_I");

				String closePrice = attributeElement
						.elementTextTrim("CLOSE_PRICE");
				//写入到文件
				String url = Settings.get("quote.path") + commodityCode + "" + ".xml";

				writeClosePrice(closePrice, url);
			}
		} catch (Exception e) {

		}

	}

	/**
	 * 把K线结果写入到XMl
	 * 
	 * @param xmlStr
	 *            K线返回结果
	 * @param filePath
	 * @throws Exception
	 */
	public void changeString2Xml(String xmlStr, String filePath)
			throws Exception {
		if (xmlStr == null || xmlStr.equals("")) {
			return;
		}
		Document document = parseText(xmlStr);
		Element rootElement = document.getRootElement();

		Element REP = rootElement.element("REP");
		Element RESULTLIST = REP.element("RESULTLIST");
		@SuppressWarnings({ "rawtypes", "unchecked" })
		Iterator iter = RESULTLIST.elementIterator();
		while (iter.hasNext()) {
			Element attributeElement = (Element) iter.next();
			String SUB_COUNT = attributeElement.elementTextTrim("SUB_COUNT");
			String SUB_BID_PRICE = attributeElement
					.elementTextTrim("SUB_BID_PRICE");
			// For a value shaped like yyyy-MM-dd HH:mm:ss.SSS, the split drops the milliseconds
			// and substring(11, length-3) keeps HH:mm.
			String TRADE_TIME = attributeElement.elementTextTrim("TRADE_TIME");
			/** 去掉毫秒部分 */
			String[] formatTime = TRADE_TIME.split("\\.");
			/** 取得 时 : 分 */
			String tempTime = formatTime[0].substring(11,
					formatTime[0].length() - 3);

			/* 校验导入的xml文件当中是否有当前时间的数据 */
			String tempXmlData = getLocalXmlData(filePath);
			// The file is reread for each entry, and an entry is skipped if its HH:mm appears
			// anywhere in the file text. This also drops repeats within one response.
			if (!tempXmlData.contains(tempTime)) {
				// 把得到的接口数据写入到xml文件当中
				writeDate2Xml(SUB_COUNT, SUB_BID_PRICE, tempTime, filePath);
			}

			// 最后一个节点的偏移量存储到rootCount节点当中
			boolean hasNext = iter.hasNext();
			/** 是否为最后一个节点 */
			if (!hasNext) {
				// Only the last entry's SUB_COUNT is saved, even when that entry was skipped as
				// already present.
				setRootCount(SUB_COUNT, filePath);
			}

		}
	}

	/**
	 * 把K线地址访问并且返回xml文档
	 * 
	 * @param url
	 * @return
	 */
	public static String parseXml2Str(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url)
					.openConnection();
			/**
			 * 设置返回是进行解压，以节约带宽
			 * */
			connection.setRequestProperty("Accept-Encoding", "gzip,deflate");
			InputStream inputStream = connection.getInputStream();
			/** 实例化GZIP解压类, 这里使用解压缩类对返回的内容解压缩, 否则读取到的将是乱码：*/
			GZIPInputStream in1 = new GZIPInputStream(inputStream);
			byte[] by = new byte[1024 * 1024];
			ByteArrayOutputStream strBuffer = new ByteArrayOutputStream();
			int len = 0;
			while ((len = in1.read(by)) != -1) {
				strBuffer.write(by, 0, len);
			}
			// The response is decoded as GBK.
			return strBuffer.toString("gbk");

		} catch (Exception e) {

			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * 把K线接口访问得到的真实偏移量写入到xml文件当中，便于下次解析时候更加准确的进行获取价格
	 * 
	 * @param count
	 *            接口返回的偏移量
	 * @param xmlUrl
	 *            xml文件访问地址
	 * @throws Exception
	 */
	public void setRootCount(String count, String xmlUrl) throws Exception {
		SAXReader reader = new SAXReader();
		Document data = reader.read(xmlUrl);
		Element rootElement = data.getRootElement();// 获得根节点
		Element rootCount = rootElement.element("rootCount");// 通过节点名获得字节点

		rootCount.setText(count);

		write2Xml(data, xmlUrl);

	}

	/**
	 * 把K线接口的最终价格写入到xml文件当中,接口价格放在根节点（closePrice）当中
	 * 
	 * @param closePrice
	 *            最终价格
	 * @param fileUrl
	 */
	public static void writeClosePrice(String closePrice, String fileUrl) {
		try {
			SAXReader reader = new SAXReader();
			Document data = reader.read(fileUrl);// 读取xml文件
			Element rootElement = data.getRootElement();// 获得根节点
			Element elementClosePrice = rootElement.element("closePrice");// 通过节点名获得字节点

			elementClosePrice.setText(closePrice);

			write2Xml(data, fileUrl);
		} catch (Exception e) {

		}
	}

	/**
	 * 追加一条实时报价到本地xml文件：时间戳写入series，报价写入graph
	 * 
	 * @param count
	 *            接口偏移量
	 * @param price
	 *            最新报价
	 * @param time
	 *            时间戳
	 * @param xmlUrl
	 *            本地存储全名
	 * @throws Exception
	 */

	public void writeDate2Xml(String count, String price, String time,
			String xmlUrl) throws Exception {
		SAXReader reader = new SAXReader();
		Document data = reader.read(xmlUrl);// 读取xml文件
		Element rootElement = data.getRootElement();// 获得根节点
		Element SERIES = rootElement.element("series");// 通过节点名获得字节点
		// The time goes under series and the price under graph with the same xid, keeping the two
		// lists aligned by position.
		Element timeValue = SERIES.addElement("value");
		// 增加属性值
		timeValue.addAttribute("xid", count);
		timeValue.addText(time);

		Element GRAPHS = rootElement.element("graphs");// 通过节点名获得字节点
		Element GRAPH = GRAPHS.element("graph");// 通过节点名获得字节点
		// 写入
		Element priceValue = GRAPH.addElement("value"); // 增加子元素
		priceValue.addAttribute("xid", count);// 增加属性
		priceValue.addText(price);
		write2Xml(data, xmlUrl);
	}

	/**
	 * 把处理修改完成的Xml重新写入
	 * 
	 * @param document
	 * @param xmlUrl
	 * @throws Exception
	 */
	public static void write2Xml(Document document, String xmlUrl)
			throws Exception {

		/* 此方法，使生成的xml文件格式规范 */
		OutputFormat format = OutputFormat.createPrettyPrint();
		format.setEncoding("utf-8");
		// The file is overwritten in full on every write.
		try (FileOutputStream out = new FileOutputStream(xmlUrl)) {
			XMLWriter writer = new XMLWriter(out, format);

			writer.write(document);
			writer.close();
		}
	}

	/**
	 * 从本地K线xml数据中获取最新节点向后移动的真实值
	 * 
	 * @param xmlUrl
	 *            K线xml完整存储路径
	 * @return
	 * @throws Exception
	 */
	public String getRootCount(String xmlUrl) throws Exception {
		SAXReader reader = new SAXReader();
		Document data = reader.read(xmlUrl);// 读取xml文件rootCount
		Element rootElement = data.getRootElement();// 获得根节点
		Element rootCount = rootElement.element("rootCount");// 通过节点名获得字节点
		// A missing rootCount element throws here; fromateSpot catches it.
		return rootCount.getText();
	}

	/**
	 * 备份K线xml数据
	 * 
	 * @param localXml
	 *            需要进行备份的文件当前地址
	 * @param newLocatin
	 *            需要存储的新地址
	 */
	public void backUpXml(String localXml, String newLocatin) {
		// The backup is named by the current time string under the new location.
		String stringTimeDate = DateUtil.getStringTimeDate(new Date());
		String newUrl = newLocatin + "/" + stringTimeDate;
		DataConfig.copyFile(localXml, newUrl);
	}

	/**
	 * 清空xml数据： 1.把根节点（rootCount）置为0,
	 * 2.删除series下的时间戳节点集合 3.删除graph下的报价节点集合 4.把修改好的Xml文件写入文件
	 * 
	 */
	public void removeValue(String localXml) throws Exception {

		SAXReader reader = new SAXReader();
		Document data = reader.read(localXml);// 读取xml文件rootCount
		Element rootElement = data.getRootElement();// 获得根节点
		// 1.把根节点（rootCount）置为0,
		Element rootCount = rootElement.element("rootCount");// 通过节点名获得字节点
		// After the reset, the next fetch sends Count=0.
		rootCount.setText("0");

		// 2.得到series和时间戳子节点，进行删除
		Element series = rootElement.element("series");
		List elements = series.elements();

		// Removing through the list from elements() detaches the children; going backwards keeps
		// the remaining indices valid.
		for (int i = elements.size() - 1; i >= 0; i--) {
			elements.remove(elements.get(i));
		}

		// 3.同上步骤得到graph和报价子节点，进行删除
		Element graphs = rootElement.element("graphs");
		Element graph = graphs.element("graph");
		List graphChildren = graph.elements();

		for (int i = graphChildren.size() - 1; i >= 0; i--) {
			graphChildren.remove(graphChildren.get(i));
		}
		// 4.把修改好的Xml文件写入文件
		write2Xml(data, localXml);
	}
}
