/*
 * Posts a JSON payload to the tracker domain's /collect path. Failures are logged and success is
 * ignored. send cancels any call held from an earlier send before starting a new one. The inner
 * request reads payload and the scheme helper from the enclosing instance.
 */
package com.affirm.android;

import com.affirm.android.exception.AffirmException;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

class TrackerRequest {
  private final JsonObject payload;
  /**
   * May be null when built with the one-argument constructor, and is passed to AffirmClient.send
   * as it is.
   */
  OkHttpClient httpClient;
  private Call call;

  TrackerRequest(JsonObject payload) {
    this(null, payload);
  }

  TrackerRequest(OkHttpClient httpClient, JsonObject payload) {
    this.payload = payload;
    this.httpClient = httpClient;
  }

  // Adds an https scheme when the tracker domain carries none
  private String urlScheme() {
    return SdkSettings.getInstance().getTrackerDomain().contains("http") ? "" : "https://";
  }

  private void logError(final AffirmException e) {
    Logger.error(e.toString());
  }

  public void send() {
    if (call != null) {
      call.cancel();
    }

    call = AffirmClient.send(httpClient, new AffirmTrackerRequest(), new AffirmClient.AffirmListener<Void>() {
      @Override
      public void onSuccess(Void data) {
      }

      @Override
      public void onFailure(AffirmException e) {
        logError(e);
      }
    });
  }

  class AffirmTrackerRequest implements AffirmClient.AffirmApiRequest {
    @Override
    @NotNull
    public HttpRequest.HttpMethod method() {
      return HttpRequest.HttpMethod.POST;
    }

    @Override
    @NotNull
    public String url() {
      return urlScheme()
          + SdkSettings.getInstance().getTrackerDomain()
          + "/collect";
    }

    @Override
    public Map<String, String> headers() {
      return null;
    }

    @Override
    public JsonObject body() {
      // The payload object passed to the constructor is returned as the body.
      return payload;
    }
  }
}
