/*
 * Calls two StrutsAction helpers with no Spring context. returnXml must write XML a DOM parser
 * accepts, with the message in ResultMsg, and bean2JsonSelectCombox must keep quotes and
 * backslashes intact when Jackson reads the JSON back.
 */
package com.hs.core.web;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.hs.dolphin.domain.Datadict;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

import static org.junit.Assert.assertEquals;

/**
 * returnXml and bean2JsonSelectCombox, which no action calls yet.
 */
public class StrutsActionTest {

	/**
	 * An empty anonymous subclass is enough to reach the helper methods.
	 */
	private final StrutsAction action = new StrutsAction() {
	};

	@Test
	public void returnXmlWritesOneWellFormedDocument() throws Exception {
		StringWriter out = new StringWriter();
		action.returnXml(new PrintWriter(out), "sendSms", "0", "成功");
		assertEquals("成功", DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(out.toString()))).getElementsByTagName("ResultMsg").item(0)
				.getTextContent());
	}

	@Test
	public void selectComboxKeepsQuotesAndBackslashesInItsJson() throws Exception {
		Datadict datadict = new Datadict();
		datadict.setId("7.1");
		datadict.setName("\"上海\\浦东\"");
		String json = action.bean2JsonSelectCombox(Arrays.asList(datadict), "id", "name", "String");
		// The single datadict shows up at index 1 of data, after an entry the method puts first.
		assertEquals("\"上海\\浦东\"", new ObjectMapper().readTree(json).get("data").get(1).get("text").asText());
	}
}
