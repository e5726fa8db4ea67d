/*
 * A Wire protobuf enum for the state of a reservation. Each constant is tied to a fixed wire
 * number from 0 to 5, and an adapter turns decoded numbers back into constants.
 */
package com.dravalio.order_reservation.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Reservation status represents the current state of reservation
 */
public enum ReservationStatus implements WireEnum {
  RESERVATION_STATUS_INVALID(0),

  PENDING(1),

  ENQUEUED(2),

  ORDER_CONFIRMED(3),

  ORDER_FAILED(4),

  SOLD_OUT(5);

  public static final ProtoAdapter<ReservationStatus> ADAPTER = new ProtoAdapter_ReservationStatus();

  private final int value;

  private ReservationStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ReservationStatus fromValue(int value) {
    // A number outside 0–5 gives null instead of an exception, so callers must handle an
    // unrecognized value.
    switch (value) {
      case 0: return RESERVATION_STATUS_INVALID;
      case 1: return PENDING;
      case 2: return ENQUEUED;
      case 3: return ORDER_CONFIRMED;
      case 4: return ORDER_FAILED;
      case 5: return SOLD_OUT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ReservationStatus extends EnumAdapter<ReservationStatus> {
    ProtoAdapter_ReservationStatus() {
      super(ReservationStatus.class);
    }

    /**
     * The EnumAdapter base class calls this while decoding; the cases above must stay in line with
     * the constructor arguments.
     */
    @Override
    protected ReservationStatus fromValue(int value) {
      return ReservationStatus.fromValue(value);
    }
  }
}
