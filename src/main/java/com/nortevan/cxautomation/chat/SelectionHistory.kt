/*
 * Pairs a step name, read by Gson from the JSON key step_name, with its selected strings.
 */
package com.nortevan.cxautomation.chat

import com.google.gson.annotations.SerializedName

data class SelectionHistory(
  @SerializedName("step_name") val stepName: String,
  val selections: List<String>
)
