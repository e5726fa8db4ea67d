/*
 * Defines the user trivia states carried on the wire as protobuf enum numbers 0 through 4, with
 * ADAPTER converting between numbers and constants by way of fromValue.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserTriviaState implements WireEnum {
  USER_TRIVIA_STATE_INVALID(0),

  USER_TRIVIA_STATE_PRE_START(1),

  USER_TRIVIA_STATE_RANKINGS_TO_BE_UPDATED(2),

  USER_TRIVIA_STATE_RANKINGS_UPDATED(3),

  USER_TRIVIA_STATE_RANKINGS_NOT_STARTED(4);

  public static final ProtoAdapter<UserTriviaState> ADAPTER = new ProtoAdapter_UserTriviaState();

  /**
   * The protobuf number for this constant; getValue exposes it for encoding.
   */
  private final int value;

  UserTriviaState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant; numbers outside 0 to 4 return null instead of
   * throwing, so callers must check for it.
   */
  public static UserTriviaState fromValue(int value) {
    switch (value) {
      case 0: return USER_TRIVIA_STATE_INVALID;
      case 1: return USER_TRIVIA_STATE_PRE_START;
      case 2: return USER_TRIVIA_STATE_RANKINGS_TO_BE_UPDATED;
      case 3: return USER_TRIVIA_STATE_RANKINGS_UPDATED;
      case 4: return USER_TRIVIA_STATE_RANKINGS_NOT_STARTED;
      default: return null;
    }
  }

  private static final class ProtoAdapter_UserTriviaState extends EnumAdapter<UserTriviaState> {
    ProtoAdapter_UserTriviaState() {
      super(UserTriviaState.class);
    }

    @Override
    protected UserTriviaState fromValue(int value) {
      return UserTriviaState.fromValue(value);
    }
  }
}
