/*
 * Purchase kinds, each with the number used on the wire, plus the adapter that maps decoded
 * numbers back to constants.
 */
package com.nortevan.protos.buying.offers_data.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PurchaseType implements WireEnum {
  PURCHASE_TYPE_INVALID(0),

  PURCHASE_TYPE_SALE(1),

  PURCHASE_TYPE_OFFER_CLOSED(2);

  public static final ProtoAdapter<PurchaseType> ADAPTER = new ProtoAdapter_PurchaseType();

  private final int value;

  private PurchaseType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0, 1 or 2. The EnumAdapter below passes that null on,
   * and Wire then throws EnumConstantNotFoundException, which Purchase.decode catches.
   */
  public static PurchaseType fromValue(int value) {
    switch (value) {
      case 0: return PURCHASE_TYPE_INVALID;
      case 1: return PURCHASE_TYPE_SALE;
      case 2: return PURCHASE_TYPE_OFFER_CLOSED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PurchaseType extends EnumAdapter<PurchaseType> {
    ProtoAdapter_PurchaseType() {
      super(PurchaseType.class);
    }

    @Override
    protected PurchaseType fromValue(int value) {
      return PurchaseType.fromValue(value);
    }
  }
}
