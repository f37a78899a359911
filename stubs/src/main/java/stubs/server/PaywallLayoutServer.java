// Stand-in for the server-driven paywall layout server that PremiumHelper's ServerDrivenLayoutManager downloads its
// layout from (a remote service that can't be had): a small local HTTP server. GET <base>paywall/<name>.json answers
// with the file of that name kept in this module's resources (paywall/), for example en.json; a file that is not
// there gets 404, so the client falls back to en.json.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

public final class PaywallLayoutServer implements AutoCloseable {

  /** The port the app's setting (string paywall_server_url) points at. */
  public static final int DEFAULT_PORT = 8096;

  private final HttpServer server;
  private volatile int requestCount;

  private PaywallLayoutServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/paywall/", this::layout);
    server.start();
  }

  public static PaywallLayoutServer start(int port) throws IOException {
    return new PaywallLayoutServer(port);
  }

  public static PaywallLayoutServer start() throws IOException {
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

  private void layout(HttpExchange exchange) throws IOException {
    requestCount++;
    String name = exchange.getRequestURI().getPath().substring("/paywall/".length());
    if (!"GET".equals(exchange.getRequestMethod())) {
      answer(exchange, 405, null);
      return;
    }
    if (!name.matches("[A-Za-z_-]+\\.json")) {
      answer(exchange, 404, null);
      return;
    }
    try (InputStream in = PaywallLayoutServer.class.getResourceAsStream("/paywall/" + name)) {
      answer(exchange, in == null ? 404 : 200, in == null ? null : in.readAllBytes());
    }
  }

  private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      if (body != null) {
        out.write(body);
      }
    }
  }
}
