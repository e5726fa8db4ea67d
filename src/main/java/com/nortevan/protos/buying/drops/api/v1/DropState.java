package com.nortevan.protos.buying.drops.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The state of a drop for the user. The names are the ones the app maps by name (UserDrop.DropState), numbered in that order.
 */
public enum DropState implements WireEnum {
  DROP_STATE_INVALID(0),

  DROP_STATE_CLOSED(1),

  DROP_STATE_MYSTERY(2),

  DROP_STATE_WARMUP(3),

  DROP_STATE_OPEN(4);

  public static final ProtoAdapter<DropState> ADAPTER = new ProtoAdapter_DropState();

  private final int value;

  DropState(int value) {
    this.value = value;
  }

  public static DropState fromValue(int value) {
    switch (value) {
      case 0: return DROP_STATE_INVALID;
      case 1: return DROP_STATE_CLOSED;
      case 2: return DROP_STATE_MYSTERY;
      case 3: return DROP_STATE_WARMUP;
      case 4: return DROP_STATE_OPEN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_DropState extends EnumAdapter<DropState> {
    ProtoAdapter_DropState() {
      super(DropState.class);
    }

    @Override
    protected DropState fromValue(int value) {
      return DropState.fromValue(value);
    }
  }
}
