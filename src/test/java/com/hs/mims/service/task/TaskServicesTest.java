/*
 * Runs the scheduled-task services against their outside ends: the SMS gateway named by the
 * sms.url setting and the quote XML files in the quote.path directory. SMS tests read back what
 * the gateway recorded through smsRecorded. Quote tests first overwrite Ag.xml with the copy from
 * src/main/resources/quotes. They write the saved bytes back in a finally block, so the shared
 * file is restored even when an assertion fails.
 */
package com.hs.mims.service.task;

import com.hs.core.utils.Settings;
import com.hs.core.web.ActionTestSupport;
import com.hs.mims.domain.spot.Spot;
import com.hs.mims.service.spot.implement.SpotQuotationServiceImpl;
import com.hs.mims.service.task.implement.TaskKLineServiceImpl;
import com.hs.mims.service.task.service.TaskSendMsgService;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Scanner;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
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
		// A three-digit prefix plus the first eight digits of nanoTime gives an eleven-digit
		// number, which picks out this run's line in the recorded text.
		String mobile = "139" + String.valueOf(System.nanoTime()).substring(0, 8);
		// The finally block deletes the row even if sending throws, so the row never outlives the
		// test.
		jdbc.update("INSERT INTO send_msg (type, enable, mobile) VALUES (1, 1, ?)", mobile);
		try {
			context.getBean(TaskSendMsgService.class).sendCustomerMsg();
		} finally {
			jdbc.update("DELETE FROM send_msg WHERE mobile = ?", mobile);
		}
		String recorded = smsRecorded();
		// The recorded text must hold a line with this number, then a tab, then a message that
		// ends in the customer-total sentence with a count.
		assertTrue(recorded, recorded.matches("(?s).*" + mobile + "\t[^\n]*互联网客户总数\\d+个。.*"));

		loginAsAdmin();
		call("/focusPic", "querySendSms");
		// querySendSms must reach the gateway with both listed numbers joined by a comma.
		assertTrue(smsRecorded().contains("13800000001,13800000002"));
	}

	@Test
	public void theQuoteFetchAddsAPointToTheFile() throws Exception {
		// the quote file of quote.path, as the starting file; put back as it was afterwards
		Path file = Paths.get(Settings.get("quote.path"), "Ag.xml");
		byte[] kept = Files.readAllBytes(file);
		Files.copy(Paths.get("src/main/resources/quotes/Ag.xml"), file, StandardCopyOption.REPLACE_EXISTING);
		try {
			// fromateSpot must add exactly one point to the Ag file: a root count of 1, a time
			// label in HH:mm as the first series value and a decimal price as the first graph
			// value.
			context.getBean(TaskKLineServiceImpl.class).fromateSpot("Ag");
			String xml = new String(Files.readAllBytes(file), "UTF-8");
			assertTrue(xml, xml.contains("<rootCount>1</rootCount>"));
			assertTrue(xml, xml.matches("(?s).*<series>\\s*<value xid=\"1\">\\d\\d:\\d\\d</value>.*"));
			assertTrue(xml, xml.matches("(?s).*<graph gid=\"1\">\\s*<value xid=\"1\">\\d+\\.\\d+</value>.*"));
		} finally {
			Files.write(file, kept);
		}
	}

	@Test
	public void theSpotQuotesAndTheClosePricesUseTheQuoteFilesOfQuotePath() throws Exception {
		Path file = Paths.get(Settings.get("quote.path"), "Ag.xml");
		byte[] kept = Files.readAllBytes(file);
		Files.copy(Paths.get("src/main/resources/quotes/Ag.xml"), file, StandardCopyOption.REPLACE_EXISTING);
		try {
			// The fetch runs first so the Ag file holds a price before getSpot reads it; the Ag
			// spot is expected at index 2 of the returned list.
			context.getBean(TaskKLineServiceImpl.class).fromateSpot("Ag");
			Spot ag = new SpotQuotationServiceImpl().getSpot().get(2);
			assertEquals("Ag", ag.getSpotName());
			assertTrue(ag.getRealTimePrice(), ag.getRealTimePrice().matches("\\d+\\.\\d+"));
			// changeHqStr2Xml is static and takes a quote reply carrying an item code and a close
			// price; that close price must end up in the Ag file under quote.path.
			TaskKLineServiceImpl.changeHqStr2Xml("<MEBS><REP><RESULTLIST><ITEM><CO_I>Ag</CO_I>"
					+ "<CLOSE_PRICE>4200.50</CLOSE_PRICE></ITEM></RESULTLIST></REP></MEBS>");
			assertTrue(new String(Files.readAllBytes(file), "UTF-8").contains("<closePrice>4200.50</closePrice>"));
		} finally {
			Files.write(file, kept);
		}
	}
}
