/*
 * Lists the lifecycle states of a raffle round with their protobuf enum numbers, and maps numbers
 * back to constants when decoding through its EnumAdapter.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoundStatus implements WireEnum {
  ROUND_STATUS_INVALID(0),

  PENDING(1),

  LIVE(2),

  DRAWING_WINNER(3),

  WINNER_SELECTED(4);

  public static final ProtoAdapter<RoundStatus> ADAPTER = new ProtoAdapter_RoundStatus();

  private final int value;

  RoundStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number outside 0 to 4, such as 5 or -1, gives null rather than an exception, so callers
   * must handle null.
   */
  public static RoundStatus fromValue(int value) {
    switch (value) {
      case 0: return ROUND_STATUS_INVALID;
      case 1: return PENDING;
      case 2: return LIVE;
      case 3: return DRAWING_WINNER;
      case 4: return WINNER_SELECTED;
      default: return null;
    }
  }

  private static final class ProtoAdapter_RoundStatus extends EnumAdapter<RoundStatus> {
    ProtoAdapter_RoundStatus() {
      super(RoundStatus.class);
    }

    /**
     * Delegates to the public lookup so the adapter and direct callers map numbers the same way.
     */
    @Override
    protected RoundStatus fromValue(int value) {
      return RoundStatus.fromValue(value);
    }
  }
}
