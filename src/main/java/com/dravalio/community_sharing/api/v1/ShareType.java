/*
 * Lists the share variants, each tied to a fixed protobuf enum number from 0 to 4. ADAPTER encodes
 * and decodes them through getValue and fromValue.
 */
package com.dravalio.community_sharing.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ShareType implements WireEnum {
  SHARE_TYPE_INVALID(0),

  SHARE_TYPE_NORMAL(1),

  SHARE_TYPE_WINNER(2),

  SHARE_TYPE_COMMUNITY(3),

  SHARE_TYPE_AUCTION_STORY(4);

  public static final ProtoAdapter<ShareType> ADAPTER = new ProtoAdapter_ShareType();

  private final int value;

  ShareType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ShareType fromValue(int value) {
    switch (value) {
      case 0: return SHARE_TYPE_INVALID;
      case 1: return SHARE_TYPE_NORMAL;
      case 2: return SHARE_TYPE_WINNER;
      case 3: return SHARE_TYPE_COMMUNITY;
      case 4: return SHARE_TYPE_AUCTION_STORY;
      // Numbers outside 0 to 4 give null. The adapter treats that as an unknown enum value and
      // throws.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ShareType extends EnumAdapter<ShareType> {
    ProtoAdapter_ShareType() {
      super(ShareType.class);
    }

    @Override
    protected ShareType fromValue(int value) {
      // Delegates to the static lookup above.
      return ShareType.fromValue(value);
    }
  }
}
