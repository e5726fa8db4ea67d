/*
 * Request body that sends the entered code under the JSON key "otp_attempt".
 */
package com.zenvavex.goat.models.twoFA.request;

import com.google.gson.annotations.SerializedName;

public class VerifyTwoFACodeRequest {
  @SerializedName("otp_attempt")
  private String code;

  public VerifyTwoFACodeRequest(String code) {
    this.code = code;
  }
}
