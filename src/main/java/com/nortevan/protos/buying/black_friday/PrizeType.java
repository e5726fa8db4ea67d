/*
 * Maps the protobuf integers 0 to 6 to prize-kind constants. ADAPTER reads and writes each
 * constant as its integer through getValue and fromValue.
 */
package com.nortevan.protos.buying.black_friday;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PrizeType implements WireEnum {
  PRIZE_TYPE_INVALID(0),

  PRODUCT(1),

  GRAND_PRIZE(2),

  CREDITS(3),

  SURPRISE_DROP_PLACEHOLDER(4),

  TRIVIA_GAME_PLACEHOLDER(5),

  GRAND_PRIZE_CREDIT(6);

  public static final ProtoAdapter<PrizeType> ADAPTER = new ProtoAdapter_PrizeType();

  private final int value;

  PrizeType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any integer outside 0 to 6 returns null; the EnumAdapter turns that null into an
   * EnumConstantNotFoundException when decoding.
   */
  public static PrizeType fromValue(int value) {
    switch (value) {
      case 0: return PRIZE_TYPE_INVALID;
      case 1: return PRODUCT;
      case 2: return GRAND_PRIZE;
      case 3: return CREDITS;
      case 4: return SURPRISE_DROP_PLACEHOLDER;
      case 5: return TRIVIA_GAME_PLACEHOLDER;
      case 6: return GRAND_PRIZE_CREDIT;
      default: return null;
    }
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
