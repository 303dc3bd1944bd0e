package app.elrovan.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;

/**
 * Stand-in for the app's server, for tests and the start: serves the widget layers on loopback from
 * files, {@code <root>/<id>/bg} for GET /bg?id=... and {@code <root>/<id>/snapshot} for
 * GET /snapshot?id=..., with ETag and Last-Modified; 304 when the request's If-None-Match or
 * If-Modified-Since still matches, 404 for an id or a layer it does not have.
 */
public final class LayerServer implements AutoCloseable {

  private final File root;
  private final HttpServer server;
  /** "layer id status" of every request, in order, so a caller can see what was asked and answered. */
  public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

  public LayerServer(File root) throws IOException {
    this.root = root;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/bg", exchange -> serve(exchange, "bg"));
    server.createContext("/snapshot", exchange -> serve(exchange, "snapshot"));
    server.start();
  }

  /** The address to put in the app's "server_url" setting. */
  public String url() {
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
  }

  private void serve(HttpExchange exchange, String layer) throws IOException {
    String query = exchange.getRequestURI().getQuery();
    String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
    File file = new File(new File(root, id), layer);
    if (id.isEmpty() || id.contains("/") || !file.isFile()) {
      requests.add(layer + " " + id + " 404");
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
      return;
    }
    byte[] bytes = Files.readAllBytes(file.toPath());
    String etag;
    try {
      etag = "\"" + HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes)) + "\"";
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IOException(e);
    }
    Instant modified = Instant.ofEpochMilli(file.lastModified()).truncatedTo(ChronoUnit.SECONDS);
    exchange.getResponseHeaders().set("ETag", etag);
    exchange.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.ofInstant(modified, ZoneOffset.UTC)));
    String ifNoneMatch = exchange.getRequestHeaders().getFirst("If-None-Match");
    String ifModifiedSince = exchange.getRequestHeaders().getFirst("If-Modified-Since");
    boolean unchanged = ifNoneMatch != null
        ? ifNoneMatch.equals(etag)
        : ifModifiedSince != null && !modified.isAfter(ZonedDateTime.parse(ifModifiedSince, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant());
    requests.add(layer + " " + id + (unchanged ? " 304" : " 200"));
    if (unchanged) {
      exchange.sendResponseHeaders(304, -1);
      exchange.close();
      return;
    }
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
