/*
 * Maps the protobuf enum numbers 0 to 4 to round-status constants and back. The nested EnumAdapter
 * decodes wire integers through fromValue, and getValue gives the number written when encoding.
 */
package com.nortevan.protos.buying.black_friday;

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

  /**
   * Return the constant for {@code value} or null.
   */
  public static RoundStatus fromValue(int value) {
    // Numbers outside 0 to 4 give null, not an exception, so callers must be ready for a null
    // status.
    switch (value) {
      case 0: return ROUND_STATUS_INVALID;
      case 1: return PENDING;
      case 2: return LIVE;
      case 3: return DRAWING_WINNER;
      case 4: return WINNER_SELECTED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_RoundStatus extends EnumAdapter<RoundStatus> {
    ProtoAdapter_RoundStatus() {
      super(RoundStatus.class);
    }

    @Override
    protected RoundStatus fromValue(int value) {
      return RoundStatus.fromValue(value);
    }
  }
}
