/*
 * Wraps an UpdateUsernameRequestBody under the JSON key "user", so it serializes as {"user":
 * {"username": ...}}.
 */
package com.zenvavex.goat.models.user.requests;

import com.google.gson.annotations.SerializedName;

public class UpdateUsernameRequest {
  @SerializedName("user")
  private UpdateUsernameRequestBody updateUsernameRequestBody;

  public UpdateUsernameRequest(UpdateUsernameRequestBody updateUsernameRequestBody) {
    this.updateUsernameRequestBody = updateUsernameRequestBody;
  }
}
