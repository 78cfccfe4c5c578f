/*
 * Stand-in for the SMS gateway web service (sms_hb/services/Sms) that ClientWebService.sendSms calls through SmsStub.
 * Run: java stubs/SmsGateway.java [port]   (default 18081)
 * POST (a SOAP call of operation Sms with in0..in8): records the message (in3 = mobiles, in4 = text) and answers
 *   <out>result=0&description=ok</out>, the form sendSms parses.
 * GET /messages: every message recorded so far, one "mobile<TAB>text" line each.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsGateway {

	private static final List<String> messages = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18081;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", SmsGateway::handle);
		server.start();
		System.out.println("SMS gateway stand-in on port " + port);
	}

	private static void handle(HttpExchange exchange) throws java.io.IOException {
		String body;
		if ("POST".equals(exchange.getRequestMethod())) {
			String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String mobile = element(request, "in3"), text = element(request, "in4");
			synchronized (messages) {
				messages.add(mobile + "\t" + text);
			}
			System.out.println("SMS to " + mobile + ": " + text);
			body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
					+ "<soapenv:Body><SmsResponse xmlns=\"http://sms.service\"><out>result=0&amp;description=ok</out></SmsResponse>"
					+ "</soapenv:Body></soapenv:Envelope>";
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		} else {
			synchronized (messages) {
				body = String.join("\n", messages);
			}
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The text of the first element with this local name, character references and entities decoded. */
	private static String element(String xml, String name) {
		Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "\\b[^>]*>(.*?)</(?:\\w+:)?" + name + ">", Pattern.DOTALL).matcher(xml);
		if (!m.find()) {
			return "";
		}
		Matcher ref = Pattern.compile("&#(x?)([0-9a-fA-F]+);").matcher(m.group(1));
		StringBuilder text = new StringBuilder();
		while (ref.find()) {
			int code = Integer.parseInt(ref.group(2), ref.group(1).isEmpty() ? 10 : 16);
			ref.appendReplacement(text, Matcher.quoteReplacement(new String(Character.toChars(code))));
		}
		ref.appendTail(text);
		return text.toString().replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
				.replace("&amp;", "&");
	}
}
