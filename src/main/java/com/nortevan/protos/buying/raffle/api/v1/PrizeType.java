/*
 * Lists the kinds of raffle prize under fixed protobuf numbers 0 to 4 and maps numbers back to
 * constants for the nested enum adapter.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PrizeType implements WireEnum {
  /**
   * Number 0 is the protobuf default for an enum field that was never set.
   */
  PRIZE_TYPE_INVALID(0),

  PRODUCT(1),

  GRAND_PRIZE(2),

  CREDITS(3),

  GRAND_PRIZE_CREDIT(4);

  public static final ProtoAdapter<PrizeType> ADAPTER = new ProtoAdapter_PrizeType();

  private final int value;

  PrizeType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PrizeType fromValue(int value) {
    // A number outside 0 to 4 gives null, which the EnumAdapter treats as an unknown constant
    // instead of decoding a value.
    switch (value) {
      case 0: return PRIZE_TYPE_INVALID;
      case 1: return PRODUCT;
      case 2: return GRAND_PRIZE;
      case 3: return CREDITS;
      case 4: return GRAND_PRIZE_CREDIT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PrizeType extends EnumAdapter<PrizeType> {
    ProtoAdapter_PrizeType() {
      super(PrizeType.class);
    }

    @Override
    protected PrizeType fromValue(int value) {
      return PrizeType.fromValue(value);
    }
  }
}
