/*
 * Wraps an UpdateEmailRequestBody under the JSON key "user", so it serializes as {"user":
 * {"email": ...}}.
 */
package com.zenvavex.goat.models.user.requests;

import com.google.gson.annotations.SerializedName;

public class UpdateEmailRequest {
  @SerializedName("user")
  private UpdateEmailRequestBody updateEmailRequestBody;

  public UpdateEmailRequest(UpdateEmailRequestBody updateEmailRequestBody) {
    this.updateEmailRequestBody = updateEmailRequestBody;
  }
}
