/*
 * Lists the three prize kinds with their protobuf numbers and converts between numbers and
 * constants for the Wire adapter.
 */
package buying.raffle_items.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PrizeType2 implements WireEnum {
  PRIZE_TYPE_INVALID(0),

  PRIZE_TYPE_PRODUCT(1),

  PRIZE_TYPE_GOAT_CREDIT(2);

  public static final ProtoAdapter<PrizeType2> ADAPTER = new PrizeTypeAdapter();

  private final int value;

  private PrizeType2(int value) {
    this.value = value;
  }

  public static PrizeType2 fromValue(int value) {
    switch (value) {
      case 0: return PRIZE_TYPE_INVALID;
      case 1: return PRIZE_TYPE_PRODUCT;
      case 2: return PRIZE_TYPE_GOAT_CREDIT;
      // Numbers outside 0 to 2 give null, which EnumAdapter treats as an unknown constant rather
      // than picking a default.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class PrizeTypeAdapter extends EnumAdapter<PrizeType2> {
    PrizeTypeAdapter() {
      super(PrizeType2.class);
    }

    @Override
    protected PrizeType2 fromValue(int value) {
      return PrizeType2.fromValue(value);
    }
  }
}
