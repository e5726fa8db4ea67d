/*
 * Holds the layout id that the activity binding passes to its inflater.
 */
package com.nortevan.orderreservation.activity;

public final class ActivityLayouts {
  public static final int orderReservationLayoutId = R.layout.order_reservation_activity;
}
