/*
 * Holds the parameters for a promotional-message lookup and turns them into a GET URL through the
 * inner AffirmPromoRequest, which reads the enclosing fields each time url() runs. The fields are
 * package-visible and set from outside this class. promoResult and promoSettings are shared with
 * the callback that fills promoResult. The request has no body and no headers.
 */
package com.affirm.android;

import android.net.Uri;

import com.affirm.android.model.PromoPageType;
import com.affirm.android.model.PromoResult;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

abstract class PromoRequest {
  String promoExternalId;
  BigDecimal amount;
  boolean showCta;
  List items;
  PromoPageType pageType;
  LogoType logoType;
  LogoColor logoColor;
  PromoResult promoResult;
  PromoSettings promoSettings;

  class AffirmPromoRequest implements AffirmClient.AffirmApiRequest {
    @Override
    @NotNull
    public HttpRequest.HttpMethod method() {
      return HttpRequest.HttpMethod.GET;
    }

    @Override
    @NotNull
    public String url() {
      // The amount is sent as an integer count of minor units computed by MoneyUtils.
      int minorAmount = MoneyUtils.toMinorUnits(amount);

      // The public key becomes the last path segment through %s.
      String url = String.format(Endpoints.getBaseUrl()
          + SdkSettings.getInstance().getPromoDomain()
          + "/api/promos/v2/%s", SdkSettings.getInstance().getPublicKey());

      Uri.Builder uriBuilder = Uri.parse(url).buildUpon();

      uriBuilder.appendQueryParameter("is_sdk", String.valueOf(true));
      uriBuilder.appendQueryParameter("field", "ala");
      uriBuilder.appendQueryParameter("amount", String.valueOf(minorAmount));
      uriBuilder.appendQueryParameter("show_cta", String.valueOf(showCta));

      // promo_external_id and page_type are appended only when they are set.
      if (promoExternalId != null) {
        uriBuilder.appendQueryParameter("promo_external_id", promoExternalId);
      }

      if (pageType != null) {
        uriBuilder.appendQueryParameter("page_type", pageType.getType());
      }

      // logoColor and logoType are used without a null check, so both must be set before url()
      // runs.
      uriBuilder.appendQueryParameter("logo_color", logoColor.getValue());
      uriBuilder.appendQueryParameter("logo_type", logoType.getValue());

      if (items != null) {
        // Items are serialized to JSON with the shared Gson and passed through Uri.encode before
        // being appended.
        String encodeItems = Uri.encode(SdkSettings.getInstance().getGson().toJson(items));
        uriBuilder.appendQueryParameter("items", encodeItems);
      }

      uriBuilder.appendQueryParameter("locale", SdkSettings.getInstance().getLocale());

      return uriBuilder.build().toString();
    }

    @Override
    public JsonObject body() {
      return null;
    }

    @Override
    public Map<String, String> headers() {
      return null;
    }
  }
}
