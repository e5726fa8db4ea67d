/*
 * Reports which auction a user entered, as a single auction_id string, and converts that to and
 * from protobuf bytes. The immutable message is changed through newBuilder(), which copies
 * auction_id and any unrecognized bytes into a Builder whose build() creates a new instance. The
 * nested adapter writes auction_id as tag 1 followed by the retained unknown bytes, and decode
 * reads tags into a Builder, keeping unfamiliar ones so they can be written out again.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * UserEnteredAuction API
 */
public final class UserEnteredAuctionRequest extends Message<UserEnteredAuctionRequest, UserEnteredAuctionRequest.Builder> {
  public static final ProtoAdapter<UserEnteredAuctionRequest> ADAPTER = new ProtoAdapter_UserEnteredAuctionRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AUCTION_ID = "";

  /**
   * The ID of the auction the user entered
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_id;

  public UserEnteredAuctionRequest(String auction_id) {
    this(auction_id, ByteString.EMPTY);
  }

  public UserEnteredAuctionRequest(String auction_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auction_id = auction_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auction_id = auction_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserEnteredAuctionRequest)) return false;
    UserEnteredAuctionRequest o = (UserEnteredAuctionRequest) other;
    // Equality needs both the unknown bytes and auction_id to match, and two null ids count as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(auction_id, o.auction_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For auction_id "a" (hash 97) the result is unknownHash*37+97; it is stored in the
      // inherited hashCode field, and 0 there triggers recomputation.
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    // With auction_id "a1" the buffer ", auction_id=a1" becomes
    // UserEnteredAuctionRequest{auction_id=a1}, and a null id yields UserEnteredAuctionRequest{}.
    return builder.replace(0, 2, "UserEnteredAuctionRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserEnteredAuctionRequest, Builder> {
    public String auction_id;

    public Builder() {
    }

    /**
     * The ID of the auction the user entered
     */
    public Builder auction_id(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    @Override
    public UserEnteredAuctionRequest build() {
      return new UserEnteredAuctionRequest(auction_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserEnteredAuctionRequest extends ProtoAdapter<UserEnteredAuctionRequest> {
    public ProtoAdapter_UserEnteredAuctionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UserEnteredAuctionRequest.class);
    }

    @Override
    public int encodedSize(UserEnteredAuctionRequest value) {
      // The size must agree with the bytes encode writes, as it serves as the length prefix when
      // this message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.auction_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserEnteredAuctionRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auction_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserEnteredAuctionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the last value read wins.
          case 1: builder.auction_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown tags skipped in the loop are collected via the beginMessage token, so this has to
      // follow the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserEnteredAuctionRequest redact(UserEnteredAuctionRequest value) {
      Builder builder = value.newBuilder();
      // auction_id is kept unchanged, and only the unrecognized bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
