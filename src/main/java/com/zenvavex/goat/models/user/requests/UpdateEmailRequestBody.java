/*
 * Inner body of UpdateEmailRequest that holds the new address under the key "email".
 */
package com.zenvavex.goat.models.user.requests;

import com.google.gson.annotations.SerializedName;

public class UpdateEmailRequestBody {

  @SerializedName("email")
  private String email;

  public UpdateEmailRequestBody(String email) {
    this.email = email;
  }
}
