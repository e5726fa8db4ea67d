/*
 * Maps a wire number for an action type to a constant. Only 0 has one, so ADAPTER treats every
 * other number as an unknown constant.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The user action a point trigger counts; only the unset value is named by the app.
 */
public enum ActionType implements WireEnum {
  ACTION_TYPE_INVALID(0);

  public static final ProtoAdapter<ActionType> ADAPTER = new ProtoAdapter_ActionType();

  private final int value;

  ActionType(int value) {
    this.value = value;
  }

  /**
   * Returns null for anything but 0; for example, 2 gives null.
   */
  public static ActionType fromValue(int value) {
    switch (value) {
      case 0: return ACTION_TYPE_INVALID;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ActionType extends EnumAdapter<ActionType> {
    ProtoAdapter_ActionType() {
      super(ActionType.class);
    }

    @Override
    protected ActionType fromValue(int value) {
      return ActionType.fromValue(value);
    }
  }
}
