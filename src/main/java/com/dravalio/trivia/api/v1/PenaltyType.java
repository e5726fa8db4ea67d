/*
 * Maps penalty kinds to their wire numbers 0, 1 and 2 and back, with an adapter that reads and
 * writes them as varints.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PenaltyType implements WireEnum {
  PENALTY_TYPE_INVALID(0),

  PENALTY_TYPE_INCORRECT(1),

  PENALTY_TYPE_DELAYED_START(2);

  public static final ProtoAdapter<PenaltyType> ADAPTER = new ProtoAdapter_PenaltyType();

  private final int value;

  private PenaltyType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PenaltyType fromValue(int value) {
    switch (value) {
      case 0: return PENALTY_TYPE_INVALID;
      case 1: return PENALTY_TYPE_INCORRECT;
      case 2: return PENALTY_TYPE_DELAYED_START;
      // Unknown numbers return null, which the adapter turns into EnumConstantNotFoundException;
      // Penalty's decode catches that and keeps the number.
      default: return null;
    }
  }

  private static final class ProtoAdapter_PenaltyType extends EnumAdapter<PenaltyType> {
    ProtoAdapter_PenaltyType() {
      super(PenaltyType.class);
    }

    @Override
    protected PenaltyType fromValue(int value) {
      return PenaltyType.fromValue(value);
    }
  }
}
