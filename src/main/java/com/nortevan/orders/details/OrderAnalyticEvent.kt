/*
 * Lists analytics event identifiers for order details, mostly drop-off actions, plus NONE.
 */
package com.nortevan.orders.details

internal enum class OrderAnalyticEvent {
  SELLER_CONFIRMED,
  DROP_OFF_AT_FC_TAPPED,
  GENERATE_PREPAID_LABEL_TAPPED,
  DROP_OFF_CONFIRMED,
  DROP_OFF_CANCELLED,
  DROP_OFF_GET_DIRECTION_TAPPED,
  DROP_OFF_CONTACT_HELP_TAPPED,
  DROP_OFF_SELLER_ID_TAPPED,
  NONE
}
