// Stand-in for the AI image server that MagicDownloaderClient and MagicProcessor post photos to (a remote service
// that can't be had): a small local HTTP server. POST <base>/artisan/v1/process takes the multipart form the clients
// send (image, nopic, styleId, cacheKey) and answers with a JPEG computed from the uploaded photo by a plain
// cartoon-like filter (colour posterising, levels chosen by the style id, dark edges). A photo is kept under its
// cacheKey, so a later "nopic" request with that key works from it; an unknown key gets a body that is no image.
// A request whose Date header is more than a day away from this machine's clock gets status 213 (wrong date).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import okhttp3.MultipartReader;
import okio.Buffer;

public final class AiImageServer implements AutoCloseable {

  /** The port the app's setting (string ai_server_url) points at. */
  public static final int DEFAULT_PORT = 8094;

  private final HttpServer server;
  private final Map<String, byte[]> photosByCacheKey = new ConcurrentHashMap<>();
  private volatile int requestCount;

  private AiImageServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/artisan/v1/process", this::process);
    server.start();
  }

  public static AiImageServer start(int port) throws IOException {
    return new AiImageServer(port);
  }

  public static AiImageServer start() throws IOException {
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

  private void process(HttpExchange exchange) throws IOException {
    requestCount++;
    try {
      if (!"POST".equals(exchange.getRequestMethod())) {
        answer(exchange, 405, new byte[0], "text/plain");
        return;
      }
      String date = exchange.getRequestHeaders().getFirst("Date");
      if (date != null) {
        Instant sent = ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant();
        if (Math.abs(sent.toEpochMilli() - System.currentTimeMillis()) > 24L * 3600 * 1000) {
          answer(exchange, 213, new byte[0], "text/plain");
          return;
        }
      }
      Map<String, byte[]> form = readForm(exchange);
      String styleId = text(form.get("styleId"));
      String cacheKey = text(form.get("cacheKey"));
      byte[] photo = form.get("image");
      if (photo != null && cacheKey != null) {
        photosByCacheKey.put(cacheKey, photo);
      } else if (photo == null && cacheKey != null) {
        photo = photosByCacheKey.get(cacheKey);
      }
      if (styleId == null || photo == null) {
        answer(exchange, 200, "unknown cacheKey".getBytes(), "text/plain");
        return;
      }
      BufferedImage source = ImageIO.read(new ByteArrayInputStream(photo));
      if (source == null) {
        answer(exchange, 400, "image unreadable".getBytes(), "text/plain");
        return;
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(cartoon(source, 3 + Math.floorMod(styleId.hashCode(), 4)), "jpg", out);
      answer(exchange, 200, out.toByteArray(), "image/jpeg");
    } catch (RuntimeException e) {
      answer(exchange, 500, String.valueOf(e).getBytes(), "text/plain");
    }
  }

  private static Map<String, byte[]> readForm(HttpExchange exchange) throws IOException {
    String type = exchange.getRequestHeaders().getFirst("Content-Type");
    int at = type == null ? -1 : type.indexOf("boundary=");
    if (at < 0) throw new IllegalArgumentException("not a multipart form");
    String boundary = type.substring(at + "boundary=".length()).replace("\"", "");
    Map<String, byte[]> form = new HashMap<>();
    Buffer body = new Buffer().readFrom(exchange.getRequestBody());
    try (MultipartReader reader = new MultipartReader(body, boundary)) {
      MultipartReader.Part part;
      while ((part = reader.nextPart()) != null) {
        String disposition = part.headers().get("Content-Disposition");
        int nameAt = disposition == null ? -1 : disposition.indexOf("name=\"");
        if (nameAt < 0) continue;
        String name = disposition.substring(nameAt + 6, disposition.indexOf('"', nameAt + 6));
        form.put(name, part.body().readByteArray());
      }
    }
    return form;
  }

  private static String text(byte[] value) {
    return value == null ? null : new String(value);
  }

  /** Posterises each channel to {@code levels} steps and darkens pixels on strong luminance edges. */
  static BufferedImage cartoon(BufferedImage source, int levels) {
    int w = source.getWidth(), h = source.getHeight();
    BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    float step = 255f / (levels - 1);
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        int rgb = source.getRGB(x, y);
        int edge = Math.abs(luma(rgb) - luma(source.getRGB(Math.min(x + 1, w - 1), y)))
            + Math.abs(luma(rgb) - luma(source.getRGB(x, Math.min(y + 1, h - 1))));
        int r = Math.round(Math.round(((rgb >> 16) & 0xff) / step) * step);
        int g = Math.round(Math.round(((rgb >> 8) & 0xff) / step) * step);
        int b = Math.round(Math.round((rgb & 0xff) / step) * step);
        if (edge > 60) {
          r /= 4;
          g /= 4;
          b /= 4;
        }
        result.setRGB(x, y, (r << 16) | (g << 8) | b);
      }
    }
    return result;
  }

  private static int luma(int rgb) {
    return (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
  }

  private static void answer(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws Exception {
    AiImageServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    System.out.println("AI image server stand-in at " + server.url());
  }
}
