/*
 * Defines the four wire values of a ranking direction and maps integers to constants for protobuf
 * decoding. fromValue returns null for any number outside 0 to 3, and ProtoAdapter_Direction
 * routes EnumAdapter's lookups through it.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Direction of a profile ranking change (ProfileRankingChange.direction). Numbered like
 * Ranking.Direction.
 */
public enum Direction implements WireEnum {
  DIRECTION_INVALID(0),

  DIRECTION_UP(1),

  DIRECTION_DOWN(2),

  DIRECTION_SAME(3);

  public static final ProtoAdapter<Direction> ADAPTER = new ProtoAdapter_Direction();

  private final int value;

  private Direction(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Direction fromValue(int value) {
    switch (value) {
      case 0: return DIRECTION_INVALID;
      case 1: return DIRECTION_UP;
      case 2: return DIRECTION_DOWN;
      case 3: return DIRECTION_SAME;
      // Returning null lets EnumAdapter treat the number as unrecognized rather than mapping it to
      // some constant.
      default: return null;
    }
  }

  private static final class ProtoAdapter_Direction extends EnumAdapter<Direction> {
    ProtoAdapter_Direction() {
      super(Direction.class);
    }

    @Override
    protected Direction fromValue(int value) {
      return Direction.fromValue(value);
    }
  }
}
