/*
 * Screen state; the empty defaults let the presenter start from OrderSuccessState() before
 * anything is loaded.
 */
package com.nortevan.ordersuccess

import com.nortevan.dropflow.MediaSource

data class OrderSuccessState(
  val mediaDisplay: MediaSource? = null,
  val name: String = "",
  val size: String = ""
)
