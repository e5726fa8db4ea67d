/*
 * Enumeration of a group's state with fixed protobuf wire numbers 0 to 3. getValue and fromValue
 * convert between constants and numbers, and ADAPTER serializes the constants as varints.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupState implements WireEnum {
  GROUP_STATE_INVALID(0),

  GROUP_STATE_MYSTERY(1),

  GROUP_STATE_OPEN(2),

  GROUP_STATE_CLOSED(3);

  public static final ProtoAdapter<GroupState> ADAPTER = new ProtoAdapter_GroupState();

  private final int value;

  GroupState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static GroupState fromValue(int value) {
    switch (value) {
      case 0: return GROUP_STATE_INVALID;
      case 1: return GROUP_STATE_MYSTERY;
      case 2: return GROUP_STATE_OPEN;
      case 3: return GROUP_STATE_CLOSED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_GroupState extends EnumAdapter<GroupState> {
    ProtoAdapter_GroupState() {
      super(GroupState.class);
    }

    /**
     * EnumAdapter calls this while decoding to turn a wire number into a constant; any number
     * outside 0 to 3 yields null.
     */
    @Override
    protected GroupState fromValue(int value) {
      return GroupState.fromValue(value);
    }
  }
}
