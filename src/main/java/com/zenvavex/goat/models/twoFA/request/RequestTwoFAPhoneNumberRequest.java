/*
 * Request body that carries a code and a phone number under the JSON keys "code" and "phone". The
 * no-argument constructor leaves both null.
 */
package com.zenvavex.goat.models.twoFA.request;

import com.google.gson.annotations.SerializedName;

public class RequestTwoFAPhoneNumberRequest {
  @SerializedName("code")
  private String code;

  @SerializedName("phone")
  private String phoneNumber;

  public RequestTwoFAPhoneNumberRequest() {}

  public RequestTwoFAPhoneNumberRequest(String code, String phoneNumber) {
    this.code = code;
    this.phoneNumber = phoneNumber;
  }
}
