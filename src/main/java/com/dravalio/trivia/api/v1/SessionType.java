/*
 * Maps each session type to its protobuf number and back through getValue and fromValue. The
 * adapter calls fromValue while decoding.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SessionType implements WireEnum {
  SESSION_TYPE_INVALID(0),

  SESSION_TYPE_LIVE(1),

  SESSION_TYPE_NON_LIVE(2);

  public static final ProtoAdapter<SessionType> ADAPTER = new ProtoAdapter_SessionType();

  private final int value;

  SessionType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SessionType fromValue(int value) {
    switch (value) {
      case 0: return SESSION_TYPE_INVALID;
      case 1: return SESSION_TYPE_LIVE;
      case 2: return SESSION_TYPE_NON_LIVE;
      // Other numbers, such as 3, give null; the enum adapter turns that into the exception that
      // Session's decode catches.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SessionType extends EnumAdapter<SessionType> {
    ProtoAdapter_SessionType() {
      super(SessionType.class);
    }

    @Override
    protected SessionType fromValue(int value) {
      return SessionType.fromValue(value);
    }
  }
}
