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
 * stored there (a collection as a list; the page asked for, of a paged read), a DELETE removes it. A GET of a path
 * that nothing stored answers 404.
 * The endpoints where the backend computes its answer (accounts and the user's own updates, orders and their progress,
 * wants, the user's own lists, drops, reservations, spaces, support steps, search) are answered by the routes below, from the request and the stored data, in the
 * shape the app's parsers read; where the backend refuses, they answer its status with the error body that the
 * app reads ({"messages": [...]}).
 */
public final class StandInServer implements AutoCloseable {

  /** One computed endpoint; returns null to fall back to the store. */
  private interface Handler {
    JsonElement answer(Request request);
  }

  /** A request as the routes read it: method, path, its matched path parts, query, JSON body and session token. */
  private static final class Request {
    final String method;
    final String path;
    final String[] parts;
    final JsonObject query;
    final JsonObject body;
    final String token;

    Request(String method, String path, String[] parts, JsonObject query, JsonElement body, String token) {
      this.method = method;
      this.path = path;
      this.parts = parts;
      this.query = query;
      this.body = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
      this.token = token;
    }
  }

  /** The backend's refusal: an HTTP status with the error body that the app reads. */
  private static final class Refused extends RuntimeException {
    final int status;
    final JsonObject body;

    Refused(int status, String message) {
      this(status, new JsonObject());
      JsonArray messages = new JsonArray();
      messages.add(message);
      body.add("messages", messages);
    }

    Refused(int status, JsonObject body) {
      super(body.toString(), null, false, false);
      this.status = status;
      this.body = body;
    }
  }

  private final HttpServer http;
  private final HttpServer https;
  private final Map<String, JsonElement> store = new LinkedHashMap<>();
  private final Map<java.util.regex.Pattern, Map<String, Handler>> routes = new LinkedHashMap<>();
  private final Map<String, java.util.List<java.util.function.BiConsumer<String, JsonElement>>> observers = new LinkedHashMap<>();
  private final Map<String, Integer> statuses = new LinkedHashMap<>();
  /** Each account's password, by the user's slug (kept apart from the user records that reads answer). */
  private final Map<String, String> passwords = new LinkedHashMap<>();
  /** The pictures that uploads keep (a listing's photos), by the path that serves them. */
  private final Map<String, byte[]> pictures = new LinkedHashMap<>();
  private final java.security.SecureRandom random = new java.security.SecureRandom();
  private int nextId = 1;

  /**
   * Serves plain HTTP on port and, for the clients that only speak HTTPS (the search service's), HTTPS on
   * port + 1 with the stand-in's own certificate (data/standin.p12), which this process is made to trust.
   */
  public StandInServer(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::serve);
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
    route("POST", "1/indexes/\\*/queries", this::searchQueries);
    route("POST", "1/indexes/([^/*]+)/query", this::searchQuery);
    route("POST", "api/v1/mobile/config/get-cache-info", this::cacheInfo);
    route("POST", "api/v1/addresses", this::createAddress);
    route("GET", "api/v1/countries/([^/]+)/states", this::countryStates);
    route("POST", "stripe/v1/tokens", this::cardToken);
    route("POST", "api/v1/billing_infos", this::createBillingInfo);
    route("POST", "api/v1/users", this::signUp);
    route("POST", "api/v1/users/sign_in", this::signIn);
    route("DELETE", "api/v1/users/sign_out", this::signOut);
    route("GET", "api/v1/users/me", this::me);
    route("GET", "api/v1/users/forgot_password", this::forgotPassword);
    route("POST", "api/v1/users/two_factor_auth", this::sendCode);
    route("POST", "api/v1/users/verify_two_factor_auth", this::verifyCode);
    route("POST", "api/v1/phone_verifications", this::sendPhoneCode);
    route("POST", "api/v1/phone_verifications/verify", this::verifyPhoneCode);
    route("POST", "api/v1/orders/create_for_product_template", this::createOrder);
    route("PUT", "api/v1/orders/([0-9]+)", this::updateOrder);
    route("GET", "api/v1/orders/([0-9]+)", this::readOrder);
    route("PUT", "api/v1/orders/([0-9]+)/buy", this::buyOrder);
    route("GET", "api/v1/promo_codes/eligible", this::eligiblePromoCodes);
    route("GET", "api/v1/promo_codes/eligible_for_product_template", this::templatePromoCode);
    route("POST", "api/v1/wants", this::createWant);
    route("POST", "api/v1/wants/bulk_process", this::setWants);
    route("PUT", "api/v1/products/update_owns", this::updateOwns);
    route("POST", "api/v1/promo_codes/activate", this::activatePromoCode);
    route("POST", "api/v1/votes", this::vote);
    route("POST", "api/v1/auctions/enter-auction", this::enterAuction);
    route("POST", "api/v1/drops/get-user-drops", this::userDrops);
    route("POST", "api/v1/drops/submit-drop-captcha", this::dropCaptcha);
    route("POST", "api/v1/contest/surprise_drop/([^/]+)", this::surpriseDropCaptcha);
    route("POST", "api/v1/contest/trivia/([^/]+)", this::triviaAnswer);
    route("POST", "api/v1/pubnub-auth/get-auth-token", this::pubNubAuthToken);
    route("POST", "api/v1/community_users/list-locations", r -> wrap("locations", new Gson().toJsonTree(records(CITIES))));
    route("POST", "api/v1/community_users/get-user-profile", r -> store.containsKey("sessions/" + r.token) ? communityProfile(sessionUser(r)) : new JsonObject());
    route("POST", "api/v1/community_users/update-user-profile", this::updateCommunityProfile);
    route("POST", "api/v1/community_users/accept-terms", r -> campaignStep(r, "CAMPAIGN_STATE_TERMS_ACCEPTED"));
    route("POST", "api/v1/community_users/complete-onboarding", r -> campaignStep(r, "CAMPAIGN_STATE_ONBOARDED"));
    route("POST", "api/v1/(?:order-reservation/)?build-reservation", this::buildReservation);
    route("POST", "api/v1/(?:order-reservation/)?submit-reservation", this::submitReservation);
    route("POST", "api/v1/(?:order-reservation/)?get-reservation", this::getReservation);
    route("POST", "v1/spaces", this::createSpace);
    route("POST", "v1/spaces/([^/]+)/items", this::addSpaceItem);
    route("POST", "v1/spaces/([^/]+)/publish", this::publishSpace);
    route("GET", "constructor/browse/collection_id/([^/]+)", this::browseCollection);
    route("GET", "constructor/browse/group_id/all", r -> constructorResults(r, "", t -> true));
    route("GET", "constructor/browse/facet_options", this::facetOptions);
    route("GET", "constructor/browse/([^/]+)/([^/]+)", r -> constructorResults(r, "", t -> fieldMatches(t, r.parts[0], r.parts[1])));
    route("GET", "constructor/search/(.+)", r -> constructorResults(r, r.parts[0], t -> nameMatches(t, r.parts[0])));
    route("GET", "constructor/autocomplete/(.+)", this::autocomplete);
    route("POST", "api/v1/automated_customer_support/step_data", this::stepData);
    route("GET", "api/v2/help_center/([^/]+)/articles\\.json", this::helpCenterArticles);
    route("GET", "places/autocomplete", this::placePredictions);
    route("POST", "api/v1/go-video/generate-bf21-video", this::shareVideo);
    // the signed-in user's own updates, and reads that the backend computes from what is stored
    route("PUT", "api/v1/users/([^/]+)", this::updateUser);
    route("PATCH", "api/v1/users/([^/]+)", this::updateUser);
    route("POST", "api/v1/region_preferences", this::setRegionPreference);
    route("POST", "api/v1/users/notification_preferences", this::setNotificationPreferences);
    route("POST", "api/v1/users/pause_products", this::pauseProducts);
    route("POST", "api/v1/users/create_account", this::createCashOutAccount);
    route("POST", "api/v1/users/create_paypal_cashout_account", this::createCashOutAccount);
    route("POST", "api/v1/users/process_cash_out", this::processCashOut);
    route("POST", "api/v1/users/([^/]+)/seller_agreement_accepted", this::acceptSellerAgreement);
    route("POST", "api/v1/users/([^/]+)/request_seller_status_v2", this::requestSellerStatus);
    route("POST", "api/v1/products/([^/]+)/review", this::reviewProduct);
    route("POST", "api/v1/drops/get-active-drop", this::activeDrop);
    route("POST", "api/v1/(?:order-reservation/)?get-reservation-status", this::reservationStatus);
    route("GET", "api/v1/orders/([^/]+)/progress", this::orderProgress);
    route("GET", "v1/spaces/user(?:/group/([^/]+))?", this::userSpaces);
    route("GET", "api/v1/spaces/([0-9]+)", r -> store.get("v1/spaces/" + r.parts[0]));
    route("GET", "api/v1/spaces/active_group", r -> activeGroup());
    route("GET", "api/v1/spaces/get_active_spaces_count_by_user", this::activeSpacesCount);
    route("GET", "api/v1/microposts", this::microposts);
    // (the seller's listings before the user's own lists, which answer the rest of products' reads)
    route("GET", "api/v1/products", this::sellerProducts);
    route("GET", "api/v1/orders", this::orders);
    route("GET", "api/v1/wants", this::readWants);
    route("GET", "api/v1/users/buyer_counts", this::buyerCounts);
    route("GET", "api/v1/users/seller_counts", this::sellerCounts);
    route("GET", "api/v1/users/qr_code", this::qrCode);
    route("GET", "api/v1/wants/wanted_product_templates", this::wantedProductTemplates);
    for (String[] read : OWN_READS) route("GET", read[0], r -> ownRead(r, read[1]));
    // selling: the seller's listings
    route("POST", "api/v1/products", this::createProduct);
    route("GET", "api/v1/products/([^/]+)", this::readProduct);
    route("PUT", "api/v1/products/([^/]+)", this::updateProduct);
    route("GET", "api/v1/products/([^/]+)/requested_pictures", this::requestedPictures);
    route("GET", "api/v1/products/([^/]+)/offer_data_v2", this::productOfferData);
    route("GET", "api/v1/product_templates/([^/]+)/offer_data_v2", this::templateOfferData);
    route("GET", "api/v1/product_templates/([^/]+)/show_v2", this::showTemplate);
    route("POST", "api/v1/product_templates", this::createProductTemplate);
    route("POST", "api/v1/consumer-search/lowest-price-for-products", this::lowestPrices);
    // both serve only once every route is in place
    http.start();
    https.start();
  }

  /** The base address that the app's settings point at, ending in "/". */
  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  /** Lets a test see each request to path (its method and body) as the stand-in gets it; the answer stays the stand-in's. */
  public synchronized void observe(String path, java.util.function.BiConsumer<String, JsonElement> observer) {
    observers.computeIfAbsent(trim(path), k -> new java.util.ArrayList<>()).add(observer);
  }

  private void route(String method, String pattern, Handler handler) {
    routes.computeIfAbsent(java.util.regex.Pattern.compile(pattern), k -> new LinkedHashMap<>()).put(method, handler);
  }

  /** Answers every request to path with this HTTP status (the body as usual), e.g. the 403 of a bot-protection challenge. */
  public synchronized void status(String path, int status) {
    statuses.put(trim(path), status);
  }

  /** What a GET of path answers from the store (a collection as the list of its items), or null. */
  public synchronized JsonElement get(String path) {
    return collect(trim(path));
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

  /**
   * Answers one exchange; a failure while answering it (a handler's, or a watching test's observer's) is printed and
   * answered as the backend's internal error (500): the JDK's server would close the connection unanswered, which the
   * app reads as the end of the stream ("unexpected end of stream").
   */
  private synchronized void serve(HttpExchange ex) throws IOException {
    try {
      answer(ex);
    } catch (RuntimeException failed) {
      failed.printStackTrace();
      byte[] out = new Refused(500, String.valueOf(failed)).body.toString().getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json");
      ex.sendResponseHeaders(500, out.length);
      try (OutputStream os = ex.getResponseBody()) {
        os.write(out);
      }
    }
  }

  private void answer(HttpExchange ex) throws IOException {
    String method = ex.getRequestMethod();
    String path = trim(ex.getRequestURI().getPath());
    JsonElement body = null;
    try (InputStream in = ex.getRequestBody()) {
      String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
      String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
      if (type.startsWith("multipart/")) {
        body = multipartToJson(text, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
      } else if (!text.isBlank()) {
        text = new String(text.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        try {
          body = JsonParser.parseString(text);
        } catch (RuntimeException notJson) {
          body = formToJson(text);
        }
      }
    }
    for (java.util.function.BiConsumer<String, JsonElement> o : observers.getOrDefault(path, java.util.List.of())) o.accept(method, body);
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    String token = auth == null ? null : auth.replaceAll(".*token=\"?([^\"]*)\"?.*", "$1");
    JsonElement answer = null;
    int status = 200;
    for (Map.Entry<java.util.regex.Pattern, Map<String, Handler>> r : routes.entrySet()) {
      java.util.regex.Matcher m = r.getKey().matcher(path);
      if (!m.matches() || !r.getValue().containsKey(method)) continue;
      String[] parts = new String[m.groupCount()];
      for (int i = 0; i < parts.length; i++) parts[i] = m.group(i + 1);
      JsonObject query = formToJson(ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery());
      try {
        answer = r.getValue().get(method).answer(new Request(method, path, parts, query, body, token));
      } catch (Refused refused) {
        status = refused.status;
        answer = refused.body;
      }
      break;
    }
    if (answer == null && "GET".equals(method) && pictures.containsKey(path)) {
      ex.getResponseHeaders().set("Content-Type", pictures.get(path)[0] == (byte) 0x89 ? "image/png" : "image/jpeg");
      ex.sendResponseHeaders(200, pictures.get(path).length);
      try (OutputStream os = ex.getResponseBody()) {
        os.write(pictures.get(path));
      }
      return;
    }
    if (answer == null) {
      switch (method) {
        case "GET":
          answer = collect(path);
          if (answer == null) status = 404;
          else answer = page(answer, formToJson(ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery()));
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
    byte[] out = (status == 404 && answer == null ? "{\"error\":\"not found\"}" : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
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
      if (pair.isEmpty()) continue;
      String[] kv = pair.split("=", 2);
      o.addProperty(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
          kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
    }
    return o;
  }

  /**
   * The backend's cache info, which the app polls for its load shedding (maintenance): the state kept under this
   * path (shedLoad), none kept being no maintenance; the empty request changes nothing.
   */
  private JsonElement cacheInfo(Request r) {
    JsonElement info = store.get(r.path);
    return bothCases(info != null ? info : wrap("shedLoad", new com.google.gson.JsonPrimitive(false)));
  }

  /**
   * A new address from the request's address, numbered and kept under addresses/&lt;id&gt;, answered as the backend reads it back:
   * with its country's name and its state's code, from the stored countries and the country's states (the state sent by name or code).
   */
  private JsonElement createAddress(Request r) {
    JsonObject address = obj(r.body, "address").deepCopy();
    if (address.size() == 0) throw new Refused(422, "No address");
    String code = String.valueOf(str(address, "countryCode")), state = String.valueOf(str(address, "state"));
    JsonElement countries = store.get("api/v1/countries"), states = store.get("api/v1/countries/" + code + "/states");
    for (JsonElement c : array(countries != null && countries.isJsonObject() ? countries.getAsJsonObject() : null, "countries")) {
      if (c.isJsonObject() && code.equalsIgnoreCase(str(c.getAsJsonObject(), "isoCode"))) address.add("country", member(c.getAsJsonObject(), "name"));
    }
    for (JsonElement s : array(states != null && states.isJsonObject() ? states.getAsJsonObject() : null, "states")) {
      JsonObject o = s.isJsonObject() ? s.getAsJsonObject() : new JsonObject();
      if (state.equalsIgnoreCase(str(o, "name")) || state.equalsIgnoreCase(str(o, "stateCode"))) address.add("stateCode", member(o, "stateCode"));
    }
    address.addProperty("id", nextId++);
    // read back by parsers of both naming policies (the checkout's in camelCase, the order screen's in snake_case)
    address = bothCases(address).getAsJsonObject();
    store.put("api/v1/addresses/" + address.get("id").getAsString(), address);
    return address;
  }

  /**
   * A country's states (countries/&lt;code&gt;/states): those stored for it, else none for a stored country (one whose
   * addresses have no states); an unknown country code is refused (404).
   */
  private JsonElement countryStates(Request r) {
    if (store.containsKey(r.path)) return null;
    JsonElement countries = store.get("api/v1/countries");
    for (JsonElement c : array(countries != null && countries.isJsonObject() ? countries.getAsJsonObject() : null, "countries")) {
      if (c.isJsonObject() && r.parts[0].equalsIgnoreCase(str(c.getAsJsonObject(), "isoCode"))) return wrap("states", new JsonArray());
    }
    throw new Refused(404, "No such country");
  }

  /**
   * The card service's token (a payment stand-in that never charges): a card whose number fails the Luhn check, whose
   * expiry is past or whose CVC is not 3 or 4 digits is declined with a card error (402); else the token of the card
   * (its number read without the spaces and dashes that the card field shows).
   */
  private JsonElement cardToken(Request r) {
    String number = String.valueOf(str(r.body, "card[number]")).replaceAll("[\\s-]", ""), cvc = String.valueOf(str(r.body, "card[cvc]"));
    int month = Integer.parseInt(String.valueOf(str(r.body, "card[exp_month]"))), year = Integer.parseInt(String.valueOf(str(r.body, "card[exp_year]")));
    year = year < 100 ? year + 2000 : year;
    int sum = 0;
    for (int i = 0; i < number.length(); i++) {
      int d = number.charAt(number.length() - 1 - i) - '0';
      sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
    }
    java.time.YearMonth now = java.time.YearMonth.now();
    String param = !number.matches("\\d{12,19}") || sum % 10 != 0 ? "number" : month < 1 || month > 12 || java.time.YearMonth.of(year, month).isBefore(now) ? "exp_month" : !cvc.matches("\\d{3,4}") ? "cvc" : null;
    if (param != null) {
      JsonObject error = new JsonObject(), body = new JsonObject();
      error.addProperty("type", "card_error");
      error.addProperty("param", param);
      error.addProperty("message", "Your card's " + param + " is invalid.");
      body.add("error", error);
      throw new Refused(402, body);
    }
    JsonObject card = new JsonObject(), token = new JsonObject();
    card.addProperty("id", "card_" + nextId++);
    card.addProperty("object", "card");
    card.addProperty("brand", number.startsWith("4") ? "Visa" : number.matches("5[1-5].*") ? "MasterCard" : number.matches("3[47].*") ? "American Express" : number.matches("6(011|5).*") ? "Discover" : "Unknown");
    card.addProperty("last4", number.substring(number.length() - 4));
    card.addProperty("exp_month", month);
    card.addProperty("exp_year", year);
    token.addProperty("id", "tok_" + nextId++);
    token.addProperty("object", "token");
    token.addProperty("type", "card");
    token.addProperty("created", System.currentTimeMillis() / 1000);
    token.addProperty("livemode", false);
    token.addProperty("used", false);
    token.add("card", card);
    store.put("stripe/v1/tokens/" + token.get("id").getAsString(), token);
    return token;
  }

  /**
   * The billing info that the request describes; a card's (named by the card service's token) as the card's brand and
   * last digits.
   */
  private JsonElement createBillingInfo(Request r) {
    JsonObject info = obj(r.body, "billingInfo").deepCopy();
    JsonElement token = store.get("stripe/v1/tokens/" + str(info, "stripeToken"));
    if (token != null) {
      JsonObject card = obj(token.getAsJsonObject(), "card");
      info.addProperty("paymentType", "card");
      info.add("cardBrand", member(card, "brand"));
      info.add("last4Digits", member(card, "last4"));
    }
    info.addProperty("id", nextId++);
    store.put("api/v1/billing_infos/" + info.get("id").getAsString(), info);
    return info;
  }

  /** A multipart body's parts: each text part's value by its name, a file part as its file name, size and bytes (base64). */
  private static JsonObject multipartToJson(String text, String boundary) {
    JsonObject o = new JsonObject();
    for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
      int split = part.indexOf("\r\n\r\n");
      java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
      if (split < 0 || !name.find()) continue;
      String value = part.substring(split + 4).replaceAll("\r\n$", "");
      java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
      if (file.find()) {
        JsonObject f = new JsonObject();
        f.addProperty("filename", file.group(1));
        f.addProperty("size", value.length());
        f.addProperty("data", java.util.Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.ISO_8859_1)));
        o.add(name.group(1), f);
      } else {
        o.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
      }
    }
    return o;
  }

  /**
   * The search service's multi-query endpoint: each request searches the records stored under
   * algolia/&lt;indexName&gt;/&lt;objectID&gt; by its params (query, filters, facets, page, hitsPerPage).
   */
  private JsonElement searchQueries(Request req) {
    JsonArray results = new JsonArray();
    for (JsonElement r : req.body.getAsJsonArray("requests")) {
      JsonObject request = r.getAsJsonObject();
      JsonObject params = formToJson(request.has("params") ? request.get("params").getAsString() : "");
      results.add(search(request.get("indexName").getAsString(), params));
    }
    JsonObject answer = new JsonObject();
    answer.add("results", results);
    return answer;
  }

  /** The single-index query endpoint (1/indexes/&lt;indexName&gt;/query) that the search client's Index.searchSync calls. */
  private JsonElement searchQuery(Request req) {
    return search(req.parts[0], formToJson(req.body.has("params") ? req.body.get("params").getAsString() : ""));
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

  // ---- The backend's own work: accounts, buying, drops, reservations, spaces, support ----

  private static boolean blank(String s) {
    return s == null || s.isBlank();
  }

  /** The time now as the backend writes it: UTC, to the millisecond (the app's parsers read three fractional digits). */
  private static String now() {
    return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
  }

  /** A member by its camelCase name, or by its snake_case one (the app's parsers send either). */
  private static JsonElement member(JsonObject o, String camel) {
    JsonElement e = o == null ? null : o.has(camel) ? o.get(camel) : o.get(snakeCase(camel));
    return e == null || e.isJsonNull() ? null : e;
  }

  private static String str(JsonObject o, String camel) {
    JsonElement e = member(o, camel);
    return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  private static JsonObject obj(JsonObject o, String camel) {
    JsonElement e = member(o, camel);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
  }

  private static JsonArray array(JsonObject o, String camel) {
    JsonElement e = member(o, camel);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  private static String snakeCase(String camel) {
    return camel.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
  }

  /** The same JSON with every key in snake_case, as the parsers with Gson's LOWER_CASE_WITH_UNDERSCORES policy read it. */
  private static JsonElement snakeKeys(JsonElement e) {
    return convert(e, false);
  }

  /**
   * The same JSON with each camelCase key also under its snake_case name: the app reads one answer with parsers
   * of both kinds (a user, for one, is read by the sign-up's UserDTO in camelCase and by the sign-in's User in snake_case).
   */
  private static JsonElement bothCases(JsonElement e) {
    return convert(e, true);
  }

  private static JsonElement convert(JsonElement e, boolean keep) {
    if (e != null && e.isJsonArray()) {
      JsonArray a = new JsonArray();
      for (JsonElement item : e.getAsJsonArray()) a.add(convert(item, keep));
      return a;
    }
    if (e == null || !e.isJsonObject()) return e;
    JsonObject o = new JsonObject();
    for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
      if (keep) o.add(m.getKey(), convert(m.getValue(), true));
      o.add(snakeCase(m.getKey()), convert(m.getValue(), keep));
    }
    return o;
  }

  private static JsonObject wrap(String key, JsonElement value) {
    JsonObject o = new JsonObject();
    o.add(key, value);
    return o;
  }

  /** The stored objects directly under prefix (one path segment more), e.g. the users under api/v1/users/. */
  private java.util.List<JsonObject> records(String prefix) {
    java.util.List<JsonObject> found = new java.util.ArrayList<>();
    for (Map.Entry<String, JsonElement> e : store.entrySet()) {
      if (e.getKey().startsWith(prefix) && e.getKey().indexOf('/', prefix.length()) < 0 && e.getValue().isJsonObject()) {
        found.add(e.getValue().getAsJsonObject());
      }
    }
    return found;
  }

  /** The first stored object under prefix whose member key is value (case aside), searched at any depth of the path. */
  private JsonObject find(String prefix, String key, String value) {
    for (Map.Entry<String, JsonElement> e : store.entrySet()) {
      if (value != null && e.getKey().startsWith(prefix) && e.getValue().isJsonObject()
          && value.equalsIgnoreCase(str(e.getValue().getAsJsonObject(), key))) {
        return e.getValue().getAsJsonObject();
      }
    }
    return null;
  }

  private JsonObject user(String key, String value) {
    for (JsonObject u : records("api/v1/users/")) if (value != null && value.equalsIgnoreCase(str(u, key))) return u;
    return null;
  }

  /** The user whose session the request's token opened (sessions/&lt;token&gt; holds the user's slug); 401 without one. */
  private JsonObject sessionUser(Request r) {
    JsonElement slug = r.token == null ? null : store.get("sessions/" + r.token);
    JsonElement user = slug == null ? null : store.get("api/v1/users/" + slug.getAsString());
    if (user == null || !user.isJsonObject()) throw new Refused(401, "Please sign in");
    return user.getAsJsonObject();
  }

  /** Opens a session for the user and answers the user with its new token, under the names both user models read. */
  private JsonElement signedIn(JsonObject user) {
    String token = new java.math.BigInteger(130, random).toString(32);
    store.put("sessions/" + token, user.get("slug"));
    // a user that has set no region preference has an empty one (the app then sends its region)
    store.putIfAbsent("api/v1/region_preferences", new JsonObject());
    JsonObject answer = bothCases(user).getAsJsonObject();
    answer.addProperty("authToken", token);
    answer.addProperty("auth_token", token);
    return answer;
  }

  /** Sign-up (by email or phone): refuses a taken email or phone, stores the user, opens its session. */
  private JsonElement signUp(Request r) {
    JsonObject u = obj(r.body, "user");
    String email = str(u, "email"), phone = str(u, "phone"), password = str(u, "password");
    if ((blank(email) && blank(phone)) || blank(password)) throw new Refused(422, "Enter an email or phone number and a password");
    if (user("email", email) != null) throw new Refused(422, "Email has already been taken");
    if (user("phone", phone) != null) throw new Refused(422, "Phone number has already been taken");
    int id = nextId++;
    String base = blank(email) ? "user" : email.replaceAll("@.*", "").toLowerCase().replaceAll("[^a-z0-9]", "");
    String username = user("username", base) == null ? base : base + id;
    JsonObject user = new JsonObject();
    user.addProperty("id", id);
    user.addProperty("slug", username + "-" + id);
    user.addProperty("username", username);
    user.add("name", member(u, "name"));
    user.addProperty("email", email);
    user.addProperty("phone", phone);
    user.addProperty("createdAt", now());
    store.put("api/v1/users/" + username + "-" + id, user);
    passwords.put(username + "-" + id, password);
    return signedIn(user);
  }

  /** Sign-in by email or username (or phone) and password; a wrong one is refused with 401. */
  private JsonElement signIn(Request r) {
    JsonObject u = obj(r.body, "user");
    String login = str(u, "login");
    JsonObject user = login == null ? user("phone", str(u, "phone")) : user(login.contains("@") ? "email" : "username", login);
    String password = user == null ? null : passwords.get(str(user, "slug"));
    if (password == null || !password.equals(str(u, "password"))) throw new Refused(401, "Invalid login or password");
    return signedIn(user);
  }

  private JsonElement signOut(Request r) {
    if (r.token != null) store.remove("sessions/" + r.token);
    return new JsonObject();
  }

  /** The signed-in user; without a session, a user stored under users/me, else 401. */
  private JsonElement me(Request r) {
    if (r.token == null || !store.containsKey("sessions/" + r.token)) {
      if (store.containsKey(r.path)) return null;
      throw new Refused(401, "Please sign in");
    }
    return bothCases(sessionUser(r));
  }

  /** A password reset for the account with that email: the reset is kept (password_resets/&lt;slug&gt;), an unknown email is refused. */
  private JsonElement forgotPassword(Request r) {
    JsonObject user = user("email", str(r.query, "email"));
    if (user == null) throw new Refused(404, "No account uses this email");
    JsonObject reset = new JsonObject();
    reset.addProperty("email", str(user, "email"));
    reset.addProperty("token", new java.math.BigInteger(130, random).toString(32));
    reset.addProperty("requestedAt", now());
    store.put("password_resets/" + str(user, "slug"), reset);
    JsonObject answer = new JsonObject();
    answer.addProperty("success", true);
    return answer;
  }

  /**
   * Sends a two-factor code: to the phone number given (which becomes the user's, unverified), else to the user's
   * email ({"email": 1}) or phone. The code is kept where the message would go: two_factor_auth/&lt;slug&gt;.
   */
  private JsonElement sendCode(Request r) {
    JsonObject user = sessionUser(r);
    String phone = str(r.body, "phone");
    String to = phone != null ? phone : r.body.has("email") ? str(user, "email") : str(user, "phone");
    if (blank(to)) throw new Refused(422, "No phone number to send the code to");
    JsonObject sent = new JsonObject();
    sent.addProperty("to", to);
    sent.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
    sent.addProperty("sentAt", now());
    store.put("two_factor_auth/" + str(user, "slug"), sent);
    if (phone != null) {
      user.addProperty("phone", phone);
      user.addProperty("phoneVerified", false);
    }
    return bothCases(user);
  }

  /** Checks the code the user typed against the kept one: the phone it went to is then verified. */
  private JsonElement verifyCode(Request r) {
    JsonObject user = sessionUser(r);
    JsonElement sent = store.get("two_factor_auth/" + str(user, "slug"));
    if (sent == null) throw new Refused(422, wrap("auth_error", new com.google.gson.JsonPrimitive("expired")));
    if (!str(sent.getAsJsonObject(), "code").equals(str(r.body, "otpAttempt"))) {
      throw new Refused(422, wrap("auth_error", new com.google.gson.JsonPrimitive("invalid")));
    }
    store.remove("two_factor_auth/" + str(user, "slug"));
    if (str(sent.getAsJsonObject(), "to").equals(str(user, "phone"))) user.addProperty("phoneVerified", true);
    user.addProperty("twoFactorAuthenticated", true);
    return bothCases(user);
  }

  /**
   * Sends a code by SMS to the phone number given (with its country's calling code): kept where the message would go,
   * phone_verifications/+&lt;code&gt;&lt;digits&gt;; a sign-up's number that an account already has is refused.
   */
  private JsonElement sendPhoneCode(Request r) {
    String phone = String.valueOf(str(r.body, "phone")).replaceAll("[^0-9]", "");
    if (phone.isEmpty()) throw new Refused(422, "Enter a phone number");
    if ("true".equals(str(r.body, "signUp")) && user("phone", phone) != null) throw new Refused(422, "Phone number has already been taken");
    JsonObject sent = new JsonObject();
    sent.addProperty("to", phone);
    sent.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
    sent.addProperty("sentAt", now());
    store.put("phone_verifications/+" + str(r.body, "code") + phone, sent);
    return wrap("success", new com.google.gson.JsonPrimitive(true));
  }

  /** Checks the code typed (otp) against the one kept for that phone number, and answers the number as verified. */
  private JsonElement verifyPhoneCode(Request r) {
    String phone = String.valueOf(str(r.body, "phone")).replaceAll("[^0-9]", ""), key = "phone_verifications/+" + str(r.body, "code") + phone;
    JsonElement sent = store.get(key);
    if (sent == null) throw new Refused(422, "The code has expired, send a new one");
    if (!str(sent.getAsJsonObject(), "code").equals(str(r.body, "otp"))) throw new Refused(422, "The code is not valid");
    store.remove(key);
    JsonObject answer = wrap("success", new com.google.gson.JsonPrimitive(true));
    answer.addProperty("normalized_phone", phone);
    return answer;
  }

  /**
   * An order of the product template and size sent, at the price the buyer was shown (expectedPriceCents): numbered,
   * stored under orders/&lt;number&gt; and added to the orders list (orders) that the orders screens read. Its product
   * is the item it buys: the size, box condition and product template it names, with the seller and shoe condition of
   * a listing of that size for sale; its userId is its buyer's, the signed-in user's. The buyer's credits come off its
   * price as far as they go where the request includes them (includeCredits), as an order update includes them.
   */
  private JsonElement createOrder(Request r) {
    JsonObject o = obj(r.body, "order");
    if (member(o, "productTemplateId") == null || member(o, "size") == null) throw new Refused(422, "Choose a product and a size");
    String number = String.valueOf(100000 + nextId);
    JsonObject order = new JsonObject();
    order.addProperty("id", nextId++);
    order.addProperty("number", number);
    order.addProperty("status", "pending");
    for (String key : new String[] {"productTemplateId", "size", "boxCondition", "addressId", "billingInfoId", "autoConsign", "includeCredits"}) {
      order.add(key, member(o, key));
    }
    order.add("priceCents", member(o, "expectedPriceCents"));
    order.addProperty("shippingCents", 0); // the stand-in knows no shipping rates
    order.add("shippingServiceLevelOptions", new JsonArray()); // (nor service levels to offer)
    order.add("buyerActions", new JsonArray()); // a new order, with nothing for either party to do yet
    order.add("sellerActions", new JsonArray());
    order.add("finalPriceCents", member(o, "expectedPriceCents"));
    JsonElement wallet = store.get("api/v1/users/cash_out"); // the buyer's credits, as the Credits screen reads them
    order.add("creditCents", wallet != null && wallet.isJsonObject() ? member(wallet.getAsJsonObject(), "totalCreditCents") : null);
    order.addProperty("createdAt", now());
    if (r.token != null && store.containsKey("sessions/" + r.token)) order.add("userId", member(sessionUser(r), "id"));
    JsonObject template = find("api/v1/product_templates/", "id", str(o, "productTemplateId"));
    if (template == null) throw new Refused(422, "This product is not available");
    JsonObject product = wrap("size", member(o, "size"));
    product.addProperty("id", nextId++);
    product.add("boxCondition", member(o, "boxCondition"));
    product.add("productTemplate", template);
    // its seller: that of a listing of the template and size for sale, else none known
    JsonObject seller = new JsonObject();
    for (JsonObject p : records("api/v1/products/")) {
      if (member(p, "size") != null && p.get("size").getAsDouble() == member(o, "size").getAsDouble() && "active".equals(str(p, "saleStatus"))
          && String.valueOf(str(template, "id")).equals(str(obj(p, "productTemplate"), "id"))) {
        seller.add("id", member(p, "userId"));
        product.add("shoeCondition", member(p, "shoeCondition"));
      }
    }
    product.add("user", seller);
    order.add("product", product);
    priceOrder(order);
    store.put("api/v1/orders/" + number, order);
    JsonElement list = store.get("api/v1/orders");
    if (list == null || !list.isJsonObject() || !list.getAsJsonObject().has("orders")) store.put("api/v1/orders", list = wrap("orders", new JsonArray()));
    list.getAsJsonObject().getAsJsonArray("orders").add(order);
    return bothCases(titled(order));
  }

  /**
   * The order's amounts in the currency the app shows (USD, the stand-in converts none): its price, shipping,
   * promo code value (promoCodeValueCents), the buyer's credits it uses (creditsToUseCents: once the buyer includes
   * them, the available credits up to that total) and the final price they make.
   */
  private static void priceOrder(JsonObject order) {
    long price = member(order, "priceCents") == null ? 0 : member(order, "priceCents").getAsLong();
    long shipping = member(order, "shippingCents") == null ? 0 : member(order, "shippingCents").getAsLong();
    long promo = member(order, "promoCodeValueCents") == null ? 0 : member(order, "promoCodeValueCents").getAsLong();
    long total = Math.max(0, price + shipping - promo);
    long available = member(order, "creditCents") == null ? 0 : member(order, "creditCents").getAsLong();
    boolean included = member(order, "includeCredits") != null && member(order, "includeCredits").getAsBoolean();
    order.addProperty("creditsToUseCents", included ? Math.min(available, total) : 0);
    order.addProperty("finalPriceCents", total - member(order, "creditsToUseCents").getAsLong());
    String[][] amounts = {{"localizedPriceCents", "priceCents"}, {"localizedShippingCents", "shippingCents"},
        {"localizedFinalPriceCents", "finalPriceCents"}, {"localizedPromoCodeValueCents", "promoCodeValueCents"},
        {"localizedCreditCents", "creditCents"}, {"localizedCreditsToUseCents", "creditsToUseCents"}};
    for (String[] a : amounts) {
      if (member(order, a[1]) == null) continue;
      JsonObject amount = new JsonObject();
      amount.addProperty("currency", "USD");
      amount.add("amount", member(order, a[1]));
      amount.add("amountUsdCents", member(order, a[1]));
      order.add(a[0], amount);
    }
  }

  /**
   * The buyer's changes to an order (its address, payment, shipping to storage, whether to use the buyer's credits, a
   * promo code of the active ones or its removal), then its amounts again: the promo code takes its value off the
   * price, if the price reaches its minimum purchase, and included credits the rest as far as they go.
   */
  private JsonElement updateOrder(Request r) {
    JsonElement stored = store.get("api/v1/orders/" + r.parts[0]);
    if (stored == null || !stored.isJsonObject()) throw new Refused(404, "Order not found");
    JsonObject order = stored.getAsJsonObject();
    JsonObject change = obj(r.body, "order");
    for (String key : new String[] {"addressId", "billingInfoId", "autoConsign", "shippingServiceLevel", "includeCredits"}) {
      if (member(change, key) != null) order.add(key, member(change, key));
    }
    if (member(change, "removePromoCode") != null && member(change, "removePromoCode").getAsBoolean()) {
      order.remove("promoCodeLedgerId");
      order.remove("promoCodeValueCents");
      order.remove("localizedPromoCodeValueCents");
    } else if (member(change, "promoCodeLedgerId") != null) {
      JsonObject code = null;
      for (JsonObject c : activePromoCodes()) if (str(change, "promoCodeLedgerId").equals(str(c, "promoCodeLedgerId"))) code = c;
      if (code == null || !reaches(order, code)) throw new Refused(422, "This promo code is not available for this purchase");
      order.add("promoCodeLedgerId", member(code, "promoCodeLedgerId"));
      order.add("promoCodeValueCents", member(code, "valuePriceCents"));
    }
    priceOrder(order);
    return bothCases(titled(order));
  }

  /** An order as the backend reads it back, under the names that both of the app's order parsers read. */
  private JsonElement readOrder(Request r) {
    JsonElement order = store.get("api/v1/orders/" + r.parts[0]);
    if (order == null) throw new Refused(404, "Order not found");
    return bothCases(order.isJsonObject() ? titled(order.getAsJsonObject()) : order);
  }

  /** The backend's words for an order's state, by status: the buyer's (buyerTitle) and the seller's (sellerTitle). */
  private static final String[][] ORDER_TITLES = {
    {"pending", "Order pending", "Confirm the sale"}, {"processing", "Order placed", "Sold"},
    {"seller_confirmed", "Confirmed by the seller", "Ship the pair"}, {"seller_shipped", "Shipped by the seller", "Shipped"},
    {"verified", "Verified", "Verified"}, {"shipped", "Shipped to you", "Shipped to the buyer"}, {"delivered", "Delivered", "Delivered"},
    {"cancelled", "Cancelled", "Cancelled"},
  };

  /** A copy of the order with the words for its state on each side (another status in words of its own). */
  private static JsonObject titled(JsonObject order) {
    JsonObject titled = order.deepCopy();
    String status = str(order, "status") == null ? "" : str(order, "status").toLowerCase().replace(' ', '_');
    String words = status.isEmpty() ? "" : Character.toUpperCase(status.charAt(0)) + status.substring(1).replace('_', ' ');
    String[] title = {status, words, words};
    for (String[] t : ORDER_TITLES) if (t[0].equals(status)) title = t;
    titled.addProperty("buyerTitle", title[1]);
    titled.addProperty("sellerTitle", title[2]);
    return titled;
  }

  /**
   * Places an order at the final price the buyer was shown; it needs a shipping address and a payment method. The
   * credits it uses are spent: the order keeps them as the order page reads them (creditsUsedCents), and they come off
   * the buyer's credits (the totalCreditCents of users/cash_out that the Credits screen reads, and the creditCents of
   * the buyer's user, signed in or stored under users/me, that the Profile row reads).
   */
  private JsonElement buyOrder(Request r) {
    JsonElement stored = store.get("api/v1/orders/" + r.parts[0]);
    if (stored == null || !stored.isJsonObject()) throw new Refused(404, "Order not found");
    JsonObject order = stored.getAsJsonObject();
    if (member(order, "addressId") == null) throw new Refused(422, "Add a shipping address");
    if (member(order, "billingInfoId") == null) throw new Refused(422, "Add a payment method");
    JsonElement price = member(obj(r.body, "order"), "finalPriceCents");
    if (price != null && !price.getAsString().equals(str(order, "finalPriceCents"))) throw new Refused(422, "The price of this order changed");
    order.addProperty("status", "processing");
    order.addProperty("purchasedAt", now());
    JsonElement used = member(order, "creditsToUseCents");
    if (used != null) {
      order.add("creditsUsedCents", used);
      order.add("localizedCreditsUsedCents", member(order, "localizedCreditsToUseCents"));
      spend(store.get("api/v1/users/cash_out"), "totalCreditCents", used.getAsLong());
      spend(r.token != null && store.containsKey("sessions/" + r.token) ? sessionUser(r) : store.get("api/v1/users/me"), "creditCents", used.getAsLong());
    }
    return bothCases(titled(order));
  }

  /**
   * Cashes out the amount sent (cashOutCents) of the cash the seller can withdraw, the cashAvailableCents of
   * users/cash_out that the Cash out screen reads (more than that is refused); it comes off the seller's credits as
   * spent credits do (totalCreditCents, and the user's creditCents), and the amounts left are answered.
   */
  private JsonElement processCashOut(Request r) {
    JsonElement wallet = store.get("api/v1/users/cash_out");
    JsonElement available = wallet != null && wallet.isJsonObject() ? member(wallet.getAsJsonObject(), "cashAvailableCents") : null;
    long cents = member(r.body, "cashOutCents") == null ? 0 : member(r.body, "cashOutCents").getAsLong();
    if (available == null || cents > available.getAsLong()) throw new Refused(422, "You can't cash out more than is available");
    spend(wallet, "cashAvailableCents", cents);
    spend(wallet, "totalCreditCents", cents);
    spend(r.token != null && store.containsKey("sessions/" + r.token) ? sessionUser(r) : store.get("api/v1/users/me"), "creditCents", cents);
    return bothCases(wallet);
  }

  /** Takes the cents off the stored record's amount (key, in the case it is stored in), where it holds one. */
  private static void spend(JsonElement record, String key, long cents) {
    JsonObject o = record != null && record.isJsonObject() ? record.getAsJsonObject() : null;
    if (member(o, key) != null) o.addProperty(o.has(key) ? key : snakeCase(key), member(o, key).getAsLong() - cents);
  }

  /** The user's active promo codes (promo_codes/active), each with its details from the catalogue (promo_codes). */
  private java.util.List<JsonObject> activePromoCodes() {
    java.util.List<JsonObject> codes = new java.util.ArrayList<>();
    JsonElement active = store.get("api/v1/promo_codes/active");
    JsonElement catalogue = store.get("api/v1/promo_codes");
    for (JsonElement a : array(active != null && active.isJsonObject() ? active.getAsJsonObject() : null, "promoCodes")) {
      JsonObject code = a.getAsJsonObject().deepCopy();
      for (JsonElement d : array(catalogue != null && catalogue.isJsonObject() ? catalogue.getAsJsonObject() : null, "promoCodes")) {
        if (d.isJsonObject() && str(code, "promoCodeId") != null && str(code, "promoCodeId").equals(str(d.getAsJsonObject(), "promoCodeId"))) {
          for (Map.Entry<String, JsonElement> e : d.getAsJsonObject().entrySet()) if (!code.has(e.getKey())) code.add(e.getKey(), e.getValue());
        }
      }
      codes.add(code);
    }
    return codes;
  }

  /** Whether the order's price reaches the promo code's minimum purchase (a code without one: always). */
  private static boolean reaches(JsonObject order, JsonObject code) {
    JsonElement minimum = member(code, "minimumPurchasePriceCents");
    return minimum == null || member(order, "priceCents") != null && member(order, "priceCents").getAsLong() >= minimum.getAsLong();
  }

  /** The active promo codes that the order asked about (order_number) can use. */
  private JsonElement eligiblePromoCodes(Request r) {
    JsonElement order = store.get("api/v1/orders/" + str(r.query, "orderNumber"));
    if (order == null || !order.isJsonObject()) throw new Refused(404, "Order not found");
    JsonArray codes = new JsonArray();
    for (JsonObject c : activePromoCodes()) if (reaches(order.getAsJsonObject(), c)) codes.add(c);
    return wrap("promoCodes", codes);
  }

  /** The first of the user's active promo codes, which the product page offers on its buy bar (404 when none is active). */
  private JsonElement templatePromoCode(Request r) {
    java.util.List<JsonObject> codes = activePromoCodes();
    if (codes.isEmpty()) throw new Refused(404, "No promo code is active");
    return codes.get(0);
  }

  /** The user's wants, as stored under wants ({"wants": [...]}, snake_case as the Want model reads them). */
  private JsonArray wants() {
    JsonElement doc = store.get("api/v1/wants");
    if (doc == null || !doc.isJsonObject() || !doc.getAsJsonObject().has("wants")) store.put("api/v1/wants", doc = wrap("wants", new JsonArray()));
    return doc.getAsJsonObject().getAsJsonArray("wants");
  }

  /** An offer (a want with a price): the want sent, with its id and the product template it names. */
  private JsonElement createWant(Request r) {
    JsonObject want = obj(r.body, "want").deepCopy();
    if (member(want, "size") == null || (member(want, "productTemplateId") == null && member(want, "productId") == null)) {
      throw new Refused(422, "Choose a product and a size");
    }
    want.addProperty("id", nextId++);
    want.addProperty("createdAt", now());
    JsonObject template = find("api/v1/product_templates/", "id", str(want, "productTemplateId"));
    if (template != null) {
      want.add("productTemplate", template);
      // an offer on a product template (not on one product) is for a new pair in a good box
      want.addProperty("shoeCondition", "new_no_defects");
      want.addProperty("boxCondition", "good_condition");
    }
    JsonObject stored = snakeKeys(want).getAsJsonObject();
    wants().add(stored);
    return stored;
  }

  /** Sets the product template's wanted sizes to exactly those sent: new sizes become wants, others are dropped. */
  private JsonElement setWants(Request r) {
    String templateId = str(r.body, "productTemplateId");
    java.util.Set<Double> sizes = new java.util.LinkedHashSet<>();
    for (JsonElement size : array(r.body, "sizes")) sizes.add(size.getAsDouble());
    JsonArray all = wants();
    JsonArray kept = new JsonArray();
    for (JsonElement w : all.deepCopy()) {
      JsonObject want = w.getAsJsonObject();
      if (!String.valueOf(templateId).equals(str(want, "productTemplateId"))) continue;
      if (member(want, "size") != null && sizes.remove(want.get("size").getAsDouble())) kept.add(want);
      else all.remove(w);
    }
    JsonObject template = find("api/v1/product_templates/", "id", templateId);
    for (double size : sizes) {
      JsonObject want = new JsonObject();
      want.addProperty("id", nextId++);
      want.add("productTemplateId", member(r.body, "productTemplateId"));
      want.addProperty("size", size);
      want.addProperty("createdAt", now());
      if (template != null) {
        // as an offer on a template (createWant): the stored template, for a new pair in a good box
        want.add("productTemplate", template);
        want.addProperty("shoeCondition", "new_no_defects");
        want.addProperty("boxCondition", "good_condition");
      }
      JsonObject stored = snakeKeys(want).getAsJsonObject();
      all.add(stored);
      kept.add(stored);
    }
    return wrap("wants", kept);
  }

  /** The template a want is for: its own, else its product's (as the Wants screen reads it). */
  private static JsonObject wantTemplate(JsonObject want) {
    return member(want, "productTemplate") != null ? obj(want, "productTemplate") : obj(obj(want, "product"), "productTemplate");
  }

  /**
   * The user's wants (wants): those of the template asked for (productTemplateId, whose sizes the add-wants sheet shows)
   * and of the category asked for (productCategory, a Wants tab's: their template's shoes, clothing or accessories),
   * from what the user's own read holds (ownRead); each want in both key cases (the Wants screen reads camelCase); paged.
   */
  private JsonElement readWants(Request r) {
    JsonElement doc = ownRead(new Request(r.method, r.path, r.parts, new JsonObject(), r.body, r.token), "wants");
    if (!doc.isJsonObject()) return page(doc, r.query);
    String templateId = str(r.query, "productTemplateId"), category = str(r.query, "productCategory");
    JsonArray found = new JsonArray();
    for (JsonElement w : array(doc.getAsJsonObject(), "wants")) {
      JsonObject want = w.isJsonObject() ? w.getAsJsonObject() : new JsonObject();
      JsonObject template = wantTemplate(want);
      if (templateId != null && !templateId.equals(java.util.Objects.toString(str(want, "productTemplateId"), str(template, "id")))) continue;
      if (category != null && !category.equalsIgnoreCase(str(template, "productCategory"))) continue;
      found.add(w.isJsonObject() ? bothCases(camelKeys(want)) : w);
    }
    JsonObject answer = doc.getAsJsonObject().deepCopy();
    answer.add("wants", found);
    return page(answer, r.query);
  }

  /**
   * The user's buyer counts (users/buyer_counts): the wants counted from the user's wants (all, and by their template's
   * category: shoes as sneakers, clothing as apparel, accessories), the rest as the user's own read holds; both key cases.
   */
  private JsonElement buyerCounts(Request r) {
    JsonObject counts = ownRead(r, "{}").getAsJsonObject().deepCopy();
    JsonElement doc = readWants(new Request(r.method, "api/v1/wants", r.parts, new JsonObject(), null, r.token));
    JsonArray wants = array(doc.isJsonObject() ? doc.getAsJsonObject() : null, "wants");
    JsonObject wanted = new JsonObject();
    wanted.addProperty("wantCount", wants.size());
    for (String[] c : new String[][] {{"shoes", "sneakersWantCount"}, {"clothing", "apparelWantCount"}, {"accessories", "accessoriesWantCount"}}) {
      int n = 0;
      for (JsonElement w : wants) if (w.isJsonObject() && c[0].equals(str(wantTemplate(w.getAsJsonObject()), "productCategory"))) n++;
      wanted.addProperty(c[1], n);
    }
    for (Map.Entry<String, JsonElement> e : bothCases(wanted).getAsJsonObject().entrySet()) counts.add(e.getKey(), e.getValue());
    return counts;
  }

  /** The same JSON with every key in camelCase (a record stored in snake_case, for parsers that read camelCase). */
  private static JsonElement camelKeys(JsonElement e) {
    if (e != null && e.isJsonArray()) {
      JsonArray a = new JsonArray();
      for (JsonElement item : e.getAsJsonArray()) a.add(camelKeys(item));
      return a;
    }
    if (e == null || !e.isJsonObject()) return e;
    JsonObject o = new JsonObject();
    for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(camelCase(m.getKey()), camelKeys(m.getValue()));
    return o;
  }

  /** Sets how many of each size the user owns (products/list, what the owns sheet reads) and answers that list. */
  private JsonElement updateOwns(Request r) {
    JsonElement list = store.get("api/v1/products/list");
    if (list == null || !list.isJsonArray()) store.put("api/v1/products/list", list = new JsonArray());
    for (JsonElement c : array(r.body, "counts")) {
      JsonObject count = c.getAsJsonObject();
      JsonObject row = null;
      for (JsonElement e : list.getAsJsonArray()) {
        if (e.getAsJsonObject().get("size").getAsDouble() == count.get("size").getAsDouble()) row = e.getAsJsonObject();
      }
      if (row == null) {
        list.getAsJsonArray().add(row = new JsonObject());
        row.add("size", count.get("size"));
        row.addProperty("for_sale", 0);
      }
      row.add("own", count.get("own"));
    }
    return list;
  }

  /** Activates a promo code of the stored catalogue (promo_codes): it joins the user's active codes (promo_codes/active). */
  private JsonElement activatePromoCode(Request r) {
    String code = str(r.body, "code");
    JsonObject details = null;
    for (JsonElement d : array(store.containsKey("api/v1/promo_codes") ? store.get("api/v1/promo_codes").getAsJsonObject() : null, "promoCodes")) {
      if (d.isJsonObject() && code != null && code.equalsIgnoreCase(str(d.getAsJsonObject(), "code"))) details = d.getAsJsonObject().deepCopy();
    }
    if (details == null) throw new Refused(422, "This promo code is not valid");
    JsonElement active = store.get("api/v1/promo_codes/active");
    if (active == null || !active.isJsonObject()) store.put("api/v1/promo_codes/active", active = wrap("promoCodes", new JsonArray()));
    for (JsonElement a : array(active.getAsJsonObject(), "promoCodes")) {
      if (code.equalsIgnoreCase(str(a.getAsJsonObject(), "code"))) throw new Refused(422, "This promo code is already active");
    }
    JsonObject entry = new JsonObject();
    entry.add("promoCodeId", member(details, "promoCodeId"));
    entry.addProperty("promoCodeLedgerId", nextId++);
    entry.add("code", member(details, "code"));
    entry.addProperty("activatedAt", now());
    entry.addProperty("isActive", true);
    active.getAsJsonObject().getAsJsonArray("promoCodes").add(entry);
    for (Map.Entry<String, JsonElement> e : entry.entrySet()) details.add(e.getKey(), e.getValue());
    JsonArray codes = new JsonArray();
    codes.add(details);
    return wrap("promoCodes", codes);
  }

  /** A vote on a picture or post: stored (votes/&lt;id&gt;), and the score of the stored item it names moves by one. */
  private JsonElement vote(Request r) {
    JsonObject vote = obj(r.body, "vote").deepCopy();
    if (member(vote, "itemId") == null) throw new Refused(422, "Nothing to vote on");
    boolean up = member(vote, "voteType") == null || member(vote, "voteType").getAsBoolean();
    vote.addProperty("id", nextId++);
    vote.addProperty("createdAt", now());
    store.put("api/v1/votes/" + vote.get("id").getAsString(), vote);
    for (JsonElement e : store.values()) {
      JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : null;
      if (item != null && item.has("voteScore") && str(vote, "itemId").equals(str(item, "id"))) {
        item.addProperty("voteScore", item.get("voteScore").getAsInt() + (up ? 1 : -1));
      }
    }
    return wrap("vote", vote);
  }

  /** Enters the auction with the card and shipping address chosen: the entry is kept under auctions/&lt;id&gt;/entry. */
  private JsonElement enterAuction(Request r) {
    String id = str(r.body, "id") != null ? str(r.body, "id") : str(r.body, "auctionId");
    if (id == null || str(r.body, "billingInfoId") == null || str(r.body, "shippingAddressId") == null) {
      throw new Refused(422, "Choose a card and a shipping address");
    }
    JsonObject entry = r.body.deepCopy();
    entry.addProperty("enteredAt", now());
    store.put("api/v1/auctions/" + id + "/entry", entry);
    return new JsonObject();
  }

  /** The stored drops (drops/&lt;id&gt;) that the request names (dropIds), or all of them. */
  private JsonElement userDrops(Request r) {
    java.util.Set<String> ids = new java.util.HashSet<>();
    for (JsonElement id : array(r.body, "dropIds")) ids.add(id.getAsString());
    JsonArray drops = new JsonArray();
    for (JsonObject drop : records("api/v1/drops/")) if (ids.isEmpty() || ids.contains(str(drop, "id"))) drops.add(drop);
    return bothCases(wrap("drops", drops));
  }

  /** A captcha pick: the asset must be one of the drop's own (where it lists them); the pick is kept and the drop answered. */
  private JsonElement pickCaptcha(JsonObject drop, Request r, String path) {
    JsonArray assets = array(drop, "captchaAssets");
    boolean known = assets.size() == 0;
    for (JsonElement a : assets) known |= a.isJsonObject() && String.valueOf(str(r.body, "assetId")).equals(str(a.getAsJsonObject(), "id"));
    if (!known) throw new Refused(422, "Pick one of the pictures shown");
    store.put(path, r.body);
    return bothCases(wrap("data", drop));
  }

  private JsonElement dropCaptcha(Request r) {
    JsonElement drop = store.get("api/v1/drops/" + str(r.body, "dropId"));
    if (drop == null || !drop.isJsonObject()) throw new Refused(404, "This drop is over");
    return pickCaptcha(drop.getAsJsonObject(), r, "api/v1/drops/" + str(r.body, "dropId") + "/captcha");
  }

  /** The captcha of the active surprise drop (contest/surprise_drop); another drop's id is refused. */
  private JsonElement surpriseDropCaptcha(Request r) {
    JsonObject drop = obj(store.containsKey("api/v1/contest/surprise_drop") ? store.get("api/v1/contest/surprise_drop").getAsJsonObject() : null, "data");
    if (!r.parts[0].equals(str(drop, "id"))) throw new Refused(404, "This drop is over");
    return pickCaptcha(drop, r, r.path + "/captcha");
  }

  /**
   * An answer to the current trivia question (contest/trivia): kept under contest/trivia/&lt;id&gt;/answers/&lt;question&gt;,
   * the question marked answered (and right or wrong, where its answers say which is correct, that one the game's
   * lastCorrectAnswer), a right answer adding the
   * question's tickets to the game's entries earned; the question closes.
   */
  private JsonElement triviaAnswer(Request r) {
    JsonObject game = obj(store.containsKey("api/v1/contest/trivia") ? store.get("api/v1/contest/trivia").getAsJsonObject() : null, "data");
    if (!r.parts[0].equals(str(game, "triviaId"))) throw new Refused(404, "This trivia is over");
    JsonObject question = obj(game, "currentQuestion");
    String number = str(r.body, "questionNumber");
    if (number == null || !number.equals(str(question, "number"))) throw new Refused(422, "This question is closed");
    JsonElement correct = null;
    for (JsonElement a : array(question, "answers")) {
      if (String.valueOf(str(r.body, "answerNumber")).equals(str(a.getAsJsonObject(), "number"))) correct = member(a.getAsJsonObject(), "isCorrect");
      if ("true".equals(str(a.getAsJsonObject(), "isCorrect"))) game.add("lastCorrectAnswer", member(a.getAsJsonObject(), "number"));
    }
    for (JsonElement p : array(game, "progressItems")) {
      if (number.equals(str(p.getAsJsonObject(), "questionNumber"))) {
        p.getAsJsonObject().addProperty("answered", true);
        if (correct != null) p.getAsJsonObject().add("correct", correct);
      }
    }
    if (correct != null) game.add("lastAnswerResult", correct);
    if (correct != null && correct.getAsBoolean()) {
      JsonElement earned = member(game, "totalEntriesEarned"), tickets = member(question, "ticketQuantity");
      game.addProperty("totalEntriesEarned", (earned == null ? 0 : earned.getAsLong()) + (tickets == null ? 0 : tickets.getAsLong()));
    }
    game.remove("currentQuestion");
    store.put(r.path + "/answers/" + number, r.body);
    return bothCases(wrap("data", game));
  }

  /**
   * The signed-in user's token for the realtime channels (pubnub-auth/get-auth-token), read by the app's plain Gson
   * (snake_case, the expiry as protobuf's Timestamp fields): a token of the stand-in's own, the user's id as the uuid,
   * reading the contest's channels (its landing feed, onboarding and the drops' reminders, "*" the drop), for an hour.
   * The stand-in names its channels without an environment before the "@", as the app's empty build flavor reads them.
   */
  private JsonElement pubNubAuthToken(Request r) {
    JsonObject user = sessionUser(r), answer = new JsonObject(), expires = new JsonObject();
    JsonArray channels = new JsonArray();
    for (String name : new String[] {"@bf_landing", "@onboarding", "@drop_reminders.*"}) {
      JsonObject channel = new JsonObject();
      JsonArray permissions = new JsonArray();
      permissions.add("READ");
      channel.addProperty("channel", name);
      channel.add("permissions", permissions);
      channels.add(channel);
    }
    expires.addProperty("seconds_", java.time.Instant.now().plus(java.time.Duration.ofHours(1)).getEpochSecond());
    answer.addProperty("auth_token", new java.math.BigInteger(130, random).toString(32));
    answer.add("channels_with_permissions", channels);
    answer.addProperty("authorized_uuid", str(user, "id"));
    answer.add("expires_on", expires);
    return answer;
  }

  /** The cities that a contest profile can name (community_users/list-locations answers them), each under CITIES + id. */
  private static final String CITIES = "api/v1/community_users/locations/";

  /**
   * The user's contest profile (community_users/get-user-profile), in the camelCase that the app's Gson reads (CamelCaseFieldNaming):
   * the one that update-user-profile keeps (community_users/profiles/&lt;slug&gt;), else none, with the user's username
   * (without a session, get-user-profile answers the empty profile of a user who has joined nothing).
   */
  private JsonObject communityProfile(JsonObject user) {
    JsonElement kept = store.get("api/v1/community_users/profiles/" + str(user, "slug"));
    JsonObject profile = kept != null ? kept.getAsJsonObject().deepCopy() : new JsonObject();
    profile.add("username", member(user, "username"));
    return profile;
  }

  /**
   * Sets the signed-in user's city (community_users/update-user-profile): the stored city of that name in the country sent
   * (its name or code, case aside) is the profile's locationDetails from then on; a city not stored is refused (422).
   */
  private JsonElement updateCommunityProfile(Request r) {
    JsonObject user = sessionUser(r), profile = communityProfile(user);
    String city = String.valueOf(str(r.body, "city")), country = String.valueOf(str(r.body, "country"));
    for (JsonObject c : records(CITIES)) {
      if (city.equalsIgnoreCase(str(c, "name")) && (country.equalsIgnoreCase(str(c, "country")) || country.equalsIgnoreCase(str(c, "countryCode")))) {
        profile.add("locationDetails", c);
        store.put("api/v1/community_users/profiles/" + str(user, "slug"), profile);
        return profile;
      }
    }
    throw new Refused(422, "No such city");
  }

  /**
   * A step of the signed-in user's campaign (community_users/accept-terms, complete-onboarding): the campaign sent is among
   * the profile's campaignsJoined, and its userCampaignStates entry is at that step.
   */
  private JsonElement campaignStep(Request r, String step) {
    JsonObject user = sessionUser(r), profile = communityProfile(user), state = wrap("campaign", member(r.body, "campaign"));
    JsonArray joined = array(profile, "campaignsJoined"), states = new JsonArray();
    if (!joined.contains(state.get("campaign"))) joined.add(state.get("campaign"));
    state.addProperty("campaignState", step);
    states.add(state);
    for (JsonElement s : array(profile, "userCampaignStates")) if (!state.get("campaign").equals(s.getAsJsonObject().get("campaign"))) states.add(s);
    profile.add("campaignsJoined", joined);
    profile.add("userCampaignStates", states);
    store.put("api/v1/community_users/profiles/" + str(user, "slug"), profile);
    return new JsonObject();
  }

  /** The stored drop (a drop under drops/, or the contest's surprise drop) of a product template. */
  private JsonObject dropOf(String slug) {
    JsonObject surprise = obj(store.containsKey("api/v1/contest/surprise_drop") ? store.get("api/v1/contest/surprise_drop").getAsJsonObject() : null, "data");
    if (slug != null && slug.equals(str(surprise, "productTemplateSlug"))) return surprise;
    for (JsonObject drop : records("api/v1/drops/")) if (slug != null && slug.equals(str(drop, "productTemplateSlug"))) return drop;
    throw new Refused(404, "This product is in no drop");
  }

  /** The contest's reservation endpoints read snake_case, the order-reservation ones camelCase: both are answered. */
  private JsonElement reservationAnswer(String key, JsonObject value) {
    return bothCases(wrap(key, value));
  }

  /**
   * Builds a reservation of the drop's product in the size sent, to the address and card sent, at the drop's price
   * (priceCents, or its price's amountUsdCents): stored under reservations/&lt;id&gt;, pending.
   */
  private JsonElement buildReservation(Request r) {
    String slug = str(r.body, "productTemplateSlug");
    JsonObject drop = dropOf(slug);
    if (member(drop, "soldOut") != null && member(drop, "soldOut").getAsBoolean()) throw new Refused(422, "Sold out");
    // a drop that lists its sizes' stock holds a size sold out that none of them (by size or presentationSize) has in stock
    JsonArray stock = array(drop, "sizeStockStatuses");
    boolean inStock = stock.size() == 0;
    String size = String.valueOf(str(r.body, "size"));
    for (JsonElement s : stock) {
      JsonObject status = s.getAsJsonObject();
      inStock |= (size.equals(str(status, "size")) || size.equals(str(status, "presentationSize"))) && "true".equals(str(status, "inStock"));
    }
    if (!inStock) throw new Refused(422, "This size is sold out");
    if (str(r.body, "addressId") == null || str(r.body, "billingInfoId") == null) throw new Refused(422, "Choose a shipping address and a card");
    JsonElement cents = member(drop, "priceCents") != null ? member(drop, "priceCents") : member(obj(drop, "price"), "amountUsdCents");
    if (cents == null) throw new Refused(422, "This drop has no price yet");
    JsonObject reservation = new JsonObject();
    reservation.addProperty("id", "r" + nextId++);
    reservation.addProperty("status", "PENDING");
    for (String key : new String[] {"productTemplateSlug", "size", "addressId", "billingInfoId"}) reservation.add(key, member(r.body, key));
    reservation.add("priceCents", cents);
    reservation.addProperty("shippingCents", 0); // the stand-in knows no shipping rates or taxes
    reservation.addProperty("taxCents", 0);
    reservation.add("finalPriceCents", cents);
    JsonObject price = new JsonObject();
    price.add("cents", cents);
    price.add("currencyCode", member(obj(drop, "price"), "currency"));
    reservation.add("finalPrice", price);
    reservation.add("breakdown", new JsonArray());
    store.put("api/v1/reservations/" + reservation.get("id").getAsString(), reservation);
    JsonObject answer = reservation.deepCopy();
    answer.add("reservationId", answer.remove("id"));
    return bothCases(answer);
  }

  private JsonObject reservation(Request r) {
    JsonElement reservation = store.get("api/v1/reservations/" + str(r.body, "reservationId"));
    if (reservation == null || !reservation.isJsonObject()) throw new Refused(404, "No such reservation");
    return reservation.getAsJsonObject();
  }

  /**
   * Submits a built reservation: the stand-in confirms it at once, as the order of the drop's product template in the
   * reserved size, at its price, to its address and card, created and placed as a checkout's order is (createOrder, buyOrder);
   * its pair in the drop's product and box condition, else as a drop sells it and the reservation's checkout orders it
   * (OrderReservationActivity): new, in its box in good condition.
   */
  private JsonElement submitReservation(Request r) {
    JsonObject reservation = reservation(r);
    if (!reservation.has("orderNumber")) {
      JsonObject template = find("api/v1/product_templates/", "slug", str(reservation, "productTemplateSlug"));
      if (template == null) throw new Refused(422, "This product is not available");
      JsonObject o = wrap("productTemplateId", member(template, "id"));
      String size = str(reservation, "size");
      o.add("size", size != null && size.matches("[0-9]+(\\.[0-9]+)?") ? new com.google.gson.JsonPrimitive(Double.parseDouble(size)) : member(reservation, "size"));
      for (String key : new String[] {"addressId", "billingInfoId"}) o.add(key, member(reservation, key));
      o.add("expectedPriceCents", member(reservation, "priceCents"));
      JsonObject drop = dropOf(str(reservation, "productTemplateSlug"));
      o.addProperty("boxCondition", java.util.Objects.toString(str(drop, "boxCondition"), "good_condition"));
      String number = str((JsonObject) createOrder(new Request("POST", "api/v1/orders/create_for_product_template", new String[0], new JsonObject(), wrap("order", o), r.token)), "number");
      obj(store.get("api/v1/orders/" + number).getAsJsonObject(), "product").addProperty("shoeCondition", java.util.Objects.toString(str(drop, "productCondition"), "new"));
      buyOrder(new Request("PUT", "api/v1/orders/" + number + "/buy", new String[] {number}, new JsonObject(), null, r.token));
      reservation.addProperty("orderNumber", number);
    }
    reservation.addProperty("status", "ORDER_CONFIRMED");
    return reservationAnswer("reservation", reservation);
  }

  private JsonElement getReservation(Request r) {
    return reservationAnswer("reservation", reservation(r));
  }

  /** The space under v1/spaces/&lt;id&gt; ({"data": space}) if the signed-in user owns it. */
  private JsonObject ownSpace(Request r) {
    JsonObject user = sessionUser(r);
    JsonElement doc = store.get("v1/spaces/" + r.parts[0]);
    JsonObject space = doc != null && doc.isJsonObject() ? obj(doc.getAsJsonObject(), "data") : null;
    if (space == null || space.size() == 0) throw new Refused(404, "No such space");
    if (!str(user, "id").equals(str(space, "userId"))) throw new Refused(403, "Not your space");
    return space;
  }

  /** A new space of the signed-in user from the group, background and device size sent; stored under v1/spaces/&lt;id&gt;. */
  private JsonElement createSpace(Request r) {
    JsonObject user = sessionUser(r);
    JsonObject space = r.body.deepCopy();
    space.addProperty("id", String.valueOf(nextId++));
    space.addProperty("userId", str(user, "id"));
    space.add("username", member(user, "username"));
    space.add("items", new JsonArray());
    space.addProperty("published", false);
    space.addProperty("likes", 0);
    store.put("v1/spaces/" + space.get("id").getAsString(), wrap("data", space));
    return wrap("data", space);
  }

  /** An item placed in the user's space (text, mask, or a product template of the stored catalogue). */
  private JsonElement addSpaceItem(Request r) {
    JsonObject space = ownSpace(r);
    JsonObject item = r.body.deepCopy();
    JsonObject template = find("api/v1/product_templates/", "slug", str(obj(item, "productTemplateSpaceItemRequest"), "productTemplateSlug"));
    item.remove("productTemplateSpaceItemRequest");
    if (template != null) {
      JsonObject t = new JsonObject();
      for (String key : new String[] {"slug", "name", "brandName", "releaseYear"}) t.add(key, member(template, key));
      t.add("imageUrl", member(template, "imageUrl") != null ? member(template, "imageUrl") : member(template, "mainPictureUrl"));
      item.add("productTemplate", t);
    }
    item.addProperty("id", String.valueOf(nextId++));
    item.add("spaceId", space.get("id"));
    space.getAsJsonArray("items").add(item);
    return wrap("data", item);
  }

  private JsonElement publishSpace(Request r) {
    JsonObject space = ownSpace(r);
    space.addProperty("published", true);
    return wrap("data", space);
  }

  /**
   * The product search's (Constructor's) browse of a collection, which the space builder's drawer pages through: the stored
   * product templates (api/v1/product_templates/&lt;slug&gt;) whose "collections" name it.
   */
  private JsonElement browseCollection(Request r) {
    return constructorResults(r, "", t -> array(t, "collections").contains(new com.google.gson.JsonPrimitive(r.parts[0])));
  }

  /** Whether each word of the query starts a word of the template's name (case aside). */
  private static boolean nameMatches(JsonObject t, String query) {
    String name = " " + String.valueOf(str(t, "name")).toLowerCase().replaceAll("\\s+", " ");
    return java.util.Arrays.stream(query.toLowerCase().trim().split("\\s+")).allMatch(w -> name.contains(" " + w));
  }

  /** The values of the template's field that a filter or facet names (as named, or in camelCase): a list's items, or the one value. */
  private static JsonArray fieldValues(JsonObject t, String name) {
    JsonElement field = member(t, name) != null ? member(t, name)
        : member(t, java.util.regex.Pattern.compile("_([a-z])").matcher(name).replaceAll(m -> m.group(1).toUpperCase()));
    JsonArray values = new JsonArray();
    if (field != null && field.isJsonArray()) values.addAll(field.getAsJsonArray());
    else if (field != null) values.add(field);
    return values;
  }

  /** Whether the template's field that a filter names holds the value (case aside), or for a range "min-max", a number in it. */
  private static boolean fieldMatches(JsonObject t, String name, String value) {
    java.util.regex.Matcher range = java.util.regex.Pattern.compile("(\\d+)-(\\d+)").matcher(value);
    for (JsonElement e : fieldValues(t, name)) {
      if (!e.isJsonPrimitive()) continue;
      if (e.getAsJsonPrimitive().isNumber() && range.matches()) {
        if (e.getAsLong() >= Long.parseLong(range.group(1)) && e.getAsLong() <= Long.parseLong(range.group(2))) return true;
      } else if (value.equalsIgnoreCase(e.getAsString())) return true;
    }
    return false;
  }

  /** A stored product template as the product search's result: its name, and its id, slug, picture, category, type and year. */
  private static JsonObject constructorResult(JsonObject t) {
    JsonObject data = new JsonObject();
    data.addProperty("id", str(t, "id"));
    data.add("slug", member(t, "slug"));
    data.add("image_url", member(t, "imageUrl") != null ? member(t, "imageUrl") : member(t, "mainPictureUrl"));
    data.add("category", member(t, "productCategory"));
    data.add("product_type", member(t, "productType"));
    String year = str(t, "releaseYear");
    if (year != null && year.matches("\\d+")) data.addProperty("release_date_year", Integer.parseInt(year));
    JsonObject result = new JsonObject();
    result.add("value", member(t, "name"));
    result.add("data", data);
    return result;
  }

  /**
   * The product search's (Constructor's) answer of a search or browse: the stored product templates (api/v1/product_templates/&lt;slug&gt;)
   * that match it and each filter the query string sends (filters[&lt;name&gt;]=&lt;value&gt;, as fieldMatches), their count
   * (total_num_results, and as the count of the one group, "all") and the page asked for (page counting from 1, num_results_per_page to a page, else 20), each as
   * constructorResult; the term searched echoed.
   */
  private JsonElement constructorResults(Request r, String term, java.util.function.Predicate<JsonObject> matches) {
    java.util.List<JsonObject> matched = new java.util.ArrayList<>();
    for (JsonObject t : records("api/v1/product_templates/")) {
      boolean kept = matches.test(t);
      for (Map.Entry<String, JsonElement> q : r.query.entrySet()) {
        if (q.getKey().matches("filters\\[.+]")) kept &= fieldMatches(t, q.getKey().substring(8, q.getKey().length() - 1), q.getValue().getAsString());
      }
      if (kept) matched.add(t);
    }
    int perPage = r.query.has("num_results_per_page") ? r.query.get("num_results_per_page").getAsInt() : 20;
    int page = r.query.has("page") ? r.query.get("page").getAsInt() : 1;
    JsonArray results = new JsonArray();
    for (int i = (page - 1) * perPage; i < Math.min(matched.size(), page * perPage); i++) results.add(constructorResult(matched.get(i)));
    JsonObject response = new JsonObject();
    response.add("results", results);
    response.addProperty("total_num_results", matched.size());
    JsonObject all = wrap("group_id", new com.google.gson.JsonPrimitive("all"));
    all.addProperty("count", matched.size());
    JsonArray groups = new JsonArray();
    groups.add(all);
    response.add("groups", groups);
    JsonObject answer = new JsonObject();
    answer.addProperty("result_id", Integer.toHexString((r.path + page).hashCode()));
    answer.add("request", wrap("term", new com.google.gson.JsonPrimitive(term)));
    answer.add("response", response);
    return answer;
  }

  /**
   * The product search's suggestions for what is typed (autocomplete/&lt;query&gt;): the stored product templates whose
   * names match it (nameMatches), up to num_results_Products, as its Products (no collections or brands are stored).
   */
  private JsonElement autocomplete(Request r) {
    JsonArray products = new JsonArray();
    int most = r.query.has("num_results_Products") ? r.query.get("num_results_Products").getAsInt() : 20;
    for (JsonObject t : records("api/v1/product_templates/")) {
      if (products.size() < most && nameMatches(t, r.parts[0])) products.add(constructorResult(t));
    }
    JsonObject sections = new JsonObject();
    sections.add("Products", products);
    sections.add("Collections", new JsonArray());
    sections.add("Brands", new JsonArray());
    JsonObject answer = wrap("sections", sections);
    answer.addProperty("result_id", Integer.toHexString(r.path.hashCode()));
    return answer;
  }

  /**
   * The options of one facet of the product search (browse/facet_options?facet_name=): each value that the stored product
   * templates hold in the field it names (fieldValues), with the count of templates holding it.
   */
  private JsonElement facetOptions(Request r) {
    String name = String.valueOf(str(r.query, "facet_name"));
    Map<String, Integer> counts = new LinkedHashMap<>();
    for (JsonObject t : records("api/v1/product_templates/")) {
      for (JsonElement e : fieldValues(t, name)) if (e.isJsonPrimitive()) counts.merge(e.getAsString(), 1, Integer::sum);
    }
    JsonArray options = new JsonArray();
    for (Map.Entry<String, Integer> c : counts.entrySet()) {
      JsonObject option = new JsonObject();
      option.addProperty("value", c.getKey());
      option.addProperty("display_name", c.getKey());
      option.addProperty("status", "");
      option.addProperty("count", c.getValue());
      options.add(option);
    }
    JsonObject facet = new JsonObject();
    facet.addProperty("name", name);
    facet.addProperty("display_name", name);
    facet.addProperty("type", "multiple");
    facet.add("options", options);
    JsonArray facets = new JsonArray();
    facets.add(facet);
    return wrap("response", wrap("facets", facets));
  }

  /** A support chat step from the stored steps (automated_customer_support/steps/&lt;step&gt;), for the order asked about. */
  private JsonElement stepData(Request r) {
    JsonElement step = store.get("api/v1/automated_customer_support/steps/" + str(r.body, "stepName"));
    if (step == null || !step.isJsonObject()) throw new Refused(404, "No such step");
    JsonObject answer = step.getAsJsonObject().deepCopy();
    String order = str(r.body, "orderNumber");
    if (order != null) answer.add("orderNumber", order.matches("\\d+") ? new com.google.gson.JsonPrimitive(Long.parseLong(order)) : new com.google.gson.JsonPrimitive(order));
    return bothCases(answer);
  }

  /**
   * The help center's articles in a locale, from the articles, sections and categories stored under
   * api/v2/help_center/&lt;locale&gt;/: their count, the page asked for (page, per_page) in their position order, and the
   * sections and categories (include) of that page's articles.
   */
  private JsonElement helpCenterArticles(Request r) {
    String base = "api/v2/help_center/" + r.parts[0] + "/";
    java.util.List<JsonObject> held = records(base + "articles/");
    held.sort(java.util.Comparator.comparingInt(a -> member(a, "position") == null ? 0 : member(a, "position").getAsInt()));
    JsonArray articles = new JsonArray();
    held.forEach(articles::add);
    String per = str(r.query, "perPage");
    if (str(r.query, "page") != null) {
      articles = slice(articles, Math.max(1, Integer.parseInt(str(r.query, "page"))), per != null && per.matches("\\d+") ? Integer.parseInt(per) : PAGE_SIZE);
    }
    JsonArray sections = new JsonArray(), categories = new JsonArray();
    for (JsonElement article : articles) {
      JsonElement section = store.get(base + "sections/" + str(article.getAsJsonObject(), "sectionId"));
      if (section == null || sections.contains(section)) continue;
      sections.add(section);
      JsonElement category = store.get(base + "categories/" + str(section.getAsJsonObject(), "categoryId"));
      if (category != null && !categories.contains(category)) categories.add(category);
    }
    JsonObject answer = wrap("articles", articles);
    answer.addProperty("count", held.size());
    String include = String.valueOf(str(r.query, "include"));
    if (include.contains("sections")) answer.add("sections", sections);
    if (include.contains("categories")) answer.add("categories", categories);
    return answer;
  }

  /**
   * The place service's predictions for a query (input), from the places stored under places/&lt;id&gt;: each place whose
   * address has a word starting with each word of the query, its street (number and route) as the primary text and the rest
   * of its address (its other components' names) as the secondary text. A place keeps its address_components (name,
   * short_name, types) and lat_lng (latitude, longitude).
   */
  private JsonElement placePredictions(Request r) {
    String[] words = String.valueOf(str(r.query, "input")).toLowerCase().trim().split("\\s+");
    JsonArray predictions = new JsonArray();
    for (Map.Entry<String, JsonElement> e : store.entrySet()) {
      if (!e.getKey().matches("places/[^/]+") || !e.getValue().isJsonObject()) continue;
      StringBuilder street = new StringBuilder(), rest = new StringBuilder(), all = new StringBuilder();
      for (JsonElement c : array(e.getValue().getAsJsonObject(), "addressComponents")) {
        String name = str(c.getAsJsonObject(), "name");
        JsonArray types = array(c.getAsJsonObject(), "types");
        StringBuilder part = types.contains(new com.google.gson.JsonPrimitive("street_number")) || types.contains(new com.google.gson.JsonPrimitive("route")) ? street : rest;
        part.append(part.length() == 0 ? "" : part == street ? " " : ", ").append(name);
        all.append(' ').append(name).append(' ').append(str(c.getAsJsonObject(), "shortName"));
      }
      String text = all.toString().toLowerCase();
      if (!java.util.Arrays.stream(words).allMatch(w -> text.contains(" " + w))) continue;
      JsonObject prediction = wrap("place_id", new com.google.gson.JsonPrimitive(e.getKey().substring("places/".length())));
      prediction.addProperty("primary_text", street.toString());
      prediction.addProperty("secondary_text", rest.toString());
      predictions.add(prediction);
    }
    return wrap("predictions", predictions);
  }

  /**
   * The share video of a space: the stand-in cannot render one, so it keeps the request (the picture's size and the
   * background, under go-video/&lt;id&gt;) and answers the stored background video's address.
   */
  private JsonElement shareVideo(Request r) {
    String background = str(r.body, "background");
    if (blank(background)) throw new Refused(422, "No background video");
    JsonObject video = r.body.deepCopy();
    video.addProperty("createdAt", now());
    store.put("api/v1/go-video/" + nextId++, video);
    return wrap("url", new com.google.gson.JsonPrimitive(background));
  }

  // ---- The signed-in user's own updates, and the reads that the backend computes from what is stored ----

  /** Items of a paged list read when the request names no page size (per_page or perPage). */
  private static final int PAGE_SIZE = 20;

  /**
   * A signed-in user's own lists and counts, by path, with the member that the app's parsers read the list under
   * ("" a bare list, "{}" counts that are all zero): what is stored there, else what a user with none has.
   */
  private static final String[][] OWN_READS = {
    {"api/v1/offers", "offers"}, {"api/v1/offers/active", "offers"}, {"api/v1/offers/expired", "offers"},
    {"api/v1/offers/expiring_soon", "{}"}, {"api/v1/wants", "wants"}, {"api/v1/wants/wanted_product_templates", "wants"},
    {"api/v1/wants/saved", "saved"}, {"api/v1/orders", "orders"}, {"api/v1/orders/in_progress_orders", "orders"},
    {"api/v1/products", "products"}, {"api/v1/products/list", ""}, {"api/v1/credits", "credits"},
    {"api/v1/seller_scores", "sellerScores"}, {"api/v1/addresses", "addresses"}, {"api/v1/promo_codes/active", "promoCodes"},
    {"api/v1/promo_codes", "promoCodes"},
    {"api/v1/votes/my_votes", "votes"}, {"api/v1/shoppable_photos/my_shoppable_photos", "pictures"},
    {"api/v1/achievement_tickets/list-counts", "ticketCounts"}, {"api/v1/contest/credits", "history"},
    {"api/v1/spaces/list_by_user", "data"}, {"api/v1/cart", "cartItems"}, {"api/v1/users/buyer_counts", "{}"},
    {"api/v1/users/notification_preferences", "{}"}, {"api/v1/billing_infos", "billingInfos"},
  };

  /**
   * What the user wants (wants/wanted_product_templates): the document stored there, else one entry for each template
   * (or, without one, each product) of the user's wants: the want's id, its productTemplateId and productId.
   */
  private JsonElement wantedProductTemplates(Request r) {
    if (store.get(r.path) != null) return ownRead(r, "wants");
    JsonArray entries = new JsonArray();
    java.util.Set<String> seen = new java.util.HashSet<>();
    for (JsonElement w : wants()) {
      JsonObject want = w.getAsJsonObject(), entry = new JsonObject();
      JsonElement template = member(want, "productTemplateId");
      if (template == null) template = member(obj(want, "productTemplate"), "id");
      if (template != null) entry.add("productTemplateId", template);
      if (member(want, "productId") != null) entry.add("productId", member(want, "productId"));
      if (entry.size() == 0 || !seen.add(template != null ? "t" + template.getAsString() : "p" + str(want, "productId"))) continue;
      entry.add("id", member(want, "id"));
      entries.add(entry);
    }
    return wrap("wants", entries);
  }

  /**
   * One of the user's own lists: the document stored at its path, else the items stored under it (path/&lt;id&gt;)
   * under the member its parsers read, else the empty list (or zero counts) of a user with none; paged.
   */
  private JsonElement ownRead(Request r, String key) {
    JsonElement doc = store.get(r.path);
    if (doc == null && key.equals("{}")) doc = new JsonObject();
    if (doc == null) {
      JsonArray items = new JsonArray();
      // an item kept under its id and its slug (a listing) is one item
      java.util.Set<JsonObject> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
      for (JsonObject item : records(r.path + "/")) if (store.get(r.path + "/" + str(item, "id")) == item && seen.add(item)) items.add(item);
      doc = key.isEmpty() ? items : wrap(key, items);
    }
    // counts (users/buyer_counts) are read by the parsers of both naming policies
    return page(r.path.endsWith("_counts") ? bothCases(doc) : doc, r.query);
  }

  /**
   * The page that a list read asks for (page, counting from 1; per_page or perPage items, else PAGE_SIZE) of each
   * list in the document, with the paging metadata that the app's parsers read; past the end, an empty page.
   */
  private static JsonElement page(JsonElement doc, JsonObject query) {
    if (!query.has("page") || !query.get("page").getAsString().matches("\\d+")) return doc;
    int page = Math.max(1, query.get("page").getAsInt());
    String per = str(query, "perPage");
    int size = per != null && per.matches("[1-9]\\d*") ? Integer.parseInt(per) : PAGE_SIZE;
    if (doc.isJsonArray()) return slice(doc.getAsJsonArray(), page, size);
    if (!doc.isJsonObject()) return doc;
    JsonObject answer = doc.getAsJsonObject().deepCopy();
    int total = -1, shown = 0;
    for (Map.Entry<String, JsonElement> e : doc.getAsJsonObject().entrySet()) {
      if (!e.getValue().isJsonArray()) continue;
      JsonArray items = slice(e.getValue().getAsJsonArray(), page, size);
      answer.add(e.getKey(), items);
      total = Math.max(total, e.getValue().getAsJsonArray().size());
      shown = Math.max(shown, items.size());
    }
    if (total < 0) return doc;
    JsonObject metadata = new JsonObject();
    metadata.addProperty("currentPage", page);
    metadata.addProperty("totalPages", (total + size - 1) / size);
    metadata.addProperty("pageItemCount", shown);
    metadata.addProperty("itemsPerPageCount", size);
    metadata.addProperty("totalCount", total);
    answer.add("metadata", bothCases(metadata));
    return answer;
  }

  private static JsonArray slice(JsonArray items, int page, int size) {
    JsonArray slice = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) slice.add(items.get(i));
    return slice;
  }

  private static String camelCase(String key) {
    return java.util.regex.Pattern.compile("_([a-z0-9])").matcher(key).replaceAll(m -> m.group(1).toUpperCase());
  }

  /**
   * Edits the signed-in user's own account (users/&lt;slug&gt;): the values sent (in the JSON body and under its "user",
   * or a form's user[...] parts; not a photo file) replace the stored ones, and a new password replaces the old one
   * at sign-in. A username, email or phone that another account has is refused, as is a password that its
   * confirmation does not match.
   */
  private JsonElement updateUser(Request r) {
    JsonObject user = sessionUser(r);
    if (!r.parts[0].equals(str(user, "slug"))) throw new Refused(403, "This is not your account");
    JsonObject sent = new JsonObject();
    for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
      if (e.getKey().equals("user") && e.getValue().isJsonObject()) {
        for (Map.Entry<String, JsonElement> u : e.getValue().getAsJsonObject().entrySet()) sent.add(u.getKey(), u.getValue());
      } else if (e.getKey().matches("user\\[\\w+]") && e.getValue().isJsonPrimitive()) {
        sent.add(e.getKey().substring(5, e.getKey().length() - 1), e.getValue());
      } else if (!e.getKey().equals("skipTwoFactorAuthenticate") && !e.getKey().contains("[") && !e.getValue().isJsonObject()) {
        sent.add(e.getKey(), e.getValue());
      }
    }
    String password = str(sent, "password"), confirmation = str(sent, "passwordConfirmation");
    if (password != null && confirmation != null && !password.equals(confirmation)) throw new Refused(422, "Password confirmation doesn't match Password");
    for (String key : new String[] {"username", "email", "phone"}) {
      JsonObject other = user(key, str(sent, key));
      if (other != null && other != user) throw new Refused(422, snakeCase(key).replace('_', ' ') + " has already been taken");
    }
    for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
      String key = camelCase(e.getKey());
      if (!key.equals("password") && !key.equals("passwordConfirmation")) user.add(key, e.getValue());
    }
    if (!blank(password)) passwords.put(str(user, "slug"), password);
    // the return address chosen by its id is the stored address that the user then holds
    if (str(sent, "returnAddressId") != null) user.add("returnAddress", store.get("api/v1/addresses/" + str(sent, "returnAddressId")));
    return bothCases(user);
  }

  /**
   * The user's push settings (users/notification_preferences, {"restocks": true}): each stored preference named in the
   * request takes the value sent, keeping its message and order; answers the preferences as their reads do.
   */
  private JsonElement setNotificationPreferences(Request r) {
    JsonObject preferences = ownRead(r, "{}").getAsJsonObject();
    for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
      JsonElement preference = preferences.get(e.getKey());
      if (preference != null && preference.isJsonObject()) preference.getAsJsonObject().add("value", e.getValue());
    }
    store.put(r.path, preferences);
    return preferences;
  }

  /**
   * The user's shopping region (region_preferences): the country sent, one of the stored countries (countries) by
   * its code, and the locale sent replace the stored preference, which reads answer: the user's id, country, locale.
   */
  private JsonElement setRegionPreference(Request r) {
    JsonObject sent = obj(r.body, "regionPreferences");
    JsonElement old = store.get("api/v1/region_preferences");
    JsonObject preference = old != null && old.isJsonObject() ? old.getAsJsonObject().deepCopy() : new JsonObject();
    String code = str(sent, "country");
    if (code != null) {
      JsonObject country = null;
      JsonElement countries = store.get("api/v1/countries");
      for (JsonElement c : array(countries != null && countries.isJsonObject() ? countries.getAsJsonObject() : null, "countries")) {
        if (c.isJsonObject() && code.equalsIgnoreCase(str(c.getAsJsonObject(), "isoCode"))) country = c.getAsJsonObject();
      }
      if (country == null) throw new Refused(422, "This country is not available");
      preference.add("country", bothCases(country));
    }
    if (str(sent, "locale") != null) preference.add("locale", member(sent, "locale"));
    JsonElement slug = r.token == null ? null : store.get("sessions/" + r.token);
    if (slug != null) preference.add("userId", member(sessionUser(r), "id"));
    store.put("api/v1/region_preferences", bothCases(preference));
    return store.get("api/v1/region_preferences");
  }

  /**
   * A cash-out account made for the signed-in user: a bank
   * account (users/create_account, its routing and account numbers) or a PayPal account (its authorization) becomes
   * the user's cash-out method (accountType, and accountDetails: the bank account's last four digits; the user's email
   * for PayPal, whose account email can't be had from PayPal here), and a user with no cash-out account status has
   * an approved one.
   */
  private JsonElement createCashOutAccount(Request r) {
    JsonObject user = sessionUser(r);
    if (r.path.endsWith("create_account")) {
      JsonObject bank = obj(r.body, "user");
      String routing = str(bank, "routingNumber"), account = str(bank, "accountNumber");
      if (routing == null || !routing.matches("\\d{9}") || account == null || !account.matches("\\d{4,17}")) {
        throw new Refused(422, "Enter a valid routing and account number");
      }
      user.addProperty("accountType", "bank");
      user.addProperty("accountDetails", "****" + account.substring(account.length() - 4));
    } else {
      if (blank(str(r.body, "paypalAuthToken"))) throw new Refused(422, "PayPal did not authorize this account");
      user.addProperty("accountType", "paypal");
      user.add("accountDetails", member(user, "email"));
    }
    String status = str(user, "accountStatus");
    if (status == null || status.equals("account_not_requested")) user.addProperty("accountStatus", "account_approved");
    return bothCases(user);
  }

  /** Vacation mode (users/pause_products): sets whether the signed-in user's listings are paused, which the user shows. */
  private JsonElement pauseProducts(Request r) {
    JsonObject user = sessionUser(r);
    if (member(r.body, "pause") == null) throw new Refused(422, "Say whether to pause");
    user.addProperty("isPaused", member(r.body, "pause").getAsBoolean());
    return bothCases(user);
  }

  /** The signed-in user's acceptance of the seller agreement (users/&lt;slug&gt;/seller_agreement_accepted), kept with its time; answers the user. */
  private JsonElement acceptSellerAgreement(Request r) {
    JsonObject user = sessionUser(r);
    if (!r.parts[0].equals(str(user, "slug"))) throw new Refused(403, "This is not your account");
    user.addProperty("sellerAgreementAcceptedAt", now());
    return bothCases(user);
  }

  /** The signed-in user's request to sell (users/&lt;slug&gt;/request_seller_status_v2): the user's seller status becomes applied, requested now; answers the user. */
  private JsonElement requestSellerStatus(Request r) {
    JsonObject user = sessionUser(r);
    if (!r.parts[0].equals(str(user, "slug"))) throw new Refused(403, "This is not your account");
    user.addProperty("sellerStatus", "applied");
    user.addProperty("sellerStatusRequestedAt", now());
    return bothCases(user);
  }

  /**
   * Puts an inactive listing (a product stored under products/, or in a products list) up for sale again
   * (products/&lt;id&gt;/review): it goes to review, or straight to sale where the app tells the seller that review is
   * skipped (a consigned pair, or a new pair without defects from a seller with a score of 100 or more); answers it.
   */
  private JsonElement reviewProduct(Request r) {
    java.util.List<JsonObject> copies = new java.util.ArrayList<>();
    for (Map.Entry<String, JsonElement> e : store.entrySet()) {
      if (!e.getKey().startsWith("api/v1/products") || !e.getValue().isJsonObject()) continue;
      if (r.parts[0].equals(str(e.getValue().getAsJsonObject(), "id"))) copies.add(e.getValue().getAsJsonObject());
      for (JsonElement p : array(e.getValue().getAsJsonObject(), "products")) {
        if (p.isJsonObject() && r.parts[0].equals(str(p.getAsJsonObject(), "id"))) copies.add(p.getAsJsonObject());
      }
    }
    if (copies.isEmpty()) throw new Refused(404, "No such listing");
    JsonObject product = copies.get(0);
    JsonElement slug = r.token == null ? null : store.get("sessions/" + r.token);
    JsonElement score = slug == null ? null : member(sessionUser(r), "sellerScore");
    boolean skipsReview = (member(product, "consigned") != null && member(product, "consigned").getAsBoolean())
        || (score != null && score.getAsInt() >= 100 && "new_no_defects".equals(str(product, "shoeCondition"))
            && (member(product, "hasDefects") == null || !member(product, "hasDefects").getAsBoolean()));
    for (JsonObject copy : copies) copy.addProperty("saleStatus", skipsReview ? "active" : "in_review");
    return bothCases(product);
  }

  private static java.time.Instant instant(JsonElement time) {
    try {
      if (time != null && time.isJsonObject() && time.getAsJsonObject().has("seconds")) return java.time.Instant.ofEpochSecond(time.getAsJsonObject().get("seconds").getAsLong());
      return time == null || !time.isJsonPrimitive() ? null : java.time.Instant.parse(time.getAsString());
    } catch (RuntimeException notATime) {
      return null;
    }
  }

  /** The drop running now (drops/get-active-drop): of the stored drops, the one open now, else the next to open; 404 without one. */
  private JsonElement activeDrop(Request r) {
    java.time.Instant now = java.time.Instant.now();
    JsonObject active = null, next = null;
    for (JsonObject drop : records("api/v1/drops/")) {
      if (!drop.has("id")) continue;
      java.time.Instant start = instant(member(drop, "startTime")), end = instant(member(drop, "endTime"));
      if (end != null && !end.isAfter(now)) continue;
      if (start == null || !start.isAfter(now)) {
        if (active == null) active = drop;
      } else if (next == null || start.isBefore(instant(member(next, "startTime")))) {
        next = drop;
      }
    }
    if (active == null && next == null) throw new Refused(404, "No drop is on");
    return bothCases(wrap("data", active != null ? active : next));
  }

  /** The status of a stored reservation: pending when built, confirmed once submitted. */
  private JsonElement reservationStatus(Request r) {
    return bothCases(wrap("status", reservation(r).get("status")));
  }

  /** An order's progress steps, by the status an order reaches at each (OrderTab names the seller's). */
  private static final String[][] ORDER_STEPS = {
    {"pending", "Order placed"}, {"seller_confirmed", "Confirmed by the seller"}, {"seller_shipped", "Shipped by the seller"},
    {"verified", "Verified"}, {"shipped", "Shipped to you"}, {"delivered", "Delivered"},
  };

  /**
   * The progress of a stored order (orders/&lt;number&gt;, or a row of the orders list): the order's steps, checked up
   * to the one its status has reached (the first only, for a status that reaches none); a stored progress as it is.
   */
  private JsonElement orderProgress(Request r) {
    if (store.containsKey(r.path)) return null;
    JsonElement order = store.get("api/v1/orders/" + r.parts[0]);
    JsonObject list = store.get("api/v1/orders") != null && store.get("api/v1/orders").isJsonObject() ? store.get("api/v1/orders").getAsJsonObject() : null;
    for (JsonElement o : array(list, "orders")) if (order == null && o.isJsonObject() && r.parts[0].equals(str(o.getAsJsonObject(), "number"))) order = o;
    if (order == null || !order.isJsonObject()) throw new Refused(404, "No such order");
    String status = String.valueOf(str(order.getAsJsonObject(), "status")).toLowerCase().replace(' ', '_');
    int reached = 0;
    for (int i = 0; i < ORDER_STEPS.length; i++) if (ORDER_STEPS[i][0].equals(status)) reached = i;
    JsonArray steps = new JsonArray();
    for (int i = 0; i < ORDER_STEPS.length; i++) {
      JsonObject step = new JsonObject();
      step.addProperty("order", i + 1);
      step.addProperty("key", ORDER_STEPS[i][0]);
      step.addProperty("displayName", ORDER_STEPS[i][1]);
      step.addProperty("checked", i <= reached);
      steps.add(step);
    }
    return bothCases(steps);
  }

  /**
   * A list of microposts (photos that users posted): those stored under microposts/&lt;slug&gt; of the category asked for
   * (postCategory, e.g. onfeet) and, where a product template is asked for (slug), of that template; paged.
   */
  private JsonElement microposts(Request r) {
    if (store.containsKey(r.path)) return null;
    String category = str(r.query, "postCategory"), template = str(r.query, "slug");
    JsonArray found = new JsonArray();
    for (JsonObject post : records("api/v1/microposts/")) {
      boolean ofTemplate = template == null;
      for (JsonElement t : array(post, "productTemplates")) ofTemplate = ofTemplate || t.isJsonObject() && template.equals(str(t.getAsJsonObject(), "slug"));
      if (ofTemplate && (category == null || category.equals(str(post, "postCategory")))) found.add(post);
    }
    return page(wrap("microposts", found), r.query);
  }

  /** The signed-in user's spaces (v1/spaces/user), or those of one group: the spaces stored under v1/spaces/&lt;id&gt; that the user made. */
  private JsonElement userSpaces(Request r) {
    if (store.containsKey(r.path)) return null;
    JsonObject user = sessionUser(r);
    JsonArray spaces = new JsonArray();
    for (JsonObject doc : records("v1/spaces/")) {
      JsonObject space = obj(doc, "data");
      if (String.valueOf(str(user, "id")).equals(str(space, "userId")) && (r.parts[0] == null || r.parts[0].equals(str(space, "groupId")))) spaces.add(space);
    }
    return wrap("data", spaces);
  }

  /** The active group (spaces/active_group): the one stored at its path, else the one that v1/bucket/user holds. */
  private JsonElement activeGroup() {
    return store.getOrDefault("api/v1/spaces/active_group", store.get("v1/bucket/user"));
  }

  /** How many of the signed-in user's spaces are published, and the active group's limit (a count stored at its path as it is). */
  private JsonElement activeSpacesCount(Request r) {
    if (store.containsKey(r.path)) return null;
    JsonObject user = sessionUser(r);
    int count = 0;
    for (JsonObject doc : records("v1/spaces/")) {
      JsonObject space = obj(doc, "data");
      if (String.valueOf(str(user, "id")).equals(str(space, "userId")) && "true".equals(str(space, "published"))) count++;
    }
    JsonElement group = activeGroup();
    JsonObject answer = new JsonObject();
    answer.addProperty("userSpaceCount", count);
    answer.add("maxSpaceLimit", group != null && group.isJsonObject() ? member(obj(group.getAsJsonObject(), "data"), "maximumPublishedSpaces") : null);
    return answer;
  }

  // ---- Selling: the seller's listings (products), the pictures a listing still needs, a template's offer data ----

  /** A stored listing by its id or slug (products/&lt;id&gt; and products/&lt;slug&gt; hold the same record), or null. */
  private JsonObject storedProduct(String idOrSlug) {
    JsonElement p = store.get("api/v1/products/" + idOrSlug);
    return p != null && p.isJsonObject() && p.getAsJsonObject().has("productTemplate") ? p.getAsJsonObject() : null;
  }

  /**
   * A new listing of the signed-in seller from the request ({"product": {...}}: template, size, conditions, defects,
   * price, sale status): numbered, with a slug from its template's, the stored product template it names (whose picture
   * it shows until it has its own) and its address, and stored under products/&lt;id&gt; and products/&lt;slug&gt;.
   */
  private JsonElement createProduct(Request r) {
    JsonObject user = sessionUser(r);
    JsonObject sent = obj(r.body, "product");
    JsonObject template = find("api/v1/product_templates/", "id", str(sent, "productTemplateId"));
    if (template == null || member(sent, "size") == null) throw new Refused(422, "Choose a product and a size");
    JsonObject product = new JsonObject();
    int id = nextId++;
    product.addProperty("id", id);
    product.addProperty("slug", str(template, "slug") + "-" + id);
    for (Map.Entry<String, JsonElement> e : sent.entrySet()) product.add(camelCase(e.getKey()), e.getValue());
    product.add("userId", user.get("id"));
    product.add("productTemplate", template);
    product.add("productImages", new JsonArray());
    product.add("mainPictureUrl", member(template, "mainPictureUrl")); // no picture of its own yet
    product.addProperty("shortUrl", baseUrl() + "products/" + product.get("slug").getAsString());
    product.addProperty("createdAt", now());
    withSizeOption(product);
    store.put("api/v1/products/" + id, product);
    store.put("api/v1/products/" + product.get("slug").getAsString(), product);
    return bothCases(product);
  }

  /**
   * A new product template from the request ({"productTemplate": {...}}: the seller's typed name, product type and size
   * type), numbered, with a slug from its name, the gender and size unit of its size type (numeric sizes: men's US), no
   * size options and a plain picture (one grey PNG, served as the listings' photos are) as its main and grid picture, and
   * kept where the app reads a template (product_templates/&lt;slug&gt;/show_v2), where the product search finds the
   * stored ones (product_templates/&lt;slug&gt;) and as the Sell search's record (algolia/product_variants_v2/&lt;id&gt;);
   * answered as the template.
   */
  private JsonElement createProductTemplate(Request r) {
    JsonObject sent = obj(r.body, "productTemplate");
    JsonObject template = new JsonObject();
    template.addProperty("id", nextId++);
    template.add("name", member(sent, "name"));
    template.addProperty("slug", String.valueOf(str(sent, "name")).toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""));
    template.add("productType", member(sent, "productType"));
    template.add("sizeType", member(sent, "sizeType"));
    if ("numeric_sizes".equals(str(sent, "sizeType"))) {
      template.addProperty("singleGender", "men");
      template.addProperty("sizeUnit", "us");
    }
    template.add("sizeOptions", new JsonArray()); // none of its own yet: the sell steps offer the plain US sizes
    String picture = "images/product_templates/" + template.get("slug").getAsString() + ".png";
    try {
      java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB);
      image.setRGB(0, 0, 0xff9e9e9e);
      java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
      javax.imageio.ImageIO.write(image, "png", png);
      pictures.put(picture, png.toByteArray());
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    template.addProperty("mainPictureUrl", baseUrl() + picture);
    template.addProperty("gridPictureUrl", baseUrl() + picture);
    store.put("api/v1/product_templates/" + template.get("slug").getAsString(), template); // where the product search finds it
    store.put("api/v1/product_templates/" + template.get("slug").getAsString() + "/show_v2", template);
    JsonObject record = new JsonObject(); // where the Sell search finds it, in the snake_case its hits are read in
    record.addProperty("objectID", template.get("id").getAsString());
    for (String key : new String[] {"id", "name", "slug", "productType", "singleGender", "sizeUnit", "mainPictureUrl", "gridPictureUrl"}) {
      if (template.has(key)) record.add(snakeCase(key), template.get(key));
    }
    store.put("algolia/product_variants_v2/" + template.get("id").getAsString(), record);
    return bothCases(template);
  }

  /**
   * The signed-in seller's listings, as users/seller_counts counts them: selling (on sale or in review, not consigned),
   * consigned, or pending (the rest: inactive); all on the first page.
   */
  private JsonElement sellerProducts(Request r) {
    String filter = str(r.query, "filter");
    if (r.token == null || !store.containsKey("sessions/" + r.token) || !java.util.List.of("selling", "consigned", "pending").contains(filter)) return ownRead(r, "products");
    String userId = str(sessionUser(r), "id");
    JsonArray products = new JsonArray();
    java.util.Set<JsonObject> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    for (JsonObject p : records("api/v1/products/")) {
      boolean consigned = member(p, "consigned") != null && p.get("consigned").getAsBoolean();
      String sale = str(p, "saleStatus");
      String kind = consigned ? "consigned" : "active".equals(sale) || "in_review".equals(sale) ? "selling" : "pending";
      if (p.has("productTemplate") && userId.equals(str(p, "userId")) && kind.equals(filter)
          && seen.add(p) && (str(r.query, "page") == null || "1".equals(str(r.query, "page")))) {
        products.add(bothCases(p));
      }
    }
    return wrap("products", products);
  }

  /**
   * The user's orders (orders?filter=), each with the words for its state (buyerTitle, sellerTitle), in both key cases: a seller's list (sell,
   * and as users/seller_counts counts them need_to_confirm: pending, need_to_ship: seller_confirmed, seller_shipped) holds the
   * signed-in seller's orders (by the seller of their pair) in that state, the buyer's (buy) the signed-in user's purchases (by the
   * order's userId); the other lists what ownRead answers; of these, those that the search (query) finds in their number or
   * product's name, as the search box's hint reads ("Search by order number or product"); paged.
   */
  private JsonElement orders(Request r) {
    String filter = String.valueOf(str(r.query, "filter"));
    String status = Map.of("sell", "", "need_to_confirm", "pending", "need_to_ship", "seller_confirmed", "seller_shipped", "seller_shipped").get(filter);
    JsonElement list = ownRead(new Request(r.method, r.path, r.parts, new JsonObject(), r.body, r.token), "orders"); // paged once searched
    boolean buy = "buy".equals(filter);
    if ((status != null || buy) && r.token != null && store.containsKey("sessions/" + r.token)) {
      String userId = str(sessionUser(r), "id");
      JsonArray orders = new JsonArray();
      for (JsonObject o : records("api/v1/orders/")) {
        if (buy ? userId.equals(str(o, "userId"))
            : userId.equals(str(obj(obj(o, "product"), "user"), "id")) && (status.isEmpty() || status.equals(str(o, "status")))) orders.add(o);
      }
      list = wrap("orders", orders);
    }
    if (!list.isJsonObject()) return page(list, r.query);
    JsonObject answer = list.getAsJsonObject().deepCopy();
    JsonArray titled = new JsonArray();
    String query = java.util.Objects.toString(str(r.query, "query"), "").toLowerCase();
    for (JsonElement o : array(answer, "orders")) {
      JsonObject order = o.isJsonObject() ? o.getAsJsonObject() : new JsonObject();
      if (!java.util.Objects.toString(str(order, "number"), "").contains(query)
          && !java.util.Objects.toString(str(obj(obj(order, "product"), "productTemplate"), "name"), "").toLowerCase().contains(query)) continue;
      titled.add(o.isJsonObject() ? bothCases(titled(order)) : o);
    }
    answer.add("orders", titled);
    return page(answer, r.query);
  }

  /**
   * The signed-in seller's counts (users/seller_counts), from the stored listings and orders: the orders of the seller's
   * pairs to confirm (pending), to ship (seller_confirmed) and shipped (seller_shipped); the listings on sale or in
   * review (selling), consigned, and the rest (inactive). Without a session, a user with none.
   */
  private JsonElement sellerCounts(Request r) {
    String userId = r.token == null || !store.containsKey("sessions/" + r.token) ? null : str(sessionUser(r), "id");
    int confirm = 0, ship = 0, shipped = 0, selling = 0, consigned = 0, inactive = 0;
    java.util.Set<JsonObject> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    for (JsonObject p : records("api/v1/products/")) {
      if (userId == null || !userId.equals(str(p, "userId")) || !seen.add(p)) continue;
      String sale = str(p, "saleStatus");
      if (member(p, "consigned") != null && p.get("consigned").getAsBoolean()) consigned++;
      else if ("active".equals(sale) || "in_review".equals(sale)) selling++;
      else inactive++;
    }
    for (JsonObject o : records("api/v1/orders/")) {
      if (userId == null || !userId.equals(str(obj(obj(o, "product"), "user"), "id")) || !seen.add(o)) continue;
      String status = str(o, "status");
      if ("pending".equals(status)) confirm++;
      else if ("seller_confirmed".equals(status)) ship++;
      else if ("seller_shipped".equals(status)) shipped++;
    }
    JsonObject counts = new JsonObject();
    counts.addProperty("needToConfirmCount", confirm);
    counts.addProperty("needToShipCount", ship);
    counts.addProperty("shippedCount", shipped);
    counts.addProperty("sellingCount", selling);
    counts.addProperty("consignedListingsCount", consigned);
    counts.addProperty("inactiveListingsCount", inactive);
    return bothCases(counts);
  }

  /**
   * The signed-in user's seller ID (users/qr_code): the QR code of the user's slug, as a PNG picture of one pixel a module
   * (served from pictures, as the listings' photos are), which the seller ID screen shows scaled to its square.
   */
  private JsonElement qrCode(Request r) {
    String slug = str(sessionUser(r), "slug");
    try {
      com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(slug, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0);
      java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(code.getWidth(), code.getHeight(), java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
      for (int y = 0; y < code.getHeight(); y++) for (int x = 0; x < code.getWidth(); x++) image.setRGB(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
      java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
      javax.imageio.ImageIO.write(image, "png", png);
      pictures.put(r.path, png.toByteArray());
    } catch (com.google.zxing.WriterException | IOException e) {
      throw new IllegalStateException(e);
    }
    return null;
  }

  private JsonElement readProduct(Request r) {
    JsonObject product = storedProduct(r.parts[0]);
    return product == null ? null : bothCases(product);
  }

  /**
   * An edit of a listing ({"product": {...}}): the fields sent replace the listing's own. A photo's upload (a multipart
   * part outerPhotoData ... shoeBoxPhotoData, extra1PhotoData) keeps the picture as the listing's picture of that type
   * (ShoeOuter ... ShoeBox, ShoeExtra1), in place of one it had, served at its url.
   */
  private JsonElement updateProduct(Request r) {
    JsonObject product = storedProduct(r.parts[0]);
    if (product == null) return null;
    for (Map.Entry<String, JsonElement> e : obj(r.body, "product").entrySet()) product.add(camelCase(e.getKey()), e.getValue());
    for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
      if (!e.getKey().endsWith("PhotoData") || !obj(r.body, e.getKey()).has("data")) continue;
      String name = e.getKey().substring(0, e.getKey().length() - "PhotoData".length());
      String type = Character.toUpperCase(name.charAt(0)) + name.substring(1);
      if (!type.startsWith("Shoe")) type = "Shoe" + type;
      String path = "images/products/" + product.get("id").getAsString() + "/" + type + ".jpg";
      pictures.put(path, java.util.Base64.getDecoder().decode(str(obj(r.body, e.getKey()), "data")));
      JsonObject image = new JsonObject();
      image.addProperty("url", baseUrl() + path);
      image.addProperty("createdAt", now());
      image.addProperty("pictureType", type);
      JsonArray images = array(product, "productImages");
      final String kept = type;
      images.asList().removeIf(i -> kept.equals(str(i.getAsJsonObject(), "pictureType")));
      images.add(image);
      product.add("productImages", images);
    }
    product.addProperty("updatedAt", now());
    withSizeOption(product);
    return bothCases(product);
  }

  /** A listing's size as its template offers it: the template's size option of that size. */
  private static void withSizeOption(JsonObject product) {
    JsonElement size = member(product, "size");
    if (size == null) return;
    JsonObject option = new JsonObject();
    option.addProperty("presentation", size.getAsString());
    option.add("value", size);
    for (JsonElement o : array(obj(product, "productTemplate"), "sizeOptions")) {
      JsonElement value = o.isJsonObject() ? member(o.getAsJsonObject(), "value") : null;
      if (value != null && value.getAsDouble() == size.getAsDouble()) option = o.getAsJsonObject();
    }
    product.add("sizeOption", option);
  }

  /** The pictures a listing still lacks: each side of the pair, its tag and (where it has one) its box. */
  private JsonElement requestedPictures(Request r) {
    JsonObject product = storedProduct(r.parts[0]);
    if (product == null || store.containsKey(r.path)) return null;
    java.util.Set<String> taken = new java.util.HashSet<>();
    for (JsonElement image : array(product, "productImages")) taken.add(String.valueOf(str(image.getAsJsonObject(), "pictureType")));
    JsonArray requested = new JsonArray();
    for (String type : new String[] {"ShoeOuter", "ShoeInner", "ShoeTop", "ShoeBack", "ShoeSole", "ShoeTag", "ShoeBox"}) {
      if (taken.contains(type) || (type.equals("ShoeBox") && "no_original_box".equals(str(product, "boxCondition")))) continue;
      JsonObject picture = new JsonObject();
      picture.addProperty("type", type);
      picture.addProperty("required", true);
      requested.add(picture);
    }
    return wrap("requestedPictures", requested);
  }

  private static JsonObject cents(int amount) {
    JsonObject o = new JsonObject();
    o.addProperty("currency", "USD");
    o.addProperty("amount", amount);
    o.addProperty("amountUsdCents", amount);
    return o;
  }

  /**
   * A product template's offer data in one size: the lowest price of the listings of that template and size that are
   * for sale, the highest offer of the wants for it, and the template's offer bounds.
   */
  private JsonElement offerData(JsonObject template, double size) {
    Integer lowest = null, highest = null;
    for (JsonObject p : records("api/v1/products/")) {
      if (member(p, "priceCents") != null && member(p, "size") != null && p.get("size").getAsDouble() == size
          && "active".equals(str(p, "saleStatus")) && String.valueOf(str(template, "id")).equals(str(obj(p, "productTemplate"), "id"))) {
        lowest = lowest == null ? p.get("priceCents").getAsInt() : Math.min(lowest, p.get("priceCents").getAsInt());
      }
    }
    JsonElement wants = store.get("api/v1/wants");
    for (JsonElement w : array(wants != null && wants.isJsonObject() ? wants.getAsJsonObject() : null, "wants")) {
      JsonObject want = w.getAsJsonObject();
      JsonElement amount = member(want, "offerAmountCents");
      if (amount != null && member(want, "size") != null && want.get("size").getAsDouble() == size
          && String.valueOf(str(template, "id")).equals(str(want, "productTemplateId"))) {
        highest = highest == null ? amount.getAsInt() : Math.max(highest, amount.getAsInt());
      }
    }
    JsonObject data = new JsonObject();
    if (lowest != null) data.add("lowestPriceCents", cents(lowest));
    if (highest != null) data.add("highestOfferCents", cents(highest));
    if (member(template, "minimumOfferCents") != null) data.add("minimumOfferCents", cents(member(template, "minimumOfferCents").getAsInt()));
    if (member(template, "maximumOfferCents") != null) data.add("maximumOfferCents", cents(member(template, "maximumOfferCents").getAsInt()));
    data.add("priceData", new JsonArray());
    return bothCases(data);
  }

  private JsonElement templateOfferData(Request r) {
    JsonObject template = find("api/v1/product_templates/" + r.parts[0], "slug", r.parts[0]);
    if (template == null || store.containsKey(r.path) || str(r.query, "size") == null) return null;
    return offerData(template, Double.parseDouble(str(r.query, "size")));
  }

  /**
   * A product template as the signed-in user reads it: the stored template, with userWant saying whether the user's
   * wants hold a size of it (what the add-wants sheet reads before preselecting); the store's answer when signed out.
   */
  private JsonElement showTemplate(Request r) {
    JsonElement stored = store.get(r.path), wants = store.get("api/v1/wants");
    if (stored == null || !stored.isJsonObject() || r.token == null || !store.containsKey("sessions/" + r.token)) return null;
    JsonObject template = stored.getAsJsonObject().deepCopy();
    boolean wanted = false;
    for (JsonElement w : array(wants != null && wants.isJsonObject() ? wants.getAsJsonObject() : null, "wants")) {
      wanted |= String.valueOf(str(template, "id")).equals(str(w.getAsJsonObject(), "productTemplateId"));
    }
    template.addProperty("userWant", wanted);
    return template;
  }

  private JsonElement productOfferData(Request r) {
    JsonObject product = storedProduct(r.parts[0]);
    if (product == null || store.containsKey(r.path)) return null;
    return offerData(obj(product, "productTemplate"), product.get("size").getAsDouble());
  }

  /** The consumer search's lowest prices (the gift shop's): each template asked for, at the lowest price of its listings for sale. */
  private JsonElement lowestPrices(Request r) {
    JsonArray variants = new JsonArray();
    for (JsonElement id : array(r.body, "productIds")) {
      Integer lowest = null;
      for (JsonObject p : records("api/v1/products/")) {
        if (member(p, "priceCents") != null && "active".equals(str(p, "saleStatus")) && id.getAsString().equals(str(obj(p, "productTemplate"), "id"))) {
          lowest = lowest == null ? member(p, "priceCents").getAsInt() : Math.min(lowest, member(p, "priceCents").getAsInt());
        }
      }
      if (lowest == null) continue;
      JsonObject variant = wrap("productId", id);
      variant.addProperty("lowestPriceCents", lowest);
      variant.add("localizedLowestPriceCents", wrap("amountCents", new com.google.gson.JsonPrimitive(lowest)));
      variant.getAsJsonObject("localizedLowestPriceCents").addProperty("currency", "USD");
      variants.add(variant);
    }
    return wrap("variants", variants);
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
