/*
 * Gives the three display widths their wire numbers 0, 1 and 2. ADAPTER reads and writes them as
 * varints through Wire's EnumAdapter, which asks fromValue for the constant.
 */
package com.nortevan.protos.buying.black_friday;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Display width of a contest prize (mirrored by com.nortevan.blackfriday.DisplayWidth).
 */
public enum DisplayWidth implements WireEnum {
  DISPLAY_WIDTH_INVALID(0),

  DISPLAY_WIDTH_HALF(1),

  DISPLAY_WIDTH_FULL(2);

  public static final ProtoAdapter<DisplayWidth> ADAPTER = new ProtoAdapter_DisplayWidth();

  private final int value;

  private DisplayWidth(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static DisplayWidth fromValue(int value) {
    switch (value) {
      case 0: return DISPLAY_WIDTH_INVALID;
      case 1: return DISPLAY_WIDTH_HALF;
      case 2: return DISPLAY_WIDTH_FULL;
      // Any other number yields null, which EnumAdapter turns into an
      // EnumConstantNotFoundException on decode.
      default: return null;
    }
  }

  private static final class ProtoAdapter_DisplayWidth extends EnumAdapter<DisplayWidth> {
    ProtoAdapter_DisplayWidth() {
      super(DisplayWidth.class);
    }

    @Override
    protected DisplayWidth fromValue(int value) {
      return DisplayWidth.fromValue(value);
    }
  }
}
