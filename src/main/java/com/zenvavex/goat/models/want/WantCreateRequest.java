/*
 * Wraps a WantCreateRequestBody under the JSON key "want", so it serializes as {"want": {...}}.
 */
package com.zenvavex.goat.models.want;

import com.google.gson.annotations.SerializedName;

public class WantCreateRequest {
  @SerializedName("want")
  private WantCreateRequestBody wantCreateRequestBody;

  public WantCreateRequest(WantCreateRequestBody wantCreateRequestBody) {
    this.wantCreateRequestBody = wantCreateRequestBody;
  }
}
