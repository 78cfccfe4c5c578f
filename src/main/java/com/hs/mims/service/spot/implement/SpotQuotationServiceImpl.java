/*
 * Builds spot quotes for six fixed metal kinds by reading one XML price series per kind from the
 * directory in the quote.path setting. getSpot passes that setting to spotRealTime, which calls
 * getSpotFromXml once per kind in a fixed order and collects the results. From each series,
 * getSpotFromXml derives the highest, lowest and latest price and the percentage change from the
 * first price to the last.
 */
package com.hs.mims.service.spot.implement;

import com.hs.core.utils.Settings;
import com.hs.mims.domain.spot.Spot;
import com.hs.mims.service.spot.SpotQuotationService;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 实时数据转换
 */
public class SpotQuotationServiceImpl implements SpotQuotationService {


	/**
	 * 获取即时数据
	 */
	@Override
	public List<Spot> getSpot() {
		return spotRealTime(Settings.get("quote.path"));
	}

	
	
/**
 * 从本地读取Xml文件
 * @param xmlLocation
 * @return
 */
	public static List<Spot> spotRealTime(String xmlLocation){
		
		List<Spot>  spots=new ArrayList<>();
		
		List<String> list=new ArrayList<>();
		 list.add("Pd");
		 list.add("Pt");
		 list.add("Ag");
		 list.add("Ni");
		 list.add("Cu");
		 list.add("Al");
		
		 
		for (String s:list) {
			Spot spot=getSpotFromXml(xmlLocation, s);
			// getSpotFromXml catches its exceptions and returns an object anyway, so a failed read
			// still takes its slot in the list.
			spots.add(spot);
		}
	return spots;	 
	}
/**
 * 从本地Xml文件获取即时报价数据，读取失败时返回未填充的对象
 * @param localXml
 * @param spotKind
 * @return
 */
	
	
public static Spot getSpotFromXml(String localXml,String spotKind) {

	Spot spot=new Spot();
	
	try {
		 // The kind names the file, e.g. Pd is read from the quote.path directory as Pd.xml.
		 String url=localXml+"/"+spotKind+".xml";
		 
		 SAXReader reader = new SAXReader();
		 Document data = reader.read(url);//读取xml文件
		 Element rootElement = data.getRootElement();//获得根节点
		 Element graphs = rootElement.element("graphs");//通过节点名获得字节点
		 Element graph = graphs.element("graph");	
		 List<Element> elements = graph.elements();//获得节点集合
		 String Max="0.0f";
		 String Mix=elements.get(0).getText();//最小值初始给第一个值
		 
		 String RealTimePrice=elements.get(elements.size()-1).getText();//即时价格是最后一个值
		 // The change is measured against the first value, e.g. first 100 and last 103 give 0.03,
		 // which becomes 3.0 after the next line.
		 float riseFallRange=(Float.parseFloat(RealTimePrice)-Float.parseFloat(Mix))/Float.parseFloat(Mix);//float类型
		 
		 riseFallRange=riseFallRange*100;
		 spot.setRiseFallRange(riseFallRange+"");//涨跌幅
		 
		 for (Element element : elements){
			String value = element.getText();
			float price=Float.parseFloat(value);
			if(price>Float.parseFloat(Max)){
				Max=price+"";
			}
			if(price<Float.parseFloat(Mix)){
				Mix=price+"";
			}
		}
		spot.setMAXPrice(Max);//最高价
		spot.setMIXPrice(Mix);//最低价
		spot.setRealTimePrice(RealTimePrice);//即时价格（截至时间）
		spot.setSpotName(spotKind);//现货名称
		
		return spot;
	} catch (Exception e) {
		// A missing file or node or an unparsable number lands here; the object may be partly
		// filled, since riseFallRange is set before the min/max loop.
		return spot;
	}
	
}
 }
