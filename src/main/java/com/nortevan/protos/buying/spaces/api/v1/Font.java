/*
 * Wire enum mapping each font constant to its protobuf number, 0 to 2, with an EnumAdapter that
 * turns decoded numbers back into constants through fromValue.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The font of a space's text item.
 */
public enum Font implements WireEnum {
  FONT_INVALID(0),
  FONT_ABC_DIATYPE_MONO_MEDIUM(1),
  FONT_ABC_DIATYPE_BOLD(2);

  public static final ProtoAdapter<Font> ADAPTER = new ProtoAdapter_Font();

  private final int value;

  Font(int value) {
    // The number written on the wire, which getValue returns.
    this.value = value;
  }

  /**
   * Null for a number this enum does not name.
   */
  public static Font fromValue(int value) {
    switch (value) {
      case 0: return FONT_INVALID;
      case 1: return FONT_ABC_DIATYPE_MONO_MEDIUM;
      case 2: return FONT_ABC_DIATYPE_BOLD;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Font extends EnumAdapter<Font> {
    ProtoAdapter_Font() {
      super(Font.class);
    }

    @Override protected Font fromValue(int value) {
      // Delegates to the static switch so both paths share one mapping; for example, 2 gives
      // FONT_ABC_DIATYPE_BOLD.
      return Font.fromValue(value);
    }
  }
}
