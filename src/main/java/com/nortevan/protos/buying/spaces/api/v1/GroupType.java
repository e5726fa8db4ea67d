/*
 * Enumeration of a group's type with protobuf wire numbers 0 to 2. getValue gives the number that
 * ADAPTER writes, and fromValue maps a number back to its constant.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupType implements WireEnum {
  GROUP_TYPE_INVALID(0),


  GROUP_TYPE_TIMED(1),


  GROUP_TYPE_ALWAYS_ACTIVE(2);

  public static final ProtoAdapter<GroupType> ADAPTER = new ProtoAdapter_GroupType();

  private final int value;

  GroupType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static GroupType fromValue(int value) {
    switch (value) {
      case 0: return GROUP_TYPE_INVALID;
      case 1: return GROUP_TYPE_TIMED;
      case 2: return GROUP_TYPE_ALWAYS_ACTIVE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_GroupType extends EnumAdapter<GroupType> {
    ProtoAdapter_GroupType() {
      super(GroupType.class);
    }

    /**
     * Decoding goes through this method, so any number other than 0, 1 or 2 maps to null instead
     * of a constant.
     */
    @Override
    protected GroupType fromValue(int value) {
      return GroupType.fromValue(value);
    }
  }
}
