/*
 * Request body that sends a single boolean under the JSON key "pause".
 */
package com.zenvavex.goat.models.user.vacationMode;

import com.google.gson.annotations.SerializedName;

public class VacationModeRequest {
  @SerializedName("pause")
  private boolean pause;

  public VacationModeRequest(boolean pause) {
    this.pause = pause;
  }
}
