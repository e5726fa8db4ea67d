/*
 * Inner body of UpdateUsernameRequest that holds the new username under the key "username".
 */
package com.zenvavex.goat.models.user.requests;

import com.google.gson.annotations.SerializedName;

public class UpdateUsernameRequestBody {
  @SerializedName("username")
  private String username;

  public UpdateUsernameRequestBody(String username) {
    this.username = username;
  }
}
