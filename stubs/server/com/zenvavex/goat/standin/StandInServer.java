// Stand-in for the app's backend servers (they can't be had here): a plain HTTP server on this machine.
package com.zenvavex.goat.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers each endpoint from the data that earlier requests built up: a POST, PUT or PATCH stores its JSON
 * body under the request's path (a POST to a collection adds an item with an id), a GET returns what is
 * stored there (a collection as a list), a DELETE removes it. A GET of a path that nothing stored answers 404.
 * Handlers for particular endpoints are registered with {@link #handle}.
 */
public final class StandInServer implements AutoCloseable {

  /** One endpoint's own answer; returns null to fall back to the store. */
  public interface Handler {
    JsonElement answer(String method, String path, JsonElement body, StandInServer server);
  }

  private final HttpServer http;
  private final Map<String, JsonElement> store = new LinkedHashMap<>();
  private final Map<String, Handler> handlers = new LinkedHashMap<>();
  private int nextId = 1;

  public StandInServer(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::serve);
    http.start();
  }

  /** The base address that the app's settings point at, ending in "/". */
  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  public void handle(String path, Handler handler) {
    handlers.put(trim(path), handler);
  }

  public synchronized JsonElement get(String path) {
    return store.get(trim(path));
  }

  public synchronized void put(String path, JsonElement value) {
    store.put(trim(path), value);
  }

  /**
   * Stores each entry of a JSON file (path to document), e.g. the backend's own settings in data/start.json
   * that the app's start reads (minimum app version, feature flags).
   */
  public void load(java.nio.file.Path file) throws IOException {
    JsonObject entries = JsonParser.parseString(java.nio.file.Files.readString(file)).getAsJsonObject();
    for (Map.Entry<String, JsonElement> e : entries.entrySet()) put(e.getKey(), e.getValue());
  }

  private static String trim(String path) {
    String p = path.split("\\?", 2)[0];
    while (p.startsWith("/")) p = p.substring(1);
    while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
    return p;
  }

  private synchronized void serve(HttpExchange ex) throws IOException {
    String method = ex.getRequestMethod();
    String path = trim(ex.getRequestURI().getPath());
    JsonElement body = null;
    try (InputStream in = ex.getRequestBody()) {
      String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      if (!text.isBlank()) {
        try {
          body = JsonParser.parseString(text);
        } catch (RuntimeException notJson) {
          body = formToJson(text);
        }
      }
    }
    Handler h = handlers.get(path);
    JsonElement answer = h == null ? null : h.answer(method, path, body, this);
    int status = 200;
    if (answer == null) {
      switch (method) {
        case "GET":
          answer = collect(path);
          if (answer == null) status = 404;
          break;
        case "DELETE":
          store.remove(path);
          store.keySet().removeIf(k -> k.startsWith(path + "/"));
          answer = new JsonObject();
          break;
        case "POST":
          answer = body == null ? new JsonObject() : body;
          if (answer.isJsonObject() && isCollection(path)) {
            JsonObject item = answer.getAsJsonObject().deepCopy();
            if (!item.has("id")) item.addProperty("id", nextId++);
            store.put(path + "/" + item.get("id").getAsString(), item);
            answer = item;
          } else {
            store.put(path, answer);
          }
          break;
        default:
          JsonElement old = store.get(path);
          if (old != null && old.isJsonObject() && body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
              old.getAsJsonObject().add(e.getKey(), e.getValue());
            }
            answer = old;
          } else {
            answer = body == null ? new JsonObject() : body;
            store.put(path, answer);
          }
      }
    }
    byte[] out = (status == 404 ? "{\"error\":\"not found\"}" : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json");
    ex.sendResponseHeaders(status, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  private boolean isCollection(String path) {
    String last = path.substring(path.lastIndexOf('/') + 1);
    return !last.isEmpty() && !Character.isDigit(last.charAt(0)) && !store.containsKey(path);
  }

  private JsonElement collect(String path) {
    JsonElement direct = store.get(path);
    if (direct != null) return direct;
    JsonArray items = new JsonArray();
    for (Map.Entry<String, JsonElement> e : store.entrySet()) {
      String k = e.getKey();
      if (k.startsWith(path + "/") && k.indexOf('/', path.length() + 1) < 0) items.add(e.getValue());
    }
    return items.size() == 0 ? null : items;
  }

  private static JsonObject formToJson(String text) {
    JsonObject o = new JsonObject();
    for (String pair : text.split("&")) {
      String[] kv = pair.split("=", 2);
      o.addProperty(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
          kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
    }
    return o;
  }

  @Override
  public void close() {
    http.stop(0);
  }

  public static void main(String[] args) throws Exception {
    StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    s.load(java.nio.file.Paths.get("stubs/server/data/start.json"));
    System.out.println("Stand-in server at " + s.baseUrl());
    Thread.currentThread().join();
  }
}
