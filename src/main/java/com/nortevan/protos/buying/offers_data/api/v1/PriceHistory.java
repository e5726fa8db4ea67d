/*
 * Names five price-history periods with protobuf enum numbers 0–4 and maps numbers back to
 * constants. ADAPTER uses that mapping to read and write these numbers on the wire.
 */
package com.nortevan.protos.buying.offers_data.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PriceHistory implements WireEnum {
  PRICE_HISTORY_INVALID(0),

  PRICE_HISTORY_MONTH(1),

  PRICE_HISTORY_YEAR(2),

  PRICE_HISTORY_ALL(3),

  PRICE_HISTORY_WEEK(4);

  public static final ProtoAdapter<PriceHistory> ADAPTER = new ProtoAdapter_PriceHistory();

  private final int value;

  PriceHistory(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number outside 0–4 yields null, which the EnumAdapter treats as an unknown constant rather
   * than a value.
   */
  public static PriceHistory fromValue(int value) {
    switch (value) {
      case 0: return PRICE_HISTORY_INVALID;
      case 1: return PRICE_HISTORY_MONTH;
      case 2: return PRICE_HISTORY_YEAR;
      case 3: return PRICE_HISTORY_ALL;
      case 4: return PRICE_HISTORY_WEEK;
      default: return null;
    }
  }

  private static final class ProtoAdapter_PriceHistory extends EnumAdapter<PriceHistory> {
    ProtoAdapter_PriceHistory() {
      super(PriceHistory.class);
    }

    @Override
    protected PriceHistory fromValue(int value) {
      return PriceHistory.fromValue(value);
    }
  }
}
