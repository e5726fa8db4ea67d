package com.dravalio.auctions.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The status of a user's auction prize; no status value is named in the app's code beyond the unset one.
 */
public enum AuctionStatus implements WireEnum {
  AUCTION_STATUS_INVALID(0);

  public static final ProtoAdapter<AuctionStatus> ADAPTER = new ProtoAdapter_AuctionStatus();

  private final int value;

  AuctionStatus(int value) {
    this.value = value;
  }

  /**
   * Null for a number this enum does not name.
   */
  public static AuctionStatus fromValue(int value) {
    switch (value) {
      case 0: return AUCTION_STATUS_INVALID;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AuctionStatus extends EnumAdapter<AuctionStatus> {
    ProtoAdapter_AuctionStatus() {
      super(AuctionStatus.class);
    }

    @Override protected AuctionStatus fromValue(int value) {
      return AuctionStatus.fromValue(value);
    }
  }
}
