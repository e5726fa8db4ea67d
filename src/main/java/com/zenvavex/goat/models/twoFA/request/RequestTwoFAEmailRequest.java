/*
 * Request body that sends a single int under the JSON key "email".
 */
package com.zenvavex.goat.models.twoFA.request;

import com.google.gson.annotations.SerializedName;

public class RequestTwoFAEmailRequest {
  @SerializedName("email")
  private int value;

  public RequestTwoFAEmailRequest(int value) {
    this.value = value;
  }
}
