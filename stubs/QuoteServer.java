/*
 * Stand-in for the quote server (tradeweb/hq_common_v12.jsp) that TaskKLineServiceImpl fetches from.
 * Run: java stubs/QuoteServer.java [port]   (default 18082)
 * GET ...?CommodityID=Ag&Count=N answers, gzipped and GBK-encoded, the next point after N:
 *   <MEBS><REP><RESULTLIST><ITEM><SUB_COUNT>N+1</SUB_COUNT><SUB_BID_PRICE>p</SUB_BID_PRICE>
 *   <TRADE_TIME>yyyy-MM-dd HH:mm:ss.SSS</TRADE_TIME></ITEM></RESULTLIST></REP></MEBS>
 * The price is computed from the commodity's base price and the count: base * (1 + 2% * sin(count / 10)).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class QuoteServer {

	private static final Map<String, Double> BASE = new HashMap<>();

	static {
		BASE.put("Ag", 4200.0);
		BASE.put("Cu", 52000.0);
		BASE.put("Al", 14000.0);
		BASE.put("Pt", 210.0);
		BASE.put("Pd", 180.0);
		BASE.put("Ni", 98000.0);
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18082;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", QuoteServer::handle);
		server.start();
		System.out.println("Quote server stand-in on port " + port);
	}

	static double price(String commodity, long count) {
		double base = BASE.getOrDefault(commodity, 100.0);
		return Math.round(base * (1 + 0.02 * Math.sin(count / 10.0)) * 100) / 100.0;
	}

	private static void handle(HttpExchange exchange) throws java.io.IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? kv[1] : "");
		}
		String commodity = query.getOrDefault("CommodityID", "");
		long count = query.getOrDefault("Count", "0").isEmpty() ? 0 : Long.parseLong(query.get("Count"));
		long next = count + 1;
		String xml = "<?xml version=\"1.0\" encoding=\"GBK\"?><MEBS><REP><RESULTLIST><ITEM>"
				+ "<SUB_COUNT>" + next + "</SUB_COUNT><SUB_BID_PRICE>" + price(commodity, next) + "</SUB_BID_PRICE>"
				+ "<TRADE_TIME>" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + "</TRADE_TIME>"
				+ "</ITEM></RESULTLIST></REP></MEBS>";
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
			gzip.write(xml.getBytes(Charset.forName("GBK")));
		}
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=GBK");
		exchange.getResponseHeaders().set("Content-Encoding", "gzip");
		exchange.sendResponseHeaders(200, bytes.size());
		try (OutputStream out = exchange.getResponseBody()) {
			bytes.writeTo(out);
		}
	}
}
