/*
 * Maps the four auction states to their protobuf wire numbers and back. The nested adapter lets
 * Wire encode and decode the enum by passing number lookup to fromValue.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AuctionState implements WireEnum {
  AUCTION_STATE_INVALID(0),
  AUCTION_STATE_PENDING(1),
  AUCTION_STATE_OPEN(2),
  AUCTION_STATE_CLOSED(3);

  public static final ProtoAdapter<AuctionState> ADAPTER = new ProtoAdapter_AuctionState();

  private final int value;

  AuctionState(int value) {
    this.value = value;
  }

  /**
   * Returns the constant for the given wire value, or null if unknown.
   */
  public static AuctionState fromValue(int value) {
    // Numbers outside 0 through 3 fall to the default branch, so an unrecognized number such as 7
    // yields null rather than an exception.
    switch (value) {
      case 0: return AUCTION_STATE_INVALID;
      case 1: return AUCTION_STATE_PENDING;
      case 2: return AUCTION_STATE_OPEN;
      case 3: return AUCTION_STATE_CLOSED;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AuctionState extends EnumAdapter<AuctionState> {
    ProtoAdapter_AuctionState() {
      super(AuctionState.class);
    }

    @Override protected AuctionState fromValue(int value) {
      return AuctionState.fromValue(value);
    }
  }
}
