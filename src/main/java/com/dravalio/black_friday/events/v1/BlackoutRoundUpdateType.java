package com.dravalio.black_friday.events.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The numbers are the values on the wire. Changing one changes the meaning of messages already
 * encoded.
 */
public enum BlackoutRoundUpdateType implements WireEnum {
  /**
   * Zero is what a decoder reports when tag 2 is absent from messages built by implementations
   * that apply protobuf defaults.
   */
  BLACKOUT_ROUND_UPDATE_TYPE_INVALID(0),

  /**
   * * the round is open now
   */
  BLACKOUT_ROUND_OPEN_NOW(1),

  /**
   * * the round is open and it's time to play
   */
  BLACKOUT_ROUND_PLAY_NOW(2),

  BLACKOUT_ROUND_LIVE_NOW(3),

  BLACKOUT_ROUND_CLOSED(4),

  BLACKOUT_ROUND_TIME_UNTIL_OPEN(5),

  BLACKOUT_ROUND_NEXT_ROUND(6),

  /**
   * * The current round just closed and there is a spaces round available
   */
  BLACKOUT_ROUND_CLOSED_NEXT_SPACE_ROUND_OPENS(7),

  /**
   * * Player just won a promo credit.
   */
  BLACKOUT_ROUND_WIN_PROMO_CREDIT(8),

  BLACKOUT_ROUND_LAST_ITEM_CALLED(9);

  public static final ProtoAdapter<BlackoutRoundUpdateType> ADAPTER = new ProtoAdapter_BlackoutRoundUpdateType();

  private final int value;

  BlackoutRoundUpdateType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BlackoutRoundUpdateType fromValue(int value) {
    // Unknown numbers return null. The adapter turns a null into EnumConstantNotFoundException,
    // which the message decoder stores as an unknown field.
    switch (value) {
      case 0: return BLACKOUT_ROUND_UPDATE_TYPE_INVALID;
      case 1: return BLACKOUT_ROUND_OPEN_NOW;
      case 2: return BLACKOUT_ROUND_PLAY_NOW;
      case 3: return BLACKOUT_ROUND_LIVE_NOW;
      case 4: return BLACKOUT_ROUND_CLOSED;
      case 5: return BLACKOUT_ROUND_TIME_UNTIL_OPEN;
      case 6: return BLACKOUT_ROUND_NEXT_ROUND;
      case 7: return BLACKOUT_ROUND_CLOSED_NEXT_SPACE_ROUND_OPENS;
      case 8: return BLACKOUT_ROUND_WIN_PROMO_CREDIT;
      case 9: return BLACKOUT_ROUND_LAST_ITEM_CALLED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_BlackoutRoundUpdateType extends EnumAdapter<BlackoutRoundUpdateType> {
    ProtoAdapter_BlackoutRoundUpdateType() {
      super(BlackoutRoundUpdateType.class);
    }

    @Override
    protected BlackoutRoundUpdateType fromValue(int value) {
      return BlackoutRoundUpdateType.fromValue(value);
    }
  }
}
