/*
 * Lists the follow kinds with their wire numbers 0 to 3 and converts between numbers and constants
 * for the codec.
 */
package buying.follow.events.v1alpha1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FollowType implements WireEnum {
  /**
   * Number 0, which is also FollowDataEvent's DEFAULT_FOLLOW_TYPE.
   */
  FOLLOW_TYPE_INVALID(0),

  BRAND(1),

  USER(2),

  PRODUCT_TEMPLATE(3);

  public static final ProtoAdapter<FollowType> ADAPTER = new FollowTypeAdapter();

  private final int value;

  private FollowType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 3; the enum adapter turns that null into the
   * EnumConstantNotFoundException that FollowDataEvent's decode catches.
   */
  public static FollowType fromValue(int value) {
    switch (value) {
      case 0: return FOLLOW_TYPE_INVALID;
      case 1: return BRAND;
      case 2: return USER;
      case 3: return PRODUCT_TEMPLATE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class FollowTypeAdapter extends EnumAdapter<FollowType> {
    FollowTypeAdapter() {
      super(FollowType.class);
    }

    @Override
    protected FollowType fromValue(int value) {
      return FollowType.fromValue(value);
    }
  }
}
