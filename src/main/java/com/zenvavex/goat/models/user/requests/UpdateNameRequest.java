/*
 * Wraps an UpdateNameRequestBody under the JSON key "user", so it serializes as {"user": {"name":
 * ...}}.
 */
package com.zenvavex.goat.models.user.requests;

import com.google.gson.annotations.SerializedName;

public class UpdateNameRequest {
  @SerializedName("user")
  private UpdateNameRequestBody updateNameRequestBody;

  public UpdateNameRequest(UpdateNameRequestBody updateNameRequestBody) {
    this.updateNameRequestBody = updateNameRequestBody;
  }
}
