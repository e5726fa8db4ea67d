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
  private final HttpServer https;
  private final Map<String, JsonElement> store = new LinkedHashMap<>();
  private final Map<String, Handler> handlers = new LinkedHashMap<>();
  private final Map<String, Integer> statuses = new LinkedHashMap<>();
  private int nextId = 1;

  /**
   * Serves plain HTTP on port and, for the clients that only speak HTTPS (the search service's), HTTPS on
   * port + 1 with the stand-in's own certificate (data/standin.p12), which this process is made to trust.
   */
  public StandInServer(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::serve);
    http.start();
    try {
      char[] pass = "standin".toCharArray();
      java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
      try (InputStream in = java.nio.file.Files.newInputStream(java.nio.file.Paths.get("stubs/server/data/standin.p12"))) {
        keys.load(in, pass);
      }
      javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance("SunX509");
      kmf.init(keys, pass);
      java.security.KeyStore trusted = java.security.KeyStore.getInstance("PKCS12");
      trusted.load(null, null);
      trusted.setCertificateEntry("standin", keys.getCertificate("standin"));
      javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance("PKIX");
      tmf.init(trusted);
      javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
      tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
      https = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port + 1), 0);
      ((com.sun.net.httpserver.HttpsServer) https).setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(tls));
      javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    } catch (java.security.GeneralSecurityException e) {
      throw new IOException(e);
    }
    https.createContext("/", this::serve);
    https.start();
    handle("1/indexes/*/queries", this::searchQueries);
  }

  /** The base address that the app's settings point at, ending in "/". */
  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  public void handle(String path, Handler handler) {
    handlers.put(trim(path), handler);
  }

  /** Answers every request to path with this HTTP status (the body as usual), e.g. the 403 of a bot-protection challenge. */
  public synchronized void status(String path, int status) {
    statuses.put(trim(path), status);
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
    if (h == null && path.matches("1/indexes/[^/*]+/query")) h = this::searchQuery;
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
    if (statuses.containsKey(path)) status = statuses.get(path);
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

  /**
   * The search service's multi-query endpoint: each request searches the records stored under
   * algolia/&lt;indexName&gt;/&lt;objectID&gt; by its params (query, filters, facets, page, hitsPerPage).
   */
  private JsonElement searchQueries(String method, String path, JsonElement body, StandInServer server) {
    JsonArray results = new JsonArray();
    for (JsonElement r : body.getAsJsonObject().getAsJsonArray("requests")) {
      JsonObject request = r.getAsJsonObject();
      JsonObject params = formToJson(request.has("params") ? request.get("params").getAsString() : "");
      results.add(search(request.get("indexName").getAsString(), params));
    }
    JsonObject answer = new JsonObject();
    answer.add("results", results);
    return answer;
  }

  /** The single-index query endpoint (1/indexes/&lt;indexName&gt;/query) that the search client's Index.searchSync calls. */
  private JsonElement searchQuery(String method, String path, JsonElement body, StandInServer server) {
    JsonObject request = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    return search(path.split("/")[2], formToJson(request.has("params") ? request.get("params").getAsString() : ""));
  }

  private JsonObject search(String index, JsonObject params) {
    String query = params.has("query") ? params.get("query").getAsString().toLowerCase() : "";
    String filters = params.has("filters") ? params.get("filters").getAsString() : "";
    JsonElement all = collect("algolia/" + index);
    JsonArray matched = new JsonArray();
    if (all != null && all.isJsonArray()) {
      for (JsonElement record : all.getAsJsonArray()) {
        if (record.isJsonObject() && (query.isEmpty() || record.toString().toLowerCase().contains(query))
            && (filters.isBlank() || new SearchFilter(filters, record.getAsJsonObject()).matches())) {
          matched.add(record);
        }
      }
    }
    JsonObject facets = new JsonObject();
    if (params.has("facets")) {
      String f = params.get("facets").getAsString();
      Iterable<JsonElement> names = f.startsWith("[") ? JsonParser.parseString(f).getAsJsonArray() : toArray(f.split(","));
      for (JsonElement name : names) {
        JsonObject counts = new JsonObject();
        for (JsonElement record : matched) {
          JsonElement v = record.getAsJsonObject().get(name.getAsString());
          for (JsonElement value : v == null ? new JsonArray() : v.isJsonArray() ? v.getAsJsonArray() : toArray(v.getAsString())) {
            String key = value.getAsString();
            counts.addProperty(key, counts.has(key) ? counts.get(key).getAsInt() + 1 : 1);
          }
        }
        facets.add(name.getAsString(), counts);
      }
    }
    int perPage = params.has("hitsPerPage") ? params.get("hitsPerPage").getAsInt() : 20;
    int page = params.has("page") ? params.get("page").getAsInt() : 0;
    JsonArray hits = new JsonArray();
    for (int i = page * perPage; i < Math.min(matched.size(), (page + 1) * perPage); i++) hits.add(matched.get(i));
    JsonObject result = new JsonObject();
    result.add("hits", hits);
    result.addProperty("nbHits", matched.size());
    result.addProperty("page", page);
    result.addProperty("hitsPerPage", perPage);
    result.addProperty("nbPages", perPage == 0 ? 0 : (matched.size() + perPage - 1) / perPage);
    result.add("facets", facets);
    result.addProperty("index", index);
    result.addProperty("query", query);
    if (params.has("clickAnalytics") && params.get("clickAnalytics").getAsString().equals("true")) {
      result.addProperty("queryID", Integer.toHexString((index + query + filters + page).hashCode())); // asked for with clickAnalytics
    }
    return result;
  }

  private static JsonArray toArray(String... values) {
    JsonArray a = new JsonArray();
    for (String v : values) if (!v.isBlank()) a.add(v.trim());
    return a;
  }

  /** The search service's filter syntax: AND, OR, NOT, parentheses, attr:'value' and attr OP number. */
  private static final class SearchFilter {
    private final java.util.List<String> tokens = new java.util.ArrayList<>();
    private final JsonObject record;
    private int at;

    SearchFilter(String text, JsonObject record) {
      this.record = record;
      java.util.regex.Matcher m = java.util.regex.Pattern
          .compile("\\s*('[^']*'|\"[^\"]*\"|[()]|<=|>=|!=|[:<>=]|[^\\s()':<>=!\"]+)").matcher(text);
      while (m.find()) tokens.add(m.group(1));
    }

    boolean matches() {
      return or();
    }

    private String peek() {
      return at < tokens.size() ? tokens.get(at) : "";
    }

    private boolean or() {
      boolean v = and();
      while (peek().equals("OR")) { at++; v |= and(); }
      return v;
    }

    private boolean and() {
      boolean v = not();
      while (peek().equals("AND")) { at++; v &= not(); }
      return v;
    }

    private boolean not() {
      if (peek().equals("NOT")) { at++; return !not(); }
      if (peek().equals("(")) { at++; boolean v = or(); at++; return v; }
      String name = tokens.get(at++);
      String op = tokens.get(at++);
      String value = unquote(tokens.get(at++));
      JsonElement field = record.get(name);
      JsonArray values = field == null ? new JsonArray() : field.isJsonArray() ? field.getAsJsonArray() : toArray(field.getAsString());
      for (JsonElement e : values) {
        String have = e.getAsString();
        if (op.equals(":") ? have.equalsIgnoreCase(value) : compare(have, op, value)) return true;
      }
      return op.equals("!=") && values.size() == 0;
    }

    private static boolean compare(String have, String op, String value) {
      double a, b;
      try { a = Double.parseDouble(have); b = Double.parseDouble(value); } catch (NumberFormatException e) { return false; }
      switch (op) {
        case "=": return a == b;
        case "!=": return a != b;
        case "<": return a < b;
        case "<=": return a <= b;
        case ">": return a > b;
        default: return a >= b;
      }
    }

    private static String unquote(String s) {
      return (s.startsWith("'") || s.startsWith("\"")) ? s.substring(1, s.length() - 1) : s;
    }
  }

  @Override
  public void close() {
    http.stop(0);
    https.stop(0);
  }

  public static void main(String[] args) throws Exception {
    StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    s.load(java.nio.file.Paths.get("stubs/server/data/start.json"));
    System.out.println("Stand-in server at " + s.baseUrl());
    Thread.currentThread().join();
  }
}
