// Stand-in for the "Toto" remote configuration server that PremiumHelper's TotoManager asks for its A/B config (a
// remote service that can't be had): a small local HTTP server. GET <base>v1/config?package=<app package> answers
// with the config JSON kept in this module's resources (toto/config.json): a list of parameters, each with its
// values and their weights in percent. A request without the package gets 400.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

public final class TotoConfigServer implements AutoCloseable {

  /** The port the app's setting (string toto_server_url) points at. */
  public static final int DEFAULT_PORT = 8095;

  private final HttpServer server;
  private final byte[] config;
  private volatile int requestCount;

  private TotoConfigServer(int port) throws IOException {
    try (InputStream in = TotoConfigServer.class.getResourceAsStream("/toto/config.json")) {
      config = in.readAllBytes();
    }
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/v1/config", this::config);
    server.start();
  }

  public static TotoConfigServer start(int port) throws IOException {
    return new TotoConfigServer(port);
  }

  public static TotoConfigServer start() throws IOException {
    return start(DEFAULT_PORT);
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public int requestCount() {
    return requestCount;
  }

  @Override
  public void close() {
    server.stop(0);
  }

  private void config(HttpExchange exchange) throws IOException {
    requestCount++;
    String query = exchange.getRequestURI().getQuery();
    if (!"GET".equals(exchange.getRequestMethod())) {
      answer(exchange, 405, new byte[0]);
    } else if (query == null || !query.matches("(.*&)?package=[^&]+(&.*)?")) {
      answer(exchange, 400, new byte[0]);
    } else {
      answer(exchange, 200, config);
    }
  }

  private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
