/*
 * Lists the raffle update kinds as Wire enum constants, each tied to a fixed protobuf number that
 * getValue returns for encoding. ADAPTER decodes numbers through fromValue, and a number with no
 * constant there gives null, which RaffleUpdate treats as unknown.
 */
package com.dravalio.black_friday.events.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RaffleUpdateType implements WireEnum {
  RAFFLE_UPDATE_TYPE_INVALID(0),

  RAFFLE_OPEN(1),

  NEW_RAFFLE_ITEMS(2),

  RAFFLE_CLOSES_SOON(3),

  RAFFLE_CLOSED(4),

  RAFFLE_CLAIM_PRIZES(5);

  public static final ProtoAdapter<RaffleUpdateType> ADAPTER = new ProtoAdapter_RaffleUpdateType();

  private final int value;

  RaffleUpdateType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RaffleUpdateType fromValue(int value) {
    // Explicit mapping from number to constant; each new constant needs a case here, or decoding
    // its number returns null.
    switch (value) {
      case 0: return RAFFLE_UPDATE_TYPE_INVALID;
      case 1: return RAFFLE_OPEN;
      case 2: return NEW_RAFFLE_ITEMS;
      case 3: return RAFFLE_CLOSES_SOON;
      case 4: return RAFFLE_CLOSED;
      case 5: return RAFFLE_CLAIM_PRIZES;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_RaffleUpdateType extends EnumAdapter<RaffleUpdateType> {
    ProtoAdapter_RaffleUpdateType() {
      super(RaffleUpdateType.class);
    }

    @Override
    protected RaffleUpdateType fromValue(int value) {
      return RaffleUpdateType.fromValue(value);
    }
  }
}
