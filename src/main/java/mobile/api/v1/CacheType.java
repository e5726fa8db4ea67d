/*
 * Protobuf enum of the kinds of cacheable data. Each constant carries its wire number, and
 * fromValue maps a number back to a constant; ADAPTER uses that lookup when decoding.
 */
package mobile.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The data that can be cached
 */
public enum CacheType implements WireEnum {
  /**
   * Invalid data
   */
  CACHE_TYPE_INVALID(0),

  /**
   * Billing information
   */
  CACHE_TYPE_BILLING_INFO(1),

  /**
   * Shipping address information
   */
  CACHE_TYPE_SHIPPING_ADDRESS(2),

  /**
   * User information
   */
  CACHE_TYPE_USER(3);

  public static final ProtoAdapter<CacheType> ADAPTER = new ProtoAdapter_CacheType();

  private final int value;

  CacheType(int value) {
    this.value = value;
  }

  /**
   * Numbers outside 0 to 3 return null rather than throwing, so callers must handle a missing
   * constant.
   */
  public static CacheType fromValue(int value) {
    switch (value) {
      case 0: return CACHE_TYPE_INVALID;
      case 1: return CACHE_TYPE_BILLING_INFO;
      case 2: return CACHE_TYPE_SHIPPING_ADDRESS;
      case 3: return CACHE_TYPE_USER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CacheType extends EnumAdapter<CacheType> {
    ProtoAdapter_CacheType() {
      super(CacheType.class);
    }

    /**
     * Delegates to the static lookup, so decoding and direct calls share one number-to-constant
     * table.
     */
    @Override
    protected CacheType fromValue(int value) {
      return CacheType.fromValue(value);
    }
  }
}
