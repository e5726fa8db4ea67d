/*
 * Request body that sends one boolean under the JSON key "messageRead".
 */
package com.zenvavex.goat.models.want;

import com.google.gson.annotations.SerializedName;

public class WantReadRequestBody {
  @SerializedName("messageRead")
  private boolean messageRead;

  public WantReadRequestBody(boolean messageRead) {
    this.messageRead = messageRead;
  }
}
