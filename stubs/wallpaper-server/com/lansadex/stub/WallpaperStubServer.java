/*
 * Stand-in for the wallpaper config and media server, which cannot be reached from here. It serves
 * /android/config.json, naming its own address as the media host, and the files of a media folder
 * under /media/. Start it with
 *   java stubs/wallpaper-server/com/lansadex/stub/WallpaperStubServer.java [port] [media folder]
 * and point the app at it with -Dwallpaper.config.url=<the config URL it prints>.
 */
package com.lansadex.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class WallpaperStubServer {
  private WallpaperStubServer() {}

  /** Starts on 127.0.0.1:port (0 picks a free port) serving the files of media. */
  public static HttpServer start(int port, Path media) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/media/";
    byte[] config = ("{\"host\":\"" + host + "\"}").getBytes(StandardCharsets.UTF_8);
    server.createContext("/android/config.json", exchange -> send(exchange, 200, "application/json", config));
    server.createContext("/media/", exchange -> {
      Path file = media.resolve(exchange.getRequestURI().getPath().substring("/media/".length()));
      if (Files.isRegularFile(file)) {
        String type = URLConnection.guessContentTypeFromName(file.toString());
        send(exchange, 200, type == null ? "video/mp4" : type, Files.readAllBytes(file));
      } else {
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      }
    });
    server.start();
    return server;
  }

  public static String configUrl(HttpServer server) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/android/config.json";
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    Path media = Paths.get(args.length > 1 ? args[1] : "stubs/wallpaper-server/media");
    System.out.println(configUrl(start(port, media.toAbsolutePath())));
  }
}
