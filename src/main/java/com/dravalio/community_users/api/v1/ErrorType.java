/*
 * Maps protobuf enum numbers 0 and 1 to ErrorType constants for Wire encoding. getValue supplies
 * the number written on the wire. fromValue, used by ADAPTER, returns null for any other number,
 * so the adapter reports unknown values instead of producing a constant.
 */
package com.dravalio.community_users.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ErrorType implements WireEnum {
  ERROR_TYPE_INVALID(0),
  ERROR_TYPE_BLOCKED_LOCATION(1);

  public static final ProtoAdapter<ErrorType> ADAPTER = new ProtoAdapter_ErrorType();

  private final int value;

  private ErrorType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ErrorType fromValue(int value) {
    switch (value) {
      case 0: return ERROR_TYPE_INVALID;
      case 1: return ERROR_TYPE_BLOCKED_LOCATION;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // The wire number is stored explicitly, so encoded data does not depend on the declaration
    // order of the constants.
    return value;
  }

  /**
   * Number lookup is delegated to fromValue, so a new constant also needs a case there to be
   * decodable.
   */
  private static final class ProtoAdapter_ErrorType extends EnumAdapter<ErrorType> {
    ProtoAdapter_ErrorType() {
      super(ErrorType.class);
    }

    @Override
    protected ErrorType fromValue(int value) {
      return ErrorType.fromValue(value);
    }
  }
}
