/*
 * Lists the reservation statuses used by AdminReservation, each tied to the integer written on the
 * wire. fromValue maps a wire number back to a constant and returns null for any number from 8
 * upward or below 0, and the nested EnumAdapter relies on that null to signal an unknown value,
 * which lets AdminReservation's decode keep the raw number instead of failing.
 */
package com.dravalio.order_reservation.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AdminReservationStatus implements WireEnum {
  /**
   * Number 0 is the protobuf default for an enum.
   */
  ADMIN_RESERVATION_STATUS_INVALID(0),

  ADMIN_DRAFT(1),

  ADMIN_ENQUEUED(2),

  ADMIN_ORDER_CONFIRMED(3),

  ADMIN_ORDER_FAILED(4),

  ADMIN_SOLD_OUT(5),

  ADMIN_CHEATER(6),

  ADMIN_WAIT_LIST(7);

  public static final ProtoAdapter<AdminReservationStatus> ADAPTER = new ProtoAdapter_AdminReservationStatus();

  private final int value;

  private AdminReservationStatus(int value) {
    this.value = value;
  }

  /**
   * Numbers outside 0 to 7 return null rather than throwing, so callers must check for null.
   */
  public static AdminReservationStatus fromValue(int value) {
    switch (value) {
      case 0: return ADMIN_RESERVATION_STATUS_INVALID;
      case 1: return ADMIN_DRAFT;
      case 2: return ADMIN_ENQUEUED;
      case 3: return ADMIN_ORDER_CONFIRMED;
      case 4: return ADMIN_ORDER_FAILED;
      case 5: return ADMIN_SOLD_OUT;
      case 6: return ADMIN_CHEATER;
      case 7: return ADMIN_WAIT_LIST;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Handles the varint encoding and turns a null from fromValue into
   * EnumConstantNotFoundException.
   */
  private static final class ProtoAdapter_AdminReservationStatus extends EnumAdapter<AdminReservationStatus> {
    ProtoAdapter_AdminReservationStatus() {
      super(AdminReservationStatus.class);
    }

    @Override
    protected AdminReservationStatus fromValue(int value) {
      return AdminReservationStatus.fromValue(value);
    }
  }
}
