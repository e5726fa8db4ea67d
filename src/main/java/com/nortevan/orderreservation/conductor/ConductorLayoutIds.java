/*
 * Publishes the conductor screen's layout id as one int constant.
 */
package com.nortevan.orderreservation.conductor;

public final class ConductorLayoutIds {
    public static final int conductorLayoutId = R.layout.order_reservation_conductor_layout;
}
