/*
 * Pairs each wire number with a constant and provides the Wire adapter that encodes this enum as a
 * varint; fromValue turns 0 or 1 into a constant and any other number into null.
 */
package buying.consumer_search.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CollapseOn implements WireEnum {
  COLLAPSE_ON_INVALID(0),

  COLLAPSE_ON_RECORD_TYPE(1);

  public static final ProtoAdapter<CollapseOn> ADAPTER = new CollapseOnAdapter();

  private final int value;

  private CollapseOn(int value) {
    this.value = value;
  }

  public static CollapseOn fromValue(int value) {
    switch (value) {
      case 0: return COLLAPSE_ON_INVALID;
      case 1: return COLLAPSE_ON_RECORD_TYPE;
      // Null makes the Wire enum adapter throw EnumConstantNotFoundException, which message
      // decoders catch so the raw number is kept as an unknown field.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class CollapseOnAdapter extends EnumAdapter<CollapseOn> {
    CollapseOnAdapter() {
      super(CollapseOn.class);
    }

    @Override
    protected CollapseOn fromValue(int value) {
      return CollapseOn.fromValue(value);
    }
  }
}
