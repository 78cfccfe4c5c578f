package com.hs.mims.service.task;

import com.hs.core.utils.Settings;
import com.hs.core.web.ActionTestSupport;
import com.hs.mims.service.task.implement.TaskKLineServiceImpl;
import com.hs.mims.service.task.service.TaskSendMsgService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class TaskServicesTest extends ActionTestSupport {

	private String smsRecorded() throws Exception {
		String url = Settings.get("sms.url");
		InputStream in = new URL(url.substring(0, url.indexOf('/', 8)) + "/messages").openStream();
		try {
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			return scanner.hasNext() ? scanner.next() : "";
		} finally {
			in.close();
		}
	}

	@Test
	public void smsOfTheReportAndOfTheFocusPicScreenReachTheGateway() throws Exception {
		String mobile = "139" + String.valueOf(System.nanoTime()).substring(0, 8);
		jdbc.update("INSERT INTO send_msg (type, enable, mobile) VALUES (1, 1, ?)", mobile);
		try {
			context.getBean(TaskSendMsgService.class).sendCustomerMsg();
		} finally {
			jdbc.update("DELETE FROM send_msg WHERE mobile = ?", mobile);
		}
		String recorded = smsRecorded();
		assertTrue(recorded, recorded.matches("(?s).*" + mobile + "\t[^\n]*互联网客户总数\\d+个。.*"));

		loginAsAdmin();
		call("/focusPic", "querySendSms");
		assertTrue(smsRecorded().contains("13800000001,13800000002"));
	}

	@Test
	public void theQuoteFetchAddsAPointToTheFile() throws Exception {
		File dir = Files.createTempDirectory("quotes").toFile();
		Files.copy(new File("src/main/resources/quotes/Ag.xml").toPath(), new File(dir, "Ag.xml").toPath());
		TaskKLineServiceImpl service = new TaskKLineServiceImpl();
		service.setUrl(Settings.get("quote.url"));
		service.setFilePath(dir.getPath() + "/");
		service.fromateSpot("Ag");
		String xml = new String(Files.readAllBytes(new File(dir, "Ag.xml").toPath()), "UTF-8");
		assertTrue(xml, xml.contains("<rootCount>1</rootCount>"));
		assertTrue(xml, xml.matches("(?s).*<series>\\s*<value xid=\"1\">\\d\\d:\\d\\d</value>.*"));
		assertTrue(xml, xml.matches("(?s).*<graph gid=\"1\">\\s*<value xid=\"1\">\\d+\\.\\d+</value>.*"));
	}
}
