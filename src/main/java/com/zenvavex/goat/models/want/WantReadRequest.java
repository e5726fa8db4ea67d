/*
 * Wraps a WantReadRequestBody under the JSON key "want", so it serializes as {"want":
 * {"messageRead": ...}}.
 */
package com.zenvavex.goat.models.want;

import com.google.gson.annotations.SerializedName;

public class WantReadRequest {
  @SerializedName("want")
  private WantReadRequestBody wantReadRequestBody;

  public WantReadRequest(WantReadRequestBody wantReadRequestBody) {
    this.wantReadRequestBody = wantReadRequestBody;
  }
}
