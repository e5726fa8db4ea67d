/*
 * Screen actions that the presenter maps one-to-one onto coordinator calls.
 */
package com.nortevan.ordersuccess

/** All OrderSuccess events. */
sealed class OrderSuccessEvent {
  object CloseEvent : OrderSuccessEvent()
  object ShareEvent : OrderSuccessEvent()
  object OrderNumberEvent : OrderSuccessEvent()
}
