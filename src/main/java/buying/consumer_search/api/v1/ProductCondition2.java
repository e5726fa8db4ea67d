/*
 * Lists product condition codes 0 to 4 for protobuf fields and maps each wire number to its
 * constant and back through Wire's enum adapter.
 */
package buying.consumer_search.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProductCondition2 implements WireEnum {
  /**
   * 0 is the protobuf default for enums, so an unset field reads as this invalid value.
   */
  PRODUCT_CONDITION_INVALID(0),

  NEW_NO_DEFECTS(1),

  NEW_WITH_DEFECTS(2),

  USED(3),

  GOAT_CLEAN(4);

  public static final ProtoAdapter<ProductCondition2> ADAPTER = new ProtoAdapter_ProductCondition2();

  private final int value;

  ProductCondition2(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ProductCondition2 fromValue(int value) {
    switch (value) {
      case 0: return PRODUCT_CONDITION_INVALID;
      case 1: return NEW_NO_DEFECTS;
      case 2: return NEW_WITH_DEFECTS;
      case 3: return USED;
      case 4: return GOAT_CLEAN;
      // Any number outside 0 to 4 returns null, so callers of fromValue must handle a missing
      // constant.
      default: return null;
    }
  }

  private static final class ProtoAdapter_ProductCondition2 extends EnumAdapter<ProductCondition2> {
    ProtoAdapter_ProductCondition2() {
      super(ProductCondition2.class);
    }

    @Override
    protected ProductCondition2 fromValue(int value) {
      // Delegating here keeps the adapter and the public lookup on one shared number-to-constant
      // mapping.
      return ProductCondition2.fromValue(value);
    }
  }
}
