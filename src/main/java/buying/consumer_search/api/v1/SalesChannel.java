/*
 * Lists sales channels numbered 0 to 3 and maps those wire numbers to constants and back through
 * Wire's enum adapter, with 0 as the invalid placeholder.
 */
package buying.consumer_search.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SalesChannel implements WireEnum {
  /**
   * 0 is the protobuf enum default, so an unset channel reads as this value.
   */
  SALES_CHANNEL_INVALID(0),

  SALES_CHANNEL_GOAT(1),

  SALES_CHANNEL_FLIGHT_CLUB(2),

  SALES_CHANNEL_WECHAT(3);

  public static final ProtoAdapter<SalesChannel> ADAPTER = new ProtoAdapter_SalesChannel();

  private final int value;

  SalesChannel(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static SalesChannel fromValue(int value) {
    switch (value) {
      case 0: return SALES_CHANNEL_INVALID;
      case 1: return SALES_CHANNEL_GOAT;
      case 2: return SALES_CHANNEL_FLIGHT_CLUB;
      case 3: return SALES_CHANNEL_WECHAT;
      // Any number outside 0 to 3 returns null, so callers must handle that case.
      default: return null;
    }
  }

  private static final class ProtoAdapter_SalesChannel extends EnumAdapter<SalesChannel> {
    ProtoAdapter_SalesChannel() {
      super(SalesChannel.class);
    }

    @Override
    protected SalesChannel fromValue(int value) {
      return SalesChannel.fromValue(value);
    }
  }
}
