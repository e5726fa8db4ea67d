/*
 * Builds one POST that creates a checkout and reports the result to a listener. execute cancels
 * any call it still holds and records an analytics start event. It then gives an inner request
 * object to AffirmClient.send and keeps the returned Call so that cancel can abort it. The inner
 * request reads the enclosing fields to build the body. That body holds a merchant block shaped by
 * useVcn, the serialized checkout with an optional total, a locale meta block and platform
 * metadata, all under one "checkout" key. Success and failure reach the listener only when it is
 * non-null.
 */
package com.affirm.android;

import com.affirm.android.exception.AffirmException;
import com.affirm.android.model.Checkout;
import com.affirm.android.model.CheckoutResult;
import com.affirm.android.model.Merchant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.joda.money.h;

class CheckoutRequest {
  private final Gson gson;
  private final JsonParser parser;
  private final CheckoutListener listener;
  private final Checkout checkout;
  private final h amount;
  private final boolean useVcn;
  private final int expirySeconds;
  private final String orderId;
  private final OkHttpClient httpClient;
  /**
   * Holds the call in flight. execute replaces it and cancel clears it, so it is null before the
   * first execute and after a cancel.
   */
  private Call call;

  CheckoutRequest(Checkout checkout, CheckoutListener listener,
                  String orderId, h amount,
                  boolean useVcn, int expirySeconds) {
    // The null client is passed unchanged to AffirmClient.send.
    this(null, checkout, listener, orderId, amount, useVcn, expirySeconds);
  }

  CheckoutRequest(OkHttpClient httpClient, Checkout checkout, CheckoutListener listener,
                  String orderId, h amount,
                  boolean useVcn, int expirySeconds) {
    this.parser = new JsonParser();
    // Taken from the shared settings, so Merchant and Checkout are serialized with that Gson's
    // configuration.
    this.gson = SdkSettings.getInstance().getGson();
    this.httpClient = httpClient;
    this.checkout = checkout;
    this.amount = amount;
    this.listener = listener;
    this.orderId = orderId;
    this.useVcn = useVcn;
    this.expirySeconds = expirySeconds;
  }

  /**
   * With no listener the error is only logged.
   */
  private void handleError(final AffirmException e) {
    Logger.debug(e.toString());

    if (listener != null) {
      listener.onError(e);
    }
  }

  /**
   * Round-trips through a JSON string to get a mutable tree that body() can add properties to.
   */
  private JsonObject toJsonObject(Object object) {
    return parser.parse(gson.toJson(object)).getAsJsonObject();
  }

  private void trackStart(AffirmCheckoutRequest request) {
    // Each body() call builds a new tree, so the useVCN flag added here goes only into the
    // analytics payload.
    JsonObject body = request.body();
    if (body == null) {
      body = new JsonObject();
    }
    body.addProperty("useVCN", useVcn);

    if (useVcn) {
      Analytics.track(Analytics.AnalyticsEvent.VCN_CHECKOUT_CREATION_START,
          Analytics.AnalyticsLevel.INFO, body);
    } else {
      Analytics.track(Analytics.AnalyticsEvent.CHECKOUT_WEBVIEW_START,
          Analytics.AnalyticsLevel.INFO, body);
    }
  }

  public void cancel() {
    if (call != null) {
      call.cancel();
      call = null;
    }
  }

  public void execute() {
    // Cancelling first means the field only ever refers to the latest call.
    if (call != null) {
      call.cancel();
    }

    AffirmCheckoutRequest request = new AffirmCheckoutRequest();

    // The start event is recorded before the request is handed to the client.
    trackStart(request);
    call = AffirmClient.send(httpClient, request, new AffirmClient.AffirmListener<CheckoutResult>() {
      @Override
      public void onSuccess(CheckoutResult data) {
        if (listener != null) {
          listener.onSuccess(data);
        }
      }

      @Override
      public void onFailure(AffirmException e) {
        handleError(e);
      }
    });
  }

  class AffirmCheckoutRequest implements AffirmClient.AffirmApiRequest {
    @Override
    @NotNull
    public HttpRequest.HttpMethod method() {
      return HttpRequest.HttpMethod.POST;
    }

    @Override
    @NotNull
    public String url() {
      return Endpoints.getBaseUrl()
          + SdkSettings.getInstance().getCheckoutDomain()
          + "/api/v2/checkout/";
    }

    @Override
    public Map<String, String> headers() {
      Map<String, String> headers = new HashMap<>();

      headers.put("affirm-locale", SdkSettings.getInstance().getLocale());
      headers.put("country-code", SdkSettings.getInstance().getCountryCode());

      return headers;
    }

    @Override
    public JsonObject body() {
      Merchant merchant;
      // A negative expiry leaves the expiration unset
      Integer maybeExpirySeconds = null;
      // Zero is kept. An expirySeconds of 0 sends 0, and only -1 and below give null.
      if (expirySeconds >= 0) {
        maybeExpirySeconds = expirySeconds;
      }
      if (useVcn) {
        merchant = Merchant.builder()
            .setPublicApiKey(SdkSettings.getInstance().getPublicKey())
            .setUseVcn(true)
            .setMerchantName(SdkSettings.getInstance().getMerchantName())
            .setOrderId(orderId)
            .setExpirySeconds(maybeExpirySeconds)
            .build();
      } else {
        merchant = Merchant.builder()
            .setPublicApiKey(SdkSettings.getInstance().getPublicKey())
            .setConfirmationUrl("affirm://checkout/confirmed")
            .setCancelUrl("affirm://checkout/cancelled")
            .setMerchantName(SdkSettings.getInstance().getMerchantName())
            .setOrderId(orderId)
            .setExpirySeconds(maybeExpirySeconds)
            .build();
      }
      JsonObject merchantObject = toJsonObject(merchant);
      // Added to the serialized tree, so both merchant branches carry it.
      merchantObject.addProperty("user_confirmation_url_action", "GET");

      JsonObject checkoutObject = toJsonObject(checkout);
      // With a null amount no total is written, and the serialized checkout's own fields stay as
      // they are.
      if (amount != null) {
        checkoutObject.addProperty("total",
            MoneyUtils.toMinorUnits(amount.e()));
      }

      // JsonObject.add replaces existing keys, so merchant, api_version and meta override any
      // same-named fields from the serialized checkout.
      checkoutObject.add("merchant", merchantObject);
      checkoutObject.addProperty("api_version", "v2");
      JsonObject meta = new JsonObject();
      meta.addProperty("locale", SdkSettings.getInstance().getLocale());
      checkoutObject.add("meta", meta);

      // Metadata that already exists on the checkout is extended rather than replaced. A
      // non-object value under that key would make getAsJsonObject throw a ClassCastException.
      JsonObject metadata = checkoutObject.getAsJsonObject("metadata");
      if (metadata == null) {
        metadata = new JsonObject();
        checkoutObject.add("metadata", metadata);
      }

      metadata.addProperty("platform_type",
          "Affirm Android SDK");
      metadata.addProperty("platform_affirm",
          "2.0.26");

      JsonObject root = new JsonObject();
      root.add("checkout", checkoutObject);

      return root;
    }
  }
}
