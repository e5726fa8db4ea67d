/*
 * Maps seven named constants to wire numbers 0 to 6 and back; the adapter encodes a constant as
 * its number and decodes through fromValue.
 */
package com.dravalio.order_reservation.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BreakdownLineItemType implements WireEnum {
  BREAKDOWN_LINE_ITEM_TYPE_INVALID(0),

  SUBTOTAL(1),

  APPLICABLE_COSTS(2),

  TAXES_DUTIES_APP_COSTS(3),

  SHIPPING(4),

  TAX(5),

  FINAL_PRICE(6);

  public static final ProtoAdapter<BreakdownLineItemType> ADAPTER = new ProtoAdapter_BreakdownLineItemType();

  /**
   * This wire number, not ordinal(), is what gets encoded, although here the two happen to match.
   */
  private final int value;

  private BreakdownLineItemType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number outside 0 to 6, such as 7 or -1, returns null, so callers must handle a missing
   * constant.
   */
  public static BreakdownLineItemType fromValue(int value) {
    switch (value) {
      case 0: return BREAKDOWN_LINE_ITEM_TYPE_INVALID;
      case 1: return SUBTOTAL;
      case 2: return APPLICABLE_COSTS;
      case 3: return TAXES_DUTIES_APP_COSTS;
      case 4: return SHIPPING;
      case 5: return TAX;
      case 6: return FINAL_PRICE;
      default: return null;
    }
  }

  private static final class ProtoAdapter_BreakdownLineItemType extends EnumAdapter<BreakdownLineItemType> {
    ProtoAdapter_BreakdownLineItemType() {
      super(BreakdownLineItemType.class);
    }

    @Override
    protected BreakdownLineItemType fromValue(int value) {
      return BreakdownLineItemType.fromValue(value);
    }
  }
}
