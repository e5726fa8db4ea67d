/*
 * Carries a password and its confirmation under "password" and "passwordConfirmation". Both
 * strings are sent as given, and nothing here checks that they match.
 */
package com.zenvavex.goat.models.user.requests;

import com.google.gson.annotations.SerializedName;

public class UpdatePasswordRequestBody {
  @SerializedName("password")
  private String password;
  @SerializedName("passwordConfirmation")
  private String confirmPassword;

  public UpdatePasswordRequestBody(String password, String confirmPassword) {
    this.password = password;
    this.confirmPassword = confirmPassword;
  }
}
