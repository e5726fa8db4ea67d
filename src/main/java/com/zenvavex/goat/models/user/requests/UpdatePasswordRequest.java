/*
 * Wraps an UpdatePasswordRequestBody under the JSON key "user", so the two password fields are
 * nested inside that object.
 */
package com.zenvavex.goat.models.user.requests;

import com.google.gson.annotations.SerializedName;

public class UpdatePasswordRequest {
  @SerializedName("user")
  private UpdatePasswordRequestBody updatePasswordRequestBody;

  public UpdatePasswordRequest(UpdatePasswordRequestBody updatePasswordRequestBody) {
    this.updatePasswordRequestBody = updatePasswordRequestBody;
  }
}
