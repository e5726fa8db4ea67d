/*
 * Lists three visibility states with protobuf numbers 0, 1 and 2. fromValue maps numbers back to
 * constants, and ADAPTER delegates to it when decoding.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Visibility implements WireEnum {
  VISIBILITY_INVALID(0),

  PUBLIC(1),

  PRIVATE(2);

  public static final ProtoAdapter<Visibility> ADAPTER = new ProtoAdapter_Visibility();

  private final int value;

  Visibility(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Visibility fromValue(int value) {
    switch (value) {
      case 0: return VISIBILITY_INVALID;
      case 1: return PUBLIC;
      case 2: return PRIVATE;
      // Any other number, such as 3 or -1, yields null, so callers of fromValue must handle null.
      default: return null;
    }
  }

  private static final class ProtoAdapter_Visibility extends EnumAdapter<Visibility> {
    ProtoAdapter_Visibility() {
      super(Visibility.class);
    }

    @Override
    protected Visibility fromValue(int value) {
      return Visibility.fromValue(value);
    }
  }
}
