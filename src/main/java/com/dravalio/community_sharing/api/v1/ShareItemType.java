/*
 * Lists the kinds of item that can be shared, each tied to a fixed protobuf enum number from 0 to
 * 9. ADAPTER reads and writes these numbers as varints and maps them back through fromValue. The
 * numbers are the wire format, so a constant must keep its number.
 */
package com.dravalio.community_sharing.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ShareItemType implements WireEnum {
  SHARE_ITEM_TYPE_INVALID(0),

  SHARE_ITEM_TYPE_AUCTION(1),

  SHARE_ITEM_TYPE_DROP(2),

  SHARE_ITEM_TYPE_RAFFLE(3),

  SHARE_ITEM_TYPE_SPACES(4),

  SHARE_ITEM_TYPE_TICKET(5),

  SHARE_ITEM_TYPE_CAMPAIGN(6),

  SHARE_ITEM_TYPE_GIFT_SHOP(7),

  SHARE_ITEM_TYPE_TRIVIA(8),

  SHARE_ITEM_TYPE_SOCIAL_GAME(9);

  public static final ProtoAdapter<ShareItemType> ADAPTER = new ProtoAdapter_ShareItemType();

  private final int value;

  ShareItemType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ShareItemType fromValue(int value) {
    switch (value) {
      case 0: return SHARE_ITEM_TYPE_INVALID;
      case 1: return SHARE_ITEM_TYPE_AUCTION;
      case 2: return SHARE_ITEM_TYPE_DROP;
      case 3: return SHARE_ITEM_TYPE_RAFFLE;
      case 4: return SHARE_ITEM_TYPE_SPACES;
      case 5: return SHARE_ITEM_TYPE_TICKET;
      case 6: return SHARE_ITEM_TYPE_CAMPAIGN;
      case 7: return SHARE_ITEM_TYPE_GIFT_SHOP;
      case 8: return SHARE_ITEM_TYPE_TRIVIA;
      case 9: return SHARE_ITEM_TYPE_SOCIAL_GAME;
      // Any number outside 0 to 9 gives null. The enum adapter then throws
      // EnumConstantNotFoundException, which ShareItemRequest.decode catches to keep the number as
      // an unknown field.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ShareItemType extends EnumAdapter<ShareItemType> {
    ProtoAdapter_ShareItemType() {
      super(ShareItemType.class);
    }

    @Override
    protected ShareItemType fromValue(int value) {
      // Lets the shared enum adapter look up constants by number without reflection.
      return ShareItemType.fromValue(value);
    }
  }
}
