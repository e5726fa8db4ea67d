/*
 * Lists the nomination types with their wire numbers, 0 and 1. fromValue maps a number back to its
 * constant and returns null for any other number. The adapter treats that null as an unknown value
 * and throws EnumConstantNotFoundException, which WinnerNomination's decoder catches so it can
 * keep the raw number.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum WinnerNominationType implements WireEnum {
  WINNER_NOMINATION_TYPE_INVALID(0),

  NOMINATION_FOR_PRIZE(1);

  public static final ProtoAdapter<WinnerNominationType> ADAPTER = new ProtoAdapter_WinnerNominationType();

  private final int value;

  WinnerNominationType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static WinnerNominationType fromValue(int value) {
    switch (value) {
      case 0: return WINNER_NOMINATION_TYPE_INVALID;
      case 1: return NOMINATION_FOR_PRIZE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_WinnerNominationType extends EnumAdapter<WinnerNominationType> {
    ProtoAdapter_WinnerNominationType() {
      super(WinnerNominationType.class);
    }

    @Override
    protected WinnerNominationType fromValue(int value) {
      return WinnerNominationType.fromValue(value);
    }
  }
}
