/*
 * Lists record kinds numbered 0 to 7 and converts between those wire numbers and constants for
 * protobuf encoding through Wire's enum adapter. Number 0 is the invalid placeholder.
 */
package buying.consumer_search.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RecordType implements WireEnum {
  /**
   * 0 is the protobuf default for enums, so an unset field reads as this invalid value rather than
   * as a real record kind.
   */
  RECORD_TYPE_INVALID(0),

  RECORD_TYPE_COLLECTION(1),

  RECORD_TYPE_AUCTION(2),

  RECORD_TYPE_EDITORIAL(3),

  RECORD_TYPE_PRODUCT(4),

  RECORD_TYPE_DROP(5),

  RECORD_TYPE_TRIVIA(6),

  RECORD_TYPE_GIFT_SHOP_PRODUCT(7);

  public static final ProtoAdapter<RecordType> ADAPTER = new ProtoAdapter_RecordType();

  private final int value;

  RecordType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static RecordType fromValue(int value) {
    switch (value) {
      case 0: return RECORD_TYPE_INVALID;
      case 1: return RECORD_TYPE_COLLECTION;
      case 2: return RECORD_TYPE_AUCTION;
      case 3: return RECORD_TYPE_EDITORIAL;
      case 4: return RECORD_TYPE_PRODUCT;
      case 5: return RECORD_TYPE_DROP;
      case 6: return RECORD_TYPE_TRIVIA;
      case 7: return RECORD_TYPE_GIFT_SHOP_PRODUCT;
      // Any number outside 0 to 7 gives null, so callers must check the result before using it.
      default: return null;
    }
  }

  private static final class ProtoAdapter_RecordType extends EnumAdapter<RecordType> {
    ProtoAdapter_RecordType() {
      super(RecordType.class);
    }

    @Override
    protected RecordType fromValue(int value) {
      // Delegating keeps decoding and the public lookup in step when constants are added.
      return RecordType.fromValue(value);
    }
  }
}
