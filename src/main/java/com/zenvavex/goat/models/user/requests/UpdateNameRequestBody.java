/*
 * Inner body of UpdateNameRequest that holds the new name under the key "name".
 */
package com.zenvavex.goat.models.user.requests;

import com.google.gson.annotations.SerializedName;

public class UpdateNameRequestBody {

  @SerializedName("name")
  private String name;

  public UpdateNameRequestBody(String name) {
    this.name = name;
  }
}
