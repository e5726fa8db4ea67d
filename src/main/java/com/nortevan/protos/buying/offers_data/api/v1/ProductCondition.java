/*
 * Lists the product condition codes sent on the wire, each constant fixed to its protobuf integer,
 * along with an adapter that maps integers back to constants.
 */
package com.nortevan.protos.buying.offers_data.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProductCondition implements WireEnum {
  PRODUCT_CONDITION_INVALID(0),

  PRODUCT_CONDITION_NEW_NO_DEFECTS(1),

  PRODUCT_CONDITION_NEW_WITH_DEFECTS(2),

  PRODUCT_CONDITION_USED(3),

  PRODUCT_CONDITION_GOAT_CLEAN(4);

  public static final ProtoAdapter<ProductCondition> ADAPTER = new ProtoAdapter_ProductCondition();

  private final int value;

  ProductCondition(int value) {
    this.value = value;
  }

  /**
   * @return the constant for {@code value} or null.
   */
  public static ProductCondition fromValue(int value) {
    // Lookup is by explicit case rather than by ordinal, so 3 gives PRODUCT_CONDITION_USED, and
    // any unlisted number such as 7 gives null.
    switch (value) {
      case 0: return PRODUCT_CONDITION_INVALID;
      case 1: return PRODUCT_CONDITION_NEW_NO_DEFECTS;
      case 2: return PRODUCT_CONDITION_NEW_WITH_DEFECTS;
      case 3: return PRODUCT_CONDITION_USED;
      case 4: return PRODUCT_CONDITION_GOAT_CLEAN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ProductCondition extends EnumAdapter<ProductCondition> {
    ProtoAdapter_ProductCondition() {
      super(ProductCondition.class);
    }

    @Override
    protected ProductCondition fromValue(int value) {
      // The Wire enum adapter calls this while decoding to turn the integer it read into a
      // constant.
      return ProductCondition.fromValue(value);
    }
  }
}
