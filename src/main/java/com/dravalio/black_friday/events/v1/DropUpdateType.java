/*
 * Maps the wire numbers 0 to 8 to the kinds of drop update used by DropUpdate.type, with ADAPTER
 * converting between each constant and its varint form.
 */
package com.dravalio.black_friday.events.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DropUpdateType implements WireEnum {
  DROP_UPDATE_TYPE_INVALID(0),

  UPCOMING_DROP(1),

  DROP_OPENING_TIME(2),

  DROP_OPEN(3),

  DROP_STILL_OPEN(4),

  DROP_SOLD_OUT(5),

  NEXT_DROP_TIME(6),

  FINAL_DROP_DAY(7),

  FINAL_DROP_SCHEDULE(8);

  public static final ProtoAdapter<DropUpdateType> ADAPTER = new ProtoAdapter_DropUpdateType();

  private final int value;

  /**
   * Stores the wire number that getValue returns for encoding.
   */
  DropUpdateType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static DropUpdateType fromValue(int value) {
    // A number outside 0 to 8 returns null, which EnumAdapter turns into an
    // EnumConstantNotFoundException during decode.
    switch (value) {
      case 0: return DROP_UPDATE_TYPE_INVALID;
      case 1: return UPCOMING_DROP;
      case 2: return DROP_OPENING_TIME;
      case 3: return DROP_OPEN;
      case 4: return DROP_STILL_OPEN;
      case 5: return DROP_SOLD_OUT;
      case 6: return NEXT_DROP_TIME;
      case 7: return FINAL_DROP_DAY;
      case 8: return FINAL_DROP_SCHEDULE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Decoding adapter that hands number lookup to fromValue.
   */
  private static final class ProtoAdapter_DropUpdateType extends EnumAdapter<DropUpdateType> {
    ProtoAdapter_DropUpdateType() {
      super(DropUpdateType.class);
    }

    @Override
    protected DropUpdateType fromValue(int value) {
      return DropUpdateType.fromValue(value);
    }
  }
}
