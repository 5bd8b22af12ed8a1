/*
 * Stand-in for the EU VIES test service (checkVatTestService), which these machines can't reach.
 * Run it with `java stubs/ViesTestService.java <port>` and start the program with
 * -Dhttp.proxyHost=localhost -Dhttp.proxyPort=<port>: BankView's request then comes here.
 * It listens on localhost only and follows the test service's documented rule:
 * number 100 is valid, 200 is invalid, any other number is an INVALID_INPUT fault.
 */
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class ViesTestService {

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			Map<String, String> query = new HashMap<String, String>();
			String rawQuery = exchange.getRequestURI().getRawQuery();
			for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
				String[] keyValue = pair.split("=", 2);
				query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
			}
			String vatNumber = query.getOrDefault("vatNumber", "");
			String body = vatNumber.equals("100") || vatNumber.equals("200")
					? "<checkVatResponse><countryCode>" + escape(query.getOrDefault("countryCode", ""))
							+ "</countryCode><vatNumber>" + vatNumber + "</vatNumber><valid>" + vatNumber.equals("100")
							+ "</valid></checkVatResponse>"
					: "<Fault><faultcode>soap:Server</faultcode><faultstring>INVALID_INPUT</faultstring></Fault>";
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			// Every reply, faults included, goes out with status 200 as bare XML in this stub,
			// unlike a SOAP 1.1 service, which wraps replies in a soap:Envelope and sends faults
			// with HTTP 500.
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;");
	}
}
