/*
 * Empty final class with no members, state or behavior.
 */
package com.nortevan.orderreservation;

public final class OrderReservationModuleMarker {
}
