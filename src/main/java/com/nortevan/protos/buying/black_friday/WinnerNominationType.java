/*
 * Lists the nomination kinds with fixed wire numbers 0 to 2 and supplies the adapter
 * WinnerNomination uses to read and write its type field.
 */
package com.nortevan.protos.buying.black_friday;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum WinnerNominationType implements WireEnum {
  WINNER_NOMINATION_TYPE_INVALID(0),

  NOMINATION_FOR_PRIZE(1),

  NOMINATION_FOR_TRIVIA(2);

  public static final ProtoAdapter<WinnerNominationType> ADAPTER = new ProtoAdapter_WinnerNominationType();

  private final int value;

  private WinnerNominationType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static WinnerNominationType fromValue(int value) {
    // Any number other than 0, 1 or 2 yields null rather than an exception.
    switch (value) {
      case 0: return WINNER_NOMINATION_TYPE_INVALID;
      case 1: return NOMINATION_FOR_PRIZE;
      case 2: return NOMINATION_FOR_TRIVIA;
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
      // EnumAdapter turns a null from here into EnumConstantNotFoundException, which
      // WinnerNomination.decode catches to keep the raw number.
      return WinnerNominationType.fromValue(value);
    }
  }
}
