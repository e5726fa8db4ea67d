/*
 * Lists the outcomes of a sneaker order request, each tied to its protobuf enum number: 0 invalid,
 * 1 success and 2 failed. fromValue maps a number back to its constant and returns null for any
 * other number. The nested EnumAdapter relies on that mapping to decode the field.
 * SneakersResponse uses this adapter for its status and keeps an unmatched number as an unknown
 * field.
 */
package com.dravalio.order_reservation.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * ステータス
 */
public enum SneakersOrderResponseStatus implements WireEnum {
  SNEAKERS_ORDER_RESPONSE_STATUS_INVALID(0),

  SNEAKERS_ORDER_RESPONSE_STATUS_SUCCESS(1),

  SNEAKERS_ORDER_RESPONSE_STATUS_FAILED(2);

  public static final ProtoAdapter<SneakersOrderResponseStatus> ADAPTER = new ProtoAdapter_SneakersOrderResponseStatus();

  private final int value;

  private SneakersOrderResponseStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SneakersOrderResponseStatus fromValue(int value) {
    // Numbers outside 0 to 2, for example 3 or -1, give null rather than an exception.
    switch (value) {
      case 0: return SNEAKERS_ORDER_RESPONSE_STATUS_INVALID;
      case 1: return SNEAKERS_ORDER_RESPONSE_STATUS_SUCCESS;
      case 2: return SNEAKERS_ORDER_RESPONSE_STATUS_FAILED;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SneakersOrderResponseStatus extends EnumAdapter<SneakersOrderResponseStatus> {
    ProtoAdapter_SneakersOrderResponseStatus() {
      super(SneakersOrderResponseStatus.class);
    }

    @Override
    protected SneakersOrderResponseStatus fromValue(int value) {
      // Delegates to the public lookup, so both paths agree on which numbers are known.
      return SneakersOrderResponseStatus.fromValue(value);
    }
  }
}
