/*
 * A drop classification as a Wire protobuf enum, where each constant carries the number it is
 * encoded as.
 */
package com.nortevan.protos.buying.drops.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Classification of a drop (mirrored by com.nortevan.drops.Drop.DropClassification).
 */
public enum DropClassification implements WireEnum {
  DROP_CLASSIFICATION_INVALID(0),

  DROP_CLASSIFICATION_EVERGREEN(1),

  DROP_CLASSIFICATION_BLACK_FRIDAY(2);

  public static final ProtoAdapter<DropClassification> ADAPTER = new ProtoAdapter_DropClassification();

  private final int value;

  private DropClassification(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant and returns null for any number outside 0 to 2, such
   * as 3. The nested adapter relies on this, and Wire's EnumAdapter turns that null into an
   * EnumConstantNotFoundException during decoding.
   */
  public static DropClassification fromValue(int value) {
    switch (value) {
      case 0: return DROP_CLASSIFICATION_INVALID;
      case 1: return DROP_CLASSIFICATION_EVERGREEN;
      case 2: return DROP_CLASSIFICATION_BLACK_FRIDAY;
      default: return null;
    }
  }

  private static final class ProtoAdapter_DropClassification extends EnumAdapter<DropClassification> {
    ProtoAdapter_DropClassification() {
      super(DropClassification.class);
    }

    @Override
    protected DropClassification fromValue(int value) {
      return DropClassification.fromValue(value);
    }
  }
}
